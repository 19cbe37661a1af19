/*
 * Supplies the configuration service to ViewModels; being unscoped, each injection builds a new
 * Retrofit instance and HTTP client through RetrofitProvider.
 */
package com.sybero.pbd_common.di

import com.sybero.pbd_common.api.ConfigurationService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object ApiModule {
    @Provides
    fun provideConfigurationService(): ConfigurationService =
        RetrofitProvider.provideRetrofit().create(ConfigurationService::class.java)
}
