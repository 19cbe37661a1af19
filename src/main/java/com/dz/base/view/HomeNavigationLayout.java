/*
 * A fixed-height horizontal navigation row inflated from a layout, with four tappable entries.
 * Each entry opens a screen through ARouterHelper and then records the click with the analytics
 * auto-track helper. Two entries open the shop main screen. The other two open a web page screen,
 * passing an AdvertisingBean that carries a URL built from the base_url string resource and a page
 * title.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dz.base.R;
import com.dz.base.helper.ARouterHelper;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeNavigationLayout extends LinearLayout {

    /**
     * Default height in pixels: 58.5dp converted for the current screen density, used whenever the
     * parent does not fix the height.
     */
    private int height;

    public HomeNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_navigation, this);
        height = DensityUtils.dp2px(context, 58.5f);
        // Padding is given in dp and converted: left 20.5, top 17, right 14.5, bottom 0.
        setPadding(DensityUtils.dp2px(context, 20.5f), DensityUtils.dp2px(context, 17), DensityUtils.dp2px(context, 14.5f), 0);
        setOrientation(HORIZONTAL);

        findViewById(R.id.tv_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvShopClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_trumpet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvTrumpetClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_travel_world).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvTravelWorldClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_user_camp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvUserCampClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or UNSPECIFIED, the height is replaced by an exact 58.5dp, so the row
        // keeps the same height whatever room the parent offers. An exact height from the parent
        // is kept as given.
        if (heightMode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onTvShopClicked(){
        //商家列表
        ARouterHelper.goShopMainActivity();
    }

    public void onTvTrumpetClicked(){
        //大喇叭
        ARouterHelper.goShopMainActivity();
    }

    public void onTvTravelWorldClicked(){
        //游世界
        AdvertisingBean advertisingBean = new AdvertisingBean();
        // The redirect URL is the base_url string resource with a fixed path and query appended,
        // so changing that resource moves both web entries.
        advertisingBean.setRedirectUrl(getResources().getString(R.string.base_url)+"/art/portal/yworld/request.htm?name=yworldIndex&as=2");
        advertisingBean.setRedirectPageTitle("游世界");
        ARouterHelper.goAdvertiseNewActivity(advertisingBean);
    }

    public void onTvUserCampClicked(){
        //村民风
        AdvertisingBean advertisingBean = new AdvertisingBean();
        advertisingBean.setRedirectUrl(getResources().getString(R.string.base_url)+"/art/portal/cwind/request.htm?name=cwindIndex&as=2");
        advertisingBean.setRedirectPageTitle("村民风");
        ARouterHelper.goAdvertiseNewActivity(advertisingBean);
    }
}
