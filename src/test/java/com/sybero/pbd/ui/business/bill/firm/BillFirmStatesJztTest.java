/*
 * Signs in with token pt10001, opens the bill_status_2 list through BillFirmWaitingRun.direct and
 * opens its first row, then taps its cancel-deal button. The reason's dialog appears only once the
 * status check answers, so reasonDialog polls the latest dialog for its text field; after the
 * reason is sent, cancelled searches the adapter's rows for that reason.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.widget.adapters.BillFirmStatesAdapter;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * B-FIRM-STATES: a witnessed (见证通) trade under 交易中, its 撤单 checked by the witness account's status and then,
 * with a reason, cancelled: the list turns to 放弃, where the row carries that reason.
 */
@RunWith(RobolectricTestRunner.class)
public class BillFirmStatesJztTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aWitnessedTradeIsCheckedThenCancelledWithItsReason() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        BillFirmWaitingRun.direct(run, R.id.bill_status_2);
        // Waits until AppBackend reports nothing waiting and the counterparty's name shows, so the
        // row clicked next is the loaded one.
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("中国工商银行股份有限公司"));
        BillFirmWaitingRun.row(run, 0).performClick();
        run.settle();

        run.tap(R.id.item_cancel_deal);
        run.await(() -> reasonDialog() != null);
        ((EditText) reasonDialog().findViewById(R.id.edittext)).setText("双方协商取消");
        reasonDialog().findViewById(R.id.mydialog_left_tab).performClick();
        run.settle();

        RecyclerView list = run.current().findViewById(R.id.recycle_view);
        // The list turns to 放弃 only after the cancel's answer, so the row with the reason is
        // awaited before its status is checked.
        run.await(() -> cancelled(list) != null);
        assertEquals("放弃", cancelled(list).getStatus());
        JsonObject kept = run.server.table("bill_post_buy_declare").get(0).getAsJsonObject();
        // The stored declaration keeps its buy batch id after the cancel; the JSON is the failure
        // message.
        assertEquals(kept.toString(), "B9202", kept.get("buyBatchId").getAsString());
    }

    /** The reason's dialog, once the status check has answered. */
    private static Dialog reasonDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog without the edittext field is not yet the reason's dialog, so null
        // keeps the wait going.
        return d != null && d.isShowing() && d.findViewById(R.id.edittext) != null ? d : null;
    }

    private static BillFirmStatesBean cancelled(RecyclerView list) {
        for (BillFirmStatesBean row : ((BillFirmStatesAdapter) list.getAdapter()).getData()) {
            if ("双方协商取消".equals(row.getReason())) return row;
        }
        return null;
    }
}
