/*
 * Shows toasts through one lazily created instance that keeps the last Toast, so each new message
 * cancels the one still on screen instead of queuing behind it. Overloads without a Context use
 * RootApplication.currActivity. Overloads that take a resource id turn it into text before
 * delegating to showMessage(Context, String, int). showCustomToast is separate: it builds a
 * centered toast from a layout on each call, and the other methods never cancel it.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.sybero.sybero_utils.R;
import com.sybero.app_router.RootApplication;

/**
 * Function: Toast的利用工具类。
 * 如果是系统的，则需要传上下文（因为application的上下文会报错），自定义的则可以不传。
 */

public class ToastUtils {
    private ToastUtils() {
    }

    private static ToastUtils toastUtils;

    /**
     * The instance is created on first use and reused afterwards, so every caller shares mToast.
     */
    public static ToastUtils getInstance() {
        if (toastUtils == null) {
            toastUtils = new ToastUtils();
        }
        return toastUtils;
    }

    private Toast mToast = null;

    public void showMessage(String msg) {
        // Null or empty text is skipped here, while the resource-id overload below has no such
        // check.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(RootApplication.currActivity, msg, Toast.LENGTH_SHORT);
        }
    }
    public void showMessage(int resId) {
        showMessage(RootApplication.currActivity, RootApplication.currActivity.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public void showMessage(Context context, int resId) {
        showMessage(context, context.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public void showMessage(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public void showMessageL(Context context, int resId) {
        showMessage(context, context.getResources().getString(resId), Toast.LENGTH_LONG);
    }

    public void showMessageL(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_LONG);
    }

    public void showMessage(Context context, String msg, int duration) {
        if (mToast != null) {
            // Cancelling first hides a toast still showing, so rapid calls display only the newest
            // message.
            mToast.cancel();
        }
        mToast = Toast.makeText(context, msg, duration);
        mToast.show();
    }

    /**
     * 显示自定义背景的Toast
     */
    public static void showCustomToast(Context context){
        Toast mToast = new Toast(context);
        View view= LayoutInflater.from(context).inflate(R.layout.pr_utils_toast_bg, null);
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

}
