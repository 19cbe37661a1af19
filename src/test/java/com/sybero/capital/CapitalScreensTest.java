/*
 * Screen tests of the capital module's fragments and activities against the fake server inherited
 * from ScreenTestBase. Fragments are hosted in a test activity with arguments built by args.
 * Activities are opened through their static openUi methods from caller() and picked up with
 * next(). Seeded server tables are read with Gson to build the beans those screens are opened
 * with. Writes are checked by reading the same tables back once the screens have acted.
 */
package com.sybero.capital;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.bean.CapitalPushInfoBean;
import com.sybero.capital.ui.CapitalHallMainNewFragment;
import com.sybero.capital.ui.CapitalProcessActivity;
import com.sybero.capital.ui.CapitalPushActivity;
import com.sybero.capital.ui.CapitalRateFragment;
import com.sybero.capital.ui.CapitalTodayOrderActivity;
import com.sybero.capital.ui.CapitalToolFragment;
import com.sybero.capital.ui.CapitalUserMainFragment;
import com.sybero.capital.ui.HomeCapitalFragment;
import com.sybero.deposit.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CapitalScreensTest extends ScreenTestBase {

    /**
     * Turns server rows into the beans that openUi takes, in pushedQuoteIsAccepted and
     * processShowsTheCounterpartyQuotes.
     */
    private final Gson gson = new Gson();

    @Test
    public void homeShowsNewsRatesAndPushedQuotes() throws Exception {
        HomeCapitalFragment home = new HomeCapitalFragment();
        Activity host = host(home, args());
        // The test calls initRequest itself after hosting, so the news, rates and pushed quotes
        // are requested before the wait below.
        home.initRequest();
        String shown = awaitShown(host, "央行开展逆回购操作，资金面保持平稳", "1.7250%", "OR001", "7D");
        assertTrue(shown, shown.contains("7D"));
    }

    @Test
    public void hallListsTheQuotesOfTheChosenTypeAndDirection() throws Exception {
        // The hall first lists quotes of the type and direction given by these arguments; tapping
        // rb_out replaces one institution's quote with the other's.
        Activity host = host(new CapitalHallMainNewFragment(), args("fundType", 0, "direction", 0));
        String shown = awaitShown(host, "华东城商**");
        assertTrue(shown, shown.contains("1.95%"));
        assertFalse(shown, shown.contains("北方股份**"));

        // After the direction switch the previous institution must disappear, so the list is
        // replaced rather than extended.
        tap(host, R.id.rb_out);
        shown = awaitShown(host, "北方股份**");
        assertTrue(shown, shown.contains("2.05%") && !shown.contains("华东城商**"));
    }

    @Test
    public void rateTabsShowTheMarketLists() throws Exception {
        Activity host = host(new CapitalRateFragment(), args());
        String shown = awaitShown(host, "R001", "OR001", "IBO001", "1.7500");
        assertTrue(shown, shown.contains("1.7500"));
    }

    @Test
    public void toolWorksOutTheRepoInterest() throws Exception {
        Activity host = host(new CapitalToolFragment(), args());
        // The expected figures agree with 100 read as 1,000,000 and 2.5% over one day of a 365-day
        // year: 1,000,000 × 0.025 ÷ 365 ≈ 68.49, shown negative, and 1,000,068.49 in total.
        type(host, R.id.req_tv_six, "2024-05-20");
        type(host, R.id.money, "100");
        type(host, R.id.req_tv_five, "2.5");
        tap(host, R.id.submit);
        // The result is read with no wait, so the test expects it on screen as soon as submit is
        // clicked.
        String shown = shown(host);
        assertTrue(shown, shown.contains("2024-05-21") && shown.contains("1天"));
        assertTrue(shown, shown.contains("-68.49元") && shown.contains("-1,000,068.49元"));
    }

    @Test
    public void pushedQuoteIsAccepted() throws Exception {
        // Builds the pushed quotes from the fund_push table, so the push screen opens with the
        // same data the server holds.
        ArrayList<CapitalPushInfoBean> pushed = gson.fromJson(server.table("fund_push"), new TypeToken<ArrayList<CapitalPushInfoBean>>() {}.getType());
        CapitalPushActivity.openUi(caller(), new CapitalDynamicBean(), pushed);
        Activity screen = next();
        // the rate of the pushed quote (its row keeps the institution's name out of sight)
        String shown = awaitShown(screen, "1.76");
        assertTrue(shown, shown.contains("1.76"));

        // rowAdded returns the row that fund_process_action gains while the first pushed item's
        // accept button is tapped.
        JsonObject row = rowAdded("fund_process_action", () -> clickInList(screen, R.id.rv_push, 0, R.id.tv_push_accept));

        // The new action pairs the pushed quote fp1 with the application fq2, both taken from the
        // seeded push data.
        assertEquals("fq2", row.get("applyId").getAsString());
        assertEquals("fp1", row.get("quoteId").getAsString());
    }

    @Test
    public void mineShowsTheDynamicList() throws Exception {
        Activity host = host(new CapitalUserMainFragment(), args());
        String shown = awaitShown(host, "7D", "1.95%");
        assertTrue(shown, shown.contains("7D") && shown.contains("1.95%") && !shown.contains("O/N"));
    }

    @Test
    public void todaysOrderIsCancelled() throws Exception {
        CapitalTodayOrderActivity.openUi(caller(), false);
        Activity screen = next();
        String shown = awaitShown(screen, "O/N");
        assertTrue(shown, shown.contains("1.76%") && shown.contains("待撮合"));

        // Revoking asks for a reason in a dialog; tv_btn_2 confirms with the text typed into
        // edt_content.
        clickInList(screen, R.id.rv_order, 0, R.id.tv_revoke);
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) reason.findViewById(R.id.edt_content)).setText("额度已满");
        reason.findViewById(R.id.tv_btn_2).performClick();
        // The revoke is sent asynchronously, so the second fund_dynamic row is polled until its
        // F38 becomes "0"; the assert that follows repeats the check for a clear failure.
        await(() -> server.table("fund_dynamic").get(1).getAsJsonObject().get("F38").getAsString().equals("0"));
        assertEquals("0", server.table("fund_dynamic").get(1).getAsJsonObject().get("F38").getAsString());
    }

    @Test
    public void processShowsTheCounterpartyQuotes() throws Exception {
        // Opens the process screen on the second seeded order, converted straight from its server
        // row.
        CapitalDynamicBean order = gson.fromJson(server.table("fund_dynamic").get(1), CapitalDynamicBean.class);
        CapitalProcessActivity.openUi(caller(), order, null, 0);
        Activity screen = next();
        String shown = awaitShown(screen, "1.76");
        assertTrue(shown, shown.contains("1.76"));
    }
}
