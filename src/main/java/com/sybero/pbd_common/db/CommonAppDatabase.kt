/*
 * Defines the Room database that holds the widget, popup and advert config tables. It hands out
 * one shared instance per process through a lazily built, double-checked getter. Callers take DAOs
 * from that instance.
 */
package com.sybero.pbd_common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sybero.pbd_common.db.dao.AdvertConfigDao
import com.sybero.pbd_common.db.dao.PopupConfigDao
import com.sybero.pbd_common.db.dao.WidgetConfigDao
import com.sybero.pbd_common.db.entity.AdvertConfigInfo
import com.sybero.pbd_common.db.entity.PopupConfigInfo
import com.sybero.pbd_common.db.entity.WidgetConfigInfo

/**
 * With no migrations supplied, raising this version makes Room drop and recreate every table
 * through fallbackToDestructiveMigration, which discards stored configs.
 */
@Database(entities = [WidgetConfigInfo::class,PopupConfigInfo::class,AdvertConfigInfo::class], version = 11, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CommonAppDatabase : RoomDatabase(){

    companion object {
        private const val DATABASE_NAME = "db_jyc_base"
        private const val TAG = "AppDatabase"


        @Volatile
        private var INSTANCE: CommonAppDatabase? = null

        fun getInstance(context: Context): CommonAppDatabase {
            // The fast path reads the volatile field without a lock. The second null check inside
            // synchronized keeps two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                val instance: CommonAppDatabase = INSTANCE ?: buildDatabase(context)
                INSTANCE = instance
                instance
            }
        }


        private fun buildDatabase(context: Context): CommonAppDatabase {
            return Room.databaseBuilder(
                context, CommonAppDatabase::class.java,
                DATABASE_NAME
            ).addCallback(object : Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                }
            }).fallbackToDestructiveMigration().build()
        }
    }

    abstract fun widgetConfigDao(): WidgetConfigDao

    abstract fun popupConfigDao(): PopupConfigDao
    abstract fun advertConfigDao():AdvertConfigDao
}
