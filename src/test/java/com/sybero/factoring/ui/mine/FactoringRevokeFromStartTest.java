/*
 * Logs in, goes from the home page's 保理 tab into the workspace, shows the tab behind rb5 and
 * revokes the seeded order with a reason. It then waits for the order's number to leave the screen
 * and checks the server's first factor_dynamic row has status 4.
 */
package com.sybero.factoring.ui.mine;

import android.app.Dialog;
import android.widget.TextView;

import com.sybero.factoring.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 首页 -> 保理 -> 我的业务: 撤销 with a reason takes the order out of the orders being declared. */
@RunWith(RobolectricTestRunner.class)
public class FactoringRevokeFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aRevokedOrderLeavesTheDeclaredOnes() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> ("\n" + run.shown()).contains("\n保理\n"));
        run.tap("保理");
        // The 保理 tab's content is drawn once tv_factoring exists; it is tapped only after that.
        run.await(() -> run.current().findViewById(R.id.tv_factoring) != null);
        run.tap(R.id.tv_factoring);
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb5);
        // After rb5 is tapped, the seeded order's number must appear before its 撤销 is tapped.
        run.await(() -> run.shown().contains("BL20240031"));
        run.tap("撤销");
        // The latest dialog is the reason prompt that 撤销 opened; tv_btn_2 submits what edt_content
        // holds.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edt_content)).setText("额度已满");
        reason.findViewById(R.id.tv_btn_2).performClick();
        // The number disappearing from the screen shows the list was reloaded without the order.
        run.await(() -> !run.shown().contains("BL20240031"));
        assertFalse(run.shown(), run.shown().contains("BL20240031"));
        // The first factor_dynamic row is the seeded order; status 4 is what the server holds for
        // it once it is revoked.
        assertEquals("4", run.server.table("factor_dynamic").get(0).getAsJsonObject().get("status").getAsString());
    }
}
