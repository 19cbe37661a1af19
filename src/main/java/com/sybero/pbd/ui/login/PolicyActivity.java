/*
 * Shows a policy page in a WebView whose address is built from two string resources. The request
 * carries the session cookie that RequestManager puts into a header map. initView sets up the
 * toolbar and a progress dialog before loading. The WebViewClient shows that dialog while each
 * page loads and closes it when the page finishes or fails. The activity registers itself as
 * MainApplication.currActivity during setup and again on every resume.
 */
package com.sybero.pbd.ui.login;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.CustomProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class PolicyActivity extends BaseActivity {


    private CustomProgressDialog cpDialog;


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        MainApplication.currActivity = this;
        setupActionBar();
        // Created before loadURL runs, because the WebViewClient callbacks show and dismiss this
        // dialog as soon as loading starts.
        cpDialog = new CustomProgressDialog(this);
        cpDialog.setCanceledOnTouchOutside(false);

        // The address is base_url and url_policy joined directly, with no separator added between
        // them.
        loadURL(getString(R.string.base_url) + getString(R.string.url_policy));

    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_policy;
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so these
        // two lines must stay in this order.
        getSupportActionBar().setTitle(R.string.policy_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen, and the click is then reported to the
                // analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void loadURL(String url) {
        WebView webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        //指定WebView的滚动条的外观和位置。
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded into this same WebView and reported;
                // returning true tells the WebView the navigation has been handled here.
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Shown on each page start, including link clicks, and closed again in
                // onPageFinished or onReceivedError.
                cpDialog.show();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                cpDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                cpDialog.dismiss();
                // A failed load closes the dialog and shows the server_error text as a toast, so
                // the spinner is not left up.
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }
        });
        Map<String, String> headers = new HashMap<String, String>();
        // addSessionCookie fills the map; below only its "Cookie" entry is read, and the whole map
        // is also sent as request headers.
        RequestManager.addSessionCookie(headers);

        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = headers.get("Cookie");

        // With a session cookie present, old session cookies are cleared, this one is stored for
        // url and the store is synced, so requests made by the page itself carry it too; without
        // one the cookie store is left untouched.
        if (cookieString != null) {
            cookieManager.removeSessionCookie();
            cookieManager.setCookie(url, cookieString);
            CookieSyncManager.getInstance().sync();
        }
        //移除相关js接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Loads with the same header map, so the first request carries the cookie as a header as
        // well.
        webView.loadUrl(url, headers);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers);
    }
}
