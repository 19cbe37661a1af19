/*
 * Declares a single Retrofit call that posts a banner request bean and emits the response as a
 * Gson JsonObject.
 */
package com.sybero.sybero_activity.service;

import com.google.gson.JsonObject;
import com.sybero.sybero_activity.bean.Request.CultureBannerRequestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CultureService {

    //根据banner类型,获取banner列表
    @POST("/info/pfd/poster/part")
    Observable<JsonObject> part(@Body CultureBannerRequestBean bean);

}
