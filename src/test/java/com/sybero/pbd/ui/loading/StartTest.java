/*
 * Starts the app as on a first run and checks that the privacy screen comes first; agreeing stores
 * privacy_shown in the config, and then the main menu opens and shows 首页.
 */
package com.sybero.pbd.ui.loading;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aFirstRunAsksForThePrivacyTermsThenOpensTheMainMenu() throws Exception {
        run = AppRun.start(false);
        run.awaitScreen(PrivacyActivity.class);
        run.tap(R.id.agree_tv_btn);
        // Read before the menu is awaited, so the tap itself has already stored the flag.
        assertTrue(SPUtils.readBooleanFromConfig("privacy_shown", false));
        MainMenuActivity menu = run.awaitScreen(MainMenuActivity.class);
        assertTrue(run.shown(), run.shown().contains("首页"));
    }
}
