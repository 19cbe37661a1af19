/*
 * Every test starts the program, opens LoadingActivity through to MainActivity, signs in on the
 * login screen that grid cell 0 asks for, then opens one screen from the grid or the user center.
 * The texts checked come from the test backend's answers, so each check waits for them first.
 * tearDown stops the run that signedIn started.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older screens after MainActivity's login: 我的票据 lists the discount records and a record's status, 票据公告查询
 * opens with its search field, the discount's city picker lists the cities, and the user center shows the user's phone
 * and points and sends a feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class BillRecordActivityTest {

    /**
     * Set in signedIn before each test and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        run = AppRun.start(true);
        // The current screen starts LoadingActivity, and settle lets the run follow it.
        run.current().startActivity(new Intent(run.app, LoadingActivity.class));
        run.settle();
        run.awaitScreen(MainActivity.class);
        tapGridItem(0); // 票据贴现 asks for a login
        run.awaitScreen(LoginActivity.class);
        ((EditText) run.current().findViewById(R.id.phone)).setText("13800138000");
        ((EditText) run.current().findViewById(R.id.password)).setText("123456");
        // This login takes a password, unlike the captcha login that AppRun.signInAs uses.
        run.tap(R.id.login);
        run.awaitScreen(MainActivity.class);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps a cell of MainActivity's grid of screens. */
    private void tapGridItem(int position) throws Exception {
        GridView grid = (GridView) run.current().findViewById(R.id.main_grid);
        // getChildAt(position) assumes the cell is laid out and the grid starts at position 0.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        run.settle();
    }

    @Test
    public void theRecordsListTheDiscountsAndARecordsStatus() throws Exception {
        tapGridItem(1); // 我的票据
        run.awaitScreen(BillRecordActivity.class);
        // The records come from the backend, so the wait lasts until the first one is shown.
        run.await(() -> run.shown().contains("b1"));
        assertTrue(run.shown(), run.shown().contains("已完成"));
        // tap(String) climbs from the text to the nearest clickable parent, which is the record's
        // row.
        run.tap("b1");
        run.await(() -> run.shown().contains("贴现已完成，款项已到账"));
        assertTrue(run.shown(), run.shown().contains("票据状态"));
    }

    @Test
    public void theBulletinQueryOpensWithItsSearchField() throws Exception {
        tapGridItem(4); // 公示催告
        run.awaitScreen(BillBulletinQueryActivity.class);
        assertTrue(run.shown(), run.shown().contains("请输入票号"));
    }

    @Test
    public void theDiscountsCityPickerListsTheCities() throws Exception {
        // Once signed in, the same cell opens the discount screen instead of the login screen.
        tapGridItem(0);
        run.awaitScreen(DiscountActivity.class);
        run.tap(R.id.discount_place_row);
        run.awaitScreen(SelectCityActivity.class);
        ListView cities = run.current().findViewById(R.id.city_list);
        // Only laid-out rows are searched; if none shows the city, nothing is clicked and the
        // final assertion fails.
        for (int i = 0; i < cities.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            cities.getChildAt(i).findViewsWithText(found, "北京市", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                // The child index is turned into the adapter position, since the two differ once
                // the list has scrolled.
                int position = cities.getPositionForView(cities.getChildAt(i));
                cities.performItemClick(cities.getChildAt(i), position, cities.getItemIdAtPosition(position));
                break;
            }
        }
        run.settle();
        run.awaitScreen(DiscountActivity.class);
        // The city picked comes back as 北京, without the 市 of its list entry.
        assertEquals("北京", ((TextView) run.current().findViewById(R.id.discount_place)).getText().toString());
    }

    @Test
    public void theDiscountsPriceTakesADotFirst() throws Exception {
        tapGridItem(0);
        run.awaitScreen(DiscountActivity.class);
        ((EditText) run.current().findViewById(R.id.price)).setText(".");
        // Runs the field's text handling; a lone dot must survive it rather than being cleared or
        // replaced.
        run.settle();
        assertEquals(".", ((TextView) run.current().findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void theUserCenterShowsThePhoneAndPoints() throws Exception {
        run.tap(R.id.user_center);
        run.awaitScreen(UserCenterActivity.class);
        // The points arrive with the user's info from the backend, so they are awaited.
        run.await(() -> run.shown().contains("积分：2500"));
        assertTrue(run.shown(), run.shown().contains("手机：13800138000"));
    }

    @Test
    public void theUserCentersFeedbackSends() throws Exception {
        run.tap(R.id.user_center);
        run.awaitScreen(UserCenterActivity.class);
        run.tap(R.id.feed_back);
        run.awaitScreen(FeedbackActivity.class);
        ((EditText) run.current().findViewById(R.id.feed_back)).setText("贴现到账慢");
        run.tap("提交"); // the toolbar's menu item, the first 提交 on the screen
        // Exactly one feedback row must reach the backend, carrying the typed text.
        run.await(() -> run.server.table("feedback").size() == 1);
        assertEquals("贴现到账慢", run.server.table("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }
}
