/*
 * Robolectric end-to-end tests that start the whole program against its test backend, open the
 * capital declaration form from the main menu's popup, fill it and submit it, then check where the
 * submission leads. Each test caches the sign-in details before AppRun.start. It then waits for
 * the main menu and for the user's duty, and caches the fund-application menu permission before
 * tapping rb3. One test expects the push list of the offers that meet the declaration. The other
 * switches the kind to interbank lending and checks that submitting added a request to the
 * server's log.
 */
package com.sybero.capital.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.capital.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The declare popup's 资金申报: a declaration that an offer on the other side meets opens the push list of those offers. */
@RunWith(RobolectricTestRunner.class)
public class CapitalPushActivityTest {

    /**
     * The running program for the current test; it stays null until a test starts it, which is why
     * tearDown checks it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The guard keeps a test that failed before AppRun.start from raising a second error
        // during teardown.
        if (run != null) run.stop();
    }

    @Test
    public void aDeclarationMetByAnOfferOpensThePushListOfIt() throws Exception {
        // The credentials must be cached before start, because the program signs in again at start
        // from them.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Polls for both the signed-in state and the cached duty, which arrive in separate
        // answers, so nothing later runs before the user's details are in.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // Written only after the sign-in has settled; the popup opened by rb3 is then expected to
        // show its capital entry.
        SPUtils.saveStringToCache("menu", "{\"fundApply\":true}");
        run.tap(com.sybero.pbd.R.id.rb3);
        // The dialog that the tap on rb3 opened, taken as the latest dialog Robolectric recorded.
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        // The form's institution text appears once its data has loaded, and the fields are only
        // filled after that.
        run.await(() -> run.shown().contains("江南农村商业银行"));

        ((EditText) declare.findViewById(R.id.et_amount)).setText("3");
        ((EditText) declare.findViewById(R.id.et_trader)).setText("李明");
        ((EditText) declare.findViewById(R.id.et_phone)).setText("13800138000");
        // A declaration that an offer meets leads straight to the push list, which awaitScreen
        // checks.
        run.tap(R.id.tv_submit);
        run.awaitScreen(CapitalPushActivity.class);
        // the offer's rate (its row keeps the institution's name out of sight)
        run.await(() -> run.shown().contains("1.76"));
        // Repeats the awaited condition so that, if the wait timed out, the failure message
        // carries the shown text.
        assertTrue(run.shown(), run.shown().contains("1.76"));
    }

    /** 同业拆借, which has no 质押物, keeps the form's 提交, and its declaration is sent. */
    @Test
    public void anInterbankLendingDeclarationIsSent() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"fundApply\":true}");
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        run.tap(R.id.tv_type);
        // The kind picker is a dialog, and the label found there may be a TextView inside a row,
        // so the loop climbs to the first clickable ancestor, which handles the pick.
        View lending = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同业拆借");
        while (!lending.isClickable()) lending = (View) lending.getParent();
        lending.performClick();
        // settle runs the work the pick posted before the submit button's visibility is checked.
        run.settle();
        assertTrue(declare.findViewById(R.id.tv_submit).isShown());
        ((EditText) declare.findViewById(R.id.et_amount)).setText("3");
        ((EditText) declare.findViewById(R.id.et_trader)).setText("李明");
        ((EditText) declare.findViewById(R.id.et_phone)).setText("13800138000");
        // The request count before submitting; the final assertion needs only that the count grew,
        // whatever path the new request took.
        int sent = run.server.requests().size();
        run.tap(R.id.tv_submit);
        // Leaving the form is the sign that the submission finished, wherever it leads.
        run.await(() -> !(run.current() instanceof CapitalDeclareActivity));
        assertTrue(run.server.requests().size() > sent);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * if none matches; contentEquals compares against any CharSequence, including styled text.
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
