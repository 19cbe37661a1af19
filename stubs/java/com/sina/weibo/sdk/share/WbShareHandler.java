// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.share.WbShareHandler).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Shares a message through the Weibo client. Without the Weibo client and SDK nothing is sent.
 */
public class WbShareHandler {

    private static final String TAG = "WbShareHandler";
    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Registers the app installed with WbSdk.install; false while the Weibo client is absent.
     */
    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null && WbSdk.isWbInstall(activity);
        return registered;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Log.w(TAG, registered ? "Weibo share is not available, message not shared"
                : "Weibo client not installed, message not shared");
    }
}
