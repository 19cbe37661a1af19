/*
 * Device helpers. getDeviceId prefers ANDROID_ID and otherwise falls back to a random id kept
 * through SPUtils. call opens the dialer from the current activity or from the application
 * context. The two screen methods return the pixel size reported by the context's display metrics.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.sybero.app_router.RootApplication;

import java.util.UUID;

/**
 * 设备相关：设备号、拨号、屏幕尺寸
 */
public class PhoneUtils {
    private static final String KEY_DEVICE_ID = "pr_utils_device_id";

    private PhoneUtils() {
    }

    /**
     * 设备号：优先 ANDROID_ID，取不到时生成一个 UUID 并保存在 config 中，之后一直使用它
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID can be null or empty on some devices, and that is the only case in which the
        // stored fallback is used.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = SPUtils.readStringFromConfig(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            // The 4 dashes are removed from the UUID, which leaves 32 hex characters. Saving it
            // makes later calls return the same id.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SPUtils.saveStringToConfig(context, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * 打开拨号盘并填入号码，由用户确认拨打。没有当前 Activity 时用 Application 新开任务。
     */
    public static void call(String phone) {
        // ACTION_DIAL only fills in the dialer and needs no call permission. A null phone becomes
        // "tel:", which opens an empty dialer.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        Context context = RootApplication.currActivity;
        if (context == null) {
            context = AppUtils.getApplicationContext();
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
