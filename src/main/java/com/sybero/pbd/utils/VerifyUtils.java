/*
 * Gates actions behind two checks: the user must be logged in, and the cached account type must be
 * chosen. verifyLogin starts the login flow when needed, and verifyAccount calls it first, then
 * asks the user to pick an enterprise or institution registration. Both return false whenever they
 * had to start a flow, so callers should stop and wait.
 */
package com.sybero.pbd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VerifyUtils {

    /**
     * Request code passed to goLoginForResult so the caller's onActivityResult can match the login
     * result; 0xFFFF fits in the low 16 bits.
     */
    public static final int REQUEST_LOGIN = 0xFFFF;

    //判断登录
    public static boolean verifyLogin(Context context) {
        if (!MainApplication.isLogin()) {
            // Only an Activity can receive a result, so any other context goes through
            // ArouterGoUtils.goLogin instead.
            if (context instanceof Activity) {
                MainApplication.goLoginForResult((Activity) context, REQUEST_LOGIN);
            } else {
                ArouterGoUtils.goLogin();
            }
            return false;
        } else {
            return true;
        }
    }

    //判断选企业还是金融机构
    public static boolean verifyAccount(Context context) {
        if (!verifyLogin(context)) {
            return false;
        }
        // A missing "perfectType" reads as "0", so only a cached "1" skips the choice dialog; the
        // method returns false at once while the dialog is still showing.
        if (!"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
            DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                    R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                            context.startActivity(new Intent(context, RegisterActivityQY.class).addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            context.startActivity(new Intent(context, RegisterActivityJG.class).addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            return false;
        } else {
            return true;
        }
    }

}
