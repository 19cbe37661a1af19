/*
 * Retrofit interface with one form-encoded POST that sends the map as form fields and emits the
 * JSON reply as a Gson JsonObject Observable.
 */
package com.dz.sybero_comm.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillApi {

    //查询单票报价列表
    @FormUrlEncoded()
    @POST("/bill/mobile/eba/fasklink/list_price_info.htm")
    Observable<JsonObject> list_price_info(@FieldMap HashMap<String, Object> params);

}
