package sybero.sybero_shop.utils;

import android.content.Context;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;

/**
 * Small checks and text helpers of the shop screens.
 */
public class CommonUtils {

    public static boolean checkNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotBlank(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for a debuggable build.
     */
    public static boolean isApkDebugable(Context context) {
        return AppUtils.isDebuggable(context);
    }

    /**
     * Shows the part of a price from the last '.' on in a smaller size, e.g. "¥12.34" keeps "¥12"
     * large and ".34" at 13dp. Text without a dot is returned as is, null as "".
     */
    public static CharSequence changeMoneyText(Context context, String moneyText) {
        if (moneyText == null) {
            return "";
        }
        if (!moneyText.contains(".")) {
            return moneyText;
        }
        return CharSequenceUtils.changeTextSize(moneyText, DensityUtils.dp2px(context, 13.0F),
                moneyText.lastIndexOf("."), moneyText.length());
    }
}
