/*
 * Tests RegisterActivityJG, the 机构用户 declaration screen, which a signed-in user reaches through a
 * dialog that rb3 opens. openJG creates the run and sets perfectType "0" on the seeded user's
 * backend row before logging in by captcha. It then waits for the app to cache that state, opens
 * the dialog and clicks 机构用户. find searches view trees depth-first for exact text, which is how
 * the dialog options are clicked. The search test checks the field the pick fills, and the submit
 * test reads the backend's register_applications table.
 */
package com.sybero.pbd.ui.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityJGTest {

    /**
     * Assigned by openJG or by the test itself before any tap; tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    /**
     * Returns the first TextView, in depth-first order from v, whose text equals text exactly, or
     * null; contentEquals compares with any CharSequence, so styled text also matches. Callers
     * click the result directly, so null makes them throw.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // For a view that is not a ViewGroup the loop condition fails at once, which ends the
        // recursion at leaves.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A user whose profile isn't completed declares, picks 机构用户, and picks the unit from the institution search. */
    @Test
    public void theUnitIsPickedFromTheInstitutionSearch() throws Exception {
        openJG();
        run.tap(R.id.info_enterprise);
        run.awaitScreen(MainSearchJGActivity.class);
        type(R.id.discount_search, "江南");
        run.tap(R.id.search);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // Picking a result returns to RegisterActivityJG with the chosen name written into
        // info_enterprise.
        run.tap("江南农村商业银行");
        run.awaitScreen(RegisterActivityJG.class);
        assertEquals("江南农村商业银行", ((EditText) run.current().findViewById(R.id.info_enterprise)).getText().toString());
    }

    /** 机构用户's 提交 with a known 邀请码 sends the application, which keeps the code. */
    @Test
    public void aKnownInvitationCodeIsSubmitted() throws Exception {
        openJG();
        type(R.id.info_user_name, "李明");
        type(R.id.info_user_dept, "票据部");
        // the roles' list is the server's once its posts have come
        run.await(() -> ((RegisterActivityJG) run.current()).mPostCode != null);
        run.tap(R.id.info_user_role);
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客户经理").getParent()).performClick();
        // settle runs the work the click posted before the code is typed.
        run.settle();
        type(R.id.info_user_Invitation, "A1001");
        run.tap(R.id.info_submit);
        // Waits for exactly one stored application, then reads row 0 for the code and the
        // applicant name.
        run.await(() -> run.server.table("register_applications").size() == 1);
        JsonObject application = run.server.table("register_applications").get(0).getAsJsonObject();
        assertEquals("A1001", application.get("recommendCode").getAsString());
        assertEquals("李明", application.get("applyUserName").getAsString());
    }

    /** The 邀请码 given at registration comes back in 机构用户's 推荐码 once the new user signs in. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theInvitationCodeOfTheRegistrationIsShown() throws Exception {
        // This test does not use openJG: it registers a new mobile with code R10001, then logs in
        // by captcha with 123456.
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
        type(R.id.register_mobile, "13800138099");
        type(R.id.register_password, "abc12345");
        type(R.id.register_verification, "123456");
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        type(R.id.register_recommend, "R10001");
        run.tap(R.id.now_register);
        // Matches against the JSON text of the whole users table, so it waits for any row with
        // that mobile.
        run.await(() -> run.server.table("users").toString().contains("\"mobile\":\"13800138099\""));
        run.current().onBackPressed();
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_captcha);
        type(R.id.phone, "13800138099");
        run.tap(R.id.get_captcha);
        // Searches the whole request log, unlike logInWithCode in LoginTest, which looks only at
        // requests made after its own tap.
        run.await(() -> run.server.requests().contains("/user/mobile/getLoginCaptcha.htm"));
        type(R.id.input_captcha, "123456");
        run.tap(R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb3);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "机构用户").performClick();
        run.settle();
        run.awaitScreen(RegisterActivityJG.class);
        EditText code = run.current().findViewById(R.id.info_user_Invitation);
        // info_user_Invitation is filled in after the screen opens, so its text is waited for.
        run.await(() -> "R10001".contentEquals(code.getText()));
        assertEquals("R10001", code.getText().toString());
    }

    private void openJG() throws Exception {
        run = AppRun.start(true);
        // Changes the backend row before logging in, so the user details that follow the login
        // carry perfectType "0".
        for (JsonElement row : run.server.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("mobile").getAsString().equals("13800138000")) user.addProperty("perfectType", "0");
        }
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_captcha);
        type(R.id.phone, "13800138000");
        run.tap(R.id.get_captcha);
        run.await(() -> run.server.requests().contains("/user/mobile/getLoginCaptcha.htm"));
        type(R.id.input_captcha, "123456");
        run.tap(R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        // the profile's state comes with the user's details, whose answer follows the login's
        run.await(() -> "0".equals(SPUtils.readStringFromCache("perfectType")));
        // rb3 raises a dialog; its latest instance is searched for the 机构用户 option, whose click
        // opens RegisterActivityJG.
        run.tap(R.id.rb3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "机构用户").performClick();
        run.settle();
        run.awaitScreen(RegisterActivityJG.class);
    }
}
