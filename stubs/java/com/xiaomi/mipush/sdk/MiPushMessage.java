// Stand-in for the Xiaomi MiPush SDK (com.xiaomi), which no registry serves.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message: its topic or alias and its extra key/value pairs.
 */
public class MiPushMessage {

    private String topic;
    private String alias;
    private final Map<String, String> extra = new HashMap<>();

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{topic=" + topic + ", alias=" + alias + ", extra=" + extra + "}";
    }
}
