/*
 * Hosts the credit hall, tools and credit home fragments in a bare FragmentActivity, each with
 * creditType and direction arguments, against an AppBackend server started for each test. The
 * helpers read the size of a RecyclerView's BaseQuickAdapter data and the text of a laid-out row.
 * Every load is asynchronous, so each test waits with AppBackend.await until the rows or texts it
 * expects appear, then asserts. Tapping a tab or a popup choice sends a new request whose answer
 * replaces the list.
 */
package com.dz.credit.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.AppStart;
import com.dz.credit.R;
import com.dz.credit.ui.tools.CreditSearchActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit tabs of the business menu (hall 8001, tools 8003) and the credit home of the business home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CreditBusinessFragmentsTest {

    /**
     * Started in setUp and stopped in tearDown, so no test shares a server with another.
     */
    private BackendServer server;
    /**
     * Set only by show, and tearDown destroys it, so every test must call show or tearDown fails
     * on a null controller.
     */
    private ActivityController<FragmentActivity> host;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        server.stop();
    }

    /** Hosted as the business menu hosts it, with its extras. */
    private <F extends Fragment> F show(F fragment, int creditType, int direction) {
        Bundle args = new Bundle();
        args.putInt("creditType", creditType);
        args.putInt("direction", direction);
        fragment.setArguments(args);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Set before the fragment is added, so any code run while the fragment builds its view
        // sees this host as the current activity.
        RootApplication.currActivity = host.get();
        // commitNow adds the fragment synchronously, so getView on the next line already returns
        // its view.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        return fragment;
    }

    private int rows(int list) {
        // Counts the adapter's data and not the RecyclerView's children, so rows that are not laid
        // out yet are counted too.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(list)).getAdapter()).getData().size();
    }

    private String text(int list, int row, int id) {
        // Reads a child by its index among laid-out views, so row must be a laid-out row;
        // otherwise getChildAt returns null and this throws.
        return ((TextView) ((RecyclerView) root.findViewById(list)).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theHallListsQuotesOfTheChosenTypeAndDirection() throws Exception {
        show(new CreditHallMainFragment(), 0, 0);
        AppBackend.await(() -> rows(R.id.rv_info) > 0);
        assertEquals("江南城商行", text(R.id.rv_info, 0, R.id.tv_top_1));
        assertEquals("用信机构", ((TextView) root.findViewById(R.id.list_title_1)).getText().toString());

        // 企业授信 asks the server for type 2
        root.findViewById(R.id.title_right_rb).performClick();
        AppBackend.await(() -> text(R.id.rv_info, 0, R.id.tv_top_1).equals("苏南精密"));
        // and after the quotes, the declarations of that side
        AppBackend.await(() -> rows(R.id.rv_info) == 2);
        assertEquals(2, rows(R.id.rv_info));
    }

    @Test
    public void theFirstTypePickedAfterTheRightTabLoadsItsQuotes() throws Exception {
        show(new CreditHallMainFragment(), 0, 0);
        AppBackend.await(() -> rows(R.id.rv_info) > 0);
        root.findViewById(R.id.title_right_rb).performClick();
        // waiting() == 0 means no request is still pending, so the popup choice below cannot race
        // with the loads started by the right tab.
        AppBackend.await(() -> AppBackend.waiting() == 0 && rows(R.id.rv_info) == 2 && text(R.id.rv_info, 0, R.id.tv_top_1).equals("苏南精密"));

        // 同业授信 in the type popup asks for type 1 again
        root.findViewById(R.id.tv_type).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // Builds the view of row 0 from the popup's adapter and passes it with position 0, as a
        // tap on the first entry would.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        AppBackend.await(() -> text(R.id.rv_info, 0, R.id.tv_top_1).equals("江南城商行"));
        assertEquals("江南城商行", text(R.id.rv_info, 0, R.id.tv_top_1));
    }

    @Test
    public void theToolsOpenTheProductMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The next started activity is read from this application's shadow, so routing is pointed
        // at this application before the button is clicked.
        AppStart.routes(app);
        show(new CreditToolsFragment(), 0, 0);
        root.findViewById(R.id.btn_product_match).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreditSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theCreditHomeShowsThePicksOfTheChosenSide() throws Exception {
        HomeCreditFragment home = show(new HomeCreditFragment(), 0, 0);
        // the business home starts its first load
        assertTrue(home.isFirst());
        // initRequest is called by hand once isFirst shows that the first load is still due, as
        // the business home would do.
        home.initRequest();
        AppBackend.await(() -> rows(R.id.rv_credit_selection) == 4);
        assertTrue(text(R.id.rv_credit_selection, 1, R.id.tv_orgName).endsWith("华东农商行"));

        // 用信
        root.findViewById(R.id.tv_buy).performClick();
        // Tapping the using side fetches again; row 1 then names another organisation, while the
        // row count stays at four.
        AppBackend.await(() -> text(R.id.rv_credit_selection, 1, R.id.tv_orgName).endsWith("江南城商行"));
        assertEquals(4, rows(R.id.rv_credit_selection));
    }
}
