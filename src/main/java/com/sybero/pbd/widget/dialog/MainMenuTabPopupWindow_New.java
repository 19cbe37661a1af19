/*
 * Builds a dialog that rises from the bottom of the screen and offers declaration entries, with
 * one layout section per kind of user. The constructor inflates the layout, binds every view,
 * applies the window settings and registers this dialog as the click listener for each entry.
 * Callers then call initViewShow, which picks the visible sections from CommonUserTypeUtil and
 * starts a settings request whose JSON flags hide or show single entries. A click checks a
 * permission, opens the matching screen through MainApplication.currActivity and dismisses the
 * dialog, or passes a bottom-bar index to the MainMenuTopPopListener.
 */
package com.sybero.pbd.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.MainMenuTopPopListener;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostBuyActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OnClickListener, so every registered entry ends up in the single switch in
 * onClick.
 */
public class MainMenuTabPopupWindow_New extends Dialog implements View.OnClickListener {

    /**
     * Passed as the page tag with each click statistic recorded in onClick.
     */
    String TAG = MainMenuTabPopupWindow_New.class.getCanonicalName();
    /**
     * Root of the inflated layout. It is inflated with a null parent, so the layout params of the
     * XML root are dropped, and initPopup sizes the window instead.
     */
    private View mMenuView;
    Context context;
    LinearLayout popup_apply_ll_1;
    TextView popup_bill_yqsl;
    TextView popup_bill_qypay;
    TextView popup_bill_ztbuy;
    TextView popup_bill_ztpay;
    TextView popup_bill_zhitbuy;
    TextView popup_bond;
    TextView popup_captial;
    TextView popup_cundan;
    private TextView popup_two_bond;
    private TextView popup_two_captial;
    private TextView agent_zhitie_mairu_tv;
    private TextView agent_zhitie_maichu_tv;
    private TextView agent_zhuantie_mairu_tv;
    private TextView agent_zhuantie_maichu_tv;
    private TextView agent_miaotie_tv;
    private TextView bottomOne, bottomTwo, bottomThree, bottomFour, bottomFive;

    private LinearLayout company_ll;
    private LinearLayout org_ll;
    private LinearLayout bottom_ll;
    private LinearLayout agent_ll;
    private LinearLayout bottom_two_ll;
    /**
     * Starts at 0. Only the value 1 makes the two bill branches in onClick add the
     * "mIsInformationForm" extra to their intents.
     */
    private int mIsInformationForm;


    /**
     * May stay null. doBottomClick checks for null before it calls onSelect.
     */
    private MainMenuTopPopListener mMainMenuTopPopListener;

    /**
     * Can be set at any time before a bottom-bar click, because the listener is read only when the
     * click happens.
     */
    public void setMainMenuTopPopListener(MainMenuTopPopListener tImpl) {
        this.mMainMenuTopPopListener = tImpl;
    }

