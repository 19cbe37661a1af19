/*
 * Drives the app through BillFirmWaitingRun to the opened waiting direct-buy row, taps its push
 * item and waits for the pushed offers to show. The first test accepts row 0, waits until it shows
 * 同意 in place of its buttons, and reads the record that the fake server stored in its
 * bill_firm_push_accept table. It then rejects row 1 and checks that the table still holds one
 * record. The second test finishes the screen and checks that EventBus is left with no subscriber
 * for BillFirmStatesPushEvent.
 */
package com.sybero.pbd.ui.business.bill.firm;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.greenrobot.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B-FIRM-PUSH: the offers that the platform pushes for a waiting batch; one is accepted, the other rejected. */
@RunWith(RobolectricTestRunner.class)
public class BillFirmStatesPushActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aPushIsAcceptedAndAnotherRejected() throws Exception {
        run = BillFirmWaitingRun.start();
        run.tap(R.id.item_push);
        run.awaitScreen(BillFirmStatesPushActivity.class);
        run.await(() -> run.shown().contains("上海恒通电子有限公司"));

        BillFirmWaitingRun.row(run, 0).findViewById(R.id.item_btn_agree).performClick();
        run.settle();
        // The await gives the accept answer time to arrive; the assert after it then reports the
        // shown text if it never did.
        run.await(() -> BillFirmWaitingRun.answered(run, 0, "同意"));
        assertTrue(run.shown(), BillFirmWaitingRun.answered(run, 0, "同意"));
        // The stored record pairs the pushed offer's id P1 with the batch B9001 that
        // BillFirmWaitingRun declared.
        JsonObject accepted = run.server.table("bill_firm_push_accept").get(0).getAsJsonObject();
        assertEquals(accepted.toString(), "P1", accepted.get("sellId").getAsString());
        assertEquals(accepted.toString(), "B9001", accepted.get("buyId").getAsString());

        BillFirmWaitingRun.row(run, 1).findViewById(R.id.item_btn_disagree).performClick();
        run.settle();
        assertTrue(run.shown(), BillFirmWaitingRun.answered(run, 1, "不同意"));
        // Rejecting adds nothing to the accept table, so its size stays at the 1 from the
        // acceptance above.
        assertEquals(1, run.server.table("bill_firm_push_accept").size());
    }

    @Test
    public void theClosedListsRowsNoLongerTakeTheAcceptedEvent() throws Exception {
        run = BillFirmWaitingRun.start();
        run.tap(R.id.item_push);
        run.awaitScreen(BillFirmStatesPushActivity.class);
        run.await(() -> run.shown().contains("上海恒通电子有限公司"));

        run.current().finish();
        run.settle();
        // Once the screen has finished, no registered list may still receive the accepted event
        // for its closed rows.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(BillFirmStatesPushEvent.class));
    }
}
