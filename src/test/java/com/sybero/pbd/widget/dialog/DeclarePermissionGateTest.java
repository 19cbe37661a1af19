package com.sybero.pbd.widget.dialog;

import android.app.Dialog;

import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 报单 popup's bill entry as the backend's users meet it: its flag in the menu that the sign-in hands over decides. */
@RunWith(RobolectricTestRunner.class)
public class DeclarePermissionGateTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /** Signs in at start with the token of a user of the backend, then opens the 报单 popup. */
    private Dialog declarePopupOf(String token) throws Exception {
        return declarePopupOf(token, R.id.popup_bill_ztbuy);
    }

    /** The 报单 popup of that user, once the entry shows. */
    private Dialog declarePopupOf(String token, int entry) throws Exception {
        SPUtils.saveStringToCache("ptoken", token);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        run.await(() -> popup.findViewById(entry).isShown());
        return popup;
    }

    @Test
    public void aUserWithoutTheFlagIsToldSo() throws Exception {
        declarePopupOf("pt10003").findViewById(R.id.popup_bill_ztbuy).performClick();
        run.settle();
        assertEquals("您没有票据转贴买入申报权限", ShadowToast.getTextOfLatestToast());
        assertTrue(run.current() instanceof MainMenuActivity);
    }

    @Test
    public void aUserWithTheFlagGetsTheDeclaration() throws Exception {
        declarePopupOf("pt10001").findViewById(R.id.popup_bill_ztbuy).performClick();
        run.settle();
        run.awaitScreen(Bill4DeclareRepostActivity.class);
    }

    /** 银存申报, which the popup shows to company (and personal) users: a person without the deposit flags is told so. */
    @Test
    public void aPersonWithoutTheDepositFlagsIsToldSo() throws Exception {
        declarePopupOf("pt10006", R.id.popup_two_bond).findViewById(R.id.popup_two_bond).performClick();
        run.settle();
        assertEquals("您暂无存款申报权限", ShadowToast.getTextOfLatestToast());
        assertTrue(run.current() instanceof MainMenuActivity);
    }

    @Test
    public void aCompanyUserWithTheDepositFlagsGetsTheDeposit() throws Exception {
        declarePopupOf("pt10002", R.id.popup_two_bond).findViewById(R.id.popup_two_bond).performClick();
        run.settle();
        run.awaitScreen(DepositSilverActivity.class);
    }
}
