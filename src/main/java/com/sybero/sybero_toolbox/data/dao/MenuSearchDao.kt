/*
 * Room DAO for search history rows; getHistoryData returns only the stored search names, newest
 * timestamp first.
 */
package com.sybero.sybero_toolbox.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.sybero.sybero_toolbox.bean.search.SearchInfoHistory

@Dao
interface MenuSearchDao: BaseDao<SearchInfoHistory>{
    @Query("select searchName from SearchInfoHistory order by timestamp DESC")
    suspend fun getHistoryData():List<String>
}
