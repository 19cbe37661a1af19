/*
 * Runs the whole app through AppRun under Robolectric to exercise a signed-in user's flower
 * garden. Setup starts the app with a cached mobile and password, opens the home tab and its
 * flower row, and waits for the first user's balance. The tests then drive receiving, the record,
 * buying, exchanging, giving, card payment and picking a contact. They check the current screen,
 * the text it shows and the rows the fake server stored. The run field, the SPUtils cache and the
 * server tables are shared within a test. Each await gates the next step, because screens fill in
 * from backend answers.
 */
package sybero.sybero_shop.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.DeviceContacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flower garden of a signed-in user, reached from the 家园 tab's flowers: receiving, the record and paying. */
@RunWith(RobolectricTestRunner.class)
public class GardenMainActivityTest {

    /**
     * The app run shared by setup, the tests and tearDown; anotherUserHasAGardenOfItsOwn replaces
     * it with a fresh start, so tearDown stops whichever run is current.
     */
    private AppRun run;

    @Before
    public void theGardenOfTheHomeTab() throws Exception {
        // The cache is written before AppRun.start, so the starting app has saved credentials to
        // sign in with.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        // a new process starts signed out, and signs in again
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        // Waiting for 花朵 makes sure the tab's content is shown before its flower row is tapped.
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("花朵"));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        // "38元" is the first user's balance; tests that switch users wait for the other balance
        // through openGarden.
        run.await(() -> run.shown().contains("38元"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void receivingListsTheFlowersSentToMeBelowTheTitleBar() throws Exception {
        // The await lets the list receive its rows; the assertion repeats the check so that a
        // failure prints the shown text as its message.
        run.tap(R.id.get_hua);
        run.awaitScreen(GardenGetActivity.class);
        run.await(() -> run.shown().contains("王芳"));
        assertTrue(run.shown(), run.shown().contains("王芳"));
    }

    @Test
    public void theRecordListsEachChangeOfMyFlowers() throws Exception {
        // the link in the text under the balance
        Spanned link = (Spanned) ((TextView) run.current().findViewById(R.id.tv_flow_record)).getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(run.current().findViewById(R.id.tv_flow_record));
        run.settle();
        run.awaitScreen(GardenRecordActivity.class);
        // One gain row and one loss row must both be shown.
        run.await(() -> run.shown().contains("+5朵月季花") && run.shown().contains("-1朵玫瑰花"));
        assertTrue(run.shown(), run.shown().contains("+5朵月季花") && run.shown().contains("-1朵玫瑰花"));
    }

    /** Bought flowers join the garden and exchanged ones leave it; the record lists both. */
    @Test
    public void boughtAndExchangedFlowersChangeTheGardenAndShowInTheRecord() throws Exception {
        // Item 2 costs ￥3; one tap on add makes two, and with shop_order_point_choose tapped the
        // order reaches the success screen without the pay choice reached in the unpaid test.
        run.tap(R.id.item_2_buy);
        run.awaitScreen(GardenBuyActivity.class);
        run.await(() -> run.shown().contains("￥3"));
        run.tap(R.id.add);
        run.tap(R.id.shop_order_point_choose);
        run.tap(R.id.shop_order_submit);
        run.awaitScreen(ShopPaySuccessActivity.class);
        run.current().onBackPressed();
        run.awaitScreen(GardenMainActivity.class);
        // The garden held four roses (three remain after one is given in another test), so buying
        // two makes 6朵.
        run.await(() -> run.shown().contains("6朵"));
        run.tap(R.id.exchange_overage);
        run.awaitScreen(ExchangeOverActivity.class);
        run.tap(R.id.ensure);
        // The first ensure opens a dialog, and its own ensure confirms the exchange.
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
        // The stored exchange row shows the server took the exchange before the test goes back.
        run.await(() -> run.server.table("shop_flower_exchanges").size() == 1);
        run.current().onBackPressed();
        run.awaitScreen(GardenMainActivity.class);
        // Both conditions are needed: the old 6朵 gone and the garden at 0朵 after all six roses
        // were exchanged.
        run.await(() -> !run.shown().contains("6朵") && run.shown().contains("0朵"));
        Spanned link = (Spanned) ((TextView) run.current().findViewById(R.id.tv_flow_record)).getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(run.current().findViewById(R.id.tv_flow_record));
        run.settle();
        run.awaitScreen(GardenRecordActivity.class);
        // The record gains the purchase of two roses and the exchange of all six, labelled 购花 and
        // 兑换.
        run.await(() -> run.shown().contains("+2朵玫瑰花") && run.shown().contains("-6朵玫瑰花"));
        assertTrue(run.shown(), run.shown().contains("购花") && run.shown().contains("兑换"));
    }

    /** A purchase left to pay for adds no flowers: the record lists none of them, nor the purchase. */
    @Test
    public void anUnpaidPurchaseAddsNoFlowersToTheRecord() throws Exception {
        // Item 4 costs ￥9; without shop_order_point_choose the submit leads to the pay choice, and
        // backing out leaves the order unpaid.
        run.tap(R.id.item_4_buy);
        run.awaitScreen(GardenBuyActivity.class);
        run.await(() -> run.shown().contains("￥9"));
        run.tap(R.id.add);
        run.tap(R.id.add);
        run.tap(R.id.shop_order_submit);
        run.awaitScreen(ShopPayChooseActivity.class);
        run.current().onBackPressed();
        run.awaitScreen(GardenMainActivity.class);
        Spanned link = (Spanned) ((TextView) run.current().findViewById(R.id.tv_flow_record)).getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(run.current().findViewById(R.id.tv_flow_record));
        run.settle();
        run.awaitScreen(GardenRecordActivity.class);
        // The record still holds only the two seeded rows: no row names the flower bought, and the
        // adapter counts exactly two.
        run.await(() -> run.shown().contains("+5朵月季花"));
        assertFalse(run.shown(), run.shown().contains("格桑花"));
        assertEquals(2, ((RecyclerView) run.current().findViewById(R.id.recyle_view)).getAdapter().getItemCount());
    }

    @Test
    public void aCardPaymentForBoughtFlowersShowsTheOrderUnpaid() throws Exception {
        run.tap(R.id.item_2_buy);
        GardenBuyActivity buy = run.awaitScreen(GardenBuyActivity.class);
        run.await(() -> run.shown().contains("￥3"));
        ((TextView) buy.findViewById(R.id.pro_number)).setText("10");
        run.tap(R.id.shop_order_submit);
        run.awaitScreen(ShopPayChooseActivity.class);
        assertTrue(run.shown(), run.shown().contains("¥30.00"));
        // Choosing the bank card and submitting opens the card list.
        run.tap(R.id.pay_by_bankcard);
        run.tap(R.id.shop_pay_submit);
        ShopCardListActivity cards = run.awaitScreen(ShopCardListActivity.class);
        ListView list = cards.findViewById(R.id.shop_card_mylistview);
        // The list fills from an answer, so the click waits for an adapter with at least one row.
        run.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        run.settle();
        ShopPayActivity pay = run.awaitScreen(ShopPayActivity.class);
        run.tap(R.id.shop_pay_valid_get);
        // The pay screen keeps the code request's answer in its bean; the code is typed only once
        // that answer has come.
        run.await(() -> pay.getMShopValidPayBean() != null);
        ((TextView) pay.findViewById(R.id.shop_pay_valid)).setText("123456");
        run.tap(R.id.shop_pay_submit);
        // dialogs() reads only dialogs still showing; the test then checks the pay screen is still
        // the current one.
        run.await(() -> dialogs().contains("订单未支付"));
        assertTrue(dialogs(), dialogs().contains("提示|订单未支付|"));
        assertEquals(ShopPayActivity.class, run.current().getClass());
    }

    /** 绑定银行卡: a new card's bank is told by the leading digits of its number. */
    @Test
    public void aNewCardsBankIsToldByItsNumber() throws Exception {
        run.tap(R.id.item_2_buy);
        GardenBuyActivity buy = run.awaitScreen(GardenBuyActivity.class);
        run.await(() -> run.shown().contains("￥3"));
        ((TextView) buy.findViewById(R.id.pro_number)).setText("10");
        run.tap(R.id.shop_order_submit);
        run.awaitScreen(ShopPayChooseActivity.class);
        run.tap(R.id.pay_by_bankcard);
        run.tap(R.id.shop_pay_submit);
        run.awaitScreen(ShopCardListActivity.class);
        // the list's answer reaches every shop screen that is open, so the card screen is opened once it has come
        run.await(() -> AppBackend.waiting() == 0);
        run.tap(R.id.shop_card_add);
        ShopCardAddActivity add = run.awaitScreen(ShopCardAddActivity.class);
        ((TextView) add.findViewById(R.id.card_user_name)).setText("李明");
        ((TextView) add.findViewById(R.id.card_user_ID)).setText("110101199001011237");
        // Each pair is a card number and the bank and type expected for its leading digits; the
        // same add screen is reused, its number replaced on each pass.
        for (String[] card : new String[][]{{"6228480012345678", "农业银行  储蓄卡"}, {"6217000012345678", "建设银行  储蓄卡"}}) {
            ((TextView) add.findViewById(R.id.card_number)).setText(card[0]);
            run.tap(R.id.card_add_submit);
            ShopCardInfoActivity info = run.awaitScreen(ShopCardInfoActivity.class);
            assertEquals(card[1], ((TextView) info.findViewById(R.id.card_info_type)).getText().toString());
            // Finishing the info screen and settling brings back the add screen for the next
            // number.
            info.finish();
            run.settle();
            run.awaitScreen(ShopCardAddActivity.class);
        }
    }

    /** 绑定银行卡: a card is its binder's; 13800138000 lists it beside its own card, 13900139000 lists neither. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aBoundCardIsListedForItsUserAlone() throws Exception {
        ListView mine = cards();
        // Before binding, the first user's list holds only its seeded card.
        run.await(() -> mine.getAdapter().getCount() == 1);
        run.tap(R.id.shop_card_add);
        ShopCardAddActivity add = run.awaitScreen(ShopCardAddActivity.class);
        ((TextView) add.findViewById(R.id.card_user_name)).setText("李明");
        ((TextView) add.findViewById(R.id.card_user_ID)).setText("110101199001011237");
        ((TextView) add.findViewById(R.id.card_number)).setText("6228480012345678");
        run.tap(R.id.card_add_submit);
        ShopCardInfoActivity info = run.awaitScreen(ShopCardInfoActivity.class);
        ((TextView) info.findViewById(R.id.card_info_phone)).setText("13800138000");
        run.tap(R.id.card_info_valid_get);
        run.await(() -> info.getMShopValidPayBean() != null);
        // Backs out one screen at a time, settling after each so current() reflects the new top
        // screen, until the pay choice is on top.
        while (!(run.current() instanceof ShopPayChooseActivity)) {
            run.current().onBackPressed();
            run.settle();
        }
        // Submitting again reopens the card list, which now shows the new card ending 5678 beside
        // the seeded one ending 2233.
        run.tap(R.id.shop_pay_submit);
        run.await(() -> run.shown().contains("农业银行 储蓄卡 (5678)"));
        assertTrue(run.shown(), run.shown().contains("农业银行 储蓄卡 (5678)") && run.shown().contains("工商银行 储蓄卡 (2233)"));

        // The second user's card list gets an adapter but no rows, since neither card is bound to
        // that user.
        run.signInAs("13900139000");
        openGarden("12元");
        ListView none = cards();
        run.await(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getCount());
    }

    /** 银行卡 of an order of two roses left to pay for. */
    private ListView cards() throws Exception {
        // One tap on add makes an order of two roses; the list is returned as soon as its screen
        // is up, so callers wait for its rows themselves.
        run.tap(R.id.item_2_buy);
        run.awaitScreen(GardenBuyActivity.class);
        run.await(() -> run.shown().contains("￥3"));
        run.tap(R.id.add);
        run.tap(R.id.shop_order_submit);
        run.awaitScreen(ShopPayChooseActivity.class);
        run.tap(R.id.pay_by_bankcard);
        run.tap(R.id.shop_pay_submit);
        return run.awaitScreen(ShopCardListActivity.class).findViewById(R.id.shop_card_mylistview);
    }

    /** The receiver, looked up by mobile among the users, is sent the flowers. */
    @Test
    public void givenFlowersLeadToTheSharePageWhichReturnsToTheGarden() throws Exception {
        run.tap(R.id.item_2_give);
        // Typing the mobile makes the give screen look the receiver up and fill in its name;
        // submitting waits for that name.
        GardenGiveActivity give = run.awaitScreen(GardenGiveActivity.class);
        ((TextView) give.findViewById(R.id.mobile)).setText("13900139000");
        run.await(() -> "王芳".contentEquals(((TextView) give.findViewById(R.id.name)).getText()));
        run.tap(R.id.submit);
        run.awaitScreen(GardenGiveSuccessActivity.class);
        // The stored gift row carries the receiver's mobile and the real name the lookup found.
        JsonObject sent = run.server.table("shop_sent_flowers").get(0).getAsJsonObject();
        assertEquals("13900139000|王芳", sent.get("receiverMobile").getAsString() + "|" + sent.get("receiverRealName").getAsString());
        // The share page's return button is found by its text.
        run.tap("直接返回");
        run.awaitScreen(GardenMainActivity.class);
    }

    /** The 家园 tab's 花朵 counts the garden's flowers: a rose given away leaves it. */
    @Test
    public void aGivenFlowerLeavesTheHomeTabsCount() throws Exception {
        // The gift goes to the third seeded number, and the form must show that user's name before
        // submitting.
        run.tap(R.id.item_2_give);
        GardenGiveActivity give = run.awaitScreen(GardenGiveActivity.class);
        ((TextView) give.findViewById(R.id.mobile)).setText("13700137000");
        run.await(() -> "赵强".contentEquals(((TextView) give.findViewById(R.id.name)).getText()));
        run.tap(R.id.submit);
        run.awaitScreen(GardenGiveSuccessActivity.class);
        assertEquals("13700137000", run.server.table("shop_sent_flowers").get(0).getAsJsonObject().get("receiverMobile").getAsString());
        run.tap("直接返回");
        run.awaitScreen(GardenMainActivity.class);
        // One rose given leaves three of four in the garden.
        run.await(() -> run.shown().contains("3朵"));
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        TextView count = run.current().findViewById(R.id.huaduo_tv);
        // The home tab's count drops by one to 11.
        run.await(() -> "11".contentEquals(count.getText()));
        assertEquals("11", count.getText().toString());
    }

    /** Each user has a garden of its own: 13900139000's 花朵 and garden are its own flowers, not 10001's. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void anotherUserHasAGardenOfItsOwn() throws Exception {
        // Stops setup's run and writes another user's mobile and ptoken before a new start, so the
        // new process signs in as that user.
        run.stop();
        // the next start signs in with what 13900139000's last sign-in saved
        SPUtils.saveStringToCache("mobile", "13900139000");
        SPUtils.saveStringToCache("ptoken", "pt10002");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Checking userName makes sure the sign-in is the second user's and not the first user's
        // still in the cache.
        run.await(() -> LoginStateUtil.isLogin() && "13900139000".equals(SPUtils.readStringFromCache("userName")) && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        TextView count = run.current().findViewById(R.id.huaduo_tv);
        // The second user's home tab counts 4 flowers, and its garden shows 12元 and 3朵 but never
        // the first user's 38元.
        run.await(() -> "4".contentEquals(count.getText()));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        run.await(() -> run.shown().contains("12元"));
        assertTrue(run.shown(), run.shown().contains("12元") && run.shown().contains("3朵") && !run.shown().contains("38元"));
    }

    /** A gift is in its giver's 花朵记录 and in its receiver's 收花; another user sees its own record and gifts, not these. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void eachUserSeesItsOwnRecordAndTheFlowersGivenToIt() throws Exception {
        run.tap(R.id.item_2_give);
        GardenGiveActivity give = run.awaitScreen(GardenGiveActivity.class);
        ((TextView) give.findViewById(R.id.mobile)).setText("13900139000");
        run.await(() -> "王芳".contentEquals(((TextView) give.findViewById(R.id.name)).getText()));
        // One tap on add sends two roses, which is why the giver's record shows -2朵玫瑰花.
        run.tap(R.id.add);
        run.tap(R.id.submit);
        run.awaitScreen(GardenGiveSuccessActivity.class);
        run.tap("直接返回");
        run.awaitScreen(GardenMainActivity.class);
        openRecord();
        run.await(() -> run.shown().contains("-2朵玫瑰花") && run.shown().contains("+5朵月季花"));

        // 13800138000 signs out, 13900139000 (王芳) signs in and opens its garden
        run.signInAs("13900139000");
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("花朵"));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        run.await(() -> run.shown().contains("12元"));

        // its 收花: 李明's two roses, not the gift that it sent 13800138000
        run.tap(R.id.get_hua);
        run.awaitScreen(GardenGetActivity.class);
        run.await(() -> run.shown().contains("2朵玫瑰"));
        // The receiver sees the giver's two roses, and not its own earlier gift of three roses.
        assertTrue(run.shown(), run.shown().contains("李明") && !run.shown().contains("3朵玫瑰"));
        run.current().onBackPressed();
        run.awaitScreen(GardenMainActivity.class);
        // its 花朵记录: that gift of three roses, none of 13800138000's rows
        openRecord();
        run.await(() -> run.shown().contains("-3朵玫瑰花"));
        // The second user's record holds exactly one row.
        assertEquals(1, ((RecyclerView) run.current().findViewById(R.id.recyle_view)).getAdapter().getItemCount());
    }

    /** The 领花 badge counts the gifts to the signed-in user: 王芳's seeded one, and then two more of hers. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void giftsToAUserRaiseItsBadge() throws Exception {
        // The second user gives items 1 and 4 to the first user, waiting each time for the
        // looked-up name before submitting.
        run.signInAs("13900139000");
        openGarden("12元");
        for (int gift : new int[]{R.id.item_1_give, R.id.item_4_give}) {
            run.tap(gift);
            GardenGiveActivity give = run.awaitScreen(GardenGiveActivity.class);
            ((TextView) give.findViewById(R.id.mobile)).setText("13800138000");
            run.await(() -> "李明".contentEquals(((TextView) give.findViewById(R.id.name)).getText()));
            run.tap(R.id.submit);
            run.awaitScreen(GardenGiveSuccessActivity.class);
            run.tap("直接返回");
            run.awaitScreen(GardenMainActivity.class);
        }
        run.signInAs("13800138000");
        openGarden("38元");
        // The badge reads 3, one seeded gift plus the two just sent, and is visible.
        TextView raised = run.current().findViewById(R.id.number_get);
        run.await(() -> "3".contentEquals(raised.getText()));
        assertEquals("3", raised.getText().toString());
        assertEquals(View.VISIBLE, raised.getVisibility());
    }

    /**
     * Opens the garden the way setup does; the balance to wait for tells the users' gardens apart,
     * 38元 for the first and 12元 for the second.
     */
    private void openGarden(String balance) throws Exception {
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("花朵"));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        run.await(() -> run.shown().contains(balance));
    }

    /** The link in the text under the balance. */
    private void openRecord() throws Exception {
        // Calls the first clickable span directly, as in theRecordListsEachChangeOfMyFlowers, then
        // settles so the record screen is current.
        Spanned link = (Spanned) ((TextView) run.current().findViewById(R.id.tv_flow_record)).getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(run.current().findViewById(R.id.tv_flow_record));
        run.settle();
        run.awaitScreen(GardenRecordActivity.class);
    }

    @Test
    public void aContactPickedFromTheAddressBookFillsTheGiveForm() throws Exception {
        // Installs DeviceContacts as the contacts provider and denies the contact permissions, so
        // opening the give screen asks for them.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        run.tap(R.id.item_2_give);
        GardenGiveActivity give = run.awaitScreen(GardenGiveActivity.class);
        run.settle();
        // The positive button of the alert shown on opening the give screen leads to the
        // permission screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        PermissionActivity system = run.awaitScreen(PermissionActivity.class);
        // The permissions the screen requested are granted, then its result is delivered with a
        // new int array, whose zeros equal PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest request = shadowOf(system).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // the library checks the grant against the address book a tenth of a second later, then answers the screen
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        run.settle();
        run.awaitScreen(GardenGiveActivity.class);
        run.tap(R.id.contacts);
        GardenGetPhoneActivity phones = run.awaitScreen(GardenGetPhoneActivity.class);
        ListView list = phones.findViewById(R.id.listview);
        // The row at position 1 must be the contact with the third seeded number, whose mobile and
        // name then fill the give form.
        list.performItemClick(null, 1, 1);
        run.settle();
        run.awaitScreen(GardenGiveActivity.class);
        assertEquals("13700137000", ((TextView) give.findViewById(R.id.mobile)).getText().toString());
        assertEquals("赵强", ((TextView) give.findViewById(R.id.name)).getText().toString());
    }

    /**
     * Joins the texts of each dialog still showing, skipping dismissed ones; the result is empty
     * when none shows.
     */
    private static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.append(texts(d.getWindow().getDecorView()));
        }
        return out.toString();
    }

    /**
     * Walks the view tree depth first; each TextView, including subclasses such as buttons, yields
     * its text plus "|" and is not descended, and other leaf views yield nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        // The instanceof test in the loop condition lets a view that is no ViewGroup skip the loop
        // without a cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
