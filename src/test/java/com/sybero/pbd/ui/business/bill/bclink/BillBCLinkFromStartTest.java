/*
 * Walks 秒贴 as user 10002 from the 报单 tab's declare popup. The first test takes a 100 元 bill from
 * the discounter and the bill face to its quotes, and accepts the first quote. It checks the
 * lift-ticket page's account and money against figures computed from the newest bc_link_batches
 * row, then finds the order at the end of the 我的秒贴 list. The second test stays on the bill-face
 * form and checks that correcting a commercial bill's number leaves the typed account bank as it
 * was. signedIn gives each test its own AppRun, and tearDown stops it.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 秒贴 from the 报单 tab, signed in as 10002 (a company user with the bill permissions): the discounter (B-BCL-CONTACT),
 * the bill face (B-BCL-PAR), its quotes (B-BCL-PRICE), one accepted to the lift-ticket page (B-BCL-LIFT), and the order in
 * 我的秒贴 (B-BCL-ORDERS).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillBCLinkFromStartTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Nothing is tapped before the login has finished.
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aBillIsQuotedAcceptedAndListedInTheOrders() throws Exception {
        run.tap(R.id.rb3);
        // The declare popup is a dialog, so its entry is clicked on the latest shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_yqsl).performClick();
        run.settle();
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.confirm);
        BillBCLinkParActivity par = run.awaitScreen(BillBCLinkParActivity.class);
        run.tap(R.id.discount_first_date);
        ((EditText) par.findViewById(R.id.bill_no)).setText("130000000000000000000000000001");
        ((EditText) par.findViewById(R.id.amt)).setText("100");
        run.tap(R.id.publisher_name);
        BillBCLinkSearchNameActivity search = run.awaitScreen(BillBCLinkSearchNameActivity.class);
        ((EditText) search.findViewById(R.id.search_text)).setText("招商");
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        ListView names = search.findViewById(R.id.listview);
        // This selects the first search result, which the await above has made sure is listed.
        names.performItemClick(names.getChildAt(0), 0, names.getItemIdAtPosition(0));
        run.settle();
        run.awaitScreen(BillBCLinkParActivity.class);
        ((EditText) par.findViewById(R.id.publisher_num)).setText("308584000013");
        run.tap(R.id.confirm);
        RecyclerView quotes = run.awaitScreen(BillBCLinkConfirmPriceActivity.class).findViewById(R.id.recycle_view);
        // the quotes of the bill's type, the first of them taken; a row fills the list's height, so the next one shows
        // once the list scrolls to it
        run.await(() -> run.shown().contains("工商银行") && run.shown().contains("1.62"));
        assertTrue(run.shown(), run.shown().contains("工商银行") && run.shown().contains("1.62"));
        quotes.scrollToPosition(1);
        run.await(() -> run.shown().contains("城市商业银行"));
        assertTrue(run.shown(), run.shown().contains("城市商业银行") && run.shown().contains("1.85"));

        // Confirm accepts the quote in the list's first position, the 工商银行 one at 1.62.
        run.tap(R.id.confirm);
        run.awaitScreen(BillBCLinkLiftTicketActivity.class);
        run.await(() -> run.shown().contains("工商银行票据营业部"));
        assertTrue(run.shown(), run.shown().contains("6222000022220002"));
        // the accepted quote's interest and money paid: the bill's 100元 at 1.62% over its days to maturity
        JsonObject order = run.server.table("bc_link_batches").get(run.server.table("bc_link_batches").size() - 1).getAsJsonObject();
        long days = ChronoUnit.DAYS.between(LocalDate.parse(order.get("discountDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE),
                LocalDate.parse(order.get("maturityDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE));
        // 1.62% on 100 元 over days of a 360-day year is 162 × days / 36000, rounded HALF_UP to 2
        // places. For 180 days that is 0.81, so paid is 99.19. Subtracting a scale-2 value from
        // 100 keeps scale 2, so the text sought is "99.19元", with no space before 元 on this page.
        BigDecimal interest = new BigDecimal("162").multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36000), 2, RoundingMode.HALF_UP);
        // The paid amount is awaited before both figures are asserted together.
        run.await(() -> run.shown().contains(new BigDecimal("100").subtract(interest) + "元"));
        assertTrue(run.shown(), run.shown().contains(interest + "元") && run.shown().contains(new BigDecimal("100").subtract(interest) + "元"));

        run.tap(R.id.confirm);
        RecyclerView orders = run.awaitScreen(BillFirmBCLinkActivity.class).findViewById(R.id.recycle_view);
        // the order with the accepted quote's bank and rate, after the orders of before
        run.await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 1);
        orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
        run.await(() -> run.shown().contains("工商银行"));
        assertTrue(run.shown(), run.shown().contains("1.62"));
    }

    @Test
    public void aCommercialBillKeepsItsAccountBankWhenItsNumberIsCorrected() throws Exception {
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_yqsl).performClick();
        run.settle();
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.confirm);
        BillBCLinkParActivity par = run.awaitScreen(BillBCLinkParActivity.class);
        EditText billNo = par.findViewById(R.id.bill_no);
        EditText accountBank = par.findViewById(R.id.publisher_num);
        // a commercial bill's number (it starts with 2), its account bank, then the number's last digit corrected
        billNo.setText("230000000000000000000000000001");
        // settle lets the app react to the first number before the account bank is typed, so only
        // the corrected number could change that field afterwards.
        run.settle();
        accountBank.setText("招商银行深圳分行");
        billNo.setText("230000000000000000000000000002");
        run.settle();
        // The field must still hold exactly the text typed before the correction.
        assertEquals("招商银行深圳分行", accountBank.getText().toString());
    }
}
