/*
 * Drives the whole app from a cached sign-in through 银存, 信息厅 and the tools tab to 产品匹配, fills in
 * the query and checks which bank offers its result lists. The first test sets the two fields by
 * writing their text directly and also checks that the result's back button returns to the query.
 * The second picks values from the fields' dialogs through pick and compares the results for 对私
 * and 对公. run stays null until a test starts the app, which is why tearDown checks it.
 */
package com.sybero.deposit.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.deposit.R;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 首页 -> 银存 -> 信息厅 -> 工具 -> 产品匹配: the 企存 query's 查询 lists the offers that meet it, those of the 银存类型 picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DepositQueryFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void theQueryListsTheOffersThatMeetIt() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Both the sign-in and the cached duty 客户经理 must hold before any tab is tapped, so the
        // menus below are used only once the user's details have arrived.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb4);
        run.await(() -> run.shown().contains("产品匹配"));
        run.tap("产品匹配");
        DepositQueryActivity query = run.awaitScreen(DepositQueryActivity.class);
        ((TextView) query.findViewById(R.id.qc_deposit_type)).setText("对公");
        ((TextView) query.findViewById(R.id.qc_cost_rate)).setText("5‰以下");
        // The field texts set above are used as they are, with no picker opened, when 查询 is
        // tapped.
        run.tap("查询");
        run.awaitScreen(DepositQueryResultActivity.class);
        run.await(() -> run.shown().contains("华东城商银行"));
        org.junit.Assert.assertTrue(run.shown(), run.shown().contains("华东城商银行"));
        // its title back leaves the result for the query
        run.tap(R.id.back);
        run.awaitScreen(DepositQueryActivity.class);
    }

    @Test
    public void eachDepositTypeListsItsOwnOffers() throws Exception {
        openQuery();
        pick(R.id.qc_cost_rate, "5‰以下");
        pick(R.id.qc_deposit_type, "对私");
        run.tap("查询");
        run.awaitScreen(DepositQueryResultActivity.class);
        // Waiting for 西岭村镇银行 shows that the result list has loaded, so the presence and absence
        // checks after it read loaded rows.
        run.await(() -> run.shown().contains("西岭村镇银行"));
        // the 对私 offer and the one of 不限, not the 对公 one
        assertTrue(run.shown(), run.shown().contains("钱塘农商银行") && run.shown().contains("西岭村镇银行"));
        assertFalse(run.shown(), run.shown().contains("华东城商银行"));
        run.tap(R.id.back);
        run.awaitScreen(DepositQueryActivity.class);

        // Only the deposit type changes here; the second query relies on the cost rate picked
        // earlier still being set when the query screen comes back.
        pick(R.id.qc_deposit_type, "对公");
        run.tap("查询");
        run.awaitScreen(DepositQueryResultActivity.class);
        run.await(() -> run.shown().contains("西岭村镇银行"));
        assertTrue(run.shown(), run.shown().contains("华东城商银行") && run.shown().contains("西岭村镇银行"));
        assertFalse(run.shown(), run.shown().contains("钱塘农商银行"));
    }

    /** Signed in as a bank user, on 产品匹配. */
    private DepositQueryActivity openQuery() throws Exception {
        // Repeats the first test's path, from the cached credentials to the query screen, and
        // returns that screen.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb4);
        run.await(() -> run.shown().contains("产品匹配"));
        run.tap("产品匹配");
        return run.awaitScreen(DepositQueryActivity.class);
    }

    /** The field's picker, and its item of that text. */
    private void pick(int field, String item) throws Exception {
        // Tapping the field opens its picker, which becomes the latest dialog that the next line
        // searches.
        run.tap(field);
        // The matching text may not be clickable itself, so the loop climbs to its nearest
        // clickable ancestor. With no match, find returns null and the test stops on a
        // NullPointerException.
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        run.settle();
    }

    /**
     * Depth first, it returns the first TextView that is shown, with all its ancestors visible,
     * and whose text equals the given text exactly. contentEquals compares the String with the
     * CharSequence that getText returns. When nothing matches, it returns null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
