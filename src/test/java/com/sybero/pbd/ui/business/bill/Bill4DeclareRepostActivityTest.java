/*
 * Declares a rediscount buy from the 报单 tab as user 10001. The test fills amount, rate and term,
 * and picks a bank type in a dialog so the due date fills. It then confirms, checks the codes of
 * the new backend row, and follows 直贴厅 to 我的业务's list, where the buy must appear under 买入 only.
 * inDialog waits for a showing dialog that holds the text and clicks the nearest clickable view
 * around it.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-DECL-REPOST from the 报单 tab, signed in as 10001: a 转贴买入 is a 买断, sent as a buy (2001), and 我的业务's 转贴 list
 * shows it under 买入, not under 卖出.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4DeclareRepostActivityTest {

    /**
     * A fresh run is set in signedIn and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        // The cached token and random make the app start as the returning user 10001.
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

    /** Taps the text in the dialog shown last (or the nearest clickable view around it). */
    private void inDialog(String text) throws Exception {
        // The dialog appears after the tap that opens it, so inDialog waits until one is showing
        // and holds the text.
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        // The click goes to the matched view or its nearest clickable parent, since a label alone
        // need not take clicks.
        v.performClick();
        run.settle();
    }

    @Test
    public void aRediscountBuyIsAnOutrightBuyListedUnderBuy() throws Exception {
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_ztbuy).performClick();
        run.settle();
        Bill4DeclareRepostActivity screen = run.awaitScreen(Bill4DeclareRepostActivity.class);
        ((EditText) screen.findViewById(R.id.amt)).setText("0.5");
        ((EditText) screen.findViewById(R.id.rate)).setText("1.8");
        ((RadioGroup) screen.findViewById(R.id.rg_limit)).getChildAt(2).performClick();
        // zhitie opens the bank type dialog, and picking 城商 is followed by the due date filling
        // in.
        run.tap(R.id.zhitie);
        inDialog("城商");
        run.await(() -> ((TextView) screen.findViewById(R.id.due_date)).length() > 0);
        // The confirmation dialog that opens here must name 买断 as the trade mode.
        run.tap(R.id.submit);
        // the confirmation names the trade mode of a buy
        assertTrue(BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "买断") != null);
        JsonArray kept = run.server.table("bill_repost_offer");
        // The count before confirming lets the await detect a row added on top of those already
        // there.
        int before = kept.size();
        inDialog("确定");
        run.await(() -> kept.size() > before);
        JsonObject row = kept.get(kept.size() - 1).getAsJsonObject();
        // declareType 2001 is the buy, and mode is checked as stored, 1001.
        assertEquals(row.toString(), "2001", row.get("declareType").getAsString());
        assertEquals(row.toString(), "1001", row.get("mode").getAsString());

        // 我的业务's 转贴 (a bank's list opens on 卖出): the buy is not there, but under 买入
        inDialog("确定");
        // The success dialog's 确定 leads back to MainMenuActivity.
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅"));
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("全部"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        // For a bank the list opens on 卖出, showing another bank's row, and the buy's 0.5 is absent
        // there.
        run.await(() -> run.shown().contains("中国银行股份有限公司"));
        assertFalse(run.shown(), run.shown().contains("0.5"));
        run.tap(R.id.select4);
        // select4 opens a popup window, and the 买入 row in its content switches the list.
        BillHallRun.row(run, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "买入");
        run.await(() -> run.shown().contains("0.5"));
        // Under 买入 the new buy's rate shows and the 卖出 row is gone.
        assertTrue(run.shown(), run.shown().contains("1.8") && !run.shown().contains("中国银行股份有限公司"));
    }
}
