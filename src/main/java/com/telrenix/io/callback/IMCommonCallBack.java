/*
 * Turns string HTTP responses and transport failures into IMCommonHttpEvent posts on the default
 * EventBus, so subscribers receive the outcome instead of this callback. Parsed responses and
 * unparsable ones both pass 2 as the second argument, network failure passes 0 and connect failure
 * passes 1.
 */
package com.telrenix.io.callback;

import com.telrenix.event.IMCommonHttpEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IMCommonCallBack extends BaseIMStringCallBack {
    @Override
    public void onResponse(int requestCode, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code", -1);
            boolean success = jsonObject.optBoolean("success", false);
            // A response counts as a failure only when both checks fail. A body with success true
            // and code 404, or with code 200 and no success field, takes the success branch. An
            // empty object {} gives code -1 and success false, so it fails.
            if (code != 200 && success == false){
                EventBus.getDefault().post(new IMCommonHttpEvent(requestCode,2,response,code));
            }else {
                EventBus.getDefault().post(new IMCommonHttpEvent(requestCode,2,true,response));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable body still gets an event, carrying -1 in place of a server code.
            EventBus.getDefault().post(new IMCommonHttpEvent(requestCode,2,-1));
        }
    }
    @Override
    public void networkFailed(int requestCode, Exception error) {
        EventBus.getDefault().post(new IMCommonHttpEvent(requestCode,0));
    }

    @Override
    public void connectFailed(int requestCode, Exception error) {
        EventBus.getDefault().post(new IMCommonHttpEvent(requestCode,1));
    }
}
