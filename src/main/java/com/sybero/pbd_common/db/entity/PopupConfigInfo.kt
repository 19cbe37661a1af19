/*
 * Room row for tb_popup_config: a caller-assigned id, the last day it was shown, and the shared
 * configuration columns, with equality based only on what the popup displays and where.
 */
package com.sybero.pbd_common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_popup_config")
class PopupConfigInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    @ColumnInfo(name = "last_shown_date")
    var lastShownDate: String? = null
) : ConfigurationInfo() {
    /**
     * id and lastShownDate are ignored, so the same popup still matches after its shown date is
     * updated.
     */
    fun isSame(other: PopupConfigInfo): Boolean {
        return filePath == other.filePath
                && displayPositionType == other.displayPositionType
                && redirectTargetType == other.redirectTargetType
                && redirectTargetValue == other.redirectTargetValue
                && redirectTargetContent == other.redirectTargetContent
    }

    override fun equals(other: Any?): Boolean {
        return other is PopupConfigInfo && isSame(other)
    }

    /**
     * Hashes only the content, which equal objects share; null content hashes to 0.
     */
    override fun hashCode(): Int {
        return redirectTargetContent.hashCode()
    }
}
