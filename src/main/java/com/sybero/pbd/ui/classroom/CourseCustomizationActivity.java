/*
 * Runs a three-step course customization flow. Tabs in a header bar swap step fragments inside a
 * frame layout. EventBus events from elsewhere move the flow forward or back, set the progress
 * image and show or hide the custom/base title buttons. The activity holds shared state behind
 * public getters: the list of added classes, the submit bean, the recent user info loaded by a
 * POST at startup, the isBaseShow mode and a canAction flag that throttles title toggles. A submit
 * event opens the success screen and closes this one.
 */
package com.sybero.pbd.ui.classroom;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.event.CourseCustomizationClassChangeEvent;
import com.sybero.pbd.entity.event.CourseCustomizationSubmitEvent;
import com.sybero.pbd.entity.event.CourseCustomizationViewShowEvent;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sybero.pbd.entity.local.CourseCustomizationSubmitBean;
import com.sybero.pbd.entity.local.CouseCustomRecentUserInfo;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.HasAddClassView;
import com.sybero.pbd_common.entity.CommonEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseCustomizationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.custom_img)
    TextView customImg;
    @BindView(R.id.base_img)
    TextView baseImg;
    @BindView(R.id.course_custom_process)
    ImageView courseCustomProcess;
    @BindView(R.id.course_custom_framelayout)
    FrameLayout courseCustomFramelayout;
    @BindView(R.id.has_add_class_view)
    HasAddClassView hasAddClassView;
    @BindView(R.id.tip_rel)
    RelativeLayout tipRel;
    @BindView(R.id.tip_click)
    View tipClick;

    /**
     * Fragments in the order they were first created. The step handlers read index 1 and 2 as the
     * step-two and step-three fragments, which holds only when the steps are first reached in
     * order.
     */
    private List<Fragment> mFragList;
    private long exitTime = 0;
    /**
     * Header bar of step tabs. Its children at positions 0, 1 and 2 are clicked by index to switch
     * steps.
     */
    private ViewGroup mTabs;
    private List<View> menus;
    /**
     * True in base mode. It picks the write_* progress images over the class_* ones and decides
     * which title button returns on step one.
     */
    private boolean isBaseShow = false;
    private CourseCustomizationSubmitBean submitData;
    /**
     * Starts empty and is changed in place by StepFragmentChangeClass. The same instance goes to
     * the panel view and into every class-change event.
     */
    private CourseCustomizationClassBean hasAddClassData = new CourseCustomizationClassBean();

    private CouseCustomRecentUserInfo couseCustomRecentUserInfo;
    /**
     * Each constant pairs a tab view id with a fragment tag, its name from toString(), used to
     * find that step's fragment in the manager.
     */
    private enum MENU {
        MENU_STEP_ONE(R.id.step_one),
        MENU_STEP_TWO(R.id.step_two),
        MENU_STEP_THREE(R.id.step_three);

        private int rid;

        private MENU(int rid) {
            this.rid = rid;
        }

    }

    public boolean getBaseShow() {
        return isBaseShow;
    }

    /**
     * Cleared when a title button is tapped and set again 100 ms later by changTitleImg, so taps
     * during that window are ignored.
     */
    private boolean canAction = true;

    public boolean isCanAction() {
        return canAction;
    }

    public void setCanAction(boolean canAction) {
        this.canAction = canAction;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_customization;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.custom_img:
                // Toggle taps are dropped until the delayed reset from the last toggle has run.
                if (!canAction) {
                    break;
                }
                canAction = false;
                isBaseShow = false;
                changTitleImg(true);
                break;
            case R.id.base_img:
                if (!canAction) {
                    break;
                }
                canAction = false;
                isBaseShow = true;
                changTitleImg(false);
                break;
            case R.id.tip_click:
                // Hides the first-run tip, reveals the base button and stores the "first_class"
                // marker so initView will not show the tip again.
                baseImg.setVisibility(View.VISIBLE);

                tipRel.setVisibility(View.GONE);
                SPUtils.saveStringToCache("first_class","first");
                break;
            default:
                break;
        }
        // Runs for every click, including ignored toggles and ids with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initDate() {
        super.initDate();
        mFragList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();

        submitData = new CourseCustomizationSubmitBean();
        back.setOnClickListener(this);
        customImg.setOnClickListener(this);
        baseImg.setOnClickListener(this);

        tipClick.setOnClickListener(this);
        // Giving the overlay a listener makes it clickable, so it takes touches over the screen
        // while shown; onClick has no case for it beyond tracking.
        tipRel.setOnClickListener(this);

        setupMenuItem();
        // Taps the first tab through its listener, which builds and adds the step-one fragment.
        mTabs.getChildAt(0).performClick();

        hasAddClassView.refreshData(hasAddClassData);
        // On dismiss the panel hides, clears its checks and may trigger a 330004 refresh event.
        hasAddClassView.setOnDismissInterface(new HasAddClassView.OnDismissInterface() {
            @Override
            public void onDismiss() {
                hasAddClassView.setVisibility(View.GONE);
                hasAddClassView.setCheckNot();
                refreshData();
            }
        });

        // The tip shows only while the cached marker is blank, and the base button stays hidden
        // until the tip is dismissed.
        if (!CommonUtils.isNotBlank(SPUtils.readStringFromCache("first_class"))) {
            tipRel.setVisibility(View.VISIBLE);
            baseImg.setVisibility(View.GONE);
        }
        // The reply arrives later in onEventMainThread(CommonHttpEvent), matched by request code
        // 11008.
        getRecentInfo();
    }

    /**
     * 获取最近约课学生信息
     */
    public void getRecentInfo(){
        String serverh = RootApplication.getBaseUrl()+getString(R.string.classroom_base_need_login);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadLastOrderByLoginNo");
        // Request code 11008 is how the response handler tells this reply apart from other HTTP
        // events.
        RequestManager.setStringRequest(serverh, RequestMethod.POST, map, 11008, new CommonCallBack());
    }

    /**
     * Collects the header children that have an id into menus and gives each one a tab-switch
     * listener. Children without an id (-1) get no listener.
     */
    private void setupMenuItem() {

        mTabs = (LinearLayout) findViewById(R.id.header_bar);

        menus = new ArrayList<>();
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View childAt = mTabs.getChildAt(i);
            if (childAt.getId() == -1) {
                continue;
            }
            menus.add(childAt);
        }


        for (View menu : menus) {
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab already selected only records the click; otherwise its id drives
                    // changeFrameContent.
                    if (v.isSelected() == true)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    else {
                        changeFrameContent(v.getId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Acts only on the 11008 reply with state code 2 and a response code of at most 0; all
        // other HTTP events pass through untouched.
        if(11008 == event.getWhat() && event.getStateCode() == 2 && event.getResponseCode() <= 0) {
            JSONObject jsonObject = null;
            // If parsing fails, jsonObject stays null and the stored user info keeps its earlier
            // value, null at start.
            try {
                jsonObject = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                couseCustomRecentUserInfo = gson.fromJson(String.valueOf(jsonObject),CouseCustomRecentUserInfo.class);
            }
        }
    }

    /**
     * Null until a matching reply has been parsed.
     */
    public CouseCustomRecentUserInfo getUserInfo(){
        return couseCustomRecentUserInfo;
    }

    /**
     * 改变fragment
     */
    private void changeFrameContent(int id) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();
        for (MENU m : MENU.values()) {
            String tag = m.toString();
            Fragment f = fm.findFragmentByTag(tag);
            if (m.rid == id) {
                if (f != null && f.isAdded() == true) {
                    ft.show(f);
                    // The title_img_lien row changes only when an existing fragment is re-shown:
                    // visible for step one, gone otherwise. A first creation leaves it as it is.
                    if (id == R.id.step_one) {
                        findViewById(R.id.title_img_lien).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.title_img_lien).setVisibility(View.GONE);
                    }
                } else {
                    f = createNewInstance(id);
                    mFragList.add(f);
                    ft.add(R.id.course_custom_framelayout, f, tag);
                }
            } else {
                if (f != null)
                    ft.hide(f);
            }
        }
        // commit() schedules the transaction instead of running it at once.
        ft.commit();
    }

    /**
     * 改变标题头
     *
     * @param isCustom
     */
    private void changTitleImg(boolean isCustom) {
        if (isCustom) {
            baseImg.setVisibility(View.VISIBLE);
            customImg.setVisibility(View.GONE);
        } else {
            customImg.setVisibility(View.VISIBLE);
            baseImg.setVisibility(View.GONE);
        }

        CourseCustomizationViewShowEvent event = new CourseCustomizationViewShowEvent();
        event.setCoustom(isCustom);
        EventBus.getDefault().post(event);

        if (isCustom) {
            courseCustomProcess.setImageResource(R.drawable.class_step_one);
        } else {
            courseCustomProcess.setImageResource(R.drawable.write_step_one);
        }
        // Handler() binds to the calling thread's looper, here the main thread from a click.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                canAction = true;
            }
        }, 100);
    }

    /**
     * Returns null for any id other than the three step tabs.
     */
    private Fragment createNewInstance(int ridChecked) {
        Fragment f = null;
        switch (ridChecked) {
            case R.id.step_one:
                f = new CourseCustomizationStepOneFragment();
                break;
            case R.id.step_two:
                f = new CourseCustomizationStepTwoFragment();
                break;
            case R.id.step_three:
                f = new CourseCustomizationStepThreeFragment();
                break;
        }
        return f;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Publishes this instance through a static field on MainApplication.
        MainApplication.currActivity = this;
    }

    /**
     * Code 110101 moves forward (11001→11002 to the second tab, 11002→11003 to the third) and
     * 110102 moves back (11002→11001, 11003→11002). Any other code or id pair is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeFragmentEvent event) {
        if (event.getCode() == 110101) {
            if (event.getCurrentId() == 11001 && event.getTargetId() == 11002 && event.getCode() == 110101) {
                if (isBaseShow) {
                    courseCustomProcess.setImageResource(R.drawable.write_step_two);
                } else {
                    courseCustomProcess.setImageResource(R.drawable.class_step_two);
                }
                mTabs.getChildAt(1).performClick();
                // Past step one both mode buttons are hidden, so the mode cannot be switched
                // mid-flow until the move back to step one restores one of them.
                baseImg.setVisibility(View.GONE);
                customImg.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        ((CourseCustomizationStepTwoFragment)mFragList.get(1)).initRefresh();
                        // Also re-enables toggles after the move, in case canAction was left
                        // false.
                        setCanAction(true);
                    }
                }, 100);
            } else if (event.getCurrentId() == 11002 && event.getTargetId() == 11003 && event.getCode() == 110101) {
                if (isBaseShow) {
                    courseCustomProcess.setImageResource(R.drawable.write_step_three);
                } else {
                    courseCustomProcess.setImageResource(R.drawable.class_step_three);
                }
                mTabs.getChildAt(2).performClick();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        ((CourseCustomizationStepThreeFragment)mFragList.get(2)).initRefresh();
                    }
                }, 100);
            }
        } else if (event.getCode() == 110102) {
            if (event.getCurrentId() == 11002 && event.getTargetId() == 11001) {
                if (isBaseShow) {
                    courseCustomProcess.setImageResource(R.drawable.write_step_one);
                } else {
                    courseCustomProcess.setImageResource(R.drawable.class_step_one);
                }
                mTabs.getChildAt(0).performClick();
                // Restores the button for the other mode, the same rule changTitleImg applies.
                if (isBaseShow) {
                    baseImg.setVisibility(View.GONE);
                    customImg.setVisibility(View.VISIBLE);
                } else {
                    baseImg.setVisibility(View.VISIBLE);
                    customImg.setVisibility(View.GONE);
                }
            } else if (event.getCurrentId() == 11003 && event.getTargetId() == 11002) {
                if (isBaseShow) {
                    courseCustomProcess.setImageResource(R.drawable.write_step_two);
                } else {
                    courseCustomProcess.setImageResource(R.drawable.class_step_two);
                }
                mTabs.getChildAt(1).performClick();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent event) {
        // 330001 refreshes the panel with the current list and shows it; 330002 resets its cart
        // and hides it. Other codes do nothing.
        switch (event.getCode()) {
            case 330001:
                hasAddClassView.refreshData(hasAddClassData);
                hasAddClassView.setVisibility(View.VISIBLE);
                break;
            case 330002:
                hasAddClassView.resrtCart();
                hasAddClassView.setVisibility(View.GONE);
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseCustomizationSubmitEvent event) {
        // Only events with isSubmit true move on. The data goes through string concatenation, so a
        // null becomes "null"; finish() removes this screen from the back stack.
        if (event.isSubmit()) {
            Intent intent = new Intent(this, CourseCustomizationSuccessActivity.class);
            intent.putExtra("data", event.getData() + "");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops delivery to all @Subscribe handlers in this activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * isShown() is true only when the panel and every ancestor are visible.
     */
    public boolean getViewShow() {
        return hasAddClassView.isShown();
    }

    /**
     * When dataBean is marked added, every entry with the same id gets its flag updated, and the
     * bean is appended only if none matched, so ids stay unique. Otherwise the list is rebuilt
     * without that id, e.g. [A,B] minus B gives [A]. Either way a 330003 event carries the shared
     * bean. getData() and the ids must be non-null.
     */
    public void StepFragmentChangeClass(CourseCustomizationClassBean.DataBean dataBean) {


        if (dataBean.isHasAdd()) {
            boolean isHasClass = false;
            for (int i = 0; i < hasAddClassData.getData().size(); i++) {
                if (dataBean.getId().equals(hasAddClassData.getData().get(i).getId())) {
                    hasAddClassData.getData().get(i).setHasAdd(dataBean.isHasAdd());
                    isHasClass = true;
                }
            }
            if (!isHasClass) {
                // The existing list is appended to in place and set back on the same bean.
                ArrayList<CourseCustomizationClassBean.DataBean> datas = hasAddClassData.getData();
                datas.add(dataBean);
                hasAddClassData.setData(datas);
            }
        } else {
            ArrayList<CourseCustomizationClassBean.DataBean> datas = new ArrayList<>();
            for (int i = 0; i < hasAddClassData.getData().size(); i++) {
                if (!hasAddClassData.getData().get(i).getId().equals(dataBean.getId())) {
                    datas.add(hasAddClassData.getData().get(i));
                }
            }
            hasAddClassData.setData(datas);
        }

        CourseCustomizationClassChangeEvent event = new CourseCustomizationClassChangeEvent();
        event.setData(hasAddClassData);
        event.setCode(330003);
        EventBus.getDefault().post(event);
    }

    public void refreshData() {
        // Posts the 330004 refresh only when the panel reports a change.
        if (hasAddClassView.getShouldRefresh()) {
            CourseCustomizationClassChangeEvent event = new CourseCustomizationClassChangeEvent();
            event.setData(hasAddClassData);
            event.setCode(330004);
            EventBus.getDefault().post(event);
        }
    }

    public CourseCustomizationClassBean getHasClassData() {
        return hasAddClassData;
    }

    public CourseCustomizationSubmitBean getSubmitData() {
        return submitData;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is always consumed. The leave dialog appears only while the tip
                // overlay is not shown, so back does nothing while the tip is up.
                if (!tipRel.isShown()) {
                    DialogUtils.showDialog("是否离开报名界面", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

}
