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
import com.sybero.pbd_common.weight.helper.PermissionHelper;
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
 * 商票 one; the 商票 hall lists its own offers, two rows at once, and none of the 银票. The bank's 银票 hall's overview:
 * its groups' lists and its rows' 买入.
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
        run.await(() -> listed().contains("华东重工集团有限公司") && listed().contains("北方建材股份有限公司"));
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
     * 城商; each group's 展示全部报单 opens the hall's list of that group, on its side (卖方).
     */
    @Test
    public void theOverviewShowsTwoBankGroupsAndOpensEach() throws Exception {
        run = BillHallRun.start("pt10001");
        run.await(() -> listed().contains("交通银行股份有限公司"));
        RecyclerView rows = overviewRows();
        String first = overview();
        assertTrue(first, first.contains("国股") && first.contains("交通银行股份有限公司"));
        groupLink(rows, false).performClick();
        opened("国股", "交通银行股份有限公司", "北京银行股份有限公司");

        rows = overviewRows();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        run.await(() -> overview().contains("北京银行股份有限公司"));
        String further = overview();
        assertTrue(further, further.contains("城商") && further.contains("北京银行股份有限公司"));
        groupLink(rows, true).performClick();
        opened("城商", "北京银行股份有限公司", "交通银行股份有限公司");
    }

    /** An overview row's 买入 opens the subscription of that row's offer: 交通银行's, then (further down) 北京银行's. */
    @Test
    public void anOverviewRowsBuyOpensItsSubscription() throws Exception {
        run = BillHallRun.start("pt10001");
        run.await(() -> listed().contains("交通银行股份有限公司") && PermissionHelper.getUserPermission().isBbaBuy());
        RecyclerView rows = overviewRows();
        run.tap("买入");
        run.awaitScreen(Bill4SubscribeRepostActivity.class);
        assertTrue(run.shown(), run.shown().contains("交通银行股份有限公司"));
        run.current().finish();
        run.awaitScreen(BillMainActivity.class);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        run.await(() -> overview().contains("北京银行股份有限公司") && !overview().contains("交通银行股份有限公司"));
        run.tap("买入");
        run.awaitScreen(Bill4SubscribeRepostActivity.class);
        assertTrue(run.shown(), run.shown().contains("北京银行股份有限公司"));
    }

    /** 承兑行 → 概览: the overview's list, once its first group shows. */
    private RecyclerView overviewRows() throws Exception {
        run.tap(R.id.select3);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BillHallRun.row(run, popup.getContentView(), "概览");
        run.await(() -> overview().contains("交通银行股份有限公司"));
        return (RecyclerView) shown(shown(run.current().getWindow().getDecorView(), R.id.overview_layout), R.id.recyle_view);
    }

    /** The shown 展示全部报单 row: the first, or the last. */
    private static View groupLink(RecyclerView rows, boolean last) {
        View group = null;
        for (int i = 0, at = -1; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            int p = rows.getChildAdapterPosition(row);
            if (rows.getChildViewHolder(row) instanceof BillHallBankOverviewNumHolder && (group == null || (p > at) == last)) {
                group = row;
                at = p;
            }
        }
        return group;
    }

    /** The hall's list, once opened from the overview, is of that group (承兑行 shows it) and of the 卖方 side. */
    private void opened(String group, String shown, String notShown) throws Exception {
        run.settle();
        View decor = run.current().getWindow().getDecorView();
        run.await(() -> shown(decor, R.id.viewpager) != null && texts(shown(decor, R.id.select3)).contains(group)
                && listed().contains(shown) && !listed().contains(notShown));
        String filters = texts(shown(decor, R.id.select3)) + texts(shown(decor, R.id.select_buy));
        assertTrue(filters + listed(), filters.contains(group) && filters.contains("卖方") && !listed().contains(notShown));
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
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
