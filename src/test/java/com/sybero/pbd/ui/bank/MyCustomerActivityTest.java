/*
 * Signs in through SignedIn, then opens the bank customer list from the mine screen. It checks
 * that only bank customers show, and adds one by searching for the company, typing a contact and
 * picking the job from a dialog. The test then reads the stored customer back from the backend
 * table. find is a depth-first search for a TextView with exactly the given text.
 */
package com.sybero.pbd.ui.bank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 → 我的客户 → 银行: the trade customers, and adding one. */
@RunWith(RobolectricTestRunner.class)
public class MyCustomerActivityTest {

    /**
     * This field is set by the test, and tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aBankCustomerIsListedAndAdded() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.yinhang_ll);
        run.awaitScreen(MyCustomerActivity.class);
        run.await(() -> run.shown().contains("苏州银行"));
        // Passing run.shown() as the message prints the screen text on failure. The second half
        // checks that a non-bank customer is left out.
        assertTrue(run.shown(), run.shown().contains("苏州银行") && !run.shown().contains("苏州精密机械有限公司"));
        run.tap("新增客户");
        run.tap(R.id.add_tv);
        run.awaitScreen(AddCustomerActivity.class);
        run.tap(R.id.company_name);
        run.awaitScreen(CustomAddSearchActivity.class);
        ((EditText) run.current().findViewById(R.id.discount_search)).setText("宁波");
        // Typing into the search field starts the search, and the result row is awaited before it
        // is tapped.
        run.await(() -> run.shown().contains("宁波银行"));
        run.tap("宁波银行");
        run.awaitScreen(AddCustomerActivity.class);
        ((EditText) run.current().findViewById(R.id.name)).setText("钱进");
        ((EditText) run.current().findViewById(R.id.phone)).setText("13911112222");
        run.tap(R.id.job);
        // The job picker is a dialog. Its option is found by exact text, and the loop climbs to
        // the nearest clickable parent, since the text view need not take clicks.
        View job = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "经办人");
        while (!job.isClickable()) job = (View) job.getParent();
        job.performClick();
        run.settle();
        run.tap(R.id.submit_tv);
        run.awaitScreen(MyCustomerActivity.class);
        // The table already holds one customer, so the new one is the second, at index 1, with
        // unitType bank.
        run.await(() -> run.server.table("crm_customers").size() == 2);
        assertEquals("宁波银行", run.server.table("crm_customers").get(1).getAsJsonObject().get("companyName").getAsString());
        assertEquals("bank", run.server.table("crm_customers").get(1).getAsJsonObject().get("unitType").getAsString());
    }

    /**
     * This search walks children in order and returns the first exact match, or null when none
     * matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
