/*
 * Provides one shared Room database for MenuSearchInfo rows and hands out its DAO. Callers get it
 * only through getInstance, which builds it on first use.
 */
package com.sybero.sybero_toolbox.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao

@Database(
    entities = [MenuSearchInfo::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun menuSearchHistoryDao(): MenuSearchDao

    companion object {
        private const val TAG = "AppDatabase"
        private const val DATABASE_NAME = "db_jyc_toolbox"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
        }

        private fun buildDatabase(context: Context): AppDatabase {

            // With destructive fallback, a version change that has no migration drops and
            // recreates the tables, so stored rows are lost.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
