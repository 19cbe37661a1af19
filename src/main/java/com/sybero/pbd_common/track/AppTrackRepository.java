/*
 * Keeps one process-wide repository over the Room track DAO. Creation, insert and take-out all
 * lock AppRoomDatabase.DB_SYNC_LOCK. The take-out runs its query and delete in one transaction, so
 * two calls through this class cannot both return the same rows.
 */
package com.sybero.pbd_common.track;

import android.content.Context;

import com.sybero.pbd_common.db.dao.AppTrackDao;
import com.sybero.pbd_common.db.entity.AppTrack;
import com.sybero.pbd_common.db.room.AppRoomDatabase;

import java.util.List;

/**
 * Stores tracking records until TrackHelper uploads them.
 */
public class AppTrackRepository {

    /**
     * volatile, and assigned only under the lock, so every thread sees the single instance once it
     * is built.
     */
    private static volatile AppTrackRepository sAppTrackRepository;

    private final AppRoomDatabase mAppRoomDatabase;
    private final AppTrackDao mAppTrackDao;

    private AppTrackRepository(Context context) {
        mAppRoomDatabase = AppRoomDatabase.getINSTANCE(context);
        mAppTrackDao = mAppRoomDatabase.appTrackDao();
    }

    /**
     * The context passed on the first call builds the repository; later calls ignore their
     * argument.
     */
    public static AppTrackRepository getInstance(Context context) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            if (sAppTrackRepository == null) {
                sAppTrackRepository = new AppTrackRepository(context);
            }
            return sAppTrackRepository;
        }
    }

    public void insert(AppTrack appTrack) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            mAppTrackDao.insert(appTrack);
        }
    }

    /**
     * Takes the records of these modules started between the two times out of the store: they are
     * returned and deleted together.
     */
    public List<AppTrack> queryAndDelTrackListByModulesAndTime(List<String> moduleTags, long startTimeStamp, long endTimeStamp) {
        synchronized (AppRoomDatabase.DB_SYNC_LOCK) {
            mAppRoomDatabase.beginTransaction();
            try {
                List<AppTrack> tracks = mAppTrackDao.queryTrackListByModulesAndTime(moduleTags, startTimeStamp, endTimeStamp);
                // The delete is skipped on a null or empty result, and that result is still
                // returned once the transaction commits.
                if (tracks != null && tracks.size() > 0) {
                    mAppTrackDao.delete(tracks);
                }
                mAppRoomDatabase.setTransactionSuccessful();
                return tracks;
            } finally {
                // This runs in finally: if the query or delete throws, setTransactionSuccessful
                // was never reached, so the transaction rolls back and no rows are removed.
                mAppRoomDatabase.endTransaction();
            }
        }
    }
}
