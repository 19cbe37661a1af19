/*
 * Drives the program from the home tab through the capital menu to the repo-rate price page. It
 * checks that the page's tabs turn the pager to their lists and that the declare button opens the
 * declaration form. The user signs in at start from cached credentials, and the run is stopped
 * after the test.
 */
package com.sybero.capital.ui;

import androidx.viewpager.widget.ViewPager;

import com.sybero.capital.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 首页 -> 资金 -> 质押回购 -> 价格: the tabs name the price lists and turn to theirs, 申报 opens the declaration. */
@RunWith(RobolectricTestRunner.class)
public class CapitalRateFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void theTabsTurnToTheirListsAndDeclareOpensTheForm() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("资金");
        // The top menu exists only once the capital screen is current and laid out, so the tap
        // waits for the view to be found.
        run.await(() -> run.current().findViewById(R.id.top_menu_one) != null);
        run.tap(R.id.top_menu_one);
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb2);
        // R001 appears once the first price list has loaded, and the tab taps come only after
        // that.
        run.await(() -> run.shown().contains("R001"));
        ViewPager pages = run.current().findViewById(R.id.view_pager);
        run.tap("买断回购");
        // The tabs map in order onto the pager's items: the second tab is item 1 and the third is
        // item 2.
        assertEquals(1, pages.getCurrentItem());
        run.tap("同业拆借");
        assertEquals(2, pages.getCurrentItem());
        run.tap(R.id.declare_click);
        run.awaitScreen(CapitalDeclareActivity.class);
    }
}
