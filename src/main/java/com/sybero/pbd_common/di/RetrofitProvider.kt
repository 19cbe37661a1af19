/*
 * Builds the Retrofit client for API services: the base URL is read from RootApplication on each
 * call, with an RxJava2 call adapter and Gson conversion over an OkHttp client.
 */
package com.sybero.pbd_common.di

import com.sybero.pbd_common.interceptor.RequestInterceptor
import com.sybero.pbd_common.interceptor.ResponseInterceptor
import com.sybero.app_router.RootApplication

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    @JvmStatic
    fun provideRetrofit(): Retrofit =
        Retrofit.Builder().baseUrl(RootApplication.getBaseUrl())
            .client(createHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()

    @JvmStatic
    private fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ResponseInterceptor())
        .addInterceptor(RequestInterceptor())
        .build()

}
