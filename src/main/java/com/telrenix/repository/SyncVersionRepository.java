/*
 * Records the last synced version code and sync time for each relate id and type.
 * checkVersionChange reports whether a version is not yet stored and saveNewVersion stores one, so
 * a caller that checks, syncs and then saves does not repeat a version. An empty relateId means
 * the record is keyed by type alone. Every method, along with getInstance and reset, locks on
 * IMRoomDatabase.DB_SYNC_LOCK. reset clears the singleton so the next getInstance binds to the
 * current database.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.SyncVersionDao;
import com.telrenix.repository.entity.SyncVersion;
import com.telrenix.repository.room.IMRoomDatabase;

import java.util.Calendar;

public class SyncVersionRepository {

    private final String TAG = LogUtils.makeLogTag(getClass());

    private static volatile SyncVersionRepository mSyncVersionRepository;

    public static SyncVersionRepository getInstance(Context ctx) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mSyncVersionRepository == null) {
                mSyncVersionRepository = new SyncVersionRepository(ctx);
            }
            return mSyncVersionRepository;
        }
    }

    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mSyncVersionRepository = null;
        }
    }

    private IMRoomDatabase iMRoomDatabase;
    private SyncVersionDao syncVersionDao;

    private SyncVersionRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            syncVersionDao = iMRoomDatabase.syncVersionDao();
        }
    }

    /**
     * Returns true when no stored row has exactly this version code. With ("a", 1, 5) stored,
     * checking 5 returns false and checking 6 returns true. Any differing code counts as a change,
     * whether higher or lower.
     */
    public boolean checkVersionChange(String relateId, int relateType, int versionCode) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "checkVersionChange relateId:" + relateId + ",relateType:" + relateType + ",versionCode:" + versionCode);
            SyncVersion syncVersion;
            if (TextUtils.isEmpty(relateId)) {
                syncVersion = syncVersionDao.checkByTidVCode(relateType, versionCode);
            } else {
                syncVersion = syncVersionDao.checkByRidTidVCode(relateId, relateType, versionCode);
            }
            return syncVersion == null;
        }
    }

    /**
     * Keeps one row per relate id and type, or per type when relateId is null or empty. An
     * existing row gets the new code and time; otherwise a new row is created. The time is the
     * current epoch milliseconds.
     */
    public boolean saveNewVersion(String relateId, int relateType, int versionCode) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "saveNewVersion relateId:" + relateId + ",relateType:" + relateType + ",versionCode:" + versionCode);
            SyncVersion syncVersionDb;
            if (TextUtils.isEmpty(relateId)) {
                syncVersionDb = syncVersionDao.checkByTid(relateType);
            } else {
                syncVersionDb = syncVersionDao.checkByRidTid(relateId, relateType);
            }
            if (syncVersionDb == null) {
                SyncVersion syncVersion = new SyncVersion();
                syncVersion.setRelateId(relateId);
                syncVersion.setRelateType(relateType);
                syncVersion.setVersionCode(versionCode);
                syncVersion.setSyncTime(Calendar.getInstance().getTime().getTime());
                return insert(syncVersion);
            } else {
                syncVersionDb.setVersionCode(versionCode);
                syncVersionDb.setSyncTime(Calendar.getInstance().getTime().getTime());
                return update(syncVersionDb);
            }
        }
    }

    /**
     * Unlike the overload above, the caller's object is written as given. Its own syncTime is
     * kept, and when a row exists the stored row's id is not copied onto it, so update succeeds
     * only if the caller's id already matches.
     */
    public boolean saveNewVersion(SyncVersion syncVersion) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "saveNewVersion relateId:" + syncVersion.getRelateId() + ",relateType:" + syncVersion.getRelateType() + ",versionCode:" + syncVersion.getVersionCode());
            SyncVersion syncVersionDb;
            if (TextUtils.isEmpty(syncVersion.getRelateId())) {
                syncVersionDb = syncVersionDao.checkByTid(syncVersion.getRelateType());
            } else {
                syncVersionDb = syncVersionDao.checkByRidTid(syncVersion.getRelateId(), syncVersion.getRelateType());
            }
            if (syncVersionDb == null) {
                return insert(syncVersion);
            } else {
                return update(syncVersion);
            }
        }
    }

    private boolean insert(SyncVersion syncVersion) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert syncVersion.getRelateId():" + syncVersion.getRelateId() + ",syncVersion.getRelateType():" + syncVersion.getRelateType());
            // The id is reset to 0 before the insert, and any non-negative DAO result counts as
            // success.
            syncVersion.setId(0L);
            return syncVersionDao.insert(syncVersion) >= 0;
        }
    }

    private boolean update(SyncVersion syncVersion) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "recentInfo syncVersion.getRelateId():" + syncVersion.getRelateId() + ",syncVersion.getRelateType():" + syncVersion.getRelateType());
            // Succeeds only when at least one row changed.
            return syncVersionDao.update(syncVersion) > 0;
        }
    }

}
