/*
 * An Executor backed by one worker thread. Tasks wait in an unbounded FIFO queue and run one at a
 * time in submission order. execute, newThread and a() are native methods from the library loaded
 * in the static block, which runs before any instance exists. Field b holds a Thread that the
 * static accessors read and replace.
 */
package com.mobile.auth.c;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class b implements Executor {
    private ExecutorService a;
    private Thread b;

    static Thread access$15500(b executor) {
        return executor.b;
    }

    static Thread access$18300(b executor, Thread thread) {
        executor.b = thread;
        return thread;
    }

    public b(final String taskName) {
        // Core and maximum pool size are both 1, so the pool never grows past a single thread.
        // Because the queue is unbounded, submissions are never rejected for lack of space.
        a = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory() {

                @Override
                public native Thread newThread(Runnable runnable);
            });
    }

    @Override
    public native void execute(Runnable runnable);

    private native boolean a();

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }
}
