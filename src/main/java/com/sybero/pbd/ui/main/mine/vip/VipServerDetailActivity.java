/*
 * Shows a VIP information web page in a WebView and turns JavaScript alert messages from that page
 * into navigation to native screens. initView builds the URL from the base URL, a string resource
 * and the position and vipType query parameters, then setWebViewShow configures and loads it. The
 * WebView becomes visible when a page finishes loading, unless a load error was reported first. In
 * that case it is hidden and a server or network toast is shown.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.deposit.ui.DepositOfflineFundActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.mine.coupon.MyCardActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipServerDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    String mWebUrl;
    /**
     * Query prefixes that initView extends in place. Position "A1" with vipType 2 appends
     * "?position=A1&vipType=2". A missing position extra appends the text "null".
     */
    String position = "?position=";
    String vipType_String = "&vipType=";
    int vipType;
    /**
     * Set by receiverError and never cleared, so after any error a later page finish does not show
     * the WebView again.
     */
    private boolean isConnectFail = false;


    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.currActivity = this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_server_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        mWebUrl = RootApplication.getBaseUrl() + getString(R.string.url_user_vipinfo_no);
        position += getIntent().getStringExtra("position");
        // Defaults to 1. It is also forwarded to the software product screen.
        vipType = getIntExtra("vipType", 1);
        vipType_String += vipType;
        mWebUrl += position + vipType_String;
        setWebViewShow();
    }

    public void setWebViewShow() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load fetch the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isConnectFail) {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                receiverError();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if ("crmVipToTrain".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, ClassRoomMainActivity.class);
                    intent.putExtra("from", "1");
                    startActivity(intent);
                }
                if ("crmVipToData".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, VipDataProductActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToSoftWare".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, VipSoftwareProductDescActivity.class);
                    intent.putExtra("vipType", vipType);
                    startActivity(intent);
                }
                if (TextUtils.equals(message, "crmVipToLookWishList")) {
                    Intent intent = new Intent(VipServerDetailActivity.this, VipSoftwareOrderListActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToVoucher".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, MyCardActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToCourse".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, ClassRoomMainActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToDataLook".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, DepositOfflineFundActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToMarkData".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, VipDataProductActivity.class);
                    startActivity(intent);
                }
                if ("crmVipToFunctionalExperience".equals(message)) {
                    Intent intent = new Intent(VipServerDetailActivity.this, VipBankCompanyLinkActivity.class);
                    startActivity(intent);
                }
                result.cancel();
                return true;
            }
        });
        webView.loadUrl(mWebUrl);
        // Passes the same URL to the Sensors analytics helper after the load starts.
        SensorsDataAutoTrackHelper.loadUrl2(webView, mWebUrl);
    }

    @OnClick({R.id.back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Hides the WebView. The toast depends on connectivity: with a network, a server error;
     * without one, a network error.
     */
    private void receiverError() {
        isConnectFail = true;
        webView.setVisibility(View.INVISIBLE);
        if (NetWorkUtils.checkNetWork(VipServerDetailActivity.this)) {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        } else {
            ToastUtils.getInstance().showMessage(R.string.network_error);
        }
    }
}
