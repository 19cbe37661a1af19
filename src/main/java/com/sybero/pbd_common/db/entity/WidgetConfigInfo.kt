package com.sybero.pbd_common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for tb_widget_config: a caller-assigned id plus the shared configuration columns.
 */
@Entity(tableName = "tb_widget_config")
class WidgetConfigInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0
) : ConfigurationInfo()
