package com.sybero.pbd.ui.main.mine.feedback;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd_common.ui.select_pic.SelectPicActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 设置 → 意见反馈: feedback with a picture picked from the device's album. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void feedbackIsSentWithThePickedPicture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DeviceMedia.photo = photo.getAbsolutePath();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        run = SignedIn.start();
        run.tap(R.id.setting_tv);
        run.awaitScreen(SettingsActivity.class);
        run.tap(R.id.btn_suggestions);
        run.awaitScreen(FeedbackActivity.class);
        GridView pictures = run.current().findViewById(R.id.gridview);
        pictures.getChildAt(0).performClick();
        run.settle();
        run.awaitScreen(SelectPicActivity.class);
        GridView album = run.current().findViewById(R.id.grid);
        run.await(() -> album.getChildCount() == 1);
        album.performItemClick(album.getChildAt(0), 0, 0);
        run.tap(R.id.btn_ok);
        run.awaitScreen(FeedbackActivity.class);
        ((EditText) run.current().findViewById(R.id.feed_back)).setText("贴现计算器的利率能否保留三位小数");
        ((EditText) run.current().findViewById(R.id.conect_way)).setText("13800138000");
        run.tap(R.id.btn_submit);
        run.await(() -> run.server.table("feedback").size() == 1);
        assertEquals("贴现计算器的利率能否保留三位小数", run.server.table("feedback").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(true, run.server.table("feedback").get(0).toString().contains("receipt.png"));
    }

    /** The device's media store, holding one picture. */
    public static class DeviceMedia extends ContentProvider {
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) cursor.addRow(new Object[]{photo});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
