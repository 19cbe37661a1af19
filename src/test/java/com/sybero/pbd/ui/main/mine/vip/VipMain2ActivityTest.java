/*
 * Tests of the VIP area, entered through vip_tv on the signed-in start screen. Each test waits for
 * a label of the membership page before tapping, because the buttons come from server answers. The
 * renewal path runs apply, info confirm with one extra year, and order confirm without an invoice.
 * It ends on the offline pay screen, where the test checks the total shown and the unpaid order
 * row on the server. Another test sees the records counter go from 0 to 1 after an order. The rest
 * open the service buttons, the software orders, the gift list and the willing-order form's
 * missing-contact check.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 → VIP: the membership of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class VipMain2ActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theMembershipPageShowsTheUsersMembership() throws Exception {
        run = SignedIn.start();
        // The entry must be visible on the start screen before it is tapped.
        assertTrue(run.current().findViewById(R.id.vip_tv).isShown());
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        // The discount-info request and then the 续费 label show the page has its answer, not only
        // that it asked.
        run.await(() -> run.server.requests().contains("/vip/mobile/vipDiscountInfo.htm"));
        run.await(() -> run.shown().contains("续费"));
        assertTrue(run.shown(), run.shown().contains("一级会员专属服务") && run.shown().contains("续费"));
    }

    @Test
    public void aRenewalOrderIsKeptUnpaidWithTheTotalOfItsYears() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("续费"));
        run.tap("续费");
        run.awaitScreen(VipApplyActivity.class);
        run.tap(R.id.submit);
        run.awaitScreen(VipInfoConfirmActivity.class);
        // Adds one year before going on, so the order's total reflects the added year.
        run.tap("+");
        run.tap("下一步");
        run.awaitScreen(VipOrderConfirmActivity.class);
        run.tap("不需要发票");
        // the order's rows scroll, so 提交订单 below them has a size
        assertTrue(run.current().findViewById(R.id.submit).getHeight() > 0);
        run.tap("提交订单");
        run.awaitScreen(VipOfflinePayActivity.class);
        // The pay screen fills its amount after opening, so the total text is awaited before the
        // exact check.
        run.await(() -> run.shown().contains("5400.00"));
        assertTrue(run.shown(), run.shown().contains("5400.00"));
        // The server's first vip_orders row is the order just submitted, kept with its pay status
        // unpaid.
        assertEquals("待支付", run.server.table("vip_orders").get(0).getAsJsonObject().get("payStatus").getAsString());
    }

    @Test
    public void theRecordsCountTheUsersOrders() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("续费"));
        // The records counter starts at zero for this user.
        assertTrue(run.shown(), run.shown().contains("入会足迹：0"));
        run.tap("续费");
        run.awaitScreen(VipApplyActivity.class);
        run.tap(R.id.submit);
        run.awaitScreen(VipInfoConfirmActivity.class);
        run.tap("下一步");
        run.awaitScreen(VipOrderConfirmActivity.class);
        run.tap("不需要发票");
        run.tap("提交订单");
        run.awaitScreen(VipOfflinePayActivity.class);
        // Going back from the pay screen lands on the membership page, which loads its records
        // again.
        run.current().onBackPressed();
        run.settle();
        run.awaitScreen(VipMain2Activity.class);
        // The one submitted order raises the counter to 1.
        run.await(() -> run.shown().contains("入会足迹：1"));
        assertTrue(run.shown(), run.shown().contains("入会足迹：1"));
    }

    @Test
    public void theServiceButtonsOpenTheDataProductsAndTheBankCompanyLink() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("银企对接"));
        run.tap("银企对接");
        run.awaitScreen(VipBankCompanyLinkActivity.class);
        // Returning from the link page to the membership page lets the 数据产品 text be tapped there.
        run.current().onBackPressed();
        run.settle();
        run.tap("数据产品");
        run.awaitScreen(VipDataProductActivity.class);
        // The products request shows the data products page asked for its list.
        run.await(() -> run.server.requests().contains("/vip/mobile/dataProducts.htm"));
    }

    @Test
    public void theSoftwareOrderButtonListsTheUsersSoftwareOrders() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("软件产品介绍"));
        // This button under the software section opens the user's software order list.
        run.tap(R.id.vip_detail_3_1_2_btn_tip);
        run.awaitScreen(VipSoftwareOrderListActivity.class);
        run.await(() -> run.shown().contains("票据业务管理软件"));
        // The list shows an order the user already has, with its status 处理中.
        assertTrue(run.shown(), run.shown().contains("票据业务管理软件") && run.shown().contains("处理中"));
    }

    /** The member's gifts: two of them, this year's not drawn yet, so 礼品清单 shows (and opens the list) beside 领取. */
    @Test
    public void theGiftListShowsForAMemberWithGifts() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("礼品清单"));
        // The draw button reads 领取 beside the gift list.
        assertEquals("领取", ((TextView) run.current().findViewById(R.id.vip_detail_6_2_1_btn)).getText().toString());
        run.tap("礼品清单");
        run.awaitScreen(VipWebViewActivity.class);
    }

    @Test
    public void aSoftwareProductsOrderIsListedInTheSoftwareOrders() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("软件产品介绍"));
        run.tap("软件产品介绍");
        run.awaitScreen(VipSoftwareProductDescActivity.class);
        run.await(() -> run.shown().contains("资金业务管理软件"));
        // The software product list shows its member price before one is chosen.
        assertTrue(run.shown(), run.shown().contains("会员价：13500元"));
        run.tap("资金业务管理软件");
        run.awaitScreen(VipWillingOrderActivity.class);
        // Submitting the willing order lands on the software order list.
        run.tap(R.id.tv_software_submit);
        run.awaitScreen(VipSoftwareOrderListActivity.class);
        run.await(() -> run.shown().contains("资金业务管理软件"));
        // The new order shows as 待处理 alongside the existing 票据业务管理软件 order.
        assertTrue(run.shown(), run.shown().contains("待处理") && run.shown().contains("票据业务管理软件"));
    }

    @Test
    public void aWillingOrderWithoutAContactNameSaysWhatIsMissing() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("数据产品"));
        run.tap("数据产品");
        run.awaitScreen(VipDataProductActivity.class);
        run.await(() -> run.shown().contains("月度"));
        run.tap("月度");
        run.awaitScreen(VipWillingOrderActivity.class);
        ((TextView) run.current().findViewById(R.id.et_username)).setText("");
        run.tap(R.id.tv_data_submit);
        // The refusal is a toast only; no new screen is awaited.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
    }
}
