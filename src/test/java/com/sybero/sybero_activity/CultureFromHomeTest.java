package com.sybero.sybero_activity;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_activity.ui.activity.CultureMainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The culture campaign as the home tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class CultureFromHomeTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHomeEntryOpensTheCampaignWithItsProjectsAndReviews() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.home_menu_bottom_seven);
        run.awaitScreen(CultureMainMenuActivity.class);
        run.await(() -> run.shown().contains("博物馆数字展陈分享"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("非遗手工艺数字化保护") && shown.contains("地方戏曲进校园"));
        assertTrue(shown, shown.contains("博物馆数字展陈分享"));
    }
}
