/*
 * Declares the Retrofit endpoints for uploading and deleting OCR bill files and for listing or
 * applying sale batches, each emitting the raw JSON response. Only upload_file sends a body, as
 * multipart parts. The other calls are POSTs that put their map entries into the URL query string.
 */
package com.sybero.pbd.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface BillModelService {

    /**
     * Each map key becomes a part name and its RequestBody is that part's content.
     */
    @Multipart
    @POST("/bill/ocr/upload_file.htm")
    Observable<JsonObject> upload_file(@PartMap HashMap<String, RequestBody> mParams);

    @POST("/bill/ocr/delete_file.htm")
    Observable<JsonObject> delete_file(@QueryMap HashMap<String, Object> mParams);

    @POST("/bill/mobile/eba/sale/list_relation_batches.htm")
    Observable<JsonObject> list_relation_batches(@QueryMap HashMap<String, Object> mParams);

    @POST("/bill/mobile/eba/sale/apply.htm")
    Observable<JsonObject> apply(@QueryMap HashMap<String, Object> mParams);

    @POST("/bill/mobile/eba/list_relation_batchids.htm")
    Observable<JsonObject> list_relation_batchids(@QueryMap HashMap<String, Object> mParams);
}
