package com.dz.credit.ui.process;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.ui.CreditUserMainFromStartTest;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.business.financial.FncSuccessActivity;
import com.sybero.pbd.ui.login.LoginActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 授信 大厅's 订阅 by a second user (13900139000, a company) of 13800138000's 企业授信 offer: it is kept as the counterparty
 *  of that order that the declarer's 业务流程 reads, at 已上传, whose 下载审核表 opens the audit and its 审核通过 keeps the
 *  amount granted (the order 已成交 in 我的业务, and a second one, declared from the 授信厅, beside it), its 材料缺失 leaves
 *  it waiting for an update (the order 对接中) and its 取消对接 makes it lapse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CreditAuditFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** duty: the user's post, which the sign-in's details (not the login's answer) bring; a sign-out leaves the last one's. */
    private void signIn(String mobile, String duty) throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        LoginActivity login = run.awaitScreen(LoginActivity.class);
        ((EditText) login.findViewById(com.sybero.pbd.R.id.phone)).setText(mobile);
        run.tap(com.sybero.pbd.R.id.get_captcha);
        ((EditText) login.findViewById(com.sybero.pbd.R.id.input_captcha)).setText("123456");
        run.tap(com.sybero.pbd.R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && mobile.equals(SPUtils.readStringFromCache("userName")) && duty.equals(SPUtils.readStringFromCache("duty")));
    }

    private BusinessNewMenuActivity mine() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        return run.awaitScreen(BusinessNewMenuActivity.class);
    }

    @Test
    public void aSubscriptionIsKeptAsTheDeclarersCounterpartyAtUploaded() throws Exception {
        audit(true);

        // 审核通过 with the amount it grants
        access("3000");
        JsonObject audited = run.server.table("credit_rival").get(1).getAsJsonObject();
        assertEquals("5", audited.get("buyStatus").getAsString());
        assertEquals("3000", audited.get("approveLimit").getAsString());

        // the order is 已成交 in 我的业务: dated the day it was granted, with the company and the amount granted
        RecyclerView mine = myOrders(2, 1);
        String today = java.time.LocalDate.now().toString();
        assertEquals(today + " 江南制造有限公司 3000", CreditUserMainFromStartTest.columns(mine.getChildAt(0)));
        // and no longer 对接中
        CreditUserMainFromStartTest.state(run, 1);
        run.await(() -> AppBackend.waiting() == 0 && rows(mine) == 0);
        assertEquals(0, rows(mine));

        // the order declared today, subscribed the same way, is still 报价中; granted too, it is 已成交 beside the first
        CreditUserMainFromStartTest.state(run, 0);
        run.await(() -> AppBackend.waiting() == 0 && rows(mine) == 1 && mine.getChildAt(0) != null);
        mine.getChildAt(0).findViewById(R.id.tv_business_process).performClick();
        run.settle();
        openAudit(run.awaitScreen(CreditProcessActivity.class).findViewById(R.id.rv_rival));
        access("1500");
        myOrders(2, 2);
        assertEquals(today + " 江南制造有限公司 3000", CreditUserMainFromStartTest.columns(mine.getChildAt(0)));
        assertEquals(today + " 江南制造有限公司 1500", CreditUserMainFromStartTest.columns(mine.getChildAt(1)));
    }

    /** 审核通过 with the amount that it grants. */
    private void access(String limit) throws Exception {
        run.tap(R.id.tv_access);
        View access = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) access.findViewById(R.id.edt_credit_limit)).setText(limit);
        access.findViewById(R.id.tv_btn_2).performClick();
        run.settle();
        run.awaitScreen(CreditProcessActivity.class);
    }

    /** Back from 业务流程 to 我的业务, whose 状态 n lists that many orders. */
    private RecyclerView myOrders(int state, int count) throws Exception {
        run.current().onBackPressed();
        run.settle();
        RecyclerView mine = run.awaitScreen(BusinessNewMenuActivity.class).findViewById(R.id.rv_dynamic);
        run.await(() -> AppBackend.waiting() == 0);
        CreditUserMainFromStartTest.state(run, state);
        run.await(() -> AppBackend.waiting() == 0 && rows(mine) == count && mine.getChildAt(count - 1) != null);
        return mine;
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void missingMaterialLeavesTheCounterpartyWaitingForAnUpdate() throws Exception {
        RecyclerView rivals = audit(false);
        run.tap(R.id.tv_missing);
        reason("营业执照副本");
        run.awaitScreen(CreditProcessActivity.class);
        // its row, reloaded: 等待更新 instead of 下载审核表
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_wait_update).isShown());
        assertEquals("8", run.server.table("credit_rival").get(1).getAsJsonObject().get("buyStatus").getAsString());
        assertEquals("营业执照副本", run.server.table("credit_rival").get(1).getAsJsonObject().get("reason").getAsString());

        // the order that it took on is 对接中 in 我的业务, as it was declared
        assertEquals("2024-03-18 国有企业 5000", CreditUserMainFromStartTest.columns(myOrders(1, 1).getChildAt(0)));
    }

    @Test
    public void aCancelledCounterpartyHasLapsed() throws Exception {
        RecyclerView rivals = audit(false);
        run.tap(R.id.tv_cancel);
        reason("额度已满");
        run.awaitScreen(CreditProcessActivity.class);
        run.await(() -> rivals.getChildAt(0) != null && "已失效".contentEquals(((TextView) rivals.getChildAt(0).findViewById(R.id.tv_order_state)).getText()));
        assertEquals("7", run.server.table("credit_rival").get(1).getAsJsonObject().get("buyStatus").getAsString());
        assertFalse(rivals.getChildAt(0).findViewById(R.id.tv_download_audit).isShown());
    }

    /** Waits until the hall's list has come. */
    private void awaitHall() throws Exception {
        run.await(() -> AppBackend.waiting() == 0);
    }

    /** Types the reason into the dialog over the audit and submits it. */
    private void reason(String text) throws Exception {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edt_content)).setText(text);
        dialog.findViewById(R.id.tv_btn_2).performClick();
        run.settle();
    }

    /** The company subscribes (second: to an offer that the declarer first makes from the 授信厅 too); the declarer opens
     *  the subscription's material (下载审核表) from its 业务流程, whose rows it answers. */
    private RecyclerView audit(boolean second) throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        if (second) declare();

        // the company subscribes to the bank's 企业授信 offer in the hall
        signIn("13900139000", "财务经理");
        mine();
        // each list is asked for once the last has come, as an answer while another is asked for would be added to it
        run.tap("大厅");
        awaitHall();
        run.tap(R.id.title_right_rb);
        awaitHall();
        run.tap(R.id.rb_give);
        awaitHall();
        RecyclerView hall = run.current().findViewById(R.id.rv_info);
        hall.scrollToPosition(1);
        // 企业授信's list: 浙东商行's offer, then CD3 (江南农商行); the hall's rows show no quote time
        run.await(() -> hall.findViewHolderForAdapterPosition(1) != null);
        assertEquals("CD3", ((CreditHallBean) ((BaseQuickAdapter) hall.getAdapter()).getItem(1)).getId());
        hall.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_business).performClick();
        run.settle();
        CreditDeclareActivity form = run.awaitScreen(CreditDeclareActivity.class);
        ((EditText) form.findViewById(R.id.edt_apply_company)).setText("江南制造有限公司");
        run.tap(R.id.tv_submit);
        run.await(() -> run.server.table("credit_rival").size() == 2);
        JsonObject rival = run.server.table("credit_rival").get(1).getAsJsonObject();
        assertEquals("CD3", rival.get("buyId").getAsString());
        assertEquals("1", rival.get("direction").getAsString());

        // kept for the declarer's order as its counterparty, whose material is up for its audit (已上传)
        assertEquals("4", rival.get("buyStatus").getAsString());
        assertEquals(rival.get("id").getAsString(), rival.get("relationId").getAsString());
        if (second) {
            // its 申购成功 leads to 我的业务; back to 大厅, whose third row is the offer declared today
            run.awaitScreen(FncSuccessActivity.class).finish();
            run.settle();
            run.tap("大厅");
            awaitHall();
            RecyclerView again = run.current().findViewById(R.id.rv_info);
            run.await(() -> again.findViewHolderForAdapterPosition(2) != null);
            again.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_business).performClick();
            run.settle();
            run.awaitScreen(CreditDeclareActivity.class);
            run.tap(R.id.tv_submit);
            run.await(() -> run.server.table("credit_rival").size() == 3);
        }

        // the declarer signs in and opens the order from the home page's 授信厅 (企业授信), in 我的业务
        signOut();
        signIn("13800138000", "客户经理");
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> run.shown().contains("授信厅"));
        run.tap("授信厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("我的业务");
        run.await(() -> run.shown().contains("2024-03-18"));
        run.tap("2024-03-18");
        run.tap(R.id.tv_business_process);
        RecyclerView rivals = run.awaitScreen(CreditProcessActivity.class).findViewById(R.id.rv_rival);
        openAudit(rivals);
        return rivals;
    }

    /** 10001 declares a 企业授信 授信 offer of 2000 from the 授信厅, for state-owned companies of 北京, and signs out. */
    private void declare() throws Exception {
        signIn("13800138000", "客户经理");
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> run.shown().contains("授信厅"));
        run.tap("授信厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        awaitHall();
        run.tap("我要申报");
        CreditDeclareActivity form = run.awaitScreen(CreditDeclareActivity.class);
        run.tap(R.id.tv_company_property);
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        items.getAdapter().getView(1, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        run.tap(R.id.tv_area);
        ListView cities = run.awaitScreen(SelectCityActivity.class).findViewById(com.sybero.pbd.R.id.city_list);
        for (int i = 0; i < cities.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            cities.getChildAt(i).findViewsWithText(found, "北京市", View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) continue;
            cities.performItemClick(cities.getChildAt(i), cities.getFirstVisiblePosition() + i, 0);
            break;
        }
        run.settle();
        run.awaitScreen(CreditDeclareActivity.class);
        ((TextView) form.findViewById(R.id.edt_total_assets)).setText("10000");
        ((TextView) form.findViewById(R.id.edt_give_limit)).setText("2000");
        run.await(() -> AppBackend.waiting() == 0 && ((TextView) form.findViewById(R.id.tv_apply_company)).length() > 0);
        run.tap(R.id.tv_submit);
        run.awaitScreen(CreditPushActivity.class);
        signOut();
    }

    private void signOut() throws Exception {
        while (!(run.current() instanceof MainMenuActivity)) {
            run.current().finish();
            run.settle();
        }
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap(com.sybero.pbd.R.id.setting_tv);
        SettingsActivity settings = run.awaitScreen(SettingsActivity.class);
        Field account = SettingsActivity.class.getDeclaredField("mAccountInfoBean");
        account.setAccessible(true);
        run.await(() -> {
            try {
                return account.get(settings) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        run.tap(com.sybero.pbd.R.id.btn_logout);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> !LoginStateUtil.isLogin());
    }

    /** The declarer's 业务流程: the subscription's 下载审核表, which opens its audit. */
    private void openAudit(RecyclerView rivals) throws Exception {
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_download_audit) != null);
        if (!rivals.getChildAt(0).findViewById(R.id.tv_download_audit).isShown()) {
            rivals.getChildAt(0).performClick();
            run.settle();
        }
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_download_audit) != null
                && rivals.getChildAt(0).findViewById(R.id.tv_download_audit).isShown());
        rivals.getChildAt(0).findViewById(R.id.tv_download_audit).performClick();
        run.settle();
        run.awaitScreen(CreditMaterialAuditActivity.class);
    }
}
