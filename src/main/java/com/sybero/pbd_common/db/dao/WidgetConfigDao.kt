/*
 * Room access to tb_widget_config, exposing one observable widget per display position plus a
 * full-table delete.
 */
package com.sybero.pbd_common.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.sybero.pbd_common.db.entity.WidgetConfigInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface WidgetConfigDao : BaseDao<WidgetConfigInfo> {

    @Query(
        "select * from tb_widget_config " +
                "where display_position_type = :displayPositionType " +
                "order by id"
    )
    /**
     * A single-object result takes the first row of the id-ordered result, so the lowest id wins;
     * null when none match.
     */
    fun findByPage(displayPositionType: Int): Flow<WidgetConfigInfo?>

    @Query("delete from tb_widget_config")
    fun deleteAll()
}
