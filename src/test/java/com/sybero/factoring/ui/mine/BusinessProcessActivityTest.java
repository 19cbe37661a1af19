/*
 * Logs in, starts the factoring workspace directly, fills and submits a declaration, then accepts
 * the first pushed offer. It then checks the fake server: the newest factor_quote row's id must
 * appear as applyId in at least one factor_rival row. pick answers the list dialogs that the
 * declaration's selectors open. find locates the push list by walking the view tree.
 */
package com.sybero.factoring.ui.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sybero.factoring.R;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** 我的保理's declaration: its push list; accepting an offer opens the new order's process with that counterparty. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProcessActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void anAcceptedOfferIsTheCounterpartyOfTheNewOrdersProcess() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // The menu flags turning factoringApply and factoringBackground on are cached after login
        // and before the workspace below is started.
        SPUtils.saveStringToCache("menu", "{\"factoringApply\":true,\"factoringBackground\":true}");
        // the factoring workspace as 我的业务 opens it (the home pages that list it are joined elsewhere)
        run.current().startActivity(new Intent(run.current(), BusinessNewMenuActivity.class)
                .putExtra("business", "保理").putExtra("bottom_menu", 4).putExtra("factorType", 0));
        // settle lets pending work run so the started activity can come up before awaitScreen
        // looks for it.
        run.settle();
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(R.id.iv_declare);
        FactoringDeclareActivity declare = run.awaitScreen(FactoringDeclareActivity.class);
        // A non-empty company name marks the declaration as loaded, so the fields below are typed
        // only after it has filled itself.
        run.await(() -> ((TextView) declare.findViewById(R.id.tv_company_name)).getText().length() > 0);
        ((TextView) declare.findViewById(R.id.edt_amount)).setText("500");
        ((TextView) declare.findViewById(R.id.edt_rate)).setText("6.5");
        ((TextView) declare.findViewById(R.id.edt_deadline)).setText("90");
        // Indexes are zero-based: 1 picks the second dialog entry and 2 the third.
        pick(R.id.tv_top_hundred, 1);
        pick(R.id.tv_grade, 2);
        ((TextView) declare.findViewById(R.id.edt_apply_duty)).setText("经理");
        run.tap(R.id.tv_submit);

        // Submitting moves to the push screen, and the offering company's name appearing means its
        // list rows have been drawn.
        run.awaitScreen(FactoringPushActivity.class);
        run.await(() -> run.shown().contains("南方商业保理有限公司"));
        // The push list is found by tree walk, not by id. find takes the first RecyclerView that
        // already has child rows, which the await above makes sure exist.
        RecyclerView pushed = find(run.current().getWindow().getDecorView());
        pushed.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        run.settle();
        run.awaitScreen(BusinessProcessActivity.class);
        run.await(() -> run.shown().contains("南方商业保理有限公司"));
        JsonArray orders = run.server.table("factor_quote");
        // The last factor_quote row is taken as the order just submitted. For example, with three
        // rows, index 2 is read.
        JsonElement order = orders.get(orders.size() - 1).getAsJsonObject().get("id");
        boolean counterparty = false;
        // counterparty ORs one comparison per factor_rival row, so a single matching applyId makes
        // it true and an empty table leaves it false.
        for (JsonElement rival : run.server.table("factor_rival")) counterparty |= order.equals(rival.getAsJsonObject().get("applyId"));
        // The rival table is the failure message, so a miss shows which rows were there.
        assertTrue(run.server.table("factor_rival").toString(), counterparty);
    }

    /**
     * Taps the selector, then clicks the index-th row of the list dialog it opened, and settles so
     * the choice takes effect before the next step.
     */
    private void pick(int id, int index) throws Exception {
        run.tap(id);
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.sybero.sybero_utils.R.id.dialog_list);
        // The row is built by the adapter's getView with no recycled view, rather than taken from
        // the laid-out ListView. Clicking its show_line child runs that row's click handler.
        items.getAdapter().getView(index, null, items).findViewById(com.sybero.sybero_utils.R.id.show_line).performClick();
        run.settle();
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView with at least one child,
     * or null. An empty RecyclerView is still descended into, but it has no children to search.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
