/*
 * Runs on a phone-sized screen qualifier so that list rows and their tiles get real sizes. The
 * first test opens a guide from the first bank row's guide view after checking that the view is
 * laid out. The second test loops over two bill-type radios, each paired with an expected bank
 * name, quota and business hours. On each pass it opens the guide, checks the quota and hours, and
 * opens and dismisses the share dialog. It then opens the manual, reads the manual's first bytes,
 * and finishes screens until it is back on the account list for the next pass.
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.ui.pdf.PdfOnlineDisplayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 → 账户管理 on the phone's screen: a bank's 业务指南 opens its guide; a certified bank's shows the company's quota there, its business hours, and opens its manual. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class QuickCoupGuideFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aBanksGuideOpens() throws Exception {
        run = SignedIn.start();
        run.tap("账户管理");
        QuickCoupActivity accounts = run.awaitScreen(QuickCoupActivity.class);
        ListView banks = accounts.findViewById(R.id.listView);
        run.await(() -> banks.getChildCount() > 0);
        View guide = banks.getChildAt(0).findViewById(R.id.item_quide);
        // performClick works even on a view that has no size, so the visibility and size checks
        // prove the tile is actually laid out where a user could tap it.
        assertTrue(guide.isShown() && guide.getWidth() > 0 && guide.getHeight() > 0);
        guide.performClick();
        run.settle();
        run.awaitScreen(QuickCoupQuideActivity.class);
    }

    @Test
    public void aCertifiedBanksGuideShowsItsQuotaAndTimesAndOpensItsManual() throws Exception {
        run = SignedIn.start();
        run.tap("账户管理");
        run.awaitScreen(QuickCoupActivity.class);
        // billType 0 (radio1) lists 百信银行 first, billType 1 (radio2) 平安银行
        int[] radios = {R.id.radio1, R.id.radio2};
        // Matched to radios by index: each row holds the bank name expected first in that list,
        // its quota text and its business hours.
        String[][] banks = {{"百信银行", "￥3200000.00", "09:00-17:00"}, {"平安银行", "￥2500000.00", "08:30-16:30"}};
        for (int i = 0; i < radios.length; i++) {
            String[] bank = banks[i];
            // the list's answers of the screen's return have come
            run.await(() -> AppBackend.waiting() == 0);
            run.tap(radios[i]);
            // shown() begins with the title and then the first row, so this waits until the
            // selected list's expected bank is the top row before the 业务指南 text is tapped.
            run.await(() -> run.shown().startsWith("账户管理\n" + bank[0]));
            run.tap("业务指南");
            QuickCoupQuideActivity guide = run.awaitScreen(QuickCoupQuideActivity.class);
            TextView quota = guide.findViewById(R.id.quote_number);
            // The quota text must be showing and longer than one character before its exact value
            // is compared.
            run.await(() -> quota.isShown() && quota.getText().length() > 1);
            assertEquals(bank[1], quota.getText().toString());
            assertTrue(run.shown().contains(bank[2]));
            run.tap(R.id.share);
            // The share dialog is reached through the guide's private field by reflection, because
            // it has no view id to find it by.
            Dialog share = ReflectionHelpers.getField(guide, "mSyberoUtilsShareDialog");
            assertTrue(share.isShowing());
            // Dismissed so the next tap reaches the manual button rather than the dialog.
            share.dismiss();
            run.tap(R.id.operation_manual);
            PdfOnlineDisplayActivity pdf = run.awaitScreen(PdfOnlineDisplayActivity.class);
            // Opens the path extra as a URL and compares its first four bytes with the PDF
            // signature; a shorter stream returns fewer bytes and fails the comparison.
            try (InputStream manual = new URL(pdf.getIntent().getStringExtra("path")).openStream()) {
                assertEquals("%PDF", new String(manual.readNBytes(4), "US-ASCII"));
            }
            // Finishing the viewer and then the guide returns to the account list, which the next
            // pass starts from.
            pdf.finish();
            run.awaitScreen(QuickCoupQuideActivity.class).finish();
            run.awaitScreen(QuickCoupActivity.class);
        }
    }
}
