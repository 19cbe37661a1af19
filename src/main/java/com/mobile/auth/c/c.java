/*
 * A ticker that runs a task on its own HandlerThread. When the task is non-null, the constructor
 * starts the thread, sets f to true, creates a Handler on the thread's looper, and sends message 1
 * to start it. Message handling and the four control methods are native.
 */
package com.mobile.auth.c;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class c {
    private long b = 500;
    private Runnable e;
    private volatile boolean f;
    private Handler c;
    /**
     * The counter is static, so thread names are unique across all instances in the process: the
     * first ticker is "TimeThread0", the next "TimeThread1".
     */
    private final static AtomicInteger a = new AtomicInteger(0);
    private HandlerThread d;

    static Runnable access$15500(c ticker) {
        return ticker.e;
    }

    static long access$18300(c ticker) {
        return ticker.b;
    }

    public c(long interval, Runnable task) {
        // A non-positive interval, such as 0 or -5, keeps the default of 500.
        if (interval > 0) {
            this.b = interval;
        }
        // With a null task, no thread or Handler is created and f stays false.
        if (task != null) {
            this.e = task;
            d = new HandlerThread("TimeThread" + a.getAndAdd(1));
            d.start();
            f = true;
            c = new Handler(d.getLooper()) {
                @Override
                public native void handleMessage(Message msg);
            };
            c.obtainMessage(1).sendToTarget();
        }
    }

    public native boolean a();

    public native void b();

    public native void c();

    public native void d();

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }
}
