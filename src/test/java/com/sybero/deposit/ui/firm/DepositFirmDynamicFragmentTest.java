/*
 * Robolectric tests of the 银存 records list. Each test signs in from cached credentials, waits for
 * login and the cached duty, sets the cdsBusiness menu flag, opens the list from the rb5 tab and
 * taps a control on a seeded row. One test opens an application's detail and a purchase's detail
 * and waits for their rates. One cancels with a reason and checks the stored record. One checks
 * the extras of the intent that opens the editor. tapOn joins findList and shows to reach the row
 * whose text matches.
 */
package com.sybero.deposit.ui.firm;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.deposit.R;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的业务's 银存: my records; a declaration opens its detail with the offers pushed to it, a subscription the quote. */
@RunWith(RobolectricTestRunner.class)
public class DepositFirmDynamicFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void myRecordsOpenTheirDetails() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // Only cdsBusiness is set here, after the login wait and before the tab is tapped.
        SPUtils.saveStringToCache("menu", "{\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("华东城商银行"));

        handle("华东城商银行");
        run.awaitScreen(DepositFirmDetialByApply2Activity.class);
        // The test waits for both the pushed offer's bank and its rate; the assertion below
        // repeats the rate check, with all the shown text as its message.
        run.await(() -> run.shown().contains("南岭农商银行") && run.shown().contains("3.40"));
        assertTrue(run.shown(), run.shown().contains("3.40"));
        // Finishing the detail and settling brings the records list back, so the next handle
        // searches it.
        run.current().finish();
        run.settle();

        handle("北方股份银行");
        run.awaitScreen(DepositFirmDetialByBuy2Activity.class);
        // the bank's name comes with the row that opens it, its rate with the detail's answer
        run.await(() -> run.shown().contains("北方股份银行") && run.shown().contains("2.20"));
        assertTrue(run.shown(), run.shown().contains("2.20"));
    }

    /** 撤单 with a reason gives the application up: its record leaves 待撮合 as 已放弃 (status 5) and keeps the reason. */
    @Test
    public void aCancelledApplicationIsGivenUp() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("北方股份银行"));

        // The dialog is read at once as the latest one, so nothing else may open a dialog between
        // the tap and this line.
        tapOn("北方股份银行", R.id.cl_out_order);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edittext)).setText("额度已满");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        // The row leaving the list shows that the give-up was answered, so the table read next
        // holds the change.
        run.await(() -> !run.shown().contains("北方股份银行"));
        JsonObject record = run.server.table("deposit_record").get(2).getAsJsonObject();
        // The id is checked first, so a change in the seeded rows' order fails here and not on the
        // status.
        assertEquals("db2", record.get("id").getAsString());
        assertEquals("5", record.get("status").getAsString());
        assertEquals("额度已满", record.get("giveupReason").getAsString());
    }

    /** 修改 on a 时点银存 record opens the editor as that type (1), with authority 1. */
    @Test
    public void editingARecordOpensItsOwnType() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("华东城商银行"));

        tapOn("华东城商银行", R.id.cl_editor);
        run.awaitScreen(DepositSilverActivity.class);
        // getIntExtra falls back to 0, so a missing extra fails against the expected 1.
        assertEquals(1, run.current().getIntent().getIntExtra("mDepositType", 0));
        assertEquals(1, run.current().getIntent().getIntExtra("authority", 0));
    }

    /** Taps 处理 on the row of the records list that shows text. */
    private void handle(String text) throws Exception {
        tapOn(text, R.id.cl_handle);
    }

    /** Taps the view of id on the row of the records list that shows text. */
    private void tapOn(String text, int id) throws Exception {
        // A null list throws NullPointerException below; if no attached row matches, nothing is
        // clicked and the later screen wait fails instead.
        RecyclerView list = findList(run.current().getWindow().getDecorView(), text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).findViewById(id).performClick();
                break;
            }
        }
        // settle runs the click's queued work before the caller awaits the next screen.
        run.settle();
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

    /**
     * Hidden views count here; only findList requires the list itself to be shown.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
