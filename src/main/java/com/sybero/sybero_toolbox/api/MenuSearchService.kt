/*
 * Declares the Retrofit POST calls for menu search: two calls to the same content search endpoint
 * and one that bumps an entry's search count. Filters travel as query parameters, not as a request
 * body.
 */
package com.sybero.sybero_toolbox.api

import com.google.gson.JsonObject
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MenuSearchService {
    /**
     * Returning Response lets the caller inspect the HTTP status and body itself, with no
     * exception on non-2xx.
     */
    @Headers("mobileModel: android")
    @POST("/info/content/contentSearch.htm")
    suspend fun getContentSearch(
        @Query("functionName") name: String? = null,
        @Query("showArea") area: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BusinessResponse<ArrayList<SearchMenuInfo>>>


    /**
     * Same endpoint as getContentSearch, but blocking-style: the returned Call does nothing until
     * the caller runs execute or enqueue.
     */
    @Headers("mobileModel: android")
    @POST("/info/content/contentSearch.htm")
    fun getRandomMenu(
        @Query("functionName") name: String? = null,
        @Query("showArea") area: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BusinessResponse<ArrayList<SearchMenuInfo>>>

    /**
     * A null id leaves the id parameter out of the request entirely.
     */
    @Headers("mobileModel: android")
    @POST("/info/content/increaseSearchNum.htm")
    suspend fun doAddSearch(@Query("id") id: String? = null): Response<BusinessResponse<JsonObject>>

}
