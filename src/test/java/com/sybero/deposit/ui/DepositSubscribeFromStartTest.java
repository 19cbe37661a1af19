package com.sybero.deposit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.deposit.R;
import com.sybero.deposit.ui.push.DepositPushActivity;
import com.sybero.form.ui.activity.DeclareBusinessDealActivity;
import com.sybero.form.ui.activity.DeclareBusinessDealDetailActivity;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;
import com.sybero.form.ui.activity.KeepFromDetailActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.business.financial.FncSuccessActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页 -> 银存 -> 信息厅: a 企存 offer's 出资 opens the filled form, and its submit ends on the success page's message;
 * its 工具's 申报: a 非银 declaration is sent and listed in 我的业务; its 价格's 平台价格 figures the quotes of the 银存类型 picked;
 * 首页 -> 存单: the 申购 of a platform's 存单 quote is listed
 * in 我的存单业务, with its number and time; a deal accepted there is shown as accepted. */
@RunWith(RobolectricTestRunner.class)
public class DepositSubscribeFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** Signed in as a bank user who may declare deposits. */
    private void signedIn() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
    }

    @Test
    public void aSubscriptionEndsOnItsSuccessMessage() throws Exception {
        signedIn();
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("华东城商银行"));
        RecyclerView list = findList(run.current().getWindow().getDecorView(), "华东城商银行");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "华东城商银行")) {
                list.getChildAt(i).findViewById(R.id.apply_name_show).performClick();
                break;
            }
        }
        run.settle();
        DepositSilverActivity form = run.awaitScreen(DepositSilverActivity.class);
        run.await(() -> run.shown().contains("5000"));
        ((TextView) form.findViewById(R.id.name)).setText("李明");
        ((TextView) form.findViewById(R.id.phone)).setText("13800138000");
        run.tap("提交");
        FncSuccessActivity done = run.awaitScreen(FncSuccessActivity.class);
        assertEquals("申购成功", ((TextView) done.findViewById(com.sybero.pbd.R.id.title)).getText().toString());
        assertEquals("恭喜您申购成功，平台已通知交易对手尽快处理，请及时关注业务动态",
                ((TextView) done.findViewById(com.sybero.pbd.R.id.body)).getText().toString());
    }

    /** 工具's 申报: a 非银 declaration is sent with its type, rate and SPV, and the user is told that no offer meets it yet. */
    @Test
    public void aNonBankDeclarationIsSent() throws Exception {
        signedIn();
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("工具");
        run.tap("申报");
        DepositSilverActivity form = run.awaitScreen(DepositSilverActivity.class);
        run.tap("非银");
        ((TextView) form.findViewById(R.id.can_input_value)).setText("7");
        ((TextView) form.findViewById(R.id.yield)).setText("2.65");
        ((TextView) form.findViewById(R.id.term)).setText("90");
        ((TextView) form.findViewById(R.id.assets_number)).setText("100");
        // what the pickers of 监管评级, SPV, 区域 and 交易日 put in
        ((TextView) form.findViewById(R.id.investment)).setText("1A");
        ((TextView) form.findViewById(R.id.spv)).setText("券商");
        ((TextView) form.findViewById(R.id.address)).setText("北京");
        ((TextView) form.findViewById(R.id.date_trade)).setText("2026-12-21");
        // the user's institution, which the form looks up
        run.await(() -> ((TextView) form.findViewById(R.id.institutions_name)).length() > 0);
        run.tap("提交");
        run.await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "等待"));
        JsonObject kept = run.server.table("deposit_record").get(4).getAsJsonObject();
        assertEquals("3", kept.get("businessType").getAsString());
        assertEquals("2.65", kept.get("rate").getAsString());
        assertEquals("券商", kept.get("spv").getAsString());
        // 等待 lands on 我的业务's 非银 records, which list it
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        run.settle();
        BusinessNewMenuActivity records = run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> {
            TextView rate = records.findViewById(R.id.item_4);
            return rate != null && rate.isShown() && rate.getWidth() > 0 && "2.65".contentEquals(rate.getText());
        });
        // its 交易日, sent as 20261221, beside its 报价 time
        assertEquals("12-21", ((TextView) records.findViewById(R.id.item_1)).getText().toString());
    }

    /** 价格 -> 平台价格 of 企存's 用资方: the 申报 figures of a 银存类型 are those of its own quotes, and a 对公 declaration of
     *  the user's, sent from its 申报, joins those of 对公. */
    @Test
    public void platformPriceFiguresTheQuotesOfTheBankTypePicked() throws Exception {
        signedIn();
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb2);
        run.tap(R.id.rb_platform_price);
        // rates highest, lowest, average; amounts highest, lowest, average, total
        assertDeclared("对公", "3.5 3.5 3.5 5000.0 5000.0 5000.0 5000.0");
        assertDeclared("对私", "4.2 4.2 4.2 2000.0 2000.0 2000.0 2000.0");
        run.tap("申报");
        DepositSilverActivity form = run.awaitScreen(DepositSilverActivity.class);
        run.tap(R.id.qc_ll_view_1_text);
        View type = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对公");
        while (!type.isClickable()) type = (View) type.getParent();
        type.performClick();
        ((TextView) form.findViewById(R.id.qc_ll_view_3_edittext)).setText("3000");
        ((TextView) form.findViewById(R.id.qc_ll_view_6_edittext)).setText("3.9");
        ((TextView) form.findViewById(R.id.qc_ll_view_5_edittext)).setText("30");
        // what the pickers of 区域 and the dates put in
        ((TextView) form.findViewById(R.id.qc_ll_view_2_text)).setText("北京");
        ((TextView) form.findViewById(R.id.qc_ll_view_4_text_1)).setText("2026-12-21");
        ((TextView) form.findViewById(R.id.qc_ll_view_4_text_2)).setText("2027-01-20");
        run.tap("提交");
        run.awaitScreen(DepositPushActivity.class).finish();
        run.awaitScreen(BusinessNewMenuActivity.class);
        assertDeclared("对公", "3.9 3.5 3.7 5000.0 3000.0 4000.0 8000.0");
    }

    /** 平台价格's 银存类型 picked, once the figures before have come; its 申报 figures, once they are answered. */
    private void assertDeclared(String bankType, String figures) throws Exception {
        run.await(() -> AppBackend.waiting() == 0);
        run.tap(R.id.btn_deadline);
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), bankType);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> choices = (AdapterView<?>) row.getParent();
        choices.performItemClick(row, choices.getPositionForView(row), 0);
        View page = run.current().getWindow().getDecorView();
        int[] ids = {R.id.tv_rate_apply_max, R.id.tv_rate_apply_min, R.id.tv_rate_apply_avg, R.id.tv_amount_apply_max,
                R.id.tv_amount_apply_min, R.id.tv_amount_apply_avg, R.id.tv_amount_apply_ttl};
        java.util.function.Supplier<String> shown = () -> {
            StringBuilder s = new StringBuilder();
            for (int id : ids) s.append(s.length() > 0 ? " " : "").append(text(page, id));
            return s.toString();
        };
        run.await(() -> figures.equals(shown.get()));
        assertEquals(figures, shown.get());
    }

    /** 首页 -> 存单: two platform quotes bought (申购); 我的存单业务's 申购 lists each with its term, rate, amount and buyer,
     *  and its order number and time, of today. */
    @Test
    public void boughtCertificatesAreListedWithTheirTermRateAmountAndBuyer() throws Exception {
        signedIn();
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("存单");
        run.await(() -> run.shown().contains("北岭银行"));
        buyCertificate("海东农商银行", "3");
        buyCertificate("北岭银行", "2");
        run.tap("存单申报");
        run.awaitScreen(HomeFormDeclareActivity.class);
        run.tap(com.sybero.form.R.id.iv_my_business);
        KeepFormMyBusinessActivity mine = run.awaitScreen(KeepFormMyBusinessActivity.class);
        // 申购 is picked once the list of 发行 has answered
        run.await(() -> AppBackend.waiting() == 0);
        run.tap("发行");
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "申购");
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> choices = (AdapterView<?>) row.getParent();
        choices.performItemClick(row, choices.getPositionForView(row), 0);
        run.await(() -> run.shown().contains("北岭银行"));
        // after the one 10001's unit holds already: the two bought, by 江南农村商业银行
        RecyclerView list = findList(mine.getWindow().getDecorView(), "北岭银行");
        assertEquals("3M 2.15% 3 亿 江南农村商业银行", bought(list.getChildAt(1)));
        assertEquals("9M 2.45% 2 亿 江南农村商业银行", bought(list.getChildAt(2)));
        String today = java.time.LocalDate.now().toString();
        for (int i = 1; i <= 2; i++) {
            assertTrue(text(list.getChildAt(i), com.sybero.form.R.id.tv_order_no), text(list.getChildAt(i), com.sybero.form.R.id.tv_order_no).matches("NCD" + today.replace("-", "") + "\\d+"));
            assertEquals(today, text(list.getChildAt(i), com.sybero.form.R.id.tv_order_time));
        }
    }

    /** 我的存单业务's 发行: a counterparty's deal of the first order, accepted, opens again without 接受 / 不接受. */
    @Test
    public void anAcceptedDealIsShownAsAccepted() throws Exception {
        signedIn();
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("存单");
        run.await(() -> run.shown().contains("存单申报"));
        run.tap("存单申报");
        run.awaitScreen(HomeFormDeclareActivity.class);
        run.tap(com.sybero.form.R.id.iv_my_business);
        run.awaitScreen(KeepFormMyBusinessActivity.class);
        run.await(() -> run.shown().contains("交易详情"));
        run.tap(com.sybero.form.R.id.rl_business_deal);
        run.awaitScreen(DeclareBusinessDealActivity.class);
        run.await(() -> run.shown().contains("南湾证券"));
        run.tap("南湾证券");
        run.awaitScreen(DeclareBusinessDealDetailActivity.class);
        run.tap("接受");
        run.awaitScreen(DeclareBusinessDealActivity.class).finish();
        // opened again from 我的存单业务
        run.awaitScreen(KeepFormMyBusinessActivity.class);
        run.tap(com.sybero.form.R.id.rl_business_deal);
        run.awaitScreen(DeclareBusinessDealActivity.class);
        run.await(() -> run.shown().contains("南湾证券"));
        run.tap("南湾证券");
        run.awaitScreen(DeclareBusinessDealDetailActivity.class);
        run.await(() -> run.shown().contains("南湾证券"));
        assertFalse(run.shown(), run.shown().contains("接受"));
    }

    /** 存单详情 of the bank's quote: its first 申购, filled with an amount and the trader, submitted. */
    private void buyCertificate(String bank, String amount) throws Exception {
        run.tap(bank);
        run.awaitScreen(KeepFromDetailActivity.class);
        run.await(() -> run.shown().contains("申购"));
        run.tap(com.sybero.form.R.id.btn_purchase);
        HomeFormDeclareActivity form = run.awaitScreen(HomeFormDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        ((TextView) form.findViewById(com.sybero.form.R.id.edt_purchase_denomination)).setText(amount);
        ((TextView) form.findViewById(com.sybero.form.R.id.edt_traders_name)).setText("李明");
        ((TextView) form.findViewById(com.sybero.form.R.id.edt_trader_contact)).setText("13800138000");
        run.tap(com.sybero.form.R.id.tv_submit);
        run.awaitScreen(KeepFromDetailActivity.class).finish();
        run.awaitScreen(MainMenuActivity.class);
    }

    /** A row of 我的存单业务: its term, rate, amount and buyer. */
    private static String bought(View row) {
        return text(row, com.sybero.form.R.id.tv_date_line) + " " + text(row, com.sybero.form.R.id.tv_rate) + " "
                + text(row, com.sybero.form.R.id.tv_apply_amount) + " " + text(row, com.sybero.form.R.id.tv_purchase_org_name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView findList(View v, String text) {
        if (v instanceof RecyclerView && v.isShown() && shows(v, text)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
