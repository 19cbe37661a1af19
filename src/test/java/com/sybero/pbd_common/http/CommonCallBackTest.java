/*
 * Sends real HTTP requests through CommonCallBack to a local BackendServer and checks what reaches
 * subscribers on the EventBus. The test registers itself as a subscriber. request clears the
 * collected events, posts a form request, then blocks in AppBackend.await until the first event
 * arrives and returns it. Three requests cover a found path, an unknown path answered with 404,
 * and a stopped server. The what value passed in comes back on each event, which lets callers tell
 * requests apart.
 */
package com.sybero.pbd_common.http;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_http.PrRequestManager;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CommonCallBackTest {

    /**
     * Filled by onEvent from the bus and read by request after the wait; only the first entry is
     * used.
     */
    private final List<CommonHttpEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommonHttpEvent event) {
        events.add(event);
    }

    /**
     * This instance must already be registered on the default bus, or no event is ever collected
     * for the wait to see.
     */
    private CommonHttpEvent request(String url, int what) throws Exception {
        events.clear();
        Map<String, String> params = new HashMap<>();
        params.put("billNo", "1305521000000002");
        PrRequestManager.setStringRequest(url, RequestMethod.POST, params, "pbd", what, new CommonCallBack());
        AppBackend.await(() -> !events.isEmpty());
        return events.get(0);
    }

    @Test
    public void eachAnswerReachesTheScreensAsAnEventOfItsRequest() throws Exception {
        BackendServer server = AppBackend.start(0);
        String base = RootApplication.getBaseUrl();
        EventBus.getDefault().register(this);
        try {
            CommonHttpEvent found = request(base + "risk/query_bill_bulletin.htm", 9001);
            assertEquals(9001, found.getWhat());
            // A found bulletin and a 404 both report state code 2, and only the unreachable server
            // reports 1. The 404 case is told apart by its response code and its error text.
            assertEquals(2, found.getStateCode());
            assertTrue(found.isResultOK());
            assertTrue(found.getjObj().contains("江南市中级人民法院"));

            CommonHttpEvent refused = request(base + "risk/no_such_query.htm", 9002);
            assertEquals(2, refused.getStateCode());
            assertEquals(404, refused.getResponseCode());
            assertEquals("no such path: /risk/no_such_query.htm", refused.getErrorMsg());

            // Stopping the server first makes the third request fail at the connection rather than
            // get an HTTP answer.
            server.stop();
            CommonHttpEvent unreachable = request(base + "risk/query_bill_bulletin.htm", 9003);
            assertEquals(1, unreachable.getStateCode());
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
