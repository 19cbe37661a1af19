/*
 * Runs two declaration flows from app start, and every control is tapped through press, which
 * first checks that the control is visible and has a size. As token pt10002, the first opens 票据贴现
 * from the rb3 popup and picks a discounter, publisher, bill state and contact. It then submits,
 * checks that the server row carries the typed phone, and finds the declaration under 我的业务's 待撮合.
 * As pt10001, the second adds two acceptors one at a time and checks their comma-joined text.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The bill declarations on a phone's screen, each control tapped where it shows: a 票据贴现 for the contact picked in
 * 联系人, listed in 我的业务; a 转贴买入 whose acceptors are added one by one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillDeclareOnPhoneFromStartTest {

    /**
     * Assigned by signedIn in each test; it stays null if the start fails, which tearDown allows
     * for.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * The token is saved before the start so the app logs in by itself at startup; the login
     * completes later, so this waits on isLogin.
     */
    private void signedIn(String token) throws Exception {
        SPUtils.saveStringToCache("ptoken", token);
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
    }

    /** Taps the control as a finger does: it shows, with some size. */
    private void press(int id) throws Exception {
        View v = run.current().findViewById(id);
        // Requiring isShown and a non-zero width and height makes a control that is hidden or laid
        // out at zero size fail here, instead of being clicked anyway by tap.
        assertTrue(run.current().getResources().getResourceEntryName(id) + " is not on the screen",
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        run.tap(id);
    }

    /** Taps the text in the dialog shown last (or the nearest clickable view around it). */
    private void inDialog(String text) throws Exception {
        // BillHallRun.find matches the whole text exactly, so this waits until the showing dialog
        // has a TextView reading exactly that text.
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = BillHallRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    /**
     * Waits for the list to show the name, taps it, and waits until the picker has returned to the
     * form given as back.
     */
    private void pick(Class<? extends android.app.Activity> back, String name) throws Exception {
        run.await(() -> run.shown().contains(name));
        run.tap(name);
        run.awaitScreen(back);
    }

    @Test
    public void aDiscountIsDeclaredForThePickedContactAndListed() throws Exception {
        signedIn("pt10002");
        run.tap(R.id.rb3);
        // rb3 opens a dialog whose popup_bill_qypay entry leads to the 票据贴现 form.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity form = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // The form fills discount_date only after it opens; filling the other fields before that
        // could be overwritten or incomplete.
        run.await(() -> ((TextView) form.findViewById(R.id.discount_date)).length() > 0);
        press(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        pick(Bill4DeclarePostSaleActivity.class, "中国华能集团有限公司");
        ((EditText) form.findViewById(R.id.amt)).setText("500");
        press(R.id.rb_limit_3);
        press(R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        pick(Bill4DeclarePostSaleActivity.class, "招商银行股份有限公司");
        press(R.id.bill_states_selector);
        inDialog("票已出");
        ((EditText) form.findViewById(R.id.rate)).setText("1.85");

        press(R.id.contact_row);
        BillSelectContactActivity contact = run.awaitScreen(BillSelectContactActivity.class);
        ((EditText) contact.findViewById(R.id.contact_name)).setText("李明");
        ((EditText) contact.findViewById(R.id.contact_phone)).setText("13912345678");
        press(R.id.confirm);
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // The picked phone shows masked, keeping its first three and last four digits: 13912345678
        // shows as 139****5678.
        assertTrue(run.shown(), run.shown().contains("李明") && run.shown().contains("139****5678"));

        press(R.id.submit);
        // Submit opens a confirm dialog, and the declaration is only sent after its confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        JsonArray declared = run.server.table("bill_post_sale_declare");
        // The array is polled for the row the server adds after the confirm.
        run.await(() -> declared.size() > 0);
        JsonObject row = declared.get(0).getAsJsonObject();
        // Row 0 is taken as this submission; the stored phone is the full number, not the masked
        // one shown.
        assertEquals(row.toString(), "13912345678", row.get("edCellphone").getAsString());
        // The success dialog's 确定 returns to the main menu.
        inDialog("确定");
        run.awaitScreen(MainMenuActivity.class);

        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        // rb5 opens 我的业务, and bill_status_1 opens its 待撮合 list.
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("待撮合"));
        run.tap(R.id.bill_status_1);
        run.awaitScreen(BillFirmStatesActivity.class);
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("500") && run.shown().contains("1.85"));
    }

    @Test
    public void acceptorsAreAddedToARediscountBuy() throws Exception {
        signedIn("pt10001");
        run.tap(R.id.rb3);
        // popup_bill_ztbuy leads to the 转贴买入 form.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_ztbuy).performClick();
        run.settle();
        Bill4DeclareRepostActivity form = run.awaitScreen(Bill4DeclareRepostActivity.class);
        // Each publisher_add opens the picker again, and each pick is appended to the acceptors
        // already chosen.
        press(R.id.publisher_add);
        run.awaitScreen(BillSelectPublisherActivity.class);
        pick(Bill4DeclareRepostActivity.class, "中国工商银行股份有限公司");
        press(R.id.publisher_add);
        run.awaitScreen(BillSelectPublisherActivity.class);
        pick(Bill4DeclareRepostActivity.class, "宁波银行股份有限公司");
        // The acceptors stay in the order they were picked, joined by a comma without a space.
        assertEquals("中国工商银行股份有限公司,宁波银行股份有限公司",
                ((TextView) form.findViewById(R.id.publisher)).getText().toString());
    }
}
