/*
 * Declares the same 票据贴现 bill three times as token pt10002 and checks the server's
 * bill_post_sale_declare table after each step. The first declaration succeeds. The identical
 * second one opens BillDeclareRepetActivity, whose 返回修改 returns to the form without adding a row.
 * Resubmitting that form and choosing 继续申报 adds a second row that names the first row's id. The
 * dialog helpers find their text by substring through a recursive search of the dialog's views.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * B-DECL-REPEAT, signed in as 10002: a discount declaration like one already made opens the repeat warning, whose
 * 返回修改 goes back to the form without declaring, and whose 继续申报 declares it with the similar batch named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillDeclareRepetActivityTest {

    private AppRun run;

    /**
     * Runs before each test: the token is saved before the start so the app logs in by itself, and
     * isLogin is awaited because that login completes later.
     */
    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        // No null check here, so a failed start in signedIn also fails the teardown.
        run.stop();
    }

    @Test
    public void theRepeatGoesBackToTheFormOrDeclaresAnyway() throws Exception {
        declare();
        // The success notice appears in a dialog after the confirm, so the test waits until a
        // showing dialog contains its text.
        run.await(() -> dialogShows("您的业务已申报成功"));
        pop("确定");
        run.awaitScreen(MainMenuActivity.class);
        JsonArray declared = run.server.table("bill_post_sale_declare");
        // The first declaration's id is kept to check that the repeat later names it.
        String first = declared.get(0).getAsJsonObject().get("id").getAsString();

        declare();
        run.awaitScreen(BillDeclareRepetActivity.class);
        run.tap("返回修改");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // 返回修改 must not declare, so the table still holds only the first row.
        assertEquals(1, declared.size());

        // The form still holds the same bill after 返回修改, so only submit is repeated, not the whole
        // fill.
        submit();
        run.awaitScreen(BillDeclareRepetActivity.class);
        run.tap("继续申报");
        run.await(() -> dialogShows("您的业务已申报成功"));
        assertEquals(2, declared.size());
        JsonObject again = declared.get(1).getAsJsonObject();
        // batchIds names the similar earlier declaration, and tipType is 1 when the declaration
        // went ahead past the repeat warning.
        assertEquals(again.toString(), first, again.get("batchIds").getAsString());
        assertEquals(again.toString(), "1", again.get("tipType").getAsString());
        pop("确定");
        run.awaitScreen(MainMenuActivity.class);
    }

    /** Opens 票据贴现 from the 报单 tab, fills the same bill each time and submits it. */
    private void declare() throws Exception {
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity screen = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        // The form fills discount_date after it opens, so filling waits for it.
        run.await(() -> ((TextView) screen.findViewById(R.id.discount_date)).length() > 0);
        ((EditText) screen.findViewById(R.id.amt)).setText("500");
        run.tap(R.id.rb_limit_3);
        run.tap(R.id.publisher_input);
        run.awaitScreen(BillSelectPublisherActivity.class);
        // The publisher list loads after the picker opens, so the tap waits for the bank's name.
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap("招商银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(R.id.bill_states_selector);
        // The states dialog is taken as already showing once the tap has settled, since pop does
        // not wait.
        pop("票已出");
        ((EditText) screen.findViewById(R.id.rate)).setText("1.85");
        submit();
    }

    private void submit() throws Exception {
        run.tap(R.id.submit);
        // The confirm dialog is expected to be the latest one as soon as submit has been tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
    }

    private boolean dialogShows(String text) {
        // False when no dialog has shown yet or the latest one is dismissed; the text may be part
        // of a longer label.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** Taps the text in the latest dialog (or the nearest view around it that takes taps). */
    private void pop(String text) throws Exception {
        // Unlike dialogShows this does not wait, so callers await the dialog first or rely on the
        // settled tap that opened it.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        // The first TextView in depth-first order whose text contains the substring wins, unlike
        // BillHallRun.find, which needs an exact match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null when no TextView in the tree contains the text.
        return null;
    }
}
