/*
 * Tests the declaration screen on its own. setUp starts a backend, points routing at this test's
 * application, marks the user as logged in, caches an institution's profile, and opens a bare
 * FragmentActivity that acts as the launching menu. openDeclaration starts CreditDeclareActivity
 * from the intent the menu issued, waits for the organisation name, picks dialog choices, feeds in
 * a province result and sets the limit. The tests check the stored row and push offers, the
 * refusal of a phone number in the remarks, and the refusal of a company's interbank subscription.
 * Every opened activity is kept so tearDown can destroy it.
 */
package com.dz.credit.ui.declare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dz.base.bean.CreditBaseBean;
import com.dz.credit.AppStart;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.ui.process.CreditPushActivity;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CreditDeclareActivityTest {

    private BackendServer server;
    private Application app;
    /**
     * Holds every controller opened through open, including the menu, so tearDown can pause, stop
     * and destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private FragmentActivity menu;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        AppStart.routes(app);
        // Set to logged in for every test and reset in tearDown, so the flag does not carry into
        // later tests.
        PrRequestManager.setLogin(true);
        SPUtils.saveStringToCache("perfectType", "1");
        SPUtils.saveStringToCache("orgId", "ORG9");
        SPUtils.saveStringToCache("orgName", "江南农村商业银行");
        SPUtils.saveStringToCache("userRealName", "张三");
        SPUtils.saveStringToCache("mobile", "13800000000");
        menu = open(Robolectric.buildActivity(FragmentActivity.class));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        PrRequestManager.setLogin(false);
        server.stop();
        // Cleared after each test, so the next test's industry loader starts from its own
        // application.
        AppStart.forgetIndustries();
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    private void pick(Fragment form, int id, int index) {
        form.getView().findViewById(id).performClick();
        // The choice list lives in the latest dialog; the entry's view is built from the adapter
        // and its show_line child is clicked, as a tap on that entry would.
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        items.getAdapter().getView(index, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
    }

    /** An institution's 授信申报 from the main menu: its own organisation, the using side. */
    private Fragment openDeclaration() throws Exception {
        // userType 1 is set before the start, and the form is then looked up as
        // OrganizationUseFragment.
        SPUtils.saveStringToCache("userType", "1");
        CreditDeclareActivity.startDeclareUI(menu, 0, 0);
        // Builds the declaration activity from the very intent the menu started, so its extras
        // reach the screen.
        CreditDeclareActivity screen = open(Robolectric.buildActivity(CreditDeclareActivity.class, shadowOf(menu).getNextStartedActivity()));
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag("OrganizationUseFragment");
        TextView company = form.getView().findViewById(R.id.tv_apply_company);
        AppBackend.await(() -> company.getText().length() > 0);
        assertEquals("江南农村商业银行", company.getText().toString());
        // Index 1 picks the second supervision grade, which is stored as 2级; index 0 picks the
        // first rating and the first assets band.
        pick(form, R.id.tv_supervise_grade, 1);
        pick(form, R.id.tv_main_rating, 0);
        pick(form, R.id.tv_total_assets, 0);
        // the province picker's answer
        form.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("position", "320000").putExtra("name", "江苏省"));
        ((TextView) form.getView().findViewById(R.id.edt_expect_limit)).setText("20");
        return form;
    }

    @Test
    public void aDeclarationIsStoredAndLeadsToItsPushList() throws Exception {
        Fragment form = openDeclaration();
        form.getActivity().findViewById(R.id.tv_submit).performClick();
        // the push list opens once the stored declaration's answer has come
        AppBackend.await(() -> server.table("credit_dynamic").size() == 4 && shadowOf(app).peekNextStartedActivity() != null);

        // Index 3 is the row just stored, after the three seeded ones.
        JsonObject row = server.table("credit_dynamic").get(3).getAsJsonObject();
        assertEquals("江南农村商业银行", row.get("orgName").getAsString());
        assertEquals("ORG9", row.get("orgId").getAsString());
        assertEquals("2级", row.get("grade").getAsString());
        assertEquals("320000", row.get("creditProvinceId").getAsString());
        assertEquals("20", row.get("creditLimit").getAsString());
        assertEquals("张三", row.get("contactName").getAsString());
        // A newly stored declaration has applyState 1.
        assertEquals("1", row.get("applyState").getAsString());

        Intent push = shadowOf(app).getNextStartedActivity();
        assertEquals(CreditPushActivity.class.getName(), push.getComponent().getClassName());
        CreditBaseBean sent = push.getParcelableExtra("data");
        // The push screen receives the id of the stored row, so both refer to the same
        // declaration.
        assertEquals(row.get("id").getAsString(), sent.getId());
        // the offers kept for it are the interbank giving ones
        JsonObject offer = server.table("credit_push").get(server.table("credit_push").size() - 1).getAsJsonObject();
        // The last row of credit_push is read as the newest offer and must point to the new order.
        assertEquals(row.get("id").getAsString(), offer.get("orderId").getAsString());
        assertEquals("1", offer.get("type").getAsString());
        assertEquals("2", offer.get("direction").getAsString());
    }

    @Test
    public void aPhoneNumberInTheRemarksIsRefused() throws Exception {
        Fragment form = openDeclaration();
        ((TextView) form.getView().findViewById(R.id.edt_remarks)).setText("请拨13912345678");
        form.getActivity().findViewById(R.id.tv_submit).performClick();

        // The refusal happens before any request: the toast shows the remarks error string and the
        // insert path never reaches the server.
        assertEquals(form.getString(R.string.err_declare_remarks_match), ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("/credit/mobile/insertCreditQuote.htm"));
    }

    @Test
    public void aCompanyCannotSubscribeToAnInterbankCredit() {
        // userType 2 marks a company user, and the quote's type 1 is the interbank credit named in
        // the toast.
        SPUtils.saveStringToCache("userType", "2");
        CreditHallBean quote = new CreditHallBean();
        quote.setType("1");
        quote.setDirection("1");
        quote.setOrgId("ORG1");
        quote.setOrgName("江南城市商业银行");
        CreditDeclareActivity.startSubscribeUI(menu, quote);

        // No activity is started; only the toast is shown.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("抱歉，您暂时没有申购“同业授信”的权限，请联系经纪人。", ShadowToast.getTextOfLatestToast());
    }
}
