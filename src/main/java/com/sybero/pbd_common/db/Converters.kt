/*
 * Room converters that store a Date as epoch milliseconds and a JSON tree as its text, passing
 * null through in both directions.
 */
package com.sybero.pbd_common.db

import androidx.room.TypeConverter
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

  @TypeConverter
  fun fromJson(value:String?): JsonElement? {
     // Malformed stored text makes Gson's parser throw during the read.
     return if(value == null) null else JsonParser().parse(value)
  }

  @TypeConverter
  fun jsonToString(json: JsonElement?): String? {
    return if(json == null) null else json.toString()
  }
}
