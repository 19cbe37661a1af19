/*
 * Checks that a dispatcher built from an advert configuration turns the advert's redirect target
 * into the right navigation on a Robolectric activity. The banner helper fills an AdvertConfigInfo
 * with the display position and the redirect type and value under test, then builds the
 * dispatcher. Each test calls dispatch and reads the started intent back from the activity's
 * shadow. One case expects a named screen with its query parameters copied into extras, another a
 * browser view intent, and a third that the builder yields no dispatcher at all.
 */
package com.sybero.pbd_common.dispatchers;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;
import com.sybero.pbd_common.ui.pdf.PdfOnlineDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ConfigurationActionDispatcherTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity
     * and no started intent carries over from the other test.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Returns whatever build() gives back, which the last test expects to be null when the
     * redirect type is -1 and the value is empty.
     */
    private ConfigurationActionDispatcher banner(int redirectType, String value) {
        AdvertConfigInfo banner = new AdvertConfigInfo(7, "home_banner");
        banner.setDisplayPositionType(403);
        banner.setRedirectTargetType(redirectType);
        banner.setRedirectTargetValue(value);
        // as the home banner and the splash advert hand a tapped advert over
        return new ConfigurationActionDispatcher.Builder().withActivity(activity).withConfigInfo(banner).build();
    }

    @Test
    public void aNativeAdvertOpensTheNamedScreenWithItsParameters() {
        // The angle brackets carry the target class name. The test expects each query pair after
        // the question mark to arrive as a string extra, and "true" to be readable as a boolean
        // extra.
        banner(601, "app://<" + PdfOnlineDisplayActivity.class.getName() + ">?path=http://127.0.0.1:18080/file/rule.pdf&show=true").dispatch();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfOnlineDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/file/rule.pdf", started.getStringExtra("path"));
        assertTrue(started.getBooleanExtra("show", false));
    }

    @Test
    public void aBrowserAdvertOpensTheBrowserAndOneWithoutActionDoesNothing() {
        banner(603, "https://www.example.com/activity").dispatch();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.example.com/activity"), browser.getData());

        // No intent is read here; the assertion is on the builder's result itself, so dispatch is
        // never called.
        assertNull(banner(-1, ""));
    }
}
