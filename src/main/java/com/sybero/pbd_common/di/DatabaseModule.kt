/*
 * Puts the database and its DAOs into the app-wide graph: the database is built once, and each DAO
 * request asks that one database again. It also binds the plain CoroutineContext type to the IO
 * dispatcher, so any class injecting a CoroutineContext runs its work there.
 */
package com.sybero.pbd_common.di

import android.content.Context

import com.sybero.pbd_common.db.CommonAppDatabase
import com.sybero.pbd_common.db.dao.AdvertConfigDao
import com.sybero.pbd_common.db.dao.PopupConfigDao
import com.sybero.pbd_common.db.dao.WidgetConfigDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): CommonAppDatabase =
        CommonAppDatabase.getInstance(context)

    @Provides
    fun providePopupConfigDao(appDatabase: CommonAppDatabase): PopupConfigDao =
        appDatabase.popupConfigDao()

    @Provides
    fun provideWidgetConfigDao(appDatabase: CommonAppDatabase): WidgetConfigDao =
        appDatabase.widgetConfigDao()

    @Provides
    fun provideAdvertConfigDao(appDatabase: CommonAppDatabase): AdvertConfigDao =
        appDatabase.advertConfigDao()

    @Provides
    fun provideCoroutineDispatcher(): CoroutineContext = Dispatchers.IO
}
