/*
 * Room access to tb_popup_config, used to pick at most one popup per display position per local
 * day and to record the day it was shown, so it is offered again only on a later day.
 */
package com.sybero.pbd_common.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.sybero.pbd_common.db.entity.PopupConfigInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface PopupConfigDao : BaseDao<PopupConfigInfo> {

    @Query("select * from tb_popup_config order by id")
    fun findAll(): List<PopupConfigInfo>

    /**
     * A row qualifies if it was never shown or last_shown_date differs from SQLite's local
     * date('now','localtime') in YYYY-MM-DD form; the lowest-id match is emitted, or null when
     * none qualify.
     */
    @Query(
        "select * from tb_popup_config " +
                "where (last_shown_date is null " +
                "or date('now', 'localtime') <> last_shown_date) " +
                "and display_position_type = :displayPositionType " +
                "order by id " +
                "limit 1"
    )
    fun findByPage(displayPositionType: Int, today: String): Flow<PopupConfigInfo?>

    @Query(
        "update tb_popup_config " +
                "set last_shown_date = :time " +
                "where id = :id"
    )
    /**
     * time must use the same YYYY-MM-DD form, otherwise findByPage never sees the popup as shown
     * today.
     */
    fun updateLastShownTime(id: Int, time: String)

    @Query("delete from tb_popup_config")
    fun deleteAll()
}
