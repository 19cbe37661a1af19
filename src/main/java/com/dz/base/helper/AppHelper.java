/*
 * Static helper that reports whether the running app build is debuggable by delegating to
 * AppUtils.
 */
package com.dz.base.helper;

import android.content.Context;

import com.sybero.sybero_utils.util.AppUtils;

public class AppHelper {

    /**
     * True for a debuggable build.
     */
    public static boolean isApkDebugable(Context context) {
        return AppUtils.isDebuggable(context);
    }
}
