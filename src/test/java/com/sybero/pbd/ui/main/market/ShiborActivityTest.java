/*
 * A Robolectric test at phone size that goes from the home tab through 资金 and 质押回购 to the tools
 * popup, picks shibor指数, and checks that ShiborActivity shows its rate rows and the chart
 * together. The popup entry is clicked through AdapterView.performItemClick, because an
 * AdapterView delivers item clicks to its item listener rather than to the row view.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页 → 资金 → 质押回购 (the capital hall) → 工具 → shibor指数: its rows and the first term's rate line share the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShiborActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theRowsShowAboveTheFirstTermsChart() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.tap("资金");
        run.await(() -> run.shown().contains("质押回购"));
        run.tap("质押回购");
        run.awaitScreen(BusinessNewMenuActivity.class);
        // A masked bank name in the hall's list shows that its data has arrived before the tools
        // popup is opened.
        run.await(() -> run.shown().contains("华东城商**"));
        run.tap(R.id.tool_tv);
        PopupWindow tools = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = find(tools.getContentView(), "shibor指数");
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        // Climbing from the matched text stops at the AdapterView's direct child, whose index
        // getPositionForView gives for the item click.
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
        run.awaitScreen(ShiborActivity.class);
        RecyclerView rows = run.current().findViewById(R.id.base_rate_rec);
        TextView firstDay = run.current().findViewById(R.id.textOneH);
        // The first row's day in textOneH signals that the data has arrived; settle then lets
        // layout finish before sizes are read.
        run.await(() -> "2026-12-10".contentEquals(firstDay.getText()));
        run.settle();
        // Four rows must be laid out with height, no_data must stay gone, and ll_line must have
        // height, so both the rows and the chart take space on screen.
        assertTrue("rows shown: " + rows.getChildCount(), rows.getHeight() > 0 && rows.getChildCount() == 4);
        assertEquals(View.GONE, run.current().findViewById(R.id.no_data).getVisibility());
        assertTrue(run.current().findViewById(R.id.ll_line).getHeight() > 0);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
