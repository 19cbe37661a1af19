/*
 * Hosts two child pages, a JournalismFragment and a RiskManagerFragment, in a ViewPager and keeps
 * a RadioGroup header in step with it. initView calls setupTab first, which tags each header child
 * with its index, attaches the click handler and builds the page list and adapter. setupViewPager
 * then installs that adapter and picks the start page from an optional "position" argument. Header
 * clicks move the pager, and page swipes click the matching header child, so selection state is
 * always set by the same click handler.
 */
package com.sybero.pbd.ui.main.journalism;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.adapter.FragmentViewPagerAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.main.riskmanager.RiskManagerFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class JournalismAndRiskManagerFragment extends BaseFragment {
    public static final String TAG = LogUtils.makeLogTag(JournalismAndRiskManagerFragment.class);
    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    private Context mcontext;

    @BindView(R.id.market_base_rate_viewpage)
    ViewPager mViewpager;
    /**
     * Page order here fixes the index mapping: header child 0 shows page 0, child 1 shows page 1.
     */
    private List<Fragment> mFragList;
    private FragmentViewPagerAdapter mViewPageAdapter;

    /**
     * 初始化数据
     */
    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_journalism_and_riskmanager;
    }

    @Override
    protected void initView() {
        super.initView();
        // setupTab must run first because it creates mViewPageAdapter; in the other order
        // setAdapter would receive null.
        setupTab();
        setupViewPager();
    }


    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        if(getArguments()!=null){
            mViewpager.setCurrentItem(getArguments().getInt("position",0));
            // The click goes through onClickHeader, so the header selection matches the chosen
            // page; "position" must be a valid header child index, or getChildAt returns null.
            mTabs.getChildAt(getArguments().getInt("position",0)).performClick();
        }else {
            mViewpager.setCurrentItem(0);
        }
        // A limit of 5 is more than the two pages minus one, so neither page is destroyed when it
        // scrolls off screen.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // If that tab is already selected the handler returns early; otherwise it calls
                // setCurrentItem with the page already shown, so swipe and click do not feed each
                // other in a loop.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }


    private void setupTab() {
        int childCount = mTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mTabs.getChildAt(i);
            // The boxed index is compared with == in onClickHeader; this matches because the
            // clicked view returns its own tag object.
            child.setTag(i);
            child.setOnClickListener(onClickHeader());
        }
        mFragList = new ArrayList<>();
        mFragList.add(new JournalismFragment());
        mFragList.add(new RiskManagerFragment());
        mViewPageAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the selected tab only reports the click to analytics and leaves the
                // pager alone.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int currentItem = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = mTabs.getChildAt(i);
                    // Example: tapping child 1 selects child 1, deselects child 0 and sets
                    // currentItem to 1; if nothing matched, currentItem would stay 0.
                    if (v.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        currentItem = i;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                mViewpager.setCurrentItem(currentItem);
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
