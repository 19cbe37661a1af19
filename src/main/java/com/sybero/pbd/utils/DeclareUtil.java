/*
 * Shows the declaration-type pickers and routes a chosen type label to the screen that handles it.
 * Both show methods store their dialog in one static field, so dismissDeclareDialog closes
 * whichever was created last. Tapping a row in the generic picker passes its label to goDeclare.
 * goDeclare matches the label exactly and, for most labels, checks the current user's permission
 * before starting an activity on MainApplication.currActivity; when the check fails it shows a
 * toast instead. The Bundle overload repeats that routing but merges caller extras into the bill
 * intents, and setList fills a three-column grid with the labels.
 */
package com.sybero.pbd.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.ui.CapitalDeclareActivity;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.bill.Bill4DeclareBuyBackActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostBuyActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity;
import com.sybero.pbd.ui.business.bill.CalendarActivity;
import com.sybero.pbd.ui.business.bill.DiscountCalculatorActivity;
import com.sybero.pbd.ui.business.bill.HolidaysActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.ui.business.financial.FncDeclareActivity;
import com.sybero.pbd.widget.BillDeclareDialog;
import com.sybero.pbd.widget.adapters.DeclareAdapter;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * “发起申报”相关的弹窗与跳转
 */
public class DeclareUtil {

    /**
     * Holds the most recently created declare dialog from either show method. Each show call
     * overwrites it without dismissing the previous dialog, and the field stays set after
     * dismissal, which is why dismissDeclareDialog also checks isShowing.
     */
    private static Dialog declareDialog;

