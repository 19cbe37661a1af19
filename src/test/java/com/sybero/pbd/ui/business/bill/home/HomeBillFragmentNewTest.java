/*
 * Starts the app logged out and opens the 票据 page beside 首页. Once its declared prices, its
 * selected offers and its headline have all arrived, a single snapshot of the shown text must hold
 * the shortcuts, the rate figures, the offers and the rate board.
 */
package com.sybero.pbd.ui.business.bill.home;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeBillFragmentNewTest {

    private AppRun run;

    @Before
    public void loggedOut() {
        // This is set before each test, so the page loads for a visitor whatever login state an
        // earlier test left in the static manager.
        PrRequestManager.setLogin(false);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The 票据 business page beside 首页 shows its shortcuts, the headlines, the selected offers and the rate board. */
    @Test
    public void theBillHomePageShowsItsOffersAndRates() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("票据"));
        run.tap("票据");
        // The wait covers the parts that load separately; reading the text earlier would miss
        // whichever part came last.
        run.await(() -> run.shown().contains("电票申报价：商票(AA以上)") && run.shown().contains("城东商业银行")
                && run.shown().contains("贴现利率周评：国股银票小幅下行"));
        // One read of the shown text keeps every assertion on the same state and reports that
        // state when one of them fails.
        String shown = run.shown();
        assertTrue(shown, shown.contains("电票申报价：银票"));
        assertTrue(shown, shown.contains("国股") && shown.contains("1.85") && shown.contains("城商") && shown.contains("+0.05"));
        assertTrue(shown, shown.contains("江南农村商业银行") && shown.contains("城东商业银行") && shown.contains("精选报价"));
        assertTrue(shown, shown.contains("贴现利率周评：国股银票小幅下行"));
        assertTrue(shown, shown.contains("票据申报") && shown.contains("交易厅"));
    }
}
