/*
 * Hosts a WebView page for an ad or an article whose URL and title come from the launching intent.
 * The activity keeps its own stack of visited URLs in historyUrls, and the isBlockPrBack query
 * parameter together with the page load state decides how back presses are handled. Pages call
 * into the app through injected JavaScript objects. JsInterface posts each JSON callback on
 * EventBus, stamped with the static webviewTag, and the main-thread subscribers run actions such
 * as redirects, screenshots, sharing, login, PDF viewing and navigation. Every app-driven load
 * first resets cookies to the session cookie and sends no-cache and version headers.
 */
package com.sybero.pbd_common.weight.webview;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.entity.event.PrWebViewLoadUrlEvent;
import com.sybero.sybero_utils.util.AppUtils;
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
import com.yanzhenjie.permission.FileProvider;

import java.io.Closeable;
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

/**
 * Decription: 剥离过的资讯文章详情和广告页面
 */
@Route(path = "/common/advertise")
public class AdvertiseNewActivity extends BaseCommonActivity implements IWebPageView {
    public static final String TAG = LogUtils.makeLogTag(AdvertiseNewActivity.class);

    // 使用H5标题的标记
    private static final String USE_H5_TITLE = "use_h5_title";

    //这个webviewTag用来识别同一个应用打开多个webview对js回调处理的乱序问题。服务于监听JS机制
    public static String webviewTag;

    /**
     * Returns the static tag that JsInterface stamps on callbacks. Because the field is static,
     * all instances of this activity share one value: whichever instance ran initDate most
     * recently.
     */
    public static String getWebviewTag() {
        return webviewTag;
    }

    /**
     * 获取跳转到广告内嵌页Intent
     */
    public static Intent getActivityIntent(Context context, AdvertisingBean bean) {
        // The bean goes under the "data" extra. getIntentData reads it back and prefers it over
        // any "url" and "title" extras.
        Intent intent = new Intent(context, AdvertiseNewActivity.class);
        intent.putExtra("data", bean);
        return intent;
    }

    /**
     * Shown by receiverError and onReceiverError when a load fails, and hidden again by reload.
     * loadJsCall checks whether it is visible to decide whether the page can still answer.
     */
    @BindView(R2.id.error_hint)
    LinearLayout mErrorHint;

    /**
     * Request codes matched in onActivityResult. Results for 1 and 2 go to the chrome client's
     * file-upload callbacks. Code 3, a literal elsewhere, is the login route started from
     * doRealJsAction.
     */
    public int FILECHOOSER_RESULTCODE = 1;
    public int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * App-side navigation stack whose last element is the page currently shown. Entries are pushed
     * by initView, onNewIntent, link clicks, goBackToTarget, PrWebViewLoadUrlEvent and prSource
     * back-jumps. They are popped by goWebBack, the plain back path and onActivityResult. When it
     * becomes empty, back handling finishes the activity.
     */
    private List<String> historyUrls = new ArrayList<>();
    /**
     * Set in initView and used as the context of the PDF progress dialog in getPDF.
     */
    Context act;

    @OnClick(R2.id.reload_hint)
    void reload(View view) {
        // Swaps the error hint for the loading view, then reloads whatever the url field currently
        // holds. That is normally the last URL pushed to history.
        mErrorHint.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        loadUrl();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused here. Re-reading the extras overwrites url, the bean and
        // useH5Title. The chrome client was built with the old useH5Title in initWebView, so that
        // flag does not change for it.
        getIntentData(intent);

        initActionBarView();

        // The new URL is pushed on top of the existing stack without clearing it, so back can
        // still return to pages from the earlier intent.
        historyUrls.add(url);
        loadUrl();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_advertise_new;
    }

    @Override
    public void beforesetLayout() {
        // Runs before the layout is inflated. WebView.enableSlowWholeDocumentDraw must be called
        // before any WebView exists, and the WebView lives in the layout.
        super.beforesetLayout();

        checkSdkVersion();
    }

