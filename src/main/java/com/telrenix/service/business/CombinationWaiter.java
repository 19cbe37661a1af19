/*
 * Passes a request for the total count of unread actions straight to CombinationWorker on the
 * caller's thread. The count comes back through the callback as an Integer.
 */
package com.telrenix.service.business;

import android.content.Context;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.service.worker.CombinationWorker;

/**
 * 组合数据
 */
public class CombinationWaiter {
    private static final String TAG = LogUtils.makeLogTag(CombinationWaiter.class);

    public static void getTotalUnReadActionCount(Context context, Callback<Integer> callback) {
        CombinationWorker.getTotalUnReadActionCount(context, callback);
    }

}
