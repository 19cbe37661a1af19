/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): request events, on the main thread. */
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {

    void onStart(int what);

    /**
     * The server answered, whatever its status code.
     */
    void onSucceed(int what, Response<T> response);

    /**
     * No answer was read; Response.getException() says why.
     */
    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
