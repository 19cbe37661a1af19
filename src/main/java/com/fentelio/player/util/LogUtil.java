package com.fentelio.player.util;

import android.util.Log;

/**
 * Error logging of the player.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
