/*
 * Hosts each factoring fragment alone in a bare FragmentActivity, with the arguments the business
 * menu gives it, and checks what its lists and figures show against a backend started fresh for
 * every test. show builds the host, records its controller, sets RootApplication.currActivity and
 * keeps the fragment's root view, which rows and both text helpers then read. Loads are
 * asynchronous, so each check first waits through AppBackend.await. tearDown destroys every
 * recorded screen, stops the backend and resets AppStart's industries.
 */
package com.sybero.factoring.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.credit.AppStart;
import com.sybero.app_router.RootApplication;
import com.sybero.factoring.R;
import com.sybero.factoring.ui.mine.BusinessProcessActivity;
import com.sybero.factoring.ui.mine.FactoringUserMainFragment;
import com.sybero.factoring.ui.tool.FactoringCalculatorActivity;
import com.sybero.factoring.ui.tool.FactoringToolsFragment;
import com.sybero.pbd_common.AppBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import sybero.sybero_shop.ShopBackendTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The factoring tabs of the business menu (hall 7001, rate 7002, tools 7003, mine 7004) and the factoring home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class FactoringBusinessFragmentsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees only the backend's starting data
     * and its own writes.
     */
    private BackendServer server;
    /**
     * Every controller opened by a test, the calculator included, so tearDown can take each one
     * down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Host and root of the most recent show call; each call replaces them.
     */
    private FragmentActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
    }

    @After
    public void tearDown() throws Exception {
        // Takes each screen through pause, stop and destroy in that order, as the lifecycle
        // requires.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        server.stop();
        // Resets AppStart's industry state together with the backend after every test.
        AppStart.forgetIndustries();
    }

    /** Hosted as the business menu hosts it, with its extras (保理, the buying side). */
    private <F extends Fragment> F show(F fragment) {
        Bundle args = new Bundle();
        args.putInt("factorType", 0);
        args.putBoolean("direction", false);
        // The arguments are set before the fragment is committed, so they are already in place
        // when it is created.
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(controller);
        host = controller.get();
        // Set before the fragment is added, so code that reads RootApplication.currActivity while
        // the fragment starts finds this host.
        RootApplication.currActivity = host;
        // commitNow adds the fragment at once, so getView on the next line already returns its
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        return fragment;
    }

    private int rows(int list) {
        // Counts the adapter's data rather than laid-out children, so rows off screen count too;
        // the list's adapter must be a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(list)).getAdapter()).getData().size();
    }

    private String text(int list, int row, int id) {
        // Reads a laid-out child, so the row must be on screen; a missing child makes this throw.
        return ((TextView) ((RecyclerView) root.findViewById(list)).getChildAt(row).findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHallListsTheQuotesOfTheChosenSide() throws Exception {
        show(new FactoringHallMainFragment());
        AppBackend.await(() -> rows(R.id.rv_info) == 1);
        assertEquals("东方商业保理有限公司", text(R.id.rv_info, 0, R.id.tv_company_name));
        assertEquals("卖出", text(R.id.rv_info, 0, R.id.tv_business));

        // Switching the side reloads the list, so the wait below is on the first row's company
        // changing.
        root.findViewById(R.id.rb_sale).performClick();
        AppBackend.await(() -> text(R.id.rv_info, 0, R.id.tv_company_name).equals("苏南精密制造有限公司"));
        assertEquals("长江建设集团", text(R.id.rv_info, 0, R.id.tv_payer_name));
        assertEquals("买入", text(R.id.rv_info, 0, R.id.tv_business));
    }

    @Test
    public void theRateTabShowsTheStatisticsOfTheChosenType() throws Exception {
        show(new FactoringRateFragment());
        AppBackend.await(() -> text(R.id.tv_price_declare_total).length() > 0);
        // 保理 买入: the hall's quote and 我的保理's declaration, each 5.8 for 1000; none traded
        assertEquals("5.8", text(R.id.tv_rate_declare_max));
        assertEquals("0", text(R.id.tv_rate_deal_max));
        // The two 5.8 quotes of 1000 add up to the declared total: 1000 + 1000 = 2000.
        assertEquals("2000", text(R.id.tv_price_declare_total));
    }

    @Test
    public void aProfessionPickedBeforeTheIndustriesCameKeepsTheRateTab() throws Exception {
        // the industries come with the hall's tab, not opened here
        EventBus.getDefault().removeStickyEvent(FactoringIndustryBean.class);
        show(new FactoringRateFragment());
        AppBackend.await(() -> text(R.id.tv_price_declare_total).length() > 0);
        root.findViewById(R.id.tv_profession).performClick();
        ListView professions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // Builds the view for position 1 afresh and clicks it with position 1 and id 1, as if the
        // user picked that row.
        professions.performItemClick(professions.getAdapter().getView(1, null, professions), 1, 1);
        // Waits until no backend request is outstanding, so the tab's reload after the pick has
        // finished.
        AppBackend.await(() -> AppBackend.waiting() == 0);
        assertEquals("制造业", text(R.id.tv_profession));
        // The total stays at 2000 after the pick.
        assertEquals("2000", text(R.id.tv_price_declare_total));
    }

    @Test
    public void theToolsOpenTheCalculatorForBothTypes() {
        show(new FactoringToolsFragment());
        root.findViewById(R.id.btn_calculator).performClick();
        // Robolectric records the started intent instead of launching it, so the calculator is
        // built from that intent here and recorded for teardown.
        Intent next = shadowOf(host).getNextStartedActivity();
        ActivityController<? extends Activity> calculator = Robolectric.buildActivity(FactoringCalculatorActivity.class, next).setup();
        screens.add(calculator);
        Spinner types = calculator.get().findViewById(R.id.sp_factoring_type);
        // The type spinner offers two entries, the second being 再保理.
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("再保理", types.getAdapter().getItem(1));
    }

    @Test
    public void myFactoringListsMyOrdersAndTheirStatistics() throws Exception {
        // Signs in before the fragment is shown, so its first load is for this user's orders.
        ShopBackendTest.signIn("pt10001");
        show(new FactoringUserMainFragment());
        AppBackend.await(() -> rows(R.id.rv_dynamic) == 1);
        assertEquals("BL20240031", text(R.id.rv_dynamic, 0, R.id.tv_apply_no));

        ((RecyclerView) root.findViewById(R.id.rv_dynamic)).getChildAt(0).findViewById(R.id.tv_business_process).performClick();
        Intent process = shadowOf(host).getNextStartedActivity();
        assertEquals(BusinessProcessActivity.class.getName(), process.getComponent().getClassName());
        // The order's 业务处理 opens BusinessProcessActivity with the order's id, FD1, as its id
        // extra.
        assertEquals("FD1", process.getStringExtra("id"));

        root.findViewById(R.id.rb_statistics).performClick();
        // The statistics list has one row per type, so two rows are awaited.
        AppBackend.await(() -> rows(R.id.rv_statistics) == 2);
        assertEquals("保理", text(R.id.rv_statistics, 0, R.id.tv_factoring_type));
        // 10001's declarations of today: none
        assertEquals("0", text(R.id.rv_statistics, 0, R.id.tv_apply_number));
    }

    @Test
    public void theFactoringHomeShowsRatesAndThePicksOfTheChosenSide() throws Exception {
        HomeFactoringFragment home = show(new HomeFactoringFragment());
        // the business home starts its first load
        home.initRequest();
        // Both lists load on their own, so the wait covers the two counts together.
        AppBackend.await(() -> rows(R.id.rv_factoring_rate) == 2 && rows(R.id.rv_factoring_selection) == 2);
        assertEquals("保理", text(R.id.rv_factoring_rate, 0, R.id.tv_factoring_type));
        assertEquals("付款人：南方交通集团", text(R.id.rv_factoring_selection, 1, R.id.tv_name));

        // 求售
        root.findViewById(R.id.tv_buy).performClick();
        // After the switch the selection list holds four rows, and its second row names the unit
        // that placed the order.
        AppBackend.await(() -> rows(R.id.rv_factoring_selection) == 4);
        assertEquals("报单单位：东方商业保理", text(R.id.rv_factoring_selection, 1, R.id.tv_name));
    }
}
