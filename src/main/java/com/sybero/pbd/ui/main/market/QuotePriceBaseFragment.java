/*
 * Builds a market screen that pairs a row of tab views with a ViewPager of child fragments, one
 * page per tab position. initView runs setupTab first, which creates the page list and the adapter
 * from the tab children, then setupViewPager, which attaches that adapter, so the order matters.
 * Tab clicks and page changes drive each other: a click selects its tab and moves the pager, and a
 * page change performs a click on the tab at the same index. A HomeMarketPageEvent with
 * first-level position 1 moves the pager and is stored in homeMarketPageEvent, which setupTab
 * reads when it builds the sixth page.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuotePriceBaseBinding;
import com.sybero.pbd.entity.event.QuotePriceChangeEvent;
import com.sybero.pbd.ui.main.market.ui.fragment.Quote2ndMenuFragment1;
import com.sybero.pbd.ui.main.market.ui.fragment.Quote2ndMenuFragment2;
import com.sybero.pbd.ui.main.market.ui.fragment.Quote2ndMenuFragment3;
import com.sybero.pbd.ui.main.market.ui.fragment.Quote2ndMenuFragment4;
import com.sybero.pbd.ui.main.market.vm.QuotePriceBaseFragmentVm;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 市场
 *
 * ***/
public class QuotePriceBaseFragment extends BaseMvvmFragment<FragmentQuotePriceBaseBinding, QuotePriceBaseFragmentVm> {
    private final String TAG = this.getClass().getCanonicalName();
    /**
     * Created in setupTab and attached in setupViewPager; it is null until setupTab has run.
     */
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Pages in tab order: index i matches tab child i, which is what lets a click on tab i move
     * the pager to item i.
     */
    private List<Fragment> mFragList;
    private Context mcontext;
    /**
     * Last event received with first-level position 1; when set, its item name becomes the
     * "position" argument of the index page and takes precedence over this fragment's
     * "item_position" argument.
     */
    private HomeMarketPageEvent homeMarketPageEvent;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_price_base;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // setupTab must come before setupViewPager, since the adapter it creates is what
        // setupViewPager attaches.
        setupTab();
        setupViewPager();
    }

    private void setupViewPager() {
        mBinding.vpQuotePriceBase.setAdapter(mViewPageAdapter);
        // The "position" argument is an int page index, default 0; the tab at that index is also
        // clicked so its selected state follows the page. For example, 2 shows the third page and
        // selects the third tab.
        if (getArguments() != null) {
            //根据标签打开的指定位置
            mBinding.vpQuotePriceBase.setCurrentItem(getArguments().getInt("position", 0));
            mBinding.rgTab.getChildAt(getArguments().getInt("position", 0)).performClick();
        } else {
            mBinding.vpQuotePriceBase.setCurrentItem(0);
        }
        // With the six pages built in setupTab, a limit of 5 keeps every page alive whichever one
        // is shown, so switching tabs does not recreate them.
        mBinding.vpQuotePriceBase.setOffscreenPageLimit(5);
        mBinding.vpQuotePriceBase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes; the click handler then moves the pager to
                // the page that is already shown.
                mBinding.rgTab.getChildAt(position).performClick();
                // Scrolls the title strip so the selected tab stays visible: pages 0 and 1 scroll
                // to the start, pages 2 and 3 scroll past the first tab, and pages 4 and 5 scroll
                // past the first three tabs. For example, with tab widths 120, 100 and 110 px,
                // page 4 scrolls to x = 330.
                if(position==0){
                    mBinding.quoteTitleHorizontal.smoothScrollTo(0, 0);
                }else if(position==1){
                    mBinding.quoteTitleHorizontal.smoothScrollTo(0, 0);
                }else if(position==2) {
                    mBinding.quoteTitleHorizontal.smoothScrollTo(mBinding.rgTab.getChildAt(0).getWidth(), 0);
                }else if(position==3) {
                    mBinding.quoteTitleHorizontal.smoothScrollTo(mBinding.rgTab.getChildAt(0).getWidth(), 0);
                }else if(position==4) {
                    mBinding.quoteTitleHorizontal.smoothScrollTo(mBinding.rgTab.getChildAt(0).getWidth()+mBinding.rgTab.getChildAt(1).getWidth()+mBinding.rgTab.getChildAt(2).getWidth(), 0);

                }else if(position==5) {
                    mBinding.quoteTitleHorizontal.smoothScrollTo(mBinding.rgTab.getChildAt(0).getWidth()+mBinding.rgTab.getChildAt(1).getWidth()+mBinding.rgTab.getChildAt(2).getWidth(), 0);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives every tab child the click handler, but only positions 0 to 5 get a tag and a page, so
     * any further child has neither. Only position 0 starts out selected.
     */
    private void setupTab() {
        int length = mBinding.rgTab.getChildCount();
        mFragList = new ArrayList<>();
        for (int pos = 0; pos < length; pos++) {
            final View child = mBinding.rgTab.getChildAt(pos);
            child.setOnClickListener(onClickHeader());
            if (pos == 0) {
                child.setSelected(true);
                // Each tab's tag is a different class name, so the reference comparison in
                // onClickHeader matches only the clicked view itself.
                child.setTag(Quote2ndMenuFragment1.class.getCanonicalName());
                Quote2ndMenuFragment1 fragment = Quote2ndMenuFragment1.newInstance();
                mFragList.add(fragment);
            } else if (pos == 1) {
                child.setTag(Quote2ndMenuFragment2.class.getCanonicalName());
                Quote2ndMenuFragment2 fragment = Quote2ndMenuFragment2.newInstance();
                mFragList.add(fragment);
            } else if (pos == 2) {
                child.setTag(Quote2ndMenuFragment3.class.getCanonicalName());
                Quote2ndMenuFragment3 fragment = Quote2ndMenuFragment3.newInstance();
                mFragList.add(fragment);
            } else if (pos == 3) {
                child.setTag(Quote2ndMenuFragment4.class.getCanonicalName());
                Quote2ndMenuFragment4 fragment = Quote2ndMenuFragment4.newInstance();
                mFragList.add(fragment);
            }else if (pos == 4) {
                child.setTag(BillsMarketPriceFragment.class.getCanonicalName());//票据
                BillsMarketPriceFragment fragment = new BillsMarketPriceFragment();
                mFragList.add(fragment);
            }else if (pos == 5) {
                child.setTag(SyberoIndexMarketElectricFragment.class.getCanonicalName());//浦银指数
                SyberoIndexMarketElectricFragment fragment = new SyberoIndexMarketElectricFragment();

                // The index page gets "position" as a string: the stored event's item name if
                // there is one, otherwise this fragment's "item_position" argument. With neither,
                // the page gets no arguments.
                Bundle bundle = new Bundle();
                if (homeMarketPageEvent!=null) {
                    bundle.putString("position", homeMarketPageEvent.getItemName());
                    fragment.setArguments(bundle);
                }else if (getArguments() != null) {
                    bundle.putString("position", this.getArguments().getString("item_position"));
                    fragment.setArguments(bundle);
                }
                mFragList.add(fragment);
            }
        }
        // The adapter uses the child fragment manager, so the pages belong to this fragment rather
        // than to the activity.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    /**
     * Returns a new listener on each call. A click on the tab that is already selected is only
     * tracked; otherwise the matching tab is selected, all others are cleared, and the pager moves
     * to its index, which stays 0 if no tag matches.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int pos = 0;
                int length = mBinding.rgTab.getChildCount();
                for (int i = 0; i < length; i++) {
                    View view = mBinding.rgTab.getChildAt(i);
                    if (v.getTag() == view.getTag()) {
                        view.setSelected(true);
                        pos = i;
                    } else {
                        view.setSelected(false);
                    }
                }
                mBinding.vpQuotePriceBase.setCurrentItem(pos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

    /**
     * Delivered on the main thread, so the pager can be changed directly here. Events with any
     * first-level position other than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        if (event.getPageOnePosition() == 1) {
            homeMarketPageEvent=event;
            mBinding.vpQuotePriceBase.setCurrentItem(event.getPageTwoPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuotePriceChangeEvent event) {


    }
}
