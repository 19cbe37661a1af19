/*
 * End-to-end tests of the market data screen as the home tab's grid entries open it. Before each
 * test the program starts from cached credentials and waits for sign-in, the user's duty and the
 * grid's entries. pager finds the current screen's ViewPager, page gathers the visible texts of
 * the fragment the pager is showing, and tapOnPage clicks a view inside it. Together they check
 * which tab each entry opens and what the tab's page loads from the test backend.
 */
package com.sybero.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The market data tabs as the home tab's grid opens them. */
@RunWith(RobolectricTestRunner.class)
public class DataFromHomeTest {

    private AppRun run;

    /** A user who signed in before: the program signs in again at start, and the quotes show to signed-in users. */
    @Before
    public void home() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> PrRequestManager.isLogin() && SPUtils.isContainsKey("duty"));
        // The grid's entries show after sign-in; tapping earlier would find no target.
        run.await(() -> run.shown().contains("模型"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private ViewPager pager() {
        return run.current().findViewById(com.sybero.pbd.R.id.market_base_viewpager);
    }

    /** The texts of the tab's page that the pager shows. */
    private String page() {
        // The page is read through the adapter's fragment at the current item, because a search of
        // the whole screen could also pick up the texts of other pages the pager holds.
        View root = ((CommonFragmentViewPagerAdapter) pager().getAdapter()).getItem(pager().getCurrentItem()).getView();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Views that are not visible add nothing, and neither do their subtrees; each visible
        // TextView adds its text and a newline, which the multi-line matches below rely on.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void theDataEntryOpensOnTheQuotesAndATabShowsItsOwnData() throws Exception {
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.await(() -> page().contains("国股银行"));
        // The data entry opens the screen on item 0, the quotes.
        assertEquals(0, pager().getCurrentItem());
        assertTrue(page(), page().contains("国股银行") && page().contains("1.65"));

        run.tap("指数");
        // The index tab is pager item 4.
        assertEquals(4, pager().getCurrentItem());
        run.await(() -> page().contains("101.25"));
        assertTrue(page(), page().contains("国股直贴指数") && page().contains("101.25"));
    }

    @Test
    public void theFolkQuotesAndDealsListThePricesOfTheChosenAmountAndTerm() throws Exception {
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        tapOnPage(com.sybero.data.R.id.tv_min_jian);
        // The wait is on the time that the switched list shows, since the earlier list's texts are
        // still there right after the tap.
        run.await(() -> page().contains("09:40"));
        assertTrue(page(), page().contains("09:40") && page().contains("100-500万") && page().contains("2.38"));

        run.tap("成交");
        // The deals tab is item 1 and has its own switch, tapped on its own page.
        assertEquals(1, pager().getCurrentItem());
        tapOnPage(com.sybero.data.R.id.tv_min_jian);
        run.await(() -> page().contains("09:55"));
        assertTrue(page(), page().contains("09:55") && page().contains("2.42"));
    }

    @Test
    public void theDiscountStatisticsShowTheDiscountsAmountsAndCounts() throws Exception {
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.tap("统计");
        // The statistics tab is item 2; the first figure shows before its own switch is tapped.
        assertEquals(2, pager().getCurrentItem());
        run.await(() -> page().contains("1,350.00"));
        tapOnPage(com.sybero.data.R.id.tiexian_tv);
        run.await(() -> page().contains("860.00"));
        assertTrue(page(), page().contains("860.00") && page().contains("101,500.00") && page().contains("2,860"));
    }

    /** 承兑's counts are of 张, 转贴现's of 笔: the unit stands beside each count, and the rows keep their periods. */
    @Test
    public void theStatisticsUnitsStandBesideTheCountsUnderThePeriods() throws Exception {
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.tap("统计");
        run.await(() -> page().contains("1,350.00"));
        tapOnPage(com.sybero.data.R.id.chengdui_tv);
        // The page already shows 1,350.00 from its first load, so the wait is for no request to be
        // outstanding instead of for a new text.
        run.await(() -> AppBackend.waiting() == 0);
        // Each count is followed by an empty text and then its unit, which keeps the unit beside
        // the count; the period labels must still show.
        assertTrue(page(), page().contains("当日\n1,350.00\n36\n\n张\n") && page().contains("本周") && page().contains("本月") && page().contains("本年"));
        tapOnPage(com.sybero.data.R.id.zhuantiexian_tv);
        run.await(() -> page().contains("980.00"));
        assertTrue(page(), page().contains("当日\n980.00\n88\n\n笔\n") && page().contains("本周") && page().contains("本月") && page().contains("本年"));
    }

    /** Taps the view of that id on the tab's page that the pager shows. */
    private void tapOnPage(int id) throws Exception {
        ((CommonFragmentViewPagerAdapter) pager().getAdapter()).getItem(pager().getCurrentItem()).getView().findViewById(id).performClick();
        // settle runs the work the click posted before the page is read.
        run.settle();
    }

    @Test
    public void theModelEntryOpensOnTheModelTab() throws Exception {
        run.tap("模型");
        run.awaitScreen(MainMenuMarketActivity.class);
        // The model entry opens the same screen directly on item 5.
        assertEquals(5, pager().getCurrentItem());
        run.await(() -> page().contains("利率买卖拐点模型"));
        assertTrue(page(), page().contains("利率买卖拐点模型"));
    }
}
