/*
 * Shows three tabs whose titles sit in a RadioGroup and whose pages sit in a ViewPager, with an
 * underline view under the selected title. setupTab builds the fragment list in the same order as
 * the RadioGroup's children and gives each child a click listener and a tag. setupViewPager
 * attaches the pager and sends swipes back to the tabs. Tab clicks and swipes meet in
 * onClickHeader, which selects the child, moves the underline and the pager, and records the
 * current fragment. initView relies on position having been read from the intent by initDate.
 */
package com.sybero.pbd.ui.business.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.journalism.NewsFragment;
import com.sybero.pbd.ui.main.market.SyberoIndexMarketFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BillIndexActivity extends BaseActivity {

    @BindView(R.id.bill_data_viewpager)
    ViewPager billDataViewpager;
    /**
     * Set only by the tab click listener, and only when the click changes the selection, so it
     * stays null until such a click happens.
     */
    private Fragment currentFragment;
    /**
     * Index i holds the fragment for RadioGroup child i; onClickHeader relies on this to turn a
     * clicked child into a page.
     */
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Starting tab from the "position" extra, default 0; it is used both as a child index and as a
     * pager item, so it must be a valid child index or getChildAt returns null in initView.
     */
    int position;

    @BindView(R.id.title_1)
    TextView title1;

    @BindView(R.id.title_2)
    TextView title2;

    @BindView(R.id.title_3)
    TextView title3;

    @BindView(R.id.title_bottom_1)
    View titleBottom1;

    @BindView(R.id.title_bottom_2)
    View titleBottom2;

    @BindView(R.id.title_bottom_3)
    View titleBottom3;

    @BindView(R.id.title_view)
    RadioGroup titleView;

    @Override // com.sybero.pbd.app.BaseActivity
    protected int setLayoutId() {
        return R.layout.activity_bill_index;
    }

    @Override // com.sybero.pbd.app.BaseActivity
    protected void initDate() {
        super.initDate();
        this.position = getIntExtra("position", 0);
    }

    @Override // com.sybero.pbd.app.BaseActivity
    protected void initView() {
        super.initView();
        // setupTab must run first, because it creates the adapter that setupViewPager attaches.
        setupTab();
        setupViewPager();
        // Clicking the child, not just setting the pager, runs onClickHeader so the selected state
        // and currentFragment get set too.
        this.titleView.getChildAt(this.position).performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 指数's 分享 shows the share dialog built for this screen.
        ShareHelper.getInstance().register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ShareHelper.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register call in onResume.
        ShareHelper.getInstance().unRegister();
        super.onDestroy();
    }

    @OnClick({R.id.back})
    void backClick() {
        finish();
    }

    /**
     * Only the first three children get a listener, a tag and a fragment; any further child adds
     * nothing, so the list size is the smaller of the child count and three.
     */
    private void setupTab() {
        int childCount = this.titleView.getChildCount();
        this.mFragList = new ArrayList();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.titleView.getChildAt(i);
            if (i == 0) {
                childAt.setOnClickListener(onClickHeader());
                // The three tags are distinct values that onClickHeader compares to find which
                // child was clicked.
                childAt.setTag(1913);
                Bill4FirmMarketFragment bill4FirmMarketFragment = new Bill4FirmMarketFragment();
                this.mFragList.add(bill4FirmMarketFragment);
            } else if (i == 1) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(2002);
                this.mFragList.add(new SyberoIndexMarketFragment());
            } else if (i == 2) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1908);
                NewsFragment newsFragment = new NewsFragment();
                // The third tab reuses the news fragment, configured through a newsType argument
                // of 2.
                Bundle bundle = new Bundle();
                bundle.putInt("newsType", 2);
                newsFragment.setArguments(bundle);
                this.mFragList.add(newsFragment);
            }
        }
        this.mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), this.mFragList);
    }

    private void setupViewPager() {
        this.billDataViewpager.setAdapter(this.mViewPageAdapter);
        this.billDataViewpager.setCurrentItem(this.position);
        initBottom(this.position);
        // A limit of 3 keeps all pages of this three-page pager alive, so switching tabs does not
        // recreate fragments.
        this.billDataViewpager.setOffscreenPageLimit(3);
        this.billDataViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                // A swipe becomes a click on the matching child; the pager is already on page i,
                // so the listener's setCurrentItem(i) does not move it again.
                BillIndexActivity.this.titleView.getChildAt(i).performClick();
            }
        });
    }

    /**
     * Each call returns a new listener instance; every child gets its own, but all behave the
     * same.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Clicking the already selected tab only records the click for analytics. This
                // also ends the loop when a click moves the pager and onPageSelected clicks the
                // same, now selected, child.
                if (view.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int childCount = BillIndexActivity.this.titleView.getChildCount();
                int i = 0;
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = BillIndexActivity.this.titleView.getChildAt(i2);
                    // Tags are compared by reference, so the clicked child matches itself and its
                    // siblings do not.
                    if (view.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        i = i2;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                // Example: clicking the second child gives i = 1, which shows titleBottom2, moves
                // the pager to page 1 and makes the SyberoIndexMarketFragment current.
                BillIndexActivity.this.initBottom(i);
                BillIndexActivity.this.billDataViewpager.setCurrentItem(i);
                BillIndexActivity billIndexActivity = BillIndexActivity.this;
                billIndexActivity.currentFragment = (Fragment) billIndexActivity.mFragList.get(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    private void initBottom(int position) {
        // An index outside 0–2 leaves all three underlines hidden.
        this.titleBottom1.setVisibility(View.GONE);
        this.titleBottom2.setVisibility(View.GONE);
        this.titleBottom3.setVisibility(View.GONE);
        // Example: position 2 passes the first test and fails the position 1 check, then shows
        // titleBottom3.
        if (position != 0) {
            if (position == 1) {
                this.titleBottom2.setVisibility(View.VISIBLE);
                return;
            } else if (position != 2) {
                return;
            } else {
                this.titleBottom3.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.titleBottom1.setVisibility(View.VISIBLE);
    }

    /**
     * May return null before the first click that changes the selected tab.
     */
    public Fragment getCurrentFragment() {
        return this.currentFragment;
    }
}
