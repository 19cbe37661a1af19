/*
 * Hosts web pages inside the app in a WebView subclass that keeps its own URL history, adds a
 * session cookie for the app's own host, and runs commands that page scripts send through a
 * JavaScript bridge. init registers with EventBus, builds the share menu, configures the view and
 * loads the first URL; each navigation goes through loadUrl(), which re-derives the back mode and
 * re-syncs cookies. Script calls arrive on the bridge thread, are reposted through EventBus with
 * this view's tag, and onEventMainThread dispatches them by actionName on the main thread to the
 * js* handlers. goBackAction picks the back behaviour from mIsUseJsGoBackHistory and
 * mWebViewState: history pop, script callback, or finishing the activity.
 */
package com.sybero.pbd.widget.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.common.BillBussActBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.SimilarityDegreeUtil;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.entity.WebviewCallBackEventBus;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.WebViewUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance is tied to one Activity through init; onDetachedFromWindow destroys the view,
 * so it cannot be reused after leaving the window.
 */
public class SyberoWebView extends WebView {
    private final String TAG = LogUtils.makeLogTag(getClass());
    private IWebViewListener mListener;
    private String mUrl;

    private Activity mActivity;

    /**
     * Share-menu icons and labels are matched by index, and goShareUrl's switch relies on the
     * order set in initShare (positions 0 to 5, with 5 copying the link).
     */
    private ArrayList<Integer> SNS_ICONS;
    private ArrayList<String> SNS_MSG;

    private boolean mIsErrorViewState;

    /**
     * True only while the current URL carries isBlockPrBack=1; then goBackAction asks the page via
     * mobileAppCallBack instead of walking mUrlHistory itself.
     */
    private boolean mIsUseJsGoBackHistory = false;

    /**
     * App-side navigation stack whose last entry is the page shown; entries are pushed by
     * initWebView, shouldOverrideUrlLoading and jsGoBackToTarget, and popped by the back handlers.
     */
    private List<String> mUrlHistory = new LinkedList<>();
    /**
     * Payload passed to the page's mobileAppCallBack when it owns back navigation; init replaces
     * it with a version that has no actionParam key.
     */
    private String mJsGoBackJson = "{\"actionGroupName\":\"goBack\",\"actionName\":\"confirmBeforeGoBack\",\"actionParam\":{}}";

    /**
     * Counts loginToApp requests over the view's lifetime; the first MAX_TRY_LOGIN_COUNT call
     * LoginManager.tryLogin, later ones open the login screen.
     */
    private int mTryLoginCount;
    private final int MAX_TRY_LOGIN_COUNT = 3;
    private int mWebViewState = 0; // 0: onCreate, 1: onStarted, 2: onFinished, 3: onError
    /**
     * Set only when goBackAction pops history, so shouldOverrideUrlLoading can spot a redirect
     * that fires within 8 seconds of going back.
     */
    private long lastCurrentTime;

    public SyberoWebView(Context context) {
        super(context);
    }

