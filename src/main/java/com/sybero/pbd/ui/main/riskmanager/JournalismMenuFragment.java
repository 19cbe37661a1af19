/*
 * Builds a tabbed news screen from a RadioGroup header and a ViewPager. Each header child gets a
 * JLFragment whose type is the child's index. Clicking a tab selects it and moves the pager, and
 * selecting a page records an analytics label and clicks the matching tab. The opening tab comes
 * from the "itemSelectItem" argument, and a HomeNewsChangeEvent for tab index 0 can switch tabs
 * later. setupTab must run before setupViewPager because it creates the pager adapter.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.HomeNewsChangeEvent;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JournalismMenuFragment extends BaseFragment {


    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bill_viewpager)
    ViewPager mViewpager;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private List<Fragment> mFragList;
    private boolean isFirst = true;

    int itemSelectItem;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_journalism_base;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // A tracking event goes out when the data is set up, and onDestroy posts a second one with
        // a label and the class name.
        EventBus.getDefault().post(new BaseMaidianEvent("JournalismMenuFragment"));
        Bundle bundle = getArguments();
        // Falls back to tab 0 when there are no arguments or the key is absent.
        itemSelectItem = bundle != null ? bundle.getInt("itemSelectItem", 0) : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BaseMaidianEvent("JournalismMenuFragment", "资讯", "com.sybero.pbd.ui.main.riskmanager.JournalismMenuFragment"));
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();

        try {
            // The click goes through onClickHeader, so it both selects the tab and moves the
            // pager; an index with no child does nothing.
            if (mTabs.getChildAt(itemSelectItem) != null) mTabs.getChildAt(itemSelectItem).performClick();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // Keeps up to six pages on each side of the current one alive, so returning to a tab does
        // not rebuild its list and reload it.
        mViewpager.setOffscreenPageLimit(6);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 5 each record their own label, and any later position records
                // nothing.
                if (position == 0) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-快讯", TAG);
                } else if (position == 1) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-票据", TAG);
                } else if (position == 2) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-策略", TAG);
                } else if (position == 3) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-债券", TAG);
                } else if (position == 4) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-资金", TAG);
                } else if (position == 5) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报-行研", TAG);
                }
                // Clicking the tab keeps the header in step with a swipe. onClick returns early
                // for a tab that is already selected, which ends the click-to-page-to-click cycle.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTab() {
        int childCount = mTabs.getChildCount();

        mFragList = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View childview = mTabs.getChildAt(i);
            // Starts with tab 0 marked, to match the pager's first page.
            if (i == 0) {
                childview.setSelected(true);
            }
            childview.setOnClickListener(onClickHeader());
            // The index stored in the tag is what onClickHeader compares to find the clicked
            // child.
            childview.setTag(i);

            JLFragment journalismIndexFragment = new JLFragment();
            Bundle bundle = new Bundle();
            // Tab order decides each list's endpoint, through the type switch in
            // JLFragment.initDate.
            bundle.putInt("type", i);
            journalismIndexFragment.setArguments(bundle);
            mFragList.add(journalismIndexFragment);


        }

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the tab that is already selected is only tracked and does not move
                // the pager.
                if (view.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int count = mTabs.getChildCount();
                int index = 0;
                for (int i = 0; i < count; i++) {
                    View childView = mTabs.getChildAt(i);
                    if (view.getTag() == childView.getTag()) {
                        childView.setSelected(true);
                        index = i;
                    } else {
                        childView.setSelected(false);
                    }
                }
                // index stays 0 if no child's tag matched.
                mViewpager.setCurrentItem(index);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeNewsChangeEvent event) {
        // Only events for tab index 0 are handled; getSelectItem chooses which child is clicked.
        if (event.getTabIndex() == 0) {
            try {
                if (mTabs.getChildAt(event.getSelectItem()) != null) mTabs.getChildAt(event.getSelectItem()).performClick();
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }
}
