/*
 * Moves a report about a friend or group, together with image paths, off the caller's thread. It
 * posts the work to the shared worker handler, where AccuseWorker does it and answers through the
 * callback.
 */
package com.telrenix.service.business;

import android.content.Context;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.AccuseBean;
import com.telrenix.service.worker.AccuseWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

public class AccuseWaiter {
    private static final String TAG = LogUtils.makeLogTag(AccuseWaiter.class);

    /**
     * 举报群组/用户信息
     */
    public static void accuseFriendOrGroup(final Context application, final AccuseBean accuseBean, final List<String> imgPaths, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                // The list is captured by reference and read only when the runnable runs, so edits
                // the caller makes before then are seen.
                AccuseWorker.accuseFriendOrGroup(application, accuseBean, imgPaths, callback);
            }
        });
    }



}
