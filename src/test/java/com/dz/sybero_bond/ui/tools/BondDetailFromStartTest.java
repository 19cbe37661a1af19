package com.dz.sybero_bond.ui.tools;

import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bond hall of the business workspace, as a signed-in trader reaches it: each row opens its own bond's detail. */
@RunWith(RobolectricTestRunner.class)
public class BondDetailFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void eachHallRowOpensTheDetailOfItsBond() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb3);

        // the buyers' quotes: the 24附息国债04 row
        run.await(() -> run.shown().contains("24附息国债04"));
        run.tap("240004.IB\n24附息国债04");
        run.awaitScreen(BondToolDetialInfoActivity.class);
        run.await(() -> run.shown().contains("2024年记账式附息(四期)国债"));
        assertTrue(run.shown(), run.shown().contains("24附息国债04(240004.IB)"));
        run.tap(com.dz.sybero_bond.R.id.back);

        // the sellers' quotes: the 24国开05 row opens its own detail, not the one seen before
        run.awaitScreen(BusinessNewMenuActivity.class);
        // back on the hall, its list refreshes: a tap on 卖出 while that request is in flight is dropped, as on a device
        run.await(() -> AppBackend.waiting() == 0);
        run.tap("卖出");
        run.await(() -> run.shown().contains("24国开05"));
        run.tap("240205.IB\n24国开05");
        run.awaitScreen(BondToolDetialInfoActivity.class);
        run.await(() -> run.shown().contains("国家开发银行2024年第五期金融债券"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("24国开05(240205.IB)"));
        assertFalse(shown, shown.contains("2024年记账式附息(四期)国债"));
        // 报价详情: its 票面利率 is its own coupon, as its information gives it
        run.tap(com.dz.sybero_bond.R.id.tab_price);
        run.await(() -> run.shown().contains("2.2100%"));
        assertTrue(run.shown(), run.shown().contains("2.2100%") && !run.shown().contains("2.2700%"));
    }

    @Test
    public void aCertificateOfDepositOpensItsInformationAndQuotes() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb3);
        run.await(() -> run.shown().contains("24附息国债04"));
        run.tap("同业存单");
        run.await(() -> run.shown().contains("24平安银行CD123"));
        run.tap("112405123.IB\n24平安银行CD123");
        run.awaitScreen(BondToolDetialInfoActivity.class);
        run.await(() -> run.shown().contains("平安银行股份有限公司2024年第123期同业存单"));
        assertTrue(run.shown(), run.shown().contains("24平安银行CD123(112405123.IB)"));
        // 报价详情: the best bid and its amount, and the orders of the day
        run.tap(com.dz.sybero_bond.R.id.tab_price);
        run.await(() -> run.shown().contains("09:30:00"));
        assertTrue(run.shown(), run.shown().contains("1.9800") && run.shown().contains("10000"));
    }
}
