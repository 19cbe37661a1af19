/*
 * Runs video downloads one at a time through a NoHttp download queue, taking the next record from
 * the download database and starting again after each finish, cancel or error. download() builds a
 * request only while the downloadRequest field is null. Each video listener callback sets that
 * field back to null and calls newTask(), which broadcasts "ACTION_UPDATE" and calls download()
 * again, so the chain moves on by itself. A finished video is stored as a class entry and a video
 * entry, its cover image is fetched under a second request id, and its download record is deleted.
 * The callbacks share the downloadRequest, time, needDelete and error401 fields.
 */
package com.sybero.pbd.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.entity.event.ClassRoomDownloadEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 属性说明：NoHttp封装的下载管理类
 */
public class NoHttpDownloadTask {
    /**
     * Set on every video request so that cancel() and delete() can stop it through cancelBySign.
     */
    private final static String CancelSign = "CancelSign";
    /**
     * Static, so each constructor call replaces the queue that all instances share.
     */
    private static DownloadQueue mDownloadVideoQueue;
    /**
     * Null means no video request is in flight; download() starts one only in that state.
     */
    private DownloadRequest downloadRequest;//下载请求实体
    private Context mContext = null;
    /**
     * Time of the last progress write. onProgress uses it to write to the database at most once
     * per 2000 ms.
     */
    private long time;
    private DownLoadBean isDownload = null;
    private static final int UPDATE_SQL = 145;
    private static final int UPDATE_SQL_MAXLENTH = 2;

    /**
     * The id that every video request is queued with; the video listener ignores callbacks that
     * carry any other id.
     */
    private final int dataWhat = 7608402;
    /**
     * The id for cover image requests, checked by the image listener's onFinish.
     */
    private final int dataImge = 7608403;
    /**
     * Set by delete() so that onCancel deletes the partial file and the record instead of only
     * updating the record.
     */
    private Boolean needDelete = false;


    private static final int NEW_TASK = 146;
    private static final int ONLY_UPDATE = 147;
    private Handler mHandler;


    /**
     * Counts 401 retries; it is reset only when a non-401 failure (or a 401 past the limit) marks
     * the record as failed.
     */
    private int error401 = 0;

    public NoHttpDownloadTask(Context context) {
        mContext = context;
        mDownloadVideoQueue = NoHttp.newDownloadQueue();
        // A Handler built with no Looper uses the Looper of the constructing thread, so this
        // object must be created on a thread that has one.
        mHandler = new Handler() {
            DownLoadBean fileinfo;

            @Override
            public void handleMessage(Message msg) {
                Intent intent = new Intent("ACTION_UPDATE");
                switch (msg.what) {
                    case UPDATE_SQL:
                        // Expects the updated DownLoadBean in msg.obj.
                        fileinfo = (DownLoadBean) msg.obj;
                        DaoUtils.getDownLoadManagerInstance().updateObject(fileinfo);
                        mContext.sendBroadcast(intent);
                        break;
                    case NEW_TASK:
                        // Clears the request first, because download() does nothing while a
                        // request is still set; the delayed 401 retry relies on this.
                        downloadRequest = null;
                        mContext.sendBroadcast(intent);
                        download();

                        break;

                    case ONLY_UPDATE:

                        mContext.sendBroadcast(intent);
                        break;
                }
            }
        };
    }

    /**
     * Saves both lengths for the record, then broadcasts "ACTION_UPDATE" so listeners can refresh.
     */
    private void updateSql(long id, long videoLength, long curLength) {
        DaoUtils.getDownLoadManagerInstance().updateVideoLengthAndDownloadLengthObject(id, videoLength, curLength);
        Intent intent = new Intent("ACTION_UPDATE");
        mContext.sendBroadcast(intent);
    }

    /**
     * Does not clear downloadRequest, so each caller sets it to null first or download() starts
     * nothing.
     */
    private void newTask() {
        Intent intent = new Intent("ACTION_UPDATE");
        mContext.sendBroadcast(intent);
        download();
    }

    private void onlyUpdate() {
        Intent intent = new Intent("ACTION_UPDATE");
        mContext.sendBroadcast(intent);
    }

