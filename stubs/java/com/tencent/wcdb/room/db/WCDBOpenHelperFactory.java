// Stand-in for WCDB (com.tencent.wcdb): the served artifacts target the pre-AndroidX Room and need
// native code. There is no encryption here.
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

/**
 * Opens Room databases through the platform's SQLite. The passphrase and cipher settings are kept
 * but not applied: database files are written unencrypted.
 */
public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final FrameworkSQLiteOpenHelperFactory mDelegate = new FrameworkSQLiteOpenHelperFactory();
    private byte[] mPassphrase;
    private SQLiteCipherSpec mCipherSpec;

    public WCDBOpenHelperFactory passphrase(byte[] passphrase) {
        mPassphrase = passphrase;
        return this;
    }

    public WCDBOpenHelperFactory cipherSpec(SQLiteCipherSpec cipherSpec) {
        mCipherSpec = cipherSpec;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return mDelegate.create(configuration);
    }
}
