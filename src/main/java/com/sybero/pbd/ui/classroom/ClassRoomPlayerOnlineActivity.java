/*
 * Shows one course: a WebView renders the course's detail page while a media player above it plays
 * the course's wares, and both are keyed by the course id from the launching intent. initDate
 * builds the URLs and calls resetCourse, which sends a detail request; the HTTP event handler
 * parses the reply into mPlayableCourseWareList and then loads the page with synced cookies. Page
 * script calls back through the static mHandler: anchor events keep the tab bar in step, alert()
 * messages carry ware download or play actions, and an init-complete call pushes download states
 * into the page. mIsProcessing lets one of the three request kinds run at a time, and
 * mIsLoadingFinish counts the detail reply plus the first page finish, so the loading dialog
 * closes only after both.
 */
package com.sybero.pbd.ui.classroom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.decrytor.IPineMediaDecryptor;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.PineMediaPlayerView;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.entity.OnlineCourseEntity;
import com.sybero.pbd.entity.OnlineCoursewareEntity;
import com.sybero.pbd.entity.event.ClassRoomDownloadEvent;
import com.sybero.pbd.io.CustomPlayerDecoder;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.service.DownLoadService;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.ui.classroom.applet.PlayerSpeedPlugin;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.AdvanceDecoration;
import com.sybero.pbd.widget.ClickWaitingDialog;
import com.sybero.pbd.widget.ScrollListenWebView;
import com.sybero.pbd.widget.mediaplayer.MediaPlayerControllerAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the share dialog's click callback so OnShareClick receives the share target the user
 * picked.
 */
