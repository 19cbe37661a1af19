/*
 * Signs in user 10001 by a cached token and, before each test, opens the 家园 tab's 定制课 list and the
 * detail of 票据风控内训, waiting until the detail's jsonObjectDetail field is set. The tests check the
 * number shown in the phone dialog, check that one tap on add takes the sign-up form's people
 * count from 1 to 2, and, for each of two listed courses, check that the detail names its course,
 * that its share dialog shows and that sign-up opens CourseCustomizationActivity. Finishing the
 * form and then the detail brings the list back, so the loop can open the next course from there.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A 定制课 from the 家园 tab (user 10001): its phone dialog shows the number it dials, and its sign-up's 人数 counts from 1; each listed 定制课 has its detail, to share and sign up for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClassRoomCloseDetailFromStartTest {

    private AppRun run;

    @Before
    public void onACustomizedCourse() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Login alone is not waited for: the duty key must also be cached before any tab is
        // tapped.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        run.tap("定制课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据风控内训"));
        run.tap("票据风控内训");
        ClassRoomCloseDetailActivity detail = run.awaitScreen(ClassRoomCloseDetailActivity.class);
        // the course's detail has come (its sign-up reads it)
        run.await(() -> ReflectionHelpers.getField(detail, "jsonObjectDetail") != null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void thePhoneDialogShowsTheNumberItDials() throws Exception {
        // The click is repeated inside the await until a dialog exists, because a click made
        // before the icon is set up opens nothing.
        run.await(() -> {
            run.current().findViewById(R.id.iv_call).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog phone = ShadowDialog.getLatestDialog();
        // call_phone holds the number that the dialog dials.
        assertEquals("000-00000000", ((TextView) phone.findViewById(R.id.call_phone)).getText().toString());
    }

    @Test
    public void thePeopleCountStartsAtOne() throws Exception {
        // Sign-up is tapped only once it shows, after the detail has set it up.
        run.await(() -> run.current().findViewById(R.id.tv_sign_up).isShown());
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(CourseCustomizationActivity.class);
        ((EditText) run.current().findViewById(R.id.custom_requirement_desc)).setText("票据风控");
        // next_step_base is clicked until the next step's people_number field shows; findViewById
        // returns null until that view exists, hence the null check.
        run.await(() -> {
            run.current().findViewById(R.id.next_step_base).performClick();
            return run.current().findViewById(R.id.people_number) != null && run.current().findViewById(R.id.people_number).isShown();
        });
        EditText people = run.current().findViewById(R.id.people_number);
        ((View) people.getParent()).findViewById(R.id.add).performClick();
        run.settle();
        // The count starts at 1, so a single tap on the add button beside the field gives 2.
        assertEquals("2", people.getText().toString());
    }

    @Test
    public void eachListedCourseIsSharedAndSignedUpFor() throws Exception {
        for (String course : new String[] {"票据风控内训", "同业业务合规"}) {
            // In the first pass the detail is already open from the setup, so nothing is tapped;
            // later passes start on the list and tap the course by its name.
            if (run.current() instanceof ClassRoomOneClassListActivity) run.tap(course);
            ClassRoomCloseDetailActivity detail = run.awaitScreen(ClassRoomCloseDetailActivity.class);
            run.await(() -> ReflectionHelpers.getField(detail, "jsonObjectDetail") != null);
            // The loaded detail's fullName must be the course that was tapped, so each row opens
            // its own course.
            assertEquals(course, ((JSONObject) ReflectionHelpers.getField(detail, "jsonObjectDetail")).optString("fullName"));
            run.tap(R.id.iv_share);
            // The detail keeps its share dialog in this field; it is dismissed so that the sign-up
            // tap reaches the detail.
            Dialog share = ReflectionHelpers.getField(detail, "mSyberoUtilsShareDialog");
            assertTrue(share.isShowing());
            share.dismiss();
            run.tap(R.id.tv_sign_up);
            // Screens are finished top first, so the stack comes back to the list for the next
            // course.
            run.awaitScreen(CourseCustomizationActivity.class).finish();
            run.awaitScreen(ClassRoomCloseDetailActivity.class).finish();
            run.awaitScreen(ClassRoomOneClassListActivity.class);
        }
    }
}
