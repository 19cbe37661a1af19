package com.tordara.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.R;
import com.tordara.ui.activity.AssetsBusinessDealActivity;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsDeclareSuccessActivity;
import com.tordara.ui.activity.AssetsHallOrderDetailActivity;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;
import com.tordara.ui.activity.AssetsSearchJGAndWriteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 资产's 我的业务 from the start: the 产品类型 picked lists its quotes, a 修改 shows its new values, a deal refused
 * and an offer ignored leave their lists, a 撤单 leaves 推荐, a quote's 成交 is left by its back, and 机构's search lists
 * the names that match what is typed; a deal accepted trades until it is given up, and two subscriptions are deals of
 * their quote; two subscriptions of the certificate, confirmed by both sides, are traded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AssetsUserBusinessFromStartTest {

    private AppRun run;

    @Before
    public void myBusiness() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> run.shown().contains("资产"));
        run.tap("资产");
        awaitShown("原始权益人:银行金融机构");
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        awaitShown("撤单");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void awaitShown(String text) throws Exception {
        run.await(() -> run.shown().contains(text));
        assertTrue(run.shown(), run.shown().contains(text));
    }

    private void withdraw() throws Exception {
        run.tap("撤单");
        giveReason();
    }

    /** The reason dialog's 额度已满, sent. */
    private void giveReason() throws Exception {
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edittext)).setText("额度已满");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        run.settle();
    }

    private String status(String id) {
        JsonArray quotes = run.server.table("assets_quote");
        for (int i = 0; i < quotes.size(); i++) {
            if (id.equals(quotes.get(i).getAsJsonObject().get("id").getAsString())) {
                return quotes.get(i).getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void thePickedTypeListsItsQuotesAndOneIsWithdrawn() throws Exception {
        assertTrue(run.shown(), run.shown().contains("ABS"));
        pick(R.id.type_select, 1);
        awaitShown("安信证券");
        assertFalse(run.shown(), run.shown().contains("ABS"));

        withdraw();
        run.await(() -> "4".equals(status("AQ1003")));
        assertEquals("1", status("AQ1001"));
        // the answer's 确定 (its own dialog's, not the reason's) lists the withdrawn quotes, dated when it was withdrawn
        run.await(() -> ShadowDialog.getLatestDialog().isShowing() && textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已成功撤销该笔订单") != null);
        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        run.settle();
        awaitShown("放弃时间");
        awaitShown(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    }

    private void modify(String limitDay, String yield) throws Exception {
        run.tap("修改");
        View row = ((ViewGroup) shownForm(run.awaitScreen(AssetsDeclareMainActivity.class)).findViewById(R.id.document_line)).getChildAt(0);
        ((TextView) row.findViewById(R.id.limit_day)).setText(limitDay);
        ((TextView) row.findViewById(R.id.yield)).setText(yield);
        run.tap(R.id.submit);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        // the row's term and yield show once it is opened, after the list is loaded anew
        awaitLoaded();
        awaitShown("安信证券");
        run.tap("安信证券");
        awaitShown(limitDay + "M\n" + yield + "\n");
    }

    /** Awaits 报价统计's shown figures: the last quote's amount, the amount applied and the quotes of the twelve months. */
    private void awaitFigures(String last, String applied, String ofTheYear) throws Exception {
        run.await(() -> AppBackend.waiting() == 0 && last.equals(figure(R.id.top_1)) && applied.equals(figure(R.id.top_bottom_1)) && ofTheYear.equals(figure(R.id.bottom_7)));
        assertEquals(last + " " + applied + " " + ofTheYear, figure(R.id.top_1) + " " + figure(R.id.top_bottom_1) + " " + figure(R.id.bottom_7));
    }

    private String figure(int id) {
        return ((TextView) run.current().findViewById(id)).getText().toString();
    }

    @Test
    public void theQuoteReportCountsTheKindsQuotesListed() throws Exception {
        // 报价统计 of 结构化产品 卖出: the structured quote of 5亿, declared within the twelve months
        run.tap(R.id.title_rb2);
        awaitFigures("5", "5", "1");
        assertEquals("0", figure(R.id.bottom_1));
        // 收益凭证's own quote, then 其他资产 卖出, which has none
        pick(R.id.type_select, 1);
        awaitFigures("2000", "2000", "1");
        pick(R.id.type_select, 4);
        awaitFigures("0", "0", "0");
        // the structured quote withdrawn in 业务动态 leaves 结构化产品's figures
        run.tap(R.id.title_rb1);
        pick(R.id.type_select, 0);
        withdraw();
        run.await(() -> "4".equals(status("AQ1001")));
        run.await(() -> ShadowDialog.getLatestDialog().isShowing() && textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        run.settle();
        awaitLoaded();
        run.tap(R.id.title_rb2);
        awaitFigures("0", "0", "0");
    }

    @Test
    public void aModifiedCertificateShowsItsNewTermAndYield() throws Exception {
        // with the structured quote withdrawn, 推荐's first offer to sell is the certificate
        withdraw();
        run.await(() -> "4".equals(status("AQ1001")));
        pick(R.id.type_select, 1);
        awaitShown("安信证券");
        modify("9", "3.60");
        modify("12", "3.80");
        assertFalse(run.shown(), run.shown().contains("6M\n"));
        // 推荐 of offers to sell, loaded again on the home tab's 资产 page
        run.tap(R.id.rb1);
        run.awaitScreen(MainMenuActivity.class);
        run.tap("买入");
        // the offers to buy first, so that their answer can't come after those to sell
        awaitShown("原始权益人要求:非银金融机构");
        run.tap("卖出");
        awaitShown("发行机构:安信证券");
        awaitShown("\n12M\n");
        assertTrue(run.shown(), run.shown().contains("\n3.80\n"));
    }

    private void openDeals() throws Exception {
        run.tap("成交");
        run.awaitScreen(AssetsBusinessDealActivity.class);
        awaitShown("上交所");
    }

    @Test
    public void aRefusedDealIsNoLongerPending() throws Exception {
        openDeals();
        // 不接受 the subscription (the first row's button, under its word), with its reason
        awaitShown("不接受");
        run.tap("不接受");
        giveReason();
        awaitShown("放弃\n");
        assertEquals("4", status("AQ2001"));
        assertTrue(run.shown(), run.shown().contains("额度已满"));
    }

    @Test
    public void anAcceptedDealTradesUntilItIsGivenUp() throws Exception {
        openDeals();
        // the deal's 接受 (not the pushed offer's), once its list is loaded
        run.await(() -> run.current().findViewById(R.id.top_recycler).findViewById(R.id.bottom_jieshou) != null);
        run.current().findViewById(R.id.top_recycler).findViewById(R.id.bottom_jieshou).performClick();
        run.settle();
        run.await(() -> "2".equals(status("AQ2001")));
        awaitShown("交易中");
        assertEquals("2", status("AQ2001"));
        assertEquals("2", status("AQ1001"));
        run.tap(R.id.bottom_fangqi);
        giveReason();
        run.await(() -> "4".equals(status("AQ2001")));
        assertEquals("4", status("AQ2001"));
        assertEquals("1", status("AQ1001"));
    }

    @Test
    public void twoSubscriptionsAreDealsOfTheirQuote() throws Exception {
        // 交易大厅's first offer (the structured quote to sell), 申购 twice
        run.tap(R.id.rb3);
        // the offers to sell (the first page, its ABS quote) are listed
        awaitShown("ABS");
        run.tap("详情");
        run.awaitScreen(AssetsHallOrderDetailActivity.class);
        awaitShown("优先A级");
        for (String scale : new String[]{"2", "1"}) {
            run.tap(R.id.buy);
            AssetsDeclareMainActivity apply = run.awaitScreen(AssetsDeclareMainActivity.class);
            ((TextView) shownForm(apply).findViewById(R.id.scale)).setText(scale);
            run.tap(R.id.submit);
            run.awaitScreen(AssetsDeclareSuccessActivity.class);
            run.tap("我知道了");
            run.awaitScreen(AssetsHallOrderDetailActivity.class);
        }
        run.tap(R.id.iv_back);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        // the side of the quote: 卖出
        run.tap(R.id.select_one);
        ListView sides = shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        sides.performItemClick(null, 1, 1);
        run.settle();
        awaitShown("5亿");
        openDeals();
        // the seeded deal and the two subscriptions
        awaitShown("3笔");
    }

    @Test
    public void anIgnoredOfferLeavesItsList() throws Exception {
        openDeals();
        // 忽略 the offer pushed to the quote
        run.current().findViewById(R.id.push_recycler).findViewById(R.id.bottom_hulue).performClick();
        run.settle();
        run.await(() -> !run.shown().contains("上交所"));
        assertFalse(run.shown(), run.shown().contains("上交所"));
    }

    @Test
    public void aWithdrawnQuoteIsNoLongerRecommended() throws Exception {
        withdraw();
        run.await(() -> "4".equals(status("AQ1001")));
        // back on the home tab's 资产 page, its 推荐 of offers to sell loaded again (买入, then 卖出)
        run.tap(R.id.rb1);
        run.awaitScreen(MainMenuActivity.class);
        run.tap("买入");
        awaitShown("原始权益人要求:非银金融机构");
        // nor is the subscription of it (AQ2001) an offer to buy
        assertFalse(run.shown(), run.shown().contains("原始权益人要求:银行金融机构"));
        run.tap("卖出");
        awaitShown("发行机构:安信证券");
        assertFalse(run.shown(), run.shown().contains("原始权益人:银行金融机构"));
    }

    @Test
    public void aQuotesDealsAreLeftByTheTitlesBack() throws Exception {
        run.tap("成交");
        run.awaitScreen(AssetsBusinessDealActivity.class);
        run.tap(R.id.iv_back);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
    }

    @Test
    public void recommendedShowsItsSecondCard() throws Exception {
        // 推荐 of offers to sell on the home tab's 资产 page: the structured quote, then the certificate
        run.tap(R.id.rb1);
        run.awaitScreen(MainMenuActivity.class);
        awaitShown("原始权益人:银行金融机构");
        awaitShown("发行机构:安信证券");
    }

    @Test
    public void aNewCertificateShowsItsScaleTermAndYield() throws Exception {
        run.tap(R.id.rb4);
        run.tap(R.id.declare_click);
        AssetsDeclareMainActivity declare = run.awaitScreen(AssetsDeclareMainActivity.class);
        run.await(() -> ((TextView) declare.findViewById(R.id.institutions_name)).length() > 0);
        run.tap(R.id.product_type);
        // the kinds' picker: 收益凭证
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        kinds.getAdapter().getView(1, null, kinds).findViewById(R.id.show_line).performClick();
        run.settle();
        // the certificate's form, shown over the other kinds' hidden ones
        View form = shownForm(declare);
        ((TextView) form.findViewById(R.id.institutions)).setText("中信证券");
        ((TextView) form.findViewById(R.id.agency_rating)).setText("AAA");
        View row = ((ViewGroup) form.findViewById(R.id.document_line)).getChildAt(0);
        ((TextView) row.findViewById(R.id.scale)).setText("3");
        ((TextView) row.findViewById(R.id.limit_day)).setText("9");
        ((TextView) row.findViewById(R.id.yield)).setText("4.10");
        run.tap(R.id.submit);
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了").performClick();
        run.settle();
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        pick(R.id.type_select, 1);
        awaitShown("中信证券");
        awaitShown("\n3亿\n");
        // dated when it was declared
        awaitShown(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        // the row's term and yield show once it is opened
        run.tap("中信证券");
        awaitShown("9M\n4.10\n");
    }

    @Test
    public void theOrganisationSearchListsTheNamesTyped() throws Exception {
        run.tap(R.id.rb4);
        run.tap(R.id.declare_click);
        AssetsDeclareMainActivity declare = run.awaitScreen(AssetsDeclareMainActivity.class);
        run.tap("卖出");
        shownForm(declare);
        run.tap(R.id.duties);
        AssetsSearchJGAndWriteActivity search = run.awaitScreen(AssetsSearchJGAndWriteActivity.class);
        ((TextView) search.findViewById(R.id.discount_search)).setText("银行");
        awaitShown("招商银行");
        assertTrue(run.shown(), run.shown().contains("江南农商银行") && !run.shown().contains("东方信托"));
        ((TextView) search.findViewById(R.id.discount_search)).setText("信托");
        run.await(() -> !run.shown().contains("招商银行"));
        assertTrue(run.shown(), run.shown().contains("东方信托") && !run.shown().contains("江南农商银行"));
    }

    /** The form of the kind picked, shown over the other kinds' hidden ones. */
    private View shownForm(AssetsDeclareMainActivity declare) throws Exception {
        View[] form = new View[1];
        run.await(() -> {
            for (androidx.fragment.app.Fragment f : declare.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) form[0] = f.getView();
            }
            return form[0] != null;
        });
        return form[0];
    }

    private static View textIn(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = textIn(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** 我的业务's certificates of that side (0 买入, 1 卖出) and state (0 待撮合 .. 3 放弃), from the home tab's 资产. */
    private void myCertificates(int side, int state) throws Exception {
        run.tap(com.sybero.pbd.R.id.rb1);
        run.await(() -> run.shown().contains("资产"));
        run.tap("资产");
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        pick(R.id.type_select, 1);
        pick(R.id.select_one, side);
        pick(R.id.select_two, state);
    }

    private void pick(int field, int position) throws Exception {
        run.tap(field);
        ListView list = shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        list.performItemClick(null, position, position);
        run.settle();
        awaitLoaded();
    }

    /** Waits until no shown list is being loaded and no answer is due (a list asked for twice stops its spinner at the first). */
    private void awaitLoaded() throws Exception {
        run.await(() -> AppBackend.waiting() == 0 && !loading(run.current().getWindow().getDecorView()));
    }

    private static boolean loading(View v) {
        if (v instanceof SwipeRefreshLayout && v.isShown() && ((SwipeRefreshLayout) v).isRefreshing()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (loading(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The shown row of a list that holds that text, or null. */
    private View row(String text) {
        View v = textIn(run.current().getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The 成交 of 我的业务's row that shows that scale (tapped again while its list is being loaded anew): its deals. */
    private void deals(String scale) throws Exception {
        run.await(() -> {
            View row = run.current() instanceof AssetsNewHomeMainActivity ? row(scale) : null;
            if (row != null) row.findViewById(R.id.action_one).performClick();
            return run.current() instanceof AssetsBusinessDealActivity;
        });
        run.awaitScreen(AssetsBusinessDealActivity.class);
    }

    /** The button of the deal that shows that yield, once shown. */
    private void press(String yield, int button) throws Exception {
        run.await(() -> row(yield) != null && row(yield).findViewById(button).isShown());
        assertTrue(run.shown(), row(yield) != null && row(yield).findViewById(button).isShown());
        row(yield).findViewById(button).performClick();
        run.settle();
    }

    /** A field of the subscription of that yield. */
    private String subscription(String yield, String field) {
        JsonArray quotes = run.server.table("assets_quote");
        for (int i = 0; i < quotes.size(); i++) {
            com.google.gson.JsonObject quote = quotes.get(i).getAsJsonObject();
            if (quote.has("applyId") && quote.has("yield") && yield.equals(quote.get("yield").getAsString())) return quote.get(field).getAsString();
        }
        return null;
    }

    /** The deal's 确认: the certificate's dialog, its terms as shown, then sent; the deals' page closes. */
    private void confirm(String yield) throws Exception {
        press(yield, R.id.bottom_queren);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.right_btn).performClick();
        run.settle();
        dialog.findViewById(R.id.right_btn).performClick();
        run.settle();
        run.awaitScreen(AssetsNewHomeMainActivity.class);
    }

    @Test
    public void twoSubscriptionsOfTheCertificateAreConfirmedByBothSidesAndTraded() throws Exception {
        // 交易大厅's certificate to sell (安信证券's), 认购 twice by its row's 买入
        String[][] subscriptions = {{"1", "3.50"}, {"2", "3.60"}};
        for (String[] subscription : subscriptions) {
            // each filter is picked once the hall's list before it has answered
            run.tap(R.id.rb3);
            run.await(() -> AppBackend.waiting() == 0);
            pick(R.id.type_select, 1);
            run.await(() -> AppBackend.waiting() == 0);
            run.tap(R.id.title_rb2);
            awaitShown("安信证券");
            run.tap(R.id.buy);
            AssetsDeclareMainActivity apply = run.awaitScreen(AssetsDeclareMainActivity.class);
            View row = ((ViewGroup) shownForm(apply).findViewById(R.id.document_line)).getChildAt(0);
            ((TextView) row.findViewById(R.id.scale)).setText(subscription[0]);
            ((TextView) row.findViewById(R.id.yield)).setText(subscription[1]);
            run.tap(R.id.submit);
            run.awaitScreen(AssetsDeclareSuccessActivity.class);
            run.tap("我知道了");
            run.awaitScreen(AssetsNewHomeMainActivity.class);
        }

        // 交易大厅's offers to buy (their side) leave them out
        run.tap(R.id.rb3);
        run.tap(R.id.title_rb1);
        awaitShown("暂无数据");
        assertFalse(run.shown(), run.shown().contains("3.50") || run.shown().contains("3.60"));
        // nor does the home's 推荐 of offers to buy list them
        run.tap(R.id.rb1);
        run.awaitScreen(MainMenuActivity.class);
        run.tap("买入");
        awaitShown("原始权益人要求:非银金融机构");
        assertFalse(run.shown(), run.shown().contains("3.50") || run.shown().contains("3.60"));

        // the quote's side (东方信托) accepts both in the quote's 成交; each deal is confirmed there, then in the
        // subscription's own 成交, which shows it with the quote's contact, and is listed 已交易 with its scale and yield
        run.signInAs("13500135000");
        myCertificates(1, 0);
        deals("2000亿");
        for (String[] subscription : subscriptions) {
            press(subscription[1], R.id.bottom_jieshou);
            run.await(() -> "2".equals(subscription(subscription[1], "status")));
            assertEquals("2", subscription(subscription[1], "applyStatus"));
        }
        assertEquals("2", status("AQ1003"));
        for (String[] subscription : subscriptions) {
            if (subscription != subscriptions[0]) {
                run.signInAs("13500135000");
                myCertificates(1, 1);
                deals("2000亿");
            }
            confirm(subscription[1]);
            run.signInAs("13800138000");
            myCertificates(0, 1);
            deals(subscription[0] + "亿");
            awaitShown("陈静");
            confirm(subscription[1]);
            assertEquals("3", subscription(subscription[1], "status"));
            awaitShown("已交易");
            awaitShown(subscription[0] + "亿");
            assertTrue(run.shown(), run.shown().contains("陈静\n" + subscription[1] + "\n" + subscription[0] + "亿"));
        }
        assertEquals("3", status("AQ1003"));
        // the quote's own row, 已交易: its deals' scales summed, their yields, and the subscriber
        run.signInAs("13500135000");
        myCertificates(1, 2);
        awaitShown("3亿");
        assertTrue(run.shown(), run.shown().contains("李明\n3.50/3.60\n3亿"));
    }
}
