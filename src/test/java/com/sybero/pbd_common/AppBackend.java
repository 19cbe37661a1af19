package com.sybero.pbd_common;

import android.app.Application;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_utils.util.AppUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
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
        PrRequestManager.init(app, new HttpBaseRequestBean());
        return server;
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
