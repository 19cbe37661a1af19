/*
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served AAR's classes fail the JVM's bytecode
 * verifier on this host. Initialising it does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
