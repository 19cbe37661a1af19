/*
 * Shows the H5 shop in a WebView and bridges it to native login, payment, sharing, calling and
 * image picking. onCreate reads the intent extras into a base URL and entry page, sets up the
 * WebView with its JavaScript bridges and clients, and loads the page through loadUrl, which adds
 * headers, the gpsource parameter and, on the first call only, the passed-in token. Payment links
 * are handed to a separate pay screen after the return target is recorded, and onResume opens that
 * target once. When an order entry position was passed, two helper scripts are injected after the
 * first page finishes, and a timer polls the page's login state until the page reports a login and
 * the order entry is clicked. Token requests from the page go through TokenService and reload the
 * current shop page with the token appended.
 */
package sybero.sybero_newshop.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_newshop.JumpOrderInterface;
import sybero.sybero_newshop.R;
import sybero.sybero_newshop.ShopConfig;
import sybero.sybero_newshop.event.BaseShopWebHttpEvent;
import sybero.sybero_newshop.listener.ShopJumpInterface;
import sybero.sybero_newshop.service.ShopPayService;
import sybero.sybero_newshop.service.ShopShareService;
import sybero.sybero_newshop.service.TokenService;

/**
 * 商城WebView
 */
@Route(path = "/newshop/shopwebviewactivity")
public class ShopWebViewActivity extends AppCompatActivity {

