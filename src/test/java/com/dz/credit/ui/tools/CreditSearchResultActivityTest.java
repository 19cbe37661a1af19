/*
 * Runs the whole program from launch through AppRun rather than building single screens. With a
 * mobile and password in the cache it starts signed in, waits for the main menu and the user's
 * details, then taps through 我的业务's 授信 workspace to the product match form. search chooses a
 * credit demand by list position and taps search: position 1 must list an offer, and position 3
 * must end in the no-match dialog. The run is stopped after the test whenever it was started.
 */
package com.dz.credit.ui.tools;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dz.credit.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的业务's 授信 workspace: its tools' product match lists the offers of the chosen credit demand. */
@RunWith(RobolectricTestRunner.class)
public class CreditSearchResultActivityTest {

    /**
     * Assigned by AppRun.start in the test and stopped in tearDown.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The guard covers a test that failed before start returned, which leaves run null.
        if (run != null) run.stop();
    }

    @Test
    public void eachCreditDemandGivesItsOwnResult() throws Exception {
        // Both values are cached before start so the program signs in with them at launch.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(com.sybero.pbd.R.id.rb5);
        // Wrapping the shown text in newlines makes 授信 match only as a whole line, not as part of
        // a longer label.
        run.await(() -> ("\n" + run.shown()).contains("\n授信\n"));
        run.tap("授信");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(com.sybero.pbd.R.id.rb4);
        // btn_product_match is tapped after the rb4 tab is selected.
        run.tap(R.id.btn_product_match);
        run.awaitScreen(CreditSearchActivity.class);

        search(1);
        run.awaitScreen(CreditSearchResultActivity.class);
        run.await(() -> run.shown().contains("浙东商行"));
        assertTrue(run.shown(), run.shown().contains("信用"));
        // Finishing the result screen returns to the form, which the next search waits for.
        run.current().finish();
        run.settle();

        search(3);
        // The wait ends only once the latest dialog holds a tv_title view, so the choice dialog
        // opened by search does not end it early.
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals("未匹配到合适的产品", ((TextView) none.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Picks the credit demand at that position and searches. */
    private void search(int creditDemand) throws Exception {
        // The form is awaited on every call, which lets the second search run only after the
        // result screen has closed.
        run.awaitScreen(CreditSearchActivity.class);
        run.tap(R.id.tv_credit_demand);
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // A fresh row view is built for that zero-based position, and clicking its show_line
        // chooses the demand.
        items.getAdapter().getView(creditDemand, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        run.tap(R.id.tv_search);
    }
}
