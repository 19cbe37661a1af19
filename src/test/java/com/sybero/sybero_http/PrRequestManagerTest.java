/*
 * Sends string requests through PrRequestManager to a local BackendServer loaded from
 * stubs/server/data.json, and checks which callback each outcome reaches. Each request carries a
 * numbered what code, and the shared callback appends one line per outcome to results; awaitResult
 * then polls until a line appears. One test posts parameters and reads the JSON answer, then
 * checks the request is no longer loading. The other aims at a closed port, checks the refusal
 * goes to connectFailed and is counted, and reloads it by its code.
 */
package com.sybero.sybero_http;

import android.app.Application;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_utils.util.AppUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class PrRequestManagerTest {

    private BackendServer server;
    private String baseUrl;
    /**
     * Holds outcomes as "response", "network" or "connect" followed by the what code, so
     * assertions compare plain strings.
     */
    private final List<String> results = new ArrayList<>();

    private final BaseHttpStringCallBack callBack = new BaseHttpStringCallBack() {
        @Override
        public void onResponse(int what, String response) {
            results.add("response " + what + " " + response);
        }

        @Override
        public void networkFailed(int what, Exception e) {
            results.add("network " + what);
        }

        @Override
        public void connectFailed(int what, Exception e) {
            results.add("connect " + what);
        }
    };

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        RootApplication.setVersion("1.0");
        server = new BackendServer(new File("stubs/server/data.json"));
        // start(0) lets the server pick a free port and returns the base URL that request paths
        // are appended to.
        baseUrl = server.start(0);
        PrRequestManager.init(app, new HttpBaseRequestBean());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times 50 ms apart, about five seconds, idling the main looper each round so
     * callbacks posted to it run. On timeout it returns quietly, and the later results.get(0)
     * throws IndexOutOfBoundsException.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void postedParametersReachTheServerAndItsAnswerTheCallback() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("batchId", "B20261201");
        // The what code 7 comes back as the callback's first argument, which is how this answer is
        // matched to the request.
        PrRequestManager.setStringRequest(baseUrl + "bill/mobile/eba/fasklink/list_price_info.htm", RequestMethod.POST,
                params, "common", 7, null, PrRequestManager.RequestType.COMMON, callBack);
        awaitResult();

        String result = results.get(0);
        assertTrue(result, result.startsWith("response 7 "));
        // Cutting the "response 7 " prefix leaves the raw body the server sent.
        JSONObject body = new JSONObject(result.substring("response 7 ".length()));
        assertTrue(body.getBoolean("success"));
        // The stubbed bill for batch B20261201 holds two prices.
        assertEquals(2, body.getJSONObject("data").getJSONObject("bill").getJSONArray("prices").length());
        // After its answer the request is no longer held as loading under code 8's neighbour 7; a
        // null here shows it was removed.
        assertNull(PrRequestManager.getLoadingRequest(7));
    }

    @Test
    public void aRefusedConnectionIsKeptForReload() throws Exception {
        int port;
        // Binding port 0 yields a free port, and the socket is closed at once, so the request
        // below finds nothing listening and its connection is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        PrRequestManager.setStringRequest("http://127.0.0.1:" + port + "/x.htm", RequestMethod.POST,
                new HashMap<>(), "common", 8, null, PrRequestManager.RequestType.COMMON, callBack);
        awaitResult();

        assertEquals("connect 8", results.get(0));
        // The refused request is kept for reload, making one error request in all.
        assertEquals(1, PrRequestManager.getErrorRequestCount());

        // Clearing results makes awaitResult wait for the reload's own outcome instead of
        // returning on the old line.
        results.clear();
        // The reload resends to the same closed port, so it fails the same way with the same code.
        PrRequestManager.reloadErrorRequest(8);
        awaitResult();
        assertEquals("connect 8", results.get(0));
    }
}
