/*
 * Types the dates, amount and rates straight into the discount calculator's fields and reads the
 * derived fields back without waiting. The yearly rate follows the monthly rate as it is typed.
 * The tap on calculate fills in the interest days, interest and income.
 */
package com.sybero.pbd.ui.business.bill;

import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 服务 → 贴现计算器: interest by the monthly rate over the days between the two dates and the days added. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCalculatorFromServiceTest {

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

    @Test
    public void interestIsTheMonthlyRateOverTheDays() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        run.tap("贴现计算器");
        run.awaitScreen(DiscountCalculatorActivity.class);
        type(R.id.discount_date, "2026-01-01");
        type(R.id.expire_date, "2026-07-01");
        type(R.id.amt, "100");
        type(R.id.mrate, "3");
        // 3 a month times 12, divided by 10, gives 3.6000 a year.
        assertEquals("3.6000", shown(R.id.yrate));
        type(R.id.adjust_days, "3");
        run.tap(R.id.calculate);
        // The six months between the typed dates hold 31+28+31+30+31+30 = 181 days, plus the 3
        // added days, giving 184.
        assertEquals("184", shown(R.id.interest_days));
        // The figures fit an amount of 100 read as 1,000,000 and 3 per mille a month spread over
        // 30 days: 1,000,000 × 184 × 0.0001 = 18,400.00, which leaves 981,600.00 as income.
        assertEquals("18,400.00", shown(R.id.interest_amt));
        assertEquals("981,600.00", shown(R.id.income_amt));
    }

    /** A discount typed over zero interest days (both dates the same) derives no rate and leaves the screen open. */
    @Test
    public void aDiscountOverZeroDaysDerivesNoRate() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        run.tap("贴现计算器");
        run.awaitScreen(DiscountCalculatorActivity.class);
        type(R.id.discount_date, "2026-01-01");
        type(R.id.expire_date, "2026-01-01");
        type(R.id.amt, "100");
        // Equal dates give 0 interest days, shown before any tap on calculate.
        assertEquals("0", shown(R.id.interest_days));
        type(R.id.month_discount, "10");
        // With no days to spread the discount over, both rate fields stay empty.
        assertEquals("", shown(R.id.yrate));
        assertEquals("", shown(R.id.mrate));
    }
}
