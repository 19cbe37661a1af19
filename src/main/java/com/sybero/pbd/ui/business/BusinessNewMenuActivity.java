/*
 * Hosts a five-tab bottom menu whose content fragments are chosen by the "business" intent extra,
 * which names a product line such as 票据, 债券, 银存, 资金, 理财, 保理 or 授信. A tab selection goes through
 * onCheckedChanged, which checks login and permissions, then asks getFrameContentCode for a
 * product-specific fragment code and passes it to changeFrameContent. That method shows the
 * fragment tagged with the code, hides the other managed fragments, and creates the fragment
 * through createNewInstance the first time. For 债券, the second tab opens a popup that switches
 * between the bond calendar and bond rate pages. EventBus events and onNewIntent drive tab changes
 * from outside, and menuData, event and the flag fields carry one-shot state between these paths.
 */
package com.sybero.pbd.ui.business;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.sybero.factoring.ui.FactoringHallMainFragment;
import com.sybero.factoring.ui.FactoringRateFragment;
import com.sybero.factoring.ui.mine.FactoringUserMainFragment;
import com.sybero.factoring.ui.tool.FactoringToolsFragment;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.ui.business.financial.FncFirmFragment;
import com.sybero.pbd.ui.business.financial.FncHallFragment;
import com.sybero.pbd.ui.business.financial.FncQuoteFragment;
import com.sybero.pbd.ui.business.financial.FncToolFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.entity.bill.BaseGoEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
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

