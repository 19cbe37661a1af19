package com.sybero.pbd_common;

import android.app.Application;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_utils.util.AppUtils;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in and points the app at it, as the program's start does. */
public final class AppBackend {

    private AppBackend() {
    }

    /** port 0: any free one; screens that read R.string.base_url need its port, 18080. */
    public static BackendServer start(int port) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        RootApplication.setVersion("1.0");
        BackendServer server = new BackendServer(new File("stubs/server/data.json"));
        RootApplication.setBaseUrl(server.start(port));
        // the requests that an earlier test left in flight call back no more (their answers would reach this
        // test's main looper), before a new queue takes their place
        if (queue() != null) PrRequestManager.cancelAll();
        PrRequestManager.init(app, new HttpBaseRequestBean());
        return server;
    }

    private static RequestQueue queue() throws ReflectiveOperationException {
        Field queue = PrRequestManager.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        return (RequestQueue) queue.get(null);
    }

    /** How many requests of the HTTP queue wait for their answer to be handled (a request leaves it once it is). */
    public static int waiting() {
        try {
            Field requests = RequestQueue.class.getDeclaredField("mRequests");
            requests.setAccessible(true);
            return ((Set<?>) requests.get(queue())).size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until done holds, for at most fifteen seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }
}