public class ClassRoomPlayerOnlineActivity extends BaseActivity implements  SyberoUtilsShareDialog.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(ClassRoomPlayerOnlineActivity.class.getSimpleName());
    /**
     * Static so the static JsInterface methods can post to it. initHandler replaces it each time
     * an instance runs initView, so bridge messages reach the most recently initialized activity.
     */
    private static Handler mHandler;
    /**
     * Message codes for mHandler: IS_SCROLL_TO carries a page section key, COURSE_WARE_ITEM_CLICK
     * carries ware JSON from a page alert, and PAGE_JS_INIT_COMPLETE signals that the page script
     * is ready.
     */
    private final static int IS_SCROLL_TO = 1;
    private final static int COURSE_WARE_ITEM_CLICK = 2;
    private final static int PAGE_JS_INIT_COMPLETE = 3;
    /**
     * finishDataLoad cancels the loading dialog only once mIsLoadingFinish reaches this value. One
     * increment comes from the 11018 detail reply and one from the first onPageFinished after a
     * reset.
     */
    private final static int INIT_LOAD_COUNT = 2;
    private Dialog mWaitingDialog;
    /**
     * Tag values stored on mImgFollow to track the follow state. IS_FOLLOW is also compared with
     * the course's getIsBuy value.
     */
    private final String IS_FOLLOW = "1";
    private final String NOT_FOLLOW = "0";

    @BindView(R.id.bar_go_back_btn)
    LinearLayout mBarGoBackBtn;
    private String mTitle;
    private String mDescription;
    /**
     * Locally downloaded wares of this course, filled by getDownloadedWareList. It keeps its old
     * value when no class record matches. videoSelected plays a matching local file here before
     * falling back to the network.
     */
    private List<VideoDownLoadBean> mDownloadedWareList;
    @BindView(R.id.share_btn)
    ImageView mShareBtn;

    /**
     * Rebuilt by initDetailData. It holds only wares that have a non-empty file path, and only
     * when the course status is "101". Indexes into this list are what mCurrentVideoPosition, the
     * in-player list tags and findPositionInList use.
     */
    private List<OnlineCoursewareEntity> mPlayableCourseWareList = new ArrayList<>();
    /**
     * Filled with the same entries as mPlayableCourseWareList. The cover play button starts its
     * first entry.
     */
    private List<OnlineCoursewareEntity> mFreeCourseWareList = new ArrayList<>();
    private String mCourseId;
    /**
     * Set when a detail, ware-detail or follow request starts, and cleared by finishDataLoad.
     * While it is true, further requests of those kinds return at once without being sent.
     */
    private boolean mIsProcessing;
    /**
     * Read after a successful relogin to decide whether to reload the page. The player's
     * abnormal-complete callback sets it to false.
     */
    private boolean mNeedReloadUrlAfterReLogin;
    /**
     * Set by reLoginAndRefreshData. On a successful LoginEvent it triggers a resume-mode detail
     * request. While it is true, a failed login does not start another relogin.
     */
    private boolean mNeedGetDetailAfterReLogin;

    private String mPageDetailUrl;
    private String mQueryDetailUrl;
    private String mQueryWareDetailUrl;
    private String mBasePageDetailUrl;
    private String mBaseShareDetailUrl;
    private String mShareDetailUrl;
    /**
     * True after each resetCourse, so only the first onPageFinished of that load bumps the counter
     * and adjusts the page.
     */
    private boolean mIsFirst;
    private int mIsLoadingFinish;
    /**
     * Set just before a tab is checked from code. The tab listeners then swallow the next
     * checked-change callback instead of scrolling the page back to that anchor.
     */
    private boolean mCanNotChange;

    @BindView(R.id.tv_sign_up)
    TextView mTvSignUp;
    @BindView(R.id.iv_follow)
    ImageView mImgFollow;
    @BindView(R.id.tab_container)
    RadioGroup mTabContainer;
    @BindView(R.id.tab_info)
    RadioButton mTabInfo;
    @BindView(R.id.tab_teacher)
    RadioButton mTabTeacher;
    @BindView(R.id.tab_course_ware)
    RadioButton mTabCourseWare;
    @BindView(R.id.tab_for_you)
    RadioButton mTabForYou;
    @BindView(R.id.web_view)
    ScrollListenWebView mDetailWebView;

    @BindView(R.id.top_action_bar)
    RelativeLayout mTopActionBar;
    @BindView(R.id.top_course_img1)
    ImageView mTopCourseImg;
    @BindView(R.id.top_course_img2)
    ImageView mTopPlayImg;
    @BindView(R.id.top_course_img_container)
    FrameLayout mTopCourseImgContainer;
    @BindView(R.id.video_view)
    PineMediaPlayerView mVideoView;

    private Dialog mClickWaitingDialog;

    private VideoListAdapter mVideoListAdapter;
    private ViewGroup mVideoListContainerInPlayer;
    private RecyclerView mVideoListInPlayerRv;
    private MediaPlayerControllerAdapter mCustomControllerAdapter;
    private PineMediaController mController;
    private OnlineCourseEntity mOnlineCourseEntity;
    /**
     * -1 means no ware has been chosen. resetCourse sets it back to -1. When it is 0 or more,
     * initDetailData replays that position after the detail is reloaded.
     */
    private int mCurrentVideoPosition = -1;
    private PineMediaWidget.IPineMediaPlayer mPlayer;
    private BroadcastReceiver mConnectChangeReceiver;

    private ConnectivityManager mConnectivityManager;
    private PineMediaWidget.IPineMediaPlayerListener mMediaPlayerListener;
    /**
     * Keeps the connectivity dialog from stacking. Both of its buttons clear the flag again.
     */
    boolean isShowDialogStatus = false;
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;

    /**
     * Set when sign-up opens the order screen, so that coming back runs resetCourse and picks up
     * any purchase.
     */
    private boolean mShouldRefreshOnResume;

    private IPineMediaDecryptor mCustomPlayerDecoder;
    /**
     * Player plugins keyed by slot. Slot 1 holds the speed plugin, and the map goes into every
     * PineMediaPlayerBean built by reallyPlayWare.
     */
    private HashMap<Integer, IPinePlayerPlugin> mPlayerPlugins = new HashMap<>();

    /**
     * Builds the network receiver and the player listener up front. Both use mConnectivityManager
     * and mPlayer, so these must be set by initDate and initView before any callback fires.
     */
    public ClassRoomPlayerOnlineActivity() {
        mConnectChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A connected non-Wi-Fi network pauses playback and asks the user. Wi-Fi resumes
                // playback. No active or connected network releases the player and shows a toast.
                NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                        mPlayer.pause();
                        showConnectivityChangeDialog();
                    } else {
                        mPlayer.resume();
                    }
                } else {
                    mPlayer.release();
                    ToastUtils.getInstance().showMessage(R.string.classroom_network_disabled);
                }
            }
        };
        mMediaPlayerListener = new PineMediaWidget.PineMediaPlayerListener() {
            @Override
            public void onStateChange(int lastState, int currentState) {
                // Player state value 3 hides the cover image container. Other states leave the
                // cover as it is.
                if (currentState == 3) {
                    mTopCourseImgContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onAbnormalComplete() {
                reLoginAndRefreshData();
                mNeedReloadUrlAfterReLogin = false;
                return true;
            }
        };
    }

    /**
     * 判断网络状态
     */
    private void showConnectivityChangeDialog() {
        String title = "";
        String message = getResources().getString(R.string.classroom_wifi_state_to_play);
        String str1 = "取消";
        String str2 = "继续播放";
        // While a dialog is up, further network changes do not open another one.
        if(!isShowDialogStatus){
            DialogManager.showConfirmDialog(this, title, message, str1, str2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowDialogStatus = false;
                    // Cancel releases the player instead of just leaving it paused.
                    mPlayer.release();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowDialogStatus = false;
                    mPlayer.start();
                }
            }).show();
            isShowDialogStatus = true;
        }
    }


    @Override
    protected void initDate() {
        LogUtils.LOGD(TAG, "initDate");
        super.initDate();
        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        mCourseId = getIntent().getStringExtra("courseId");
        // A missing extra becomes "0", so the URLs and the detail query always carry an id.
        mCourseId = mCourseId == null ? "0" : mCourseId;
        // Both base URLs end in "&courseId=", so resetCourse only appends the id. The same marker
        // is what shouldOverrideUrlLoading parses to detect a switch to another course.
        mBasePageDetailUrl = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=microClassDetailRevision&courseId=";
        mBaseShareDetailUrl = RootApplication.getBaseUrl() + getString(R.string.classroom_base_detail) + "?name=shareMicroClassDetailRevision&courseId=";
        mQueryDetailUrl = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        mQueryWareDetailUrl = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        mWaitingDialog = DialogManager.createLoadingDialog(ClassRoomPlayerOnlineActivity.this, "请稍后...");
        // Pressing back while the loading dialog is up leaves the screen. The main menu is opened
        // first if CommonUtils asks for it. Returning false lets the dialog's own key handling
        // continue.
        mWaitingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(CommonUtils.mainMenuWantCreate){
                        startActivity(new Intent(ClassRoomPlayerOnlineActivity.this, MainMenuActivity.class));
                        CommonUtils.mainMenuWantCreate = false;
                    }
                    ClassRoomPlayerOnlineActivity.this.finish();
                }
                return false;
            }
        });
        mClickWaitingDialog = new ClickWaitingDialog(ClassRoomPlayerOnlineActivity.this);
        resetCourse(mCourseId);
    }

    /**
     * 根据课程Id重新重置数据
     * @param courseId
     */
    private void resetCourse(String courseId) {
        // Resets all per-course state so that a course switch from a page link behaves like a
        // fresh open. The player is released, a non-resume detail request is sent (its 11018 reply
        // then loads the page), and the cover and loading dialog are shown. If a request is
        // already in flight, startGetCourseDetail returns without sending, so the new course's
        // detail arrives only through a later request.
        mCourseId = courseId;
        mCurrentVideoPosition = -1;
        mIsFirst = true;
        mIsLoadingFinish = 0;
        mPageDetailUrl = mBasePageDetailUrl + mCourseId;
        mShareDetailUrl = mBaseShareDetailUrl + mCourseId;
        if (mPlayer != null) {
            mPlayer.release();
        }
        startGetCourseDetail(false);
        mTopCourseImgContainer.setVisibility(View.VISIBLE);
        mWaitingDialog.show();
    }

    /**
     * Looks up the first class record stored for this course id, then the downloaded videos linked
     * to that record. If no record exists, mDownloadedWareList is left unchanged.
     */
    private void getDownloadedWareList() {
        if(mCourseId != null) {
            List<ClassNameBean> classNameBeanList = DaoUtils.getClassNameManagerInstance().getByClassId(mCourseId);
            if (classNameBeanList != null && classNameBeanList.size() > 0) {
                ClassNameBean classNameBean = classNameBeanList.get(0);
                mDownloadedWareList = DaoUtils.getVideoDownLoadManagerInstance().getByClassNameBeanId(classNameBean.getId());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initEvent();
        initHandler();
        initWebView();
        mVideoListContainerInPlayer = (ViewGroup) getLayoutInflater().inflate(R.layout.video_recycler_view_full, null);
        mVideoListInPlayerRv = mVideoListContainerInPlayer.findViewById(R.id.video_recycler_view_in_player);
        mCustomPlayerDecoder = new CustomPlayerDecoder();
        mController = new PineMediaController(this);
        mCustomControllerAdapter = new MediaPlayerControllerAdapter(this, mVideoListContainerInPlayer, mTopActionBar, mVideoView);
        mController.setMediaControllerAdapter(mCustomControllerAdapter);
        // The player is initialized with a key made from TAG plus the current course id.
        mVideoView.init(TAG + mCourseId, mController);
        mPlayer = mVideoView.getMediaPlayer();

        // Attaches the listener built in the constructor. onDestroy removes it again.
        mPlayer.addMediaPlayerListener(mMediaPlayerListener);
        if (mVideoListInPlayerRv != null) {
            initVideoRecycleView();
        }
        // Slot 1 of the plugin map is what reallyPlayWare passes into each media bean.
        mPlayerPlugins.put(1, new PlayerSpeedPlugin());
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(ClassRoomPlayerOnlineActivity.this,ClassRoomPlayerOnlineActivity.this);
    }

    private void initVideoRecycleView() {
        // Vertical list with a divider decoration. The adapter gets its data only when
        // initDetailData calls setData.
        mVideoListInPlayerRv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mVideoListInPlayerRv.setLayoutManager(linearLayoutManager);
        mVideoListInPlayerRv.addItemDecoration(new AdvanceDecoration(this, R.drawable.rv_divider, 2, 1, true));
        mVideoListAdapter = new VideoListAdapter();
        mVideoListInPlayerRv.setAdapter(mVideoListAdapter);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the sign-up click. A full resetCourse re-fetches the detail and reloads the page,
        // so purchase state and playable wares are refreshed.
        if(mShouldRefreshOnResume == true){
            resetCourse(mCourseId);
            mShouldRefreshOnResume = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        if (mClickWaitingDialog != null && mClickWaitingDialog.isShowing()) {
            mClickWaitingDialog.dismiss();
        }
        if (mPlayer != null) {
            mPlayer.removeMediaPlayerListener(mMediaPlayerListener);
        }
    }

    private void initHandler() {
        // A Handler created with no Looper binds to the thread that creates it. Bridge and alert
        // callbacks posted here therefore run their view and player work on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case IS_SCROLL_TO:
                        String urls = msg.getData().getString("lectureRoom");
                        changeTab(urls);
                        break;
                    case COURSE_WARE_ITEM_CLICK:
                        String wareDta = msg.getData().getString("wareData");
                        try {
                            // Expected alert payload: success "true" with an action of "download"
                            // or "play" and a ware id. Otherwise it carries a message to show. Bad
                            // JSON is only printed.
                            final JSONObject wareJson = new JSONObject(wareDta);
                            if(wareJson.optString("success").equals("true")) {
                                String action = wareJson.optString("action");
                                if("download".equals(action)) {
                                    // Downloading needs storage write permission. If it is denied,
                                    // nothing happens.
                                    FileUtil.checkPermissions(
                                            FileUtil.PermissionType.SD_STORAGE,
                                            ClassRoomPlayerOnlineActivity.this,
                                            new FileUtil.PermissionCallBack() {
                                                @Override
                                                public void allow() {
                                                    downloadCourseWare(wareJson);
                                                }

                                                @Override
                                                public void denied() {

                                                }
                                            },
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                } else if("play".equals(action)) {
                                    // The id is mapped to its index in mPlayableCourseWareList. An
                                    // unknown id gives -1: on Wi-Fi nothing plays, and on mobile
                                    // the confirm dialog appears but its OK button does nothing.
                                    playCourseWare(wareJson.optString("id"), false);
                                }
                            } else {
                                String errorMsg = wareJson.optString("message");
                                if(errorMsg != null && errorMsg != ""){
                                    ToastUtils.getInstance().showMessage(errorMsg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case PAGE_JS_INIT_COMPLETE:
                        // The page script is ready, so it can now receive the downloaded and
                        // downloading ware ids.
                        refreshWebViewWareList();
                        break;
                }
            }
        };
    }

    private void initEvent() {
        // Each tab scrolls the page to its section through the page's toAnchor function. The
        // anchor keys match the ones changeTab receives from the page, so scrolling and tab
        // selection stay in step both ways.
        mTabInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is consumed here after a tab was checked from code. This keeps a scroll
                // that the page started from being echoed back to the page.
                if (mCanNotChange) {
                    mCanNotChange = false;
                } else {
                    if (isChecked) {
                        mDetailWebView.loadUrl("javascript:toAnchor('kcjj')");
                    }
                }
            }
        });
        mTabTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCanNotChange) {
                    mCanNotChange = false;
                } else {
                    if (isChecked) {
                        mDetailWebView.loadUrl("javascript:toAnchor('jsjs')");
                    }

                }
            }
        });
        mTabCourseWare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCanNotChange) {
                    mCanNotChange = false;
                } else {
                    if (isChecked) {
                        mDetailWebView.loadUrl("javascript:toAnchor('kjlb')");

                    }
                }
            }
        });
        mTabForYou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCanNotChange) {
                    mCanNotChange = false;
                } else {
                    if (isChecked) {
                        mDetailWebView.loadUrl("javascript:toAnchor('wntj')");
                    }
                }
            }
        });
        mImgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only logged-in users can follow. Tag "1" sends isFocus "false" and tag "0" sends
                // "true". The icon and tag flip only when the 11012 reply succeeds.
                if (VerifyUtils.verifyLogin(ClassRoomPlayerOnlineActivity.this)) {
                    if("1".equals(view.getTag())) {
                        changeFollow("false");
                    } else if("0".equals(view.getTag())){
                        changeFollow("true");
                    }
                    AppTrackManager.getInstance().trackButton(
                            "maidian_xiaojiangtang",
                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                            "小讲堂※线上微课※关注※" + mOnlineCourseEntity.getFullName(),
                            "关注"
                    );
                }
            }
        });
        mTvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order screen for this course and its classify id. The flag makes
                // onResume reload everything when the user comes back.
                if (VerifyUtils.verifyAccount(ClassRoomPlayerOnlineActivity.this)) {
                    OnlineClassOrderActivity.openActivity(ClassRoomPlayerOnlineActivity.this, mOnlineCourseEntity.getId(), mOnlineCourseEntity.getCourseClassifyId());
                    mShouldRefreshOnResume = true;
                    AppTrackManager.getInstance().trackButton(
                            "maidian_xiaojiangtang",
                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                            "小讲堂※线上微课※兑换※" + mOnlineCourseEntity.getFullName(),
                            "兑换"
                    );
                }
            }
        });
        mBarGoBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassRoomPlayerOnlineActivity.this.finish();
            }
        });
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's choice comes back through OnShareClick.
                mSyberoUtilsShareDialog.show();
                AppTrackManager.getInstance().trackButton(
                        "maidian_xiaojiangtang",
                        ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                        ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                        "小讲堂※线上微课※分享※" + mOnlineCourseEntity.getFullName(),
                        "分享"
                );
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings wvSetting = mDetailWebView.getSettings();
        wvSetting.setJavaScriptEnabled(true);
        wvSetting.setDatabaseEnabled(true);
        wvSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        final String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();



        mDetailWebView.setWebChromeClient(new CourseInjectedChromeClient("appInterface", JsInterface.class));
        wvSetting.setGeolocationDatabasePath(dir);
        wvSetting.setDomStorageEnabled(true);
        wvSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvSetting.setLoadWithOverviewMode(true);
        wvSetting.setGeolocationEnabled(true);
        wvSetting.setSupportZoom(true);
        wvSetting.setAppCacheEnabled(false);
        wvSetting.setAllowContentAccess(true);
        mDetailWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= 16) {
            wvSetting.setAllowUniversalAccessFromFileURLs(false);
        } else {
            try {
                // Below API 16 the setter is looked up by reflection. Every failure is only
                // printed, so setup continues.
                Method m = mDetailWebView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(wvSetting, false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        wvSetting.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            wvSetting.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            wvSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mDetailWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.LOGD(TAG, "shouldOverrideUrlLoading url:" + url);
                if(url.indexOf("&courseId=") != -1) {
                    String newCourseId = url.substring(url.indexOf("&courseId=") + "&courseId=".length(), url.length());
                    if (!newCourseId.equals(mCourseId)) {
                        resetCourse(newCourseId);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mIsFirst) {
                    mIsLoadingFinish++;
                    showViewAfterWebViewCompleted();
                    finishDataLoad();
                    mDetailWebView.setVisibility(View.VISIBLE);
                    mDetailWebView.loadUrl("javascript:changeTopHeight('90')");
                    mIsFirst = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                finishDataLoad();
                mDetailWebView.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        });
        // Removes this interface name from the WebView.
        mDetailWebView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * Cookies are set before loading so that the page request carries the app's session and the
     * user fields.
     */
    private void loadUrl() {
        LogUtils.LOGD(TAG, "loadUrl mPageDetailUrl:" + mPageDetailUrl);
        synCookies(mPageDetailUrl);
        mDetailWebView.loadUrl(mPageDetailUrl);
    }

    /**
     * Replaces the session cookies for the URL with the app's HTTP session cookie taken from
     * RequestManager. It then adds a maidian_info cookie holding the cached userName, userType and
     * userRealName as JSON, and syncs through CookieSyncManager.
     */
    private void synCookies(String url) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        Map<String, String> extraHeaders = new HashMap<>();
        RequestManager.addSessionCookie(extraHeaders);
        LogUtils.LOGD(TAG, "SessionCookie set");
        cookieManager.setCookie(url, extraHeaders.get("Cookie"));
        String userName = SPUtils.readStringFromCache("userName");
        String userType = SPUtils.readStringFromCache("userType");
        String userRealName = SPUtils.readStringFromCache("userRealName");
        JSONObject jo = new JSONObject();
        try {
            jo.put("userName", userName);
            jo.put("userType", userType);
            jo.put("userRealName", userRealName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cookieManager.setCookie(url, "maidian_info=" + jo.toString());
        LogUtils.LOGD(TAG, "synCookies --- \nurl:" + url);
        CookieSyncManager.getInstance().sync();

    }

    /**
     * 页面初始化的时候，刷新页面课程列表中的下载和播放的状态
     */
    private void refreshWebViewWareList() {
        getDownloadedWareList();
        String downloadedWareIds = "";
        String loadingWareIds = "";
        if(mDownloadedWareList != null && mDownloadedWareList.size() > 0) {
            downloadedWareIds = mDownloadedWareList.get(0).getVideoId();
            for(int i = 1; i < mDownloadedWareList.size(); i++) {
                downloadedWareIds += "," + mDownloadedWareList.get(i).getVideoId();
            }
        }
        List<DownLoadBean> downloadingWareList = DaoUtils.getDownLoadManagerInstance().getByClassId(mCourseId);
        if(downloadingWareList != null && downloadingWareList.size() > 0) {
            loadingWareIds = downloadingWareList.get(0).getVideoId();
            for(int i = 1; i < downloadingWareList.size(); i++) {
                loadingWareIds += "," + downloadingWareList.get(i).getVideoId();
            }
        }
        mDetailWebView.loadUrl("javascript:refreshMicroList('" + loadingWareIds + "','" + downloadedWareIds +"')");
    }

    private void showViewAfterWebViewCompleted() {
        mTabContainer.setVisibility(View.VISIBLE);
        mShareBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the reply's "data" field into mOnlineCourseEntity and refreshes everything that
     * depends on it: share text, follow icon and tag, sign-up visibility, playable lists, cover
     * image and play button. A JSONException stops all later steps, so views keep their earlier
     * state. fromResume is passed through to replay.
     */
    private void initDetailData(JSONObject json, boolean fromResume) {
        try {
            mOnlineCourseEntity = OnlineCourseEntity.fromJson(json.getString("data"));
            mTitle = mOnlineCourseEntity.getFullName();
            if (mOnlineCourseEntity.getCourseCopyWriting() != null && !"".equals(mOnlineCourseEntity.getCourseCopyWriting())) {
                mDescription = mOnlineCourseEntity.getCourseCopyWriting();
            } else {
                // Share description fallback used when the course has no copy text.
                mDescription = "小讲堂";
            }
            boolean follow = "true".equals(mOnlineCourseEntity.getIsFocus());
            mImgFollow.setImageResource(follow ? R.drawable.iv_class_room_long_has_follow : R.drawable.iv_class_room_long_follow);
            mImgFollow.setTag(follow ? IS_FOLLOW : NOT_FOLLOW);
            boolean isBuy = IS_FOLLOW.equals(mOnlineCourseEntity.getIsBuy());
            boolean isOnline = "101".equals(mOnlineCourseEntity.getCourseStatus());
            // Sign-up is hidden when the course is bought (getIsBuy equals "1") or its status is
            // not "101". It shows only for an unbought course with status "101".
            mTvSignUp.setVisibility(isBuy || !isOnline ? View.GONE : View.VISIBLE);
            List<OnlineCoursewareEntity> entityList = mOnlineCourseEntity.getCoursewares();
            // Both lists are cleared and refilled in place. The adapter holds a reference to
            // mPlayableCourseWareList, so it sees the new entries after notifyDataSetChanged.
            mPlayableCourseWareList.clear();
            mFreeCourseWareList.clear();
            if (entityList != null) {
                for (int i = 0; i < entityList.size(); i++) {
                    OnlineCoursewareEntity entity = entityList.get(i);
                    String filePath = entity.getFilePath();
                    // The status test is per course, not per ware. Either every ware with a
                    // non-empty path is added, or none is.
                    if ("101".equals(mOnlineCourseEntity.getCourseStatus()) && filePath != null && !filePath.isEmpty()) {
                        mPlayableCourseWareList.add(entity);
                        mFreeCourseWareList.add(entity);
                    }
                }
            }
            if (mVideoListAdapter != null) {
                mVideoListAdapter.setData(mPlayableCourseWareList);
                mVideoListAdapter.notifyDataSetChanged();
            }

            String imgUrl = mOnlineCourseEntity.getImgUrl();
            if(imgUrl != null && imgUrl != "") {
                ImageLoader.getInstance().displayImage(imgUrl, mTopCourseImg);
                // The same cover URL is given to the controller adapter so it can show it as the
                // player background.
                mCustomControllerAdapter.setBackgroundImageUrl(imgUrl);
            }
            if ("101".equals(mOnlineCourseEntity.getCourseStatus())) {
                // After a refresh, a previously chosen position is replayed; resume-mode refreshes
                // pass true to resume it. resetCourse sets the position to -1, so a course switch
                // never replays here.
                if(mCurrentVideoPosition >= 0) {
                    playCourseWare(mCurrentVideoPosition, fromResume);
                } else {
                    if(mFreeCourseWareList.size() > 0) {
                        mTopPlayImg.setVisibility(View.VISIBLE);
                        mTopPlayImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cover button starts the first free ware as a fresh
                                // (non-resume) play, after checking the network in playCourseWare.
                                mPlayer.resume();
                                if (mFreeCourseWareList != null && mFreeCourseWareList.size() > 0) {
                                    playCourseWare(mFreeCourseWareList.get(0).getId(), false);
                                    AppTrackManager.getInstance().trackButton(
                                            "maidian_xiaojiangtang",
                                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                                            ClassRoomPlayerOnlineActivity.class.getSimpleName(),
                                            "小讲堂※线上微课※课程图片※" + mOnlineCourseEntity.getFullName(),
                                            "课程图片"
                                    );
                                }

                            }
                        });
                    } else {
                        // With no free ware, the cover click only shows a toast.
                        mTopPlayImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.getInstance().showMessage("暂无可播放视频，请兑换或者联系客服");
                            }
                        });
                    }
                }
            } else {
                // For any status other than "101" the play icon is hidden, so the cover cannot
                // start playback.
                mTopPlayImg.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Maps a page section key to its tab. "slide" also selects the info tab. Unknown keys and tabs
     * that are already checked are ignored. mCanNotChange is raised first so the listener does not
     * scroll the page again.
     */
    private void changeTab(String urls) {
        if ("kcjj".equals(urls)
                || "slide".equals(urls)
                ) {
            if (!mTabInfo.isChecked()) {
                mCanNotChange = true;
                mTabInfo.setChecked(true);
            }
        } else if ("jsjs".equals(urls)) {
            if (!mTabTeacher.isChecked()) {
                mCanNotChange = true;
                mTabTeacher.setChecked(true);
            }
        } else if ("kjlb".equals(urls)) {
            if (!mTabCourseWare.isChecked()) {
                mCanNotChange = true;
                mTabCourseWare.setChecked(true);
            }
        } else if ("wntj".equals(urls)) {
            if (!mTabForYou.isChecked()) {
                mCanNotChange = true;
                mTabForYou.setChecked(true);
            }
        }
    }

    /**
     * Builds a download record from the course detail and the ware JSON, then hands it to
     * DownLoadService with the ADD_DOWNLOAD action. Without a loaded course detail, nothing is
     * queued. The download length starts at 0.
     */
    private void downloadCourseWare(JSONObject wareJson) {
        if(mOnlineCourseEntity != null && wareJson != null) {
            DownLoadBean params = new DownLoadBean();
            params.setDownLoadLength(0);
            params.setClassId(mOnlineCourseEntity.getId());
            params.setClassName(mOnlineCourseEntity.getFullName());
            params.setClassTeacher(mOnlineCourseEntity.getMainTeacher());
            params.setClassStartDate(mOnlineCourseEntity.getStartDate());
            params.setClassEndDate(mOnlineCourseEntity.getEndDate());
            // The storage choice depends only on whether external storage is mounted at this
            // moment.
            boolean cachePath = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            params.setImgUrl(mOnlineCourseEntity.getImgUrl());
            // 0:内置 1:外置
            params.setVideoRoomChoose(cachePath ? 1 : 0);
            params.setVideoId(wareJson.optString("id"));
            params.setVideoType(wareJson.optString("moduleType"));
            params.setVideoName(wareJson.optString("fileName"));
            String url = wareJson.optString("filePath");
            params.setVideoUrl(url);
            Intent intent = new Intent(ClassRoomPlayerOnlineActivity.this,
                    DownLoadService.class);
            intent.setAction(DownLoadService.ADD_DOWNLOAD);
            intent.putExtra(DownLoadService.DOWNLOAD_INFO, params);
            startService(intent);
        }
    }

    /**
     * 根据视频位置播放课程
     * @param posIndex
     */
    private void playCourseWare(int posIndex, boolean fromResume) {
        // Wi-Fi plays at once. A mobile network asks first, and that path always plays in
        // non-resume mode. Other connected network types, and a network that exists but is not
        // connected, do nothing. Only a missing network shows a toast.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (posIndex >= 0) {
                        videoSelected(posIndex, fromResume);
                        mTopCourseImgContainer.setVisibility(View.GONE);
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    showWifiConfirmDialog(posIndex);
                }
            }
        } else {
            ToastUtils.getInstance().showMessage(R.string.classroom_network_disabled);
        }
    }

    /**
     * 根据视频id播放课程
     * @param id
     */
    private void playCourseWare(String id, boolean fromResume) {
        // An unknown id gives -1, which playCourseWare ignores.
        int posIndex = findPositionInList(id);
        playCourseWare(posIndex, fromResume);
    }

    /**
     * 显示非wifi状态 提示
     * @param posIndex
     */
    private void showWifiConfirmDialog(int posIndex) {
        // The resource string read here is replaced by the literal message on the next line.
        String title = "提示";
        String message = getResources().getString(R.string.classroom_wifi_state_to_play);
        message = "当前为非wifi状态，是否继续播放";
        String str1 = "取消";
        String str2 = "确定";

        // Cancel does nothing. OK plays the ware as a fresh start and hides the cover; negative
        // positions are ignored.
        DialogManager.showConfirmDialog(ClassRoomPlayerOnlineActivity.this, title, message, str1, str2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posIndex >= 0) {
                    videoSelected(posIndex, false);
                    mTopCourseImgContainer.setVisibility(View.GONE);
                }
            }
        }).show();
    }

    /**
     * 点击视频播放
     * @param position
     */
    private void videoSelected(int position, boolean fromResume) {
        // Out-of-range positions are ignored. A matching local download wins over the network.
        // Otherwise, sub-type 1 wares play their own file path directly, and any other sub-type
        // first fetches playable details (reply 11016 or 11017).
        if (position >= 0 && position < mPlayableCourseWareList.size()) {
            mCurrentVideoPosition = position;
            if (mVideoListAdapter != null) {
                mVideoListAdapter.itemSelected(position);
            }
            if(mDownloadedWareList != null) {
                String wareId = mPlayableCourseWareList.get(position).getId();
                for(int i = 0; i < mDownloadedWareList.size(); i ++) {
                    // A downloaded ware always starts fresh (fromResume false) and uses the
                    // picture URL stored with the download.
                    if(mDownloadedWareList.get(i).getVideoId().equals(wareId)) {
                        VideoDownLoadBean wareBean = mDownloadedWareList.get(i);
                        // Module type "54" maps to player type 2 and everything else to 1. The
                        // same rule is used for network wares and ware-detail replies.
                        int type = "54".equals(wareBean.getVideoType()) ? 2 : 1;
                        reallyPlayWare(wareBean.getVideoId(), wareBean.getVideoName(), wareBean.getVideoLocal(), type, wareBean.getPicture().getImgUrl(), false);
                        return;
                    }
                }
            }
            OnlineCoursewareEntity ware = mPlayableCourseWareList.get(position);
            if (ware != null) {
                if (ware.getModuleSubType() == 1) {
                    int type = ware.getModuleType() == 54 ? 2 : 1;
                    String id = ware.getId();
                    String fileName = ware.getFileName();
                    String filePath = ware.getFilePath();
                    String imgUrl = mOnlineCourseEntity == null ? null : mOnlineCourseEntity.getImgUrl();
                    reallyPlayWare(id, fileName, filePath, type, imgUrl, fromResume);
                } else {
                    getPlayWareDetail(mPlayableCourseWareList.get(position).getId(), fromResume);
                }
            }
        }
    }

    /**
     * Marks that a detail refresh is owed. The LoginEvent handler then requests the detail in
     * resume mode once the login succeeds.
     */
    private void reLoginAndRefreshData() {
        LogUtils.LOGD(TAG, "reLoginAndRefreshData");
        mNeedGetDetailAfterReLogin = true;
        Log.e("reLoginreLogin" , "reLogin2231");
        LoginManager.reLogin();
    }

    /**
     * 将课程内容放入视频播放控件中，开始播放、
     * @param coursewareId
     * @param fileName
     * @param fileUrl
     */
    private void reallyPlayWare(String coursewareId, String fileName, String fileUrl, int type, String imgUrl, boolean fromResume) {
        // A null image URL becomes an empty Uri. In resume mode the player swaps in the media and
        // resumes. Otherwise it sets the media and starts from the beginning.
        PineMediaPlayerBean pineMediaPlayerBean =
                new PineMediaPlayerBean(coursewareId, fileName, Uri.parse(fileUrl), type, Uri.parse(imgUrl == null ? "" : imgUrl), mPlayerPlugins, mCustomPlayerDecoder);
        LogUtils.LOGD(TAG, "reallyPlayWare pineMediaPlayerBean:" + pineMediaPlayerBean + ", forResume:" + fromResume);
        if (fromResume) {
            mPlayer.resetPlayingMediaAndResume(pineMediaPlayerBean, null);
        } else {
            mPlayer.setPlayingMedia(pineMediaPlayerBean);
            mPlayer.start();
        }
    }

    /**
     * Linear search by id over the playable list. The first match wins, and a null id or no match
     * gives -1.
     */
    private int findPositionInList(String coursewareId) {
        if (mPlayableCourseWareList != null && coursewareId != null) {
            for (int i = 0; i < mPlayableCourseWareList.size(); i++) {
                if (coursewareId.equals(mPlayableCourseWareList.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Always clears the busy flag, so another request can start. The loading dialog is cancelled
     * only after both the detail reply and the first page finish: the 11018 reply brings the
     * counter to 1 and leaves it open, and onPageFinished brings it to 2 and closes it.
     */
    private void finishDataLoad() {
        mIsProcessing = false;
        if (mIsLoadingFinish >= INIT_LOAD_COUNT && mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.cancel();
        }
    }

    /**
     * Dropped if a request is in flight. Otherwise it shows the click waiting dialog and asks for
     * the ware's playable details. Reply code 11017 marks resume mode and 11016 a fresh start.
     */
    private void getPlayWareDetail(String id, boolean fromResume) {
        if (mIsProcessing) {
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "loadOnLineCoursewareInfoById");
        hashMap.put("coursewareId", id);
        mIsProcessing = true;
        mClickWaitingDialog.show();
        LogUtils.LOGD(TAG, "getPlayWareDetail coursewareId:" + id + ", forResume:" + fromResume);
        setURLForRequest(mQueryWareDetailUrl, hashMap, fromResume ? 11017 : 11016);
    }

    /**
     * Dropped if a request is in flight. The reply code tells the handler what to do: 11018
     * initializes and then loads the page, while 11019 only refreshes the detail in resume mode.
     */
    private void startGetCourseDetail(boolean fromResume) {
        if (mIsProcessing) {
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "loadOnLineCourseClassifyInfoById");
        hashMap.put("courseId", mCourseId);
        mIsProcessing = true;
        LogUtils.LOGD(TAG, "startGetCourseDetail mCourseId:" + mCourseId + ", forResume:" + fromResume);
        setURLForRequest(mQueryDetailUrl, hashMap, fromResume ? 11019 : 11018);
    }

    /**
     * Sends the follow toggle to a separate write URL. The reply code 11012 flips the icon on
     * success.
     */
    private void changeFollow(String isFocus) {
        if (mIsProcessing) {
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "doOnLineCourseFocus");
        hashMap.put("id", mCourseId);
        hashMap.put("isFocus", isFocus);
        mIsProcessing = true;
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url);
        setURLForRequest(url, hashMap, 11012);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassRoomDownloadEvent event) {
        if(event.getWhat() == 13013
           || event.getWhat() == 13014) {
            refreshWebViewWareList();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        LogUtils.LOGD(TAG, "event:" + event.getjObj());
        // Any non-success state or response code -1 only clears the busy flag; none of the success
        // branches run.
        if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
            finishDataLoad();
        } else {
            if (event.getWhat() == 11012) {
                try {
                    // Flips the icon and tag from the current tag rather than from the reply body,
                    // so the view follows the request that was sent.
                    if ("1".equals(mImgFollow.getTag())) {
                        mImgFollow.setImageResource(R.drawable.iv_class_room_long_follow);
                        mImgFollow.setTag("0");
                    } else if ("0".equals(mImgFollow.getTag())) {
                        mImgFollow.setImageResource(R.drawable.iv_class_room_long_has_follow);
                        mImgFollow.setTag("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishDataLoad();
            } else if (event.getWhat() == 11018) {
                try {
                    // Counted before the body check, so even an empty reply moves the loading
                    // counter. loadUrl then runs whether or not parsing worked.
                    mIsLoadingFinish++;
                    if (event.getjObj() != null && event.getjObj() != "") {
                        finishDataLoad();
                        initDetailData(new JSONObject(event.getjObj()), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl();
            } else if (event.getWhat() == 11019) {
                try {
                    if (event.getjObj() != null && event.getjObj() != "") {
                        finishDataLoad();
                        initDetailData(new JSONObject(event.getjObj()), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (event.getWhat() == 11016) {
                // Both ware-detail replies play the ware from the "data" object and then close the
                // click dialog. 11016 starts fresh and 11017 resumes.
                try {
                    String data = new JSONObject(event.getjObj()).getString("data");
                    JSONObject dataJson = new JSONObject(data);
                    int type = "54".equals(dataJson.optString("moduleType")) ? 2 : 1;
                    String imgUrl = mOnlineCourseEntity == null ? null : mOnlineCourseEntity.getImgUrl();
                    reallyPlayWare(dataJson.optString("id"), dataJson.optString("fileName"), dataJson.optString("filePath"), type, imgUrl, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mClickWaitingDialog.dismiss();
                finishDataLoad();
            } else if (event.getWhat() == 11017) {
                try {
                    String data = new JSONObject(event.getjObj()).getString("data");
                    JSONObject dataJson = new JSONObject(data);
                    int type = "54".equals(dataJson.optString("moduleType")) ? 2 : 1;
                    String imgUrl = mOnlineCourseEntity == null ? null : mOnlineCourseEntity.getImgUrl();
                    reallyPlayWare(dataJson.optString("id"), dataJson.optString("fileName"), dataJson.optString("filePath"), type, imgUrl, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mClickWaitingDialog.dismiss();
                finishDataLoad();
            }
        }
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        super.onEventMainThread(event);
        if (event.getStateCode() == 2 && event.isResultOK()) {
            LogUtils.LOGD(TAG, "mNeedGetDetailAfterReLogin:" + mNeedGetDetailAfterReLogin + ", mNeedReloadUrlAfterReLogin:" + mNeedReloadUrlAfterReLogin);
            if (mNeedGetDetailAfterReLogin) {
                startGetCourseDetail(true);
                if (mNeedReloadUrlAfterReLogin) {
                    mNeedReloadUrlAfterReLogin = false;
                    loadUrl();
                }
            }
            mNeedGetDetailAfterReLogin = false;
        } else {
            if (!mNeedGetDetailAfterReLogin) {
                reLoginAndRefreshData();
            }
        }
    }

    /**
     * Static methods that page script calls through the "appInterface" name. The first parameter
     * is the WebView. Each call is forwarded as a message to mHandler.
     */
    static class JsInterface {
        public static void activeAnchor(WebView url, String urls) {
            Message message = new Message();
            message.what = IS_SCROLL_TO;
            Bundle bundle = new Bundle();
            bundle.putString("lectureRoom", urls);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }

        /**
         * Both arguments are ignored. Only the signal matters.
         */
        public static void onPageJsInitComplete(WebView url, String urls) {
            Message message = new Message();
            message.what = PAGE_JS_INIT_COMPLETE;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Treats every page alert() as ware action JSON. Cancelling the JsResult and returning true
     * stops the WebView from showing a native alert.
     */
    class CourseInjectedChromeClient extends InjectedChromeClient {

        public CourseInjectedChromeClient(String name, Class injectedCls) {
            super(name, injectedCls);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            LogUtils.LOGD(TAG, "onJsAlert message:" + message);
            Message msg = new Message();
            msg.what = COURSE_WARE_ITEM_CLICK;
            Bundle bundle = new Bundle();
            bundle.putString("wareData", message);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
            result.cancel();
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 65535) {
            startGetCourseDetail(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mPlayer != null) {
            mCustomControllerAdapter.onBack(mPlayer, mVideoView.isFullScreenMode());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView mItemTv;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.rv_video_item_text);
        }
    }

    /**
     * Backs the in-player ware list. Each row's tag is its position, so a click plays that index
     * of mPlayableCourseWareList. mPreSelectedView holds the highlighted row so it can be cleared
     * when another is selected.
     */
    class VideoListAdapter extends RecyclerView.Adapter {
        private List<OnlineCoursewareEntity> mData;
        private View mPreSelectedView;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ClassRoomPlayerOnlineActivity.this).inflate(R.layout.item_class_room_video_in_player, parent, false);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideoView != null) {
                        // The tag is the position set in onBindViewHolder, and it goes through the
                        // same network checks as any other play.
                        playCourseWare((int)v.getTag(), false);
                    }
                }
            });
            return new VideoViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            OnlineCoursewareEntity entity = mData.get(position);
            videoViewHolder.mItemTv.setText(entity.getFileName());
            videoViewHolder.itemView.setTag(position);
            // A row that is rebound for the current position is highlighted again. This covers
            // rows that were not attached when itemSelected(int) ran.
            if (mCurrentVideoPosition == position) {
                LogUtils.LOGD(TAG, "onBindViewHolder position:" + position);
                itemSelected(videoViewHolder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public void setData(List<OnlineCoursewareEntity> data) {
            // Keeps the caller's list by reference; it does not copy it.
            mData = data;
        }

        /**
         * Clears the selected state and bold text on the previous row and its optional image, then
         * applies both to the new row and remembers it.
         */
        private void itemSelected(View newSelected) {
            if (mPreSelectedView != null) {
                mPreSelectedView.setSelected(false);
                TextView mutipleTextView = mPreSelectedView.findViewById(R.id.rv_video_item_text);
                mutipleTextView.setSelected(false);
                mutipleTextView.getPaint().setFakeBoldText(false);
                ImageView mutripleImage = mPreSelectedView.findViewById(R.id.rv_video_item_img);
                if (mutripleImage != null) {
                    mutripleImage.setSelected(false);
                }
            }
            newSelected.setSelected(true);
            TextView mutipleTextView = newSelected.findViewById(R.id.rv_video_item_text);
            mutipleTextView.setSelected(true);
            mutipleTextView.getPaint().setFakeBoldText(true);

            ImageView mutripleImage = newSelected.findViewById(R.id.rv_video_item_img);
            if (mutripleImage != null) {
                mutripleImage.setSelected(true);
            }
            mPreSelectedView = newSelected;
        }

        public void itemSelected(int position) {
            LogUtils.LOGD(TAG, "itemSelected position:" + position);
            // The integer position matches the tag set in onBindViewHolder. Only attached rows are
            // found; a row that is off screen is highlighted later when it is bound.
            View newSelected = mVideoListInPlayerRv.findViewWithTag(position);
            if (newSelected != null) {
                itemSelected(newSelected);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_player_online;
    }

    @Override
    public void OnShareClick(int type) {
        switch (type) {
            case 0:
                ShareUtils.sendWXRequest(ClassRoomPlayerOnlineActivity.this, false, mShareDetailUrl, mTitle, mDescription);
                break;
            case 1:
                ShareUtils.sendWXRequest(ClassRoomPlayerOnlineActivity.this, true, mShareDetailUrl, mTitle, mDescription);
                break;
            case 2:
                ShareUtils.shareToQYWXLinkUrl(ClassRoomPlayerOnlineActivity.this, mShareDetailUrl, mTitle, mDescription);
                break;
            case 3:
                ShareUtils.shareToQQ(ClassRoomPlayerOnlineActivity.this, mTitle, mDescription, mShareDetailUrl);
                break;
            case 4:
                ShareUtils.shareToQZone(ClassRoomPlayerOnlineActivity.this, mTitle, mDescription, mShareDetailUrl);
                break;
            case 5:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("simple text", mShareDetailUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.getInstance().showMessage("复制成功");
                break;
        }
    }
}
