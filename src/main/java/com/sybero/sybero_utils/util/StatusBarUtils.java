/*
 * Gives an activity's status bar a color from a resource. It clears the translucent status flag
 * and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs before setStatusBarColor
 * takes effect.
 */
package com.sybero.sybero_utils.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorResId 颜色资源 id
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
