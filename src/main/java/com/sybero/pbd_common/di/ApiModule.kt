package com.sybero.pbd_common.di

import com.sybero.pbd_common.api.ConfigurationService

import dagger.Module
import dagger.Provides

@Module
object ApiModule {
    @Provides
    fun provideConfigurationService(): ConfigurationService =
        RetrofitProvider.provideRetrofit().create(ConfigurationService::class.java)
}
