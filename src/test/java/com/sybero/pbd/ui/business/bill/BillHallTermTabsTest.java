package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bill hall's term tabs of the company user 10002: each lists the offers of its own term, in the 银票 hall and in the
 * 商票 one; the 商票 hall lists its own offers, two rows at once, and none of the 银票.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillHallTermTabsTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void eachTermTabListsTheOffersOfItsTerm() throws Exception {
        run = BillHallRun.start("pt10002");
        run.await(() -> listed().contains("招商银行股份有限公司"));
        termShows("6月", "中国工商银行股份有限公司", "招商银行股份有限公司");
        termShows("3月", "招商银行股份有限公司", "中国工商银行股份有限公司");

        run.tap(R.id.select_kind);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "商票");
        termShows("3月", "北方建材股份有限公司", "华东重工集团有限公司");
        termShows("6月", "华东重工集团有限公司", "北方建材股份有限公司");
    }

    @Test
    public void theCommercialHallListsTwoOfItsOffersAtOnce() throws Exception {
        run = BillHallRun.start("pt10002");
        run.tap(R.id.select_kind);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "商票");
        run.await(() -> listed().contains("华东重工集团有限公司") && listed().contains("北方建材股份有限公司"));
        RecyclerView list = (RecyclerView) shown(run.current().getWindow().getDecorView(), R.id.recyle_view);
        assertTrue(list.getChildCount() + " rows", list.getChildCount() == 2 && list.getChildAt(1).getTop() < list.getHeight());
        assertFalse(listed(), listed().contains("招商银行股份有限公司") || listed().contains("中国工商银行股份有限公司"));
    }

    /** A bank's 商票 hall (转贴, 卖方) lists the 商票 offers and not the 银票 one. */
    @Test
    public void aBankCommercialHallListsItsOwnRediscountOffers() throws Exception {
        run = BillHallRun.start("pt10001");
        run.tap(R.id.select_kind);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "商票");
        run.await(() -> listed().contains("华东重工") && listed().contains("南方物流"));
        assertFalse(listed(), listed().contains("交通银行"));
    }

    /** Taps the term's tab: its list shows the offer of that term and not the other one. */
    private void termShows(String term, String shown, String notShown) throws Exception {
        View tab = tab(run.current().getWindow().getDecorView(), term, false);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        run.settle();
        run.await(() -> listed().contains(shown) && !listed().contains(notShown));
        assertTrue(listed(), listed().contains(shown) && !listed().contains(notShown));
    }

    private static View tab(View v, String text, boolean inTabs) {
        if (!v.isShown()) return null;
        inTabs |= v instanceof CommonSlidingTabLayout;
        if (inTabs && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tab(((ViewGroup) v).getChildAt(i), text, inTabs);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the chosen tab's list: the bank hall's page of that tab, or the other hall's list. */
    private String listed() {
        View decor = run.current().getWindow().getDecorView();
        ViewPager pages = (ViewPager) shown(decor, R.id.viewpager);
        View list = pages != null ? ((CommonSlidePageAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView() : shown(decor, R.id.recyle_view);
        StringBuilder out = new StringBuilder();
        collect(list, out);
        return out.toString();
    }

    private static View shown(View v, int id) {
        if (!v.isShown() || v.getWidth() == 0) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View v, StringBuilder out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
