/*
 * Tests that ShowBigImageActivity shows a local picture and closes on a tap. Each test writes a
 * 300 x 200 PNG into the cache directory and starts the activity with the file path as "imageurl"
 * and "isPath" set to true. It then checks either the displayed bitmap or the closing. The first
 * test closes through performClick, and the second through a raw down and up touch pair. Both
 * tests write the same file name, so each one overwrites it.
 */
package com.dz.base.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dz.base.R;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShowBigImageActivityTest {

    @Test
    public void aLocalReportPictureIsShownAndATapClosesIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality of 100.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as the report list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra("imageurl", file.getAbsolutePath()).putExtra("isPath", true);
        // setup drives the activity through create, start and resume, so its views exist before
        // the lookups.
        ShowBigImageActivity activity = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();

        ImageView image = activity.findViewById(R.id.iv);
        // The cast assumes the view holds a BitmapDrawable. Any other drawable would throw
        // ClassCastException here.
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A matching width and height show the picture was decoded at full size, without
        // downscaling.
        assertEquals(300, shown.getWidth());
        assertEquals(200, shown.getHeight());

        // performClick calls the click listener directly, with no touch events.
        image.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnThePictureClosesIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra("imageurl", file.getAbsolutePath()).putExtra("isPath", true);
        ShowBigImageActivity activity = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();

        // a finger down and up on the same spot, as a user's tap
        ImageView image = activity.findViewById(R.id.iv);
        // MotionEvent times are on the uptimeMillis clock.
        long now = SystemClock.uptimeMillis();
        // The down and up happen on the same spot 50 ms apart with no move in between, which the
        // view treats as a tap, not a drag.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        assertTrue(activity.isFinishing());
    }
}
