/*
 * Fetches the home content index with a parameterless GET and emits the raw JSON response.
 */
package com.sybero.pbd.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeContentValueService {

    @GET("/info/content/index.htm")
    Observable<JsonObject> index();
}
