package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-FIRM-STATES 全部 from the bill workspace's 我的业务, signed in as 10002 (a company user): its discount
 * declaration, kept as the declaration route keeps it, shows as a row waiting for a match; a direction picked while
 * the list loads lists that direction's business.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmStatesAllActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void allBusinessListsTheCompanysDeclaration() throws Exception {
        openAllBusiness();
        String shown = run.shown();
        assertTrue(shown, shown.contains("全部业务") && shown.contains("320") && shown.contains("1.92"));
        assertTrue(shown, shown.contains("待撮合"));
    }

    @Test
    public void aDirectionPickedWhileTheListIsPulledListsThatDirection() throws Exception {
        openAllBusiness();
        run.tap(R.id.select4);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the list is pulled down, and 买入 picked before that answer has come
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(run.current().findViewById(R.id.swipe_container), "mListener")).onRefresh();
        BillFirmWaitingRun.choose(popup, "买入");
        run.settle();

        run.await(() -> AppBackend.waiting() == 0);
        String shown = run.shown();
        assertTrue(shown, shown.contains("中国工商银行股份有限公司") && !shown.contains("宁波银行股份有限公司"));
    }

    /** 10002, signed in, on 我的业务's 全部, where its declaration has come. */
    private void openAllBusiness() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        JsonObject declared = new JsonObject();
        declared.addProperty("draweeBank", "宁波银行股份有限公司");
        declared.addProperty("sum", "320");
        declared.addProperty("price", "1.92");
        declared.addProperty("sortStatus", "1");
        declared.addProperty("status", "待撮合");
        run.server.table("bill_post_sale_declare").add(declared);

        // 我的业务 opens for a user whose details, come with the token's login, grant the trace permission
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isCompany()
                && PermissionHelper.getUserPermission().isEbaTrace() && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("全部"));
        run.tap(R.id.bill_status_all);
        run.awaitScreen(BillFirmStatesAllActivity.class);
        run.await(() -> run.shown().contains("宁波银行股份有限公司"));
    }
}
