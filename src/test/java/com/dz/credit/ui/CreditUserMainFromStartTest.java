/*
 * Runs the whole app against its backend and follows 我的 -> 授信 into the signed-in user's own
 * orders. mine signs in with cached credentials and opens BusinessNewMenuActivity. state picks a
 * row of the 状态 popup. declare and pushesOf fill in the declaration form through pick, find and
 * the city list. The tests revoke orders with a typed reason and check 已失效, 统计 and 大厅. They also
 * compare what another user of the same bank sees, submit two declarations, and ignore the pushes
 * of two declarations. The server's tables are read to confirm the stored state.
 */
package com.dz.credit.ui;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.R;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.ui.process.CreditPushActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 -> 授信 (我的业务): the signed-in user's own orders, listed and counted in 统计; a revoked one leaves 大厅 too, and
 *  已失效 lists it with the reason typed. */
@RunWith(RobolectricTestRunner.class)
public class CreditUserMainFromStartTest {

    /**
     * Set by mine or directly by a test; tearDown stops it and skips the stop when start never
     * ran.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * The credentials are cached before start so the sign-in at startup uses them; waiting for
     * duty holds the navigation until that key is cached.
     */
    private BusinessNewMenuActivity mine(String mobile) throws Exception {
        SPUtils.saveStringToCache("mobile", mobile);
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(com.sybero.pbd.R.id.rb5);
        // Waits until 授信 is on screen, because the tap by text below needs the tab's content to be
        // shown.
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        return run.awaitScreen(BusinessNewMenuActivity.class);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data, so rows that are not laid out are included.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** 我的动态's 状态: taps it and row n of its popup (报价中, 对接中, 已成交, 已失效). */
    public static void state(AppRun run, int n) throws Exception {
        // The popup is found afterwards as the application's latest popup window, so nothing else
        // may open a popup between this tap and the next line.
        run.tap(R.id.tv_order_state);
        ListView states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.dz.base.R.id.list_view);
        // Builds row n's view from the adapter and passes n as both the position and the id.
        states.performItemClick(states.getAdapter().getView(n, null, states), n, n);
        run.settle();
    }

    private void state(int n) throws Exception {
        state(run, n);
    }

