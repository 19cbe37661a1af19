/*
 * Shows two web pages in a swipeable pager below a pair of title buttons and keeps the two in
 * step. initView attaches the button listeners, checks the first button and then builds the pager.
 * A button click moves the pager. A swipe clicks the matching child of the title group, so both
 * paths end in the same click handler. Each click, including taps on the two back views, is also
 * reported through SensorsDataAutoTrackHelper.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.HomeInfoAskActivityBinding;
import com.sybero.pbd_common.ui.web.CommonWebViewFragment;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HomeInfoAskActivity extends BaseMvvmActivity<HomeInfoAskActivityBinding, BaseAndroidViewModel> {

    private ArrayList<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        initListener();
        mBinding.titleRb1.setChecked(true);
        initViewPager();

    }

    private void initViewPager() {
        mFragList = new ArrayList<>();
        // Both pages load the same page under the base URL and differ only in the Id query value,
        // 1 or 2; their order in the list sets the page index.
        Fragment fragment1 = CommonWebViewFragment.newInstance(RootApplication.getBaseUrl() + "/information-zone/index.html#/find?Id=1");
        mFragList.add(fragment1);
        Fragment fragment2 = CommonWebViewFragment.newInstance(RootApplication.getBaseUrl() + "/information-zone/index.html#/find?Id=2");
        mFragList.add(fragment2);
        adapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither web view is torn down while the other page is
        // shown.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title group's child at the page index must implement Checkable or the cast
                // throws; page 0 maps to the first child and page 1 to the second.
                View child = mBinding.titleRg.getChildAt(position);
                // Only an unchecked child is clicked. This keeps a swipe from repeating a click
                // that already happened, since each click handler sets the pager item and records
                // a tracking event.
                if (!((Checkable) child).isChecked()) {
                    child.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListener() {
        mBinding.titleRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.titleRb1.setChecked(true);
                mBinding.viewpager.setCurrentItem(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.titleRb2.setChecked(true);
                mBinding.viewpager.setCurrentItem(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        mBinding.backTv.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.backTitle.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_layout_info_ask;
    }
}
