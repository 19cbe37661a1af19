/*
 * Adapts the generic response to a Bitmap callback; the request must yield a Bitmap, or the cast
 * in onResponse throws ClassCastException.
 */
package com.sybero.sybero_http.callback;

import android.graphics.Bitmap;

import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseHttpBitmapCallBack extends BaseHttpCallBack {

    @Override
    public void onResponse(int what, Response response) {
        Bitmap o = (Bitmap) response.get();
        onResponse(what, o);
    }

    public abstract void onResponse(int what, Bitmap response);


}
