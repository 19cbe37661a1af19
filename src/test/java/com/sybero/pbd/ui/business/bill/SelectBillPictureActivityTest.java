/*
 * Signs in as 10002, with a fake media provider and granted storage, and opens the discount
 * declaration form from the 报单 tab's popup. It then goes through photo recognition. The gallery
 * pick is answered by hand through the picker's activity result, and the preview confirms it. The
 * form then carries the uploaded file's URL as the photo view's tag, and closing the photo is
 * checked against the test server's file table.
 */
package com.sybero.pbd.ui.business.bill;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonArray;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.DeviceMedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-PICK-BILLPHOTO from a discount declaration (票据贴现 of the 报单 tab), signed in as 10002: the photo picked in the
 * device's gallery shows in the pager, is confirmed and uploaded for recognition, and the form's close deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBillPictureActivityTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        // The token is cached before AppRun.start, so the app starts already signed in.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        SPUtils.saveStringToCache("encryptRandom", "");
        // the device's album, whose storage the user allowed before
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aPickedPhotoIsConfirmedUploadedAndDeleted() throws Exception {
        run.tap(R.id.rb3);
        // The 报单 tab opens a popup dialog rather than a screen, and its popup_bill_qypay entry
        // leads to the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_qypay).performClick();
        run.settle();
        Bill4DeclarePostSaleActivity form = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.tap(R.id.image_ocr);
        SelectBillPictureActivity picker = run.awaitScreen(SelectBillPictureActivity.class);
        // No gallery runs under Robolectric, so the test reads the intent the picker started and
        // answers it itself with the image URI of id 1.
        Intent gallery = shadowOf(run.app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        run.settle();
        // 1/1 is the pager's counter for a single picked photo.
        assertTrue(run.shown(), run.shown().contains("1/1"));

        run.tap(R.id.btn_ok);
        run.awaitScreen(SelectBillPictureShowActivity.class);
        run.tap(R.id.btn_go);
        run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        View photo = form.findViewById(R.id.bill_ocr);
        // The tag stays null until the upload is recorded, so a non-null tag marks the upload as
        // done.
        run.await(() -> photo.getTag() != null);
        JsonArray files = run.server.table("bill_ocr_files");
        assertEquals(1, files.size());
        String url = files.get(0).getAsJsonObject().get("url").getAsString();
        // The tag holds the same URL the server stored for its one file.
        assertEquals(url, photo.getTag());

        run.tap(R.id.image_cancle);
        // Closing the photo clears the tag, and the server's file table must then be empty.
        run.await(() -> photo.getTag() == null);
        assertEquals(0, files.size());
    }
}