@Route(path = "/app/BusinessNewMenuActivity")
public class BusinessNewMenuActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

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
    @BindView(R.id.menu_bottom)
    RadioGroup mRadioGroup;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    /**
     * Integer codes of every fragment this activity manages, filled in initDate. Each code's
     * string form is the fragment tag, and changeFrameContent walks this list in order to show the
     * match and hide the rest.
     */
    private List<Integer> fgList = new ArrayList<>();
    /**
     * Index (0 to 4) of the last tab that was actually switched to. It is used as the child index
     * in mRadioGroup to re-check that tab when a selection is refused or the bond popup is
     * dismissed.
     */
    int oldCurrentPosition = 0;
    /**
     * One-shot flag: when true, the next onCheckedChanged call only clears it and records
     * tracking, so re-checking the tab that is already on screen does not rebuild the content.
     */
    private boolean noChangeFragment = false;
    /**
     * One-shot flag set just before the popup is dismissed by a calendar or rate choice, so the
     * dismiss listener does not revert the tab.
     */
    private boolean isRate = false;
    /**
     * Set from NotifiEvent. While true, the next bond tab click clears it and skips opening the
     * popup.
     */
    public boolean isStartActivity = false;
    /**
     * One-shot flag paired with event: it is set when an FncGoEvent arrives, and setBundle clears
     * it after the event is packed into a new fragment's arguments once.
     */
    private boolean needBundle = false;
    /**
     * Pending JSON text for the firm pages, taken from the intent or a MainMenuClickEvent. It is
     * reset to empty once it is handed to a fragment, so each value is delivered at most once.
     */
    private String menuData = "";
    private BaseGoEvent event;

    private CommonTopPopupWindow popup;
    private View popupView;

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_menu;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        if (getIntent() != null) {
            // Seeds menuData from the launching intent, before any fragment is created, so the
            // first firm page built can receive it.
            menuData=getIntent().getStringExtra("menu_detail");
        }
        // A missing "business" extra defaults to 票据, and every later branch keys off this string.
        business = getStringExtra("business", "票据");
        gotrace = getStringExtra("gotrace", "");
        getIntExtra("billType", -1);
        // Adjusts the second and fifth tab labels per product line. 票据, 资产, 理财, 银存 and 资金 also get
        // the quote and trace icons, while 授信 hides the second tab entirely.
        if (business.equals("债券")) {
            rb2.setText("价格");
        } else if (business.equals("票据") || business.equals("资产") || business.equals("理财") || business.equals("银存") || business.equals("资金")) {
            rb2.setText("价格");
            rb5.setText("我的业务");

            Drawable nav_up = getResources().getDrawable(R.drawable.menu_quote_selector);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its intrinsic minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            rb2.setCompoundDrawables(null, nav_up, null, null);

            Drawable nav_pg = getResources().getDrawable(R.drawable.menu_trace_selector);
            nav_pg.setBounds(0, 0, nav_pg.getMinimumWidth(), nav_pg.getMinimumHeight());
            rb5.setCompoundDrawables(null, nav_pg, null, null);

        } else {
            if ("授信".equals(business)) {
                rb2.setVisibility(View.GONE);
            } else {
                rb2.setText("价格");
            }
        }
        // Registers every managed fragment code. A code passed to changeFrameContent that is not
        // in this list matches nothing, so nothing is shown or added and every existing fragment
        // is hidden.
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
        fgList.add(8001);
        fgList.add(8003);
        fgList.add(8004);
        // The listener is attached before the tabs below are checked, so each setChecked(true)
        // here runs onCheckedChanged and its login and permission checks.
        mRadioGroup.setOnCheckedChangeListener(this);
        // The "gogogo" value of the "gotrace" extra opens straight onto the fifth tab and
        // overrides "bottom_menu".
        if (gotrace.equals("gogogo")) {
            rb5.setChecked(true);
            changeFrameContent(1005);
        } else {
            // With no "bottom_menu" extra the third tab is opened.
            int startMenu = getIntExtra("bottom_menu", 2);
            switch (startMenu) {
                case 0:
                    rb1.setChecked(true);
                    changeFrameContent(1001);
                    break;
                case 1:
                    rb2.setChecked(true);
                    changeFrameContent(1002);
                    break;
                case 2:
                    // If rb3 is already checked, setChecked(true) changes nothing and fires no
                    // listener, so the handler is called directly to load the content.
                    if (rb3.isChecked()) {
                        onCheckedChanged(mRadioGroup, rb3.getId());
                    } else {
                        rb3.setChecked(true);
                    }
                    break;
                case 3:
                    rb4.setChecked(true);
                    changeFrameContent(1004);
                    break;
                case 4:
                    rb5.setChecked(true);
                    changeFrameContent(1005);
                    break;
                // Codes 22 and 23 mark the second tab and then jump straight to the bond calendar
                // or bond rate page instead of a generic tab switch.
                case 22:
                    rb2.setChecked(true);
                    goBondCalendar();
                    break;
                case 23:
                    rb2.setChecked(true);
                    goBondRate();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The popup must exist before the 债券 click listener below can use it, and initPopView
        // fills its content lazily on the first click.
        initBondPopup();

        if ("债券".equals(business)) {
            // For 债券 the second tab is driven by clicks, not by the group listener, which ignores
            // rb2 for this product line.
            rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A NotifiEvent-set flag suppresses the popup for exactly one click and then
                    // resets.
                    if (isStartActivity) {
                        isStartActivity = false;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        // An already showing popup is dismissed before it is shown again, so its
                        // content view can be reset without it being displayed twice.
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }

                        popup.setContentView(initPopView());
                        // Places the popup 28dp from the left and 40dp above the bottom edge of
                        // the content frame, roughly over the bottom menu.
                        popup.showAtLocation(mFrameContent, Gravity.NO_GRAVITY, DensityUtils.dp2px(BusinessNewMenuActivity.this, 28), mFrameContent.getHeight() - DensityUtils.dp2px(BusinessNewMenuActivity.this, 40));
                        popup.setTouchable(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }
    }

    /**
     * Builds one transaction over all codes in fgList. The fragment whose tag equals code is
     * shown, or created and added if absent, and every other existing fragment is hidden. Because
     * the loop only looks at listed codes, fragments added under other tags are left untouched.
     */
    private void changeFrameContent(int code) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fm.getBackStackEntryCount();
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fm.findFragmentByTag(tag);
            // Codes are boxed Integers, but comparing against the int parameter unboxes, so this
            // is a numeric comparison.
            if (fgList.get(i) == code) {
                if (fragment != null && fragment.isAdded()) {
                    // An existing firm fragment is not recreated; it receives the pending menuData
                    // through a BaseJumpEvent on EventBus instead.
                    if (fragment instanceof BondFrimFragment) {
                        BaseJumpEvent event = new BaseJumpEvent();
                        event.setPageName("BondFrimFragment");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // When menuData is blank, the event carries an empty JSONObject. If
                            // menuData is not valid JSON, the parser throws before either
                            // setMenuData call, menuData keeps its value, and the event is still
                            // posted without menu data.
                            if (CommonUtils.isNotBlank(menuData)){
                                jsonObject = new JSONObject(menuData);
                                event.setMenuData(jsonObject);
                                menuData = "";
                            }
                            event.setMenuData(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(event);
                    } else if (fragment instanceof DepositFirmFragment) {
                        BaseJumpEvent event = new BaseJumpEvent();
                        event.setPageName("DepositFirmFragment");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            if (CommonUtils.isNotBlank(menuData)){
                                jsonObject = new JSONObject(menuData);
                                event.setMenuData(jsonObject);
                                menuData = "";
                            }
                            event.setMenuData(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(event);
                    } else {
                        // Any other already-added fragment that implements BusinessDataRefresher
                        // is refreshed with the current intent extras, which onNewIntent may have
                        // replaced.
                        if (fragment instanceof BusinessDataRefresher) {
                            ((BusinessDataRefresher) fragment).onDataRefresh(getIntent().getExtras());
                        }
                    }
                    transaction.show(fragment);


                } else {
                    // First use of a code: createNewInstance builds the fragment, often with the
                    // intent extras as arguments.
                    fragment = createNewInstance(code);
                    // A fragment given no arguments (or null extras) falls back to setBundle,
                    // which may carry a pending FncGoEvent.
                    if (fragment.getArguments() == null) {
                        fragment.setArguments(setBundle());
                    }
                    // Adding under the code's string tag is what lets findFragmentByTag find this
                    // fragment on later calls.
                    transaction.add(R.id.frame_content, fragment, tag);
                }
            } else {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns a bundle holding the last FncGoEvent under "event" only once after such an event
     * arrived, or an empty BaseGoEvent if none was stored. Every other call returns an empty
     * bundle.
     */
    private Bundle setBundle() {
        if (needBundle) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("event", event == null ? new BaseGoEvent() : event);
            needBundle = false;
            return bundle;
        } else {
            return new Bundle();
        }
    }

    /**
     * Maps a fragment code to a new fragment. Hall, rate and user-center pages receive the
     * activity's intent extras, which are null when the intent has none. Codes without a case,
     * such as 1101, 1001, 1906 and 1910, fall to the default branch.
     */
    private Fragment createNewInstance(int code) {
        Bundle bundle = getIntent().getExtras();
        Fragment fragment = null;
        switch (code) {
            case 2003:
                fragment = new BondFragment();
                fragment.setArguments(bundle);
                break;
            case 2002://价格
                fragment = new BondRateFragment();
                fragment.setArguments(bundle);
                break;
            case 2012:
                fragment = new BondCalendarFragment();
                break;
            case 2004:
                fragment = new BondNewToolsFragment();
                break;
            case 2005:
                // The bond firm page only gets arguments when menuData is pending, and building it
                // consumes menuData.
                fragment = new BondFrimFragment();
                Bundle bundle1 = new Bundle();
                if (CommonUtils.isNotBlank(menuData)) {
                    bundle1.putString("menu_detail", menuData);
                    menuData = "";
                    fragment.setArguments(bundle1);
                }
                break;
            case 3001:
                fragment = new CapitalHallMainNewFragment();
                fragment.setArguments(bundle);
                break;
            case 3906://价格
                fragment = new CapitalRateFragment();
                fragment.setArguments(bundle);
                break;
            case 3002:
                fragment = new CapitalToolFragment();
                break;
            case 3003:
                fragment = new CapitalUserMainFragment();
                break;
            case 4001://利率
                fragment = new DepositNewRateFragment();
                fragment.setArguments(bundle);
                break;
            case 4002://银存大厅
                fragment = new DepositMainFragment();
                fragment.setArguments(bundle);
                break;
            case 4003://银存工具
                fragment = new DepositToolsFragment();
                break;
            case 4004://我的银存
                fragment = new DepositFirmFragment();
                // The deposit firm page always gets "top_menu" and "menu_detail" from the intent.
                // A pending menuData overrides "menu_detail" and is then cleared.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("top_menu", getIntExtra("top_menu", 0));
                bundle2.putString("menu_detail", getStringExtra("menu_detail", ""));
                if (CommonUtils.isNotBlank(menuData)) {
                    bundle2.putString("menu_detail", menuData);
                    menuData = "";
                }
                fragment.setArguments(bundle2);
                break;
            case 5001://理财大厅
                fragment = new FncHallFragment();
                break;
            case 5004://报价
                fragment = new FncQuoteFragment();
                break;
            case 5002://理财工具
                fragment = new FncToolFragment();
                break;
            case 5003://我的理财
                fragment = new FncFirmFragment();
                break;
            case 7001://保理大厅
                fragment = new FactoringHallMainFragment();
                fragment.setArguments(bundle);
                break;
            case 7002://保理报价
                fragment = new FactoringRateFragment();
                break;
            case 7003://保理工具
                fragment = new FactoringToolsFragment();
                break;
            case 7004://保理个人中心
                fragment = new FactoringUserMainFragment();
                fragment.setArguments(bundle);
                break;
            case 8001://授信大厅
                fragment = new CreditHallMainFragment();
                fragment.setArguments(bundle);
                break;
            case 8003://授信工具
                fragment = new CreditToolsFragment();
                break;
            case 8004://授信个人中心
                fragment = new CreditUserMainFragment();
                fragment.setArguments(bundle);
                break;
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    /**
     * Handles tab selection. A refused selection re-checks the tab at oldCurrentPosition, which
     * calls back into this method. Each exit path records the tab change for analytics.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Swallows the one call caused by the popup dismiss listener re-checking the old tab,
        // whose content is still on screen.
        if (noChangeFragment) {
            noChangeFragment = false;
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        switch (checkedId) {
            case R.id.rb1:
                // The group listener is also called with a button's id when that button has just
                // been unchecked, for example by setChecked(false) in the FncGoEvent handler. Such
                // calls must not switch content.
                if (!rb1.isChecked()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                oldCurrentPosition = 0;
                // The first tab does not show a fragment; selecting it closes this activity.
                finish();
                break;
            case R.id.rb2:
                if (!rb2.isChecked()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                rb2.setChecked(true);
                // For 债券, the rb2 click listener set in initView opens the popup instead.
                if ("债券".equals(business)) {
                    //债券的价格菜单由点击事件弹出选择框处理
                } else {
                    oldCurrentPosition = 1;
                    // oldCurrentPosition is updated before switching, so later refusals fall back
                    // to this tab.
                    changeFrameContent(getFrameContentCode(1002));
                }
                break;
            case R.id.rb3:
                // When not logged in, the previously shown tab is re-checked. Only positions 1, 3
                // and 4 are restored.
                if (!VerifyUtils.verifyLogin(MainApplication.currActivity)){
                    if (oldCurrentPosition == 1) {
                        rb2.setChecked(true);
                    } else if (oldCurrentPosition == 3) {
                        rb4.setChecked(true);
                    } else if (oldCurrentPosition == 4) {
                        rb5.setChecked(true);
                    }
                    break;
                }
                // This check comes after the login check, so a not-logged-in uncheck call for rb3
                // still re-checks the previous tab.
                if (!rb3.isChecked()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                oldCurrentPosition = 2;
                rb3.setChecked(true);
                changeFrameContent(getFrameContentCode(1003));
                break;
            case R.id.rb4:
                if (!rb4.isChecked()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                oldCurrentPosition = 3;
                rb4.setChecked(true);
                changeFrameContent(getFrameContentCode(1004));
                break;
            case R.id.rb5:
                if (!rb5.isChecked()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                // The fifth tab needs login, a completed user profile and, for the listed product
                // lines, that line's business permission. Any failure re-checks the previous tab
                // so the visible tab matches the content.
                if (LoginStateUtil.isLoginAndLogin()) {
                    if (!UserInfoUtil.getInstance().getUserPerfectType(BusinessNewMenuActivity.this)) {
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        DialogManager.showVerifyDialog();
                        break;
                    } else if ("票据".equals(business) && ((!PermissionHelper.getUserPermission().isEbaTrace() && !PermissionHelper.getUserPermission().isBbaTrace()) || !LoginStateUtil.isLogin())) {
                        ToastUtils.getInstance().showMessage("您暂无票据业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    } else if ("银存".equals(business) && !PermissionHelper.getUserPermission().getCdsBusiness()) {
                        ToastUtils.getInstance().showMessage("您暂无银存业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    } else if ("债券".equals(business) && !PermissionHelper.getUserPermission().getBondBusiness()) {
                        ToastUtils.getInstance().showMessage("您暂无债券业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    } else if ("资金".equals(business) && !PermissionHelper.getUserPermission().getFundBusiness()) {
                        ToastUtils.getInstance().showMessage("您暂无资金业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    } else if ("理财".equals(business) && !PermissionHelper.getUserPermission().isCftBusiness()) {
                        ToastUtils.getInstance().showMessage("您暂无理财业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    } else if ("资产".equals(business) && !PermissionHelper.getUserPermission().getAssetsBusiness()) {
                        ToastUtils.getInstance().showMessage("您暂无资产业务跟踪权限");
                        ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    }
                    // Only reached when every check passes. Product lines without a permission
                    // rule here, such as 保理 and 授信, go straight through.
                    oldCurrentPosition = 4;
                    rb5.setChecked(true);
                    changeFrameContent(getFrameContentCode(1005));
                } else {
                    ((RadioButton) mRadioGroup.getChildAt(oldCurrentPosition)).setChecked(true);
                }
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Shows the bond calendar and turns the second tab into a calendar tab. isRate is set before
     * dismissing the popup so the dismiss listener keeps this choice instead of reverting to the
     * old tab.
     */
    public void goBondCalendar() {
        changeFrameContent(2012);
        if (null != popup && popup.isShowing()) {
            isRate = true;
            popup.dismiss();
        }
        // The second tab becomes the fallback for later refusals, even when this runs without a
        // tab click, as in the start code 22.
        oldCurrentPosition = 1;
        if (null != popupView) {
            // Marks the chosen item in the popup so its two entries show which page is active the
            // next time it opens.
            popupView.findViewById(R.id.popup_calendar).setSelected(true);
            popupView.findViewById(R.id.popup_rate).setSelected(false);
        }
        rb2.setText("债券日历");
        Drawable nav_up = getResources().getDrawable(R.drawable.menu_calendar_selector);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rb2.setCompoundDrawables(null, nav_up, null, null);
    }

    /**
     * Same as goBondCalendar but for the bond rate page. It does nothing unless
     * LoginStateUtil.isLoginAndLogin() returns true, so the tab label and content stay as they
     * were when it returns false.
     */
    public void goBondRate() {
        if (!LoginStateUtil.isLoginAndLogin()) return;
        changeFrameContent(2002);
        if (null != popup && popup.isShowing()) {
            isRate = true;
            popup.dismiss();
        }
        oldCurrentPosition = 1;
        if (null != popupView) {
            popupView.findViewById(R.id.popup_calendar).setSelected(false);
            popupView.findViewById(R.id.popup_rate).setSelected(true);
        }
        rb2.setText("利率");
        Drawable nav_up = getResources().getDrawable(R.drawable.menu_rate_selector);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rb2.setCompoundDrawables(null, nav_up, null, null);
    }

    /**
     * Inflates the popup menu only once and returns the same view afterwards, so the selection
     * states set by goBondCalendar and goBondRate persist between showings.
     */
    private View initPopView() {
        if (null != popupView) {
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

    private void initBondPopup() {
        // The popup size is fixed at 161dp by 60dp, converted to pixels for the current screen
        // density.
        int popWidth = DensityUtils.dp2px(this, 161);
        int popHeight = DensityUtils.dp2px(this, 60);

        popup = new CommonTopPopupWindow(popWidth, popHeight);
        //动画效果
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        //输入法兼容
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //点击外面消失
        popup.setFocusable(true);
        // A dismiss that is not a calendar or rate choice (for example a tap outside) re-checks
        // the tab at oldCurrentPosition. noChangeFragment is set only when that button was
        // unchecked, because only then does setChecked fire a group callback that must be ignored.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isRate) {
                    noChangeFragment = false;
                    isRate = false;
                } else {
                    RadioButton oldButton = (RadioButton) mRadioGroup.getChildAt(oldCurrentPosition);
                    noChangeFragment = !oldButton.isChecked();
                    oldButton.setChecked(true);
                }
            }
        });
        //设置可以点击
        popup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Checks the fifth child of the menu group. The group listener then applies the login and
     * permission checks for that tab.
     */
    public void onClickRB5() {
        ((RadioButton) mRadioGroup.getChildAt(4)).setChecked(true);

    }

    /**
     * Maps a generic tab code (1002 to 1005) to the fragment code for the current business.
     * Unmatched cases fall through to the next tab's mapping; for example 授信 with 1002 finds
     * nothing and falls into 1003, returning 8001. A product line with no match anywhere, such as
     * 资产, ends at the break and gets 1000.
     */
    private int getFrameContentCode(int basePosition) {
        switch (basePosition) {
            case 1002:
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
                // 未匹配时继续按下一个菜单查找
            case 1003:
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
            // Reached directly for the fourth tab, or by fall-through when a 1002 or 1003 lookup
            // found no match.
            case 1004:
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
            // Last mapping in the chain, so an unmatched business leaves the switch here and gets
            // the 1000 result below.
            case 1005:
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
                break;
            default:
                break;
        }
        // 1000 is not in fgList, so changeFrameContent hides every existing managed fragment and
        // adds none.
        return 1000;
    }

    /**
     * Stores the event for the next fragment created through setBundle, then checks the tab for
     * index 1 to 4. The check runs onCheckedChanged, which may create that fragment with the event
     * in its arguments. Other indexes only store the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncGoEvent event) {
        this.event = event;
        needBundle = true;

        switch (event.getIndex()) {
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
            default:
                break;
        }
    }

    /**
     * Re-selects the third or fourth tab by simulated click for target codes 2 and 4; others are
     * ignored. performClick on an already checked radio button leaves it checked and fires no
     * group callback, so nothing reloads if that tab is current.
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
     * Stores non-blank menu data before clicking, so a firm page built or refreshed by the
     * resulting tab switch receives it. For 债券, clicking rb2 also runs its click listener and
     * opens the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuClickEvent event) {
        if (CommonUtils.isNotBlank(event.getMenuData())) {
            menuData = event.getMenuData();
        }
        int switchMenu = event.getBtnPosition();
        switch (switchMenu) {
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
            default:
                break;
        }
    }

    /**
     * Filled in initDate from the intent extras and not reread in onNewIntent, so a relaunch keeps
     * the original product line.
     */
    String business, gotrace;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() reads, such as fragment arguments and
        // BusinessDataRefresher refreshes, use the new extras.
        setIntent(intent);
        int startMenu = getIntExtra("bottom_menu", 2);
        switch (startMenu) {
            case 0:
                // As in initDate, an already checked tab fires no listener on setChecked(true), so
                // the handler is called directly to reload or refresh it.
                if (rb1.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb1.getId());
                } else {
                    rb1.setChecked(true);
                }
                break;
            case 1:
                if (rb2.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb2.getId());
                } else {
                    rb2.setChecked(true);
                }
                break;
            case 2:
                if (rb3.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb3.getId());
                } else {
                    rb3.setChecked(true);
                }
                break;
            case 3:
                if (rb4.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb4.getId());
                } else {
                    rb4.setChecked(true);
                }
                break;
            case 4:
                if (rb5.isChecked()) {
                    onCheckedChanged(mRadioGroup, rb5.getId());
                } else {
                    rb5.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens this activity on the 授信 product line. iscountdown is stored under "refresh" and the
     * fragment argument under "status", and startMenu selects the initial tab as in initDate.
     */
    public static void startCreditBusinessUI(Context context, int startMenu, int creditType, int direction, boolean iscountdown, int fragment) {
        Intent intent = new Intent(context, BusinessNewMenuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("business", "授信");
        bundle.putInt("bottom_menu", startMenu);
        bundle.putInt("creditType", creditType);
        bundle.putInt("direction", direction);
        bundle.putBoolean("refresh", iscountdown);
        bundle.putInt("status", fragment);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startCreditBusinessUI(Context context, int startMenu, int creditType, int direction) {
        // Defaults "refresh" to true and "status" to 0.
        startCreditBusinessUI(context, startMenu, creditType, direction, true, 0);
    }

    /**
     * Opens this activity on the 资金 product line, passing the fund type and direction through as
     * intent extras for the fragments built from them.
     */
    public static void startCapitalUI(Context context, int startMenu, int fundType, int direction) {
        Intent intent = new Intent(context, BusinessNewMenuActivity.class);
        intent.putExtra("business", "资金");
        intent.putExtra("bottom_menu", startMenu);
        intent.putExtra("fundType", fundType);
        intent.putExtra("direction", direction);
        context.startActivity(intent);
    }


    /**
     * Sets the flag that lets the next bond tab click skip the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifiEvent event) {
        isStartActivity = event.flag;
    }
}
