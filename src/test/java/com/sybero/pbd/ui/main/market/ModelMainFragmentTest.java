package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.view.ViewGroup;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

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

    /** The series that the first model's chart holds (null before they come). */
    private static List<?> seriesOf(View v, Field series) {
        try {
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
