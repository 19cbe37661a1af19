/*
 * Signs in a company user, opens the 票据 page and checks that each entry of the 票据申报 dialog opens
 * its form: 秒贴 opens BillBCLinkContactActivity and 票据贴现 opens Bill4DeclarePostSaleActivity. pick
 * opens the dialog anew each time, looks for the entry's row by its text among the list's laid-out
 * children, asserts that the row and the list have a width, and clicks it.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The bill home's 票据申报 of a company user: its dialog's entries, each tapped where it shows, open their forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillDeclareDialogFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void bothEntriesOfTheDeclareDialogOpenTheirForms() throws Exception {
        run = SignedIn.start("13900139000");
        run.tap(R.id.rb1);
        run.tap("票据");
        run.await(() -> run.shown().contains("票据申报"));
        pick("秒贴");
        run.awaitScreen(BillBCLinkContactActivity.class);
        // Going back to MainMenuActivity comes before the second pick, because the dialog's
        // trigger is tapped from that screen.
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        pick("票据贴现");
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
    }

    /** Opens the dialog and taps the entry, which shows with some width. */
    private void pick(String entry) throws Exception {
        run.tap("票据申报");
        // The latest dialog is the one the tap just opened, so each pick reads a fresh list of
        // entries.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView entries = dialog.findViewById(R.id.recycle_view);
        // Only laid-out children are searched; an entry that is not bound as a child reaches the
        // AssertionError below.
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView text = entries.getChildAt(i).findViewById(R.id.item_text);
            if (entry.contentEquals(text.getText())) {
                // A zero width means the entry could not be tapped by a user, even though
                // performClick would still run its listener.
                assertTrue(entry + " has no width", text.getWidth() > 0 && entries.getWidth() > 0);
                text.performClick();
                run.settle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }
}
