/*
 * The device's address book, as the host stands in for it: two contacts (the seeded users 王芳 13900139000 and 赵强
 * 13700137000) in a small database, their phone numbers listed and looked up by number, and raw contacts with their
 * data rows written as a permission check writes them, so that the app's contact pickers have a contact to pick.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

public class DeviceContacts extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)");
        // a phone row with its contact's name (the name row of the same raw contact), as Phone.CONTENT_URI lists it
        db.execSQL("CREATE VIEW phones AS SELECT p._id, p.data1, p.raw_contact_id AS contact_id, n.data1 AS display_name,"
                + " NULL AS photo_id FROM data p LEFT JOIN data n ON n.raw_contact_id = p.raw_contact_id AND n.mimetype = '"
                + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "' WHERE p.mimetype = '"
                + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'");
        add("王芳", "13900139000");
        add("赵强", "13700137000");
        return true;
    }

    private void add(String name, String mobile) {
        long id = db.insert("raw_contacts", "_id", null);
        ContentValues row = new ContentValues();
        row.put("raw_contact_id", id);
        row.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        row.put("data1", name);
        db.insert("data", null, row);
        row.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        row.put("data1", mobile);
        db.insert("data", null, row);
    }

    private static String table(Uri uri) {
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return "phones";
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) return "data";
        if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) return "raw_contacts";
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), "_id", values));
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
