/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): runs requests on worker threads and calls back on the main thread. */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> mRequests = Collections.synchronizedSet(new LinkedHashSet<Request<?>>());
    private final ExecutorService mExecutor;

    public RequestQueue(int threadPoolSize) {
        // Here requests run in the order they are added, and the queue has no start or stop;
        // NoHttp's queue orders requests by each one's priority and must be started, and can be
        // stopped.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-Request");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true); // idle workers end; the next request starts them again
        mExecutor = executor;
    }

    /**
     * A canceled request gets no more callbacks.
     */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        mRequests.add(request);
        mExecutor.execute(() -> {
            if (request.isCanceled()) {
                mRequests.remove(request);
                return;
            }
            post(request, () -> listener.onStart(what));
            final Response<T> response = request.perform();
            // it stays pending (and can be canceled) until its answer is handled
            mHandler.post(() -> {
                mRequests.remove(request);
                if (request.isCanceled()) return;
                if (response.isSucceed()) listener.onSucceed(what, response);
                else listener.onFailed(what, response);
                listener.onFinish(what);
            });
        });
    }

    private void post(final Request<?> request, final Runnable runnable) {
        mHandler.post(() -> {
            if (!request.isCanceled()) runnable.run();
        });
    }

    public void cancelBySign(Object sign) {
        for (Request<?> request : pending()) {
            request.cancelBySign(sign);
        }
    }

    public void cancelAll() {
        for (Request<?> request : pending()) {
            request.cancel();
        }
    }

    private List<Request<?>> pending() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }
}
