/*
 * The device's media store, as the host stands in for it: the album holds one photo (a solid-coloured picture written
 * to the app's files on the first query), so that the app's picture pickers have a picture to pick.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeviceMedia extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // the album, or its one photo (id 1) as a gallery hands it back
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                && !uri.equals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) return cursor;
        File photo = new File(getContext().getFilesDir(), "IMG_0001.png");
        if (!photo.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(70, 130, 180));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return cursor;
            }
        }
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (MediaStore.Images.Media.DATA.equals(projection[i])) row[i] = photo.getAbsolutePath();
            else if (MediaStore.Images.Media.DISPLAY_NAME.equals(projection[i])) row[i] = photo.getName();
            else if (MediaStore.Images.Media.DATE_ADDED.equals(projection[i])) row[i] = photo.lastModified() / 1000;
            else if (MediaStore.Images.Media._ID.equals(projection[i])) row[i] = 1;
        }
        cursor.addRow(row);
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
