/*
 * Drives the whole app from sign-in to the 业务处理 page of a firm order in 撮合中, then checks that
 * page's back, 转明天 and 放弃 actions against the screens and the backend's tables. Each test calls
 * theOrder first; it leaves the started AppRun in the run field, which tearDown stops. state picks
 * an entry from the list's status popup, and find walks a view tree for a TextView with a given
 * text, for popup rows and dialog contents.
 */
package com.sybero.deposit.ui.firm;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.deposit.R;
import com.sybero.deposit.ui.push.DepositGoNextDayActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的 -> 银存 -> 撮合中: a firm order whose counterparty asked to move it to the next day offers 转明天 and 放弃 on its 业务处理 page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DepositNextDayFromStartTest {

    /**
     * Null until theOrder starts the app; tearDown checks for null so a test that failed before
     * the start does not throw again.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The run also holds the backend whose tables the tests read, so stopping it after every
        // test keeps one test's app and data out of the next.
        if (run != null) run.stop();
    }

    /** The 业务处理 page of the order in 撮合中, as a signed-in bank user opens it. */
    private DepositFirmDetialByBuy2Activity theOrder() throws Exception {
        // The credentials are cached before AppRun.start, and the awaits after it hold the test
        // until the sign-in is complete.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Waits for both the login flag and a cached duty of 客户经理, so the taps that follow only
        // run once the signed-in user's role is stored.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        // A row of the unfiltered list must be shown before the filter is changed, so the filter
        // acts on a loaded list.
        run.await(() -> run.shown().contains("华东城商银行"));
        state("撮合中");
        // The counterparty's row appearing shows the 撮合中 reload is done before its row is tapped.
        run.await(() -> run.shown().contains("京北商业银行"));
        run.tap("京北商业银行");
        run.tap("详情");
        DepositFirmDetialByBuy2Activity detail = run.awaitScreen(DepositFirmDetialByBuy2Activity.class);
        // Waiting for 转明天 makes sure the detail page has loaded its order, so callers can tap its
        // actions at once.
        run.await(() -> run.shown().contains("转明天"));
        return detail;
    }

    /** Picks a state in the list's 状态 menu. */
    private void state(String name) throws Exception {
        run.tap(R.id.select_4);
        // Searches the newest popup window's content for the label; if no row has it, find returns
        // null and the climb below fails.
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> states = (AdapterView<?>) row.getParent();
        // Clicking through the adapter view fires its item listener the way a user's tap would;
        // the item id passed is 0.
        states.performItemClick(row, states.getPositionForView(row), 0);
        run.settle();
    }

    @Test
    public void theTitleBackLeavesTheOrder() throws Exception {
        theOrder();
        run.tap(R.id.back);
        run.awaitScreen(BusinessNewMenuActivity.class);
    }

    @Test
    public void nextDayMovesTheTradeToTomorrow() throws Exception {
        DepositFirmDetialByBuy2Activity detail = theOrder();
        run.tap("转明天");
        run.awaitScreen(DepositGoNextDayActivity.class);
        run.tap("确认转明天");
        run.awaitScreen(DepositFirmDetialByBuy2Activity.class);
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and the same string must appear both
        // on screen and in the stored tradeDate.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        run.await(() -> run.shown().contains(tomorrow));
        assertEquals("转明天", ((TextView) detail.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.submit_ok).getVisibility());
        // The fourth row (index 3) of deposit_record is the order opened by theOrder; its
        // tradeDate must have moved to tomorrow.
        JsonObject order = run.server.table("deposit_record").get(3).getAsJsonObject();
        assertEquals(tomorrow, order.get("tradeDate").getAsString());
        // The row at the same index of deposit_apply_detail must hold 7 in F38 after the move.
        assertEquals("7", run.server.table("deposit_apply_detail").get(3).getAsJsonObject().get("F38").getAsString());
    }

    @Test
    public void aGivenUpOrderIsListedUnfinishedWithItsReason() throws Exception {
        theOrder();
        run.tap("放弃");
        // The 放弃 tap opens a dialog; the reason is typed into its edit field and
        // mydialog_right_tab confirms it.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.edittext)).setText("期限不合适");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        run.awaitScreen(BusinessNewMenuActivity.class);
        JsonObject order = run.server.table("deposit_record").get(3).getAsJsonObject();
        // The order row must now carry status 5 and the typed reason.
        assertEquals("5", order.get("status").getAsString());
        assertEquals("期限不合适", order.get("giveupReason").getAsString());
        // Waits for the order to leave the 撮合中 list before the filter changes, so 未成交 is picked on
        // a reloaded list.
        run.await(() -> !run.shown().contains("京北商业银行"));
        state("未成交");
        run.await(() -> run.shown().contains("放弃原因"));
        run.tap("放弃原因");
        // The reason dialog's whole decor view is searched, so the check passes wherever in that
        // dialog the text is laid out.
        assertEquals(true, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "期限不合适") != null);
    }

    /**
     * Depth-first, visiting a view before its children; returns the first TextView whose whole
     * text equals the string, or null. contentEquals compares against any CharSequence, styled
     * text included, and the loop does not run for a view that is not a ViewGroup.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