    @Override
    protected void initView() {
        // Order matters here. getIntentData fills url and the bean, ButterKnife.bind must come
        // before initActionBarView touches the bound views, and initWebView must configure clients
        // and interfaces before the first loadUrl.
        super.initView();
        act = this;
        getIntentData(getIntent());
        ButterKnife.bind(this);
        videoFullView = findViewById(R.id.video_fullView);
        initActionBarView();

        initWebView();

        historyUrls.add(url);
        loadUrl();

        /**
         * 返回的json字符串
         */
        JSONObject jsonMainObj = new JSONObject();
        try {
            jsonMainObj.put("actionGroupName", "goBack");
            jsonMainObj.put("actionName", "confirmBeforeGoBack");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replaces the field's initial value. The string built here holds only actionGroupName
        // goBack and actionName confirmBeforeGoBack, with no actionParam key. loadJsCall sends
        // exactly this to the page.
        jsonBack = jsonMainObj.toString();

    }

    private void checkSdkVersion() {
        // Only on API 21 and above. It lets WebView.draw render parts of the document that are off
        // screen, which the getSnapshot methods need when they draw into a bitmap as tall as the
        // whole content.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    protected void initDate() {
        super.initDate();

        // A fresh random tag for each run of initDate. JsInterface stamps callbacks with it, and
        // the subscribers compare against it, so events carrying another tag are ignored.
        webviewTag = UUID.randomUUID().toString();

        // Icons and labels are parallel lists paired by index. Index 0 to 5 is the position that
        // the share dialogs pass to OnShareClick. The image-share paths remove the sixth
        // (copy-link) entry, and goShare adds it back when the size is 5.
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

    @BindView(R2.id.mActionBarToolbar)
    GeneralActionBar mActionBarToolbar;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tool_bar_line)
    LinearLayout toolBarLine;

    // 初始化标题栏
    protected void initActionBarView() {
        // The title comes from the bean first. If that is empty, a value cached under
        // advertiseTitle is used once and its key cleared. getIntentData also consumes and clears
        // that key before this runs in both callers, so this branch only sees a value written in
        // between.
        mActionBarToolbar.setTitle(mAdvertisingBean.getRedirectPageTitle());
        if (StringUtils.isEmpty(mAdvertisingBean.getRedirectPageTitle()) && CommonUtils.isNotBlank(SPUtils.readStringFromCache("advertiseTitle"))) {
            mActionBarToolbar.setTitle(SPUtils.readStringFromCache("advertiseTitle"));
            SPUtils.cleanCacheKey("advertiseTitle");
        }


        // Both the toolbar back action and the floating back button go to doBackClick, so the two
        // buttons behave exactly like each other.
        mActionBarToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                doBackClick();

            }
        });

        // With a non-blank title, the toolbar and its divider line show and the floating back
        // button is hidden. With no title, the whole toolbar is hidden and only the floating
        // button remains.
        if (CommonUtils.isNotBlank(mAdvertisingBean.getRedirectPageTitle())) {
            toolBarLine.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        } else {
            toolBarLine.setVisibility(View.GONE);
            mActionBarToolbar.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);

        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                doBackClick();

            }
        });

    }

    /**
     * The on-screen back path, matching the KEYCODE_BACK branch of onKeyDown except for the
     * fullscreen-video check. In JS-callback mode (the page URL has isBlockPrBack=1), a loaded
     * page, state 2, is asked through loadJsCall. States 0, 1 and 3 pop the app history through
     * goWebBack. Both canGoBack branches behave the same. Otherwise the plain history logic below
     * runs.
     */
    private void doBackClick() {
        if (isUseJsRequestCallBak) {

            if (webView.canGoBack()) {
                switch (webviewState) {
                    case 0:
                        //正常状态
                        goWebBack();
                        break;
                    case 1:
                        //加载中
                        goWebBack();
                        break;
                    case 2:
                        //加载完成
                        loadJsCall();
                        break;
                    case 3:
                        //加载失败

                        goWebBack();
                        break;
                }
            } else {


                switch (webviewState) {
                    case 0:
                        //正常状态
                        goWebBack();
                        break;
                    case 1:
                        //加载中
                        goWebBack();
                        break;
                    case 2:
                        //加载完成
                        loadJsCall();
                        break;
                    case 3:
                        //加载失败
                        goWebBack();
                        break;
                }

            }
        } else {
            //兼容prUtilsJS的JS调用goBack点击返回键事件
            if (webView.canGoBack()) {
                // The WebView has history but the app stack is empty, so nothing is left to go
                // back to and the activity closes.
                if (historyUrls.isEmpty()) {
                    finish();
                } else {
                    //Android层根据url中prSource实现返回到分享链接前一个页面的过程逻辑

                    String backUrl;
                    //获取地址栏中的地址
                    backUrl = historyUrls.get(historyUrls.size() - 1);

                    //解析参数
                    HashMap<String, String> backUrlParams = StringUtils.getParameters(backUrl);

                    //判断map中是否包含prSource进行数据的处理
                    if (backUrlParams != null && backUrlParams.containsKey("prSource")) {

                        //判断prSource的值是否为-1，true直接关闭页面
                        if ("-1".equals(backUrlParams.get("prSource"))) {
                            // A prSource of -1 means the shared link has no source page, so back
                            // closes the activity.
                            finish();
                        } else {
                            //加载前一个页面的解码数据（加载源页面的url）
                            byte[] bytes = Base64.decode(backUrlParams.get("prSource"), Base64.DEFAULT);
                            // Any other prSource is Base64-decoded into a source-page URL. That
                            // URL becomes current and is pushed, not popped, so the stack grows by
                            // one and the next back press reads its parameters.
                            backUrl = new String(bytes);
                            url = backUrl;

                            historyUrls.add(backUrl);
                            loadUrl(backUrl);
                        }
                    } else {
                        // Without prSource the top entry is popped and the WebView goes back one
                        // step. The url field receives the entry that was removed, not the new
                        // top.
                        int count = historyUrls.size();
                        if (count > 0) {
                            //在容器中删除url
                            url = historyUrls.remove(count - 1);
                            //实现仿history返回效果
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }

                }
            } else {
                // The WebView has no history. Loading a blank page stops the current content
                // before the activity finishes.
                webView.loadUrl("about:blank");
                finish();
            }

        }
    }

    /**
     * 加载JavaScript等待返回
     */
    private void loadJsCall() {
        // An error page cannot run mobileAppCallBack, so the app navigates back itself. Otherwise
        // the page receives jsonBack, and its answer arrives later through JsInterface as an
        // action handled in doRealJsAction, such as goBack or goBackToExit.
        if (mErrorHint.isShown()) {

            goWebBack();
        } else {

            webView.loadUrl("javascript:mobileAppCallBack('"
                    + jsonBack
                    + "')");
        }
    }

    private void getIntentData(Intent intent) {
        // Resolves url and the bean in a fixed order: the bean's redirectUrl if a bean was passed,
        // else the "url" extra, keeping the current url when the extra is absent. Any non-blank
        // value not starting with http, which also covers https, gets the shop base URL prefixed.
        // A cached advertiseTitle value then overrides it. Finally mobileVersion is appended.
        mIsMovie = false;
        mAdvertisingBean = intent.getParcelableExtra("data");

        //兼容已有界面的实现，是否使用H5的title
        useH5Title = intent.getBooleanExtra(USE_H5_TITLE, true);

        if (mAdvertisingBean == null) {//兼容其他调取链接跳转方式

            mAdvertisingBean = new AdvertisingBean();
            url = intent.getStringExtra("url")
                    == null ? url : intent.getStringExtra("url");

            titleValue = intent.getStringExtra("title")
                    == null ? "" : intent.getStringExtra("title");

            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + url;
            }

            mAdvertisingBean.setRedirectUrl(url);
            mAdvertisingBean.setRedirectPageTitle(titleValue);
        } else {
            // The bean's own title is normalised to an empty string, and its redirectUrl is
            // prefixed with the base URL when relative. Here the bean keeps the unprefixed URL;
            // only the url field is resolved.
            String realUrl = mAdvertisingBean.getRedirectUrl();

            titleValue = mAdvertisingBean.getRedirectPageTitle() == null ? "" : mAdvertisingBean.getRedirectPageTitle();

            if (!TextUtils.isEmpty(realUrl) && !realUrl.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + mAdvertisingBean.getRedirectUrl();
            } else {
                url = realUrl;
            }
            mAdvertisingBean.setRedirectPageTitle(titleValue);
        }

        // Despite the key name, the cached advertiseTitle value is used as a URL here, with the
        // same relative prefixing. The key is cleared so the value applies to one launch only.
        if (CommonUtils.isNotBlank(SPUtils.readStringFromCache("advertiseTitle"))) {
            String temp = SPUtils.readStringFromCache("advertiseTitle");

            if (!TextUtils.isEmpty(temp) && !temp.startsWith("http")) {
                url = RootApplication.getBaseShopUrl() + temp;
            } else {
                url = temp;
            }
            SPUtils.cleanCacheKey("advertiseTitle");
        }


        if (url.contains("?")) {
            if (url.endsWith("?")) {
                url += "mobileVersion=" + com.sybero.sybero_utils.util.AppUtils.getVerName(this);
            } else {
                url += "&mobileVersion=" + com.sybero.sybero_utils.util.AppUtils.getVerName(this);
            }
        } else {
            url += "?mobileVersion=" + com.sybero.sybero_utils.util.AppUtils.getVerName(this);
        }
    }

    private void initWebView() {
        // The progress bar starts visible. progressChanged and the fake progress runners later
        // fill it and hide it at 1000.
        mProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With multiple windows enabled, window.open and target=_blank requests go to the chrome
        // client instead of replacing the current page.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        // Geolocation permissions are stored under the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, http resources are allowed inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Fixes text zoom at 100 percent so the system font size setting does not scale page text.
        webSettings.setTextZoom(100);

        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        webView.buildLayer();

        // The chrome client receives the appInterface name and class along with this activity as
        // its IWebPageView. It calls back into the progress, video and error methods below.
        mWebChromeClient = new MInjectedChromeClient("appInterface", JsInterface.class, this, useH5Title);
        webView.setWebChromeClient(mWebChromeClient);

        // injectedObject is the target of the img and a click scripts injected by
        // addImageClickListener.
        webView.addJavascriptInterface(new ImageClickInterface(this), "injectedObject");

        // appInterface exposes onJsCallBack, the single entry point through which page actions
        // reach doRealJsAction.
        webView.addJavascriptInterface(new JsInterface(), "appInterface");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: ");

                if (url.startsWith("http")) {
                    addLastUrlToHistoryList(url);
                    loadUrl();
                    return true;
                } else if (url.contains("tel")) {
                    // The dial string is the text after the last slash. For tel:123 there is no
                    // slash, lastIndexOf gives -1, and the whole string tel:123 is passed.
                    PhoneUtils.call(url.substring(url.lastIndexOf("/") + 1));
                    return true;
                } else {
                    // Any other scheme reloads the current history top, then falls through to the
                    // default handling, which lets the WebView attempt the URL as well.
                    loadUrl(historyUrls.get(historyUrls.size() - 1));
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "onPageStarted: 开始加载");
                super.onPageStarted(view, url, favicon);
                mLoadingView.setVisibility(View.VISIBLE);

                // State 1 (loading) makes back skip the JS confirmation and pop history directly.
                webviewState = 1;
                //加载中
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: 加载完成");
                mLoadingView.setVisibility(View.GONE);

                // State 2 (loaded) is the only state in which back asks the page through
                // loadJsCall.
                webviewState = 2;
                //加载完成
                super.onPageFinished(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Treats a scale jump of more than 7 as abnormal and resets the initial scale to
                // old/new as a percentage. For example, going from 1.0 to 9.0 gives (1.0/9.0)*100,
                // which truncates to 11.
                if ((newScale - oldScale) > 7) { //异常放大，该css不起作用
                    int newScale22 = (int) ((oldScale / newScale) * 100);

                    view.setInitialScale(newScale22);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d(TAG, "onReceivedError: errorCode:" + errorCode);
                // Shows the error hint and sets state 3, so back then pops history without asking
                // the page. This is the older four-argument callback, which reports main-frame
                // failures.
                receiverError();
                //加载失败

                webviewState = 3;
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });


        // Exposes a single method to pages as AppHelper.getAppVersion, returning the same version
        // name that getIntentData appends to the URL.
        webView.addJavascriptInterface(new Object() {

            @android.webkit.JavascriptInterface
            public String getAppVersion() {
                return AppUtils.getVerName(AdvertiseNewActivity.this);
            }

        }, "AppHelper");
    }

    /**
     * webview Interface
     */

    @Override
    public void hindProgressBar() {
        // IWebPageView callbacks driven by the chrome client, controlling the progress bar,
        // WebView visibility and the fullscreen video container.
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void startProgress() {
        // The start of a load triggers the simulated climb to 90 percent instead of showing real
        // progress at first.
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

    FrameLayout videoFullView;

    @Override
    public void fullViewAddView(View view) {
        // Replaces the videoFullView field, first bound from the layout in initView, with a new
        // FullscreenHolder attached to the decor view. showVideoFullView, hindVideoFullView and
        // onDestroy all act on this newest holder.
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

    @Override
    public void progressChanged(int newProgress) {
        // Real progress only counts once the fake run has reached 900. The 0 to 100 value is
        // scaled by 10, and only values above 900 move the bar, so 95 sets 950 while 80 is
        // ignored. A value of 100 gives exactly 1000 and hides the bar.
        if (mProgress90) {
            // 大于90改变progressbar
            newProgress *= 10;
            if (newProgress > 900) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == 1000) {
                    // 加载完成隐藏进度条
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override/** 给图片添加js监听 **/
    public void addImageClickListener() {


        /**
         * 监听图片点击
         */
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.imageClick(this.getAttribute(\"src\"),this.getAttribute(\"has_link\"));" +
                "}" +
                "}" +
                "})()");

        /**
         * 监听文字点击
         */
        webView.loadUrl("javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"a\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));" +
                "}" +
                "}" +
                "})()");

    }

    @Override
    public void onReceiverError() {
        // Same steps as receiverError. The toast text depends on whether NetWorkUtils reports a
        // network connection.
        mLoadingView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        if (NetWorkUtils.checkNetWork(this)) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍后重试");
        } else {
            ToastUtils.getInstance().showMessage("连接服务器失败，请检查网络后重试");
        }
        mErrorHint.setVisibility(View.VISIBLE);
    }

    //开始加载webview到90%
    public void startProgress90() {
        // Posts 900 delayed runnables. Step i+1 is set at (i+1)*2 ms, so the bar reaches 900 after
        // about 1.8 seconds. Only the last step sets mProgress90 and, if mPageFinish is already
        // set, starts the final stretch.
        final int maximum = 900;
        // 模拟勇往直前
        for (int i = 0; i < maximum; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == maximum) {
                        mProgress90 = true;
                        // 加载成功了
                        if (mPageFinish) {
                            // 如果已经加载成功后90的进度动画
                            startProgress90to100();
                        }
                    }
                }
            }, progress * 2);
        }
    }

    //开始加载webview到100%
    public void startProgress90to100() {
        // Posts values 901 through 1001 with delays of (value)*2 ms, counted from this call, so
        // the first lands about 1.8 seconds after it. The bar is hidden by the runnable whose
        // value equals 1000.
        final int maximum = 1000;
        for (int i = 900; i <= maximum; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 模拟勇往直前
                    mProgressBar.setProgress(progress);
                    if (progress == maximum) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }, progress * 2);
        }
    }

    public FrameLayout getVideoFullView() {
        return videoFullView;
    }


    public void hideCustomView() {
        // Leaves fullscreen video through the chrome client and forces portrait, which onResume
        // then keeps unless landscape was requested.
        mWebChromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 hand the picked file data to the chrome client's pending upload callback,
        // for the older and the API 21+ chooser paths.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            mWebChromeClient.mUploadMessage(data, resultCode);
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            mWebChromeClient.mUploadMessageForAndroid5(data, resultCode);
        } else if (requestCode == 3 && resultCode == 0) {
            // Code 3 with resultCode 0 (RESULT_CANCELED) reloads the current url. With -1
            // (RESULT_OK) the top history entry is popped and loaded through loadUrl(String),
            // which leaves the url field and the stack without that entry. An empty stack falls
            // back to reloading url.
            loadUrl();
        } else if (requestCode == 3 && resultCode == -1) {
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press first leaves fullscreen video if one is showing. The rest mirrors
        // doBackClick, and the method returns true only where a branch explicitly does so. In
        // JS-callback mode without WebView history, and in the blank-and-finish branch, it returns
        // false after acting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebChromeClient.inCustomView()) {
                hideCustomView();
                return true;
            }
            if (isUseJsRequestCallBak) {

                if (webView.canGoBack()) {
                    switch (webviewState) {
                        case 0:
                            //正常状态
                            goWebBack();
                            break;
                        case 1:
                            //加载中
                            goWebBack();
                            break;
                        case 2:
                            //加载完成
                            loadJsCall();
                            break;
                        case 3:
                            //加载失败

                            goWebBack();
                            break;
                    }
                    // The back event is consumed whenever the WebView has history in JS-callback
                    // mode, whatever webviewState was.
                    return true;
                } else {


                    switch (webviewState) {
                        case 0:
                            //正常状态
                            goWebBack();
                            break;
                        case 1:
                            //加载中
                            goWebBack();
                            break;
                        case 2:
                            //加载完成
                            loadJsCall();
                            break;
                        case 3:
                            //加载失败
                            goWebBack();
                            break;
                    }

                }
            } else {

                //兼容prUtilsJS的JS调用goBack点击返回键事件
                if (webView.canGoBack()) {
                    if (historyUrls.isEmpty()) {
                        finish();
                    } else {
                        //Android层根据url中prSource实现返回到分享链接前一个页面的过程逻辑

                        String backUrl;
                        //获取地址栏中的地址
                        backUrl = historyUrls.get(historyUrls.size() - 1);

                        //解析参数
                        HashMap<String, String> backUrlParams = StringUtils.getParameters(backUrl);

                        //判断map中是否包含prSource进行数据的处理
                        if (backUrlParams != null && backUrlParams.containsKey("prSource")) {

                            //判断prSource的值是否为-1，true直接关闭页面
                            if ("-1".equals(backUrlParams.get("prSource"))) {
                                finish();
                            } else {
                                //加载前一个页面的解码数据（加载源页面的url）
                                byte[] bytes = Base64.decode(backUrlParams.get("prSource"), Base64.DEFAULT);
                                backUrl = new String(bytes);
                                url = backUrl;

                                historyUrls.add(backUrl);
                                loadUrl(backUrl);
                            }
                        } else {
                            int count = historyUrls.size();
                            if (count > 0) {
                                //在容器中删除url
                                url = historyUrls.remove(count - 1);
                                //实现仿history返回效果
                                webView.goBack();
                            } else {
                                finish();
                            }
                        }

                    }
                    // Consumed after any of the plain-mode history actions, including the finish
                    // calls inside them.
                    return true;
                } else {
                    webView.loadUrl("about:blank");
                    finish();
                }
            }
        }

        return false;
    }


    /**
     * Recomputed from isBlockPrBack=1 on every loadUrl variant and in goWebBack, so it follows
     * whichever URL was loaded or popped to last.
     */
    private boolean isUseJsRequestCallBak = false;

    /**
     * Defaults to false but is overwritten by getIntentData before initWebView passes it to the
     * chrome client.
     */
    private boolean useH5Title = false;


    private void goWebBack() {

        // Pops the current page. For example, [A, B] removes B, sets url to A, re-evaluates A's
        // isBlockPrBack and calls webView.goBack. For [A], the pop empties the stack and the
        // activity finishes. An already empty stack finishes at once.
        if (historyUrls.size() == 0) {
            finish();
            return;
        }

        historyUrls.remove(historyUrls.size() - 1);

        /**
         * 判断栈情况
         */
        if (historyUrls.size() == 0) {
            finish();

        } else {
            //赋值historyUrl
            url = historyUrls.get(historyUrls.size() - 1);

            //判断打开状态锁
            String isBlockPrBack = getValueByName(url, "isBlockPrBack");
            //启用返回回调js
            if ("1".equals(isBlockPrBack)) {
                isUseJsRequestCallBak = true;
            } else {
                //不启用js返回回调：重置为false
                isUseJsRequestCallBak = false;
            }
            //加载webview返回上一页
            webView.goBack();
        }
    }

    /**
     * Holds the latest share dialog. Each share path builds a new one over the shared SNS lists.
     */
    private com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog shareDialog;

    private ArrayList<Integer> SNS_ICONS;
    private ArrayList<String> SNS_MSG;

    /**
     * Set by both getSnapshot overloads after a successful write. onDestroy then deletes the file
     * at its fixed advertiseShare path and removes the matching MediaStore row.
     * getSnapshotForScreen does not set it.
     */
    boolean isSaveSuccess = false;
    /**
     * Share fields reused across actions. goShare and shareURL set all three, while the
     * image-share paths use shareTitle as both title and description.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;

    @BindView(R2.id.web_pi_view)
    WebView webView;

    @BindView(R2.id.webView_loading)
    View mLoadingView;

    @BindView(R2.id.progress_Bar)
    ProgressBar mProgressBar;

    private MInjectedChromeClient mWebChromeClient;

    /**
     * The current page URL shared by loadUrl(), the back logic and the event handlers. Most
     * writers also push the value onto historyUrls.
     */
    private String url;

    private String titleValue;

    private boolean mIsMovie;

    /**
     * Read when the fake progress reaches 900 to decide whether to continue to 1000.
     */
    public boolean mPageFinish;//Web页面是否加载成功

    /**
     * Set only by the last fake-progress runnable. Until then progressChanged ignores real
     * progress.
     */
    public boolean mProgress90;//进度是否已经到90%

    private AdvertisingBean mAdvertisingBean;

    //根据载入状态判断当前js位置
    private int webviewState = 0;
    //要调用的Js
    String jsonBack = "{\"actionGroupName\":\"goBack\",\"actionName\":\"confirmBeforeGoBack\",\"actionParam\":{}}";

    public static void loadUrl(Context context, String url, boolean isMovie) {
        // Launches with a "url" extra and no "data" bean, so getIntentData builds the bean from
        // the URL. The context is used as given, and no intent flags are added.
        Intent intent = new Intent(context, AdvertiseNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("mIsMovie", isMovie);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity. onResume resumes it and its timers.
        webView.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers affects JavaScript timers of all WebViews in the process, not just this
        // one.
        webView.onResume();
        webView.resumeTimers();
        // Portrait is forced on resume unless landscape was explicitly requested, so a landscape
        // fullscreen video survives a pause and resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    @Override
    public void onDestroy() {
        // 防止内存泄漏
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Clears whichever holder videoFullView points to at this time: the layout one or the last
        // one created by fullViewAddView.
        videoFullView.removeAllViews();

        if (webView != null) {

            // Removes the WebView from any parent view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            // The WebView is detached from its parent before being emptied and destroyed. Clients
            // are cleared so no callback reaches this finishing activity, and the field is nulled
            // afterwards.
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.removeAllViews();

            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }

        // Cleanup of the shared screenshot. The file at the path built here is deleted, and the
        // MediaStore row whose DATA column equals that path is removed.
        if (isSaveSuccess) {
            String destPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/pbdCapturePic" + "/advertiseShare.JPG";
            File desFile = new File(destPath);
            FileUtils.deleteFile(desFile);
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=\"" + destPath + "\"", null);
        }
    }


    private void addLastUrlToHistoryList(String url) {
        // Makes the clicked link current before shouldOverrideUrlLoading calls loadUrl(), which
        // loads the url field.
        this.url = url;
        historyUrls.add(url);
    }


    /**
     * Loads the url field. The back-confirmation flag is taken from its isBlockPrBack parameter,
     * or cleared for a blank url. The session cookie is set before the request so that it goes out
     * with it. The headers disable caching and report the platform and app version name.
     */
    private void loadUrl() {
        //判断打开状态锁
        if (CommonUtils.isNotBlank(url)) {
            String isBlockPrBack = getValueByName(url, "isBlockPrBack");
            //启用返回回调js
            if ("1".equals(isBlockPrBack)) {
                isUseJsRequestCallBak = true;
            } else {
                //不启用js返回回调：重置为false
                isUseJsRequestCallBak = false;
            }
        } else {
            isUseJsRequestCallBak = false;

        }


        synCookies(url);
        // The initial capacity of 2 only sizes the map; all four headers are still added.
        Map<String, String> extraHeaders = new HashMap<String, String>(2);
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        try {
            extraHeaders.put("mobileVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Same as loadUrl() but for an explicit URL, leaving the url field and historyUrls untouched.
     * The argument must not be null, because getValueByName calls indexOf on it.
     */
    private void loadUrl(String url) {
        //判断打开状态锁
        String isBlockPrBack = getValueByName(url, "isBlockPrBack");
        //启用返回回调js
        if ("1".equals(isBlockPrBack)) {
            isUseJsRequestCallBak = true;
        } else {
            //不启用js返回回调：重置为false
            isUseJsRequestCallBak = false;
        }

        synCookies(url);
        Map<String, String> extraHeaders = new HashMap<String, String>(2);
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        try {
            extraHeaders.put("mobileVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        webView.loadUrl(url, extraHeaders);
    }

    public static String getValueByName(String url, String name) {
        String result = "";
        //取出字符串中所有参数
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * 同步cookie
     *
     * @param url
     */
    private void synCookies(String url) {
        // Wipes every stored cookie, for all sites, before setting the session cookie from
        // PrRequestManager on the given URL with path=/. Each load therefore carries only the
        // current session cookie. sync is called after both steps for older platform versions.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        Map<String, String> header = new HashMap<String, String>();
        PrRequestManager.addSessionCookie(header); // 先添加正常的cookie，如果你还需要其他的cookie都可以直接添加到这里
        cookieManager.setCookie(url, header.get("Cookie") + ";path=/;");
        CookieSyncManager.getInstance().sync();
    }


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
     * 收到EventBus传过来js回调执行响应的操作
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WebviewCallBackEventBus event) {

        // The payload is the JSON string from the page, despite the local name. The seven actions
        // listed below write files, so they first request storage permission and run only if
        // everything is granted. Other actions go straight to doRealJsAction. Malformed JSON is
        // printed and dropped.
        String url = event.getData();

        if (StringUtils.isNotEmpty(url)) {
            JSONObject jsonMainObj = null;
            try {
                jsonMainObj = new JSONObject(url);
                String actionName = jsonMainObj.optString("actionName");

                if ("saveImageByProtoCaptureForScreen".equals(actionName) || "shareImage".equals(actionName) || "pdf".equals(actionName) || "captureScreen".equals(actionName)
                        || "saveImageByProtoCapture".equals(actionName) || "shareImageByProtoCapture".equals(actionName) || "shareImageByHTML5Capture".equals(actionName)) {
                    PermissionUtils.requestPermission(this, CommonPermissionHelper.getSDPermission(), new PermissionUtils.OnPermissionBack() {
                        @Override
                        public void onResult(boolean isAllGranted) {
                            if (isAllGranted) {//有存储权限
                                doRealJsAction(event);
                            } else {//没有存储权限
                                ToastUtils.getInstance().showMessage("没有存储权限");
                            }
                        }

                        @Override
                        public void cancelDialog() {

                        }

                        @Override
                        public void comeBack() {

                        }
                    }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } else {
                    doRealJsAction(event);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts silent re-login attempts for loginToApp. It is only incremented, so after three
     * attempts every later loginToApp opens the login route.
     */
    private int tryCount = 0;

    /**
     * Time of the last redirectToApp, used for its 500 ms debounce.
     */
    private long currentTime;


    //去分享页面
    private void goShare(JSONObject actionParam, String groupName) {

        // Missing fields fall back to fixed default strings. The copy-link entry is re-added if an
        // image share removed it, so the dialog again offers six positions.
        shareUrl = actionParam.optString("shareUrl");
        shareDescription = actionParam.optString("shareDetail", "暂无");
        shareTitle = actionParam.optString("shareTitle", "示例平台");
        if (SNS_ICONS.size() == 5) {
            SNS_ICONS.add(R.drawable.pr_utils_sns_copy_url_icon);
            SNS_MSG.add("复制链接");
        }

        // For the share-wx group the dialog is skipped, and the link goes out through the same
        // call that dialog position 0 makes.
        if ("share-wx".equals(groupName)) {
            ShareUtils.sendWXRequest(AdvertiseNewActivity.this, false, shareUrl, shareTitle, shareDescription);
        } else {
            shareDialog = new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog(
                    this, SNS_ICONS, SNS_MSG, new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog.OnClickListener() {
                @Override
                public void OnShareClick(int position) {
                    // Positions follow the order of the six entries added in initDate: 0 and 1 the
                    // same target with the friend and timeline flags, 2 through 4 the other
                    // targets, and 5 copy link.
                    switch (position) {
                        case 0:
                            /**
                             * 微信
                             * false 分享给朋友
                             */
                            ShareUtils.sendWXRequest(AdvertiseNewActivity.this, false, shareUrl, shareTitle, shareDescription);
                            break;
                        case 1:
                            /**
                             * 微信朋友圈
                             * true 分享到朋友圈
                             */
                            ShareUtils.sendWXRequest(AdvertiseNewActivity.this, true, shareUrl, shareTitle, shareDescription);
                            break;
                        case 2:
                            ShareUtils.shareToQYWXLinkUrl(AdvertiseNewActivity.this, shareUrl, shareTitle, shareDescription);
                            break;
                        case 3:
                            /**
                             * QQ
                             */
                            ShareUtils.shareToQQ(AdvertiseNewActivity.this, shareTitle,
                                    shareDescription, shareUrl);
                            break;
                        case 4:
                            /**
                             * QQ空间
                             */
                            ShareUtils.shareToQZone(AdvertiseNewActivity.this,
                                    shareTitle, shareDescription, shareUrl);
                            break;
                        case 5:
                            /***
                             * 复制链接
                             */
                            ClipboardManager cbs = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cbs.setPrimaryClip(ClipData.newPlainText("simple text", shareUrl));
                            ToastUtils.getInstance().showMessage("复制成功");
                            break;
                    }
                }
            });
            shareDialog.show();
        }
    }


    /**
     * 收到EventBus传过来js回调执行响应的操作
     *
     * @param event
     */
    private void doRealJsAction(WebviewCallBackEventBus event) {
        // Handles only events carrying this activity's tag, data that StringUtils accepts as JSON,
        // and a non-blank actionName. actionParam is optional and defaults to an empty object. The
        // crop values are read in dp, converted to pixels with DensityUtils, and default to 0 when
        // missing. Three save locations are prepared for the actions below: a public folder under
        // external storage, a timestamped file name, and the app's private Pictures folder.
        if (event.getTag() == webviewTag) {
            String data = event.getData();
            if (StringUtils.isJson(data)) {
                try {
                    JSONObject jsonMainObj = new JSONObject(data);

                    if (CommonUtils.isNotBlank(jsonMainObj.optString("actionName"))) {
                        String actionName = jsonMainObj.optString("actionName");

                        JSONObject actionParam = new JSONObject();
                        if (jsonMainObj.has("actionParam")) {
                            actionParam = jsonMainObj.getJSONObject("actionParam");
                        }
                        int width = actionParam.optInt("width");
                        int height = actionParam.optInt("height");
                        int startX = actionParam.optInt("startX");
                        int startY = actionParam.optInt("startY");
                        startX = DensityUtils.dp2px(AdvertiseNewActivity.this, startX);
                        startY = DensityUtils.dp2px(AdvertiseNewActivity.this, startY);
                        width = DensityUtils.dp2px(AdvertiseNewActivity.this, width);
                        height = DensityUtils.dp2px(AdvertiseNewActivity.this, height);
                        final String destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
                        final String fileName = "advertiseNewCapture" + System.currentTimeMillis() + ".jpg";
                        final String externalPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic";

                        //logic
                        switch (actionName) {
                            // Opens targetUrl with ACTION_VIEW, normally the external browser. A
                            // blank target still builds the intent.
                            case "redirectToBrowser": {
                                Uri uri = Uri.parse(actionParam.optString("targetUrl"));
                                Intent push = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(push);
                            }
                            break;

                            case "redirectToApp":
                                // 连续点击间隔小于500毫秒无效
                                long currTime = System.currentTimeMillis();
                                // Every call updates currentTime, including rejected ones, so taps
                                // at 0, 400 and 800 ms run only the first: each later tap is
                                // within 500 ms of the previous one.
                                if (currTime - currentTime <= 500) {
                                    currentTime = currTime;
                                    return;
                                } else {
                                    currentTime = currTime;
                                    String redirectUrl = actionParam.optString("targetAppUrl");
                                    if (CommonUtils.isNotBlank(redirectUrl)) {

                                        // The URL is split on the class name wrapped in angle
                                        // brackets. Every ? is removed from the part after it,
                                        // which is then read as &-separated key=value pairs. For
                                        // <com.x.Foo>?a=1&b=2 the extras are a=1 and b=2, and
                                        // pieces without exactly one = are skipped. An unknown
                                        // class is printed and nothing opens.
                                        String className = StringUtils.getClassNameFromRedirectUrl(redirectUrl);
                                        String[] params = redirectUrl.split("<" + className + ">");
                                        List<String> paramNames = new ArrayList<>();
                                        List<String> parmValues = new ArrayList<>();
                                        if (params.length > 1) {
                                            params = params[1].toString().replaceAll("\\?", "").split("&");
                                            for (int i = 0; i < params.length; i++) {
                                                String[] temp = params[i].split("=");
                                                if (temp.length == 2) {
                                                    paramNames.add(temp[0]);
                                                    parmValues.add(temp[1]);
                                                }
                                            }
                                        }

                                        Intent intent = new Intent();
                                        try {
                                            intent.setClass(AdvertiseNewActivity.this, Class.forName(className));
                                            if (paramNames.size() != 0 && paramNames.size() == parmValues.size()) {
                                                for (int i = 0; i < paramNames.size(); i++) {
                                                    intent.putExtra(paramNames.get(i), parmValues.get(i));
                                                }
                                            }
                                            startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //当成单独声明处理
                                        if ("bill".equals(actionParam.optString("module")) && "declare".equals(actionParam.optString("behavior"))) {
                                            goBillDeclare(actionParam);
                                        } else if ("redirectToBillDeclare".equals(actionParam.optString("billDeclaration"))) {
                                            if (showBillDeclareDialog()) {
                                                return;
                                            }
                                        }

                                    }
                                }
                                break;
                            case "saveImageByProtoCapture":
                                // Crops the given rectangle out of a full-page render and saves it
                                // with a timestamped name in the public folder, showing a success
                                // toast.
                                getSnapshot(true, destPath, fileName, startX, startY, width, height);
                                break;

                            //保存屏幕截图
                            case "saveImageByProtoCaptureForScreen":
                                // Crops from the window's own drawing instead of a page render, so
                                // only what is currently on screen can be captured.
                                getSnapshotForScreen(true, destPath, fileName, startX, startY, width, height);
                                break;
                            //保存并调用分享
                            case "shareImageByProtoCaptureForScreen":
                                // Saves silently under the fixed name advertiseShare.jpg in the
                                // private folder, then reads that file back and shares it. The
                                // last flag false is used only by the direct share-wx send.
                                getSnapshotForScreen(false, externalPath, "advertiseShare.jpg", startX, startY, width, height);
                                final String destPath1 = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic" + "/advertiseShare.jpg";
                                shareImg(ImageUtil.getDiskBitmap(destPath1), destPath1, jsonMainObj, actionParam, false);

                                break;
                            //保存并调用分享
                            case "shareImageByProtoCapture":
                                // Like the screen variant above but cropped from the full-page
                                // render, passing true to the direct share-wx send.
                                getSnapshot(false, externalPath, "advertiseShare.jpg", startX, startY, width, height);
                                final String destPath2 = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic" + "/advertiseShare.jpg";

                                shareImg(ImageUtil.getDiskBitmap(destPath2), destPath2, jsonMainObj, actionParam, true);
                                break;

                            //截取整个网页并保存
                            case "captureScreen":
                                // Saves the whole page as advertiseNewCapture.jpg in the private
                                // folder, overwriting the previous capture, with a success toast.
                                getSnapshot(true, "advertiseNewCapture");
                                break;
                            case "pdf":
                                //action=pdf时，url为"pdfurl"的键值
                                String pdfurl = actionParam.optString("pdfurl");
                                // Downloads the file at pdfurl, or reuses a cached copy, and opens
                                // it in an external PDF viewer. See getPDF.
                                getPDF(pdfurl);

                                break;

                            /**
                             * 让User登录
                             */
                            case "loginToApp":

                                // Acts only when actionGroupName is login. A user who is already
                                // logged in gets up to three silent tryLogin calls. After that, or
                                // when logged out, the login route opens for result code 3, which
                                // onActivityResult handles.
                                if ("login".equals(jsonMainObj.optString("actionGroupName"))) {
                                    if (PrRequestManager.isLogin()) {

                                        // 已登录时尝试重新登录，最多三次
                                        if (tryCount < 3) {
                                            ARouter.getInstance().navigation(LoginService.class).tryLogin();
                                            tryCount++;
                                        } else {
                                            ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath())
                                                    .navigation(AdvertiseNewActivity.this, 3);
                                        }
                                    } else {
                                        ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath())
                                                .navigation(AdvertiseNewActivity.this, 3);
                                    }
                                    return;
                                }

                                break;
                            /**
                             * 调用分享面板
                             */
                            case "shareURL":

                                // When isIsPbd is set, the share2 group requires login before the
                                // in-app share dialog. Other groups share without a login check.
                                // In the other build the share goes through ShareService, with its
                                // own default title.
                                if (RootApplication.isIsPbd()) {
                                    if ("share2".equals(jsonMainObj.optString("actionGroupName"))) {
                                        if (PrRequestManager.isLogin()) {
                                            goShare(actionParam, jsonMainObj.optString("actionGroupName"));
                                        } else {
                                            //去登录
                                            ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath())
                                                    .navigation(AdvertiseNewActivity.this, 3);
                                        }
                                        return;
                                    } else {

                                        //去分享页面
                                        goShare(actionParam, jsonMainObj.optString("actionGroupName"));
                                    }

                                } else {
                                    shareUrl = actionParam.optString("shareUrl");
                                    shareDescription = actionParam.optString("shareDetail", "暂无");
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    //调取分享组件
                                    ARouter.getInstance().navigation(ShareService.class)
                                            .shareUrl(RootApplication.currActivity,
                                                    shareTitle, shareDescription, shareUrl);
                                }

                                break;

                            case "shareImage":
                                /**
                                 * 保存并打开分享图片
                                 */
                                getSnapshot(false, "advertiseShare");
                                final String destPath3 = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic" + "/advertiseShare.jpg";

                                if (RootApplication.isIsPbd()) {
                                    final Bitmap bm = ImageUtil.getDiskBitmap(destPath3);

                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }


                                    if ("share-wx".equals(jsonMainObj.optString("actionGroupName"))) {
                                        // share-wx sends the image straight out with the timeline
                                        // flag set, without a dialog.
                                        ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, true, bm,
                                                shareTitle, shareTitle);
                                    } else {

                                        shareDialog = new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog(
                                                this, SNS_ICONS, SNS_MSG, new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog.OnClickListener() {
                                            @Override
                                            public void OnShareClick(int position) {

                                                switch (position) {
                                                    case 0:
                                                        /**
                                                         * 微信
                                                         * false 分享给朋友
                                                         */
                                                        ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, false, bm,
                                                                shareTitle, shareTitle);
                                                        break;
                                                    case 1:
                                                        /**
                                                         * 微信朋友圈
                                                         * true 分享到朋友圈
                                                         */
                                                        ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, true, bm,
                                                                shareTitle, shareTitle);
                                                        break;
                                                    case 2:
                                                        /**
                                                         * 分享图片到企业微信
                                                         */

                                                        ShareUtils.shareToQYWXImg(AdvertiseNewActivity.this, destPath3);
                                                        break;
                                                    case 3:
                                                        /**
                                                         * QQ
                                                         */
                                                        ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destPath3, true);
                                                        break;
                                                    case 4:
                                                        /**
                                                         * QQ空间
                                                         */
                                                        ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destPath3, false);
                                                        break;
                                                }
                                            }
                                        });
                                        shareDialog.show();
                                    }
                                } else {
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    //调取分享组件
                                    ARouter.getInstance().navigation(ShareService.class)
                                            .shareImg(RootApplication.currActivity,
                                                    destPath3,
                                                    shareTitle, shareTitle);
                                }


                                break;

                            case "shareImageByHTML5Capture":
                                //调取js base64Str转Bitmap处理
                                String sharePartBase64 = actionParam.optString("imageData");
                                // imageData may be a data URL such as data:image/png;base64,XXXX.
                                // In that case only the part after the comma is decoded; otherwise
                                // the whole string is decoded as Base64.
                                String[] sharePartBase = sharePartBase64.split(",");

                                //特判js的传递方式
                                if (sharePartBase.length == 2 && sharePartBase[0].startsWith("data:image")) {
                                    sharePartBase64 = sharePartBase[1];
                                }
                                Bitmap shareBitmap = BitmapUtils.base64ToBitmap(sharePartBase64);

                                //获取公共存储文件
                                String savePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic";
                                // The decoded image is written at quality 100 to
                                // advertiseShare.jpg in the private folder before any share, so
                                // the file-based targets can read it.
                                BitmapUtils.saveBitmap(AdvertiseNewActivity.this, shareBitmap, savePath, "advertiseShare.jpg", 100);
                                if (RootApplication.isIsPbd()) {
                                    // The title is fixed here instead of being read from
                                    // actionParam. Position 0 shares the saved file, while
                                    // position 1 shares the decoded bitmap directly.
                                    shareTitle = "示例平台";
                                    String destShareFilePath = savePath + "/advertiseShare.jpg";
                                    final File desShareFile = new File(destShareFilePath);

                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }
                                    shareDialog = new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog(
                                            this, SNS_ICONS, SNS_MSG, new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog.OnClickListener() {

                                        @Override
                                        public void OnShareClick(int position) {

                                            switch (position) {
                                                case 0:
                                                    /**
                                                     * 微信
                                                     * false 分享给朋友
                                                     */
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, false,
                                                            desShareFile);
                                                    break;
                                                case 1:
                                                    /**
                                                     * 微信朋友圈
                                                     * true 分享到朋友圈
                                                     */
                                                    ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, true, shareBitmap,
                                                            shareTitle, shareTitle);
                                                    break;
                                                case 2:
                                                    /**
                                                     * 分享图片到企业微信
                                                     */

                                                    ShareUtils.shareToQYWXImg(AdvertiseNewActivity.this, destShareFilePath);
                                                    break;
                                                case 3:
                                                    /**
                                                     * QQ
                                                     */
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destShareFilePath, true);
                                                    break;
                                                case 4:
                                                    /**
                                                     * QQ空间
                                                     */
                                                    ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destShareFilePath, false);
                                                    break;
                                            }


                                        }
                                    });
                                    shareDialog.show();
                                } else {
                                    shareTitle = actionParam.optString("shareTitle", "示例应用");
                                    //调取分享组件
                                    ARouter.getInstance().navigation(ShareService.class)
                                            .shareImg(RootApplication.currActivity,
                                                    savePath + "/advertiseShare.jpg",
                                                    shareTitle, shareTitle);
                                }


                                break;

                            case "goBackToExit":

                                //直接退出当前界面
                                webView.loadUrl("about:blank");
                                // Ends the page at once, with no history pop or confirmation.
                                finish();
                                break;

                            case "goBackToTarget":
                                // Unlike getIntentData, targetHttpUrl is used as given, with no
                                // base-URL prefix and no mobileVersion parameter, before being
                                // pushed and loaded.
                                url = actionParam.optString("targetHttpUrl");
                                historyUrls.add(url);
                                loadUrl();
                                //加载跳转
                                break;

                            case "goBack":

                                // Pops app history in step with the WebView when it can go back.
                                // Otherwise it blanks the page and closes.
                                if (webView.canGoBack()) {
                                    //上一个页面
                                    goWebBack();

                                } else {
                                    webView.loadUrl("about:blank");
                                    finish();
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from an action is printed and swallowed, and the page gets no
                    // reply. An example is Bitmap.createBitmap rejecting a crop rectangle that
                    // extends beyond the source bitmap.
                    e.printStackTrace();
                }
            }
        }
    }

    //跳转票据声明
    private boolean goBillDeclare(JSONObject actionParam) {
        // Delegates to GoBillDeclareService obtained through ARouter. The result is always false,
        // and the caller ignores it.
        ARouter.getInstance().navigation(GoBillDeclareService.class).GoBillDeclare(actionParam);
        return false;
    }

    //显示票据声明弹窗，未登录时先去登录
    private boolean showBillDeclareDialog() {
        // Returns true when it redirected to one-tap login instead of showing the dialog, which
        // makes the redirectToApp case return early.
        if (!PrRequestManager.isLogin()) {
            ARouter.getInstance().build("/app/loginonekey")
                    .navigation();
            return true;
        } else {
            ARouter.getInstance().navigation(AdShowBillDeclareDialogService.class).showBillDeclareDialog();
        }
        return false;
    }

    /**
     * bm and destPath describe the same saved image; the bitmap feeds the bitmap-based targets and
     * the path feeds the file-based ones. isLandScape only selects the timeline flag for the
     * direct share-wx send. The copy-link entry is removed because positions 0 to 4 are all the
     * dialog switch handles.
     */
    private void shareImg(Bitmap bm, String destPath, JSONObject jsonMainObj, JSONObject actionParam, boolean isLandScape) {

        /**
         * 分享到不同平台
         */
        if (RootApplication.isIsPbd()) {

            if (SNS_ICONS.size() == 6) {
                SNS_ICONS.remove(SNS_ICONS.size() - 1);
                SNS_MSG.remove(SNS_MSG.size() - 1);
            }


            if ("share-wx".equals(jsonMainObj.optString("actionGroupName"))) {
                ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, isLandScape, bm,
                        shareTitle, shareTitle);
                return;
            } else {
                shareDialog = new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog(
                        this, SNS_ICONS, SNS_MSG, new com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog.OnClickListener() {

                    @Override
                    public void OnShareClick(int position) {

                        switch (position) {
                            case 0:
                                /**
                                 * 微信
                                 * false 分享给朋友
                                 */
                                ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, false, bm,
                                        shareTitle, shareTitle);
                                break;
                            case 1:
                                /**
                                 * 微信朋友圈
                                 * true 分享到朋友圈
                                 */
                                ShareUtils.sendWXImgRequest(AdvertiseNewActivity.this, true, bm,
                                        shareTitle, shareTitle);
                                break;
                            case 2:
                                /**
                                 * 分享图片到企业微信
                                 */

                                ShareUtils.shareToQYWXImg(AdvertiseNewActivity.this, destPath);
                                break;
                            case 3:
                                /**
                                 * QQ
                                 */
                                ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destPath, true);
                                break;
                            case 4:
                                /**
                                 * QQ空间
                                 */
                                ShareUtils.shareImgToQQ(AdvertiseNewActivity.this, destPath, false);
                                break;
                        }


                    }
                });
                shareDialog.show();
            }
        } else {
            //调取分享组件
            shareTitle = actionParam.optString("shareTitle", "示例应用");
            // In the other build, sharing goes through the ShareService component with the file
            // path, using shareTitle as both title and text.
            ARouter.getInstance().navigation(ShareService.class)
                    .shareImg(RootApplication.currActivity,
                            destPath,
                            shareTitle, shareTitle);
        }


    }

    public static String getFileName(String pathandname) {
        // Returns the text after the last slash, or the whole string when there is none. For
        // example, a/b/c.pdf gives c.pdf.
        int start = pathandname.lastIndexOf('/');
        String fileName = pathandname.substring(start + 1);
        return fileName;
    }

    public static File downLoad(String path, String target,
                                ProgressDialog dialog) {
        // Streams the body into target.tmp and renames it to target only after a complete read, so
        // a partial download never appears under the final name. Only HTTP 200 is accepted, and
        // anything else returns null. The dialog's maximum is the Content-Length, which is -1 when
        // the server omits it. Only the connect timeout is set, at 5 seconds.
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        File tmpFile = new File(target + ".tmp");
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            int code = conn.getResponseCode();

            if (code == 200) {
                int max = conn.getContentLength();
                dialog.setMax(max);
                is = conn.getInputStream();
                File file = new File(target);
                fos = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    dialog.setProgress(total);
                }
                fos.flush();
                fos.close();
                is.close();
                if (tmpFile.renameTo(file)) {
                    return file;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit. On success the rename has already moved the temporary file, so
            // the delete finds nothing; on failure it removes the partial file.
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
            tmpFile.delete();
        }

        return null;
    }

    private static void closeQuietly(Closeable c) {
        // Closeable.close on an already closed stream has no effect, so closing again after the
        // explicit closes in the success path does no harm.
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ProgressDialog mProgressDialog;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    File file = (File) msg.obj;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri pdfUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        pdfUri = FileProvider.getUriForFile(RootApplication.currActivity, RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", file);
                    } else {
                        pdfUri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(pdfUri, "application/pdf");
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
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_ERROR = 2;
    /**
     * 用户没登录
     */
    public static final int NEED_LOGIN = 3;

    private File pdfFile;

    public void getPDF(final String strName) {
        // Shows a non-cancelable horizontal progress dialog, which downLoad advances in bytes.
        mProgressDialog = new ProgressDialog(act);

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        String fileName;
        if (strName.length() > 14) {
            fileName = Integer.toHexString(strName.hashCode()) + getFileName(strName.substring(strName.length() - 14));
        } else {
            fileName = System.currentTimeMillis() + "aaaaaa.pdf";
        }
        pdfFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                getFileName(fileName));
        new Thread() {
            @Override
            public void run() {
                File file = new File(pdfFile.getAbsolutePath());
                // A previously downloaded file with the same name is opened directly, without
                // touching the network.
                if (file.exists()) {
                    Message msg = Message.obtain();
                    msg.obj = file;
                    msg.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(msg);
                    mProgressDialog.dismiss();

                    return;
                }
                file = downLoad(strName, pdfFile.getAbsolutePath(), mProgressDialog);
                Message msg = Message.obtain();
                if (file != null) {
                    msg.obj = file;
                    msg.what = DOWNLOAD_SUCCESS;

                } else {
                    msg.what = DOWNLOAD_ERROR;

                }
                handler.sendMessage(msg);

                mProgressDialog.dismiss();
            }
        }.start();

    }

    private void getSnapshot(final boolean isShowGetSuccess, final String saveNameStr) {
        // Draws the whole page into one bitmap as wide as the view and as tall as the content
        // height times the scale, rounded. For example, a content height of 2000 at scale 2.625
        // gives 5250 pixels. The off-screen part only renders because beforesetLayout enabled
        // whole-document drawing.
        final float scale = webView.getScale(); // 屏幕缩放比例
        int height = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap
                .createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        File dirs = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "pbdCapturePic");
        if (!dirs.exists()) {
            // mkdir creates only the last directory level. The parent is the app's Pictures folder
            // returned by getExternalFilesDir.
            dirs.mkdir();
        }
        File file = new File(dirs, saveNameStr + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            isSaveSuccess = true;
            if (isShowGetSuccess)
                ToastUtils.getInstance().showMessage("保存成功");
            bitmap.recycle();
            bitmap = null;
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + file.getPath());
            intent.setData(uri);
            sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }


    /**
     * 获取WebView视图截屏
     */
    private void getSnapshot(boolean isShowGetSuccess, String dirs, String savePath, int startX, int startY, int width, int height) {
        //设置保存参数的地址

        File dirsFile = new File(dirs);
        // Renders the page the same way as the two-argument overload, then crops the pixel
        // rectangle (startX, startY, width, height). The rectangle must lie within the view width
        // and the rendered page height. mkdir makes only the last level, so the parent of dirs
        // must already exist.
        if (!dirsFile.exists()) {
            dirsFile.mkdir();
        }
        File savePicFile = new File(dirsFile, savePath);
        final float scale = webView.getScale(); // 屏幕缩放比例
        int pageHeight = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), pageHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);

        //裁剪区域
        Bitmap finishedBitmap = Bitmap.createBitmap(bitmap, startX, startY, width, height);
        bitmap.recycle();
        try {
            FileOutputStream fos = new FileOutputStream(savePicFile);
            finishedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();

            isSaveSuccess = true;

            if (isShowGetSuccess)
                ToastUtils.getInstance().showMessage("保存成功");
            finishedBitmap.recycle();
            finishedBitmap = null;
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + savePicFile.getPath());
            intent.setData(uri);
            sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void getSnapshotForScreen(boolean isShowGetSuccess, String dirs, String savePath, int startX, int startY, int width, int height) {
        // Captures the decor view's drawing cache, which covers the whole window including the
        // status bar. Crop requests are therefore shifted down by the status bar height plus 2
        // pixels: startY 100 with a 72-pixel bar starts the crop at row 174.
        View view = getWindow().getDecorView();
        view.buildDrawingCache();
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        view.setDrawingCacheEnabled(true);
        File dirsFile = new File(dirs);
        // mkdirs here also creates missing parent directories, unlike the snapshot methods.
        if (!dirsFile.exists())
            dirsFile.mkdirs();

        File savePicFile = new File(dirsFile, savePath);

        try {
            //获取屏幕截图 会包含statusBar,toolBarHeight
            Bitmap drawingCache = view.getDrawingCache();
            int toolBarHeight = DensityUtils.getStatusBarHeight(RootApplication.currActivity) + 2;
            Bitmap cropBmp = Bitmap.createBitmap(drawingCache, startX, startY + toolBarHeight, width, height);
            drawingCache.recycle();
            view.destroyDrawingCache();

            FileOutputStream fos = new FileOutputStream(savePicFile);
            cropBmp.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            if (isShowGetSuccess)
                ToastUtils.getInstance().showMessage("保存成功");
            cropBmp.recycle();
            cropBmp = null;
            //通知系统图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(savePicFile.getPath()));
            intent.setData(uri);
            sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦

        } catch (Exception e) {
            LogUtils.LOGD(TAG, e.getMessage());
        }
    }

    /**
     * 收到登录广播, 刷新界面
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LoginEvent event) {


        // A successful login reloads the current url, so synCookies attaches the new session
        // cookie. A failed login sends the user to one-tap login.
        if (event.isResultOK()) {
            loadUrl();
        } else {
            ARouter.getInstance().build("/app/loginonekey")
                    .navigation();
        }
    }


    /**
     * 收到新页面的URL参数之后
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PrWebViewLoadUrlEvent event) {

        // Only events for this activity's tag are handled. The same URL is just reloaded, while a
        // new URL becomes current and is pushed before loading.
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BillDeclareEvent event) {
        // Only the activity in the foreground forwards the event, so several open instances do not
        // each pass it to BillDeclareService.
        if (RootApplication.currActivity == this) {
            ARouter.getInstance().navigation(BillDeclareService.class).BillBack(event);
        }
    }

    /**
     * 设置标题
     *
     * @param titleValue 默认title
     */
    public void setTitle(String titleValue) {
        // Overloads Activity.setTitle(CharSequence). A String argument selects this version, which
        // writes to the action bar instead of the window title.
        mActionBarToolbar.setTitle(titleValue);
    }

    /**
     * JavaScript calls appInterface.onJsCallBack on a WebView background thread. The response is
     * posted on EventBus stamped with the static webviewTag, and the subscriber's MAIN thread mode
     * moves the handling onto the UI thread.
     */
    static class JsInterface {

        @android.webkit.JavascriptInterface
        static public void onJsCallBack(String response) {

            WebviewCallBackEventBus bus = new WebviewCallBackEventBus();
            bus.setTag(webviewTag);
            bus.setData(response);
            EventBus.getDefault().post(bus);
        }
    }
}
