/*
 * Drives the app under Robolectric as the user whose token is pt10002. Each test declares a
 * discount sale from the main menu's 报单 popup, reaches it through 直贴厅, 我的业务 and 待撮合, and opens its
 * edit screen from the row. The first test checks the maturity the edit screen works out and the
 * amount saved in the server's table; the second checks what 重置 puts back. Each test sets the run
 * field, tearDown stops it, and pop and find look up views by their text in the latest dialog.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/**
 * B-FIRM-EDIT of one's own discount declaration, signed in as 10002: declared without a bill photo (a term, no
 * maturity), its row's 修改 opens with the maturity of the discount date plus the term, and the new amount, saved,
 * shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmPostSaleEditActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        // Stops the run that the test started with AppRun.start.
        run.stop();
    }

    @Test
    public void aDeclaredDiscountIsEditedFromItsRow() throws Exception {
        // The token is cached before AppRun.start, so the started app signs in with it; both tests
        // begin with the same two writes.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Later steps need the company user type, the trace permission and the login state, not
        // only the menu's text, so all four are awaited together.
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isCompany()
                && PermissionHelper.getUserPermission().isEbaTrace() && LoginStateUtil.isLogin());

        run.tap(R.id.rb3);
        // The 报单 popup is a dialog; its popup_bill_qypay entry leads to the discount-sale
        // declaration screen awaited next.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity declare = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        TextView discountDate = declare.findViewById(R.id.discount_date);
        // The discount date is filled in after the screen opens, so it is awaited before being
        // read; its text must be in the yyyy-MM-dd form that LocalDate.parse takes, or the later
        // assertion throws.
        run.await(() -> discountDate.length() > 0);
        String discounted = discountDate.getText().toString();
        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        ((EditText) declare.findViewById(R.id.amt)).setText("500");
        // rb_limit_3 picks the term, which the edit screen's maturity assertion expects to be six
        // months.
        run.tap(R.id.rb_limit_3);
        run.tap(R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(R.id.bill_states_selector);
        // 票已出 is the declared bill state that 重置 restores in the second test.
        pop("票已出");
        ((EditText) declare.findViewById(R.id.rate)).setText("1.85");
        run.tap(R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        // The success dialog comes only after the declaration's answer, so the test polls the
        // latest dialog's view tree for its text.
        run.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的业务已申报成功") != null);
        pop("确定");
        run.awaitScreen(MainMenuActivity.class);

        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        // rb5 opens 我的业务, whose bill_status_1 entry lists the declarations waiting for a match.
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("500"));
        // the row opens its buttons
        BillFirmWaitingRun.openFirstRow(run, R.id.item_update);
        run.tap(R.id.item_update);
        BillFirmPostSaleEditActivity edit = run.awaitScreen(BillFirmPostSaleEditActivity.class);
        TextView due = edit.findViewById(R.id.due_date);
        // With no maturity declared, the expected due date is the discount date plus the six-month
        // term; LocalDate.plusMonths keeps the day of month but moves it back to the last day when
        // the target month is shorter.
        assertEquals(LocalDate.parse(discounted).plusMonths(6).toString(), due.getText().toString());
        ((EditText) edit.findViewById(R.id.amt)).setText("800");
        run.tap(R.id.submit);
        run.awaitScreen(BillFirmStatesActivity.class);
        // The new amount is awaited, not read at once, since the list may still show the old one
        // right after returning.
        run.await(() -> run.shown().contains("800"));
        JsonObject row = run.server.table("bill_post_sale_declare").get(0).getAsJsonObject();
        // The row's JSON is the failure message, so a wrong sum shows the whole stored
        // declaration.
        assertEquals(row.toString(), "800", row.get("sum").getAsString());
    }

    @Test
    public void resetHidesTheExpectedIssueDateOfABillIssued() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isCompany()
                && PermissionHelper.getUserPermission().isEbaTrace() && LoginStateUtil.isLogin());

        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity declare = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        TextView discountDate = declare.findViewById(R.id.discount_date);
        run.await(() -> discountDate.length() > 0);
        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        ((EditText) declare.findViewById(R.id.amt)).setText("500");
        run.tap(R.id.rb_limit_3);
        run.tap(R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(R.id.bill_states_selector);
        pop("票已出");
        ((EditText) declare.findViewById(R.id.rate)).setText("1.85");
        run.tap(R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        run.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的业务已申报成功") != null);
        pop("确定");
        run.awaitScreen(MainMenuActivity.class);

        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("500"));
        BillFirmWaitingRun.openFirstRow(run, R.id.item_update);
        run.tap(R.id.item_update);
        BillFirmPostSaleEditActivity edit = run.awaitScreen(BillFirmPostSaleEditActivity.class);
        // 票未出 with an expected issue date, then 重置 back to the declared 票已出
        run.tap(R.id.bill_states_selector);
        pop("票未出");
        TextView estimate = edit.findViewById(R.id.estimate_ticket_date);
        // An expected issue date of tomorrow fills the field that 票未出 shows, so 重置 has a value to
        // clear.
        estimate.setText(LocalDate.now().plusDays(1).toString());
        run.tap(R.id.reset);
        // After 重置 the state is back to 票已出, the estimate's layout is hidden and its text is
        // emptied, all checked right after the tap.
        assertEquals("票已出", ((TextView) edit.findViewById(R.id.bill_states_selector)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.layout_estimate_ticket_date).getVisibility());
        assertEquals("", estimate.getText().toString());
    }

    /** Taps the text in the latest dialog (or the nearest view around it that takes taps). */
    private void pop(String text) throws Exception {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        // Matches by substring, so any text view containing the text counts; the depth-first walk
        // returns the first such view in child order, or null when none holds it.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
