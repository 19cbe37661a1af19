/*
 * Shows a fixed configuration page, built from the app's base URL, in a WebView and swaps it for
 * an error panel when loading fails. The WebView client and a shared error flag coordinate this.
 * An error sets the flag and shows the panel, and a finished load makes the WebView visible only
 * while the flag is clear. Reload clears the flag and hides the panel before loading again, so the
 * next finished load can show the page.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillConfigActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_view)
    WebView webview;

    @BindView(R.id.error_hint)
    LinearLayout mErrorHint;

    /**
     * Set by any load error and cleared only by reload; it stays true after a failure so the later
     * finished-load callback does not reveal the failed page.
     */
    private boolean isReceiverError = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_config;
    }

    @Override
    protected void initView() {
        super.initView();

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // WebView still reports a finished page after a failed load, which is why the flag
                // is checked here.
                if (!isReceiverError) {
                    webview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //表示请求错误
                isReceiverError = true;
                receiverError();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        loadUrl();
    }

    private void loadUrl(){
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_config_html);
        webview.loadUrl(url);
        // The same WebView and URL are also handed to the Sensors analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webview, url);
    }

    public void receiverError() {
        webview.setVisibility(View.GONE);
        // The toast tells apart a reachable network, reported as a server error, from no
        // connectivity at all.
        if (NetWorkUtils.checkNetWork(this)) {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        } else {
            ToastUtils.getInstance().showMessage(R.string.network_error);
        }
        mErrorHint.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.reload)
    void reload(View v) {
        mErrorHint.setVisibility(View.GONE);
        // Cleared before loading so that the coming finished-load callback makes the WebView
        // visible again.
        isReceiverError = false;
        loadUrl();
    }

    @OnClick(R.id.back)
    void onBackClick(View v) {
        finish();
    }
}
