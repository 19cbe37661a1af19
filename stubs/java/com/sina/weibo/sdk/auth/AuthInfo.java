// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.auth.AuthInfo).
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * The app key, redirect URL and scope the app registered with Weibo.
 */
public class AuthInfo {

    private final String appKey;
    private final String redirectUrl;
    private final String scope;
    private final String packageName;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.packageName = context.getPackageName();
    }
}
