/*
 * Declares three Retrofit GET calls that fetch configuration lists of advert, popup and widget
 * entries. Each returns an unexecuted Call wrapping a BusinessResponse list, and the caller
 * decides whether to execute or enqueue it.
 */
package com.sybero.pbd_common.api

import com.sybero.pbd_common.db.entity.AdvertConfigInfo
import com.sybero.pbd_common.db.entity.PopupConfigInfo
import com.sybero.pbd_common.db.entity.WidgetConfigInfo
import com.sybero.pbd_common.http.BusinessResponse

import retrofit2.Call
import retrofit2.http.GET

interface ConfigurationService {

    @GET("/configuration/advert/list.htm")
    fun loadVillageIndexAdvertList(): Call<BusinessResponse<List<AdvertConfigInfo>>>

    @GET("/configuration/popup/list.htm")
    fun loadPopupAdvertList(): Call<BusinessResponse<List<PopupConfigInfo>>>

    @GET("/configuration/widget/list.htm")
    fun loadWidgetAdvertList(): Call<BusinessResponse<List<WidgetConfigInfo>>>
}
