/*
 * Holds app keys and identifiers as static fields filled in at run time. The class assigns no
 * values itself, so each field reads as null until its setter, or a direct write, stores a value.
 * Every field is public and non-final, so a setter and a direct assignment write the same storage,
 * and each getter returns what was last stored there. Code that reads a value must therefore run
 * after the code that sets it. The values are shared by everything in the process.
 */
package com.sybero.sybero_utils;

/**
 * This class has no instance state; every member is static.
 */
public class ResourceFiles {
    // weibo
    public static String WB_KEY;
    public static String REDIRECT_URL;
    public static String SCOPE;
    // 小米
    public static String TAG_MI;
    public static String APP_ID_MI;
    public static String APP_KEY_MI;
    // qq
    public static String APP_ID_QQ;
    // wx
    public static String WX_APP_ID;
    // 客服
    public static String WeCcsSdk_APPID;
    public static String WeCcsSdk_SERCET;

    public static String getWbKey() {
        return WB_KEY;
    }

    public static void setWbKey(String wbKey) {
        ResourceFiles.WB_KEY = wbKey;
    }

    public static String getRedirectUrl() {
        return REDIRECT_URL;
    }

    public static void setRedirectUrl(String redirectUrl) {
        ResourceFiles.REDIRECT_URL = redirectUrl;
    }

    public static String getSCOPE() {
        return SCOPE;
    }

    /**
     * The parameter has the same name as the field, so the class qualifier is needed; a bare SCOPE
     * = SCOPE would assign the parameter to itself and leave the field unchanged.
     */
    public static void setSCOPE(String SCOPE) {
        ResourceFiles.SCOPE = SCOPE;
    }

    public static String getAppIdMi() {
        return APP_ID_MI;
    }

    public static void setAppIdMi(String appIdMi) {
        ResourceFiles.APP_ID_MI = appIdMi;
    }

    public static String getAppKeyMi() {
        return APP_KEY_MI;
    }

    public static void setAppKeyMi(String appKeyMi) {
        ResourceFiles.APP_KEY_MI = appKeyMi;
    }

    public static String getTagMi() {
        return TAG_MI;
    }

    public static void setTagMi(String tagMi) {
        ResourceFiles.TAG_MI = tagMi;
    }

    public static String getAppIdQq() {
        return APP_ID_QQ;
    }

    public static void setAppIdQq(String appIdQq) {
        ResourceFiles.APP_ID_QQ = appIdQq;
    }

    public static String getWxAppId() {
        return WX_APP_ID;
    }

    public static void setWxAppId(String wxAppId) {
        ResourceFiles.WX_APP_ID = wxAppId;
    }

    public static String getWeCcsSdk_APPID() {
        return WeCcsSdk_APPID;
    }

    public static void setWeCcsSdk_APPID(String weCcsSdk_APPID) {
        ResourceFiles.WeCcsSdk_APPID = weCcsSdk_APPID;
    }

    public static String getWeCcsSdk_SERCET() {
        return WeCcsSdk_SERCET;
    }

    public static void setWeCcsSdk_SERCET(String weCcsSdk_SERCET) {
        ResourceFiles.WeCcsSdk_SERCET = weCcsSdk_SERCET;
    }
    // 企业微信 begin
    public static String APP_ID_QY_WX;
    public static String getAppIdQyWx() {
        return APP_ID_QY_WX;
    }

    /**
     * The parameter shadows the field of the same name, so the ResourceFiles qualifier is what
     * reaches the static field.
     */
    public static void setAppIdQyWx(String APP_ID_QY_WX) {
        ResourceFiles.APP_ID_QY_WX = APP_ID_QY_WX;
    }

    /**
     * This field is declared between methods, but it has no initializer, so its position does not
     * affect when it becomes usable; it reads as null until it is set.
     */
    public static String AGENT_ID_QY_WX;
    public static String getAgentIdQyWx() {
        return AGENT_ID_QY_WX;
    }

    public static void setAgentIdQyWx(String AGENT_ID_QY_WX) {
        ResourceFiles.AGENT_ID_QY_WX = AGENT_ID_QY_WX;
    }

    public static String SCHEMA_QY_WX;
    public static String getSchemaQyWx() {
        return SCHEMA_QY_WX;
    }

    /**
     * As in the other shadowing setters, the qualifier makes the assignment reach the static field
     * rather than the parameter.
     */
    public static void setSchemaQyWx(String SCHEMA_QY_WX) {
        ResourceFiles.SCHEMA_QY_WX = SCHEMA_QY_WX;
    }
    // 企业微信 end
}
