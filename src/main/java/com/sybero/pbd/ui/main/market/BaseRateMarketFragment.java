/*
 * Hosts three rate-market pages in a ViewPager under a three-button tab bar and keeps the tab
 * highlight and the page in step. initDate creates titleMenu, which initView fills through
 * setupTab before setupViewPager attaches the adapter that setupTab built. Tapping a tab selects
 * it and moves the pager, and swiping to a page clicks the matching tab. A HomeMarketPageEvent
 * whose page-one position is 0 switches the pager and is kept so its item name can be passed to
 * the first page.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseRateMarketFragment extends BaseFragment {

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_base_rate_viewpage)
    ViewPager mViewpager;
    /**
     * Built in setupTab, so setupViewPager must run after it.
     */
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private List<Fragment> mFragList;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    /**
     * Tab buttons in page order; onPageSelected looks them up by page position, so entry i must be
     * the tab for page i.
     */
    List<View> titleMenu;

    private Context mcontext;
    /**
     * Last event with page-one position 0; read only when setupTab builds the first page.
     */
    private HomeMarketPageEvent homeMarketPageEvent;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_base_rate_market;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit above the page count keeps all three pages alive.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Routes a swipe through the tab's click handler so the highlight follows the
                // page.
                titleMenu.get(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTab() {
        // titleMenu must already exist; initDate creates it.
        titleMenu.add(rbOne);
        titleMenu.add(rbTwo);
        titleMenu.add(rbThree);
        mFragList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Tabs are taken by their position in the RadioGroup, so the group needs at least
            // three children.
            View view = mTabs.getChildAt(i);
            if (i == 0) {
                view.setSelected(true);
                view.setOnClickListener(onClickHeader());
                // Tags identify each tab in onClickHeader.
                view.setTag(Integer.valueOf(20011));
                BaseRateMarketOneFragment baseRateMarketOneFragment = new BaseRateMarketOneFragment();
                Bundle bundle = new Bundle();
                // An event's item name wins over the item_position argument; with neither, the
                // first page gets no arguments.
                if (homeMarketPageEvent != null) {
                    bundle.putString("position", homeMarketPageEvent.getItemName());
                    baseRateMarketOneFragment.setArguments(bundle);
                } else if (getArguments() != null) {
                    bundle.putString("position", getArguments().getString("item_position"));
                    baseRateMarketOneFragment.setArguments(bundle);
                }
                mFragList.add(baseRateMarketOneFragment);
            } else if (i == 1) {
                view.setOnClickListener(onClickHeader());
                view.setTag(Integer.valueOf(20012));
                BaseRateMarketTwoFragment baseRateMarketTwoFragment = new BaseRateMarketTwoFragment();
                mFragList.add(baseRateMarketTwoFragment);
            } else {
                view.setOnClickListener(onClickHeader());
                view.setTag(Integer.valueOf(20013));
                BaseRateMarketThreeFragment baseRateMarketThreeFragment = new BaseRateMarketThreeFragment();
                mFragList.add(baseRateMarketThreeFragment);
            }
        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    @Override
    protected void initDate() {
        super.initDate();
        titleMenu = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected only records the click.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int index = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = mTabs.getChildAt(i);
                    // Tags are compared by reference, and each tab holds its own Integer, so this
                    // matches the clicked view itself.
                    if (v.getTag() == child.getTag()) {
                        child.setSelected(true);
                        index = i;
                    } else {
                        child.setSelected(false);
                    }
                }
                // index stays 0 if no child matched.
                mViewpager.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        // Other page-one positions are ignored; e.g. page-one 0 with page-two 2 shows the third
        // page.
        if (event.getPageOnePosition() == 0) {
            this.homeMarketPageEvent = event;
            mViewpager.setCurrentItem(event.getPageTwoPosition());
        }
    }
}
