/*
 * Drives the credit process screens under Robolectric against a backend started for each test.
 * Each test builds its activities, waits until list rows arrive from that backend, clicks controls
 * inside the rows, and then checks either the rows left on screen or the records in the backend's
 * tables. Controllers opened through open are kept so tearDown can take each one down before the
 * backend stops. setUp caches userType "1" before any screen is built, and open, rows and text are
 * the helpers the tests share.
 */
package com.dz.credit.ui.process;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.CreditBaseBean;
import com.dz.credit.R;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.utils.ImageUtil;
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

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CreditProcessScreensTest {

    /**
     * Started in setUp and stopped in tearDown, so each test starts its own backend; tests read
     * its tables to see what the screens sent.
     */
    private BackendServer server;
    /**
     * Every controller passed to open, in the order opened, so tearDown can pause, stop and
     * destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the screens' first requests already have a
        // backend to reach.
        server = AppBackend.start(0);
        // Set before any screen is created, so the value is in the cache when the screens start.
        SPUtils.saveStringToCache("userType", "1");
    }

    @After
    public void tearDown() {
        // Screens go through pause, stop and destroy in lifecycle order, and only then is the
        // backend stopped.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        server.stop();
    }

    /**
     * Records the controller for teardown, then setup() runs create, start, postCreate, resume and
     * visible and returns the live activity.
     */
    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Counts the adapter's data items rather than laid-out child views, so it can be non-zero
     * before any row view exists; the cast fails if the adapter is not a BaseQuickAdapter, and a
     * null adapter throws.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Reads the TextView with that id under the given view; it throws if the id is missing there
     * or names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePushListOfADeclarationDropsAnIgnoredQuote() throws Exception {
        // as the declaration hands it on
        CreditBaseBean declared = new CreditBaseBean();
        // Id "CD1", type "1" and direction "1" are the only fields set on the bean passed through
        // the "data" extra.
        declared.setId("CD1");
        declared.setType("1");
        declared.setDirection("1");
        Activity push = open(Robolectric.buildActivity(CreditPushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditPushActivity.class).putExtra("data", declared)));
        RecyclerView list = push.findViewById(R.id.rv_push);
        // The push screen loads its list asynchronously, so this waits for exactly one row before
        // reading child 0.
        AppBackend.await(() -> rows(list) == 1);
        assertEquals("华东农商行", text(list.getChildAt(0), R.id.tv_company_name));

        // Child 0 is the only row, and its ignore control is clicked.
        list.getChildAt(0).findViewById(R.id.tv_ignore).performClick();
        AppBackend.await(() -> rows(list) == 0);
        // Ignoring removes the record from the backend's credit_push table as well as the row from
        // the list.
        assertEquals(0, server.table("credit_push").size());
    }

    @Test
    public void theProcessShowsCounterpartiesAndPushesAndAcceptsAPush() throws Exception {
        // as 我的授信 opens it for a waiting order of its own
        Activity menu = open(Robolectric.buildActivity(Activity.class));
        // startProcessUI starts its intent from the bare menu activity; Robolectric records that
        // intent instead of launching it, and the next line builds the process screen from it.
        CreditProcessActivity.startProcessUI(menu, "CD1", "SX20240101", null, 0, 0, true, true);
        Activity process = open(Robolectric.buildActivity(CreditProcessActivity.class, shadowOf(menu).getNextStartedActivity()));
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        RecyclerView pushes = process.findViewById(R.id.rv_push);
        // The counterparty list and the push list fill independently, so the wait covers both
        // before either is read.
        AppBackend.await(() -> rows(rivals) == 1 && rows(pushes) == 1);

        assertEquals("华东农村商业银行", text(rivals.getChildAt(0), R.id.tv_company_name));
        // Both descriptions sit outside the lists, so they are found from the window's decor view;
        // endsWith skips whatever text comes before the count.
        assertTrue(text(process.getWindow().getDecorView(), R.id.tv_rival_desc).endsWith("共收到1笔对手单"));
        assertTrue(text(process.getWindow().getDecorView(), R.id.tv_push_desc).endsWith("共收到1笔推送单"));

        pushes.getChildAt(0).findViewById(R.id.tv_push_accept).performClick();
        AppBackend.await(() -> server.table("credit_process").size() == 1);
        // Accepting sends one record to credit_process: applyId is the "CD1" passed to
        // startProcessUI, buyId is "CP1", and doFlag is "1".
        JsonObject sent = server.table("credit_process").get(0).getAsJsonObject();
        assertEquals("CD1", sent.get("applyId").getAsString());
        assertEquals("CP1", sent.get("buyId").getAsString());
        assertEquals("1", sent.get("doFlag").getAsString());
    }

    @Test
    public void acceptingACounterpartyLetsItsMaterialsBeUploaded() throws Exception {
        Activity menu = open(Robolectric.buildActivity(Activity.class));
        CreditProcessActivity.startProcessUI(menu, "CD1", "SX20240101", null, 0, 0, true, true);
        Activity process = open(Robolectric.buildActivity(CreditProcessActivity.class, shadowOf(menu).getNextStartedActivity()));
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        // Waiting for child 0 as well is needed because rows can report one item before the
        // RecyclerView has laid out a row view.
        AppBackend.await(() -> rows(rivals) == 1 && rivals.getChildAt(0) != null);

        rivals.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        // The upload control is checked for visibility only after the accept has been answered,
        // and child 0 is fetched again on every check rather than kept.
        AppBackend.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_upload_material).isShown());
        rivals.getChildAt(0).findViewById(R.id.tv_upload_material).performClick();
        // The click starts CreditMaterialUploadActivity, which is checked through the class name
        // in the intent Robolectric recorded.
        assertEquals(CreditMaterialUploadActivity.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUploadedMaterialIsDeletedAfterConfirmation() throws Exception {
        // The image loader is initialised before the upload screen is created.
        ImageUtil.initImageLoader(RuntimeEnvironment.getApplication());
        Activity process = open(Robolectric.buildActivity(Activity.class));
        // The plain activity serves only as the caller whose started intent is captured for the
        // next line.
        CreditMaterialUploadActivity.startUploadUI(process, "REL1", false, 2);
        Activity upload = open(Robolectric.buildActivity(CreditMaterialUploadActivity.class, shadowOf(process).getNextStartedActivity()));
        RecyclerView photos = upload.findViewById(R.id.rv_photos);
        // two uploaded pictures and the add cell
        AppBackend.await(() -> rows(photos) == 3);

        // Deleting the first picture only opens a confirmation dialog, and nothing is removed
        // until tv_btn_2 in that dialog is clicked.
        photos.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_btn_2).performClick();
        // After confirming, three cells become two: the one remaining picture and the add cell.
        AppBackend.await(() -> rows(photos) == 2);
        // Only the record with fileId F2 is left, so the first cell's picture is the one deleted
        // on the backend.
        assertEquals(1, server.table("credit_material").size());
        assertEquals("F2", server.table("credit_material").get(0).getAsJsonObject().get("fileId").getAsString());
    }
}
