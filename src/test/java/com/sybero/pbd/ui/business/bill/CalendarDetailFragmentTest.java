/*
 * Walks, signed out, from the main menu's 服务 tab to the bill calendar and compares the month
 * title, built from the device clock, with what the screen shows. One test flips to the 半年 tab and
 * steps to the next month with the up arrow. The other opens the month picker from the title and
 * confirms it without turning the wheels.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarDetailFragmentTest {

    private AppRun run;

    @Before
    public void loggedOut() {
        // This runs before each start, so every test begins signed out.
        PrRequestManager.setLogin(false);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String monthName(Calendar c) {
        // Calendar.MONTH counts from 0, hence the +1: index 2 reads as 3月.
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /** 服务 → 开票日历 opens on this month of the three years served, drawn with its days (半年's too), and goes on to the next month. */
    @Test
    public void theBillCalendarShowsThisMonthAndTheNext() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        run.tap("开票日历");
        run.awaitScreen(CalendarActivity.class);
        Calendar month = Calendar.getInstance();
        // Line breaks on both sides mean only a cell reading exactly 15 matches, not a year or
        // figure that merely contains 15.
        run.await(() -> run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        assertTrue(run.shown(), run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        run.tap(R.id.rb_half);
        run.await(() -> run.shown().contains("\n15\n"));
        assertTrue(run.shown(), run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        // Both month arrows must be laid out with a width before the up arrow is tapped.
        assertTrue(run.current().findViewById(R.id.tv_up).getWidth() > 0 && run.current().findViewById(R.id.tv_down).getWidth() > 0);
        run.tap(R.id.tv_up);
        // Calendar.add carries over into the year, so December steps to January of the next year.
        month.add(Calendar.MONTH, 1);
        assertTrue(run.shown(), run.shown().contains(monthName(month)));
    }

    /** The month title's picker shows 取消 and 确定; 确定 turns to the month of its wheels (January of the first year served). */
    @Test
    public void theMonthPickerTurnsToThePickedMonth() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        run.tap("开票日历");
        run.awaitScreen(CalendarActivity.class);
        Calendar month = Calendar.getInstance();
        run.await(() -> run.shown().contains(monthName(month)));
        run.tap(R.id.textView);
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView cancel = picker.findViewById(R.id.tv_cancel);
        TextView check = picker.findViewById(R.id.tv_check);
        assertEquals("取消", cancel.getText().toString());
        assertEquals("确定", check.getText().toString());
        assertTrue(cancel.getWidth() > 0 && cancel.getHeight() > 0 && check.getWidth() > 0 && check.getHeight() > 0);
        check.performClick();
        run.settle();
        // Confirming without turning the wheels lands on January of the year before the current
        // one.
        assertTrue(run.shown(), run.shown().contains((month.get(Calendar.YEAR) - 1) + "年1月"));
    }
}
