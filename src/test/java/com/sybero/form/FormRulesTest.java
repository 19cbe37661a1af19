/*
 * Checks two refusals on the form screens against the test backend's ncd_order table. A change
 * submitted after its order is removed from the server shows the server's message and keeps the
 * screen open. Giving up an order with an empty reason is stopped on the client: a toast, the
 * dialog still showing, and the order's status unchanged.
 */
package com.sybero.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.sybero.deposit.ScreenTestBase;
import com.sybero.form.ui.activity.HomeFormDeclareChangeActivity;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FormRulesTest extends ScreenTestBase {

    @Test
    public void aChangeOfAnOrderTheServerNoLongerHasShowsItsAnswer() throws Exception {
        // the row as the list hands it over: Gson's form of an org.json object
        String order = new Gson().toJson(new JSONObject(server.table("ncd_order").get(0).toString()));
        // The order's JSON is passed as content_json, so the change screen fills itself without
        // asking the server.
        Activity change = start(HomeFormDeclareChangeActivity.class, new Intent().putExtra("declare_type", 0).putExtra("content_json", order));
        awaitShown(change, "王敏");
        // The row is removed only after the screen has loaded, so the submit refers to an order
        // the server no longer has.
        server.table("ncd_order").remove(0);
        tap(change, R.id.tv_submit);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("not found", ShadowToast.getTextOfLatestToast());
        // The screen must stay open after the failed submit.
        assertFalse(change.isFinishing());
    }

    @Test
    public void anOrderIsNotGivenUpWithoutAReason() throws Exception {
        Activity mine = start(KeepFormMyBusinessActivity.class, new Intent().putExtra("type", 0));
        awaitShown(mine, "江城银行");
        clickInList(mine, 0, 0, R.id.rl_cancel);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The right button confirms while the reason field is still empty.
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        assertEquals("请输入放弃该订单的原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        // The status stays "1", so no give-up request changed the row.
        assertEquals("1", server.table("ncd_order").get(0).getAsJsonObject().get("orderStatus").getAsString());
    }
}
