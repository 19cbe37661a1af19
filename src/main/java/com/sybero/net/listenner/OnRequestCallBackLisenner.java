/*
 * Outcome callback that receives a typed result on success, or an error code and message on
 * failure.
 */
package com.sybero.net.listenner;

public interface OnRequestCallBackLisenner<T> {
    void requestSucc(T o);
    void requestFail(int apiError, String error);
}
