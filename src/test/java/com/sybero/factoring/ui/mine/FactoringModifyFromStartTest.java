/*
 * Logs in, starts the factoring workspace, taps its first visible 修改 control, changes the amount
 * on the declaration screen that opens and submits it. It then waits until the server's first
 * factor_dynamic row holds amount 8.
 */
package com.sybero.factoring.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sybero.factoring.R;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The factoring workspace's 我的业务: an order's 修改 stores the new amount in the order. */
@RunWith(RobolectricTestRunner.class)
public class FactoringModifyFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aModifiedOrderKeepsTheNewAmount() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.current().startActivity(new Intent(run.current(), BusinessNewMenuActivity.class)
                .putExtra("business", "保理").putExtra("bottom_menu", 4).putExtra("factorType", 0));
        run.settle();
        run.awaitScreen(BusinessNewMenuActivity.class);
        // findViewById returns the first tv_modify in the hierarchy. isShown also needs every
        // ancestor visible, so the await holds until the order row is actually on screen.
        run.await(() -> run.current().findViewById(R.id.tv_modify) != null && run.current().findViewById(R.id.tv_modify).isShown());
        run.current().findViewById(R.id.tv_modify).performClick();
        run.settle();
        FactoringDeclareActivity modify = run.awaitScreen(FactoringDeclareActivity.class);
        // The seeded amount 1000 and the seeded contact name showing mean the form was prefilled
        // from the order, so the edit below replaces loaded data.
        run.await(() -> run.shown().contains("1000") && run.shown().contains("王芳"));

        ((EditText) modify.findViewById(R.id.edt_amount)).setText("8");
        run.tap(R.id.tv_submit);
        // The first factor_dynamic row is the seeded order that 修改 opened.
        JsonObject order = run.server.table("factor_dynamic").get(0).getAsJsonObject();
        // The amount is polled because the submit reaches the server only after the tap returns.
        run.await(() -> "8".equals(order.get("amount").getAsString()));
        assertEquals("8", order.get("amount").getAsString());
    }
}
