package com.sybero.broker.ui;

import android.view.View;
import android.view.ViewGroup;

import com.sybero.broker.R;
import com.sybero.broker.ui.activity.BrokerApplyForActivity;
import com.sybero.broker.ui.activity.BrokerSettledDetailActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The broker workspace of the signed-in user (an approved broker), opened from the home page's broker banner. */
@RunWith(RobolectricTestRunner.class)
public class BrokerMainActivityTest {

    private AppRun run;

    @Before
    public void theWorkspace() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        // a new process starts signed out, and signs in again
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        // the permissions of the account (the commission statistics, the discount declaration)
        PermissionHelper.cleanBean();
        SPUtils.saveStringToCache("menu", "{\"mobile_broker_commission\":true,\"ebaSaleDeclare\":true}");
        View decor = run.current().getWindow().getDecorView();
        run.await(() -> banner(decor, "home_banner_2.png") != null);
        banner(decor, "home_banner_2.png").performClick();
        run.settle();
        run.awaitScreen(BrokerApplyForActivity.class);
        run.await(() -> run.shown().contains("进入工作台"));
        run.tap(R.id.tv_into_work_space);
        run.awaitScreen(BrokerMainActivity.class);
    }

    @After
    public void tearDown() {
        PermissionHelper.cleanBean();
        run.stop();
    }

    @Test
    public void theSettledCommissionListsEachMonthsSettlement() throws Exception {
        run.tap(R.id.rb_statistics);
        run.await(() -> run.shown().contains("￥3.60"));
        run.tap(R.id.iv_settled_amount);
        run.awaitScreen(BrokerSettledDetailActivity.class);
        run.await(() -> run.shown().contains("2026-11-05"));
        assertTrue(run.shown(), run.shown().contains("2026-10") && run.shown().contains("5000000.00"));
    }

    @Test
    public void declaringForAClientOpensTheDiscountDeclaration() throws Exception {
        run.tap(R.id.rb_declare);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
    }

    /** The banner page that shows the picture whose address ends so. */
    private static View banner(View v, String picture) {
        if (v.getTag() instanceof String && ((String) v.getTag()).endsWith(picture)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = banner(((ViewGroup) v).getChildAt(i), picture);
            if (found != null) return found;
        }
        return null;
    }
}
