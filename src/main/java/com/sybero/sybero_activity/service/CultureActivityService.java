/*
 * Declares Retrofit calls for news items, each returning the response body as a Gson JsonObject
 * wrapped in an RxJava Observable.
 */
package com.sybero.sybero_activity.service;

import com.google.gson.JsonObject;
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CultureActivityService {

    //根据活动id获取活动详情
    @GET("/info/pfd/news/{id}")
    Observable<JsonObject> news(@Path("id") String id);

    /**
     * Posts the paging bean as the request body.
     */
    @POST("/info/pfd/news/part")
    Observable<JsonObject> part(@Body CultureRequestPageBean bean);
}
