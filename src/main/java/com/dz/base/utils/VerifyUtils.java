/*
 * Login and profile checks that run before protected actions; each returns false when the user may
 * not proceed, after starting the matching prompt. verifyAccount builds on verifyLogin, so a
 * logged-out user gets the login screen and never reaches the profile check.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.content.Context;

import com.dz.base.helper.LoginHelper;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;

public class VerifyUtils {
    /**
     * Request code the login screen is started with, for matching in the caller's
     * onActivityResult.
     */
    public static final int REQUEST_LOGIN = 0xffff;
    public static boolean verifyLogin(Context context) {
        if (!LoginHelper.isLogin()) {
            // Only an Activity can receive a result, so the login screen is opened only for
            // activity contexts; the method returns false either way.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ARouterGoHelper.goLoginActivityForResult(activity, REQUEST_LOGIN);
            }
            return false;
        }
        return true;
    }

    public static boolean verifyAccount(Context context) {
        if (!verifyLogin(context)) {
            return false;
        }

        if (!UserInfoUtil.getInstance().getUserPerfectType(context)) {
            DialogManager.showVerifyDialog();
            return false;
        } else {
            return true;
        }
    }
}
