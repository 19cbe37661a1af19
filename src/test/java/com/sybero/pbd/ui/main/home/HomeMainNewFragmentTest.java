package com.sybero.pbd.ui.main.home;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.trumpet.TicketClassMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeMainNewFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void ticketsOpenTheTicketPage() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.home_menu_bottom_three);
        run.awaitScreen(TicketClassMainActivity.class);
    }

    /** The selected-offer tab 转贴 lists the backend's selected re-discount offers. */
    @Test
    public void theRediscountTabListsItsOffers() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap("转贴");
        run.await(() -> run.server.requests().contains("/bill/mobile/homeSelectedZhuantie.htm") && run.shown().contains("1.48"));
        assertTrue(run.shown(), run.shown().contains("转贴精选") && run.shown().contains("1.48"));
    }
}
