/*
 * Room access to tb_advert_config: it inherits the generic insert, update and delete methods and
 * adds an observable query filtered by display position and a full-table delete.
 */
package com.sybero.pbd_common.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.sybero.pbd_common.db.entity.AdvertConfigInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface AdvertConfigDao : BaseDao<AdvertConfigInfo> {

    @Query(
        "select * from tb_advert_config " +
                "where display_position_type = :displayPositionType " +
                "order by id"
    )
    /**
     * The Flow emits again whenever the table changes; with no matching rows it emits an empty
     * list.
     */
    fun findByPage(displayPositionType: Int): Flow<List<AdvertConfigInfo>>

    @Query("delete from tb_advert_config")
    fun deleteAll()
}
