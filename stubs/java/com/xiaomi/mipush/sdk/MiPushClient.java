// Stand-in for the Xiaomi MiPush SDK (com.xiaomi), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Xiaomi's push service is absent here: registering, pausing and resuming only log that no push
 * will arrive, and no message or command result is ever delivered.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
        Logger.log("MiPush unavailable: registerPush(" + appID + ") does nothing, no push will arrive");
    }

    public static void pausePush(Context context, String category) {
        Logger.log("MiPush unavailable: pausePush does nothing");
    }

    public static void resumePush(Context context, String category) {
        Logger.log("MiPush unavailable: resumePush does nothing");
    }
}
