/*
 * Shows a user's exam-room summary (photo, name, rank, correct-answer count, time spent) above two
 * tabbed lists of exam papers. initDate builds the query URL; initView then creates one
 * ExamRoomFragment per tab, attaches them to the ViewPager, and posts a loadMyAnswerPaperInfo
 * request whose JSON reply fills the header views. Tabs and pager drive each other: a tab click
 * moves the pager, and a page change clicks the matching tab. Each tab's selected flag marks the
 * current one. When a result comes back with request code NEED_REFRESH, an ExamRefreshEvent is
 * posted so the lists reload.
 */
package com.sybero.pbd.ui.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.ExamRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrCircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考场直播详情
 */
public class ExamRoomActivity extends BaseActivity {
    /**
     * The header views below are assigned by ExamRoomActivity_ViewBinding and are null again after
     * its unbind.
     */
    @BindView(R.id.head_photo)
    PrCircleImageView headPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.answer_num)
    TextView answerNum;
    @BindView(R.id.answer_time)
    TextView answerTime;
    /**
     * These are the two tab buttons. setupTab reaches them by position through getChildRBAt, not
     * through these fields.
     */
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    /**
     * The child order of this tab strip matches the pager's page order. The current tab is tracked
     * with setSelected, not only with the RadioGroup's checked state.
     */
    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<Fragment> mFragList;//Fragment集合
    private CommonFragmentViewPagerAdapter mViewPageAdapter;//ViewPager适配器
    /**
     * This is the exam-room query endpoint. initDate builds it and the header request in initView
     * reads it.
     */
    private String url;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_room;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        headPhoto.setBorder(3, Color.parseColor("#ffffff"));
        des.setText("我荒废的昨日，正是昨日殒身之人 祈求的明日。");
        // initView reads url, so this must run first. It joins the base URL with the same
        // url_exam_room_query path that ExamRoomFragment uses.
        url = RootApplication.getBaseUrl() + getString(R.string.url_exam_room_query);
    }

    @Override
    protected void initView() {
        super.initView();
        // setupTab must come before setupViewPager, because it creates mViewPageAdapter, which
        // setupViewPager hands to the pager.
        setupTab();
        setupViewPager();
        // Clicking rbOne checks it in the RadioGroup. Its listener then returns early, because
        // setupTab already marked child 0 selected.
        rbOne.performClick();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "loadMyAnswerPaperInfo");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optString turns both a JSON boolean true and the string "true" into the text
                    // "true", so either form counts as success.
                    if ("true".equals(object.optString("success"))) {
                        // getJSONObject throws when data is missing or not an object, which lands
                        // in the catch and shows data_error.
                        JSONObject jsonObject = object.getJSONObject("data");
                        ImageLoader.getInstance().displayImage(jsonObject.optString("headImage"), headPhoto);
                        name.setText(CommonUtils.formatNull(jsonObject.optString("userRealName"), "--"));
                        String rank = CommonUtils.formatNull(jsonObject.optString("rankSort"), "--");
                        // A blank rank shows 未答题; any other value is shown as formatNull returns
                        // it.
                        ranking.setText(CommonUtils.isBlank(rank) ? "未答题" : rank);
                        answerNum.setText(CommonUtils.formatNull(jsonObject.optString("correctQuantity"), "--"));
                        // Spent time gets a min suffix, so a value of 12 shows as 12min.
                        answerTime.setText(CommonUtils.formatNull(jsonObject.optString("spendTime"), "--") + "min");
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Builds one ExamRoomFragment per tab and passes the tab position as its type argument, 0 or
     * 1. Only the first two children get a listener, a tag and a fragment; any further child is
     * left out of the pager. Child 0 starts selected so the tab state matches page 0.
     */
    private void setupTab() {
        int count = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View childs = getChildRBAt(i, mTabs);
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            if (i == 0) {
                childs.setSelected(true);
                childs.setOnClickListener(onClickHeader());
                childs.setTag(20041);
                ExamRoomFragment fragments = new ExamRoomFragment();
                fragments.setArguments(bundle);
                mFragList.add(fragments);
            } else if (i == 1) {
                childs.setOnClickListener(onClickHeader());
                childs.setTag(20042);
                ExamRoomFragment fragments = new ExamRoomFragment();
                fragments.setArguments(bundle);
                mFragList.add(fragments);
            }
        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }

    /**
     * Returns a new listener for each tab. Clicking the already-selected tab only records
     * tracking. Otherwise every child's selected flag is cleared except the clicked one, and the
     * pager moves to that index. The early return also ends the round trip through onPageSelected,
     * which clicks a tab that is selected by then.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                // position stays 0 if no child matches.
                int position = 0;
                int count = mTabs.getChildCount();
                for (int i = 0; i < count; i++) {
                    View cs = getChildRBAt(i, mTabs);
                    // Tags are compared as references, so the match happens where cs is the
                    // clicked view itself and holds the same tag object.
                    if (v.getTag() == cs.getTag()) {
                        position = i;
                        cs.setSelected(true);//设置点击后的子view 是否选中
                    } else {
                        cs.setSelected(false);//让未点击的子view不选中
                    }
                }
                viewpager.setCurrentItem(position);//viewpage 滑动<---> 改变子view选中状态
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };
    }

    /**
     * Attaches the adapter, starts on page 0, and keeps up to five pages on each side alive, so
     * both list fragments stay loaded while switching. Any page change, including a swipe, clicks
     * the matching tab so the tab strip follows the pager.
     */
    private void setupViewPager() {
        viewpager.setAdapter(mViewPageAdapter);
        viewpager.setCurrentItem(0);
        viewpager.setOffscreenPageLimit(5);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                View view = getChildRBAt(position, mTabs);
                view.performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns the index-th RadioButton among the children and skips other views. For children
     * [RadioButton, other View, RadioButton], index 1 gives the child at position 2. With too few
     * RadioButtons it falls back to getChildAt(index), which returns null when out of range. It
     * also returns null when tabs is null or index exceeds the child count.
     */
    public static View getChildRBAt(int index, RadioGroup tabs) {
        if (tabs == null || tabs.getChildCount() < index) return null;
        int i = -1;
        for (int x = 0; x < tabs.getChildCount(); x++) {
            if (tabs.getChildAt(x) instanceof RadioButton) {
                i++;
                if (i == index) {
                    return tabs.getChildAt(x);
                }
            }
        }
        return tabs.getChildAt(index);
    }

    /**
     * Closes the screen like the back listener does, but without click tracking.
     */
    public void goBack(View view) {
        finish();
    }

    /**
     * This is the request code that onActivityResult treats as a request to reload the lists.
     */
    public static final int NEED_REFRESH=1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return with this code posts ExamRefreshEvent.
        // ExamRoomFragment handles that event by calling onRefresh.
        if(requestCode==NEED_REFRESH){//刷新
            EventBus.getDefault().post(new ExamRefreshEvent());
        }
    }
}
