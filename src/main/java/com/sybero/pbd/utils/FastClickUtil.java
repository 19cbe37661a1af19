/*
 * Debounces taps across the app: isFastDoubleClick returns true for any call within 500 ms after
 * the last call that returned false, and only a false result moves the shared timestamp.
 */
package com.sybero.pbd.utils;

/**
 * 统一屏蔽快速点击事件
 */

public class FastClickUtil {
    private static long lastClickTime;
    private final static int TIME=500;
    /**
     * 是否是快速点击
     * @return 是否是快速点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap counts as a slow click, for example two calls in the same
        // millisecond or a clock set back.
        if ( 0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
