/*
 * Delivers worker results to a Callback, either inline or posted to the main thread according to
 * its mSwitchToMainThread flag. It also maps server retCodes to fixed client codes and messages.
 */
package com.telrenix.service.worker;

import android.os.Handler;
import android.os.Looper;

import com.telrenix.model.Callback;
import com.telrenix.service.ProtoBufServiceProxy;

public class WorkerHelper {
    /**
     * A null callback is ignored. When main-thread delivery is requested from another thread, the
     * call is posted, so onEvent runs only after this method returns.
     */
    public static <T> void notifyCallback(final Callback<T> callback, int resultCode, String errorMsg, final T result) {
        if (callback != null) {
            if (callback.mSwitchToMainThread) {
                if (isMainThread()) {
                    // 已经在主线程
                    callback.onEvent(resultCode, errorMsg, result);
                } else {
                    // 切换到主线程
                    getMainHandler().post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    callback.onEvent(resultCode, errorMsg, result);
                                }
                            }
                    );
                }
            } else {
                // 不需要切换线程
                callback.onEvent(resultCode, errorMsg, result);
            }
        }
    }

    public static Handler getWorkerHandler(){
        return ProtoBufServiceProxy.getWorkerHandler();
    }

    public static Handler getMainHandler(){
        return ProtoBufServiceProxy.getMainHandler();
    }

    public static boolean isMainThread() {
        // Checks by comparing threads with the main Looper's thread, which works even on threads
        // that have no Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Only retCodes 1 to 4 with the extension present map to 40001–40004, with fixed texts.
     * Anything else, such as retCode 5, becomes 20400 with message, or with empty text when
     * message is null.
     */
    public static <T> void notifyAndShowErrorMsg(Callback<T> callback, boolean hasExtension, int retCode, String message){
        if(hasExtension && retCode == 3){
            notifyCallback(callback, 40003, "您输入的内容包含敏感词，无法进行此操作", null);
        }else if(hasExtension && retCode ==2){
            notifyCallback(callback, 40002, "服务器维护中，请稍后再试！", null);
        }else if(hasExtension && retCode == 1){
            notifyCallback(callback, 40001, "服务器维护中，请稍后再试！", null);
        }else if(hasExtension && retCode == 4){
            notifyCallback(callback, 40004, "操作失败，添加人数超过本群上限人数", null);
        }else{
            notifyCallback(callback, 20400, message == null ? "" : message, null);
        }
    }
}
