/*
 * Checks whether an attachment for a remote URL is cached locally, and reports the repository's
 * answer through a callback.
 */
package com.telrenix.service.worker;

import android.content.Context;
import android.text.TextUtils;

import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.ChatAttachRepository;

import static com.sybero.sybero_utils.util.LogUtils.LOGD;

public class ChatAttachWorker {
    private static final String TAG = LogUtils.makeLogTag(ChatAttachWorker.class);

    /**
     * 检测是否存在该文件
     */
    public static void checkAttachByUrl(Context context, String remoteUrl, Callback<AppAttachCache> callback) {
        LOGD(TAG, "checkAttachByUrl called --- url:" + remoteUrl);
        // An empty or null URL reports 10002 without querying the repository.
        if (TextUtils.isEmpty(remoteUrl)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        // Whatever the repository returns, possibly null, is passed to the callback with code 200.
        AppAttachCache attachCache = ChatAttachRepository.getInstance(context).getAttachByUrl(remoteUrl);
        WorkerHelper.notifyCallback(callback, 200, "", attachCache);
    }

}
