/*
 * Hilt module in the ViewModel component that builds the Retrofit service interfaces from
 * RetrofitProvider.provideRetrofit().
 */
package com.sybero.sybero_toolbox.di

import com.sybero.pbd_common.di.RetrofitProvider
import com.sybero.sybero_toolbox.api.EnterpriseService
import com.sybero.sybero_toolbox.api.MenuSearchService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn

@InstallIn(ViewModelComponent::class)
@Module
object ApiModule {

    /**
     * Unscoped, so each injection runs this again and gets a new EnterpriseService proxy from
     * Retrofit.create.
     */
    @Provides
    fun provideEnterpriseService(): EnterpriseService {
        return  RetrofitProvider.provideRetrofit().create(EnterpriseService::class.java)
    }


    @Provides
    fun provideMenuSearchService(): MenuSearchService {
        return RetrofitProvider.provideRetrofit().create(MenuSearchService::class.java)
    }
}
