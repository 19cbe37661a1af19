/*
 * Parses each HTTP reply body as JSON and reports the outcome as a CommonHttpEvent posted on the
 * default EventBus, tagged with the request id `what`. Every reply that reaches onResponse posts
 * status 2, while networkFailed posts status 0 and connectFailed posts status 1. A reply counts as
 * a success when its code is 200 or its success flag is true. Otherwise the event carries the code
 * and an error message.
 */
package com.sybero.pbd.io.callback;

import com.dz.base.event.CommonHttpEvent;
import com.dz.base.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonCallBack extends BaseStringCallBack {
    @Override
    public void onResponse(int what, String response) {

        try {
            JSONObject json = new JSONObject(response);
            // A missing code reads as -1, so a body holding only "success": true still passes, and
            // a body with neither field takes the error path with code -1.
            int code = json.optInt("code", -1);
            boolean success = json.optBoolean("success", false);
            // The first non-empty value among message, errorMsg, errorMessage and reason wins. For
            // example, {"code":500,"errorMsg":"x"} yields "x". When all four are empty, the text
            // comes from PrRequestManager for the code.
            String errorMsg = (json.optString("message") != null && json.optString("message").length() > 0) ? json.optString("message") :
                    (json.optString("errorMsg") != null && json.optString("errorMsg").length() > 0) ? json.optString("errorMsg") :
                            (json.optString("errorMessage") != null && json.optString("errorMessage").length() > 0) ? json.optString("errorMessage") :
                                    (json.optString("reason") != null && json.optString("reason").length() > 0) ? json.optString("reason") :
                                            PrRequestManager.getHttpErrorByCode(code);
            if (code == 200 || success) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, response));
            } else {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, response, code,errorMsg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not a JSON object, such as an HTML page, still posts status 2, but
            // with -1 and no body or message.
            EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1));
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
