/*
 * Screen tests of rules in the capital module: the history search's starting filter, the
 * declaration form's refusal of a missing amount, and the hall's message when the backend cannot
 * be reached.
 */
package com.sybero.capital;

import android.app.Activity;
import android.content.Intent;

import com.sybero.app_router.RootApplication;
import com.sybero.capital.ui.CapitalDeclareActivity;
import com.sybero.capital.ui.CapitalHallMainNewFragment;
import com.sybero.capital.ui.CapitalHistorySearchActivity;
import com.sybero.deposit.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CapitalRulesTest extends ScreenTestBase {

    @Test
    public void historySearchStartsWithTheTradedOrdersOnly() throws Exception {
        Activity screen = start(CapitalHistorySearchActivity.class, new Intent());
        String shown = awaitShown(screen, "1M");
        // Only the traded 1M order at 2.1% is expected at first; the O/N and 7D orders must stay
        // out of the list.
        assertTrue(shown, shown.contains("2.1%") && !shown.contains("O/N") && !shown.contains("7D"));
    }

    @Test
    public void aDeclarationWithoutAmountIsNotSent() throws Exception {
        Activity screen = start(CapitalDeclareActivity.class, new Intent().putExtra("From", "outside"));
        awaitShown(screen, "江南农村商业银行");
        tap(screen, R.id.tv_submit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Nothing reaches fund_declare, and the submit button stays enabled so the user can
        // correct the form and retry.
        assertTrue(server.table("fund_declare").size() == 0 && screen.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void anUnreachableBackendIsReportedOnTheHall() throws Exception {
        // Port 0 binds a free port, and closing the socket at the end of the try leaves the base
        // URL pointing at a port with no listener, so the hall's request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            RootApplication.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        host(new CapitalHallMainNewFragment(), args("fundType", 0, "direction", 0));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器维护中，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }
}
