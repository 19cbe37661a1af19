package com.sybero.pbd.ui.main.mine.vip;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** 我的 → VIP: the membership of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class VipMain2ActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theMembershipPageShowsTheUsersMembership() throws Exception {
        run = SignedIn.start();
        assertTrue(run.current().findViewById(R.id.vip_tv).isShown());
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.server.requests().contains("/vip/mobile/vipDiscountInfo.htm"));
        run.await(() -> run.shown().contains("续费"));
        assertTrue(run.shown(), run.shown().contains("一级会员专属服务") && run.shown().contains("续费"));
    }
}
