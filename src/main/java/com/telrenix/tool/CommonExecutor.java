/*
 * Runs short background tasks on one lazily created, process-wide fixed pool.
 */
package com.telrenix.tool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared background pool for short tasks.
 */
public class CommonExecutor {

    private static volatile CommonExecutor sInstance;

    private final ExecutorService mExecutor;

    private CommonExecutor() {
        // At least two threads, even on a single-core device.
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait instead
        // of adding threads; the threads are daemons, and with core time-out an idle thread ends
        // after 30 seconds.
        mExecutor = new ThreadPoolExecutor(cores, cores, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread thread = new Thread(r, "common_executor");
            thread.setDaemon(true);
            return thread;
        });
        ((ThreadPoolExecutor) mExecutor).allowCoreThreadTimeOut(true);
    }

    public static CommonExecutor getInstance() {
        if (sInstance == null) {
            synchronized (CommonExecutor.class) {
                if (sInstance == null) {
                    sInstance = new CommonExecutor();
                }
            }
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
