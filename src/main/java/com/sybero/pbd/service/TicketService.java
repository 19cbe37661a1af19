/*
 * Declares Retrofit POST endpoints for the latest and featured ticket info lists, a history query
 * and the poster list. Each one sends the given map as query parameters and emits the raw JSON
 * reply as an RxJava Observable.
 */
package com.sybero.pbd.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TicketService {

    /**
     * 获取最新票咨席
     */
    @POST("/art/portal/open/api/trumpet/loadLatestInfoList.htm")
    Observable<JsonObject> loadLatestInfoList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取精选票咨席
     */
    @POST("/art/portal/open/api/trumpet/loadWellChosenTicketList.htm")
    Observable<JsonObject> loadWellChosenTicketList(@QueryMap HashMap<String, Object> params);

    /**
     * 查询历史咨询
     */
    @POST("/art/portal/api/trumpet/query.htm")
    Observable<JsonObject> query(@QueryMap HashMap<String, Object> params);

    /**
     * 海报加载接口
     */
    @POST("/art/portal/open/api/trumpet/loadTicketPosterList.htm")
    Observable<JsonObject> loadTicketPosterList(@QueryMap HashMap<String, Object> params);
}
