/*
 * Shows the user's card and coupon pages as a swipeable pager under a row of header tabs, in one
 * of two layouts chosen by RootApplication.isIsPbd(). The first layout has four pages (voucher,
 * coupon, discount, deduction) tagged 1–4. The second has three pages (coupon, discount,
 * deduction) tagged 2–4, with the first tab hidden. initView wires the back button, then setupTab
 * builds the fragment list and the adapter, then setupViewPager attaches that adapter, so the tab
 * step must come first. Header clicks move the pager by matching view tags, pager scrolling moves
 * the indicator and highlight back, and the starting page comes from the "index" intent extra.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.views.common.PrUtilsIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode is read from isIsPbd() at each use and never stored in the activity, so every branch
 * below asks it again.
 */
public class MyCardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title_rg)
    TextView titleRg;
    @BindView(R.id.tab)
    PrUtilsIndicator tab;
    @BindView(R.id.tabs_one)
    TextView tabOne;
    @BindView(R.id.tabs_two)
    TextView tabTwo;
    @BindView(R.id.tabs_three)
    TextView tabThree;
    @BindView(R.id.tabs_four)
    TextView tabFour;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Created in setupTab from mFragList and handed to the pager in setupViewPager; it is null
     * until setupTab has run.
     */
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Page to open first, as a pager position, so in the three-page mode 0 means the coupon page,
     * not the voucher page.
     */
    private int mInitTab = 0;
    /**
     * Fragments in pager order, added in header child index order; the click handler and the page
     * listener both map between child index and page index using that order.
     */
    private List<Fragment> mFragList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Applied in setupViewPager; ViewPager clamps a value past the last page to the last page.
        mInitTab = getIntExtra("index", 0);
    }

    @Override
    protected void initView() {
        title.setText("我的卡券");
        //设置点击事件
        initLis();
        //设置tab
        setupTab();
        //设置viewpager
        setupViewPager();
    }

    private void setupTab() {
        // The weight sum matches the number of pages in the mode, so each visible tab takes an
        // equal share of the row.
        tab.setWeightSum(RootApplication.isIsPbd() ? 4 : 3);
        int childCount = tab.getChildCount();
        mFragList = new ArrayList<>();
        // Every header child gets a click listener, but only indexes 0–3 (or 0–2) get a tag and a
        // fragment; any further children stay untagged.
        for (int i = 0; i < childCount; i++) {
            View child = tab.getChildAt(i);
            child.setOnClickListener(onClickHeader());
            // tabOne's visibility and selection are set again on each pass, which gives the same
            // result as setting them once.
            if (RootApplication.isIsPbd()) {
                tabOne.setVisibility(View.VISIBLE);
                tabOne.setSelected(true);
                if (i == 0) {
                    // Tags 1–4 identify the page kind, and the click handler finds the clicked
                    // child by comparing them.
                    child.setTag(1);
                    MyVoucherFragment myVoucherFragment = new MyVoucherFragment();
                    mFragList.add(myVoucherFragment);
                } else if (i == 1) {
                    child.setTag(2);
                    MyCouponFragment myCouponFragment = new MyCouponFragment();
                    mFragList.add(myCouponFragment);
                } else if (i == 2) {
                    child.setTag(3);
                    MyDiscountFragment myDiscountFragment = new MyDiscountFragment();
                    mFragList.add(myDiscountFragment);
                } else if (i == 3) {
                    child.setTag(4);
                    MyDeductionFragment myDeductionFragment = new MyDeductionFragment();
                    mFragList.add(myDeductionFragment);
                }
            } else {
                // The first tab is hidden and tabTwo starts selected, and tags start at 2, so each
                // page kind keeps the same tag as in the four-page mode.
                tabOne.setVisibility(View.GONE);
                tabTwo.setSelected(true);
                if (i == 0) {
                    child.setTag(2);
                    MyCouponFragment myCouponFragment = new MyCouponFragment();
                    mFragList.add(myCouponFragment);
                } else if (i == 1) {
                    child.setTag(3);
                    MyDiscountFragment myDiscountFragment = new MyDiscountFragment();
                    mFragList.add(myDiscountFragment);
                } else if (i == 2) {
                    child.setTag(4);
                    MyDeductionFragment myDeductionFragment = new MyDeductionFragment();
                    mFragList.add(myDeductionFragment);
                }
            }
        }
        // This is the only place the adapter is created, which is why setupViewPager must run
        // after this method.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);

    }

    /**
     * Builds one listener that selects the clicked header child, deselects the rest and moves the
     * pager to that child's page.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int childCount = tab.getChildCount();
                int position = 0;
                for (int i = 0; i < childCount; i++) {
                    View childAt = tab.getChildAt(i);
                    if (v.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        // In the four-page mode the child index is the page index; otherwise one
                        // is subtracted, so child 1 maps to page 0. If no child matches, position
                        // stays 0.
                        position = RootApplication.isIsPbd() ? i : i - 1;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                // Moving the pager fires the page change listener, which then drives the indicator
                // and the tab highlight.
                mViewpager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        //设置当前页
        mViewpager.setCurrentItem(mInitTab);
        //设置切换的范围
        mViewpager.setOffscreenPageLimit(2);

        // This listener is added after the initial setCurrentItem, so that first jump does not
        // pass through it.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge and positionOffset the fraction moved
                // toward the next page, so halfway from page 1 to page 2 gives 1 and 0.5 and the
                // indicator slides smoothly.
                tab.scroll(position, positionOffset);
                // The highlight follows position. When dragging forward it stays on the current
                // page until the next one fully arrives, and when dragging back it switches as
                // soon as the drag starts.
                if (RootApplication.isIsPbd()) {
                    switch (position) {
                        case 0: {
                            tabOne.setSelected(true);
                            tabTwo.setSelected(false);
                            tabThree.setSelected(false);
                            tabFour.setSelected(false);
                        }
                        break;
                        case 1: {
                            tabOne.setSelected(false);
                            tabTwo.setSelected(true);
                            tabThree.setSelected(false);
                            tabFour.setSelected(false);
                        }
                        break;
                        case 2: {
                            tabOne.setSelected(false);
                            tabTwo.setSelected(false);
                            tabThree.setSelected(true);
                            tabFour.setSelected(false);
                        }
                        break;
                        case 3: {
                            tabOne.setSelected(false);
                            tabTwo.setSelected(false);
                            tabThree.setSelected(false);
                            tabFour.setSelected(true);
                        }
                        break;
                    }
                } else {
                    // Pages 0–2 map to tabTwo through tabFour because tabOne is hidden in this
                    // mode.
                    switch (position) {
                        case 0: {
                            tabTwo.setSelected(true);
                            tabThree.setSelected(false);
                            tabFour.setSelected(false);
                        }
                        break;
                        case 1: {
                            tabTwo.setSelected(false);
                            tabThree.setSelected(true);
                            tabFour.setSelected(false);
                        }
                        break;
                        case 2: {
                            tabTwo.setSelected(false);
                            tabThree.setSelected(false);
                            tabFour.setSelected(true);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the header child at the same index as the new page; it does not clear
                // the other children.
                tab.getChildAt(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back view finishes the activity, yet every click is still passed to the
        // tracker.
        if (view.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the back view is routed to onClick; the header tabs get their own listener in setupTab.
     */
    private void initLis() {
        back.setOnClickListener(this);
    }

}
