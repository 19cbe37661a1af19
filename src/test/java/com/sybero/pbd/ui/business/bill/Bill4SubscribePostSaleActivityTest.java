/*
 * Drives the app from its start on a 360x780dp screen: a saved token signs the user in, the test
 * walks 票据 to 交易厅, sets the type picker to 直贴, taps a row's 买入 and confirms the filled
 * subscription form. It then checks the fake server's bill_post_buy_declare table by index,
 * because the table's size is read before the tap and the new row is expected at that index.
 */
package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B-SUB-POSTSALE: a bank picks 直贴 in the bill hall and subscribes to a direct-discount sale offer, filled from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4SubscribePostSaleActivityTest {

    /**
     * Set only once the test has started the app; tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // AppRun.start can throw before run is assigned, so tearDown skips the stop in that case.
        if (run != null) run.stop();
    }

    @Test
    public void aDirectDiscountOfferIsSubscribed() throws Exception {
        SPUtils.saveStringToCache("encryptRandom", "");
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // The login from the saved token completes after the main menu appears, so navigation
        // waits until the user is both logged in and of the bank type.
        run.await(() -> PrRequestManager.isLogin() && CommonUserTypeUtil.isBank());
        // 票据 -> 交易厅: the hall whose type picker a bank sets to 直贴
        run.await(() -> run.shown().contains("票据"));
        run.tap("票据");
        run.await(() -> run.shown().contains("精选报价"));
        run.tap(R.id.go_bill_hall);
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("信息厅"));
        run.tap(R.id.select1);
        // The picker's entries live in a popup window, so the latest popup's content is searched
        // for the row showing exactly 直贴, and that row is clicked as a list item.
        BillHallRun.row(run, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "直贴");
        run.await(() -> run.shown().contains("宁波银行股份有限公司") && run.shown().contains("买入"));
        // Counted before 买入 so the submission's row can be found at this index afterwards.
        int declared = run.server.table("bill_post_buy_declare").size();
        run.tap("买入");
        run.awaitScreen(Bill4SubscribePostSaleActivity.class);
        // The form is filled from the offer after it opens, so the test waits for the offer's date
        // and amount to show.
        run.await(() -> run.shown().contains("2027-12-17") && run.shown().contains("200"));

        run.tap(R.id.submit);
        // The confirm dialog opens after submit is handled, so the test waits for it before
        // clicking its confirm.
        run.await(() -> ShadowDialog.getLatestDialog() instanceof BillCommonDeclareConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        run.awaitScreen(SubscribeSuccessActivity.class);
        assertEquals(declared + 1, run.server.table("bill_post_buy_declare").size());
        // The new row's dealToId must be p3, linking the declaration to the offer that was bought.
        assertEquals("p3", run.server.table("bill_post_buy_declare").get(declared).getAsJsonObject().get("dealToId").getAsString());
    }
}
