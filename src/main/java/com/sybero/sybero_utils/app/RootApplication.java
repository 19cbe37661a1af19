/*
 * Holds process-wide settings as static fields on a MultiDexApplication subclass, so any code can
 * read or change them without an instance. Values are empty or null until something calls the
 * setters; the class itself never fills them in.
 */
package com.sybero.sybero_utils.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

public class RootApplication extends MultiDexApplication {

    public static String baseShopUrl = "";

    /**
     * Private, so only setBaseUrl can change it. It starts as "", so getBaseUrl never returns null
     * unless null is passed in.
     */
    private static String baseUrl = "";

    /**
     * No initializer, so this and the next fields read as null (or false for isPbd) until
     * assigned. Being public, they can be assigned directly as well as through the setters.
     */
    public static String version;

    public static String baseHOST;

    public static String basePOST;

    public static String baseIMFile;

    public static String appName;
    public static String terminalSubCode;
    public static boolean isPbd;

    /**
     * Turns an unset value into "", so before any setTerminalSubCode call this returns "" rather
     * than null.
     */
    public static String getTerminalSubCode() {
        return terminalSubCode == null ? "" : terminalSubCode;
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

    /**
     * Whatever was last assigned stays here; nothing in this class clears these references.
     */
    public static Activity currActivity;
    public static Fragment currFragment;

}
