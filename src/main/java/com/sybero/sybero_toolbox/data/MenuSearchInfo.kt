package com.sybero.sybero_toolbox.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 菜单搜索历史表, 按 timestamp 倒序读取
 */
@Entity(tableName = "SearchInfoHistory")
class MenuSearchInfo(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val searchName: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)
