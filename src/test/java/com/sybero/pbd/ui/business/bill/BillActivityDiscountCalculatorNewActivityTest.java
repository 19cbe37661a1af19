/*
 * Starts each test on the bill hall through BillHallRun.start with a saved token. One test opens
 * the 贴现计算器 tool, types an amount and a yearly rate, and checks the interest and income against
 * the day count that the screen itself shows. The other follows the calculator's bottom_one back
 * to the hall and checks that 展示全部报单 expands the 买方 overview's group.
 */
package com.sybero.pbd.ui.business.bill;

import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B-TOOL-CALC from the bill hall's 工具 list: the interest of an amount at a yearly rate over the counted days. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityDiscountCalculatorNewActivityTest {

    private AppRun run;

    @Before
    public void onTheHall() throws Exception {
        // Every test begins on the hall that this start opens.
        run = BillHallRun.start("pt10001");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * Looks up in whichever activity is current, so it is only meaningful after awaitScreen has
     * reached the calculator.
     */
    private TextView view(int id) {
        return run.current().findViewById(id);
    }

    @Test
    public void theInterestIsTheYearlyRateOverTheDays() throws Exception {
        BillHallRun.tool(run, "贴现计算器");
        run.awaitScreen(BillActivityDiscountCalculatorNewActivity.class);
        view(R.id.money).setText("100");
        view(R.id.yrate).setText("1.8");
        run.settle();
        // The result is computed after the text changes, so the test waits until the interest
        // shows its ￥ prefix.
        run.await(() -> view(R.id.interest_amt).getText().toString().startsWith("￥"));
        // 100 万 at 1.8% a year: 50 a day
        int days = Integer.parseInt(view(R.id.rate_day_count).getText().toString());
        // 1,000,000 at 1.8% is 18,000 a year, and 50 a day fits a 360-day year. With 30 days this
        // expects ￥1,500.00 and an income of ￥998,500.00, since %,.2f groups thousands.
        assertEquals(String.format("￥%,.2f", 50.0 * days), view(R.id.interest_amt).getText().toString());
        assertEquals(String.format("￥%,.2f", 1000000 - 50.0 * days), view(R.id.income_amt).getText().toString());
    }

    /** 平台价格 turns the open hall to 价格; its 交易厅's 买方 概览 → 展示全部报单 then lists the group's offers there. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void platformPriceTurnsTheOpenHall() throws Exception {
        BillHallRun.tool(run, "贴现计算器");
        run.awaitScreen(BillActivityDiscountCalculatorNewActivity.class);
        // bottom_one leads from the calculator back to the hall's BillMainActivity.
        run.tap(R.id.bottom_one);
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb3);
        BillHallRun.choose(run, R.id.select_buy, "买方");
        BillHallRun.choose(run, R.id.select3, "概览");
        run.await(() -> run.shown().contains("展示全部报单") && run.shown().contains("中国银行股份有限公司"));
        run.tap("展示全部报单");
        run.await(() -> !run.shown().contains("展示全部报单") && run.shown().contains("中国银行股份有限公司"));
        // Repeats the awaited condition as an assertion so a failure prints the shown text.
        assertTrue(run.shown(), !run.shown().contains("展示全部报单") && run.shown().contains("中国银行股份有限公司"));
    }
}
