/*
 * Shows one course's detail page in a WebView and keeps a native title bar and four anchor tabs in
 * step with it. A loading dialog opens in initDate and closes once isLoadingFinish reaches 2,
 * which takes both a reply to the detail request (tag 11007) and the page's first onPageFinished.
 * Scrolling fades the single title bar out and the tabbed double title bar in. Tapping a tab
 * scrolls the page to an anchor through JavaScript, and the page reports its current anchor back
 * through JsInterface, the static handler and changeTab. The share dialog sends url, title and
 * description to the target chosen in OnShareClick.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.ScrollListenWebView;
import com.sybero.pbd.widget.TelShowDialog;
import com.sybero.pbd.widget.adapters.ClassRecommendedItemAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ClassRoomCloseDetailActivity extends BaseActivity implements ScrollListenWebView.OnScrollChangedCallback,SyberoUtilsShareDialog.OnClickListener {

    /**
     * Set by initDetail from the detail response and passed to every share target in OnShareClick;
     * both stay null until that response arrives.
     */
    private String title;
    private String description;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_double_back)
    ImageView ivDoubleBack;
    @BindView(R.id.iv_double_call)
    ImageView ivDoubleCall;
    @BindView(R.id.iv_double_share)
    ImageView ivDoubleShare;

    @BindView(R.id.tab_info)
    RadioButton tabInfo;
    @BindView(R.id.tab_long)
    RadioButton tabLong;
    @BindView(R.id.tab_teacher)
    RadioButton tabTeacher;
    @BindView(R.id.tab_for_you)
    RadioButton tabForYou;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_double_title)
    LinearLayout llDoubleTitle;

    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    /**
     * Looked up in returnWebView rather than bound by annotation, so the tab listeners and
     * JavaScript calls depend on initWebView having run first.
     */
    private ScrollListenWebView webView;
    private Dialog dialog;
    private String id;
    /**
     * Share-page address given to share targets and the clipboard; shouldOverrideUrlLoading
     * rebuilds it when a navigation carries a different id.
     */
    private String url;
    /**
     * Address actually loaded into the WebView; it is built once and not rebuilt on navigation.
     */
    private String urlWeb;
    private JSONObject jsonObjectDetail;
    private ClassRecommendedItemAdapter mAdapter;

    /**
     * Scroll distance in pixels over which onScroll runs the title cross-fade.
     */
    private int height;

    private final String IS_FOLLOW = "1";
    private final String NOT_FOLLOW = "0";
    private final int ADD_CLICK = 0;
    private final int REDUCE_CLICK = 1;

    /**
     * Counts finished loads: one for the 11007 reply, whether it succeeds or fails, and one for
     * the first onPageFinished. finishDataLoad cancels the dialog only at 2 or more.
     */
    private int isLoadingFinish = 0;
    private static final int IS_SCROLL_TO = 1;
    private String classCode;

    private String urlSend;
    /**
     * Lets only one request be in flight from startOnlineLink or changeFollow; finishDataLoad
     * clears it.
     */
    private boolean processing;
    private Boolean needClear;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_close_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Read endpoint used by startOnlineLink; changeFollow posts to a separate write endpoint.
        urlSend = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        height = getResources().getDimensionPixelOffset(R.dimen.length_150dp);
        id = getIntent().getStringExtra("id");
        dialog = DialogManager.createLoadingDialog(this, "请稍后...");
        // Back on the loading dialog leaves the screen. It follows the same main-menu rule as the
        // back icon and onKeyDown.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 makes a held key act only once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (CommonUtils.mainMenuWantCreate) {
                        startActivity(new android.content.Intent(ClassRoomCloseDetailActivity.this, MainMenuActivity.class));
                        CommonUtils.mainMenuWantCreate = false;
                    }
                    finish();
                }
                // Returning false leaves the key for the dialog's own handling as well.
                return false;
            }
        });
        dialog.show();
        // Starts with the single title bar opaque and the double title bar hidden, which also
        // disables its tabs.
        setOnTitle(0xff);
        setOnDoubleTitle(0);
        // Precondition: the intent must carry a non-blank "id" extra, otherwise this throws. By
        // then the loading dialog is already showing.
        if(CommonUtils.isBlank(id)){
            throw new RuntimeException("ClassRoomOpenDetailActivity:id 空");
        }
        // The dialog reports the chosen share target back through OnShareClick on this activity.
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(this,this);
    }

    @Override
    protected void initView() {
        // Order matters: listeners first, then the detail request, tab listeners, WebView setup
        // and page load. initHandle runs in the same call, so handler is set before any page
        // script can report an anchor.
        initEvent();
        startOnlineLink();
        initEdit();
        initWebView();
        initHandle();
    }

    /**
     * Static so the static JsInterface.activeAnchor can reach it; each initHandle call replaces it
     * with the newest instance's handler.
     */
    static Handler handler;

    private void initHandle() {
        // Built with no Looper argument, so it is bound to the thread running initView and
        // changeTab runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The anchor name travels in the message bundle under "lectureroom", as put there
                // by activeAnchor.
                if (msg.what == IS_SCROLL_TO) {
                    String data = msg.getData().getString("lectureroom");
                    changeTab(data);
                }
            }
        };
    }

    private void initEdit() {
        // All four tab listeners match except for the anchor name. A user check scrolls the page
        // with toAnchor, and each load is also passed to the analytics helper.
        tabInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // canNotChange is set by changeTab when the page itself chose the tab. The flag is
                // consumed once, and the JavaScript call is skipped so the page is not scrolled
                // again to where it already is.
                if(canNotChange){
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    return;
                }
                if(b){
                    webView.loadUrl("javascript:toAnchor('" + "kcjj" + "')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('" + "kcjj" + "')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        tabLong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(canNotChange){
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    return;
                }
                if(b){
                    webView.loadUrl("javascript:toAnchor('" + "kcap" + "')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('" + "kcap" + "')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        tabTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(canNotChange){
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    return;
                }
                if(b){
                    webView.loadUrl("javascript:toAnchor('" + "jsjs" + "')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('" + "jsjs" + "')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        tabForYou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(canNotChange){
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    return;
                }
                if(b){
                    webView.loadUrl("javascript:toAnchor('" + "wntj" + "')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('" + "wntj" + "')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    /**
     * One-shot flag between changeTab and the tab listeners; true means the next listener call
     * came from code, not from a tap.
     */
    private boolean canNotChange = false;

    /**
     * Maps an anchor name from the page to its tab; "slide" also selects the first tab, and
     * unknown names are ignored. The flag is set only when the tab is not already checked.
     * Otherwise no listener call would consume it, and it would swallow the user's next tap.
     */
    private void changeTab(String data) {
        if ("kcjj".equals(data) || "slide".equals(data)) {
            if (!tabInfo.isChecked()){
                canNotChange = true;
                tabInfo.setChecked(true);
            }
        } else if ("kcap".equals(data)) {
            if (!tabLong.isChecked()){
                canNotChange = true;
                tabLong.setChecked(true);
            }
        } else if ("jsjs".equals(data)) {
            if (!tabTeacher.isChecked()){
                canNotChange = true;
                tabTeacher.setChecked(true);
            }
        } else if ("wntj".equals(data)) {
            if (!tabForYou.isChecked()){
                canNotChange = true;
                tabForYou.setChecked(true);
            }
        }
    }

    /**
     * Sends a focus request with the given isFocus value, tagged 11008. onEventMainThread has no
     * branch for that tag beyond clearing processing in finishDataLoad. Calls made while another
     * request is pending are dropped.
     */
    private void changeFollow(String isFocus) {
        if (processing) {
            return;
        }
        Map<String, String> paramsFavorite = new HashMap<String, String>();
        paramsFavorite.put("action", "doCourseFocus");
        paramsFavorite.put("id", id);
        paramsFavorite.put("isFocus", isFocus);
        processing = true;
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url), paramsFavorite, 11008);
    }

    /**
     * Requests the course detail with courseType "dzk", tagged 11007; the reply is handled in
     * onEventMainThread. Dropped if a request is already pending.
     */
    private void startOnlineLink() {
        if (processing) {
            return;
        }
        Map<String, String> paramsFavorite = new HashMap<String, String>();
        paramsFavorite.put("action", "loadCourseClassifyInfoByIdRevision");
        paramsFavorite.put("id", id);
        paramsFavorite.put("courseType", "dzk");
        processing = true;
        needClear = true;
        setURLForRequest(urlSend, paramsFavorite, 11007);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent httpEvent) {
        super.onEventMainThread(httpEvent);
        if (httpEvent.getStateCode() != 2 || httpEvent.getResponseCode() == -1) {
            // A failed detail request still counts toward closing the dialog. It also leaves
            // jsonObjectDetail as an empty object, so the optString calls in the click handlers
            // return "".
            if (httpEvent.getWhat() == 11007) {
                isLoadingFinish++;
                if (jsonObjectDetail == null) {
                    jsonObjectDetail = new JSONObject();
                }
            }
            finishDataLoad();
            return;
        }
        // On success the reply is parsed and handed to initDetail. A parse exception falls back to
        // an empty detail object, in the same way as a failed request.
        if (httpEvent.getWhat() == 11007) {
            try {
                isLoadingFinish++;
                JSONObject data = new JSONObject(httpEvent.getjObj());
                initDetail(data);
            } catch (Exception e) {
                e.printStackTrace();
                if (jsonObjectDetail == null) {
                    jsonObjectDetail = new JSONObject();
                }
            }
        }
        // Runs for every event, including tags other than 11007, so processing is cleared after
        // any event.
        finishDataLoad();
    }

    /**
     * Takes the "data" object of the reply, or an empty one. title comes from fullName.
     * description falls back to fixed text when courseCopyWriting is empty or missing, since
     * optString returns "" in both cases.
     */
    private void initDetail(JSONObject data) {
        jsonObjectDetail = data.optJSONObject("data");
        if (jsonObjectDetail == null) {
            jsonObjectDetail = new JSONObject();
        }
        title = jsonObjectDetail.optString("fullName");
        if ("".equals(jsonObjectDetail.optString("courseCopyWriting"))) {
            description = "示例社区--小讲堂";
        } else {
            description = jsonObjectDetail.optString("courseCopyWriting");
        }
    }

    /**
     * Always clears processing, but cancels the dialog only after both loads have counted. For
     * example, the detail reply makes it 1 and the dialog stays; the first page finish makes it 2
     * and the dialog closes. onReceivedError calls this without adding to the count.
     */
    private void finishDataLoad() {
        processing = false;
        if (isLoadingFinish >= 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the shared flag is set, the main menu is started before finishing and the
                // flag is cleared, so this happens only once.
                if (CommonUtils.mainMenuWantCreate) {
                    startActivity(new android.content.Intent(ClassRoomCloseDetailActivity.this, MainMenuActivity.class));
                    CommonUtils.mainMenuWantCreate = false;
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is sized from the width of the tapped icon; the double-title call
                // button does the same.
                TelShowDialog telShowDialog = new TelShowDialog(
                        ClassRoomCloseDetailActivity.this, view.getWidth());
                telShowDialog.setGone(true);
                telShowDialog.setCanceledOnTouchOutside(true);
                telShowDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the share dialog and records a tracking event whose label ends with the
                // course fullName from the detail response.
                mSyberoUtilsShareDialog.show();
                AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang"
                        , "ClassRoomCloseDetailActivity"
                        , "ClassRoomCloseDetailActivity"
                        , "小讲堂※定制课※分享※" + jsonObjectDetail.optString("fullName")
                        , "分享");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivDoubleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivDoubleCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TelShowDialog telShowDialog = new TelShowDialog(
                        ClassRoomCloseDetailActivity.this, view.getWidth());
                telShowDialog.setGone(true);
                telShowDialog.setCanceledOnTouchOutside(true);
                telShowDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivDoubleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSyberoUtilsShareDialog.show();
                AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang"
                        , "ClassRoomCloseDetailActivity"
                        , "ClassRoomCloseDetailActivity"
                        , "小讲堂※定制课※分享※" + jsonObjectDetail.optString("fullName")
                        , "分享");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Opens CourseCustomizationActivity and records a tracking event only when
        // VerifyUtils.verifyAccount returns true for this screen.
        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //报名
                if (VerifyUtils.verifyAccount(ClassRoomCloseDetailActivity.this)) {
                    Intent intent = new Intent(ClassRoomCloseDetailActivity.this, CourseCustomizationActivity.class);
                    startActivity(intent);
                    AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang"
                            , "ClassRoomCloseDetailActivity"
                            , "ClassRoomCloseDetailActivity"
                            , "小讲堂※定制课※课程定制※" + jsonObjectDetail.optString("fullName")
                            , "课程定制");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Maps 0..255 to a view alpha of 0..1; for example 0xff gives 1.0. Values are passed through
     * without clamping.
     */
    private void setOnTitle(int alpha) {
        llTitle.setAlpha((float) (alpha/255.0));
    }

    /**
     * Negative values leave the bar as it is. Exactly 0 hides the bar and disables all four tabs
     * so hidden tabs cannot be tapped; any positive value enables them.
     */
    private void setOnDoubleTitle(int alpha) {
        if(alpha < 0){
            return;
        }
        llDoubleTitle.setAlpha((float) (alpha/255.0));
        if(alpha == 0){
            tabForYou.setEnabled(false);
            tabInfo.setEnabled(false);
            tabLong.setEnabled(false);
            tabTeacher.setEnabled(false);
        }else{
            tabForYou.setEnabled(true);
            tabInfo.setEnabled(true);
            tabLong.setEnabled(true);
            tabTeacher.setEnabled(true);
        }
    }

    /**
     * Makes the first-page-finish work in onPageFinished run once; later in-page navigations do
     * not count toward closing the dialog.
     */
    private Boolean isFrist = true;
    private int MAX_NUM = 4*20;
    private int MIN_NUM = 1;
    private void initWebView() {
        // Both addresses share the same base and id. url names the share page, and urlWeb names
        // the page shown here.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=shareCourseDetailRevision&id="+id+"&courseType=dzk";
        urlWeb = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=courseDetailRevision&id=" + id+"&courseType=dzk";
        // The WebView gets its settings and clients before loadUrl, so the first page load already
        // uses the client and the bridge.
        returnWebView();
        loadUrl();
    }

    private void returnWebView() {
        webView = (ScrollListenWebView) findViewById(R.id.web_view);
        //监听网页滚动
        webView.setOnScrollChangedCallback(this);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        //这里是开启数据库
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //数据库路径
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Exposes JsInterface to page script under the name "appInterface"; activeAnchor is how
        // the page reports its current anchor.
        webView.setWebChromeClient(new InjectedChromeClient("appInterface", JsInterface.class));//Js桥梁创建
        mWebSettings.setGeolocationDatabasePath(dir);
        mWebSettings.setDomStorageEnabled(true);

        // 不缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setSupportZoom(true);

        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setAllowContentAccess(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // From API 16 the setter is called directly. Below that it is looked up and invoked by
        // reflection, and any reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }else {
            try {
                Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(mWebSettings, false);
                }
            }catch (NoSuchMethodException e) {
                e.printStackTrace();
            }catch (InvocationTargetException e) {
                e.printStackTrace();
            }catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        mWebSettings.setAllowFileAccess(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            mWebSettings.setAllowFileAccessFromFileURLs(false);
        }

        //5.0上 http和https混合模式开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient(){
            // Every navigation is loaded in this WebView, and true keeps it from leaving. When the
            // URL has an "id=" parameter, its value up to the next "&" or the end becomes the new
            // id. For example, "...&id=42&courseType=dzk" gives "42". Only id and url change;
            // title and description keep the first detail response's values.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view , String url) {
                if(url.indexOf("&") != -1){
                    if(url.indexOf("id=") != -1){
                        int idStart = url.indexOf("id=") + 3;
                        int idEnd = url.indexOf("&", idStart);
                        String idnew = url.substring(idStart, idEnd != -1 ? idEnd : url.length());
                        if(! idnew.equals(id)){
                            id = idnew;
                            ClassRoomCloseDetailActivity.this.url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=shareCourseDetailRevision&id="+id+"&courseType=dzk";
                        }
                    }
                }
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view,url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The first finished page counts toward closing the dialog, shows the WebView and
                // calls the page's changeTopHeight with 90.
                if (isFrist) {
                    isLoadingFinish++;
                    finishDataLoad();
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl("javascript:changeTopHeight('"+90+"')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:changeTopHeight('"+90+"')");
                    isFrist = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                finishDataLoad();
                webView.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }

        });
        // Removes any JavaScript interface registered under this name, so page script cannot reach
        // it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * Cookies are copied in before the load so the first request for urlWeb already carries the
     * session.
     */
    private void loadUrl() {
        synCookies(urlWeb);
        webView.loadUrl(urlWeb);
        SensorsDataAutoTrackHelper.loadUrl2(webView, urlWeb);
    }

    /**
     * Copies the "Cookie" header that RequestManager.addSessionCookie writes into a fresh map into
     * the WebView cookie store for the given URL, then syncs through CookieSyncManager.
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Map<String, String> headers = new HashMap<String, String>();
        RequestManager.addSessionCookie(headers);
        cookieManager.setCookie(url, headers.get("Cookie"));
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onScroll(int l, int t) {
        if(t <= 0){
            setOnTitle(0xff);
            setOnDoubleTitle(0);
        }else if(t > 0 && t <= height){
            // Worked example with height 300: t=30 gives 25.5, so the double bar gets -60 and
            // stays unchanged while the single bar gets 178. At t=100 (85), both get 0. The single
            // bar fades over the first third, and the double bar rises to 170 at t=height, then
            // jumps to 255.
            float alpha = ((float)t/(float)height) * 255;
            setOnDoubleTitle(((int)(alpha) - 85));
            setOnTitle((int)(255 - alpha*3));
        }else{
            setOnTitle(0);
            setOnDoubleTitle(0xff);
        }
    }

    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    @Override
    public void OnShareClick(int i) {
        switch (i){
            case 0:
                ShareUtils.sendWXRequest(this,false,url,title,description);
                break;
            case 1:
                ShareUtils.sendWXRequest(this,true,url,title,description);
                break;
            case 2:
                ShareUtils.shareToQYWXLinkUrl(this, url,title,description);
                break;
            case 3:
                ShareUtils.shareToQQ(this,title,description,url);
                break;
            case 4:
                ShareUtils.shareToQZone(this,title,description,url);
                break;
            case 5:
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("simple text",url));
                ToastUtils.getInstance().showMessage("复制成功");
                break;
        }
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CommonUtils.mainMenuWantCreate) {
                startActivity(new android.content.Intent(this, MainMenuActivity.class));
                CommonUtils.mainMenuWantCreate = false;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Holds the methods page script calls through the bridge. activeAnchor only posts a message,
     * and changeTab runs later when handler processes it on its own thread.
     */
    static class JsInterface {
        public static void activeAnchor(WebView view, String lectureroom){
            // The message is tagged IS_SCROLL_TO so handleMessage routes it to changeTab.
            Message message = new Message();
            message.what = IS_SCROLL_TO;
            Bundle b = new Bundle();
            b.putString("lectureroom", lectureroom);
            message.setData(b);
            // Uses the static handler set by initHandle.
            handler.sendMessage(message);
        }
    }
}
