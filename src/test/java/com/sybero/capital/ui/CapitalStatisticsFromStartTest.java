/*
 * End-to-end tests of the capital section reached from the main menu's rb5 tab: the statistics tab
 * after two fresh declarations, and the history screen's state filter. Before each test, signedIn
 * starts the program from cached credentials and waits for sign-in and the user's duty; tearDown
 * stops it. declare submits one form through the main menu's popup and returns to the main menu,
 * closing the push list when one opens, so calls can follow each other. pick taps a row in the
 * latest PopupWindow's list, text reads a view of the current screen, and states collects the
 * distinct order states a RecyclerView shows.
 */
package com.sybero.capital.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的业务 -> 资金: 业务统计 counts the user's declarations, and the history's 状态 filter lists the orders of that state. */
@RunWith(RobolectricTestRunner.class)
public class CapitalStatisticsFromStartTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** Two 资金申报 of today, a 融入 and a 融出 of two kinds: each direction picked shows its own, in its kind's named row. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theStatisticsCountTheDeclarations() throws Exception {
        // A declaration in the form's default direction and first kind, then a lending-out one of
        // interbank lending; each is for an amount of 3.
        declare(false, null);
        declare(true, "同业拆借");

        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("今日委托"));
        run.tap(R.id.rb_statistics);
        // all_two holds the total; with no direction picked, the two declarations give 2.
        run.await(() -> "2".equals(text(R.id.all_two)));
        assertTrue(run.shown(), run.shown().contains("合计\n2\n"));

        run.tap(R.id.select_one);
        // Row 1 of the direction picker is borrowing, row 2 lending out and row 0 all, as the
        // assertions after each pick show.
        pick(1);
        run.await(() -> "1".equals(text(R.id.all_two)));
        assertTrue(run.shown(), run.shown().contains("融入\n1\n"));
        assertTrue(run.shown(), run.shown().contains("质押式回购\n1\n"));
        assertTrue(run.shown(), run.shown().contains("同业拆借\n0\n"));

        run.tap(R.id.select_one);
        pick(2);
        // The wait is on the row label rather than the total, because the total is also 1 after
        // switching direction.
        run.await(() -> "融出".equals(text(R.id.up_one)));
        assertTrue(run.shown(), run.shown().contains("融出\n1\n"));
        assertTrue(run.shown(), run.shown().contains("质押式回购\n0\n"));
        assertTrue(run.shown(), run.shown().contains("同业拆借\n1\n"));

        run.tap(R.id.select_three);
        // select_three's row 1 counts declared amounts instead of orders, so the single
        // lending-out declaration of 3 shows as 3.
        pick(1);
        run.await(() -> run.shown().contains("申报金额(亿)"));
        assertTrue(run.shown(), run.shown().contains("融出\n3\n"));
        assertTrue(run.shown(), run.shown().contains("同业拆借\n3\n"));
        // 全部 again: the totals, and no row keeps the figures of 融出
        run.tap(R.id.select_one);
        pick(0);
        // Back on all while amounts are counted, the total is 3 + 3 = 6.
        run.await(() -> "6".equals(text(R.id.all_two)));
        // Joining the two rows' texts checks that both are empty at once; a missing view would
        // join as "null" and fail.
        assertEquals("", text(R.id.up_two) + text(R.id.three_two));
    }

    /** 已交易 lists the traded order; 放弃 lists no order waiting to be matched. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theHistorysStateFilterListsThatStateOnly() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("今日委托"));
        run.tap(R.id.tv_more);
        CapitalHistorySearchActivity history = run.awaitScreen(CapitalHistorySearchActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_history_order);
        // Waits until at least one row is laid out, so the assertion that only traded orders are
        // listed does not pass on an empty list.
        run.await(() -> !states(orders).isEmpty());
        assertEquals("[已交易]", states(orders).toString());

        // The request count before the filter is picked; the wait below looks only at later
        // requests, so the first load's list request cannot satisfy it.
        int asked = run.server.requests().size();
        run.tap(R.id.btn_status);
        pick(1);
        run.await(() -> run.server.requests().subList(asked, run.server.requests().size()).contains("/fund/mobile/listFundBusinessTrend.htm"));
        // After the filtered answer the list must empty, not keep the rows of the earlier load.
        run.await(() -> states(orders).isEmpty());
        assertTrue(states(orders).toString(), states(orders).isEmpty());
        assertFalse(run.shown(), run.shown().contains("待撮合"));
    }

    /** Declares 3 (融出 or 融入) of the kind picked (or the first) from 资金's 申报 on the main menu. */
    private void declare(boolean lendingOut, String kind) throws Exception {
        // The same path to the form as the other capital tests: the popup from rb3, then its
        // capital entry.
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // rb_sale switches the form to lending out; otherwise it stays on its default direction,
        // which the statistics count as borrowing.
        if (lendingOut) run.tap(R.id.rb_sale);
        if (kind != null) {
            run.tap(R.id.tv_type);
            // The picked label may sit inside a row, so the loop climbs to the first clickable
            // ancestor that handles the pick.
            View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind);
            while (!item.isClickable()) item = (View) item.getParent();
            item.performClick();
            run.settle();
        }
        ((EditText) declare.findViewById(R.id.et_amount)).setText("3");
        ((EditText) declare.findViewById(R.id.et_trader)).setText("张三");
        ((EditText) declare.findViewById(R.id.et_phone)).setText("13800000001");
        run.tap(R.id.tv_submit);
        // Submitting either returns to the menu or opens the push list of meeting offers.
        run.await(() -> !(run.current() instanceof CapitalDeclareActivity));
        // Finishing the push list brings back the main menu, which the next declaration starts
        // from.
        if (run.current() instanceof CapitalPushActivity) run.current().finish(); // the offers that meet it, where some do
        run.awaitScreen(MainMenuActivity.class);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Looks the id up in the current screen's whole window and returns null when it is absent, so
     * waits can poll before the view exists.
     */
    private String text(int id) {
        TextView v = run.current().getWindow().getDecorView().findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** The states of the orders listed, once each. */
    private static List<String> states(RecyclerView list) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.tv_order_status);
            if (status != null && !found.contains(status.getText().toString())) found.add(status.getText().toString());
        }
        return found;
    }

    /** Taps row n of the list in the popup over the screen. */
    private void pick(int n) throws Exception {
        // The list is searched for inside the latest PopupWindow's content, because it may be
        // nested below the root.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(window.getContentView());
        // The item view is built from the adapter and passed with both position and id set to n,
        // which calls the list's item-click listener.
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        run.settle();
    }

    /**
     * The same depth-first search as find, returning the first ListView or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
