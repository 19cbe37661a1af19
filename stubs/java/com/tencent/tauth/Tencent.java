// Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Shares to QQ and Qzone go through the QQ client and its SDK, which are absent here: every share
 * is answered on the listener with an error saying why.
 */
public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable("QQ"));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable("Qzone"));
    }

    private UiError unavailable(String target) {
        if (!isQQInstalled()) {
            return new UiError(-6, "QQ is not installed", "share to " + target + " of app " + appId);
        }
        return new UiError(-1, "QQ share is not available", "share to " + target + " of app " + appId);
    }

    private boolean isQQInstalled() {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
