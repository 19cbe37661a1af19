/*
 * Converts dp and sp to pixels using the display metrics of the given Context's resources, and
 * reads screen and status bar sizes from the same resources.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 尺寸换算和屏幕尺寸
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values. For example, at density 2.75, 10
        // dp is 27.5, which becomes 28.
        return (int) (dp2pxF(context, dpValue) + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        // Widens to float and reuses the rounding float overload.
        return dp2px(context, (float) dpValue);
    }

    /**
     * dp 转 px，不取整
     */
    public static float dp2pxF(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * sp 转 px，四舍五入
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the same sp gives more pixels at
        // a larger font scale.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕宽高(px)，x 为宽，y 为高
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 屏幕宽高(px)，[0] 为宽，[1] 为高
     */
    public static int[] getDeviceInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 状态栏高度(px)，取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name at runtime. An id of 0 means the resource was not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
