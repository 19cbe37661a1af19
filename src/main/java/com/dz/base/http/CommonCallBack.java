/*
 * Turns HTTP string callbacks into CommonHttpEvent posts on the default EventBus, so screens get
 * results by subscribing rather than by holding the callback. A parsed body becomes a success or
 * failure event that carries the request's what id. A NetworkError goes to networkFailed, and any
 * other exception goes to the parent's onError.
 */
package com.dz.base.http;

import com.dz.base.event.CommonHttpEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.yanzhenjie.nohttp.error.NetworkError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonCallBack extends BaseStringCallBack {
    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code", -1);
            boolean success = json.optBoolean("success", false);
            // The message is the first non-empty value among message, errorMsg, errorMessage and
            // reason, or else the text PrRequestManager maps from code.
            String msg = json.optString("message") != null && json.optString("message").length() > 0 ?
                    json.optString("message") : (json.optString("errorMsg") != null && json.optString("errorMsg").length() > 0 ?
                            json.optString("errorMsg") : (json.optString("errorMessage") != null && json.optString("errorMessage").length() > 0 ?
                                    json.optString("errorMessage") : (json.optString("reason") != null && json.optString("reason").length() > 0 ?
                                            json.optString("reason") : PrRequestManager.getHttpErrorByCode(code))));
            // Failure needs both a non-200 code and success false, so code 500 with success true,
            // or code 200 with success false, is posted as success.
            if (code != 200 && !success) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, response, code, msg));
            } else {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, response));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not a JSON object posts an event with -1 instead.
            EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1));
        }
    }

    @Override
    public void onError(int what, Exception e) {
        if (e instanceof NetworkError) {
            NetworkError networkError = (NetworkError) e;
            networkFailed(what, e);
        } else {
            super.onError(what, e);
        }
    }

    @Override
    public void networkFailed(int what, Exception e) {
        EventBus.getDefault().post(new CommonHttpEvent(what, 0));
    }

    @Override
    public void connectFailed(int what, Exception e) {
        EventBus.getDefault().post(new CommonHttpEvent(what, 1));
    }
}
