/*
 * Walks the start-up chain from LoadingActivity to MainActivity, where grid cell 0 needs a
 * signed-in user and so opens LoginActivity. After the phone and password are typed and login is
 * tapped, the test checks three things: the backend got the login request, MainApplication reports
 * a login, and the user id is in the "cache" preferences.
 */
package com.sybero.pbd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older screens' chain: LoadingActivity opens MainActivity, whose grid asks for a login before the
 * discount page; the login answer's user is kept for the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFromMainActivityTest {

    /**
     * This field is set inside the test, and tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps a cell of MainActivity's grid of screens. */
    private void tapGridItem(int position) throws Exception {
        GridView grid = (GridView) run.current().findViewById(R.id.main_grid);
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        run.settle();
    }

    @Test
    public void theGridsLoginKeepsTheUser() throws Exception {
        run = AppRun.start(true);
        run.current().startActivity(new Intent(run.app, LoadingActivity.class));
        run.settle();
        // LoadingActivity moves on to MainActivity without a tap, so the test only waits.
        run.awaitScreen(MainActivity.class);
        tapGridItem(0); // 票据贴现
        run.awaitScreen(LoginActivity.class);
        ((EditText) run.current().findViewById(R.id.phone)).setText("13800138000");
        ((EditText) run.current().findViewById(R.id.password)).setText("123456");
        run.tap(R.id.login);
        // The successful login comes back to MainActivity, so the checks run there.
        run.awaitScreen(MainActivity.class);
        assertTrue(run.server.requests().contains("/user/mobile/login.htm"));
        assertTrue(MainApplication.isLogin());
        // The id comes from the login answer served by run.server. The empty default makes the
        // assertion fail if nothing was stored.
        assertEquals("10001", run.app.getSharedPreferences("cache", Context.MODE_PRIVATE).getString("userId", ""));
    }
}
