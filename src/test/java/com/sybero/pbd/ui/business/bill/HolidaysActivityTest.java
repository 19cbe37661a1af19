/*
 * Opens the holiday-days tool from the bill hall of user 10001 and checks the month calendar it
 * lists. The second test takes this month's position from the adapter. It then scans the adapter's
 * JSON for the first later month that holds a named holiday and scrolls to it. Both months' grids
 * go through showsItsWeeks, which asserts their layout and returns their visible text as gathered
 * by collect.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.adapters.CalendarAdapter;
import com.sybero.pbd.widget.viewholder.bill.CalendarViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** B-TOOL-HOLIDAY from the bill hall's 工具 list: the months of the holiday calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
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
        // (?s) lets . match across line breaks, so a month title such as 2026年3月 anywhere in the
        // multi-line text matches.
        run.await(() -> run.shown().matches("(?s).*\\d{4}年\\d{1,2}月.*"));
        assertTrue(run.shown(), run.shown().matches("(?s).*\\d{4}年\\d{1,2}月.*"));
    }

    /**
     * This month shows all its days, a week to a row, and so does the next month that holds a holiday, with the
     * holiday's name and its added days.
     */
    @Test
    public void twoMonthsShowTheirDaysAndAHolidayWithItsAddedDays() throws Exception {
        BillHallRun.tool(run, "节假日加天");
        HolidaysActivity screen = run.awaitScreen(HolidaysActivity.class);
        RecyclerView months = screen.findViewById(R.id.recyle_view);
        // Items alone are not enough, because a view holder is found for a position only once
        // child views are laid out.
        run.await(() -> months.getAdapter().getItemCount() > 0 && months.getChildCount() > 0);
        CalendarAdapter adapter = (CalendarAdapter) months.getAdapter();
        int now = adapter.getNowDatePosition();
        showsItsWeeks(months, now);

        int later = -1;
        JSONObject holiday = null;
        // The loop stops once a holiday is found, and later is set in that same pass. So later
        // ends on the holiday's month, or on the last month when no month holds one.
        for (int m = now + 1; m < adapter.getItemCount() && holiday == null; m++) {
            JSONArray days = adapter.getData().optJSONObject(m).optJSONArray("days");
            for (int d = 0; d < days.length() && holiday == null; d++) {
                if (!days.optJSONObject(d).optString("holidayName").isEmpty()) holiday = days.optJSONObject(d);
            }
            later = m;
        }
        assertNotNull("no holiday after this month", holiday);
        // Scrolling binds a view holder for that month, which the await below then waits for.
        months.scrollToPosition(later);
        // later is reassigned in the loop, so it is copied into an effectively final local for the
        // lambda.
        int month = later;
        run.await(() -> months.findViewHolderForAdapterPosition(month) != null);
        String shown = showsItsWeeks(months, later);
        // A plusdays of 2 becomes the label +2天.
        String added = "+" + holiday.optString("plusdays") + "天";
        assertTrue(shown, shown.contains(holiday.optString("holidayName")) && shown.contains(added));
    }

    /** The month's grid lays out each of its days, day 8 under day 1; answers the texts that its grid shows. */
    private String showsItsWeeks(RecyclerView months, int position) throws Exception {
        run.settle();
        GridView grid = ((CalendarViewHolder) months.findViewHolderForAdapterPosition(position)).getmGrid();
        int days = grid.getAdapter().getCount();
        StringBuilder shown = new StringBuilder();
        View first = null, eighth = null;
        int laidOut = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Cells with no height, or reaching past the grid's bottom, count as not shown. So
            // laidOut equals the day count only when every day fits inside the grid.
            if (cell.getHeight() == 0 || cell.getBottom() > grid.getHeight()) continue;
            laidOut++;
            TextView day = cell.findViewById(R.id.day);
            // contentEquals compares the CharSequence text without first converting it to a
            // String.
            if ("1".contentEquals(day.getText())) first = cell;
            if ("8".contentEquals(day.getText())) eighth = cell;
            collect(cell, shown);
        }
        assertTrue(laidOut + " of " + days + " cells shown", days > 0 && laidOut == days);
        // A matching left edge and a top at or below day 1's bottom put day 8 in day 1's column on
        // a later row, as a seven-column week lays it out.
        assertTrue("day 8 not under day 1", first != null && eighth != null
                && first.getLeft() == eighth.getLeft() && eighth.getTop() >= first.getBottom());
        return shown.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
