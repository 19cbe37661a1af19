/*
 * Hosts the bottom tab bar and shows one page fragment at a time in a single frame. It also turns
 * login results, new intents and EventBus events into tab changes or declaration flows, and
 * handles the double-back exit. Checking a tab fires onCheckedChanged, which records
 * checkedPosition and calls changeFrameContent with a fragment type id from fgList. That call
 * shows the fragment tagged with the id, creating it through createNewInstance on first use, and
 * hides the rest. The rb3 tab does not switch pages itself: after login and profile checks it
 * opens a chooser popup whose choice or dismissal clicks the tab at checkedPosition again.
 * onResume refreshes tab labels from the user type, re-registers the IM recent-info observer and
 * shows a one-shot advertising web dialog driven by shared CommonUtils fields.
 */
package com.sybero.pbd.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.HomeMarketPageEvent;
import com.dz.base.event.IMLogoutEvent;
import com.fentelio.player.service.PineMediaPlayerService;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.listeners.MainMenuTopPopListener;
import com.sybero.pbd.service.DownLoadService;
import com.sybero.pbd.ui.main.home.HomeMenuMainFragment;
import com.sybero.pbd.ui.main.home.MainMenuRiskManangerActivity;
import com.sybero.pbd.ui.main.mine.HomeServiceFragment;
import com.sybero.pbd.ui.main.mine.fragment.FamilyCompanyFragment;
import com.sybero.pbd.ui.main.riskmanager.RiskBaseFragment;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.widget.dialog.MainMenuTabPopupWindow_New;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.factoring.event.DeclareEvent;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.ui.web.SyberoUtilsWebDialog;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.event.LoginReplaceEvent;
import com.telrenix.listener.IMRecentInfoObserver;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the router path /app/MainMenu so other modules can open it through ARouter
 * without a class reference.
 */
