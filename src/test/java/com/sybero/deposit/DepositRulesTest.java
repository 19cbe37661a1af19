/*
 * Checks three rules of the deposit screens against the backend that ScreenTestBase starts:
 * withdrawing my record needs a reason, the calculator refuses a zero rate, and picking a start
 * date after the end date clears the end date. Each test builds its screen with the base class
 * helpers and reads toasts, shown texts and the backend's tables.
 */
package com.sybero.deposit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.sybero.deposit.tools.DepositNewCalculateActivity;
import com.sybero.deposit.ui.DepositFirmFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DepositRulesTest extends ScreenTestBase {

    @Test
    public void myRecordIsWithdrawnOnlyWithAReason() throws Exception {
        Activity host = host(new DepositFirmFragment(), args("top_menu", 0, "menu_detail", ""));
        awaitShown(host, "华东城商银行");
        // Opens the reason dialog from the cl_out_order view of row 0 of the first list that has
        // rows.
        clickInList(host, 0, 0, R.id.cl_out_order);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The size is read before the empty submission so that the assertion below shows the
        // backend table did not change in size.
        int records = server.table("deposit_record").size();
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        assertEquals("请输入放弃该订单的原因", ShadowToast.getTextOfLatestToast());
        assertEquals(records, server.table("deposit_record").size());

        ((TextView) reason.findViewById(R.id.edittext)).setText("资金已到位");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        // Both the toast and the row leaving the list are awaited together, so the checks below
        // run only after both have happened.
        await(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()) && !shown(host).contains("华东城商银行"));
        assertEquals("5", server.table("deposit_record").get(1).getAsJsonObject().get("status").getAsString());
        assertFalse(shown(host).contains("华东城商银行"));
    }

    @Test
    public void calculatorRefusesAZeroRate() throws Exception {
        Activity screen = start(DepositNewCalculateActivity.class, new Intent().putExtra("action", "3"));
        type(screen, R.id.end_time_value, "2024-08-18");
        type(screen, R.id.input_money, "100");
        type(screen, R.id.rate, "0");
        type(screen, R.id.term, "90");
        tap(screen, R.id.submit);
        assertEquals("利率不能为0%", ShadowToast.getTextOfLatestToast());
        // An empty result field shows that no calculation was shown for the refused rate.
        assertTrue(((TextView) screen.findViewById(R.id.calculate_result_one)).getText().length() == 0);
    }

    @Test
    public void calculatorTakesAStartAfterTheEndWithNoTerm() throws Exception {
        Activity screen = start(DepositNewCalculateActivity.class, new Intent().putExtra("action", "3"));
        type(screen, R.id.end_time_value, "2024-08-18");
        tap(screen, R.id.start_time_line);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 8 is September and the start becomes
        // 2024-09-01, later than the typed end of 2024-08-18.
        picker.updateDate(2024, 8, 1);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2024-09-01", ((TextView) screen.findViewById(R.id.start_time_value)).getText().toString());
        // The later start is accepted and the end date is emptied instead, while no term was
        // typed.
        assertEquals("", ((TextView) screen.findViewById(R.id.end_time_value)).getText().toString());
    }
}
