// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.auth.sso.SsoHandler).
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/**
 * Authorization through the Weibo client. Without the Weibo SDK service no token can be obtained,
 * so the listener is told the authorization failed, and why.
 */
public class SsoHandler {

    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorizeClientSso(WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        if (!WbSdk.isWbInstall(activity)) {
            listener.onFailure(new WbConnectErrorMessage("sso package or sign error", "微博客户端未安装"));
        } else {
            listener.onFailure(new WbConnectErrorMessage("auth unavailable", "微博授权暂不可用"));
        }
    }
}
