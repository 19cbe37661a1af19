/*
 * Hosts four bond-market child fragments in a ViewPager driven by a RadioGroup header. setupTab
 * builds one child per header button and the adapter, and setupViewPager then installs that
 * adapter, so the two must run in that order. Tab clicks move the pager, and page changes click
 * the matching tab, so the two stay in step. Each child loads its first data only when its page is
 * first selected; the first child instead waits for this fragment's initFirst, which a caller
 * invokes from outside.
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

public class BondsMarketFragment extends BaseFragment{




    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bond_viewpage)
    ViewPager mViewpager;
    /**
     * Created in setupTab from mFragList; null until setupTab has run.
     */
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Index i holds the child for header button i, and onPageSelected and initFirst cast by that
     * index, so the order set in setupTab must not change.
     */
    private List<Fragment> mFragList;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    private Context mcontext;
    /**
     * Becomes false once initFirst has run; callers read it through getIsFirst to start the first
     * child only once.
     */
    private boolean isFirst = true;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_market;
    }







    @Override
    protected void initView() {
        super.initView();
        // setupTab must come first because setupViewPager hands the pager the adapter that
        // setupTab creates.
        setupTab();
        setupViewPager();

    }

    public boolean getIsFirst() {
        return isFirst;
    }
    /**
     * Starts loading the first child only; the other children start from onPageSelected. Needs
     * setupTab to have filled mFragList.
     */
    public  void initFirst(){
        isFirst=false;
        ((BondsMarketOneFragment)mFragList.get(0)).initFirst();
    }


    private void setupViewPager() {

        // Page 0 matches the header button marked selected in setupTab.
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 5 is above the four pages, so every child stays alive and keeps its own
        // first-load flag and chart while the user swipes.
        mViewpager.setOffscreenPageLimit(5);

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clicking the header button runs the listener from onClickHeader, which updates
                // the selected state; the setCurrentItem it calls targets the page already shown.
                mTabs.getChildAt(position).performClick();
                // Each case casts by position to the class placed there in setupTab, and calls
                // initFirst only while that child still reports getIsFirst, so a page loads once
                // however often it is revisited.
                switch (position){
                    case 0:
                        if(((BondsMarketOneFragment)mFragList.get(0)).getIsFirst()){
                            ((BondsMarketOneFragment)mFragList.get(0)).initFirst();
                        }
                        break;
                    case 1:
                        if(((BondsMarketTwoFragment)mFragList.get(1)).getIsFirst()){
                            ((BondsMarketTwoFragment)mFragList.get(1)).initFirst();
                        }
                        break;
                    case 2:
                        if(((BondsMarketThreeFragment)mFragList.get(2)).getIsFirst()){
                            ((BondsMarketThreeFragment)mFragList.get(2)).initFirst();
                        }
                        break;
                    case 3:
                        if(((BondsMarketFourFragment)mFragList.get(3)).getIsFirst()){
                            ((BondsMarketFourFragment)mFragList.get(3)).initFirst();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    private void setupTab(){
        // One child fragment is created per header button, so the page count follows the
        // RadioGroup's child count.
        int tabCount = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        BondsMarketOneFragment fragtwo =null;
        BondsMarketTwoFragment fragone=null;
        BondsMarketThreeFragment fragthree=null;
        BondsMarketFourFragment fragfour =null;
        for (int i = 0; i < tabCount; i++) {

            View tabView = mTabs.getChildAt(i);
            // Only the first button starts selected, matching the pager's initial page 0; the
            // first child gets no setTagValue.
            if (i == 0) {
                tabView.setSelected(true);
                tabView.setOnClickListener(onClickHeader());
                // Each tab's tag is what onClickHeader compares to find which tab was clicked.
                tabView.setTag(Integer.valueOf(20041));
                fragtwo = new BondsMarketOneFragment();

                mFragList.add(fragtwo);
            } else if (i == 1) {
                tabView.setOnClickListener(onClickHeader());
                tabView.setTag(Integer.valueOf(20042));
                fragone = new BondsMarketTwoFragment();
                fragone.setTagValue("1");
                mFragList.add(fragone);
            }else if(i==2){
                tabView.setOnClickListener(onClickHeader());
                tabView.setTag(Integer.valueOf(20043));
                fragthree = new BondsMarketThreeFragment();
                fragthree.setTagValue("2");
                mFragList.add(fragthree);
            }else{
                tabView.setOnClickListener(onClickHeader());
                tabView.setTag(Integer.valueOf(20043));
                fragfour = new BondsMarketFourFragment();
                fragfour.setTagValue("3");
                mFragList.add(fragfour);
            }
        }
        // Child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);

    }

    /**
     * A new listener object per tab, each running the same code against the shared header and
     * pager.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab already shown changes nothing and only records the click for
                // analytics.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Stays 0 if no tab matches, which would send the pager to the first page.
                int index = 0;
                int tabCount = mTabs.getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View tabView = mTabs.getChildAt(i);
                    // tags are compared by identity, so each tab only matches itself
                    if (v.getTag() == tabView.getTag()) {
                        tabView.setSelected(true);
                        index = i;
                    } else {
                        tabView.setSelected(false);
                    }
                }
                // Moving the pager here fires onPageSelected, which starts the page's first load
                // if it has not had one.
                mViewpager.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }



}
