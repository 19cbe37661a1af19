/*
 * Keeps one static Application set by init and hands out it or its application context. It also
 * has small helpers that read the app's debuggable flag, version name and label through a passed
 * Context. getApplication and getApplicationContext return null until init has run.
 */
package com.sybero.sybero_utils.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 持有 Application，供不方便拿到 Context 的工具类使用。
 * 需要在 Application.onCreate 中最先调用 init。
 */
public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * Static and process-wide. A second init call replaces the stored instance.
     */
    private static Application sApplication;

    private AppUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getApplicationContext() {
        return sApplication == null ? null : sApplication.getApplicationContext();
    }

    /**
     * 是否为可调试(debug)包
     */
    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit. A null ApplicationInfo counts as not debuggable.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 获取版本名称，取不到时返回 ""
     */
    public static String getVerName(Context context) {
        try {
            // Flags 0 asks for basic package info only. NameNotFoundException is logged, and the
            // method then returns the empty string.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LOGE(TAG, "Failed to read version name", e);
        }
        return "";
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // A null label is turned into the empty string.
        return label == null ? "" : label.toString();
    }
}
