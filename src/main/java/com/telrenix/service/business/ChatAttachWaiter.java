/*
 * Looks up the cached attachment record for a URL by calling ChatAttachWorker directly on the
 * caller's thread. The result is delivered through the callback.
 */
package com.telrenix.service.business;

import android.content.Context;

import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.telrenix.model.Callback;
import com.telrenix.service.worker.ChatAttachWorker;

public class ChatAttachWaiter {

    /**
     * 检查传过来的url对应的缓存对象
     */
    public static void checkAttachByUrl(Context context, String url, Callback<AppAttachCache> callback){
        ChatAttachWorker.checkAttachByUrl(context, url, callback);
    }
}
