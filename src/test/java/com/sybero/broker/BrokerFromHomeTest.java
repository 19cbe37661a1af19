package com.sybero.broker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.broker.ui.BrokerMainActivity;
import com.sybero.broker.ui.activity.BrokerApplyForActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.BillSelectContactActivity;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broker screens as the home banner that links to them opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BrokerFromHomeTest {

    private AppRun run;

    /** A user who signed in before: the program signs in again at start. */
    private void signedInBefore() throws Exception {
        signedInBefore("13800138000");
    }

    private void signedInBefore(String mobile) throws Exception {
        SPUtils.saveStringToCache("mobile", mobile);
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        start();
        // the sign-in stores the account, and the answer after it the user's details (profile, duty, permissions)
        run.await(() -> LoginStateUtil.isLogin() && mobile.equals(SPUtils.readStringFromCache("userName")) && SPUtils.isContainsKey("duty"));
        assertTrue(LoginStateUtil.isLogin());
    }

    private void start() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
    }

    private void tapBrokerBanner() throws Exception {
        View decor = run.current().getWindow().getDecorView();
        run.await(() -> banner(decor, "home_banner_2.png") != null);
        banner(decor, "home_banner_2.png").performClick();
        run.settle();
    }

    @After
    public void tearDown() {
        PermissionHelper.cleanBean();
        run.stop();
    }

    /** The banner page that shows the picture whose address ends so. */
    private static View banner(View v, String picture) {
        if (v.getTag() instanceof String && ((String) v.getTag()).endsWith(picture)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = banner(((ViewGroup) v).getChildAt(i), picture);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBrokerBannerOpensTheApplicationAndTheWorkspaceStatistics() throws Exception {
        signedInBefore();
        // the signed-in user is an approved broker, with the commission permission
        PermissionHelper.cleanBean();
        SPUtils.saveStringToCache("menu", "{\"mobile_broker_commission\":true}");

        tapBrokerBanner();
        run.awaitScreen(BrokerApplyForActivity.class);
        run.await(() -> run.shown().contains("进入工作台"));
        assertTrue(run.shown(), run.shown().contains("进入工作台"));
        run.tap(R.id.tv_into_work_space);
        run.awaitScreen(BrokerMainActivity.class);
        run.tap(R.id.rb_statistics);
        run.await(() -> run.shown().contains("￥3.60"));
        // its amounts: today's 秒贴 of 800, and yesterday's of 150, given up
        run.await(() -> "150".equals(figure(R.id.layout_current_yesterday, R.id.tv_quit_amount)));
        assertEquals("800", figure(R.id.layout_current_day, R.id.tv_deal_amount));
        assertEquals("0", figure(R.id.layout_current_day, R.id.tv_quit_amount));
        assertEquals("150", figure(R.id.layout_current_yesterday, R.id.tv_deal_amount));
        // the new clients of its declarations: one today, another yesterday
        run.await(() -> "1".equals(newClients(R.id.layout_current_day)) && "1".equals(newClients(R.id.layout_current_yesterday)));
        assertEquals("1", newClients(R.id.layout_current_day));
        assertEquals("1", newClients(R.id.layout_current_yesterday));
    }

    /** The 新增客户 of a period's block of 统计. */
    private String newClients(int block) {
        return figure(block, R.id.tv_new_add_customer);
    }

    /** A figure of a period's block of 统计. */
    private String figure(int block, int id) {
        return ((TextView) run.current().findViewById(block).findViewById(id)).getText().toString();
    }

    @Test
    public void aUserWhoNeverAppliedIsOfferedTheApplication() throws Exception {
        signedInBefore("13700137000");
        ShadowToast.reset();
        tapBrokerBanner();
        run.awaitScreen(BrokerApplyForActivity.class);
        run.await(() -> run.shown().contains("立即申请入驻"));
        assertTrue(run.shown(), run.shown().contains("立即申请入驻"));
        assertEquals(ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
    }

    @Test
    public void aCompanyBrokersDeclarationForAClientIsListedInTheWorkspace() throws Exception {
        brokersWorkspace();
        declare("中国华能集团有限公司", "500");
        // the 直购 list, as its tab loads it again
        run.tap(R.id.tab1);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        assertTrue(run.shown(), run.shown().contains("中国华能集团有限公司"));
        // none of another broker's: neither its 直购 nor its 极速购
        assertFalse(run.shown(), run.shown().contains("华东城商银行"));
        // its 期限 (6月) is listed under that term, not under another
        term(2);
        run.await(() -> !run.shown().contains("中国华能集团有限公司"));
        assertFalse(run.shown(), run.shown().contains("中国华能集团有限公司"));
        term(3);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        assertTrue(run.shown(), run.shown().contains("中国华能集团有限公司"));
        run.tap(R.id.tab2);
        run.await(() -> AppBackend.waiting() == 0);
        assertFalse(run.shown(), run.shown().contains("西部城商银行"));
        // 统计: its client is a new one of today, of this month and of this year, none of yesterday
        run.tap(R.id.rb_statistics);
        run.await(() -> "1".equals(newClients(R.id.layout_current_year)) && AppBackend.waiting() == 0);
        assertEquals("1", newClients(R.id.layout_current_day));
        assertEquals("0", newClients(R.id.layout_current_yesterday));
        assertEquals("1", newClients(R.id.layout_current_month));
        // and its amount is traded today
        assertEquals("500", figure(R.id.layout_current_day, R.id.tv_deal_amount));
    }

    /** 统计 counts the broker's declarations for clients who have contacts of their own. */
    @Test
    public void theStatisticsCountTheDeclarationsForClientsWithTheirOwnContacts() throws Exception {
        brokersWorkspace();
        declare("中国华能集团有限公司", "500", "张伟", "13611112222");
        declare("中国中铁股份有限公司", "170", "刘洋", "13633334444");
        run.tap(R.id.rb_statistics);
        run.await(() -> "2".equals(newClients(R.id.layout_current_day)) && AppBackend.waiting() == 0);
        assertEquals("670", figure(R.id.layout_current_day, R.id.tv_deal_amount));
        assertEquals("2", newClients(R.id.layout_current_month));
    }

    /** 台账 counts and sums the broker's own declarations of the day per client. */
    @Test
    public void theLedgerCountsAndSumsTheBrokersDeclarationsPerClient() throws Exception {
        brokersWorkspace();
        declare("中国华能集团有限公司", "500");
        declare("中国华能集团有限公司", "170");
        run.tap(R.id.rb_statistics);
        run.tap(R.id.tab2);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        assertTrue(run.shown(), run.shown().contains("中国华能集团有限公司\n2\n670\n"));
        assertFalse(run.shown(), run.shown().contains("西部城商银行"));
    }

    /** Picks the entry of the 直购 list's 期限 menu. */
    private void term(int entry) throws Exception {
        run.tap(R.id.select_dead_line);
        ListView terms = shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(com.dz.base.R.id.list_view);
        terms.performItemClick(terms.getAdapter().getView(entry, null, terms), entry, entry);
        run.settle();
    }

    /** The company broker's workspace. */
    private void brokersWorkspace() throws Exception {
        // kept since the user's last sign-in by code
        SPUtils.saveStringToCache("encryptRandom", "");
        signedInBefore("13900139000");
        tapBrokerBanner();
        run.awaitScreen(BrokerApplyForActivity.class);
        run.await(() -> run.shown().contains("进入工作台"));
        run.tap(R.id.tv_into_work_space);
        run.awaitScreen(BrokerMainActivity.class);
    }

    /** The workspace's 报单: a 秒贴 of the amount for the client, with the form's contact or the one given (name, phone). */
    private void declare(String client, String amount, String... contact) throws Exception {
        run.tap(R.id.rb_declare);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity form = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.await(() -> ((TextView) form.findViewById(com.sybero.pbd.R.id.discount_date)).length() > 0);
        run.tap(com.sybero.pbd.R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains(client));
        run.tap(client);
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        ((EditText) form.findViewById(com.sybero.pbd.R.id.amt)).setText(amount);
        run.tap(com.sybero.pbd.R.id.rb_limit_3);
        run.tap(com.sybero.pbd.R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(com.sybero.pbd.R.id.bill_states_selector);
        pop("票已出");
        ((EditText) form.findViewById(com.sybero.pbd.R.id.rate)).setText("1.85");
        if (contact.length > 0) {
            run.tap(com.sybero.pbd.R.id.contact_row);
            BillSelectContactActivity contacts = run.awaitScreen(BillSelectContactActivity.class);
            ((EditText) contacts.findViewById(com.sybero.pbd.R.id.contact_name)).setText(contact[0]);
            ((EditText) contacts.findViewById(com.sybero.pbd.R.id.contact_phone)).setText(contact[1]);
            run.tap(com.sybero.pbd.R.id.confirm);
            run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        }
        run.tap(com.sybero.pbd.R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(com.sybero.pbd.R.id.confirm).performClick();
        run.settle();
        run.await(() -> ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申报成功") != null);
        pop("确定");
        run.awaitScreen(BrokerMainActivity.class);
    }

    /** Taps the text in the latest dialog (or the nearest view around it that takes taps). */
    private void pop(String text) throws Exception {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theBrokerBannerAsksAGuestToSignInFirst() throws Exception {
        start();
        tapBrokerBanner();
        run.await(() -> run.current().getClass().getSimpleName().startsWith("Login"));
        assertTrue(run.current().getClass().getName(), run.current().getClass().getSimpleName().startsWith("Login"));
    }
}
