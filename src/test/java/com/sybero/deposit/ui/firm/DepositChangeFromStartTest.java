/*
 * Robolectric tests of the deposit records list reached from the rb5 tab. onTheRecords signs in
 * from cached credentials, waits for login and a cached duty of 客户经理, writes menu flags to the
 * cache and opens the list. One test edits the contact of the first row that shows a given bank
 * and checks the saved record and the 等待 dialog. The other gives a record up with a reason,
 * switches the state filter to 未成交 and opens that reason. The static helpers walk the view tree
 * depth-first, matching exact text.
 */
package com.sybero.deposit.ui.firm;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.R;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的 -> 银存: a record's change is kept (its contact), and with no offer that meets it the user is told so. */
@RunWith(RobolectricTestRunner.class)
public class DepositChangeFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** 我的 -> 银存: the 企存 records of a signed-in user who may declare deposits. */
    private void onTheRecords() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Both conditions must hold, so the tests act only once the user is logged in with that
        // duty.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"cdsApply\":true,\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        // The seeded bank name showing marks the list as filled before findList walks it.
        run.await(() -> run.shown().contains("华东城商银行"));
    }

    @Test
    public void aChangedRecordIsKeptAndAnsweredWithItsOffers() throws Exception {
        onTheRecords();
        // findList returns null when no shown RecyclerView holds the text, and the loop below
        // would then throw NullPointerException.
        RecyclerView list = findList(run.current().getWindow().getDecorView(), "华东城商银行");
        // Only the rows attached as children are searched; the first one that matches gets its
        // edit control clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "华东城商银行")) {
                list.getChildAt(i).findViewById(R.id.cl_editor).performClick();
                break;
            }
        }
        // settle lets the queued work of the click run before the editor is awaited.
        run.settle();
        DepositSilverActivity change = run.awaitScreen(DepositSilverActivity.class);
        ((TextView) change.findViewById(R.id.name)).setText("李明");
        ((TextView) change.findViewById(R.id.phone)).setText("13800138000");
        run.tap("提交");
        // Waiting for the 等待 dialog also waits for the submit to be answered, so the table read
        // next sees the saved contact.
        run.await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "等待"));
        // The second stored record is the one that this edit is expected to change.
        assertEquals("李明", run.server.table("deposit_record").get(1).getAsJsonObject().get("contactName").getAsString());
        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals(true, shows(told.getWindow().getDecorView(), "等待"));
    }

    /** A record given up with a reason is listed under 未成交, where its 放弃原因 shows that reason. */
    @Test
    public void aGivenUpRecordShowsItsReason() throws Exception {
        onTheRecords();
        run.tap("华东城商银行");
        run.tap("撤单");
        // The latest dialog is the one that 撤单 opened; its edit text takes the reason, and its
        // right tab confirms.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.edittext)).setText("期限不合适");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        // the list asks for its rows anew once the give-up is answered, and a state picked while it waits would be dropped
        run.await(() -> "5".equals(run.server.table("deposit_record").get(1).getAsJsonObject().get("status").getAsString())
                && AppBackend.waiting() == 0);
        // The filter shows 待撮合 until another state is picked; tapping it opens a popup list.
        run.tap("待撮合");
        // find returns the matching TextView; the loop below climbs to the direct child of the
        // AdapterView so that performItemClick gets the row and its position.
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "未成交");
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> states = (AdapterView<?>) row.getParent();
        states.performItemClick(row, states.getPositionForView(row), 0);
        // the list keeps its first row open, as it was when the record was given up
        run.await(() -> sized(run.current().getWindow().getDecorView(), "放弃原因"));
        // The reason is shown in a dialog, which the assertion searches for the exact text.
        run.tap("放弃原因");
        assertEquals(true, shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "期限不合适"));
    }

    /**
     * Returns the outermost shown RecyclerView whose subtree has a TextView with exactly this
     * text, or null.
     */
    private static RecyclerView findList(View v, String text) {
        if (v instanceof RecyclerView && v.isShown() && shows(v, text)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the tree shows the text in a view that it and the views around it give some size (once laid out). */
    private static boolean sized(View v, String text) {
        // A view that is not VISIBLE, or that has zero width or height, cuts off its whole
        // subtree, so before layout the result is false.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (sized(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Returns the first exact match in depth-first order, or null; partial text does not count.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Same walk as find, but it only reports whether a match exists, and hidden views count too.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
