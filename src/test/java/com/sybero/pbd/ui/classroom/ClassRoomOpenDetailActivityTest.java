package com.sybero.pbd.ui.classroom;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

import static org.junit.Assert.assertEquals;

/**
 * A public course from the 家园 tab's 公开课 list (user 10001, signed in by the token of an earlier run): its detail
 * page follows it, and a sign-up for two attendees, the second left without a name, reaches the success page, whose
 * 完善信息 opens the sign-up's editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomOpenDetailActivityTest {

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
        run.await(() -> run.server.requests().contains("/classroom/mobile/write.htm"));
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
    }

    @Test
    public void aSignUpForTwoAttendeesReachesItsEditor() throws Exception {
        run.tap(R.id.tv_add);
        run.tap(R.id.tv_add);
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        // the contact of the last sign-up fills the form
        run.await(() -> run.shown().contains("上海示例银行"));
        ((EditText) run.current().findViewById(R.id.name_two)).setText("张三");
        run.tap(R.id.next_step);
        run.await(() -> run.shown().contains("400.00元"));
        run.tap(R.id.submit);
        run.awaitScreen(OpenClassSuccessActivity.class);
        JsonObject signUp = run.server.table("classroom_signup").get(1).getAsJsonObject();
        assertEquals("2", signUp.get("attendNum").getAsString());
        assertEquals("张三", signUp.getAsJsonArray("courseParticipatorInfo").get(0).getAsJsonObject().get("participantName").getAsString());
        assertEquals("", signUp.getAsJsonArray("courseParticipatorInfo").get(1).getAsJsonObject().get("participantName").getAsString());

        run.tap("完善信息");
        run.awaitScreen(OpenClassEditorActivity.class);
        TextView course = run.current().findViewById(R.id.class_name);
        run.await(() -> "票据业务实务".contentEquals(course.getText()));
        assertEquals("票据业务实务", course.getText().toString());
    }
}
