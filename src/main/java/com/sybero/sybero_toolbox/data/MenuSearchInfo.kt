package com.sybero.sybero_toolbox.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 菜单搜索历史表, 按 timestamp 倒序读取; 同一搜索词只留一行 (再搜时换成新的一行)
 */
@Entity(tableName = "SearchInfoHistory", indices = [Index(value = ["searchName"], unique = true)])
class MenuSearchInfo(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val searchName: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)
