/*
 * Full-screen popup menu that shows either a "support" panel of tool shortcuts or a "declare"
 * panel of submission entries, chosen by a user-type integer and a section name given at
 * construction. The constructor inflates the layout. initView then binds every view, calls
 * initViewShow to pick the visible rows, sets up the window in initPopup, and registers this
 * object as the click listener for each entry. initViewShow applies the type and section rules
 * first, then hides each entry whose service name is missing from BusinessServiceManager's service
 * array. onClick records a statistics event, checks PermissionHelper flags for declare entries,
 * and launches the matching activity (usually dismissing) or shows a toast.
 */
package com.sybero.pbd.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.DeclareHelper;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.sybero_bond.ui.tools.BondCounterToolActivity;
import com.dz.sybero_bond.ui.tools.BondToolsSearchActivity;
import com.sybero.capital.ui.CapitalDeclareActivity;
import com.sybero.capital.ui.CaptialToolActivity;
import com.sybero.deposit.tools.DepositNewCalculateActivity;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.BusinessServiceManager;
import com.sybero.pbd.ui.business.bill.Bill4DeclareBuyBackActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostBuyActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity;
import com.sybero.pbd.ui.business.bill.Bill4OnlineBankExample;
import com.sybero.pbd.ui.business.bill.Bill4StraightLineOperateRuleActivity;
import com.sybero.pbd.ui.business.bill.BillActivityDiscountCalculatorNewActivity;
import com.sybero.pbd.ui.business.bill.CalendarActivity;
import com.sybero.pbd.ui.business.bill.HolidaysActivity;
import com.sybero.pbd.ui.business.bill.QueryECDSBankNoActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, so all entry taps go through one onClick switch on view id. The
 * touch interceptor set in initPopup handles dismiss-by-gesture separately.
 */
