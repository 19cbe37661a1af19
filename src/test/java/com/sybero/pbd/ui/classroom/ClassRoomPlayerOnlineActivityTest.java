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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A micro-course from the 家园 tab's 线上微课 list (user 10001, signed in by token): the player loads the course and
 * follows it, and an order paid with flowers reaches the success page, whose 查看课程 opens the course again, and the
 * 微课 tab of 我的课程.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClassRoomPlayerOnlineActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aCourseFollowedAndPaidWithFlowersIsAmongMyCourses() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        run.tap("线上微课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("同业存单入门"));
        run.tap("同业存单入门");
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        // the course's detail shows whether it is followed
        run.await(() -> run.current().findViewById(R.id.iv_follow).getHeight() > 0);

        run.tap(R.id.iv_follow);
        run.await(() -> "true".equals(run.server.table("classroom_online_focus").get(0).getAsJsonObject().get("isFocus").getAsString()));

        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OnlineClassOrderActivity.class);
        run.await(() -> run.shown().contains("剩余：月季2朵，玫瑰1朵，牡丹0朵，格桑花3朵"));
        run.await(() -> run.shown().contains("暂无消费券"));
        // the flowers pay the 50 points
        run.tap(R.id.ll_flower_btn);
        run.tap(R.id.btn_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "提交").performClick();
        run.settle();
        run.awaitScreen(OnlineClassSuccessActivity.class);
        assertEquals("c201", run.server.table("classroom_online_order").get(0).getAsJsonObject().get("courseId").getAsString());

        // 查看课程 opens the course anew in place of the first player: its back shows the list under that one
        run.tap(R.id.btn_view_class);
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        run.current().finish();
        run.settle();
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.current().finish();
        run.settle();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_my);
        run.tap("微课");
        // the order's points (paid and in all) and its time
        run.await(() -> run.shown().contains("同业存单入门\n李老师\n50积分\n50积分") && run.shown().contains(java.time.LocalDate.now().toString()));
        assertTrue(run.shown(), run.shown().contains("同业存单入门\n李老师\n50积分\n50积分") && run.shown().contains(java.time.LocalDate.now().toString()));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
