/*
 * Shows a web page inside a sized, dimmed activity window that behaves like a dialog, and turns
 * script messages from that page into share sheets, screen redirects, confirm dialogs or closing.
 * onCreate reads the intent extras, sizes the WebView and shows a loading dialog, then sets up the
 * WebView and loads the URL with cookies and extra headers. Page scripts call the static
 * JsInterface methods through the injected chrome client. Those methods wrap the payload in a
 * Message for the static handler, which hands it to handlerMessage on this activity. Several close
 * paths finish the activity and post a PrWebDialogDismissEvent on EventBus 200 ms later.
 */
package com.sybero.pbd_common.ui.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.R;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.entity.event.PrWebViewLoadUrlEvent;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.HandlerUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the handler's listener so that messages built by the static JsInterface methods
 * arrive in handlerMessage on this instance.
 */
public class SyberoUtilsWebDialog extends AppCompatActivity implements HandlerUtils.OnReceiveMessageListener {
    private WebView webView;
    private String url = "";
    /**
     * Filled in onCreate from the "head" extra; synCookies reads only its "Cookie" entry.
     */
    private static HashMap<String, String> headHashMap;
    /**
     * Static because JsInterface's static methods have no activity reference and reach the
     * activity only through it. Each onCreate replaces it, so script messages go to the most
     * recently created instance.
     */
    private static HandlerUtils.HandlerHolder handler;
    /**
     * The five codes below are message what values. JS_CALLBACK comes from onJsCallBack, and the
     * other four come from onFinish.
     */
    private final static int JS_CALLBACK = 1;
    private final static int ONFINISH = 2;
    private final static int ONREFRESH = 3;
    private final static int COMPLETED_NAME = 4;
    private final static int JS_GOACTIVITY = 5;
    /**
     * Owned by this activity through setOwnerActivity, so the WebView callbacks can compare its
     * owner with RootApplication.currActivity.
     */
    private Dialog loadIngDailog;
    private RelativeLayout webdialogRel;
    /**
     * Pixel size for the WebView, read from the "width" and "height" extras, each defaulting to
     * 100.
     */
    private int width;
    private int hight;
    /**
     * Compared with the pushView target class to decide between posting a load-URL event and
     * starting a new screen.
     */
    private String beforeAct;
    /**
     * Set by the shareURL action and read by the share dialog's click listener when the user taps,
     * not when the dialog is built.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private SyberoUtilsShareDialog shareDialog;
    /**
     * Parallel lists: the icon at index i pairs with the label at index i, and that index is the
     * position the share dialog reports on click.
     */
    private ArrayList<Integer> SNS_ICONS;
    private ArrayList<String> SNS_MSG;
    //保存截图到本地
    private String storePath;

