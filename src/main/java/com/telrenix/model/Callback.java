package com.telrenix.model;

/**
 * 回调接口
 */

public abstract class Callback<T> {
    /**
     * @param code  result code
     * @param error error message if fail
     * @param body  data if success
     */
    public abstract void onEvent(int code, String error, T body);

    /**
     * Defaults to true. The one-argument constructor is the only way to clear it.
     */
    public boolean mSwitchToMainThread = true;
    
    public Callback() {
        
    }

    /**
     * @param switchToMainThread  check if callback switch to main thread
     */
    public Callback(boolean switchToMainThread) {
        this.mSwitchToMainThread = switchToMainThread;
    }

}
