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

import sybero.sybero_shop.ui.activity.GardenMainActivity;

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
 * follows it, and an order paid with the user's own flowers reaches the success page, whose 查看课程 opens the course
 * again, and the 微课 tab of 我的课程; the flowers paid have left the user's garden, and another user's are as they were.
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
        run.await(() -> run.shown().contains("商业汇票基础"));
        run.tap("商业汇票基础");
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        // the course's detail shows whether it is followed
        run.await(() -> run.current().findViewById(R.id.iv_follow).getHeight() > 0);

        run.tap(R.id.iv_follow);
        run.await(() -> "true".equals(run.server.table("classroom_online_focus").get(0).getAsJsonObject().get("isFocus").getAsString()));

        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OnlineClassOrderActivity.class);
        run.await(() -> run.shown().contains("剩余：月季5朵，玫瑰4朵，牡丹2朵，格桑花1朵"));
        run.await(() -> run.shown().contains("暂无消费券"));
        // the flowers (worth 38), which the page uses unless its flower row is tapped, pay the 30 points
        run.tap(R.id.btn_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "提交").performClick();
        run.settle();
        run.awaitScreen(OnlineClassSuccessActivity.class);
        assertEquals("c203", run.server.table("classroom_online_order").get(0).getAsJsonObject().get("courseId").getAsString());

        // 查看课程 opens the course anew in place of the first player: its back shows the list under that one
        run.tap(R.id.btn_view_class);
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        run.current().finish();
        run.settle();
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        // the next order page offers what is left: 格桑, two 牡丹 and three 玫瑰 paid the 30
        assertEquals("剩余：月季5朵，玫瑰1朵，牡丹0朵，格桑花0朵", flowersOffered("同业存单入门"));
        run.current().finish();
        run.settle();
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_my);
        run.tap("微课");
        // the order's points (paid and in all) and its time
        run.await(() -> run.shown().contains("商业汇票基础\n王老师\n30积分\n30积分") && run.shown().contains(java.time.LocalDate.now().toString()));
        assertTrue(run.shown(), run.shown().contains("商业汇票基础\n王老师\n30积分\n30积分") && run.shown().contains(java.time.LocalDate.now().toString()));

        // 家园 holds the six flowers left, worth 8; another user's are as they were
        run.current().finish();
        run.settle();
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("花朵"));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        run.await(() -> run.shown().contains("8元"));
        String counts = "";
        for (int id : new int[]{R.id.item_1_number, R.id.item_2_number, R.id.item_3_number, R.id.item_4_number}) counts += ((TextView) run.current().findViewById(id)).getText();
        assertEquals("5朵1朵0朵0朵", counts);
        run.signInAs("13900139000");
        run.tap(R.id.rb5);
        run.tap("线上微课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        assertEquals("剩余：月季3朵，玫瑰0朵，牡丹0朵，格桑花1朵", flowersOffered("同业存单入门"));
    }

    /** The flowers that the order page of the course in the list offers, left on the list again. */
    private String flowersOffered(String course) throws Exception {
        run.await(() -> run.shown().contains(course));
        run.tap(course);
        run.awaitScreen(ClassRoomPlayerOnlineActivity.class);
        run.await(() -> run.current().findViewById(R.id.iv_follow).getHeight() > 0);
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OnlineClassOrderActivity.class);
        run.await(() -> ((TextView) run.current().findViewById(R.id.txt_flower_left)).length() > 0);
        String offered = ((TextView) run.current().findViewById(R.id.txt_flower_left)).getText().toString();
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        return offered;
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
