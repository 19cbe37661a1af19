/*
 * Reads the screen size in pixels from the display metrics and converts dp values to pixels with
 * the display density.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class UIUtils {

    /**
     * 屏幕宽高（像素）
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }
}
