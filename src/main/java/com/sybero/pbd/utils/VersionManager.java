/*
 * Checks the server for a newer app version and, if one is offered, runs the prompt, the download
 * and the install. checkVersion registers this object on the EventBus and posts the local version;
 * the reply comes back as a CheckVersionEvent tagged with CHECK_VERSION_CODE. That reply either
 * ends the check or shows the update dialog. Confirming the dialog starts a FileDownloadTask whose
 * APKDownloadEvents, tagged with DOWNLOAD_CODE, drive a progress dialog and then the installer.
 * Every ending path calls release to unregister from the bus, and each outcome is reported to the
 * listener.
 */
package com.sybero.pbd.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.event.APKDownloadEvent;
import com.sybero.pbd.entity.event.CheckVersionEvent;
import com.sybero.pbd.io.FileDownloadTask;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CheckVersionCallBack;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本检查与更新：把本机版本号发给服务器，服务器回答是否有新版本、是否强制更新（updateType 0/1/2）。
 * 有新版本时弹出提示框，确认后下载安装包并拉起安装。
 */
public class VersionManager {
    public static final String TAG = LogUtils.makeLogTag(VersionManager.class);
    /**
     * The tags separate the events answering this manager's own requests from other events of the
     * same type on the shared default bus.
     */
    private static final int CHECK_VERSION_CODE = 109;
    private static final int DOWNLOAD_CODE = 110;

    private final Context context;
    private final VersionManagerListener listener;
    /**
     * Set from each check reply, or -1 when the reply has no versionCode, and passed to onCancel
     * when the user declines.
     */
    private int serverCode;
    private FileDownloadTask downloadTask;
    /**
     * Created when download state 10 arrives and dismissed on state 12 or 13.
     */
    private ProgressDialog progressDialog;

    public VersionManager(Context context, VersionManagerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 旧版启动页的构造：两个开关在这里不起作用，提示框在发现新版本时即弹出
     */
    public VersionManager(Context context, boolean manual, VersionManagerListener listener, boolean silent) {
        this(context, listener);
    }

    public void displayForceUpdateDialog() {
    }

    public void displayConfirmDialog() {
    }

    /**
     * Registration comes before the request so the reply cannot arrive unseen, and the
     * isRegistered guard keeps a repeated call from registering twice, which EventBus rejects.
     */
    public void checkVersion() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String url = RootApplication.getBaseUrl() + context.getString(R.string.url_mobile_search_new_version);
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("versionCode", String.valueOf(getVersionCode()));
        params.put("versionName", AppUtils.getVerName(context));
        // The request carries CHECK_VERSION_CODE, which the handler below uses to pick out its own
        // reply.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, CHECK_VERSION_CODE, new CheckVersionCallBack());
    }

    /**
     * Runs on the main thread because it may show a dialog, and each exit that ends the check
     * calls release first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckVersionEvent event) {
        if (event.getWhat() != CHECK_VERSION_CODE) {
            return;
        }
        // Only state code 2 goes on to parse the reply, and any other code is reported as a failed
        // check.
        if (event.getStateCode() != 2) {
            release();
            listener.onError();
            return;
        }
        JSONObject data;
        try {
            data = new JSONObject(event.getResponse());
        } catch (JSONException e) {
            release();
            listener.onError();
            return;
        }
        serverCode = data.optInt("versionCode", -1);
        // 可选更新时，用户已放弃过的版本不再提示
        if (!event.isNewer() || (!event.isForceUpdate()
                && String.valueOf(serverCode).equals(SPUtils.readStringFromCache("pbd_server_code")))) {
            // No prompt is shown here: either the server version is not newer, or the update is
            // optional and its code equals the cached value; for example, optional server code 42
            // with "42" cached ends here with onSuccess, while a forced update ignores the cache.
            release();
            listener.onSuccess();
            return;
        }
        // The bus registration stays active past this point so that download events can reach this
        // object; onFind runs before the dialog is shown and onstart after it.
        listener.onFind(event.isForceUpdate());
        showUpdateDialog(data, event.isForceUpdate());
        listener.onstart();
    }

    private void showUpdateDialog(final JSONObject data, final boolean force) {
        String title = "发现新版本 " + data.optString("versionName");
        String content = data.optString("description");
        DialogManager.showConfirmDialog(context, title, content,
                force ? "退出" : "以后再说", "立即更新",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining unregisters the manager; type is 0 for a refused forced update
                        // and 1 for an optional one.
                        release();
                        listener.onCancel(serverCode, force ? 0 : 1);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file name comes from the server's versionName, so versionName 2.1
                        // gives pbd_2.1.apk.
                        download(data.optString("downloadUrl"), "pbd_" + data.optString("versionName") + ".apk");
                    }
                }, false, false).show();
    }

    private void download(String url, String fileName) {
        // A new task is made on each confirm, and its events are accepted only because they carry
        // DOWNLOAD_CODE.
        downloadTask = new FileDownloadTask(context, DOWNLOAD_CODE);
        downloadTask.execute(url, fileName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(APKDownloadEvent event) {
        if (event.getWhat() != DOWNLOAD_CODE) {
            return;
        }
        // State 10 opens a non-cancelable horizontal progress dialog, 11 moves its bar against a
        // maximum of 100, 12 installs the file at the event's path, and 13 reports failure; other
        // codes are ignored.
        switch (event.getStateCode()) {
            case 10:
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle("正在下载新版本");
                progressDialog.setMax(100);
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 11:
                if (progressDialog != null) {
                    progressDialog.setProgress(event.getProgress());
                }
                break;
            case 12:
                dismissProgress();
                // onSuccess follows install even when launching the installer fails, because
                // install only logs that failure.
                release();
                install(new File(event.getPath()));
                listener.onSuccess();
                break;
            case 13:
                dismissProgress();
                release();
                listener.onError();
                break;
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "install failed", e);
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Unregisters only when registered, so calling it from several exits does no harm.
     */
    private void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private int getVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is sent to the server when the package info cannot be read.
            return 0;
        }
    }
}
