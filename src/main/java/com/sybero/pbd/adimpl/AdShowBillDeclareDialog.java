/*
 * Handles a declare request from the ad module. A logged-in user whose profile is not marked
 * perfect gets the verify dialog. Anyone else goes straight to the declare flow. The class keeps
 * no state, and init does nothing.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.service.AdShowBillDeclareDialogService;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.AppUtils;

@Route(path = "/app/AdShowBillDeclareDialog")
public class AdShowBillDeclareDialog implements AdShowBillDeclareDialogService {
    @Override
    public void init(Context context) {


    }

    /**
     * @return true 已登录未实名（弹出认证框）    false 其他情况（跳转申报）
     */
    @Override
    public boolean showBillDeclareDialog() {
        // Both conditions must hold for the verify dialog, so a logged-out user goes to the else
        // branch and is sent to declare. The return value tells the caller which path ran.
        if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType()) {
            DialogManager.showVerifyDialog();
            return true;
        } else {
            BillCommonUtils.goDeclare(AppUtils.getApplicationContext());
            return false;
        }
    }
}
