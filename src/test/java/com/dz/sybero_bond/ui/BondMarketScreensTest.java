package com.dz.sybero_bond.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dz.sybero_bond.BondTestBase;
import com.dz.sybero_bond.R;

import org.junit.Test;

import java.io.File;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bond market pages of the business menu: home, hall, rate curve, calendar and rating query. */
public class BondMarketScreensTest extends BondTestBase {

    /** The business menu opened on 债券: its extras reach the hosted pages through the activity's intent. */
    private static Intent menu() {
        Intent intent = new Intent();
        intent.putExtra("business", "债券");
        intent.putExtra("bottom_menu", 2);
        return intent;
    }

    @Test
    public void homeShowsTheNewsTheIndexesAndThePicksOfTheChosenSide() throws Exception {
        HomeBondFragment home = new HomeBondFragment();
        FragmentActivity screen = host(home, new Bundle(), menu());
        // the home tab starts the first load when it is shown
        if (home.isFirst()) home.initRequest();
        // 出售 comes first: the bonds offered for sale
        String shown = awaitShown(screen, "央行开展逆回购操作，资金面平稳", "国开债", "2.62%", "24附息国债04", "24华能MTN001");
        assertFalse(shown, shown.contains("24国开05"));

        // 求购 lists the bonds wanted
        screen.findViewById(R.id.tv_buy).performClick();
        shown = awaitShown(screen, "24国开05", "24中铁SCP003");
        assertFalse(shown, shown.contains("24附息国债04"));
    }

    @Test
    public void hallListsTheQuotesOfTheChosenKindAndSide() throws Exception {
        FragmentActivity screen = host(new BondFragment(), new Bundle(), menu());
        String shown = awaitShown(screen, "24附息国债04");
        assertFalse(shown, shown.contains("24华能MTN001"));

        // 信用债, then the sell side
        screen.findViewById(R.id.title_right_rb).performClick();
        shown = awaitShown(screen, "24华能MTN001");
        assertFalse(shown, shown.contains("24附息国债04"));
        screen.findViewById(R.id.title_rb2).performClick();
        shown = awaitShown(screen, "24中铁SCP003");
        assertFalse(shown, shown.contains("24华能MTN001"));
    }

    @Test
    public void rateShowsTheCurveOfTheChosenBondType() throws Exception {
        FragmentActivity screen = host(new BondRateFragment(), new Bundle(), menu());
        String shown = awaitShown(screen, "1.6120", "2.2870");

        // 国开债
        screen.findViewById(R.id.rate_tab_ll_2).performClick();
        shown = awaitShown(screen, "1.7400", "2.3950");
        assertFalse(shown, shown.contains("1.6120"));
    }

    @Test
    public void calendarShowsTheDaysIssuesAndABondPickedBySearch() throws Exception {
        FragmentActivity screen = host(new BondCalendarFragment(), new Bundle(), menu());
        awaitShown(screen, "24附息国债15", "1200");

        screen.findViewById(R.id.search).performClick();
        Activity search = next();
        EditText keyword = search.findViewById(R.id.et);
        keyword.setText("城投");
        // the user taps into the field
        shadowOf(search).setCurrentFocus(keyword);
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitShown(search, "20某城投01");
        search.findViewById(R.id.item_layout).performClick();

        // the calendar turns to the rating changes and shows the picked bond
        String shown = awaitShown(screen, "20某城投01", "上调");
        assertFalse(shown, shown.contains("24附息国债15"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void ratingQueryListsTheServersRatings() throws Exception {
        // the rating page reads the base URL setting, whose port is 18080
        BackendServer risk = new BackendServer(new File("stubs/server/data.json"));
        risk.start(18080);
        try {
            Activity screen = start(BondRatingQueryActivity.class, new Intent());
            String shown = awaitShown(screen, "江南农村商业银行", "AA+");
            assertTrue(shown, shown.contains("2026-11-30"));
        } finally {
            risk.stop();
        }
    }
}
