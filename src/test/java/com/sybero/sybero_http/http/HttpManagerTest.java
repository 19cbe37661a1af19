/*
 * Checks that HttpManager.doHttp calls the BillApi method named by the path against a local
 * BackendServer and delivers the answer to a main-looper Handler. The setup passes the server's
 * URL to HttpContent.init, so the request reaches the stub that records each path; the test polls
 * the looper until a message arrives, then reads its fields.
 */
package com.sybero.sybero_http.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dz.sybero_comm.api.BillApi;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class HttpManagerTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(new File("stubs/server/data.json"));
        HttpContent.init(RuntimeEnvironment.getApplication(), server.start(0), null, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theServiceMethodNamedByThePathAnswersOnTheHandler() throws Exception {
        List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message, since the looper recycles the original
                // once handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("batchId", "B20261201");
        HttpManager.doHttp(BillApi.class, "/bill/mobile/eba/fasklink/list_price_info.htm", params, 42, handler);
        // Up to 100 polls 50 ms apart, idling the main looper each round so the handler runs on
        // this thread.
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        Message answer = messages.get(0);
        // what carries a fixed code, arg1 the 42 given to doHttp, and obj the parsed JSON body.
        assertEquals(1000001, answer.what);
        assertEquals(42, answer.arg1);
        JsonObject body = (JsonObject) answer.obj;
        assertEquals("银票", body.getAsJsonObject("data").getAsJsonObject("bill").get("billType").getAsString());
        // The first request the server saw is exactly the path passed to doHttp.
        assertEquals("/bill/mobile/eba/fasklink/list_price_info.htm", server.requests().get(0));
    }
}
