package com.sybero.pbd.ui.business.bill;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-SUB-REPOST from a row of the bill hall, signed in as 10001: the offer's terms fill the subscription, which is
 * sent for the user's own (masked) contact and ends on the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4SubscribeRepostActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aHallOfferIsSubscribed() throws Exception {
        // the random of an earlier login by code, which a submission needs
        SPUtils.saveStringToCache("encryptRandom", "");
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // the hall's lists and the subscription's permission follow the user's details, which the token's login brings
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isBank() && PrRequestManager.isLogin() && PermissionHelper.getUserPermission().isBbaBuy());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("交通银行股份有限公司") && run.shown().contains("买入"));
        int offers = run.server.table("bill_repost_offer").size();
        run.tap("买入");
        run.awaitScreen(Bill4SubscribeRepostActivity.class);
        String shown = run.shown();
        assertTrue(shown, shown.contains("交通银行股份有限公司") && shown.contains("800") && shown.contains("138****8000"));

        run.tap(R.id.submit);
        run.await(() -> ShadowDialog.getLatestDialog() instanceof BillCommonDeclareConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        run.awaitScreen(SubscribeSuccessActivity.class);
        assertEquals(offers + 1, run.server.table("bill_repost_offer").size());
        JsonObject row = run.server.table("bill_repost_offer").get(offers).getAsJsonObject();
        assertEquals(row.toString(), "800", row.get("dealAmount").getAsString());
        assertEquals(row.toString(), "13800138000", row.get("headMobile").getAsString());
    }
}
