/*
 * Shows a goods page in a WebView, loaded from the url intent extra, and sends app headers with
 * each load. The session cookie is set before the first load and again for links on the same host.
 * Link clicks are reloaded by the activity, and page callbacks switch between the loading, content
 * and error views, using isConnectFailed to carry an error across to onPageFinished. The page can
 * call toBuyGoods through the "shop" JavaScript bridge to open the order screen with the chosen
 * goods. The most recent instance is kept in a static field until that instance is destroyed.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import sybero.sybero_shop.R;
import sybero.sybero_shop.io.ShopRequestManager;
import sybero.sybero_shop.utils.DialogUtils;

public class GoodsDetailActivity extends BaseShopActivity implements View.OnClickListener {
    private ImageView mBack2;
    private WebView mWebView;
    private ProgressBar pg1;
    /**
     * Set in initDate and cleared in onDestroy only if it still points to this instance, so a
     * newer instance is never cleared by an older one.
     */
    public static GoodsDetailActivity mGoodsDetailActivity;

    /** 加载 */
    private View mLoadingView;
    /** 页面加载异常显示 */
    private LinearLayout mErrorHint;
    /** 是否断网 页面跳转使用 */
    private boolean isConnectFailed = false;

    private String url;
    private WebSettings webSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_goods_detail;
    }

    @Override
    protected void initDate() {
        // Reassigns the base class's static TAG, so the value is shared by every shop activity
        // from here on.
        TAG = LogUtils.makeLogTag(GoodsDetailActivity.class);

        url = getIntent().getStringExtra("url");
        mGoodsDetailActivity = this;
    }

    @Override
    protected void initView() {
        // Must come before initWebView: the page callbacks and receiverError change the visibility
        // of mBack2, which is looked up here.
        setupActionBar();

        mLoadingView = findViewById(R.id.loading_circle);
        mErrorHint = (LinearLayout) findViewById(R.id.error_hint);
        findViewById(R.id.reload).setOnClickListener(this);

        //加载url
        initWebView();
        // Runs only after initWebView, so the clients, settings and JavaScript bridge are in place
        // before the first request.
        loadUrl();
    }

    private void loadUrl() {
        // The session cookie is stored before the request so the first page load already carries
        // it.
        synCookies(url);
        HashMap<String, String> header = getHeader();
        mWebView.loadUrl(url, header);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url, header);
    }

    /**
     * 请求头
     * @return
     */
    private HashMap<String, String> getHeader(){
        // If the package lookup fails, the map holds only mobileModel and the page loads without
        // mobileVersion.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobileModel", "android");
        try {
            map.put("mobileVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionCode+"");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 标题栏设置
     */
    private void setupActionBar(){
        mBack2 = (ImageView) findViewById(R.id.btn_back2);

        mBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏虚拟键盘
                InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMgr != null) {
                    inputMgr.hideSoftInputFromWindow(
                            GoodsDetailActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                // The keyboard is hidden before finish so it does not stay over the previous
                // screen.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        pg1 = (ProgressBar) findViewById(R.id.progressBar1);

        webSettings = mWebView.getSettings();
        // JavaScript is required for the shop bridge below; caching is off, so every load fetches
        // fresh content.
        webSettings.setSupportZoom(true);
        //设置充许JS脚本
        webSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT > 19) {
            setMixed();// 5.0
        }
        mWebView.getSettings().setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存
        webSettings.setAppCacheEnabled(false);

        //自适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Pages reach the bridge as the JavaScript object shop, for example shop.toBuyGoods(...),
        // which runs JsInterface.toBuyGoods.
        mWebView.addJavascriptInterface(new JsInterface(), "shop");

        //设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String req) {
                // Hosts are compared with the page from the intent. A link to another path on the
                // same host gets the session cookie again, while a link to a different host loads
                // without it.
                if (TextUtils.equals(Uri.parse(req).getHost(), Uri.parse(url).getHost())) {
                    synCookies(req);
                }
                HashMap<String, String> header = getHeader();
                mWebView.loadUrl(req, header);
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, req, header);
                // Returning true stops the WebView from loading the link itself, because it was
                // already loaded above with the headers.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // If an error occurred during this load, the error view set by receiverError stays
                // up. The flag is then reset so the next successful finish shows the page.
                if (!isConnectFailed) {
                    mLoadingView.setVisibility(View.GONE);
                    mErrorHint.setVisibility(View.GONE);
                    mBack2.setVisibility(View.VISIBLE);
                    if (mWebView != null) {
                        mWebView.setVisibility(View.VISIBLE);
                    }
                }
                isConnectFailed = false;
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                receiverError();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                //通知认证失败(401)
                PrRequestManager.getHttpBaseRequestBean().getHttpInterface().onConflict(401);
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title that contains "error" in any letter case, such as "404 Error", is
                // treated as a failed load.
                if (!TextUtils.isEmpty(title)
                        && title.toLowerCase().contains("error")) {
                            receiverError();
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown while loading and hidden once progress reaches 100.
                if (newProgress >= 100) {
                    pg1.setProgress(newProgress);
                    pg1.setVisibility(View.GONE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }

        });
    }

    /**
     * WebView加载5.0做兼容处理
     */
    private void setMixed() {
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * 加载失败
     */
    private void receiverError() {
        mLoadingView.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mBack2.setVisibility(View.GONE);
        // A network connection is checked to choose between a server-error toast and a
        // network-error toast. The flag is set before the error hint appears so that
        // onPageFinished keeps the content hidden.
        if (NetWorkUtils.checkNetWork(this)) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST,
                    R.string.server_error);
        } else {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST,
                    R.string.network_error);
        }
        isConnectFailed = true;
        mErrorHint.setVisibility(View.VISIBLE);
    }


    /**
     * 认证cookie
     * @param url
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(GoodsDetailActivity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Map<String, String> temp = new HashMap<>();
        // The session cookie is read from the Cookie entry that ShopRequestManager puts in the map
        // and is set for the given url; sync flushes it so the WebView request can use it.
        ShopRequestManager.addSessionCookie(temp);
        cookieManager.setCookie(url, temp.get("Cookie"));
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        // JavaScript is turned back on before the page resumes, undoing the switch-off in onStop.
        if (mWebView != null&&webSettings!=null) {

            webSettings.setJavaScriptEnabled(true);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null&&webSettings!=null) {
            webSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The blank page is loaded and child views are removed before destroy so the WebView
            // is emptied first.
            mWebView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, "about:blank");
            mWebView.setVisibility(View.GONE);

            mWebView.removeAllViews();
            mWebView.destroy();
        }
        if (mGoodsDetailActivity == this) {
            mGoodsDetailActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The reload button hides the error hint, shows the loading view and repeats the full
        // load, including cookie sync and headers.
        if (v.getId() == R.id.reload) {
            mErrorHint.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            loadUrl();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    class JsInterface{
        @JavascriptInterface
        public void toBuyGoods(String goodsId, String buyNumer, String postageId, String style1Id, String style2Id){
            // The quantity comes from the page as text; a non-numeric value throws
            // NumberFormatException, and no order screen opens.
            int buyNumber = Integer.parseInt(buyNumer);
            // The goods id, quantity, postage id and two style ids are passed to ShopOrderActivity
            // in one bundle.
            Intent intent = new Intent(GoodsDetailActivity.this, ShopOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            bundle.putInt("buyNumber", buyNumber);
            bundle.putString("postageId", postageId);
            bundle.putString("style1Id", style1Id);
            bundle.putString("style2Id", style2Id);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