    /**
     * Prefers the record returned by getOnStartDownloadManage; only when there is none does it
     * take a queued record.
     */
    public void download() {
        DownLoadBean downLoadBean = DaoUtils.getDownLoadManagerInstance().getOnStartDownloadManage();
        if (downLoadBean != null) {

            if (downloadRequest == null) {
                Map<String, String> ck = new HashMap<>();
                RequestManager.addSessionCookie(ck);
                // Takes the second '='-separated piece of the Cookie header as the session id,
                // e.g. "a=b" gives "b"; this assumes addSessionCookie put a "Cookie" entry into
                // the map.
                String sid = ck.get("Cookie").split("[=]")[1];

                // The URL's sid parameter is replaced with the current session id. The file is
                // saved under the room's download path with the record's local name, with range
                // resume on and any old file kept.
                downloadRequest = NoHttp.createDownloadRequest(replaceAccessTokenReg(downLoadBean.getVideoUrl(), "sid", sid),
                        DownLoadService.getDownloadPath(mContext, downLoadBean.getVideoRoomChoose()), downLoadBean.getVideoLocal(), true, false);
                time = System.currentTimeMillis();
                downloadRequest.setCancelSign(CancelSign);
                // The listener is bound to this record, so all its callbacks update this bean.
                mDownloadVideoQueue.add(dataWhat, downloadRequest, downloadListener(downLoadBean));
            }
        } else {
            downLoadBean = DaoUtils.getDownLoadManagerInstance().getInQueueDownloadManage();
            if (downLoadBean != null) {
                if (downloadRequest == null) {
                    // Sets the queued record's download type to 1 in the database before its
                    // request starts.
                    DaoUtils.getDownLoadManagerInstance().updateDownLoadType(downLoadBean.getId(), 1);
                    Map<String, String> ck = new HashMap<>();
                    RequestManager.addSessionCookie(ck);
                    String sid = ck.get("Cookie").split("[=]")[1];

                    downloadRequest = NoHttp.createDownloadRequest(replaceAccessTokenReg(downLoadBean.getVideoUrl(), "sid", sid),
                            DownLoadService.getDownloadPath(mContext, downLoadBean.getVideoRoomChoose()), downLoadBean.getVideoLocal(), true, false);
                    time = System.currentTimeMillis();
                    downloadRequest.setCancelSign(CancelSign);
                    mDownloadVideoQueue.add(dataWhat, downloadRequest, downloadListener(downLoadBean));
                }
            }
        }

    }

    /**
     * 属性说明：取消下载
     */
    public void cancel() {
        // The resulting onCancel sets the record to -1 through changeAllList and starts the next
        // record.
        if (downloadRequest != null) {
            downloadRequest.cancelBySign(CancelSign);
        }
    }

    public void delete() {
        if (downloadRequest != null) {
            downloadRequest.cancelBySign(CancelSign);
            // The flag is set only while a request exists; with nothing in flight, delete() does
            // nothing.
            needDelete = true;
        }

    }

    private DownloadListener downloadListener(final DownLoadBean downLoadBean) {
        return new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // Ignores callbacks for any other id, such as cover image requests.
                if (dataWhat != what) {
                    return;
                }
                // A null message clears the current request and restarts the queue.
                if (exception.getMessage() == null) {
                    downloadRequest = null;
                    newTask();
                    return;
                }
                // These two messages restart the queue at once, with the record left unchanged.
                if (exception.getMessage().equals("divide by zero")) {
                    downloadRequest = null;
                    newTask();
                } else if ("Software caused connection abort".equals(exception.getMessage())) {
                    downloadRequest = null;
                    newTask();
                } else if ("The network is not available.".equals(exception.getMessage())) {
                    // Only clears the request and shows a toast; nothing restarts the chain until
                    // download() is called again.
                    downloadRequest = null;
                    ToastUtils.getInstance().showMessage(RootApplication.currActivity,"您的网络已经中断");
                } else {
                    // indexOf > 0 needs text before "code is 401". It allows three relogin
                    // retries, each 1000 ms later through mHandler. After that the record is
                    // marked queue 3 and the next one starts.
                    if (exception.getMessage().indexOf("code is 401") > 0 && error401 < 3) {
                        // Worked case: with error401 at 0, 1 and 2, a 401 triggers relogin and a
                        // retry. The fourth 401 finds error401 at 3, goes to the else branch, and
                        // resets the counter.
                        downloadRequest = null;
                        Log.e("reLoginreLogin", "reLogin11");
                        LoginManager.reLogin();
                        // The retry goes through the handler's NEW_TASK case 1000 ms later, which
                        // gives reLogin time to run first.
                        mHandler.sendEmptyMessageDelayed(NEW_TASK, 1000l);
                        error401++;
                    } else {
                        error401 = 0;
                        downloadRequest = null;
                        // Marks the record with queue 3 and saves it, then moves on to the next
                        // record.
                        downLoadBean.setQueue(3);
                        DaoUtils.getDownLoadManagerInstance().updateObject(downLoadBean);
                        newTask();
                    }
                }
            }

