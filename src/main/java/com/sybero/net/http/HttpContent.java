/*
 * Holds process-wide settings that init sets: the base URL, the application context, a persistent
 * cookie jar, base headers, base parameters and base interceptors. BaseHttp reads the context,
 * base URL and interceptors from here when it builds clients.
 */
package com.sybero.net.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

//设置http请求基本参数
public class HttpContent {

    private static String baseUrl = "";
    private static List<Map<String, Object>> baseHeaders = new ArrayList<>();
    private static Map<String, Object> baseParams = new HashMap<>();
    private static List<Interceptor> baseInterceptors;
    public static PersistentCookieJar cookieJar;
    public static Context context;

    /**
     * 设置 全局baseURL
     *
     * @param context          上下文
     * @param baseUrl          URL
     * @param headers          基本请求头
     * @param params           基本参数
     * @param baseInterceptors 基本拦截器
     * @throws Exception
     */
    public static void init(Context context, String baseUrl, List<Map<String, Object>> headers,
                            Map<String, Object> params, List<Interceptor> baseInterceptors) throws Exception {
        // Only null is rejected; any other value reaches Retrofit unchecked.
        if (baseUrl == null) {
            throw new Exception("baseUrl 为空！");
        }
        HttpContent.baseUrl = baseUrl;
        // Each init creates a new library cookie jar backed by SharedPreferences, replacing the
        // previous one.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        HttpContent.cookieJar = cookieJar;
        HttpContent.context = context;
        // The caller's list is kept by reference, and a null list keeps the previous headers.
        if (headers != null)
            HttpContent.baseHeaders = headers;
        // Parameters are merged into the existing map rather than replacing it, so keys from
        // earlier init calls remain and a repeated key takes the new value.
        if (params != null) {
            for (String key : params.keySet()) {
                baseParams.put(key, params.get(key));
            }
        }
        // Assigned even when null, which drops earlier interceptors; BaseHttp skips the list when
        // it is null.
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
