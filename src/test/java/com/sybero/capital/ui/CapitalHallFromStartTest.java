/*
 * End-to-end tests that start the whole app with AppRun from a cached mobile and password and wait
 * until sign-in has cached the 客户经理 duty. They then move through the capital hall, the declaration
 * form, the pushed offers, the business list and the repo tool the way a user would. Each test
 * starts its own AppRun, and tearDown stops it when one was started. The Config qualifier fixes a
 * 360×780dp screen so views are laid out with a size, which assertSized checks before important
 * clicks. declare and lendingOut are shared steps: one makes a declaration from the report popup
 * and returns the pushed offers, the other finds a lending-out row.
 */
package com.sybero.capital.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 首页 -> 资金: a hall quote's button opens its 申购 form and the offer pushed after it is accepted from its row; 工具's 计算 answers. */
@RunWith(RobolectricTestRunner.class)
public class CapitalHallFromStartTest {

    /**
     * Set inside each test; it stays null when a test fails before AppRun.start, which tearDown
     * allows for.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * performClick works on hidden or zero-sized views too, so this check makes sure a user could
     * actually see and tap the view.
     */
    private static void assertSized(View v) {
        assertTrue(v + " is shown with some size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aHallQuoteOpensItsSubscription() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Being signed in is not enough: the duty arrives with the user's details, and the menus
        // are opened only once it reads 客户经理.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // rb1 is the home tab; its 资金 entry reveals top_menu_one, which opens the business menu
        // holding the hall list.
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("资金");
        run.await(() -> run.current().findViewById(R.id.top_menu_one) != null);
        run.tap(R.id.top_menu_one);
        RecyclerView hall = run.awaitScreen(BusinessNewMenuActivity.class).findViewById(R.id.rv_info);
        // Rows are laid out after the list loads, so the first child exists only after this wait.
        run.await(() -> hall.getChildCount() > 0);
        View business = hall.getChildAt(0).findViewById(R.id.tv_business);
        assertSized(business);
        business.performClick();
        // settle lets the work queued by the click run before the next screen is looked for.
        run.settle();

        run.awaitScreen(CapitalDeclareActivity.class);
        // Submitting the form as prefilled from the hall quote is expected to succeed and return
        // to the business menu.
        run.tap(R.id.tv_submit);
        run.awaitScreen(BusinessNewMenuActivity.class);
    }

    /** A 申购 above the quote's remaining amount is refused; corrected, it is sent. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRefusedSubscriptionIsSentOnceCorrected() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("资金");
        run.await(() -> run.current().findViewById(R.id.top_menu_one) != null);
        run.tap(R.id.top_menu_one);
        RecyclerView hall = run.awaitScreen(BusinessNewMenuActivity.class).findViewById(R.id.rv_info);
        run.await(() -> hall.getChildCount() > 0);
        hall.getChildAt(0).findViewById(R.id.tv_business).performClick();
        run.settle();

        CapitalDeclareActivity form = run.awaitScreen(CapitalDeclareActivity.class);
        EditText amount = form.findViewById(R.id.et_amount);
        // The amount field starts with the quote's remaining amount; it is kept so the correction
        // can restore exactly that value.
        String left = amount.getText().toString();
        // 9999 is expected to exceed what the seeded quote has left, which triggers the refusal
        // toast.
        amount.setText("9999");
        run.tap(R.id.tv_submit);
        assertEquals("申购金额不能超过剩余金额", ShadowToast.getTextOfLatestToast());
        // 提交 takes taps again
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        amount.setText(left);
        run.tap(R.id.tv_submit);
        run.awaitScreen(BusinessNewMenuActivity.class);
    }

    /** A 资金申报 from 报单's popup opens the pushed offers, and a row's 接受 sends it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPushedOfferIsAccepted() throws Exception {
        RecyclerView pushed = declare("1", false);
        View accept = pushed.getChildAt(0).findViewById(R.id.tv_push_accept);
        assertSized(accept);
        // The count is taken before the click, so the wait looks for growth rather than a fixed
        // size.
        int actions = run.server.table("fund_process_action").size();
        accept.performClick();
        run.await(() -> run.server.table("fund_process_action").size() > actions);
        assertTrue(run.server.table("fund_process_action").size() > actions);
    }

    /** A 融出 declaration is pushed the offers of the other side (融入), and 我的业务 lists it and opens it as 融出. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aLendingOutOrderIsDeclaredListedAndOpened() throws Exception {
        // An amount of 3 declared as lending out; the offers pushed back must include the 1.8% one
        // from the borrowing side.
        declare("3", true);
        assertTrue(run.shown(), run.shown().contains("1.8%"));
        // Finishing the push screen returns to the main menu so the business tab can be opened.
        run.current().finish();
        run.awaitScreen(MainMenuActivity.class);

        // rb5 is 我的业务, whose 资金 entry lists today's orders.
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("今日委托"));
        RecyclerView orders = run.current().findViewById(R.id.rv_orders);
        // Rows arrive after the list loads, so the lending-out row is awaited before it is
        // clicked.
        run.await(() -> lendingOut(orders) != null);
        lendingOut(orders).performClick();
        run.settle();
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.await(() -> run.shown().contains("融出"));
        assertTrue(run.shown(), run.shown().contains("报单详情") && run.shown().contains("融出"));
    }

    /** Signed in, a 资金申报 from 报单's popup (融出 or 融入) of that amount; the offers pushed after it, once listed. */
    private RecyclerView declare(String amount, boolean lendingOut) throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // rb3 opens the report popup as a dialog; its capital entry is clicked only once it is
        // shown.
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity form = run.awaitScreen(CapitalDeclareActivity.class);
        // The form is edited only after it shows the institution, so loaded values cannot
        // overwrite what is typed.
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // rb_sale switches the form to lending out before the fields are filled.
        if (lendingOut) run.tap(R.id.rb_sale);
        ((EditText) form.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) form.findViewById(R.id.et_trader)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        run.tap(R.id.tv_submit);
        // Submitting opens CapitalPushActivity; the caller gets its list once at least one offer
        // row is laid out.
        RecyclerView pushed = run.awaitScreen(CapitalPushActivity.class).findViewById(R.id.rv_push);
        run.await(() -> pushed.getChildCount() > 0);
        return pushed;
    }

