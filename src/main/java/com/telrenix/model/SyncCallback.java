package com.telrenix.model;

/**
 * 同步与非同步回调方法
 */

public interface SyncCallback<T,S> {
    /**
     * @param code  result code
     * @param error error message if fail
     * @param body  data if success
     */
    void onEvent(int code, String error, T body);

    /**
     * @param code  result code
     * @param error error message if fail
     * @param body1  data if success
     */
    void onSyncEvent(int code, String error, S body1);
}
