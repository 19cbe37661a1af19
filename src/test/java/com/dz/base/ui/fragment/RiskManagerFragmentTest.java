/*
 * Runs RiskManagerFragment in a FragmentActivity against a local BackendServer started through
 * AppBackend. Each test adds the fragment with show and waits with AppBackend.await until lists
 * fill or requests drain. It then drives tabs, search fields and dialogs, checking row counts and
 * row text. tearDown destroys the host, turns the login flag off and stops the server, so the next
 * test starts from a logged-out state with a new server.
 */
package com.dz.base.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.R;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class RiskManagerFragmentTest {

    private BackendServer server;
    /**
     * Kept so that tearDown can destroy the activity.
     */
    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        // the fragment requests R.string.base_url, whose port is 18080
        server = AppBackend.start(18080);
    }

    @After
    public void tearDown() {
        // host is still null when a test failed before calling show.
        if (host != null) host.destroy();
        // Undoes setLogin(true) from the tests that log in.
        PrRequestManager.setLogin(false);
        server.stop();
    }

    /** Hosted as BondRatingQueryActivity hosts it, or with no arguments. */
    private RiskManagerFragment show(Bundle args) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = host.get();
        RootApplication.currActivity = activity;
        RiskManagerFragment fragment = new RiskManagerFragment();
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        return fragment;
    }

    private int rows(int list) {
        // Counts the adapter's items, not the laid-out children, so rows scrolled off screen still
        // count.
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void search(int id, String text) {
        EditText edit = root.findViewById(id);
        edit.setText(text);
        // the user taps into the field
        shadowOf(activity).setCurrentFocus(edit);
        // Calling onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would
        // do.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theRatingQueryListsTheServersRatings() throws Exception {
        Bundle args = new Bundle();
        // With these arguments, the test expects the tab bar hidden and the rating layout shown.
        args.putInt("position", 1);
        args.putInt("isshowNum", 5);
        show(args);
        // the start sends the rating request more than once; a search while one is pending is dropped
        AppBackend.await(() -> rows(R.id.recycle_view_3) == 3 && PrRequestManager.getLoadingRequestCount() == 0);

        assertEquals(View.GONE, root.findViewById(R.id.tab_ll).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.Layout_risk_rab3).getVisibility());
        // getChildAt(0) is the first laid-out view, which is adapter position 0 only while the
        // list is unscrolled.
        View first = ((RecyclerView) root.findViewById(R.id.recycle_view_3)).getChildAt(0);
        assertEquals("江南农村商业银行", text(first, R.id.item_bank_name));
        assertEquals("AA+", text(first, R.id.item_grade));
        assertEquals("2026-11-30", text(first, R.id.item_grade_time));

        // the organisation search narrows the list
        search(R.id.search_card_number_3, "江南");
        AppBackend.await(() -> rows(R.id.recycle_view_3) == 2);
        assertEquals(2, rows(R.id.recycle_view_3));
    }

    @Test
    public void theIssuingBodyFilterReloadsTheLawList() throws Exception {
        show(new Bundle());
        // Also waits until AppBackend reports no waiting requests, so the later reload is not
        // mixed up with requests left over from startup.
        AppBackend.await(() -> rows(R.id.recycle_view_4) == 2 && AppBackend.waiting() == 0);
        assertEquals(2, rows(R.id.recycle_view_4));

        root.findViewById(R.id.select_1).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // The entry view comes straight from the adapter and not from the list, so clicking its
        // show_line works only because the adapter set the listener itself.
        items.getAdapter().getView(1, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        AppBackend.await(() -> rows(R.id.recycle_view_4) == 1);

        View first = ((RecyclerView) root.findViewById(R.id.recycle_view_4)).getChildAt(0);
        assertEquals("【央行】", text(first, R.id.org));
        assertEquals("电子商业汇票业务管理办法", text(first, R.id.fileName));
    }

    @Test
    public void aMonitoredBillNeedsSixteenCharactersAndIsListedOnceAdded() throws Exception {
        // The bill monitoring tests run logged in.
        PrRequestManager.setLogin(true);
        RiskManagerFragment fragment = show(new Bundle());
        root.findViewById(R.id.risk_rab4).performClick();
        // onRefresh is called directly to load the bill list on the tab just opened.
        fragment.onRefresh();
        AppBackend.await(() -> rows(R.id.recyle_view) == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.Layout_risk_rab2).getVisibility());

        root.findViewById(R.id.add_bill).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ticket_id)).setText("130552100000000");
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请填写完整票据编号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.ticket_id)).setText("1305521000000003");
        dialog.findViewById(R.id.confirm).performClick();
        AppBackend.await(() -> rows(R.id.recyle_view) == 3);
        assertEquals(3, rows(R.id.recyle_view));
        assertEquals("", ((EditText) dialog.findViewById(R.id.ticket_id)).getText().toString());
    }

    @Test
    public void theMonitoredBillsShowOnTheirTabAndAFilteredRowDeletesItsOwnBill() throws Exception {
        PrRequestManager.setLogin(true);
        show(new Bundle());
        // Lets the startup requests finish before the tab switch.
        AppBackend.await(() -> AppBackend.waiting() == 0);
        root.findViewById(R.id.risk_rab4).performClick();
        AppBackend.await(() -> rows(R.id.recyle_view) == 2);
        assertEquals(2, rows(R.id.recyle_view));

        // the user narrows the list to one bill and deletes that row
        ((EditText) root.findViewById(R.id.search_card_number_2)).setText("0002");
        AppBackend.await(() -> rows(R.id.recyle_view) == 1);
        ArrayList<View> delete = new ArrayList<>();
        ((RecyclerView) root.findViewById(R.id.recyle_view)).getChildAt(0).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        AppBackend.await(() -> AppBackend.waiting() == 0);
        assertEquals(1, rows(R.id.recyle_view));
        View first = ((RecyclerView) root.findViewById(R.id.recyle_view)).getChildAt(0);
        // The remaining row is the other bill, so the delete removed the bill of the filtered row
        // that was clicked.
        assertEquals("1305521000000001", text(first, R.id.ticket_id));
    }

    @Test
    public void aBulletinSearchShowsTheNoticeOrTheNoResultAlert() throws Exception {
        PrRequestManager.setLogin(true);
        show(new Bundle());
        root.findViewById(R.id.risk_rab3).performClick();

        // This number has a notice: the detail panel appears with its court.
        search(R.id.search_card_number_1, "1305521000000002");
        AppBackend.await(() -> root.findViewById(R.id.bulletin_detail).getVisibility() == View.VISIBLE);
        assertEquals("江南市中级人民法院", text(root, R.id.bulletin_court));

        // This number has none: the note shows, the detail hides, and an alert gives the no-result
        // message.
        search(R.id.search_card_number_1, "1305521000000009");
        AppBackend.await(() -> root.findViewById(R.id.note).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.bulletin_detail).getVisibility());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("未查询到相关信息", message.getText().toString());
    }
}
