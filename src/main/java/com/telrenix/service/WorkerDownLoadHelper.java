/*
 * Delivers results to a Callback on the thread it asks for, and maps server result codes to fixed
 * error messages. The worker handler belongs to the download service and the main handler to the
 * main service, both taken from ProtoBufServiceProxy.
 */
package com.telrenix.service;

import android.os.Handler;
import android.os.Looper;

import com.telrenix.model.Callback;

public class WorkerDownLoadHelper {
    /**
     * A null callback is ignored. When mSwitchToMainThread is set, the event runs inline if the
     * caller is already on the main thread and is otherwise posted to the main handler, so it
     * arrives later. Without the flag it runs at once on the caller's thread.
     */
    public static <T> void notifyCallback(final Callback<T> callback, final int errorCode, final String errorMsg, final T data) {
        if (callback != null) {
            if (callback.mSwitchToMainThread) {
                if (isMainThread()) {
                    callback.onEvent(errorCode, errorMsg, data);
                } else {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onEvent(errorCode, errorMsg, data);
                        }
                    });
                }
            } else {
                callback.onEvent(errorCode, errorMsg, data);
            }
        }
    }

    public static Handler getWorkerHandler() {
        return ProtoBufServiceProxy.getDownWorkerHandler();
    }

    public static Handler getMainHandler() {
        return ProtoBufServiceProxy.getMainHandler();
    }

    /**
     * Compares the current thread with the main looper's thread. notifyCallback uses this to skip
     * posting when no switch is needed.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 根据错误码提示消息
     *
     * @param callback 回调
     * @param isReCode 是否给定的是错误码
     * @param errorCode 错误码或者errorMsg索引
     * @param errorMsg errorMsg
     */
    public static <T> void notifyAndShowErrorMsg(final Callback<T> callback, boolean isReCode ,final int errorCode, String errorMsg) {
        // Codes 3, 2 and 1 map to 40003, 40002 and 40001 only when isReCode is true; 2 and 1 share
        // one message. For example, isReCode false with errorCode 3 falls through to 20400 with
        // the given text. Data is always null.
        if(isReCode && errorCode == 3){
            notifyCallback(callback, 40003, "您输入的内容包含敏感词，无法进行此操作", null);
        } else if(isReCode && errorCode == 2){
            notifyCallback(callback, 40002, "服务器维护中，请稍后再试！", null);
        } else if(isReCode && errorCode == 1){
            notifyCallback(callback, 40001, "服务器维护中，请稍后再试！",null);
        } else {
            if(errorMsg == null){
                errorMsg = "";
            }
            notifyCallback(callback, 20400, errorMsg, null);
        }
    }
}
