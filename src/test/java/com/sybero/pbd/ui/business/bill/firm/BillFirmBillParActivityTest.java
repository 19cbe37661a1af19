package com.sybero.pbd.ui.business.bill.firm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-FIRM-BILLFACE, signed in as 10002 (a company user): the 闪贴 of a subscribed direct sale in 我的业务 (全部) lists
 * the trade's bill face, a second one is added, both are priced at the trade's rate, accepted and sent to the fast
 * discount, which lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmBillParActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void billFacesArePricedAndSentToFastDiscount() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isCompany()
                && PermissionHelper.getUserPermission().isEbaTrace() && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.tap(R.id.select6);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View row = find(popup, "全部");
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
        // the list of 全部 hides the 修改 that 待撮合 offers a subscription
        BillFirmStatesActivity states = (BillFirmStatesActivity) run.current();
        run.await(() -> states.findViewById(R.id.item_update).getVisibility() == View.GONE);

        // the row opens its buttons, once the list's answers have come
        BillFirmWaitingRun.openFirstRow(run, R.id.item_go_discount);
        run.tap(R.id.item_go_discount);
        run.awaitScreen(BillFirmBillParActivity.class);
        // the trade's bill face entered earlier, which the list loads after a second
        run.await(() -> run.shown().contains("票面金额：80万元"));
        run.tap(R.id.add_bill_par);
        BillFirmAddBillParActivity add = run.awaitScreen(BillFirmAddBillParActivity.class);
        ((EditText) add.findViewById(R.id.amt)).setText("50");
        ((EditText) add.findViewById(R.id.publisher_num)).setText("102100099996");
        ((EditText) add.findViewById(R.id.publisher_name)).setText("中国工商银行股份有限公司");
        run.tap(R.id.confirm);
        run.awaitScreen(BillFirmBillParActivity.class);
        run.tap(R.id.confirm);

        BillFirmParPriceDetailActivity priced = run.awaitScreen(BillFirmParPriceDetailActivity.class);
        assertEquals(2, rows(priced));
        assertTrue(run.shown(), run.shown().contains("1.80%") && run.shown().contains("贴现利息"));
        run.tap(R.id.confirm);

        BillFirmFastDiscountActivity fast = run.awaitScreen(BillFirmFastDiscountActivity.class);
        assertEquals(2, rows(fast));
        assertEquals(2, run.server.table("bill_fumin_deal").size());
        for (JsonElement deal : run.server.table("bill_fumin_deal")) {
            assertEquals(deal.toString(), "eb1", deal.getAsJsonObject().get("ebaid").getAsString());
        }
    }

    /** The bill rows of a screen's list (its adapter's data, without header and footers). */
    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
