/*
 * From the 服务 tab, opens the bank-number search and checks the full list. It then searches for 招商
 * and checks that only the matching banks remain.
 */
package com.sybero.pbd.ui.business.bill;

import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B-TOOL-BANKNO from the 服务 tab's 银行行号: every bank number first, then those of the banks named by the search. */
@RunWith(RobolectricTestRunner.class)
public class QueryECDSBankNoActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void bankNumbersAreSearchedByName() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        // The entry is tapped by its id, so the test waits until the tab has put that view into
        // the activity.
        run.await(() -> run.current().findViewById(R.id.org_yinhanghanghao_tv) != null);
        run.tap(R.id.org_yinhanghanghao_tv);
        QueryECDSBankNoActivity screen = run.awaitScreen(QueryECDSBankNoActivity.class);
        // Both numbers belong to the unfiltered list: one is waited on, the other asserted.
        run.await(() -> run.shown().contains("102100000123"));
        assertTrue(run.shown(), run.shown().contains("308584000013"));

        ((EditText) screen.findViewById(R.id.search_key_et)).setText("招商");
        run.tap(R.id.search);
        // The first number leaving the screen marks the point where the filtered list is shown.
        run.await(() -> !run.shown().contains("102100000123"));
        assertTrue(run.shown(), run.shown().contains("招商银行股份有限公司深圳分行"));
        assertFalse(run.shown(), run.shown().contains("宁波银行股份有限公司营业部"));
    }
}