    /** The listed order marked 出, if any. */
    private static View lendingOut(RecyclerView orders) {
        // Only rows currently laid out are scanned, and a row whose flag reads 出 counts as lending
        // out; null means none is laid out yet, which the caller waits out.
        for (int i = 0; i < orders.getChildCount(); i++) {
            TextView flag = orders.getChildAt(i).findViewById(R.id.tv_direction_flag);
            if (flag != null && "出".equals(flag.getText().toString())) return orders.getChildAt(i);
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theToolWorksOutTheRepoInterest() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("资金");
        run.await(() -> run.current().findViewById(R.id.top_menu_one) != null);
        run.tap(R.id.top_menu_one);
        BusinessNewMenuActivity menu = run.awaitScreen(BusinessNewMenuActivity.class);
        // rb4 switches the business menu to the tool page, whose fields exist only after the
        // switch.
        run.tap(com.sybero.pbd.R.id.rb4);
        run.await(() -> menu.findViewById(R.id.req_tv_six) != null);
        ((TextView) menu.findViewById(R.id.req_tv_six)).setText("2024-05-20");
        ((TextView) menu.findViewById(R.id.money)).setText("100");
        ((TextView) menu.findViewById(R.id.req_tv_five)).setText("2.5");
        assertSized(menu.findViewById(R.id.submit));
        menu.findViewById(R.id.submit).performClick();
        run.settle();
        // Same inputs and figures as the tool test in CapitalScreensTest: one day at 2.5% on 100
        // gives -68.49 and -1,000,068.49.
        assertTrue(run.shown(), run.shown().contains("-68.49元") && run.shown().contains("-1,000,068.49元"));
        // The result view must be laid out with a size, not merely hold the text.
        assertSized(menu.findViewById(R.id.result_five));
    }
}
