/*
 * Rewrites each outgoing OkHttp request before it proceeds. It appends the shared query parameters
 * from HttpContent to the URL, then adds the shared headers from HttpContent, then the headers
 * registered on this interceptor.
 */
package com.sybero.sybero_http.interceptor;

import com.sybero.sybero_http.http.HttpContent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    /**
     * CopyOnWriteArrayList lets addHeader run while intercept is looping; each loop walks a
     * snapshot of the list.
     */
    private List<Map<String, Object>> headers = new CopyOnWriteArrayList<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
        //增加公共参数
        for (String key : HttpContent.getBaseParams().keySet()) {
            urlBuilder.addQueryParameter(key, HttpContent.getBaseParams().get(key).toString());
        }
        // The new builder keeps the original request's method and body and swaps in only the
        // rebuilt URL.
        Request.Builder builder = chain.request().newBuilder().url(urlBuilder.build());
        //显示添加公共头
        List<Map<String, Object>> baseHeaders = HttpContent.getBaseHeaders();
        for (Map<String, Object> map : baseHeaders) {
            Set<String> strings = map.keySet();
            for (String key : strings) {
                // addHeader appends rather than replaces, so a name present in both header sources
                // is sent twice.
                builder.addHeader(key, map.get(key).toString());
            }
        }
        //添加额外的头
        for (Map<String, Object> map : headers) {
            Set<String> strings = map.keySet();
            for (String key : strings) {
                builder.addHeader(key, map.get(key).toString());
            }
        }


        return chain.proceed(builder.build());

    }


    /**
     * A null key or value is ignored, since intercept calls toString on the value.
     */
    public void addHeader(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        headers.add(map);
    }


    public void addHeaders(List<Map<String, Object>> headers) {
        if (headers == null) {
            return;
        }
        // The caller's maps themselves are added, not copies of them.
        this.headers.addAll(headers);
    }
}
