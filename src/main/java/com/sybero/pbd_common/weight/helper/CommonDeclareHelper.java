/*
 * Checks whether the user's profile is complete; when it is not, it shows the verification dialog
 * and returns true, so a caller can stop its own action on true.
 */
package com.sybero.pbd_common.weight.helper;

import android.content.Context;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;

public class CommonDeclareHelper {
    /**
     * 判断用户资料是否完善，未完善时弹出认证提示并返回 true
     */
    public static boolean showCompleteDetail(Context context) {
        if (!UserInfoUtil.getInstance().getUserPerfectType(context)) {
            DialogManager.showVerifyDialog();
            return true;
        } else {
            return false;
        }
    }
}
