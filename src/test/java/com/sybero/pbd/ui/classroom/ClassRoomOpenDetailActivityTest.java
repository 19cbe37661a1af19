/*
 * Each test starts on the detail page of 票据业务实务, reached in signedIn. The page is ready once the
 * sign-up button shows and the activity's detail field has been filled. Tests tap the follow icon
 * and check the backend's recorded request paths and its classroom_course_focus row for course
 * c101 and user 10001. They also sign in as another user with signInAs, or walk the sign-up
 * through to its editor. reads and writes count request paths, focus reads the stored follow
 * state, and find searches a view tree for exact text.
 */
package com.sybero.pbd.ui.classroom;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * A public course from the 家园 tab's 公开课 list (user 10001, signed in by the token of an earlier run): its detail
 * page follows it (its follow button showing the state) and 我的关注's row slides open to unfollow it, while another user's
 * 我的关注 and 我的课程 hold neither that follow nor 10001's sign-up, and a sign-up for two attendees, the second left without a name, reaches the success page, whose
 * 完善信息 opens the sign-up's editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomOpenDetailActivityTest {

    /**
     * Created in signedIn and stopped in tearDown, once per test.
     */
    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        run.tap("公开课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据业务实务"));
        run.tap("票据业务实务");
        run.awaitScreen(ClassRoomOpenDetailActivity.class);
        run.await(() -> run.current().findViewById(R.id.tv_sign_up).isShown());
        // the course's detail has come
        java.lang.reflect.Field detail = ClassRoomOpenDetailActivity.class.getDeclaredField("jsonObjectDetail");
        detail.setAccessible(true);
        run.await(() -> {
            try {
                return detail.get(run.current()) != null;
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown unchecked so that the condition lambda does
                // not have to declare it.
                throw new IllegalStateException(e);
            }
        });
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void followingTheCourseListsItUnderMyFollows() throws Exception {
        run.tap(R.id.iv_follow);
        // The follow reaches the backend as a request to the write path.
        run.await(() -> run.server.requests().contains("/classroom/mobile/write.htm"));
        // Two finishes close the detail page and then the list, returning to the main menu.
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_follow);
        run.await(() -> run.shown().contains("票据业务实务"));

        // the row slides open to its 取消关注, which unfollows the course
        View row = find(run.current().getWindow().getDecorView(), "票据业务实务");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The climb stops at the RecyclerView's direct child, so row is the whole list item
        // holding the title.
        RecyclerView rows = (RecyclerView) row.getParent();
        // The touch starts 10 px inside the right edge, at the row's vertical middle. For a 360 px
        // wide list, x is 350.
        float x = rows.getWidth() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN, two MOVEs and UP, 10 ms apart, drag 250 px to the left; this is more than the row
        // needs to slide fully open.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - 50, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 250, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x - 250, y, 0));
        TextView unfollow = row.findViewById(R.id.btn_delete);
        assertEquals("取消关注", unfollow.getText().toString());
        // Fully open means the row is scrolled by exactly the width of its delete button.
        assertEquals(unfollow.getWidth(), row.getScrollX());
        assertEquals("true", focus());
        // Taken before the click, so that only a new write request ends the wait below.
        int writes = writes();
        // the tap is taken once the list's loads (its recommendations after the follows) are done
        run.await(() -> {
            // The click is repeated on each check until the write count rises, so an early click
            // that is ignored does not fail the test.
            unfollow.performClick();
            return writes() > writes;
        });
        assertEquals("false", focus());
    }

    @Test
    public void theFollowButtonShowsWhetherTheCourseIsFollowed() throws Exception {
        ImageView follow = run.current().findViewById(R.id.iv_follow);
        // A width of zero or a missing drawable means the follow state has not been applied yet.
        run.await(() -> follow.getDrawable() != null && follow.getWidth() > 0);
        Drawable unfollowed = follow.getDrawable();
        assertTrue(follow.getWidth() > 0);
        run.tap(R.id.iv_follow);
        // The comparison is by reference: following replaces the ImageView's drawable with a
        // different object.
        run.await(() -> follow.getDrawable() != unfollowed);
        assertNotSame(unfollowed, follow.getDrawable());
    }

    @Test
    public void anotherUserListsNeitherTheFollowNorTheSignUp() throws Exception {
        run.await(() -> run.current().findViewById(R.id.iv_follow).getWidth() > 0); // once the follow state has come
        run.tap(R.id.iv_follow);
        run.await(() -> "true".equals(focus()));
        // This user's follows and courses are loaded fresh after switching.
        run.signInAs("13500135000");
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        // The count is taken before the tap, so the wait below needs a read made after it, and no
        // request still pending at the backend.
        int follows = reads();
        run.tap(R.id.tv_class_bottom_follow);
        run.await(() -> reads() > follows && AppBackend.waiting() == 0);
        // run.shown() is the failure message, so a failed check prints the screen's text.
        assertTrue(run.shown(), run.shown().contains("暂无数据") && !run.shown().contains("票据业务实务"));
        int courses = reads();
        run.tap(R.id.tv_class_bottom_my);
        run.await(() -> reads() > courses && AppBackend.waiting() == 0);
        assertFalse(run.shown(), run.shown().contains("银行承兑汇票风险管理"));
    }

    private int reads() {
        // Counts how many recorded requests went to the read path; repeated requests each count.
        return java.util.Collections.frequency(run.server.requests(), "/classroom/mobile/needLogin.htm");
    }

    private int writes() {
        return java.util.Collections.frequency(run.server.requests(), "/classroom/mobile/write.htm");
    }

    /** Whether 10001 follows the course 票据业务实务, as the backend keeps it. */
    private String focus() {
        // Returns isFocus of the first row for c101 and 10001, as a string, or null when no such
        // row exists.
        for (com.google.gson.JsonElement row : run.server.table("classroom_course_focus")) {
            if ("c101".equals(row.getAsJsonObject().get("id").getAsString()) && "10001".equals(row.getAsJsonObject().get("userId").getAsString())) return row.getAsJsonObject().get("isFocus").getAsString();
        }
        return null;
    }

    private static View find(View v, String text) {
        // Only shown TextViews whose text equals the given text match. The search is depth-first
        // in child order, and the first match wins.
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSignUpForTwoAttendeesReachesItsEditor() throws Exception {
        // These two taps on + give the attendNum of 2 checked after submit.
        run.tap("+");
        run.tap("+");
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        // the contact of the last sign-up fills the form
        run.await(() -> run.shown().contains("上海示例银行"));
        ((EditText) run.current().findViewById(R.id.name_two)).setText("张三");
        run.tap("不需要发票");
        run.tap(R.id.next_step);
        // the flowers, ticked from the start, take their 38 off the 400
        run.await(() -> run.shown().contains("362.00元"));
        run.tap(R.id.submit);
        run.awaitScreen(OpenClassSuccessActivity.class);
        // Index 1 is the row after the earlier sign-up already in the table, which is the one this
        // submit added.
        JsonObject signUp = run.server.table("classroom_signup").get(1).getAsJsonObject();
        assertEquals("2", signUp.get("attendNum").getAsString());
        // "1" is what the backend stores after 不需要发票 was chosen.
        assertEquals("1", signUp.get("ifInvoice").getAsString());
        assertEquals("张三", signUp.getAsJsonArray("courseParticipatorInfo").get(0).getAsJsonObject().get("participantName").getAsString());
        assertEquals("", signUp.getAsJsonArray("courseParticipatorInfo").get(1).getAsJsonObject().get("participantName").getAsString());

        run.tap("完善信息");
        run.awaitScreen(OpenClassEditorActivity.class);
        TextView course = run.current().findViewById(R.id.class_name);
        // The course name arrives after the editor opens, so the test waits for it before
        // asserting.
        run.await(() -> "票据业务实务".contentEquals(course.getText()));
        assertEquals("票据业务实务", course.getText().toString());
    }
}