    /**
     * 发起申报
     *
     * @param list
     */
    public static void showDeclareSelectItemDialog(Context context, final List<String> list) {
        // Works on a copy so that appending the cancel row leaves the caller's list unchanged; the
        // rows shown are built from this copy in the same order, so a tapped index maps straight
        // back into data.
        List<String> data = new ArrayList<>(list);
        data.add("取消");
        // The callback receives the index of the tapped row, and the label is read from data
        // rather than from the caller's list because only data has the extra cancel row at the
        // end.
        declareDialog = new SyberoUtilsSelectItemDialog.Builder(context).create(data.toArray(new String[data.size()]), "申报类型选择", 0, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int which) {
                // Dismisses before routing so the picker is gone when the next activity starts; it
                // goes through the static field, which at click time refers to this dialog unless
                // a later show call has replaced it.
                declareDialog.dismiss();
                String item = data.get(which);
                // The cancel row is always last, and any caller label equal to "取消" also exits
                // here. Example: list ["保理","资金"] gives rows 保理, 资金, 取消, and which = 2 returns
                // without navigating.
                if ("取消".equals(item)) return;
                // Routes with MainApplication.currActivity as the context, not the context passed
                // to this method.
                DeclareUtil.goDeclare(MainApplication.currActivity, item);
            }
        }, true);
        declareDialog.show();
    }

    /**
     * 发起申报
     *
     * @param list
     */
    public static void showBillDeclareDialog(Context context, final List<String> list) {
        // The dialog is built on MainApplication.currActivity; the context argument is not used by
        // this method.
        declareDialog = new BillDeclareDialog(MainApplication.currActivity, list);
        declareDialog.setOwnerActivity(MainApplication.currActivity);// 当前触发dialog出现时的节点
        // A tap outside the dialog closes it, and the static field keeps referring to the closed
        // dialog afterwards.
        declareDialog.setCanceledOnTouchOutside(true);
        //dialog 顶部展示
        Window window = declareDialog.getWindow();
        // Gravity is set on the window before show so the dialog is laid out at the top of the
        // screen from its first frame.
        window.setGravity(Gravity.TOP);
        declareDialog.show();
    }

    public static void dismissDeclareDialog() {
        // Does nothing when no dialog has been created yet or the stored one is already closed, so
        // callers may call it unconditionally.
        if (declareDialog != null && declareDialog.isShowing()) {
            declareDialog.dismiss();
        }
    }

    /**
     * Precondition: declareView must contain a view with id recycle_view, otherwise findViewById
     * returns null and setLayoutManager throws a NullPointerException.
     */
    public static void setList(Context context, View declareView, List<String> list) {
        int line = (int) Math.ceil(Math.sqrt(list.size()));
        // Uses a fixed three columns, vertical and not reversed, whatever the list size; for
        // example, 7 labels lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        RecyclerView recycleView = declareView.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(layoutManager);
        // A new adapter over the same list is set on each call, replacing any adapter from an
        // earlier call.
        DeclareAdapter adapter = new DeclareAdapter(context, list);
        recycleView.setAdapter(adapter);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 跳转界面，含功能区权限验证
    ///////////////////////////////////////////////////////////////////////////

    public static void goDeclare(Context context, String type) {
        // A null type returns silently, with no toast.
        if (type == null) {
            return;
        }
        // String switch matches with equals, so a label must match exactly, including the embedded
        // newline in the tool labels further down; any other label reaches default and nothing
        // happens.
        switch (type) {
            case "秒贴":
                // This is the only case that builds its intent from the context argument; it still
                // starts the activity on MainApplication.currActivity.
                if (PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    MainApplication.currActivity.startActivity(new Intent(context, BillBCLinkContactActivity.class));
                } else {
                    ToastUtils.getInstance().showMessage("您没有秒贴权限");
                }
                break;
            case "企业买入":
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostBuyActivity.class);
                    // 企业买入 and 直贴买入 share the isEbaBuyDeclare check and the same activity, and
                    // differ only in the isCompany extra, true here and false below.
                    intent.putExtra("isCompany", true);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据企业买入申报权限");
                }
                break;
            case "直贴买入":
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostBuyActivity.class);
                    intent.putExtra("isCompany", false);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴买入申报权限");
                }
                break;
            case "票据贴现":
                if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
                }
                break;
            case "转贴买入":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    // 转贴买入, 直贴卖出 and 转贴卖出 all need isBbaDeclare and open the same activity with
                    // declareType 1, 0 and 2 respectively; 票据转贴 opens it with no declareType extra
                    // at all.
                    intent.putExtra("declareType", 1);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限");
                }
                break;
            case "直贴卖出":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    intent.putExtra("declareType", 0);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴卖出申报权限");
                }
                break;
            case "转贴卖出":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    intent.putExtra("declareType", 2);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴卖出申报权限");
                }
                break;
            case "票据转贴":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴申报权限");
                }
                break;
            case "保理":
                if (PermissionHelper.getUserPermission().isFactoringApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, FactoringDeclareActivity.class);
                    // 保理 and 再保理 share one permission and one activity, and pass type as the
                    // strings "1" and "2", not as ints.
                    intent.putExtra("type", "1");
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有保理申报权限");
                }
                break;
            case "再保理":
                if (PermissionHelper.getUserPermission().isFactoringApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, FactoringDeclareActivity.class);
                    intent.putExtra("type", "2");
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有保理申报权限");
                }
                break;
            case "回购":
                // Repurchase is gated on the user's type through CommonUserTypeUtil rather than on
                // the permission object: bank or agent users pass, all others get the toast.
                if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isAgent()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareBuyBackActivity.class);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据回购申报权限");
                }
                break;
            case "资金":
                // No permission check; 风险\n监控 below opens this same CapitalDeclareActivity.
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CapitalDeclareActivity.class));
                break;
            case "同存":
                // 同存 accepts either of two deposit flags and passes authority 0.
                if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, DepositSilverActivity.class);
                    intent.putExtra("From", "outside");
                    intent.putExtra("authority", 0);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有存款申报权限");
                }
                break;
            case "企存":
                // 企存 accepts the same two flags plus isCdseApply and passes authority 1, so a user
                // with only isCdseApply can reach 企存 but is refused 同存.
                if (PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, DepositSilverActivity.class);
                    intent.putExtra("From", "outside");
                    intent.putExtra("authority", 1);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有存款申报权限");
                }
                break;
            case "债券":
                if (PermissionHelper.getUserPermission().getBondApply()) {
                    // Bond navigation is delegated to ARouterGoHelper; no intent is built here.
                    ARouterGoHelper.goDiscountBondActivity();
                } else {
                    ToastUtils.getInstance().showMessage("您没有债券申报权限");
                }
                break;
            case "理财":
                // Any one of the three financial-product flags is enough to open
                // FncDeclareActivity.
                if (PermissionHelper.getUserPermission().isCftApply()
                        || PermissionHelper.getUserPermission().isCftjApply()
                        || PermissionHelper.getUserPermission().isCfteApply()) {
                    MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, FncDeclareActivity.class));
                } else {
                    ToastUtils.getInstance().showMessage("您没有理财申报权限");
                }
                break;
            // These two query labels are matched but have no action, so tapping them neither
            // navigates nor shows a toast.
            case "行号\n查询":
                break;
            case "公催\n查询":
                break;
            case "贴现\n计算器":
                // The calculator, risk, holiday and calendar tool entries have no permission
                // check.
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, DiscountCalculatorActivity.class));
                break;
            case "风险\n监控":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CapitalDeclareActivity.class));
                break;
            case "节假日\n加天":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, HolidaysActivity.class));
                break;
            case "开票\n日历":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CalendarActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as the two-argument overload, except that the bill cases merge the given bundle
     * into their intents. 秒贴 and 回购 have no case here, so those labels reach default and do
     * nothing. Every case after 转贴卖出 ignores the bundle entirely.
     */
    public static void goDeclare(Context context, String type, Bundle bundle) {
        if (type == null) {
            return;
        }
        switch (type) {
            case "企业买入":
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostBuyActivity.class);
                    intent.putExtra("isCompany", true);
                    // putExtras runs after the fixed extra, so a bundle key of the same name
                    // replaces it; for example, a bundle holding isCompany = false turns this 企业买入
                    // intent into one with isCompany false.
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据企业买入申报权限");
                }
                break;
            case "直贴买入":
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostBuyActivity.class);
                    intent.putExtra("isCompany", false);
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴买入申报权限");
                }
                break;
            case "票据贴现":
                if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);
                    // A null bundle simply adds nothing, leaving the intent as the two-argument
                    // overload would build it.
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
                }
                break;
            case "转贴买入":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    // Same override rule: a bundle with declareType 2 passed with 转贴买入 makes the
                    // activity receive 2, not 1.
                    intent.putExtra("declareType", 1);
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限");
                }
                break;
            case "直贴卖出":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    intent.putExtra("declareType", 0);
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴卖出申报权限");
                }
                break;
            case "转贴卖出":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    intent.putExtra("declareType", 2);
                    if (bundle != null)
                        intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴卖出申报权限");
                }
                break;
            case "票据转贴":
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent intent = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    // Unlike the cases above, 票据转贴 does not attach the bundle, so caller extras
                    // are dropped here.
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴申报权限");
                }
                break;
            case "保理":
                if (PermissionHelper.getUserPermission().isFactoringApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, FactoringDeclareActivity.class);
                    // From here on no case attaches the bundle; the factoring, deposit, bond,
                    // financial and tool intents match the two-argument overload exactly.
                    intent.putExtra("type", "1");
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有保理申报权限");
                }
                break;
            case "再保理":
                if (PermissionHelper.getUserPermission().isFactoringApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, FactoringDeclareActivity.class);
                    intent.putExtra("type", "2");
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有保理申报权限");
                }
                break;
            // Like the two-argument overload, 资金 has no permission check here.
            case "资金":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CapitalDeclareActivity.class));
                break;
            case "同存":
                if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    // The deposit cases keep the same flag rules and authority values as in the
                    // two-argument overload.
                    Intent intent = new Intent(MainApplication.currActivity, DepositSilverActivity.class);
                    intent.putExtra("From", "outside");
                    intent.putExtra("authority", 0);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有存款申报权限");
                }
                break;
            case "企存":
                if (PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    Intent intent = new Intent(MainApplication.currActivity, DepositSilverActivity.class);
                    intent.putExtra("From", "outside");
                    intent.putExtra("authority", 1);
                    MainApplication.currActivity.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您没有存款申报权限");
                }
                break;
            case "债券":
                if (PermissionHelper.getUserPermission().getBondApply()) {
                    ARouterGoHelper.goDiscountBondActivity();
                } else {
                    ToastUtils.getInstance().showMessage("您没有债券申报权限");
                }
                break;
            case "理财":
                if (PermissionHelper.getUserPermission().isCftApply()
                        || PermissionHelper.getUserPermission().isCftjApply()
                        || PermissionHelper.getUserPermission().isCfteApply()) {
                    MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, FncDeclareActivity.class));
                } else {
                    ToastUtils.getInstance().showMessage("您没有理财申报权限");
                }
                break;
            // As in the two-argument overload, the two query labels are matched but do nothing.
            case "行号\n查询":
                break;
            case "公催\n查询":
                break;
            case "贴现\n计算器":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, DiscountCalculatorActivity.class));
                break;
            case "风险\n监控":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CapitalDeclareActivity.class));
                break;
            case "节假日\n加天":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, HolidaysActivity.class));
                break;
            case "开票\n日历":
                MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, CalendarActivity.class));
                break;
            // Unmatched labels, including 秒贴 and 回购 in this overload, end here with no navigation
            // and no toast.
            default:
                break;
        }
    }
}
