package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** B-TOOL-HOLIDAY from the bill hall's 工具 list: the months of the holiday calendar. */
@RunWith(RobolectricTestRunner.class)
public class HolidaysActivityTest {

    private AppRun run;

    @Before
    public void onTheHall() throws Exception {
        run = BillHallRun.start("pt10001");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void theHolidayTableShowsItsMonths() throws Exception {
        BillHallRun.tool(run, "节假日加天");
        run.awaitScreen(HolidaysActivity.class);
        run.await(() -> run.shown().matches("(?s).*\\d{4}年\\d{1,2}月.*"));
        assertTrue(run.shown(), run.shown().matches("(?s).*\\d{4}年\\d{1,2}月.*"));
    }
}
