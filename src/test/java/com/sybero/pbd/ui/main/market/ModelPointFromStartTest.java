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

/** 首页 → 模型 → 利率买卖拐点模型 on the phone's screen: an indicator combination is chosen, then calculated. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ModelPointFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aChosenCombinationIsCalculated() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("模型"));
        run.tap("模型");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.await(() -> run.shown().contains("指标组合"));
        View picker = run.current().findViewById(R.id.fl_type);
        assertTrue(picker.isShown() && picker.getWidth() > 0 && picker.getHeight() > 0);
        picker.performClick();
        run.settle();
        View choice = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直贴利率");
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        run.settle();
        assertEquals("直贴利率", ((TextView) run.current().findViewById(R.id.tv_type)).getText().toString());
        run.tap(R.id.tv_calculate);
        run.await(() -> run.server.requests().contains("/data/mobile/dataModel.htm"));
        TextView date = run.current().findViewById(R.id.tv_date);
        run.await(() -> date.getText().length() > 0);
        assertEquals("2024-05-10", date.getText().toString());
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
