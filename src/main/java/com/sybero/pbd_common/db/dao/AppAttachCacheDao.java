package com.sybero.pbd_common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sybero.pbd_common.db.entity.AppAttachCache;

@Dao
public interface AppAttachCacheDao {

    /**
     * @return the row id of the new entry
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AppAttachCache appAttachCache);

    /**
     * @return the newest entry of the module for that url, or null
     */
    @Query("SELECT * FROM app_attach_cache WHERE module = :module AND url = :url ORDER BY _id DESC LIMIT 1")
    AppAttachCache checkByUrl(String module, String url);
}
