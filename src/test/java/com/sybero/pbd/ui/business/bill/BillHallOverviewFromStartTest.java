package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The bank 10001's 银票 hall, 承兑行 → 概览: each group of the overview holds the offers of its acceptors on the side
 * shown, with their total in 亿; a row's 买入 subscribes to that offer, which 我的业务 then lists. 直贴's 承兑行 groups list
 * the offers of their own acceptors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillHallOverviewFromStartTest {

    private AppRun run;

    @Before
    public void setUp() {
        // the random of an earlier login by code, which a submission needs
        SPUtils.saveStringToCache("encryptRandom", "");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** 转贴 概览: 交通银行's row's 买入 sends the subscription, listed in 我的业务's 转贴 under 买入. */
    @Test
    public void aRediscountOverviewRowIsSubscribedAndListed() throws Exception {
        run = BillHallRun.start("pt10001");
        run.await(() -> run.shown().contains("交通银行股份有限公司") && PermissionHelper.getUserPermission().isBbaBuy());
        BillHallRun.choose(run, R.id.select3, "概览");
        run.await(() -> run.shown().contains("0.08亿") && run.shown().contains("买入"));
        run.tap("买入");
        run.awaitScreen(Bill4SubscribeRepostActivity.class);
        submit();

        myBusiness();
        BillHallRun.choose(run, R.id.select4, "买入");
        run.await(() -> run.shown().contains("交通银行股份有限公司") && run.shown().contains("800"));
        assertTrue(run.shown(), run.shown().contains("1.55"));
    }

    /** 直贴 概览: 中国建设银行's row's 买入 sends the subscription, listed in 我的业务's 直贴. */
    @Test
    public void aDirectOverviewRowIsSubscribedAndListed() throws Exception {
        run = BillHallRun.direct("pt10001");
        BillHallRun.choose(run, R.id.select3, "概览");
        run.await(() -> run.shown().contains("中国建设银行股份有限公司") && run.shown().contains("买入"));
        run.tap("买入");
        run.awaitScreen(Bill4SubscribePostSaleActivity.class);
        run.await(() -> run.shown().contains("银票") && run.shown().contains("600"));
        submit();

        myBusiness();
        BillHallRun.choose(run, R.id.select3, "直贴");
        run.await(() -> run.shown().contains("中国建设银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("600") && run.shown().contains("1.95"));
    }

    /** 直贴 概览 shows each side's own groups, each with the total of its rows: 600万 on 卖方, 500万 + 300万 on 买方. */
    @Test
    public void theDirectOverviewShowsEachSidesGroupsAndTotals() throws Exception {
        run = BillHallRun.direct("pt10001");
        BillHallRun.choose(run, R.id.select3, "概览");
        run.await(() -> run.shown().contains("国股\n0.06亿\n"));
        String sellers = run.shown();
        assertTrue(sellers, sellers.contains("中国建设银行股份有限公司") && sellers.contains("城商\n0.02亿\n") && !sellers.contains("招商银行"));

        BillHallRun.choose(run, R.id.select_buy, "买方");
        run.await(() -> run.shown().contains("国股\n0.08亿\n"));
        String buyers = run.shown();
        assertTrue(buyers, buyers.contains("中国工商银行股份有限公司") && buyers.contains("招商银行股份有限公司"));
        assertFalse(buyers, buyers.contains("中国建设银行股份有限公司") || buyers.contains("城商"));
    }

    /** 直贴's 承兑行: 国股 lists 中国建设银行 and not 宁波银行, 城商 the other way round. */
    @Test
    public void eachDirectGroupListsItsOwnAcceptors() throws Exception {
        run = BillHallRun.direct("pt10001");
        run.await(() -> run.shown().contains("宁波银行股份有限公司") && run.shown().contains("中国建设银行股份有限公司"));
        BillHallRun.choose(run, R.id.select3, "国股");
        run.await(() -> !run.shown().contains("宁波银行股份有限公司") && run.shown().contains("中国建设银行股份有限公司"));
        BillHallRun.choose(run, R.id.select3, "城商");
        run.await(() -> run.shown().contains("宁波银行股份有限公司") && !run.shown().contains("中国建设银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("宁波银行股份有限公司") && !run.shown().contains("中国建设银行股份有限公司"));
    }

    /** The form's 提交, confirmed, ends on the success page. */
    private void submit() throws Exception {
        run.tap(R.id.submit);
        run.await(() -> ShadowDialog.getLatestDialog() instanceof BillCommonDeclareConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        run.awaitScreen(SubscribeSuccessActivity.class);
    }

    /** Back in the hall, 我的业务's 待撮合. */
    private void myBusiness() throws Exception {
        run.current().finish();
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("中国银行股份有限公司"));
    }
}
