/*
 * Robolectric tests of the bond trading screens, run against the local backend that the base class
 * starts. Each test drives a screen by taps, typed text and keyboard actions, then checks what the
 * screen shows and the rows the backend stored. JUnit runs the base class's setup before
 * signedInTrader, so the server and app exist when the trader profile is cached. Screens that a
 * tap starts are opened with next(), and a picker's result goes back to its caller through
 * returnResult.
 */
package com.dz.sybero_bond.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dz.base.bean.DepositHallBuyBean;
import com.dz.sybero_bond.BondTestBase;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.ui.firm.BondPushActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying from the hall, declaring a quote, picking a bond or an institution, and the pushed quotes. */
public class BondTradeScreensTest extends BondTestBase {

    /** A trader of a bond institution with a complete profile, as the login stores it. */
    @Before
    public void signedInTrader() {
        // These cached values are what the screens read as the logged-in user; ORG001 and 王交易 come
        // back later as the stored orgId and traderName.
        SPUtils.saveStringToCache("userType", "9");
        SPUtils.saveStringToCache("userId", "U9002");
        SPUtils.saveStringToCache("userRealName", "王交易");
        SPUtils.saveStringToCache("mobile", "13800000001");
        SPUtils.saveStringToCache("orgId", "ORG001");
        SPUtils.saveStringToCache("orgName", "招商银行");
        // This overload takes the application, which the base class's earlier setup has already
        // set.
        SPUtils.saveStringToCache(app, "perfectType", "1");
        SPUtils.saveStringToCache("menu", "{\"bondApply\":true}");
    }

    private static void search(Activity screen, String text) {
        EditText field = screen.findViewById(R.id.discount_search);
        // The field gets focus before the text and the search action, as a user's tap into it
        // would give it.
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity caller, Activity picked) {
        // Robolectric finds the request code that the caller used to start the picker by matching
        // the picker's own intent, so the picker must have been started from caller for the result
        // to arrive.
        shadowOf(caller).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
    }

    @Test
    public void buyingFromTheHallSendsASellIntentionForTheQuotedBond() throws Exception {
        Intent menu = new Intent();
        menu.putExtra("business", "债券");
        FragmentActivity hall = host(new BondFragment(), new Bundle(), menu);
        awaitShown(hall, "24附息国债04");
        // the hall shows the buyers' bids: answering one sells the bond
        hall.findViewById(R.id.apply_name).performClick();
        // next() waits for the intent that the tap started and starts that screen, here the sell
        // form.
        Activity buy = next();
        String shown = awaitShown(buy, "债券卖出", "24附息国债04 240004.IB");

        ((EditText) buy.findViewById(R.id.money)).setText("1000");
        buy.findViewById(R.id.submit).performClick();
        // The bond key and price come from the tapped quote; only vol comes from the typed amount,
        // and direction 1 is the sell side.
        JsonObject row = lastRow("bond_apply");
        assertEquals("K240004", row.get("bondKey").getAsString());
        assertEquals("1", row.get("direction").getAsString());
        assertEquals("2.135", row.get("value").getAsString());
        assertEquals("1000", row.get("vol").getAsString());
        assertEquals("ORG001", row.get("orgId").getAsString());
        // The dialog appears only after the server answers, so the test waits for it before
        // reading its full text.
        await(() -> dialogText().contains("请耐心等待对方的回复"));
        assertTrue(shown, dialogText().contains("尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！"));
    }

