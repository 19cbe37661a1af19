/*
 * Drives the shop's bank-card screens under Robolectric against a backend whose stored requests
 * the test reads back. The payment test goes from the card list to the pay screen, asks for a code
 * and submits. It then checks the stored code request, that no further screen starts and that a
 * dialog reports the order unpaid. The add-card test fills the form and checks the info screen it
 * leads to. Both start their first screen with the order from order() as the "orderNumber" extra.
 */
package sybero.sybero_shop;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.ui.activity.ShopCardAddActivity;
import sybero.sybero_shop.ui.activity.ShopCardInfoActivity;
import sybero.sybero_shop.ui.activity.ShopCardListActivity;
import sybero.sybero_shop.ui.activity.ShopPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sybero.sybero_shop.GardenTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShopPayTest extends ShopBackendTest {

    private static OrderNumberBean order() {
        OrderNumberBean order = new OrderNumberBean();
        order.setOrderNo("GH1001");
        order.setPaidMoney("5.0");
        return order;
    }

    @Test
    public void aCardPaymentTheServerRefusesLeavesTheOrderUnpaid() throws Exception {
        // the cards listed are the signed-in user's
        signIn("pt10001");
        // The list's rows are read only after awaitAnswers, because the row at position 0 is the
        // one asserted and then clicked.
        ShopCardListActivity cards = start(ShopCardListActivity.class, new Intent().putExtra("orderNumber", order()).putExtra("isgarden", true));
        awaitAnswers();
        ListView list = cards.findViewById(R.id.shop_card_mylistview);
        assertEquals("工商银行 储蓄卡 (2233)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.card_info)).getText().toString());
        list.performItemClick(null, 0, 0);

        // The intent that the item click started is passed to start, so the pay screen gets the
        // extras the list put on it.
        ShopPayActivity pay = start(ShopPayActivity.class, shadowOf(cards).getNextStartedActivity());
        // The phone number shows only its first three and last four digits.
        assertEquals("138****8000", text(pay, R.id.shop_pay_phone));
        pay.findViewById(R.id.shop_pay_valid_get).performClick();
        awaitAnswers();
        // The first stored code request, made when the code button was pressed, carries the chosen
        // card and the order's amount.
        JsonObject codeRequest = server.table("shop_pay_tokens").get(0).getAsJsonObject();
        assertEquals("6222020200112233", codeRequest.get("cardNo").getAsString());
        assertEquals("5.0", codeRequest.get("totalMoney").getAsString());

        ((TextView) pay.findViewById(R.id.shop_pay_valid)).setText("123456");
        pay.findViewById(R.id.shop_pay_submit).performClick();
        awaitAnswers();
        // A null next activity means the refused payment opened no further screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The expected text fixes the dialog's title and message in that order, each followed by
        // "|".
        String shown = shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("提示|订单未支付|"));
    }

    @Test
    public void aNewCardIsLookedUpByItsNumber() throws Exception {
        ShopCardAddActivity add = start(ShopCardAddActivity.class, new Intent().putExtra("orderNumber", order()));
        ((TextView) add.findViewById(R.id.card_user_name)).setText("李明");
        ((TextView) add.findViewById(R.id.card_number)).setText("6222020200112233");
        ((TextView) add.findViewById(R.id.card_user_ID)).setText("110101199001011237");
        add.findViewById(R.id.card_add_submit).performClick();
        awaitAnswers();

        // The info screen is started with the intent the add screen started, so it gets the extras
        // set there.
        ShopCardInfoActivity info = start(ShopCardInfoActivity.class, shadowOf(add).getNextStartedActivity());
        assertEquals("工商银行  储蓄卡", text(info, R.id.card_info_type));
        // The typed card number reaches the info screen as its "cardno" extra.
        assertEquals("6222020200112233", info.getIntent().getStringExtra("cardno"));
    }
}
