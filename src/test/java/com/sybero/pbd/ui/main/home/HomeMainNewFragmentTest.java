/*
 * Robolectric tests of the home page for different users. Three tests cache a mobile number and
 * password before start, so the program signs in by itself; one starts signed out. Before tapping,
 * each test waits for the sign-in and the cached duty, or for the backend to have no requests
 * waiting, so answers that arrive later cannot change what is checked. The tests then follow an
 * entry or tab to its screen or list and assert on text served by the test backend.
 */
package com.sybero.pbd.ui.main.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.trumpet.TicketClassMainActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeMainNewFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** A bank user's home shows the declarations' marquee in the organisation's frame; its tickets open the ticket page. */
    @Test
    public void ticketsOpenTheTicketPage() throws Exception {
        // With these credentials cached, the program signs in at start without the login screen.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Duty is cached from the user's details that follow the sign-in, so waiting on both keeps
        // the home page from being checked before it has that user's layout.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.await(() -> run.server.requests().contains("/bill/mobile/homeDongtai.htm") && run.shown().contains("直贴报单:"));
        // The organisation frame must actually be on screen, not just present, and the shown text
        // must include the figure 3560.00.
        assertTrue(run.shown(), run.current().findViewById(R.id.organization_data_rl).isShown() && run.shown().contains("3560.00"));
        run.tap(R.id.home_menu_bottom_three);
        run.awaitScreen(TicketClassMainActivity.class);
    }

    /** The 存单 entry opens the certificates' hall with the day's offers. */
    @Test
    public void theCertificateEntryOpensItsHall() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        RecyclerView entries = run.current().findViewById(R.id.info_top_menu);
        // The view holder at position 3 exists only once the entry list has been laid out, so
        // clicking before this wait would find null.
        run.await(() -> entries.findViewHolderForAdapterPosition(3) != null);
        entries.findViewHolderForAdapterPosition(3).itemView.performClick();
        run.settle();
        run.awaitScreen(InfoTingModuleActivity.class);
        run.await(() -> run.shown().contains("江城银行"));
        assertTrue(run.shown(), run.shown().contains("存单申报") && run.shown().contains("江城银行"));
    }

    /** The selected-offer tab 转贴 lists the backend's selected re-discount offers. */
    @Test
    public void theRediscountTabListsItsOffers() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // the start's own list of offers comes first, so that its answer can't follow the tab's
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("江南农村商业银行"));
        run.tap("转贴");
        run.await(() -> run.server.requests().contains("/bill/mobile/homeSelectedZhuantie.htm") && run.shown().contains("1.48"));
        assertTrue(run.shown(), run.shown().contains("转贴精选") && run.shown().contains("1.48"));
    }

    /** A company user's 秒贴 tab lists the selected instant-discount quotes; a row's 贴票 opens 秒贴. */
    @Test
    public void aCompanyUsersInstantDiscountTabListsItsQuotes() throws Exception {
        SPUtils.saveStringToCache("mobile", "13900139000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Unlike the bank user's tests, this one also waits for no backend request to be pending,
        // so the tab is tapped only after the start's answers are handled.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty") && AppBackend.waiting() == 0);
        run.tap(R.id.company_miaotie_ll);
        run.await(() -> run.server.requests().contains("/bill/mobile/homeSelectedMiaotie.htm") && run.shown().contains("2.20"));
        assertTrue(run.shown(), run.shown().contains("农商银行") && run.shown().contains("2.20"));
        // The first row of rv_list is taken as holding the 贴票 button in its item_4 view, whose
        // text is checked before it is clicked.
        TextView ticket = ((RecyclerView) run.current().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_4);
        assertEquals("贴票", ticket.getText().toString());
        ticket.performClick();
        run.settle();
        run.awaitScreen(BillBCLinkContactActivity.class);
    }
}
