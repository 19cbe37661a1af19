/*
 * Signs in as a bank user, opens the declaration form from 我的 -> 银存, fills one of its two
 * declaration types, submits it and checks which offers of the other side the push page lists.
 * form does the sign-in and navigation and leaves the AppRun in run for tearDown to stop. type
 * sets a field's text directly, with no focus or key events, and shownView finds a visible view by
 * id.
 */
package com.sybero.deposit.ui.push;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.deposit.R;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的银存's 申报 (a bank user's way to the deposit declaration): a time-point declaration that an offer on the other side meets opens the push page, which lists the offers that meet it. */
@RunWith(RobolectricTestRunner.class)
public class DepositPushActivityTest {

    /**
     * Set by form; tearDown only stops it when a test got that far.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aDeclarationMetByAnOfferOpensThePushPage() throws Exception {
        DepositSilverActivity declare = form();
        type(declare, R.id.qc_ll_view_2_text, "北京");
        type(declare, R.id.qc_ll_view_3_edittext, "5000");
        type(declare, R.id.qc_ll_view_6_edittext, "3.5");
        type(declare, R.id.qc_ll_view_7_edittext, "17500");
        type(declare, R.id.qc_ll_view_5_edittext, "30");
        type(declare, R.id.qc_ll_view_4_text_1, "2024-05-20");
        type(declare, R.id.qc_ll_view_4_text_2, "2024-06-19");
        type(declare, R.id.name, "李明");
        type(declare, R.id.phone, "13800138000");
        run.tap(R.id.submit);
        run.awaitScreen(DepositPushActivity.class);
        // Both the offer's bank and its rate are awaited, so the list has finished binding before
        // the asserts read the screen.
        run.await(() -> run.shown().contains("华东城商银行") && run.shown().contains("3.40"));
        assertTrue(run.shown(), run.shown().contains("3.40"));
        // the 同存 offer does not meet a 企存 declaration
        assertFalse(run.shown(), run.shown().contains("北方股份银行"));
    }

    /** A 同存 declaration is pushed the 同存 offer of the other side, not the 企存 one. */
    @Test
    public void anInterbankDeclarationIsPushedTheInterbankOffer() throws Exception {
        DepositSilverActivity declare = form();
        // Switches the form to its other declaration type, whose fields are the ones filled below;
        // the first test leaves the form on its default type.
        run.tap(R.id.type_one);
        type(declare, R.id.can_input_value, "3");
        type(declare, R.id.yield, "2.3");
        type(declare, R.id.term, "180");
        type(declare, R.id.assets_number, "1200");
        type(declare, R.id.address, "天津");
        type(declare, R.id.investment, "2A");
        type(declare, R.id.date_trade, "2024-05-21");
        type(declare, R.id.name, "李明");
        type(declare, R.id.phone, "13800138000");
        run.tap(R.id.submit);
        run.awaitScreen(DepositPushActivity.class);
        // The 同存 offer's bank and its rate of 2.20 must appear, and the 企存 offer's bank must not.
        run.await(() -> run.shown().contains("北方股份银行") && run.shown().contains("2.20"));
        assertFalse(run.shown(), run.shown().contains("华东城商银行"));
    }

    /** Signs in and opens 我的 -> 银存 (我的银存), then its 申报. */
    private DepositSilverActivity form() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        // Written only after the sign-in wait and before 银存 is tapped, so the menu opened next
        // finds it in the cache.
        SPUtils.saveStringToCache("menu", "{\"cdsApply\":true,\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        // findViewById would return the first view with this id even while hidden; shownView
        // accepts only a view for which isShown is true, so the wait also covers the entry
        // becoming visible.
        run.await(() -> shownView(run.current().getWindow().getDecorView(), R.id.shenbao_click) != null);
        shownView(run.current().getWindow().getDecorView(), R.id.shenbao_click).performClick();
        run.settle();
        return run.awaitScreen(DepositSilverActivity.class);
    }

    /**
     * Depth-first from v itself; returns the first view with the id that isShown, which also
     * requires every ancestor to be visible, or null when there is none.
     */
    private static View shownView(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownView(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The id must name a TextView or a subclass such as EditText, otherwise the cast throws
     * ClassCastException.
     */
    private static void type(DepositSilverActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
