package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.hall.BillHallBankOverviewNumHolder;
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
 * 商票 one; the 商票 hall lists its own offers, two rows at once, and none of the 银票. The bank's 银票 hall's overview.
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

    /** The 商票 hall's term tabs and column headers stand above its rows; its 3月, tapped by its word, lists that term's offer. */
    @Test
    public void theCommercialHallsTermTabsStandAboveItsRows() throws Exception {
        run = BillHallRun.start("pt10002");
        run.tap(R.id.select_kind);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "商票");
        run.await(() -> listed().contains("华东重工集团有限公司") && listed().contains("北方建材股份有限公司"));
        View decor = run.current().getWindow().getDecorView();
        int rowsTop = top(shown(decor, R.id.recyle_view));
        View tabs = shown(decor, R.id.menu), headers = shown(decor, R.id.header_2);
        assertTrue(top(tabs) + tabs.getHeight() + " / " + top(headers) + headers.getHeight() + " / " + rowsTop,
                top(tabs) + tabs.getHeight() <= rowsTop && top(headers) + headers.getHeight() <= rowsTop);

        run.tap("3月");
        run.await(() -> listed().contains("北方建材股份有限公司") && !listed().contains("华东重工集团有限公司"));
        assertTrue(listed(), listed().contains("北方建材股份有限公司") && !listed().contains("华东重工集团有限公司"));
    }

    /**
     * The bank's 银票 hall, 承兑行 → 概览: its overview shows the offers by bank group, 国股 and then (further down)
     * 城商; the 国股 group's 展示全部报单 opens the hall's list of that group.
     */
    @Test
    public void theOverviewShowsTwoBankGroupsAndOpensOne() throws Exception {
        run = BillHallRun.start("pt10001");
        run.await(() -> listed().contains("交通银行股份有限公司") && listed().contains("北京银行股份有限公司"));
        run.tap(R.id.select3);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "概览");
        run.await(() -> overview().contains("交通银行股份有限公司"));
        String first = overview();
        assertTrue(first, first.contains("国股") && first.contains("交通银行股份有限公司"));

        RecyclerView rows = (RecyclerView) shown(shown(run.current().getWindow().getDecorView(), R.id.overview_layout), R.id.recyle_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        run.await(() -> overview().contains("北京银行股份有限公司"));
        String further = overview();
        assertTrue(further, further.contains("城商") && further.contains("北京银行股份有限公司"));

        rows.scrollToPosition(0);
        run.await(() -> overview().contains("交通银行股份有限公司"));
        View group = null;
        for (int i = 0, at = Integer.MAX_VALUE; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (rows.getChildViewHolder(row) instanceof BillHallBankOverviewNumHolder && rows.getChildAdapterPosition(row) < at) {
                group = row;
                at = rows.getChildAdapterPosition(row);
            }
        }
        group.performClick();
        run.settle();
        run.await(() -> shown(run.current().getWindow().getDecorView(), R.id.viewpager) != null
                && listed().contains("交通银行股份有限公司") && !listed().contains("北京银行股份有限公司"));
        assertTrue(listed(), listed().contains("交通银行股份有限公司") && !listed().contains("北京银行股份有限公司"));
    }

    /** The texts of the bank hall's overview list. */
    private String overview() {
        StringBuilder out = new StringBuilder();
        collect(shown(run.current().getWindow().getDecorView(), R.id.overview_layout), out);
        return out.toString();
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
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
