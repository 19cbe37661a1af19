/*
 * Application class that, on process start, starts two background services and then sets up, in
 * order, the statistics and analytics trackers, the HTTP manager, resources, unread-notification
 * state, activity lifecycle callbacks and routing. Its static members give the rest of the app the
 * application context, a process-wide in-memory cache, and login state with a change listener.
 */
package com.sybero.pbd.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RouteTables;
import com.sybero.pbd.io.HttpManagerTools;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.CommonApplicationInitUtils;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.service.ProtoBufService;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.commonsdk.UMConfigure;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hilt's base class performs injection in its onCreate, so super.onCreate() comes first.
 */
@HiltAndroidApp
public class MainApplication extends Hilt_MainApplication {

    private static Context context;

    /**
     * 讲堂页面打开登录时置为 true：取消登录后关闭该讲堂页面
     */
    public static boolean CANCLE_LOGIN_4_CLASS_ROOM = false;

    /**
     * One slot: setLoginChange replaces any earlier listener, and null turns notification off.
     */
    private static loginStatedChange loginChangeListener;

    public interface loginStatedChange {
        void loginChange();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        try {
            // Failures are swallowed so startup continues; if the first startService throws, the
            // second is not attempted.
            startService(new Intent(this, ProtoBufService.class));
            startService(new Intent(this, ImDownLoadService.class));
        } catch (Exception e) {
        }

        //app各种信息统计
        LogUtils.LOGE("UMENG_KEY", CommonUtils.getUmengMetaDataFromApp(this));
        UMConfigure.preInit(this, CommonUtils.getUmengMetaDataFromApp(this), "app_channel");

        context = getApplicationContext();
        SAConfigOptions configOptions = new SAConfigOptions("https://tracking.example:8087/track/app.htm");
        // 采集
        configOptions.setAutoTrackEventType(3);
        // Until privacy_shown is stored as true, the tracker starts with collection disabled; once
        // it is set, collection is enabled on the shared instance before startWithConfigOptions.
        if (!SPUtils.readBooleanFromConfig("privacy_shown", false)) {
            configOptions
                    .disableDataCollect();
        }else {
            SensorsDataAPI.sharedInstance().enableDataCollect();
        }
        // 初始化
        SensorsDataAPI.startWithConfigOptions(this, configOptions);
        // 初始化网络请求管理者
        HttpManagerTools.init(this);
        //初始化资源
        CommonUtils.initResource();
        // permitAll lifts StrictMode thread checks on the main thread, where onCreate runs.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll().build());
        // 未读消息的个数
        CommonUtils.notiNum = new AtomicInteger();
        // 设置未读消息的监听
        CommonUtils.notificationListeners = new ArrayList<>();

        //通过 管理者 来监听Activity的生命周期活动
        registerActivityLifecycleCallbacks(new CommonUtils.MyActivityLifecycleCallbacks());
        init();
    }

    /**
     * ConcurrentHashMap allows concurrent access but rejects null keys and values, so
     * addToMemCache with either throws NullPointerException.
     */
    private static final Map<String, Object> memCache = new ConcurrentHashMap<>();

    public static void addToMemCache(String key, Object value) {
        memCache.put(key, value);
    }

    public static Object getFromMemCache(String key) {
        return memCache.get(key);
    }

    public static void removeUserCache() {
        CommonUtils.removeUserCache(true);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isLogin() {
        return LoginStateUtil.isLogin();
    }

    public static boolean isLoginAndLogin() {
        return LoginStateUtil.isLoginAndLogin();
    }

    public static void setLogin(boolean isLogin) {
        // The listener fires only when the value actually changes, for example from false to true;
        // setting the current value again is silent.
        boolean before = LoginStateUtil.isLogin();
        LoginStateUtil.setLogin(isLogin);
        if (before != isLogin && loginChangeListener != null) {
            loginChangeListener.loginChange();
        }
    }

    public static void setLoginChange(loginStatedChange listener) {
        loginChangeListener = listener;
    }

    public static void goLoginForResult(Activity activity, int requestCode) {
        LoginStateUtil.goLoginForResult(activity, requestCode);
    }

    public static void setTagNameMaidian(String tagNameMaidian) {
        CommonUtils.setTagNameMaidian(tagNameMaidian);
    }

    private void init() {
        // Router logging and debug mode are enabled only for debuggable builds.
        if (AppUtils.isDebuggable(context)) {
            LogUtils.setDEBUG(true);
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        //初始化路由
        RouteTables.register();
        // Route tables are registered just before the router is initialized.
        ARouter.init(this);
        CommonApplicationInitUtils.initApplication(context);
    }
}
