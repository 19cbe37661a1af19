/*
 * Walks a captcha login for a phone number whose identity the backend wants checked. The login
 * screen first answers an empty code with a toast. After an SMS code, the backend sends the user
 * to the check screen, where the newest image code from the backend's img_codes table and a second
 * SMS code finish the login. The test ends by checking that the user is logged in and that the
 * users row for that number holds no idValidate.
 */
package com.sybero.pbd.ui.login;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IdValidateActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) run.current().findViewById(id)).setText(text);
    }

    /** A user whose identity the backend wants checked passes the image and SMS codes, and is then logged in. */
    @Test
    public void aUserToBeCheckedPassesTheCodesAndIsLoggedIn() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_captcha);
        type(R.id.phone, "13800138020");
        run.tap(R.id.login);
        // The code box is still empty here, so login answers with this toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        run.tap(R.id.get_captcha);
        run.await(() -> run.server.requests().contains("/user/mobile/getLoginCaptcha.htm"));
        type(R.id.input_captcha, "123456");
        run.tap(R.id.login);
        run.awaitScreen(IdValidateActivity.class);

        JsonArray codes = run.server.table("img_codes");
        // Waits for the image code the check screen fetches from the backend; the last row is
        // taken as the newest.
        run.await(() -> codes.size() > 0);
        type(R.id.register_img_text, codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        run.tap(R.id.get_captcha);
        run.await(() -> run.server.requests().contains("/user/mobile/getValidateCaptcha.htm"));
        type(R.id.input_captcha, "123456");
        run.tap(R.id.login);
        run.awaitScreen(MainMenuActivity.class);
        assertTrue(LoginStateUtil.isLogin());
        for (JsonElement row : run.server.table("users")) {
            if (row.getAsJsonObject().get("mobile").getAsString().equals("13800138020")) assertFalse(row.getAsJsonObject().has("idValidate"));
        }
    }
}
