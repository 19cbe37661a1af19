/*
 * Signs in user 10001 before each test and taps the classroom's icons as a user could. tapShown
 * finds a view by id through shown, which only walks down chains of visible views with nonzero
 * width and height, so an icon that is hidden or has no size fails the test rather than being
 * clicked. pop finds a text in the latest dialog and clicks its nearest clickable ancestor. The
 * tests play a micro-course from its cover, leave the player by its back button, and open the
 * phone dialog from a public course and from a customized-course order, checking the number and
 * that 取消 closes it.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The classroom's icons on a phone's screen (user 10001): a micro-course's cover plays it, and a course's and an order's phone icon open the dialog of the number, which a course's 取消 closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClassRoomIconsFromStartTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // The test waits for the cached duty key as well as for login, so every test starts with
        // both in place.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aMicroCoursesCoverPlaysIt() throws Exception {
        // From the rb5 tab the course kinds are tapped by their shown names.
        run.tap(R.id.rb5);
        run.tap("线上微课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("同业存单入门"));
        run.tap("同业存单入门");
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        // the cover's play icon plays once the course's details have come
        run.await(() -> run.current().findViewById(R.id.top_course_img2).isShown() && run.current().findViewById(R.id.top_course_img2).hasOnClickListeners());
        tapShown(R.id.top_course_img2);
        // not on wifi: the player asks first
        pop("确定");
        // Playing shows the first lecture's title, and the cover's container is then hidden.
        run.await(() -> run.shown().contains("第一讲 同业存单是什么"));
        assertEquals(View.GONE, run.current().findViewById(R.id.top_course_img_container).getVisibility());
    }

    @Test
    public void thePlayersTitleBackLeavesIt() throws Exception {
        run.tap(R.id.rb5);
        run.tap("线上微课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("同业存单入门"));
        run.tap("同业存单入门");
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        // The title bar's back button must finish the player and return to the list it was opened
        // from.
        run.tap(R.id.bar_go_back_btn);
        run.awaitScreen(ClassRoomOneClassListActivity.class);
    }

    @Test
    public void aCoursesPhoneIconShowsTheNumber() throws Exception {
        run.tap(R.id.rb5);
        run.tap("公开课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据业务实务"));
        run.tap("票据业务实务");
        run.awaitScreen(ClassRoomOpenDetailActivity.class);
        tapShown(R.id.iv_call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("000-00000000", ((TextView) dialog.findViewById(R.id.call_phone)).getText().toString());
        // its close icon gone, the dialog closes by its 取消
        View cancel = shown(dialog.getWindow().getDecorView(), R.id.rl_cancel);
        // shown searches the dialog's decor view, so a 取消 that is hidden or has zero size counts
        // as absent.
        assertNotNull("no 取消 shows with some size", cancel);
        cancel.performClick();
        run.settle();
        // After the settle the click has dismissed the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anOrdersPhoneIconShowsTheNumber() throws Exception {
        // An order is reached from rb1: its 讲堂 entry, then tv_class_bottom_my on the classroom's
        // bottom bar, then the 定制课 list.
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_my);
        run.tap("定制课");
        run.await(() -> run.shown().contains("票据风控内训"));
        run.tap("票据风控内训");
        run.awaitScreen(CourseCustomizationDetailActivity.class);
        tapShown(R.id.tel_icon);
        assertEquals("000-00000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.call_phone)).getText().toString());
    }

    /** Taps the view of that id as a user can: shown and of some size. */
    private void tapShown(int id) throws Exception {
        // The search starts at the decor view, so every ancestor of the view must be visible and
        // sized as well.
        View v = shown(run.current().getWindow().getDecorView(), id);
        // The id's resource entry name makes the failure message say which view was missing.
        assertNotNull("no view " + run.app.getResources().getResourceEntryName(id) + " shows with some size", v);
        v.performClick();
        run.settle();
    }

    private void pop(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // find returns the first TextView, in depth-first order, whose text equals the given one.
        View v = find(dialog.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        // The text is clicked through its first clickable ancestor, which is the view a touch on
        // it would reach.
        v.performClick();
        run.settle();
    }

    private static View shown(View v, int id) {
        // A view that is not VISIBLE or has zero width or height ends the search for its whole
        // subtree, so none of its children can be returned.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        // The id is matched before the children are visited, so the outermost match in depth-first
        // order wins.
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View v, String text) {
        // contentEquals compares characters, so styled texts match as well as plain strings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
