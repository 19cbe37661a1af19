package com.sybero.pbd.ui.main.riskmanager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** 账单公告's bank page: a quote of its 报价汇总, tapped where it shows, opens that quote's chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillPubQuoteCollectFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aQuoteOpensItsChart() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb2);
        run.tap("账单公告");
        run.await(() -> run.shown().contains("示例城市商业银行"));
        run.tap("示例城市商业银行");
        run.awaitScreen(BillPubBankActivity.class);
        run.tap("报价汇总");
        run.await(() -> run.shown().contains("有三农"));
        run.tap("有三农");
        BillPubChartDataActivity chart = run.awaitScreen(BillPubChartDataActivity.class);
        assertEquals("有三农", chart.getIntent().getStringExtra("publisher"));
    }
}
