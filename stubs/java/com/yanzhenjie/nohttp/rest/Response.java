/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): the outcome of a request. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public class Response<T> {

    private final Headers mHeaders;
    private final T mResult;
    private final Exception mException;

    Response(Headers headers, T result, Exception exception) {
        mHeaders = headers;
        mResult = result;
        mException = exception;
    }

    /**
     * NoHttp's isSucceed is public; here only this package can call it.
     */
    boolean isSucceed() {
        return mException == null;
    }

    public T get() {
        return mResult;
    }

    public int responseCode() {
        return mHeaders.getResponseCode();
    }

    public Headers getHeaders() {
        return mHeaders;
    }

    public Exception getException() {
        return mException;
    }
}
