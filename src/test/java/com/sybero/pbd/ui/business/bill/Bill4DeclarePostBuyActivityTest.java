package com.sybero.pbd.ui.business.bill;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.firm.BillFirmPostBuyEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmWaitingRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-DECL-POSTBUY from the 报单 tab, signed in as 10001 (a bank user with the bill permissions): the contact is the
 * user's own number, shown masked; the trade date comes from the next working day; an empty amount is refused; the
 * declaration shows with its values in 我的业务 (B-FIRM-STATES), whose 修改 saves a new amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4DeclarePostBuyActivityTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        // a returning user: the token and the random of an earlier login by code
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aDirectBuyIsDeclaredForTheMaskedContact() throws Exception {
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_zhitbuy).performClick();
        run.settle();
        Bill4DeclarePostBuyActivity screen = run.awaitScreen(Bill4DeclarePostBuyActivity.class);
        TextView date = screen.findViewById(R.id.discount_date);
        run.await(() -> date.length() > 0);
        assertTrue(run.shown(), run.shown().contains("138****8000"));

        run.tap(R.id.submit);
        assertEquals("金额不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.amt)).setText("500");
        run.tap(R.id.publisher_selector);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostBuyActivity.class);
        ((RadioGroup) screen.findViewById(R.id.rg_limit)).getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.rate)).setText("1.85");
        run.tap(R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        // the declaration comes after the rows that the data file holds
        JsonArray kept = run.server.table("bill_post_buy_declare");
        run.await(() -> kept.get(kept.size() - 1).getAsJsonObject().has("mobile"));
        JsonObject row = kept.get(kept.size() - 1).getAsJsonObject();
        assertEquals(row.toString(), "13800138000", row.get("mobile").getAsString());
        assertEquals(row.toString(), "招商银行股份有限公司", row.get("draweeBank").getAsString());
        // a term of 3 months from the trade date: the maturity range that the edit screen shows
        String maturity = java.time.LocalDate.parse(row.get("discountDate").getAsString()).plusMonths(3).toString();
        assertEquals(row.toString(), maturity, row.get("maturityDateFromFormat").getAsString());

        // 我的业务's 待撮合 of 直贴 (a bank's list opens on 转贴): the declaration's amount, term and rate in its row
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        run.settle();
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅"));
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("全部"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.tap(R.id.select3);
        BillHallRun.row(run, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "直贴");
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("500") && run.shown().contains("3月") && run.shown().contains("1.85"));

        // its 修改: the edit screen, filled in, saves the new amount, which the list then shows
        // the row opens its buttons
        BillFirmWaitingRun.openFirstRow(run, R.id.item_update);
        run.tap(R.id.item_update);
        BillFirmPostBuyEditActivity edit = run.awaitScreen(BillFirmPostBuyEditActivity.class);
        ((EditText) edit.findViewById(R.id.amt)).setText("650");
        run.tap(R.id.submit);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("650"));
    }
}
