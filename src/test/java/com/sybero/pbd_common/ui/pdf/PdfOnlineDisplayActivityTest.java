/*
 * Opens PdfOnlineDisplayActivity with the extras a caller passes and checks their effect. The web
 * view loads the bundled pdf.html asset with the document address appended as its query, and the
 * toolbar shows the title extra. A dialog is showing right after setup. The button shown in this
 * case finishes the activity when tapped.
 */
package com.sybero.pbd_common.ui.pdf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class PdfOnlineDisplayActivityTest {

    @Test
    public void theAgreementOpensInThePdfPageAndItsButtonClosesIt() {
        // the extras of ARouterGoHelper.goPdfActivity, as the broker application shows its agreement
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfOnlineDisplayActivity.class)
                .putExtra("path", "http://127.0.0.1:18080/file/agreement.pdf").putExtra("title", "经纪人协议")
                .putExtra("is_show_toolbar_title", true).putExtra("show", true);
        // setup() runs create, start and resume, so everything asserted below is the state right
        // after the screen first appears.
        PdfOnlineDisplayActivity activity = Robolectric.buildActivity(PdfOnlineDisplayActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.web_view);
        // The document address follows the question mark as it was passed, with no encoding
        // applied to it.
        assertEquals("file:///android_asset/pdf.html?http://127.0.0.1:18080/file/agreement.pdf", shadowOf(page).getLastLoadedUrl());
        assertEquals("经纪人协议", ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        View agree = activity.findViewById(R.id.btn);
        // With show set to true in the intent, the test expects the button to be visible.
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        // isFinishing rather than isDestroyed is checked, because the click only asks the activity
        // to finish.
        assertTrue(activity.isFinishing());
    }
}
