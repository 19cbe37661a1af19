/*
 * Drives the discount calculator from MainActivity's grid under Robolectric. Each test opens
 * MainActivity, taps grid cell 5, waits for DiscountCalculatorActivity, and then uses type and
 * shown on its fields. Both helpers act on whatever run.current() returns, so they only reach the
 * calculator after awaitScreen has landed on it.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The older screens' discount calculator, opened from MainActivity's grid: interest by the monthly rate over
 * the days between the two dates, and the amount left.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountCalculatorActivityTest {

    /**
     * Each test assigns this field itself, and tearDown stops whatever run that test started.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) run.current().findViewById(id)).getText().toString();
    }

    /** Taps a cell of MainActivity's grid of screens. */
    private void tapGridItem(int position) throws Exception {
        GridView grid = (GridView) run.current().findViewById(R.id.main_grid);
        // getChildAt counts laid-out children, so position is an adapter position only while the
        // grid is unscrolled.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        run.settle();
    }

    @Test
    public void interestIsTheMonthlyRateOverTheDays() throws Exception {
        run = AppRun.start(true);
        run.current().startActivity(new Intent(run.app, MainActivity.class));
        run.settle();
        tapGridItem(5); // 贴现计算器
        run.awaitScreen(DiscountCalculatorActivity.class);
        type(R.id.discount_date, "2026-01-01");
        type(R.id.expire_date, "2026-07-01");
        type(R.id.amt, "100");
        type(R.id.mrate, "3");
        // The yearly field follows the monthly rate while it is typed, before any tap: 3 gives
        // 3.6000.
        assertEquals("3.6000", shown(R.id.yrate));
        type(R.id.adjust_days, "3");
        run.tap(R.id.calculate);
        // There are 181 days between the two dates, and the 3 adjustment days make 184. The money
        // fits an amount of 100 taken as 1,000,000: 1,000,000 × 3/1000 ÷ 30 × 184 gives 18,400,
        // and 1,000,000 − 18,400 leaves 981,600.
        assertEquals("184", shown(R.id.interest_days));
        assertEquals("18,400.00", shown(R.id.interest_amt));
        assertEquals("981,600.00", shown(R.id.income_amt));
    }

    @Test
    public void aRateOfOnlyTheDotClearsTheOtherRate() throws Exception {
        run = AppRun.start(true);
        run.current().startActivity(new Intent(run.app, MainActivity.class));
        run.settle();
        tapGridItem(5); // 贴现计算器
        run.awaitScreen(DiscountCalculatorActivity.class);
        type(R.id.mrate, "3");
        assertEquals("3.6000", shown(R.id.yrate));
        type(R.id.mrate, ".");
        // A lone dot is not a number, so the yearly field is emptied instead of keeping 3.6000.
        assertEquals("", shown(R.id.yrate));
    }
}
