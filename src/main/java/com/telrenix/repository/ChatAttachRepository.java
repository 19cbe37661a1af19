/*
 * Stores and looks up cached chat attachments in AppRoomDatabase's attachment cache table, tagging
 * every entry with the module "IM". getAttachByUrl queries under that same module, so it finds the
 * rows insert wrote. One lazily created instance is shared, and all database access holds
 * AppRoomDatabase.DB_SYNC_LOCK.
 */
package com.telrenix.repository;

import android.content.Context;

import com.sybero.pbd_common.db.dao.AppAttachCacheDao;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.db.room.AppRoomDatabase;
import com.sybero.sybero_utils.util.LogUtils;

public class ChatAttachRepository {

    private final String TAG = LogUtils.makeLogTag(getClass());

    private static volatile ChatAttachRepository sChatAttachRepository;

    private final AppRoomDatabase appRoomDatabase;
    private AppAttachCacheDao mAppAttachCacheDao;

    /**
     * The constructor is public, so callers can also build instances apart from getInstance. The
     * DAO is fetched after the lock is released.
     */
    public ChatAttachRepository(Context context) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            appRoomDatabase = AppRoomDatabase.getINSTANCE(context);
        }
        mAppAttachCacheDao = appRoomDatabase.appAttachCacheDao();
    }

    public static ChatAttachRepository getInstance(Context context) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            if (sChatAttachRepository == null) {
                sChatAttachRepository = new ChatAttachRepository(context);
            }
            return sChatAttachRepository;
        }
    }

    public static void reset() {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            sChatAttachRepository = null;
        }
    }

    public AppAttachCache getAttachByUrl(String url) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "checkAttachByUrl url:" + url);
            return mAppAttachCacheDao.checkByUrl("IM",url);
        }
    }

    public void insert(AppAttachCache appAttachCache) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert");
            // Overwrites any module the caller set, so the row matches getAttachByUrl's lookup.
            appAttachCache.setModule("IM");
            appRoomDatabase.beginTransaction();
            try {
                long insertStatus = mAppAttachCacheDao.insert(appAttachCache);
                LogUtils.LOGD(TAG, "attach insert:" + insertStatus);
                // The insert is committed only for a positive row id. Otherwise endTransaction
                // rolls it back, and nothing is reported to the caller.
                if (insertStatus > 0) {//插入成功
                    appRoomDatabase.setTransactionSuccessful();
                }
            } finally {
                appRoomDatabase.endTransaction();
            }
        }
    }
}
