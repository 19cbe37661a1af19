/*
 * An activity shown as a dimmed, fixed-size web panel that loads one page, turns calls made by
 * that page's JavaScript into native actions, and closes itself when the page asks. onCreate reads
 * the url, pixel size, request headers and caller details from the Intent and prefixes relative
 * urls with the shop base url. It then shows a loading dialog and builds the Handler. initWebView
 * installs a chrome client that exposes JsInterface to the page as "appInterface", and loadUrl
 * seeds cookies and starts the load. JsInterface's static methods wrap each page call in a Message
 * for the static handler, whose switch runs sharing, activity jumps, alerts or closing. The
 * handler must exist before the page can call in, which is why it is built before loadUrl.
 */
package com.sybero.sybero_utils.views.Dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.entity.event.PrWebViewLoadUrlEvent;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SyberoUtilsWebDialog extends AppCompatActivity {
    private WebView webView;
    /**
     * Static so the static JsInterface methods can reach it without an activity reference; each
     * onCreate replaces it, so messages go to the most recently created panel.
     */
    private static Handler handler;
    /**
     * Resolved page address that the WebView loads; the copy-link share option also puts it on the
     * clipboard.
     */
    private String url = "";
    private Dialog loadIngDailog;
    /**
     * Pixel width and height for the WebView, read from the "width" and "height" extras; each
     * defaults to 100 when the extra is absent.
     */
    private int width, hight;
    /**
     * Message codes for the handler: onJsCallBack sends JS_CALLBACK, and onFinish sends ONFINISH,
     * ONREFRESH, JS_GOACTIVITY or COMPLETED_NAME depending on the value the page passes.
     */
    private static final int JS_CALLBACK = 1;
    private static final int ONFINISH = 2;
    private static final int ONREFRESH = 3;
    private static final int COMPLETED_NAME = 4;
    private static final int JS_GOACTIVITY = 5;
    private RelativeLayout webdialogRel;
    private String oshit = "";
    /**
     * Header map passed by the caller under the "head" extra; synCookies reads its "Cookie" entry,
     * so the extra must be present before loadUrl runs.
     */
    private static HashMap<String, String> headHashMap;

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this activity as current; the WebView callbacks dismiss the loading dialog only
        // while its owner equals currActivity, and pushView starts its target from currActivity.
        RootApplication.currActivity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pr_utils_dialog_webview);
        // Fills the share icon and label lists before the handler can open a share dialog that
        // reads them.
        initData();
        // Name of the activity that opened this panel; pushView compares it with its target to
        // decide whether to reuse that page.
        final String beforAct = getIntent().getStringExtra("befor_act");
        headHashMap = (HashMap<String, String>) getIntent().getSerializableExtra("head");
        width = getIntent().getIntExtra("width", 100);
        hight = getIntent().getIntExtra("height", 100);
        String tempUrl = getIntent().getStringExtra("url");
        // A url that does not start with "http" is treated as relative and appended to the shop
        // base url, e.g. "goods/1" becomes base url plus "goods/1"; absolute urls are used
        // unchanged.
        if (tempUrl == null || (tempUrl != null && !tempUrl.startsWith("http"))) {
            url = RootApplication.getBaseShopUrl() + tempUrl;
        } else {
            url = tempUrl;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Dims whatever lies behind the panel to 60 percent; the flag added below turns the
        // dimming on.
        lp.dimAmount = 0.6f; //调节透明度
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        webView = (WebView) findViewById(R.id.web_view);
        webdialogRel = (RelativeLayout) findViewById(R.id.webdialog_rel);
        // Pins the web content to the top of its container rather than centering it.
        webdialogRel.setGravity(Gravity.TOP);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();

        // The extras are used directly as layout pixels, with no density scaling.
        layoutParams.height = hight;
        layoutParams.width = width;

        layoutParams.setMargins(0, 0, 0, 0);
        webView.setLayoutParams(layoutParams);

        // The owner is set so the WebView callbacks can compare it with currActivity before
        // dismissing.
        loadIngDailog = DialogManager.createLoadingDialog(SyberoUtilsWebDialog.this, "正在加载...");
        loadIngDailog.setOwnerActivity(SyberoUtilsWebDialog.this);
        loadIngDailog.show();

        // The Handler is created in onCreate, so handleMessage runs on the main thread and can
        // touch views, show dialogs and finish the activity.
        handler = new Handler() {

            // Reused across messages and replaced at the start of every handleMessage call.
            private Bundle bundle;

            @Override
            public void handleMessage(Message msg) {
                // ONFINISH and ONREFRESH carry no Bundle, so an empty one stands in and later
                // getString calls have an object to work on.
                if (msg.obj instanceof Bundle) {
                    bundle = (Bundle) msg.obj;
                } else {
                    bundle = new Bundle();
                }

                switch (msg.what) {
                    // web端的功能调用
                    case JS_CALLBACK: {
                        // Expected payload is JSON such as
                        // {"actionName":"shareURL","actionParam":{...}}; anything that is not JSON
                        // is dropped without effect.
                        String resultContent = bundle.getString("data");
                        if (!StringUtils.isJson(resultContent)) {
                            break;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(resultContent);
                            if (CommonUtils.isNotBlank(jsonObject.optString("actionName"))) {
                                String action = jsonObject.optString("actionName");
                                // Defaults to an empty object so every optString call below
                                // returns "" or its given fallback when the page omits
                                // actionParam.
                                JSONObject actionParam = new JSONObject();
                                if (jsonObject.has("actionParam")) {
                                    actionParam = jsonObject.getJSONObject("actionParam");
                                }
                                switch (action) {
                                    case "shareURL": {
                                        // Kept in fields because the click listener reads them
                                        // later, when the user picks a target.
                                        shareUrl = actionParam.optString("shareUrl");
                                        shareDescription = actionParam.optString("shareDetail", "暂无");
                                        shareTitle = actionParam.optString("shareTitle", "示例应用");
                                        // Rebuilds both lists with all six entries, restoring the
                                        // copy-link option that an earlier image share may have
                                        // removed.
                                        initData();
                                        shareDialog = new SyberoUtilsShareDialog(SyberoUtilsWebDialog.this, SNS_ICONS, SNS_MSG,
                                                new SyberoUtilsShareDialog.OnClickListener() {
                                                    @Override
                                                    public void OnShareClick(int position) {
                                                        // Position is the index in the lists built by
                                                        // initData, so positions 0 to 5 map to the six
                                                        // entries in that order; 5 is the copy-link entry.
                                                        switch (position) {
                                                            case 0:
                                                                ShareUtils.sendWXRequest(SyberoUtilsWebDialog.this, false, shareUrl, shareTitle, shareDescription);
                                                                break;
                                                            case 1:
                                                                ShareUtils.sendWXRequest(SyberoUtilsWebDialog.this, true, shareUrl, shareTitle, shareDescription);
                                                                break;
                                                            case 2:
                                                                ShareUtils.shareToQYWXLinkUrl(SyberoUtilsWebDialog.this, shareUrl, shareTitle, shareDescription);
                                                                break;
                                                            case 3:
                                                                ShareUtils.shareToQQ(SyberoUtilsWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                                break;
                                                            case 4:
                                                                ShareUtils.shareToQZone(SyberoUtilsWebDialog.this, shareTitle, shareDescription, shareUrl);
                                                                break;
                                                            case 5:
                                                                // 复制当前页面地址
                                                                ((ClipboardManager) SyberoUtilsWebDialog.this.getSystemService(Context.CLIPBOARD_SERVICE))
                                                                        .setPrimaryClip(ClipData.newPlainText("simple text", SyberoUtilsWebDialog.this.url));
                                                                // Confirms the copy to the user once the page url is
                                                                // on the clipboard.
                                                                DialogManager.showAlert(DialogManager.ALERT_TYPE.DIALOG, R.string.utils_copy_success);
                                                                break;
                                                        }
                                                    }
                                                });
                                        shareDialog.show();
                                        break;
                                    }
                                    case "redirectAmongWindow": {
                                        // Redirect type "2" also forwards targetUrl and an
                                        // optional title; any other type forwards only the query
                                        // parameters.
                                        if ("2".equals(actionParam.optString("redirectType"))) {
                                            String targetUrl = actionParam.optString("targetUrl");
                                            String targetTitle = actionParam.optString("targetTitle");
                                            String targetController = actionParam.optString("targetController");
                                            // Parameters follow the class marker: for
                                            // "<com.x.A>?id=3&t=b" the split leaves "?id=3&t=b",
                                            // the "?" is removed, and the pairs give keys id,t and
                                            // values 3,b. A piece with no "=" or with two, such as
                                            // "flag" or "a=b=c", is skipped.
                                            String className = StringUtils.getClassNameFromRedirectUrl(targetController);
                                            String[] parts = targetController.split("<" + className + ">");
                                            ArrayList<String> keys = new ArrayList<>();
                                            ArrayList<String> values = new ArrayList<>();
                                            if (parts.length > 1) {
                                                String[] params = parts[1].replaceAll("\\?", "").split("&");
                                                for (int i = 0; i < params.length; i++) {
                                                    String[] pair = params[i].split("=");
                                                    if (pair.length == 2) {
                                                        keys.add(pair[0]);
                                                        values.add(pair[1]);
                                                    }
                                                }
                                            }
                                            Intent intent = new Intent();
                                            try {
                                                intent.putExtra("url", targetUrl);
                                                if (!TextUtils.isEmpty(targetTitle)) {
                                                    intent.putExtra("title", targetTitle);
                                                }
                                                // If the class cannot be loaded,
                                                // ClassNotFoundException is caught below, nothing is
                                                // started and the panel stays open.
                                                intent.setClass(SyberoUtilsWebDialog.this, Class.forName(className));
                                                // Every parameter goes in as a String extra; keys
                                                // and values are added in pairs, so their sizes
                                                // always match.
                                                if (keys.size() != 0 && keys.size() == values.size()) {
                                                    for (int i = 0; i < keys.size(); i++) {
                                                        intent.putExtra(keys.get(i), values.get(i));
                                                    }
                                                }
                                                startActivity(intent);
                                                // The panel closes only after the target activity
                                                // has been started.
                                                finish();
                                            } catch (ClassNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Same parsing as above, but only the query parameters
                                            // are forwarded.
                                            String targetController = actionParam.optString("targetController");
                                            String className = StringUtils.getClassNameFromRedirectUrl(targetController);
                                            String[] parts = targetController.split("<" + className + ">");
                                            ArrayList<String> keys = new ArrayList<>();
                                            ArrayList<String> values = new ArrayList<>();
                                            if (parts.length > 1) {
                                                String[] params = parts[1].replaceAll("\\?", "").split("&");
                                                for (int i = 0; i < params.length; i++) {
                                                    String[] pair = params[i].split("=");
                                                    if (pair.length == 2) {
                                                        keys.add(pair[0]);
                                                        values.add(pair[1]);
                                                    }
                                                }
                                            }
                                            Intent intent = new Intent();
                                            try {
                                                intent.setClass(SyberoUtilsWebDialog.this, Class.forName(className));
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
                                    }
                                    case "redirectToApp": {
                                        // targetAppUrl uses the same "<className>?key=value&..."
                                        // form as targetController.
                                        String targetAppUrl = actionParam.optString("targetAppUrl");
                                        String className = StringUtils.getClassNameFromRedirectUrl(targetAppUrl);
                                        String[] parts = targetAppUrl.split("<" + className + ">");
                                        ArrayList<String> keys = new ArrayList<>();
                                        ArrayList<String> values = new ArrayList<>();
                                        if (parts.length > 1) {
                                            String[] params = parts[1].replaceAll("\\?", "").split("&");
                                            for (int i = 0; i < params.length; i++) {
                                                String[] pair = params[i].split("=");
                                                if (pair.length == 2) {
                                                    keys.add(pair[0]);
                                                    values.add(pair[1]);
                                                }
                                            }
                                        }
                                        Intent intent = new Intent();
                                        try {
                                            intent.setClass(SyberoUtilsWebDialog.this, Class.forName(className));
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
                                    }
                                    case "goBackToExit": {
                                        // The dismiss event is posted 200 ms later on a Handler
                                        // bound to this main-thread looper, so listeners hear it
                                        // after finish has begun closing the panel.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                            }
                                        }, 200);
                                        finish();
                                        break;
                                    }
                                    case "shareImageByHTML5Capture": {
                                        shareTitle = "示例应用";
                                        // A data url such as "data:image/png;base64,AAAA" splits
                                        // into two parts, and only the part after the comma is
                                        // decoded; any other string is decoded whole.
                                        String imageData = actionParam.optString("imageData");
                                        String[] imageParts = imageData.split(",");
                                        // 去掉 data:image 前缀后再解码
                                        final Bitmap shareBitmap = BitmapUtils.base64ToBitmap(
                                                imageParts.length == 2 && imageParts[0].startsWith("data:image") ? imageParts[1] : imageData);
                                        // The image is saved as advertiseShare.jpg at quality 100
                                        // under pbdCapturePic in external storage, so each capture
                                        // overwrites the previous file.
                                        storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
                                        BitmapUtils.saveBitmap(SyberoUtilsWebDialog.this, shareBitmap, storePath, "advertiseShare.jpg", 100);
                                        final String sharePath = storePath + "/advertiseShare.jpg";
                                        final File pathFile = new File(sharePath);
                                        // 图片分享不提供复制链接
                                        if (SNS_ICONS.size() == 6) {
                                            SNS_ICONS.remove(SNS_ICONS.size() - 1);
                                            SNS_MSG.remove(SNS_MSG.size() - 1);
                                        }
                                        shareDialog = new SyberoUtilsShareDialog(SyberoUtilsWebDialog.this, SNS_ICONS, SNS_MSG,
                                                new SyberoUtilsShareDialog.OnClickListener() {
                                                    @Override
                                                    public void OnShareClick(int position) {
                                                        // Only positions 0 to 4 exist here. Position 1
                                                        // shares the decoded bitmap with the title used as
                                                        // both title and description; the others share the
                                                        // saved file or its path.
                                                        switch (position) {
                                                            case 0:
                                                                ShareUtils.sendWXImgRequest(SyberoUtilsWebDialog.this, false, pathFile);
                                                                break;
                                                            case 1:
                                                                ShareUtils.sendWXImgRequest(SyberoUtilsWebDialog.this, true, shareBitmap, shareTitle, shareTitle);
                                                                break;
                                                            case 2:
                                                                ShareUtils.shareToQYWXImg(SyberoUtilsWebDialog.this, sharePath);
                                                                break;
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
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    // web的finish事件
                    case ONFINISH:
                        // ONFINISH and ONREFRESH both close the panel and post the same delayed
                        // dismiss event; refresh does not reload the page here.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                            }
                        }, 200);
                        finish();
                        break;
                    // web的重新刷新事件
                    case ONREFRESH:
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                            }
                        }, 200);
                        finish();
                        break;
                    case COMPLETED_NAME:
                        // COMPLETED_NAME always arrives from onFinish with a Bundle holding
                        // "value" and "isclose".
                        bundle = (Bundle) msg.obj;
                        final Bundle alertBundle = bundle;
                        // Shows the page's text in an alert. Only when isclose is "1" does the
                        // button close the panel, with the same delayed dismiss event. Every click
                        // is also reported to the analytics helper.
                        DialogManager.showAlert(alertBundle.get("value") + "", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if ("1".equals(alertBundle.get("isclose"))) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                        }
                                    }, 200);
                                    finish();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        break;
                    // 跳转到其他页面
                    case JS_GOACTIVITY: {
                        // pushView payloads come through onFinish as JSON carrying actionName and
                        // actionParam.
                        String resultContent = bundle.getString("data");
                        if (!StringUtils.isJson(resultContent)) {
                            break;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(resultContent);
                            if (CommonUtils.isNotBlank(jsonObject.optString("actionName"))) {
                                String action = jsonObject.optString("actionName");
                                // Unlike JS_CALLBACK, a missing actionParam throws here; the
                                // exception is caught below and nothing happens.
                                JSONObject actionParam = jsonObject.getJSONObject("actionParam");
                                switch (action) {
                                    case "pushView":
                                        String intto = actionParam.optString("intent");
                                        String targetUrl = actionParam.optString("url");
                                        // A path like "/a/b" loses its leading slash and becomes
                                        // base url plus "a/b"; urls that neither start with "http"
                                        // nor with "/" are passed on unchanged.
                                        if (!targetUrl.startsWith("http") && targetUrl.startsWith("/")) {
                                            targetUrl = RootApplication.getBaseShopUrl() + targetUrl.substring(1, targetUrl.length());
                                        }
                                        String title = actionParam.optString("intentTitle");
                                        try {
                                            // When the target is the activity that opened this
                                            // panel and is that named web activity, no new screen
                                            // is started; the url is posted as an event, tagged
                                            // with the act_tag extra or "null", for the existing
                                            // page to load.
                                            if (intto.equals(beforAct) && "com.sybero.pbd.widget.webview.AdvertiseNewActivity".equals(intto)) {
                                                PrWebViewLoadUrlEvent webViewLoadUrlEvent = new PrWebViewLoadUrlEvent();
                                                webViewLoadUrlEvent.setUrl(targetUrl);
                                                webViewLoadUrlEvent.setActTag(CommonUtils.formatNull(getIntent().getStringExtra("act_tag"), "null"));
                                                EventBus.getDefault().post(webViewLoadUrlEvent);
                                            } else {
                                                // Started from currActivity rather than this panel.
                                                // The dismiss event is posted at once here, not
                                                // after a delay.
                                                Intent intent = new Intent(RootApplication.currActivity, Class.forName(intto));
                                                intent.putExtra("url", targetUrl);
                                                intent.putExtra("title", title);
                                                RootApplication.currActivity.startActivity(intent);
                                                EventBus.getDefault().post(new PrWebDialogDismissEvent(0));
                                            }
                                            // Reached in both branches; a missing class skips it,
                                            // so the panel stays open.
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
                        break;
                    }
                }
            }
        };
        initWebView();
        loadUrl();
    }

    /**
     * Parallel lists in which icon i and label i describe the same share target and i is the
     * position passed to OnShareClick.
     */
    private ArrayList<Integer> SNS_ICONS;
    private ArrayList<String> SNS_MSG;

    /**
     * Builds six entries in a fixed order that the click switches rely on. It runs in onCreate and
     * again before every url share, each time replacing the lists with new ones.
     */
    private void initData() {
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

        // A new SsoHandler bound to this activity is created on each call.
        mSsoHandler = new SsoHandler(this);
    }

    /**
     * The chrome client is given this class and the page calls its static methods under the name
     * "appInterface". They reach the activity only by posting Messages to the static handler,
     * which therefore must be set before the page runs.
     */
    static class JsInterface {

        /**
         * Wraps the raw string under "data" and sends JS_CALLBACK; the check for valid JSON
         * happens later, in the handler.
         */
        public static void onJsCallBack(WebView mWebView, String data) {
            Message message = new Message();
            message.what = JS_CALLBACK;
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            message.obj = bundle;
            handler.sendMessage(message);
        }


        /**
         * Blank values do nothing. JSON values are routed by "incident" (dismiss or refresh)
         * first, then by actionName pushView, and JSON matching none is dropped. Plain text
         * becomes an alert together with the isclose flag.
         */
        public static void onFinish(WebView mWebView, String value, String isclose) {

            if (CommonUtils.isNotBlank(value)) {

                boolean isjson = false;
                try {
                    // This parse only tests whether the value is JSON; the object is parsed again
                    // below for use.
                    new JSONObject(value);
                    isjson = true;
                } catch (JSONException e) {
                    isjson = false;
                    e.printStackTrace();
                }

                if (isjson) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        if ("dismiss".equals(jsonObject.optString("incident"))) {
                            Message message = new Message();
                            message.what = ONFINISH;
                            handler.sendMessage(message);
                        } else if ("refresh".equals(jsonObject.optString("incident"))) {
                            Message message = new Message();
                            message.what = ONREFRESH;
                            handler.sendMessage(message);
                        } else if ("pushView".equals(jsonObject.optString("actionName"))) {
                            Message message = new Message();
                            message.what = JS_GOACTIVITY;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", value);
                            message.obj = bundle;
                            handler.sendMessage(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Message message = new Message();
                    message.what = COMPLETED_NAME;
                    Bundle bundle = new Bundle();
                    bundle.putString("value", value);
                    bundle.putString("isclose", isclose);
                    message.obj = bundle;
                    handler.sendMessage(message);
                }

            }

        }
    }

    /**
     * Clears every cookie in the WebView store, then sets the caller's Cookie header string for
     * this url. The sync after each step writes the change to storage, so the page sees only the
     * caller's cookies.
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(SyberoUtilsWebDialog.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        String cookieString = headHashMap.get("Cookie");
        cookieManager.setCookie(url, cookieString);
        CookieSyncManager.getInstance().sync();
    }

    private void loadUrl() {
        synCookies(url);
        // header内容
        Map<String, String> head = new HashMap<String, String>(2);
        head.put("Pragma", "no-cache");
        head.put("Cache-Control", "no-cache");
        head.put("mobileModel", "android");
        try {
            // The app's versionCode is sent as text; if the lookup fails the header is left out
            // and the page still loads.
            head.put("mobileVersion", "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        webView.loadUrl(url, head);
        // Passes the same url and headers to the analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, head);
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the injected "appInterface" methods.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Together with the no-cache headers, this makes each opening fetch the page fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Exposes JsInterface to the page's JavaScript under the object name "appInterface".
        webView.setWebChromeClient(new MInjectedChromeClient("appInterface", JsInterface.class));
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // A transparent background lets the dimmed screen behind show around the page content.
        webView.setBackgroundColor(0);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                // The dialog is dismissed only if this panel is still the resumed activity, i.e.
                // its owner equals currActivity.
                if (loadIngDailog != null && loadIngDailog.isShowing() && (loadIngDailog.getOwnerActivity() == RootApplication.currActivity)) {
                    loadIngDailog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (loadIngDailog != null && loadIngDailog.isShowing() && (loadIngDailog.getOwnerActivity() == RootApplication.currActivity)) {
                    loadIngDailog.dismiss();
                    finish();
                }
            }


        });
    }

    /**
     * An inner, non-static class so it can reach the loading dialog and call finish on this
     * activity.
     */
    class MInjectedChromeClient extends InjectedChromeClient {
        public MInjectedChromeClient(String objectName, Class injectedCls) {
            super(objectName, injectedCls);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            // A title containing "error" in any case, e.g. "404 Error", is treated as a failed
            // load and closes the panel under the same owner check; the title is still passed on
            // to the base class.
            if (!TextUtils.isEmpty(s)) {
                if (s.toLowerCase().contains("error")) {
                    if (loadIngDailog != null && loadIngDailog.isShowing() && (loadIngDailog.getOwnerActivity() == RootApplication.currActivity)) {
                        loadIngDailog.dismiss();
                        finish();
                    }
                }
            }
            super.onReceivedTitle(view, s);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Leaves alert handling to the injecting base class unchanged.
            return super.onJsAlert(webView, s, s1, jsResult);
        }

    }

    /**
     * Created in initData each time the share lists are rebuilt.
     */
    private SsoHandler mSsoHandler;

    /**
     * 分享的标题
     */
    private String shareTitle;
    /**
     * 分享的详情信息
     */
    private String shareDescription;
    /**
     * 分享的url
     */
    private String shareUrl;
    /**
     * 分享的对话框
     */
    private SyberoUtilsShareDialog shareDialog;


    /**
     * 保存网页截图生成本地图片时的地址
     */
    private String storePath;
}
