/*
 * Base for NoHttp response callbacks: subclasses receive the raw Response, and onError sorts
 * failures into networkFailed or connectFailed. The moduleName field, "common" unless set, is
 * copied into events by subclasses such as CommonHttpCallBack, and onStart is an empty hook.
 */
package com.sybero.sybero_http.callback;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseHttpCallBack {

    protected String moduleName = "common";

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
    }

    public abstract void onResponse(int what, Response response);

    /**
     * A NoHttp NetworkError goes to networkFailed; every other exception type goes to
     * connectFailed.
     */
    public void onError(int what, Exception exception) {
        if (exception instanceof NetworkError) {// 网络不好
            NetworkError networkError = (NetworkError) exception;
            networkFailed(what, exception);
        } else {
            connectFailed(what, exception);
        }
    }

    public abstract void networkFailed(int what, Exception e);

    public abstract void connectFailed(int what, Exception e);

}
