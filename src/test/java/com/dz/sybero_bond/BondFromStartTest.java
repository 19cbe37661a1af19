package com.dz.sybero_bond;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dz.sybero_bond.ui.DiscountBondActivity;
import com.dz.sybero_bond.ui.tools.BondCounterToolActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bond screens as a signed-in trader reaches them from the main menu: the declare popup and the business workspace. */
@RunWith(RobolectricTestRunner.class)
public class BondFromStartTest {

    private AppRun run;

    /** A user who signed in before: the program signs in again at start; the profile is complete and may declare and follow bonds. */
    @Before
    public void signedInBefore() throws Exception {
        // the sign-in flag is kept in a static field, which an earlier test may have set
        PrRequestManager.setLogin(false);
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // the user's details come after the sign-in
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        assertTrue(LoginStateUtil.isLogin());
        SPUtils.saveStringToCache("perfectType", "1");
        SPUtils.saveStringToCache("menu", "{\"bondApply\":true,\"bondBusiness\":true}");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void declarePopupOpensTheBondDeclarationWhichStoresTheQuote() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb3);
        Dialog popup = ShadowDialog.getLatestDialog();
        // the entry shows once the server's settings allow bonds on the phone
        run.await(() -> popup.findViewById(com.sybero.pbd.R.id.popup_bond).isShown());
        popup.findViewById(com.sybero.pbd.R.id.popup_bond).performClick();
        DiscountBondActivity declare = run.awaitScreen(DiscountBondActivity.class);
        assertTrue(run.shown(), run.shown().contains("债券申报"));

        run.tap(R.id.coupon_line);
        EditText field = run.current().findViewById(R.id.discount_search);
        // the user taps into the field
        shadowOf(run.current()).setCurrentFocus(field);
        field.setText("附息");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.await(() -> run.shown().contains("24附息国债04"));
        ((ViewGroup) run.current().findViewById(R.id.discount_rec)).getChildAt(0).performClick();
        run.settle();
        assertEquals("240004.IB  24附息国债04", ((TextView) run.awaitScreen(DiscountBondActivity.class).findViewById(R.id.coupon_code)).getText().toString());

        ((EditText) declare.findViewById(R.id.money)).setText("5000");
        ((EditText) declare.findViewById(R.id.price)).setText("2.13");
        JsonArray quotes = run.server.table("bond_my_quote");
        int before = quotes.size();
        run.tap(R.id.submit);
        run.await(() -> quotes.size() > before);
        JsonObject row = quotes.get(quotes.size() - 1).getAsJsonObject();
        assertEquals("K240004", row.get("bondKey").getAsString());
        assertEquals("5000", row.get("vol").getAsString());
        assertEquals("2.13", row.get("value").getAsString());
        assertEquals("李明", row.get("traderName").getAsString());
    }

    /** 家园's 我的业务 opens the bond workspace on its own orders; 大厅 lists the quotes. */
    @Test
    public void myBusinessOpensTheBondWorkspaceOnTheOrdersThenTheHall() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("2.1350"));
        assertTrue(run.shown(), run.shown().contains("2.6500"));

        run.tap(com.sybero.pbd.R.id.rb3);
        run.await(() -> run.shown().contains("24附息国债04"));
        // the hall opens on the rate bonds, and the orders page is put away
        assertFalse(run.shown(), run.shown().contains("24华能MTN001"));
    }

    /** 价格 offers the rate curve and the calendar; 工具 opens the calculator and the declaration. */
    @Test
    public void workspacePriceMenuAndToolsOpenTheRateTheCalendarTheCalculatorAndTheDeclaration() throws Exception {
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("债券");
        run.awaitScreen(BusinessNewMenuActivity.class);

        run.tap(com.sybero.pbd.R.id.rb2);
        PopupWindow price = shadowOf(run.app).getLatestPopupWindow();
        price.getContentView().findViewById(com.sybero.pbd.R.id.popup_rate).performClick();
        run.await(() -> run.shown().contains("1.6120"));
        assertTrue(run.shown(), run.shown().contains("2.2870"));
        run.tap(com.sybero.pbd.R.id.rb2);
        price.getContentView().findViewById(com.sybero.pbd.R.id.popup_calendar).performClick();
        run.await(() -> run.shown().contains("24附息国债15"));
        assertTrue(run.shown(), run.shown().contains("债券日历"));

        run.tap(com.sybero.pbd.R.id.rb4);
        run.tap(R.id.tool_one);
        run.awaitScreen(BondCounterToolActivity.class);
        run.current().finish();
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.tap(R.id.declare_click);
        run.awaitScreen(DiscountBondActivity.class);
    }
}
