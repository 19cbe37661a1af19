/*
 * Tests of the settings screen and its account pages, each started signed in as the account with
 * the given mobile number. openSettings opens settings and then waits, by reflection, until the
 * private loaded-account field is set, because the buttons act on that account. back finishes the
 * current screen and waits to land on settings again. The tests cover the personal and company
 * pages for different kinds of account, binding a new mobile, and the inviter lookup and save.
 * They also cover logging out, a saved profile showing again, the company address length check,
 * and a bank user's job text and hidden address.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sybero.sybero_shop.ui.activity.GardenMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 → 设置: the account's screens, and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SettingsActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Uses the default account, whose pages show a bank company.
     */
    private void openSettings() throws Exception {
        openSettings("13800138000");
    }

    private void openSettings(String mobile) throws Exception {
        run = SignedIn.start(mobile);
        run.tap(R.id.setting_tv);
        run.awaitScreen(SettingsActivity.class);
        // the account's buttons answer once the loaded account is held
        Field account = SettingsActivity.class.getDeclaredField("mAccountInfoBean");
        account.setAccessible(true);
        // The lambda cannot throw the checked IllegalAccessException, so it is rethrown as an
        // AssertionError, which fails the test.
        run.await(() -> {
            try {
                return account.get(run.current()) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    private void back() throws Exception {
        // Finishing the page returns to the settings screen below it; settle lets the finish
        // complete before the wait.
        run.current().finish();
        run.settle();
        run.awaitScreen(SettingsActivity.class);
    }

    @Test
    public void theAccountScreensShowTheLoadedAccount() throws Exception {
        openSettings();
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(UserPersonalInfoActivity.class);
        // the account's fields fill once its answer is handled, not once the stand-in has seen the request
        run.await(() -> run.shown().contains("李明") && run.shown().contains("liming@example.com"));
        // Repeats the awaited condition with the screen text as its message, so a failure shows
        // what was on screen.
        assertTrue(run.shown(), run.shown().contains("李明") && run.shown().contains("liming@example.com"));
        back();
        run.tap(R.id.btn_user_company_info);
        run.awaitScreen(UserCompanyInfoActivity.class);
        assertTrue(run.shown(), run.shown().contains("江南农村商业银行"));
        back();
        run.tap(R.id.btn_account_security);
        run.awaitScreen(AccountSecurityActivity.class);
    }

    /** 陈静 of 东方信托 (13500135000): the account's pages open with her account, and 我的花园 with her garden. */
    @Test
    public void aTrustsUserOpensHerAccountAndGarden() throws Exception {
        openSettings("13500135000");
        run.tap(R.id.btn_user_company_info);
        run.awaitScreen(UserCompanyInfoActivity.class);
        run.await(() -> run.shown().contains("东方信托"));
        back();
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(UserPersonalInfoActivity.class);
        run.await(() -> run.shown().contains("陈静") && run.shown().contains("chenjing@example.com"));
        back();
        // The second finish leaves settings itself, landing on the main menu where the garden
        // entry is.
        run.current().finish();
        run.settle();
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.huaduo_ll);
        GardenMainActivity garden = run.awaitScreen(GardenMainActivity.class);
        run.await(() -> "0元".contentEquals(((TextView) garden.findViewById(R.id.can_pay)).getText()));
        // Once no backend call is outstanding, no dialog may be left showing over the garden.
        run.await(() -> AppBackend.waiting() == 0);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewMobileIsBoundWithItsCodes() throws Exception {
        // kept since the user's last sign-in by code, as the mobile and password are
        SPUtils.saveStringToCache("encryptRandom", "");
        openSettings();
        run.tap(R.id.btn_account_security);
        run.awaitScreen(AccountSecurityActivity.class);
        run.tap(R.id.btn_binding_mobile_phone);
        run.awaitScreen(ChangeInfoActivity.class);
        // The binding form offers both the code request and the save before anything is typed.
        assertTrue(run.shown(), run.shown().contains("获取验证码") && run.shown().contains("保存"));
        ((EditText) run.current().findViewById(R.id.edt_info)).setText("13600136000");
        ((EditText) run.current().findViewById(R.id.edt_img_code)).setText("3985");
        run.tap("获取验证码");
        // The SMS code is typed only after the captcha request reached the server, matching the
        // order a user would follow.
        run.await(() -> run.server.requests().contains("/user/mobile/getChangeInfoCaptcha.htm"));
        ((EditText) run.current().findViewById(R.id.edt_message)).setText("123456");
        run.tap("保存");
        run.awaitScreen(AccountSecurityActivity.class);
        // Back on the security page the newly bound mobile is shown.
        assertTrue(run.shown(), run.shown().contains("13600136000"));
    }

    @Test
    public void theInviterTypedIsLookedUpOnceTheKeyboardClosesAndSaved() throws Exception {
        openSettings();
        run.tap(R.id.btn_inviter_info);
        run.awaitScreen(RecommendInfoActivity.class);
        ((EditText) run.current().findViewById(R.id.edt_inviter_name)).setText("王芳");
        // Opening and then closing the keyboard is what triggers the lookup of the typed name; its
        // result shows the inviter's code E2001.
        run.keyboard(true);
        run.keyboard(false);
        run.await(() -> run.shown().contains("E2001"));
        assertTrue(run.shown(), run.shown().contains("E2001"));
        run.tap(R.id.btn_save);
        // Saving hides the save button, which the test takes as the sign that the inviter was
        // stored.
        run.await(() -> run.current().findViewById(R.id.btn_save).getVisibility() != View.VISIBLE);
        assertFalse(run.current().findViewById(R.id.btn_save).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loggingOutLeavesTheAccount() throws Exception {
        openSettings();
        run.tap(R.id.btn_logout);
        run.awaitScreen(MainMenuActivity.class);
        // The logout request reached the server, and the local sign-in state is cleared as well.
        assertTrue(run.server.requests().contains("/user/mobile/logout.htm"));
        assertFalse(LoginStateUtil.isLogin());
    }

    @Test
    public void aSavedProfileShowsAgain() throws Exception {
        openSettings();
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(UserPersonalInfoActivity.class);
        run.await(() -> run.shown().contains("liming88"));
        ((EditText) run.current().findViewById(R.id.edt_wechat)).setText("liming99");
        run.tap(R.id.btn_save);
        run.awaitScreen(SettingsActivity.class);
        // the page takes the account that 设置 asks for again on its return
        run.await(() -> AppBackend.waiting() == 0);
        // Reopening the personal page shows the changed WeChat value, which the page takes from
        // the account settings loaded again.
        run.tap(R.id.btn_user_personal_info);
        run.awaitScreen(UserPersonalInfoActivity.class);
        run.await(() -> run.shown().contains("liming99"));
        assertTrue(run.shown(), run.shown().contains("liming99"));
    }

    @Test
    public void aCompanyUsersCompanyPageOpensWithItsAddressAndChecksIt() throws Exception {
        openSettings("13900139000");
        run.tap(R.id.btn_user_company_info);
        run.awaitScreen(UserCompanyInfoActivity.class);
        assertTrue(run.shown(), run.shown().contains("江南制造有限公司") && run.shown().contains("苏州市吴中区宝带西路1号"));
        ((EditText) run.current().findViewById(R.id.edt_detail_address)).setText("宝带路");
        run.tap(R.id.btn_save);
        assertEquals("详细地址不少于五个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBankUsersCompanyPageShowsTheirPost() throws Exception {
        openSettings();
        run.tap(R.id.btn_user_company_info);
        run.awaitScreen(UserCompanyInfoActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // A bank user's post shows as 经办人 on the job button.
        assertEquals("经办人", ((android.widget.TextView) run.current().findViewById(R.id.btn_job)).getText().toString());
    }

    @Test
    public void aBankUsersCompanyPageHidesTheAddress() throws Exception {
        openSettings();
        run.tap(R.id.btn_user_company_info);
        run.awaitScreen(UserCompanyInfoActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // This address must not appear for a bank user, whose company page hides the address.
        assertFalse(run.shown(), run.shown().contains("苏州市工业园区星海街8号"));
    }
}
