/*
 * Hosts each market-data fragment alone in a bare FragmentActivity, against the test backend, and
 * checks what it shows and which paths it asks for. setUp starts the backend, registers the route
 * tables, initialises ARouter and marks the session signed in; tearDown clears the sign-in and
 * stops the server, so one test's login change does not carry over to the next. show attaches a
 * fragment and makes its host the application's current activity. texts flattens the visible texts
 * in tree order, and awaitText waits on the backend, then asserts, so a timeout reports what was
 * showing.
 */
package com.sybero.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;
import com.sybero.data.ui.fragment.DataIdeaFragment;
import com.sybero.data.ui.fragment.DataMoodFragment;
import com.sybero.data.ui.fragment.DataStatisticsFragment;
import com.sybero.data.ui.fragment.deal.DataDealFragment;
import com.sybero.data.ui.fragment.index.DataIndexFragment;
import com.sybero.data.ui.fragment.model.DataModelScopeFragment;
import com.sybero.data.ui.fragment.quoteprice.DataQuotePriceFragment;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market-data tabs, each hosted as MarketMenuFragment's pager hosts it (no arguments). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class DataScreensTest {

    /**
     * The backend the fragments' requests reach; its request log lets tests check which paths were
     * asked for.
     */
    private BackendServer server;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
        com.sybero.app_router.RouteTables.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // The fragments read this flag when they are built, so a test that wants a guest clears it
        // before show.
        PrRequestManager.setLogin(true);
    }

    @After
    public void tearDown() {
        PrRequestManager.setLogin(false);
        server.stop();
    }

    private void show(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set for code that looks up RootApplication.currActivity rather than the fragment's host.
        RootApplication.currActivity = activity;
        // commitNow runs the transaction at once, so the fragment's view exists when it is read on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    /** The texts the user sees, in screen order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not visible adds nothing, and its children are skipped.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Texts are trimmed, so exact matches ignore surrounding whitespace.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static RecyclerView listShowing(View view, String text) {
        // Returns the first RecyclerView, depth-first, whose visible texts include the given one.
        if (view instanceof RecyclerView && texts(view).contains(text)) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = listShowing(((ViewGroup) view).getChildAt(i), text);
                if (list != null) return list;
            }
        }
        return null;
    }

    private void awaitText(String text) throws InterruptedException {
        // The same condition is asserted after the wait, with the texts in the message, so a
        // timeout shows what was on screen.
        AppBackend.await(() -> texts(root).contains(text));
        assertTrue(text + " in " + texts(root), texts(root).contains(text));
    }

    @Test
    public void theQuotesListTheDirectDiscountPricesAndATapOpensTheBanksOfAGroup() throws Exception {
        show(new DataQuotePriceFragment());
        // the first request asks for 国股 bills of 1年, as the tab's pickers show
        awaitText("国股银行");
        // The first request is for one group, so rows of other groups or of single banks must not
        // appear.
        assertFalse(texts(root).contains("城商银行"));
        assertFalse(texts(root).contains("工商银行"));

        // the four tabs' lists share one id: the direct tab's is the one showing its rows
        listShowing(root, "国股银行").getChildAt(0).findViewById(R.id.root).performClick();
        // All three texts are awaited together, because the group's banks and their rate come in
        // the same answer after the tap.
        AppBackend.await(() -> texts(root).contains("招商银行") && texts(root).contains("工商银行") && texts(root).contains("1.67"));
        assertTrue(texts(root).contains("工商银行"));
        assertTrue(texts(root).contains("1.67"));
    }

    @Test
    public void aGuestSeesTheLoginPromptInsteadOfTheQuotes() {
        PrRequestManager.setLogin(false);
        show(new DataQuotePriceFragment());
        // No wait is needed, since the guest layout is chosen from the login flag when the view is
        // built.
        assertEquals(View.GONE, root.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void theDealsShowTheDirectDealTrendAndItsDeals() throws Exception {
        show(new DataDealFragment());
        // the trend and the deals are two answers
        AppBackend.await(() -> texts(root).contains("2024-06-27") && texts(root).contains("2024-06-28") && texts(root).contains("1.70"));
        assertTrue(texts(root).contains("2024-06-28"));
        assertTrue(texts(root).contains("1.70"));
        // The deals page must have asked the server for the direct list path.
        assertTrue(server.requests().contains("/info/data/getDirectPasteList.htm"));
    }

    @Test
    public void theStatisticsCountTradesFromTheirSumsAndTheOtherKindsFromTheirCounts() throws Exception {
        show(new DataStatisticsFragment());
        // 承兑 first
        awaitText("1,350.00");
        // The same count view serves both kinds; after the switch it must read 88, with 笔 as its
        // unit.
        TextView dayCount = root.findViewById(R.id.day_zhangshu_tv);
        assertEquals("36", dayCount.getText().toString().trim());

        root.findViewById(R.id.zhuantiexian_tv).performClick();
        awaitText("980.00");
        assertEquals("88", dayCount.getText().toString().trim());
        assertEquals("笔", ((TextView) root.findViewById(R.id.day_text_count_tv)).getText().toString());
    }

    @Test
    public void theMoodShowsTheMarketsAtmosphereOfTheLastDay() throws Exception {
        show(new DataMoodFragment());
        awaitText("近30日签票量中位数为1.66亿,今日签票金额1350亿,签票意愿强烈");
        assertTrue(texts(root).contains("平稳"));
    }

    @Test
    public void theIndexListsTheValuesOfTheChosenIndex() throws Exception {
        show(new DataIndexFragment());
        awaitText("101.25");
        assertTrue(texts(root).contains("100.90"));
        assertTrue(texts(root).contains("国股直贴指数"));
    }

    @Test
    public void theIdeasSwitchFromTheModelsPredictionsToTheExpertsViews() throws Exception {
        show(new DataIdeaFragment());
        awaitText("资金面平稳, 短端利率小幅上行。");
        // The experts' views must not show before the switch.
        assertFalse(texts(root).contains("王分析"));

        root.findViewById(R.id.left_rl).performClick();
        // left_rl opens a popup, and row 1 of its list picks the experts' views.
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.dz.base.R.id.list_view);
        // The item is passed with both position and id set to 1, which calls the list's item-click
        // listener.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        awaitText("王分析");
        assertTrue(texts(root).contains("看跌"));
        // After the switch, the model's prediction text must be gone.
        assertFalse(texts(root).contains("资金面平稳, 短端利率小幅上行。"));
    }

    @Test
    public void theModelScopeShowsTheModelsRange() throws Exception {
        show(new DataModelScopeFragment());
        // the server's months on the time axis, under the chosen model's name
        awaitText("2024-05");
        assertTrue(texts(root).contains("利率模型额"));
    }

    /** Two days of each kind: fewer than the charts' date labels reach. */
    @Test
    public void theMoodChartsDrawTheDaysTheServerHas() throws Exception {
        show(new DataMoodFragment());
        awaitText("近30日签票量中位数为1.66亿,今日签票金额1350亿,签票意愿强烈");
        // Waiting until no request is outstanding means every chart has its data before it is
        // drawn.
        AppBackend.await(() -> AppBackend.waiting() == 0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888));
        for (int id : new int[]{R.id.zhuZhuangTuView, R.id.tiexian_zhuZhuangTuView, R.id.trade_zhuZhuangTuView,
                R.id.leftZhengShuView, R.id.zhexian_left_zheng_right_fu_view}) {
            View chart = root.findViewById(id);
            // Each chart is laid out at the bitmap's size and drawn; the test passes if drawing
            // with only a few days throws nothing.
            chart.layout(0, 0, 1080, 1200);
            chart.draw(canvas);
        }
    }

    @Test
    public void theStatisticsChartDrawsTheDaysTheServerHas() throws Exception {
        show(new DataStatisticsFragment());
        awaitText("1,350.00");
        AppBackend.await(() -> AppBackend.waiting() == 0);
        View chart = root.findViewById(R.id.zhuzhuangtu_tv);
        chart.layout(0, 0, 1080, 1200);
        // Drawing with the server's few days must not throw.
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void anIndexPickedWhileTheFirstLoadsShowsItsOwnValues() throws Exception {
        DataIndexFragment index = new DataIndexFragment();
        show(index);
        // a pull, then 股份直贴指数 (which has no values) picked before the answer
        index.onRefresh();
        root.findViewById(R.id.tv_title2).performClick();
        // Waits until the list path has been asked for twice and no request remains open, so both
        // answers have been handled, in whatever order they arrived.
        AppBackend.await(() -> Collections.frequency(server.requests(), "/info/data/querySyberoIndexSecondList.htm") == 2
                && AppBackend.waiting() == 0);
        // The first index's values must not overwrite the picked index, which has none.
        assertFalse(texts(root).contains("101.25"));
        assertTrue(texts(root).contains("股份直贴指数"));
    }
}
