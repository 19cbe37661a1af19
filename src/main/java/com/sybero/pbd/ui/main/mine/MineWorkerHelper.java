/*
 * Routes a tap on a business label from the mine screen to the screen for that business. goWorker
 * checks, in order, the 更多 label, login, the person user type and the stored permission bean, and
 * only then switches on the label. Each permission-gated case either starts its screen directly or
 * goes through goBusiness, and otherwise falls back to noPermission, which shows a toast naming
 * the label. Some cases also write static state that other code can read, such as
 * CommonUtils.tagName.
 */
package com.sybero.pbd.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dz.base.helper.ARouterHelper;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.entity.bean.CommonUserPermissionBean;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;

public class MineWorkerHelper {

    /**
     * Opens at most one screen, dialog or toast per call. business must not be null once the
     * switch is reached, because switching on a null String throws NullPointerException; the 更多
     * check calls equals on the literal, so it tolerates null.
     */
    public static void goWorker(Context context, String business) {
        // The 更多 label is handled before the login check, so MineWorkActivity opens without that
        // check ever running.
        if ("更多".equals(business)){
            Intent intent = new Intent(context, MineWorkActivity.class);
            context.startActivity(intent);
            return;
        }
        // When isLoginAndLogin reports false, this method shows nothing further itself.
        if(!MainApplication.isLoginAndLogin()) {
            return;
        }
        // Person-type users get the register dialog instead of any business screen, and
        // permissions are never read for them.
        if (CommonUserTypeUtil.isPerson()) {
            CommonUtils.showRegisterDialog(context);
            return;
        }
        CommonUserPermissionBean userPermission = PermissionHelper.getUserPermission();
        // With no permission bean, every label ends in the no-permission toast, including 保理, 授信
        // and default labels that are otherwise not gated.
        if (userPermission == null){
            noPermission(context, business);
            return;
        }
        switch (business){
            case "票据":
                // Either of the two bill permissions is enough.
                if (userPermission.isEbaTrace() || userPermission.isBbaTrace()) {
                    // Static tag written before the bill screen starts; it stays set after this
                    // call for any later reader.
                    CommonUtils.tagName = "机构";
                    Intent intent = new Intent(context, BillMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("business", business);
                    // goBusiness builds the same business and gotrace extras, but here they go
                    // straight to BillMainActivity instead of through the router.
                    bundle.putString("gotrace", "gogogo");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    noPermission(context, business);
                }
                break;
            case "银存":
                if (userPermission.getCdsBusiness()) {
                    goBusiness(context, business);
                }else {
                    noPermission(context, business);
                }
                break;
            case "存单":
                if (userPermission.isNcdBusiness()) {
                    Intent intent = new Intent(context, KeepFormMyBusinessActivity.class);
                    context.startActivity(intent);
                }else {
                    noPermission(context, business);
                }
                break;
            case "债券":
                if (userPermission.getBondBusiness()) {
                    goBusiness(context, business);
                }else {
                    noPermission(context, business);
                }
                break;
            case "资金":
                if (userPermission.getFundBusiness()) {
                    goBusiness(context, business);
                }else {
                    noPermission(context, business);
                }
                break;
            case "保理":
                // This case and 授信 below open their screens without reading userPermission;
                // direction is true only for company users.
                Intent intent = new Intent(context, BusinessNewMenuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("business", business);
                bundle.putInt("bottom_menu", 4);
                bundle.putInt("factorType", 0);
                bundle.putBoolean("direction", CommonUserTypeUtil.isCompany());
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case "授信":
                // 4 and the last 0 are passed as they are; the middle argument is 1 for company
                // users and 0 otherwise.
                BusinessNewMenuActivity.startCreditBusinessUI(context, 4,
                        CommonUserTypeUtil.isCompany() ? 1 : 0 , 0);
                break;
            case "资产":
                if (userPermission.getAssetsBusiness()) {
                    // intent and bundle reuse the variables declared in the 保理 case, which share
                    // the switch block's scope; both are assigned fresh here, so the 保理 branch
                    // need not have run.
                    intent = new Intent(context, AssetsNewHomeMainActivity.class);
                    // The jump event travels as a Serializable extra under jumpEvent with fixed
                    // values: position 3, user type 0, and direction and state given as strings.
                    AssetsBaseJumpEvent jumpEvent = new AssetsBaseJumpEvent();
                    jumpEvent.setPosition(3);
                    jumpEvent.setType("结构化产品");
                    jumpEvent.setProductDetail("全部");
                    jumpEvent.setDirection("1");
                    jumpEvent.setUserType(0);
                    jumpEvent.setState("0");
                    bundle = new Bundle();
                    bundle.putSerializable("jumpEvent",jumpEvent);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    noPermission(context, business);
                }
                break;
            default:
                // Any label not matched above goes to the business menu without a permission
                // check.
                goBusiness(context, business);
                break;
        }
    }

    private static void noPermission(Context context, String business) {
        // business fills the format specifier in the error_trace string resource, which is read
        // through the given context.
        String message = String.format(context.getResources().getString(R.string.error_trace), business);
        ToastUtils.getInstance().showMessage(message);
    }

    private static void goBusiness(Context context, String business) {
        // Builds the same two extras the bill case uses and hands them to ARouterHelper to open
        // the business menu screen.
        Bundle bundle = new Bundle();
        bundle.putString("business", business);
        bundle.putString("gotrace", "gogogo");
        ARouterHelper.goBusinessMenuActivity(bundle);
    }

}
