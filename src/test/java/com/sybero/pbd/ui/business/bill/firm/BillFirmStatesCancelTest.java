package com.sybero.pbd.ui.business.bill.firm;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.BillFirmStatesAdapter;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-FIRM-STATES: a waiting declaration's 撤单, with the reason asked for, withdraws it; the list turns to 放弃,
 * where the row shows that reason; so for a 转贴 declaration.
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
        run.await(() -> withdrawn(list, "重复申报") != null);
        BillFirmStatesBean row = withdrawn(list, "重复申报");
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

    @Test
    public void aWithdrawnRediscountDeclarationShowsUnderGivenUp() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        // 待撮合 opens on the bank's 转贴: the user's own 转贴卖出 declaration
        run.tap(R.id.bill_status_1);
        run.await(() -> run.shown().contains("中国银行股份有限公司"));
        RecyclerView rows = BillFirmWaitingRun.openFirstRow(run, R.id.item_cancel);
        run.tap(R.id.item_cancel);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext)).setText("额度已满");
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_left_tab).performClick();
        run.settle();

        run.await(() -> withdrawn(rows, "额度已满") != null);
        assertEquals("放弃", withdrawn(rows, "额度已满").getStatus());
        assertEquals("5", run.server.table("bill_repost_offer").get(0).getAsJsonObject().get("sortStatus").getAsString());
    }

    private static BillFirmStatesBean withdrawn(RecyclerView list, String reason) {
        for (BillFirmStatesBean row : ((BillFirmStatesAdapter) list.getAdapter()).getData()) {
            if (reason.equals(row.getReason())) return row;
        }
        return null;
    }
}
