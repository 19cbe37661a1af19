package com.sybero.pbd_common.utils;

import android.content.Context;

/**
 * Start-up of what this module shares with every screen; the application calls it once from
 * onCreate.
 */
public class CommonApplicationInitUtils {

    public static void initApplication(Context context) {
        // Lists and banners across the app show remote pictures through the shared loader.
        ImageUtil.initImageLoader(context);
    }
}
