/*
 * Shows five news lists as pages of a ViewPager, with a row of tab buttons in a horizontal scroll
 * view above it. setupTab builds one NewsFragment per tab, each with its own newsType argument,
 * and wraps them in the pager adapter; setupViewPager then attaches that adapter and keeps the
 * tabs in step with paging. Tab clicks and page swipes meet in one path: a swipe performs a click
 * on the matching tab, and a tab click marks the selection, moves the underline and sets the
 * pager's page. The starting tab comes from the "position" extra.
 */
package com.sybero.pbd.ui.business.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.journalism.NewsFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BillNewsActivity extends BaseActivity {


    @BindView(R.id.bill_news_viewpager)
    ViewPager billNewsViewpager;
    @BindView(R.id.title_1)
    RadioButton title1;
    @BindView(R.id.title_2)
    RadioButton title2;
    @BindView(R.id.title_3)
    RadioButton title3;
    @BindView(R.id.title_4)
    RadioButton title4;
    @BindView(R.id.title_5)
    RadioButton title5;
    @BindView(R.id.title_view)
    RadioGroup titleView;
    @BindView(R.id.title_bottom_1)
    View titleBottom1;
    @BindView(R.id.title_bottom_2)
    View titleBottom2;
    @BindView(R.id.title_bottom_3)
    View titleBottom3;
    @BindView(R.id.title_bottom_4)
    View titleBottom4;
    @BindView(R.id.title_bottom_5)
    View titleBottom5;
    /**
     * Starting tab index read in initDate; initView relies on it already being set, and it must
     * index an existing tab because getChildAt returns null otherwise.
     */
    int position;
    @BindView(R.id.market_title_horizontal)
    HorizontalScrollView market_title_horizontal;
    /**
     * Stays null until a click is handled on a tab that was not already selected.
     */
    private Fragment currentFragment;
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_news;
    }

    @Override
    protected void initDate() {
        super.initDate();
        position = getIntExtra("position", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // setupTab must run first because it creates the adapter that setupViewPager attaches.
        setupTab();
        setupViewPager();
        // Clicking the starting tab runs the header listener, which selects it and records
        // currentFragment.
        titleView.getChildAt(position).performClick();
    }


    @OnClick(R.id.back)
    void backClick() {
        finish();
    }


    private void setupTab() {
        int count = titleView.getChildCount();
        mFragList = new ArrayList<>();
        // Only children 0 to 4 get a listener and a fragment, so for those five the fragment list
        // index equals the tab index.
        for (int i = 0; i < count; i++) {
            View item = titleView.getChildAt(i);
            if (i == 0) {
                // Tab 0 is tagged 1907 and the other four 1908; the click listener compares these
                // tags.
                item.setOnClickListener(onClickHeader());
                item.setTag(1907);
                NewsFragment newsFragment = new NewsFragment();
                Bundle builder = new Bundle();
                builder.putInt("newsType", 0);
                newsFragment.setArguments(builder);
                mFragList.add(newsFragment);
            } else if (i == 1) {
                item.setOnClickListener(onClickHeader());
                item.setTag(1908);
                NewsFragment newsFragment = new NewsFragment();
                Bundle builder = new Bundle();
                builder.putInt("newsType", 1);
                newsFragment.setArguments(builder);
                mFragList.add(newsFragment);
            }else if (i == 2) {
                item.setOnClickListener(onClickHeader());
                item.setTag(1908);
                NewsFragment newsFragment = new NewsFragment();
                Bundle builder = new Bundle();
                builder.putInt("newsType", 503);
                newsFragment.setArguments(builder);
                mFragList.add(newsFragment);
            } else if (i == 3) {
                item.setOnClickListener(onClickHeader());
                item.setTag(1908);
                NewsFragment newsFragment = new NewsFragment();
                Bundle builder = new Bundle();
                builder.putInt("newsType", 200);
                newsFragment.setArguments(builder);
                mFragList.add(newsFragment);
            } else if (i == 4) {
                item.setOnClickListener(onClickHeader());
                item.setTag(1908);
                NewsFragment newsFragment = new NewsFragment();
                Bundle builder = new Bundle();
                builder.putInt("newsType", 100);
                newsFragment.setArguments(builder);
                mFragList.add(newsFragment);
            }
        }

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }

    private void setupViewPager() {
        billNewsViewpager.setAdapter(mViewPageAdapter);
        billNewsViewpager.setCurrentItem(position);
        initBottom(position);
        // Keeps up to two pages on each side of the current one alive, so neighbouring lists are
        // not rebuilt on every swipe.
        billNewsViewpager.setOffscreenPageLimit(2);
        billNewsViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reusing the tab's click keeps selection, underline and currentFragment updates
                // in one place.
                titleView.getChildAt(position).performClick();
                // Scrolls the tab strip by the summed widths of the tabs before the previous one,
                // leaving one tab visible to the left. Example: with tabs 100 px wide, page 4
                // scrolls to x = 300 (tabs 0, 1 and 2), page 2 to x = 100, and pages 0 and 1 to
                // the start.
                switch (position) {
                    case 0:
                        market_title_horizontal.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        market_title_horizontal.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        market_title_horizontal.smoothScrollTo(titleView.getChildAt(0).getWidth(), 0);
                        break;
                    case 3:
                        market_title_horizontal.smoothScrollTo(titleView.getChildAt(0).getWidth()+titleView.getChildAt(1).getWidth(), 0);
                        break;
                    case 4:
                        market_title_horizontal.smoothScrollTo(titleView.getChildAt(0).getWidth()+titleView.getChildAt(1).getWidth()+titleView.getChildAt(2).getWidth(), 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already selected only reports the click; the selection
                // and the page stay as they are.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Children whose tag is the same object as the clicked view's tag are marked
                // selected and the rest are cleared; p ends as the last matching index and stays 0
                // if none match.
                int p = 0;
                for (int i = 0, c = titleView.getChildCount(); i < c; i++) {
                    View view = titleView.getChildAt(i);
                    if (v.getTag() == view.getTag()) {
                        view.setSelected(true);
                        p = i;
                    } else {
                        view.setSelected(false);
                    }
                }
                initBottom(p);
                // When the page changes this fires onPageSelected, which clicks tab p again; since
                // that tab is now selected, the repeat click returns early.
                billNewsViewpager.setCurrentItem(p);
                currentFragment = mFragList.get(p);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private void initBottom(int position) {
        // Hides all five underlines first so only the one for position shows; a position outside 0
        // to 4 leaves them all hidden.
        titleBottom1.setVisibility(View.GONE);
        titleBottom2.setVisibility(View.GONE);
        titleBottom3.setVisibility(View.GONE);
        titleBottom4.setVisibility(View.GONE);
        titleBottom5.setVisibility(View.GONE);
        switch (position) {
            case 0:
                titleBottom1.setVisibility(View.VISIBLE);
                break;
            case 1:
                titleBottom2.setVisibility(View.VISIBLE);
                break;
            case 2:
                titleBottom3.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleBottom4.setVisibility(View.VISIBLE);
                break;
            case 4:
                titleBottom5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns null until a tab click has been handled.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
