/*
 * Signs in through the cached account, opens the factoring workspace and its tools tab, then
 * checks two tools: the interest calculator and the product match search. openTheTools must run
 * first in each test, since it creates the run that the test and tearDown use. Every tap and await
 * goes through that run, which follows the activities started and waits on the test backend's
 * answers.
 */
package com.sybero.factoring.ui.tool;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.factoring.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The factoring workspace's tools open the calculator and 产品速配. */
@RunWith(RobolectricTestRunner.class)
public class FactoringCalculatorActivityTest {

    /**
     * Stays null until openTheTools starts the program.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The null check covers a test that fails before the program starts; stop drains pending
        // answers, closes the screens, cancels requests and stops the backend, so nothing reaches
        // the next test.
        if (run != null) run.stop();
    }

    /** Signed in, on the factoring workspace's tools. */
    private void openTheTools() throws Exception {
        // The account is cached before the start so the program's launch finds it; the test then
        // waits for the sign-in rather than performing one.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        // True means the privacy terms count as already agreed.
        run = AppRun.start(true);
        // Fails with an AssertionError if the main menu is not the current screen within thirty
        // seconds.
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        // the factoring workspace as 我的业务 opens it (the home pages that list it are joined elsewhere)
        run.current().startActivity(new Intent(run.current(), BusinessNewMenuActivity.class)
                .putExtra("business", "保理").putExtra("bottom_menu", 4).putExtra("factorType", 0));
        // Runs the main looper so the activity just started becomes the current screen before it
        // is awaited.
        run.settle();
        run.awaitScreen(BusinessNewMenuActivity.class);
        // tap only finds a visible view with a nonzero size, so the tab bar must be laid out by
        // now.
        run.tap(com.sybero.pbd.R.id.rb4);
    }

    @Test
    public void theCalculatorGivesTheInterestOfTheDaysBetweenTheDatesAndAsksForAnAmount() throws Exception {
        openTheTools();
        run.tap(R.id.btn_calculator);
        FactoringCalculatorActivity calculator = run.awaitScreen(FactoringCalculatorActivity.class);

        // The date row opens a DatePickerDialog, which the next line takes as the latest dialog.
        run.tap(R.id.end_time_line);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        // Only the end date is set; the expected interest below assumes 90 days between the
        // screen's start date and this end date.
        end.add(Calendar.DATE, 90);
        // Calendar.MONTH is zero-based, as updateDate expects, so no adjustment is needed.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        ((EditText) calculator.findViewById(R.id.input_money)).setText("100");
        ((EditText) calculator.findViewById(R.id.rate)).setText("3.6");
        run.tap(R.id.submit);
        // 1,000,000 × 3.6% × 90 / 360
        assertEquals("9,000", ((TextView) calculator.findViewById(R.id.calculate_result_one)).getText().toString());
        // The amount field is in units of ten thousand: 100 × 10,000 = 1,000,000, and 1,000,000 ×
        // 0.036 × 90 / 360 = 9,000 interest, so the total is 1,009,000.
        assertEquals("1,009,000", ((TextView) calculator.findViewById(R.id.calculate_result_two)).getText().toString());

        ((EditText) calculator.findViewById(R.id.input_money)).setText("");
        // With the amount cleared, submit must refuse with a toast and also empty the earlier
        // result, not leave 9,000 on screen.
        run.tap(R.id.submit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) calculator.findViewById(R.id.calculate_result_one)).getText().toString());
    }

    @Test
    public void theProductMatchListsTheOffersOfTheRateRangePicked() throws Exception {
        openTheTools();
        run.tap(R.id.btn_product_match);
        FactoringSearchActivity match = run.awaitScreen(FactoringSearchActivity.class);
        // The offers arrive asynchronously into this list's BaseQuickAdapter, so the list is read
        // through its adapter data.
        RecyclerView offers = match.findViewById(R.id.rv_info);

        pickRate(0); // 7%以内
        ((EditText) match.findViewById(R.id.edt_deadline)).setText("90");
        run.tap(R.id.tv_search);
        // While the adapter is missing, a NullPointerException counts as not yet, so the wait
        // keeps going.
        run.await(() -> ((BaseQuickAdapter<?, ?>) offers.getAdapter()).getData().size() == 1);
        // getChildAt(0) needs the row to be laid out, which settle inside await has done.
        assertEquals("苏南精密制造有限公司", ((TextView) offers.getChildAt(0).findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("5.8", ((TextView) offers.getChildAt(0).findViewById(R.id.tv_rate)).getText().toString());

        // 7%~10%: the 5.8% offer is not in the range, and nothing is
        run.tap(R.id.iv_back);
        // The deadline typed earlier is not retyped, so only the rate range differs from the first
        // search.
        pickRate(1);
        run.tap(R.id.tv_search);
        // An empty result is shown as a dialog with a confirm button; while there is no dialog
        // yet, the null lookup counts as not yet.
        run.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // The earlier row must be gone, not kept beside the empty answer.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) offers.getAdapter()).getData().size());
    }

    /**
     * Opens the rate picker and clicks entry index of its list.
     */
    private void pickRate(int index) throws Exception {
        run.tap(R.id.tv_rate);
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // Builds the row from the adapter and clicks its show_line view, so the choice depends on
        // that view's own click handling rather than on the ListView's item click.
        items.getAdapter().getView(index, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        // Lets the picker's choice reach the screen before the caller goes on.
        run.settle();
    }
}
