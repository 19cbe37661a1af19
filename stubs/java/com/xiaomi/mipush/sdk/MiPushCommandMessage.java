// Stand-in for the Xiaomi MiPush SDK (com.xiaomi), which no registry serves.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a push command such as "register": 0 for success, with the command's arguments,
 * or a reason for failure.
 */
public class MiPushCommandMessage {

    private String command;
    private final List<String> commandArguments = new ArrayList<>();
    private long resultCode = -1;
    private String reason;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", resultCode=" + resultCode + ", reason=" + reason
                + ", arguments=" + commandArguments + "}";
    }
}
