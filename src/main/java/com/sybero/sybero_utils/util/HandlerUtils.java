/*
 * Gives a Handler bound to the main looper that passes each message to a listener it holds only
 * weakly. A screen can therefore post delayed messages without the Handler keeping the screen
 * alive. The caller must keep a strong reference to the listener, for example by having the
 * activity implement it; otherwise, messages are dropped silently once the listener is collected.
 */
package com.sybero.sybero_utils.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 持有监听者弱引用的 Handler，避免 Activity 泄漏
 */
public class HandlerUtils {

    private HandlerUtils() {
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    /**
     * 在主线程处理消息，监听者被回收后消息被丢弃
     */
    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        public HandlerHolder(OnReceiveMessageListener listener) {
            // Binding to the main looper makes handleMessage run on the main thread, whichever
            // thread builds the holder.
            super(Looper.getMainLooper());
            mListenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = mListenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }
}
