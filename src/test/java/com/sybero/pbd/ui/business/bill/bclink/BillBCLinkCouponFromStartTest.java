/*
 * Drives 秒贴 as user 10002 from the main menu's declare popup to the quotes page, then taps 使用优惠券
 * on one of two quote rows. useCouponOf is the shared path: it picks the discounter, types a 100 元
 * bill, picks the acceptor by search, and taps the coupon button of the chosen row. Each test then
 * follows the screen that button opens. signedIn makes a fresh AppRun for every test and tearDown
 * stops it. The coupon test reads the newest bc_link_batches row of the test server so that its
 * expected figures come from the bill's own dates.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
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

import static org.junit.Assert.assertTrue;

/**
 * 秒贴's coupon (B-BCL-COUPON), signed in as 10002: a 平安 quote of the bill's type offers 使用优惠券, whose code is
 * priced by the backend and lowers that quote's rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillBCLinkCouponFromStartTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        // Both cache entries are written before AppRun.start, so they are in the cache when the
        // app starts.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // The tests tap nothing until the login has gone through.
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 秒贴 from the declare popup: a bill of 100 元 is declared, and its quotes come; the 使用优惠券 of that row is tapped. */
    private void useCouponOf(int row) throws Exception {
        run.tap(R.id.rb3);
        // The declare popup is a dialog, so its 秒贴 entry is clicked through the latest shown
        // dialog and not through run.tap.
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
        // This picks the first search result; the await before it keeps the list from being empty
        // at this point.
        names.performItemClick(names.getChildAt(0), 0, names.getItemIdAtPosition(0));
        run.settle();
        run.awaitScreen(BillBCLinkParActivity.class);
        ((EditText) par.findViewById(R.id.publisher_num)).setText("308584000013");
        run.tap(R.id.confirm);
        run.awaitScreen(BillBCLinkConfirmPriceActivity.class);
        // The quotes come asynchronously, so the test waits for one bank name before it scrolls
        // the list.
        run.await(() -> run.shown().contains("城市商业银行"));
        RecyclerView quotes = run.current().findViewById(R.id.recycle_view);
        // A RecyclerView binds holders only for rows near the screen, so the row is scrolled to
        // first. The wait then needs both a bound holder and a shown button before it clicks. The
        // tests pass 3 for the 平安 row and 2 for the 百信 row.
        quotes.scrollToPosition(row);
        run.await(() -> quotes.findViewHolderForAdapterPosition(row) != null
                && quotes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_use_coupon).isShown());
        quotes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_use_coupon).performClick();
        run.settle();
    }

    @Test
    public void aCouponCodeLowersThePingAnQuote() throws Exception {
        useCouponOf(3);
        BillBCLinkConfirmPUseCouponActivity coupon = run.awaitScreen(BillBCLinkConfirmPUseCouponActivity.class);
        ((EditText) coupon.findViewById(R.id.et)).setText("MT2026");
        run.tap(R.id.confirm);
        run.awaitScreen(BillBCLinkConfirmPriceActivity.class);
        // The -5BP mark is awaited first; only then is the lowered rate 1.65 asserted.
        run.await(() -> run.shown().contains("-5BP"));
        assertTrue(run.shown(), run.shown().contains("1.65"));
        // the coupon's figures are of this bill: 100 元 at 1.65% over its days (a 360-day year), and per 100,000
        JsonArray batches = run.server.table("bc_link_batches");
        // The newest batch is taken as the last row of the table, which is the bill this test just
        // declared.
        JsonObject bill = batches.get(batches.size() - 1).getAsJsonObject();
        // Both dates are stored as yyyyMMdd (BASIC_ISO_DATE); days counts from discount to
        // maturity, excluding the maturity day.
        long days = ChronoUnit.DAYS.between(LocalDate.parse(bill.get("discountDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE),
                LocalDate.parse(bill.get("maturityDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE));
        // 1.65% over days of a 360-day year on 100,000 is 165 × days × 100000 / 3600000. For 180
        // days that gives 825.00. Paid is 100 less 165 × days × 100 / 3600000, rounded HALF_UP to
        // 2 places: 0.825 becomes 0.83, so paid is 99.17.
        BigDecimal perHundredThousand = BigDecimal.valueOf(165L * days * 100000).divide(BigDecimal.valueOf(3600000), 2, RoundingMode.HALF_UP);
        BigDecimal paid = BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(165L * days * 100).divide(BigDecimal.valueOf(3600000), 2, RoundingMode.HALF_UP));
        // The two formatted figures are joined by " 元\n", so they must appear together and in this
        // order in the shown text.
        assertTrue(run.shown(), run.shown().contains(NumberAddPointDelimiter.formatStr(perHundredThousand.toPlainString()) + " 元\n"
                + NumberAddPointDelimiter.formatStr(paid.toPlainString()) + " 元"));
    }

    /** A 百信 quote of the bill's type offers 使用优惠券 too, which shows the coupons that it takes. */
    @Test
    public void theBaiXinQuoteShowsItsCoupons() throws Exception {
        useCouponOf(2);
        run.awaitScreen(BillBCLinkMyCouponActivity.class);
        // The 3BP coupon is awaited before the page's title and its date are checked along with
        // it.
        run.await(() -> run.shown().contains("3BP"));
        assertTrue(run.shown(), run.shown().contains("我的优惠券") && run.shown().contains("3BP") && run.shown().contains("2027-03-31"));
    }
}
