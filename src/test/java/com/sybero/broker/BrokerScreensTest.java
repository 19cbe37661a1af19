/*
 * Robolectric screen tests of the broker module. Each test caches a signed-in account name, and
 * sometimes menu permissions or an organisation name, in the SPUtils cache. It then starts a
 * broker screen with the inherited start helper, drives it with tap and type, and checks the text
 * shown, the latest toast, the dialogs opened and the rows the fake server's tables gain. Dialogs
 * are found by class among those Robolectric recorded. The permission bean is cleared after each
 * test because tests here write different menus into the cache.
 */
package com.sybero.broker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Checkable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.broker.ui.BrokerMainActivity;
import com.sybero.broker.ui.activity.BrokerApplyForActivity;
import com.sybero.broker.ui.activity.BrokerRealApplyForActivity;
import com.sybero.broker.widget.dialog.ApplyForSubmitSuccessDialog;
import com.sybero.broker.widget.dialog.BrokerDeclareDialog;
import com.sybero.deposit.ScreenTestBase;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BrokerScreensTest extends ScreenTestBase {

    /**
     * Runs after every test, so a menu cached by one test's setup does not shape the next test's
     * permission checks.
     */
    @After
    public void forgetPermissions() {
        PermissionHelper.cleanBean();
    }

    /** The last dialog of this kind that the app showed. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        // Walks the recorded dialogs from the newest back, so when a dialog class was shown more
        // than once the latest instance is returned; null means none of that class was shown,
        // which callers either wait out with await or would fail on when reading views.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) if (kind.isInstance(dialogs.get(i))) return dialogs.get(i);
        return null;
    }

    /**
     * Caches the account before the screen starts, so the screen opens for that account; the entry
     * test starts the same screen for three accounts and gets three different states.
     */
    private Activity signedIn(String account, Class<? extends Activity> screen, Intent intent) {
        SPUtils.saveStringToCache("userName", account);
        return start(screen, intent);
    }

    @Test
    public void entryShowsTheStateOfTheAccountsApplication() throws Exception {
        // The account ending 10 is expected to show a refused application and no apply button.
        Activity screen = signedIn("13800000010", BrokerApplyForActivity.class, new Intent());
        String shown = awaitShown(screen, "很抱歉，您的入驻申请未通过");
        assertFalse(shown, shown.contains("立即申请入驻"));
        // On the refused state, tv2 opens ApplyForSubmitSuccessDialog, which here carries the
        // refusal reason in tv_detail.
        tap(screen, R.id.tv2);
        Dialog reason = shown(ApplyForSubmitSuccessDialog.class);
        assertEquals("营业执照信息不完整", ((TextView) reason.findViewById(R.id.tv_detail)).getText().toString());

        // The account ending 20 has an approved application, so the entry offers the workspace
        // instead of applying.
        assertTrue(awaitShown(signedIn("13800000020", BrokerApplyForActivity.class, new Intent()), "进入工作台").contains("进入工作台"));
        // an account without an application may apply
        assertTrue(awaitShown(signedIn("13800000099", BrokerApplyForActivity.class, new Intent()), "立即申请入驻").contains("立即申请入驻"));
    }

    @Test
    public void applicationIsSentWithTheFormAndTheChosenTabs() throws Exception {
        SPUtils.saveStringToCache("orgName", "东方票据服务有限公司");
        // declarationStatus is the literal text null, not a Java null;
        // resubmittingRestoresTheEarlierApplication starts this screen without the extra and gets
        // an earlier application loaded instead.
        Activity screen = signedIn("13800000030", BrokerRealApplyForActivity.class, new Intent().putExtra("declarationStatus", "null"));
        type(screen, R.id.et_legal_person_name, "陈明");
        type(screen, R.id.et_legal_person_phone, "1380000003");
        type(screen, R.id.et_contact_name, "刘洋");
        type(screen, R.id.et_contact_phone, "13800000032");
        type(screen, R.id.et_main_business, "票据咨询");
        tap(screen, R.id.submit);
        // a number one digit short is refused before anything is sent
        assertEquals("请输入正确的法人手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_legal_person_phone, "13800000031");
        // Each group is a layout with its own tv_tab2, so the id is looked up inside the group;
        // picking a tab in all four leaves the unticked agreement as the only remaining refusal.
        for (int group : new int[]{R.id.layout_employees, R.id.layout_asset_size, R.id.layout_expected_service_enterprise_num, R.id.layout_expected_broker_num}) {
            screen.findViewById(group).findViewById(R.id.tv_tab2).performClick();
        }
        tap(screen, R.id.submit);
        assertEquals("请同意相关协议条款", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.cb_check);
        // The row count is taken before the submit, so the wait below detects exactly one new
        // application whatever rows were seeded.
        int applications = server.table("broker_applications").size();
        tap(screen, R.id.submit);

        // The application reaches the server only after the tap returns, so the test polls the
        // table instead of reading it at once.
        await(() -> server.table("broker_applications").size() == applications + 1);
        JsonObject row = lastRow("broker_applications");
        assertEquals("13800000030", row.get("declarationAccount").getAsString());
        // orgName comes from the cache entry written at the start of the test, not from any field
        // typed on the form.
        assertEquals("东方票据服务有限公司", row.get("orgName").getAsString());
        assertEquals("9001", row.get("employeeNumber").getAsString());
        assertEquals("9401", row.get("annualBrokerageVolume").getAsString());
        assertEquals("9501", row.get("declarationStatus").getAsString());
        // The success dialog appears only after the server answers, so it is awaited before its
        // text is read.
        await(() -> shown(ApplyForSubmitSuccessDialog.class) != null);
        assertTrue(((TextView) shown(ApplyForSubmitSuccessDialog.class).findViewById(R.id.tv_detail)).getText().toString().startsWith("您的信息已提交"));
    }

    @Test
    public void resubmittingRestoresTheEarlierApplication() throws Exception {
        // Same account as the refused application above; without the declarationStatus extra, the
        // form is expected to fill in that application, including re-checking the employees
        // group's second tab.
        Activity screen = signedIn("13800000010", BrokerRealApplyForActivity.class, new Intent());
        awaitShown(screen, "江南贸易有限公司");
        assertEquals("王建国", ((TextView) screen.findViewById(R.id.et_legal_person_name)).getText().toString());
        assertTrue(((Checkable) screen.findViewById(R.id.layout_employees).findViewById(R.id.tv_tab2)).isChecked());
    }

    @Test
    public void statisticsShowThePeriodsAndTheSettledCommission() throws Exception {
        // the permissions the login stores
        SPUtils.saveStringToCache("menu", "{\"mobile_broker_commission\":true}");
        // The account ending 20 is the approved broker whose commission statistics the server
        // holds.
        Activity screen = signedIn("13800000020", BrokerMainActivity.class, new Intent());
        tap(screen, R.id.rb_statistics);
        // Waiting for the ￥3.60 total first means the statistics answer has arrived before the
        // period panels are read.
        String shown = awaitShown(screen, "￥3.60");
        // the new clients of the account's declarations: one today, two yesterday
        await(() -> "2".contentEquals(((TextView) screen.findViewById(R.id.layout_current_yesterday).findViewById(R.id.tv_new_add_customer)).getText()));
        // Today's count is read without its own wait, on the basis that both panels are filled
        // once yesterday's is.
        assertEquals("1", ((TextView) screen.findViewById(R.id.layout_current_day).findViewById(R.id.tv_new_add_customer)).getText().toString());

        tap(screen, R.id.iv_settled_amount);
        // next returns the activity launched by the settled-amount tap, the settled-commission
        // detail.
        Activity detail = next();
        shown = awaitShown(detail, "2026-10", "1200.00", "2026-11-05");
        assertTrue(shown, shown.contains("2400.50"));
    }

    @Test
    public void aSettledCommissionBelowOneKeepsItsLeadingZero() throws Exception {
        SPUtils.saveStringToCache("menu", "{\"mobile_broker_commission\":true}");
        // Edits the seeded brokerage record in place before the screen loads it: the first
        // settlement detail of the first record gets an estimate of 0.5, which the detail list
        // must show as 0.50.
        server.table("broker_brokerage").get(0).getAsJsonObject().getAsJsonArray("settlementDetail").get(0).getAsJsonObject().addProperty("estimateBrokerage", "0.5");
        Activity screen = signedIn("13800000020", BrokerMainActivity.class, new Intent());
        tap(screen, R.id.rb_statistics);
        awaitShown(screen, "￥3.60");
        tap(screen, R.id.iv_settled_amount);
        String shown = awaitShown(next(), "2026-10", "2400.50");
        // Newlines on both sides make the match a whole shown line, so text such as 10.50 or .50
        // would not pass.
        assertTrue(shown, shown.contains("\n0.50\n"));
    }

    @Test
    public void declareMenuSwitchesTabsAndKeepsDeclaringToPermittedUsers() throws Exception {
        Activity screen = signedIn("13800000020", BrokerMainActivity.class, new Intent());
        // The declare tab opens BrokerDeclareDialog rather than switching to a page.
        tap(screen, R.id.rb_declare);
        Dialog menu = shown(BrokerDeclareDialog.class);
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.popup_bill_qypay).performClick();
        // This user is refused the discount declaration with a toast, and the menu must stay open
        // for another choice.
        assertEquals("您没有票据票据贴现申报权限", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isShowing());

        // bottom_three closes the menu and switches the main screen to the page showing 当年数据 (this
        // year's data).
        menu.findViewById(R.id.bottom_three).performClick();
        assertFalse(menu.isShowing());
        assertTrue(awaitShown(screen, "当年数据").contains("当年数据"));
    }
}
