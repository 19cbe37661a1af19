/*
 * Covers the assets quote flow against the backend from AssetsBackendTest: declaring a quote,
 * reopening the form after recreation, a quote's detail, accepting a counterparty, and pushed
 * counter-offers. Tests either fill views and click through the screens, or pass a quote bean
 * built from the server's "assets_quote" table. They then read the stored rows in "assets_quote"
 * and "assets_order_actions". Each next screen is started by hand from the Intent that Robolectric
 * recorded.
 */
package com.tordara;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.ui.activity.AssetsBusinessDealActivity;
import com.tordara.ui.activity.AssetsBusinessDealDetailActivity;
import com.tordara.ui.activity.AssetsBusinessOrderDetailActivity;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsPushListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class AssetsDealTest extends AssetsBackendTest {

    /**
     * Converts row 0 of the quote table with Gson into the Serializable bean that the deal screens
     * expect under "data".
     */
    private AssetsNewTradeBusinessBean myQuote() {
        return new Gson().fromJson(server.table("assets_quote").get(0), AssetsNewTradeBusinessBean.class);
    }

    @Test
    public void aDeclaredQuoteIsStoredAndOpensItsCounterOffers() throws Exception {
        // declare_type 4 selects the form that has the product_type_four field filled in below.
        AssetsDeclareMainActivity declare = start(AssetsDeclareMainActivity.class, new Intent().putExtra("declare_type", 4));
        awaitAnswers();
        ((TextView) declare.findViewById(R.id.institutions_name)).setText("东方信托");
        ((TextView) declare.findViewById(R.id.product_type_four)).setText("供应链应收款");
        ((TextView) declare.findViewById(R.id.yield)).setText("5.5");
        ((TextView) declare.findViewById(R.id.people)).setText("李明");
        ((TextView) declare.findViewById(R.id.mobile_phone)).setText("13800000002");
        // One click submits the form. The awaitAnswers that follows lets the save and the
        // navigation after it finish.
        declare.findViewById(R.id.submit).performClick();
        awaitAnswers();

        // The newest quote is the last row, so size() - 1 reads the one just declared. The
        // category is stored as "其他资产", while the typed text goes to productTypeDetail.
        JsonObject quote = server.table("assets_quote").get(server.table("assets_quote").size() - 1).getAsJsonObject();
        assertEquals("其他资产", quote.get("productType").getAsString());
        assertEquals("供应链应收款", quote.get("productTypeDetail").getAsString());
        assertEquals("1", quote.get("direction").getAsString());
        assertEquals("1", quote.get("status").getAsString());
        // The push list must be opened with the new quote's id.
        Intent push = shadowOf(declare).getNextStartedActivity();
        assertEquals(AssetsPushListActivity.class.getName(), push.getComponent().getClassName());
        assertEquals(quote.get("id").getAsString(), push.getStringExtra("id"));
        // the other side's 其他资产 quote is pushed to it
        AssetsPushListActivity list = start(AssetsPushListActivity.class, push);
        awaitAnswers();
        String shown = shown(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|忽略|接受|"));
    }

    @Test
    public void theIncomeFormComesBackWhenTheScreenIsRecreated() throws Exception {
        // An ActivityController is kept here instead of calling start, because recreate needs the
        // controller.
        ActivityController<AssetsDeclareMainActivity> declare = Robolectric.buildActivity(AssetsDeclareMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsDeclareMainActivity.class).putExtra("declare_type", 1)).setup();
        awaitAnswers();
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(declare.get().findViewById(R.id.product_name).isShown());
        // a rotation: the screen and its form are made anew from the saved state
        declare.recreate();
        awaitAnswers();
        // get() returns the new instance that recreate made.
        assertTrue(declare.get().findViewById(R.id.product_name).isShown());
    }

    @Test
    public void myOrderDetailShowsItsTranchesAndLeadsToItsDeals() throws Exception {
        // Here "data" is a quote id string and "editor" is the string "true", unlike the bean that
        // the deal screen takes.
        AssetsBusinessOrderDetailActivity detail = start(AssetsBusinessOrderDetailActivity.class, new Intent().putExtra("data", "AQ1001").putExtra("editor", "true"));
        awaitAnswers();
        String shown = shown(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("信合2026年第一期资产支持证券|"));
        assertTrue(shown, shown.contains("优先A级|AAA|3亿/60.0%|3.8-4.2|365|"));

        // action_one must start the deal screen and pass the quote bean with id AQ1001.
        detail.findViewById(R.id.action_one).performClick();
        Intent deals = shadowOf(detail).getNextStartedActivity();
        assertEquals(AssetsBusinessDealActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals("AQ1001", ((AssetsNewTradeBusinessBean) deals.getSerializableExtra("data")).getId());
    }

    @Test
    public void acceptingACounterpartyRecordsTheDeal() throws Exception {
        AssetsBusinessDealActivity deal = start(AssetsBusinessDealActivity.class, new Intent().putExtra("data", myQuote()));
        awaitAnswers();
        String shown = shown(deal.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|江南农商银行|"));
        // Taps only inside top_recycler, so another "详情" elsewhere on the screen cannot match.
        assertTrue(tap(deal.findViewById(R.id.top_recycler), "详情"));

        AssetsBusinessDealDetailActivity counterparty = start(AssetsBusinessDealDetailActivity.class, shadowOf(deal).getNextStartedActivity());
        awaitAnswers();
        counterparty.findViewById(R.id.bottom_jieshou).performClick();
        awaitAnswers();

        // Accepting from the counterparty detail records one action: doId is this quote,
        // opponentId is the counterparty's quote, and doFlag is "1".
        JsonObject action = server.table("assets_order_actions").get(0).getAsJsonObject();
        assertEquals("AQ1001", action.get("doId").getAsString());
        assertEquals("AQ2001", action.get("opponentId").getAsString());
        assertEquals("1", action.get("doFlag").getAsString());
    }

    @Test
    public void aChosenTrancheScrolledOutOfSightIsStillCheckedBeforeTheConfirmation() throws Exception {
        // Caches the menu JSON with the right flag as it stands, before the screen reads it.
        SPUtils.saveStringToCache("menu", "{\"assetworkflowarrangeright\":true}");
        // deepCopy leaves the server's own row untouched while the tranches are added.
        JsonObject row = server.table("assets_quote").get(0).getAsJsonObject().deepCopy();
        JsonArray tranches = row.getAsJsonArray("sDetail");
        // Tranche 1 is cloned for i = 2 to 60, which gives 60 tranches with ids S2 to S60. The
        // list is then longer than the dialog, so row 0 can be recycled.
        for (int i = 2; i <= 60; i++) {
            JsonObject tranche = tranches.get(0).getAsJsonObject().deepCopy();
            tranche.addProperty("s_id", "S" + i);
            tranche.addProperty("subFile", "次级" + i);
            tranches.add(tranche);
        }
        AssetsBusinessDealActivity deal = start(AssetsBusinessDealActivity.class,
                new Intent().putExtra("data", new Gson().fromJson(row, AssetsNewTradeBusinessBean.class)));
        awaitAnswers();
        // shown measures and lays out the window, so the RecyclerView binds rows before they are
        // tapped or looked up.
        shown(deal.getWindow().getDecorView());
        assertTrue(tap(deal.findViewById(R.id.top_recycler), "接受"));
        awaitAnswers();
        shown(deal.getWindow().getDecorView());
        assertTrue(tap(deal.findViewById(R.id.top_recycler), "确认"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recycler);
        shown(dialog.getWindow().getDecorView());
        // the first tranche chosen, its amount cleared, then the list scrolled to its end
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.left_img).performClick();
        shown(dialog.getWindow().getDecorView());
        ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.money)).setText("");
        // 59 is the last index of the 60 rows.
        rows.scrollToPosition(59);
        shown(dialog.getWindow().getDecorView());
        // A null holder proves row 0 is off screen. The check on confirm can only see it through
        // the adapter's data.
        assertNull(rows.findViewHolderForAdapterPosition(0));
        dialog.findViewById(R.id.right_btn).performClick();
        // The main looper is idled so that work posted by the click runs before the dialog is
        // read.
        ShadowLooper.idleMainLooper();
        String shown = shown(dialog.getWindow().getDecorView());
        // The final confirmation text must not appear, because the cleared tranche should stop the
        // step.
        assertFalse(shown, shown.contains("请您确认最终的交易信息"));
    }

    @Test
    public void aPushedCounterOfferCanBeAccepted() throws Exception {
        // The extras give the quote id, type, direction and contact that the push list shows and
        // queries with.
        AssetsPushListActivity push = start(AssetsPushListActivity.class, new Intent().putExtra("id", "AQ1001")
                .putExtra("type", "结构化产品").putExtra("direction", "1").putExtra("people", "李明"));
        awaitAnswers();
        String shown = shown(push.getWindow().getDecorView());
        assertTrue(shown, shown.contains("推送通知:结构化产品|"));
        assertTrue(shown, shown.contains("|上交所|--|忽略|接受|"));

        // Accepting from the push list records doFlag "2" against the pushed quote AQ1002, while
        // accepting from the deal detail records "1".
        assertTrue(tap(push.findViewById(R.id.recycler), "接受"));
        awaitAnswers();
        JsonObject action = server.table("assets_order_actions").get(0).getAsJsonObject();
        assertEquals("AQ1002", action.get("opponentId").getAsString());
        assertEquals("2", action.get("doFlag").getAsString());
    }
}
