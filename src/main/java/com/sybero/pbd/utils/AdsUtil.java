/*
 * Builds the Intent to open when an ad is clicked. getAdIntent chooses by redirect type. Type 1
 * resolves a class name from the redirect URL and copies the URL's query parameters into extras.
 * Type 2 defers to AdvertiseNewActivity. Any other type yields an empty Intent with no component.
 */
package com.sybero.pbd.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.Set;

/**
 * 记录广告客户点击和识别时页面跳转跟业务相关的类
 */
public class AdsUtil {

    public static final int LOGIN = 0x08;
    //广告
    public static final int ADS = 0x09;


    public static Intent getAdIntent(Context context, AdvertisingBean adsBean) {
        switch (adsBean.getRedirectType()) {
            case 1:
                return getIntentFromRedirectUrl(context, adsBean.getRedirectUrl());
            case 2:
                return AdvertiseNewActivity.getActivityIntent(context, adsBean);
            default:
                return new Intent();
        }
    }


    /**
     * 根据action 取intent
     *
     * @param redirectUrl
     */
    public static Intent getIntentFromRedirectUrl(Context context, String redirectUrl) {
        Intent intent = new Intent();
        // If no class name is found, the Intent gets no component and carries only the extras
        // parsed below.
        String className = StringUtils.getClassNameFromRedirectUrl(redirectUrl);
        if (className != null) {
            ComponentName componentName = new ComponentName(context, className);
            intent.setComponent(componentName);
        }
        getIntentExtraFromRedirectUrl(intent, redirectUrl);
        return intent;
    }

    /**
     * 解析地址里的参数
     *
     * @param intent
     * @param redirectUrl
     */
    private static void getIntentExtraFromRedirectUrl(Intent intent, String redirectUrl) {
        if (intent == null)
            return;
        Uri uri = Uri.parse(redirectUrl);
        Set<String> parameterNames = uri.getQueryParameterNames();
        // Each query parameter becomes a String extra under its own name; for example,
        // "?id=5&tab=2" adds id="5" and tab="2". For a repeated key, getQueryParameter returns
        // only the first value.
        for (String key : parameterNames) {
            String value = uri.getQueryParameter(key);
            intent.putExtra(key, value);
        }
    }

}
