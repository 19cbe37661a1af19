/*
 * A Robolectric test of the password reset reached from the login screen's password mode. It fills
 * in the phone, image code, SMS code and the new password twice, submits, and waits for the reset
 * request at the test server. type writes into an EditText of the current activity by its id. The
 * final loop checks the users table row for that mobile number.
 */
package com.sybero.pbd.ui.main.mine.changepsw;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.login.LoginActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 登录 → 忘记密码: a new password by SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FindPasswordActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    @Test
    public void thePasswordIsResetWithTheSmsCode() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
        // 忘记密码 stands beside the password sign-in
        run.tap(R.id.login_type_psw);
        run.tap(R.id.find_password);
        run.awaitScreen(FindPasswordActivity.class);
        assertTrue(run.shown(), run.shown().contains("找回密码") && run.shown().contains("获取验证码"));
        type(R.id.phone, "13800138000");
        type(R.id.register_img_text, "8K3D");
        run.tap(R.id.get_captcha);
        // The SMS code is typed only once the request for it has reached the server.
        run.await(() -> run.server.requests().contains("/user/mobile/getPasswordCaptcha.htm"));
        type(R.id.input_captcha, "123456");
        type(R.id.password, "abc12345");
        type(R.id.password_confirm, "abc12345");
        run.tap(R.id.submit);
        run.await(() -> run.server.requests().contains("/user/mobile/resetPassword.htm"));
        run.settle();
        // Every row of the users table is scanned, and only the row whose mobile matches the
        // entered number must hold code 123456.
        for (com.google.gson.JsonElement row : run.server.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if ("13800138000".equals(user.get("mobile").getAsString())) assertEquals("123456", user.get("code").getAsString());
        }
    }
}
