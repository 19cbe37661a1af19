/*
 * Robolectric tests of the model pages reached from the home tab's 模型 entry, started signed in
 * through SignedIn. The first test reads the first model chart's private series by reflection and
 * waits until it holds data. The second switches the scope chart between model kinds through a
 * dialog. After each switch it checks the five axis labels and that every point of both lines
 * falls within the line view's height after a draw. first and seriesOf walk the view tree
 * depth-first and return the first hit.
 */
package com.sybero.pbd.ui.main.market;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.data.widget.view.DataLineViewForScope;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;
import com.sybero.data.widget.view.LineQuoteEveryTimeView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 首页 → 模型: the data models load their series. */
@RunWith(RobolectricTestRunner.class)
public class ModelMainFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theModelTabLoadsItsModels() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("模型"));
        run.tap("模型");
        run.awaitScreen(MainMenuMarketActivity.class);
        // the first model's chart takes the series once their answer is handled
        Field series = DataModelOneChartView.class.getDeclaredField("mData");
        series.setAccessible(true);
        run.await(() -> seriesOf(run.current().getWindow().getDecorView(), series) != null);
        assertTrue(run.server.requests().toString(), run.server.requests().contains("/data/mobile/dataModelOneData.htm"));
        assertFalse(seriesOf(run.current().getWindow().getDecorView(), series).isEmpty());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** 规模测算模型's chart of each model kind: five distinct labels from its bounds, and its lines drawn between them. */
    @Test
    public void theScopeChartSpansTheFiguresOfEachKind() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("模型"));
        run.tap("模型");
        run.awaitScreen(MainMenuMarketActivity.class);
        // title_show and then tv_scope are tapped to reach the scope model's chart, which is found
        // in the view tree by its type.
        run.tap(R.id.title_show);
        run.tap(R.id.tv_scope);
        DataLineViewForScope chart = (DataLineViewForScope) first(run.current().getWindow().getDecorView(), v -> v instanceof DataLineViewForScope);
        // The default kind's labels step down by 0.20 from 2.00 to 1.20; the next two kinds step
        // by 0.40 (4.00 to 2.40) and by 4.20 (109.00 to 92.20).
        assertScope(chart, "2.00 1.80 1.60 1.40 1.20");
        for (String[] kind : new String[][] {{"规模模型", "4.00 3.60 3.20 2.80 2.40"}, {"价格模型", "109.00 104.80 100.60 96.40 92.20"}}) {
            ((View) chart.getParent().getParent()).findViewById(R.id.tv_type).performClick();
            run.settle();
            // The kind's entry is matched by exact text in the latest dialog; the loop below
            // climbs to the first clickable ancestor, since the text view itself may not take the
            // click.
            View choice = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && kind[0].contentEquals(((TextView) v).getText()));
            while (!choice.isClickable()) choice = (View) choice.getParent();
            choice.performClick();
            run.settle();
            assertScope(chart, kind[1]);
        }
    }

    private void assertScope(DataLineViewForScope chart, String labels) throws Exception {
        // Labels change only after the kind's data is handled, so they are awaited first;
        // assertEquals then reports expected and actual labels if they still differ.
        run.await(() -> labels(chart).equals(labels));
        assertEquals(labels, labels(chart));
        LineQuoteEveryTimeView lines = chart.findViewById(R.id.index_view);
        // The view is drawn on a bitmap of its own size before the points' fLineY values are read,
        // so they come from a real draw at that size.
        lines.draw(new Canvas(Bitmap.createBitmap(lines.getWidth(), lines.getHeight(), Bitmap.Config.ARGB_8888)));
        for (String name : new String[] {"inLine", "outLine"}) {
            Field line = LineQuoteEveryTimeView.class.getDeclaredField(name);
            line.setAccessible(true);
            for (LinePoint p : ((Line) line.get(lines)).getPoints()) {
                // Each point of inLine and outLine must lie between 0 and the view's height; the
                // message names the line, the point's value and its drawn position.
                assertTrue(name + " " + p.getY() + " at " + p.fLineY, p.fLineY >= 0 && p.fLineY <= lines.getHeight());
            }
        }
    }

    private static String labels(DataLineViewForScope chart) {
        // Each label is appended after a space and the result is trimmed, so 2.00, 1.80, 1.60,
        // 1.40 and 1.20 give "2.00 1.80 1.60 1.40 1.20".
        String labels = "";
        for (int id : new int[] {R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive}) {
            labels += " " + ((TextView) chart.findViewById(id)).getText();
        }
        return labels.trim();
    }

    private static View first(View v, Predicate<View> match) {
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** The series that the first model's chart holds (null before they come). */
    private static List<?> seriesOf(View v, Field series) {
        try {
            // A chart whose series have not come yet yields null, which the caller's wait treats
            // as not ready; a failed field read becomes an AssertionError so the test fails.
            if (v instanceof DataModelOneChartView) return (List<?>) series.get(v);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            List<?> found = seriesOf(((ViewGroup) v).getChildAt(i), series);
            if (found != null) return found;
        }
        return null;
    }
}
