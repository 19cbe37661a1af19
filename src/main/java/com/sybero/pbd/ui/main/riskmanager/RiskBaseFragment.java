/*
 * Hosts three top tabs in a RadioGroup, each tied to one child fragment page in a ViewPager, and
 * keeps the selected tab and the visible page in step. Launch arguments set the back button's
 * visibility, the starting top tab, and a sub-tab index that only the starting tab's child
 * fragment receives. initDate reads the arguments before initView runs. initView builds the tabs
 * and the fragment list, attaches the adapter to the pager, then clicks the starting tab. A tab
 * click moves the pager, a page change clicks the matching tab, and a HomeNewsChangeEvent
 * delivered on the main thread clicks a tab by index.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.HomeNewsChangeEvent;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 风控管理baseFragment
 */
public class RiskBaseFragment extends BaseFragment {

    @BindView(R.id.title_view)
    RadioGroup mTabs;
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private Context mcontext;
    @BindView(R.id.market_title_horizontal)
    HorizontalScrollView marketScrollView;
    @BindView(R.id.market_base_viewpager)
    ViewPager mViewpager;
    private ArrayList<Integer> widthAl = new ArrayList<>();
    private boolean showBack;
    @BindView(R.id.back)
    TextView back;
    /**
     * Starting top tab index read from the arguments, or 0 when there are none; it picks both the
     * tab clicked at start and the child that receives itemSelectItem.
     */
    int selectItem;
    /**
     * Sub-tab index, passed on under the same key only to the child fragment of the starting tab.
     */
    private int itemSelectItem;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_risk_base;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Each argument falls back to its default when no bundle was set, so a bare instance shows
        // tab 0 with the back button hidden.
        showBack = getArguments() != null && getArguments().getBoolean("show_back", false);
        selectItem = getArguments() != null ? getArguments().getInt("selectItem", 0) : 0;
        itemSelectItem = getArguments() != null ? getArguments().getInt("itemSelectItem", 0) : 0;
    }

    @Override
    protected void initView() {
        super.initView();
        widthAl.add(0, 0);
        // setupTab must come first because it creates the adapter that setupViewPager attaches.
        setupTab();
        setupViewPager();
        try {
            // getChildAt returns null for an index past the children, so an out-of-range
            // selectItem leaves tab 0 showing. For selectItem 2 the click runs onClickHeader,
            // deselects the other tabs and moves the pager to page 2. For 0 the tab is already
            // selected, so the click only records tracking.
            View selectedTab = mTabs.getChildAt(selectItem);
            if (selectedTab != null) {
                selectedTab.performClick();
            }
        } catch (IndexOutOfBoundsException e) {

        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity; the button can only be tapped when showBack has made
                // it visible.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (showBack) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    private void setupTab() {
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<Fragment>();
        for (int i = 0; i < childCount; i++) {
            View view = mTabs.getChildAt(i);
            Bundle bundle = new Bundle();
            // Each tab gets the shared click handler and its own tag, and its fragment is added at
            // the same index as the tab, so tab index and page position match.
            if (i == 0) {//0 动态资讯
                view.setSelected(true);
                view.setOnClickListener(onClickHeader());
                view.setTag(2001);
                JournalismMenuFragment journalmenu = new JournalismMenuFragment();
                // Only the child for the starting tab gets the sub-tab index; the other children
                // get no arguments and use their own defaults.
                if (selectItem == 0) {
                    bundle.putInt("itemSelectItem", itemSelectItem);
                    journalmenu.setArguments(bundle);
                }
                mFragList.add(journalmenu);
            } else if (i == 1) {//风控管理
                view.setOnClickListener(onClickHeader());
                view.setTag(2002);
                RiskMenuFragment riskmenu = new RiskMenuFragment();
                if (selectItem == 1) {
                    bundle.putInt("itemSelectItem", itemSelectItem);
                    riskmenu.setArguments(bundle);
                }
                mFragList.add(riskmenu);
            } else if (i == 2) {//账单公告
                view.setOnClickListener(onClickHeader());
                view.setTag(2003);
                BillPubMenuFragment billPubmenu = new BillPubMenuFragment();
                mFragList.add(billPubmenu);
            }
        }

        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 3 covers every other page of the three, so no page is torn down while
        // swiping.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        StatisticsUtils.getInstance().setClickProperties("资讯-资讯研报", TAG);
                        marketScrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        marketScrollView.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        // Scrolls the tab strip right by the first tab's width so the last tab
                        // comes into view; pages 0 and 1 scroll it back to the start.
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        break;
                }
                // Syncs the tabs after a swipe. When the page change came from a tab click, that
                // tab is already selected, so this click returns early and does not move the pager
                // again.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mcontext = activity;
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected only records the click; nothing moves.
                if (view.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int position = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View viewAt = mTabs.getChildAt(i);
                    // Compares tag references; the clicked view is itself one of the children, so
                    // its own entry matches and gives the position.
                    if (view.getTag() == viewAt.getTag()) {
                        viewAt.setSelected(true);
                        position = i;
                    } else {
                        viewAt.setSelected(false);
                    }
                }
                // This fires onPageSelected, whose click on the now-selected tab stops at the
                // early return.
                mViewpager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEventMainThread(HomeNewsChangeEvent user) {
        try {
            // The event's tab index picks the top tab; an index with no child gives null and is
            // skipped.
            RadioButton childAt = (RadioButton) mTabs.getChildAt(user.getTabIndex());
            if (childAt != null) {
                childAt.performClick();
            }
        } catch (IndexOutOfBoundsException e) {

        }
    }
}
