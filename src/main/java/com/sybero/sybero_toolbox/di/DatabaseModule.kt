/*
 * Hilt module in the application-wide component that provides the Room database, its search
 * history DAO and an IO coroutine context. The database is a singleton, while the DAO and
 * dispatcher are provided again on each request, the DAO always taken from that one database.
 */
package com.sybero.sybero_toolbox.di

import android.content.Context
import com.sybero.sybero_toolbox.data.AppDatabase
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ):AppDatabase {
        return AppDatabase.getInstance(context)
    }

    /**
     * Bound as plain CoroutineContext, so every injection point that asks for that type receives
     * Dispatchers.IO.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineContext {
        return Dispatchers.IO
    }

    @Provides
    fun provideHistoryDao(appDatabase: AppDatabase): MenuSearchDao {
        return appDatabase.menuSearchHistoryDao()
    }
}
