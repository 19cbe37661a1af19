/*
 * Builds a tabbed view in which each child of headerBar is a tab, paired by index with a
 * CapitalDetailFragment page in viewPager. A tab click selects that tab and moves the pager, and a
 * page change clicks the matching tab, so the two stay in step. setupTab must run before
 * setupViewPager, because it fills the mFragList that the pager adapter is built from.
 */
package com.sybero.capital.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.helper.LoginHelper;
import com.sybero.capital.R;
import com.sybero.capital.databinding.FragmentCapitalRateBinding;
import com.sybero.capital.viewmodel.CapitalRateViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CapitalRateFragment extends BaseMvvmFragment<FragmentCapitalRateBinding, CapitalRateViewModel> {
    public final static String TAG = LogUtils.makeLogTag(CapitalRateFragment.class);
    /**
     * One page per header child, in header order.
     */
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_rate;
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int eventType) {
    }

    /**
     * Left empty; all views are wired in initDate instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initDate() {
        super.initDate();
        setupTab();
        setupViewPager();
        initListern();
        //获取外部传递的tab位置
        Bundle bundle = getArguments();
        // getInt gives 0 when "fundType" is missing, which keeps the first tab. For fundType 2 the
        // pager moves to page 2, and its listener then selects header child 2.
        if (bundle != null) {
            int position = bundle.getInt("fundType");
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    private void initListern() {
        mBinding.declareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes on only when isLoginAndLogin returns true and showCompleteDetail returns
                // false. Otherwise the click is just tracked.
                if (LoginHelper.isLoginAndLogin() && !CommonDeclareHelper.showCompleteDetail(getContext())){
                    if(PermissionHelper.getUserPermission().getFundApply() ){
                        Intent intent = new Intent(getContext(), CapitalDeclareActivity.class);
                        CapitalRateFragment.this.getContext().startActivity(intent);
                    } else {
                        // Reached when the user's permission has fundApply false.
                        ToastUtils.getInstance().showMessage("暂无资金申报权限");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupTab() {
        int childCount = mBinding.headerBar.getChildCount();
        mFragList = new ArrayList<>();
        // Header child i gets a page with "newsType" i, so header order fixes page order. Child 0
        // starts selected to match page 0.
        for (int i = 0; i < childCount; i++) {
            View view = mBinding.headerBar.getChildAt(i);
            if (i == 0) {
                view.setSelected(true);
            }
            view.setOnClickListener(onClickHeader());
            CapitalDetailFragment fragment = new CapitalDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("newsType", i);
            fragment.setArguments(bundle);
            mFragList.add(fragment);
        }
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already selected tab does nothing more. This also ends the loop when
                // onPageSelected clicks the tab the pager has just moved to.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int childCount = mBinding.headerBar.getChildCount();
                int currentPostion = 0;
                // Tabs are matched by view id, so each header child needs an id of its own. The
                // matching index becomes the page to show.
                for (int i = 0; i < childCount; i++) {
                    View view = mBinding.headerBar.getChildAt(i);
                    if (v.getId() == view.getId()) {
                        view.setSelected(true);
                        currentPostion = i;
                    } else {
                        view.setSelected(false);
                    }
                }
                mBinding.viewPager.setCurrentItem(currentPostion);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private void setupViewPager() {
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
        mBinding.viewPager.setAdapter(mViewPageAdapter);
        mBinding.viewPager.setCurrentItem(0);
        // Up to two pages on each side of the current one stay created.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Turns a swipe into a click on the tab at the new position, which selects it and
                // clears the rest.
                mBinding.headerBar.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
