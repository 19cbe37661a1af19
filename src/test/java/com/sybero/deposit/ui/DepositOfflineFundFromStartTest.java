/*
 * Robolectric tests that drive the app from launch: one opens the offline-fund screen from the
 * main menu and checks that its date is an ISO date before today, and the other reaches that
 * screen from the VIP page and checks that the back icon returns there. Each test keeps its run in
 * one field so that tearDown can stop it.
 */
package com.sybero.deposit.ui;

import android.content.Intent;
import android.widget.TextView;

import com.sybero.deposit.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd.ui.main.mine.vip.VipMain2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertTrue;

/** 线下资金 is of the working day before today, which the backend's calendar gives. */
@RunWith(RobolectricTestRunner.class)
public class DepositOfflineFundFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        // Stops the run after every test, pass or fail; the field stays null only when start
        // itself threw.
        if (run != null) run.stop();
    }

    @Test
    public void theFundsAreOfThePreviousWorkingDay() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Opens the screen straight from the current activity, so only the screen's own loading is
        // exercised.
        run.current().startActivity(new Intent(run.current(), DepositOfflineFundActivity.class));
        run.settle();
        DepositOfflineFundActivity offline = run.awaitScreen(DepositOfflineFundActivity.class);
        TextView date = offline.findViewById(R.id.tv_date);
        // The date is filled in after the screen opens, so the test waits for non-empty text.
        run.await(() -> date.getText().length() > 0);
        // LocalDate.parse accepts only yyyy-MM-dd text and throws otherwise, which fails the test.
        LocalDate shown = LocalDate.parse(date.getText().toString());
        // isBefore is strict, so today's date fails; only an earlier date is checked, not which
        // working day.
        assertTrue(date.getText().toString(), shown.isBefore(LocalDate.now()));
    }

    /** Opened from VIP's services, its title back leaves it. */
    @Test
    public void theTitleBackLeavesIt() throws Exception {
        run = SignedIn.start();
        run.tap(com.sybero.pbd.R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        // The gift-list text marks the VIP page as loaded before its button is tapped.
        run.await(() -> run.shown().contains("礼品清单"));
        run.tap(com.sybero.pbd.R.id.vip_detail_5_1_1_btn);
        run.awaitScreen(DepositOfflineFundActivity.class);
        run.tap(R.id.iv_back);
        run.awaitScreen(VipMain2Activity.class);
    }
}
