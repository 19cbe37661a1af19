/*
 * Declares the Retrofit customer endpoints: listing a user's customers or sales customers,
 * fetching company and bank name lists, and saving or updating a customer. Each call is a POST
 * that sends its map entries in the URL query string rather than the body. Each emits the raw JSON
 * response as an RxJava Observable.
 */
package com.sybero.pbd.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @Description : 我的客户模块接口
 */
public interface MyCustomerService {
    @POST("/crm/customer/getUserCustomerListInfo.htm")
    Observable<JsonObject> getUserCustomerListInfo(@QueryMap HashMap<String, Object> mParams);
    @POST("/crm/customer/getCompanyNameList.htm")
    Observable<JsonObject> getCompanyNameList(@QueryMap HashMap<String, Object> mParams);
    @POST("/crm/customer/getBankNameList.htm")
    Observable<JsonObject> getBankNameList(@QueryMap HashMap<String, Object> mParams);
    @POST("/crm/customer/getSaleCustomerListInfo.htm")
    Observable<JsonObject> getSaleCustomerListInfo(@QueryMap HashMap<String, Object> mParams);
    @POST("/crm/customer/saveOrUpdateCustomer.htm")
    Observable<JsonObject> saveOrUpdateCustomer(@QueryMap HashMap<String, Object> mParams);
}
