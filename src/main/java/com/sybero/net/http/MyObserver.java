/*
 * Lets this package's request callback drive the sybero_http observer: the callback is wrapped in
 * an adapter that forwards success results and failure codes and messages unchanged.
 */
package com.sybero.net.http;

import android.os.Handler;

import com.sybero.net.listenner.OnRequestCallBackLisenner;

/**
 * The sybero_http observer, reporting to this package's listener type.
 */
public class MyObserver<T> extends com.sybero.sybero_http.http.MyObserver<T> {

    public MyObserver(Handler handler, final OnRequestCallBackLisenner<T> onRequestCallBackLisenner, int tag) {
        // A null callback is passed on as null, so no forwarding adapter exists to dereference it.
        super(handler, onRequestCallBackLisenner == null ? null : new com.sybero.sybero_http.listenner.OnRequestCallBackLisenner<T>() {
            @Override
            public void requestSucc(T result) {
                onRequestCallBackLisenner.requestSucc(result);
            }

            @Override
            public void requestFail(int code, String message) {
                onRequestCallBackLisenner.requestFail(code, message);
            }
        }, tag);
    }
}
