/*
 * Walks from a signed-in start on a 360×780 dp screen to 账单公告, opens a bank's page and its 报价汇总
 * tab, then taps the publisher 有三农 to reach its chart. The first test checks that the chart
 * receives the tapped name as its publisher extra. The second checks that each of the three quote
 * sections' rows, and each of the chart's three dated rows, lies whole inside its RecyclerView's
 * height, and that the 2023-06-28 row shows 1.81. The find helper looks up a TextView by its exact
 * text, depth-first, and the tests climb from that view to the row or list that holds it.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // rb2 brings up the tab that holds 账单公告.
        run.tap(R.id.rb2);
        run.tap("账单公告");
        // Waits for the bank list to show the bank before tapping it by name.
        run.await(() -> run.shown().contains("示例城市商业银行"));
        run.tap("示例城市商业银行");
        run.awaitScreen(BillPubBankActivity.class);
        run.tap("报价汇总");
        run.await(() -> run.shown().contains("有三农"));
        run.tap("有三农");
        BillPubChartDataActivity chart = run.awaitScreen(BillPubChartDataActivity.class);
        // The chart knows its publisher through the publisher extra, which must equal the tapped
        // text.
        assertEquals("有三农", chart.getIntent().getStringExtra("publisher"));
    }

    /** The three sections of 报价汇总 are on the page at once, and a chart lists each price under its own date, all its rows on the page. */
    @Test
    public void theThreeSectionsShowOnOnePageAndAChartDatesItsPrices() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb2);
        run.tap("账单公告");
        run.await(() -> run.shown().contains("示例城市商业银行"));
        run.tap("示例城市商业银行");
        run.awaitScreen(BillPubBankActivity.class);
        run.tap("报价汇总");
        run.await(() -> run.shown().contains("承兑直贴报价(%)"));
        // each section's row is laid out whole within the list's height
        RecyclerView list = (RecyclerView) ((View) find(run.current().getWindow().getDecorView(), "收票直贴报价(%)").getParent()).getParent();
        // The failure message records the list's height, its parent's height and each laid-out
        // child's top..bottom, for example "list 600 in 640: 0..200 200..400".
        StringBuilder rows = new StringBuilder("list " + list.getHeight() + " in " + ((View) list.getParent()).getHeight() + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            rows.append(' ').append(c.getTop()).append("..").append(c.getBottom());
        }
        for (String section : new String[]{"承兑转贴报价(%)", "收票直贴报价(%)", "承兑直贴报价(%)"}) {
            View text = find(list, section);
            // findContainingItemView gives the list's direct child that holds the text; a null
            // text or row fails the assertion rather than throwing.
            View row = text == null ? null : list.findContainingItemView(text);
            // A row is whole when its top is at least 0 and its bottom at most the list's height,
            // in the list's coordinates, so a row cut off at either edge fails.
            assertTrue(section + ", " + rows, row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        }
        run.tap("有三农");
        run.awaitScreen(BillPubChartDataActivity.class);
        run.await(() -> run.shown().contains("2023-06-28"));
        // The date text's parent is its row, where item_rate holds that date's price.
        View row = (View) find(run.current().findViewById(R.id.recycle_view), "2023-06-28").getParent();
        assertEquals("1.81", ((TextView) row.findViewById(R.id.item_rate)).getText().toString());
        // each of its prices has its row laid out whole within the list's height
        RecyclerView prices = run.current().findViewById(R.id.recycle_view);
        // The same whole-row check, this time for each of the chart's three dates.
        for (String date : new String[]{"2023-06-26", "2023-06-27", "2023-06-28"}) {
            View text = find(prices, date);
            View price = text == null ? null : prices.findContainingItemView(text);
            assertTrue(date + " in " + prices.getHeight(), price != null && price.getTop() >= 0 && price.getBottom() <= prices.getHeight());
        }
    }

    private static View find(View v, String text) {
        // contentEquals compares the displayed characters with the whole text, so only an exact
        // full match counts, never a substring.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
