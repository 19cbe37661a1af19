/*
 * Hosts a tab strip of radio children over a ViewPager of three news sub-pages and keeps the two
 * in step. The pages are built only once the fragment is both visible to the user and past
 * initView, whichever comes last, and then only once. Tab clicks move the pager, and page swipes
 * click the matching tab. A main-thread HomeNewsChangeEvent can also click a tab, so every path
 * ends in the same click handler, which updates the selected state.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.RadioGroup;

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

public class BillPubMenuFragment extends BaseFragment{

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bill_viewpager)
    ViewPager mViewpager;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private List<Fragment> mFragList;
    boolean isFgLoad = false; //Fragment已完成加载，保证数据获取
    boolean isFirstInit = true;//用于viewpager刷新时检查此值，保证Fragment懒加载

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // Set before doDraw so that a visibility hint which arrived before the view existed, and
        // was skipped then, gets its drawing here.
        isFgLoad = true;
        doDraw();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can call this before initView runs; doDraw then does nothing because isFgLoad
        // is still false.
        doDraw();
    }
    //仅在可见且视图已加载时初始化一次标签和页面
    private void doDraw() {
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {

            isFirstInit =false;//保证返回Fragment时，数据不要重载（可手动调用获取数据方法进行刷新）
            // setupTab must run first because it builds mViewPageAdapter, which setupViewPager
            // installs.
            setupTab();
            setupViewPager();
        }
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 3 covers every other page of the three, so pages stay alive once created
        // instead of being torn down and rebuilt.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-票据舆情-银行专题",BillPubMenuFragment.this.TAG);
                } else if (position == 1) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-票据舆情-财务专题",BillPubMenuFragment.this.TAG);
                } else if (position == 2) {
                    StatisticsUtils.getInstance().setClickProperties("资讯-票据舆情-新闻舆情",BillPubMenuFragment.this.TAG);
                }
                // Clicking the tab reuses onClickHeader to move the selection; its setCurrentItem
                // call then targets the page already shown.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTab() {
        // Each child is tagged with its index so the click handler can find it, and pages are
        // created for indexes 0 to 2 in tab order, so page i matches tab i.
        int cnt = mTabs.getChildCount();
        mFragList = new ArrayList<Fragment>();

        for (int i = 0; i < cnt; ++i) {
            View view = mTabs.getChildAt(i);

            if (i == 0) {
                view.setSelected(true);
            }

            view.setOnClickListener(onClickHeader());
            view.setTag(i);
            if (i == 0) {
                BillPubBankFragment headerFrag = new BillPubBankFragment();
                mFragList.add(headerFrag);
            } else if (i == 1) {
                BillPubFncTopicFragment headerFrag = new BillPubFncTopicFragment();
                mFragList.add(headerFrag);
            }else if(i==2){
                BillPubNewsFragment headerFrag=new BillPubNewsFragment();
                mFragList.add(headerFrag);
            }
        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(
                getChildFragmentManager(), mFragList);

    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected only records the click and leaves the
                // pager where it is.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int cnt = mTabs.getChildCount();
                int cur = 0;

                for (int i = 0; i < cnt; ++i) {
                    View view = mTabs.getChildAt(i);

                    // Tags are boxed Integers compared by reference; autoboxing caches small
                    // values, so tags set from the same index are the same object.
                    if (v.getTag() == view.getTag()) {
                        view.setSelected(true);
                        cur = i;
                    } else {
                        view.setSelected(false);
                    }

                }
                mViewpager.setCurrentItem(cur);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeNewsChangeEvent event) {

        // Only events for tab index 2 act here, and the selected item is shifted by one, so
        // selectItem 0 clicks tab 1. getChildAt returns null for an index out of range, and the
        // null check skips that case.
        if (event.getTabIndex() == 2) {
            try {
                View tab = mTabs.getChildAt(event.getSelectItem() + 1);
                if (tab != null) {
                    tab.performClick();
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }

}