    @Override
    protected void onResume() {
        super.onResume();
        // The loading-dialog checks in the WebView callbacks dismiss only while this activity is
        // RootApplication.currActivity, so setting it on every resume keeps those checks matching
        // after returning from another screen.
        RootApplication.currActivity = this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr_utils_dialog_webview);
        // Fills the share lists before anything else uses them.
        initData();
        beforeAct = getIntent().getStringExtra("befor_act");
        // The extra is cast straight to a HashMap, so the caller must put a serializable HashMap
        // of strings under "head".
        headHashMap = (HashMap<String, String>) getIntent().getSerializableExtra("head");
        width = getIntent().getIntExtra("width", 100);
        hight = getIntent().getIntExtra("height", 100);
        String tempUrl = getIntent().getStringExtra("url");
        // Absolute URLs are used as given; anything else is appended to the base shop URL as is.
        // For example, "/item/1" becomes the base URL followed by "/item/1". A missing extra also
        // takes the else branch, and string concatenation turns the null into the text "null".
        if (tempUrl != null && tempUrl.startsWith("http")) {
            url = tempUrl;
        } else {
            url = RootApplication.getBaseShopUrl() + tempUrl;
        }
        // Dims whatever lies behind this window to 60 percent so the page appears as a dialog over
        // the previous screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.6f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        webView = findViewById(R.id.web_view);
        webdialogRel = findViewById(R.id.webdialog_rel);
        // Keeps the WebView at the top of its parent layout instead of centred.
        webdialogRel.setGravity(Gravity.TOP);
        // Applies the caller's width and height with zero margins, so the page occupies exactly
        // the requested box.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) webView.getLayoutParams(); //取webView当前的布局参数
        linearParams.height = hight;// 控件的高设为传入的高度
        linearParams.width = width;// 控件的宽设为传入的宽度
        linearParams.setMargins(0, 0, 0, 0);
        webView.setLayoutParams(linearParams); //使设置好的布局参数应用到webView
        // Shown before the page starts loading; onPageFinished, onReceivedError or an error title
        // hides it later.
        loadIngDailog = DialogManager.createLoadingDialog(this, "正在加载...");
        loadIngDailog.setOwnerActivity(this);
        loadIngDailog.show();
        // Created before initWebView and loadUrl, so a script call made as soon as the page runs
        // already finds a handler bound to this instance.
        handler = new HandlerUtils.HandlerHolder((HandlerUtils.OnReceiveMessageListener) this);
        // The clients must be set before loading starts, or the first page events and the script
        // bridge injection would be missed.
        initWebView();
        loadUrl();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds six entries: five share targets and, last, a copy-link entry. The image-share
        // path removes that last entry, and the URL-share path calls this again to restore it.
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
     * 给请求添加cookies
     *
     * @param url
     */
    private void synCookies(String url) {
        // Clears every cookie in the WebView cookie store, then sets only the "Cookie" header
        // value for this URL. The sync calls flush each step, so the page sees just that cookie.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        cookieManager.setCookie(url, headHashMap.get("Cookie"));
        CookieSyncManager.getInstance().sync();
    }

