/*
 * Turns string responses into AssetsCommonHttpEvent posts on the default EventBus, tagged with the
 * requestTag. A body whose "code" is 200 or whose "success" is true gives event type 2 with
 * isResultOK true; other JSON gives type 2 with the body and code; unparsable text gives type 2
 * with code -1. Network and connect failures give types 0 and 1 with no body.
 */
package com.tordara.io.callback;

import com.tordara.entity.event.AssetsCommonHttpEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsCommonCallBack extends BaseAssetsStringCallBack {

    @Override
    public void onResponse(int requestTag, String jObj) {
        try {
            JSONObject jo = new JSONObject(jObj);
            // A missing or non-numeric "code" becomes -1, and a missing "success" becomes false.
            int code = jo.optInt("code", -1);
            boolean isSuccess = jo.optBoolean("success", false);
            // Either test is enough: {"code":401,"success":true} counts as success, while
            // {"code":500} posts a failure with code 500.
            if (code==200||isSuccess) {
                EventBus.getDefault().post(
                        new AssetsCommonHttpEvent(requestTag, 2, true,jObj));
            } else {

                EventBus.getDefault().post(
                        new AssetsCommonHttpEvent(requestTag, 2,jObj, code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(
                    new AssetsCommonHttpEvent(requestTag, 2, -1));
        }

    }

    @Override
    public void networkFailed(int requestTag, Exception exception) {
        EventBus.getDefault().post(
                new AssetsCommonHttpEvent(requestTag, 0));
    }

    @Override
    public void connectFailed(int requestTag, Exception exception) {
        EventBus.getDefault().post(
                new AssetsCommonHttpEvent(requestTag, 1));
    }
}
