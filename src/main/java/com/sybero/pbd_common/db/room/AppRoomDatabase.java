package com.sybero.pbd_common.db.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sybero.pbd_common.db.dao.AppAttachCacheDao;
import com.sybero.pbd_common.db.dao.AppTrackDao;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.db.entity.AppTrack;

/**
 * App-wide local data that is not tied to a user: cached attachments and tracking records
 * waiting for upload.
 */
@Database(entities = {AppAttachCache.class, AppTrack.class}, version = 1, exportSchema = false)
public abstract class AppRoomDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "app_room_db";
    public final static Object DB_SYNC_LOCK = new Object();

    private static volatile AppRoomDatabase INSTANCE;

    /**
     * Opens the database once per process. Callers hold DB_SYNC_LOCK around their work, and the
     * queries run on the caller's thread.
     */
    public static AppRoomDatabase getINSTANCE(final Context context) {
        synchronized (DB_SYNC_LOCK) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DATABASE_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return INSTANCE;
        }
    }

    public abstract AppAttachCacheDao appAttachCacheDao();

    public abstract AppTrackDao appTrackDao();
}
