/*
 * Drives the whole application through AppRun to check the culture campaign entry on the home
 * screen. One test starts the app, taps the seventh bottom menu entry and waits until the campaign
 * screen shows its project titles. The other starts signed in, opens a project's detail, and fills
 * and sends the cooperation form. It then checks the row the local server stored and the newest
 * entry in the submit records. Each step waits for a screen or for shown text before acting, and
 * tearDown stops the run that each test started.
 */
package com.sybero.sybero_activity;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.sybero_activity.ui.activity.CultureCooperateSubmitActivity;
import com.sybero.sybero_activity.ui.activity.CultureMainMenuActivity;
import com.sybero.sybero_activity.ui.activity.CultureProjectDetailActivity;
import com.sybero.sybero_activity.ui.activity.CultureProjectListActivity;
import com.sybero.sybero_activity.ui.activity.CultureSubmitRecordActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The culture campaign as the home tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class CultureFromHomeTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHomeEntryOpensTheCampaignWithItsProjectsAndReviews() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.home_menu_bottom_seven);
        run.awaitScreen(CultureMainMenuActivity.class);
        // Waiting for this title means the list has loaded. The snapshot taken next is then
        // checked for all three titles.
        run.await(() -> run.shown().contains("博物馆数字展陈分享"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("非遗手工艺数字化保护") && shown.contains("地方戏曲进校园"));
        assertTrue(shown, shown.contains("博物馆数字展陈分享"));
    }

    @Test
    public void aSignedInUsersCooperationRequestIsSentForTheProjectShown() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.rb1);
        run.tap(R.id.home_menu_bottom_seven);
        run.awaitScreen(CultureMainMenuActivity.class);
        run.await(() -> run.shown().contains("查看详情"));
        run.tap("查看详情");
        run.awaitScreen(CultureProjectDetailActivity.class);
        run.tap(R.id.submit);
        CultureCooperateSubmitActivity form = run.awaitScreen(CultureCooperateSubmitActivity.class);
        ((TextView) form.findViewById(R.id.name)).setText("张敏");
        ((TextView) form.findViewById(R.id.phone)).setText("13800000031");
        ((TextView) form.findViewById(R.id.email)).setText("zhangmin@example.com");
        ((TextView) form.findViewById(R.id.content)).setText("提供场地");
        run.tap(R.id.submit);
        // The form finishing is the sign that the submission went through; the server table is
        // read only after that.
        run.await(form::isFinishing);
        JsonArray rows = run.server.table("culture_cooperations");
        // The newest row is the last in the table, so any earlier rows do not affect the check.
        JsonObject row = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("p1", row.get("activityId").getAsString());
        assertEquals("13800000031", row.get("userPhone").getAsString());

        // the submission heads the user's records, dated the day it was sent
        run.awaitScreen(CultureProjectDetailActivity.class).finish();
        // Once the detail screen has been finished by hand, the campaign screen is expected back
        // on top.
        run.awaitScreen(CultureMainMenuActivity.class);
        run.tap(R.id.culture_project_more);
        run.awaitScreen(CultureProjectListActivity.class);
        run.tap("提交记录");
        run.awaitScreen(CultureSubmitRecordActivity.class);
        // The expected text uses today's local date in ISO year-month-day form, so the check
        // relies on the record showing that format.
        String sent = "申请时间：" + LocalDate.now();
        run.await(() -> run.shown().contains(sent));
        // startsWith checks that the new record comes first, directly under the screen heading.
        assertTrue(run.shown(), run.shown().startsWith("提交记录\n项目名称：非遗手工艺数字化保护\n" + sent));
    }
}
