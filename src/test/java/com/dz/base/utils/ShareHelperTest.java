/*
 * Checks under Robolectric that the share sheet opens only for the activity set as the current
 * one. A call from another activity shows no dialog. When the current activity is captured by
 * CutImageUtils and then shown, a non-empty image file is written and a showing dialog is left.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShareHelperTest {

    @Test
    public void aScreenshotOfTheCurrentScreenIsOfferedForSharing() {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The other activity is built first and this one is set as current, so the first show call
        // comes from an activity that is not in front.
        RootApplication.currActivity = activity;
        ShareHelper.getInstance().register();

        // only the screen in front may open the share sheet
        ShareHelper.getInstance().show(other);
        assertNull(ShadowDialog.getLatestDialog());

        // as the market quote pages share their screen
        CutImageUtils.viewSaveToImage(activity, () -> ShareHelper.getInstance().show(activity));
        // The file is checked right after viewSaveToImage returns, so the image must already be
        // written by then under the external storage directory.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "pbdScreenShots/calculateShare.jpg").length() > 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The singleton is unregistered so its registration does not carry into the next test.
        ShareHelper.getInstance().unRegister();
    }
}
