/*
 * Opens factoring screens one at a time through Robolectric ActivityControllers against a fake
 * backend, without the login and navigation used by the AppRun tests. The first test gives
 * FactoringPushActivity a declaration bean and accepts the pushed quote. It checks the
 * factor_process row sent and the started intent, then builds BusinessProcessActivity from that
 * intent and counts its counterparties. The second test drives FactoringSearchActivity through a
 * missing rate, a matching term and a term with no match. Every opened controller is kept in
 * screens so that tearDown can destroy it before the server stops.
 */
package com.sybero.factoring.ui.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.AppStart;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.factoring.ui.tool.FactoringSearchActivity;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class FactoringProcessScreensTest {

    private BackendServer server;
    private Application app;
    /**
     * Holds every controller opened by open, in opening order, for tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The returned BackendServer is the one whose tables the assertions below read.
        server = AppBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // userType 1 is cached before any screen is built, so every screen created in a test
        // starts with it.
        SPUtils.saveStringToCache("userType", "1");
    }

    @After
    public void tearDown() {
        // setup left each screen resumed, so each is paused, stopped and destroyed in turn; the
        // server is stopped only after all screens are gone.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        server.stop();
    }

    /**
     * The controller is recorded before setup so tearDown covers it even if setup throws. setup
     * runs create, start and resume and makes the activity visible, so its views exist when it is
     * returned.
     */
    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Counts the adapter's data rather than the RecyclerView's children, so rows not yet laid out
     * still count. The cast expects every list here to use a BaseQuickAdapter.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void acceptingAPushedQuoteOpensTheProcessWithItsCounterparties() throws Exception {
        // The app's routes are registered on the application before the push screen is built.
        AppStart.routes(app);
        // as the declaration hands it on
        FactoringPushInfoBean declared = new FactoringPushInfoBean();
        // FD1 is the id that the accept below must send back as applyId.
        declared.setId("FD1");
        declared.setApplyNo("BL20240031");
        declared.setFactorType("1");
        declared.setDirection("0");
        Activity push = open(Robolectric.buildActivity(FactoringPushActivity.class,
                new Intent(app, FactoringPushActivity.class).putExtra("data", declared)));
        RecyclerView pushes = push.findViewById(R.id.rv_push);
        // Exactly one pushed row is expected from the backend for this declaration.
        AppBackend.await(() -> rows(pushes) == 1);
        assertEquals("南方商业保理有限公司", text(pushes.getChildAt(0), R.id.tv_company_name));

        pushes.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        // Accepting posts one factor_process row: applyId is the declaration's id, buyId is the
        // accepted quote FQ11, and doFlag is 2.
        AppBackend.await(() -> server.table("factor_process").size() == 1);
        JsonObject sent = server.table("factor_process").get(0).getAsJsonObject();
        assertEquals("FD1", sent.get("applyId").getAsString());
        assertEquals("FQ11", sent.get("buyId").getAsString());
        assertEquals("2", sent.get("doFlag").getAsString());

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // gets it.
        AppBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessProcessActivity.class.getName(), next.getComponent().getClassName());
        // The process screen is built from the very intent the accept produced, so it receives the
        // same extras.
        Activity process = open(Robolectric.buildActivity(BusinessProcessActivity.class, next));
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        // the accepted offer joins the counterparties
        AppBackend.await(() -> rows(rivals) == 2);
        assertEquals(2, rows(rivals));
        // The first row is the first laid-out child, in the adapter's data order.
        assertEquals("苏南精密制造有限公司", text(rivals.getChildAt(0), R.id.tv_company_name));
    }

    /**
     * Clicks the selector, then the index-th entry of the latest dialog's list, built through
     * getView with no recycled view. Unlike the AppRun versions, it does not settle afterwards.
     */
    private void pick(Activity screen, int id, int index) {
        screen.findViewById(id).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        items.getAdapter().getView(index, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
    }

    @Test
    public void theProductMatchNeedsARateAndFindsTheOffersOfTheTerm() throws Exception {
        Activity match = open(Robolectric.buildActivity(FactoringSearchActivity.class));
        match.findViewById(R.id.tv_search).performClick();
        // With no rate chosen, searching only raises this toast; the latest toast's text is read.
        assertEquals("点击选择利率", ShadowToast.getTextOfLatestToast());

        // Index 0 picks the first rate in the dialog.
        pick(match, R.id.tv_rate, 0);
        ((TextView) match.findViewById(R.id.edt_deadline)).setText("90");
        match.findViewById(R.id.tv_search).performClick();
        RecyclerView offers = match.findViewById(R.id.rv_info);
        AppBackend.await(() -> rows(offers) == 1);
        // tv_title is read from the decor view, so the whole window is searched for it.
        assertEquals("为您匹配到如下产品", text(match.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("苏南精密制造有限公司", text(offers.getChildAt(0), R.id.tv_company_name));

        // another term: nothing matches, and the conditions come back
        match.onBackPressed();
        ((TextView) match.findViewById(R.id.edt_deadline)).setText("30");
        match.findViewById(R.id.tv_search).performClick();
        // With term 30 no offer matches, and a dialog holding tv_confirm appears; the await waits
        // until that dialog exists.
        AppBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // isShown is true only when the conditions layout and all of its ancestors are visible.
        assertTrue(match.findViewById(R.id.ll_search_condition).isShown());
    }
}
