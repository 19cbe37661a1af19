package com.sybero.pbd.ui.main.mine.welfare;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd_common.AppBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sybero.sybero_newshop.ui.ShopWebViewActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 → 红包: the red packets of the running campaigns. */
@RunWith(RobolectricTestRunner.class)
public class MyWelFareActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theWelfareListShowsPacketsAndVouchers() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.hongbao_ll);
        run.awaitScreen(MyWelFareActivity.class);
        run.await(() -> run.shown().contains("邀请好友得红包"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("邀请好友得红包") && shown.contains("30元") && shown.contains("提现方法"));
    }

    /** 红包, tapped while 读书券's list still loads, lists the red packets only (on a phone's screen, where the
     * voucher row shows below the packet's). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTabTappedWhileTheListLoadsListsThatTab() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.hongbao_ll);
        run.awaitScreen(MyWelFareActivity.class);
        run.await(() -> run.shown().contains("去使用"));
        // 读书券, then 红包 before that answer has come
        run.current().findViewById(R.id.radio3).performClick();
        run.tap(R.id.radio2);
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("邀请好友得红包"));
        run.settle();
        assertFalse(run.shown(), run.shown().contains("去使用"));
    }

    /** On a phone's screen, as the start shows it: the voucher row comes below the packet's. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aShopVoucherLeadsToTheShop() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.hongbao_ll);
        run.awaitScreen(MyWelFareActivity.class);
        run.await(() -> run.shown().contains("去使用"));
        run.tap("去使用");
        run.awaitScreen(ShopWebViewActivity.class);
    }

    @Test
    public void theReceiptRecordListsTheUsersVouchers() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.hongbao_ll);
        run.awaitScreen(MyWelFareActivity.class);
        run.tap("领取记录");
        run.awaitScreen(MyWelFareRecodeActivity.class);
        run.await(() -> run.shown().contains("领取 小讲堂代金券 50元"));
        assertTrue(run.shown(), run.shown().contains("2024.05.02 10:15") && run.shown().contains("领取 小卖部满减券 满100减20"));
    }
}
