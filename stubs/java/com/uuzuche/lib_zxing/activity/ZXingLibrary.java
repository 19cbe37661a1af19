// Stand-in for lib_zxing (com.uuzuche.lib_zxing), which no registry serves.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Keeps the screen's metrics for the scanning screen.
 */
public final class ZXingLibrary {

    private static DisplayMetrics sDisplayMetrics;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        sDisplayMetrics = context.getResources().getDisplayMetrics();
    }
}
