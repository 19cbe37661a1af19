package com.sybero.factoring.ui;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.factoring.R;
import com.sybero.factoring.ui.mine.FactoringPushActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页 -> 保理 -> 保理申报: the submitted declaration is listed in 我的业务's 我的动态, among those 申报中, with its number, and in 保理大厅
 *  beside the earlier quote, with its 期限 and time; its 修改 opens as a declaration's and is sent; 统计 counts the user's
 *  declarations, and another user's 我的动态 and 统计 hold none of them; the company's form holds its unit from the sign-in on;
 *  利率 figures the quotes of the kind, side and term picked, a declaration among them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FactoringDeclaredListedFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aDeclarationIsListedInMyDynamics() throws Exception {
        declare();
        // the new declaration's row, its amount, on the screen beside the seeded one
        run.await(() -> run.shown().contains("\n321\n") && run.shown().contains("BL20240031"));
        assertTrue(run.shown(), run.shown().contains("\n321\n"));
        // and its number, of this year's
        assertTrue(run.shown(), java.util.regex.Pattern.compile("\nBL" + java.time.LocalDate.now().getYear() + "\\d{4}\n").matcher(run.shown()).find());
    }

    @Test
    public void aDeclarationIsListedInTheHall() throws Exception {
        declare();
        run.tap(com.sybero.pbd.R.id.rb3);
        // the new declaration's row on the screen beside the seeded quote of the same side
        run.await(() -> run.shown().contains("东方商业保理有限公司") && run.shown().contains("江南农村商业银行"));
        assertTrue(run.shown(), run.shown().contains("\n321\n"));
        // its 期限 of 120 days and the time it was declared, today
        assertTrue(run.shown(), run.shown().contains("\n120D\n") && run.shown().contains("\n" + java.time.LocalDate.now() + " "));
    }

    @Test
    public void aDeclarationIsModified() throws Exception {
        declare();
        run.await(() -> run.shown().contains("\n321\n"));
        RecyclerView rows = run.current().findViewById(R.id.rv_dynamic);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView amount = rows.getChildAt(i).findViewById(R.id.tv_amount);
            if (amount != null && "321".contentEquals(amount.getText())) rows.getChildAt(i).findViewById(R.id.tv_modify).performClick();
        }
        run.settle();
        FactoringDeclareActivity modify = run.awaitScreen(FactoringDeclareActivity.class);
        run.await(() -> run.shown().contains("保理申报修改") && run.shown().contains("321"));
        ((EditText) modify.findViewById(R.id.edt_amount)).setText("456");
        run.tap(R.id.tv_submit);
        run.awaitScreen(FactoringPushActivity.class);
        com.google.gson.JsonArray kept = run.server.table("factor_dynamic");
        assertEquals("456", kept.get(kept.size() - 1).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void theStatisticsCountTheUsersDeclarations() throws Exception {
        declare();
        run.tap(R.id.iv_declare);
        submit(run.awaitScreen(FactoringDeclareActivity.class), "79", "5.5");
        run.tap(R.id.rb_statistics);
        // today's two 保理, their amounts summed and their rates averaged; no 再保理
        run.await(() -> run.shown().contains("\n保理\n2\n400\n6\n再保理\n0\n0\n0\n"));
        assertTrue(run.shown(), run.shown().contains("\n保理\n2\n400\n6\n再保理\n0\n0\n0\n"));
    }

    @Test
    public void anotherUserHasNoneOfTheDeclarations() throws Exception {
        declare();
        run.await(() -> run.shown().contains("\n321\n"));
        run.signInAs("13900139000");
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> ("\n" + run.shown()).contains("\n保理\n"));
        run.tap("保理");
        run.await(() -> run.current().findViewById(R.id.tv_factoring) != null);
        run.tap(R.id.tv_factoring);
        run.awaitScreen(BusinessNewMenuActivity.class);
        int lists = java.util.Collections.frequency(run.server.requests(), "/factoring/mobile/listMyFactorQuote.htm");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> java.util.Collections.frequency(run.server.requests(), "/factoring/mobile/listMyFactorQuote.htm") > lists && AppBackend.waiting() == 0);
        assertFalse(run.shown(), run.shown().contains("\n321\n"));
        run.tap(R.id.rb_statistics);
        run.await(() -> run.shown().contains("\n保理\n0\n0\n0\n"));
        assertTrue(run.shown(), run.shown().contains("\n保理\n0\n0\n0\n再保理\n0\n0\n0\n"));
    }

    @Test
    public void theCompanysFormHoldsItsUnit() throws Exception {
        FactoringDeclareActivity declare = form("13900139000");
        TextView unit = declare.findViewById(R.id.tv_company_name);
        run.await(() -> "江南制造有限公司".contentEquals(unit.getText()));
        assertEquals("江南制造有限公司", unit.getText().toString());
    }

    @Test
    public void theRatesFigureTheQuotesOfThePickedKind() throws Exception {
        factoring("13800138000");
        run.await(() -> run.current().findViewById(R.id.tv_factoring) != null);
        run.tap(R.id.tv_factoring);
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb2);
        // 保理 买入: the hall's quote and the user's, each 5.8 for 1000; none traded
        assertFigures("5.8 5.8 2000 0");
        // 利率's 申报 declares 保理 买入
        run.tap(R.id.iv_declare);
        submit(run.awaitScreen(FactoringDeclareActivity.class), "321", "6.5");
        run.tap(com.sybero.pbd.R.id.rb2);
        // 卖出 keeps its one quote; 买入 holds the declaration too
        pick(run, R.id.tv_direction, 1);
        assertFigures("5.8 5.8 1000 0");
        pick(run, R.id.tv_direction, 0);
        assertFigures("6.5 5.8 2321 0");
        // 再保理's own quote of 买入, of a 国有企业 in 制造业; none of a year
        pick(run, R.id.tv_factoring_type, 1);
        assertFigures("5.8 5.8 1000 0");
        pick(run, R.id.tv_property, 2);
        assertFigures("5.8 5.8 1000 0");
        pick(run, R.id.tv_profession, 1);
        assertTrue(run.shown(), ("\n" + run.shown()).contains("\n制造业\n"));
        assertFigures("5.8 5.8 1000 0");
        pick(run, R.id.tv_time_limit, 5);
        assertFigures("0 0 0 0");
    }

    /** Awaits 利率's figures: the highest and lowest declared rate, the declared amounts' total and the traded ones'. */
    private void assertFigures(String figures) throws Exception {
        run.await(() -> AppBackend.waiting() == 0 && figures.equals(figures()));
        assertEquals(figures, figures());
    }

    private String figures() {
        String shown = "";
        for (int id : new int[]{R.id.tv_rate_declare_max, R.id.tv_rate_declare_min, R.id.tv_price_declare_total, R.id.tv_price_deal_total}) {
            shown += " " + ((TextView) run.current().findViewById(id)).getText();
        }
        return shown.trim();
    }

    /** Opens a filter of the screen (利率's, 我的动态's) and picks row n of its popup. */
    public static void pick(AppRun run, int filter, int n) throws Exception {
        run.await(() -> AppBackend.waiting() == 0);
        run.tap(filter);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        run.settle();
    }

    /** Signs in and opens 首页 -> 保理. */
    private void factoring(String mobile) throws Exception {
        SPUtils.saveStringToCache("mobile", mobile);
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> ("\n" + run.shown()).contains("\n保理\n"));
        run.tap("保理");
    }

    /** Signs in and opens 首页 -> 保理 -> 保理申报. */
    private FactoringDeclareActivity form(String mobile) throws Exception {
        factoring(mobile);
        run.await(() -> run.shown().contains("保理申报"));
        run.tap("保理申报");
        return run.awaitScreen(FactoringDeclareActivity.class);
    }

    /** Signs in and submits a declaration of 321 from 保理申报. */
    private void declare() throws Exception {
        submit(form("13800138000"), "321", "6.5");
    }

    /** Submits the form with that amount and rate, for 120 days, and comes back from its push screen to 我的业务. */
    private void submit(FactoringDeclareActivity declare, String amount, String rate) throws Exception {
        run.await(() -> run.shown().contains("江南农村商业银行"));
        ((EditText) declare.findViewById(R.id.edt_amount)).setText(amount);
        ((EditText) declare.findViewById(R.id.edt_rate)).setText(rate);
        ((EditText) declare.findViewById(R.id.edt_deadline)).setText("120");
        run.tap(R.id.tv_submit);
        run.awaitScreen(FactoringPushActivity.class);
        run.tap(R.id.iv_back);
        run.awaitScreen(BusinessNewMenuActivity.class);
    }
}
