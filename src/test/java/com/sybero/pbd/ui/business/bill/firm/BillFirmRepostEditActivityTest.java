package com.sybero.pbd.ui.business.bill.firm;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-FIRM-EDIT of a 转贴 declaration, signed in as 10001 (a bank user, whose 我的业务 opens on 转贴卖出): the seeded
 * row shows its amount, its 修改 fills the edit screen from the declaration's detail, and the new amount, saved,
 * shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmRepostEditActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aRediscountSaleIsEditedFromItsRow() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isBank()
                && PermissionHelper.getUserPermission().isBbaTrace() && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("中国银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("转贴") && run.shown().contains("卖出") && run.shown().contains("0.1"));
        // only the user's own waiting declaration, not the other banks' offers of the hall
        assertEquals(1, ((RecyclerView) run.current().findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        // the row opens its buttons
        BillFirmWaitingRun.openFirstRow(run, R.id.item_update);
        run.tap(R.id.item_update);
        BillFirmRepostEditActivity edit = run.awaitScreen(BillFirmRepostEditActivity.class);
        EditText amt = edit.findViewById(R.id.amt);
        run.await(() -> amt.length() > 0);
        assertEquals("0.1", amt.getText().toString());
        assertTrue(run.shown(), run.shown().contains("转贴卖出修改"));
        amt.setText("0.3");
        run.tap(R.id.submit);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("0.3"));
        JsonObject row = run.server.table("bill_repost_offer").get(0).getAsJsonObject();
        assertEquals(row.toString(), "0.3", row.get("declareAmount").getAsString());
    }
}
