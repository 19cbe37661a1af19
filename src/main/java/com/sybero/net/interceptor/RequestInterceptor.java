/*
 * OkHttp interceptor that rewrites every outgoing request before handing it down the chain. It
 * copies the request URL, appends each entry of HttpContent.getBaseParams() as a query parameter,
 * then adds each header from HttpContent.getBaseHeaders(), and finally adds the headers registered
 * on this instance through addHeader or addHeaders. Instance headers are kept in a copy-on-write
 * list, so each request iterates over a snapshot even while other threads register more.
 */
package com.sybero.net.interceptor;

import com.sybero.net.http.HttpContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态配置的拦截器
 */
public class RequestInterceptor implements Interceptor {
    /**
     * Each element is one map of header names to values; list order decides the order the headers
     * are added in.
     */
    private List<Map<String, Object>> headers = new CopyOnWriteArrayList<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();

        for (String key : HttpContent.getBaseParams().keySet()) {
            // Values are sent through toString(), so a null value in the base params throws
            // NullPointerException while the request is being built.
            urlBuilder.addQueryParameter(key, HttpContent.getBaseParams().get(key).toString());
        }
        Request.Builder requestBuilder = chain.request().newBuilder().url(urlBuilder.build());

        for (Map<String, Object> headers : HttpContent.getBaseHeaders()) {
            for (String key : headers.keySet()) {
                // addHeader appends rather than replaces, so a name already on the request or in
                // an earlier map gets an extra value.
                requestBuilder.addHeader(key, headers.get(key).toString());
            }
        }
        //添加用户自定义的头
        for (Map<String, Object> headers : headers) {
            // On the loop line, headers still names the field, because the loop variable's scope
            // only starts in the body; inside, headers is one map. These headers come after the
            // base headers.
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key).toString());
            }
        }
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }


    /**
     * A null key or value is ignored. Each call adds its own one-entry map, so the same name added twice is
     * sent twice.
     */
    public void addHeader(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        Map<String, Object> headers = new HashMap<>();
        headers.put(key, value);
        this.headers.add(headers);
    }


    /**
     * A null list is ignored; the caller's map objects are added as they are, and a null map
     * inside would fail at request time on keySet().
     */
    public void addHeaders(List<Map<String, Object>> headers) {
        if (headers == null) {
            return;
        }
        this.headers.addAll(headers);
    }
}
