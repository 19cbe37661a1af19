/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): a request whose body is read into a T. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import okhttp3.ResponseBody;

public abstract class Request<T> extends IBasicRequest {

    protected Request(String url, RequestMethod method) {
        super(url, method);
    }

    /**
     * NoHttp declares parseResponse(Headers, byte[]) instead; here it reads the OkHttp body.
     */
    protected abstract T parseResponse(ResponseBody body) throws Exception;

    Response<T> perform() {
        Headers headers = headersOf(null);
        try (okhttp3.Response response = execute(newBuilder())) {
            headers = headersOf(response);
            return new Response<>(headers, parseResponse(response.body()), null);
        } catch (Exception e) {
            return new Response<>(headers, null, e);
        }
    }
}
