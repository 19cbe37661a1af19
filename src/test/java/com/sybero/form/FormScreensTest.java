/*
 * Drives the form screens against the test backend's ncd_order and ncd_opponent tables: the home
 * list and an issue's detail, declaring an order, changing it, giving it up, accepting a
 * counterparty deal, and a purchase deal's detail. Each check waits for the backend's answer
 * first, then reads the text on screen or the changed table row.
 */
package com.sybero.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.deposit.ScreenTestBase;
import com.sybero.form.ui.activity.DeclareBusinessDealDetailActivity;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.form.ui.activity.HomeFormDeclareChangeActivity;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;
import com.sybero.form.ui.activity.KeepFromDetailActivity;
import com.sybero.form.ui.activity.PurchaseBusinessDealDetailActivity;
import com.sybero.form.ui.fragment.HomeKeepFormFragment;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FormScreensTest extends ScreenTestBase {

    @Test
    public void homeListsTodaysIssues() throws Exception {
        // The fragment is hosted in an activity with the arguments from args().
        Activity host = host(new HomeKeepFormFragment(), args());
        // awaitShown waits for each given text, and the text it returns serves as the assertion's
        // failure message.
        String shown = awaitShown(host, "江城银行", "海东农商银行");
        assertTrue(shown, shown.contains("1.85") && shown.contains("AA+"));
    }

    @Test
    public void detailListsTheRowsOfOneIssue() throws Exception {
        Activity host = host(new HomeKeepFormFragment(), args());
        awaitShown(host, "江城银行");
        // Clicks ll_root in the first row; next() takes the activity this click started.
        clickInList(host, 0, 0, R.id.ll_root);
        Activity detail = next();
        assertTrue(detail instanceof KeepFromDetailActivity);
        String shown = awaitShown(detail, "本周三公告");
        assertTrue(shown, shown.contains("3M") && shown.contains("1.95"));
    }

    @Test
    public void declarationIsSentAndListedAsMine() throws Exception {
        // the signed-in user of an issuing bank, as the login caches it
        SPUtils.saveStringToCache("userType", "1");
        SPUtils.saveStringToCache("orgId", "ncd-org-1");
        SPUtils.saveStringToCache("orgName", "江城银行");
        // The screen reads the cached org, so it shows the bank's name before anything is typed.
        Activity screen = start(HomeFormDeclareActivity.class, new Intent().putExtra("declare_type", 0));
        awaitShown(screen, "江城银行");
        type(screen, R.id.et_rate_6M, "2.10");
        type(screen, R.id.edt_apply_amount, "8");
        // Dates are typed straight into the fields instead of going through a picker.
        type(screen, R.id.tv_announcement_date, "2024-06-13");
        type(screen, R.id.tv_payment_date, "2024-06-14");
        type(screen, R.id.edt_traders_name, "王敏");
        type(screen, R.id.edt_trader_contact, "13800000001");
        // The row is taken from what the submit adds to ncd_order, so the request body is checked,
        // not just the toast.
        JsonObject row = rowAdded("ncd_order", () -> tap(screen, R.id.tv_submit));

        // Only the 6M rate was filled, so the order's term is "6M".
        assertEquals("6M", row.get("orderLimitDay").getAsString());
        assertEquals("王敏", row.get("tradersName").getAsString());
        // The toast follows the answer, so it is awaited after the row already exists.
        await(() -> "恭喜您申报成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity mine = start(KeepFormMyBusinessActivity.class, new Intent().putExtra("type", 0));
        // The new order is listed with the 2.10 rate typed above.
        String shown = awaitShown(mine, "2.10");
        assertTrue(shown, shown.contains("6M"));
    }

    @Test
    public void myDeclarationIsChanged() throws Exception {
        Activity mine = start(KeepFormMyBusinessActivity.class, new Intent().putExtra("type", 0));
        awaitShown(mine, "江城银行");
        clickInList(mine, 0, 0, R.id.rl_change);
        Activity change = next();
        assertTrue(change instanceof HomeFormDeclareChangeActivity);
        awaitShown(change, "王敏");
        type(change, R.id.edt_apply_amount, "25");
        tap(change, R.id.tv_submit);
        // The update is awaited before the field is read, since the answer arrives asynchronously.
        await(() -> server.table("ncd_order").get(0).getAsJsonObject().get("applyAmount").getAsString().equals("25"));
        // The rate keeps its earlier value: the change sent only the amount.
        assertEquals("1.95", server.table("ncd_order").get(0).getAsJsonObject().get("orderRate").getAsString());
        assertEquals("25", server.table("ncd_order").get(0).getAsJsonObject().get("applyAmount").getAsString());
    }

    @Test
    public void myOrderIsGivenUp() throws Exception {
        Activity mine = start(KeepFormMyBusinessActivity.class, new Intent().putExtra("type", 0));
        String shown = awaitShown(mine, "江城银行");
        assertTrue(shown, shown.contains("待撮合") && shown.contains("3M"));

        clickInList(mine, 0, 0, R.id.rl_cancel);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edittext)).setText("发行计划调整");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        // Giving up sets the status to "5"; an order still waiting to be matched holds "1".
        await(() -> server.table("ncd_order").get(0).getAsJsonObject().get("orderStatus").getAsString().equals("5"));
        assertEquals("发行计划调整", server.table("ncd_order").get(0).getAsJsonObject().get("giveupReason").getAsString());
        // The list reloads after giving up, and the 3M order must drop out of it.
        await(() -> !shown(mine).contains("3M"));
        assertFalse(shown(mine).contains("3M"));
    }

    @Test
    public void counterpartyDealIsAccepted() throws Exception {
        Activity mine = start(KeepFormMyBusinessActivity.class, new Intent().putExtra("type", 0));
        awaitShown(mine, "江城银行");
        clickInList(mine, 0, 0, R.id.rl_business_deal);
        Activity deals = next();
        String shown = awaitShown(deals, "南湾证券", "西川基金");
        assertTrue(shown, shown.contains("1.95%"));

        clickInList(deals, 0, 0, R.id.root);
        Activity detail = next();
        assertTrue(detail instanceof DeclareBusinessDealDetailActivity);
        awaitShown(detail, "南湾证券");
        tap(detail, R.id.tv_submit);
        // The status field appears only once the accept request lands, so its presence is what the
        // wait checks.
        await(() -> server.table("ncd_opponent").get(0).getAsJsonObject().has("status"));
        assertEquals("2", server.table("ncd_opponent").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void purchaseDealShowsTheIssue() throws Exception {
        // These ids must match rows in the backend's stub data for the detail to load.
        Activity screen = start(PurchaseBusinessDealDetailActivity.class, new Intent().putExtra("id", "9001").putExtra("applyId", "9201"));
        String shown = awaitShown(screen, "江城银行", "可分两笔缴款");
        assertTrue(shown, shown.contains("1.95%"));
    }
}
