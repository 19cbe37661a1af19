/*
 * Hosts the market data screen: a row of radio tabs inside a horizontal scroll strip, above a
 * ViewPager whose pages are built one per tab position, so tab i shows page i. A tab click selects
 * the matching page. Each page change scrolls the strip and syncs the tab, and pages 0 to 3 also
 * post analytics events over EventBus. An optional HomeMarketPageEvent, handed in before the view
 * is built or received later on the main thread, picks the page to open. lastShowF remembers the
 * last reported page, so leaving it or destroying the fragment posts one closing event for it.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.data.ui.fragment.DataIdeaFragment;
import com.sybero.data.ui.fragment.DataMoodFragment;
import com.sybero.data.ui.fragment.DataStatisticsFragment;
import com.sybero.data.ui.fragment.deal.DataDealFragment;
import com.sybero.data.ui.fragment.index.DataIndexFragment;
import com.sybero.data.ui.fragment.quoteprice.DataQuotePriceFragment;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.main.riskmanager.JLFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketMenuFragment extends BaseFragment {
    @BindView(R.id.back)
    TextView back;
    private Context mcontext;
    /**
     * Index of the page whose closing event setLastShowFInfo posts; only onPageSelected sets it to
     * 0 to 3, and pages 4 and up leave it unchanged.
     */
    int lastShowF = 0;
    @BindView(R.id.title_view)
    RadioGroup mTabs;
    @BindView(R.id.market_base_viewpager)
    ViewPager mViewpager;
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Requested start page; while null the screen opens on tab 0 and the timer is never started.
     */
    private HomeMarketPageEvent homeMarketPageEvent;
    @BindView(R.id.market_title_horizontal)
    HorizontalScrollView marketScrollView;
    private CountDownTimer timer;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_market_menu;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // initCounter must run before the timer is started below. setupTab must build the fragment
        // list and adapter before setupViewPager attaches that adapter.
        initCounter();
        initListern();
        setupTab();
        setupViewPager();
        if (homeMarketPageEvent != null) {
            // Starts the delayed strip scroll, which reads homeMarketPageEvent; that field is
            // non-null on this branch.
            timer.start();

            // Clicking the requested tab goes through onClickHeader, which selects it and moves
            // the pager; a position with no tab child is skipped.
            if (mTabs.getChildAt(homeMarketPageEvent.getPageOnePosition()) != null) {
                mTabs.getChildAt(homeMarketPageEvent.getPageOnePosition()).performClick();
            }
        }
        // Back finishes the whole host activity rather than just this fragment.
        back.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initCounter() {
        // A 500 ms countdown whose 100 ms ticks do nothing; only onFinish acts. By then the tab
        // row has normally been laid out, whereas getWidth returns 0 before layout.
        timer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Steps by the first tab's width: for position p from 2 to 6 the x offset is (p -
                // 1) * width, so a 180 px tab and position 4 give 540 px. Positions 0 and 1 scroll
                // to the start, and any other position leaves the strip where it is.
                switch (homeMarketPageEvent.getPageOnePosition()) {
                    case 0:
                    case 1:
                        marketScrollView.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        break;
                    case 3:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 2, 0);
                        break;
                    case 4:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 3, 0);
                        break;
                    case 5:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 4, 0);
                        break;
                    case 6:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 5, 0);
                        break;
                }
            }
        };
    }

    private void setupTab() {
        // Each child's tag is its own index, and its fragment is appended at that same index,
        // keeping tabs and pages aligned; children past index 8 get the click listener but no
        // page.
        int count = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View v = mTabs.getChildAt(i);
            v.setOnClickListener(onClickHeader());
            if (i == 0) {
                // The first tab starts selected to match the pager's initial item 0.
                v.setSelected(true);
                v.setTag(0);
                mFragList.add(new DataQuotePriceFragment());
            } else if (i == 1) {
                v.setTag(1);
                mFragList.add(new DataDealFragment());
            } else if (i == 2) {
                v.setTag(2);
                mFragList.add(new DataStatisticsFragment());
            } else if (i == 3) {
                v.setTag(3);
                mFragList.add(new DataMoodFragment());
            } else if (i == 4) {
                v.setTag(4);
                mFragList.add(new DataIndexFragment());
            } else if (i == 5) {
                v.setTag(5);
                mFragList.add(new ModelMainFragment());
            } else if (i == 6) {
                v.setTag(6);
                mFragList.add(new DataIdeaFragment());
            }else if (i==7||i==8){
                JLFragment jlFragment = new JLFragment();
                Bundle bundle = new Bundle();
                if (i==7){
                    v.setTag(7);
                    bundle.putInt("type",2);
                }else{
                    v.setTag(8);
                    bundle.putInt("type",1);
                }
                jlFragment.setArguments(bundle);
                mFragList.add(jlFragment);
            }
        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    /**
     * Posts the closing event for the page held in lastShowF, so callers must call it before
     * overwriting lastShowF. For any value outside 0 to 3 it posts nothing and sets lastShowF to
     * -1.
     */
    public void setLastShowFInfo() {
        switch (lastShowF) {
            case 0:
                EventBus.getDefault().post(new BaseMaidianEvent("QuotePriceBaseFragment", "首页-数据-报价行情", "com.sybero.pbd.ui.main.market.QuotePriceBaseFragment"));
                break;
            case 1:
                EventBus.getDefault().post(new BaseMaidianEvent("BillMarketBaseFragment", "首页-数据-市场统计", "com.sybero.pbd.ui.main.market.BillMarketBaseFragment"));
                break;
            case 2:
                EventBus.getDefault().post(new BaseMaidianEvent("EconomicDataMarketFragment", "首页-数据-政策工具", "com.sybero.pbd.ui.main.market.EconomicDataMarketFragment"));
                break;
            case 3:
                EventBus.getDefault().post(new BaseMaidianEvent("ModelMainFragment", "首页-数据-模型应用", "com.sybero.pbd.ui.main.market.ModelMainFragment"));
                break;
            default:
                lastShowF = -1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the page still showing when the fragment goes away.
        setLastShowFInfo();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 8 on each side keeps all nine pages alive once created, so switching tabs
        // does not rebuild them.
        mViewpager.setOffscreenPageLimit(8);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same scroll rule as the timer. Pages 0 to 3 also post a click event and
                // a page event, report the page being left, then record the new one; for example,
                // going from page 2 to page 0 posts the closing event for page 2.
                switch (position) {
                    case 0:
                        marketScrollView.smoothScrollTo(0, 0);
                        EventBus.getDefault().post(new BaseMaidianEvent("click", "首页-数据-报价行情", TAG));
                        EventBus.getDefault().post(new BaseMaidianEvent("QuotePriceBaseFragment"));
                        setLastShowFInfo();
                        lastShowF = 0;
                        break;
                    case 1:
                        marketScrollView.smoothScrollTo(0, 0);
                        EventBus.getDefault().post(new BaseMaidianEvent("click", "首页-数据-市场统计", TAG));
                        EventBus.getDefault().post(new BaseMaidianEvent("BillMarketBaseFragment"));
                        setLastShowFInfo();
                        lastShowF = 1;
                        break;
                    case 2:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        EventBus.getDefault().post(new BaseMaidianEvent("click", "首页-数据-政策工具", TAG));
                        EventBus.getDefault().post(new BaseMaidianEvent("EconomicDataMarketFragment"));
                        setLastShowFInfo();
                        lastShowF = 2;
                        break;
                    case 3:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 2, 0);
                        EventBus.getDefault().post(new BaseMaidianEvent("click", "首页-数据-模型应用", TAG));
                        EventBus.getDefault().post(new BaseMaidianEvent("ModelMainFragment"));
                        setLastShowFInfo();
                        lastShowF = 3;
                        break;
                    case 4:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 3, 0);
                        break;
                    case 5:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 4, 0);
                        break;
                    case 6:
                        marketScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() * 5, 0);
                        break;
                }
                // Keeps the tab row in step after a swipe; when the change began with a tab click,
                // that tab is already selected and its listener returns at once.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already selected tab only reaches the analytics callback.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int childCount = mTabs.getChildCount();
                int index = 0;
                for (int i = 0; i < childCount; i++) {
                    View childAt = mTabs.getChildAt(i);
                    // Tags are ints 0 to 8 boxed through Integer.valueOf, which returns shared
                    // cached objects in that range, so comparing references matches equal tags;
                    // index stays 0 if nothing matches.
                    if (v.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        index = i;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                // Moving the pager fires onPageSelected, which does the strip scroll and the
                // analytics.
                mViewpager.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Only affects the start page when called before initView; a later call just stores the event.
     */
    public void setHomeChangeEvent(HomeMarketPageEvent event) {
        this.homeMarketPageEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        // Also stores the event so a later timer run uses this position; the page change itself
        // drives the tab and scroll updates.
        this.homeMarketPageEvent = event;
        mViewpager.setCurrentItem(event.getPageOnePosition());
    }

    private void initListern() {

    }

}
