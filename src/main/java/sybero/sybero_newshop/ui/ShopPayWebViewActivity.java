/*
 * Hosts a payment H5 page in a WebView. The start URL and source values come from the intent, and
 * every load goes through loadUrl so the no-cache and device headers are attached. In-page http(s)
 * links are reloaded through that same path, while payment, mail and phone schemes are handed to
 * other apps. Page script reaches three bridge methods: jsMethod fetches a token from TokenService
 * and reloads the current URL with it appended, jsMethodShare forwards to ShopShareService, and
 * jsMethodback closes the screen. The isPause and isFin flags make the activity finish when it
 * resumes after an in-page navigation followed by a pause.
 */
package sybero.sybero_newshop.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_newshop.R;
import sybero.sybero_newshop.service.ShopShareService;
import sybero.sybero_newshop.service.TokenService;

/**
 * 支付H5
 */
@Route(path = "/newshop/shoppaywebviewactivity")
public class ShopPayWebViewActivity extends AppCompatActivity {

    /**
     * TAG is used for page and bridge logs, TAG2 only for URL interception logs.
     */
    String TAG = "ShopWebViewActivity_2";//加载商城所需要的日志打印
    String TAG2 = "ShopWebViewActivity_2_sould";//加载商城所需要的日志打印
    /**
     * Start URL from the intent. Its host is what isShopHostUrl compares script-supplied URLs
     * against.
     */
    String url_shop;
    /**
     * Page currently shown, updated on interception, page start and page finish. setToken appends
     * the token to it.
     */
    String url_shop_now = "";
    WebView webView;
    RelativeLayout layout_id;
    String source = "";
    /**
     * initView replaces this default with the gpsource extra, which is null if the extra is
     * absent.
     */
    String gpsourceValue = "10003";
    /**
     * Parameter name set by jsMethod. When it is empty, setToken leaves the source parameter out.
     */
    String source_Key = "";
    /**
     * Name of the token query parameter. jsMethod overwrites it, with an empty string if the JSON
     * has no token_key.
     */
    String token_key = "token_key";
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView or Android throws. The views
        // must exist before initView looks them up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shop_pay_webview_activity);
        initImmersionBar();
        initData();
        initView();
    }

    public void getNewWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#00ffffff"));
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Set by onPause after an in-page navigation. Once it is true, onResume or a tap on layout_id
     * finishes the activity.
     */
    boolean isFin = false;


    @Override
    protected void onResume() {
        super.onResume();
        // Example: a link reloads through loadUrl (isPause true), the user switches to a payment
        // app (onPause sets isFin), and on return this closes the screen.
        if (isFin) {
            this.finish();
        }
    }

    /**
     * Hides both the status bar and the navigation bar through ImmersionBar for a full-screen
     * page.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

    }

    private void initData() {
        url_shop = "";
    }

    private void initView() {
        // The url extra is required, because loadUrl calls contains on it. If the source or
        // gpsource extras are absent, those fields become null.
        url_shop = getIntent().getStringExtra("url");
        source = getIntent().getStringExtra("source");
        gpsourceValue= getIntent().getStringExtra("gpsource");


        webView = (WebView) findViewById(R.id.webview);
        layout_id = (RelativeLayout) findViewById(R.id.layout_id);
        // The WebView is configured before the first load so that the client and the script
        // bridges apply to it.
        initWebView();
        //loadurl
        loadUrl(url_shop);


        layout_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap closes the screen only after isFin is set. In every case the tap is
                // reported to the analytics helper.
                if (isFin) {
                    ShopPayWebViewActivity.this.finish();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Sets up JavaScript, DOM storage, caching, zoom and geolocation, registers this activity as
     * the script bridge and installs the client that routes navigation.
     */
    private void initWebView() {

        // 声明WebSettings子类
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setUseWideViewPort(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);

        //设置出现缩放工具 是否可以缩放
        webSettings.setBuiltInZoomControls(false);
        // Pinch zoom stays available while the on-screen zoom buttons stay off.
        webSettings.setSupportZoom(true);  //true表示支持手势缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(true);//启用地理定位
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);//设置地理数据库
        // Fixed at 100 percent so page text does not follow the system font size.
        webSettings.setTextZoom(100);
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();

        webView.buildLayer();
        // 为JS调用安卓定义接口
        webView.addJavascriptInterface(this, "AppLogin");
        webView.addJavascriptInterface(this, "AppShare");
        webView.addJavascriptInterface(this, "AppQuitWebShop");
        // 设置监听

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG2, "shouldOverrideUrlLoading: " + request.getUrl().toString());

                // Returning true consumes the navigation, so an empty URL or the literal text
                // "null" loads nothing.
                if (isEmpty(request.getUrl().toString())) {
                    return true;
                } else if (request.getUrl().toString().startsWith("http")) {//http://或者https://开头加载webview
                    url_shop_now = request.getUrl().toString();
                    isPause = true;
                    loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    try {

                        //如果是微信支付、支付宝、邮件或电话，交给外部应用打开
                        if (request.getUrl().toString().startsWith("weixin://") || request.getUrl().toString().startsWith("alipays://") || request.getUrl().toString().startsWith("mailto:") || request.getUrl().toString().startsWith("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                            ShopPayWebViewActivity.this.startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        Log.d(TAG2, "shouldOverrideUrlLoading: " + e.getMessage());
                        return true;
                    }
                }

                // Any other scheme gets the default WebView handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                Log.d(TAG, "onPageStarted: 开始加载" + s);
                // Both page callbacks record the URL actually loaded, including after redirects,
                // so setToken builds on it.
                url_shop_now = s;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Log.d(TAG, "onPageFinished: 加载完成" + s);
                url_shop_now = s;
                super.onPageFinished(webView, s);
            }


            //设置WEBVIEW 能大图缩放
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);

                // Example: a jump from scale 1.0 to 9.0 is more than 7, so the initial scale
                // becomes (int)(1.0 / 9.0 * 100) = 11 percent.
                if (newScale - oldScale > 7) {
                    //自动放大设置
                    view.setInitialScale((int) (oldScale / newScale * 100));
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d(TAG, "onReceivedError: errorCode:" + errorCode);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

    }

    /**
     * Every load in this screen passes through here so that the no-cache, device and version
     * headers go with it. url must be non-null.
     */
    private void loadUrl(String url) {
        Map<String, String> extraHeaders = new HashMap<String, String>(2);
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        extraHeaders.put("M-PBQ-Header", "1.0");
        // Only pages under that payment path get the fixed Referer header.
        if (url.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin")) {
            extraHeaders.put("Referer", "http://gs.shop.example");
        }
        try {
            // Joining with an empty string turns a null versionName into the text "null". If the
            // package lookup fails, the header is left out and the load still goes ahead.
            extraHeaders.put("mobileVersion", ""+getPackageManager().getPackageInfo(getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        webView.loadUrl(url, extraHeaders);
        // The same URL and headers are also passed to the analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView,url,extraHeaders);
    }


    /**
     * Reloads the current page with the token added, using & or ? depending on whether the URL
     * already has a query. Example: url_shop_now ending in /p?a=1, token_key tk, token abc,
     * source_Key src and source app give a load ending in /p?a=1&tk=abc&src=app. If the URL ends
     * in /p and source_Key is empty, the load ends in /p?tk=abc.
     */
    public void setToken(String token) {
        // The token is written as asterisks so its value does not appear in the log.
        Log.d(TAG, "setToken: 开始加载" + url_shop_now + "?+token=" + "***" + "&" + source_Key + "=" + source);
        if (url_shop_now.contains("?")) {
            if (source_Key != null && source_Key.length() > 0) {
                loadUrl(url_shop_now + "&" + token_key + "=" + token + "&" + source_Key + "=" + source);
            } else {
                loadUrl(url_shop_now + "&" + token_key + "=" + token);
            }

        } else {
            if (source_Key != null && source_Key.length() > 0) {
                loadUrl(url_shop_now + "?" + token_key + "=" + token + "&" + source_Key + "=" + source);
            } else {
                loadUrl(url_shop_now + "?" + token_key + "=" + token);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * js调用登录的方法
     *
     * @param json
     */
    @JavascriptInterface
    public void jsMethod(String json) {
        // Expects JSON with url, token_key and source_key. Missing keys are read as empty strings
        // through optString.
        Log.d(TAG, "AppLogin: 开始加载" + "  " + "json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.optString("url");
            // Only http or https URLs on the start URL's host go on to receive a token. Any other
            // URL ends the call here, and the fields are left unchanged.
            if (!isShopHostUrl(url)) {
                Log.d(TAG, "AppLogin: 忽略非商城地址" + "  " + url);
                return;
            }
            url_shop_now = url;
            token_key = jsonObject.optString("token_key");
            source_Key = jsonObject.optString("source_key");
            // When the provider calls back, setToken reloads url_shop_now with the token and the
            // fields set just above.
            ARouter.getInstance().navigation(TokenService.class).getToken(new TokenService.OnCallBack() {
                @Override
                public void callBack(String token) {
                    setToken(token);
                }
            });

        } catch (JSONException e) {
            // Malformed JSON is only printed, and no token is requested.
            e.printStackTrace();
        }
    }

    /**
     * js 返回的逻辑
     */
    @JavascriptInterface
    public void jsMethodback() {
        Log.d(TAG, "jsMethodBack: 开始加载" + " ");
        // Closes the screen straight away when page script asks to go back.
        ShopPayWebViewActivity.this.finish();
    }

    /**
     * 分享连接
     *
     * @param json
     */
    @JavascriptInterface
    public void jsMethodShare(String json) {
        Log.d(TAG, "AppShare: 开始加载" + "  " + "json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A trailing space is added to the description. A missing title, description or url is
            // passed as an empty string.
            ARouter.getInstance().navigation(ShopShareService.class).shareUrl(ShopPayWebViewActivity.this, jsonObject.optString("title"), jsonObject.optString("description") + " ", jsonObject.optString("url"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private boolean isShopHostUrl(String url) {
        // If the start URL is missing or empty, every candidate is rejected.
        if (isEmpty(url) || isEmpty(url_shop)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String host = target.getHost();
        // Both scheme and host are compared ignoring case. Example: an https candidate passes
        // against an http start URL, because only the host must match. A different host, or a
        // scheme such as ftp, fails.
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(Uri.parse(url_shop).getHost());
    }

    //判空---------------------------------------


    public static boolean isEmpty(String string) {
        // The literal text "null" also counts as empty.
        return (string == null || string.length() == 0
                || "null".equals(string)
        );
    }

    /**
     * Set by an intercepted http navigation. onPause then turns it into isFin.
     */
    boolean isPause = false;

    @Override
    protected void onPause() {
        super.onPause();
        // A pause that comes after an in-page navigation, such as leaving for a payment app, marks
        // the screen to close when it resumes.
        if (isPause) {
            isFin = true;
        }
    }

}
