/*
 * Pins a Resources object's font scale to 1 and, on Android 7.0 and later, its density to the
 * device's stable density. Text and dp sizes then ignore the user's font size and display size
 * settings.
 */
package com.sybero.sybero_utils.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 界面不随系统的字体大小和显示大小设置而缩放
 */
public class PhoneCommonUtils {

    private PhoneCommonUtils() {
    }

    /**
     * 字体缩放固定为 1，显示密度固定为设备出厂密度
     */
    public static void disabledDisplayDpiChange(Resources res) {
        Configuration newConfig = res.getConfiguration();
        // DENSITY_DEVICE_STABLE exists only from API 24. Below that level, only the font scale is
        // reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        newConfig.fontScale = 1;
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
    }
}
