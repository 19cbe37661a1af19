// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.utils.Utility).
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    /**
     * A new random id for a message part.
     */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
