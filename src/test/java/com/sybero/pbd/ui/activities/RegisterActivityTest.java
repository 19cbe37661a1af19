/*
 * Follows registration from the login screen. The test reaches LoginActivity through
 * MainActivity's grid, fills the first step of RegisterActivity, and picks a region in
 * SelectCityActivity to enable next. It then checks the extras handed to RegisterActivity2 and
 * that asking for the SMS code disables its button and reaches the backend. tapRow finds a list
 * row by its text and clicks it as the list itself would.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older chain's registration: its first step (company, phone, region, finance contact) leads to the second, which sends the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * This field is assigned inside the test, and tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    /** Taps the row of the list that shows text. */
    private void tapRow(ListView list, String text) throws Exception {
        // Only rows laid out as children are searched, so an off-screen row is not found and the
        // helper throws an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // With FIND_VIEWS_WITH_TEXT, a descendant matches when its text contains the given
            // text, ignoring case.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                // getPositionForView turns the child into its adapter position, which differs from
                // i once the list has scrolled.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                run.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theFirstStepTakesTheCompanyAndItsRegion() throws Exception {
        run = AppRun.start(true);
        run.current().startActivity(new Intent(run.app, LoadingActivity.class));
        run.settle();
        run.awaitScreen(MainActivity.class);
        GridView grid = (GridView) run.current().findViewById(R.id.main_grid);
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0)); // 票据贴现 asks for a login
        run.settle();
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.register);
        RegisterActivity register = run.awaitScreen(RegisterActivity.class);
        // The form starts on its first part: the company field shows and the second step's mobile
        // field does not.
        assertTrue(register.findViewById(R.id.enterprise_name).isShown());
        assertFalse(register.findViewById(R.id.register_mobile).isShown());
        type(R.id.enterprise_name, "江南贸易有限公司");
        type(R.id.fix_phone_1, "010");
        type(R.id.fix_phone_2, "12345678");
        type(R.id.detailed_address, "建国路1号");
        type(R.id.financial_responser_name, "王敏");
        type(R.id.financial_responser_tel, "13800138011");
        // Every text field is filled but no region is picked yet, so next stays disabled; picking
        // the region below enables it.
        assertFalse(register.findViewById(R.id.next).isEnabled());
        run.tap(R.id.zone_line);
        run.awaitScreen(SelectCityActivity.class);
        tapRow((ListView) run.current().findViewById(R.id.city_list), "北京市");
        run.awaitScreen(RegisterActivity.class);
        // The zone field keeps a shorter name than the row text that was tapped.
        assertEquals("北京", ((EditText) register.findViewById(R.id.zone)).getText().toString());
        assertTrue(register.findViewById(R.id.next).isEnabled());
        run.tap(R.id.next);
        RegisterActivity2 second = run.awaitScreen(RegisterActivity2.class);
        // The region reaches the second step as a code in the companyRegisterCity extra, not as
        // the shown name.
        assertEquals("110100", second.getIntent().getStringExtra("companyRegisterCity"));
        assertEquals("江南贸易有限公司", second.getIntent().getStringExtra("enterpriseName"));
        // the second step's SMS code is sent, and its button waits for the timer
        type(R.id.applicant_phone, "13800138099");
        run.tap(R.id.get_captcha);
        // The captcha button is disabled while its timer runs, so this await only passes after the
        // send.
        run.await(() -> !second.findViewById(R.id.get_captcha).isEnabled());
        assertTrue(run.server.requests().contains("/user/mobile/getCaptcha.htm"));
    }
}
