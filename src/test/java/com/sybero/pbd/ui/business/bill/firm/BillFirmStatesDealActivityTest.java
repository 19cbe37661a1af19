/*
 * Starts from BillFirmWaitingRun.start's waiting declaration, opens its offers' screen, disagrees
 * with the first offer giving a reason and agrees to the second through BillSelectPayTypeActivity,
 * then checks rows 0 and 1 of the server's bill_firm_deals table for each answer.
 */
package com.sybero.pbd.ui.business.bill.firm;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillSelectPayTypeActivity;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-FIRM-DEALS: the counterparties' offers on a waiting batch; one is disagreed with a reason, the other, of a
 * witnessed trade, is agreed through the choice of the settlement mode, after which the offers' screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmStatesDealActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void anOfferIsDisagreedAndAnotherAgreedWithItsSettlementMode() throws Exception {
        run = BillFirmWaitingRun.start();
        run.tap(R.id.item_deal);
        run.awaitScreen(BillFirmStatesDealActivity.class);
        // The counterparty's name is awaited so the offers have loaded before their rows are used.
        run.await(() -> run.shown().contains("浙江东方贸易有限公司"));

        BillFirmWaitingRun.row(run, 0).findViewById(R.id.item_btn_disagree).performClick();
        run.settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext)).setText("利率偏高");
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_left_tab).performClick();
        run.settle();
        // The row's answer changes only after the disagreement is sent, so it is awaited, then
        // asserted again with the shown text as the message.
        run.await(() -> BillFirmWaitingRun.answered(run, 0, "不同意"));
        assertTrue(run.shown(), BillFirmWaitingRun.answered(run, 0, "不同意"));
        JsonObject disagreed = run.server.table("bill_firm_deals").get(0).getAsJsonObject();
        assertEquals(disagreed.toString(), "利率偏高", disagreed.get("reason").getAsString());

        BillFirmWaitingRun.row(run, 1).findViewById(R.id.item_btn_agree).performClick();
        run.settle();
        BillSelectPayTypeActivity mode = run.awaitScreen(BillSelectPayTypeActivity.class);
        // the counterparty's witness accounts have been asked for: none is open
        run.await(() -> "去开通".contentEquals(((TextView) mode.findViewById(R.id.go_xy_pay)).getText()));
        // layout_rb_none picks the mode without a witness account, which the assertions below
        // expect stored as acceptTradeType 0.
        run.tap(R.id.layout_rb_none);
        run.tap(R.id.submit);
        run.awaitScreen(BillFirmStatesActivity.class);
        JsonObject agreed = run.server.table("bill_firm_deals").get(1).getAsJsonObject();
        // states 1 is what the agreed offer is expected to hold; the JSON is the failure message.
        assertEquals(agreed.toString(), 1, agreed.get("states").getAsInt());
        assertEquals(agreed.toString(), "0", agreed.get("acceptTradeType").getAsString());
    }
}