    @Test
    public void modifyingAnOrderShowsItsAmountAndTradeDate() throws Exception {
        // an order in trade (MQ004, F25 "1") opens the buy screen to be modified
        Intent intent = new Intent();
        // The row is passed as its JSON text, the form in which the screen reads bondInfo.
        intent.putExtra("bondInfo", server.table("bond_my_quote").get(3).toString());
        intent.putExtra("buy_sell", 1);
        intent.putExtra("isChange", true);
        Activity modify = start(BondBuyActivity.class, intent);
        // Both fields are filled from the row before any user input.
        assertEquals("1500", ((EditText) modify.findViewById(R.id.money)).getText().toString());
        assertEquals("2024-06-04", ((TextView) modify.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void declaringStoresTheQuoteOfThePickedBond() throws Exception {
        Activity declare = start(DiscountBondActivity.class, new Intent());
        declare.findViewById(R.id.coupon_line).performClick();
        Activity pick = next();
        search(pick, "附息");
        awaitShown(pick, "24附息国债04");
        ((ViewGroup) pick.findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        returnResult(declare, pick);
        assertEquals("240004.IB  24附息国债04", ((TextView) declare.findViewById(R.id.coupon_code)).getText().toString());

        ((EditText) declare.findViewById(R.id.money)).setText("5000");
        ((EditText) declare.findViewById(R.id.price)).setText("2.13");
        // The table already holds rows, so lastRow alone would return an old one at once; counting
        // first lets the wait hold until the new quote is stored.
        int quotes = server.table("bond_my_quote").size();
        declare.findViewById(R.id.submit).performClick();
        await(() -> server.table("bond_my_quote").size() > quotes);
        JsonObject row = lastRow("bond_my_quote");
        assertEquals("K240004", row.get("bondKey").getAsString());
        assertEquals("5000", row.get("vol").getAsString());
        assertEquals("2.13", row.get("value").getAsString());
        assertEquals("王交易", row.get("traderName").getAsString());
        // a buyer's offer of the bond meets the sale
        Activity push = next();
        assertTrue(push instanceof BondPushActivity);
        // the buyer's price (its row keeps the institution's name out of sight until it is opened)
        awaitShown(push, "2.1400");
    }

    @Test
    public void declaringWithoutABondIsRefused() throws Exception {
        Activity declare = start(DiscountBondActivity.class, new Intent());
        ((EditText) declare.findViewById(R.id.money)).setText("5000");
        declare.findViewById(R.id.submit).performClick();
        // The toast is shown while the click is handled, so no wait is needed.
        assertEquals("请先选择券码券名", ShadowToast.getTextOfLatestToast());
        // This checks that a request is absent, which no condition can wait for, so a fixed pause
        // gives any request time to reach the server.
        Thread.sleep(300);
        assertTrue(server.requests().toString(), !server.requests().contains("/bond/mobile/insertBondQuote.htm"));
    }

    @Test
    public void bondPickReturnsTheChosenBondAndWhetherItIsACreditBond() throws Exception {
        Activity pick = start(SearchDiscountActivity.class, new Intent());
        search(pick, "华能");
        String shown = awaitShown(pick, "24华能MTN001");
        assertTrue(shown, !shown.contains("24附息国债04"));
        ((ViewGroup) pick.findViewById(R.id.discount_rec)).getChildAt(0).performClick();

        // The result is set while the click is handled, so it can be read without waiting.
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("K102400321", result.getStringExtra("key"));
        assertEquals("102400321.IB", result.getStringExtra("code"));
        // The default is false, so only a true value set by the screen passes.
        assertTrue(result.getBooleanExtra("isCredit", false));
    }

    @Test
    public void institutionPickFindsAnInstitutionAndThenItsTrader() throws Exception {
        Activity org = start(BondSearchJGActivity.class, new Intent());
        search(org, "中信");
        awaitShown(org, "中信证券");
        org.findViewById(R.id.name).performClick();
        // Without an orgId extra the screen lists institutions, and the result carries the picked
        // one's id.
        assertEquals("ORG002", shadowOf(org).getResultIntent().getStringExtra("id"));

        // with the institution chosen, the same screen lists its traders
        Intent traders = new Intent();
        traders.putExtra("orgId", "ORG001");
        // With ORG001, the cached trader's own institution, the screen lists that institution's
        // traders.
        Activity trader = start(BondSearchJGActivity.class, traders);
        String shown = awaitShown(trader, "王交易", "赵交易");
        assertTrue(shown, !shown.contains("钱交易"));
        trader.findViewById(R.id.name).performClick();
        // findViewById returns the first name view, whose row carries the cached trader's mobile.
        assertEquals("13800000001", shadowOf(trader).getResultIntent().getStringExtra("mobile"));
    }

    @Test
    public void pushedQuoteIsApprovedForTheDeclaration() throws Exception {
        // the declaration's answer lists the matching quotes, and the declare screen passes them on
        DepositHallBuyBean matches = new Gson().fromJson("{\"data\":[{\"F1\":\"PQ001\",\"F2\":\"1\",\"F3\":\"2.1400\",\"F4\":\"3000\","
                + "\"F5\":\"2024-06-04\",\"F7\":\"1\",\"F8\":\"中信证券\",\"F10\":\"中信证券\",\"F11\":\"MQ001\",\"F12\":\"2024-06-03 10:30\","
                + "\"F13\":\"李交易\",\"F14\":\"T+1\",\"F15\":\"0\",\"F21\":\"利率债\"}]}", DepositHallBuyBean.class);
        Intent intent = new Intent();
        // The parsed bean is put in the intent whole, in the form in which the push screen
        // receives it.
        intent.putExtra("bean", matches);
        Activity push = start(BondPushActivity.class, intent);
        awaitShown(push, "2.1400", "3000");

        // The row is opened before it is accepted.
        push.findViewById(R.id.show_line).performClick();
        push.findViewById(R.id.accept).performClick();
        // applyId comes from the quote's F11 and quoteId from its F1.
        JsonObject row = lastRow("bond_firm_action");
        assertEquals("MQ001", row.get("applyId").getAsString());
        assertEquals("PQ001", row.get("quoteId").getAsString());
        // The toast follows the server's answer, so the test waits for it.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
