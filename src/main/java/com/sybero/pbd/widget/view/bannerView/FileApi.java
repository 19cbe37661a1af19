/*
 * Retrofit declaration of a multipart POST to the invoice upload path, sending named request-body
 * parts and emitting the JSON reply as an RxJava Observable.
 */
package com.sybero.pbd.widget.view.bannerView;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FileApi {
    @Multipart
    @POST("/bill/mobile/eba/fasklink/htbank_invoice_upload.htm")
    Observable<JsonObject> htbank_invoice_upload(@PartMap HashMap<String, RequestBody> files);
}
