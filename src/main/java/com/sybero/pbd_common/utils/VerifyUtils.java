/*
 * Gates user actions on sign-in and account activation. verifyLogin returns true when
 * PrRequestManager reports a login and otherwise opens the login route, and verifyAccount adds a
 * check of the cached activation flag, showing the verify dialog when it is not set.
 */
package com.sybero.pbd_common.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;

public class VerifyUtils {

    /**
     * Request code for the login screen when it is started for a result; 0xffff is 65535.
     */
    public static final int REQUEST_LOGIN = 0xffff;


    public static boolean verifyLogin(Context context){
        if (!PrRequestManager.isLogin()) {
            // Only an Activity can start the login route for a result; any other context falls
            // back to a plain goLogin.
            if (context instanceof Activity) {
                ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath())
                        .navigation((Activity) context, REQUEST_LOGIN);
            } else {
                ArouterGoUtils.goLogin();
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean verifyAccount(Context context) {
        if (!verifyLogin(context)) {
            return false;
        }
        if (UserInfoUtil.getInstance().getUserPerfectType(context)) {
            return true;
        } else {
            DialogManager.showVerifyDialog();
            return false;
        }
    }
}