@Route(path = "/app/MainMenu")
public class MainMenuActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request code checked in onActivityResult to handle the return from the login screen.
     */
    private static final int LOGIN_CODE = 1;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    /**
     * Time of the last back press that showed the exit toast; starting at -1 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long exitTime = -1;
    @BindView(R.id.menu_bottom)
    RadioGroup mRadioGroup;

    /**
     * Index of the tab whose page is shown, or -1 before any tab is chosen; rejected selections
     * re-click this index to restore the previous tab, and the chooser popup overwrites it with
     * the picked flag.
     */
    private int checkedPosition=-1;

    private int lastCheckedPosition =-1;

    /**
     * Fragment type ids for tabs 0, 1, 3 and 4 in that order (101, 9013, 9009, 9011); each id's
     * string form is also that fragment's tag in the FragmentManager.
     */
    private List<Integer> fgList = new ArrayList<>();

    /**
     * Fragment last shown by changeFrameContent; onKeyDown checks it so the home page can consume
     * back presses.
     */
    private Fragment currentFragment = null;


    /**
     * While true, onCheckedChanged undoes any tab change by re-checking the button at
     * checkedPosition.
     */
    private boolean isPhotoShow=false;
    MainMenuTabPopupWindow_New mTabPopupWindow;

    private AdvertisingBean bean = null;

    private String tag = "";

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb5)
    RadioButton rb5;
    /**
     * Kept so the observer can be removed before a new one is registered on the next resume.
     */
    private IMRecentInfoObserver mImRecentInfoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getNetworkError(int flag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_menu;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // showAdvertise, showUrl, wValue and hValue are shared static state in CommonUtils; the
        // flag is cleared first so one request opens the dialog once.
        if (CommonUtils.showAdvertise) {
            //打开二次封装的webDialog
            CommonUtils.showAdvertise = false;
            HashMap<String, String> head = new HashMap<>();
            // The session cookie travels as a header map so the dialog's page loads in the
            // logged-in session.
            PrRequestManager.addSessionCookie(head);
            Intent intent = new Intent(RootApplication.currActivity, SyberoUtilsWebDialog.class);
            intent.putExtra("url", CommonUtils.showUrl);
            // Sizes that are not integers fall back to 300 dp height and 200 dp width; e.g. hValue
            // "250" gives dp2px(250), while an empty hValue gives dp2px(300).
            if (!CheckUtils.isInteger(CommonUtils.hValue)) {
                intent.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, 300));
            } else {
                intent.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(CommonUtils.hValue)));
            }
            if (!CheckUtils.isInteger(CommonUtils.wValue)) {
                intent.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, 200));
            } else {
                intent.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, Integer.parseInt(CommonUtils.wValue)));
            }
            intent.putExtra("head", head);
            // The dialog is started from RootApplication.currActivity and told that activity's
            // class name, which may differ from this activity.
            intent.putExtra("befor_act", RootApplication.currActivity.getClass().getName());
            RootApplication.currActivity.startActivity(intent);
            // Reset after launch so a later request that supplies no values gets the default sizes
            // and no stale URL.
            CommonUtils.wValue = "";
            CommonUtils.hValue = "";
            CommonUtils.showUrl = "";
        }



        if (LoginStateUtil.isLogin()) {
            // Removing the previous observer first stops repeated resumes from stacking observers
            // on the same LiveData; observing with this as owner ties the new one to this
            // activity's lifecycle.
            removeImRecentInfoObserver();
            mImRecentInfoObserver = new IMRecentInfoObserver();
            IMUtils.listenerRecentInfoList(getApplication());
            IMUtils.getRecentInfoLiveData().observe(this, mImRecentInfoObserver);
        }

        // Logged-out users get the first rb5 label and an IMLogoutEvent is posted on each resume;
        // logged-in users get that label only if they are a person, otherwise the second.
        if (!LoginStateUtil.isLogin()) {
            rb5.setText("我的");
            EventBus.getDefault().post(new IMLogoutEvent());
        } else {
            if (CommonUserTypeUtil.isPerson()) {
                rb5.setText("我的");
            } else {
                rb5.setText("家园");
            }
        }

        // Org and agent users get one rb3 label, every other user type the other.
        if (CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent()) {
            rb3.setText("报单");
        } else {
            rb3.setText("贴票");
        }
    }

    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A shop return selects child 4 the same way initDate does; otherwise a risk-news
        // notification opens the risk manager activity at tab 0, item 0.
        if (intent.getBooleanExtra("isfromShop", false)) {
            lastCheckedPosition = 4;
            ((RadioButton) (mRadioGroup.getChildAt(4))).setChecked(true);
        }else if(intent.getBooleanExtra("otherActivityStart", false) && "HomeNewsChangeEvent".equals(intent.getStringExtra("event"))){
            //首页风险快讯通知
            Intent intent1 = new Intent(MainApplication.currActivity, MainMenuRiskManangerActivity.class);
            intent1.putExtra("tabIndex",0);
            intent1.putExtra("selectItem",0);
            MainApplication.currActivity.startActivity(intent1);
        }
    }

    public void beforeInit() {
        super.beforeInit();
        setCanImm(true);
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Started on every initDate; the page list and the first tab are set up after it.
        startService(new Intent(this, DownLoadService.class));

        // Filled before the listener is set and the first tab is checked, because that check fires
        // onCheckedChanged, which looks ids up here.
        fgList.add(101);
        fgList.add(9013);
        fgList.add(9009);
        fgList.add(9011);


        // Registered before the setChecked below, so the initial check loads its page through
        // onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);

        if (getIntent().getBooleanExtra("isfromShop", false)) {
            lastCheckedPosition = 4;
            ((RadioButton) (mRadioGroup.getChildAt(4))).setChecked(true);
        } else {
            lastCheckedPosition = 0;
            ((RadioButton) (mRadioGroup.getChildAt(0))).setChecked(true);


        }
        loadHolidayPlusCalendar();
    }
    /**
     * 获取法定节假日和产品中定义的营业日历
     */
    private void loadHolidayPlusCalendar() {
        BusinessCalendarUtils.getHolidayPlusDayCalendar(true, null);
    }

    public void goConsultation(){
        // Checks the first tab; this fires onCheckedChanged and loads page 101 unless that tab is
        // already checked.
        lastCheckedPosition = 0;
        ((RadioButton) (mRadioGroup.getChildAt(0))).setChecked(true);

    }



    @Override
    protected void initView() {
        super.initView();

        // If the launch intent carries an advertising bean, the ad page opens through
        // ARouterGoHelper as soon as the view is set up.
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            ARouterGoHelper.goAdvertiseNewActivity(bean);
        }
    }

    /**
     * Builds one transaction for all ids. The fragment tagged with type is shown, or is created
     * and added to frame_content if not yet added, and every other existing tagged fragment is
     * hidden. E.g. type 9013 with only "101" added hides "101", adds a new RiskBaseFragment under
     * tag "9013" and points currentFragment at it.
     */
    private void changeFrameContent(int type) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        manager.getBackStackEntryCount();
        //遍历所有的fragment , 进行显隐的控制

        for (int i = 0; i < fgList.size(); i++) {
            String fgTag = String.valueOf(fgList.get(i));
            Fragment fg = manager.findFragmentByTag(fgTag);
            if (fgList.get(i) == type) {
                if (fg != null && fg.isAdded()) {
                    transaction.show(fg);
                } else {
                    fg = createNewInstance(type);
                    transaction.add(R.id.frame_content, fg, fgTag);
                }
                currentFragment = fg;
            } else if (fg != null) {
                transaction.hide(fg);
            }
        }

        // Only the home page (101) asks the immersion bar for a dark status-bar font; other pages
        // leave its last setting as it is.
        if(type == 101){

            if(mImmersionBar != null){
                mImmersionBar.statusBarDarkFont(true, 0.2f).init();
            }
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, as when
        // reached from onActivityResult or onNewIntent; a switch made then can be lost if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Maps a type id to a new page fragment; any id not listed yields an empty Fragment.
     */
    private Fragment createNewInstance(int i) {
        switch (i) {
            case 101:
                return new HomeMenuMainFragment();//首页
            case 9009://服务
                return new HomeServiceFragment();
            case 9011://家园

                return new FamilyCompanyFragment();
            case 9013:
                return new RiskBaseFragment();//资讯
        }
        return new Fragment();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {
        // While isPhotoShow is set, the group is forced back to checkedPosition and no page
        // changes.
        if (isPhotoShow){
            ((RadioButton) group.getChildAt(checkedPosition)).setChecked(true);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        // Each page tab records its position, sends a click event named after the tab with TAG to
        // StatisticsUtils, and switches to its fragment id; every exit path also reports the
        // change to the SensorsData auto-track helper.
        String EVENT_ID = "";
        switch (checkedId) {
            case R.id.rb1://首页
                checkedPosition=0;
                changeFrameContent(101);

                EVENT_ID = "tab-首页";
                StatisticsUtils.getInstance().setClickProperties(group,EVENT_ID,TAG);
                break;
            case R.id.rb2://资讯
                checkedPosition=1;
                EVENT_ID = "tab-资讯";
                StatisticsUtils.getInstance().setClickProperties(group,EVENT_ID,TAG);
                changeFrameContent(9013);
                break;
            case R.id.rb3://报单
             {
                EVENT_ID = "tab-报单";
                StatisticsUtils.getInstance().setClickProperties(group,EVENT_ID,TAG);
                // A failed login check or an incomplete profile re-clicks the tab at
                // checkedPosition, undoing the rb3 selection; this case never sets checkedPosition
                // itself.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    mRadioGroup.getChildAt(checkedPosition).performClick();
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                //弹出选择窗口
                if (!UserInfoUtil.getInstance().getUserPerfectType(this)){
                     DialogManager.showVerifyDialog();
                     mRadioGroup.getChildAt(checkedPosition).performClick();
                     SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                     return;
                 }
                 // Otherwise child 2 is clicked and the chooser popup opens; its choice or
                 // dismissal then re-clicks the tab at checkedPosition.
                 mRadioGroup.getChildAt(2).performClick();
                 showTabPopupopupW();

                 break;
             }
            case R.id.rb4://服务
                checkedPosition=3;
                EVENT_ID = "tab-服务";
                StatisticsUtils.getInstance().setClickProperties(group,EVENT_ID,TAG);
                changeFrameContent(9009);
                break;
            case R.id.rb5://家园
                checkedPosition=4;
                EVENT_ID = "tab-家园";
                StatisticsUtils.getInstance().setClickProperties(group,EVENT_ID,TAG);
                changeFrameContent(9011);
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // From any tab but rb1, back jumps to rb1; on rb1 the home fragment may consume it;
        // otherwise two presses within 2000 ms exit. E.g. a first press at 10,000 ms shows the
        // toast and stores 10,000; a second at 11,500 gives 1,500, not over 2000, so the app
        // exits.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(!rb1.isSelected() && !rb1.isChecked()){
                rb1.performClick();
            }else{
                if(currentFragment!=null && currentFragment instanceof HomeMenuMainFragment){
                    if(((HomeMenuMainFragment) currentFragment).onBackPressed()){
                        return false;
                    }
                }

                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.getInstance().showMessage("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                    return true;
                } else {
                    // Before exiting, the shared current-activity reference is cleared, this
                    // package's background processes are killed and every media player is
                    // destroyed.
                    MainApplication.currActivity = null;
                    ActivityManager activityMgr = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
                    activityMgr.killBackgroundProcesses(getPackageName());

                    exit();
                    //销毁播放器实例
                    PineMediaPlayerService.destroyAllMediaPlayer();
                    overridePendingTransition(0,R.anim.main_out);
                }
            }
        }
        return false;
    }


/**
 * Handles the return from login: success restores the chosen tab, and a cancelled login clicks tab
 * 0.
 */
@Override
    protected void onActivityResult(int RequestCode, int resultCode, Intent data) {
        super.onActivityResult(RequestCode, resultCode, data);
        //登录界面返回处理
        if (RequestCode == LOGIN_CODE) {
            //登录相关
            if (resultCode == Activity.RESULT_OK) {
                //如果已经创建过页面，就返回到已选择的页面
                if (checkedPosition != -1) {
                    // Tabs 0, 1 and 4 are re-checked and their page reloaded explicitly, because
                    // checking a button that is already checked fires no change. Position 4 maps
                    // to fgList index 3, so 0→101, 1→9013, 4→9011.
                    if (checkedPosition==0||checkedPosition==1||checkedPosition==4){
                        ((RadioButton) mRadioGroup.getChildAt(checkedPosition)).setChecked(true);
                        // 第5个tab对应fgList中的第4个fragment
                        changeFrameContent(fgList.get(checkedPosition == 4 ? 3 : checkedPosition));
                    } else {
                        // Any other position, including the rb3 and rb4 children, falls back to
                        // the first tab.
                        checkedPosition =0;
                        ((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
                    }
                }
            }  else {
                checkedPosition = 0;
                ((RadioButton) mRadioGroup.getChildAt(0)).performClick();
            }
        }
    }


    /**
     * 弹出贴票/报单选择窗口
     */
    public void showTabPopupopupW() {
        // The popup and its select listener are created once and reused; each show re-initializes
        // the view and sets the dismiss listener again.
        if(mTabPopupWindow == null){
            mTabPopupWindow = new MainMenuTabPopupWindow_New(this);
            mTabPopupWindow.setMainMenuTopPopListener(new MainMenuTopPopListener() {
                @Override
                public void onSelect(int flag) {
                    // The picked flag becomes checkedPosition and that tab is clicked, so the page
                    // switch runs through onCheckedChanged.
                    checkedPosition = flag;
                    mRadioGroup.getChildAt(checkedPosition).performClick();
                }
            });
        }
        mTabPopupWindow.initViewShow();
        mTabPopupWindow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mRadioGroup.getChildAt(checkedPosition).performClick();
            }
        });
        mTabPopupWindow.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        // Only positions 0 and 4 are acted on; 1 to 3 and anything outside 0 to 4 are ignored.
        // Checking the button fires onCheckedChanged, e.g. 4 selects child 4, which sets
        // checkedPosition 4 and loads fragment 9011.
        if (event.getHomePosition() >= 0 && event.getHomePosition() < 5) {
            int position = event.getHomePosition();
            if (position != 1 && position != 2 && position != 3) {
                ((RadioButton) mRadioGroup.getChildAt(event.getHomePosition())).setChecked(true);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        // Handled only while this activity is the app's current one; a missing or empty ticket
        // list, or any declare code other than 11, does nothing.
        if (MainApplication.currActivity != this) {
            return;
        }
        List<String> tickets = event.getData();
        if (tickets == null || tickets.size() == 0) {
            return;
        }
        int declareType = event.getDeclareCode();
        if (declareType == 11) {
            // With code 11, several tickets or the fast-link permission open the bill declare
            // dialog; a single ticket without that permission goes straight to the declare page.
            if (tickets.size() > 1 || PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                // 1、多张票据直接进入快速贴票
                // 2、无需跳转页面直接报单
                DeclareUtil.showBillDeclareDialog(this, tickets);
            } else {
                // 单张票据跳转报单页面进行报单
                DeclareUtil.goDeclare(this, tickets.get(0));
            }
        }
    }

    /** The business home pages' declare button (保理申报): one entry opens that declaration, several a chooser. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeclareEvent event) {
        // Same current-activity check and non-empty data check as the bill handler.
        if (MainApplication.currActivity != this || event.getData() == null || event.getData().size() == 0) {
            return;
        }
        if (event.getData().size() > 1) {
            DeclareUtil.showDeclareSelectItemDialog(this, event.getData());
        } else {
            DeclareUtil.goDeclare(this, event.getData().get(0));
        }
    }

    private void removeImRecentInfoObserver() {
        // Does nothing before the first observer has been registered.
        if (mImRecentInfoObserver != null) {
            IMUtils.getRecentInfoLiveData().removeObserver(mImRecentInfoObserver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseMaidianEvent event) {
        // Locks on the event itself. A "click" event records click properties from title and
        // refer. For other event names, an empty title or refer starts the page timer for that
        // name, and a full pair stops it and stores refer as the tag name.
        synchronized (event) {
            if (event != null && event.getEvent() != null && event.getEvent().length() != 0) {
                if ("click".equals(event.getEvent())) {
                    StatisticsUtils.getInstance().setClickProperties(event.getTitle(), event.getRefer());
                } else {
                    if (event.getTitle() == null || event.getTitle().length() == 0
                            || event.getRefer() == null || event.getRefer().length() == 0) {
                        StatisticsUtils.getInstance().onStartUmengPageTime(event.getEvent());
                    } else {
                        StatisticsUtils.getInstance().onStopUmengPageTime(event.getEvent(), event.getTitle());
                        CommonUtils.setTagNameMaidian(event.getRefer());
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginReplaceEvent replaceEvent) {
        // Only type 0 forces the logout and the warning; other types are ignored.
        if (replaceEvent.getType() == 0){
            //当前用户在其他设备上登录时清除本地缓存数据
            LoginWaiter.logout();
            //弹出被踢出提示框
            CommonUtils.showDuplicateWarning();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();



    }


    /**
     * Removes the fragment tagged with fgList.get(1), "9013", so the next switch to that id
     * creates a new instance in changeFrameContent; nothing happens if that fragment was never
     * added.
     */
    public void removeFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        manager.getBackStackEntryCount();
        if(fgList != null && fgList.size() > 1) {
            Fragment fragment = manager.findFragmentByTag(String.valueOf(fgList.get(1)));
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commit();
            }
        }
    }

}