    public MainMenuTabPopupWindow_New(Context mContext) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view hierarchy is built once here and kept for the life of the dialog. Later
        // visibility changes all act on these same views.
        mMenuView = inflater.inflate(R.layout.main_menu_tab_popupwindow_new,
                null);
        this.context = mContext;
        initView();
    }

    /**
     * Full-area view whose click only dismisses the dialog, which gives tap-outside-to-close
     * behaviour.
     */
    private LinearLayout out_side;

    /**
     * Every findViewById below must find its view in main_menu_tab_popupwindow_new, because each
     * field is used right away with no null check, for example in the setOnClickListener calls.
     */
    private void initView() {

        out_side = mMenuView.findViewById(R.id.out_side);

        company_ll = mMenuView.findViewById(R.id.company_ll);
        org_ll = mMenuView.findViewById(R.id.org_ll);
        bottom_ll = mMenuView.findViewById(R.id.bottom_ll);
        agent_ll = mMenuView.findViewById(R.id.agent_ll);
        bottom_two_ll = mMenuView.findViewById(R.id.bottom_two_ll);

        popup_apply_ll_1 = (LinearLayout) mMenuView
                .findViewById(R.id.popup_apply_ll_1);
        popup_bill_yqsl = (TextView) mMenuView.findViewById(R.id.popup_bill_yqsl);
        popup_bill_qypay = (TextView) mMenuView.findViewById(R.id.popup_bill_qypay);
        popup_bill_ztbuy = (TextView) mMenuView.findViewById(R.id.popup_bill_ztbuy);
        popup_bill_ztpay = (TextView) mMenuView.findViewById(R.id.popup_bill_ztpay);
        popup_bill_zhitbuy = (TextView) mMenuView.findViewById(R.id.popup_bill_zhitbuy);
        popup_bond = (TextView) mMenuView.findViewById(R.id.popup_bond);
        popup_captial = (TextView) mMenuView.findViewById(R.id.popup_captial);
        popup_cundan = (TextView) mMenuView.findViewById(R.id.popup_cundan);
        agent_zhitie_mairu_tv = (TextView) mMenuView.findViewById(R.id.agent_zhitie_mairu_tv);
        agent_zhitie_maichu_tv = (TextView) mMenuView.findViewById(R.id.agent_zhitie_maichu_tv);
        agent_zhuantie_mairu_tv = (TextView) mMenuView.findViewById(R.id.agent_zhuantie_mairu_tv);
        agent_zhuantie_maichu_tv = (TextView) mMenuView.findViewById(R.id.agent_zhuantie_maichu_tv);
        agent_miaotie_tv = (TextView) mMenuView.findViewById(R.id.agent_miaotie_tv);
        popup_two_bond = (TextView) mMenuView.findViewById(R.id.popup_two_bond);
        popup_two_captial = (TextView) mMenuView.findViewById(R.id.popup_two_captial);

        bottomOne = (TextView) mMenuView.findViewById(R.id.bottom_one);
        bottomTwo = (TextView) mMenuView.findViewById(R.id.bottom_two);
        bottomThree = (TextView) mMenuView.findViewById(R.id.bottom_three);
        bottomFour = (TextView) mMenuView.findViewById(R.id.bottom_four);
        bottomFive = (TextView) mMenuView.findViewById(R.id.bottom_five);
        // initData does nothing here. initPopup must run after the views are bound, because it
        // installs mMenuView as the content view.
        initData();
        initPopup();



        // Org entries and agent entries both route here. onClick then handles each pair of IDs in
        // one shared branch.
        popup_bill_yqsl.setOnClickListener(this);
        popup_bill_qypay.setOnClickListener(this);
        popup_bill_ztbuy.setOnClickListener(this);
        popup_bill_ztpay.setOnClickListener(this);
        popup_bill_zhitbuy.setOnClickListener(this);
        popup_bond.setOnClickListener(this);
        popup_captial.setOnClickListener(this);
        popup_cundan.setOnClickListener(this);

        agent_zhitie_mairu_tv.setOnClickListener(this);
        agent_zhitie_maichu_tv.setOnClickListener(this);
        agent_zhuantie_mairu_tv.setOnClickListener(this);
        agent_zhuantie_maichu_tv.setOnClickListener(this);
        agent_miaotie_tv.setOnClickListener(this);
        popup_two_bond.setOnClickListener(this);
        popup_two_captial.setOnClickListener(this);

        // The bottom-bar buttons and the outside area share the same listener. Their cases either
        // dismiss or forward an index.
        out_side.setOnClickListener(this);
        bottomOne.setOnClickListener(this);
        bottomTwo.setOnClickListener(this);
        bottomThree.setOnClickListener(this);
        bottomFour.setOnClickListener(this);
        bottomFive.setOnClickListener(this);

    }

    /**
     * 获取权限
     */
    private void getPerssion() {
        // The endpoint path comes from a string resource and is appended to the base URL. The GET
        // request is sent with an empty parameter map.
        String url = RootApplication.getBaseUrl() + context.getString(com.sybero.pbd.R.string.system_setting);
        HashMap<String, String> params = new HashMap<String, String>();

        // 5217 is the request code that comes back as "what" in each callback method.
        RequestManager.setStringRequest(url, RequestMethod.GET, params,
                5217, new BaseStringCallBack() {
                    @Override
                    public void onResponse(int what, String json) {
                        try {
                            // A response without a boolean "success" throws JSONException here.
                            // The catch below then leaves every visibility exactly as initViewShow
                            // set it.
                            JSONObject jasonObject = new JSONObject(json);
                            if (jasonObject.getBoolean("success")) {
                                // Each *_mobile flag below follows one rule: a missing key or a
                                // false value sets the view to GONE, and only a true value sets it
                                // to VISIBLE.
                                JSONObject data_object_json = jasonObject.optJSONObject("data");
                                // bill_mobile controls only the agent and org bill sections, and
                                // each is touched only when the user has that type. company_ll is
                                // never changed by this response.
                                if (data_object_json.has("bill_mobile")) {
                                    boolean bill_mobile = data_object_json.optBoolean("bill_mobile");
                                    if (bill_mobile) {
                                        if (CommonUserTypeUtil.isAgent()) {
                                            agent_ll.setVisibility(View.VISIBLE);
                                        }
                                        if (CommonUserTypeUtil.isOrg()) {
                                            org_ll.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (CommonUserTypeUtil.isAgent()) {
                                            agent_ll.setVisibility(View.GONE);
                                        }
                                        if (CommonUserTypeUtil.isOrg()) {
                                            org_ll.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (CommonUserTypeUtil.isAgent()) {
                                        agent_ll.setVisibility(View.GONE);
                                    }
                                    if (CommonUserTypeUtil.isOrg()) {
                                        org_ll.setVisibility(View.GONE);
                                    }
                                }

                                // bond_mobile, ncd_mobile and fund_mobile control the three
                                // entries that bottom_ll checks below. cds_mobile and
                                // credit_mobile control the two entries that bottom_two_ll checks.
                                if (data_object_json.has("bond_mobile")) {
                                    boolean bond_mobile = data_object_json.optBoolean("bond_mobile");
                                    if (bond_mobile) {
                                        popup_bond.setVisibility(View.VISIBLE);
                                    } else {
                                        popup_bond.setVisibility(View.GONE);
                                    }
                                } else {
                                    popup_bond.setVisibility(View.GONE);
                                }

                                if (data_object_json.has("ncd_mobile")) {
                                    boolean ncd_mobile = data_object_json.optBoolean("ncd_mobile");
                                    if (ncd_mobile) {
                                        popup_cundan.setVisibility(View.VISIBLE);
                                    } else {
                                        popup_cundan.setVisibility(View.GONE);
                                    }
                                } else {
                                    popup_cundan.setVisibility(View.GONE);
                                }

                                if (data_object_json.has("fund_mobile")) {
                                    boolean fund_mobile = data_object_json.optBoolean("fund_mobile");
                                    if (fund_mobile) {
                                        popup_captial.setVisibility(View.VISIBLE);
                                    } else {
                                        popup_captial.setVisibility(View.GONE);
                                    }
                                } else {
                                    popup_captial.setVisibility(View.GONE);
                                }

                                if (data_object_json.has("cds_mobile")) {
                                    boolean cds_mobile = data_object_json.optBoolean("cds_mobile");
                                    if (cds_mobile) {
                                        popup_two_bond.setVisibility(View.VISIBLE);
                                    } else {
                                        popup_two_bond.setVisibility(View.GONE);
                                    }
                                } else {
                                    popup_two_bond.setVisibility(View.GONE);
                                }

                                if (data_object_json.has("credit_mobile")) {
                                    boolean credit_mobile = data_object_json.optBoolean("credit_mobile");
                                    if (credit_mobile) {
                                        popup_two_captial.setVisibility(View.VISIBLE);
                                    } else {
                                        popup_two_captial.setVisibility(View.GONE);
                                    }
                                } else {
                                    popup_two_captial.setVisibility(View.GONE);
                                }

                                // bottom_ll is hidden only for org or agent users, and only when
                                // all three of its entries ended up GONE. It is never set back to
                                // VISIBLE here, so initViewShow must reset it before each request.
                                // Example: for an org user with data
                                // {"bill_mobile":true,"bond_mobile":false}, org_ll is shown, but
                                // bond, cundan (key missing) and captial (key missing) are GONE,
                                // so bottom_ll is hidden.
                                if (CommonUserTypeUtil.isOrg()||CommonUserTypeUtil.isAgent()){
                                    if (popup_bond.getVisibility() == View.GONE &&
                                        popup_captial.getVisibility() == View.GONE &&
                                        popup_cundan.getVisibility() == View.GONE){
                                        bottom_ll.setVisibility(View.GONE);
                                    }
                                }

                                // This check runs for every user type. With the example above,
                                // both popup_two_bond and popup_two_captial are GONE because their
                                // keys are missing, so bottom_two_ll is hidden as well.
                                if (popup_two_bond.getVisibility() == View.GONE &&
                                    popup_two_captial.getVisibility() == View.GONE){
                                    bottom_two_ll.setVisibility(View.GONE);
                                }
                            } else {
                                // When success is false, four entries are forced visible.
                                // popup_two_captial and the section containers keep whatever state
                                // they already had.
                                popup_bond.setVisibility(View.VISIBLE);
                                popup_cundan.setVisibility(View.VISIBLE);
                                popup_captial.setVisibility(View.VISIBLE);
                                popup_two_bond.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Connection and network failures change nothing, so the layout chosen by
                    // initViewShow stays on screen as it is.
                    @Override
                    public void connectFailed(int what, Exception e) {

                    }

                    @Override
                    public void networkFailed(int what, Exception e) {

                    }
                });
    }

    public void initData() {

    }

    /**
     * Should be called before each showing. It resets all five containers for the current user
     * type and then sends the request that can narrow them further, so a stale GONE from an
     * earlier response is undone here first.
     */
    public void initViewShow() {

        // The type checks run in order, so a user for whom isOrg is true gets the org layout even
        // if other type checks would also be true. Users matching no type fall through to the same
        // layout as the company branch.
        if (CommonUserTypeUtil.isOrg()) {
            company_ll.setVisibility(View.GONE);
            org_ll.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
            agent_ll.setVisibility(View.GONE);
            bottom_two_ll.setVisibility(View.GONE);
        } else if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isPerson() ||
                   CommonUserTypeUtil.isOther()) {
            company_ll.setVisibility(View.VISIBLE);
            org_ll.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            agent_ll.setVisibility(View.GONE);
            bottom_two_ll.setVisibility(View.VISIBLE);
        } else if (CommonUserTypeUtil.isAgent()) {
            company_ll.setVisibility(View.GONE);
            org_ll.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.VISIBLE);
            agent_ll.setVisibility(View.VISIBLE);
            bottom_two_ll.setVisibility(View.GONE);
        } else {
            company_ll.setVisibility(View.VISIBLE);
            org_ll.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            agent_ll.setVisibility(View.GONE);
            bottom_two_ll.setVisibility(View.VISIBLE);
        }


        // Runs after the chain above. A company user always leaves this method with bottom_two_ll
        // visible, even one that the isOrg branch caught first.
        if (CommonUserTypeUtil.isCompany()) {
            bottom_two_ll.setVisibility(View.VISIBLE);
        }

        // The request is asynchronous, so the dialog can first appear with the layout set above
        // and then change when the response arrives.
        getPerssion();
    }

    /**
     * Called once from initView. It sets the window to full width and content height, anchored to
     * the bottom, with the BottomDialogInAndOutStyle animation.
     */
    public void initPopup() {

        // Must come before any use of the window attributes, because the dialog's window only gets
        // its content from this call.
        this.setContentView(mMenuView);

        Window dialogWindow = this.getWindow();

        // Removing the decor padding lets MATCH_PARENT really reach both screen edges instead of
        // leaving the default dialog inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = (WindowManager.LayoutParams.MATCH_PARENT); // 宽度
        lp.height = (WindowManager.LayoutParams.WRAP_CONTENT);

        lp.windowAnimations = R.style.BottomDialogInAndOutStyle; // 添加动画
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // The transparent background removes the default dialog frame, so only the inflated
        // layout's own background shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        // Reads heightPixels from the display metrics of the given context's resources. The result
        // is in pixels and is not adjusted for the status bar or the navigation bar.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取navigation bar 的高度.
     *
     * @return Y if navigation bar is shown 0 if navigation is hiddent
     */
    public int getNavigationBarHeight() {
        // Returns 0 whenever checkDeviceHasNavigationBar reports no bar. Otherwise it returns the
        // platform dimen navigation_bar_height in pixels.
        boolean hasNavigationBar = checkDeviceHasNavigationBar(context);
        if (!hasNavigationBar) {
            return 0;
        }
        Resources resources = context.getResources();
        // The identifier is looked up by name in the "android" package, so the value comes from
        // the platform's own resources, not from the app's.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Whether the device shows a navigation bar; the qemu.hw.mainkeys system property overrides the resource setting.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // An id of 0 means the platform does not define the resource, and the starting value false
        // is kept.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // android.os.SystemProperties is reached by reflection. Any failure in the lookup or
            // the call falls into the empty catch and keeps the resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // Only the exact strings "1" and "0" override the resource value. A null return or any
            // other value keeps what config_showNavigationBar gave.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }


    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Returns 0 when the platform has no status_bar_height dimen. Otherwise it returns that
        // height in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public void onClick(View view) {
        // Org entries and agent entries share one case label pair each, so both versions of an
        // action behave the same. In every permission branch, a denied permission shows a toast
        // and leaves the dialog open. It is dismissed only after a screen has been started.
        switch (view.getId()) {
            case R.id.popup_bill_yqsl:
            case R.id.agent_miaotie_tv:
                // The statistic is recorded before the permission check, so it is counted even
                // when the action is then refused.
                StatisticsUtils.getInstance().setClickProperties(view,"报单-秒贴",TAG);
                if (PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    Intent intent = new Intent(context, BillBCLinkContactActivity.class);
                    // mIsInformationForm is added to the intent only when it equals 1. Any other
                    // value, including the default 0, leaves the extra absent.
                    if (mIsInformationForm == 1) {
                        intent.putExtra("mIsInformationForm", mIsInformationForm);
                    }
                    // The screen is started from MainApplication.currActivity, not from the
                    // dialog's context. The intent itself was built with context.
                    MainApplication.currActivity.startActivity(intent);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有秒贴权限");
                }
                break;
            case R.id.popup_bill_qypay:
            case R.id.agent_zhitie_maichu_tv:
                StatisticsUtils.getInstance().setClickProperties(view,"报单-票据贴现",TAG);
                if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
                    Intent ebaSale = new Intent(MainApplication.currActivity,
                            Bill4DeclarePostSaleActivity.class);
                    if (mIsInformationForm == 1) {
                        ebaSale.putExtra("mIsInformationForm", mIsInformationForm);
                    }
                    MainApplication.currActivity.startActivity(ebaSale);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
                }
                break;
            case R.id.popup_bill_ztbuy:
            case R.id.agent_zhuantie_mairu_tv:
                StatisticsUtils.getInstance().setClickProperties(view,"报单-转贴买入",TAG);
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent ztbuy = new Intent(MainApplication.currActivity,
                            Bill4DeclareRepostActivity.class);
                    // Buy and sell use the same activity and the same isBbaDeclare permission.
                    // Only declareType tells them apart: 1 for this buy case and 2 for the sell
                    // case below.
                    ztbuy.putExtra("declareType", 1);
                    MainApplication.currActivity.startActivity(ztbuy);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限");
                }
                break;
            case R.id.popup_bill_ztpay:
            case R.id.agent_zhuantie_maichu_tv:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-转贴卖出", TAG);
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent ztsell = new Intent(MainApplication.currActivity,
                            Bill4DeclareRepostActivity.class);
                    ztsell.putExtra("declareType", 2);
                    MainApplication.currActivity.startActivity(ztsell);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴卖出申报权限");
                }
                break;
            case R.id.popup_bill_zhitbuy:
            case R.id.agent_zhitie_mairu_tv:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-直贴买入", TAG);
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent ebaBuy = new Intent(MainApplication.currActivity,
                            Bill4DeclarePostBuyActivity.class);
                    // isCompany is always false on this path, whichever user type opened the
                    // dialog.
                    ebaBuy.putExtra("isCompany", false);
                    MainApplication.currActivity.startActivity(ebaBuy);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴买入申报权限");
                }

                break;
            case R.id.popup_bond:

                StatisticsUtils.getInstance().setClickProperties(view, "报单-债券申报", TAG);
                // When showCompleteDetail returns true, the break leaves the switch at once. There
                // is no permission check and no dismiss, but trackViewOnClick at the end still
                // runs. The same guard comes first in the cundan, captial and two_bond cases.
                if (CommonDeclareHelper.showCompleteDetail(context)) {
                    break;
                }

                if (PermissionHelper.getUserPermission().getBondApply()) {
                    ARouterGoHelper.goDiscountBondActivity("outside");
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您暂无债券申报权限");
                }

                break;
            case R.id.popup_captial:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-资金申报", TAG);
                if (CommonDeclareHelper.showCompleteDetail(context)) {
                    break;
                }

                if (PermissionHelper.getUserPermission().getFundApply()) {
                    ARouterGoHelper.goCapitalDeclareActivity();
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("暂无资金申报权限");
                }

                break;
            case R.id.popup_cundan:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-存单申报", TAG);
                if (CommonDeclareHelper.showCompleteDetail(context)) {
                    break;
                }

                if (PermissionHelper.getUserPermission().isNcdApply()) {
                    Intent intent = new Intent(MainApplication.currActivity,
                            HomeFormDeclareActivity.class);
                    Bundle bundle = new Bundle();
                    // type 0 is passed in a Bundle, not as a direct extra. The receiving screen
                    // reads it from the intent extras either way.
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    MainApplication.currActivity.startActivity(intent);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您暂无存单申报权限");
                }
                break;

            case R.id.popup_two_bond:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-银存申报", TAG);
                if (CommonDeclareHelper.showCompleteDetail(context)) {
                    break;
                }

                // Any one of the three deposit permissions opens the screen. Which ones are held
                // then decides the "authority" extra.
                if (PermissionHelper.getUserPermission().getCdsApply()
                        || PermissionHelper.getUserPermission().isCdseApply()
                        || PermissionHelper.getUserPermission().isCdsjApply()){

                    Intent intent = new Intent(MainApplication.currActivity,
                            DepositSilverActivity.class);
                    intent.putExtra("From", "outside");

                    // authority is 0 when getCdsApply or isCdsjApply is true. It is 1 only when
                    // isCdseApply alone is true. For example, cds=false, cdse=true, cdsj=false
                    // gives 1, while cds=false, cdse=true, cdsj=true gives 0.
                    if (PermissionHelper.getUserPermission().getCdsApply()
                            || PermissionHelper.getUserPermission().isCdsjApply()){
                        intent.putExtra("authority", 0);
                    }else {
                            intent.putExtra("authority", 1);
                        }
                    MainApplication.currActivity.startActivity(intent);
                    dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您暂无存款申报权限");
                }
                break;
            case R.id.popup_two_captial:
                StatisticsUtils.getInstance().setClickProperties(view, "报单-授信申报", TAG);
                // Starts the credit declaration screen from the dialog's context with both int
                // arguments set to 0. This case checks no permission and always dismisses.
                CreditDeclareActivity.startDeclareUI(context,0,0);
                dismiss();
                break;
            case R.id.out_side:
                dismiss();
                break;
            // The bottom buttons send indices 0, 1, 3 and 4. bottom_three only dismisses, so index
            // 2 never reaches the listener.
            case R.id.bottom_one:
                doBottomClick(0);
                break;
            case R.id.bottom_two:
                doBottomClick(1);
                break;
            case R.id.bottom_three:
                dismiss();
                break;
            case R.id.bottom_four:
                doBottomClick(3);
                break;
            case R.id.bottom_five:
                doBottomClick(4);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including the early breaks and the default case.
        // So each tap on a registered view is reported once to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void doBottomClick(int index) {
        // With no listener set, the index is dropped, but the dialog is still dismissed below.
        if (mMainMenuTopPopListener != null) {
            mMainMenuTopPopListener.onSelect(index);
        }
        dismiss();
    }

    /**
     * The value is read only inside onClick, so setting it any time before the user taps is
     * enough. Only 1 has an effect.
     */
    public void setIsInformationForm(int mIsInformationForm) {
        this.mIsInformationForm = mIsInformationForm;
    }
}
