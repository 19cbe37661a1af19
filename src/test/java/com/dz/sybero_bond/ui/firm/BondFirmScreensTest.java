/*
 * Drives the bond "mine" screens through the BondTestBase helpers. Each test either hosts
 * BondFrimFragment or starts BondSearchFirmActivity, then taps views and waits for text to appear.
 * It checks both what is shown and what the server tables recorded. Tests that follow a tap onto a
 * new screen take that screen with next() and wait on it, because its content loads after the tap.
 */
package com.dz.sybero_bond.ui.firm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dz.sybero_bond.BondTestBase;
import com.dz.sybero_bond.R;
import com.google.gson.JsonObject;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的债券: the dynamic and report pages, the order lists and one order's process. */
public class BondFirmScreensTest extends BondTestBase {

    /**
     * Runs before each test, so every screen starts as a user cached with userType "9" and a real
     * name.
     */
    @Before
    public void signedInTrader() {
        SPUtils.saveStringToCache("userType", "9");
        SPUtils.saveStringToCache("userRealName", "王交易");
    }

    /** The view of the list's first row. */
    private static View firstRow(Activity screen, int list, int id) {
        // Child 0 of the list container is the first row, and the id is looked up inside it. This
        // fails if the list has no rows yet, so callers wait for the rows' text first.
        return ((ViewGroup) screen.findViewById(list)).getChildAt(0).findViewById(id);
    }

    @Test
    public void mineShowsTheOrdersAndTheReport() throws Exception {
        FragmentActivity screen = host(new BondFrimFragment(), new Bundle(), new Intent());
        // the orders with their rates as the list rounds them
        String orders = awaitShown(screen, "24附息国债04", "2.13", "24国开05", "2.21", "24华能MTN001", "2.65");
        assertTrue(orders, orders.contains("2.65"));

        // The second title tab swaps the order list for the report. The orders' bond names should
        // then disappear while its total appears.
        screen.findViewById(R.id.title_rb2).performClick();
        String shown = awaitShown(screen, "合计");
        assertTrue(shown, shown.contains("合计"));
        assertFalse(shown, shown.contains("24附息国债04"));
    }

    @Test
    public void todaysOrdersListEveryOrderAndAPendingOneCanBeCancelled() throws Exception {
        FragmentActivity mine = host(new BondFrimFragment(), new Bundle(), new Intent());
        mine.findViewById(R.id.tv_bond_firm_jrwt).performClick();
        Activity orders = next();
        awaitShown(orders, "今日委托", "24附息国债04", "24国开05", "24华能MTN001");

        // The first row's delete button opens a dialog with a reason field. Its right tab submits
        // the cancellation with that reason.
        firstRow(orders, R.id.recyle_view, R.id.delete).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edittext)).setText("价格变动");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        // The toast comes only after the server answers, so the test waits for it instead of
        // asserting at once.
        await(() -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("撤单成功", ShadowToast.getTextOfLatestToast());
        // This runs after the success toast, so the cancel request has finished and the typed
        // reason is stored on the table's first row.
        JsonObject order = server.table("bond_my_quote").get(0).getAsJsonObject();
        assertEquals("价格变动", order.get("reason").getAsString());
    }

    @Test
    public void businessQueryListsOnlyTradedOrdersByDefault() throws Exception {
        Intent query = new Intent();
        // The "type" extra picks the list. Type 0 is the business query, which by default holds
        // 24华能MTN001 but not 24附息国债04.
        query.putExtra("type", 0);
        Activity orders = start(BondSearchFirmActivity.class, query);
        String shown = awaitShown(orders, "24华能MTN001");
        assertFalse(shown, shown.contains("24附息国债04"));
    }

    @Test
    public void processShowsTheCounterpartQuotesAndAcceptsOne() throws Exception {
        Intent today = new Intent();
        // Type 1 lists today's orders, whose first row is 24附息国债04. Its deal_rel view opens that
        // order's process screen.
        today.putExtra("type", 1);
        Activity orders = start(BondSearchFirmActivity.class, today);
        awaitShown(orders, "24附息国债04");
        firstRow(orders, R.id.recyle_view, R.id.deal_rel).performClick();

        Activity process = next();
        // the order and the pushed quote's price (the counterparty's name stays out of sight)
        awaitShown(process, "业务处理", "2.1300%", "推送报价", "2.1400");
        // show_line is tapped before submitting. The recorded bond_firm_action then pairs quote
        // MQ001 with the order's apply FA001.
        process.findViewById(R.id.show_line).performClick();
        process.findViewById(R.id.submit_go).performClick();
        JsonObject action = lastRow("bond_firm_action");
        assertEquals("MQ001", action.get("quoteId").getAsString());
        assertEquals("FA001", action.get("applyId").getAsString());
        // The confirmation dialog appears only after the request, so the test waits until its text
        // holds the notice title.
        await(() -> dialogText().contains("交易确认通知"));
        assertTrue(dialogText(), dialogText().contains("报单已提交成功"));
    }
}
