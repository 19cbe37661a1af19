/*
 * Opens the 直贴厅 hall as user 10002 and checks two ways into 秒贴: the price board's 秒贴 button, and
 * the 查看报价 of the seeded order in 我的秒贴. There is no @Before. Each test calls onTheHall first,
 * which creates run, so tearDown only works when a test has done so. The orders test checks quote
 * figures that the app computes from the seeded batch.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** 秒贴 from the hall, signed in as 10002: the price board's entry, and 我的秒贴's seeded order's quotes for its bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillBCLinkQuotesFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void onTheHall() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // The wait covers the login, the hall's label and the isBcFastLink permission all at once,
        // before the hall is tapped.
        run.await(() -> PrRequestManager.isLogin() && run.shown().contains("直贴厅") && PermissionHelper.getUserPermission().isBcFastLink());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
    }

    /** The price board's quote rows each offer 秒贴, which opens its form. */
    @Test
    public void thePriceBoardOffersQuickDiscount() throws Exception {
        onTheHall();
        run.tap(R.id.rb2);
        // The button is looked up on the current screen each poll, since the price board's rows
        // may not be inflated yet.
        run.await(() -> run.current().findViewById(R.id.tv_look) != null && run.current().findViewById(R.id.tv_look).isShown());
        TextView look = run.current().findViewById(R.id.tv_look);
        // A width above zero shows the button has been laid out, not merely inflated.
        assertTrue("秒贴".contentEquals(look.getText()) && look.getWidth() > 0);
        look.performClick();
        run.settle();
        run.awaitScreen(BillBCLinkContactActivity.class);
    }

    @Test
    public void theOrdersQuotesShow() throws Exception {
        onTheHall();
        run.tap(R.id.rb5);
        // The 秒贴 entry of the rb5 tab is awaited until it exists and is shown before it is tapped.
        run.await(() -> run.current().findViewById(R.id.bill_bc_link) != null
                && run.current().findViewById(R.id.bill_bc_link).isShown());
        run.tap(R.id.bill_bc_link);
        run.awaitScreen(BillFirmBCLinkActivity.class);
        run.await(() -> run.shown().contains("查看报价"));
        run.tap("查看报价");
        run.awaitScreen(BillBCLinkConfirmPriceActivity.class);
        run.await(() -> run.shown().contains("城市商业银行"));
        // Each figure is matched exactly as displayed, including the thousands separators and the
        // 元 suffix.
        assertTrue(run.shown(), run.shown().contains("1.85%") && run.shown().contains("工商银行报价") && run.shown().contains("500,000.00元"));
        // each quote's money, of the batch's bill at its rate over its days (a 360-day year): 十万元利息 and 到账金额
        assertTrue(run.shown(), run.shown().contains("935.28 元") && run.shown().contains("495,323.61 元")
                && run.shown().contains("819.00 元") && run.shown().contains("495,905.00 元"));
    }
}
