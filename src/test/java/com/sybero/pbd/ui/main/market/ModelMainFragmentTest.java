package com.sybero.pbd.ui.main.market;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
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
        run.await(() -> run.server.requests().contains("/data/mobile/dataModel.htm"));
        run.settle();
        assertTrue(run.server.requests().toString(), run.server.requests().contains("/data/mobile/dataModel.htm"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
