package com.sybero.pbd.ui.main.mine.welfare;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** 我的 → 红包: red packets of the running and ended campaigns, and vouchers. */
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
        run.await(() -> run.shown().contains("小卖部满减券"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("邀请好友得红包") && shown.contains("新春贴票红包") && shown.contains("小卖部满减券"));
    }
}
