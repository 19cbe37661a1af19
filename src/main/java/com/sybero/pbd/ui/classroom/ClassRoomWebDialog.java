/*
 * Shows a web page inside a dimmed popup activity and lets the page drive native actions. onCreate
 * sizes the WebView from intent extras, builds one instance Handler and publishes it in the static
 * handler field, then configures the WebView and loads the URL with a cookie and no-cache headers.
 * Page script calls the static JsInterface methods through the injected name "appInterface", and
 * each call becomes a Message for that handler. The handler then shares, opens another activity,
 * shows a confirm dialog or closes the popup. Only the most recently created instance receives
 * bridge calls, because the static handler is overwritten on each onCreate.
 */
package com.sybero.pbd.ui.classroom;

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

import com.sybero.pbd.R;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.entity.event.PrWebViewLoadUrlEvent;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.DensityUtils;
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
 * Popup activity that hosts the page; RootApplication.currActivity decides who owns the loading
 * dialog and which activity starts new screens.
 */
public class ClassRoomWebDialog extends AppCompatActivity {
    /**
     * 显示加载页
     */
    private Dialog loadIngDailog;
    /**
     * Requested WebView width in pixels from the "width" extra (default 100); onCreate may scale
     * it up before applying it.
     */
    private int width;
    /**
     * Requested height in pixels from the "height" extra (default 100), scaled together with
     * width.
     */
    private int hight;
    private WebView webView;
    private RelativeLayout webdialogRel;
    /**
     * Final URL loaded by loadUrl; a value not starting with "http" gets the shop base URL
     * prefixed in onCreate.
     */
    private String url = "";
    private String oshit = "";
    /**
     * Header map from the "head" extra; synCookies only reads its "Cookie" entry. Being static,
     * each new instance overwrites it.
     */
    private static HashMap<String, String> headHashMap;
    /**
     * Target of every JsInterface call; onCreate points it at the newest instance's ownHandler.
     */
    private static Handler handler;
    /**
     * This instance's handler, kept so onDestroy can tell whether the static handler still belongs
     * to this instance.
     */
    private Handler ownHandler;
    /**
     * Class name taken from a redirectToApp URL; goAdvertiseNewActivity reads it, possibly only
     * after the login round trip.
     */
    private String classPath;
    //intent 启动页类方法需要的key（Intent），value（String）
    private ArrayList<String> keyStrAl = new ArrayList<>();
    //intent 启动页类方法需要的key（Intent），value（String）
    private ArrayList<String> valueStrAl = new ArrayList<>();
    //    intent循环遍历
    private int j;
    // 弹窗
    private SyberoUtilsShareDialog shareDialog;

    /**
     * Share link data set by the shareURL action and read when a share target is clicked, not when
     * the dialog is built.
     */
    private String shareUrl;
    private String shareDescription;
    private String shareTitle;
    //分享小图标名称
    private ArrayList<String> SNS_MSG;
    //分享小图标ID
    private ArrayList<Integer> SNS_ICONS;
    /**
     * Directory under external storage where a captured page image is written before image
     * sharing.
     */
    private String storePath;
    /**
     * Values of Message.what sent by JsInterface and dispatched in the handler; each code must
     * stay distinct.
     */
    private static final int JS_CALLBACK = 1;
    private static final int ONFINISH = 2;
    private static final int ONREFRESH = 3;
    private static final int COMPLETED_NAME = 4;
    private static final int JS_GOACTIVITY = 5;
    /**
     * Request code for the login screen, matched in onActivityResult rather than in the handler.
     */
    private static final int LOGIN = 6;

