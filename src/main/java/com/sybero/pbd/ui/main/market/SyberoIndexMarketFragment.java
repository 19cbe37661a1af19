/*
 * Uses the same tab-and-pager pattern as the quote screen, but with a single page: setupTab builds
 * only one index page, for tab position 0. The views are bound through annotated fields that
 * SyberoIndexMarketFragment_ViewBinding fills. The index page's "position" string comes from a
 * stored HomeMarketPageEvent or from this fragment's "item_position" argument. Events with
 * first-level position 2 move the pager.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

/***
 *
 * 市场
 *
 * ***/
public class SyberoIndexMarketFragment extends BaseFragment {

    /**
     * Filled by SyberoIndexMarketFragment_ViewBinding from R.id.header_bar and
     * R.id.market_base_rate_viewpage.
     */
    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_base_rate_viewpage)
    ViewPager mViewpager;

    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Holds one page only: the index page created for tab position 0.
     */
    private List<Fragment> mFragList;
    private Context mcontext;
    private HomeMarketPageEvent homeMarketPageEvent;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sybero_index_market;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();
    }
    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        // The int "position" argument selects the page and clicks the tab at the same index; it
        // defaults to 0.
        if (getArguments() != null) {
            //根据标签打开的指定位置
            mViewpager.setCurrentItem(getArguments().getInt("position", 0));
            mTabs.getChildAt(getArguments().getInt("position", 0)).performClick();
        } else {
            mViewpager.setCurrentItem(0);
        }
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Performs a click on the tab at the new page index so the tab selection follows
                // swipes.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only child 0 gets a click listener, a tag and a page; any other child is left without them.
     */
    private void setupTab() {
        int length = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int pos = 0; pos < length; pos++) {
            View child = mTabs.getChildAt(pos);
            if (pos == 0) {
                child.setSelected(true);
                child.setOnClickListener(onClickHeader());
                // The tag is a boxed Integer. Because only this tab is tagged, the reference
                // comparison in onClickHeader matches this view alone, and the untagged children
                // have null tags.
                child.setTag(20022);//电子盘
                SyberoIndexMarketElectricFragment fragment = new SyberoIndexMarketElectricFragment();
                Bundle bundle = new Bundle();
                // A stored event's item name takes precedence over the "item_position" argument;
                // with neither, the page gets no arguments.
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
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }


    /**
     * A click on the tab that is already selected is only tracked. Otherwise the tab is selected
     * by tag identity, the others are cleared, and the pager moves to its index, which is 0 if
     * nothing matched.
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
                int length = mTabs.getChildCount();
                for (int i = 0; i < length; i++) {
                    View view = mTabs.getChildAt(i);
                    if (v.getTag() == view.getTag()) {
                        view.setSelected(true);
                        pos = i;
                    } else {
                        view.setSelected(false);
                    }
                }
                mViewpager.setCurrentItem(pos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext=context;
    }

    /**
     * Runs on the main thread. Only first-level position 2 applies here; the event is kept for
     * setupTab, and its second-level position becomes the page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        if (event.getPageOnePosition() == 2) {
            homeMarketPageEvent=event;
            mViewpager.setCurrentItem(event.getPageTwoPosition());
        }
    }


}
