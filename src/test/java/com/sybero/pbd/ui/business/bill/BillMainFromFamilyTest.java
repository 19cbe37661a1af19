package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.notificat.NotificationActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.BillDeclareDialog;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 家园's 我的业务 → 票据 opens the bill business on 我的业务; its 交易厅 tab shows the hall with its offers, its 消息 the notices, its 申报 the
 *  declarations, its 返回 closes it. */
@RunWith(RobolectricTestRunner.class)
public class BillMainFromFamilyTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHallTabShowsItsOffers() throws Exception {
        openBill();
        run.tap(R.id.rb3);
        run.await(() -> run.shown().contains("交通银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("信息厅"));
    }

    /** 我的业务's 消息 lists the notices; the one of the bill market opens the market. */
    @Test
    public void aNoticeOfTheBillMarketOpensTheMarket() throws Exception {
        openBill();
        run.tap(R.id.message);
        run.awaitScreen(NotificationActivity.class);
        run.await(() -> run.shown().contains("商票市场有新的报价"));
        run.tap("商票市场有新的报价");
        run.awaitScreen(MainMenuMarketActivity.class);
    }

    /** 消息's 清空 clears the notices it lists: reopened, it shows none of them. */
    @Test
    public void clearedNoticesStayClearedWhenReopened() throws Exception {
        openBill();
        run.tap(R.id.message);
        run.awaitScreen(NotificationActivity.class);
        run.await(() -> run.shown().contains("商票市场有新的报价") && run.shown().contains("您关注的票据已成交"));
        run.tap(R.id.remove);
        run.await(() -> !run.server.table("im_messages").toString().contains("\"userId\":\"10001\""));
        run.current().finish();
        run.awaitScreen(BillMainActivity.class);
        int lists = run.server.requests().size();
        run.tap(R.id.message);
        run.awaitScreen(NotificationActivity.class);
        run.await(() -> run.server.requests().subList(lists, run.server.requests().size()).contains("/im/message/list"));
        run.settle();
        assertFalse(run.shown(), run.shown().contains("商票市场有新的报价") || run.shown().contains("您关注的票据已成交"));
    }

    /** 我的业务's 申报 lists what the user may declare; its 返回 closes the bill business: the main menu shows again. */
    @Test
    public void theBackOfMyBusinessClosesTheBillBusiness() throws Exception {
        openBill();
        run.tap(R.id.declare_click);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BillDeclareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        run.tap("返回");
        run.awaitScreen(MainMenuActivity.class);
    }

    private void openBill() throws Exception {
        CommonUtils.tagName = ""; // as in a new process: no hall opened before
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && PermissionHelper.getUserPermission() != null
                && PermissionHelper.getUserPermission().isEbaTrace());
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("我的业务"));
        run.tap("票据");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("秒贴订单"));
    }
}
