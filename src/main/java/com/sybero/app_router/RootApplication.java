/*
 * Application class that holds process-wide settings in public static fields: server base URLs, IM
 * host, port and file values, app name, channel code, version and an isPbd flag, plus references
 * to a current Activity and Fragment. The static getters and setters simply read and write these
 * fields; only getTerminalSubCode changes a value, returning "" instead of null. Because the
 * fields are public, code can also bypass the setters. Extending MultiDexApplication enables
 * multidex support.
 */
package com.sybero.app_router;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

public class RootApplication extends MultiDexApplication {

    public static Activity currActivity;
    public static Fragment currFragment;

    /**
     * These two start as empty strings; the other String fields stay null until set.
     */
    public static String baseUrl = "";
    public static String baseShopUrl = "";//cc建站接口
    public static String baseHOST;//IM 服务器地址
    public static String basePOST;//IM 服务器端口
    public static String baseIMFile;

    public static String appName;
    public static String terminalSubCode;// 用户渠道标识
    public static String version;

    public static boolean isPbd = false;


    public static String getTerminalSubCode() {

        // Callers never get null: an unset code is returned as "".
        if (terminalSubCode == null) {
            return "";
        }

        return terminalSubCode;
    }

    public static void setTerminalSubCode(String terminalSubCode) {
        RootApplication.terminalSubCode = terminalSubCode;
    }

    public static boolean isIsPbd() {
        return isPbd;
    }

    public static void setIsPbd(boolean isPbd) {
        RootApplication.isPbd = isPbd;
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String version) {
        RootApplication.version = version;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        RootApplication.appName = appName;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        RootApplication.baseUrl = baseUrl;
    }

    public static String getBaseShopUrl() {
        return baseShopUrl;
    }

    public static void setBaseShopUrl(String baseShopUrl) {
        RootApplication.baseShopUrl = baseShopUrl;
    }

    public static String getBaseHOST() {
        return baseHOST;
    }

    public static void setBaseHOST(String baseHOST) {
        RootApplication.baseHOST = baseHOST;
    }

    public static String getBasePOST() {
        return basePOST;
    }

    public static void setBasePOST(String basePOST) {
        RootApplication.basePOST = basePOST;
    }

    public static String getBaseIMFile() {
        return baseIMFile;
    }

    public static void setBaseIMFile(String baseIMFile) {
        RootApplication.baseIMFile = baseIMFile;
    }
}
