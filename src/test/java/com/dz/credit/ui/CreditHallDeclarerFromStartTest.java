/*
 * Starts the whole app with cached credentials and follows a company user through 我的 and 授信 to the
 * declaration form. The form is filled through choice dialogs and the city list, then submitted;
 * the test backs out of the push list and opens 大厅. find searches a view tree depth first for a
 * TextView with the given text, and the test climbs parents from that view to reach the row or the
 * clickable view to act on.
 */
package com.dz.credit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.credit.R;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.ui.process.CreditPushActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The company user's 企业授信 declaration: its form holds the user's own unit from the sign-in on, and the hall names it on the new row. */
@RunWith(RobolectricTestRunner.class)
public class CreditHallDeclarerFromStartTest {

    /**
     * Held in a field so tearDown can stop the app even when the test fails midway; it stays null
     * if start never ran.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theCompanysDeclarationIsNamedByItsUnitInTheHall() throws Exception {
        // Written to the cache before AppRun.start, so the sign-in at startup can read them.
        SPUtils.saveStringToCache("mobile", "13900139000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Waits for enterpriseId in the cache as well as the login flag before navigating any
        // further.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("enterpriseId"));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(R.id.iv_declare);
        CreditDeclareActivity form = run.awaitScreen(CreditDeclareActivity.class);
        TextView applyCompany = form.findViewById(R.id.edt_apply_company);
        run.await(() -> "江南制造有限公司".contentEquals(applyCompany.getText()));
        // The unit is filled in and the field is disabled, so the declaration names the user's own
        // company.
        assertFalse(applyCompany.isEnabled());
        pick(R.id.tv_company_property, "民营企业");
        pick(R.id.tv_profession, "制造业");
        run.tap(R.id.tv_area);
        ListView cities = run.current().findViewById(com.sybero.pbd.R.id.city_list);
        View row = find(cities, "北京市");
        while (row.getParent() != cities) row = (View) row.getParent();
        cities.performItemClick(row, cities.getPositionForView(row), 0);
        // settle lets the picker close before the form screen is awaited again.
        run.settle();
        run.awaitScreen(CreditDeclareActivity.class);
        ((TextView) form.findViewById(R.id.edt_total_assets)).setText("5000");
        ((TextView) form.findViewById(R.id.edt_operation_revenue)).setText("3000");
        pick(R.id.tv_credit_way, "信用");
        ((TextView) form.findViewById(R.id.edt_expect_limit)).setText("200");
        run.tap(R.id.tv_submit);
        // Leaves the push list at once; settle lets the back navigation finish before the menu is
        // awaited.
        run.awaitScreen(CreditPushActivity.class).onBackPressed();
        run.settle();

        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("大厅");
        RecyclerView hall = run.current().findViewById(R.id.rv_info);
        run.await(() -> find(hall, "200") != null);
        View limit = find(hall, "200");
        while (limit.getParent() != hall) limit = (View) limit.getParent();
        TextView declarer = limit.findViewById(R.id.tv_top_1);
        assertNotNull(declarer);
        assertEquals("江南制造有限公司", declarer.getText().toString());
    }

    private void pick(int field, String choice) throws Exception {
        run.tap(field);
        // Takes the latest dialog, which is the one the tap on the field just opened.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        // contentEquals compares with any CharSequence, so styled text matches as well as plain
        // strings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Searches depth first in child order, so the first match in layout order wins; it returns
        // null when nothing in the tree matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
