/*
 * Runs the splash screen. If the privacy screen has not been shown, it shows that first; then it
 * initialises SDKs and starts version, login, ad, location and resource checks before moving to
 * the main menu or the ad loading screen. Leaving is coordinated on a Handler: CAN_GO_NEXT after
 * the minimum wait marks the screen ready, and each TRY_GO_NEXT decrements a pending-task counter.
 * The jump happens once both conditions hold, or when a countdown sends FORCE_GO_NEXT at the
 * maximum wait. When an update is found, the VersionManager callbacks take over that timing, and
 * refusing a forced update exits the process.
 */
package com.sybero.pbd.ui.loading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.dz.base.callback.FastCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.entity.bean.CheckAllVersionBean;
import com.sybero.pbd.entity.event.CheckAllVersionEvent;
import com.sybero.pbd.entity.event.CheckLocationEvent;
import com.sybero.pbd.io.DownLoacService;
import com.sybero.pbd.io.LectureCategoryDownLoadService;
import com.sybero.pbd.io.LectureCategoryImgDownLoadService;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CheckAllVersionCallBack;
import com.sybero.pbd.io.callback.CheckLocationCallBack;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.ui.login.PhoneLoginUtil;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.utils.VersionManager;
import com.sybero.pbd.utils.VersionManagerListener;
import com.sybero.pbd.utils.arouter.IMProvider;
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.http.BusinessResponse;
import com.sybero.pbd_common.utils.ConfigurationLoadHelper;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.util.arouter.IMARouterTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity implements VersionManagerListener {

    public static final String TAG = LogUtils.makeLogTag(WelcomeActivity.class);
    /**
     * In milliseconds: CAN_GO_NEXT is posted this long after excuteTask, so the screen stays at
     * least this long unless FORCE_GO_NEXT arrives first.
     */
    private final static long MIN_WAITING_TIME = 1500;
    /**
     * Length of the countdown that posts FORCE_GO_NEXT, which is the longest the screen waits for
     * pending checks.
     */
    private final static long MAX_WAITING_TIME = 3000;


    /**
     * 跳过去下一页面
     */
    private static final int CAN_GO_NEXT = 0;
    /**
     * Jumps whatever the counter or ready flag say; goToNextReally still refuses while a version
     * dialog is shown or this screen is not current.
     */
    private static final int FORCE_GO_NEXT = 1;
    /**
     * Posted by fireTryToGoEvent each time a check reports back.
     */
    private static final int TRY_GO_NEXT = 2;
    /**
     * Matched in onActivityResult to recognise the privacy screen's result.
     */
    private static final int REQUEST_CODE_PRIVACY = 7788;


    private boolean versionDialogShow = false;//是否为检查版本弹窗，是弹窗的话，即便是最短延时和最长延时到了，暂时都不让跳走
    private boolean isForce = false;//是否强制更新
    private Handler handler;
    private CountDownTimer timer;
    /**
     * Set when onPause cancels the countdown, so onResume knows to start it again.
     */
    private boolean timerPaused = false;
    /**
     * Becomes true only when CAN_GO_NEXT is handled, that is, once the minimum wait has passed.
     */
    private AtomicBoolean readyToGo;
    private AtomicInteger toHandleTaskNum;//若无任务线程，且至少计时器最短延时到，即可进入下个页面。

    /**
     * Launching intent captured in initView; its "bean" extra is forwarded to the main menu.
     */
    private Intent intent;

    private VersionManager vm;
    /**
     * Ad config from the ad request; when it is non-null, goToNextReally opens the ad loading
     * screen instead of the main menu.
     */
    private AdvertConfigInfo mAdvertisingBean;


    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initView() {
        super.initView();
        intent = getIntent();
    }

    @Override
    public void beforesetLayout() {
        super.beforesetLayout();
        //判断是否从点击icon启动，是的话，finish自己走原来流程
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            this.finish();
        }

    }

    @Override
    protected void initDate() {
        super.initDate();
        SPUtils.cleanCacheKey("assets_event");

        //--------------- 用来处理广告 跳转后，冷启动的逻辑-----------------
        Intent intent = getIntent();
        String action = intent.getAction();
        // Cold start from an ad link: the Base64 "url" query parameter is decoded and cached under
        // JumpTagPath for later use.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null && uri.toString().contains("JumpTagPath")) {
                String s = uri.getQueryParameter("url");
                try {
                    // A missing or malformed parameter throws here; the exception is only printed
                    // and startup continues.
                    byte[] bytes = Base64.decode(s, Base64.DEFAULT);
                    SPUtils.saveStringToCache("JumpTagPath", new String(bytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //--------------- 用来处理广告 跳转后，冷启动的逻辑, 需要的处理到这里就可以结束了-----------------

        readyToGo = new AtomicBoolean(false);
        // Created before excuteTask can run, because every jump decision goes through this handler
        // on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CAN_GO_NEXT:
                        readyToGo.set(true);
                        // Covers checks that all finished before the minimum wait: the counter is
                        // already 0, so the jump happens at 1500 ms.
                        if (toHandleTaskNum.get() == 0) {
                            goToNext();
                        }
                        break;
                    case TRY_GO_NEXT:
                        // Only the message that brings the counter to exactly 0 can jump, and only
                        // if the minimum wait is over. Example: starting from 4, the fourth
                        // TRY_GO_NEXT reaches 0; if it arrives at 900 ms, the jump waits for
                        // CAN_GO_NEXT at 1500 ms.
                        if (toHandleTaskNum.decrementAndGet() == 0 && readyToGo.get()) {
                            goToNext();
                        }
                        break;
                    case FORCE_GO_NEXT:
                        //强制跳
                        goToNext();
                        break;
                    default:
                        goToNext();
                        break;
                }
            }
        };
        // Must be set before any TRY_GO_NEXT is handled; both branches below reach excuteTask only
        // after this line.
        toHandleTaskNum = new AtomicInteger(4);//任务总数
        /**判断是否有弹框，有就去走弹框逻辑*/
        if (!SPUtils.readBooleanFromConfig("privacy_shown", false)) {
            // The privacy screen opens for a result after a 200 ms delay, and startup continues in
            // onActivityResult.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToPravicyActivity();
                }
            }, 200);
        } else {
            excuteTask();
        }

        ConfigurationLoadHelper.initialize(this);

    }

    /**
     * Runs only from excuteTask, so SDK, push, database and tracking setup waits until the privacy
     * check has passed.
     */
    private void init(){

        LogUtils.LOGE("UMENG_KEY", CommonUtils.getUmengMetaDataFromApp(this));
        // The app key is read from the app's metadata, the same value logged on the line above.
        UMConfigure.init(this, CommonUtils.getUmengMetaDataFromApp(this), "acme", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PhoneLoginUtil.getInstance().loginByOneKeyGetToken();
        StatisticsUtils.getInstance().init(-1);


        INIT_MIPHUSH(); //注册小米推送

        ImageUtil.initImageLoader(this);
        // 初始化数据库查询
        DaoUtils.init(this);
        // Zxing init 初始化二维码扫描
        ZXingLibrary.initDisplayOpinion(this);

        IMARouterTools.init(new IMProvider());

        // The upload endpoint is the two string resources joined; tracks already stored are
        // uploaded right after init.
        AppTrackManager.getInstance().init(this, getString(R.string.maidian_base_url) + getString(R.string.url_app_track_upload));
        AppTrackManager.getInstance().uploadAllExistTrack();
    }

    private void INIT_MIPHUSH(){
        MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // Forwards push SDK log output to Log.d under this class's TAG; setTag is ignored.
        LoggerInterface newLogger = new LoggerInterface() {


            @Override
            public void setTag(String tag) {

            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(TAG, content, t);
            }

            @Override
            public void log(String content) {
                Log.d(TAG, content);
            }
        };
        Logger.setLogger(this, newLogger);
    }


    /**
     * Starts the requests first, then arms both timing paths: CAN_GO_NEXT at 1500 ms and the 3000
     * ms countdown.
     */
    public void excuteTask() {

        init();
        startAsyncTasks();
        Message msgCanGoNext = new Message();
        msgCanGoNext.what = CAN_GO_NEXT;
        handler.sendMessageDelayed(msgCanGoNext, MIN_WAITING_TIME);

        // Ticks every second, but only onFinish has an effect.
        timer = new CountDownTimer(MAX_WAITING_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Message msgForceGoNext = new Message();
                msgForceGoNext.what = FORCE_GO_NEXT;
                handler.sendMessage(msgForceGoNext);
            }
        };
        timer.start();
    }

    private void checkVersion() {
        // Passes this activity as the listener, so the update flow reports through onFind,
        // onstart, onSuccess, onCancel and onError.
        vm = new VersionManager(this, this);
        vm.checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start restarts the full 3000 ms rather than the time remaining. A timer
        // nulled by the version callbacks is not restarted.
        if (timerPaused && timer != null) {
            timerPaused = false;
            timer.start();
        }
    }

    @Override
    protected void onPause() {
        // Cancelling here means no FORCE_GO_NEXT is sent after the activity is paused. The timer
        // is restarted on resume.
        if (timer != null) {
            timer.cancel();
            timerPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onFind(boolean force) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isForce = force;
    }

    @Override
    public void onstart() {
        versionDialogShow = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        goNext();
    }

    @Override
    public void onSuccess() {
        versionDialogShow = false;
        goNext();
    }

    @Override
    public void onCancel(int serverCode, int type) {
        versionDialogShow = false;
        if (isForce) {
            System.exit(0);
        } else {

            //type为1时，取消下载后记录取到的版本号
            if (1 == type) {
                SPUtils.saveStringToCache("pbd_server_code", serverCode + "");

            }
            Message msgForceGoNext = new Message();
            msgForceGoNext.what = FORCE_GO_NEXT;
            handler.sendMessage(msgForceGoNext);
        }
    }

    @Override
    public void onError() {
        versionDialogShow = false;
        if (isForce) {
            System.exit(0);
        } else {
            Message msgForceGoNext = new Message();
            msgForceGoNext.what = FORCE_GO_NEXT;
            handler.sendMessage(msgForceGoNext);
        }
    }

    private void goToNext() {
        goToNextReally();
    }

    private void goToPravicyActivity() {
        Intent intent = new Intent(this, com.sybero.pbd.ui.loading.PrivacyActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PRIVACY);
    }

    /**
     * Final gate for every jump path: it returns while a version dialog is shown or when this
     * activity is not the current one.
     */
    private void goToNextReally() {
        if (versionDialogShow)
            return;

        if (!isActive())
            return;


        if (MainApplication.currActivity == this) {
            if (mAdvertisingBean != null) {
                // The ad config is passed as a JSON string, and this screen finishes so it is not
                // left behind.
                Intent intent1 = LoadingActivity.getActivityIntent(this,new Gson().toJson(mAdvertisingBean));
                startActivity(intent1);
                finish();
                return;
            }


            Intent intent = new Intent(this, MainMenuActivity.class);
            // Forwards the "bean" extra only when the launching intent carries it.
            if (this.intent != null) {
                Bundle resultExtras = this.intent.getExtras();
                if (resultExtras != null) {
                    if (resultExtras.containsKey("bean")) {
                        AdvertisingBean bean = resultExtras.getParcelable("bean");
                        intent.putExtra("bean", (AdvertisingBean) bean);
                    }
                }
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Compares with equals, while goNext and goToNextReally compare with ==; both depend on
     * currActivity pointing at this activity.
     */
    private boolean isActive() {
        LogUtils.LOGD(TAG, "MainApplication.currActivity:" + MainApplication.currActivity);
        if (MainApplication.currActivity.equals(this)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Fires the requests without waiting for them; location and resource results come back as the
     * events handled below.
     */
    private void startAsyncTasks() {
        //版本检查
        checkVersion();

        //自动登陆
        LoginManager.autoLogin();

        //加载广告
        loadingAds();

        //查一下最近一级地址是否需要更新
        checkLocationData();


        //检查所有资源版本号
        checkAllVersion();


    }

    /**
     * 教搜后台接口统一检查版本,查看需要下载的资源依赖
     */
    private void checkAllVersion() {

        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_query_version);

        Map<String, String> params = new HashMap<>();
        params.put("action", "preLoad");

        // Request code 108 is the value the CheckAllVersionEvent handler checks to pick out this
        // response.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 108, new CheckAllVersionCallBack());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckAllVersionEvent event) {
        // Ignores events from other requests that share this event type.
        if (108 != event.getWhat()) {
            return;
        }

        // Starts a download service for each listed module named lectureCategory or
        // lectureCategoryImage; other module names are skipped.
        if (event.getStateCode() == 2 && event.isNeedDownload()) {
            ArrayList<CheckAllVersionBean> allVersionBeans = event.getAllVersionBeans();
            for (int i = 0; i < allVersionBeans.size(); i++) {
                String moduleName = allVersionBeans.get(i).getModuleName();
                switch (moduleName) {
                    case "lectureCategory":
                        Intent intent = new Intent(this,LectureCategoryDownLoadService.class);
                        startService(intent);
                        break;
                    case "lectureCategoryImage":
                        Intent intent1 = new Intent(this,LectureCategoryImgDownLoadService.class);
                        startService(intent1);
                        break;
                }
            }
        }

        // Counts as a finished task whether or not a download was started.
        fireTryToGoEvent();
    }

    private void loadingAds() {

        String url = RootApplication.getBaseUrl() + getString(R.string.url_load_advertise);
        HashMap<String, String> params = new HashMap<>();
        // Code 104; the response is handled inline and posts no TRY_GO_NEXT, so an ad that arrives
        // after the jump is not shown.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 104, new FastCallBack() {

            @Override
            public void doWithJson(JSONObject object) throws JSONException {
                // The anonymous TypeToken keeps the generic type, so Gson can build
                // AdvertConfigInfo inside BusinessResponse.
                Type type = new TypeToken<BusinessResponse<AdvertConfigInfo>>() {
                }.getType();

                BusinessResponse<AdvertConfigInfo> rep = new Gson().fromJson(object.toString(), type);
                if (rep != null) {
                    mAdvertisingBean = rep.getData();
                }
            }
        });
    }

    //检查地域列表更新
    private void checkLocationData() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_location_data);
        HashMap<String, String> params = new HashMap<>();
        // Request code 103 is the value the CheckLocationEvent handler checks.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 103, new CheckLocationCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckLocationEvent event) {
        if (103 != event.getWhat()) {
            return;
        }

        // Passes the reported version to the download service.
        if (event.getStateCode() == 2 && event.isNeedDownload()) {
            Intent intent = new Intent(this, DownLoacService.class);
            intent.putExtra("version", event.getVersion());
            startService(intent);
        }

        // Also counts as a finished task when nothing needs downloading.
        fireTryToGoEvent();
    }


    /**
     * Used by onstart and onSuccess, so the version check also counts toward the task counter.
     */
    private void goNext() {
        if (MainApplication.currActivity == this) {
            fireTryToGoEvent();
        }
    }

    /**
     * When this activity is not current, no message is posted and the counter is not decremented.
     */
    private void fireTryToGoEvent() {
        if (!isActive())
            return;

        Message messageTryToGoNext = new Message();
        messageTryToGoNext.what = TRY_GO_NEXT;
        if (handler != null) {
            handler.sendMessage(messageTryToGoNext);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending CAN_GO_NEXT or TRY_GO_NEXT so they cannot start a screen after this
        // activity is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        Log.i("去的页面", "------onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Points currActivity back to this activity so that isActive and goToNextReally allow the
        // later jump.
        MainApplication.currActivity = this;
        LogUtils.LOGD(TAG, "onActivityResult requestCode:" + requestCode + ", resultCode:" + resultCode);
        if (requestCode == REQUEST_CODE_PRIVACY) {
            // RESULT_OK starts startup, RESULT_CANCELED closes the app's splash screen, and any
            // other result code does nothing.
            if (resultCode == RESULT_OK) {
                excuteTask();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

}
