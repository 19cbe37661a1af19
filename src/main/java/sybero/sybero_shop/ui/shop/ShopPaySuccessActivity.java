/*
 * Confirms a finished payment. It reads the garden flag from the intent, shows one of two tips
 * based on it, and closes on the done button, the toolbar arrow or back. initDate must set
 * isGarden before initView chooses the tip.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;

public class ShopPaySuccessActivity extends BaseShopActivity implements View.OnClickListener {
    TextView mPayOver;
    TextView tips;
    boolean isGarden = false;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_pay_success;
    }

    @Override
    protected void initDate() {
        isGarden = getIntent().getBooleanExtra("isgarden", false);
        TAG = LogUtils.makeLogTag(ShopPaySuccessActivity.class);
    }

    @Override
    protected void initView() {
        setupActionBar();
        mPayOver = (TextView) findViewById(R.id.shop_pay_over);
        tips = findViewById(R.id.tips);
        // The garden flow's tip sends the user to look at the garden, and every other order gets
        // the shipping notice.
        if (isGarden) {
            tips.setText("您买的鲜花到了，赶紧去花园看看吧。");
        } else {
            tips.setText("我们会尽快发货，请注意查收！！！");
        }
        mPayOver.setOnClickListener(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.shop_order_pay_success_title));
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        //给导航按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopPaySuccessActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    @Override
    public void onClick(View v) {
        // The done button only finishes this page. Every click, whatever view it came from, is
        // still reported to analytics.
        if (v.getId() == R.id.shop_pay_over) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Back finishes this page without calling super, the same as the done button and the toolbar
     * arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
