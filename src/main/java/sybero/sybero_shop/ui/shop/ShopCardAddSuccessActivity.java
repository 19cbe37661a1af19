/*
 * Shows a confirmation screen after a card is added; the toolbar back arrow and the finish control
 * both just close the activity, and it loads no data.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;

public class ShopCardAddSuccessActivity extends BaseShopActivity implements View.OnClickListener {
    TextView mAddCardOver;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_card_add_success;
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopCardAddSuccessActivity.class);
    }

    @Override
    protected void initView() {
        setupActionBar();
        mAddCardOver = (TextView) findViewById(R.id.shop_card_over);
        mAddCardOver.setOnClickListener(this);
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
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_shop_card_add_success));
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        // The navigation arrow finishes the activity and then records the click for analytics.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the finish control closes the screen; any other view still has its click tracked
        // below.
        if (v.getId() == R.id.shop_card_over) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
