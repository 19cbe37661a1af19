/*
 * Background service that coordinates chat file downloads. It checks whether a requested file is
 * already on disk and opens it if so; otherwise it fetches the file through a NoHttpDownloadTask
 * and relays progress to callbacks registered per file. Two maps keyed by the file id as a string
 * hold the callback and the bean of each active download. updateInfo marks a bean as queued and
 * drops it once the downloaded length reaches the file length; deleteDownloadFile drops it on
 * finish, cancel or give-up. onCreate registers the service with ProtoBufServiceProxy and the
 * static evevt field, and onDestroy undoes both and stops its worker thread and pool.
 */
package com.telrenix.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.listener.NetBroadcastReceiver;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.IMFileDownLoadBean;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImDownLoadService extends Service implements NetBroadcastReceiver.NetEvevt{

    public static final String ACTION_UPDATE = "ACTION_UPDATE";//更新当前页面

    /**
     * Passed as fileRoomChoose to getDownloadPath. OUTSIDE_ROOM selects the external download
     * folder, and any other value selects the internal one.
     */
    public static final int INSIDE_ROOM = 0;//圈内
    public static final int OUTSIDE_ROOM = 1;//圈外
    /**
     * Resolved once, when the class loads, from the app-specific external files directory.
     */
    public final static String PIC_DOWN_LOAD = AppUtils.getApplicationContext().getExternalFilesDir("imdownpics").getAbsolutePath();
    public final static String FILE_DOWN_LOAD = AppUtils.getApplicationContext().getExternalFilesDir("imdownloads").getAbsolutePath();
    /**
     * Dedicated looper thread created in onCreate and quit in onDestroy; mWorkerHandler posts to
     * it.
     */
    private HandlerThread mWorkHandlerThread;
    private Handler mWorkerHandler;
    /**
     * Created in onCreate with 3 core threads, 5 maximum and a queue of 100; shut down and cleared
     * in onDestroy.
     */
    ThreadPoolExecutor threadPoolExecutor;
    private NoHttpDownloadTask downloadTask;
    /**
     * Static, so the service can be reached as a network-change listener without a reference to
     * it; cleared in onDestroy only while it still points to this instance.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;
    /**
     * Callbacks keyed by the file id as a string, e.g. 42 becomes "42". An entry stays until it is
     * replaced; nothing here removes it.
     */
    private HashMap<String, Callback<IMFileDownLoadBean>> mDownLoadCallBack = new HashMap<>();
    /**
     * Beans of downloads that have reported progress, keyed the same way. An entry found here with
     * queue 1 blocks a duplicate request in setDownLoadFile.
     */
    private HashMap<String, IMFileDownLoadBean> mDownLoadBean = new HashMap<>();

    @Override
    public void onNetChange(Boolean status) {
        // download(null) does nothing in the task, so on reconnection this only makes sure a task
        // exists.
        if (status) {
            if (downloadTask == null) {
                downloadTask = new NoHttpDownloadTask(this);
            }
            downloadTask.download(null);
        }
    }

    public Handler getWorkerHandler() {
        // Before onCreate or after onDestroy, this returns a new Handler bound to the calling
        // thread's Looper instead of the worker thread.
        return mWorkerHandler == null ? new Handler() : mWorkerHandler;
    }

    public ThreadPoolExecutor getWorkerPoolHandler() {
        // The fallback pool of 10 threads is not stored, so each call made while the field is null
        // creates another pool.
        return threadPoolExecutor == null
                ? new ThreadPoolExecutor(10, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100))
                : threadPoolExecutor;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));
        if (null == mWorkHandlerThread) {
            mWorkHandlerThread = new HandlerThread("im_worker");
            mWorkHandlerThread.start();
            mWorkerHandler = new Handler(mWorkHandlerThread.getLooper());
        }
        // From here on, NoHttpDownloadTask reaches this service through
        // ProtoBufServiceProxy.getDownLoadService().
        ProtoBufServiceProxy.setDownLoadService(ImDownLoadService.this);
        evevt=this;
    }

    public void setCallback(IMFileDownLoadBean imFileDownLoadBean, Callback<IMFileDownLoadBean> callback){
        // A later call for the same file id replaces the earlier callback.
        mDownLoadCallBack.put(imFileDownLoadBean.getFileId()+"",callback);
    }

    /**
     * The decision is made in three steps. If the file is already saved, it is opened and any
     * stale entry is dropped. If no entry exists, the download starts. If an entry exists, the
     * download is resubmitted only when queue is not 1, otherwise the user gets a toast.
     */
    public void setDownLoadFile(IMFileDownLoadBean imFileDownLoadBean){
        if (downloadTask == null) {
            downloadTask = new NoHttpDownloadTask(this);
        }
        if (FileUtils.isFileExist(getDownloadPath(RootApplication.currActivity, imFileDownLoadBean.getFileRoomChoose() )+"/"+ imFileDownLoadBean.getFileLocal())) {
            NoHttpDownloadTask.openFile(getDownloadPath(RootApplication.currActivity, imFileDownLoadBean.getFileRoomChoose()) + "/" + imFileDownLoadBean.getFileLocal());
            if (mDownLoadBean.get(imFileDownLoadBean.getFileId()+"")!=null)
                mDownLoadBean.remove(imFileDownLoadBean.getFileId()+"");
        }else {
            if (mDownLoadBean.get(imFileDownLoadBean.getFileId()+"")==null){
                downloadTask.download(imFileDownLoadBean);
            }else {
                // queue is set to 1 by updateInfo once progress has been reported, so this catches
                // a file that is already downloading.
                if (mDownLoadBean.get(imFileDownLoadBean.getFileId()+"").getQueue()==1){
                    ToastUtils.getInstance().showMessage("此文件已在下载队列");
                }else {
                    downloadTask.download(imFileDownLoadBean);
                }
            }
        }

    }
    /**
     * Does nothing unless a callback was registered for this file id. Otherwise it notifies the
     * callback with code 200, stores the bean as queued, and drops it again once it is complete.
     * For example, 1000 of 1000 bytes removes the entry right after the callback.
     */
    public void updateInfo(IMFileDownLoadBean imFileDownLoadBean){
        if (mDownLoadCallBack.get(imFileDownLoadBean.getFileId()+"")!=null){
            WorkerDownLoadHelper.notifyCallback(mDownLoadCallBack.get(imFileDownLoadBean.getFileId()+""),200,"",imFileDownLoadBean);
            imFileDownLoadBean.setQueue(1);
            mDownLoadBean.put(imFileDownLoadBean.getFileId()+"",imFileDownLoadBean);
            if (imFileDownLoadBean.getDownLoadLength()>=imFileDownLoadBean.getFileLength()){
                mDownLoadBean.remove(imFileDownLoadBean.getFileId()+"");
            }
        }
    }
    public void  deleteDownloadFile(IMFileDownLoadBean imFileDownLoadBean){
        // The null check makes removing an unknown id a no-op.
        if (mDownLoadBean.get(imFileDownLoadBean.getFileId()+"")!=null){
            mDownLoadBean.remove(imFileDownLoadBean.getFileId()+"");
        }
    }

    /**
     * The external result has no trailing slash, while the internal one is the internal files dir
     * plus "/imdownloads/"; callers add their own "/" or pass the folder to File.
     */
    public static String getDownloadPath(Context context, int remind) {
        if (OUTSIDE_ROOM == remind) {
            try {
                return FILE_DOWN_LOAD;
            } catch (Exception e) {
                return null;
            }
        }
        return context.getFilesDir().getAbsolutePath() + "/imdownloads/";
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed before the looper quits. The handler is set to null so that
        // getWorkerHandler falls back afterwards.
        if (null != mWorkHandlerThread) {
            mWorkerHandler.removeCallbacksAndMessages(null);
            mWorkerHandler = null;
            mWorkHandlerThread.quit();
            mWorkHandlerThread = null;
        }
        if (downloadTask!=null){
            downloadTask.cancel();
        }
        // shutdown lets queued tasks finish but accepts no new ones; clearing the field makes
        // getWorkerPoolHandler return its fallback pool.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.shutdown();
            threadPoolExecutor = null;
        }
        // Another instance may already have replaced the static listener; this check keeps it from
        // being cleared.
        if (evevt == this) {
            evevt = null;
        }
        ProtoBufServiceProxy.setDownLoadService(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
    /**
     * A helper class to build this app's {@link Notification}. */
    public final class NotificationBuilder {

        /**
         * A unique ID for the notification.
         */
        public static final int NOTIFICATION_ID = 54881;

        /** A unique ID for a notification channel. */
        public static final String NOTIFICATION_CHANNEL_ID = "com.sybero.pbd.ImDownLoadService";

        /**
         * Used for the system NotificationManager and as the builder's context.
         */
        private final Context mContext;
        private final NotificationManager mNotificationManager;

        /**
         * Fetches NotificationManager once, because the channel check and the channel creation
         * both need it.
         */
        public NotificationBuilder(Context context) {
            mContext = context;
            mNotificationManager =
                    (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        }

        /**
         * Retrieves the current {@link Notification}. */
        public Notification buildNotification() {
            // On Android O and later, a notification is shown only if its channel exists, so the
            // channel is created before the first build.
            if (shouldCreateNowPlayingChannel()) {
                createNowPlayingChannel();
            }
            // Posted on NOTIFICATION_CHANNEL_ID with an empty title. setOnlyAlertOnce makes
            // updates to an already shown notification silent.
            return new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("")
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        }

        private boolean nowPlayingChannelExists() {
            return mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null;
        }

        /**
         * The SDK check comes first, so getNotificationChannel, which exists only from API 26, is
         * never called on older devices.
         */
        private boolean shouldCreateNowPlayingChannel() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
        }

        /**
         * IMPORTANCE_LOW shows the notification without sound.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private void createNowPlayingChannel() {
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            NOTIFICATION_CHANNEL_ID,
                            "下载服务",
                            NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("开启服务");
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
