/*
 * The device's media store, as the host stands in for it: the album holds one photo (a solid-coloured picture written
 * to the app's files on the first query), so that the app's picture pickers have a picture to pick, and the pictures
 * that the app saves to it (each inserted as the album's next item, its picture written through the item's address).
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

public class DeviceMedia extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // the album, or one of its items (the photo, id 1, as a gallery hands it back)
        List<File> album = album();
        for (int id = 1; id <= album.size(); id++) {
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && !uri.equals(item(id))) continue;
            File photo = album.get(id - 1);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (MediaStore.Images.Media.DATA.equals(projection[i])) row[i] = photo.getAbsolutePath();
                else if (MediaStore.Images.Media.DISPLAY_NAME.equals(projection[i])) row[i] = photo.getName();
                else if (MediaStore.Images.Media.DATE_ADDED.equals(projection[i])) row[i] = photo.lastModified() / 1000;
                else if (MediaStore.Images.Media._ID.equals(projection[i])) row[i] = id;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The album's pictures, the photo first, then the saved ones in the order of their ids (IMG_0002.jpg, ...). */
    private List<File> album() {
        File photo = new File(getContext().getFilesDir(), "IMG_0001.png");
        if (!photo.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(70, 130, 180));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return new ArrayList<>();
            }
        }
        List<File> album = new ArrayList<>(Arrays.asList(getContext().getFilesDir().listFiles((dir, name) -> name.matches("IMG_\\d{4}\\.(png|jpg)"))));
        album.sort(Comparator.comparing(File::getName));
        return album;
    }

    private static Uri item(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A new picture of the album: its file, which the app writes through the item's address, and that address. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return null;
        int id = album().size() + 1;
        File picture = new File(getContext().getFilesDir(), String.format(Locale.ROOT, "IMG_%04d.jpg", id));
        try {
            picture.createNewFile();
        } catch (IOException e) {
            return null;
        }
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item(id), () -> {
            try {
                return new FileOutputStream(picture);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return item(id);
    }

    /** A saved picture (the app drops one whose picture it could not write); the photo stays. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<File> album = album();
        long id = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : 0;
        return id > 1 && id <= album.size() && album.get((int) id - 1).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
