/*
 * Drives the app under Robolectric through AppRun, which also holds a backend whose tables, such
 * as "users", and whose request log let each test check what the server stored or was asked for.
 * Each test assigns run with AppRun.start(true), uses openLogin to go from the main menu to
 * LoginActivity, and logs in by captcha with logInWithCode, which can type the code the backend
 * stored for the mobile. The registration helpers build on each other: register fills and sends
 * the form, and registerAndSavePersonalInfo then logs in, saves personal info, logs out and ends
 * back on the login screen so another call can follow. tearDown stops whichever run is current.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.userinfo.RecommendInfoActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import sybero.sybero_shop.ui.activity.GardenMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Each test assigns this before its first tap; theNextStartLogsInWithTheTokenOfTheLastLogin
     * stops its first run and assigns a second one, which tearDown then stops.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** From the 我的 tab to the login screen. */
    private void openLogin() throws Exception {
        // The app opens on MainMenuActivity; rb5 is the tab whose login_tv leads to LoginActivity.
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
    }

    /**
     * Sets the text on the current activity's view directly; the cast throws ClassCastException if
     * id is not an EditText there.
     */
    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    /**
     * Scans the backend's users rows in order and returns the first whose mobile equals the
     * argument, or null if none does; callers treat null as "not registered yet". A row without a
     * mobile field throws NullPointerException here.
     */
    private JsonObject user(String mobile) {
        for (JsonElement row : run.server.table("users")) {
            if (mobile.equals(row.getAsJsonObject().get("mobile").getAsString())) return row.getAsJsonObject();
        }
        return null;
    }

    /** On the login screen: asks for a code for mobile and logs in with the code the backend holds for it (or code). */
    private void logInWithCode(String mobile, String code) throws Exception {
        run.tap(R.id.login_type_captcha);
        type(R.id.phone, mobile);
        // Takes the request count before the tap so the wait below looks only at requests made
        // after it; an earlier captcha request in the same run would otherwise end the wait at
        // once.
        int asked = run.server.requests().size();
        run.tap(R.id.get_captcha);
        // Waits for the captcha request to reach the backend so that it has been handled before
        // the backend's stored code is read on the next line.
        run.await(() -> run.server.requests().subList(asked, run.server.requests().size()).contains("/user/mobile/getLoginCaptcha.htm"));
        // With code null the user's row must already exist, or user(mobile) is null and this
        // throws; aWrongCodeIsRefused passes "000000" so a wrong code is typed instead.
        type(R.id.input_captcha, code != null ? code : user(mobile).get("captcha").getAsString());
        run.tap(R.id.login);
    }

    @Test
    public void aUserWhoRegistersLogsInAndSeesTheirAccount() throws Exception {
        run = AppRun.start(true);
        openLogin();
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
        type(R.id.register_mobile, "13912345678");
        type(R.id.register_img_text, "ab12");
        run.tap(R.id.register_verification_get);
        type(R.id.register_verification, "6543");
        type(R.id.register_password, "secret88");
        // another user's own code, as 邀请 shows it
        type(R.id.register_recommend, "R10002");
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        run.tap(R.id.now_register);
        // The backend row appearing is the signal that the register request was handled.
        run.await(() -> user("13912345678") != null);
        JsonObject row = user("13912345678");
        assertNotNull(row);
        // the login that follows the registration sends the password digest; without one it isn't sent and the
        // screen stays: the user goes back to log in
        if (run.current() instanceof RegisterActivity) run.tap(R.id.back);

        // Both ways lead here: either the register screen closed itself or back was tapped above.
        run.awaitScreen(LoginActivity.class);
        logInWithCode("13912345678", null);
        run.awaitScreen(MainMenuActivity.class);
        assertTrue(LoginStateUtil.isLogin());
        // Compared with the new row, so the cached userId and ptoken must belong to the account
        // just registered rather than to a seeded one.
        assertEquals(row.get("userId").getAsString(), SPUtils.readStringFromCache("userId"));
        // the token for the next start's login
        assertEquals(row.get("ptoken").getAsString(), SPUtils.readStringFromCache("ptoken"));
        // The isVip key comes with the user's details after the login answer; the cache reads
        // below depend on those details having arrived.
        run.await(() -> SPUtils.isContainsKey("isVip"));
        // the details are the new user's own, not another account's
        assertEquals("", SPUtils.readStringFromCache("duty"));
        // Leaves and returns to the 我的 tab so that it is shown again after the login, and its text
        // must then include the new mobile.
        run.tap(R.id.rb1);
        run.tap(R.id.rb5);
        assertTrue(run.shown(), run.shown().contains("13912345678"));
        // its garden is its own, and empty: none of 10001's flowers
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        // Waits for the garden amounts to load; "38元" is the amount the assertion below rules out.
        run.await(() -> run.shown().contains("0元"));
        assertTrue(run.shown(), run.shown().contains("0元") && run.shown().contains("0朵") && !run.shown().contains("38元"));
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        // Back on the main menu, the huaduo_tv count must agree with the empty garden.
        assertEquals("0", ((TextView) run.current().findViewById(R.id.huaduo_tv)).getText().toString());
        // 设置 loads the new user's account (a person's: no company page), whose inviter is the code given
        run.tap(R.id.setting_tv);
        run.awaitScreen(SettingsActivity.class);
        // Company info hidden is the sign that the loaded account is a personal one.
        run.await(() -> run.current().findViewById(R.id.btn_user_company_info).getVisibility() == View.GONE);
        run.tap(R.id.btn_inviter_info);
        run.awaitScreen(RecommendInfoActivity.class);
        // The inviter screen must show the code typed into register_recommend.
        run.await(() -> run.shown().contains("R10002"));
        assertTrue(run.shown(), run.shown().contains("R10002"));
    }

    @Test
    public void aNewUsersPersonalInfoShowsTheSavedPhone() throws Exception {
        // This registration types a verification code directly and never asks for the image code
        // or an SMS code.
        run = AppRun.start(true);
        openLogin();
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
        type(R.id.register_mobile, "13912345679");
        type(R.id.register_verification, "123456");
        type(R.id.register_password, "secret88");
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        run.tap(R.id.now_register);
        run.await(() -> user("13912345679") != null);
        if (run.current() instanceof RegisterActivity) run.tap(R.id.back);
        run.awaitScreen(LoginActivity.class);
        logInWithCode("13912345679", null);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> SPUtils.isContainsKey("isVip"));
        run.tap(R.id.rb1);
        run.tap(R.id.rb5);
        run.tap(R.id.setting_tv);
        // awaitScreen returns the activity, so the wait below reads views from this settings
        // screen.
        SettingsActivity settings = run.awaitScreen(SettingsActivity.class);
        run.await(() -> settings.findViewById(R.id.btn_user_company_info).getVisibility() == View.GONE);
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(PersonalCertificationActivity.class);
        type(R.id.edt_name, "钱多多");
        type(R.id.fix_phone_1, "021");
        type(R.id.fix_phone_2, "62345678");
        run.tap(R.id.btn_save);
        // Saving returns to SettingsActivity; opening personal info again means the name and phone
        // checked below are shown on reopening, not just left in the typed fields.
        run.awaitScreen(SettingsActivity.class);
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(PersonalCertificationActivity.class);
        run.await(() -> run.shown().contains("62345678"));
        assertTrue(run.shown(), run.shown().contains("钱多多") && run.shown().contains("021") && run.shown().contains("62345678"));
    }

    /** From the login screen: registers mobile with that 邀请码 (empty: none). */
    private void register(String mobile, String code) throws Exception {
        // Returns once the backend holds a users row for mobile; it does not wait for the screen
        // to change, so callers check whether RegisterActivity is still showing.
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
        type(R.id.register_mobile, mobile);
        type(R.id.register_verification, "123456");
        type(R.id.register_password, "secret88");
        type(R.id.register_recommend, code);
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        run.tap(R.id.now_register);
        run.await(() -> user(mobile) != null);
    }

    /** Registers mobile with that 邀请码, logs in, saves 个人信息 and logs out; answers the user's own code, as 邀请 showed it. */
    private String registerAndSavePersonalInfo(String mobile, String code) throws Exception {
        // Each call must begin on the login screen; the openLogin at the end puts the next call
        // there.
        register(mobile, code);
        if (run.current() instanceof RegisterActivity) run.tap(R.id.back);
        run.awaitScreen(LoginActivity.class);
        logInWithCode(mobile, null);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb1);
        run.tap(R.id.rb5);
        // The own code is read from the backend row, and the wait below holds until the app has
        // cached the same value, so the returned code matches what the app holds for the user.
        String own = user(mobile).get("recommendCode").getAsString();
        run.await(() -> own.equals(SPUtils.readStringFromCache("recommendCode")));
        run.tap(R.id.setting_tv);
        SettingsActivity settings = run.awaitScreen(SettingsActivity.class);
        run.await(() -> settings.findViewById(R.id.btn_user_company_info).getVisibility() == View.GONE);
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(PersonalCertificationActivity.class);
        type(R.id.edt_name, "钱多多");
        // Only the name is filled in; the save is the step that, per the test's comment, sends the
        // inviter's code back.
        run.tap(R.id.btn_save);
        run.awaitScreen(SettingsActivity.class);
        run.tap(R.id.btn_logout);
        run.awaitScreen(MainMenuActivity.class);
        // Waits until login state is cleared before openLogin goes back to the login screen.
        run.await(() -> !LoginStateUtil.isLogin());
        openLogin();
        return own;
    }

    /** Saving 个人信息 (which sends the inviter's code back) leaves a new user its own code: two new users' codes each register the next. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void newUsersKeepTheirOwnCodeOnceTheySavePersonalInfo() throws Exception {
        // Chains three registrations: the first with no code, the second with the first's own
        // code, and the third with the second's.
        run = AppRun.start(true);
        openLogin();
        String first = registerAndSavePersonalInfo("13912345681", "");
        String second = registerAndSavePersonalInfo("13912345682", first);
        // Read after the second user saved personal info, its row must still hold the first user's
        // code under recommandCode.
        assertEquals(first, user("13912345682").get("recommandCode").getAsString());
        register("13912345683", second);
        // The third row is read through the field name recomandCode, the same name
        // aKnownInvitationCodeRegisters looks for in the users table.
        assertEquals(second, user("13912345683").get("recomandCode").getAsString());
        // The two codes differing shows that the second user's returned code is its own and not
        // the first's carried over by the save.
        assertTrue(first + " " + second, !first.equals(second));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        run = AppRun.start(true);
        openLogin();
        // A seeded mobile with "000000" typed in place of the backend's code.
        logInWithCode("13800138000", "000000");
        // The toast comes after the server answers, so it is waited for before being asserted.
        run.await(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginStateUtil.isLogin());
        assertTrue(run.current() instanceof LoginActivity);
    }

    @Test
    public void theNextStartLogsInWithTheTokenOfTheLastLogin() throws Exception {
        run = AppRun.start(true);
        openLogin();
        logInWithCode("13800138000", null);
        run.awaitScreen(MainMenuActivity.class);
        assertTrue(LoginStateUtil.isLogin());
        // pt10001 is the seeded account's token; the login caches it for the next start to use.
        assertEquals("pt10001", SPUtils.readStringFromCache("ptoken"));
        run.stop();

        // a new process starts logged out, with what the last login saved
        run = AppRun.start(true);
        // The second start reads the cache the first left, so no form is filled; the check below
        // requires the loginByToken request in the backend log.
        run.awaitScreen(MainMenuActivity.class);
        run.await(LoginStateUtil::isLogin);
        assertTrue(run.server.requests().contains("/user/mobile/loginByToken.htm"));
        run.tap(R.id.rb5);
        // The 我的 tab must show the seeded account's name once its details load.
        run.await(() -> run.shown().contains("李明"));
        assertTrue(run.shown(), run.shown().contains("李明"));
    }

    /** A user who asks for a code, looks at another screen and comes back can ask again once the minute is over. */
    @Test
    public void theCodeButtonComesBackAfterTheUserLeftTheScreenDuringTheCountdown() throws Exception {
        run = AppRun.start(true);
        openLogin();
        run.tap(R.id.login_type_captcha);
        type(R.id.phone, "13800138000");
        run.tap(R.id.get_captcha);
        // The button turning disabled marks the start of the countdown.
        run.await(() -> !run.current().findViewById(R.id.get_captcha).isEnabled());
        // Goes to the register screen and back while the countdown is running.
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
        run.tap(R.id.back);
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_captcha);
        // Advances the main looper's clock 61 seconds, one more than a minute's countdown, and
        // settle runs whatever that posts.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        run.settle();
        TextView button = run.current().findViewById(R.id.get_captcha);
        assertTrue(button.getText().toString(), button.isEnabled());
        // The button must be enabled again and carry its original label.
        assertEquals("获取验证码", button.getText().toString());
    }
}
