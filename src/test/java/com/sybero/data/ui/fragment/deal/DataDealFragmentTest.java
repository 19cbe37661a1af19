/*
 * Drives the whole app from a cached phone number and password through sign-in to the 数据 screen,
 * selects its 成交 tab, then opens the repurchase view of that page and checks that the rates
 * include R007 with 1.92. The page is reached through the market screen's ViewPager, and its text
 * is read with texts, which walks only that page's views. The AppRun is kept in a field so that
 * tearDown can stop it after the test.
 */
package com.sybero.data.ui.fragment.deal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybero.data.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The deal data (成交) of the home tab's data entry, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DataDealFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theRepurchaseTabShowsTheRatesOfEachTerm() throws Exception {
        // The credentials go into the cache before the app starts, because the sign-in awaited
        // below happens without any input on a login screen.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> PrRequestManager.isLogin() && SPUtils.isContainsKey("duty"));
        run.await(() -> run.shown().contains("数据"));
        run.tap("数据");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.tap("成交");
        // The market screen holds its tabs in a ViewPager; the adapter's item at the current
        // position is the fragment that the 成交 tap just selected.
        ViewPager pager = run.current().findViewById(com.sybero.pbd.R.id.market_base_viewpager);
        View deal = ((CommonFragmentViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        deal.findViewById(R.id.tv_hui_gou).performClick();
        run.settle();
        // The await returns when R007 shows or when its time runs out, so the assertion passes
        // texts(deal) as its message to report what the page held.
        run.await(() -> texts(deal).contains("R007"));
        assertTrue(texts(deal), texts(deal).contains("R007") && texts(deal).contains("1.92"));
    }

    /**
     * Depth first, it collects the text of each visible TextView under v, one per line. A hidden
     * view yields "" along with all its children, and a TextView's text ends the walk for that
     * branch.
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
