/*
 * Loads one course-customization record, chosen by the "id" intent extra, and shows it on two
 * pages under a header bar whose children act as tabs. initView builds one fragment per header
 * child, hands that list to the ViewPager and keeps tab selection and page in step in both
 * directions. getClassInfo posts the request and shows a loading dialog. The reply arrives as a
 * CommonHttpEvent on the main thread and is parsed into classInfoData, then each fragment's
 * initFirst is called and reads the record back through getData.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.CourseCustomizationClassInfoBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.TelShowDialog;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseCustomizationDetailActivity extends BaseActivity {

    @BindView(R.id.tel_icon)
    ImageView telIcon;
    @BindView(R.id.iv_back)
    ImageView back;
    private String url;
    /**
     * Record id taken from the intent in initDate; a missing extra leaves it null and it is put
     * into the request as it is.
     */
    private  String id;

    /**
     * Pages in header order; the same list goes to the pager adapter, so index i is both the i-th
     * tab and the i-th page.
     */
    private List<Fragment> mFragList;
    private ViewGroup mTabs;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private ViewPager mViewPager;
    /**
     * Loading dialog, created on first use and reused by later requests.
     */
    private Dialog mDailog;
    /**
     * Starts as an empty bean so getData never returns null before the reply; a successful parse
     * replaces it wholesale.
     */
    private CourseCustomizationClassInfoBean classInfoData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_customization_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        classInfoData = new CourseCustomizationClassInfoBean();
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

    }

    @Override
    protected void initView() {
        super.initView();
        // Tabs must be built before the pager, because the adapter is given the mFragList that
        // setupTab fills. The reply fills the pages, which the pager adds at its first layout: the
        // request goes after it.
        setupTab();
        setupViewPager();
        mViewPager.post(this::getClassInfo);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hides the phone icon while the phone dialog is up; the dialog's OnClick callback is the
        // only place that shows it again.
        telIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelShowDialog telShowDialog = new TelShowDialog(CourseCustomizationDetailActivity.this, v.getWidth());
                telShowDialog.setOnClickListener(new TelShowDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        telIcon.setVisibility(View.VISIBLE);

                    }
                });
                telShowDialog.show();
                telIcon.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });





    }



    /**
     * Child 0 gets the step-one page and starts selected, child 1 the step-two page, and every
     * child shares one header click handler. Each page gets an empty argument Bundle before it is
     * added.
     */
    private void setupTab() {

        mTabs = (ViewGroup) findViewById(R.id.header_bar);
        int childCount = mTabs.getChildCount();

        mFragList = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View childAt = mTabs.getChildAt(i);
            BaseFragment temp = null;
            if (0 == i) {
                childAt.setSelected(true);
                temp = new CourseCustomizationDetailStepOneFragment();
            } else if (1 == i) {
                temp = new CourseCustomizationDetailStepTwoFragment();
            }

            childAt.setOnClickListener(onClickHeader());
            temp.setArguments(new Bundle());
            mFragList.add(temp);

        }
    }

    private void setupViewPager() {

        mViewPager = (ViewPager) findViewById(R.id.loan_viewpager);

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);

        mViewPager.setAdapter(mViewPageAdapter);
        mViewPager.setCurrentItem(0);
        // With two pages a limit of 2 keeps both created whichever is shown, so both fragments
        // have their views when the reply calls initFirst.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe goes through the tab's click handler so the header selection follows the
                // page.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tabs are matched by view id; if none matches, position stays 0.
     */
    private View.OnClickListener onClickHeader() {

        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This early return ends the tab-page loop: a tab click calls setCurrentItem,
                // onPageSelected clicks the same tab again, and that tab is now selected, so the
                // second click stops here.
                if (v.isSelected()) {

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int position = 0;

                int childCount = mTabs.getChildCount();

                for (int i = 0; i < childCount; i++) {

                    View childAt = mTabs.getChildAt(i);
                    if (v.getId() == childAt.getId()) {
                        childAt.setSelected(true);
                        position = i;
                    } else {
                        childAt.setSelected(false);
                    }
                }

                mViewPager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };
    }

    /**
     * 110006 tags the request so onEventMainThread can tell its reply from other CommonHttpEvents.
     */
    public void getClassInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadCourseOptionalDetails");
        params.put("id", id);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 110006, new CommonCallBack());
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        if (null == mDailog) {
            mDailog =
                    DialogManager.createLoadingDialog(CourseCustomizationDetailActivity.this, "正在加载...");
        }
        mDailog.show();
    }

    /**
     * The dialog is dismissed on every reply tagged 110006. The body is parsed only when the state
     * code is 2 and the response code is 0 or below; a body that isn't valid JSON is logged and
     * leaves the old record and pages unchanged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (110006 == event.getWhat()) {
            mDailog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (null != jsonObject) {
                    // The JSON is turned back into a string and mapped onto the bean with the
                    // inherited gson.
                    classInfoData = gson.fromJson(String.valueOf(jsonObject), CourseCustomizationClassInfoBean.class);
                    initViewPager();
                }


            }

        }

    }

    /**
     * Casts by position, so it relies on setupTab's order: index 0 is the step-one page and index
     * 1 the step-two page.
     */
    private void initViewPager() {

        ((CourseCustomizationDetailStepOneFragment) mFragList.get(0)).initFirst();
        ((CourseCustomizationDetailStepTwoFragment) mFragList.get(1)).initFirst();
    }



    public CourseCustomizationClassInfoBean getData(){
        return classInfoData;
    }

}
