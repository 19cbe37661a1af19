/*
 * Runs the video download queue as an Android service, driven by start intents and network
 * changes. Each start command branches on the intent action: delete, add, pause or resume; any
 * other action also starts downloading. All of these share one NoHttpDownloadTask that is created
 * lazily. New items are checked for duplicates and recorded through DaoUtils as NOW_START when no
 * download is in progress, or as IN_QUEUE_TYPE otherwise. The static evevt field holds the running
 * instance as a network listener so that a regained connection resumes downloading; it is set in
 * onCreate and cleared in onDestroy.
 */
package com.sybero.pbd.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.listeners.NetBroadcastReceiver;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.TimeString;
import com.sybero.sybero_utils.util.ToastUtils;

/**
 * Desc 下载管理 Service
 */
public class DownLoadService extends Service implements NetBroadcastReceiver.NetEvevt {
    /**
     * intent action
     */
    public static String CHANGE_ONLINE     = "CHANGE_ONLINE",
                    START_PAUSE_DOWNLOAD   = "START_PAUSE_DOWNLOAD",
                    PAUSE_DOWNLOAD         = "PAUSE_DOWNLOAD",
                    DELETE_DOWNLOAD        = "DELETE_DOWNLOAD",
                    ADD_DOWNLOAD           = "ADD_DOWNLOAD";
    /**
     * 下载数据 key
     */
    public static String DOWNLOAD_INFO = "fileinfo";

    /**
     * 排队等待下载队列类型
     */
    public static final int IN_QUEUE_TYPE = 0;

    /**
     * 即将开始下载队列类型
     */
    public static final int NOW_START = 1;
    /**
     * 室内下载目录类型
     */
    public static final int INSIDE_ROOM = 0;

    /**
     * 室外下载类型目录
     */
    public static final int OUTSIDE_ROOM = 1;

    /**
     * 视频未购买
     */
    public static final int ERROR_NO_BUY = 2;

    /**
     * 视频已删除
     */
    public static final int ERROR_HAS_BEEN_DELETE = 3;


    /**
     * 暂停
     * */
    public static final int PAUSE_TYPE  = -1;

    /**
     * Shared by every action; it stays null until a delete, resume, unrecognised action or
     * reconnection creates it.
     */
    private NoHttpDownloadTask downloadTask;

    /**
     * 更新操作
     */
    public static final String ACTION_UPDATE = "ACTION_UPDATE";
    /**
     * 网络状态改变监听
     */
    public static NetBroadcastReceiver.NetEvevt evevt;

    /**
     * 网络状态监听
     */
    @Override
    public void onNetChange(Boolean isNetConnet) {
        // 状态为网络连接时
        if (isNetConnet) {
            // A lost connection does nothing here; only a regained connection acts, creating the
            // task if needed and resuming.
            if (downloadTask == null) {
                downloadTask = new NoHttpDownloadTask(DownLoadService.this);
            }
            downloadTask.download();
        }
    }

    /**
     * 获取下载文件路径
     *
     * @param type 下载类型
     */
    public static String getDownloadPath(Context context, int type) {
        // NOW_START and OUTSIDE_ROOM are both 1, so either selects the external downloads
        // directory; any other value, such as 0, selects the internal one.
        if (NOW_START == type) {
            try {
                return context.getExternalFilesDir(Environment
                        .DIRECTORY_DOWNLOADS).getAbsolutePath();
            } catch (Exception e) {
                // Gives null instead of throwing when the external directory can't be resolved,
                // for example when getExternalFilesDir yields null and getAbsolutePath fails.
                return null;
            }
        }
        // The internal path ends with a slash while the external one does not, so callers joining
        // file names must allow for both forms.
        return context.getFilesDir().getAbsolutePath() + "/downloads/";
    }

