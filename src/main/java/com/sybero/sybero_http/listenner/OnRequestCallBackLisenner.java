/*
 * Receives what MyObserver reports: the result, or a code with a message.
 */
package com.sybero.sybero_http.listenner;

public interface OnRequestCallBackLisenner<T> {
    void requestSucc(T result);

    void requestFail(int code, String message);
}
