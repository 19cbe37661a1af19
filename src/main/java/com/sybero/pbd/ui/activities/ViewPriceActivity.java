/*
 * Shows prices in three tabs, each backed by a ViewPriceFragment that receives its own URL from
 * the view_price_urls array. setupTab builds the tab views and the matching fragments in the same
 * order, so it must run before setupViewPager hands the fragment list to the adapter. Tab clicks
 * and page swipes keep each other in step. A click selects the tab and moves the pager, while a
 * page change clicks the matching tab, whose handler does nothing when that tab is already
 * selected.
 */
package com.sybero.pbd.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.fragments.ViewPriceFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.adapters.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 看报价
 */
public class ViewPriceActivity extends ActionBarActivity {

    public static final String TAG = LogUtils.makeLogTag(ViewPriceActivity.class);

    private List<View> tabList;
    private List<Fragment> fragList;
    private FragmentViewPagerAdapter viewPageAdapter;
    private ViewPager viewPager;
    /**
     * Index of the page being shown, updated by both tab clicks and page changes.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_price);

        setupActionBar();
        setupTab();
        setupViewPager();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    /**
     * 设置标题栏
     */
    private void setupActionBar() {
        final Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(getString(R.string.view_price));

        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPageAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragList);
        viewPager.setAdapter(viewPageAdapter);
        // Page 0 matches the paper_bill tab that setupTab marks as selected.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(onPageChange());
    }

    private void setupTab() {
        tabList = new ArrayList<View>();
        View v = findViewById(R.id.paper_bill);
        v.setSelected(true);
        tabList.add(v);
        tabList.add(findViewById(R.id.elec_bill));
        tabList.add(findViewById(R.id.small_bill));

        fragList = new ArrayList<Fragment>();
        // Indexed by tab position, so the array needs at least as many entries as there are tabs
        // (three); fewer would throw ArrayIndexOutOfBoundsException.
        String[] urls = getResources().getStringArray(R.array.view_price_urls);
        for (int i = 0; i < tabList.size(); i++) {
            v = tabList.get(i);
            v.setOnClickListener(onClickTabLabel());
            ViewPriceFragment frag = new ViewPriceFragment();
            Bundle b = new Bundle();
            b.putString("url", urls[i]);
            frag.setArguments(b);
            fragList.add(frag);
        }
    }

    private View.OnClickListener onClickTabLabel() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab that is already selected does nothing, so repeated clicks
                // leave the pager alone.
                if (!v.isSelected()) {
                    int sel = 0;
                    for (int i = 0; i < tabList.size(); i++) {
                        View t = tabList.get(i);
                        // Matches by view id; for example, a click on small_bill selects index 2
                        // and deselects the other two tabs.
                        if (v.getId() == t.getId()) {
                            t.setSelected(true);
                            sel = i;
                        } else {
                            t.setSelected(false);
                        }
                    }

                    viewPager.setCurrentItem(sel);
                    currentPosition = sel;
                }
            }
        };
    }

    private ViewPager.OnPageChangeListener onPageChange() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.LOGD(TAG, "current select: " + position);
                currentPosition = position;
                // After a swipe the new page's tab is not yet selected, so this click updates the
                // tab states and calls setCurrentItem with the page already shown.
                tabList.get(position).performClick();
            }
        };
    }
}
