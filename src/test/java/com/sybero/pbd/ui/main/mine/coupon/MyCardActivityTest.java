/*
 * A Robolectric test that opens the coupon page from the 我的 tab while signed in and waits for the
 * first tab's cards. It then taps the second tab and checks that the pager moved to it and that
 * its cards' texts are shown.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 → 优惠券: the card tabs and their lists. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void eachTabShowsItsCards() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.youhuiquan_ll);
        run.awaitScreen(MyCardActivity.class);
        run.await(() -> run.shown().contains("80"));
        run.tap(R.id.tabs_two);
        // Pager items count from 0, so 1 is the second tab.
        assertEquals(1, ((ViewPager) run.current().findViewById(R.id.viewpager)).getCurrentItem());
        run.await(() -> run.shown().contains("一次性抵扣"));
        assertTrue(run.shown(), run.shown().contains("一次性抵扣") && run.shown().contains("小讲堂专用"));
    }
}
