/*
 * Hosts a web page, opened from an AdvertisingBean or a plain "url" extra, and connects page
 * JavaScript to native actions. getIntentData turns relative URLs into absolute ones using the
 * shop base URL. initWebView configures the WebView, and every load goes through a loadUrl variant
 * that resets cookies and adds no-cache and client-version headers. Page calls to
 * appInterface.onJsCallBack are posted on EventBus tagged with the static webviewTag, and
 * doRealJsAction dispatches them by actionName to share, capture, PDF download, redirect, login
 * and back-navigation handlers. Back presses consult isUseJsRequestCallBak and webviewState, and
 * the code keeps its own historyUrls stack alongside the WebView's back list.
 */
package com.sybero.pbd_common.weight.webview;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.R2;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.entity.WebviewCallBackEventBus;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.service.AdShowBillDeclareDialogService;
import com.sybero.pbd_common.service.BillDeclareService;
import com.sybero.pbd_common.service.GoBillDeclareService;
import com.sybero.pbd_common.service.LoginService;
import com.sybero.pbd_common.service.ShareService;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.entity.event.PrWebViewLoadUrlEvent;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.yanzhenjie.permission.FileProvider;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/common/advertiseforqc")
public class AdvertiseNewActivityForQuickCoup extends BaseCommonActivity implements IWebPageView {

    public static final String TAG = LogUtils.makeLogTag(AdvertiseNewActivityForQuickCoup.class);


    /**
     * Gets a fresh random UUID in initDate. JsInterface stamps this value on every callback event,
     * and doRealJsAction and the load-url event handler compare incoming tags against it. Because
     * the field is static, creating another instance replaces the value that all instances see.
     */
    public static String webviewTag;