    /** A row's date, counterpart and limit, as its columns show them. */
    public static String columns(View row) {
        // Joins the three column texts with single spaces, for example 2024-03-15 银行 20, so a
        // whole row can be compared with one string.
        return ((TextView) row.findViewById(R.id.tv_create_time)).getText() + " " + ((TextView) row.findViewById(R.id.tv_org_type)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_limit)).getText();
    }

    private static String dialogText() {
        StringBuilder out = new StringBuilder();
        // Collects every TextView of the latest dialog, one per line, so a contains check finds
        // the reason wherever it sits in the layout.
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        // Recurses only into ViewGroups; any other view ends that branch after its own text is
        // added.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void myOrdersListTheQuotingOnesAndARevokedOneLeavesThemAndTheHall() throws Exception {
        BusinessNewMenuActivity mine = mine("13800138000");
        RecyclerView list = mine.findViewById(R.id.rv_dynamic);
        // This user starts with exactly one quoting order, whose number is checked next.
        run.await(() -> rows(list) == 1);
        assertEquals("SX20240101", ((TextView) list.getChildAt(0).findViewById(R.id.tv_apply_no)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_revoke).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(com.dz.base.R.id.edt_content)).setText("额度已满足");
        // tv_btn_2 confirms the reason dialog; once the revoke answer arrives the quoting list is
        // empty.
        reason.findViewById(com.dz.base.R.id.tv_btn_2).performClick();
        run.await(() -> rows(list) == 0);
        // Checks the stored applyState on the server as well, so the revoke is known to be saved
        // and not only hidden from the list.
        assertEquals("4", run.server.table("credit_dynamic").get(0).getAsJsonObject().get("applyState").getAsString());

        // 已失效 lists it as its relation row: its date, the 申请对象 it asked and the limit, and the reason typed
        state(3);
        run.await(() -> rows(list) == 1);
        assertEquals("2024-03-15 银行 20", columns(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.iv_reason).performClick();
        run.settle();
        // dialogText() is also the failure message, so a failing run prints what the dialog
        // showed.
        assertTrue(dialogText(), dialogText().contains("额度已满足"));
        ShadowDialog.getLatestDialog().dismiss();

        run.tap(R.id.rb_statistics);
        TextView newest = mine.findViewById(R.id.tv_apply_amount_newest);
        // The amount text is empty until the statistics answer fills it, so its length shows the
        // answer has come.
        run.await(() -> newest.getText().length() > 0);
        // of the 同业授信 用信 declarations: the revoked one was declared, none is 已成交
        assertEquals("20", newest.getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_deal_amount_newest)).getText().toString());

        // nor is it quoted in 大厅, beside the other bank's of the same side
        run.tap("大厅");
        run.await(() -> run.shown().contains("江南城商行"));
        // run.shown() is the message, so a failure prints the whole screen's text.
        assertFalse(run.shown(), run.shown().contains("江南农商行"));
    }

    /** 首页's 授信厅, 大厅's 企业授信 授信, then 我的业务: its order revoked as above lists under 已失效 with its date, the 性质
     *  it grants to, its limit and the reason typed. */
    @Test
    public void aRevokedCompanyGivingOrderLapsesWithItsReason() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        // Enters from the home tab's 授信厅 instead of 我的; the waits on AppBackend.waiting() == 0
        // between taps let each tab's requests finish before the next tap changes the query.
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> run.shown().contains("授信厅"));
        run.tap("授信厅");
        BusinessNewMenuActivity mine = run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("大厅");
        run.await(() -> AppBackend.waiting() == 0);
        run.tap(R.id.title_right_rb);
        run.await(() -> AppBackend.waiting() == 0);
        run.tap(R.id.rb_give);
        run.await(() -> AppBackend.waiting() == 0);
        run.tap("我的业务");
        RecyclerView list = mine.findViewById(R.id.rv_dynamic);
        // Waits on the row's content as well as the count, so the check does not pass on a row
        // left over from an earlier list.
        run.await(() -> rows(list) == 1 && "2024-03-18 国有企业 5000".equals(columns(list.getChildAt(0))));
        list.getChildAt(0).findViewById(R.id.tv_revoke).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(com.dz.base.R.id.edt_content)).setText("客户需求已变更");
        reason.findViewById(com.dz.base.R.id.tv_btn_2).performClick();
        run.await(() -> rows(list) == 0);
        state(3);
        run.await(() -> rows(list) == 1);
        assertEquals("2024-03-18 国有企业 5000", columns(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.iv_reason).performClick();
        run.settle();
        assertTrue(dialogText(), dialogText().contains("客户需求已变更"));
    }

    @Test
    public void anotherUserOfTheSameBankSeesNoneOfThemNorCountsThem() throws Exception {
        BusinessNewMenuActivity mine = mine("13700137000");
        run.tap(R.id.rb_statistics);
        // Both counters start empty, and both are read only after the statistics answer has filled
        // them.
        TextView newest = mine.findViewById(R.id.tv_apply_amount_newest);
        TextView year = mine.findViewById(R.id.tv_apply_count_year);
        // the counts come in an answer of their own
        run.await(() -> newest.getText().length() > 0 && year.getText().length() > 0);
        assertEquals("0", newest.getText().toString());
        assertEquals("0", year.getText().toString());
        // the list was asked for first
        assertEquals(0, rows(mine.findViewById(R.id.rv_dynamic)));
    }

    /** 我的动态's 申报, filled in as the user picks each choice, up to its push list and back. */
    private void declare(String limit) throws Exception {
        // Runs the form up to the push list and leaves it, so the caller is back on the menu.
        pushesOf(limit).onBackPressed();
        run.settle();
    }

    /** 我的动态's 申报, filled in as the user picks each choice, up to its push list. */
    private CreditPushActivity pushesOf(String limit) throws Exception {
        run.tap(R.id.iv_declare);
        CreditDeclareActivity form = run.awaitScreen(CreditDeclareActivity.class);
        // Waits until the institution's name appears on the form before any choice is picked.
        run.await(() -> run.shown().contains("江南农村商业银行"));
        pick(R.id.tv_supervise_grade, "2级");
        pick(R.id.tv_main_rating, "AAA");
        pick(R.id.tv_total_assets, "100亿以下");
        run.tap(R.id.tv_area);
        ListView cities = run.current().findViewById(com.sybero.pbd.R.id.city_list);
        View row = find(cities, "北京市");
        while (row.getParent() != cities) row = (View) row.getParent();
        // Climbing from the city text to its row gives performItemClick the view and the position
        // it expects.
        cities.performItemClick(row, cities.getPositionForView(row), 0);
        run.settle();
        run.awaitScreen(CreditDeclareActivity.class);
        ((TextView) form.findViewById(R.id.edt_expect_limit)).setText(limit);
        run.tap(R.id.tv_submit);
        return run.awaitScreen(CreditPushActivity.class);
    }

    private void pick(int field, String choice) throws Exception {
        run.tap(field);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void twoDeclarationsAreBothSeenInMyOrdersEachWithItsOwnNumber() throws Exception {
        // The seeded order plus the two declarations below make the three rows expected later.
        mine("13800138000");
        declare("20");
        declare("35");
        // back on 我的, its 授信 again
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        run.tap("授信");
        RecyclerView list = run.awaitScreen(BusinessNewMenuActivity.class).findViewById(R.id.rv_dynamic);
        run.await(() -> rows(list) == 3);
        assertEquals(3, rows(list));
        // Each row's visible rectangle must lie inside the list's, so all three rows fit on the
        // 780dp-high screen the config sets.
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        for (int i = 0; i < 3; i++) {
            Rect row = new Rect();
            assertTrue("row " + i + " is on the screen", list.getChildAt(i).getGlobalVisibleRect(row) && shown.contains(row));
        }
        // The newest declaration, with limit 35, is in the last row.
        assertEquals("35", ((TextView) list.getChildAt(2).findViewById(R.id.tv_limit)).getText().toString());
        // each shows a 申报编号 of its own, numbered as the seeded ones, of this year
        String first = ((TextView) list.getChildAt(1).findViewById(R.id.tv_apply_no)).getText().toString();
        String second = ((TextView) list.getChildAt(2).findViewById(R.id.tv_apply_no)).getText().toString();
        // Built from the current year on the clock, so the pattern is SX, the year, then one or
        // more digits.
        String year = "SX" + java.time.Year.now() + "\\d+";
        assertTrue(first, first.matches(year));
        assertTrue(second, second.matches(year));
        assertFalse(first, first.equals(second));
    }

    /** 忽略 on the push of each of two new declarations: the push leaves its list, and the seeded order's (CD1's) stays. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void ignoredPushesOfTwoDeclarationsLeaveOnlyThose() throws Exception {
        mine("13800138000");
        for (String limit : new String[]{"20", "35"}) {
            CreditPushActivity pushes = pushesOf(limit);
            RecyclerView list = pushes.findViewById(R.id.rv_push);
            run.await(() -> rows(list) == 1);
            // If the row's ignore button is not visible, the row is tapped first to show it.
            if (!list.getChildAt(0).findViewById(R.id.tv_ignore).isShown()) list.getChildAt(0).performClick();
            run.settle();
            run.tap(R.id.tv_ignore);
            run.await(() -> rows(list) == 0);
            // Each new declaration gets one push, and ignoring it empties the list before the next
            // round.
            assertEquals(0, rows(list));
            pushes.onBackPressed();
            run.settle();
        }
        // The server's table is read directly to confirm that the ignores were stored and not only
        // removed from the screen.
        com.google.gson.JsonArray left = run.server.table("credit_push");
        assertEquals(1, left.size());
        assertEquals("CD1", left.get(0).getAsJsonObject().get("orderId").getAsString());
    }
}
