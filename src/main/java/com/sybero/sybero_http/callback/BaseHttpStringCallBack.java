/*
 * Adapts the generic response to a String callback by casting response.get(), so the request must
 * produce a String body; onError simply defers to the base class routing.
 */
package com.sybero.sybero_http.callback;

import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseHttpStringCallBack extends BaseHttpCallBack {
    /**
     * 请求响应.
     *
     * @param what     请求标记.
     * @param response 响应结果，提供String、JSONObject、JSONArray、Bitmap三种结果：response.get()；response.toString(); response.getByteArray();
     */

    @Override
    public void onResponse(int what, Response response) {
        String o = (String) response.get();
        onResponse(what, o);
    }

    public abstract void onResponse(int what, String response);

    @Override
    public void onError(int what, Exception exception) {
        super.onError(what, exception);
    }
}