    String TAG = "ShopWebViewActivity_1";
    String TAG2 = "ShopWebViewActivity_1_sould";
    WebView webView;
    //H5商城跳转路径
    String url_shop;
    /**
     * Address of the page now shown; onPageStarted, onPageFinished, shouldOverrideUrlLoading and
     * jsMethod keep it current, and setToken reloads it with the token appended.
     */
    String url_shop_now = "";
    //H5商城来源
    String source = "";
    /**
     * Default channel value, replaced by the "gpsource" extra when present; loadUrl appends it as
     * gpsource to every URL that lacks one.
     */
    String gpsourceValue = "10003";
    /**
     * Query name for the source value, taken from the page's JSON in jsMethod; when empty,
     * setToken leaves the source pair out.
     */
    String source_Key = "";
    /**
     * Query name for the token; jsMethod overwrites it with the name the page sends, or with an
     * empty string if the page sends none.
     */
    String token_key = "token_key";
    /**
     * Set when a payment link is handed off, and cleared by the next onResume after it reloads
     * order_detial_url, so the redirect happens once per payment.
     */
    boolean isPaying = false;
    /**
     * Page to open after payment; starts as the order detail path with an empty id and is
     * rewritten by the payment branches of shouldOverrideUrlLoading.
     */
    String order_detial_url;
    /**
     * Only the first loadUrl call clears the caches and adds the token from the intent; loadUrl
     * resets this flag on that call.
     */
    boolean isFirst = true;
    String token = "";
    /**
     * Chooses between the two base addresses in initData; every shop URL here is built from
     * webbaseurl.
     */
    boolean isRelease = false;
    String webbaseurl;
    //H5Js是否注册了
    private boolean hasInitJs = false;
    protected ImmersionBar mImmersionBar; //状态栏管理
    //图片路劲回调
    private ValueCallback<Uri[]> uploadMessageAboveL;
    //选择文件请求码
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    //登录后要跳转的订单入口位置，小于 -1 时不跳转
    private int mposition = -2;
    //定时器
    CountDownTimer mCountDownTimer;
    //定时器是否走
    boolean countTimeTag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shop_webview_activity);
        // Registered before any page loads so token-state events can already reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        isFirst = true;
        initImmersionBar();
        // initData must run before initView, since initView loads url_shop, which initData builds.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the user comes back from the pay screen: the order detail page, or the
        // property page for balance payments, is loaded once and the flag is cleared so later
        // resumes do not reload it.
        if (isPaying) {
            isPaying = false;
            //跳转订单详情
            loadUrl(order_detial_url);
        }
    }

    public void getNewWindow() {
        // Lets the window paint the status bar background itself and drops the translucent flag,
        // so the color set below is the one that shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏的颜色
        getWindow().setStatusBarColor(Color.parseColor("#00ffffff"));

    }

    /**
     * Turns the translucent status flag on or off with a bitmask; for example, on ORs the bit into
     * the flags and off ANDs with its complement, leaving every other flag untouched.
     */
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

    protected void initImmersionBar() {
        // Makes the status bar transparent with dark icons; the float is passed to the library as
        // given.
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }


    private void initData() {
        // source and token may be null when the extras are absent; loadUrl only appends the token
        // when it is non-null, non-empty and not the text "null".
        source = getIntent().getStringExtra("source");
        token = getIntent().getStringExtra("token");
        String gpsourceExtra = getIntent().getStringExtra("gpsource");
        if (gpsourceExtra != null) {
            gpsourceValue = gpsourceExtra;
        }

        isRelease = getIntent().getBooleanExtra("isRelease", false);

        if (isRelease) {
            webbaseurl = "https://www.shop-release.example/wap/";
        } else {
            webbaseurl = "https://gs.shop-test.example/wap/";
        }
        order_detial_url = webbaseurl + "pages/order/orderDetail?order_id=";

        url_shop = webbaseurl;
        // With a position of -1 or more, the user page is opened and hasInitJs stays false, so
        // onPageFinished injects the scripts and starts login polling; with the default -2,
        // hasInitJs is set to true and neither happens.
        mposition = getIntent().getIntExtra("position", -2);
        if (mposition >= -1) {
            url_shop += "pages/user/user1";
        } else {
            hasInitJs = true;
        }
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        initWebView();
        // Deletes these two legacy WebView database files from the app data before the first load.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        // initWebView runs first so the bridges and clients are in place before the first request.
        loadUrl(url_shop);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        // JavaScript and DOM storage are needed for the H5 shop itself and for the functions
        // injected in onPageFinished.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        //是否显示隐藏缩放控件
        settings.setDisplayZoomControls(false);
        //是否支持地理定位
        settings.setGeolocationEnabled(true);
        // Geolocation permissions are stored in the app's private "database" directory.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //文字缩放 %
        settings.setTextZoom(100);
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        webView.buildLayer();

        // The activity is exposed under three names, so the page can call any of its
        // @JavascriptInterface methods (jsMethod, jsMethodShare, jsMethodback) through any of
        // these objects.
        webView.addJavascriptInterface(this, "AppLogin");
        webView.addJavascriptInterface(this, "AppShare");
        webView.addJavascriptInterface(this, "AppQuitWebShop");
        //网页登录后停止检测，并跳转到对应的订单入口
        webView.addJavascriptInterface(new JumpOrderInterface(new ShopJumpInterface() {
            @Override
            public void doGoJump() {
                // Stops the login polling: the flag makes any pending tick skip its check, and
                // cancel ends the timer; this assumes doSomeThing has already created
                // mCountDownTimer.
                countTimeTag = false;
                mCountDownTimer.cancel();
                // WebView.loadUrl must run on the UI thread, so the script call is posted there
                // whichever thread invokes doGoJump.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, mposition 0 gives "javascript:jumpOrder(0);", which runs
                        // the function injected in onPageFinished.
                        String js = "javascript:jumpOrder(" + mposition + ");";
                        webView.loadUrl(js);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, js);
                    }
                });
            }
        }), "shopStatusListener");

        // The page can call AppHelper.getAppVersion() to read the constant shop version from
        // ShopConfig.
        webView.addJavascriptInterface(new Object() {
            //供网页获取App版本
            @JavascriptInterface
            public String getAppVersion() {
                return ShopConfig.APPShopVersion;
            }
        }, "AppHelper");
        webView.setWebViewClient(new WebViewClient() {
            // The checks run in order and the first match wins: phone links, then the two payment
            // channel codes, then the WeChat Pay web URL, then ordinary http links, and finally
            // external app schemes.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //拨打电话
                if (request.getUrl().toString().startsWith("tel")) {
                    // Below API 23 the tel link is consumed without dialing, because callPhone
                    // relies on checkSelfPermission, which exists only from API 23.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Stored so that onRequestPermissionsResult can dial the same number again
                        // after the user grants the permission.
                        phoneNumText = request.getUrl().toString();
                        callPhone();
                    }
                    return true;
                } else if (request.getUrl().toString().contains("payment_channel_code=alipay")) {
                    // Without an app that can handle the Alipay scheme, the user gets a toast and
                    // the navigation is consumed, so the payment page never opens.
                    if (!isAliPayInstalled(ShopWebViewActivity.this)) {
                        Toast.makeText(ShopWebViewActivity.this, "检测您未安装支付宝，请先安装支付宝以便用于支付", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    Log.d(TAG2, "shouldOverrideUrlLoading_pay: " + request.getUrl().toString());
                    isPaying = true;
                    //支付返回后跳转订单详情
                    String url_pay = request.getUrl().toString();
                    // The order id comes from the pay_sn pair; for example "…&pay_sn=A123&…"
                    // yields the piece "pay_sn=A123", and substring(7) drops "pay_sn=" to leave
                    // "A123".
                    String[] url_pays = url_pay.split("&");
                    for (int i = 0; i < url_pays.length; i++) {
                        if (url_pays[i].startsWith("pay_sn")) {
                            order_detial_url = webbaseurl + "pages/order/orderDetail?order_id=" + url_pays[i].substring(7);
                        }
                    }
                    //余额支付跳转资产界面
                    if (request.getUrl().getBooleanQueryParameter("balance", false)) {
                        order_detial_url = webbaseurl + "pages/property/property";
                    }
                    // The full payment URL is opened in the separate pay WebView screen, and
                    // onResume takes over when the user returns.
                    ARouter.getInstance().build("/newshop/shoppaywebviewactivity").withString("url", request.getUrl().toString()).navigation();

                    return true;
                } else if (request.getUrl().toString().contains("payment_channel_code=wx_native")) {
                    if (!isWeixinAvilible(ShopWebViewActivity.this)) {
                        Toast.makeText(ShopWebViewActivity.this, "检测您未安装微信，请先安装微信以便用于支付", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    isPaying = true;
                    //支付返回后跳转订单详情
                    String url_pay = request.getUrl().toString();
                    String[] url_pays = url_pay.split("&");
                    for (int i = 0; i < url_pays.length; i++) {
                        if (url_pays[i].startsWith("pay_sn")) {
                            order_detial_url = webbaseurl + "pages/order/orderDetail?order_id=" + url_pays[i].substring(7);
                        }
                    }

                    Uri url = request.getUrl();
                    //余额支付跳转资产界面
                    if (url.getBooleanQueryParameter("balance", false)) {
                        order_detial_url = webbaseurl + "pages/property/property";
                    }
                    // With payment set, the order id, uid and key from the query are built into a
                    // relative return path and passed to ShopPayService for the WeChat payment;
                    // for example pay_sn=A1, uid=7, key=k gives
                    // "pages/order/returnParamet?order_id=A1&perm_id=7&perm_key=k".
                    if (url.getBooleanQueryParameter("payment", false)) {
                        String url3 = "pages/order/returnParamet?order_id=" + url.getQueryParameter("pay_sn") + "&perm_id=" + url.getQueryParameter("uid") + "&perm_key=" + url.getQueryParameter("key");
                        ARouter.getInstance().navigation(ShopPayService.class).shopWxPay(ShopWebViewActivity.this, url3);
                    } else {
                        ARouter.getInstance().build("/newshop/shoppaywebviewactivity").withString("url", request.getUrl().toString()).navigation();
                    }
                    return true;
                } else if (request.getUrl().toString().contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin")) {
                    //微信支付链接加上 redirect_url 后交给支付界面处理
                    Log.d(TAG2, "shouldOverrideUrlLoading: " + request.getUrl().toString());
                    if (!isWeixinAvilible(ShopWebViewActivity.this)) {
                        Toast.makeText(ShopWebViewActivity.this, "检测您未安装微信，请先安装微信以便用于支付", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // Only isPaying is set in this branch, so onResume loads whatever
                    // order_detial_url last held, which may be the base path with an empty id.
                    isPaying = true;

                    // A redirect_url parameter for the shop domain is appended before the URL is
                    // passed to the pay screen.
                    ARouter.getInstance().build("/newshop/shoppaywebviewactivity").withString("url", request.getUrl().toString() + "&redirect_url=gs.shop-test.example").navigation();
                    return true;
                }
                Log.d(TAG2, "shouldOverrideUrlLoading: " + request.getUrl().toString());
                // Ordinary web links are loaded through loadUrl so they get the custom headers and
                // gpsource; returning true stops the WebView from also loading them itself.
                if (request.getUrl().toString().startsWith("http")) {
                    url_shop_now = request.getUrl().toString();
                    loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    try {
                        // These schemes are opened by an outside app; startActivity throws when no
                        // installed app handles the scheme, and the catch consumes the link.
                        if (request.getUrl().toString().startsWith("weixin://") || //微信
                                request.getUrl().toString().startsWith("alipays://") || //支付宝
                                request.getUrl().toString().startsWith("mailto:") || //邮箱
                                request.getUrl().toString().startsWith("tel://"))//电话
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                            startActivity(intent);
                            return true;
                        }

                    } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        return true;
                    }
                }

                // Any other scheme falls through to the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String strUrl, Bitmap favicon) {
                Log.d(TAG, "onPageStarted: 开始加载" + strUrl);
                // Recorded here so setToken still knows the shop page even when a load was not
                // started through shouldOverrideUrlLoading.
                url_shop_now = strUrl;
                super.onPageStarted(view, strUrl, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: 加载完成" + url);
                url_shop_now = url;
                // The helper scripts are injected only once per activity, and only when initData
                // left hasInitJs false, that is, when a position was passed.
                if (!hasInitJs) {
                    hasInitJs = true;
                    // Defines getSyberoShopLoginStatue: it reads the text of the first element
                    // with class "grade" and, when the text is not the logged-out label, calls
                    // shopStatusListener.onShopLogin().
                    String js = "javascript:" +
                            "function getSyberoShopLoginStatue(){ " +
                            "var shopStauts = document.getElementsByClassName('grade')[0].innerText;" +
                            "if(shopStauts != '去登陆'){shopStatusListener.onShopLogin();}};";
                    view.loadUrl(js);
                    SensorsDataAutoTrackHelper.loadUrl2(view, js);
                    // Defines jumpOrder: -1 clicks the second uni-text in the first "title"
                    // element; any other position clicks the uni-view at index position*3 inside
                    // the first "iconBox", so position 2 clicks index 6.
                    String js2 = "javascript:" +
                            "function jumpOrder(position){ " +
                            "if(position == -1){document.getElementsByClassName('title')[0].getElementsByTagName('uni-text')[1].click(); return;"+
                            "} " +
                                " document.getElementsByClassName('iconBox')[0].getElementsByTagName('uni-view')[position*3].click();};";
                    view.loadUrl(js2);
                    SensorsDataAutoTrackHelper.loadUrl2(view, js2);
                    // Starts the delayed login polling; it needs getSyberoShopLoginStatue, defined
                    // just above.
                    doSomeThing();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                //newScale 表示变化后的比例, oldScale 表示变化前的比例
                if ((newScale - oldScale) > 7) {
                    //设置初始的缩放比例
                    view.setInitialScale((int) (oldScale / newScale * 100));
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Logs the failure only; the default handling still runs.
                Log.d(TAG, "onReceivedError: errorCode:" + errorCode);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.d(TAG2, "onShowFileChooser:   " + fileChooserParams);
                // The callback is kept until onActivityResultAboveL answers it; returning true
                // tells the WebView the app will supply the result.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
    }

    /**
     * 延时后定时检测网页登录状态
     */
    private void doSomeThing() {

        // After a 2 second delay, a 3 second timer with a 1 second interval calls onTick right
        // away and then about once a second, so the page's login check runs a few times and then
        // stops.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCountDownTimer = new CountDownTimer(3000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Once doGoJump has cleared the flag, the remaining ticks do nothing.
                        if (countTimeTag) {
                            WebView webView_ = webView;
                            String titleurl = "javascript:getSyberoShopLoginStatue()";
                            webView_.loadUrl(titleurl);
                            SensorsDataAutoTrackHelper.loadUrl2(webView_, titleurl);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                mCountDownTimer.start();

            }
        }, 2 * 1000);
    }


    /**
     * Holds the tel URI from the last intercepted phone link, used as the ACTION_CALL data.
     */
    String phoneNumText = "";

    /**
     * Dials directly when CALL_PHONE is granted; otherwise it either sends the user to the app
     * settings screen (after a prior denial) or asks for the permission, and returns without
     * dialing.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse(phoneNumText);
        intent.setData(data);
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //未授权，判断是否拒绝授权
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //授权已经被拒绝过，提示用户到设置界面开启权限
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent1.setData(uri);
                startActivity(intent1);
            } else {
                //语句会调用到系统显示权限申请窗口
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
            return;
        }
        startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before the first entry is read; on a grant the stored number is dialed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            }
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * 打开图片选择
     */
    private void openImageChooserActivity() {
        // Requests an openable image through the system chooser; FILE_CHOOSER_RESULT_CODE tags the
        // reply for onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Results for this request code are ignored when no file chooser callback is waiting.
            if (null == uploadMessageAboveL) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, data);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Turns the picker reply into the Uri array the WebView expects; a cancelled pick or
        // missing data answers with null, which the WebView treats as no file chosen.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-selection arrives as ClipData, with one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also carries a single data URI, it replaces the clip list, so
                // only that one file is returned.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }


            }
        }
        // Each callback may be answered only once, so it is cleared right after delivery and the
        // next chooser starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 商城入口，是否要自动登陆商城
     *
     * @param url
     */
    private void loadUrl(String url) {

        // Builds the request headers for every load: no-cache, a device tag, a protocol header and
        // the app version name.
        Map<String, String> extraHeaders = new HashMap<String, String>(2);

        //禁止所有缓存
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        extraHeaders.put("M-PBQ-Header", "1.0");
        // WeChat Pay web pages get the shop domain as their Referer.
        if (url.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin")) {
            //微信支付需要带上商城域名作为 Referer
            extraHeaders.put("Referer", "http://gs.shop-test.example");
        }
        try {
            // The version name comes from the package manager; if the lookup fails, the header is
            // simply left out.
            extraHeaders.put("mobileVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a base path with no query gets "?gpsource=10003", and "…?a=1" gets
        // "&gpsource=10003"; after this step the URL always has a query, so the token pairs below
        // can safely start with "&".
        if (!url.contains("gpsource=")) {
            if (url.contains("?")) {
                url += "&gpsource=" + gpsourceValue;
            } else {
                url += "?gpsource=" + gpsourceValue;
            }
        }

        // Only the very first load clears the WebView cache and all web storage, so the login is
        // built from the intent token and not from a stale session.
        if (isFirst) {
            isFirst = false;
            //清除网页缓存
            webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();
            if (token != null && token.length() > 0 && !token.equals("null")) {
                //首次加载时带上传入的 token 自动登录
                url += "&token_key=" + token + "&source_key=" + source;
            }
        }
        webView.loadUrl(url, extraHeaders);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, extraHeaders);
    }

    //网页请求过 token，登录状态变化时需重新获取
    boolean isgetToken = false;


    /**
     * Reloads the current page with the token under the name the page chose, adding the source
     * pair only when source_Key is set; for example ".../cart" with key "t" and token "abc"
     * becomes ".../cart?t=abc", then passes through loadUrl for headers and gpsource.
     */
    public void setToken(String token) {
        Log.d(TAG, "setToken: 开始加载" + url_shop_now + "&" + source_Key + "=" + source);
        // The token is appended only when the current page is on the same scheme and host as the
        // shop base.
        if (!isShopUrl(url_shop_now)) {
            return;
        }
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

    /**
     * Compares only scheme and host, both case-insensitively; port, path and query are ignored,
     * and a null URL or base gives false.
     */
    private boolean isShopUrl(String url) {
        if (url == null || webbaseurl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(webbaseurl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost());
    }

    /**
     * Reached from page script through any of the activity's three bridge names; it parses the
     * JSON before changing any field, so invalid JSON is only logged and leaves the state as it
     * was.
     */
    @JavascriptInterface
    public void jsMethod(String json) {
        Log.d("ShopWebViewActivity_2", "AppLogin: 开始加载  json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString returns an empty string for missing keys, so a payload without
            // "source_key" makes setToken omit the source pair.
            url_shop_now = jsonObject.optString("url");
            token_key = jsonObject.optString("token_key");
            source_Key = jsonObject.optString("source_key");
            // Marks that the page asked for a token, so a later state-2 event in onEventMainThread
            // fetches it again.
            isgetToken = true;
            ARouter.getInstance().navigation(TokenService.class).getToken(new TokenService.OnCallBack() {
                @Override
                public void callBack(String token) {
                    setToken(token);
                }

            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsMethodback() {
        Log.d("ShopWebViewActivity_2", "jsMethodBack: 开始加载 ");
        // Lets the page close the shop screen.
        finish();
    }

    @JavascriptInterface
    public void jsMethodShare(String json) {
        Log.d("ShopWebViewActivity_2", "AppShare: 开始加载  json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Sharing needs both a non-empty title and a URL; otherwise a toast is shown and
            // nothing is shared. A space is appended to the description before it is passed on.
            if (jsonObject.optString("title") != null && !"".equals(jsonObject.optString("title"))
                    && jsonObject.optString("url") != null && !"".equals(jsonObject.optString("url"))) {

                ARouter.getInstance().navigation(ShopShareService.class).shareUrl(this, jsonObject.optString("title"),
                        jsonObject.optString("description") + " ", jsonObject.optString("url"));
            } else {
                Toast.makeText(this, "该功能暂时无法使用，请稍后再试", Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when any installed activity can handle the Alipay scheme URI.
     */
    public static boolean isAliPayInstalled(Context paramContext) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(paramContext.getPackageManager());
        boolean bool = componentName != null;
        return bool;
    }
    /**
     * 判断微信是否安装
     *
     * @param context
     * @return true 已安装 false 未安装
     */
    public static boolean isWeixinAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseShopWebHttpEvent msg) {
        // Refreshes the token only for state code 2 and only if the page had asked for one; the
        // flag is cleared, so later events are ignored until jsMethod runs again.
        if (msg.getStateCode() == 2) {
            if (isgetToken) {
                isgetToken = false;
                ARouter.getInstance().navigation(TokenService.class).getToken(new TokenService.OnCallBack() {
                    @Override
                    public void callBack(String token) {
                        setToken(token);
                    }

                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ShopWebViewActivity_2", "onDestroy: finish ");
        // Unregistered here to match the registration in onCreate, so no events reach the
        // destroyed activity.
        EventBus.getDefault().unregister(this);

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

        //清除网页缓存
        webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();

    }


}