    /**
     * Records this activity as current each time it resumes; the loading-dialog checks and the
     * pushView navigation compare against or start from that value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RootApplication.currActivity = this;
    }

    /**
     * Clears the static handler only if it still points here, so destroying an older popup does
     * not cut off a newer one. Pending messages on ownHandler are dropped. The 200 ms dismiss
     * posts use separate Handler objects, so they still run after this.
     */
    @Override
    protected void onDestroy() {
        if (handler == ownHandler) {
            handler = null;
        }
        ownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Order matters: initData fills the share lists, the window and WebView are sized, the loading
     * dialog is shown, the handler is published, and only then is the WebView configured and
     * loaded, so bridge calls from the page find a handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr_utils_dialog_webview);
        initData();
        // Class name of the activity that opened this popup; the pushView action compares against
        // it to decide whether to reuse that screen.
        String beforeAct = getIntent().getStringExtra("befor_act");
        headHashMap = (HashMap<String, String>) getIntent().getSerializableExtra("head");
        width = getIntent().getIntExtra("width", 100);
        hight = getIntent().getIntExtra("height", 100);
        url = getIntent().getStringExtra("url");
        // Relative paths are joined onto the shop base URL; an absolute http or https URL is kept
        // as is.
        if (url == null || !url.startsWith("http")) {
            url = RootApplication.getBaseShopUrl() + url;
        }
        WindowManager.LayoutParams wl = getWindow()
                .getAttributes();
        // Dims whatever lies behind the popup to 60 percent while FLAG_DIM_BEHIND is set.
        wl.dimAmount = 0.6f;
        getWindow().setAttributes(wl);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        webView = findViewById(R.id.web_view);
        webdialogRel = findViewById(R.id.webdialog_rel);
        webdialogRel.setGravity(Gravity.TOP);
        RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // Limits are two thirds of entries 0 and 1 returned by DensityUtils.getDeviceInfo, using
        // integer division.
        int limitWidth = DensityUtils.getDeviceInfo(this)[0] * 2 / 3;
        int limitHight = DensityUtils.getDeviceInfo(this)[1] * 2 / 3;
        // Only when both sides are under the limits is the size enlarged, keeping the aspect ratio
        // and pushing the longer side to its limit. Example with limits 720 and 1280: a 300x200
        // request becomes 720 wide and 200*720/300 = 480 high. A square request, or one already
        // over a limit, keeps its size.
        if (width < limitWidth && hight < limitHight) {
            if (width > hight) {
                int le2 = hight * limitWidth / width;
                hight = le2;
                width = limitWidth;
            } else if (hight > width) {
                int le1 = width * limitHight / hight;
                width = le1;
                hight = limitHight;
            }
        }
        // Sizes are applied as raw pixels with no margins.
        mlp.height = hight;
        mlp.width = width;
        mlp.setMargins(0, 0, 0, 0);
        webView.setLayoutParams(mlp);

        // The dialog is owned by this activity; the WebView callbacks dismiss it only while this
        // activity is the current one.
        loadIngDailog = DialogManager.createLoadingDialog(this, "正在加载...");
        loadIngDailog.setOwnerActivity(this);
        loadIngDailog.show();

