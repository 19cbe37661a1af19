/*
 * End-to-end tests of the capital order flows. Each test starts the app with AppRun and waits
 * until sign-in has cached the 客户经理 duty. It then moves through 报单's popup, 我的业务's 资金 tab, 今日委托
 * and 业务进程 by tapping shown text or view ids. Effects are checked in the fake server's
 * fund_dynamic and fund_rival rows. The tests hold those rows as JsonObject references and poll
 * them until the app's asynchronous requests change them. Seeded data is relied on by position: a
 * 7D and an O/N order, and rivals at fixed indexes. declareLending declares a lending-out order of
 * a chosen type and leaves its push screen, and pushedRate reads the rate of the single
 * recommended offer.
 */
package com.sybero.capital.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的业务 -> 资金 -> 今日委托: an order's 修改 fills the form from the order (its day count and maturity too) and updates the order. */
@RunWith(RobolectricTestRunner.class)
public class CapitalModifyFromStartTest {

    /**
     * Set inside each test; tearDown stops it only when a test got as far as starting the app.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aModifiedOrderKeepsTheNewAmount() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Menus are opened only after the duty arrives with the user's details, not just after the
        // login flag is set.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // rb5 opens 我的业务; its 资金 entry shows the 今日委托 link, which is tapped once shown.
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("今日委托"));
        run.tap("今日委托");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.await(() -> run.shown().contains("O/N"));
        // Tapping the O/N row selects that order, and 修改 then opens the declaration form filled
        // from it.
        run.tap("O/N");
        run.tap("修改");
        CapitalDeclareActivity modify = run.awaitScreen(CapitalDeclareActivity.class);
        // The day count 1天 and the amount 10 come from the order; waiting for the day count means
        // the form has finished filling.
        run.await(() -> run.shown().contains("1天"));
        assertTrue(run.shown(), run.shown().contains("1天") && run.shown().contains("10"));
        // its maturity shows as a date, and stays one when the order is updated
        assertTrue(run.shown(), run.shown().contains("2024-05-21"));

        ((EditText) modify.findViewById(R.id.et_amount)).setText("8");
        run.tap(R.id.tv_submit);
        // Holds the second fund_dynamic row, the O/N order; the server changes this same object,
        // so the wait below can poll it directly.
        JsonObject order = run.server.table("fund_dynamic").get(1).getAsJsonObject();
        run.await(() -> "8".equals(order.get("F8").getAsString()));
        // F8 takes the newly typed 8, while F4 still reads O/N and F18 keeps a date string rather
        // than turning into a day count.
        assertEquals("8", order.get("F8").getAsString());
        assertEquals("O/N", order.get("F4").getAsString());
        assertEquals("2024-05-21", order.get("F18").getAsString());
    }

    /** A 资金申报 from 报单's popup is listed in 我的业务's 业务动态 (O/N, bid) beside the earlier 7D order. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aDeclarationIsListedInTheBusinessFeed() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        ((EditText) declare.findViewById(R.id.et_amount)).setText("3");
        ((EditText) declare.findViewById(R.id.et_trader)).setText("张三");
        ((EditText) declare.findViewById(R.id.et_phone)).setText("13800000001");
        // Submitting opens the push screen, which is finished at once to get back to the main
        // menu.
        run.tap(R.id.tv_submit);
        run.awaitScreen(CapitalPushActivity.class).finish();
        run.awaitScreen(MainMenuActivity.class);

        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        // bid is awaited as the sign that the new declaration is listed; the seeded 7D order must
        // still appear beside it.
        run.await(() -> run.shown().contains("bid"));
        assertTrue(run.shown(), run.shown().contains("O/N") && run.shown().contains("7D"));
    }

    /** A new 资金申报 is listed in 业务动态 and in 今日委托; withdrawn, 今日委托 shows its 放弃原因 and 弃单时间. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aNewDeclarationIsListedTodayAndShowsItsWithdrawal() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        ((EditText) declare.findViewById(R.id.et_amount)).setText("333");
        ((EditText) declare.findViewById(R.id.et_trader)).setText("李四");
        ((EditText) declare.findViewById(R.id.et_phone)).setText("13800000002");
        run.tap(R.id.tv_submit);
        run.awaitScreen(CapitalPushActivity.class).finish();
        run.awaitScreen(MainMenuActivity.class);

        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("333"));
        run.tap("333");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        // 撤销 asks for a reason; confirming with tv_btn_2 withdraws the order and returns to the
        // business menu.
        run.tap("撤销");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_content)).setText("额度已满");
        reason.findViewById(R.id.tv_btn_2).performClick();
        run.awaitScreen(BusinessNewMenuActivity.class);

        // The withdrawn order is opened again from 今日委托 to read its withdrawal details.
        run.tap("今日委托");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.await(() -> run.shown().contains("333"));
        run.tap("333");
        run.await(() -> run.shown().contains("额度已满"));
        // (?s) lets .* cross lines, so the text only needs a line 弃单时间： followed by a line holding
        // a space and an hh:mm:ss time, such as " 14:05:09".
        assertTrue(run.shown(), run.shown().contains("放弃原因：\n额度已满") && run.shown().matches("(?s).*弃单时间：\n \\d{2}:\\d{2}:\\d{2}\n.*"));
    }

    /** 业务进程 of the 7D order: a rival's 接受 sends it into 交易中, another's 放弃 gives it up with the reason. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRivalIsAcceptedAndAnotherGivenUp() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("7D"));
        run.tap("7D");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        // fl_deal opens 业务进程 for the selected order.
        run.tap(R.id.fl_deal);
        run.awaitScreen(CapitalProcessActivity.class);
        run.await(() -> run.shown().contains("1.92%"));
        // References to the rival rows at indexes 1 and 2, which the 1.92% and 1.9% offers come
        // from; their F14 values are polled after each action.
        JsonObject accepted = run.server.table("fund_rival").get(1).getAsJsonObject();
        JsonObject givenUp = run.server.table("fund_rival").get(2).getAsJsonObject();

        // Selects the 1.92% rival by tapping its rate, then tv_accept accepts it.
        run.tap("1.92%");
        run.tap(R.id.tv_accept);
        // Acceptance shows in the server row as F14 "1"; the request is asynchronous, hence the
        // wait.
        run.await(() -> "1".equals(accepted.get("F14").getAsString()));
        assertEquals("1", accepted.get("F14").getAsString());
        // its answer's 交易确认通知 shows before the next rival is given up
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The list is awaited again before the next rival is chosen, since it reloads after the
        // acceptance.
        run.await(() -> run.shown().contains("1.9%"));
        run.tap("1.9%");
        run.tap(R.id.tv_give_up);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_content)).setText("价格不合适");
        reason.findViewById(R.id.tv_btn_2).performClick();
        // The given-up rival gets F14 "2" and the typed reason in F22, while the accepted rival
        // must still read "1".
        run.await(() -> "2".equals(givenUp.get("F14").getAsString()));
        assertEquals("2", givenUp.get("F14").getAsString());
        assertEquals("价格不合适", givenUp.get("F22").getAsString());
        assertEquals("1", accepted.get("F14").getAsString());
    }

    /** 业务进程's 推荐 lists the pushed offers of the order's type and term, of the other side: the 7D 融入 order's, then
     *  the O/N 融出 order's (今日委托). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theRecommendationsFollowTheOrdersDirectionAndTerm() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("7D"));
        run.tap("7D");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.tap(R.id.fl_deal);
        run.awaitScreen(CapitalProcessActivity.class);
        // The header states how many counterparties are recommended; pushedRate also asserts that
        // exactly one row is laid out.
        run.await(() -> run.shown().contains("平台向您推荐了以下1个交易对手"));
        // a 融出 offer of 7D, not the O/N ones of either side
        assertEquals("1.98%", pushedRate());

        // Two backs return to the business menu, from which 今日委托 opens the O/N order.
        run.tap(R.id.iv_back);
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.tap(R.id.iv_back);
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("今日委托");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.await(() -> run.shown().contains("O/N"));
        run.tap("O/N");
        run.tap(R.id.fl_deal);
        run.awaitScreen(CapitalProcessActivity.class);
        run.await(() -> run.shown().contains("平台向您推荐了以下1个交易对手"));
        // a 融入 offer of O/N, of its type (同业拆借)
        assertEquals("1.72%", pushedRate());
    }

    /** Two 融出 declared now (质押式回购 and 同业拆借, O/N): each one's 业务进程 recommends the 融入 offer of its type. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aLendingDeclaredNowIsRecommendedItsOffers() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // Indexes 0 and 2 of the 品种 list, with amounts 21 and 22, so each order can later be found
        // by its amount.
        declareLending(0, "21");
        declareLending(2, "22");

        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        // \n22\n matches 22 only as a whole line, so an amount such as 221 would not end the wait.
        run.await(() -> run.shown().contains("\n22\n"));
        // Each pair is an order's amount and the rate its single recommendation must show: the
        // first type gets 1.8%, the third 1.72%.
        for (String[] order : new String[][]{{"21", "1.8%"}, {"22", "1.72%"}}) {
            run.tap(order[0]);
            run.awaitScreen(CapitalTodayOrderActivity.class);
            run.tap(R.id.fl_deal);
            run.awaitScreen(CapitalProcessActivity.class);
            run.await(() -> run.shown().contains("平台向您推荐了以下1个交易对手"));
            assertEquals(order[1], pushedRate());
            // Finishing the process and order screens directly returns to the business menu, ready
            // for the next order.
            run.current().finish();
            run.awaitScreen(CapitalTodayOrderActivity.class).finish();
            run.awaitScreen(BusinessNewMenuActivity.class);
        }
    }

    /** Declares a 融出 of the type at that index of 品种 from 报单's popup, and leaves its 资金推送. */
    private void declareLending(int type, String amount) throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_captial).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_captial).performClick();
        CapitalDeclareActivity declare = run.awaitScreen(CapitalDeclareActivity.class);
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // rb_sale is tapped before the type is chosen, so the order is declared as lending out.
        run.tap(R.id.rb_sale);
        // tv_type opens a list dialog; the row view for the wanted index is built from the adapter
        // and its show_line clicked, so the row need not be laid out on screen.
        run.tap(R.id.tv_type);
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        items.getAdapter().getView(type, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        ((EditText) declare.findViewById(R.id.et_amount)).setText(amount);
        run.tap(R.id.tv_submit);
        // Finishing the push screen returns to the main menu, where the next declaration or the
        // business tab starts.
        run.awaitScreen(CapitalPushActivity.class).finish();
        run.awaitScreen(MainMenuActivity.class);
    }

    /** The rate of the one offer that 推荐 lists. */
    private String pushedRate() {
        // Fails unless exactly one offer row is laid out, then returns the text of that row's
        // rate.
        RecyclerView pushed = run.current().findViewById(R.id.rv_push);
        assertEquals(1, pushed.getChildCount());
        return ((TextView) pushed.getChildAt(0).findViewById(R.id.tv_rate)).getText().toString();
    }

    /** 业务进程 of the 7D order: the recommended counterparty's 接受 shows the 提示, and leaving then opens 我的业务. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPushAcceptedLeavesForTheBusinessMenu() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("7D"));
        run.tap("7D");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.tap(R.id.fl_deal);
        run.awaitScreen(CapitalProcessActivity.class);
        // The recommended 1.98% offer is awaited before its accept button is tapped.
        run.await(() -> run.shown().contains("1.98%"));

        // Accepting the recommended push shows a prompt whose message is checked below.
        run.tap(R.id.tv_push_accept);
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        TextView message = tip.findViewById(com.sybero.pbd_common.R.id.mdialog_msg);
        assertEquals("尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！", message.getText().toString());

        // the 提示 goes by itself (the lists reload), and leaving by the title's back opens 我的业务
        run.await(() -> !tip.isShowing());
        run.tap(R.id.iv_back);
        // Back from 业务进程 is expected to land on the business menu, not on 今日委托.
        run.awaitScreen(BusinessNewMenuActivity.class);
    }

    /** 业务进程 of the O/N order (今日委托): a rival's 不接受 gives it up with the reason, and the list shows it so. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRivalIsRefused() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("资金");
        run.await(() -> run.shown().contains("今日委托"));
        run.tap("今日委托");
        run.awaitScreen(CapitalTodayOrderActivity.class);
        run.await(() -> run.shown().contains("O/N"));
        run.tap("O/N");
        run.tap(R.id.fl_deal);
        run.awaitScreen(CapitalProcessActivity.class);
        // The 1.78% offer on screen is the rival at index 3, whose row is held for the check
        // below.
        run.await(() -> run.shown().contains("1.78%"));
        JsonObject refused = run.server.table("fund_rival").get(3).getAsJsonObject();

        run.tap("1.78%");
        // tv_not_accept asks for a reason in the same kind of dialog as giving up, confirmed with
        // tv_btn_2.
        run.tap(R.id.tv_not_accept);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_content)).setText("期限不合适");
        reason.findViewById(R.id.tv_btn_2).performClick();
        // Waits for the reason to show in the list, then checks that the row's F14 reads "2", the
        // value a give-up also leaves.
        run.await(() -> run.shown().contains("期限不合适"));
        assertEquals("2", refused.get("F14").getAsString());
    }
}