            /**
             * 属性说明：下载开始
             */
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                if (dataWhat != what) {
                    return;
                }
                // Resets the throttle clock so the first progress write comes at least 2000 ms
                // after the start.
                time = System.currentTimeMillis();


                // rangeSize is the byte count already on disk when a download resumes, and
                // allCount is the total size.
                downLoadBean.setDownLoadLength(rangeSize);
                downLoadBean.setVideoLength(allCount);
                updateSql(downLoadBean.getId(), allCount, rangeSize);
                EventBus.getDefault().post(new ClassRoomDownloadEvent(13014));
            }

            /**
             * 属性说明：下载进程
             */
            @Override
            public void onProgress(int what, int progress, long mCount, long speed) {
                if (dataWhat != what) {
                    return;
                }
                // Throttles progress writes to one per 2000 ms.
                if (System.currentTimeMillis() - time > 2000) {
                    time = System.currentTimeMillis();
                    downLoadBean.setDownLoadLength(mCount);
                    LogUtils.LOGD(" mFinished percent===", progress + "");
                    if (downLoadBean.getVideoLength() == 0) {
                        if (progress > 0) {
                            // When no total length is known, it is estimated from the percentage,
                            // e.g. 500000 bytes at 25 gives 2000000. A progress of 0 is skipped to
                            // avoid dividing by zero.
                            updateSql(downLoadBean.getId(), mCount * 100 / progress, mCount);
                        }
                    }
                    // The current byte count is written on every throttled tick, with 0 passed as
                    // the video length.
                    updateSql(downLoadBean.getId(), 0, mCount);
                }
            }

            /**
             * 属性说明：下载完成
             */
            @Override
            public void onFinish(int what, String filePath) {
                if (dataWhat != what) {
                    return;
                }
                // Copies the class details from the download record into a class entry; the id
                // that addBigClass returns becomes the video's parent id.
                final ClassNameBean classNameBean = new ClassNameBean();
                classNameBean.setClassId(downLoadBean.getClassId());
                classNameBean.setClassName(downLoadBean.getClassName());
                classNameBean.setClassTeacher(downLoadBean.getClassTeacher());
                classNameBean.setClassDesc(downLoadBean.getClassDesc());
                classNameBean.setClassStartDate(downLoadBean.getClassStartDate());
                classNameBean.setClassEndDate(downLoadBean.getClassEndDate());
                classNameBean.setImgLocal(downLoadBean.getImgLocal());
                classNameBean.setImgUrl(downLoadBean.getImgUrl());

                long id = DaoUtils.getClassNameManagerInstance().addBigClass(classNameBean);
                // The cover image is downloaded only when isHasVideoLocal reports false for that
                // class id.
                if (!DaoUtils.getClassNameManagerInstance().isHasVideoLocal(id)) {
                    addPic(id, downLoadBean.getImgUrl());
                }

                final VideoDownLoadBean videoDownLoadBean = new VideoDownLoadBean();
                videoDownLoadBean.setFatherClassId(id);
                // Rebuilds the path from the same folder and name the request used, rather than
                // from the filePath parameter.
                File file = new File(DownLoadService.getDownloadPath(mContext, downLoadBean.getVideoRoomChoose()), downLoadBean.getVideoLocal());
                videoDownLoadBean.setVideoLocal(file.getAbsolutePath());
                videoDownLoadBean.setVideoId(downLoadBean.getVideoId());
                videoDownLoadBean.setVideoType(downLoadBean.getVideoType());
                videoDownLoadBean.setVideoName(downLoadBean.getVideoName());

                // The stored length is the byte total converted by bytes2kb.
                videoDownLoadBean.setVideoLength(FileUtils.bytes2kb(downLoadBean.getVideoLength()));
                DaoUtils.getVideoDownLoadManagerInstance().insertObject(videoDownLoadBean);
                // Passes the lowercased absolute path to encrypt once the video entry has been
                // inserted.
                SecurityUtils.encrypt(file.getAbsolutePath().toLowerCase());
                EventBus.getDefault().post(new ClassRoomDownloadEvent(13013));
                // The download record is deleted only after the video entry is saved, then the
                // next record starts.
                DaoUtils.getDownLoadManagerInstance().deleteById(downLoadBean.getId());
                downloadRequest = null;
                newTask();
            }

            /**
             * 属性说明：下载取消
             */
            @Override
            public void onCancel(int what) {
                if (dataWhat != what) {
                    return;
                }
                downloadRequest = null;
                if (needDelete) {
                    // The ".nohttp" partial file is deleted only when a video length was recorded
                    // for this download.
                    if (downLoadBean.getVideoLength() != 0) {
                        FileUtils.deleteFile(new File(DownLoadService.getDownloadPath(mContext, downLoadBean.getVideoRoomChoose()),
                                downLoadBean.getVideoLocal() + ".nohttp"));
                    }
                    DaoUtils.getDownLoadManagerInstance().deleteById(downLoadBean.getId());
                    needDelete = false;
                } else {
                    // A plain cancel keeps the record and sets it to -1 through changeAllList.
                    DaoUtils.getDownLoadManagerInstance().changeAllList(downLoadBean.getId(), -1);
                }

                newTask();
            }
        };
    }

    private void addPic(long id, String picUrl) {
        // Images go into the app's external "downloads" files folder.
        String fileFolder = mContext.getExternalFilesDir("downloads").getAbsolutePath();
        // Uses the last URL path segment as the file name, e.g. ".../img/cover.jpg" gives
        // "cover.jpg".
        String fileName = picUrl.substring(picUrl.lastIndexOf("/") + 1);
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(picUrl, fileFolder, fileName, true, false);

        time = System.currentTimeMillis();

        // The path passed in joins folder and name with no separator, but onFinish uses the saved
        // path that NoHttp reports.
        mDownloadVideoQueue.add(dataImge, downloadRequest, downloadImgListener(id, fileFolder + fileName));
    }

    private DownloadListener downloadImgListener(final long id, final String filePath) {
        return new DownloadListener() {
            @Override
            public void onDownloadError(int i, Exception e) {

            }

            @Override
            public void onStart(int i, boolean b, long l, Headers headers, long l1) {

            }

            @Override
            public void onProgress(int i, int i1, long l, long l1) {

            }

            /**
             * 属性说明：下载完成
             */
            @Override
            public void onFinish(int what, String savedPath) {
                if (dataImge != what) {
                    return;
                }
                DaoUtils.getClassNameManagerInstance().addImgUrl(id, "file://" + savedPath);
            }

            @Override
            public void onCancel(int i) {

            }
        };
    }

    /**
     * Replaces the value of each paraName parameter, e.g. "a?sid=old&x=1" with "sid" and "new"
     * gives "a?sid=new&x=1". The URL comes back unchanged when it or the replacement is blank, and
     * paraName is used as regex text.
     */
    public static String replaceAccessTokenReg(String url, String paraName, String replaceText) {
        if (CommonUtils.isNotBlank(url) && CommonUtils.isNotBlank(replaceText)) {
            String regex = "(" + paraName + "=[^&]*)";
            url = url.replaceAll(regex, paraName + "=" + replaceText);
        }
        return url;
    }
}
