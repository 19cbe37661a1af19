/*
 * Thin wrapper over android.util.Log. A global DEBUG switch gates the debug and info levels, while
 * warnings and errors are always written. makeLogTag shortens tags to the platform length limit.
 * Each method passes the message through String.valueOf, so a null message is logged as the text
 * "null".
 */
package com.sybero.sybero_utils.util;

import android.util.Log;

/**
 * 日志工具类。LOGD/LOGI 只在 DEBUG 打开时输出，LOGW/LOGE 总是输出。
 */
public class LogUtils {
    /**
     * Android's log tag limit is 23 characters, and longer tags are cut to that length.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;

    /**
     * Public and mutable, so any caller can change it directly or through setDEBUG. The change
     * takes effect for all later LOGD and LOGI calls.
     */
    public static boolean DEBUG = false;

    private LogUtils() {
    }

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static String makeLogTag(Class cls) {
        // Uses the simple class name. For example, "ImageCompressUtils" has 18 characters and is
        // kept whole.
        return makeLogTag(cls.getSimpleName());
    }

    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH) {
            return str.substring(0, MAX_LOG_TAG_LENGTH);
        }
        return str;
    }

    public static void LOGD(final String tag, String message) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void LOGD(final String tag, String message, Throwable cause) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(message), cause);
        }
    }

    public static void LOGI(final String tag, String message) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void LOGW(final String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void LOGE(final String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void LOGE(final String tag, String message, Throwable cause) {
        Log.e(tag, String.valueOf(message), cause);
    }
}
