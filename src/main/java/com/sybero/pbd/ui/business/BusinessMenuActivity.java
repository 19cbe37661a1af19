/*
 * Hosts one line of business, read from the "business" extra, behind a five-tab bottom RadioGroup,
 * and swaps fragments in the frame_content container as tabs change. Tab changes reach
 * onCheckedChanged, which checks login and permissions. It then maps the tab code 1002–1005 to a
 * per-business page code through getFrameContentCode, and changeFrameContent adds or shows that
 * page and hides every other page in fgList. For the bond business, tab rb2 opens a popup that
 * picks the calendar or rate page. EventBus subscribers let other screens pick tabs, pass menu
 * data or pass a pending event. oldCurrentPosition, noChangeFragment, isRate, menuData and
 * needBundle are shared state that these paths set and consume.
 */
package com.sybero.pbd.ui.business;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dz.base.callback.BusinessDataRefresher;
import com.dz.base.event.BaseJumpEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.utils.ToolUtil;
import com.dz.credit.ui.CreditHallMainFragment;
import com.dz.credit.ui.CreditToolsFragment;
import com.dz.credit.ui.CreditUserMainFragment;
import com.dz.sybero_bond.event.NotifiEvent;
import com.dz.sybero_bond.ui.BondCalendarFragment;
import com.dz.sybero_bond.ui.BondFragment;
import com.dz.sybero_bond.ui.BondRateFragment;
import com.dz.sybero_bond.ui.firm.BondFrimFragment;
import com.dz.sybero_bond.ui.tools.BondNewToolsFragment;
import com.sybero.capital.ui.CapitalHallMainNewFragment;
import com.sybero.capital.ui.CapitalRateFragment;
import com.sybero.capital.ui.CapitalToolFragment;
import com.sybero.capital.ui.CapitalUserMainFragment;
import com.sybero.deposit.ui.DepositFirmFragment;
import com.sybero.deposit.ui.DepositMainFragment;
import com.sybero.deposit.ui.DepositNewRateFragment;
import com.sybero.deposit.ui.DepositToolsFragment;
import com.sybero.factoring.event.DeclareEvent;
import com.sybero.factoring.ui.FactoringHallMainFragment;
import com.sybero.factoring.ui.FactoringRateFragment;
import com.sybero.factoring.ui.mine.FactoringUserMainFragment;
import com.sybero.factoring.ui.tool.FactoringToolsFragment;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd_common.entity.bill.BaseGoEvent;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.entity.event.ToolEvent;
import com.sybero.pbd.ui.business.financial.FncFirmFragment;
import com.sybero.pbd.ui.business.financial.FncHallFragment;
import com.sybero.pbd.ui.business.financial.FncQuoteFragment;
import com.sybero.pbd.ui.business.financial.FncToolFragment;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.MyCodeUtil;
import com.sybero.pbd.utils.VerifyUtils;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.pbd_common.entity.CommonEvent;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 主流程
 */
