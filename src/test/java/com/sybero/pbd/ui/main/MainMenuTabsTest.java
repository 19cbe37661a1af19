/*
 * Robolectric tests of the main screen's bottom tabs. Each test starts the program through AppRun,
 * and tearDown stops it. One test taps the tabs in turn and waits for text that each tab's content
 * shows. The other taps the declare tab while signed out, signs in on the login screen with the
 * captcha that the test server stored for the user, and expects the main screen to come back
 * showing 报单.
 */
package com.sybero.pbd.ui.main;

import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTabsTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void awaitShown(String text) throws Exception {
        // The assert after the wait passes the whole shown text as its message, so a missing text
        // fails with what was on screen.
        run.await(() -> run.shown().contains(text));
        assertTrue(run.shown(), run.shown().contains(text));
    }

    @Test
    public void eachTabShowsItsContent() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        awaitShown("央行开展逆回购操作 票据利率小幅回落");
        run.tap(R.id.rb2);
        assertTrue(run.shown(), run.shown().contains("快讯") && run.shown().contains("行研"));
        awaitShown("同业存单发行量环比上升");
        run.tap(R.id.rb4);
        assertTrue(run.shown(), run.shown().contains("贴现计算器"));
        awaitShown("直贴行操作手册");
        run.tap(R.id.rb5);
        awaitShown("登录/注册");
    }

    @Test
    public void theDeclareTabAsksForALoginFirst() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb3);
        run.awaitScreen(LoginActivity.class);
        ((EditText) run.current().findViewById(R.id.phone)).setText("13800138000");
        run.tap(R.id.get_captcha);
        // The captcha is typed only after the server has logged the captcha request, and it is
        // read from the second row of the server's users table.
        run.await(() -> run.server.requests().contains("/user/mobile/getLoginCaptcha.htm"));
        ((EditText) run.current().findViewById(R.id.input_captcha)).setText(
                run.server.table("users").get(1).getAsJsonObject().get("captcha").getAsString());
        run.tap(R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        awaitShown("报单");
    }
}
