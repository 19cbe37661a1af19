package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarDetailFragmentTest {

    private AppRun run;

    @Before
    public void loggedOut() {
        PrRequestManager.setLogin(false);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String monthName(Calendar c) {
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
        run.await(() -> run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        assertTrue(run.shown(), run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        run.tap(R.id.rb_half);
        run.await(() -> run.shown().contains("\n15\n"));
        assertTrue(run.shown(), run.shown().contains(monthName(month)) && run.shown().contains("\n15\n"));
        assertTrue(run.current().findViewById(R.id.tv_up).getWidth() > 0 && run.current().findViewById(R.id.tv_down).getWidth() > 0);
        run.tap(R.id.tv_up);
        month.add(Calendar.MONTH, 1);
        assertTrue(run.shown(), run.shown().contains(monthName(month)));
    }
}
