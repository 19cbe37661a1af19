/*
 * Declares Room access to the app_track table: insert one record and get its row id, read records
 * of given modules whose time_in_stamp lies in an inclusive range, and delete a list of records,
 * returning how many rows went.
 */
package com.sybero.pbd_common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.sybero.pbd_common.db.entity.AppTrack;

import java.util.List;

@Dao
public interface AppTrackDao {

    @Insert
    long insert(AppTrack appTrack);

    /**
     * Records of these modules that started between the two times, oldest first.
     */
    @Query("SELECT * FROM app_track WHERE module_tag IN (:moduleTags) AND time_in_stamp >= :startTimeStamp AND time_in_stamp <= :endTimeStamp ORDER BY time_in_stamp")
    List<AppTrack> queryTrackListByModulesAndTime(List<String> moduleTags, long startTimeStamp, long endTimeStamp);

    @Delete
    int delete(List<AppTrack> appTracks);
}