    private void loadUrl() {
        synCookies(url);
        // Asks the server and any proxy not to serve cached copies, and identifies the client as
        // android with the app's version code.
        Map<String, String> extraHeaders = new HashMap<>(2);
        extraHeaders.put("Pragma", "no-cache");
        extraHeaders.put("Cache-Control", "no-cache");
        extraHeaders.put("mobileModel", "android");
        try {
            extraHeaders.put("mobileVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        webView.loadUrl(url, extraHeaders);
        SensorsDataAutoTrackHelper.loadUrl2(webView,url,extraHeaders);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Page scripts must run for the injected appInterface object to be reachable.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Combined with the no-cache request headers, every open fetches the page fresh from the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络获取数据.
        webSettings.setAppCacheEnabled(false);// 设置是否使用缓存
        webView.getSettings().setUseWideViewPort(true);
        // 设置滚动条
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Registers the static methods of JsInterface for page scripts under the name
        // appInterface.
        webView.setWebChromeClient(new MInjectedChromeClient("appInterface", JsInterface.class));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // 设置背景为透明色
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView is made visible once loading completes.
                webView.setVisibility(View.VISIBLE);
                // Dismisses the loading dialog only if it is still showing and this activity is
                // the current one.
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The activity closes on a load error only while the loading dialog is still up.
                // An error after the page has finished, once the dialog is gone, leaves the window
                // open.
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * Extends the bridge's chrome client so that a page whose title signals an error closes the
     * window the same way a load error does.
     */
    class MInjectedChromeClient extends InjectedChromeClient {

        public MInjectedChromeClient(String interfaceName, Class<?> injectedCls) {
            super(interfaceName, injectedCls);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title test is case-insensitive. For example, "404 Error" lowercases to "404
            // error", contains "error", and closes the window if the loading dialog is still
            // showing for this activity.
            if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                    finish();
                }
            }
            // Runs after the error check so the bridge still receives every title change.
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * Every JsInterface message ends up here. A payload that is not a Bundle is replaced by an
     * empty one, so getString returns null for codes that carry no data.
     */
    @Override
    public void handlerMessage(Message msg) {
        Bundle bundle = null;
        if (msg.obj instanceof Bundle) {
            bundle = (Bundle) msg.obj;
        } else {
            bundle = new Bundle();
        }
        switch (msg.what) {
            case JS_CALLBACK:
                // Expects JSON such as {"actionName":"shareURL","actionParam":{...}}. A payload
                // that is not JSON, or has a blank actionName, does nothing.
                String data = bundle.getString("data");
                if (StringUtils.isJson(data)) {
                    try {
                        JSONObject dataObject = new JSONObject(data);
                        if (CommonUtils.isNotBlank(dataObject.optString("actionName"))) {
                            String actionName = dataObject.optString("actionName");
                            JSONObject actionParamObj = new JSONObject();
                            // Without actionParam an empty object is used, so every optString
                            // below returns an empty string rather than throwing.
                            if (dataObject.has("actionParam")) {
                                actionParamObj = dataObject.getJSONObject("actionParam");
                            }
                            int index = -1;
                            // Maps the action name to an index. Any other name leaves -1, which
                            // matches no case below, so the message is ignored.
                            switch (actionName) {
                                case "shareURL":
                                    index = 0;
                                    break;
                                case "redirectAmongWindow":
                                    index = 1;
                                    break;
                                case "redirectToApp":
                                    index = 2;
                                    break;
                                case "goBackToExit":
                                    index = 3;
                                    break;
                                //分享图片
                                case "shareImageByHTML5Capture":
                                    index = 4;
                                    break;
                            }
                            switch (index) {
                                case 4:
                                    shareTitle = "示例应用";
                                    // imageData may be a data URI. "data:image/png;base64,AAAA"
                                    // splits on the comma into two parts whose first starts with
                                    // "data:image", so only "AAAA" is decoded. Any other shape is
                                    // decoded whole.
                                    final String dataJson = actionParamObj.optString("imageData");
                                    String[] array_test = dataJson.split(",");
                                    String finalBitmap = dataJson;
                                    if (array_test != null && array_test.length == 2 && array_test[0].startsWith("data:image")) {
                                        finalBitmap = array_test[1];
                                    }
                                    Bitmap shareBitmap = BitmapUtils.base64ToBitmap(finalBitmap);
                                    // Writes the decoded image at quality 100 to
                                    // pbdCapturePic/advertiseShare.jpg under external storage,
                                    // replacing the previous capture each time.
                                    storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
                                    BitmapUtils.saveBitmap(this, shareBitmap, storePath, "advertiseShare.jpg", 100);
                                    final String sharePath = storePath + "/advertiseShare.jpg";
                                    final File pathFile = new File(sharePath);
                                    // Drops the copy-link entry, which has nothing to copy for an
                                    // image, leaving five targets. The size check stops a second
                                    // image share from removing another target.
                                    if (SNS_ICONS.size() == 6) {
                                        SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                        SNS_MSG.remove(SNS_MSG.size() - 1);
                                    }

                                    // Both listeners are built per message and capture that
                                    // message's file, path and bitmap, so a tap always shares the
                                    // image from this request.
                                    shareDialog = new SyberoUtilsShareDialog(this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
                                        @Override
                                        public void OnShareClick(int position) {
                                            switch (position) {
                                                case 0:
                                                    //微信
                                                    if (pathFile != null) {
                                                        ShareUtils.sendWXImgRequest(SyberoUtilsWebDialog.this, false, pathFile);
                                                    }
                                                    break;
                                                // This target receives the bitmap itself, with
                                                // shareTitle used as both title and description,
                                                // rather than the saved file.
                                                case 1:
                                                    //微信朋友圈
                                                    ShareUtils.sendWXImgRequest(SyberoUtilsWebDialog.this, true, shareBitmap, shareTitle, shareTitle);
                                                    break;
                                                case 2:
                                                    //企业微信分享
                                                    ShareUtils.shareToQYWXImg(SyberoUtilsWebDialog.this, sharePath);
                                                    break;
                                                // Positions 3 and 4 call the same helper and differ
                                                // only in the boolean flag.
                                                case 3:
                                                    ShareUtils.shareImgToQQ(SyberoUtilsWebDialog.this, sharePath, true);
                                                    break;
                                                case 4:
                                                    ShareUtils.shareImgToQQ(SyberoUtilsWebDialog.this, sharePath, false);
                                                    break;
                                            }
                                        }
                                    });
                                    shareDialog.show();
                                    break;
                                case 0:
                                    // Missing shareDetail or shareTitle fall back to the given
                                    // defaults. A missing shareUrl becomes an empty string.
                                    shareUrl = actionParamObj.optString("shareUrl");
                                    shareDescription = actionParamObj.optString("shareDetail", "暂无");
                                    shareTitle = actionParamObj.optString("shareTitle", "示例应用");
                                    // Restores all six entries, including the copy-link entry that
                                    // an earlier image share may have removed.
                                    initData();
                                    shareDialog = new SyberoUtilsShareDialog(this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
                                        @Override
                                        public void OnShareClick(int position) {
                                            switch (position) {
                                                case 0:
                                                    //微信
                                                    ShareUtils.sendWXRequest(SyberoUtilsWebDialog.this, false, shareUrl, shareTitle, shareDescription);
                                                    break;
                                                case 1:
                                                    //微信朋友圈
                                                    ShareUtils.sendWXRequest(SyberoUtilsWebDialog.this, true, shareUrl, shareTitle, shareDescription);
                                                    break;
                                                case 2:
                                                    //企业微信链接分享
                                                    ShareUtils.shareToQYWXLinkUrl(SyberoUtilsWebDialog.this, shareUrl, shareTitle, shareDescription);
                                                    break;
                                                case 3:
                                                    ShareUtils.shareToQQ(SyberoUtilsWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                    break;
                                                case 4:
                                                    ShareUtils.shareToQZone(SyberoUtilsWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                    break;
                                                case 5:
                                                    //复制链接
                                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                    ClipData mClipData = ClipData.newPlainText("simple text", shareUrl);
                                                    clipboardManager.setPrimaryClip(mClipData);
                                                    ToastUtils.getInstance().showMessage("复制成功");
                                                    break;
                                            }
                                        }
                                    });
                                    shareDialog.show();
                                    break;
                                case 1:
                                    // redirectType "2" also forwards targetUrl and, when it is not
                                    // empty, targetTitle as "url" and "title" extras. Every other
                                    // value forwards only the query pairs parsed from
                                    // targetController.
                                    if (actionParamObj.optString("redirectType") != null && actionParamObj.optString("redirectType").equals("2")) {
                                        String targetUrl = actionParamObj.optString("targetUrl");
                                        String targetTitle = actionParamObj.optString("targetTitle");
                                        String targetController = actionParamObj.optString("targetController");
                                        // The text after the "<name>" marker, where name is what
                                        // getClassNameFromRedirectUrl returns, is read as a query
                                        // string. For a remainder of "?a=1&b", every "?" is
                                        // removed, "a=1" becomes extra a with value 1, and "b" is
                                        // skipped because it does not split into exactly two
                                        // parts.
                                        String targetUrlArray[] = targetController.split("<" + StringUtils.getClassNameFromRedirectUrl(targetController) + ">");
                                        ArrayList<String> keys = new ArrayList<String>();
                                        ArrayList<String> values = new ArrayList<String>();
                                        // If the marker does not occur, split returns a single
                                        // element and no extras are added.
                                        if (targetUrlArray != null && targetUrlArray.length > 1) {
                                            String array[] = targetUrlArray[1].toString().replaceAll("\\?", "").split("&");
                                            for (int i = 0; i < array.length; i++) {
                                                String array1[] = array[i].split("=");
                                                if (array1.length == 2) {
                                                    keys.add(array1[0]);
                                                    values.add(array1[1]);
                                                }
                                            }
                                        }
                                        Intent intent = new Intent();
                                        try {
                                            intent.putExtra("url", targetUrl);
                                            if (!TextUtils.isEmpty(targetTitle)) {
                                                intent.putExtra("title", targetTitle);
                                            }
                                            // The class is loaded by name. If it does not exist,
                                            // the exception is printed, nothing starts and this
                                            // window stays open.
                                            intent.setClass(this, Class.forName(StringUtils.getClassNameFromRedirectUrl(targetController)));
                                            if (keys.size() != 0 && keys.size() == values.size()) {
                                                for (int i = 0; i < keys.size(); i++) {
                                                    intent.putExtra(keys.get(i), values.get(i));
                                                }
                                            }
                                            startActivity(intent);
                                            // Closes this window only after the target screen has
                                            // started.
                                            finish();
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Same parsing and launch as above, with no url or title
                                        // extras.
                                        String targetUrl = actionParamObj.optString("targetController");
                                        String targetUrlArray[] = targetUrl.split("<" + StringUtils.getClassNameFromRedirectUrl(targetUrl) + ">");
                                        ArrayList<String> keys = new ArrayList<String>();
                                        ArrayList<String> values = new ArrayList<String>();
                                        if (targetUrlArray != null && targetUrlArray.length > 1) {
                                            String array[] = targetUrlArray[1].toString().replaceAll("\\?", "").split("&");
                                            for (int i = 0; i < array.length; i++) {
                                                String array1[] = array[i].split("=");
                                                if (array1.length == 2) {
                                                    keys.add(array1[0]);
                                                    values.add(array1[1]);
                                                }
                                            }
                                        }
                                        Intent intent = new Intent();
                                        try {
                                            intent.setClass(this, Class.forName(StringUtils.getClassNameFromRedirectUrl(targetUrl)));
                                            if (keys.size() != 0 && keys.size() == values.size()) {
                                                for (int i = 0; i < keys.size(); i++) {
                                                    intent.putExtra(keys.get(i), values.get(i));
                                                }
                                            }
                                            startActivity(intent);
                                            finish();
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 2:
                                    // redirectToApp reads its class and query pairs from
                                    // targetAppUrl in the same "<name>" plus query form.
                                    String targetAppUrl = actionParamObj.optString("targetAppUrl");
                                    String targetAppUrlArray[] = targetAppUrl.split("<" + StringUtils.getClassNameFromRedirectUrl(targetAppUrl) + ">");
                                    ArrayList<String> keys = new ArrayList<String>();
                                    ArrayList<String> values = new ArrayList<String>();
                                    if (targetAppUrlArray != null && targetAppUrlArray.length > 1) {
                                        String array[] = targetAppUrlArray[1].toString().replaceAll("\\?", "").split("&");
                                        for (int i = 0; i < array.length; i++) {
                                            String array1[] = array[i].split("=");
                                            if (array1.length == 2) {
                                                keys.add(array1[0]);
                                                values.add(array1[1]);
                                            }
                                        }
                                    }
                                    Intent intent = new Intent();
                                    try {
                                        intent.setClass(this, Class.forName(StringUtils.getClassNameFromRedirectUrl(targetAppUrl)));
                                        if (keys.size() != 0 && keys.size() == values.size()) {
                                            for (int i = 0; i < keys.size(); i++) {
                                                intent.putExtra(keys.get(i), values.get(i));
                                            }
                                        }
                                        startActivity(intent);
                                        finish();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 3:
                                    // Finishes at once and posts the dismiss event 200 ms later on
                                    // a handler for the current thread's looper.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                        }
                                    }, 200);
                                    finish();
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ONFINISH:
                // A page "dismiss" closes the window and announces it after the same 200 ms delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                    }
                }, 200);
                finish();
                break;
            case JS_GOACTIVITY:
                data = bundle.getString("data");
                if (StringUtils.isJson(data)) {
                    try {
                        JSONObject dataObject = new JSONObject(data);
                        if (CommonUtils.isNotBlank(dataObject.optString("actionName"))) {
                            String actionName = dataObject.optString("actionName");
                            // Unlike the JS_CALLBACK path, actionParam is required here. If it is
                            // missing, getJSONObject throws and the catch below drops the message.
                            JSONObject actionParamObj = dataObject.getJSONObject("actionParam");
                            int index = -1;
                            switch (actionName) {
                                case "pushView":
                                    index = 0;
                                    break;
                            }
                            switch (index) {
                                case 0:
                                    final String nameClass = actionParamObj.optString("intent");
                                    String abUrl = actionParamObj.optString("url");
                                    // A relative URL loses its leading slash before the base shop
                                    // URL is prefixed. For example, "/p/1" becomes the base URL
                                    // followed by "p/1", while "http..." URLs and other relative
                                    // forms are used unchanged.
                                    if (!abUrl.startsWith("http") && abUrl.startsWith("/")) {
                                        abUrl = RootApplication.getBaseShopUrl() + abUrl.substring(1, abUrl.length());
                                    }
                                    String abTitle = actionParamObj.optString("intentTitle");
                                    try {
                                        // When the target is the screen that opened this one and
                                        // has exactly this class name, no new screen starts.
                                        // Instead a PrWebViewLoadUrlEvent carrying the URL and the
                                        // "act_tag" extra is posted for that screen to handle.
                                        if (nameClass.equals(beforeAct) && "com.sybero.pbd.widget.webview.AdvertiseNewActivity".equals(nameClass)) {
                                            PrWebViewLoadUrlEvent event = new PrWebViewLoadUrlEvent();
                                            event.setUrl(abUrl);
                                            event.setActTag(CommonUtils.formatNull(getIntent().getStringExtra("act_tag"), "null"));
                                            EventBus.getDefault().post(event);
                                        } else {
                                            // The new screen is started from the current activity
                                            // with "url" and "title" extras, and the dismiss event
                                            // is posted immediately rather than after a delay.
                                            Intent param = new Intent(RootApplication.currActivity, Class.forName(nameClass));
                                            param.putExtra("url", abUrl);
                                            param.putExtra("title", abTitle);
                                            RootApplication.currActivity.startActivity(param);
                                            EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                        }
                                        // Skipped when the class cannot be found, so this window
                                        // then stays open.
                                        finish();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case COMPLETED_NAME:
                // Built only by onFinish for non-JSON values, where obj is always a Bundle holding
                // "value" and "isclose".
                final Bundle finalBundle = (Bundle) msg.obj;
                DialogManager.showConfirmDialog(this, "", finalBundle.get("value") + "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an isclose of exactly "1" closes the window after the confirm tap.
                        // Any other value just lets the confirm dialog close.
                        if ("1".equals(finalBundle.get("isclose"))) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                }
                            }, 200);
                            finish();
                        }
                        // Reports the click to the analytics helper after the close logic has run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();

                break;
            case ONREFRESH:
                // A page "refresh" closes the window exactly like "dismiss" and does not reload
                // the page.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                    }
                }, 200);
                finish();
                break;

        }
    }

    /**
     * Static entry points for page scripts. They never touch the activity directly, only post
     * coded messages to the static handler.
     */
    static class JsInterface {
        /**
         * 与js交互
         *
         * @param webView
         * @param value
         */
        public static void onJsCallBack(WebView webView, String value) {
            // Forwards every value unchecked. handlerMessage decides whether it is usable JSON.
            Message message = new Message();
            message.what = JS_CALLBACK;
            Bundle bundle = new Bundle();
            bundle.putString("data", value);
            message.obj = bundle;
            handler.sendMessage(message);
        }

        /**
         * A blank value is ignored. A JSON value is routed by its fields, and any other text
         * becomes a confirm dialog showing that text.
         */
        public static void onFinish(WebView webView, String value, String isclose) {
            if (CommonUtils.isNotBlank(value)) {
                boolean isJson = false;
                // Parsing once here only tests whether the value is JSON; a failure just selects
                // the confirm-dialog branch.
                try {
                    new JSONObject(value);
                    isJson = true;
                } catch (JSONException e) {
                    isJson = false;
                    e.printStackTrace();
                }
                if (isJson) {
                    try {
                        JSONObject dataObject = new JSONObject(value);
                        // incident is checked before actionName.
                        // {"incident":"dismiss","actionName":"pushView"} therefore closes the
                        // window, and JSON matching none of the three cases is ignored.
                        if ("dismiss".equals(dataObject.optString("incident"))) {
                            Message message = new Message();
                            message.what = ONFINISH;
                            handler.sendMessage(message);
                        } else if ("refresh".equals(dataObject.optString("incident"))) {
                            Message message = new Message();
                            message.what = ONREFRESH;
                            handler.sendMessage(message);
                        } else if ("pushView".equals(dataObject.optString("actionName"))) {
                            Message message = new Message();
                            message.what = JS_GOACTIVITY;
                            // The whole JSON string is passed on, so handlerMessage can read
                            // actionParam from it.
                            Bundle bundle = new Bundle();
                            bundle.putString("data", value);
                            message.obj = bundle;
                            handler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For example, the value "Saved" is not JSON, so it is shown in a confirm
                    // dialog, and isclose "1" then closes the window after the tap.
                    Message message = new Message();
                    message.what = COMPLETED_NAME;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("value", value);
                    bundle2.putString("isclose", isclose);
                    message.obj = bundle2;
                    handler.sendMessage(message);
                }
            }
        }

    }

}