public class MainMenuTabPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Root of the inflated layout. Every findViewById in this class searches it, and initPopup
     * makes it the window content.
     */
    private View mMenuView;
    View.OnClickListener OnClick;
    TextView popup_title;
    ImageView popup_cancle;
    /**
     * The five apply rows are toggled by the user type in initViewShow. The two support-other rows
     * are hidden when the capital ("资金") or deposit ("银存") service is missing.
     */
    LinearLayout popup_apply_body_ll, popup_apply_ll_1, popup_apply_ll_2, popup_apply_ll_3
            , popup_apply_ll_4, popup_apply_ll_5, popup_support_other_zj_ll, popup_support_other_yc_ll;
    TextView popup_bill_yqsl, popup_bill_qypay
            , popup_bill_ztbuy, popup_bill_ztpay
            , popup_bill_zhitbuy, popup_bill_buy_back, popup_bill_zhitpay, tab_show_xlk;
    /**
     * The "_3" variants duplicate popup_deposit and popup_facility in another row. onClick gives
     * each pair one shared case, and initViewShow hides both of a pair together.
     */
    LinearLayout popup_deposit_3, popup_facility_3, popup_deposit, popup_assets, popup_bond, popup_factoring,
            popup_captial, popup_facility, popup_cundan, submit_call;

    LinearLayout popup_support_body_ll, popup_support_bill_ll, popup_support_bond_ll, popup_support_other_ll;
    TextView bill_btn_1, bill_btn_2, bill_btn_3, bill_btn_4, bill_btn_5, bill_btn_6;
    TextView bond_btn_1, bond_btn_2;
    TextView capital_btn_1;
    TextView deposit_btn_1;
    Activity context;
    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    /**
     * A value of -1 selects the support panel in initViewShow; any other value selects the declare
     * panel.
     */
    int userType = -1;
    String TAG = MainMenuTabPopupWindow.class.getSimpleName();
    private int mIsInformationForm;

    /**
     * The fields userType, context and showViewName must be assigned before initView, because
     * initView calls initViewShow and checkDeviceHasNavigationBar, which read them.
     */
    public MainMenuTabPopupWindow(Activity context, View.OnClickListener listener, int userType, String showViewName) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are not applied here; initPopup
        // sizes the window explicitly instead.
        mMenuView = inflater.inflate(R.layout.main_menu_tab_popupwindow, null);
        OnClick = listener;
        this.context = context;
        this.userType = userType;
        this.showViewName = showViewName;
        initView();
    }

    public void initData() {

    }

    /**
     * Can be called again after construction to switch panels. The service checks at the end only
     * ever hide views, so an entry removed for a missing service comes back only if a branch above
     * sets it visible again.
     */
    public void initViewShow(int type, String showViewName) {
        // The support branch first makes all three support sections visible and then narrows them
        // by section name. For example, showViewName "债券" leaves only the bond section and sets
        // the title to "债券支持".
        if (type == -1) {
            popup_title.setText("支持");
            popup_apply_body_ll.setVisibility(View.GONE);
            popup_support_body_ll.setVisibility(View.VISIBLE);
            popup_support_bill_ll.setVisibility(View.VISIBLE);
            popup_support_bond_ll.setVisibility(View.VISIBLE);
            popup_support_other_ll.setVisibility(View.VISIBLE);

            // Calling equals on the argument requires showViewName to be non-null on this path.
            // The declare branch below compares the other way round.
            if (showViewName.equals("票据")) {
                popup_title.setText("票据支持");
                popup_support_bond_ll.setVisibility(View.GONE);
                popup_support_other_ll.setVisibility(View.GONE);

            }
            if (showViewName.equals("债券")) {
                popup_title.setText("债券支持");
                popup_support_bill_ll.setVisibility(View.GONE);
                popup_support_other_ll.setVisibility(View.GONE);
            }
        } else {
            popup_title.setText("申报");
            popup_apply_body_ll.setVisibility(View.VISIBLE);
            popup_support_body_ll.setVisibility(View.GONE);

            // All five apply rows are reset to hidden first, so only the rows the type branch
            // re-shows are visible. A type other than 1, 2 or 3 leaves every row hidden.
            popup_apply_ll_1.setVisibility(View.GONE);
            popup_apply_ll_2.setVisibility(View.GONE);
            popup_apply_ll_3.setVisibility(View.GONE);
            popup_apply_ll_4.setVisibility(View.GONE);
            popup_apply_ll_5.setVisibility(View.GONE);

            if (type == 1) {
                popup_apply_ll_1.setVisibility(View.VISIBLE);
                popup_apply_ll_3.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                popup_bill_zhitpay.setVisibility(View.GONE);
                popup_apply_ll_2.setVisibility(View.VISIBLE);
                popup_apply_ll_4.setVisibility(View.VISIBLE);
                popup_apply_ll_5.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                popup_bill_zhitpay.setVisibility(View.GONE);
                popup_apply_ll_1.setVisibility(View.VISIBLE);
                popup_apply_ll_2.setVisibility(View.VISIBLE);
                popup_apply_ll_4.setVisibility(View.VISIBLE);
                popup_apply_ll_5.setVisibility(View.VISIBLE);
            }
            // The section rule runs after the type rule and overrides it. For example, type 3 with
            // "票据" shows rows 1, 2, 4 and 5, then hides 4 and 5, leaving rows 1 and 2 under the
            // title "票据申报".
            if ("票据".equals(showViewName)) {
                popup_title.setText("票据申报");
                popup_apply_ll_3.setVisibility(View.GONE);
                popup_apply_ll_4.setVisibility(View.GONE);
                popup_apply_ll_5.setVisibility(View.GONE);
            }
        }

        // The factoring entry is the one service entry set back to visible here. It ends up shown
        // only when the cached "isRemoveBaoLi" flag is false and the service list below also
        // contains "保理".
        if (SPUtils.readBooleanFromCache("isRemoveBaoLi")) {
            popup_factoring.setVisibility(View.GONE);
        } else {
            popup_factoring.setVisibility(View.VISIBLE);
        }
        // Each contains check matches the exact service name. A missing name hides every view tied
        // to that service, including entries in the support panel.
        List<String> userServiceList = Arrays.asList(BusinessServiceManager.getInstance().getServiceArray());
        if (!userServiceList.contains("债券")) {
            popup_bond.setVisibility(View.GONE);
            popup_support_bond_ll.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("资金")) {
            popup_captial.setVisibility(View.GONE);
            popup_support_other_zj_ll.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("银存")) {
            popup_deposit.setVisibility(View.GONE);
            popup_deposit_3.setVisibility(View.GONE);
            popup_support_other_yc_ll.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("资产")) {
            popup_assets.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("保理")) {
            popup_factoring.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("存单")) {
            popup_cundan.setVisibility(View.GONE);
        }
        if (!userServiceList.contains("授信")) {
            popup_facility.setVisibility(View.GONE);
            popup_facility_3.setVisibility(View.GONE);
        }
    }

    /**
     * Binds views before initViewShow runs, since that method dereferences almost all of these
     * fields. A field left unbound would fail there.
     */
    private void initView() {
        popup_title = (TextView) mMenuView.findViewById(R.id.popup_title);
        popup_cancle = (ImageView) mMenuView.findViewById(R.id.popup_cancle);

        popup_apply_body_ll = mMenuView.findViewById(R.id.popup_apply_body_ll);
        popup_apply_ll_1 = mMenuView.findViewById(R.id.popup_apply_ll_1);
        popup_apply_ll_2 = mMenuView.findViewById(R.id.popup_apply_ll_2);
        popup_apply_ll_3 = mMenuView.findViewById(R.id.popup_apply_ll_3);
        popup_apply_ll_4 = mMenuView.findViewById(R.id.popup_apply_ll_4);
        popup_apply_ll_5 = mMenuView.findViewById(R.id.popup_apply_ll_5);

        popup_support_other_zj_ll = mMenuView.findViewById(R.id.popup_support_other_zj_ll);
        popup_support_other_yc_ll = mMenuView.findViewById(R.id.popup_support_other_yc_ll);

        popup_bill_yqsl = mMenuView.findViewById(R.id.popup_bill_yqsl);
        popup_bill_qypay = mMenuView.findViewById(R.id.popup_bill_qypay);
        popup_bill_ztbuy = mMenuView.findViewById(R.id.popup_bill_ztbuy);
        popup_bill_ztpay = mMenuView.findViewById(R.id.popup_bill_ztpay);
        popup_bill_zhitbuy = mMenuView.findViewById(R.id.popup_bill_zhitbuy);
        popup_bill_buy_back = mMenuView.findViewById(R.id.popup_bill_buy_back);
        popup_bill_zhitpay = mMenuView.findViewById(R.id.popup_bill_zhitpay);
        tab_show_xlk = mMenuView.findViewById(R.id.tab_show_xlk);

        popup_deposit_3 = mMenuView.findViewById(R.id.popup_deposit_3);
        popup_facility_3 = mMenuView.findViewById(R.id.popup_facility_3);

        popup_deposit = mMenuView.findViewById(R.id.popup_deposit);
        popup_assets = mMenuView.findViewById(R.id.popup_assets);
        popup_bond = mMenuView.findViewById(R.id.popup_bond);
        popup_factoring = mMenuView.findViewById(R.id.popup_factoring);
        popup_captial = mMenuView.findViewById(R.id.popup_captial);
        popup_facility = mMenuView.findViewById(R.id.popup_facility);
        popup_cundan = mMenuView.findViewById(R.id.popup_cundan);
        submit_call = mMenuView.findViewById(R.id.submit_call);

        popup_support_body_ll = mMenuView.findViewById(R.id.popup_support_body_ll);
        popup_support_bill_ll = mMenuView.findViewById(R.id.popup_support_bill_ll);
        popup_support_bond_ll = mMenuView.findViewById(R.id.popup_support_bond_ll);
        popup_support_other_ll = mMenuView.findViewById(R.id.popup_support_other_ll);

        bill_btn_1 = mMenuView.findViewById(R.id.bill_btn_1);
        bill_btn_2 = mMenuView.findViewById(R.id.bill_btn_2);
        bill_btn_3 = mMenuView.findViewById(R.id.bill_btn_3);
        bill_btn_4 = mMenuView.findViewById(R.id.bill_btn_4);
        bill_btn_5 = mMenuView.findViewById(R.id.bill_btn_5);
        bill_btn_6 = mMenuView.findViewById(R.id.bill_btn_6);

        bond_btn_1 = mMenuView.findViewById(R.id.bond_btn_1);
        bond_btn_2 = mMenuView.findViewById(R.id.bond_btn_2);

        capital_btn_1 = mMenuView.findViewById(R.id.capital_btn_1);
        deposit_btn_1 = mMenuView.findViewById(R.id.deposit_btn_1);

        // Order matters here. Visibility is decided before initPopup attaches the content view and
        // calls update, so the first layout already reflects the filtered rows.
        initViewShow(userType, showViewName);
        initData();
        initPopup();
        //有导航栏时显示，否则隐藏
        if (MainMenuTabPopupWindow.checkDeviceHasNavigationBar(context)) {
            tab_show_xlk.setVisibility(View.VISIBLE);
        } else {
            tab_show_xlk.setVisibility(View.GONE);
        }

        // All entries share this object as listener. An entry added to the layout needs both a
        // binding above and a case in onClick.
        popup_cancle.setOnClickListener(this);
        popup_bill_yqsl.setOnClickListener(this);
        popup_bill_qypay.setOnClickListener(this);
        popup_bill_ztbuy.setOnClickListener(this);
        popup_bill_ztpay.setOnClickListener(this);
        popup_bill_zhitbuy.setOnClickListener(this);
        popup_bill_buy_back.setOnClickListener(this);
        popup_bill_zhitpay.setOnClickListener(this);
        popup_deposit_3.setOnClickListener(this);
        popup_facility_3.setOnClickListener(this);

        popup_deposit.setOnClickListener(this);
        popup_assets.setOnClickListener(this);
        popup_bond.setOnClickListener(this);
        popup_factoring.setOnClickListener(this);
        popup_captial.setOnClickListener(this);
        popup_facility.setOnClickListener(this);
        popup_cundan.setOnClickListener(this);
        submit_call.setOnClickListener(this);

        bill_btn_1.setOnClickListener(this);
        bill_btn_2.setOnClickListener(this);
        bill_btn_3.setOnClickListener(this);
        bill_btn_4.setOnClickListener(this);
        bill_btn_5.setOnClickListener(this);
        bill_btn_6.setOnClickListener(this);

        bond_btn_1.setOnClickListener(this);
        bond_btn_2.setOnClickListener(this);
        capital_btn_1.setOnClickListener(this);
        deposit_btn_1.setOnClickListener(this);
    }

    /**
     * Public and called from initView. Calling it again re-applies the same window settings and
     * installs a fresh touch interceptor.
     */
    public void initPopup() {
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and height with clipping disabled let the window cover the whole screen,
        // including the area a navigation bar can occupy. tab_show_xlk is shown when such a bar
        // exists.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setClippingEnabled(false);
        // Focusable lets the popup receive key events such as back. Together with
        // outside-touchable, touches outside the window can dismiss it.
        this.setFocusable(true);
        // The full-screen background is translucent black. Alpha 0x33 is 51 of 255, about 20%,
        // which dims the activity behind the menu.
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();
        // The interceptor only watches events and never consumes them, because it returns false.
        // Buttons still receive their clicks after this code runs.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of popup_body is read on each event, so it tracks the current layout.
                // Event y is in the popup's own coordinates, matching getTop of a view inside it.
                int top = mMenuView.findViewById(R.id.popup_body).getTop();
                int y = (int) event.getY();
                // A release above the body's top edge, on the dimmed area, closes the menu. A
                // press that lands inside the body is left alone.
                if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
                    dismiss();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下 
                    y1 = event.getY();
                }
                // Dismisses once the finger has moved more than 250 px below the press point. For
                // example, a press at y=400 followed by a move to y=660 gives 260 > 250 and
                // dismisses; a move to y=640 (240) does not.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    y2 = event.getY();
                    if ((y2 - y1) > 250) {
                        //向下滑
                        dismiss();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Changes the owning activity's window alpha and adds the dim-behind flag. Nothing in the
     * shown code calls it.
     */
    private void modifyActivityAlpha(float alpha) {
        WindowManager.LayoutParams param = context.getWindow().getAttributes();
        param.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(param);
    }

    /**
     * Returns the display height in pixels as reported by the resources' display metrics for the
     * given context.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns 0 when no navigation bar is detected. Otherwise it reads the system
     * "navigation_bar_height" dimension in pixels.
     */
    public int getNavigationBarHeight() {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Starts from the platform's "config_showNavigationBar" boolean resource. An emulator property
     * read below can then override it.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure
            // falls to the empty catch, and the resource-based value is returned unchanged.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "qemu.hw.mainkeys" = "1" means hardware keys, so no bar; "0" forces a bar. Any other
            // value, including null, keeps the resource result.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * 得到状态栏高度
     *
     * @param context
     * @return
     */
    public int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no "status_bar_height" dimension, so callers get zero
        // height instead of an error.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sizes the window to the default display's pixel width and height. The multiply by 1 keeps
     * the full height. Nothing in the shown code calls it.
     */
    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;
        this.setWidth(screenWidth);
        this.setHeight(screenHeight * 1);
    }

    @Override
    public void onClick(View v) {

        // Each case records a click statistic first, and every break only leaves the switch.
        // trackViewOnClick at the end therefore runs for every click, including cancel and early
        // exits.
        switch (v.getId()) {

            // Tool shortcuts start activities from the owning activity and do not dismiss the
            // popup. Declare entries below launch through MainApplication.currActivity.
            case R.id.capital_btn_1:
                StatisticsUtils.getInstance().setClickProperties(v, "回购计算器", TAG);
                context.startActivity(new Intent(context, CaptialToolActivity.class));
                break;

            case R.id.deposit_btn_1:
                StatisticsUtils.getInstance().setClickProperties(v, "银存计算器", TAG);
                Intent intent4 = new Intent(context, DepositNewCalculateActivity.class);
                // The calculator screen receives "action" as the string "3", not an int.
                intent4.putExtra("action", "3");
                context.startActivity(intent4);
                break;

            case R.id.bill_btn_1:
                StatisticsUtils.getInstance().setClickProperties(v, "票据计算器", TAG);
                context.startActivity(new Intent(context, BillActivityDiscountCalculatorNewActivity.class));
                break;

            case R.id.bill_btn_2:
                StatisticsUtils.getInstance().setClickProperties(v, "节假日加天", TAG);
                context.startActivity(new Intent(context, HolidaysActivity.class));
                break;
            case R.id.bill_btn_3:
                StatisticsUtils.getInstance().setClickProperties(v, "行号查询", TAG);
                context.startActivity(new Intent(context, QueryECDSBankNoActivity.class));
                break;

            case R.id.bill_btn_4:

                StatisticsUtils.getInstance().setClickProperties(v, "网银操作示例", TAG);
                EventBus.getDefault().post(new BaseMaidianEvent("click", "秒贴--操作示例", TAG));
                context.startActivity(new Intent(context, Bill4OnlineBankExample.class));
                break;


            case R.id.bill_btn_5:
                StatisticsUtils.getInstance().setClickProperties(v, "开票日历", TAG);
                context.startActivity(new Intent(context, CalendarActivity.class));
                break;

            case R.id.bill_btn_6:
                StatisticsUtils.getInstance().setClickProperties(v, "直贴行操作手册", TAG);
                context.startActivity(new Intent(context, Bill4StraightLineOperateRuleActivity.class));
                break;
            case R.id.bond_btn_1://债券价格试算

                StatisticsUtils.getInstance().setClickProperties(v, "债券价格试算", TAG);
                Intent mIntent = new Intent(context, BondCounterToolActivity.class);
                context.startActivity(mIntent);

                break;
            case R.id.bond_btn_2://债券查询

                StatisticsUtils.getInstance().setClickProperties(v, "债券查询", TAG);
                context.startActivity(new Intent(context, BondToolsSearchActivity.class));

                break;
            case R.id.popup_cancle:
                this.dismiss();
                break;
            // Three entries open Bill4DeclareRepostActivity, told apart by the int extra
            // "declareType": 2 for this one, 0 for direct sell, 1 for repost buy. All three are
            // gated by the same isBbaDeclare flag.
            case R.id.popup_bill_ztpay://转贴卖出
                StatisticsUtils.getInstance().setClickProperties(v, "票据转贴卖出申报", TAG);
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent ztpay = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    ztpay.putExtra("declareType", 2);
                    MainApplication.currActivity.startActivity(ztpay);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴卖出申报权限");
                }
                break;
            case R.id.popup_bill_zhitpay://直贴卖出
                StatisticsUtils.getInstance().setClickProperties(v, "票据直贴卖出申报", TAG);
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent zhitpay = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    zhitpay.putExtra("declareType", 0);
                    MainApplication.currActivity.startActivity(zhitpay);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴卖出申报权限");
                }
                break;
            case R.id.popup_bill_qypay://票据卖出
                StatisticsUtils.getInstance().setClickProperties(v, "票据直帖卖出申报", TAG);
                if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
                    Intent qypay = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);
                    // The form flag is passed only when set to 1 through setIsInformationForm.
                    // Otherwise the extra is absent and the target sees its own default.
                    if (mIsInformationForm == 1) {
                        qypay.putExtra("mIsInformationForm", mIsInformationForm);
                    }
                    MainApplication.currActivity.startActivity(qypay);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
                }
                break;
            case R.id.popup_bill_yqsl://秒贴
                StatisticsUtils.getInstance().setClickProperties(v, "票据秒贴申报", TAG);
                if (PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    // The intent is built with the popup's own activity as context but started
                    // from MainApplication.currActivity.
                    Intent postmt = new Intent(context, BillBCLinkContactActivity.class);
                    if (mIsInformationForm == 1) {
                        postmt.putExtra("mIsInformationForm", mIsInformationForm);
                    }
                    MainApplication.currActivity.startActivity(postmt);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有秒贴权限");
                }
                break;
            case R.id.popup_bill_ztbuy://转贴买入
                StatisticsUtils.getInstance().setClickProperties(v, "票据转贴买入申报", TAG);
                if (PermissionHelper.getUserPermission().isBbaDeclare()) {
                    Intent buy = new Intent(MainApplication.currActivity, Bill4DeclareRepostActivity.class);
                    buy.putExtra("declareType", 1);
                    MainApplication.currActivity.startActivity(buy);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据转贴买入申报权限");
                }
                break;
            case R.id.popup_bill_zhitbuy://直贴买入
                StatisticsUtils.getInstance().setClickProperties(v, "票据直贴买入申报", TAG);
                if (PermissionHelper.getUserPermission().isEbaBuyDeclare()) {
                    Intent zhitbuy = new Intent(MainApplication.currActivity, Bill4DeclarePostBuyActivity.class);
                    // "isCompany" is always false from this menu.
                    zhitbuy.putExtra("isCompany", false);
                    MainApplication.currActivity.startActivity(zhitbuy);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据直贴买入申报权限");
                }
                break;
            case R.id.popup_bill_buy_back://回购
                StatisticsUtils.getInstance().setClickProperties(v, "票据回购申报", TAG);
                // Buy-back is gated by user type (bank or agent) rather than a PermissionHelper
                // flag.
                if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isAgent()) {
                    Intent buyBack = new Intent(MainApplication.currActivity, Bill4DeclareBuyBackActivity.class);
                    MainApplication.currActivity.startActivity(buyBack);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("您没有票据回购申报权限");
                }
                break;
            case R.id.popup_deposit:
            case R.id.popup_deposit_3:
                StatisticsUtils.getInstance().setClickProperties(v, "存款申报", TAG);
                // When showCompleteDetail returns true the branch stops without launching or
                // dismissing. The popup stays open and the click is still tracked after the
                // switch.
                if (DeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                // Any one of the three deposit permissions opens the screen. "authority" then
                // tells the screen which grant applied.
                if (PermissionHelper.getUserPermission().getCdsApply() ||
                        PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    Intent deposit = new Intent(MainApplication.currActivity, DepositSilverActivity.class);
                    deposit.putExtra("From", "outside");
                    // "authority" is 1 only when the e-apply permission is the sole grant. For
                    // example, cds=false, cdse=true, cdsj=false gives 1; cds=true with anything
                    // else gives 0.
                    if (!PermissionHelper.getUserPermission().getCdsApply() &&
                            !PermissionHelper.getUserPermission().isCdsjApply()) {
                        deposit.putExtra("authority", 1);
                    } else {
                        deposit.putExtra("authority", 0);
                    }
                    MainApplication.currActivity.startActivity(deposit);
                    this.dismiss();

                } else {
                    DialogUtils.ShowToast("您暂无存款申报权限");
                }
                break;
            case R.id.popup_assets:
                StatisticsUtils.getInstance().setClickProperties(v, "资产申报", TAG);
                // The assets entry checks completeness through CommonDeclareHelper, not
                // DeclareHelper, and starts the activity from this popup's context.
                if (CommonDeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                if (PermissionHelper.getUserPermission().isAssetjjrquoteright() || PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                    Intent intent = new Intent(MainApplication.currActivity, AssetsDeclareMainActivity.class);
                    intent.putExtra("isOutSide", true);
                    intent.putExtra("declare_type", 0);
                    context.startActivity(intent);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("无资产申报权限");
                }

                break;
            case R.id.popup_captial:
                StatisticsUtils.getInstance().setClickProperties(v, "资金申报", TAG);
                if (DeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                if (PermissionHelper.getUserPermission().getFundApply()) {
                    Intent captial = new Intent(MainApplication.currActivity, CapitalDeclareActivity.class);
                    captial.putExtra("From", "outside");
                    MainApplication.currActivity.startActivity(captial);
                    this.dismiss();
                } else {
                    ToastUtils.getInstance().showMessage("暂无资金申报权限");
                }
                break;
            case R.id.popup_factoring:
                StatisticsUtils.getInstance().setClickProperties(v, "保理申报", TAG);
                if (DeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                if (PermissionHelper.getUserPermission().isFactoringApply()) {
                    Intent factoring = new Intent(MainApplication.currActivity, FactoringDeclareActivity.class);
                    // "type" is passed as the string "1".
                    factoring.putExtra("type", "1");
                    MainApplication.currActivity.startActivity(factoring);
                    this.dismiss();
                } else {
                    DialogUtils.ShowToast("您没有保理申报权限");
                }
                break;
            case R.id.popup_bond://债券申报

                StatisticsUtils.getInstance().setClickProperties(v, "债券申报", TAG);
                if (DeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                if (PermissionHelper.getUserPermission().getBondApply()) {
                    // Navigation goes through ARouterHelper with the "outside" marker instead of a
                    // direct Intent.
                    ARouterHelper.goDiscountBondActivity("outside");
                    this.dismiss();
                } else {
                    DialogUtils.ShowToast("您暂无债券申报权限");
                }

                break;
            case R.id.popup_cundan://存单申报
                StatisticsUtils.getInstance().setClickProperties(v, "存单申报", TAG);
                if (DeclareHelper.showCompleteDetail(context)) {
                    break;
                }
                // Launches the form screen with bundle "type" 0. This branch does not call
                // dismiss, so the popup stays open behind the new screen.
                if (PermissionHelper.getUserPermission().isNcdApply()) {
                    Intent cundan = new Intent(MainApplication.currActivity, HomeFormDeclareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    cundan.putExtras(bundle);
                    MainApplication.currActivity.startActivity(cundan);
                } else {
                    ToastUtils.getInstance().showMessage("您暂无存单申报权限");
                }
                break;

            case R.id.popup_facility:
            case R.id.popup_facility_3:
                StatisticsUtils.getInstance().setClickProperties(v, "授信申报", TAG);
                //暂无授信的申报权限控制，默认全部都有申报权限
                CreditDeclareActivity.startDeclareUI(MainApplication.currActivity);
                break;

            case R.id.submit_call:
                StatisticsUtils.getInstance().setClickProperties(v, "拨打电话", TAG);
                // Places the call through PhoneUtils with the fixed number literal.
                PhoneUtils.call("400-000-0000");
                break;
            default:
                break;
        }

        // Runs after the switch for every clicked view, including ids that reach default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only a value of 1 has an effect. It adds the "mIsInformationForm" extra to the two bill-sale
     * entries; any other value omits the extra.
     */
    public void setIsInformationForm(int i) {
        mIsInformationForm=i;
    }

    /**
     * y1 is replaced on each ACTION_DOWN and y2 on each ACTION_MOVE. Only their difference is
     * used, for the swipe-down dismiss.
     */
    float y1 = (float) 0.0, y2;//y1、y2是手指按下和滑动时的纵坐标
    /**
     * Set in the constructor before initView runs. Only "票据" and "债券" change the panels in
     * initViewShow; other names leave the default title and sections.
     */
    String showViewName = "";

}
