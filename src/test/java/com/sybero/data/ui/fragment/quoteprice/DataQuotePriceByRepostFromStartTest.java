/*
 * Signs in through SignedIn.start, opens the 数据 screen from the home tab and checks that the 转贴
 * tab shows the quote 1.56 but not 1.74, that is, only the quotes of the acceptor type and term
 * chosen at first.
 */
package com.sybero.data.ui.fragment.quoteprice;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** 首页 → 数据 → 转贴: the repost quotes of the acceptor type and term chosen (国股, 3个月 at first). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DataQuotePriceByRepostFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theRepostQuotesOfTheChosenTypeShow() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("数据"));
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.tap("转贴");
        // Waiting for 1.56 first ensures the list has loaded, so the absence of 1.74 is checked on
        // loaded rows rather than on an empty screen.
        run.await(() -> run.shown().contains("1.56"));
        assertFalse(run.shown(), run.shown().contains("1.74"));
    }
}
