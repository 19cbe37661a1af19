/*
 * Shows the detail page of one public course, identified by the "id" intent extra, by combining a
 * JSON record fetched over HTTP with an HTML page shown in a WebView. The detail request (what
 * 11007) and the first page load run in parallel; each one bumps isLoadingFinish, and the loading
 * dialog closes once both have counted. The fetched record decides whether the head-count stepper
 * and sign-up button appear and which follow icon shows; tapping follow sends request 11008, and
 * the icon flips only when that response arrives. Scrolling the page fades the top bar out and a
 * second bar with four anchor tabs in. Tab taps run the page's toAnchor script, and the page
 * reports its current anchor back through the static JsInterface and handler, which feed
 * changeTab. The share dialog sends the share url, title and description to a share target or the
 * clipboard.
 */
package com.sybero.pbd.ui.classroom;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.nostra13.universalimageloader.core.ImageLoader;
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

/**
 * 公开课详情页
 */
public class ClassRoomOpenDetailActivity extends BaseActivity implements ScrollListenWebView.OnScrollChangedCallback, SyberoUtilsShareDialog.OnClickListener {
    /**
     * Message what value that JsInterface posts and the handler in initHandle matches on; the
     * anchor name travels in the "lectureroom" bundle key.
     */
    private static final int IS_SCROLL_TO = 1;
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
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_double_title)
    LinearLayout llDoubleTitle;
    @BindView(R.id.tab_info)
    RadioButton tabInfo;
    @BindView(R.id.tab_long)
    RadioButton tabLong;
    @BindView(R.id.tab_teacher)
    RadioButton tabTeacher;
    @BindView(R.id.tab_for_you)
    RadioButton tabForYou;
    @BindView(R.id.iv_follow)
    ImageView tvFollow;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    /**
     * Starts as the intent extra and is replaced in shouldOverrideUrlLoading when the WebView
     * opens a link carrying a different id=.
     */
    private String id;
    private ScrollListenWebView webView;
    /**
     * Tag values stored on tvFollow: "1" means followed and "0" means not followed. initDetail
     * writes the same literals directly, so both places must change together.
     */
    private final String IS_FOLLOW = "1";
    private final String NOT_FOLLOW = "0";
    /**
     * Selector passed to changeData by the add and reduce buttons.
     */
    private final int ADD_CLICK = 0;
    private final int REDUCE_CLICK = 1;
    /**
     * Static so that the static JsInterface, which holds no activity reference, can reach the live
     * page. It is set in initHandle and cleared in onDestroy.
     */
    static Handler handler;
    /**
     * Remembers the handler this instance created, so onDestroy clears the static field only while
     * it still points at this instance's handler.
     */
    private Handler ownHandler;
    /**
     * Share-page link handed to every share target. It is rebuilt whenever id changes, while
     * urlWeb is not.
     */
    private String url;    // 分享链接

    private String title;
    private String description;


    /**
     * Counts finished loads: one for the 11007 response, whether it succeeds or fails, and one for
     * the first onPageFinished. finishDataLoad closes the dialog at 2 or more.
     */
    private int isLoadingFinish = 0;    //是否有网络请求加载完成
    private Boolean needClear;      //是否需要清除做其他请求
    /**
     * Guards the one-time work in onPageFinished so that later in-page navigations do not count
     * again.
     */
    private Boolean isFrist = true;      //第一次加载当前页面
    private Dialog dialog;
    /**
     * Detail page loaded into the WebView, built in initWebView.
     */
    private String urlWeb;
    /**
     * Endpoint for the course detail request, built in initDate.
     */
    private String urlSend;

    /**
     * The "data" object of the last detail response that parsed. It stays null until one arrives
     * and is read by the share, follow and sign-up click handlers for tracking and for the sign-up
     * extra.
     */
    private JSONObject jsonObjectDetail;//详情由网络获取


    /**
     * Scroll distance in pixels, from a 150dp dimension, over which onScroll cross-fades the two
     * title bars.
     */
    private int height;

    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;

    private ClassRecommendedItemAdapter mAdapter;

    /**
     * Head-count bounds enforced both by the stepper and by the sign-up check: the allowed range
     * is 1 to 80 inclusive.
     */
    private int MAX_NUM = 80;

    private int MIN_NUM = 1;

    /**
     * Set just before changeTab checks a tab in code. The next tab listener to fire clears it and
     * skips the toAnchor call, so a position reported by the page does not scroll the page again.
     */
    private boolean canNotChange = false;


    @Override
    protected void initDate() {
        super.initDate();
        urlSend = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        height = getResources().getDimensionPixelOffset(R.dimen.length_150dp);
        id = getIntent().getStringExtra("id");

        dialog = DialogManager.createLoadingDialog(this, "请稍后");
        // Back pressed on the loading dialog leaves the page: it opens the main menu first if the
        // shared flag asks for it, then finishes. Returning false lets the dialog's own key
        // handling run as well.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (CommonUtils.mainMenuWantCreate) {
                        startActivity(new Intent(ClassRoomOpenDetailActivity.this, MainMenuActivity.class));
                        CommonUtils.mainMenuWantCreate = false;
                    }
                    finish();
                }
                return false;
            }
        });
        dialog.show();
        // Starts in the scrollY 0 state: top bar opaque, tab bar transparent with its tabs
        // disabled.
        setOnTitle(255);
        setOnDoubleTitle(0);

        // A blank id cannot build any request or page URL, so the activity fails at once with a
        // RuntimeException.
        if (CommonUtils.isBlank(id)) {
            throw new RuntimeException("ClassRoomOpenDetailActivity:id 空");
        }

        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(this, this);

    }


    @Override
    protected void initView() {
        // Listeners are wired before the detail request is sent. The tab listeners read webView
        // only when tapped, so building it afterwards is fine. JsInterface drops anchor reports
        // that arrive while handler is still null.
        initEvent();
        startOnlineLink();
        initEdit();
        initWebView();
        initHandle();
    }






    private void initHandle() {
        // Built with no Looper argument, so it binds to the looper of the thread running initView.
        // Messages posted from JsInterface are therefore handled on that thread, where changeTab
        // may touch views.
        handler = ownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == IS_SCROLL_TO) {
                    Bundle data = msg.getData();
                    String text = data.getString("lectureroom");
                    changeTab(text);
                }
            }
        };
    }


    /**
     * 处理数量
     */
    private void initEdit() {
        // Only the cursor is hidden; the field can still be edited, which is why sign-up parses
        // and range-checks its text again.
        edtNum.setCursorVisible(false);
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeData(REDUCE_CLICK);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeData(ADD_CLICK);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for all four tabs, each with its own anchor name (kcjj, kcap,
        // jsjs, wntj). A pending canNotChange is consumed and the script is skipped. Otherwise
        // only a change to checked scrolls the page, so a tab being unchecked never runs the
        // script.
        tabInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canNotChange) {
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (isChecked) {
                    webView.loadUrl("javascript:toAnchor('kcjj')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('kcjj')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tabLong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canNotChange) {
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (isChecked) {
                    webView.loadUrl("javascript:toAnchor('kcap')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('kcap')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tabTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canNotChange) {
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (isChecked) {
                    webView.loadUrl("javascript:toAnchor('jsjs')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('jsjs')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tabForYou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canNotChange) {
                    canNotChange = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (isChecked) {
                    webView.loadUrl("javascript:toAnchor('wntj')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:toAnchor('wntj')");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Follow needs a logged-in user. Tag "1" sends isFocus "false" and tag "0" sends "true".
        // Before initDetail has set a tag, neither branch matches and no request is sent.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VerifyUtils.verifyLogin(ClassRoomOpenDetailActivity.this)) {
                    if (IS_FOLLOW.equals(v.getTag())) {
                        changeFollow("false");
                    } else if (NOT_FOLLOW.equals(v.getTag())) {
                        changeFollow("true");
                    }
                    AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOpenDetailActivity", "ClassRoomOpenDetailActivity", "小讲堂※公开课※关注※" + jsonObjectDetail.optString("fullName"), "关注");

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Maps a page anchor to its tab; "slide" also selects the info tab, and unknown names are
     * ignored. The flag is set only when the tab actually changes, because setChecked on an
     * already checked tab fires no listener, and a flag left behind would swallow the user's next
     * tap.
     */
    private void changeTab(String anchorTag) {
        if ("kcjj".equals(anchorTag) || "slide".equals(anchorTag)) {
            if (!tabInfo.isChecked()) {
                canNotChange = true;
                tabInfo.setChecked(true);
            }
        } else if ("kcap".equals(anchorTag)) {
            if (!tabLong.isChecked()) {
                canNotChange = true;
                tabLong.setChecked(true);
            }
        } else if ("jsjs".equals(anchorTag)) {
            if (!tabTeacher.isChecked()) {
                canNotChange = true;
                tabTeacher.setChecked(true);
            }
        } else if ("wntj".equals(anchorTag)) {
            if (!tabForYou.isChecked()) {
                canNotChange = true;
                tabForYou.setChecked(true);
            }
        }
    }

    /**
     * One busy flag shared by the detail and follow requests. While either one is outstanding, the
     * other request is dropped rather than queued. finishDataLoad clears it.
     */
    private boolean processing;

    /**
     * Sends the follow change to the write endpoint as request 11008. The icon and tag stay
     * unchanged until onEventMainThread handles a successful response.
     */
    private void changeFollow(String focus) {
        if (processing) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "doCourseFocus");
        params.put("id", id);
        params.put("isFocus", focus);
        processing = true;

        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url), params, 11008);
    }

    /**
     * 增加减少按钮处理
     */
    private void changeData(int type) {
        // Add: blank text becomes MIN_NUM; otherwise the value is parsed, incremented and clamped,
        // so "80" gives 81 and then 80. Text that does not parse resets to 1.
        if (type == ADD_CLICK) {
            String s = edtNum.getText().toString();
            if (CommonUtils.isBlank(s)) {
                edtNum.setText("" + MIN_NUM);
            } else {
                try {
                    int i = Integer.valueOf(s) + 1;
                    if (i < MIN_NUM) {
                        i = MIN_NUM;
                    }
                    if (i > MAX_NUM) {
                        i = MAX_NUM;
                    }
                    edtNum.setText("" + i);
                } catch (Exception e) {
                    edtNum.setText("" + MIN_NUM);
                }
            }
        } else if (type == REDUCE_CLICK) {
            // Reduce: "1" gives 0, which is clamped back to 1, and unparseable text resets to 1.
            // Blank text becomes "0", which the sign-up check then rejects as below MIN_NUM.
            String s = edtNum.getText().toString();
            if (CommonUtils.isBlank(s)) {
                edtNum.setText("0");
            } else {
                try {
                    int i = Integer.valueOf(s) - 1;
                    if (i < MIN_NUM) {
                        i = MIN_NUM;
                    }
                    if (i > MAX_NUM) {
                        i = MAX_NUM;
                    }
                    edtNum.setText("" + i);
                } catch (Exception e) {
                    edtNum.setText("" + MIN_NUM);
                }
            }
        }


    }


    /**
     * 获取课程详细信息
     */
    private void startOnlineLink() {
        // Requests the course record with courseType "gkk" as what 11007. If the follow request is
        // still in flight, this call is skipped, including the refetch triggered by in-page
        // navigation.
        if (processing) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadCourseClassifyInfoByIdRevision");
        params.put("id", id);
        params.put("courseType", "gkk");
        processing = true;
        needClear = true;
        setURLForRequest(urlSend, params, 11007);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent httpEvent) {
        super.onEventMainThread(httpEvent);
        // A failed call is a state code other than 2 or a response code of -1. A failed 11007
        // still counts toward isLoadingFinish, so the dialog can close even though the detail
        // never arrived.
        if (httpEvent.getStateCode() != 2 || httpEvent.getResponseCode() == -1) {
            if (httpEvent.getWhat() == 11007) {
                isLoadingFinish++;
            }
            finishDataLoad();
            return;
        }
        if (httpEvent.getWhat() == 11007) {
            try {
                // Counted before parsing, so a malformed body still lets the dialog close.
                isLoadingFinish++;
                initDetail(new JSONObject(httpEvent.getjObj()));
            } catch (Exception e) {
                e.printStackTrace();
                // If no earlier record exists, nothing usable can be shown, so the page shows an
                // error and leaves. After a later refetch fails, the previous course's data is
                // kept instead.
                if (jsonObjectDetail == null) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                    if (CommonUtils.mainMenuWantCreate) {
                        startActivity(new Intent(ClassRoomOpenDetailActivity.this, MainMenuActivity.class));
                        CommonUtils.mainMenuWantCreate = false;
                    }
                    finish();
                }
            }
        } else if (httpEvent.getWhat() == 11008) {
            try {

                // Flips the tag and picks the matching icon. There are two icon sets, chosen by
                // whether the sign-up button is visible, matching the choice made in initDetail.
                if (IS_FOLLOW.equals(tvFollow.getTag())) {
                    if (tvSignUp.getVisibility() == View.VISIBLE) {
                        ImageLoader.getInstance().displayImage("drawable://2131231537", tvFollow);
                    } else {
                        ImageLoader.getInstance().displayImage("drawable://2131231546", tvFollow);

                    }
                    tvFollow.setTag(NOT_FOLLOW);
                } else if (NOT_FOLLOW.equals(tvFollow.getTag())) {
                    if (tvSignUp.getVisibility() == View.VISIBLE) {
                        ImageLoader.getInstance().displayImage("drawable://2131231538", tvFollow);
                    } else {
                        ImageLoader.getInstance().displayImage("drawable://2131231547", tvFollow);

                    }
                    tvFollow.setTag(IS_FOLLOW);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every successful event, including request codes not handled here, so processing
        // is always cleared.
        finishDataLoad();
    }

    /**
     * A missing "data" object makes jsonObjectDetail null, and the next line then throws into the
     * caller's catch. Visibility is set before the follow icon is chosen because that choice reads
     * tvSignUp's visibility.
     */
    private void initDetail(JSONObject jsonObject) {
        jsonObjectDetail = jsonObject.optJSONObject("data");
        // Only courseStatus "100" shows the bottom label, stepper and sign-up button; any other
        // value hides them all.
        if ("100".equals(jsonObjectDetail.optString("courseStatus"))) {
            findViewById(R.id.tv_bottom_left).setVisibility(View.VISIBLE);
            tvReduce.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
            edtNum.setVisibility(View.VISIBLE);
            tvSignUp.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_bottom_left).setVisibility(View.GONE);
            tvReduce.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            edtNum.setVisibility(View.GONE);
            tvSignUp.setVisibility(View.GONE);
        }
        title = jsonObjectDetail.optString("fullName");
        // An empty courseCopyWriting, including a missing key, for which optString returns "",
        // falls back to "小讲堂" as the share description.
        if ("".equals(jsonObjectDetail.optString("courseCopyWriting"))) {
            description = "小讲堂";
        } else {
            description = jsonObjectDetail.optString("courseCopyWriting");
        }
        // Only the exact string "true" counts as followed; any other value or a missing key shows
        // the not-followed icon with tag "0".
        if ("true".equals(jsonObjectDetail.optString("isFocus"))) {
            if (tvSignUp.getVisibility() == View.VISIBLE) {
                ImageLoader.getInstance().displayImage("drawable://2131231538", tvFollow);
            } else {
                ImageLoader.getInstance().displayImage("drawable://2131231547", tvFollow);

            }
            tvFollow.setTag("1");
        } else {
            if (tvSignUp.getVisibility() == View.VISIBLE) {
                ImageLoader.getInstance().displayImage("drawable://2131231537", tvFollow);
            } else {
                ImageLoader.getInstance().displayImage("drawable://2131231546", tvFollow);

            }
            tvFollow.setTag("0");
        }

    }


    /**
     * Example: the detail response arrives (count 1), then the first page finishes (count 2), and
     * the dialog is cancelled on that second call. processing is cleared on every call regardless
     * of the count.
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
        // Both bars carry the same back, call and share buttons with identical handlers, since
        // either bar may be the visible one at a given scroll position.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.mainMenuWantCreate) {
                    startActivity(new Intent(ClassRoomOpenDetailActivity.this, MainMenuActivity.class));
                    CommonUtils.mainMenuWantCreate = false;
                }
                ClassRoomOpenDetailActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone dialog is sized from the tapped icon's width and closes on an outside
                // touch.
                TelShowDialog dialog = new TelShowDialog(ClassRoomOpenDetailActivity.this, v.getWidth());
                dialog.setGone(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSyberoUtilsShareDialog.show();
                AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOpenDetailActivity", "ClassRoomOpenDetailActivity", "小讲堂※公开课※分享※" + jsonObjectDetail.optString("fullName"), "分享");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivDoubleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.mainMenuWantCreate) {
                    startActivity(new Intent(ClassRoomOpenDetailActivity.this, MainMenuActivity.class));
                    CommonUtils.mainMenuWantCreate = false;
                }
                ClassRoomOpenDetailActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivDoubleCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelShowDialog dialog = new TelShowDialog(ClassRoomOpenDetailActivity.this, v.getWidth());
                dialog.setGone(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivDoubleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSyberoUtilsShareDialog.show();
                AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOpenDetailActivity", "ClassRoomOpenDetailActivity", "小讲堂※公开课※分享※" + jsonObjectDetail.optString("fullName"), "分享");


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The head count must parse as an integer from 1 to 80; otherwise the same toast is shown
        // and nothing else happens. After the account check, OpenClassActivity receives the count
        // as "num" and the whole detail record as a JSON string in "data".
        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num;
                try {
                    num = Integer.valueOf(edtNum.getText().toString());
                } catch (Exception e) {
                    ToastUtils.getInstance().showMessage("请输入正确的人数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (num > MAX_NUM) {
                    ToastUtils.getInstance().showMessage("请输入正确的人数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (num < MIN_NUM) {
                    ToastUtils.getInstance().showMessage("请输入正确的人数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (VerifyUtils.verifyAccount(ClassRoomOpenDetailActivity.this)) {
                    Intent intent = new Intent(ClassRoomOpenDetailActivity.this, OpenClassActivity.class);
                    intent.putExtra("num", num);
                    intent.putExtra("data", jsonObjectDetail.toString());
                    startActivity(intent);

                    AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOpenDetailActivity", "ClassRoomOpenDetailActivity","小讲堂※公开课※报名※"+jsonObjectDetail.optString("fullName"), "报名");

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Maps a 0 to 255 light value onto view alpha: 255 gives 1.0 and 0 gives 0.0.
     */
    private void setOnTitle(int light) {
        llTitle.setAlpha((float) (light / 255.0));
    }

    /**
     * Negative values leave the bar untouched. At 0 the tabs are disabled as well, so an invisible
     * bar cannot take taps.
     */
    private void setOnDoubleTitle(int light) {
        if (light < 0) {
            return;
        }
        llDoubleTitle.setAlpha((float) (light / 255.0));
        if (light == 0) {
            tabForYou.setEnabled(false);
            tabInfo.setEnabled(false);
            tabLong.setEnabled(false);
            tabTeacher.setEnabled(false);
        } else {
            tabForYou.setEnabled(true);
            tabInfo.setEnabled(true);
            tabLong.setEnabled(true);
            tabTeacher.setEnabled(true);
        }
    }


    private void initWebView() {
        // Both URLs point at the same detail endpoint and share the id and courseType "gkk". They
        // differ only in the name parameter: shareCourseDetailRevision for sharing,
        // courseDetailRevision for display.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=shareCourseDetailRevision&id=" + id + "&courseType=gkk";
        urlWeb = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=courseDetailRevision&id=" + id + "&courseType=gkk";
        returnWebView();
        loadUrl();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void returnWebView() {
        webView = findViewById(R.id.web_view);
        webView.setOnScrollChangedCallback(this);

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        String dbPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Exposes JsInterface's static methods to page script under the name "appInterface"; this
        // is how the page calls activeAnchor.
        InjectedChromeClient injectedChromeClient =
                new InjectedChromeClient("appInterface", JsInterface.class);
        webView.setWebChromeClient(injectedChromeClient);

        ws.setGeolocationDatabasePath(dbPath);
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setLoadWithOverviewMode(true);
        ws.setGeolocationEnabled(true);


        // 添加对屏幕缩放的支持
        ws.setSupportZoom(true);
        // 不使用缓存，只从网络获取数据.
        ws.setAppCacheEnabled(false);
        ws.setAllowContentAccess(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // On API levels before Jelly Bean the setter is looked up by reflection. Any failure there
        // is only printed, and configuration continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ws.setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(ws, false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        ws.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ws.setAllowFileAccessFromFileURLs(false);
        }
        //混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //在webView中打开连接
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that carry "&" and "id=" are checked for a course change. For example,
                // "...&id=42&courseType=gkk" gives the text after the first "id=" up to the next
                // "&", which is "42". A different id updates the share url and refetches the
                // detail, and the link always opens in this WebView.
                if (url.indexOf("&") != -1 && url.indexOf("id=") != -1) {

                    String temp = url.substring(url.indexOf("id=") + 3, url.length());
                    if (temp.indexOf("&") != -1) {
                        temp = temp.substring(0, temp.indexOf("&"));
                    }
                    if (!temp.equals(id)) {
                        id = temp;
                        ClassRoomOpenDetailActivity.this.url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=shareCourseDetailRevision&id=" + id + "&courseType=gkk";
                        startOnlineLink();
                    }
                }
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only for the first page. It counts toward isLoadingFinish, reveals the
                // WebView and calls the page's changeTopHeight script with '90'.
                if (isFrist) {
                    isLoadingFinish++;
                    finishDataLoad();
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl("javascript:changeTopHeight('90')");
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:changeTopHeight('90')");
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
        // 移除系统注入的接口，防止被利用来调用任意方法
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

    }


    private void loadUrl() {
        // The session cookie is set before the first load so that the page request carries it.
        synCookies(urlWeb);
        webView.loadUrl(urlWeb);
        SensorsDataAutoTrackHelper.loadUrl2(webView, urlWeb);
    }

    /**
     * Clears every cookie in the WebView store, then sets the "Cookie" header value that
     * RequestManager writes into a map for the given URL. CookieSyncManager flushes the store on
     * older API levels.
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        Map<String, String> params = new HashMap<>();
        RequestManager.addSessionCookie(params);
        cookieManager.setCookie(url, params.get("Cookie"));
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onScroll(int scrollX, int scrollY) {
        if (scrollY <= 0) {
            setOnTitle(255);
            setOnDoubleTitle(0);
        } else if (scrollY > 0 && scrollY <= height) {
            float f = scrollY / (float) height * 255;
            setOnDoubleTitle((int) (f) - 85);
            setOnTitle((int) (255 - (f * 3)));
        } else {
            setOnTitle(0);
            setOnDoubleTitle(255);
        }
    }

    @Override
    public void OnShareClick(int what) {
        switch (what) {
            case 0:
                ShareUtils.sendWXRequest(this, false, url, title, description);
                break;
            case 1:
                ShareUtils.sendWXRequest(this, true, url, title, description);
                break;
            case 2:
                ShareUtils.shareToQYWXLinkUrl(this, url, title, description);
                break;
            case 3:
                ShareUtils.shareToQQ(this, title, description, url);
                break;
            case 4:
                ShareUtils.shareToQZone(this, title, description, url);
                break;
            case 5:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", url);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Confirms the copy, since the clipboard gives no visible feedback of its own.
                ToastUtils.getInstance().showMessage("复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the page the same way the back icons do. After finish the key is reported as
        // not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CommonUtils.mainMenuWantCreate) {
                startActivity(new Intent(ClassRoomOpenDetailActivity.this, MainMenuActivity.class));
                CommonUtils.mainMenuWantCreate = false;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (ownHandler != null) {
            // Dropping queued messages keeps changeTab from running on views of a destroyed page.
            ownHandler.removeCallbacksAndMessages(null);
            if (handler == ownHandler) {
                handler = null;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_open_detail;
    }



    /**
     * Called by page script through the injected bridge. The view argument is not used; only the
     * anchor name is forwarded.
     */
    static class JsInterface {
        public static void activeAnchor(WebView view, String name) {
            Message msg = new Message();
            msg.what = IS_SCROLL_TO;
            Bundle bundle = new Bundle();
            bundle.putString("lectureroom", name);
            msg.setData(bundle);
            // With no live page the report is dropped. Otherwise the message is handled on the
            // looper of the thread that built the handler.
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
    }


}
