/*
 * Opens 我的秒贴 from the hall as user 10002 and taps 确认收款 on the second order. The order's confirm
 * sends the test to the invoice check screen. That screen refuses 提交 until the agreement is
 * ticked; after submitting, a second 确认收款 sets the order's mobileStatus to 3. popup polls the
 * latest dialog for a visible TextView whose whole text matches and clicks it. find does the
 * depth-first search for it.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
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
import static org.junit.Assert.assertTrue;

/**
 * 我的秒贴's 红塔 order (B-BCL-INVOICE), signed in as 10002: its 确认收款 is answered 20026 until the order's
 * agreement and commitment are submitted on the invoice check screen; then the receipt is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillInvoiceCheckFromStartTest {

    private AppRun run;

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
        run.stop();
    }

    @Test
    public void theAgreementIsSubmittedBeforeTheReceipt() throws Exception {
        // The hall is tapped only once its label and the isBcFastLink permission are both present.
        run.await(() -> run.shown().contains("直贴厅") && PermissionHelper.getUserPermission().isBcFastLink());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.current().findViewById(R.id.bill_bc_link) != null
                && run.current().findViewById(R.id.bill_bc_link).isShown());
        run.tap(R.id.bill_bc_link);
        RecyclerView orders = run.awaitScreen(BillFirmBCLinkActivity.class).findViewById(R.id.recycle_view);
        // the seeded 红塔 order is the second; a row fills the list's height
        run.await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 1);
        orders.scrollToPosition(1);
        run.await(() -> run.shown().contains("红塔银行") && run.shown().contains("确认收款"));
        run.tap("确认收款");
        // The two dialogs are answered in order: first the 确认收款 button, then 确定 on the next one.
        popup("确认收款");
        popup("确定");

        BillInvoiceCheckActivity check = run.awaitScreen(BillInvoiceCheckActivity.class);
        run.await(() -> run.shown().contains("1,000,000元"));
        assertTrue(run.shown(), run.shown().contains("贴现协议及资金承诺书提交") && run.shown().contains("招商银行股份有限公司"));
        run.tap("提交");
        // 提交 without the agreement ticked leaves the screen open and shows this toast.
        assertEquals("请勾选同意相关协议后再提交", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // This ticks the agreement so the second 提交 goes through.
        run.tap(R.id.iv_bill_invoice_procel);
        run.tap("提交");
        run.awaitScreen(BillFirmBCLinkActivity.class);
        // After a successful submit the check screen is finishing or already destroyed.
        assertTrue(check.isFinishing() || check.isDestroyed());
        // The second row is scrolled to again before its 确认收款 is looked for once more.
        orders.scrollToPosition(1);
        run.await(() -> run.shown().contains("红塔银行") && run.shown().contains("确认收款"));

        run.tap("确认收款");
        popup("确认收款");
        // The await matches the status in any batch, but the assertion requires it on row 1, the
        // 红塔 order.
        run.await(() -> run.server.table("bc_link_batches").toString().contains("\"mobileStatus\":\"3\""));
        assertTrue(run.server.table("bc_link_batches").toString(),
                run.server.table("bc_link_batches").get(1).getAsJsonObject().get("mobileStatus").getAsString().equals("3"));
    }

    /** Awaits the dialog that shows text, and taps that text in it. */
    private void popup(String text) throws Exception {
        // A one-element array holds the view found by the last poll, because the lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        run.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // No dialog, or one not showing, counts as not found on this poll.
            found[0] = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            return found[0] != null;
        });
        // If the await ends without a match, this fails with the text that was sought.
        assertTrue("no dialog shows " + text, found[0] != null);
        found[0].performClick();
        run.settle();
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, so "确认收款" does not match a longer label
        // that contains it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        // Null means no visible TextView in this subtree has the text.
        return null;
    }
}
