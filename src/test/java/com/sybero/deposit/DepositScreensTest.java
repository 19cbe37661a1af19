/*
 * Opens each deposit screen on its own against a backend started fresh for each test from its data
 * file. Fragments are placed in a plain activity with host, and activities are started with the
 * extras their callers give. Reading goes through awaitShown, which polls until the expected texts
 * appear and then returns all the visible text. Writing goes through rowAdded, which does a tap
 * and returns the row that the backend then adds to the named table, so the stored fields can be
 * checked.
 */
package com.sybero.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.sybero.deposit.tools.DepositNewCalculateActivity;
import com.sybero.deposit.tools.DepositQueryResultActivity;
import com.sybero.deposit.ui.DepositFirmFragment;
import com.sybero.deposit.ui.DepositMainFragment;
import com.sybero.deposit.ui.DepositNewRateFragment;
import com.sybero.deposit.ui.DepositOfflineFundActivity;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.deposit.ui.DepositToolsFragment;
import com.sybero.deposit.ui.HomeDepositFragment;
import com.sybero.deposit.ui.firm.DepositFirmDetialByApply2Activity;
import com.sybero.deposit.ui.firm.DepositFirmDetialByBuy2Activity;
import com.sybero.deposit.ui.push.DepositGoNextDayActivity;
import com.sybero.deposit.ui.push.DepositPushActivity;
import com.sybero.pbd_common.AppBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DepositScreensTest extends ScreenTestBase {

    @Test
    public void homeShowsRatesAndRecommendations() throws Exception {
        HomeDepositFragment home = new HomeDepositFragment();
        Activity host = host(home, args());
        home.initRequest();
        // The text is taken once all three values are on screen, so the assertion after it reports
        // the full screen if it fails.
        String shown = awaitShown(host, "3M", "2.35%", "5000万");
        assertTrue(shown, shown.contains("5000万"));
    }

    @Test
    public void hallListsTheTimePointOffersOfTheChosenSide() throws Exception {
        Activity host = host(new DepositMainFragment(), args("deposit_main_dir", 0));
        // Direction 0 is the chosen side; the absence of 中原资管 shows that the list holds only that
        // side's offers.
        String shown = awaitShown(host, "华东城商银行");
        assertFalse(shown, shown.contains("中原资管"));
    }

    @Test
    public void priceTabShowsThePlatformPrice() throws Exception {
        Activity host = host(new DepositNewRateFragment(), args());
        tap(host, R.id.rb_platform_price);
        // 企存's 用资方 offers of every 银存类型: rates 4.2 to 2.8, amounts 5000, 2000 and 1000
        String shown = awaitShown(host, "4.2", "2.8");
        // The expected figures match the amounts in the comment above: 8000.0 is 5000 + 2000 +
        // 1000, and 2666.67 is that sum divided by the three offers.
        assertTrue(shown, shown.contains("2666.67") && shown.contains("8000.0"));
    }

    @Test
    public void offlineFundsAreListed() throws Exception {
        Activity screen = start(DepositOfflineFundActivity.class, new Intent());
        String shown = awaitShown(screen, "华东城商银行", "2.45%");
        assertTrue(shown, shown.contains("江南农商银行"));
    }

    @Test
    public void aSortTappedWhileTheListLoadsShowsItsRowsOnce() throws Exception {
        Activity screen = start(DepositOfflineFundActivity.class, new Intent());
        awaitShown(screen, "华东城商银行", "江南农商银行");
        // the deadline sort, then the rate sort before the first answer has come
        screen.findViewById(R.id.ll_deadline).performClick();
        screen.findViewById(R.id.ll_rate).performClick();
        // Waiting until AppBackend.waiting() is 0 lets every answer arrive, so the check below
        // sees the final list.
        await(() -> AppBackend.waiting() == 0);
        String shown = shown(screen);
        // When indexOf equals lastIndexOf, 华东城商银行 appears exactly once, so the rows of the earlier
        // answer were not added on top of the later ones.
        assertEquals(shown, shown.indexOf("华东城商银行"), shown.lastIndexOf("华东城商银行"));
    }

    @Test
    public void toolsOpenTheCalculator() throws Exception {
        Activity host = host(new DepositToolsFragment(), args());
        tap(host, R.id.tool_one);
        // next starts the activity that the tap asked for, so its class and its action extra of 3
        // can be checked.
        Activity calculator = next();
        assertTrue(calculator instanceof DepositNewCalculateActivity);
        assertEquals("3", calculator.getIntent().getStringExtra("action"));
    }

    @Test
    public void calculatorWorksOutTheInterest() throws Exception {
        Activity screen = start(DepositNewCalculateActivity.class, new Intent().putExtra("action", "3"));
        type(screen, R.id.end_time_value, "2024-08-18");
        type(screen, R.id.input_money, "100");
        type(screen, R.id.rate, "3");
        type(screen, R.id.term, "90");
        tap(screen, R.id.submit);
        String shown = shown(screen);
        // The figures fit 100 read as 1,000,000 at 3% for 90 days on a 360-day year: 1,000,000 ×
        // 0.03 × 90 / 360 = 7,500 interest and 1,007,500 in all.
        assertTrue(shown, shown.contains("7,500") && shown.contains("1,007,500"));
    }

    @Test
    public void queryResultListsTheMatchingProducts() throws Exception {
        Bundle query = new Bundle();
        query.putString("businessType", "1");
        // The query reaches the screen as a Bundle under the extra "bundle", with businessType 1
        // as its only entry.
        Activity screen = start(DepositQueryResultActivity.class, new Intent().putExtra("bundle", query));
        String shown = awaitShown(screen, "北方股份银行");
        assertTrue(shown, shown.contains("2.20"));
    }

    @Test
    public void declarationIsSent() throws Exception {
        Activity screen = start(DepositSilverActivity.class, new Intent().putExtra("From", "outside").putExtra("authority", 0));
        type(screen, R.id.qc_ll_view_2_text, "北京");
        type(screen, R.id.qc_ll_view_3_edittext, "5000");
        type(screen, R.id.qc_ll_view_6_edittext, "3.5");
        type(screen, R.id.qc_ll_view_7_edittext, "17500");
        type(screen, R.id.qc_ll_view_5_edittext, "30");
        type(screen, R.id.qc_ll_view_4_text_1, "2024-05-20");
        type(screen, R.id.qc_ll_view_4_text_2, "2024-06-19");
        type(screen, R.id.name, "王经理");
        type(screen, R.id.phone, "13800000001");
        // rowAdded taps submit and returns the new deposit_record row, so the fields below are
        // checked as the backend stored them.
        JsonObject row = rowAdded("deposit_record", () -> tap(screen, R.id.submit));

        assertEquals("5000", row.get("amount").getAsString());
        // The end date typed as 2024-06-19 is stored without dashes, as 20240619.
        assertEquals("20240619", row.get("limitDayEnd").getAsString());
        assertEquals("王经理", row.get("contactName").getAsString());
    }

    @Test
    public void declarationOpensOnTheTypeAskedFor() throws Exception {
        // as the hall's 申报 of 同存 asks for it
        Activity screen = start(DepositSilverActivity.class, new Intent().putExtra("authority", 0).putExtra("direction", 0)
                .putExtra("mDepositType", 2));
        // An mDepositType of 2 opens the screen with type_one checked and type_three not.
        assertTrue(((RadioButton) screen.findViewById(R.id.type_one)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.type_three)).isChecked());
    }

    @Test
    public void pushListsTheBestOffers() throws Exception {
        // The push screen is given the id, apply number, source, direction and type of the record
        // it follows.
        Activity screen = start(DepositPushActivity.class, new Intent().putExtra("id", "da1").putExtra("applyNo", "CD20240520001")
                .putExtra("From", "outside").putExtra("direction", 0).putExtra("type", "2"));
        String shown = awaitShown(screen, "北方股份银行");
        assertTrue(shown, shown.contains("2.20") && shown.contains("2024-05-20"));
    }

    @Test
    public void mineListsMyTimePointRecords() throws Exception {
        Activity host = host(new DepositFirmFragment(), args("top_menu", 0, "menu_detail", ""));
        String shown = awaitShown(host, "华东城商银行");
        assertTrue(shown, shown.contains("5000"));
    }

    @Test
    public void applyDetailShowsTheMatchedOffers() throws Exception {
        // The detail screen receives the whole first deposit_record row, serialized as a JSON
        // string under detial_info.
        String record = server.table("deposit_record").get(0).toString();
        Activity screen = start(DepositFirmDetialByApply2Activity.class, new Intent().putExtra("detial_info", record));
        String shown = awaitShown(screen, "北方股份银行");
        assertTrue(shown, shown.contains("2.20"));
    }

    @Test
    public void buyDetailShowsTheQuote() throws Exception {
        // deepCopy keeps the added buyId out of the server's own table; only the copy sent to the
        // screen carries it.
        JsonObject record = server.table("deposit_record").get(0).getAsJsonObject().deepCopy();
        record.addProperty("buyId", "db1");
        Activity screen = start(DepositFirmDetialByBuy2Activity.class, new Intent().putExtra("detial_info", record.toString()));
        String shown = awaitShown(screen, "北方股份银行");
        assertTrue(shown, shown.contains("2.20"));
    }

    @Test
    public void tradeIsMovedToTheNextDay() throws Exception {
        Activity screen = start(DepositGoNextDayActivity.class, new Intent().putExtra("applyId", "da1").putExtra("buyId", "db1")
                .putExtra("discussId", "db1").putExtra("applyNo", "CD20240520001").putExtra("money", "3").putExtra("limit", "180"));
        assertTrue(shown(screen).contains("CD20240520001"));
        // The agree tap adds a deposit_handle row, which is checked for doFlag 6 and for the
        // applyId passed in the extras.
        JsonObject row = rowAdded("deposit_handle", () -> tap(screen, R.id.agree));

        assertEquals("6", row.get("doFlag").getAsString());
        assertEquals("da1", row.get("applyId").getAsString());
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The finish is checked only after the 提交成功 toast has been awaited, so it is read after
        // the answer has arrived.
        assertTrue(screen.isFinishing());
    }
}
