/*
 * Tests the discount declaration form opened from the 报单 tab's popup, signed in by caching a token
 * before the app starts. open reaches the form and waits for its trade date. fill sets the amount,
 * term, publisher, bill state and rate. find, pop and dialogShows work on the latest dialog by
 * matching its text. The first test declares once and checks the stored row. It then declares the
 * same values again and expects the repeat page with no second row.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * B-DECL-DISCOUNT from the 报单 tab, signed in as 10002 (a company user with the bill permissions): the discounter
 * is picked from the related companies (B-PICK-BANK), an empty amount is refused, and the same declaration made
 * again opens the repeat warning (B-DECL-REPEAT).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4DeclarePostSaleActivityTest {

    /**
     * A fresh run is built for each test in signedIn and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        // The token and random are cached before AppRun.start, so the app comes up as the
        // returning user 10002.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Tests tap the tab bar only after the login check has passed.
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aDiscountIsDeclaredForAPickedCompanyAndItsRepeatIsWarned() throws Exception {
        Bill4DeclarePostSaleActivity screen = open();
        run.tap(R.id.submit);
        // With nothing filled, the refusal names the total amount.
        assertEquals("总金额不能为空！", ShadowToast.getTextOfLatestToast());

        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // The picked company comes back into the discounter field.
        assertEquals("中国华能集团有限公司", ((TextView) screen.findViewById(R.id.discounter)).getText().toString());

        fill(screen);
        run.tap(R.id.submit);
        // the confirm dialog sums the declaration up: its rows show
        View discounter = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "贴现人");
        // The row must be laid out, not only present: isShown and a non-zero height reject a
        // collapsed row.
        assertTrue(discounter != null && discounter.isShown() && discounter.getHeight() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        // The table is empty at first here, so the declaration is row 0.
        run.await(() -> run.server.table("bill_post_sale_declare").size() > 0);
        JsonObject row = run.server.table("bill_post_sale_declare").get(0).getAsJsonObject();
        assertEquals(row.toString(), "中国华能集团有限公司", row.get("companyName").getAsString());
        // fill types no phone, so the stored contact is the signed-in user's own number.
        assertEquals(row.toString(), "13900139000", row.get("edCellphone").getAsString());

        // After the success dialog, 确定 leads back to MainMenuActivity for the second declaration.
        run.await(() -> dialogShows("您的业务已申报成功"));
        pop("确定");
        run.awaitScreen(MainMenuActivity.class);
        screen = open();
        fill(screen);
        run.tap(R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        // The same values submitted again open BillDeclareRepetActivity, which shows the earlier
        // amount as 金额：500万.
        run.awaitScreen(BillDeclareRepetActivity.class);
        assertTrue(run.shown(), run.shown().contains("金额：500万"));
        // The repeat is not stored, so the table still holds one row.
        assertEquals(1, run.server.table("bill_post_sale_declare").size());
    }

    /** The form's discounter is the signed-in company's own unit, not another user's. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theDiscounterIsTheUsersOwnUnit() throws Exception {
        Bill4DeclarePostSaleActivity screen = open();
        TextView discounter = screen.findViewById(R.id.discounter);
        // The discounter is filled after the form opens, so the test waits for the name before
        // asserting.
        run.await(() -> "江南制造有限公司".contentEquals(discounter.getText()));
        assertEquals("江南制造有限公司", discounter.getText().toString());
    }

    private Bill4DeclarePostSaleActivity open() throws Exception {
        run.tap(R.id.rb3);
        // Each call reopens the form through the 报单 tab's popup entry, so open works again after a
        // declaration.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity screen = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // Waiting for the trade date keeps later taps from racing the form's loading.
        run.await(() -> ((TextView) screen.findViewById(R.id.discount_date)).length() > 0);
        return screen;
    }

    private void fill(Bill4DeclarePostSaleActivity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.amt)).setText("500");
        // The term is set by tapping its radio button rather than typed.
        run.tap(R.id.rb_limit_3);
        run.tap(R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(R.id.bill_states_selector);
        // The bill state is picked from a dialog by the option's text.
        pop("票已出");
        ((EditText) screen.findViewById(R.id.rate)).setText("1.85");
    }

    private boolean dialogShows(String text) {
        // The dialog may not exist or may be closed, so both are checked before its views are
        // searched.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** Taps the text in the latest dialog (or the nearest view around it that takes taps). */
    private void pop(String text) throws Exception {
        // pop climbs from the matched text to the nearest clickable parent before clicking, then
        // settles.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        // Here a match is any TextView whose text contains the string, so longer labels also hit.
        // The first hit in depth-first order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
