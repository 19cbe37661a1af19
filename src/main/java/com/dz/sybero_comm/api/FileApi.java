/*
 * Retrofit interface with one multipart POST, where each map entry becomes a named RequestBody
 * part and the JSON reply arrives as an Observable of JsonObject.
 */
package com.dz.sybero_comm.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FileApi {

    //上传文件
    @Multipart()
    @POST("/bill/mobile/eba/fasklink/htbank_invoice_upload.htm")
    Observable<JsonObject> htbank_invoice_upload(@PartMap HashMap<String, RequestBody> params);

}
