/*
 * Exercises the bond tool screens by hosting fragments or starting activities, then driving their
 * views as a user would: clicks, typed text and the keyboard's search key. The calculator tests
 * chain two screens. Tapping the name row opens a picker, and picking its first search result
 * closes the picker and fills the calculator's bond name. A typed face value and yield are then
 * submitted, and the derived price fields are compared with each other. The permission and
 * validation tests check a toast together with the absence of a started activity or of any server
 * request.
 */
package com.dz.sybero_bond.ui.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dz.sybero_bond.BondTestBase;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.ui.BondFragment;
import com.dz.sybero_bond.ui.DiscountBondActivity;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bond tools: the tools page, the calculator, the bond search and the bond detail. */
public class BondToolScreensTest extends BondTestBase {

    /** Types into a search field and presses the keyboard's search key. */
    private static void search(Activity screen, String text) {
        EditText field = screen.findViewById(R.id.discount_search);
        field.setText(text);
        // The field is made the activity's current focus, and IME_ACTION_SEARCH is then fired
        // straight on it. This stands in for pressing the soft keyboard's search key, which the
        // test run does not have.
        shadowOf(screen).setCurrentFocus(field);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(Activity screen, int id) {
        // This works for EditText fields as well, since EditText extends TextView. Any other view
        // type throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void toolsOpenTheCalculatorAndTheBondSearch() throws Exception {
        FragmentActivity screen = host(new BondNewToolsFragment(), new Bundle(), new Intent());
        screen.findViewById(R.id.tool_one).performClick();
        // Each tile starts its own screen. next() consumes the started activity, so the second
        // check sees only the second tap's screen.
        assertTrue(next() instanceof BondCounterToolActivity);
        screen.findViewById(R.id.tool_two).performClick();
        assertTrue(next() instanceof BondToolsSearchActivity);
    }

    @Test
    public void declaringFromToolsNeedsTheBondDeclarePermission() throws Exception {
        // perfectType "1" is cached while no "menu" grant exists yet. The declare tile should then
        // answer with a toast and start nothing.
        SPUtils.saveStringToCache(app, "perfectType", "1");
        FragmentActivity screen = host(new BondNewToolsFragment(), new Bundle(), new Intent());
        screen.findViewById(R.id.declare_click).performClick();
        assertEquals("您暂无债券申报权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Caching a menu JSON with bondApply true grants the permission. The same tap on the same
        // screen now opens the declare screen.
        SPUtils.saveStringToCache("menu", "{\"bondApply\":true}");
        screen.findViewById(R.id.declare_click).performClick();
        assertTrue(next() instanceof DiscountBondActivity);
    }

    @Test
    public void calculatorValuesThePickedBondAndWorksOutTheSettlement() throws Exception {
        Activity calculator = start(BondCounterToolActivity.class, new Intent());
        calculator.findViewById(R.id.bond_tool_name_ll).performClick();
        Activity pick = next();
        search(pick, "附息");
        awaitShown(pick, "24附息国债04");
        ((ViewGroup) pick.findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        // Picking a row finishes the picker, and the calculator shows the picked bond's name.
        assertTrue(pick.isFinishing());
        assertEquals("24附息国债04", text(calculator, R.id.bond_tool_name));

        ((EditText) calculator.findViewById(R.id.bond_tool_money)).setText("100");
        ((EditText) calculator.findViewById(R.id.bond_too_rate_of_returnl)).setText("2.1350");
        calculator.findViewById(R.id.bond_tool_submit).performClick();
        // The prices come back from a request, so the test waits until the net price field is
        // filled. With face value 100, face times full over 100 equals the full price itself, so
        // the two texts must match; for example, 100 × 100.47 / 100 = 100.47.
        await(() -> text(calculator, R.id.bond_tool_net).length() > 0);
        // the price fields keep two decimals: the full price is the net price and the accrued interest
        assertEquals(Double.parseDouble(text(calculator, R.id.bond_tool_full_price)),
                Double.parseDouble(text(calculator, R.id.bond_tool_net)) + Double.parseDouble(text(calculator, R.id.bond_tool_accrued_interest)), 0.011);
        // the app works out the settlement amount: face value times full price over 100
        assertEquals(text(calculator, R.id.bond_tool_full_price), text(calculator, R.id.bond_tool_settl_money));
    }

    @Test
    public void calculatorWritesOutASettlementOfTenMillionInFull() throws Exception {
        Activity calculator = start(BondCounterToolActivity.class, new Intent());
        calculator.findViewById(R.id.bond_tool_name_ll).performClick();
        Activity pick = next();
        search(pick, "附息");
        awaitShown(pick, "24附息国债04");
        ((ViewGroup) pick.findViewById(R.id.discount_rec)).getChildAt(0).performClick();

        ((EditText) calculator.findViewById(R.id.bond_tool_money)).setText("10000000");
        ((EditText) calculator.findViewById(R.id.bond_too_rate_of_returnl)).setText("2.1350");
        calculator.findViewById(R.id.bond_tool_submit).performClick();
        // With face value 10000000, the settlement is full × 100000, so a full price of 100.47
        // gives 10047000. The tolerance of 1000 covers the full price's own two-decimal rounding,
        // since 0.005 × 100000 = 500.
        await(() -> text(calculator, R.id.bond_tool_settl_money).length() > 0);
        // ten million times the full price over 100 (shown to two decimals), not the digits of 1.0xE7
        assertEquals(Double.parseDouble(text(calculator, R.id.bond_tool_full_price)) * 100000,
                Double.parseDouble(text(calculator, R.id.bond_tool_settl_money)), 1000);
    }

    @Test
    public void calculatorAsksForABondBeforeAnyRequest() throws Exception {
        Activity calculator = start(BondCounterToolActivity.class, new Intent());
        ((EditText) calculator.findViewById(R.id.bond_too_rate_of_returnl)).setText("2.1350");
        calculator.findViewById(R.id.bond_tool_submit).performClick();
        // The toast is asserted at once, because the missing bond is caught on the click itself.
        assertEquals("请先选择券名", ShadowToast.getTextOfLatestToast());
        // Waits a moment so that any request the click might still send would reach the server
        // before the empty check.
        Thread.sleep(300);
        assertTrue(server.requests().toString(), server.requests().isEmpty());
    }

    @Test
    public void bondSearchFindsABondByNameAndOpensItsInformation() throws Exception {
        Activity find = start(BondToolsSearchActivity.class, new Intent());
        search(find, "华能");
        String shown = awaitShown(find, "24华能MTN001", "102400321.IB");
        // Searching "华能" must narrow the results, so a bond without that text is absent.
        assertTrue(shown, !shown.contains("24附息国债04"));

        ((ViewGroup) find.findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        Activity detail = next();
        shown = awaitShown(detail, "中国华能集团有限公司2024年度第一期中期票据", "中票");
        assertTrue(shown, shown.contains("24华能MTN001(102400321.IB)"));
    }

    @Test
    public void hallRowOpensTheDetailWithQuotesDealsAndInformation() throws Exception {
        Intent menu = new Intent();
        menu.putExtra("business", "债券");
        // The "business" extra 债券 makes the hosted hall list bonds. Its ll_check view then opens
        // the detail of 24附息国债04.
        FragmentActivity hall = host(new BondFragment(), new Bundle(), menu);
        awaitShown(hall, "24附息国债04");
        hall.findViewById(R.id.ll_check).performClick();

        Activity detail = next();
        String shown = awaitShown(detail, "2024年记账式附息(四期)国债", "2034-02-26");
        assertTrue(shown, shown.contains("24附息国债04(240004.IB)"));
        // 报价详情: the best bid and offer, and the orders of the day
        ((ViewGroup) detail.findViewById(R.id.header_bar)).getChildAt(1).performClick();
        // The quotes tab is reached by its position in header_bar, so reordering that bar's
        // children changes which tab gets tapped.
        awaitShown(detail, "2.1300", "2.1400", "09:30:15");
    }
}
