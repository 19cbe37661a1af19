/*
 * Runs the credit product match form and its result screen under Robolectric against a backend
 * started for each test. search chooses a credit demand by its position in the form's choice
 * dialog, taps search, and builds CreditSearchResultActivity from the intent the form recorded.
 * Each test then checks either the offers listed or the no-match dialog, whose confirm button
 * finishes the result screen. Controllers collected by open are torn down before the backend
 * stops.
 */
package com.dz.credit.ui.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.R;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CreditSearchActivityTest {

    private BackendServer server;
    /**
     * Every controller passed to open, so tearDown can pause, stop and destroy each one before the
     * backend stops.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        server.stop();
    }

    /** Fills the match form with the given credit demand and opens the result screen it asks for. */
    private Activity search(int creditDemand) {
        Activity form = open(Robolectric.buildActivity(CreditSearchActivity.class));
        form.findViewById(R.id.tv_credit_demand).performClick();
        // Clicking the demand field opens a dialog, and its ListView uses an id from the
        // sybero_utils module rather than from this module's R.
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // getView builds a fresh row view for that zero-based position and clicks its show_line,
        // so position 1 chooses the second entry and position 2 the third.
        items.getAdapter().getView(creditDemand, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        form.findViewById(R.id.tv_search).performClick();
        // Robolectric records the intent the search click starts instead of launching it, and that
        // intent builds the result screen.
        Intent next = shadowOf(form).getNextStartedActivity();
        return open(Robolectric.buildActivity(CreditSearchResultActivity.class, next));
    }

    private Activity open(ActivityController<? extends Activity> screen) {
        screens.add(screen);
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // returning it.
        return screen.setup().get();
    }

    @Test
    public void theMatchListsTheCompanyCreditOffersOfTheChosenDemand() throws Exception {
        Activity result = search(1);
        RecyclerView list = result.findViewById(R.id.rv_results);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The results arrive asynchronously; the wait ends on the first non-empty data, and the
        // exact count of two is asserted afterwards.
        AppBackend.await(() -> adapter.getData().size() > 0);

        // the seeded offer and the 企业授信 授信 order that 13800138000 declared (CD3)
        assertEquals(2, adapter.getData().size());
        // The first row's tv_top_1 holds the company name and tv_top_3 holds the kind of credit.
        assertEquals("浙东商行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_top_1)).getText().toString());
        assertEquals("信用", ((TextView) list.getChildAt(0).findViewById(R.id.tv_top_3)).getText().toString());
    }

    @Test
    public void noMatchSaysSoAndClosesTheResult() throws Exception {
        // The demand at position 2 matches no offer.
        Activity result = search(2);
        // The choice dialog opened by search is also a latest dialog, so the wait also requires a
        // tv_confirm view before it accepts the dialog as the no-match notice.
        AppBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("未匹配到合适的产品", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming the notice finishes the result screen.
        assertTrue(result.isFinishing());
    }
}
