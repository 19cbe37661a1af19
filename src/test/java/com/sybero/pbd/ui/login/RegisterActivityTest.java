/*
 * Tests RegisterActivity. Each test starts a fresh run through openRegister, which goes from the
 * main menu to the 我的 tab, then login, password mode, and register. The backend's img_codes table
 * holds the image code currently issued: tests read row 0 to learn the right code and wait for it
 * to change to detect that a new picture was issued. Refusals are read from ShadowToast. The
 * submit tests fill the form and check the toast, the cleared field, or the users table. The last
 * test clicks a span in the terms text and expects the privacy screen.
 */
package com.sybero.pbd.ui.login;

import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.loading.PrivacyDetailActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Assigned only by openRegister, which every test calls first.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    private void openRegister() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb5);
        run.tap(R.id.login_tv);
        run.awaitScreen(LoginActivity.class);
        run.tap(R.id.login_type_psw);
        run.tap(R.id.register);
        run.awaitScreen(RegisterActivity.class);
    }

    @Test
    public void theImageCodeShows() throws Exception {
        openRegister();
        ImageView image = run.current().findViewById(R.id.register_img);
        // Waits until the image view holds a bitmap drawable, and the assertion then requires a
        // bitmap width above zero.
        run.await(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
    }

    /** A wrong image code is refused (a new picture comes); the code of the picture shown sends the SMS code. */
    @Test
    public void aWrongImageCodeIsRefusedAndTheShownOneSendsTheSmsCode() throws Exception {
        openRegister();
        // One issued code means the screen's picture has been requested; its code is kept so that
        // a replacement can be detected.
        run.await(() -> run.server.table("img_codes").size() == 1);
        String first = run.server.table("img_codes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) run.current().findViewById(R.id.register_mobile)).setText("13800138099");
        ((EditText) run.current().findViewById(R.id.register_img_text)).setText("1111");
        // This relies on 1111 differing from the issued code; the refusal shows up as the backend
        // issuing a new code in row 0.
        run.tap(R.id.register_verification_get);
        // The wait is on the code change, since the refused request brings a new picture; the
        // toast is asserted after it.
        run.await(() -> !run.server.table("img_codes").get(0).getAsJsonObject().get("code").getAsString().equals(first));
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());

        // The newly issued code is the one whose picture is now shown.
        String shown = run.server.table("img_codes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) run.current().findViewById(R.id.register_img_text)).setText(shown);
        run.tap(R.id.register_verification_get);
        TextView get = run.current().findViewById(R.id.register_verification_get);
        // Button text that is digits followed by s, such as 59s, shows the SMS request was
        // accepted and the countdown began.
        run.await(() -> get.getText().toString().matches("\\d+s"));
        assertTrue(get.getText().toString(), get.getText().toString().matches("\\d+s"));
    }

    /** An image code that 换一张 has replaced is refused; the new one's code sends the SMS code. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aReplacedImageCodeIsRefused() throws Exception {
        openRegister();
        run.await(() -> run.server.table("img_codes").size() == 1);
        String first = run.server.table("img_codes").get(0).getAsJsonObject().get("code").getAsString();
        // Tapping the image asks for a new one (换一张); the wait holds until row 0's code differs
        // from first.
        run.tap(R.id.register_img);
        run.await(() -> !run.server.table("img_codes").get(0).getAsJsonObject().get("code").getAsString().equals(first));
        ((EditText) run.current().findViewById(R.id.register_mobile)).setText("13800138099");
        ((EditText) run.current().findViewById(R.id.register_img_text)).setText(first);
        run.tap(R.id.register_verification_get);
        run.await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
    }

    /** An unknown 邀请码 is told 邀请码不存在 and cleared. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void anUnknownInvitationCodeIsRefused() throws Exception {
        openRegister();
        ((EditText) run.current().findViewById(R.id.register_mobile)).setText("13800138099");
        ((EditText) run.current().findViewById(R.id.register_password)).setText("abc12345");
        ((EditText) run.current().findViewById(R.id.register_verification)).setText("123456");
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        // Kept so that the field can be checked after the refusal.
        EditText code = run.current().findViewById(R.id.register_recommend);
        // Z9999 is a code the test expects the backend not to know.
        code.setText("Z9999");
        run.tap(R.id.now_register);
        run.await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // The refusal must also empty the field.
        assertEquals("", code.getText().toString());
    }

    /** A known 邀请码 registers the user, who keeps it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aKnownInvitationCodeRegisters() throws Exception {
        openRegister();
        ((EditText) run.current().findViewById(R.id.register_mobile)).setText("13800138099");
        ((EditText) run.current().findViewById(R.id.register_password)).setText("abc12345");
        ((EditText) run.current().findViewById(R.id.register_verification)).setText("123456");
        ((CheckBox) run.current().findViewById(R.id.detect_protocol_cb)).setChecked(true);
        ((EditText) run.current().findViewById(R.id.register_recommend)).setText("A1001");
        run.tap(R.id.now_register);
        // Waits until the users table's JSON holds the code under recomandCode, then checks that a
        // row with the new mobile is there as well.
        run.await(() -> run.server.table("users").toString().contains("\"recomandCode\":\"A1001\""));
        assertTrue(run.server.table("users").toString(), run.server.table("users").toString().contains("\"mobile\":\"13800138099\""));
    }

    /** Each link of the terms opens the document it names. */
    @Test
    public void thePrivacyPolicyLinkOpensThePrivacyPolicy() throws Exception {
        openRegister();
        TextView tips = run.current().findViewById(R.id.protocol_tip_tv);
        Spanned text = (Spanned) tips.getText();
        // Finds where 《隐私政策》 begins; only a ClickableSpan starting exactly there is clicked. If
        // the text is absent, start is -1, no span matches, and awaitScreen then fails.
        int start = text.toString().indexOf("《隐私政策》");
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == start) span.onClick(tips);
        }
        // settle lets the started activity come up before it is awaited.
        run.settle();
        run.awaitScreen(PrivacyDetailActivity.class);
        assertTrue(run.shown(), run.shown().contains("示例隐私政策"));
    }
}
