/*
 * Checks the shop's goods screens against the local backend: listing, searching, the detail page
 * with its cart and flash-sale styles, the shop home and checkout from the cart. Screens are
 * started directly from intents, replies are handled with awaitAnswers, and results are read from
 * adapters, shown texts or the backend's tables. Tests that need a signed-in user set the request
 * manager's login flag, and the @After clears it again.
 */
package sybero.sybero_shop;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.ui.shop.ShopMainMenuActivity;
import sybero.sybero_shop.ui.shop.ShopOrderByCarActivity;
import sybero.sybero_shop.ui.shop.ShopSearchActivity;
import sybero.sybero_shop.weight.adapter.ShopGoodsGridAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShopGoodsTest extends ShopBackendTest {

    /**
     * Joins the goods names held by the list's adapter, each followed by '|'. It stops at the
     * first null item, so rows that carry no good end the string.
     */
    private static String names(ShopGoodListActivity list) {
        ShopGoodsGridAdapter goods = (ShopGoodsGridAdapter) ((RecyclerView) list.findViewById(R.id.shop_good_list_recycler)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < goods.getItemCount() && goods.getItem(i) != null; i++) out.append(goods.getItem(i).getGoodsName()).append('|');
        return out.toString();
    }

    @Test
    public void theVoucherListShowsOnlyGoodsTheVoucherBuys() throws Exception {
        ShopGoodListActivity list = start(ShopGoodListActivity.class,
                new Intent().putExtra("typeName", "可用券商品").putExtra("canUseVoucherGoods", true));
        awaitAnswers();
        assertEquals("百花蜂蜜|蜂王浆|", names(list));
    }

    @Test
    public void aSuggestedWordListsTheGoodsNamedSo() throws Exception {
        ShopSearchActivity search = start(ShopSearchActivity.class, new Intent());
        ((TextView) search.findViewById(R.id.search_text)).setText("蜂");
        awaitAnswers();
        ListView words = search.findViewById(R.id.search_listview);
        assertEquals(2, words.getAdapter().getCount());
        // Position 1 picks the second word. The list screen that this tap starts is then built
        // from the captured intent.
        words.performItemClick(null, 1, 1);

        ShopGoodListActivity list = start(ShopGoodListActivity.class, shadowOf(search).getNextStartedActivity());
        awaitAnswers();
        assertEquals("蜂王浆|", names(list));
    }

    @Test
    public void aGoodAddedToTheCartIsSentWithItsQuantity() throws Exception {
        // Marks the request manager as logged in for the cart add. logOut clears this after each
        // test.
        PrRequestManager.setLogin(true);
        ShopGoodsDetialsActivity detail = start(ShopGoodsDetialsActivity.class, new Intent().putExtra("goodsId", "G1"));
        awaitAnswers();
        String shown = shownText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("百花蜂蜜|农家自产|"));
        assertTrue(shown, shown.contains("产地 江苏|"));

        detail.findViewById(R.id.add_car).performClick();
        // Tapping add_car opens a style chooser in a popup window. Its submit sends the add with a
        // quantity of 1.
        PopupWindow styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        styles.getContentView().findViewById(R.id.submit).performClick();
        awaitAnswers();
        JsonObject added = server.table("shop_cart_adds").get(0).getAsJsonObject();
        assertEquals("G1", added.get("goodsId").getAsString());
        assertEquals("1", added.get("buyNumber").getAsString());
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
    }

    /** Picking another style of a flash-sale good loads that style's detail; its countdown goes on by one second a second. */
    @Test
    public void aFlashSaleCountsDownOnceAfterAStyleSwitch() throws Exception {
        // Two details of one flash-sale good, 101 and 102, are linked through jdGoodStyle so that
        // each sale value maps to one sku. Both start with 3600 seconds remaining.
        for (String sku : new String[]{"101", "102"}) {
            server.table("shop_goods_detail").add(JsonParser.parseString("{\"goodsId\": \"" + sku + "\", \"userCollectionStatus\": 0, "
                    + "\"goodsInfo\": {\"id\": \"" + sku + "\", \"goodsName\": \"秒杀蜂蜜\", \"goodsType\": 2, \"isPromotion\": \"0\", \"promotionType\": \"3\", "
                    + "\"remainSecond\": \"3600\", \"minPromotionMoney\": \"49.00\", \"minMoneyValue\": \"59.00\", \"flashSaleQuantity\": \"9999\", "
                    + "\"limitQuantity\": 10, \"stockQuantity\": \"100\", \"goodsDesc\": {\"body\": \"<p>秒杀蜂蜜</p>\", \"imgs\": []}}, "
                    + "\"goodsParameterList\": [], \"goodsStyleList\": [], \"goodsImageList\": [], "
                    + "\"jdGoodStyle\": [{\"saleName\": \"规格\", \"skuIds\": [101, 102], \"saleAttrList\": [{\"saleValue\": \"500g\", \"skuIds\": [101]}, {\"saleValue\": \"1kg\", \"skuIds\": [102]}]}]}"));
        }
        ShopGoodsDetialsActivity detail = start(ShopGoodsDetialsActivity.class, new Intent().putExtra("goodsId", "101"));
        awaitAnswers();
        detail.findViewById(R.id.choose_type).performClick();
        View styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is laid out by hand so that its style buttons exist. Id 1 is an id
        // the popup gives a style button, and clicking it loads the other style's detail.
        styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1536, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 1080, 1536);
        styles.findViewById(1).performClick();
        awaitAnswers();

        // The expected 00:59:49 is 3589 seconds, 11 below the starting 3600, which fits the ten
        // seconds idled here plus the ticks already run. A second countdown left running from
        // before the switch would show less time.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("距结束 00:59:49", ((TextView) detail.findViewById(R.id.time_remaining_rush)).getText().toString());
    }

    @Test
    public void theShopHomeShowsTheCatalogsAndTheNewGoods() throws Exception {
        ShopMainMenuActivity shop = start(ShopMainMenuActivity.class, new Intent());
        awaitAnswers();
        // laidOut first measures the screen to a phone-sized window, so the rows of the catalog
        // and new-goods lists exist before their texts are read.
        String shown = laidOut(shop);
        assertTrue(shown, shown.contains("首页|蜂产品|茶叶|"));
        assertTrue(shown, shown.contains("新品推荐|更多|百花蜂蜜|¥69.00|蜂王浆|¥128.00|新茶礼盒|¥199.00|"));
    }

    @Test
    public void theChosenCartLinesGoToCheckout() throws Exception {
        PrRequestManager.setLogin(true);
        // The isCarShop extra opens the shop home on its cart, whose two lines come from the
        // backend.
        ShopMainMenuActivity shop = start(ShopMainMenuActivity.class, new Intent().putExtra("isCarShop", true));
        awaitAnswers();
        String shown = laidOut(shop);
        assertTrue(shown, shown.contains("百花蜂蜜|"));
        assertTrue(shown, shown.contains("蜂王浆|"));

        // Choosing all lines and then submitting passes their cart ids to checkout, joined by
        // commas.
        shop.findViewById(R.id.shop_choose_all).performClick();
        shop.findViewById(R.id.submit).performClick();
        Intent checkout = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopOrderByCarActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("SC1,SC2", checkout.getStringExtra("SCGoodsIds"));
    }

    @After
    public void logOut() {
        // The login flag is set through a static call, so it is cleared here to keep it from
        // carrying into the next test.
        PrRequestManager.setLogin(false);
    }
}
