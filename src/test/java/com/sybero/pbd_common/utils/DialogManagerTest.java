/*
 * Exercises DialogManager's confirm dialog, its self-closing notice and its date picker on a bare
 * activity. Each test records callback results in the calls list and compares its string form,
 * which shows both whether a callback ran and how often. The notice test advances the main looper
 * by the notice's own delay. The date picker test reads back the date that the positive button
 * reports.
 */
package com.sybero.pbd_common.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class DialogManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit creates a fresh instance per test, so "[ignore]" and "[closed]" each mean exactly one
     * call in that test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aConfirmationClosesOnItsButtonAndRunsTheChosenAction() {
        // as the capital declaration warns about its own quote
        Dialog dialog = DialogManager.showConfirmDialog(activity, "提示", "该申购报单为本方报单", "返回", "忽略", v -> calls.add("ignore"));
        // Dialog.findViewById finds nothing until the dialog's content is created, which showing
        // it triggers.
        dialog.show();
        assertEquals("该申购报单为本方报单", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // The test expects this one click both to dismiss the dialog and to run the action.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[ignore]", calls.toString());
    }

    @Test
    public void aTimedNoticeClosesItselfAndTellsTheCaller() {
        DialogManager.showAutoDismissDialog(activity, "提交成功", "报价已提交", "知道了", v -> calls.add("closed"), 3000);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Advancing by exactly the 3000 ms passed as the delay is enough for both the dismissal
        // and the callback.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertFalse(notice.isShowing());
        assertEquals("[closed]", calls.toString());
    }

    @Test
    public void theDatePickerStartsAtTheFieldsDateAndWritesItBackPadded() {
        TextView field = new TextView(activity);
        field.setText("2026-07-15");
        // The field's text seeds the picker, and DatePicker months are zero-based, so July reads
        // back as 6.
        DatePickerDialog picker = DialogManager.initDatePickerDialog(activity, field, Calendar.getInstance(), 2020, 0, 1, calls::add);
        assertEquals(6, picker.getDatePicker().getMonth());

        picker.show();
        // Month 2 is March. The callback receives the date as year-month-day with month and day
        // padded to two digits, so 3 and 7 become 03 and 07.
        picker.updateDate(2026, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[2026-03-07]", calls.toString());
    }
}
