package com.sybero.pbd.ui.main.home;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuMainFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void awaitShown(String text) throws Exception {
        run.await(() -> run.shown().contains(text));
        assertTrue(run.shown(), run.shown().contains(text));
    }

    /** The business home pages that the backend's switches leave on stand beside 首页; one opens, and 首页 comes back. */
    @Test
    public void theBusinessPagesStandBesideTheHomePage() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.server.requests().contains("/common/mobile/systemSetting.htm"));
        // 授信 joins the five that stand before the switches are known
        awaitShown("授信");
        run.tap("债券");
        awaitShown("债券申报");
        run.tap("首页");
        assertFalse(run.shown(), run.shown().contains("债券申报"));
        // a page loads its data the first time it shows
        run.tap("保理");
        awaitShown("付款人：南方交通集团");
    }
}
