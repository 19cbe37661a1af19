/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): runs downloads on worker threads. */
package com.yanzhenjie.nohttp.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {

    private final ExecutorService mExecutor;

    public DownloadQueue(int threadPoolSize) {
        mExecutor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-Download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        // Unlike NoHttp's queue, this one has no stop, cancelAll or cancelBySign.
        mExecutor.execute(() -> request.download(what, listener));
    }
}