    // 需要登录
    public static final int NEED_LOGIN = 3;
    // 下载成功
    public static final int DOWNLOAD_SUCCESS = 1;
    // 下载失败
    public static final int DOWNLOAD_ERROR = 2;
    /**
     * Request codes checked in onActivityResult: 1 routes the result to the chrome client's
     * mUploadMessage and 2 to mUploadMessageForAndroid5. DOWNLOAD_SUCCESS and DOWNLOAD_ERROR reuse
     * the numbers 1 and 2, but only as Handler message codes, so the two sets never meet.
     */
    public int FILECHOOSER_RESULTCODE = 1;
    public int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    /**
     * Filled in getIntentData, either from the "data" extra or built from the "url" and "title"
     * extras. Its redirect page title decides whether the toolbar or the floating back button is
     * shown.
     */
    private AdvertisingBean mAdvertisingBean;
    @BindView(R2.id.main_tool_bar_line)
    LinearLayout toolBarLine;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.mLoadingView)
    View mLoadingView;
    @BindView(R2.id.error_hint)
    LinearLayout mErrorHint;
    /**
     * Starts as the layout's video_fullView. fullViewAddView replaces it with a new
     * FullscreenHolder attached to the decor view, and onDestroy calls removeAllViews on whichever
     * one it holds at that point.
     */
    FrameLayout videoFullView;
    @BindView(R2.id.progress_bar)
    ProgressBar mProgressBar;
    private MInjectedChromeClientForQC mWebChromeClient;
    private Intent mCallPhoneIntent;
    /**
     * URL of the current page. getIntentData, link clicks, goWebBack, goBackToTarget and load-url
     * events change it, and the no-argument loadUrl loads it.
     */
    private String url;
    Context act;

    /**
     * Stack of visited URLs whose last element is treated as the current page. initView,
     * onNewIntent, link clicks, goBackToTarget and load-url events push onto it. goWebBack pops
     * from it and finishes the activity once it is empty.
     */
    private List<String> historyUrls = new ArrayList<>();
    /**
     * Set by either getSnapshot overload after a JPEG is written. onDestroy checks it to decide
     * whether to delete the advertiseShare.jpg copies and their MediaStore row.
     */
    boolean isSaveSuccess = false;
    /**
     * The share dialogs' click listeners read these fields when an item is tapped, not when the
     * dialog is built. Any assignment made while a dialog is open therefore changes what gets
     * shared.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareUrl;
    private String titleValue;
    private SyberoUtilsShareDialog shareDialog;
    /**
     * Parallel lists whose indexes match the OnShareClick cases 0 to 5; index 5 is the copy-link
     * entry. Image-share actions remove the last entry once, guarded by the size check. The lists
     * are never refilled, so any goShare dialog shown after an image share has only five entries.
     */
    private ArrayList<Integer> SNS_ICONS;
    private ArrayList<String> SNS_MSG;

    //记录网页当前状态：0 未加载，1 加载中，2 加载完成，3 加载异常
    private int webviewState = 0;

    /**
     * Message handed to the page's mobileAppCallBack when a back press is routed to the page.
     * initView rebuilds it without the empty actionParam object.
     */
    String jsonBack = "{\"actionGroupName\":\"goBack\",\"actionName\":\"confirmBeforeGoBack\",\"actionParam\":{}}";

    /**
     * Recomputed on every load and every goWebBack: true only when the URL's isBlockPrBack query
     * value is exactly "1". When true and the page has finished loading (webviewState 2), back
     * presses are sent to the page through loadJsCall instead of navigating.
     */
    private boolean isUseJsRequestCallBak = false;


    //是否为电影详情页

    private boolean mIsMovie;

    /**
     * Read by startProgress90 when the simulated bar reaches 900, to decide whether to run the
     * final 900 to 1000 phase straight away.
     */
    public boolean mPageFinish;

    /**
     * Becomes true once the simulated progress reaches 900. Until then progressChanged ignores the
     * WebView's real progress.
     */
    public boolean mProgress90;


    public static String getWebviewTag() {
        return webviewTag;
    }

    /**
     * Bound to the reload button in the error hint. It swaps the error hint for the loading view
     * and reloads the current url with fresh cookies and headers.
     */
    @OnClick(R2.id.reload)
    void reload(View v) {
        mErrorHint.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        loadUrl();
    }

    /**
     * Handles a new intent delivered to an existing instance. It re-reads url and title from the
     * new extras and pushes the new url onto the existing history, so earlier pages stay below it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
        initActionBarView();
        historyUrls.add(url);
        loadUrl();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_advertise_new;
    }

    /**
     * checkSdkVersion runs before the layout inflates its WebView because
     * WebView.enableSlowWholeDocumentDraw only takes effect when called before any WebView is
     * created. Without it, getSnapshot's draw would capture only the visible area rather than the
     * whole document.
     */
    @Override
    public void beforesetLayout() {
        super.beforesetLayout();
        checkSdkVersion();
    }

    /**
     * Order matters here. getIntentData must set url and mAdvertisingBean before initActionBarView
     * reads the title and before loadUrl runs. ButterKnife.bind must come before any code that
     * touches the bound views.
     */
    @Override
    protected void initView() {
        super.initView();
        act=this;

        getIntentData(getIntent());

        ButterKnife.bind(this);

        videoFullView = (FrameLayout) findViewById(R.id.video_fullView);

        initActionBarView();

        initWebView();

        historyUrls.add(url);

        loadUrl();

        // Replaces the field's initial string with the same two keys but no actionParam. The
        // resulting JSON contains no single quotes, which loadJsCall needs because it wraps the
        // string in single quotes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actionGroupName", "goBack");
            jsonObject.put("actionName", "confirmBeforeGoBack");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonBack = jsonObject.toString();

    }

    private void fullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void checkSdkVersion() {
        // enableSlowWholeDocumentDraw exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    /**
     * Creates a new webviewTag for this instance and fills the six share targets in the order that
     * the OnShareClick switch cases expect.
     */
    @Override
    protected void initDate() {
        super.initDate();
        webviewTag = UUID.randomUUID().toString();
        SNS_ICONS = new ArrayList<>();
        SNS_ICONS.add(R.drawable.pr_utils_sns_weixin_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_weixin_timeline_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qy_wx_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qqfriends_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qzone_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_copy_url_icon);
        SNS_MSG = new ArrayList<>();
        SNS_MSG.add("微信");
        SNS_MSG.add("朋友圈");
        SNS_MSG.add("企业微信");
        SNS_MSG.add("QQ");
        SNS_MSG.add("QQ空间");
        SNS_MSG.add("复制链接");
    }

    /**
     * Sets the title from the bean, then lets a non-blank cached "advertiseTitle" override it and
     * clears that key. getIntentData reads and clears the same key first in both initView and
     * onNewIntent, so this override only sees a value written between those calls.
     */
    protected void initActionBarView() {
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(mAdvertisingBean.getRedirectPageTitle());
        if (CommonUtils.isNotBlank(SPUtils.readStringFromCache("advertiseTitle"))) {
            getSupportActionBar().setTitle(SPUtils.readStringFromCache("advertiseTitle"));
            SPUtils.cleanCacheKey("advertiseTitle");
        }
        toolBar.setNavigationIcon(R.drawable.ic_back);  //设置导航栏图标
        // With isUseJsRequestCallBak set, state 2 (page loaded) sends jsonBack to the page, and
        // states 0, 1 and 3 navigate back natively. The canGoBack branches are identical. Without
        // the flag, every press goes straight to goWebBack.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUseJsRequestCallBak) {
                    if (webView.canGoBack()) {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();//去执行同名js
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }
                    } else {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }
                    }
                } else {
                    goWebBack();
                }
            }
        });

        //单独窗口的样式修改
        if (CommonUtils.isNotBlank(mAdvertisingBean.getRedirectPageTitle())) {
            toolBarLine.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        } else {    //tab展示样式
            toolBarLine.setVisibility(View.GONE);
            getSupportActionBar().hide();
            btnBack.setVisibility(View.VISIBLE);
        }

        // The floating back button uses the same decision table as the toolbar navigation icon.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUseJsRequestCallBak) {
                    if (webView.canGoBack()) {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }

                    } else {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }
                    }
                } else {
                    goWebBack();
                }
            }
        });
    }

    /**
     * When the error hint is showing, the page is not in a state to answer, so this falls back to
     * native back navigation. Otherwise it calls mobileAppCallBack with jsonBack, and the page
     * decides whether to go back, for example by posting a goBack action.
     */
    private void loadJsCall() {
        if (mErrorHint.isShown()) {
            goWebBack();
        } else {
            webView.loadUrl("javascript:mobileAppCallBack('" + jsonBack + "')");

        }
    }

    /**
     * 模块跳转打开页面路由方法
     */

    public static Intent getActivityIntent(Context context, AdvertisingBean mAdvertisingBean) {
        // Puts the bean under "data". getIntentData checks that key before the plain "url" and
        // "title" extras.
        Intent intent = new Intent(context, AdvertiseNewActivityForQuickCoup.class);
        intent.putExtra("data", mAdvertisingBean);
        return intent;
    }

    private void getIntentData(Intent intent) {

        // Resets mIsMovie to false on every intent. This method does not read the "mIsMovie" extra
        // that the static loadUrl writes.
        mIsMovie = false;

        mAdvertisingBean = intent.getParcelableExtra("data");

        if (mAdvertisingBean == null) {
            mAdvertisingBean = new AdvertisingBean();
            // Keeps the previous url when the extra is absent, so an onNewIntent without a "url"
            // extra reloads the current page.
            url = intent.getStringExtra("url") == null ? url : intent.getStringExtra("url");
            titleValue = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
            // Anything not starting with "http" (which also covers "https") is treated as
            // relative. For example, "item/1" becomes the shop base URL followed by "item/1".
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + url;
            }
            mAdvertisingBean.setRedirectUrl(url);
            mAdvertisingBean.setRedirectPageTitle(titleValue);
        } else {
            String mainBarUrl = mAdvertisingBean.getRedirectUrl();    //相对地址需拼接商城根地址
            if (!TextUtils.isEmpty(mainBarUrl) && !mainBarUrl.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + mAdvertisingBean.getRedirectUrl();
            } else {
                url = mainBarUrl;
            }
        }
        // A non-blank cached "advertiseTitle" takes priority over both extras and is used here as
        // a URL, with the same relative-to-base rule. The key is then cleared, so it applies to
        // only one open.
        if (CommonUtils.isNotBlank(SPUtils.readStringFromCache("advertiseTitle"))) {
            //本地缓存中有广告跳转地址时优先使用
            String mainBarUrl = SPUtils.readStringFromCache("advertiseTitle");
            if (!TextUtils.isEmpty(mainBarUrl) && !mainBarUrl.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + mainBarUrl;
            } else {
                url = mainBarUrl;
            }
            SPUtils.cleanCacheKey("advertiseTitle");
        }
    }

    private void initWebView() {
        mProgressBar.setVisibility(View.VISIBLE);

        // Enables JavaScript, DOM storage, the app cache, multiple windows and zoom without
        // on-screen controls. It uses a wide viewport without overview mode and narrow-column
        // layout.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setLoadWithOverviewMode(false);    //不使用overview模式加载页面
        mWebSettings.setSaveFormData(true);             //保存表单数据
        mWebSettings.setAppCacheEnabled(true);          //启用H5缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  //设置缓存模式
        mWebSettings.setUseWideViewPort(true);  //使用宽视图
        mWebSettings.setJavaScriptEnabled(true);  //开启js
        mWebSettings.setBlockNetworkImage(false);  //允许加载网络图片
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //设置布局算法
        mWebSettings.setSupportMultipleWindows(true);   //支持多窗口
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setGeolocationEnabled(true);    // 设置可以访问地理位置
        // The geolocation permission database is kept in the app's private "database" directory.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationDatabasePath(dir);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http resources are allowed inside https pages.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//android 5 允许http https
        }

        // Fixing text zoom at 100 stops the system font-size setting from rescaling page text.
        mWebSettings.setTextZoom(100);
        //开启webView绘图缓存
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();

        webView.buildLayer();


        // The chrome client gets the same "appInterface" name and JsInterface class registered
        // below, plus this activity as its IWebPageView. It calls back into progressChanged,
        // fullViewAddView and the other interface methods here.
        mWebChromeClient = new MInjectedChromeClientForQC("appInterface", JsInterface.class, this);

        webView.setWebChromeClient(mWebChromeClient);
        // Exposed as window.injectedObject, which the handlers injected by addImageClickListener
        // call.
        webView.addJavascriptInterface(new ImageClickInterface(this), "injectedObject");

        // Exposed as window.appInterface; pages call onJsCallBack on it to send action JSON to
        // doRealJsAction.
        webView.addJavascriptInterface(new JsInterface(), "appInterface");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: ");
                if (url.startsWith("http")) {//点击网页里面的另一个链接时得到url
                    addLastUrlToHistoryList(url);   //添加当前加载界面url到历史列表
                    loadUrl();

                } else if (url.contains("tel")) {
                    PhoneUtils.call(url.substring(url.lastIndexOf("/") + 1));
                } else {//头重定向的伪页面回退。
                    loadUrl(historyUrls.get(historyUrls.size() - 1));
                }
                return true;
            }

            // Marks state 1 (loading), which makes back presses navigate natively even when the
            // page asked to intercept them.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "onPageStarted: 开始加载");
                super.onPageStarted(view, url, favicon);
                mLoadingView.setVisibility(View.VISIBLE);
                webviewState = 1;

            }

            // Marks state 2. Only in this state can an isBlockPrBack page receive back presses
            // through loadJsCall.
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: 加载完成");
                mLoadingView.setVisibility(View.GONE);
                webviewState = 2;
                super.onPageFinished(view, url);
            }

            // Treats a zoom jump of more than 7 as abnormal and resets the initial scale to
            // old/new as a percentage. For example, a jump from 1.0 to 9.0 gives (1.0 / 9.0) × 100
            // = 11.1, so setInitialScale(11).
            @Override
            public void onScaleChanged(WebView webView, float oldScale, float newScale) {
                super.onScaleChanged(webView, oldScale, newScale);
                if (newScale - oldScale > 7) {
                    //异常放大，缩回去。
                    float scale = (oldScale / newScale) * 100;
                    webView.setInitialScale((int) scale);
                }
            }

            // This older callback signature reports load failures. The handler shows the error
            // hint and sets state 3, so back presses navigate natively.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d(TAG, "onReceivedError: errorCode:" + errorCode);
                receiverError();
                webviewState = 3;
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

    }

    @Override
    public void hindProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Only the simulated 0 to 90 percent animation starts here. Real progress takes over in
     * progressChanged after that.
     */
    @Override
    public void startProgress() {
        startProgress90();
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps the page's fullscreen view, such as video, in a new FullscreenHolder added directly to
     * the window decor view, so it covers the whole layout. showVideoFullView and
     * hindVideoFullView then toggle this holder.
     */
    @Override
    public void fullViewAddView(View view) {
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        videoFullView = new FullscreenHolder(this);
        videoFullView.addView(view);
        decor.addView(videoFullView);
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    /**
     * Real progress (0 to 100) is scaled by 10 to match the bar's 0 to 1000 steps. It is applied
     * only after the simulated phase reaches 900, and only above 900, so the bar never moves
     * backwards. For example, 95 becomes 950 and is shown, 80 becomes 800 and is ignored, and 100
     * becomes 1000 and hides the bar.
     */
    @Override
    public void progressChanged(int newProgress) {

        if (mProgress90) {
            newProgress *= 10;

            if (newProgress > 900) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == 1000) {//100%加载完成
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void addImageClickListener() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.imageClick(this.getAttribute(\"src\")," +
                "this.getAttribute(\"has_link\"));" +
                "}" +
                "}})()");


        // Anchors get the same treatment: each click reports its "type" and "item_pk" attributes
        // to textClick. Only elements that exist when this script runs get handlers, and any
        // onclick they already had is overwritten.
        String webUrl = "javascript:(function(){var objs =document.getElementsByTagName(\"a\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.textClick(this.getAttribute(\"type\")," +
                "this.getAttribute(\"item_pk\"));" +
                "}" +
                "}})()";
        webView.loadUrl(webUrl);

    }

    /**
     * IWebPageView entry point for errors. It does the same work as receiverError: hide the page
     * and loading view, pick a toast by network state, and show the reload hint.
     */
    @Override
    public void onReceiverError() {
        mLoadingView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        if (NetWorkUtils.checkNetWork(this)) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍后重试");
        } else {
            ToastUtils.getInstance().showMessage("连接服务器失败，请检查网络后重试");
        }
        mErrorHint.setVisibility(View.VISIBLE);
    }


    /**
     * Schedules 900 runnables, where step k sets progress k after 2k ms, so the bar climbs to 900
     * over about 1.8 seconds. The final step sets mProgress90 and, if mPageFinish is already true,
     * starts the last phase.
     */
    public void startProgress90() {
        for (int i = 0; i < 900; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);

                    if (progress == 900) {

                        mProgress90 = true;

                        if (mPageFinish) {
                            startProgress90to100();
                        }

                    }

                }
            }, progress * 2);
        }
    }

    /**
     * Schedules steps with progress 901 to 1001 at 2 ms per unit, measured from this call. The bar
     * is hidden when 1000 is reached.
     */
    public void startProgress90to100() {
        for (int i = 900; i <= 1000; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);

                    if (progress == 1000) {
                        mProgressBar.setVisibility(View.GONE);
                    }

                }
            }, progress * 2);
        }
    }

    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    /**
     * Ends the chrome client's fullscreen custom view and returns to portrait. onKeyDown calls it
     * so Back leaves fullscreen before any page navigation.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            mWebChromeClient.mUploadMessage(intent, resultCode);
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            mWebChromeClient.mUploadMessageForAndroid5(intent, resultCode);
        } else if (requestCode == NEED_LOGIN && resultCode == RESULT_CANCELED) {

            // A cancelled login is treated as a back press, leaving the page that asked for login.
            goWebBack();
        } else if (requestCode == NEED_LOGIN && resultCode == RESULT_OK) {
            // 登录成功 ，刷新且需回退
            String url = "";
            if (historyUrls.size() > 0) {
                url = historyUrls.get(historyUrls.size() - 1);
                historyUrls.remove(historyUrls.size() - 1);
            }
            if (url.equals("")) {
                loadUrl();
            } else {
                loadUrl(url);
            }

        }
    }


    /**
     * Back first leaves a fullscreen custom view. Otherwise it follows the same decision table as
     * the toolbar buttons. The method returns true only for the custom-view case and for the
     * flagged canGoBack branch; every other path acts and then returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebChromeClient.inCustomView()) {
                hideCustomView();
                return true;
            } else {
                if (isUseJsRequestCallBak) {
                    if (webView.canGoBack()) {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }
                        return true;

                    } else {
                        switch (webviewState) {
                            case 0://刚进入界面，未加载成功
                                goWebBack();
                                break;
                            case 1://加载中
                                goWebBack();
                                break;
                            case 2:
                                loadJsCall();
                                break;
                            case 3://加载异常
                                goWebBack();
                                break;
                        }
                    }
                } else {
                    goWebBack();
                }
            }
        }
        return false;
    }

    /**
     * Pops the current page, and finishes the activity if nothing is left either before or after
     * the pop. Otherwise it recomputes the intercept flag from the new top and moves the WebView
     * back one entry. For example, history [A, B] becomes [A], the flag is read from A and the
     * WebView goes back. History [A] becomes empty and the activity finishes. The two stacks stay
     * in step only when pushes and WebView loads happen one for one.
     */
    private void goWebBack() {
        if (historyUrls.size() == 0) {
            finish();
            return;
        }
        historyUrls.remove(historyUrls.size() - 1);
        if (historyUrls.size() == 0) {
            finish();
            return;
        }
        url = historyUrls.get(historyUrls.size() - 1);
        if ("1".equals(getValueByName(url, "isBlockPrBack"))) {
            isUseJsRequestCallBak = true;
        } else {
            isUseJsRequestCallBak = false;
        }
        webView.goBack();
    }

    /**
     * Loads the given URL with the same flag, cookie and header handling as loadUrl(). It does not
     * update url or historyUrls, so callers that need the history must keep it themselves.
     */
    private void loadUrl(String loadUrl) {
        if ("1".equals(getValueByName(loadUrl, "isBlockPrBack"))) {
            isUseJsRequestCallBak = true;
        } else {
            isUseJsRequestCallBak = false;
        }
        synCookies(loadUrl);
        Map<String, String> extraHeaders = new HashMap<String, String>(2);
        // The no-cache headers make the server return fresh content. mobileModel and mobileVersion
        // tell it the platform and app version name.
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionValue = packageInfo.versionName;
            extraHeaders.put("mobileVersion", versionValue + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        webView.loadUrl(loadUrl, extraHeaders);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView with the activity so media and scripts do not keep running in the
        // background.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers affects JavaScript timers for all WebViews in the process, not just this
        // one.
        webView.resumeTimers();

        // Forces portrait unless landscape was requested explicitly.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before teardown so no event reaches a destroyed WebView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        videoFullView.removeAllViews();

        if (webView != null) {

            // Detaches the WebView from its parent and clears it, its clients and its content
            // before destroy(), so it holds no reference back to this activity. Setting the field
            // to null afterwards stops later code from using the destroyed view.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();

            if (viewGroup != null) {

                viewGroup.removeView(webView);

            }


            webView.removeAllViews();

            webView.loadUrl("about:blank");

            webView.stopLoading();

            webView.setWebChromeClient(null);

            webView.setWebViewClient(null);

            webView.destroy();

            webView = null;

        }


        // If a snapshot was saved, removes the shared image from both locations used for
        // advertiseShare.jpg (external storage root and the app's pictures directory). It also
        // deletes the MediaStore row whose DATA column equals the external-storage path.
        if (isSaveSuccess) {
            String filePathWithName = Environment.getExternalStorageDirectory() + "/pbdCapturePic/advertiseShare.jpg";
            FileUtils.deleteFile(new File(filePathWithName));
            FileUtils.deleteFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pbdCapturePic/advertiseShare.jpg"));
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=" + "\"" + filePathWithName + "\"", null);
        }

    }


    /**
     * Starts the activity with "url" and "mIsMovie" extras. No FLAG_ACTIVITY_NEW_TASK is added, so
     * callers should pass an Activity context.
     */
    public static void loadUrl(Context context, String url, boolean isMovie) {

        Intent intent = new Intent(context, AdvertiseNewActivityForQuickCoup.class);

        intent.putExtra("url", url);

        intent.putExtra("mIsMovie", isMovie);

        context.startActivity(intent);

    }

    /**
     * Makes the clicked link the current url and pushes it, so the no-argument loadUrl and
     * goWebBack see it as the top of the history.
     */
    private void addLastUrlToHistoryList(String url2) {
        url = url2;
        historyUrls.add(url);
    }

    private void loadUrl() {
        // The blank check keeps getValueByName from being called on a null url, since it calls
        // substring on its argument.
        if (CommonUtils.isNotBlank(url)) {
            if ("1".equals(getValueByName(url, "isBlockPrBack"))) {
                isUseJsRequestCallBak = true;
            } else {
                isUseJsRequestCallBak = false;
            }
        } else {
            isUseJsRequestCallBak = false;
        }
        synCookies(url);
        Map<String, String> extraHeaders = new HashMap<String, String>(2);
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            extraHeaders.put("mobileVersion", versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        webView.loadUrl(url, extraHeaders);
    }


    /**
     * Takes the text after the first '?', or the whole string when there is none (indexOf returns
     * -1, plus 1 gives 0), splits it on '&' and returns the first item containing name, with
     * "name=" removed. For example, "…?a=2&isBlockPrBack=1" gives "1". The match is by substring,
     * and a trailing "#frag" stays attached, so "isBlockPrBack=1#top" gives "1#top", not "1". It
     * returns "" when nothing matches.
     */
    public static String getValueByName(String url, String name) {
        String value = "";
        String str = url.substring(url.indexOf("?") + 1);
        String[] items = str.split("&");
        for (String item : items) {
            if (item.contains(name)) {
                value = item.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    /**
     * Clears every cookie in the WebView store, then sets the app session cookie with path=/ only
     * when the URL's host matches the shop base URL. Pages on other hosts therefore load with no
     * cookies at all.
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie(); //清除原有的cookie，重新设置
        CookieSyncManager.getInstance().sync();
        Map<String, String> headers = new HashMap<String, String>();
        PrRequestManager.addSessionCookie(headers);
        if (isAppHost(url)) {
            cookieManager.setCookie(url, headers.get("Cookie") + ";path=/;");
        }
        CookieSyncManager.getInstance().sync();
    }

    private boolean isAppHost(String checkUrl) {
        if (TextUtils.isEmpty(checkUrl) || TextUtils.isEmpty(RootApplication.getBaseShopUrl())) {
            return false;
        }
        String host = Uri.parse(checkUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(RootApplication.getBaseShopUrl()).getHost());
    }


    /**
     * WebViewClient-side error handler. It hides the page, picks the toast text by whether a
     * network is available, and shows the reload hint.
     */
    private void receiverError() {
        mLoadingView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        if (NetWorkUtils.checkNetWork(this)) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍后重试");
        } else {
            ToastUtils.getInstance().showMessage("连接服务器失败，请检查网络后重试");
        }
        mErrorHint.setVisibility(View.VISIBLE);
    }


    /**
     * Delivered on the main thread even though JsInterface posts from the WebView's bridge thread.
     * Actions that write image or PDF files first request storage permission; all other actions go
     * straight to doRealJsAction. Data that is not valid JSON is logged and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebviewCallBackEventBus callBackEventBus) {

        // data 执行 js对应的 actionName
        String data = callBackEventBus.getData();
        if (StringUtils.isNotEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String actionName = jsonObject.optString("actionName");
                //保存图片先检查权限是否允许使用SD卡
                if ("shareImage".equals(actionName) || "pdf".equals(actionName)
                        || "captureScreen".equals(actionName) || "saveImageByProtoCapture".equals(actionName)
                        || "shareImageByProtoCapture".equals(actionName) || "shareImageByHTML5Capture".equals(actionName)) {
                    PermissionUtils.requestPermission(this, CommonPermissionHelper.getSDPermission(), new PermissionUtils.OnPermissionBack() {
                        @Override
                        public void onResult(boolean isSucc) {
                            if (isSucc) {
                                doRealJsAction(callBackEventBus);
                            } else {
                                ToastUtils.getInstance().showMessage("没有存储权限");
                            }
                        }

                        @Override
                        public void cancelDialog() {

                        }

                        @Override
                        public void comeBack() {

                        }
                    }, Permission.Group.STORAGE);
                } else {
                    doRealJsAction(callBackEventBus);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Handles only events whose tag matches this instance's webviewTag; the comparison uses
     * reference equality (==), not equals. Any exception thrown while handling an action is caught
     * at the bottom and only printed, so a malformed action has no visible effect.
     */
    private void doRealJsAction(WebviewCallBackEventBus callBackEventBus) {
        //判断是否是该webview发起的回调
        if (callBackEventBus.getTag() == webviewTag) {

            String data = callBackEventBus.getData();

            if (StringUtils.isJson(data)) {
                try {
                    JSONObject o = new JSONObject(data);
                    if (CommonUtils.isNotBlank(o.optString("actionName"))) {

                        String actionName = o.optString("actionName");

                        JSONObject actionParam = new JSONObject();
                        // A missing actionParam leaves an empty object, so the optString and
                        // optInt calls below fall back to their defaults.
                        if (o.has("actionParam")) {
                            actionParam = o.getJSONObject("actionParam");
                        }
                        switch (actionName) {
                            // Draws the whole page into advertiseShare.jpg in the app's pictures
                            // directory, then shares that file. When RootApplication.isIsPbd() is
                            // true, the local dialog uses the bitmap read back from disk and keeps
                            // whatever shareTitle was last set. Otherwise the file goes to
                            // ShareService with the actionParam title.
                            case "shareImage":
                                getSnapshot(false, "advertiseShare");
                                String filePathWithName = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic/advertiseShare.jpg";
                                if (RootApplication.isIsPbd()) {
                                    Bitmap bitmap = ImageUtil.getDiskBitmap(filePathWithName);
                                    //图片分享不提供复制链接，去掉最后一项，图标和msg必须同时修改数量
                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }
                                    shareDialog = new SyberoUtilsShareDialog(AdvertiseNewActivityForQuickCoup.this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
                                        @Override
                                        public void OnShareClick(int whatIndex) {
                                            switch (whatIndex) {
                                                case 0:
                                                    //分享给微信好友
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, false, bitmap, shareTitle, shareTitle);
                                                    break;
                                                case 1:
                                                    //分享到朋友圈
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, true, bitmap, shareTitle, shareTitle);
                                                    break;
                                                case 2:
                                                    //分享到企业微信
                                                    ShareUtils.shareToQYWXImg(AdvertiseNewActivityForQuickCoup.this, filePathWithName);
                                                    break;
                                                case 3:
                                                    //分享给QQ好友
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName, true);
                                                    break;
                                                case 4:
                                                    //分享到QQ空间
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName, false);
                                                    break;
                                            }
                                        }
                                    });
                                    shareDialog.show();
                                } else {
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    ARouter.getInstance().navigation(ShareService.class).shareImg(RootApplication.currActivity, filePathWithName, shareTitle, shareTitle);
                                }
                                break;
                            // When RootApplication.isIsPbd() is true, group "share2" requires
                            // login. Without it, the login screen opens with NEED_LOGIN, and its
                            // result reloads the page in onActivityResult rather than retrying the
                            // share.
                            case "shareURL":
                                // Pbd 应用与其他应用分别处理
                                if (RootApplication.isIsPbd()) {
                                    if ("share2".equals(o.optString("actionGroupName"))) {

                                        if (PrRequestManager.isLogin()) {
                                            goShare(actionParam);
                                        } else {
                                            ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath()).navigation(this, NEED_LOGIN);
                                        }

                                    } else {

                                        goShare(actionParam);
                                    }
                                } else {

                                    shareUrl = actionParam.optString("shareUrl");
                                    shareDescription = actionParam
                                            .optString("shareDetail", "暂无");
                                    shareTitle = actionParam.optString(
                                            "shareTitle", "示例应用");
                                    ARouter.getInstance().navigation(ShareService.class).shareUrl(RootApplication.currActivity, shareTitle, shareDescription, shareUrl);
                                }
                                break;
                            case "redirectToBrowser":
                                // Opens targetUrl in an external app via ACTION_VIEW.
                                Uri uri = Uri.parse(actionParam.optString("targetUrl"));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                break;
                            case "redirectToApp":

                                // Opens a native screen named in targetAppUrl, but only when the
                                // WebView's current page is on the app host. The class name
                                // appears in angle brackets before a query string. For example,
                                // "app<com.x.DetailActivity>?id=5&t=2" leaves "?id=5&t=2", which
                                // becomes "id=5&t=2" and gives extras id="5" and t="2". Pairs
                                // without exactly one '=' are skipped. An unknown class is logged
                                // and nothing is started.
                                String targetUrl = actionParam.optString("targetAppUrl");
                                if (CommonUtils.isNotBlank(targetUrl)) {
                                    if (!isAppHost(webView.getUrl())) {
                                        break;
                                    }
                                    String classPath = StringUtils.getClassNameFromRedirectUrl(targetUrl);
                                    String[] urlParts = targetUrl.split("<" + classPath + ">");
                                    ArrayList<String> parmName = new ArrayList<>();
                                    ArrayList<String> parmValue = new ArrayList<>();
                                    if (urlParts.length > 1) {
                                        String urlSecond = urlParts[1].toString();
                                        urlSecond = urlSecond.replaceAll("\\?", "");
                                        String[] param = urlSecond.split("&");
                                        for (int i = 0; i < param.length; i++) {
                                            String[] value = param[i].split("=");
                                            if (value.length == 2) {
                                                parmName.add(value[0]);
                                                parmValue.add(value[1]);
                                            }
                                        }
                                    }
                                    Intent intent2 = new Intent();
                                    try {
                                        Class c = Class.forName(classPath);
                                        intent2.setClass(this, c);
                                        if (parmName.size() != 0 && parmName.size() == parmValue.size()) {
                                            for (int i = 0; i < parmName.size(); i++) {
                                                intent2.putExtra(parmName.get(i), parmValue.get(i));
                                            }
                                        }
                                        startActivity(intent2);
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Without targetAppUrl, the module/behavior pair
                                    // "bill"/"declare" starts the bill declaration flow, and
                                    // billDeclaration "redirectToBillDeclare" shows its prompt.
                                    // That prompt redirects to login when the user is not logged
                                    // in.
                                    if ("bill".equals(actionParam.optString("module"))
                                            && "declare".equals(actionParam.optString("behavior"))) {
                                        goBillDeclare(actionParam);
                                    } else if ("redirectToBillDeclare".equals(actionParam.optString("billDeclaration"))) {
                                        if (showBillDeclareDialog()) {

                                            return;
                                        }
                                    }
                                }
                                break;

                            case "loginToApp":
                                // If the user is already logged in, up to three silent re-logins
                                // are tried through LoginService before falling back to the login
                                // screen. tryCount is only ever incremented, so once three
                                // attempts are used, every later request opens the login screen
                                // directly.
                                if ("login".equals(o.optString("actionGroupName"))) {
                                    if (PrRequestManager.isLogin()) {
                                        if (tryCount < 3) {
                                            ARouter.getInstance().navigation(LoginService.class).tryLogin();
                                            tryCount++;
                                        } else {
                                            ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath()).navigation(this, NEED_LOGIN);
                                        }

                                    } else {
                                        ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath()).navigation(this, NEED_LOGIN);
                                    }
                                }
                                break;
                            case "goBack":
                                // Goes back through goWebBack while the WebView has history.
                                // Otherwise it blanks the page and closes the activity.
                                if (webView.canGoBack()) {
                                    goWebBack();
                                } else {
                                    webView.loadUrl("about:blank");
                                    finish();
                                }
                                break;
                            case "goBackToExit":
                                webView.loadUrl("about:blank");
                                finish();
                                break;
                            case "goBackToTarget":
                                // Pushes targetHttpUrl and loads it. Unlike intent URLs, it is not
                                // prefixed with the shop base URL.
                                url = actionParam.optString("targetHttpUrl");
                                historyUrls.add(url);
                                loadUrl();
                                break;
                            case "captureScreen":
                                // Saves the whole page as advertiseNewCapture.jpg in the app's
                                // pictures directory and shows a saved toast.
                                String filePath97 = "advertiseNewCapture";
                                getSnapshot(true, filePath97);
                                break;
                            case "pdf":
                                //下载到本地后打开pdf
                                getPDF(actionParam.optString("pdfurl"));

                                break;
                            case "saveImageByProtoCapture":
                                // { "actionGroupName": "mapzj", "actionName": "saveImageByProtoCapture", "actionParam": { "width": 541,
                                // "height": 132,"startX": 0, "startY": 26}}
                                //传入的是dp值，换算为px
                                int width3 = actionParam.optInt("width");
                                int height3 = actionParam.optInt("height");
                                int startX3 = actionParam.optInt("startX");
                                int startY3 = actionParam.optInt("startY");

                                startX3 = DensityUtils.dp2px(this, startX3);
                                startY3 = DensityUtils.dp2px(this, startY3);

                                width3 = DensityUtils.dp2px(this, width3);
                                height3 = DensityUtils.dp2px(this, height3);
                                getSnapshot(true, Environment.getExternalStorageDirectory() + "/DCIM/pbdCapturePic", "advertiseNewCapture" + System.currentTimeMillis() + ".jpg", startX3, startY3, width3, height3);
                                break;
                            case "shareImageByProtoCapture"://分享截图
                                // { "actionGroupName": "mapzj", "actionName": "shareImageByProtoCapture", "actionParam": { "width": 541,
                                // "height": 132,"startX": 0, "startY": 26}}
                                //传入的是dp值，换算为px
                                int width4 = actionParam.optInt("width");
                                int height4 = actionParam.optInt("height");
                                int startX4 = actionParam.optInt("startX");
                                int startY4 = actionParam.optInt("startY");

                                startX4 = DensityUtils.dp2px(this, startX4);
                                startY4 = DensityUtils.dp2px(this, startY4);

                                width4 = DensityUtils.dp2px(this, width4);
                                height4 = DensityUtils.dp2px(this, height4);
                                getSnapshot(false, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic", "advertiseShare.jpg", startX4, startY4, width4, height4);
                                String filePathWithName2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic/advertiseShare.jpg";

                                Bitmap ss = ImageUtil.getDiskBitmap(filePathWithName2);

                                if (RootApplication.isIsPbd()) {
                                    //图片分享不提供复制链接，去掉最后一项，图标和msg必须同时修改数量
                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }
                                    shareDialog = new SyberoUtilsShareDialog(AdvertiseNewActivityForQuickCoup.this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
                                        @Override
                                        public void OnShareClick(int whatIndex) {
                                            switch (whatIndex) {
                                                case 0:
                                                    //分享给微信好友
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, false, ss, shareTitle, shareTitle);
                                                    break;
                                                case 1:
                                                    //分享到朋友圈
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, true, ss, shareTitle, shareTitle);
                                                    break;
                                                case 2:
                                                    //分享到企业微信
                                                    ShareUtils.shareToQYWXImg(AdvertiseNewActivityForQuickCoup.this, filePathWithName2);
                                                    break;
                                                case 3:
                                                    //分享给QQ好友
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName2, true);
                                                    break;
                                                case 4:
                                                    //分享到QQ空间
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName2, false);
                                                    break;
                                            }
                                        }
                                    });
                                    shareDialog.show();
                                } else {
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    ARouter.getInstance().navigation(ShareService.class).shareImg(RootApplication.currActivity, filePathWithName2, shareTitle, shareTitle);
                                }

                                break;
                            case "shareImageByHTML5Capture":
                                // { "actionGroupName": "mapzj", "actionName": "shareImageByHTML5Capture", "actionParam": { "imageData": 541,"width": 541,
                                // "height": 132}}
                                String imageData = actionParam.optString("imageData");
                                String[] imageDataArray = imageData.split(",");
                                if (imageDataArray.length == 2 && imageDataArray[0].startsWith("data:image")) {
                                    imageData = imageDataArray[1];
                                }
                                Bitmap bitmap = BitmapUtils.base64ToBitmap(imageData);
                                String SDimageDir4 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
                                BitmapUtils.saveBitmap(this, bitmap, SDimageDir4, "advertiseShare.jpg", 100);
                                shareTitle = "示例平台";
                                String filePathWithName3 = SDimageDir4 + "/advertiseShare.jpg";
                                File file = new File(filePathWithName3);
                                if (RootApplication.isIsPbd()) {
                                    //图片分享不提供复制链接，去掉最后一项，图标和msg必须同时修改数量
                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }
                                    shareDialog = new SyberoUtilsShareDialog(AdvertiseNewActivityForQuickCoup.this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
                                        @Override
                                        public void OnShareClick(int whatIndex) {
                                            switch (whatIndex) {
                                                case 0:
                                                    //分享给微信好友
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, false, file);
                                                    break;
                                                case 1:
                                                    //分享到朋友圈
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivityForQuickCoup.this, true, bitmap, shareTitle, shareTitle);
                                                    break;
                                                case 2:
                                                    //分享到企业微信
                                                    ShareUtils.shareToQYWXImg(AdvertiseNewActivityForQuickCoup.this, filePathWithName3);
                                                    break;
                                                case 3:
                                                    //分享给QQ好友
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName3, true);
                                                    break;
                                                case 4:
                                                    //分享到QQ空间
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivityForQuickCoup.this, filePathWithName3, false);
                                                    break;
                                            }
                                        }
                                    });
                                    shareDialog.show();
                                } else {
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    ARouter.getInstance().navigation(ShareService.class).shareImg(RootApplication.currActivity, SDimageDir4 + "/advertiseShare.jpg", shareTitle, shareTitle);
                                }


                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts silent re-login attempts made by loginToApp for this instance.
     */
    private int tryCount = 0;

    /**
     * Returns the text after the last '/', or the whole string when there is none. For example,
     * "a/b/c.pdf" gives "c.pdf".
     */
    public static String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf('/');
        return pathandname.substring(start + 1);
    }


    /**
     * Blocking download, so it must run off the main thread, as getPDF does. It sets a 5-second
     * connect timeout and no read timeout. Any status other than 200, and any exception, returns
     * null. The dialog's maximum comes from the Content-Length header, which is -1 when the server
     * omits it. The body is copied in 1 KB chunks, and progress is updated with the running byte
     * total.
     */
    public static File downLoad(String path, String filename, ProgressDialog pd) {

        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int length = conn.getContentLength();
                pd.setMax(length);
                File file1 = new File(filename);
                try (InputStream is = conn.getInputStream();
                     FileOutputStream fos = new FileOutputStream(file1)) {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int total = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        pd.setProgress(total);
                    }
                    fos.flush();
                }
                return file1;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    private ProgressDialog mProgressDialog;
    private File file1;

    /**
     * Takes the last 14 characters of the URL as the file name. For example, ".../abcdefghij.pdf"
     * gives "abcdefghij.pdf", and getFileName drops anything up to a '/' inside those characters.
     * URLs of 14 characters or fewer get a timestamp-based name. The file goes in the external
     * storage root. An existing file with that name is opened without downloading, and either way
     * the handler gets the result on the main thread.
     */
    public void getPDF(String Strname) {
        mProgressDialog = new ProgressDialog(act);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        String name = "";
        if (Strname.length() > 14) {
            name = Strname.substring(Strname.length() - 14);
        } else {
            name = System.currentTimeMillis() + "aaaaaa" + ".pdf";
        }
        file1 = new File(Environment.getExternalStorageDirectory(), getFileName(name));

        new Thread() {
            @Override
            public void run() {
                super.run();
                File file = new File(file1.getAbsolutePath());
                if (file != null && file.exists()) {
                    Message message = Message.obtain();
                    message.obj = file;
                    message.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(message);
                    mProgressDialog.dismiss();
                } else {
                    file = downLoad(Strname, file1.getAbsolutePath(), mProgressDialog);
                    Message message = Message.obtain();
                    if (file != null && file.exists()) {
                        message.obj = file;
                        message.what = DOWNLOAD_SUCCESS;
                    } else {
                        message.what = DOWNLOAD_ERROR;
                    }
                    handler.sendMessage(message);
                    mProgressDialog.dismiss();
                }
            }
        }.start();
    }

    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper.
     * That lets the download thread hand its result back to the UI.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    File pdfFile = (File) msg.obj;
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // Android 7.0 及以上需要使用FileProvider
                        uri = FileProvider.getUriForFile(
                                RootApplication.currActivity,
                                RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", pdfFile);
                    } else { // 否则，直接使用Uri.fromFile
                        uri = Uri.fromFile(pdfFile);
                    }
                    // Opens the PDF in whichever app handles application/pdf and grants it read
                    // access to the URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                    break;

                case DOWNLOAD_ERROR:
                    ToastUtils.getInstance().showMessage("文件加载失败");
                    break;
            }

        }

    };


    /**
     * 展示线上补登之前做出的提示框
     */
    private boolean showBillDeclareDialog() {
        // Returns true after sending the user to one-key login, and the caller returns early in
        // that case. Returns false after the declaration prompt service has been asked to show its
        // dialog.
        if (!PrRequestManager.isLogin()) {
            ARouter.getInstance().build("/app/loginonekey").navigation();
            return true;
        }
        ARouter.getInstance().navigation(AdShowBillDeclareDialogService.class).showBillDeclareDialog();
        return false;
    }

    private boolean goBillDeclare(JSONObject actionParam) {
        ARouter.getInstance().navigation(GoBillDeclareService.class).GoBillDeclare(actionParam);
        return false;
    }

    private void goShare(JSONObject actionParam) {
        // Missing detail and title fall back to defaults; the URL has no default. The listener
        // reads these fields when an item is tapped. Index 5 copies shareUrl to the clipboard, and
        // that entry exists only while the lists still hold all six items.
        shareUrl = actionParam.optString("shareUrl");
        shareDescription = actionParam.optString("shareDetail", "暂无");
        shareTitle = actionParam.optString("shareTitle", "示例平台");

        shareDialog = new SyberoUtilsShareDialog(AdvertiseNewActivityForQuickCoup.this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
            @Override
            public void OnShareClick(int whatIndex) {
                switch (whatIndex) {
                    case 0:
                        //分享给微信好友
                        ShareUtils.sendWXRequest(AdvertiseNewActivityForQuickCoup.this, false, shareUrl, shareTitle, shareDescription);
                        break;
                    case 1:
                        //分享到朋友圈
                        ShareUtils.sendWXRequest(AdvertiseNewActivityForQuickCoup.this, true, shareUrl, shareTitle, shareDescription);
                        break;
                    case 2:
                        //分享到企业微信
                        ShareUtils.shareToQYWXLinkUrl(AdvertiseNewActivityForQuickCoup.this, shareUrl, shareTitle, shareDescription);
                        break;
                    case 3:
                        //分享给QQ好友
                        ShareUtils.shareToQQ(AdvertiseNewActivityForQuickCoup.this, shareTitle, shareDescription, shareUrl);
                        break;
                    case 4:
                        ShareUtils.shareToQZone(AdvertiseNewActivityForQuickCoup.this, shareTitle, shareDescription, shareUrl);
                        break;
                    case 5:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", shareUrl);
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.getInstance().showMessage("复制成功");
                        break;
                }
            }
        });
        shareDialog.show();
    }

    private void getSnapshot(boolean isTips, String filePathName) {
        // Bitmap height is the content height (CSS px) times the scale, rounded. For example, 2000
        // × 2.75 + 0.5 = 5500.5, giving 5500 px. ARGB_8888 uses 4 bytes per pixel, so a 1080 ×
        // 5500 capture takes 23,760,000 bytes.
        float scale = webView.getScale();
        int width = webView.getWidth();
        int height = (int) (webView.getContentHeight() * scale + 0.5);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);

        // Saves into pbdCapturePic under the app's pictures directory. mkdir creates only that
        // last level, which works because getExternalFilesDir returns an existing directory.
        String SDimageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + "pbdCapturePic";
        File imageDir = new File(SDimageDir);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        String fileName = filePathName + ".jpg";
        File file = new File(imageDir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 70. The media-scanner broadcast makes the new file appear in
            // galleries. isSaveSuccess is set so onDestroy cleans up the shared copies.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
            isSaveSuccess = true;
            if (isTips) {
                ToastUtils.getInstance().showMessage("保存成功");
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void getSnapshot(boolean isTips, String fileDir, String fileName, int x, int y, int width, int height) {
        // mkdir creates only the last directory level, so fileDir's parent must already exist.
        File imageDir = new File(fileDir);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        File file = new File(imageDir, fileName);
        float scale = webView.getScale();
        int width1 = webView.getWidth();
        int height1 = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        // 截取指定区域
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, x, y, width, height);
        if (bitmap != null) {
            bitmap.recycle();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
            isSaveSuccess = true;
            if (isTips) {
                ToastUtils.getInstance().showMessage("保存成功");
            }
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * A successful login reloads the current url so its cookie is reset from the new session. A
     * failed login opens the one-key login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        if (loginEvent.isResultOK()) {
            loadUrl();
        } else {
            ARouter.getInstance().build("/app/loginonekey").navigation();
        }
    }

    /**
     * Handles only events aimed at this instance's tag. The same URL is simply reloaded. A
     * different URL becomes the current url and is pushed onto the history first, so back returns
     * to the previous page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrWebViewLoadUrlEvent event) {

        //判断是否是该webview
        if (webviewTag.equals(event.getActTag())) {
            if (url.equals(event.getUrl())) {
                loadUrl();
            } else {
                url = event.getUrl();
                historyUrls.add(url);
                loadUrl();
            }
        }
    }

    /**
     * Forwards the event only while this activity is the current one, so a backgrounded instance
     * does not handle it as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        if (RootApplication.currActivity == this) {
            ARouter.getInstance().navigation(BillDeclareService.class).BillBack(event);
        }
    }

    /**
     * Bridge target for window.appInterface. JavaScript calls arrive on the WebView's bridge
     * thread, not the UI thread, so this method only packages the data with the current static
     * webviewTag and posts it. The MAIN-thread subscriber then does the work.
     */
    static class JsInterface {
        @JavascriptInterface
        public static void onJsCallBack(String data) {
            WebviewCallBackEventBus webviewCallBackEventBus = new WebviewCallBackEventBus();
            webviewCallBackEventBus.setTag(AdvertiseNewActivityForQuickCoup.webviewTag);
            webviewCallBackEventBus.setData(data);
            EventBus.getDefault().post(webviewCallBackEventBus);
        }
    }
}
