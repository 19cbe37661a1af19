/*
 * Checks that a browsable link opens the app on the screen it names: the link's url parameter
 * carries the app's own link to the contact screen in Base64, the package manager picks the
 * activity that handles such a link, and the app is started with that intent.
 */
package com.sybero.pbd.ui.loading;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.mine.aboutus.ContactUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** An ad page's link carries the app's own link (pcb:app://<screen class>) Base64-encoded in its url parameter. */
    @Test
    public void aLinkStartsTheAppOnTheLinkedScreen() throws Exception {
        String target = "pcb:app://<" + ContactUsActivity.class.getName() + ">";
        // NO_WRAP keeps the encoded link on one line, with no newline inside the query parameter.
        Intent view = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("pcb").authority("app").path("JumpTagPath")
                .appendQueryParameter("url", Base64.encodeToString(target.getBytes(), Base64.NO_WRAP)).build())
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Making the intent explicit starts exactly the activity the manifest matched to the link.
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        run = AppRun.start(true, view);
        run.awaitScreen(ContactUsActivity.class);
    }
}