    public SyberoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyberoWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids a double registration, since init performs the same registration and
        // EventBus rejects a subscriber registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters and destroys the WebView before the superclass detaches it.
        onDestroy();
        super.onDetachedFromWindow();
    }

    public void init(Activity activity, String url) {
        init(activity, url, null);
    }

    /**
     * Must be called before the view is used: it sets the activity every helper depends on, then
     * loads url at once through initWebView.
     */
    public void init(Activity activity, String url, IWebViewListener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mListener = listener;
        mUrl = url;
        mActivity = activity;
        // A fresh tag per init marks events from this view's bridge; the field is static, so the
        // latest init's value is the tag every bridge call carries.
        mWebViewTag = UUID.randomUUID().toString();

        initShare();

        initWebView();

        JSONObject json = new JSONObject();
        try {
            json.put("actionGroupName", "goBack");
            json.put("actionName", "confirmBeforeGoBack");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built with JSONObject so the string is valid JSON before callJsBack wraps it in single
        // quotes.
        mJsGoBackJson = json.toString();
    }

    private void initShare() {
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
        SNS_MSG.add("qq");
        SNS_MSG.add("qq空间");
        SNS_MSG.add("复制链接");
    }

    /**
     * Wires three callbacks into the shared setup helper: downloads open externally, the Chrome
     * client handles the bridge, alerts and progress, and the WebViewClient drives history and
     * load state.
     */
    private void initWebView() {
        WebViewUtils.setupCommonWebView(this, new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                LogUtils.LOGD(TAG, "onDownloadStart url: " + url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Downloads are not fetched here; the URL is handed to whichever app handles
                // ACTION_VIEW for it.
                startActivity(intent);
            }
        }, new InjectedChromeClient("appInterface", JsInterface.class) {
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                LogUtils.LOGD(TAG, "onGeolocationPermissionsShowPrompt origin: " + origin);
                // Grants location to the requesting origin for this request only; the third
                // argument asks the WebView not to remember the grant.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.LOGD(TAG, "onJsAlert url: " + url + ", message:" + message);
                // A listener returning true takes over the alert; with no listener, or a false
                // return, the message is shown as a toast.
                if (mListener == null || !mListener.onJsAlert(view, url, message)) {
                    ToastUtils.getInstance().showMessage(message);
                }
                return super.onJsAlert(view, url, message, result);
            }

            public void onProgressChanged(WebView view, int newProgress) {
                if (mListener != null) {
                    mListener.onProgressChange(view, newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        }, new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.LOGD(TAG, "shouldOverrideUrlLoading url: " + url);
                // Only http and https links are taken over and loaded by this class so they enter
                // mUrlHistory; other schemes return false and are left to the WebView.
                if (url.startsWith("http")) {
                    mUrl = url;

                    // Treats a near-identical URL arriving soon after a back step as a redirect
                    // loop. Example: history [A, B, C], a back step 3 seconds ago, new URL B2 with
                    // similarity 0.95 to B gives [A, B], dropping C instead of pushing B2; the
                    // page still loads B2.
                    if (System.currentTimeMillis() - lastCurrentTime < 8000 && mUrlHistory.size() > 2) {
                        double similarityRatio = SimilarityDegreeUtil.getSimilarityRatio(mUrl, mUrlHistory.get(mUrlHistory.size() - 2));
                        if (similarityRatio > 0.9) {
                            mUrlHistory.remove(mUrlHistory.size() - 1);
                        } else {
                            mUrlHistory.add(mUrl);
                        }
                    } else {
                        mUrlHistory.add(mUrl);
                    }

                    // Loading through loadUrl() rather than letting the WebView continue refreshes
                    // cookies and the back mode for the new URL.
                    loadUrl();
                    return true;
                }

                return false;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.LOGD(TAG, "onPageStarted url: " + url);
                super.onPageStarted(view, url, favicon);
                // States feed goBackAction: 1 while loading, 2 after finish, 3 after an error.
                mWebViewState = 1;
            }

            public void onPageFinished(WebView view, String url) {
                LogUtils.LOGD(TAG, "onPageFinished url: " + url);
                mWebViewState = 2;
                super.onPageFinished(view, url);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.LOGD(TAG, "onReceivedError errorCode: " + errorCode + ",failingUrl:" + failingUrl);
                // Shows a toast and sets the error flag so later back presses use the local
                // history and skip the page script.
                receiverError();
                mWebViewState = 3;
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.LOGD(TAG, "onReceivedSslError url: " + error.getUrl());
                // Cancelling stops any page whose certificate fails validation; nothing is shown
                // to the user beyond the log line.
                handler.cancel();
            }
        });
        // The same name as the InjectedChromeClient binding, so scripts reach onJsCallBack through
        // appInterface.
        addJavascriptInterface(new JsInterface(), "appInterface");
        mUrlHistory.add(mUrl);
        loadUrl();
    }

    /**
     * The steps must run in order: the back mode is derived from mUrl, and cookies must be in
     * place before the request starts.
     */
    public void loadUrl() {
        setupUrlHistoryType();
        synCookies(mUrl);
        loadUrl(mUrl);
        SensorsDataAutoTrackHelper.loadUrl2(this, mUrl);
    }

    private void synCookies(String url) {
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Every cookie is cleared first, so only the session cookie from RequestManager survives,
        // and only on the app's own host.
        cookieManager.removeAllCookie();
        Map<String, String> header = new HashMap<>();
        RequestManager.addSessionCookie(header);
        if (isAppHost(url)) {
            // Example: with a base_url host of app.host, a URL on app.host gets the header's
            // Cookie value plus ";path=/;", while any other host is loaded with no cookies at all.
            cookieManager.setCookie(url, header.get("Cookie") + ";path=/;");
        }
        LogUtils.LOGD(TAG, "synCookies --- \nurl:" + url);
        CookieSyncManager.getInstance().sync();
    }

    private boolean isAppHost(String checkUrl) {
        // An empty or host-less URL yields a null host and false; the match ignores case but needs
        // the exact same host, so a subdomain does not count.
        String host = TextUtils.isEmpty(checkUrl) ? null : Uri.parse(checkUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(mActivity.getString(R.string.base_url)).getHost());
    }

    private void receiverError() {
        // Picks the message by connectivity: a network that is up implies a server-side failure.
        if (NetWorkUtils.checkNetWork(mActivity)) {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        } else {
            ToastUtils.getInstance().showMessage(R.string.network_error);
        }

        mIsErrorViewState = true;
    }

    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing the activity makes the startActivity, sendBroadcast and finishUi wrappers
        // no-ops after destruction.
        mActivity = null;
        destroy();
    }

    /**
     * Requires mUrlHistory to be non-empty, since the first remove takes the last index. When one
     * entry remains the activity finishes; otherwise mUrl moves to the new top and the WebView's
     * own back stack is used.
     */
    private void callWebViewBack() {
        mUrlHistory.remove(mUrlHistory.size() - 1);

        if (mUrlHistory.size() == 0) {
            finishUi();
        } else {
            mUrl = mUrlHistory.get(mUrlHistory.size() - 1);
            // The page being returned to may differ in isBlockPrBack, so the back mode is
            // recomputed.
            setupUrlHistoryType();
            LogUtils.LOGD(TAG, "WebView goBack url: " + mUrl);
            goBack();
        }
    }

    private void callJsBack() {
        if (mIsErrorViewState) {
            // 自定义错误页面要交给Android处理跳转逻辑
            callWebViewBack();
        } else {
            // Calls the page's mobileAppCallBack with the JSON string inside single quotes; the
            // page then decides whether to go back, usually replying with goBack.
            String script = "javascript:mobileAppCallBack('" + mJsGoBackJson + "')";
            loadUrl(script);
            SensorsDataAutoTrackHelper.loadUrl2(this, script);
        }
    }

    /**
     * These wrappers guard against the activity being cleared by onDestroy while callbacks still
     * arrive.
     */
    private void startActivity(Intent intent) {
        if (mActivity != null) {
            mActivity.startActivity(intent);
        }
    }

    private void startActivityForResult_2(Intent intent, int requestCode) {
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    private void sendBroadcast(Intent intent) {
        if (mActivity != null) {
            mActivity.sendBroadcast(intent);
        }
    }

    private void finishUi() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /**
     * Unlike the WebView's own reload, this clears the error flag and reloads mUrl with fresh
     * cookies.
     */
    @Override
    public void reload() {
        mIsErrorViewState = false;
        loadUrl();
    }

    /**
     * Entry point for the host activity's back press.
     */
    public void goBackAction() {
        if (mIsUseJsGoBackHistory) {
            // Only a finished page (state 2) is asked via script; while loading or after an error
            // the page may not answer, so history is popped directly.
            switch (mWebViewState) {
                case 0:
                case 1:
                    callWebViewBack();
                    break;
                case 2:
                    callJsBack();
                    break;
                case 3:
                    callWebViewBack();
                    break;
            }
        } else {
            // Without script-managed back, history is used directly, with a prSource query
            // parameter on the current URL taking priority.
            if (mUrlHistory.isEmpty()) {
                finishUi();
                return;
            }

            HashMap<String, String> urlParam = StringUtils.getParameters(mUrlHistory.get(mUrlHistory.size() - 1));

            if (urlParam != null && urlParam.containsKey("prSource")) {
                // prSource -1 means close the screen; any other value is Base64 of the URL to
                // open, which replaces the current top entry so the stack does not grow.
                if ("-1".equals(urlParam.get("prSource"))) {
                    finishUi();
                } else {
                    byte[] bytes = Base64.decode(urlParam.get("prSource"), Base64.DEFAULT);
                    mUrl = new String(bytes);
                    mUrlHistory.remove(mUrlHistory.size() - 1);
                    mUrlHistory.add(mUrl);
                    loadUrl(mUrl);
                    SensorsDataAutoTrackHelper.loadUrl2(this, mUrl);
                }
            } else {
                // Pop the current page and load the previous one, recording the time so a redirect
                // triggered by that load is caught by the similarity check.
                int lastPosition = mUrlHistory.size();
                mUrlHistory.remove(lastPosition - 1);
                if (mUrlHistory.isEmpty()) {
                    finishUi();
                } else {
                    String url = mUrlHistory.get(mUrlHistory.size() - 1);
                    mUrl = url;
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(this, url);
                    lastCurrentTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Only the exact value "1" turns on script-managed back; blank URLs and any other value turn
     * it off.
     */
    private void setupUrlHistoryType() {
        if (CommonUtils.isNotBlank(mUrl)) {
            String isBlockPrBack = getValueByNameFromUrl(mUrl, "isBlockPrBack");
            if ("1".equals(isBlockPrBack)) {
                mIsUseJsGoBackHistory = true;
            } else {
                mIsUseJsGoBackHistory = false;
            }
        } else {
            mIsUseJsGoBackHistory = false;
        }
    }

    private String getValueByNameFromUrl(String url, String name) {
        String[] str = url.substring(url.indexOf("?") + 1).split("&");
        for (String param : str) {
            if (param.contains(name)) {
                return param.replace(name + "=", "");
            }
        }
        return "";
    }

    /**
     * 截取整个页面
     * @param saveName 保存的名称
     */
    private void getSnapshot(boolean showToast, String saveName) {
        float scale = getScale();
        // Renders the whole page, not just the visible part: content height 1000 at scale 2.0
        // gives (int)(2000.5) = 2000 px.
        int webViewHeight = (int) (getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), webViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        saveSnapshot(showToast, saveName, bitmap);
    }

    /**
     * 截取页面的指定区域
     * @param saveName 保存的名称
     */
    private void getSnapshot(boolean showToast, String saveName, int x, int y, int width, int height) {
        // The full page is drawn first and then cropped in pixels; a region outside the rendered
        // bitmap, or of zero size, makes Bitmap.createBitmap throw.
        float scale = getScale();
        int webViewHeight = (int) (getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), webViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
        // The full render is freed at once since only the crop is kept.
        bitmap.recycle();
        saveSnapshot(showToast, saveName, cropBitmap);
    }

    /**
     * Writes JPEG at quality 70 to pbdCapturePic/saveName.jpg on external storage, overwriting a
     * file of the same name, then recycles the bitmap, so callers must not reuse it.
     */
    private void saveSnapshot(boolean showToast, String saveName, Bitmap bitmap) {
        String s = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
        File directory = new File(s);
        if (!directory.exists()) {
            // mkdir creates only this last folder; the storage root must already exist.
            directory.mkdir();
        }
        try {
            s += "/" + saveName + ".jpg";
            FileOutputStream fos = new FileOutputStream(s);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            if (showToast) {
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
            bitmap.recycle();

            String imgFileName = saveName + ".jpg";
            File imgSaveFile = new File(directory, imgFileName);
            Uri imgSaveFileUri;
            // From Android N a FileProvider URI with authority packageName + ".fileProvider" is
            // needed for the scan broadcast; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imgSaveFileUri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".fileProvider", imgSaveFile);
            } else {
                imgSaveFileUri = Uri.fromFile(imgSaveFile);
            }
            // Asks the media scanner to index the new file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgSaveFileUri));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads shareUrl, shareDetail and shareTitle from the page's actionParam, falling back to
     * fixed defaults when a key is missing.
     */
    private void goShareUrl(JSONObject obj) {
        final String url = obj.optString("shareUrl");
        final String detail = obj.optString("shareDetail", "暂无");
        final String title = obj.optString("shareTitle", "示例平台");
        new SyberoUtilsShareDialog(mActivity, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
            @Override
            public void OnShareClick(int position) {
                switch (position) {
                    case 0:
                        ShareUtils.sendWXRequest(mActivity, false, url, title, detail);
                        break;
                    case 1:
                        ShareUtils.sendWXRequest(mActivity, true, url, title, detail);
                        break;
                    case 2:
                        ShareUtils.shareToQYWXLinkUrl(mActivity, url, title, detail);
                        break;
                    case 3:
                        ShareUtils.shareToQQ(mActivity, title, detail, url);
                        break;
                    case 4:
                        ShareUtils.shareToQZone(mActivity, title, detail, url);
                        break;
                    case 5:
                        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("simple text", url);
                        clipboardManager.setPrimaryClip(clipData);
                        DialogManager.showConfirmDialog(mActivity, R.string.copy_success).show();
                        break;
                }
            }
        }).show();
    }

    /**
     * Shares an object (a Bitmap or a File, per the callers) rather than a link; imgPath feeds the
     * target that needs a file path.
     */
    private <T> void goShareObj(JSONObject obj, final T shareObj, final String imgPath) {
        final String title = obj.optString("shareTitle", "示例平台");
        ArrayList<Integer> icons = new ArrayList<>(SNS_ICONS);
        ArrayList<String> msgs = new ArrayList<>(SNS_MSG);
        // Drops the sixth item, copy link, which means nothing for an image, so positions 0 to 4
        // remain and the switch has no case 5.
        if (icons.size() == 6) {
            icons.remove(icons.size() - 1);
            msgs.remove(msgs.size() - 1);
        }
        new SyberoUtilsShareDialog(mActivity, icons, msgs, new SyberoUtilsShareDialog.OnClickListener() {
            @Override
            public void OnShareClick(int position) {
                switch (position) {
                    case 0:
                        ShareUtils.sendWXObjRequest(mActivity, false, shareObj, title, title);
                        break;
                    case 1:
                        ShareUtils.sendWXObjRequest(mActivity, true, shareObj, title, title);
                        break;
                    case 2:
                        ShareUtils.shareToQYWXImg(mActivity, imgPath);
                        break;
                    case 3:
                        ShareUtils.shareObjToQQ(mActivity, "", "", shareObj, true);
                        break;
                    case 4:
                        ShareUtils.shareObjToQQ(mActivity, "", "", shareObj, false);
                        break;
                }
            }
        }).show();
    }

    /**
     * Returns true when it stopped early; when the login check fails, or the user is logged in but
     * the profile check fails and a verify dialog shows, no declaration starts.
     */
    private boolean goBillDeclare(JSONObject params) {
        if (LoginStateUtil.isLoginAndLoginForResult(mActivity, NEED_LOGIN)) {
            if (LoginStateUtil.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mActivity)) {
                DialogManager.showVerifyDialog();
                return true;
            }
        } else {
            return true;
        }

        // optString returns "" for missing keys, so absent values are passed on as empty strings.
        if (params != null) {
            String applyType = params.optString("applyType");
            String billType = params.optString("billType");
            String sum = params.optString("sum");
            String rate = params.optString("rate");
            BillBussActBean bean = new BillBussActBean();
            // Maps free text to a bill type by substring, with earlier matches winning; the first
            // two types also take a medium from the text, and the third always gets the same fixed
            // medium.
            if (billType != null) {
                if (billType.contains("银票")) {
                    bean.setBillType("银票");

                    if (billType.contains("纸票")) {
                        bean.setBillMedia("纸票");
                    } else if (billType.contains("电票")) {
                        bean.setBillMedia("电票");
                    }

                } else if (billType.contains("商票")) {
                    bean.setBillType("商票");

                    if (billType.contains("纸票")) {
                        bean.setBillMedia("纸票");
                    } else if (billType.contains("电票")) {
                        bean.setBillMedia("电票");
                    }

                } else if (billType.contains("财票")) {
                    bean.setBillType("财票");
                    bean.setBillMedia("电票");
                }
            }

            if (sum != null) {
                bean.setAmt(sum);
            }

            if (rate != null) {
                bean.setBillRate(rate);
            }

            if (applyType != null) {
                Bundle extras = new Bundle();
                extras.putParcelable("billBussActBean", bean);
                // Opens the declare flow from the application's current activity, not mActivity,
                // carrying the bean under billBussActBean.
                DeclareUtil.goDeclare(MainApplication.currActivity, applyType, extras);
            }
        }
        return false;
    }

    /**
     * Request code given to the login screen when a script action needs the user signed in.
     */
    public static final int NEED_LOGIN = 3;
    public static String mWebViewTag;
    public boolean mProgress90;
    public boolean mPageFinish;

    /**
     * Bridge methods run on a WebView background thread, so the call is only wrapped and posted to
     * EventBus; handling happens on the main thread in onEventMainThread.
     */
    static class JsInterface {
        @JavascriptInterface
        public static void onJsCallBack(String value) {
            LogUtils.LOGD("SyberoWebView", "onJsCallBack value: " + value);
            WebviewCallBackEventBus eventBus = new WebviewCallBackEventBus();
            eventBus.setTag(mWebViewTag);
            eventBus.setData(value);
            EventBus.getDefault().post(eventBus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebviewCallBackEventBus event) {
        // Ignores events whose tag is not this view's tag.
        if (event.getTag() != mWebViewTag) {
            return;
        }
        String jsData = event.getData();
        // Input that is not JSON, a blank actionName, or an unknown actionName is dropped; any
        // exception from a handler, such as a bad crop region, is caught and printed.
        if (StringUtils.isJson(jsData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsData);
                if (CommonUtils.isNotBlank(jsonObject.optString("actionName"))) {
                    switch (jsonObject.optString("actionName")) {
                        case "shareURL":
                            jsShareURL(jsonObject);
                            break;
                        case "loginToApp":
                            jsLoginToApp(jsonObject);
                            break;
                        case "shareImage":
                            jsShareImage(jsonObject);
                            break;
                        case "captureScreen":
                            jsCaptureScreen(jsonObject);
                            break;
                        case "saveImageByProtoCapture":
                            jsSaveImageByProtoCapture(jsonObject);
                            break;
                        case "shareImageByProtoCapture":
                            jsShareImageByProtoCapture(jsonObject);
                            break;
                        case "redirectToApp":
                            jsRedirectToApp(jsonObject);
                            break;
                        case "goBack":
                            jsGoBack(jsonObject);
                            break;
                        case "goBackToTarget":
                            jsGoBackToTarget(jsonObject);
                            break;
                        case "goBackToExit":
                            jsGoBackToExit(jsonObject);
                            break;
                        case "shareImageByHTML5Capture":
                            jsShareImageByHTML5Capture(jsonObject);
                            break;
                        case "redirectToBrowser":
                            jsRedirectToBrowser(jsonObject);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // After a login result, a successful login reloads the current URL so synCookies can
        // attach the new session cookie; a failed one opens the login screen.
        if (event.isResultOK()) {
            loadUrl();
        } else {
            ArouterGoUtils.goLogin();
        }
    }

    private void  jsShareURL(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }
        // The share2 group needs a signed-in user and stops after starting login; every other
        // group shares at once.
        if ("share2".equals(jsonObject.optString("actionGroupName"))) {
            if (!LoginStateUtil.isLoginAndLoginForResult(mActivity, NEED_LOGIN)) {
                return;
            }

            goShareUrl(actionParam);
        } else {
            goShareUrl(actionParam);
        }

    }

    private void jsLoginToApp(JSONObject jsonObject) {
        if ("login".equals(jsonObject.optString("actionGroupName"))) {

            // Acts only when the login check passes; see mTryLoginCount for how attempts are
            // limited.
            if (LoginStateUtil.isLoginAndLoginForResult(mActivity, NEED_LOGIN)) {
                if (mTryLoginCount < MAX_TRY_LOGIN_COUNT) {
                    LoginManager.tryLogin();
                    mTryLoginCount++;
                } else {
                    ArouterGoUtils.goLogin();
                }
            }
        }
    }

    private void jsShareImage(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }
        // Captures the full page to advertiseShare.jpg and reads it back from disk, so the path
        // here must match the one saveSnapshot builds; a failed save leaves bitmap null and
        // nothing is shared.
        getSnapshot(false, "advertiseShare");
        String fileName = "advertiseShare";
        String picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic/" + fileName + ".jpg";
        Bitmap bitmap = ImageUtil.getDiskBitmap(picPath);
        if (bitmap == null) {
            return;
        }
        goShareObj(actionParam, bitmap, picPath);
    }

    private void jsCaptureScreen(JSONObject jsonObject) {
        // 在客户端执行截屏功能，将截屏后的图片保存至本地， 提示截取成功：
        getSnapshot(true, "advertiseNewCapture");
    }

    private void jsSaveImageByProtoCapture(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }

        // Region values are in dp from the page and are converted to pixels; a missing key gives
        // 0.
        int width = actionParam.optInt("width");
        int height = actionParam.optInt("height");
        int startX = actionParam.optInt("startX");
        int startY = actionParam.optInt("startY");

        getSnapshot(true, "advertiseNewCapture", DensityUtils.dp2px(mActivity, startX), DensityUtils.dp2px(mActivity, startY), DensityUtils.dp2px(mActivity, width), DensityUtils.dp2px(mActivity, height));
    }

    private void jsShareImageByProtoCapture(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }

        int width = actionParam.optInt("width");
        int height = actionParam.optInt("height");
        int startX = actionParam.optInt("startX");
        int startY = actionParam.optInt("startY");

        // Same region capture as the save action but with no toast, then the written file is
        // reloaded and shared.
        getSnapshot(false, "advertiseShare", DensityUtils.dp2px(mActivity, startX), DensityUtils.dp2px(mActivity, startY), DensityUtils.dp2px(mActivity, width), DensityUtils.dp2px(mActivity, height));

        String picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic/advertiseShare.jpg";
        Bitmap bitmap = ImageUtil.getDiskBitmap(picPath);
        if (bitmap == null) {
            return;
        }
        goShareObj(actionParam, bitmap, picPath);
    }

    private void jsRedirectToApp(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }
        // A non-blank targetAppUrl opens a native screen; otherwise the module and behavior pair
        // may start a bill declaration.
        String targetAppUrl = actionParam.optString("targetAppUrl");

        if (CommonUtils.isNotBlank(targetAppUrl)) {
            // Native screens may only be opened while the current page is on the app's own host.
            if (!isAppHost(mUrl)) {
                return;
            }
            // targetAppUrl 格式: ...<类名>?key1=value1&key2=value2
            String className = StringUtils.getClassNameFromRedirectUrl(targetAppUrl);
            // Example: "x<com.a.Foo>?id=7&t=2" splits into "x" and "?id=7&t=2"; with the ? removed
            // this gives the extras id=7 and t=2. Pieces without exactly one = sign are skipped.
            String[] parts = targetAppUrl.split("<" + className + ">");
            ArrayList<String> ps = new ArrayList<>();
            ArrayList<String> vs = new ArrayList<>();

            if (parts.length > 1) {
                String[] str2 = parts[1].toString().replaceAll("\\?", "").split("&");
                for (int i = 0; i < str2.length; i++) {
                    String[] s = str2[i].split("=");
                    if (s.length == 2) {
                        ps.add(s[0]);
                        vs.add(s[1]);
                    }
                }
            }

            Intent intent = new Intent();
            try {
                // The class name from the URL is loaded by reflection; a name that is not found is
                // logged and no screen opens.
                Class<?> cls = Class.forName(className);
                intent.setClass(mActivity, cls);
                if (ps.size() != 0 && ps.size() == vs.size()) {
                    for (int i = 0; i < ps.size(); i++) {
                        intent.putExtra(ps.get(i), vs.get(i));
                    }
                }
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if ("bill".equals(actionParam.optString("module")) && "declare".equals(actionParam.optString("behavior"))) {
            goBillDeclare(actionParam);
        }
    }

    private void jsGoBack(JSONObject jsonObject) {
        // canGoBack checks the WebView's own back stack, while callWebViewBack pops mUrlHistory;
        // when the WebView cannot go back the page is blanked and the activity finishes.
        if (canGoBack()) {
            callWebViewBack();
        } else {
            loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(this, "about:blank");
            finishUi();
        }
    }

    private void jsGoBackToTarget(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }

        String targetHttpUrl = actionParam.optString("targetHttpUrl");
        mUrl = targetHttpUrl;
        // Despite the name this pushes the target onto history and loads it, so a later back
        // returns to the page that asked.
        mUrlHistory.add(targetHttpUrl);
        loadUrl();
    }

    private void jsGoBackToExit(JSONObject jsonObject) {
        // Blanking the page first stops its scripts and media before the activity closes.
        loadUrl("about:blank");
        SensorsDataAutoTrackHelper.loadUrl2(this, "about:blank");
        finishUi();
    }

    private void jsShareImageByHTML5Capture(final JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }
        String base64Data = actionParam.optString("imageData");
        // Strips a data URL prefix. Example: "data:image/png;base64,AAAA" splits into two parts,
        // and the first starts with data:image, so only "AAAA" is decoded; raw Base64 passes
        // through unchanged.
        String[] str = base64Data.split(",");
        if (str.length == 2 && str[0].startsWith("data:image")) {
            base64Data = str[1];
        }

        Bitmap bitmap = BitmapUtils.base64ToBitmap(base64Data);
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pbdCapturePic";
        // Saved at quality 100 under the same folder and name the other share actions use, so each
        // share overwrites the last.
        BitmapUtils.saveBitmap(mActivity, bitmap, filePath, "advertiseShare.jpg", 100);
        filePath = filePath + "/advertiseShare.jpg";
        // Shares a File object here instead of a Bitmap, with the same path passed for the
        // file-based target.
        goShareObj(actionParam, new File(filePath), filePath);
    }

    private void jsRedirectToBrowser(JSONObject jsonObject) {
        JSONObject actionParam = new JSONObject();
        if (jsonObject.has("actionParam")) {
            actionParam = jsonObject.optJSONObject("actionParam");
        }
        if (actionParam == null) {
            return;
        }
        String targetUrl = actionParam.optString("targetUrl");
        // Hands the URL to an external app through ACTION_VIEW, with no host check; a missing
        // targetUrl gives an empty URI.
        Uri uri = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Optional hooks given to init; either may be omitted by passing a null listener, and
     * onJsAlert returning true suppresses the default toast.
     */
    public interface IWebViewListener {

        boolean onJsAlert(WebView webView, String url, String message);

        void onProgressChange(WebView webView, int newProgress);
    }
}