public class BusinessMenuActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;

    /**
     * Set in initDate to the most recently initialised instance of this activity.
     */
    public static BusinessMenuActivity mBusinessMenuActivity;
    @BindView(R.id.menu_bottom)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    Animation animation;

    private CommonTopPopupWindow popup;
    private View popupView;

    /**
     * Page codes this activity manages. Each code's decimal string is also its fragment tag, and
     * changeFrameContent only adds, shows or hides fragments whose codes are listed here.
     */
    private List<Integer> fgList = new ArrayList<>();
    private boolean isEnd = true;
    String business; // 业务标识
    String gotrace; // 为"gogogo"时直接跳到我的业务
    /**
     * Child index (0–4) of the last tab that was accepted. Refused switches and popup dismissals
     * check this index again to restore the previous selection, so it relies on rb1–rb5 being the
     * group's children in that order.
     */
    int oldCurrentPosition = 0;
    private boolean noChangeFragment = false;// 主界面底部按钮在代码中被选中时，fragment是否不用被切换
    private boolean isRate = false; // 是否已从弹窗选择了债券子页面
    public boolean isStartActivity = false; // 是否正在进入跟踪界面详情
    private boolean needBundle = false; // 是否需要把上一页数据带过来

    /**
     * Last FncGoEvent received; setBundle hands it to the next fragment that is newly created
     * without arguments.
     */
    private BaseGoEvent event;
    private static BaseFragment currentFragment; // 当前显示的fragment

    /**
     * Menu detail JSON text, first from the "menu_detail" extra and later from MainMenuClickEvent.
     * The pages for codes 2005 and 4004 consume it and reset it to "".
     */
    private String menuData = "";

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the launch extras, adapts the tab labels to the business, registers the page codes and
     * selects the starting tab.
     */
    @Override
    protected void initDate() {
        super.initDate();
        mBusinessMenuActivity = this;
        // Only menuData is read directly from the intent here; the other extras go through the
        // base class getters with defaults.
        if (getIntent() != null){
            menuData = getIntent().getStringExtra("menu_detail");
        }

        business = getStringExtra("business", "票据");
        gotrace = getStringExtra("gotrace", "");
        // billType defaults to -1 and is copied into MyCodeUtil only for the 票据 business.
        int billType = getIntExtra("billType", -1);
        if ("票据".equals(business)) {
            MyCodeUtil.BILL_OPERATION_CHANGE_CODE = billType;
        }
        // Bond keeps its default rb2 icon because goBondCalendar and goBondRate replace the label
        // and icon later. 授信 hides rb2 entirely, and the listed businesses also get the quote and
        // trace icons.
        if (business.equals("债券")) {
            rb2.setText("价格");
        } else if (business.equals("票据") || business.equals("资产") || business.equals("理财") || business.equals("银存") || business.equals("资金"))  {
            rb2.setText("价格");

            rb5.setText("我的业务");
            Drawable drawable = getResources().getDrawable(R.drawable.menu_quote_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rb2.setCompoundDrawables(null, drawable, null, null);

            Drawable drawable1 = getResources().getDrawable(R.drawable.menu_trace_selector);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            rb5.setCompoundDrawables(null, drawable1, null, null);
        }else if ("授信".equals(business)){
            rb2.setVisibility(View.GONE);
        } else {
            rb2.setText("价格");
        }
        // Order matters only for iteration in changeFrameContent; each code must be unique because
        // it doubles as the fragment tag.
        fgList.add(1101);
        fgList.add(1001);
        fgList.add(1906);
        fgList.add(1910);
        fgList.add(2003);
        fgList.add(2004);
        fgList.add(2002);
        fgList.add(2012);
        fgList.add(2005);
        fgList.add(3001);
        fgList.add(3906);
        fgList.add(3002);
        fgList.add(3003);
        fgList.add(4001);
        fgList.add(4002);
        fgList.add(4003);
        fgList.add(4004);
        fgList.add(5001);
        fgList.add(5004);
        fgList.add(5002);
        fgList.add(5003);
        fgList.add(7001);
        fgList.add(7002);
        fgList.add(7003);
        fgList.add(7004);
        //授信
        fgList.add(8001);
        fgList.add(8003);
        fgList.add(8004);
        // The listener is registered before the initial selection below, so each setChecked call
        // there runs onCheckedChanged and its login and permission checks.
        mRadioGroup.setOnCheckedChangeListener(this);

        // gotrace equal to "gogogo" skips the bottom_menu extra and opens the my-business tab.
        if (gotrace.equals("gogogo")) {
            rb5.setChecked(true);
            changeFrameContent(1005);
        } else {
            // bottom_menu defaults to 2, the exchange tab. Values outside the listed cases select
            // no tab.
            int type = getIntExtra("bottom_menu", 2);
            switch (type) {
                // Checking rb1 runs onCheckedChanged, whose rb1 branch finishes this activity.
                case 0: // 首页
                    rb1.setChecked(true);
                    changeFrameContent(1001);
                    break;
                case 1: // 价格
                    rb2.setChecked(true);
                    changeFrameContent(1002);
                    break;
                case 3: // 常用工具
                    rb4.setChecked(true);
                    changeFrameContent(1004);
                    break;
                case 4: // 我的业务
                    rb5.setChecked(true);
                    changeFrameContent(1005);
                    break;
                case 2: // 交易所
                    rb3.setChecked(true);
                    changeFrameContent(1003);
                    break;
                // Codes 22 and 23 check rb2 and then go straight to the bond calendar or rate page
                // instead of the price mapping.
                case 22: // 债券日历
                    rb2.setChecked(true);
                    goBondCalendar();
                    break;
                case 23: // 债券利率
                    rb2.setChecked(true);
                    goBondRate();
                    break;
            }
        }
    }

    /**
     * Builds the bond popup and, only for the bond business, replaces rb2's click handling so a
     * tap opens the popup.
     */
    @Override
    protected void initView() {
        super.initView();
        initBondPopup();
        if ("债券".equals(business)) {
            rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A NotifiEvent sets isStartActivity. While it is set, the next tap only
                    // clears the flag and skips the popup.
                    if (isStartActivity) {
                        isStartActivity = false;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Any showing instance is dismissed first so the popup is shown again with
                    // fresh content and position.
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                    popup.setContentView(initPopView());
                    // NO_GRAVITY places the popup relative to the window's top-left corner. It
                    // sits at x = 28dp and y = container height minus 40dp; for example, a 600px
                    // container on a 2x screen gives y = 600 - 80 = 520px.
                    popup.showAtLocation(mFrameContent, Gravity.NO_GRAVITY, DensityUtils.dp2px(BusinessMenuActivity.this, 28), mFrameContent.getHeight() - DensityUtils.dp2px(BusinessMenuActivity.this, 40));
                    popup.setTouchable(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Makes the fragment tagged with code the visible one and hides the others, all in one
     * transaction. A code not found in fgList creates nothing and leaves currentFragment
     * unchanged.
     */
    private void changeFrameContent(int code) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();

        // Each listed tag is looked up in the FragmentManager, so only fragments added by earlier
        // committed transactions are found.
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fg = fm.findFragmentByTag(tag);

            if (fgList.get(i) == code) {
                // A missing fragment, or one that exists but is not added, is replaced by a new
                // instance under the same tag.
                if (fg == null || !fg.isAdded()) {
                    fg = createNewInstance(code);
                    // setBundle is only consulted when createNewInstance supplied no arguments, so
                    // a pending needBundle event survives until such a fragment is created.
                    if (fg.getArguments() == null)
                        fg.setArguments(setBundle());

                    ft.add(R.id.frame_content, fg, tag);
                } else {
                    // An already added firm page is not recreated, so pending menu data reaches it
                    // through a BaseJumpEvent instead.
                    if (fg instanceof BondFrimFragment) {
                        BaseJumpEvent baseJumpEvent = new BaseJumpEvent();
                        baseJumpEvent.setPageName("BondFrimFragment");
                        JSONObject jsonObject = new JSONObject();
                        // A non-blank menuData is parsed and cleared, so each value is delivered
                        // once. If parsing throws, the stack trace is printed, menuData is kept,
                        // and the event is posted with no menu data set.
                        try {
                            if (CommonUtils.isNotBlank(menuData)) {
                                jsonObject = new JSONObject(menuData);
                                baseJumpEvent.setMenuData(jsonObject);
                                menuData = "";
                            }
                            baseJumpEvent.setMenuData(jsonObject);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(baseJumpEvent);
                    }
                    if(fg instanceof DepositFirmFragment){
                        BaseJumpEvent baseJumpEvent = new BaseJumpEvent();
                        baseJumpEvent.setPageName("DepositFirmFragment");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            if (CommonUtils.isNotBlank(menuData)) {
                                jsonObject = new JSONObject(menuData);
                                baseJumpEvent.setMenuData(jsonObject);
                                menuData = "";
                            }
                            baseJumpEvent.setMenuData(jsonObject);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(baseJumpEvent);
                    }

                    // Reused pages that implement BusinessDataRefresher get the current intent
                    // extras, which onNewIntent may have replaced.
                    if (fg instanceof BusinessDataRefresher) {
                        ((BusinessDataRefresher)fg).onDataRefresh(getIntent().getExtras());
                    }
                    ft.show(fg);
                }
            } else {
                // Pages never created yet have no fragment to hide.
                if (fg != null) {
                    ft.hide(fg);
                }
            }
            // currentFragment becomes null when the shown page is not a BaseFragment, such as the
            // plain default Fragment.
            if (fgList.get(i) == code) {
                currentFragment = fg instanceof BaseFragment ? (BaseFragment) fg : null;
            }
        }
        // commitAllowingStateLoss lets the switch proceed even after the activity state has been
        // saved, at the cost of that change possibly not being restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Arguments for a newly created page: an empty Bundle normally, or the pending FncGoEvent
     * under "event" when needBundle is set.
     */
    private Bundle setBundle() {
        if (!needBundle)
            return new Bundle();
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", event != null ? event : new BaseGoEvent());
        // Clearing the flag limits the event to one newly created fragment.
        needBundle = false;
        return bundle;
    }

    /**
     * Builds the page for a code and attaches its arguments. Some pages receive the launch extras,
     * some receive none, and the firm pages receive menu data.
     */
    private Fragment createNewInstance(int code) {
        Fragment fg = null ;
        // getExtras returns null when the intent carries no extras, and those pages then get null
        // arguments.
        Bundle bundle = getIntent().getExtras();
        switch (code) {
            case 2004: // 债券工具
                fg = new BondNewToolsFragment();
                break;
            case 2003: // 债券首页
                fg = new BondFragment();
                fg.setArguments(bundle);
                break;
            case 2002: // 债券利率
                fg = new BondRateFragment();
                fg.setArguments(bundle);
                break;
            // The bond firm page gets arguments only when menuData is non-blank. Otherwise
            // changeFrameContent falls back to setBundle.
            case 2005:
                fg = new BondFrimFragment();
                Bundle args2 = new Bundle();
                if (CommonUtils.isNotBlank(menuData)){
                    args2.putString("menu_detail", menuData);
                    menuData = "";
                    fg.setArguments(args2);
                }
                break;
            case 2012: // 债券日历
                fg = new BondCalendarFragment();
                break;
            case 3001:
                fg = new CapitalHallMainNewFragment();
                fg.setArguments(bundle);
                break;
            case 3906:
                fg = new CapitalRateFragment();
                fg.setArguments(bundle);
                break;
            case 3002:
                fg = new CapitalToolFragment();
                break;
            case 3003:
                fg = new CapitalUserMainFragment();
                break;
            case 4001:
                fg = new DepositNewRateFragment();
                fg.setArguments(bundle);
                break;
            case 4002:
                fg = new DepositMainFragment();
                fg.setArguments(bundle);
                break;
            case 4003:
                fg = new DepositToolsFragment();
                break;
            // The deposit firm page always gets top_menu (default 0) and menu_detail from the
            // intent. A non-blank menuData overrides menu_detail and is then cleared.
            case 4004:
                fg = new DepositFirmFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("top_menu", getIntExtra("top_menu", 0));
                bundle3.putString("menu_detail", getStringExtra("menu_detail", ""));
                if (CommonUtils.isNotBlank(menuData)){
                    bundle3.putString("menu_detail", menuData);
                    menuData = "";
                }

                fg.setArguments(bundle3);
                break;
            case 5001: // 理财首页
                fg = new FncHallFragment();
                break;
            case 5002: // 理财工具
                fg = new FncToolFragment();
                break;
            case 5003: // 理财我的业务
                fg = new FncFirmFragment();
                break;
            case 5004: // 理财报价
                fg = new FncQuoteFragment();
                break;
            case 7001: // 保理首页
                fg = new FactoringHallMainFragment();
                fg.setArguments(bundle);
                break;
            case 7002: // 保理报价
                fg = new FactoringRateFragment();
                break;
            case 7003: // 保理工具
                fg = new FactoringToolsFragment();
                break;
            case 7004: // 保理用户中心
                fg = new FactoringUserMainFragment();
                fg.setArguments(bundle);
                break;

            case 8001://授信首页
                    fg = new CreditHallMainFragment();
                    fg.setArguments(bundle);
                break;
            case 8003://授信工具
                    fg = new CreditToolsFragment();
                break;
            case 8004://授信用户
                    fg = new CreditUserMainFragment();
                    fg.setArguments(bundle);
                break;
            // Any code without a case gets a plain empty Fragment, so the caller never receives
            // null.
            default:
                fg = new Fragment();
                break;
        }
        return fg;
    }

    /**
     * Handles each bottom-tab change. The tab is accepted only after its login and permission
     * checks pass. When a check fails, the tab at oldCurrentPosition is checked again, which
     * re-enters this method for that tab.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The flag is set by the popup dismiss listener before it re-checks the old tab. It is
        // consumed by exactly one callback, so that restore does not reload a page.
        if (noChangeFragment) {// 弹窗关闭恢复选中时不切换fragment
            noChangeFragment = false;
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        switch (checkedId) {
            case R.id.rb1: // 首页
                // The isChecked guards ignore callbacks in which this button is not the one being
                // checked.
                if (rb1.isChecked()) {
                    oldCurrentPosition = 0;
                    finish();
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                break;
            case R.id.rb2: // 价格
                if (rb2.isChecked()) {
                    rb2.setChecked(true);
                    // For bonds, the rb2 page is chosen from the popup, so checking rb2 only
                    // records nothing and keeps the current page.
                    if (!"债券".equals(business)) { // 债券由弹窗切换
                        oldCurrentPosition = 1;
                        changeFrameContent(getFrameContentCode(1002));
                    }
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }

                break;
            case R.id.rb3: // 交易所
                // When login verification fails, the old tab is checked again only if it was price
                // (1) or tools (3). From any other position rb3 stays checked without a page
                // switch.
                if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                    if (rb3.isChecked()) {
                        oldCurrentPosition = 2;
                        rb3.setChecked(true);
                        changeFrameContent(getFrameContentCode(1003));
                    } else {
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    }

                } else { // 未登录,不进入
                    if (oldCurrentPosition == 1) {
                        rb2.setChecked(true);
                    } else if (oldCurrentPosition == 3) {
                        rb4.setChecked(true);
                    }
                }
                break;
            case R.id.rb4: // 常用工具
                if (rb4.isChecked()) {
                    oldCurrentPosition = 3;
                    rb4.setChecked(true);
                    changeFrameContent(getFrameContentCode(1004));
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                break;
            case R.id.rb5: // 我的业务
                if (rb5.isChecked()) {
                    // Not logged in, the previous tab is restored and nothing else happens.
                    if (MainApplication.isLoginAndLogin()) {
                        // The tab opens only when the cached perfectType is "1", with "0" as the
                        // default. Any other value restores the previous tab and offers the two
                        // registration screens.
                        SharedPreferences sph = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
                        String perfectType = sph.getString("perfectType", "0");
                        if (perfectType.equals("1")) {
                            // && binds tighter than ||, so 票据 is refused when the user lacks both
                            // the Eba and Bba trace permissions, or when isLogin is false.
                            if ("票据".equals(business) && (!PermissionHelper.getUserPermission().isEbaTrace() && !PermissionHelper.getUserPermission().isBbaTrace() || !MainApplication.isLogin())) {
                                DialogUtils.ShowToast("您暂无票据业务跟踪权限");
                                // Index 0 is not restored here, because checking rb1 would run its
                                // finish branch.
                                if (oldCurrentPosition != 0) {
                                    ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                }
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            if ("银存".equals(business) && !PermissionHelper.getUserPermission().getCdsBusiness()) {
                                DialogUtils.ShowToast("您暂无银存业务跟踪权限");
                                ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            if ("债券".equals(business) && !PermissionHelper.getUserPermission().getBondBusiness()) {
                                DialogUtils.ShowToast("您暂无债券业务跟踪权限");
                                ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            if ("资金".equals(business) && !PermissionHelper.getUserPermission().getFundBusiness()) {
                                ToastUtils.getInstance().showMessage("您暂无资金业务跟踪权限");
                                ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            if ("理财".equals(business) && !PermissionHelper.getUserPermission().isCftBusiness()) {
                                DialogUtils.ShowToast("您暂无理财业务跟踪权限");
                                ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            if ("资产".equals(business) && !PermissionHelper.getUserPermission().getAssetsBusiness()) {
                                ToastUtils.getInstance().showMessage("您暂无资产业务跟踪权限");
                                ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                return;
                            }
                            // oldCurrentPosition is updated only after every business check has
                            // passed.
                            oldCurrentPosition = 4;
                            rb5.setChecked(true);
                            changeFrameContent(getFrameContentCode(1005));
                        } else {
                            ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                            // The dialog's two buttons open RegisterActivityQY and
                            // RegisterActivityJG respectively. Each button dismisses the dialog
                            // first.
                            DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                                    R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            startActivity(new Intent(BusinessMenuActivity.this, RegisterActivityQY.class));
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            startActivity(new Intent(BusinessMenuActivity.this, RegisterActivityJG.class));
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                        }
                    } else {
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    }
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                break;
        }
        // Every path that does not return early reaches this single analytics call. The early
        // returns each make their own call.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
    /**
     * 债券日历
     */
    public void goBondCalendar() {
        // The page switch happens first. isRate is then set before dismissing so the dismiss
        // listener keeps rb2 selected instead of restoring the old tab.
        changeFrameContent(2012);
        if (null != popup && popup.isShowing()){
            isRate = true;
            popup.dismiss();
        }
        // Records rb2 as the accepted tab, so later refusals restore to price.
        oldCurrentPosition = 1;
        if (null != popupView){
            // popupView exists only after the popup has been opened once, hence the null check.
            popupView.findViewById(R.id.popup_calendar).setSelected(true);
            popupView.findViewById(R.id.popup_rate).setSelected(false);
        }

        // rb2's label and icon show which bond page is open.
        rb2.setText("债券日历");
        Drawable drawable = getResources().getDrawable(R.drawable.menu_calendar_selector);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rb2.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 债券利率
     */
    public void goBondRate() {
        // Not logged in, nothing changes: the page, the popup and the rb2 label stay as they are.
        if (!MainApplication.isLoginAndLogin()) {
            return;
        }
        changeFrameContent(2002);
        if (null != popup && popup.isShowing()){
            isRate = true;
            popup.dismiss();
        }
        oldCurrentPosition = 1;
        if (null != popup){
            popupView.findViewById(R.id.popup_calendar).setSelected(false);
            popupView.findViewById(R.id.popup_rate).setSelected(true);
        }
        rb2.setText("利率");
        Drawable drawable = getResources().getDrawable(R.drawable.menu_rate_selector);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rb2.setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * Inflates the popup content once and caches it in popupView, so later calls return the same
     * view with its listeners.
     */
    private View initPopView() {
        if (popupView != null) {
            return popupView;
        }
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_bond_rate_menu, null);
        popupView.findViewById(R.id.popup_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBondCalendar();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupView.findViewById(R.id.popup_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBondRate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return popupView;
    }

    /**
     * Creates the bond popup sized 161 × 60 dp. Its dismiss listener decides whether rb2 stays
     * selected.
     */
    private void initBondPopup() {
        int w = DensityUtils.dp2px(this, 161);
        int h = DensityUtils.dp2px(this,60);
        popup = new CommonTopPopupWindow(w, h);
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        // A dismissal caused by picking an item keeps rb2 and clears isRate. Any other dismissal,
        // such as touching outside the popup, checks the tab at oldCurrentPosition again.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isRate) {
                    noChangeFragment = false;
                    isRate = false;
                } else {
                    // setChecked on an already checked button fires no change callback.
                    // noChangeFragment is therefore set only when the restore will actually fire,
                    // so the flag never swallows a later real tap.
                    RadioButton restore = (RadioButton) (mRadioGroup.getChildAt(oldCurrentPosition));
                    noChangeFragment = !restore.isChecked();
                    restore.setChecked(true);
                }
            }
        });
        popup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Checks the fifth child, the my-business tab, which runs onCheckedChanged with all its
     * checks.
     */
    public void onClickRB5() {
        ((RadioButton) mRadioGroup.getChildAt(4)).setChecked(true);
    }

    /**
     * 底部按钮代码转换为当前业务的页面代码
     *
     * @param position
     * @return
     */
    private int getFrameContentCode(int position) {
        // Maps a bottom-tab code to the current business's page code. Cases have no break, so a
        // business not matched in one case falls into the next. For example, 授信 with 1002
        // continues into the 1003 checks and gets 8001, and 债券 with 1004 gets 2004.
        switch (position) {
            // 1001 breaks straight to the final return.
            case 1001:

                break;
            // 票据 maps to 1101 here and to 1001 for the exchange tab.
            case 1002: // 价格
                if ("票据".equals(business)) {
                    return 1101;
                } else if ("资金".equals(business)) {
                    return 3906;
                } else if ("银存".equals(business)) {
                    return 4001;
                } else if ("债券".equals(business)) {
                    return 2002;
                } else if ("理财".equals(business)) {
                    return 5004;
                } else if ("保理".equals(business)) {
                    return 7002;
                }
            case 1003: // 交易所/出票公司
                if ("票据".equals(business)) {
                    return 1001;
                } else if ("债券".equals(business)) {
                    return 2003;
                } else if ("银存".equals(business)) {
                    return 4002;
                } else if ("理财".equals(business)) {
                    return 5001;
                } else if ("资金".equals(business)) {
                    return 3001;
                } else if ("保理".equals(business)) {
                    return 7001;
                } else if ("授信".equals(business)) {
                    return 8001;
                }

            case 1004: // 常用工具
                if ("票据".equals(business)) {
                    return 1906;
                } else if ("资金".equals(business)) {
                    return 3002;
                } else if ("银存".equals(business)) {
                    return 4003;
                } else if ("债券".equals(business)) {
                    return 2004;
                } else if ("理财".equals(business)) {
                    return 5002;
                } else if ("保理".equals(business)) {
                    return 7003;
                } else if ("授信".equals(business)) {
                    return 8003;
                }
            case 1005: // 我的业务
                if ("票据".equals(business)) {
                    return 1910;
                } else if ("资金".equals(business)) {
                    return 3003;
                } else if ("银存".equals(business)) {
                    return 4004;
                } else if ("债券".equals(business)) {
                    return 2005;
                } else if ("理财".equals(business)) {
                    return 5003;
                } else if ("保理".equals(business)) {
                    return 7004;
                } else if ("授信".equals(business)) {
                    return 8004;
                }
        }
        // Reached by 1001, by unknown tab codes, and by businesses matched in no remaining case,
        // such as 资产. 1000 is not in fgList.
        return 1000;
    }

    /**
     * Stores the event for the next newly created page, then checks the tab for index 1–4. The
     * checked tab's onCheckedChanged switches the page. Other indexes only set needBundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncGoEvent successEvent) {
        event = successEvent;
        needBundle = true;
        switch (successEvent.getIndex()) {
            case 1:
                rb2.setChecked(true);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                break;
            case 2:
                rb3.setChecked(true);
                rb2.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                break;
            case 3:
                rb4.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb5.setChecked(false);
                break;
            case 4:
                rb5.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                break;
        }
    }

    /**
     * Opens declare or tool screens requested from inside the hosted pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent event) {
        if (event instanceof DeclareEvent) {
            List<String> data = ((DeclareEvent)event).getData();
            if (data == null || data.size() == 0)
                return;

            // Several declare items open a selection dialog; a single item opens directly.
            if (data.size() > 1) {
                DeclareUtil.showDeclareSelectItemDialog(this, data);
            } else {
                DeclareUtil.goDeclare(this, data.get(0));
            }
        } else if (event instanceof ToolEvent) {
            ToolEvent toolEvent = (ToolEvent) event;
            List<String> data = toolEvent.getData();
            if (data == null || data.size() == 0)
                return;

            // After the empty check this means exactly one tool item. Lists with more than one are
            // not handled here.
            if (data.size() <= 1) {
                ToolUtil.goTool(this, toolEvent.getToolCode(), data.get(0));
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * targetCode 2 taps the exchange tab and 4 taps the my-business tab. Tapping an already
     * checked radio button raises no change callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncMineGoRefreshEvent event) {
        if (event.getTargetCode() == 2) {
            rb3.performClick();
        } else if (event.getTargetCode() == 4) {
            rb5.performClick();
        }
    }

    /**
     * menuData is stored before the tap so the firm page created or shown by that tap can consume
     * it. A blank value keeps any earlier pending menuData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuClickEvent mainMenuClickEvent) {
        if (CommonUtils.isNotBlank(mainMenuClickEvent.getMenuData())) {
            menuData = mainMenuClickEvent.getMenuData();
        }
        switch (mainMenuClickEvent.getBtnPosition()) {
            case 0:
                rb1.performClick();
                break;
            case 1:
                rb2.performClick();
                break;
            case 2:
                rb3.performClick();
                break;
            case 3:
                rb4.performClick();
                break;
            case 4:
                rb5.performClick();
                break;
        }
    }

    protected RadioGroup getProvideView() {
        return mRadioGroup;
    }

    /**
     * Taps the last accepted tab again.
     */
    protected void goLastOperate() {
        mRadioGroup.getChildAt(oldCurrentPosition).performClick();
    }

    /**
     * Re-selects a tab when the activity is brought back with a new intent. business is not read
     * again, so the tabs keep the business from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so getIntExtra and the page refresh in changeFrameContent read
        // the new extras.
        setIntent(intent);
        int type = getIntExtra("bottom_menu", 2);
        switch (type) {
            case 0: {
                // An already checked tab fires no change on setChecked, so onCheckedChanged is
                // called directly to rerun its checks and refresh the page.
                if (rb1.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb1.getId());
                } else {
                    rb1.setChecked(true);
                }
                break;
            }
            case 1: {
                if (rb2.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb2.getId());
                } else {
                    rb2.setChecked(true);
                }
                break;
            }
            case 3: {
                if (rb4.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb4.getId());
                } else {
                    rb4.setChecked(true);
                }
                break;
            }
            case 4: {
                if (rb5.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb5.getId());
                } else {
                    rb5.setChecked(true);
                }
                break;
            }
            case 2: {
                if (rb3.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb3.getId());
                } else {
                    rb3.setChecked(true);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeFragmentEvent changeFragmentEvent) {
    }

    /**
     * Sets the flag that makes the next rb2 tap skip opening the bond popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifiEvent notifiEvent){
        isStartActivity = notifiEvent.flag;
    }

    /**
     * Starts this activity for the 授信 business. topCode becomes the bottom_menu extra that picks
     * the starting tab, and first is passed as "refresh".
     */
    public static void startCreditBusinessUI(Context from, int topCode, int creditType, int applyMode, boolean first, int tagRemind) {
        Intent intent = new Intent(from, BusinessMenuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("business", "授信");// 业务标识
        bundle.putInt("bottom_menu", topCode);// 业务内部Tab代码
        bundle.putInt("creditType", creditType); // 授信类型
        bundle.putInt("direction", applyMode);
        bundle.putBoolean("refresh", first);
        bundle.putInt("status", tagRemind);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Defaults refresh to true and status to 0.
     */
    public static void startCreditBusinessUI(Context from, int topCode, int creditType, int applyMode) {
        startCreditBusinessUI(from, topCode, creditType, applyMode, true, 0);
    }

    /**
     * Starts this activity for the 资金 business with the starting tab, fund type and direction as
     * extras.
     */
    public static void startCapitalUI(Context from, int topCode, int index, int direction) {
        Intent intent = new Intent(from, BusinessMenuActivity.class);
        intent.putExtra("business", "资金");
        intent.putExtra("bottom_menu", topCode);
        intent.putExtra("fundType", index);
        intent.putExtra("direction", direction);
        from.startActivity(intent);
    }

    /**
     * Defaults direction to 0; the next overload also defaults the fund type to 0.
     */
    public static void startCapitalUI(Context from, int topCode, int index) {
        startCapitalUI(from, topCode, index, 0);
    }

    public static void startCapitalUI(Context from, int topCode) {
        startCapitalUI(from, topCode, 0, 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_menu;
    }
}