        // Runs on the main looper. Every case reads the shared bundle field, which falls back to
        // an empty Bundle when msg.obj is not a Bundle, so missing keys come back as null.
        handler = ownHandler = new Handler() {
            Bundle bundle;

            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof Bundle) {
                    bundle = (Bundle) msg.obj;
                } else {
                    bundle = new Bundle();
                }
                switch (msg.what) {
                    // Expects JSON such as
                    // {"actionName":"pushView","actionParam":{"intent":...,"url":...,"intentTitle":...}}.
                    // getJSONObject throws when actionParam is missing, and the outer catch then
                    // only logs it.
                    case JS_GOACTIVITY:
                        String actionname = (String) bundle.get("data");
                        if (StringUtils.isJson(actionname)) {
                            try {
                                JSONObject object = new JSONObject(actionname);
                                if (CommonUtils.isNotBlank(object.optString("actionName"))) {
                                    String classActionName = object.optString("actionName");
                                    JSONObject parm = object.getJSONObject("actionParam");
                                    int switchFlag = -1;
                                    switch (classActionName) {
                                        case "pushView":
                                            switchFlag = 0;
                                            break;
                                    }
                                    switch (switchFlag) {
                                        case 0:
                                            String intentActivity = parm.optString("intent");
                                            String spc_url = parm.optString("url");
                                            // A root-relative path drops its leading slash before
                                            // the base URL is prefixed. For example, "/a/b"
                                            // becomes base + "a/b". Other relative values are
                                            // passed on unchanged.
                                            if (!spc_url.startsWith("http") && spc_url.startsWith("/")) {
                                                spc_url = RootApplication.getBaseShopUrl() + spc_url.substring(1, spc_url.length());
                                            }
                                            String intentTitle = parm.optString("intentTitle");
                                            try {
                                                // When the target is the same AdvertiseNewActivity
                                                // that opened this popup, an event tells that screen
                                                // to load the new URL instead of stacking a second
                                                // copy. The act_tag extra identifies which screen
                                                // should react.
                                                if (intentActivity.equals(beforeAct) && "com.sybero.pbd_common.weight.webview.AdvertiseNewActivity".equals(intentActivity)) {
                                                    PrWebViewLoadUrlEvent event = new PrWebViewLoadUrlEvent();
                                                    event.setUrl(spc_url);
                                                    event.setActTag(CommonUtils.formatNull(getIntent().getStringExtra("act_tag"), "null"));
                                                    EventBus.getDefault().post(event);
                                                } else {
                                                    // The class is resolved by name and started from the
                                                    // current activity. An unknown name throws before
                                                    // finish, so the popup then stays open.
                                                    Intent intent = new Intent(RootApplication.currActivity, Class.forName(intentActivity));
                                                    intent.putExtra("url", spc_url);
                                                    intent.putExtra("title", intentTitle);
                                                    RootApplication.currActivity.startActivity(intent);
                                                    EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                                }
                                                // Both branches close the popup; only the
                                                // new-activity branch also posts the dismiss event.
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
                    // Page callbacks carry JSON with actionName and an optional actionParam, which
                    // defaults to an empty object. Names other than the four listed map to no
                    // action.
                    case JS_CALLBACK:
                        String msgActionName = (String) bundle.get("data");
                        if (StringUtils.isJson(msgActionName)) {
                            try {
                                JSONObject object = new JSONObject(msgActionName);
                                if (CommonUtils.isNotBlank(object.optString("actionName"))) {
                                    String actionName = object.optString("actionName");
                                    JSONObject actionParam = new JSONObject();
                                    if (object.has("actionParam")) {
                                        actionParam = object.getJSONObject("actionParam");
                                    }
                                    int switchFlag = -1;
                                    switch (actionName) {
                                        case "shareURL":
                                            switchFlag = 0;
                                            break;
                                        case "redirectToApp":
                                            switchFlag = 1;
                                            break;
                                        case "goBackToExit":
                                            switchFlag = 2;
                                            break;
                                        case "shareImageByHTML5Capture":
                                            switchFlag = 3;
                                            break;
                                    }
                                    switch (switchFlag) {
                                        case 0:
                                            // The fallback texts apply only when the key is
                                            // absent, so an empty string sent by the page is used
                                            // as it is.
                                            shareUrl = actionParam.optString("shareUrl");
                                            shareDescription = actionParam.optString("shareDetail", "暂无");
                                            shareTitle = actionParam.optString("shareTitle", "示例应用");
                                            // Rebuilds the six-entry lists, because an earlier
                                            // image share may have removed the copy-link entry.
                                            initData();

                                            shareDialog = new SyberoUtilsShareDialog(ClassRoomWebDialog.this,
                                                    SNS_ICONS, SNS_MSG,
                                                    new SyberoUtilsShareDialog.OnClickListener() {

                                                        @Override
                                                        public void OnShareClick(int position) {
                                                            // The click position is the index into the lists
                                                            // built by initData. Positions 0 and 1 differ only
                                                            // in the boolean passed to ShareUtils.sendWXRequest.
                                                            switch (position) {
                                                                case 0:
                                                                    ShareUtils.sendWXRequest(ClassRoomWebDialog.this, false, shareUrl, shareTitle, shareDescription);
                                                                    break;
                                                                case 1:
                                                                    ShareUtils.sendWXRequest(ClassRoomWebDialog.this, true, shareUrl, shareTitle, shareDescription);
                                                                    break;
                                                                case 2:
                                                                    // 企业微信分享
                                                                    ShareUtils.shareToQYWXLinkUrl(ClassRoomWebDialog.this, shareUrl, shareTitle, shareDescription);
                                                                    break;
                                                                case 3:
                                                                    ShareUtils.shareToQQ(ClassRoomWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                                    break;
                                                                case 4:
                                                                    ShareUtils.shareToQZone(ClassRoomWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                                    break;
                                                                case 5:
                                                                    // The copy-link entry places shareUrl on the system
                                                                    // clipboard and confirms it with a toast.
                                                                    ClipboardManager cm = (ClipboardManager) getSystemService
                                                                            (CLIPBOARD_SERVICE);
                                                                    ClipData mClipData = ClipData.newPlainText("simple text", shareUrl);
                                                                    cm.setPrimaryClip(mClipData);
                                                                    ToastUtils.getInstance().showMessage("复制成功");
                                                                    break;
                                                            }
                                                        }
                                                    });
                                            shareDialog.show();
                                            break;
                                        case 1:
                                            // The URL must contain the class name wrapped in angle
                                            // brackets; the text after "<classPath>" is the
                                            // parameter list.
                                            String targetAppUrl = actionParam.optString("targetAppUrl");
                                            classPath = StringUtils.getClassNameFromRedirectUrl(targetAppUrl);
                                            // Cleared so that parameters from an earlier redirect
                                            // do not leak into this one.
                                            keyStrAl.clear();
                                            valueStrAl.clear();
                                            String[] classParam1 = targetAppUrl.split("<" + classPath + ">");
                                            if (classParam1.length > 1) {
                                                // Backslashes are stripped and the rest is split on
                                                // "&". An item starting with "?url" loses its first
                                                // five characters ("?url=") and gets the base URL
                                                // prefixed. Other items are kept only when they
                                                // split into exactly one key and one value. For
                                                // example, "?url=p/q&id=7&x" gives url=base+"p/q"
                                                // and id="7", and drops "x".
                                                String classOtherParam = classParam1[1].toString().replaceAll("\\\\", "");
                                                String classParam2[] = classOtherParam.split("&");
                                                for (j = 0; j < classParam2.length; j++) {
                                                    if (classParam2[j].startsWith("?url")) {
                                                        keyStrAl.add("url");
                                                        String paramStr2 = classParam2[j].substring(5, classParam2[j].length());
                                                        valueStrAl.add(RootApplication.getBaseUrl() + paramStr2);
                                                    } else {
                                                        String classParam3[] = classParam2[j].split("=");
                                                        if (classParam3.length == 2) {
                                                            keyStrAl.add(classParam3[0]);
                                                            valueStrAl.add(classParam3[1]);
                                                        }
                                                    }
                                                }
                                            }

                                            // A logged-out user is sent to login with request code
                                            // LOGIN; onActivityResult then either continues the
                                            // navigation or closes the popup.
                                            if (PrRequestManager.isLogin()) {
                                                goAdvertiseNewActivity();
                                            } else {
                                                LoginStateUtil.isLoginAndLoginForResult(RootApplication.currActivity, LOGIN);
                                            }
                                            break;
                                        // Closes at once and posts the dismiss event 200 ms later
                                        // on a new Handler bound to the main looper.
                                        case 2:
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //业务逻辑
                                                    EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                                }
                                            }, 200);
                                            finish();
                                            break;
                                        // The image arrives as base64, either bare or as a data
                                        // URL. Exactly two comma-separated parts, with the first
                                        // starting "data:image", means only the second part is
                                        // decoded. For example, "data:image/png;base64,AAAA"
                                        // decodes "AAAA".
                                        case 3:
                                            shareTitle = "示例应用";
                                            String base64Pic = actionParam.optString("imageData");
                                            String[] base64PicArr = base64Pic.split(",");
                                            // 去掉 data:image 前缀后再解码
                                            final Bitmap bmAdvertise = BitmapUtils.base64ToBitmap(
                                                    base64PicArr.length == 2 && base64PicArr[0].startsWith("data:image") ? base64PicArr[1] : base64Pic);
                                            //文件存储路径
                                            storePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                                    + File.separator + "pbdCapturePic";
                                            // Written at quality 100 to a fixed file name, so each
                                            // capture overwrites the previous one.
                                            BitmapUtils.saveBitmap(ClassRoomWebDialog.this, bmAdvertise, storePath, "advertiseShare.jpg", 100);
                                            final String sharePath = storePath + "/advertiseShare.jpg";
                                            final File pathFile = new File(sharePath);
                                            // The copy-link entry is dropped because there is no
                                            // link to copy. The size check removes it only once,
                                            // since the lists are rebuilt only by the shareURL
                                            // action.
                                            if (SNS_ICONS.size() == 6) {
                                                SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                                SNS_MSG.remove(SNS_MSG.size() - 1);
                                            }
                                            shareDialog = new SyberoUtilsShareDialog(ClassRoomWebDialog.this,
                                                    SNS_ICONS, SNS_MSG,
                                                    new SyberoUtilsShareDialog.OnClickListener() {

                                                        @Override
                                                        public void OnShareClick(int position) {
                                                            switch (position) {
                                                                case 0:
                                                                    // WeChat session sharing gets the saved file. The
                                                                    // timeline gets the decoded bitmap, with shareTitle
                                                                    // used for both title and description.
                                                                    ShareUtils.sendWXImgRequest(ClassRoomWebDialog.this, false, pathFile);
                                                                    break;
                                                                case 1:
                                                                    ShareUtils.sendWXImgRequest(ClassRoomWebDialog.this, true, bmAdvertise, shareTitle, shareTitle);
                                                                    break;
                                                                case 2:
                                                                    // Enterprise WeChat and the two QQ targets read the
                                                                    // saved file path; the boolean selects between the
                                                                    // two QQ calls.
                                                                    ShareUtils.shareToQYWXImg(ClassRoomWebDialog.this, sharePath);
                                                                    break;
                                                                case 3:
                                                                    ShareUtils.shareImgToQQ(ClassRoomWebDialog.this, sharePath, true);
                                                                    break;
                                                                case 4:
                                                                    ShareUtils.shareImgToQQ(ClassRoomWebDialog.this, sharePath, false);
                                                                    break;
                                                            }
                                                        }
                                                    });
                                            shareDialog.show();
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // Both refresh and dismiss requests from the page close the popup the same
                    // way, with the dismiss event 200 ms after finish.
                    case ONREFRESH:
                    case ONFINISH:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //业务逻辑
                                EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                            }
                        }, 200);
                        finish();
                        break;
                    // Plain, non-JSON text from onFinish is shown in a confirm dialog. The
                    // listener reads "isclose" when clicked, and only "1" closes the popup.
                    case COMPLETED_NAME:
                        bundle = (Bundle) msg.obj;
                        DialogManager.showConfirmDialog(ClassRoomWebDialog.this, "", bundle.get("value")
                                + "", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if ("1".equals(bundle.get("isclose"))) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //业务逻辑
                                            EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                        }
                                    }, 200);
                                    finish();
                                }
                                // Reports the click to Sensors Data auto-tracking after the close
                                // check.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                        break;
                    default:
                        break;
                }
            }
        };
        // Settings and clients are installed before the first load, so the bridge and the page
        // callbacks are active for it.
        initWebView();
        loadUrl();
    }

    // 跳转到目标页面
    private void goAdvertiseNewActivity() {
        Intent intent = new Intent();
        try {
            intent.setClass(this, Class.forName(classPath));
            if (keyStrAl.size() != 0 && keyStrAl.size() == valueStrAl.size()) {
                for (j = 0; j < keyStrAl.size(); j++) {
                    intent.putExtra(keyStrAl.get(j), valueStrAl.get(j));
                }
            }
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 初始化分享信息
    private void initData() {
        SNS_ICONS = new ArrayList<Integer>();
        SNS_ICONS.add(R.drawable.pr_utils_sns_weixin_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_weixin_timeline_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qy_wx_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qqfriends_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qzone_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_copy_url_icon);
        SNS_MSG = new ArrayList<String>();
        SNS_MSG.add("微信");
        SNS_MSG.add("朋友圈");
        SNS_MSG.add("企业微信");
        SNS_MSG.add("qq");
        SNS_MSG.add("qq空间");
        SNS_MSG.add("复制链接");
    }

    /**
     * 同步cookie
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(ClassRoomWebDialog.this);
        // 同步cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        cookieManager.setCookie(url, headHashMap.get("Cookie"));
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Adds no-cache headers plus the device type and the app's versionCode. If the package lookup
     * fails, the version header is left out and the load still goes ahead.
     */
    private void loadUrl() {
        synCookies(url);
        Map<String, String> addHeaderMap = new HashMap<>(2);
        addHeaderMap.put("Pragma", "no-cache");
        addHeaderMap.put("Cache-Control", "no-cache");
        addHeaderMap.put("mobileModel", "android");
        try {
            int versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
            addHeaderMap.put("mobileVersion", versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The same URL and headers are also passed to the Sensors Data helper for tracking.
        webView.loadUrl(url, addHeaderMap);
        // 神策
        SensorsDataAutoTrackHelper.loadUrl2(webView, url,
                addHeaderMap);
    }

    /**
     * Enables JavaScript and turns off caching, so every open fetches fresh content. The chrome
     * client exposes the static JsInterface methods to the page under the name "appInterface", and
     * the transparent background lets the dimmed window show around the page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings web = webView.getSettings();
        // 设置支持JavaScript脚本
        web.setJavaScriptEnabled(true);
        // 设置支持缩放
        web.setSupportZoom(true);
        // 不使用缓存
        web.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭应用缓存
        web.setAppCacheEnabled(false);

        webView.getSettings().setUseWideViewPort(true);
        // 设置滚动条风格，不在滚动条留出空间
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new MInjectedChromeClient("appInterface", JsInterface.class));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // When the page finishes, the WebView is shown and the loading dialog is closed, but only
        // while this activity is the current one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                }
            }

            //加载错误时
            @Override
            public void onReceivedError(WebView view,
                                        int errorCode,
                                        String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * Continues a redirectToApp navigation after login, or closes the popup when the user is still
     * logged out.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登陆之后跳转
        if (requestCode == LOGIN) {
            if (PrRequestManager.isLogin()) {
                // 跳转页面
                goAdvertiseNewActivity();
            } else {
                finish();
            }
        }
    }

    /**
     * Bridge client for the "appInterface" injection; it adds error-title detection and leaves
     * alerts to the library.
     */
    class MInjectedChromeClient extends InjectedChromeClient {
        public MInjectedChromeClient(String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * A title containing "error" in any case closes the popup, but only during the initial
         * load while the loading dialog is up; later titles are ignored.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                if (loadIngDailog != null && loadIngDailog.isShowing() && loadIngDailog.getOwnerActivity() == RootApplication.currActivity) {
                    loadIngDailog.dismiss();
                    finish();
                }
            }
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Static entry points the page calls. They only build Messages for the static handler, so all
     * real work runs in the handler of the latest instance.
     */
    static class JsInterface {
        /**
         * Blank input is ignored. Valid JSON is checked first for incident "dismiss" or "refresh"
         * and then for actionName "pushView"; other JSON is ignored. Text that is not JSON goes to
         * the confirm dialog together with isclose. For example, {"incident":"dismiss"} closes the
         * popup, while a plain sentence is displayed.
         */
        public static void onFinish(WebView view, String json, String isclose) {
            if (CommonUtils.isNotBlank(json)) {
                boolean isJosn = true;
                try {
                    new JSONObject(json);
                } catch (JSONException e) {
                    isJosn = false;
                    e.printStackTrace();
                }
                if (isJosn) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // The incident checks come first, so a JSON object that has both an
                        // incident and actionName pushView only closes or refreshes.
                        if ("dismiss".equals(object.optString("incident"))) {
                            Message msg = new Message();
                            msg.what = ONFINISH;
                            handler.sendMessage(msg);
                        } else if ("refresh".equals(object.optString("incident"))) {
                            Message msg = new Message();
                            msg.what = ONREFRESH;
                            handler.sendMessage(msg);
                        } else if ("pushView".equals(object.optString("actionName"))) {
                            Message msg = new Message();
                            msg.what = JS_GOACTIVITY;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", json);
                            msg.obj = bundle;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Message msg = new Message();
                    msg.what = COMPLETED_NAME;
                    Bundle bundle = new Bundle();
                    bundle.putString("value", json);
                    bundle.putString("isclose", isclose);
                    msg.obj = bundle;
                    handler.sendMessage(msg);
                }
            }
        }

        /**
         * Forwards the raw text without validation; the handler ignores it unless
         * StringUtils.isJson accepts it.
         */
        public static void onJsCallBack(WebView view, String json) {
            Message msg = new Message();
            msg.what = JS_CALLBACK;
            Bundle bundle = new Bundle();
            bundle.putString("data", json);
            msg.obj = bundle;
            handler.sendMessage(msg);
        }
    }
}
