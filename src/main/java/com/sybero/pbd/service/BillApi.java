/*
 * Declares the Retrofit pricing endpoints for bills; each posts its map as form-encoded fields and
 * emits the raw JSON response as an RxJava Observable.
 */
package com.sybero.pbd.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillApi {

    @POST("/bill/mobile/eba/fasklink/list_price_info.htm")
    @FormUrlEncoded
    Observable<JsonObject> list_price_info(@FieldMap HashMap<String, Object> mParams);

    @POST("/bill/mobile/eba/fasklink/predict_price.htm")
    @FormUrlEncoded
    Observable<JsonObject> predict_price(@FieldMap HashMap<String, Object> mParams);
}
