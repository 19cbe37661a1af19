/*
 * Shows the risk management section as a second row of four tabs in a RadioGroup, with matching
 * pages in a ViewPager, built lazily. The tabs, fragments and adapter are created once, and only
 * after initView has run and the fragment is visible to the user; setUserVisibleHint reports
 * visibility when the parent pager changes pages. Once built, it clicks the sub-tab given by the
 * itemSelectItem argument. Tab clicks move the pager, swipes click the matching tab, and a
 * HomeNewsChangeEvent for top tab 1 clicks a sub-tab by index.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.HomeNewsChangeEvent;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 风控管理
 */
public class RiskMenuFragment extends BaseFragment {

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    @BindView(R.id.market_bill_viewpager)
    ViewPager mViewpager;
    /**
     * Set once initView has run, so doDraw never touches the bound views before they exist.
     */
    boolean isFgLoad = false;
    /**
     * Cleared on the first build so that later visibility changes do not rebuild the tabs and
     * pages.
     */
    boolean isFirstInit = true;
    private int itemSelectItem;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_risk_menu;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Starting sub-tab, or 0 when no arguments were passed, as happens when this was not the
        // starting top tab.
        itemSelectItem = getArguments() != null ? getArguments().getInt("itemSelectItem", 0) : 0;
    }

    @Override
    protected void initView() {
        super.initView();
        isFgLoad = true;
        doDraw();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists; doDraw then does nothing until
        // initView calls it again.
        doDraw();
    }

    // Builds the tabs lazily, once the view exists and the fragment is visible
    private void doDraw() {
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {
            isFirstInit = false;
            setupTab();
            setupViewPager();
            try {
                // An index with no child yields null, so the exception is caught and printed and
                // the first sub-tab stays shown.
                mTabs.getChildAt(itemSelectItem).performClick();
            } catch (Exception e) {
                 e.printStackTrace();
            }
        }
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 4 keeps all four pages alive.
        mViewpager.setOffscreenPageLimit(4);
        // setOnPageChangeListener replaces any listener set earlier instead of adding another one.
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-风控管理-法规速查", TAG);
                } else if (position == 1) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-风控管理-评级查询", TAG);
                } else if (position == 2) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-风控管理-公催查询", TAG);
                } else if (position == 3) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-风控管理-风险监控", TAG);
                }
                // Syncs the tabs after a swipe; after a tab click that tab is already selected, so
                // the click returns early.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTab() {
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<Fragment>();
        for (int i = 0; i < childCount; i++) {
            View view = mTabs.getChildAt(i);
            if (i == 0) {
                view.setSelected(true);
            }
            // Each tag is the child's index, and each tab's fragment sits at the same index in
            // mFragList.
            view.setOnClickListener(onClickHeader());
            view.setTag(i);
            if (i == 0) {
                LawsCheckFragment lawsCheckFragment = new LawsCheckFragment();
                mFragList.add(lawsCheckFragment);
            } else if (i == 1) {
                GradeCheckFragment gradeCheckFragment = new GradeCheckFragment();
                mFragList.add(gradeCheckFragment);
            } else if (i == 2) {
                AnnouncementFragment announcementFragment = new AnnouncementFragment();
                mFragList.add(announcementFragment);
            } else if (i == 3) {
                RiskMonFragment riskMonFragment = new RiskMonFragment();
                mFragList.add(riskMonFragment);
            }
        }
        // Built here and attached in setupViewPager, so setupTab must run first.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);

    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected only records tracking.
                if (view.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int position = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View viewAt = mTabs.getChildAt(i);
                    if (view.getTag() == viewAt.getTag()) {
                        viewAt.setSelected(true);
                        position = i;
                    } else {
                        viewAt.setSelected(false);
                    }
                }
                // This fires onPageSelected, whose click on the now-selected tab ends at the early
                // return.
                mViewpager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEventMainThread(HomeNewsChangeEvent user) {
        try {

            // Acts only when the event targets top tab 1, which is this fragment's position among
            // RiskBaseFragment's pages; selectItem then picks the sub-tab.
            if (user.getTabIndex() == 1) {
                View childAt = mTabs.getChildAt(user.getSelectItem());
                childAt.performClick();
            }

        } catch (IndexOutOfBoundsException e) {

        }
    }
}
