/*
 * Declares Retrofit calls under the activity routes: a paged search, a lookup by id, a sequence
 * lookup by id, a cooperation submission and a parameterless record fetch, each emitting the raw
 * JsonObject body through an RxJava Observable.
 */
package com.sybero.sybero_activity.service;

import com.google.gson.JsonObject;
import com.sybero.sybero_activity.bean.Request.CultureCooperateSubmitBean;
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CultureProjectService {

    //搜索项目接口
    @POST("/info/pfd/activity/part")
    Observable<JsonObject> part(@Body CultureRequestPageBean bean);

    //根据活动id获取活动详情
    @GET("/info/pfd/activity/{id}")
    Observable<JsonObject> activity(@Path("id") String id);

    /**
     * Fills the id into the URL path, like activity().
     */
    @GET("/info/pfd/activity/sequence/{id}")
    Observable<JsonObject> sequence(@Path("id") String id);

    @POST("/info/pfd/actOauth/corperation")
    Observable<JsonObject> corperation(@Body CultureCooperateSubmitBean bean);

    @GET("/info/pfd/actOauth/record")
    Observable<JsonObject> record();

}
