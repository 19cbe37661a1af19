/*
 * Drives FactoringDeclareActivity directly against a backend started for each test, with sign-in
 * set through PrRequestManager and a user profile put in the cache, and checks the rows its
 * submissions write. setUp caches the profile, registers the routes and opens a bare
 * FragmentActivity as the screen that starts the form; open records every controller so tearDown
 * can destroy it. The tests cover a new declaration opened from the type extra alone, a
 * subscription to a hall quote built by quote(), and a sale subscription with no payer, which must
 * be refused before any request is sent.
 */
package com.sybero.factoring.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dz.credit.AppStart;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.factoring.ui.mine.FactoringPushActivity;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class FactoringDeclareActivityTest {

    private BackendServer server;
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private FragmentActivity menu;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // Registers the routes before any screen opens.
        AppStart.routes(app);
        // Sign-in is set through a static call, so tearDown sets it back to false and later tests
        // do not start signed in.
        PrRequestManager.setLogin(true);
        SPUtils.saveStringToCache("perfectType", "1");
        // userType is 1 for every test; the payer test overrides it with 2 before opening its
        // form.
        SPUtils.saveStringToCache("userType", "1");
        SPUtils.saveStringToCache("userId", "U9");
        SPUtils.saveStringToCache("orgId", "ORG9");
        // orgName, userRealName and mobile are the values the submitted rows must carry as
        // applyOrgName, contactsName and contactWay.
        SPUtils.saveStringToCache("orgName", "江南农村商业银行");
        SPUtils.saveStringToCache("userRealName", "张三");
        SPUtils.saveStringToCache("mobile", "13800000000");
        // Opened only to start the form; shadowOf(menu) then gives back the intents it started.
        menu = open(Robolectric.buildActivity(FragmentActivity.class));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        PrRequestManager.setLogin(false);
        server.stop();
        AppStart.forgetIndustries();
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        // setup takes the screen through create, start and resume before it is returned.
        return screen.setup().get();
    }

    private void pick(Activity screen, int id, int index) {
        screen.findViewById(id).performClick();
        // Clicking the field opens a dialog, and its list is taken from the most recent dialog.
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // Builds the row view for the index without a recycled view and clicks its show_line.
        items.getAdapter().getView(index, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String field(JsonObject row, String name) {
        // Gives null for an absent key, so asserts can tell a field that was not sent from one
        // that was.
        return row.has(name) ? row.get(name).getAsString() : null;
    }

    /** Opened by the declare dialog's 保理 entry, which passes only the type. */
    private Activity openDeclaration() throws Exception {
        Activity screen = open(Robolectric.buildActivity(FactoringDeclareActivity.class,
                new Intent(menu, FactoringDeclareActivity.class).putExtra("type", "1")));
        TextView company = screen.findViewById(R.id.tv_company_name);
        // The company name arrives from the backend, so the wait comes before comparing it with
        // the cached orgName.
        AppBackend.await(() -> company.getText().length() > 0);
        assertEquals("江南农村商业银行", company.getText().toString());
        return screen;
    }

    @Test
    public void theFilledInFieldsOfADeclarationAreSentAndItsPushListOpens() throws Exception {
        Activity screen = openDeclaration();
        type(screen, R.id.edt_amount, "500");
        type(screen, R.id.edt_rate, "6.5");
        type(screen, R.id.edt_deadline, "90");
        // The picks at index 1 and 2 must come out as top100 2 and mainGrade 2 in the stored row.
        pick(screen, R.id.tv_top_hundred, 1);
        pick(screen, R.id.tv_grade, 2);
        type(screen, R.id.edt_apply_duty, "经理");
        type(screen, R.id.edt_remark, "长期合作");
        screen.findViewById(R.id.tv_submit).performClick();
        // The table reaches five rows after this one insert, so the new row is read from index 4.
        AppBackend.await(() -> server.table("factor_quote").size() == 5);

        JsonObject row = server.table("factor_quote").get(4).getAsJsonObject();
        // The type extra of 1 comes back as factorType 1; direction, limitType and tradeDay are
        // set by the form itself.
        assertEquals("1", field(row, "factorType"));
        assertEquals("0", field(row, "direction"));
        assertEquals("江南农村商业银行", field(row, "applyOrgName"));
        assertEquals("500", field(row, "amount"));
        assertEquals("6.5", field(row, "rate"));
        assertEquals("90", field(row, "limitDay"));
        assertEquals("1", field(row, "limitType"));
        assertEquals("2", field(row, "top100"));
        assertEquals("2", field(row, "mainGrade"));
        // tradeDay is today's date as yyyyMMdd in the default locale.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), field(row, "tradeDay"));
        assertEquals("张三", field(row, "contactsName"));
        assertEquals("经理", field(row, "duties"));
        assertEquals("13800000000", field(row, "contactWay"));
        assertEquals("长期合作", field(row, "remark"));
        // left empty, so not sent
        assertFalse(row.has("companyProperty"));
        assertFalse(row.has("areaName"));

        // A lambda can only capture effectively final locals, so the intent is kept in a
        // one-element array it can write into.
        Intent[] push = new Intent[1];
        // Polls the application's started activities until the push screen's intent arrives after
        // the submission.
        AppBackend.await(() -> (push[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(FactoringPushActivity.class.getName(), push[0].getComponent().getClassName());
        FactoringPushInfoBean declared = push[0].getParcelableExtra("data");
        // The parcelable data extra carries the stored row's id and its amount of 500.
        assertEquals(field(row, "id"), declared.getId());
        assertEquals("500", declared.getAmount());
    }

    /** A quote of the hall, as the hall passes it: a sale one names its payer. */
    private static FactoringInfoBean quote(String id, String payer) {
        // Only the fields the subscription copies are set; a null payer leaves the payer name
        // unset, as in the payer test.
        FactoringInfoBean quote = new FactoringInfoBean();
        quote.setId(id);
        quote.setAmount("1000");
        quote.setRate("5.8");
        // The deadline 90D is stored as limitDay 90 in the subscription row.
        quote.setFinancingDeadline("90D");
        quote.setTradeDay("20240320");
        quote.setMainGrade("1");
        quote.setPayerOrgName(payer);
        return quote;
    }

    @Test
    public void aSubscriptionCarriesTheQuoteAndLeavesTheForm() throws Exception {
        FactoringDeclareActivity.startSubscribeUI(menu, "保理", "买入", quote("FQ2", "长江建设集团"));
        // startSubscribeUI only records the intent on menu, so the form is built from that intent
        // here.
        Activity screen = open(Robolectric.buildActivity(FactoringDeclareActivity.class, shadowOf(menu).getNextStartedActivity()));
        assertEquals("保理申购", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        AppBackend.await(() -> ((TextView) screen.findViewById(R.id.tv_company_name)).getText().length() > 0);
        screen.findViewById(R.id.tv_submit).performClick();
        // factor_subscribe starts empty, so the one new row is read from index 0.
        AppBackend.await(() -> server.table("factor_subscribe").size() == 1);

        JsonObject row = server.table("factor_subscribe").get(0).getAsJsonObject();
        assertEquals("FQ2", field(row, "quoteId"));
        assertEquals("长江建设集团", field(row, "payerOrgName"));
        assertEquals("1000", field(row, "amount"));
        assertEquals("90", field(row, "limitDay"));
        assertEquals("1", field(row, "mainGrade"));
        assertEquals("20240320", field(row, "tradeDay"));
        // A successful subscription closes the form; the wait covers the finish arriving after the
        // response.
        AppBackend.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sellingIntoABuyQuoteNeedsAPayer() throws Exception {
        // Changes the user type for this test only, since setUp caches 1 again before each test.
        SPUtils.saveStringToCache("userType", "2");
        FactoringDeclareActivity.startSubscribeUI(menu, "保理", "卖出", quote("FQ1", null));
        Activity screen = open(Robolectric.buildActivity(FactoringDeclareActivity.class, shadowOf(menu).getNextStartedActivity()));
        AppBackend.await(() -> ((TextView) screen.findViewById(R.id.tv_company_name)).getText().length() > 0);
        screen.findViewById(R.id.tv_submit).performClick();

        assertEquals("请输入或者选择付款人", ShadowToast.getTextOfLatestToast());
        // The refusal comes from the form itself, so the subscription path must be absent from
        // every request the backend received.
        assertFalse(server.requests().contains("/factoring/mobile/subscribeFactorQuote.htm"));
    }
}
