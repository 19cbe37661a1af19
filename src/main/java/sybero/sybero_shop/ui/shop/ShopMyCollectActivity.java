/*
 * Shows the shop's collect list as two ViewPager pages, each a ShopCollectsFragment created with
 * its page index as a string. initView must run setupTab before setupViewPager, because setupTab
 * fills mFragList and builds the adapter that setupViewPager installs. Header taps, swipes and the
 * title-right button keep the tab selection and isFirstManage in step. The activity reports
 * changes only through ShopCollectEvent posts on the default EventBus: 1 and 2 as manage mode
 * turns on and off, and 3 and 4 as page 0 or page 1 is selected.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.sybero_utils.views.common.PrUtilsIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.event.ShopCollectEvent;
import sybero.sybero_shop.ui.shop.fragment.ShopCollectsFragment;
import sybero.sybero_shop.weight.adapter.ShopFragmentViewPagerAdapter;

/**
 * 商户中收藏列表
 */

public class ShopMyCollectActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.tab_layout)
    PrUtilsIndicator tab;
    @BindView(R2.id.tabs_one)
    TextView tabOne;
    @BindView(R2.id.tabs_two)
    TextView tabTwo;
    @BindView(R2.id.title_name)
    TextView titleName;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.title_right)
    TextView titleRight;
    @BindView(R2.id.vp_content)
    ViewPager mViewpager;
    private ShopFragmentViewPagerAdapter mViewPageAdapter;
    ShopCollectsFragment fragment;
    private List<Fragment> mFragList = new ArrayList<>();
    /**
     * True while the right title button offers to start managing; the next tap clears it and posts
     * event 1, and the tap after that sets it again and posts event 2.
     */
    private boolean isFirstManage = true;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_collect_list;
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        titleRight.setOnClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {
        // Reset so that the first tap on the title-right button in a fresh view always enters
        // manage mode.
        isFirstManage = true;
        titleName.setText(R.string.shop_mycollect_aty_mycollect);
        setupTab();
        setupViewPager();
        // Page 0 is set before setupViewPager adds its page listener, so onPageSelected never
        // marks the first tab; this line does it instead.
        tabOne.setSelected(true);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.title_right) {
            if (isFirstManage) {
                isFirstManage = false;
                titleRight.setText(R.string.shop_mycollect_aty_finish);
                EventBus.getDefault().post(new ShopCollectEvent(1));
            } else {
                isFirstManage = true;
                titleRight.setText(R.string.shop_mycollect_aty_manage);
                EventBus.getDefault().post(new ShopCollectEvent(2));
            }
        }
        // Runs for every click, including the back click after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called with a fragment's own index string; the compare against the current page, such as "1"
     * matching page 1, lets only the visible page show or hide the button. Any match resets
     * isFirstManage, so the next tap on a re-shown button enters manage mode and posts event 1.
     */
    public void isShowManageBtn(String type, boolean isShow) {
        if (type.equals(String.valueOf(mViewpager.getCurrentItem()))) {
            isFirstManage = true;
            if (isShow) {
                titleRight.setVisibility(View.VISIBLE);
                titleRight.setText(R.string.shop_mycollect_aty_manage);
            } else {
                titleRight.setVisibility(View.GONE);
            }
        }
    }

    private void setupTab() {
        // The indicator must hold at least two child views, since getChildAt returns null past its
        // last child and setting the listener would then fail.
        int count = 2;
        for (int i = 0; i < count; i++) {
            View view = tab.getChildAt(i);
            view.setOnClickListener(onClickHeader());
            if (i == 0) {
                // Tags are boxed Integers that onClickHeader compares by reference, which works
                // because each child is matched against the clicked view's own tag object.
                view.setTag(1);
            } else if (i == 1) {
                view.setTag(2);
            }
            // Fragment i gets "0" or "1", the same string that isShowManageBtn later compares with
            // the current page index.
            fragment = ShopCollectsFragment.getInstance(String.valueOf(i));
            mFragList.add(fragment);
        }
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }


    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = tab.getChildCount();
                int position = 0;
                for (int index = 0; index < count; ++index) {
                    View view = tab.getChildAt(index);
                    // Reference compare: only the clicked child holds the same tag object as v, so
                    // position ends as that child's index, for example 1 for the second tab.
                    if (v.getTag() == view.getTag()) {
                        view.setSelected(true);
                        position = index;
                    } else {
                        view.setSelected(false);
                    }
                }
                mViewpager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // With only two pages, a limit of one keeps both fragments alive while the other page is
        // showing.
        mViewpager.setOffscreenPageLimit(1);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page and the swipe fraction, for example page 0 at 0.5 halfway
                // through a swipe, so the indicator can follow the drag.
                tab.scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tabOne.setSelected(true);
                    tabTwo.setSelected(false);
                    EventBus.getDefault().post(new ShopCollectEvent(3));
                } else {
                    tabOne.setSelected(false);
                    tabTwo.setSelected(true);
                    EventBus.getDefault().post(new ShopCollectEvent(4));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
