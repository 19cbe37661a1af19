/*
 * Drives the app from a cold start, signed in as user 10001, through the 票据 tab and a bill-index
 * article to its 指数 page, then taps the share icon. The test reads the latest Robolectric dialog
 * to count the share grid's targets and clicks the first one. It then expects the dialog to close
 * and a toast carrying the app's not-installed string resource.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.widget.GridView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 票据指数 → 指数 → 分享: the share dialog offers its five targets, and 微信 answers that it isn't installed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillIndexShareFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void shareOpensTheDialogOfItsTargets() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
        run.await(() -> run.shown().contains("票据"));
        run.tap("票据");
        run.await(() -> run.shown().contains("贴现利率周评：国股银票小幅下行"));
        run.tap("贴现利率周评：国股银票小幅下行");
        run.awaitScreen(BillIndexActivity.class);
        run.tap("指数");
        run.await(() -> run.shown().contains("银票直贴指数"));
        run.tap(R.id.iv_quote_share);
        // The test waits for a dialog that is both created and showing, not just the first one
        // Robolectric records.
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        GridView targets = share.findViewById(R.id.share_grid);
        assertEquals(5, targets.getCount());
        // Position 0 is the first target, and the click goes through the grid's item listener as a
        // user's tap would.
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        run.settle();
        assertFalse(share.isShowing());
        // The text is compared with the string resource rather than a literal, so the check holds
        // under any translation of the message.
        assertEquals(run.app.getString(R.string.utils_wx_not_installed_error), ShadowToast.getTextOfLatestToast());
    }
}
