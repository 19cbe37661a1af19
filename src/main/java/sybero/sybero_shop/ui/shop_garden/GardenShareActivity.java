/*
 * Shows a share page in a WebView for the record id passed in the intent extra "shareId". initDate
 * builds shareUrl from the base shop URL and that id, and initView then loads it, so initDate has
 * to run first or the empty default URL is loaded. The back view closes the screen.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.ui.shop.BaseShopActivity;

public class GardenShareActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.webview)
    WebView webview;
    String shareUrl = "";
    String shareId;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_share;
    }

    @Override
    protected void initDate() {
        isGardenActivity = true;
        TAG = LogUtils.makeLogTag(GardenShareActivity.class);
        shareId = getIntent().getStringExtra("shareId");
        // If the extra is missing, shareId is null and string concatenation puts the text "null"
        // into the recordId query value.
        shareUrl = RootApplication.getBaseShopUrl() + "art/portal/activity/activitySharePage.htm?recordId=" + shareId;
    }

    @Override
    protected void initView() {
        title.setText("分享");
        back.setOnClickListener(this);
        webview.loadUrl(shareUrl);
        // Hands the same URL to the analytics helper after the WebView starts loading it.
        SensorsDataAutoTrackHelper.loadUrl2(webview, shareUrl);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getJson(JSONObject content, int RequestCode) {
        super.getJson(content, RequestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the back view closes the screen, but every click is passed to the analytics
        // tracker.
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
