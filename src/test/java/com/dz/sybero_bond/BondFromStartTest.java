package com.dz.sybero_bond;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.ui.DiscountBondActivity;
import com.dz.sybero_bond.ui.QueryBondCodeActivity;
import com.dz.sybero_bond.ui.firm.BondFirmDetial2Activity;
import com.dz.sybero_bond.ui.firm.BondPushActivity;
import com.dz.sybero_bond.ui.firm.BondSearchFirmActivity;
import com.dz.sybero_bond.ui.tools.BondCounterToolActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bond screens as a signed-in trader reaches them from the main menu: the declare popup and the business workspace. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BondFromStartTest {

    private AppRun run;

    /** A user who signed in before: the program signs in again at start; the profile is complete and may declare and follow bonds. */
    @Before
    public void signedInBefore() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // the user's details come after the sign-in
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        assertTrue(LoginStateUtil.isLogin());
        SPUtils.saveStringToCache("perfectType", "1");
        SPUtils.saveStringToCache("menu", "{\"bondApply\":true,\"bondBusiness\":true}");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void declarePopupOpensTheBondDeclarationWhichStoresTheQuote() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        // the entry shows once the server's settings allow bonds on the phone
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_bond).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_bond).performClick();
        DiscountBondActivity declare = run.awaitScreen(DiscountBondActivity.class);
        assertTrue(run.shown(), run.shown().contains("债券申报"));

        run.tap(R.id.coupon_line);
        EditText field = run.current().findViewById(R.id.discount_search);
        // the user taps into the field
        shadowOf(run.current()).setCurrentFocus(field);
        field.setText("附息");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        run.settle();
        assertEquals("240004.IB  24附息国债04", ((TextView) run.awaitScreen(DiscountBondActivity.class).findViewById(R.id.coupon_code)).getText().toString());

        ((EditText) declare.findViewById(R.id.money)).setText("7000");
        ((EditText) declare.findViewById(R.id.price)).setText("2.13");
        String day = ((TextView) declare.findViewById(R.id.delivery_time)).getText().toString();
        JsonArray quotes = run.server.table("bond_my_quote");
        int before = quotes.size();
        run.tap(R.id.submit);
        run.await(() -> quotes.size() > before);
        JsonObject row = quotes.get(quotes.size() - 1).getAsJsonObject();
        assertEquals("K240004", row.get("bondKey").getAsString());
        assertEquals("7000", row.get("vol").getAsString());
        assertEquals("2.13", row.get("value").getAsString());
        assertEquals("李明", row.get("traderName").getAsString());
        // the bond's name, which 今日委托 shows
        assertEquals("24附息国债04", row.get("F4").getAsString());
        // its 交割日 kept as a date
        assertTrue(row.get("F21").getAsString(), row.get("F21").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // a buyer's offer of the bond meets the sale: its push list opens
        run.awaitScreen(BondPushActivity.class);
        // the buyer's price (its row keeps the institution's name out of sight)
        run.await(() -> run.shown().contains("2.1400"));
        assertTrue(run.shown(), run.shown().contains("2.1400"));

        // 今日委托 shows the order's 交割日 as the date chosen
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        // a row opened while the list is asked for again is closed by its answer
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("7000"));
        run.tap("7000");
        assertTrue(run.shown(), run.shown().contains(day) && !run.shown().contains(day.replace("-", "")));
    }

    /** 我的业务's 今日委托: 修改 fills the declaration with the order, whose submit updates it (its 交割日 kept as a date). */
    @Test
    public void todaysOrderIsModified() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(R.id.tv_bond_firm_jrwt);
        BondSearchFirmActivity orders = run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((RecyclerView) orders.findViewById(R.id.recyle_view)).getChildAt(0).findViewById(R.id.editor).performClick();
        run.settle();
        DiscountBondActivity modify = run.awaitScreen(DiscountBondActivity.class);
        assertEquals("5000", ((EditText) modify.findViewById(R.id.money)).getText().toString());
        assertEquals("李明", ((EditText) modify.findViewById(R.id.dealer_name)).getText().toString());
        assertTrue(((RadioButton) modify.findViewById(R.id.direction_group_two)).isChecked());

        ((EditText) modify.findViewById(R.id.money)).setText("6000");
        run.tap(R.id.submit);
        JsonObject order = run.server.table("bond_my_quote").get(0).getAsJsonObject();
        run.await(() -> "6000".equals(order.get("F8").getAsString()));
        assertEquals("6000", order.get("F8").getAsString());
        assertEquals("0", order.get("F15").getAsString());

        // its 报单详情 shows the 交割日 as a date
        BusinessNewMenuActivity business = openMyBonds();
        run.await(() -> run.shown().contains("24附息国债04"));
        ((RecyclerView) business.findViewById(R.id.bond_firm_recyle_view)).getChildAt(0).findViewById(R.id.show_line).performClick();
        run.settle();
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("报单详情"));
        assertTrue(run.shown(), run.shown().contains("2024-06-04") && !run.shown().contains("20240604"));
    }

    /** 我的业务: an order's 报单详情, whose 撤销 with a reason gives the order up (放弃, F38 "0") and keeps the reason. */
    @Test
    public void anOrderRevokedFromItsDetailIsGivenUp() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        BusinessNewMenuActivity business = run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((RecyclerView) business.findViewById(R.id.bond_firm_recyle_view)).getChildAt(0).findViewById(R.id.show_line).performClick();
        run.settle();
        BondSearchFirmActivity detail = run.awaitScreen(BondSearchFirmActivity.class);
        // the kind of its bond, a government bond
        assertTrue(run.shown(), run.shown().contains("报单详情") && run.shown().contains("利率债"));
        ((RecyclerView) detail.findViewById(R.id.recyle_view)).getChildAt(0).findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edittext)).setText("价格已变");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        JsonObject order = run.server.table("bond_my_quote").get(0).getAsJsonObject();
        run.await(detail::isFinishing);
        assertEquals("0", order.get("F38").getAsString());
        assertEquals("价格已变", order.get("F24").getAsString());
    }

    /** Two orders withdrawn from 今日委托 (a seeded one and a new one): 业务查询's 放弃 lists them, and not the orders still open. */
    @Test
    public void withdrawnOrdersAreListedUnderGivenUp() throws Exception {
        declare(R.id.direction_group_two, "7000");
        declare(R.id.direction_group_one, "8000");
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("8000"));
        for (String amount : new String[]{"5000", "7000"}) {
            // a row opened while the list is asked for again is closed by its answer
            run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains(amount));
            run.tap(amount);
            run.tap(R.id.delete);
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.edittext)).setText("价格已变");
            ask.findViewById(R.id.mydialog_right_tab).performClick();
            run.await(() -> !ask.isShowing() && "撤单成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            org.robolectric.shadows.ShadowToast.reset();
        }
        openMyBonds();
        run.tap(R.id.tv_more);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("24华能MTN001"));
        // the list's second refresh, once the first has answered: a pick while it is in flight is dropped, as on a device
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0);
        run.tap(R.id.select_3);
        pick("放弃");
        run.await(() -> run.shown().contains("5000") && run.shown().contains("7000"));
        assertTrue(run.shown(), run.shown().contains("5000") && run.shown().contains("7000"));
        assertFalse(run.shown(), run.shown().contains("8000") || run.shown().contains("24国开05") || run.shown().contains("24华能MTN001"));
    }

    /** 今日委托's 业务处理 of an order: one counterparty's quote 接受 (交易中, and so the order), another's 不接受 (放弃). */
    @Test
    public void counterpartyQuotesAreAcceptedAndRefused() throws Exception {
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("5000"));
        run.tap("5000");
        run.tap(R.id.deal_rel);
        run.awaitScreen(com.dz.sybero_bond.ui.firm.BondFirmDetial2Activity.class);
        RecyclerView quotes = run.current().findViewById(R.id.recycle_view);
        run.await(() -> quotes.getChildCount() == 2);
        quotes.getChildAt(0).findViewById(R.id.show_line).performClick();
        run.settle();
        run.tap("接受");
        run.await(() -> "交易中".contentEquals(((TextView) quotes.getChildAt(0).findViewById(R.id.state)).getText()));
        quotes.getChildAt(1).findViewById(R.id.show_line).performClick();
        run.settle();
        run.tap("不接受");
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edittext)).setText("价格不合适");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        run.await(() -> "放弃".contentEquals(((TextView) quotes.getChildAt(1).findViewById(R.id.state)).getText()));
        assertEquals("交易中", ((TextView) quotes.getChildAt(0).findViewById(R.id.state)).getText().toString());
        assertEquals("放弃", ((TextView) quotes.getChildAt(1).findViewById(R.id.state)).getText().toString());

        // the order is in trade: 今日委托 shows it so
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("交易中"));
        assertTrue(run.shown(), run.shown().contains("24附息国债04\n5000\n2.13\n交易中"));
        // its amount left: the order's 5000 less the 5000 of the quote accepted
        run.tap("5000");
        assertTrue(run.shown(), run.shown().contains("剩余金额:\n0\n"));
    }

    /** 我的业务 shows each seeded order's state: 待撮合 (a sale of 24国开05), 已交易 (24华能MTN001, its amount dealt). */
    @Test
    public void seededOrdersShowTheirState() throws Exception {
        openMyBonds();
        run.await(() -> run.shown().contains("已交易"));
        assertTrue(run.shown(), run.shown().contains("24国开05\n3000\n2.21\n待撮合") && run.shown().contains("24华能MTN001\n2000\n2.65\n已交易"));
    }

    /** The declaration's bond search finds the hall's bonds: a short-term note and a certificate of deposit. */
    @Test
    public void searchFindsTheBondsOfTheHall() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_bond).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_bond).performClick();
        run.awaitScreen(DiscountBondActivity.class);
        run.tap(R.id.coupon_line);
        EditText field = run.current().findViewById(R.id.discount_search);
        shadowOf(run.current()).setCurrentFocus(field);
        for (String[] bond : new String[][]{{"中铁", "012480456.IB\n24中铁SCP003"}, {"宁波", "112406078.IB\n24宁波银行CD078"}}) {
            field.setText(bond[0]);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            run.await(() -> run.shown().contains(bond[1]));
            assertTrue(run.shown(), run.shown().contains(bond[1]));
        }
    }

    /** 我的业务's 报表: the user's orders of the year by kind of bond, and only the sales once 卖出 is chosen. */
    @Test
    public void theReportCountsTheOrdersOfTheChosenDirection() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(R.id.title_rb2);
        run.await(() -> run.shown().contains("信用债"));
        // all five orders, one of them traded (20%): two of government bonds, two (one traded) of corporate bonds, one of a certificate
        assertTrue(run.shown(), run.shown().contains("合计\n5\n1\n20\n") && run.shown().contains("利率债\n2\n0\n0\n"));
        run.tap(R.id.select_1);
        pick("卖出");
        run.await(() -> !run.shown().contains("信用债"));
        assertTrue(run.shown(), run.shown().contains("合计\n1\n0\n0\n"));
    }

    /** Taps the row of the popup list over the screen that shows text. */
    private void pick(String text) throws Exception {
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Back to the main screen, then 我的 -> 债券 (我的业务). */
    private BusinessNewMenuActivity openMyBonds() throws Exception {
        while (!(run.current() instanceof MainMenuActivity)) {
            run.current().finish();
            run.settle();
        }
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        return run.awaitScreen(BusinessNewMenuActivity.class);
    }

    /** 首页's 债券 tab, then a pick of it: the hall of the bonds for sale. */
    private void openHall() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("24附息国债04"));
        run.tap("24附息国债04");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("24国开05"));
    }

    /** The hall's 期限 filter lists only the quotes whose bonds mature within that term. */
    @Test
    public void hallListsTheQuotesOfTheChosenTerm() throws Exception {
        openHall();
        run.tap("期限");
        pick("5-10年");
        run.await(() -> !run.shown().contains("24国开05"));
        assertFalse(run.shown(), run.shown().contains("24国开05"));
        run.tap("5-10年");
        pick("1-3年");
        run.await(() -> run.shown().contains("24国开05"));
        assertTrue(run.shown(), run.shown().contains("24国开05"));
    }

    /** Two declarations from the 报单 popup, a 买入 and a 卖出: the hall lists each on its side (买方, 卖方). */
    @Test
    public void newDeclarationsAreListedInTheHall() throws Exception {
        declare(R.id.direction_group_two, "7000");
        declare(R.id.direction_group_one, "8000");
        openHall();
        run.await(() -> run.shown().contains("8000"));
        assertTrue(run.shown(), run.shown().contains("240004.IB\n24附息国债04\n8000\n2.13\n"));
        run.tap("卖方");
        pick("买方");
        run.await(() -> run.shown().contains("7000"));
        assertTrue(run.shown(), run.shown().contains("240004.IB\n24附息国债04\n7000\n2.13\n") && !run.shown().contains("8000"));
    }

    /** The 报单 popup's 债券申报 of 24附息国债04 in that direction, at 2.13; then back to the main screen. */
    private void declare(int direction, String amount) throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_bond).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_bond).performClick();
        DiscountBondActivity declare = run.awaitScreen(DiscountBondActivity.class);
        run.tap(R.id.coupon_line);
        EditText field = run.current().findViewById(R.id.discount_search);
        shadowOf(run.current()).setCurrentFocus(field);
        field.setText("附息");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        run.settle();
        run.awaitScreen(DiscountBondActivity.class);
        run.tap(direction);
        ((EditText) declare.findViewById(R.id.money)).setText(amount);
        ((EditText) declare.findViewById(R.id.price)).setText("2.13");
        JsonArray quotes = run.server.table("bond_my_quote");
        int before = quotes.size();
        run.tap(R.id.submit);
        run.await(() -> quotes.size() > before && !(run.current() instanceof DiscountBondActivity));
        while (!(run.current() instanceof MainMenuActivity)) {
            run.current().finish();
            run.settle();
        }
    }

    /** The hall's 同业存单 tab keeps its filters, and its 区域 lists only the quotes of that region. */
    @Test
    public void hallListsTheCertificatesOfTheChosenRegion() throws Exception {
        openHall();
        run.tap("同业存单");
        run.await(() -> run.shown().contains("24宁波银行CD078"));
        run.tap("区域");
        pick("河北省");
        run.await(() -> !run.shown().contains("24宁波银行CD078"));
        assertFalse(run.shown(), run.shown().contains("24宁波银行CD078"));
        run.tap("河北省");
        pick("浙江省");
        run.await(() -> run.shown().contains("24宁波银行CD078"));
        assertTrue(run.shown(), run.shown().contains("24宁波银行CD078"));
    }

    /** Buying from the hall: the order shows in 我的业务's 今日委托. */
    @Test
    public void aBuyFromTheHallShowsInTodaysOrders() throws Exception {
        openHall();
        // the quote's row opens its 买入
        RecyclerView rows = run.current().findViewById(R.id.recyle_view);
        rows.getChildAt(0).findViewById(R.id.ll_show_top).performClick();
        run.await(() -> rows.getChildAt(0).findViewById(R.id.apply_name).getHeight() > 0);
        run.tap(R.id.apply_name);
        run.await(() -> run.shown().contains("24国开05 240205.IB"));
        ((EditText) run.current().findViewById(R.id.money)).setText("1000");
        // a 交割日 of its own in place of the quote's: the picker's day
        run.tap(R.id.time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        String picked = ((TextView) run.current().findViewById(R.id.time)).getText().toString();
        run.tap(R.id.submit);
        run.await(() -> run.server.table("bond_apply").size() == 1);
        // the user closes the notice and goes back to the hall
        ShadowDialog.getLatestDialog().dismiss();
        run.current().onBackPressed();
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap("我的业务");
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("1000"));
        assertTrue(run.shown(), run.shown().contains("1000"));
        // its 交割日 kept as a date
        String day = run.server.table("bond_apply").get(0).getAsJsonObject().get("F21").getAsString();
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
        // and shown so in its row
        run.tap("1000");
        assertTrue(run.shown(), run.shown().contains(picked) && !run.shown().contains(picked.replace("-", "")));
    }

    /** 债券日历 lists the entries of the day chosen: 后一天 turns to the next day's. */
    @Test
    public void calendarListsTheEntriesOfTheChosenDay() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("债券日历"));
        run.tap("债券日历");
        run.await(() -> run.shown().contains("24附息国债15"));
        assertFalse(run.shown(), run.shown().contains("24国开12"));
        run.tap(R.id.week4);
        run.await(() -> run.shown().contains("24国开12"));
        assertFalse(run.shown(), run.shown().contains("24附息国债15"));
    }

    /** 债券查询 and 债券日历's search find bonds by the code typed, as by the name. */
    @Test
    public void searchesFindBondsByTheirCodes() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("计算器"));
        run.tap("计算器");
        run.tap("债券查询");
        find(R.id.discount_search, new String[][]{{"102400321", "102400321.IB\n24华能MTN001"}, {"240004", "240004.IB\n24附息国债04"}});
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        run.tap("债券日历");
        run.tap(R.id.search);
        run.awaitScreen(QueryBondCodeActivity.class);
        find(R.id.et, new String[][]{{"240015", "240015.IB\n24附息国债15"}, {"2080001", "2080001.IB\n20某城投01"}});
    }

    /** Searches the current screen's field for each code: its bond is listed, the other not. */
    private void find(int id, String[][] bonds) throws Exception {
        EditText field = run.current().findViewById(id);
        for (int i = 0; i < bonds.length; i++) {
            String[] bond = bonds[i], other = bonds[1 - i];
            // the user taps into the field: the keyboard's search key goes to it
            field.requestFocus();
            shadowOf(run.current()).setCurrentFocus(field);
            field.setText(bond[0]);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            run.await(() -> run.shown().contains(bond[1]));
            assertTrue(run.shown(), run.shown().contains(bond[1]) && !run.shown().contains(other[1]));
        }
    }

    /** 债券查询 opens the information of the bonds that it finds (a certificate of deposit, a short-term note, a government
     *  bond of the home page's picks), and the
     *  calculator values another at its coupon, paid once at maturity with the interest of the days since its value date. */
    @Test
    public void searchedBondsShowTheirInformationAndAreValued() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("计算器"));
        run.tap("计算器");
        run.tap("债券查询");
        for (String[] bond : new String[][]{{"平安", "24平安银行CD123", "平安银行股份有限公司2024年第123期同业存单", "1Y", java.time.LocalDate.now().plusDays(215).toString()},
                {"中铁", "24中铁SCP003", "中国中铁股份有限公司2024年度第三期超短期融资券", "270D", java.time.LocalDate.now().plusDays(150).toString()},
                {"国债11", "24附息国债11", "2024年记账式附息(十一期)国债", "5Y", "2029-05-25"}}) {
            EditText field = run.current().findViewById(R.id.discount_search);
            shadowOf(run.current()).setCurrentFocus(field);
            field.setText(bond[0]);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            run.await(() -> run.shown().contains(bond[1]));
            ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
            run.settle();
            run.awaitScreen(com.dz.sybero_bond.ui.tools.BondToolDetialInfoActivity.class);
            run.await(() -> run.shown().contains(bond[2]));
            // its full name, term and maturity
            assertTrue(run.shown(), run.shown().contains(bond[2]) && run.shown().contains(bond[3]) && run.shown().contains(bond[4]));
            run.current().finish();
            run.settle();
        }
        run.current().finish();
        run.settle();

        run.tap("债券计算器");
        BondCounterToolActivity tool = run.awaitScreen(BondCounterToolActivity.class);
        run.tap(R.id.bond_tool_name_ll);
        EditText field = run.current().findViewById(R.id.discount_search);
        shadowOf(run.current()).setCurrentFocus(field);
        field.setText("宁波");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.await(() -> run.shown().contains("24宁波银行CD078"));
        ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        run.settle();
        run.awaitScreen(BondCounterToolActivity.class);
        EditText net = tool.findViewById(R.id.bond_tool_net);
        ((EditText) tool.findViewById(R.id.bond_tool_money)).setText("100");
        ((EditText) tool.findViewById(R.id.bond_too_rate_of_returnl)).setText("2.10");
        run.tap(R.id.bond_tool_submit);
        run.await(() -> net.length() > 0);
        // its coupon, 60 days since its value date, their interest (2.07% of 60/365), and a yield above the coupon prices it below par
        assertEquals("2.07", ((TextView) tool.findViewById(R.id.bond_tool_par_value_rate)).getText().toString());
        assertEquals("60", ((TextView) tool.findViewById(R.id.bond_tool_interset_days)).getText().toString());
        assertEquals("0.34", ((TextView) tool.findViewById(R.id.bond_tool_accrued_interest)).getText().toString());
        assertTrue(net.getText().toString(), Double.parseDouble(net.getText().toString()) < 100);
    }

    /** 工具's fourth tile is 更多工具, which tells that there are no more tools. */
    @Test
    public void theToolsFourthTileIsMoreTools() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("计算器"));
        run.tap("计算器");
        run.tap("更多工具");
        assertEquals("暂无更多工具", ShadowToast.getTextOfLatestToast());
    }

    /** 债券计算器: a yield below the coupon prices the bond above par, a price below par gives a yield above the coupon. */
    @Test
    public void calculatorPricesTheBondFromTheYieldAndTheYieldFromThePrice() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("债券");
        run.await(() -> run.shown().contains("计算器"));
        run.tap("计算器");
        run.tap("债券计算器");
        BondCounterToolActivity tool = run.awaitScreen(BondCounterToolActivity.class);
        run.tap(R.id.bond_tool_name_ll);
        EditText field = run.current().findViewById(R.id.discount_search);
        shadowOf(run.current()).setCurrentFocus(field);
        field.setText("附息");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        run.settle();
        run.awaitScreen(BondCounterToolActivity.class);
        EditText yield = tool.findViewById(R.id.bond_too_rate_of_returnl);
        EditText net = tool.findViewById(R.id.bond_tool_net);
        ((EditText) tool.findViewById(R.id.bond_tool_money)).setText("100");
        yield.setText("2.20");
        run.tap(R.id.bond_tool_submit);
        run.await(() -> net.length() > 0);
        assertTrue(net.getText().toString(), Double.parseDouble(net.getText().toString()) > 100);
        assertEquals("2.27", ((TextView) tool.findViewById(R.id.bond_tool_par_value_rate)).getText().toString());

        yield.setText("");
        net.setText("99.50");
        run.tap(R.id.bond_tool_submit);
        run.await(() -> yield.length() > 0);
        assertTrue(yield.getText().toString(), Double.parseDouble(yield.getText().toString()) > 2.27);
    }

    /** 今日委托: two purchases that their quotes' owners have accepted. One's 业务处理 接受 confirms the deal, which is then
     *  已交易, and so is the purchase; the other's 放弃 gives up the deal and so the purchase (放弃): 今日成交 and 业务查询's
     *  已交易 list the first, 业务查询's 放弃 the second. */
    @Test
    public void purchasesAreTradedOrGivenUpWithTheirQuotes() throws Exception {
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("24中铁SCP003"));
        // the purchase, opened
        run.tap("1500");
        run.tap("业务处理");
        BondFirmDetial2Activity process = run.awaitScreen(BondFirmDetial2Activity.class);
        run.await(() -> run.shown().contains("交易中"));
        run.tap(R.id.show_line);
        run.tap(R.id.submit_go);
        run.await(() -> run.shown().contains("已交易"));
        assertTrue(run.shown(), run.shown().contains("已交易") && !run.shown().contains("交易中"));
        assertFalse(process.findViewById(R.id.submit_go).isShown());

        // the other purchase, whose deal is given up
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        scrollTo("24宁波银行CD078");
        run.tap("2500");
        run.tap("业务处理");
        BondFirmDetial2Activity other = run.awaitScreen(BondFirmDetial2Activity.class);
        run.await(() -> run.shown().contains("交易中"));
        run.tap(R.id.show_line);
        run.tap(R.id.submit_disagree);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edittext)).setText("价格已变");
        ask.findViewById(R.id.mydialog_right_tab).performClick();
        TextView state = other.findViewById(R.id.state);
        run.await(() -> "放弃".contentEquals(state.getText()));
        assertEquals("放弃", state.getText().toString());

        // 今日委托 shows each purchase so
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrwt);
        run.awaitScreen(BondSearchFirmActivity.class);
        scrollTo("24中铁SCP003");
        // the amount traded, that of the quote accepted
        assertTrue(run.shown(), run.shown().contains("24中铁SCP003\n1500\n2.3\n已交易\n"));
        scrollTo("24宁波银行CD078");
        assertTrue(run.shown(), run.shown().matches("(?s).*24宁波银行CD078\n2500\n[\\d.]+\n放弃\n.*"));
        // its day and reason given up
        run.tap("2500");
        assertTrue(run.shown(), run.shown().contains("放弃时间:\n" + java.time.LocalDate.now() + "\n") && run.shown().contains("价格已变"));
        // 今日成交 lists the one traded
        openMyBonds();
        run.tap(R.id.tv_bond_firm_jrcj);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("24中铁SCP003"));
        assertTrue(run.shown(), run.shown().contains("24中铁SCP003") && !run.shown().contains("24宁波银行CD078"));
        // 业务查询: 已交易 lists it, 放弃 the other
        openMyBonds();
        run.tap(R.id.tv_more);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> run.shown().contains("24中铁SCP003"));
        assertTrue(run.shown(), run.shown().contains("24中铁SCP003") && !run.shown().contains("24宁波银行CD078"));
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0);
        run.tap(R.id.select_3);
        pick("放弃");
        run.await(() -> run.shown().contains("24宁波银行CD078"));
        assertTrue(run.shown(), run.shown().contains("24宁波银行CD078") && !run.shown().contains("24中铁SCP003"));
    }

    /** 业务查询's 违约, after 已交易 was opened: a bank user's defaulted row opened shows no 买入方 of the traded row. */
    @Test
    public void aDefaultedRowShowsNoPartyOfTheRowOpenedBefore() throws Exception {
        JsonObject defaulted = new JsonObject();
        for (String[] kv : new String[][]{{"F1", "MQ009"}, {"F4", "24国开05"}, {"F6", "3000"}, {"F7", "2.21"}, {"F8", "CNY"},
                {"F14", "1"}, {"F21", "未按时交割"}, {"F23", "1"}, {"F24", "2024-06-05"}, {"F25", "利率债"}, {"F38", "3"},
                {"id", "MQ009"}, {"rateType", "1"}, {"direction", "1"}, {"state", "3"}}) {
            defaulted.addProperty(kv[0], kv[1]);
        }
        run.server.table("bond_my_quote").add(defaulted);
        openMyBonds();
        run.tap(R.id.tv_more);
        run.awaitScreen(BondSearchFirmActivity.class);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && run.shown().contains("24华能MTN001"));
        run.tap("24华能MTN001");
        assertTrue(run.shown(), run.shown().contains("江南农村商业银行"));
        run.tap(R.id.select_3);
        pick("违约");
        run.await(() -> run.shown().contains("24国开05"));
        run.tap("24国开05");
        run.await(() -> run.shown().contains("未按时交割"));
        assertFalse(run.shown(), run.shown().contains("江南农村商业银行"));
    }

    /** Once the list's answers have come with its rows, scrolls it down (as the user does) until the row that shows text is on the screen. */
    private void scrollTo(String text) throws Exception {
        RecyclerView rows = run.current().findViewById(R.id.recyle_view);
        run.await(() -> com.sybero.pbd_common.AppBackend.waiting() == 0 && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        for (int i = 0; i < rows.getAdapter().getItemCount() && !run.shown().contains(text); i++) {
            rows.scrollToPosition(i);
            run.settle();
        }
        run.await(() -> run.shown().contains(text));
    }
}
