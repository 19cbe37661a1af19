/*
 * Turns each raw string reply into a CommonHttpEvent posted on the default EventBus, so
 * subscribers match outcomes by the request id in what. Parsed replies post with kind 2, network
 * errors with 0, and connection failures with 1. A reply counts as a success when its code is 200
 * or its success flag is true; otherwise an error message is picked from several keys.
 */
package com.sybero.pbd_common.http;

import android.util.Log;

import com.sybero.sybero_http.PrRequestManager;
import com.yanzhenjie.nohttp.error.NetworkError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonCallBack extends BaseStringCallBack {
    @Override
    public void onResponse(int what, String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            Log.i("toen是多少", "--------"+jsonObject.toString());

            // A missing code reads as -1 and a missing success reads as false, so a reply with
            // neither is a failure.
            int responseCode = jsonObject.optInt("code",-1);
            boolean isResultOK = jsonObject.optBoolean("success",false);
            // Takes the first non-empty of message, errorMsg, errorMessage and reason, or else the
            // text PrRequestManager gives for the code. For example, {"code":500,"reason":"busy"}
            // yields "busy".
            String errorMsg = jsonObject.optString("message")==null ||jsonObject.optString("message").length()<=0
                    ?(jsonObject.optString("errorMsg")==null ||jsonObject.optString("errorMsg").length()<=0
                    ?(jsonObject.optString("errorMessage")==null ||jsonObject.optString("errorMessage").length()<=0
                    ?(jsonObject.optString("reason")==null ||jsonObject.optString("reason").length()<=0
                    ?PrRequestManager.getHttpErrorByCode(responseCode)
                    :jsonObject.optString("reason"))
                    :jsonObject.optString("errorMessage"))
                    :jsonObject.optString("errorMsg"))
                    :jsonObject.optString("message");
            // Either signal is enough: {"code":0,"success":true} is still posted as a success,
            // carrying the raw body.
            if(responseCode==200 ||isResultOK){
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, s));
            }else{
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, s,responseCode,errorMsg));
            }

        }catch (JSONException jException){
            // A body that is not valid JSON posts an event with response code -1 and neither body
            // nor message.
            jException.printStackTrace();
            EventBus.getDefault().post(new CommonHttpEvent(what, 2,-1));
        }
    }

    @Override
    public void onError(int what, Exception e) {
        // Only a NetworkError goes to networkFailed; any other exception is left to the base
        // class.
        if (e instanceof NetworkError) {
            if (e instanceof NetworkError) {
                NetworkError networkError = (NetworkError) e;
                networkFailed(what, e);
            }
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
