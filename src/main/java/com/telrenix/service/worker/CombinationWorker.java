package com.telrenix.service.worker;

import android.content.Context;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;

/**
 * Counts that combine several stores.
 */
public class CombinationWorker {
    private static final String TAG = LogUtils.makeLogTag(CombinationWorker.class);

    /**
     * Unread chats plus unread friend/group operation records.
     */
    public static void getTotalUnReadActionCount(Context context, Callback<Integer> callback) {
        RecentInfoWorker.getTotalUnReadChatCount(context, new Callback<Integer>(false) {
            @Override
            public void onEvent(int code, String error, Integer chatCount) {
                if (code != 200) {
                    WorkerHelper.notifyCallback(callback, code, error, null);
                    return;
                }
                OperateRecordWorker.getTotalUnReadRecordCount(context, new Callback<Integer>(false) {
                    @Override
                    public void onEvent(int code, String error, Integer recordCount) {
                        if (code != 200) {
                            WorkerHelper.notifyCallback(callback, code, error, null);
                            return;
                        }
                        int total = (chatCount == null ? 0 : chatCount) + (recordCount == null ? 0 : recordCount);
                        WorkerHelper.notifyCallback(callback, 200, "", total);
                    }
                });
            }
        });
    }
}
