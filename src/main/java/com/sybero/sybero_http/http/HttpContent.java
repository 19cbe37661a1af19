/*
 * Holds process-wide HTTP defaults in static fields. init stores the base URL, context, headers,
 * params and interceptors and creates a cookie jar persisted through SharedPreferences, and the
 * getters hand those stored values out. The getters return configured values only after init has
 * run.
 */
package com.sybero.sybero_http.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Description :http的初始数据
 **/
public class HttpContent {

    public static PersistentCookieJar cookieJar;
    public static Context context;
    private static String baseUrl = "";
    private static List<Map<String,Object>> baseHeaders = new ArrayList<>();
    private static Map<String,Object> baseParams = new HashMap<>();
    private static List<Interceptor> baseInterceptors = null;

    public static void init(Context context,String baseUrl, List<Map<String,Object>> baseHeaders, Map<String,Object> params,List<Interceptor> baseInterceptors) throws Exception {
        if (baseUrl ==null){
            throw new Exception("baseUrl 为空！");
        }
        HttpContent.baseUrl = baseUrl;

        // Every init call makes a new jar, replacing the previous one.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        HttpContent.context = context;

        // A null header list keeps the earlier list, and a non-null one is stored by reference.
        if (baseHeaders!=null){
            HttpContent.baseHeaders = baseHeaders;
        }

        // Params are merged into the existing map, so repeated init calls accumulate keys, and a
        // key given again takes the newer value.
        if (params!=null) {
            Iterator iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                baseParams.put(key, params.get(key));
            }
        }
        // Unlike headers, interceptors are replaced on every call, even with null.
        HttpContent.baseInterceptors = baseInterceptors;
    }

    public static List<Interceptor> getBaseInterceptors() {
        return baseInterceptors;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static List<Map<String, Object>> getBaseHeaders() {
        return baseHeaders;
    }

    public static Map<String, Object> getBaseParams() {
        return baseParams;
    }
}
