/*
 * Drives the flower-garden screens against the local backend, which keeps each request it receives
 * in named tables, and checks both what each screen shows and what it sends. Every test runs
 * signed in as user 10001. It starts a screen with start, then calls awaitAnswers so that replies
 * are handled on the main looper before anything is asserted. Effects on the backend are read back
 * from server.table, and moves to another screen are read from the next started intent of the
 * activity's shadow.
 */
package sybero.sybero_shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import sybero.sybero_shop.entity.local.GiveFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.ui.activity.ExchangeOverActivity;
import sybero.sybero_shop.ui.activity.GardenBuyActivity;
import sybero.sybero_shop.ui.activity.GardenGetActivity;
import sybero.sybero_shop.ui.activity.GardenGiveActivity;
import sybero.sybero_shop.ui.activity.GardenGiveSuccessActivity;
import sybero.sybero_shop.ui.activity.GardenMainActivity;
import sybero.sybero_shop.ui.activity.GardenRecordActivity;
import sybero.sybero_shop.ui.activity.ShopPayChooseActivity;
import sybero.sybero_shop.ui.activity.ShopPaySuccessActivity;
import sybero.sybero_shop.weight.dialog.FlowExchangeSucDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class GardenTest extends ShopBackendTest {

    /** The garden is the signed-in user's: 10001's. */
    @Before
    public void signedIn() throws Exception {
        // JUnit runs the superclass's @Before, which starts the backend, before this one, so the
        // sign-in request already has a server to reach.
        signIn("pt10001");
    }

    @Test
    public void theGardenShowsMyFlowersAndTheUnclaimedBadge() throws Exception {
        GardenMainActivity garden = start(GardenMainActivity.class, new Intent());
        // The garden fills these views from a request, so asserting before the answers are handled
        // would see the texts as they were before the reply.
        awaitAnswers();

        // The values come from the backend's data for user 10001. number_get is the count of
        // unclaimed flowers, shown as a badge.
        assertEquals("38元", text(garden, R.id.can_pay));
        assertEquals("5朵", text(garden, R.id.item_1_number));
        assertEquals("1", text(garden, R.id.number_get));
        assertEquals(View.VISIBLE, garden.findViewById(R.id.go_shopping).getVisibility());
    }

    @Test
    public void buyingWithPointsLeavesTheRestToPay() throws Exception {
        GardenBuyActivity buy = start(GardenBuyActivity.class, new Intent().putExtra("type", 2));
        // The screen's first request settles here, before the quantity is typed and points are
        // chosen.
        awaitAnswers();
        ((TextView) buy.findViewById(R.id.pro_number)).setText("10");
        // Choosing points before submitting makes the order part-paid with points. For 10 flowers,
        // the stored order has 2500.0 in points and 5.0 left to pay in money.
        buy.findViewById(R.id.shop_order_point_choose).performClick();
        buy.findViewById(R.id.shop_order_submit).performClick();
        awaitAnswers();

        JsonObject order = server.table("shop_flower_orders").get(0).getAsJsonObject();
        assertEquals("10", order.get("buyNum").getAsString());
        assertEquals("2500.0", order.get("payPoint").getAsString());
        assertEquals("5.0", order.get("payMoney").getAsString());
        // Because money remains to be paid, the next screen is the payment chooser, flagged with
        // the isgarden extra.
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(ShopPayChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("isgarden", false));
    }

    @Test
    public void flowersPaidWhollyWithPointsNeedNoPayment() throws Exception {
        GardenBuyActivity buy = start(GardenBuyActivity.class, new Intent().putExtra("type", 2));
        awaitAnswers();
        // No quantity is typed, so the screen's default quantity is bought. When points cover all
        // of it, payMoney is 0.0 and the flow goes straight to the success screen.
        buy.findViewById(R.id.shop_order_point_choose).performClick();
        buy.findViewById(R.id.shop_order_submit).performClick();
        awaitAnswers();

        assertEquals("0.0", server.table("shop_flower_orders").get(0).getAsJsonObject().get("payMoney").getAsString());
        assertEquals(ShopPaySuccessActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFlowerSentToMeOpensItsReceivePage() throws Exception {
        GardenGetActivity get = start(GardenGetActivity.class, new Intent());
        awaitAnswers();
        ListView list = get.findViewById(R.id.listview);
        // getView builds the first row straight from the adapter, so no layout pass of the
        // ListView is needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("3朵玫瑰", ((TextView) row.findViewById(R.id.item_3)).getText().toString());
        assertEquals("王芳", ((TextView) row.findViewById(R.id.item_2)).getText().toString());

        // Tapping the row's item_5 opens a web page whose url ends with the record id 3001 from
        // the backend's data.
        row.findViewById(R.id.item_5).performClick();
        String url = shadowOf(get).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.endsWith("activityMidAutumnPop.htm?receiveFlowerRecordId=3001&a1"));
    }

    @Test
    public void givingFindsTheReceiverByMobileAndSendsTheFlowers() throws Exception {
        GiveFlowerInfo rose = new GiveFlowerInfo();
        rose.setFlowername("玫瑰");
        rose.setFlowernum("4");
        rose.setItem("2");
        rose.setFlowerId(R.drawable.ic_shop_garden_mg);
        ArrayList<GiveFlowerInfo> flowers = new ArrayList<>();
        flowers.add(rose);
        // The single rose entry offers 4 flowers, which matches the maxnumber extra of 4.
        GardenGiveActivity give = start(GardenGiveActivity.class,
                new Intent().putExtra("type", 2).putExtra("maxnumber", 4).putExtra("list", flowers));
        ((TextView) give.findViewById(R.id.mobile)).setText("13800138000");
        // Typing the mobile number sets off a lookup of the receiver. Once the answers are
        // handled, the name field holds the name the backend returns for that number.
        awaitAnswers();
        assertEquals("李明", text(give, R.id.name));

        ((TextView) give.findViewById(R.id.give_name)).setText("王芳");
        // After one tap of add, the stored record carries a flowerCount of 2.
        give.findViewById(R.id.add).performClick();
        give.findViewById(R.id.submit).performClick();
        awaitAnswers();

        JsonObject sent = server.table("shop_sent_flowers").get(0).getAsJsonObject();
        assertEquals("2", sent.get("flowerType").getAsString());
        assertEquals("2", sent.get("flowerCount").getAsString());
        assertEquals("13800138000", sent.get("receiverMobile").getAsString());
        // the garden gives them up: two of its four roses, and their value
        JsonObject garden = server.table("shop_garden_info").get(0).getAsJsonObject();
        // Of the garden's four roses, two remain, and 6 is the value stored for those two.
        assertEquals("2", garden.get("flowerCountForMeiGui").getAsString());
        assertEquals("6", garden.get("flowerPriceForMeiGui").getAsString());
        Intent success = shadowOf(give).getNextStartedActivity();
        assertEquals(GardenGiveSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the id of the record just stored, as its shareId extra.
        assertEquals(sent.get("sendFlowerRecordId").getAsString(), success.getStringExtra("shareId"));
    }

    @Test
    public void theRecordListsEachChangeOfMyFlowers() throws Exception {
        GardenRecordActivity record = start(GardenRecordActivity.class, new Intent());
        awaitAnswers();
        RecyclerView list = record.findViewById(R.id.recyle_view);
        // A RecyclerView creates its child rows only during layout, so it is measured and laid out
        // by hand before getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // The backend holds two records for this user: a gain of 5 of one flower and a loss of 1
        // of another. Each is shown with its sign and unit.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("+5朵月季花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("-1朵玫瑰花", ((TextView) list.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void exchangingFlowersAsksThenDeductsThemForBalance() throws Exception {
        // The held counts are passed in the intent, so this screen shows its total without waiting
        // for a request.
        MineFlowerInfo mine = new MineFlowerInfo();
        mine.setFlowerCountForYueJi("5");
        mine.setFlowerCountForMeiGui("4");
        Intent intent = new Intent();
        intent.putExtra("mMineFlowerInfo", mine);
        ExchangeOverActivity exchange = start(ExchangeOverActivity.class, intent);
        // 17 is the total the screen computes from the two counts passed in.
        assertEquals("17", text(exchange, R.id.tv_total_price));

        exchange.findViewById(R.id.ensure).performClick();
        // The screen's ensure button only opens a confirmation dialog. The exchange is sent by the
        // dialog's own ensure button.
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
        awaitAnswers();

        JsonObject deducted = server.table("shop_flower_exchanges").get(0).getAsJsonObject();
        assertEquals("5", deducted.get("deductAmountForYueJi").getAsString());
        assertEquals("4", deducted.get("deductAmountForMeiGui").getAsString());
        // The latest dialog is now the success dialog, shown after the deduction was stored.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FlowExchangeSucDialog);
    }

    @Test
    public void exchangingNoneOfTheHeldFlowersIsRefused() throws Exception {
        MineFlowerInfo mine = new MineFlowerInfo();
        mine.setFlowerCountForYueJi("5");
        ExchangeOverActivity exchange = start(ExchangeOverActivity.class, new Intent().putExtra("mMineFlowerInfo", mine));
        ((TextView) exchange.findViewById(R.id.layout_yueji).findViewById(R.id.count)).setText("0");

        // With the only count given set to 0, the amount to exchange is zero, so the click shows a
        // toast and opens no dialog.
        exchange.findViewById(R.id.ensure).performClick();

        assertEquals("兑换额度不能为0，请确认~", ShadowToast.getTextOfLatestToast());
        // Robolectric resets the latest dialog between tests, so a null here means this click
        // opened none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Reads the text of the TextView with that id. A view of another type makes the cast throw.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
