/*
 * Runs a market screen whose row of tab views and ViewPager stay in sync. initView builds one page
 * fragment per tab at the even child indexes of the header group, hands them to the pager adapter,
 * and opens on the second page. Clicking a tab selects it and moves the pager. Swiping the pager
 * clicks the matching tab and scrolls the header strip so that tab stays in view.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BillMarketBaseFragment extends BaseFragment {

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bill_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.market_title_horizontal)
    HorizontalScrollView marketScrollView;

    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Filled by setupTab in tab order, so page n belongs to header child 2n and page 1 holds the
     * scale fragment.
     */
    private List<Fragment> mFragList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_market_base;
    }

    /**
     * Starts true and is cleared only by initFirst.
     */
    private boolean isFirst = true;

    @Override
    protected void initView() {
        super.initView();
        // setupTab must run first, because it creates mViewPageAdapter, which setupViewPager
        // passes to the pager.
        setupTab();
        setupViewPager();
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void initFirst() {
        isFirst = false;
        // Forwards the first-time setup to the scale page at index 1; the list stays null until
        // initView has run.
        if (mFragList != null && mFragList.get(1) != null) {
            ((BillsMarketScaleFragment) mFragList.get(1)).initFirst();
        }
    }


    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        // Opens on the scale page to match the tab preselected in setupTab; the listener is
        // attached afterwards, so this selection never reaches onPageSelected.
        mViewpager.setCurrentItem(1);
        // A limit above the number of pages built keeps all of them alive across swipes.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // tabs sit at even child indexes, separated by divider views
                mTabs.getChildAt(position * 2).performClick();
                // The click goes through onClickHeader, which calls setCurrentItem for the page
                // already shown, so it does not loop back here; e.g. page 3 is child 6 and scrolls
                // past the widths of children 0, 1 and 2.
                switch (position * 2) {
                    case 2:
                        marketScrollView.smoothScrollTo(0, 0);
                        // The scale page runs its first-time setup the first time it is swiped to,
                        // unless initFirst has already done it.
                        if (((BillsMarketScaleFragment) mFragList.get(position)).getIsFirst()) {
                            ((BillsMarketScaleFragment) mFragList.get(position)).initFirst();
                        }
                        break;
                    case 4:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        break;
                    case 6:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth() + mTabs.getChildAt(2).getWidth(), 0);
                        break;

                    case 0:
                        marketScrollView.smoothScrollTo(0, 0);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setupTab() {
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        View child;
        //取到每一个子控件
        for (int i = 0; i < childCount; i += 2) {
            // Odd children are skipped and get no listener or tag.
            child = mTabs.getChildAt(i);
            child.setOnClickListener(onClickHeader());
            if (i == 0) {
                // Each tab gets its own boxed tag; onClickHeader compares tags by reference, so
                // only the clicked view itself matches.
                child.setTag(20041);
                BillMarketDayCollFragment productFragment = new BillMarketDayCollFragment();
                mFragList.add(productFragment);
            } else if (i == 2) {
                child.setSelected(true);
                child.setTag(20041 * i + i);
                BillsMarketScaleFragment scaleFragment = new BillsMarketScaleFragment();
                mFragList.add(scaleFragment);
            } else if (i == 4) {
                child.setTag(20041 * i + i);
                BillsMarketPlatPriceFragment platPriceFragment = new BillsMarketPlatPriceFragment();
                mFragList.add(platPriceFragment);
            } else if (i == 6) {
                child.setTag(20041 * i + i);
                BillsMarketPlatOtherPriceFragment platOtherPriceFragment = new BillsMarketPlatOtherPriceFragment();
                mFragList.add(platOtherPriceFragment);
            }
        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager()
                , mFragList);
    }


    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected tab only records the click and leaves the pager where it
                // is.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                View otherViews;
                int tabIndex = 0;
                // Walks every child, dividers included, so tabIndex is a child index; halving it
                // gives the page, e.g. child 4 gives page 2.
                for (int i = 0, size = mTabs.getChildCount(); i < size; i++) {
                    otherViews = mTabs.getChildAt(i);
                    if (v.getTag() == otherViews.getTag()) {
                        tabIndex = i;
                        otherViews.setSelected(true);
                    } else {
                        otherViews.setSelected(false);
                    }
                }
                mViewpager.setCurrentItem(tabIndex / 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }


}
