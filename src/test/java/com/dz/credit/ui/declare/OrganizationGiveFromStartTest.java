/*
 * Drives the app in Robolectric from a cached sign-in through the declare popup's giving form,
 * then checks what the fake backend kept. declare() does the shared part. It signs in, opens the
 * form, picks the second institution type, searches for and picks 江北证券, enters the limit, submits,
 * and returns the new credit_dynamic row. The first test checks that row and the credit_push offer
 * tied to it. The second checks its quote date and the figures of the statistics page, using pick
 * and find to choose a popup filter entry by its text. Each test starts its own AppRun, which
 * tearDown stops.
 */
package com.dz.credit.ui.declare;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dz.credit.R;
import com.dz.credit.ui.process.CreditPushActivity;
import com.dz.sybero_bond.ui.BondSearchJGActivity;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The declare popup's 授信申报, on the giving side: the institution's terms are picked on the form. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationGiveFromStartTest {

    /**
     * Assigned inside declare; it stays null if a test fails before AppRun.start, hence the check
     * in tearDown.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** Signs in, fills the giving form of the declare popup's 授信申报 with that limit and submits it; the type picked goes in picked[0]. */
    private JsonObject declare(String limit, String[] picked) throws Exception {
        // The cached mobile and password must be stored before AppRun.start(true), since the test
        // then only waits for the signed-in state instead of driving the login screen.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Waits for both the login and a cached duty of 客户经理 before tapping rb3, whose popup is
        // read next.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb3);
        // The tap on rb3 is expected to have shown the popup as the most recent dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(com.sybero.pbd.R.id.popup_two_captial).performClick();
        CreditDeclareActivity declare = run.awaitScreen(CreditDeclareActivity.class);
        run.tap(R.id.rb_give);
        // Looked up by tag after rb_give is tapped; the same fragment's view is filled again after
        // returning from the search screen.
        Fragment form = declare.getSupportFragmentManager().findFragmentByTag("OrganizationGiveFragment");

        TextView type = form.getView().findViewById(R.id.tv_org_type);
        type.performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // Builds adapter position 1, the second entry, directly instead of relying on a laid-out
        // child. Its show_text is stored in picked[0] and its show_line is clicked.
        android.view.View row = items.getAdapter().getView(1, null, items);
        String second = picked[0] = ((TextView) row.findViewById(com.sybero.sybero_utils.R.id.show_text)).getText().toString();
        row.findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        assertEquals(second, type.getText().toString());

        form.getView().findViewById(R.id.tv_org_name).performClick();
        // Settling first lets the started search activity be created before awaitScreen looks for
        // it.
        run.settle();
        BondSearchJGActivity search = run.awaitScreen(BondSearchJGActivity.class);
        ((TextView) search.findViewById(com.dz.sybero_bond.R.id.discount_search)).setText("证券");
        // Typing "证券" triggers the search; the test waits until 江北证券 is among the results shown.
        run.await(() -> run.shown().contains("江北证券"));
        run.tap("江北证券");
        run.awaitScreen(CreditDeclareActivity.class);

        ((TextView) form.getView().findViewById(R.id.edt_give_limit)).setText(limit);
        run.tap(R.id.tv_submit);

        // The table is expected to hold three rows before submission, so this one lands at index
        // 3.
        run.await(() -> run.server.table("credit_dynamic").size() == 4);
        return run.server.table("credit_dynamic").get(3).getAsJsonObject();
    }

    @Test
    public void theGivingFormIsFilledAndSubmittedAndGetsTheUsingSidesOffers() throws Exception {
        String[] type = new String[1];
        JsonObject stored = declare("12.5", type);
        String second = type[0];
        // The giving form stores direction "2"; the offers checked below carry direction "1".
        assertEquals("2", stored.get("direction").getAsString());
        assertEquals(second, stored.get("creditOrgType").getAsString());
        assertEquals("江北证券", stored.get("creditOrgName").getAsString());
        // ORG006 is the id the backend keeps for the picked 江北证券.
        assertEquals("ORG006", stored.get("creditOrgId").getAsString());
        assertEquals("12.5", stored.get("creditLimit").getAsString());
        run.awaitScreen(CreditPushActivity.class);
        // the offers kept for it are the using side's interbank ones
        JsonObject offer = run.server.table("credit_push").get(run.server.table("credit_push").size() - 1).getAsJsonObject();
        // The offer is linked to the declaration by orderId equal to the stored id.
        assertEquals(stored.get("id").getAsString(), offer.get("orderId").getAsString());
        assertEquals("1", offer.get("type").getAsString());
        assertEquals("1", offer.get("direction").getAsString());
    }

    /** Taps a filter button and picks an entry of its popup. */
    private void pick(View button, String text) throws Exception {
        button.performClick();
        run.settle();
        // Searches the application's latest popup window for a TextView whose text equals the
        // given text.
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
    }

    /**
     * Depth-first search returning the first TextView whose text matches by content, so styled
     * text still matches; it returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDeclarationIsDatedAndCountedInMyStatistics() throws Exception {
        JsonObject stored = declare("12.5", new String[1]);
        // ISO yyyy-MM-dd with its dashes removed gives yyyyMMdd, which must equal the first eight
        // characters of quoteTime.
        String today = java.time.LocalDate.now().toString();
        assertEquals(today.replace("-", ""), stored.get("quoteTime").getAsString().substring(0, 8));
        // The push screen is closed. The declare screen, if it is still on top, is closed too, so
        // that the main menu comes back.
        run.awaitScreen(CreditPushActivity.class).finish();
        run.settle();
        if (run.current() instanceof CreditDeclareActivity) run.current().finish();
        run.awaitScreen(MainMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        BusinessNewMenuActivity mine = run.awaitScreen(BusinessNewMenuActivity.class);

        // 统计 of the giving side: worked out from the one declaration (dated today: of the last month), none of it 已成交
        run.tap(R.id.rb_statistics);
        pick(mine.findViewById(R.id.tv_direction_statistics), "授信");
        TextView newest = mine.findViewById(R.id.tv_apply_amount_newest);
        TextView month = mine.findViewById(R.id.tv_apply_count_month);
        // the counts come in an answer of their own
        run.await(() -> "12.5".contentEquals(newest.getText()) && "1".contentEquals(month.getText()));
        assertEquals("12.5", newest.getText().toString());
        assertEquals("12.5", ((TextView) mine.findViewById(R.id.tv_apply_amount_total)).getText().toString());
        assertEquals("1", month.getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_deal_count_month)).getText().toString());
    }
}