    /**
     * Service 创建时
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Publishes this instance as the network listener for code outside the service.
        evevt = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart of the service, does nothing.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (DELETE_DOWNLOAD.equals(intent.getAction())) {// 删除下载
            if (downloadTask == null) {
                downloadTask = new NoHttpDownloadTask(DownLoadService.this);
            }
            downloadTask.delete();
        } else if (ADD_DOWNLOAD.equals(intent.getAction())) { // 添加下载
            DownLoadBean down = (DownLoadBean) intent.getSerializableExtra(DOWNLOAD_INFO);
            // A record with no URL or no name is rejected with a message and nothing is stored.
            if (CommonUtils.isBlank(down.getVideoUrl()) || CommonUtils.isBlank(down.getVideoName())){
                ToastUtils.getInstance().showMessage("此视频错误，请联系客服咨询");
                return super.onStartCommand(intent, flags, startId);
            }
            // Checked in order: already in the active download table, already fully downloaded,
            // then whether any download is currently in progress.
            if(DaoUtils.getDownLoadManagerInstance().isVideoHasDownload(down.getVideoId())){
                ToastUtils.getInstance().showMessage("此视频正在下载，您可在我的离线下载中，查看进度");
            }else if(DaoUtils.getVideoDownLoadManagerInstance().isByVideoId(down.getVideoId())){
                ToastUtils.getInstance().showMessage("此视频已经被下载，您可在我的课程，离线下载中观看");
            }else if(DaoUtils.getDownLoadManagerInstance().getOnStartDownloadManage()==null){
                down.setQueue(NOW_START);
                if(CommonUtils.isBlank(down.getVideoLocal())){
                    // Missing local file names are generated from a time string, with ".a" for the
                    // video and ".png" for the image.
                    down.setVideoLocal(new TimeString().getTimeString()+".a");
                }
                if(CommonUtils.isBlank(down.getImgLocal())){
                    down.setImgLocal(new TimeString().getTimeString()+".png");
                }
                DaoUtils.getDownLoadManagerInstance().insertDownLoadBean(down);
                ToastUtils.getInstance().showMessage(down.getVideoName()+"已经开始下载，您可在我的离线下载中，查看进度");
                // The new record is only picked up at once if a task already exists; otherwise it
                // waits until a later action or reconnection creates one.
                if (downloadTask != null) {
                    downloadTask.download();
                }
            }else{
                down.setQueue(IN_QUEUE_TYPE);
                if(CommonUtils.isBlank(down.getVideoLocal())){
                    down.setVideoLocal(new TimeString().getTimeString()+".a");
                }
                if(CommonUtils.isBlank(down.getImgLocal())){
                    down.setImgLocal(new TimeString().getTimeString()+".png");
                }
                DaoUtils.getDownLoadManagerInstance().insertDownLoadBean(down);
                ToastUtils.getInstance().showMessage("此视频已经开始下载，您可在我的离线下载中，查看进度");
                if (downloadTask != null) {
                    downloadTask.download();
                }

            }
        } else if (PAUSE_DOWNLOAD.equals(intent.getAction())) { //暂停下载
            // Pausing only cancels an existing task; with no task nothing is running, so nothing
            // needs to stop.
            if (downloadTask != null) {
                downloadTask.cancel();
            }
        }else if (START_PAUSE_DOWNLOAD.equals(intent.getAction())) { //继续下载
            if (downloadTask == null) {
                downloadTask = new NoHttpDownloadTask(DownLoadService.this);
            }
            downloadTask.download();
        }else {
            if (downloadTask == null) {
                downloadTask = new NoHttpDownloadTask(DownLoadService.this);
            }
            downloadTask.download();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 重写必须实现函数
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is controlled only through start intents.
        return null;
    }

    @Override
    public void onDestroy() {
        // 关闭正在进行中的任务
        if (null != downloadTask) {
            downloadTask.cancel();
        }
        // Cleared only while it still points at this instance, so a newer instance's registration
        // is not wiped.
        if (evevt == this) {
            evevt = null;
        }
        super.onDestroy();
    }
}
