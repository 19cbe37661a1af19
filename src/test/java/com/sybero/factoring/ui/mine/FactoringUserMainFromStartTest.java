/*
 * Runs the workspace's order flow end to end on the fake server. openOrders logs in, starts the
 * workspace and waits for an order row with 修改; every test calls it first because it creates run.
 * process, accepted and reason chain the steps that open an order's counterparty list, accept and
 * confirm a request, and answer a reason dialog. secondOrder copies the seeded order and
 * counterparty so that two orders can be settled. The helpers shown, row, order and holds search
 * the live view tree, and shown matches only views that are visible.
 */
package com.sybero.factoring.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.factoring.R;
import com.sybero.factoring.ui.FactoringDeclaredListedFromStartTest;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The factoring workspace's 我的业务: a counterparty's request on an order offers 接受, whose confirmation starts the trade;
 *  已成交 makes the order and its counterparty traded, counted in 利率's 成交; 未成交 and 放弃 leave them given up, with the reason. */
@RunWith(RobolectricTestRunner.class)
public class FactoringUserMainFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aCounterpartysRequestIsAcceptedOnTheConfirmation() throws Exception {
        RecyclerView orders = openOrders();
        // row takes the first order row that holds a business-process control.
        row(orders, R.id.tv_business_process).performClick();
        run.settle();
        BusinessProcessActivity process = run.awaitScreen(BusinessProcessActivity.class);
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        // The counterparty's accept is awaited as a visible control, since its request loads after
        // the screen opens.
        run.await(() -> shown(rivals, R.id.tv_accept) != null);
        row(rivals, R.id.tv_accept).performClick();
        run.settle();
        run.awaitScreen(BusinessConfirmActivity.class);
        // Confirming leads back to BusinessProcessActivity, which awaitScreen below picks up
        // before the list is read from it.
        run.tap(R.id.tv_confirm);
        // the confirmed trade is dealt with: the counterparty's row offers 已成交 / 未成交, the order is 处理中
        RecyclerView dealt = run.awaitScreen(BusinessProcessActivity.class).findViewById(R.id.rv_rival);
        run.await(() -> shown(dealt, R.id.tv_deal_complete) != null);
        assertNotNull(shown(dealt, R.id.tv_deal_complete));
        // The first factor_dynamic row is the seeded order, and status 1 is its confirmed state on
        // the server.
        assertEquals("1", run.server.table("factor_dynamic").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void settledTradesAreTradedAndCountInTheRatesDeals() throws Exception {
        // The returned list is not needed here, only the open workspace.
        openOrders();
        // secondOrder must run after openOrders, which creates run and its server, and before the
        // loop reaches the copied order.
        secondOrder();
        // Each order is accepted, confirmed and marked 已成交, then the test returns to the workspace
        // so process can find the next order's row.
        for (String order : new String[]{"BL20240031", "BL20240039"}) {
            RecyclerView rivals = accepted(order);
            shown(rivals, R.id.tv_deal_complete).performClick();
            run.settle();
            // the counterparty's row is 已交易, with nothing left to do
            run.await(() -> run.shown().contains("已交易"));
            // shown returns null once tv_deal_complete is gone or hidden, which means no action is
            // left on the row.
            assertNull(shown(rivals, R.id.tv_deal_complete));
            run.tap(R.id.iv_back);
            run.awaitScreen(BusinessNewMenuActivity.class);
        }
        // 我的动态's 已成交 lists both orders
        FactoringDeclaredListedFromStartTest.pick(run, R.id.tv_order_state, 2);
        run.await(() -> run.shown().contains("BL20240031") && run.shown().contains("BL20240039"));
        assertTrue(run.shown(), run.shown().contains("BL20240031") && run.shown().contains("BL20240039"));
        // 利率's 成交 of 保理 买入: the two trades, 1000 at 5.8 and 800 at 6.2
        run.tap(com.sybero.pbd.R.id.rb2);
        // waiting() at 0 means no request is in flight, so the figures are final. Max 6.2 and min
        // 5.8 come from the copied and seeded orders, and the total is 1000 + 800 = 1800.
        run.await(() -> AppBackend.waiting() == 0 && "6.2 5.8 1800".equals(deals()));
        assertEquals("6.2 5.8 1800", deals());
    }

    @Test
    public void aTradeNotDoneAndAGiveUpKeepTheirReasons() throws Exception {
        openOrders();
        secondOrder();
        RecyclerView rivals = accepted("BL20240031");
        // 未成交 opens the reason dialog that reason() fills in.
        shown(rivals, R.id.tv_deal_not_complete).performClick();
        run.settle();
        reason("对方额度已满");
        run.await(() -> run.shown().contains("放弃"));
        run.tap(R.id.iv_back);
        run.awaitScreen(BusinessNewMenuActivity.class);
        // the second order's counterparty is given up on its confirmation
        RecyclerView second = process("BL20240039");
        shown(second, R.id.tv_accept).performClick();
        run.settle();
        run.awaitScreen(BusinessConfirmActivity.class);
        // tv_abandon on the confirmation screen opens a reason dialog of the same kind, then
        // returns to the process screen.
        run.tap(R.id.tv_abandon);
        reason("利率不合适");
        run.awaitScreen(BusinessProcessActivity.class);
        run.await(() -> run.shown().contains("放弃"));
        // The given-up counterparty no longer offers a visible accept.
        assertNull(shown(second, R.id.tv_accept));
        run.tap(R.id.iv_back);
        run.awaitScreen(BusinessNewMenuActivity.class);
        // 我的动态's 已失效 lists both, each with the reason typed
        FactoringDeclaredListedFromStartTest.pick(run, R.id.tv_order_state, 3);
        run.await(() -> run.shown().contains("BL20240031") && run.shown().contains("BL20240039"));
        // reasonOf opens each order's reason dialog, and holds needs a TextView whose whole text
        // equals the typed reason.
        assertTrue(holds(reasonOf("BL20240031"), "对方额度已满"));
        assertTrue(holds(reasonOf("BL20240039"), "利率不合适"));
    }

    /** Adds a second order of the user's, 800 at 6.2, with a counterparty's request on it, as the seeded one has. */
    private void secondOrder() {
        // deepCopy gives new objects, so the edits below leave the seeded rows unchanged.
        JsonObject order = run.server.table("factor_dynamic").get(0).getAsJsonObject().deepCopy();
        JsonObject rival = run.server.table("factor_rival").get(0).getAsJsonObject().deepCopy();
        // Both copies get applyId FD9, which ties the counterparty to the new order, along with
        // the new order's 800 at 6.2 terms.
        for (JsonObject row : new JsonObject[]{order, rival}) {
            row.addProperty("applyId", "FD9");
            row.addProperty("amount", "800");
            row.addProperty("rate", "6.2");
        }
        // id FD9 matches the applyId set above, and the new applyNo is the number the tests look
        // for.
        order.addProperty("id", "FD9");
        order.addProperty("applyNo", "BL20240039");
        // New ids keep the copied counterparty distinct from the seeded one.
        rival.addProperty("id", "FQ29");
        rival.addProperty("buyId", "FQ9");
        // The copies are appended after the seeded rows, so index 0 still reads the seeded order.
        run.server.table("factor_dynamic").add(order);
        run.server.table("factor_rival").add(rival);
    }

    /** Opens the order's 业务处理 and awaits its counterparty's request. */
    private RecyclerView process(String applyNo) throws Exception {
        // order throws when the row is absent, so the number must be on screen with no request in
        // flight before the lookup.
        run.await(() -> run.shown().contains(applyNo) && AppBackend.waiting() == 0);
        order(applyNo).findViewById(R.id.tv_business_process).performClick();
        run.settle();
        RecyclerView rivals = run.awaitScreen(BusinessProcessActivity.class).findViewById(R.id.rv_rival);
        run.await(() -> shown(rivals, R.id.tv_accept) != null);
        return rivals;
    }

    /** The order's counterparty accepted and confirmed: its row offers 已成交 / 未成交. */
    private RecyclerView accepted(String applyNo) throws Exception {
        RecyclerView rivals = process(applyNo);
        shown(rivals, R.id.tv_accept).performClick();
        run.settle();
        run.awaitScreen(BusinessConfirmActivity.class);
        run.tap(R.id.tv_confirm);
        run.awaitScreen(BusinessProcessActivity.class);
        // Polls the list found before confirming until 已成交 shows in it.
        run.await(() -> shown(rivals, R.id.tv_deal_complete) != null);
        return rivals;
    }

    /** Types the reason into the dialog shown and submits it. */
    private void reason(String text) throws Exception {
        // Reads the latest dialog, so it must be called right after the click that opened the
        // reason prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_content)).setText(text);
        dialog.findViewById(R.id.tv_btn_2).performClick();
        run.settle();
    }

    /** The dialog that the order's 原因 opens. */
    private View reasonOf(String applyNo) throws Exception {
        order(applyNo).findViewById(R.id.iv_reason).performClick();
        run.settle();
        // The dialog's decor view is returned so holds can search all of its text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row of 我的动态 of that order. */
    private View order(String applyNo) {
        // Only a visible rv_dynamic is used, and the cast fails if there is none. Only laid-out
        // rows are searched, matched by exact tv_apply_no text. An order with no such row fails
        // the test with an AssertionError.
        RecyclerView orders = (RecyclerView) shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic);
        for (int i = 0; i < orders.getChildCount(); i++) {
            TextView no = orders.getChildAt(i).findViewById(R.id.tv_apply_no);
            if (no != null && applyNo.contentEquals(no.getText())) return orders.getChildAt(i);
        }
        throw new AssertionError("no row of " + applyNo);
    }

    /** 利率's 成交: the highest and lowest traded rate and the traded amounts' total. */
    private String deals() {
        // The three figures are joined with spaces; for example, 6.2, 5.8 and 1800 give "6.2 5.8
        // 1800" once trim drops the leading space.
        String shown = "";
        for (int id : new int[]{R.id.tv_rate_deal_max, R.id.tv_rate_deal_min, R.id.tv_price_deal_total}) {
            shown += " " + ((TextView) run.current().findViewById(id)).getText();
        }
        return shown.trim();
    }

    /**
     * Depth-first search for a TextView whose full text equals text. Unlike shown, it does not
     * check visibility.
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (holds(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private RecyclerView openOrders() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // The menu flags are cached after login and before the workspace is started.
        SPUtils.saveStringToCache("menu", "{\"factoringApply\":true,\"factoringBackground\":true}");
        run.current().startActivity(new Intent(run.current(), BusinessNewMenuActivity.class)
                .putExtra("business", "保理").putExtra("bottom_menu", 4).putExtra("factorType", 0));
        run.settle();
        run.awaitScreen(BusinessNewMenuActivity.class);
        // Waits for a visible order list that holds a visible 修改 control, meaning the order rows
        // have loaded.
        run.await(() -> shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic) != null
                && shown(shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic), R.id.tv_modify) != null);
        return (RecyclerView) shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic);
    }

    /** The control of the first order row that holds it. */
    private static View row(RecyclerView list, int id) {
        // The first child row holding the id wins even if the control is hidden. When no row holds
        // it, an AssertionError names the id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no row holds " + id);
    }

    private static View shown(View v, int id) {
        // Pre-order search: v itself is returned when its id matches and it and all its ancestors
        // are visible. Otherwise the first match among its descendants is returned, or null.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
