package com.sybero.pbd.ui.business.bill.firm;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.widget.adapters.BillFirmStatesAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-FIRM-STATES: a waiting declaration's 撤单, with the reason asked for, withdraws it; the list turns to 放弃,
 * where the row shows that reason.
 */
@RunWith(RobolectricTestRunner.class)
public class BillFirmStatesCancelTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aWithdrawnDeclarationShowsUnderGivenUpWithItsReason() throws Exception {
        run = BillFirmWaitingRun.start();
        run.tap(R.id.item_cancel);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext)).setText("重复申报");
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_left_tab).performClick();
        run.settle();

        // the list is asked for again under 放弃 once the answer has come; its row then carries the reason
        RecyclerView list = run.current().findViewById(R.id.recycle_view);
        run.await(() -> withdrawn(list) != null);
        BillFirmStatesBean row = withdrawn(list);
        assertEquals("放弃", row.getStatus());
        // the declaration comes after the rows that the data file holds
        JsonArray table = run.server.table("bill_post_buy_declare");
        JsonObject kept = table.get(table.size() - 1).getAsJsonObject();
        assertEquals(kept.toString(), "重复申报", kept.get("reason").getAsString());

        // the row, opened, under the status filter's 放弃
        BillFirmWaitingRun.row(run, 0).performClick();
        run.settle();
        String shown = run.shown();
        assertTrue(shown, shown.contains("放弃\n") && shown.contains(BillFirmWaitingRun.BANK) && shown.contains("重复申报"));
    }

    private static BillFirmStatesBean withdrawn(RecyclerView list) {
        for (BillFirmStatesBean row : ((BillFirmStatesAdapter) list.getAdapter()).getData()) {
            if ("重复申报".equals(row.getReason())) return row;
        }
        return null;
    }
}
