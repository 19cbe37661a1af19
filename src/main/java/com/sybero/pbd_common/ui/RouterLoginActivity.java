/*
 * Runs a login step before a caller's action. If a session already exists and login is not forced,
 * login() calls the listener at once. Otherwise it starts this activity, which opens the routed
 * login screen for a result and calls the listener only after a successful login. The listener and
 * force flag sit in static fields shared by the static entry point and the activity instance, so
 * only one pending request is kept at a time, and finish() clears it.
 */
package com.sybero.pbd_common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.sybero_http.PrRequestManager;

public class RouterLoginActivity extends Activity {
    private static final int REQUEST_LOGIN = 0xFFFF;
    private static OnLoginListener mOnLoginListener;
    private static boolean isForce;

    public static void login(Context mContext, OnLoginListener mOnLoginListener) {
        RouterLoginActivity.login(mContext, false, mOnLoginListener);
    }

    public static void login(Context mContext, boolean isForce, OnLoginListener mOnLoginListener) {
        RouterLoginActivity.mOnLoginListener = mOnLoginListener;
        RouterLoginActivity.isForce = isForce;

        // Forcing skips the session check, so a logged-in user still sees the login screen.
        if (isForce || !PrRequestManager.isLogin()) {
            mContext.startActivity(new Intent(mContext, RouterLoginActivity.class));
        } else {
            // No activity is started on this path, so the static reference is dropped here instead
            // of in finish().
            RouterLoginActivity.mOnLoginListener = null;
            if (mOnLoginListener != null) mOnLoginListener.onLogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launches only on first creation, because after a recreation the earlier login screen's
        // result is still pending and launching again would open a second one.
        if (savedInstanceState == null) {
            ARouter.getInstance().build("/app/loginonekey").navigation(this, REQUEST_LOGIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The listener fires only when the result is OK and the session check also passes; any
        // other outcome just closes this activity without a callback.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK && PrRequestManager.isLogin()) {
            if (mOnLoginListener != null) mOnLoginListener.onLogin();
        }

        finish();
    }

    @Override
    public void finish() {
        mOnLoginListener = null;
        super.finish();
    }

    public interface OnLoginListener {
        void onLogin();
    }
}
