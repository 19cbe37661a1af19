/*
 * Wraps a NoHttp download queue that fetches chat files into the folder chosen by
 * ImDownLoadService.getDownloadPath and reports progress back into that service. download checks
 * that the file name stays inside that folder, then enqueues a request whose "what" id is the file
 * id modulo 100000000. Each per-item listener ignores events whose what differs, updates the
 * bean's lengths, and hands the bean to the service's updateInfo; on finish, cancel or give-up it
 * removes the bean through deleteDownloadFile. Errors are sorted by message text into a retry, a
 * toast or giving up, with at most 50 attempts per item. openFile separately launches a viewer for
 * a local file after a storage permission check.
 */
package com.telrenix.service;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.DownLoadType;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.io.IMRequestManager;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class NoHttpDownloadTask {
    /**
     * Used to resolve the download folder for each item and to send broadcasts.
     */
    private Context mContext = null;
    private final static int NEW_TASK = 146;//下载任务
    private final static int ONLY_UPDATE = 147;
    private final static int UPDATE_HASP = 145;
    /**
     * Static, so every constructor call replaces the queue for all instances, and later requests
     * go to the newest one.
     */
    private static DownloadQueue mDownloadFileQueue;
    /**
     * Every request carries this same sign, so cancelling by sign would cover all of them at once.
     */
    private static final String CancelSign = "CancelSign";
    private static final int UPDATE_SQL_MAXLENTH = 2;
    private final int dataWhat = 7608402;
    private final int dataImge = 7608403;
    /**
     * Read in onCancel to decide whether to delete the partial ".nohttp" file, then reset to
     * false.
     */
    private Boolean needDelete = false;
    private Handler mHandler;
    /**
     * Compared against 3 in the 401 branch of onDownloadError and reset to 0 by the catch-all
     * retry.
     */
    private int error401 = 0;


    public NoHttpDownloadTask(Context mContext) {
        this.mContext = mContext;
        // 创建下载队列
        mDownloadFileQueue = NoHttp.newDownloadQueue();
    }

    /**
     * A zero mFileLength means "length unknown" and keeps the bean's current length. For example,
     * (item, 0, 500) only sets the downloaded length to 500 before the bean goes to updateInfo.
     */
    private void updateHASP(final IMFileDownLoadBean item, final long mFileLength, final long mFinished) {
        item.setDownLoadLength(mFinished);
        if (mFileLength != 0) {
            item.setFileLength(mFileLength);
        }
        ProtoBufServiceProxy.getDownLoadService().updateInfo(item);
    }

    /**
     * 下载完成只需要更新
     */
    private void onlyUpdate() {
        // Sends ACTION_UPDATE as an app-wide broadcast so that listening screens can refresh.
        Intent intent = new Intent(ImDownLoadService.ACTION_UPDATE);
        mContext.sendBroadcast(intent);
    }


    /**
     * A null item does nothing. An item whose name resolves outside its folder is dropped from the
     * service and not requested.
     */
    public void download(IMFileDownLoadBean item) {
        if (item != null) {
            // For example, folder ".../imdownloads" with name "../x" resolves to the parent
            // folder, fails the check and is rejected.
            if (!isInsideFolder(ImDownLoadService.getDownloadPath(mContext, item.getFileRoomChoose()), item.getFileLocal())) {
                LogUtils.LOGD("NoHttpDownLoadTask", "invalid file name:" + item.getFileLocal());
                ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);
                return;
            }
            IMRequestManager.addSessionCookie(new HashMap<String, String>());

            DownloadRequest request = NoHttp.createDownloadRequest(item.getFileUrl(), ImDownLoadService.getDownloadPath(mContext, item.getFileRoomChoose()), item.getFileLocal(), true, true);
            // Resets the timestamp so that onProgress waits 500 ms before its first report.
            item.setTimeShow(System.currentTimeMillis());
            request.setCancelSign(CancelSign);
            LogUtils.LOGD("NoHttpDownLoadTask", "what:" + (int) (item.getFileId()% 100000000) + "name:" + item.getFileName() + ",getFileUrl:" + item.getFileUrl() + ",address:" +  ImDownLoadService.getDownloadPath(mContext, item.getFileRoomChoose()) + item.getFileLocal());
            // The queue id is the file id modulo 100000000; e.g. 12345678901 gives 45678901, which
            // always fits in an int. Listeners compare incoming ids against this value.
            mDownloadFileQueue.add((int) (item.getFileId()% 100000000), request, downloadListener(item));

        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the prefix check. The added
     * separator means a sibling such as "imdownloads2" does not match, and an empty name that
     * resolves to the folder itself is also rejected. A null argument passes the check, while an
     * IOException rejects the name.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        if (folder == null || fileName == null) {
            return true;
        }
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates a new listener for each enqueued item, closing over that bean, so every callback
     * updates only its own item.
     */
    private DownloadListener downloadListener(IMFileDownLoadBean item) {
        return new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                LogUtils.LOGD("NoHttpDownLoadTask", "what:" + (int) (item.getFileId()% 100000000) + "name:" + item.getFileName() + "onDownloadError：" + exception.getMessage());
                if ((int) (item.getFileId()% 100000000) != what) {
                    return;
                }
                // Attempts accumulate on the bean across retries; the 50th failure removes it from
                // the service without further retries.
                item.setDownNumber(item.getDownNumber() + 1);
                if (item.getDownNumber() >= 50) {
                    ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);
                    return;
                }
                // The null case is tested first, so the equals and indexOf calls below never run
                // on a null message.
                if (exception.getMessage() == null) {
                    download(item);
                } else if (exception.getMessage().equals("divide by zero")) {
                    download(item);
                } else if ("Software caused connection abort".equals(exception.getMessage())) {
                    download(item);
                }else if ("The network is not available.".equals(exception.getMessage())) {
                    ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);
                    ToastUtils.getInstance().showMessage(RootApplication.currActivity,"您的网络已经中断");
                } else if (exception.getMessage().indexOf("code is 401")>0  && error401 < 3){
                    ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);
                    ToastUtils.getInstance().showMessage("您的登录失效，请重新登录");
                }else {
                    error401 = 0;
                    download(item);
                }
            }

            @Override
            public void onStart(int what, boolean resumeDownload, long mLastCount, Headers headers, long allCount) {
                if ((int) (item.getFileId()% 100000000) != what) {
                    return;
                }
                LogUtils.LOGD("NoHttpDownLoadTask", "what:" + (int) (item.getFileId()% 100000000) + "name:" + item.getFileName());
                item.setTimeShow(System.currentTimeMillis());
                item.setDownLoadLength(mLastCount);
                item.setFileLength(allCount);
                updateHASP(item, allCount, mLastCount);
            }


            @Override
            public void onProgress(int what, int mFinished, long mFileLength, long AllCount) {
                if ((int) (item.getFileId()% 100000000) != what) {
                    return;
                }
                if (System.currentTimeMillis() - item.getTimeShow() > 500) {
                    // The +1 keeps an unknown length of 0 from dividing by zero. For example,
                    // 250000 bytes of 1000000 logs 250000*100/1000001 = 24%.
                    LogUtils.LOGD("NoHttpDownLoadTask", "what:" + (int) (item.getFileId()% 100000000) + "name:" + item.getFileName() + "下载进度:" + mFileLength*100 / (item.getFileLength()+1) + "%");
                    item.setTimeShow(System.currentTimeMillis());
                    item.setDownLoadLength(mFileLength);
                    LogUtils.LOGD(" mFinished percent===", mFinished + "");
                    // With no known length, the total is estimated from the percentage: 300000
                    // bytes at 30% gives 1000000. The second call then reports again without
                    // changing the length.
                    if (item.getFileLength() == 0 && mFinished > 0) {
                        updateHASP(item, mFileLength*100 / mFinished, mFileLength);
                        updateHASP(item, 0, mFileLength);
                    } else {
                        updateHASP(item, 0, mFileLength);
                    }
                }
            }

            @Override
            public void onFinish(int i, String s) {
                LogUtils.LOGD("NoHttpDownLoadTask", "what:" + (int) (item.getFileId()% 100000000) + "name:" + item.getFileName() + "下载完成");
                if ((int) (item.getFileId()% 100000000) != i) {
                    return;
                }
                // Setting the downloaded length equal to the file length makes updateInfo's
                // completeness check remove the bean even if no final progress arrived.
                updateHASP(item, item.getFileLength(), item.getFileLength());
                ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);

            }

            @Override
            public void onCancel(int i) {
                if ((int) (item.getFileId()% 100000000) != i) {
                    return;
                }
                if (needDelete) {
                    if (item.getFileLength() != 0) {
                        FileUtils.deleteFile(new File(ImDownLoadService.getDownloadPath(mContext, item.getFileRoomChoose()), item.getFileLocal() + ".nohttp"));
                    }
                    needDelete = false;
                }
                ProtoBufServiceProxy.getDownLoadService().deleteDownloadFile(item);
            }


        };
    }

    /**
     * RootApplication.currActivity must be a FragmentActivity for the permission check, and the
     * viewer opens only if the permission is granted.
     */
    public static void openFile(final String filePath) {
        FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, (FragmentActivity) RootApplication.currActivity, new FileUtil.PermissionCallBack() {
            @Override
            public void allow() {
                // This type is used when no suffix in DownLoadType.MIME_MapTable matches.
                // Otherwise the first matching suffix in table order wins.
                String type = "application/pdf";
                File file = new File(filePath);
                for (int i = 0; i < DownLoadType.MIME_MapTable.length; i++) {
                    if (file.getPath().endsWith(DownLoadType.MIME_MapTable[i][0])) {
                        type = DownLoadType.MIME_MapTable[i][1];
                        break;
                    }
                }

                Intent intent = new Intent();
                // NEW_TASK lets the intent start from a context outside the current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);

                Uri uri1 = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri1 = FileProvider.getUriForFile(RootApplication.currActivity, "com.sybero.pbd.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {
                    uri1 = Uri.fromFile(file);
                }
                intent.setDataAndType(uri1, type);
                try {
                    RootApplication.currActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.getInstance().showMessage("没有第三方文件查看器");
                }
            }

            // A denied permission ends the call silently.
            @Override
            public void denied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The lookbehind accepts the parameter only at the start, after "?" or after "&". For example,
     * "a?x=1&token=old" becomes "a?x=1&token=new", while "mytoken=old" is left alone. A blank url
     * or newValue returns the url unchanged.
     */
    public static String replaceAccessTokenReg(String url, String paramName, String newValue) {
        if (CommonUtils.isNotBlank(url) && CommonUtils.isNotBlank(newValue)) {
            String reg = "(?<![^?&])(" + paramName + "=[^&]*)";
            return url.replaceAll(reg, paramName + "=" + newValue);
        } else {
            return url;
        }
    }

    public void cancel() {

    }
}
