/*
 * A Robolectric test at a 360 by 780 dp phone size that opens the model page signed in and
 * calculates two indicator combinations in turn. calculate picks a combination from the dialog
 * that fl_type opens, confirms tv_type shows it, taps tv_calculate and waits until the four-field
 * readout differs from the one before. The test then compares each readout with the last day
 * expected from that combination's own rates.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 首页 → 模型 → 利率买卖拐点模型 on the phone's screen: two indicator combinations are chosen, each calculated from its own rates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ModelPointFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void eachCombinationIsCalculatedFromItsOwnRates() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("模型"));
        run.tap("模型");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.await(() -> run.shown().contains("指标组合"));
        View picker = run.current().findViewById(R.id.fl_type);
        // At this screen size the picker must be visible and laid out with a non-zero width and
        // height, not merely present.
        assertTrue(picker.isShown() && picker.getWidth() > 0 && picker.getHeight() > 0);
        // 直贴利率: the 银票直贴指数's days; 转贴利率: the 银票转贴指数's
        assertEquals("2026-12-14 1.63 1.6260 -0.0010", calculate("直贴利率"));
        assertEquals("2026-12-14 1.55 1.5475 0.0005", calculate("转贴利率"));
    }

    /** Chooses the combination and calculates it: the readout of its last day (date, rate, curve, offset). */
    private String calculate(String combination) throws Exception {
        run.current().findViewById(R.id.fl_type).performClick();
        run.settle();
        // The combination is matched by exact text; the loop after it climbs to the nearest
        // clickable ancestor, which takes the click.
        View choice = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), combination);
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        run.settle();
        assertEquals(combination, ((TextView) run.current().findViewById(R.id.tv_type)).getText().toString());
        String before = readout();
        run.tap(R.id.tv_calculate);
        // Waiting for a change keeps the previous combination's readout from being taken as this
        // one's.
        run.await(() -> !readout().equals(before));
        return readout();
    }

    private String readout() {
        String readout = "";
        // Date, rate, curve rate and offset are joined by single spaces and trimmed.
        for (int id : new int[] {R.id.tv_date, R.id.tv_telex_rate, R.id.tv_curve_rate, R.id.tv_offset}) {
            readout += " " + ((TextView) run.current().findViewById(id)).getText();
        }
        return readout.trim();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
