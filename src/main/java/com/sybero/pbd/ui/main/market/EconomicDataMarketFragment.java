/*
 * Hosts three child fragments in a ViewPager driven by a RadioGroup tab bar, and starts each
 * page's data load only the first time that page is shown. initView runs setupTab, which builds
 * the page list and the adapter, and then setupViewPager, which attaches that adapter, so the
 * order of those two calls matters. A tab click moves the pager, and a page change clicks the
 * matching tab. The already-selected check in the click handler ends that round trip.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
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

/**
 * 经济数据市场
 **/
public class EconomicDataMarketFragment extends BaseFragment {

    private Context mcontext;
    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bond_viewpage)
    ViewPager mViewpager;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ecomic_data_market;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();
    }
    /**
     * Cleared by initFirst, which never checks it itself, so callers read getIsFirst to start the
     * first page's load only once.
     */
    private boolean isFirst = true;
    public boolean getIsFirst() {
        return isFirst;
    }
    /**
     * Needs setupTab to have run: before that mFragList is null, and entry 0 must be the
     * one-fragment for the cast.
     */
    public void initFirst() {
        isFirst = false;
        ((EconomicDataMarketOneFragment) mFragList.get(0)).initFirst();
    }
    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        // The page listener is set after this call, so page 0's first load comes from initFirst
        // rather than onPageSelected.
        mViewpager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every other page attached while one is shown.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe this selects the matching tab through onClick, which then calls
                // setCurrentItem on the page already shown. After a tab click that tab is already
                // selected, so onClick only tracks the click and returns.
                mTabs.getChildAt(position).performClick();
                // Each page's first selection starts its load. The isFirst check stops later
                // visits from reloading, and positions follow mFragList order.
                switch (position){
                    case 0:
                        if(((EconomicDataMarketOneFragment)mFragList.get(0)).getIsFirst()){
                            ((EconomicDataMarketOneFragment)mFragList.get(0)).initFirst();
                        }
                        break;
                    case 1:
                        if(((EconomicDataMarketTwoFragment)mFragList.get(1)).getIsFirst()){
                            ((EconomicDataMarketTwoFragment)mFragList.get(1)).initFirst();
                        }
                        break;
                    case 2:
                        if(((EconomicDataMarketThreeFragment)mFragList.get(2)).getIsFirst()){
                            ((EconomicDataMarketThreeFragment)mFragList.get(2)).initFirst();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Page fragments in tab order, filled by setupTab and read by the adapter and by the casts in
     * onPageSelected and initFirst.
     */
    private List<Fragment> mFragList;
    /**
     * 初始化tab
     */
    private void setupTab() {

        // One page per RadioGroup child: index 0 and 1 get their own fragment types, and every
        // later index gets an EconomicDataMarketThreeFragment.
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = mTabs.getChildAt(i);
            if(i==0){
                // Only the first tab starts selected, matching the pager's initial item 0.
                childAt.setSelected(true);
                childAt.setOnClickListener(onClickHeader());
                // Each child gets its own tag, which onClickHeader uses to find the clicked
                // child's index.
                childAt.setTag(20051);
                EconomicDataMarketOneFragment economicDataMarketOneFragment = new EconomicDataMarketOneFragment();
                mFragList.add(economicDataMarketOneFragment);

            }else if(i==1){
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(20052);
                EconomicDataMarketTwoFragment economicDataMarketTwoFragment = new EconomicDataMarketTwoFragment();
                mFragList.add(economicDataMarketTwoFragment);
            }else {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(20053);
                EconomicDataMarketThreeFragment economicDataMarketThreeFragment = new EconomicDataMarketThreeFragment();
                mFragList.add(economicDataMarketThreeFragment);
            }

        }
        // Built here so that setupViewPager, which runs after this, has an adapter to set.
        mViewPageAdapter=new CommonFragmentViewPagerAdapter(getChildFragmentManager(),mFragList);
    }


    /**
     * headerBar点击事件
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected tab means the pager already shows its page, so only the click is
                // tracked. This also ends the loop started by performClick in onPageSelected.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int check = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = mTabs.getChildAt(i);
                    // Tags are compared by reference and each child holds its own boxed value, so
                    // the match is the child that is v itself. Every other child is deselected.
                    if (v.getTag() == childAt.getTag()) {
                        check = i;
                        childAt.setSelected(true);
                    } else {
                        childAt.setSelected(false);
                    }
                }
                // For a click on the third tab, check is 2, the pager moves there, and
                // onPageSelected runs that page's first load.
                mViewpager.setCurrentItem(check);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }
}
