package com.dz.credit.ui.process;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.credit.R;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.login.LoginActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 授信 大厅's 订阅 by a second user (13900139000, a company) of 13800138000's 企业授信 offer: it is kept as the counterparty
 *  of that order that the declarer's 业务流程 reads, at 已上传 (下载审核表). */
@RunWith(RobolectricTestRunner.class)
public class CreditAuditFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    private void signIn(String mobile) throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        LoginActivity login = run.awaitScreen(LoginActivity.class);
        ((EditText) login.findViewById(com.sybero.pbd.R.id.phone)).setText(mobile);
        run.tap(com.sybero.pbd.R.id.get_captcha);
        ((EditText) login.findViewById(com.sybero.pbd.R.id.input_captcha)).setText("123456");
        run.tap(com.sybero.pbd.R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && mobile.equals(SPUtils.readStringFromCache("userName")) && SPUtils.isContainsKey("duty"));
    }

    private BusinessNewMenuActivity mine() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        return run.awaitScreen(BusinessNewMenuActivity.class);
    }

    @Test
    public void aSubscriptionIsKeptAsTheDeclarersCounterpartyAtUploaded() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);

        // the company subscribes to the bank's 企业授信 offer in the hall
        signIn("13900139000");
        mine();
        run.tap("大厅");
        run.tap(R.id.title_right_rb);
        run.tap(R.id.rb_give);
        RecyclerView hall = run.current().findViewById(R.id.rv_info);
        run.await(() -> hall.getAdapter().getItemCount() > 1);
        hall.scrollToPosition(1);
        run.await(() -> run.shown().contains("江南农商行") && hall.findViewHolderForAdapterPosition(1) != null);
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
    }
}
