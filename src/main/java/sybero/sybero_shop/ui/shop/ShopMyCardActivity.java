/*
 * Shows the 卡券 screen as a view pager holding a single fragment, chosen once by
 * RootApplication.isIsPbd(). It uses ShopMyDiscountAddVoucherFragment when that returns true, and
 * ShopMyDiscountFragment otherwise. initView sets the title, wires the back button, then builds
 * the fragment list and adapter before attaching them to the pager. That order matters, because
 * setupViewPager reads the adapter that setupTab creates.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.ui.shop.fragment.ShopMyDiscountAddVoucherFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopMyDiscountFragment;
import sybero.sybero_shop.weight.adapter.ShopFragmentViewPagerAdapter;

public class ShopMyCardActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.title_name)
    TextView title;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;

    /**
     * Built in setupTab with exactly one entry.
     */
    private List<Fragment>            mFragList;
    private ShopFragmentViewPagerAdapter mViewPageAdapter;

    @Override
    protected void initDate() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_my_card;
    }

    @Override
    protected void initView() {
        title.setText("卡券");
        initLis();
        setupTab();
        setupViewPager();
    }

    private void setupTab() {
        mFragList = new ArrayList<>();
        if (RootApplication.isIsPbd()) {
            ShopMyDiscountAddVoucherFragment fragment = new ShopMyDiscountAddVoucherFragment();
            mFragList.add(fragment);
        } else {
            ShopMyDiscountFragment fragment = new ShopMyDiscountFragment();
            mFragList.add(fragment);
        }
        // The adapter is given the support fragment manager, which holds the pager's fragment.
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }

    private void setupViewPager() {
        // setupTab must run first; otherwise mViewPageAdapter is still null here.
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initLis() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // finish is requested only for the back button, but the click is recorded for analytics
        // for any view routed here.
        if (view.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
