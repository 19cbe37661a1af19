/*
 * Fetches one content endpoint and turns the reply into a success or failure callback on the given
 * listener. The reply object is parsed as JSON from its string form. onSuccess gets the whole
 * object only when its success flag is true. Otherwise onFailed gets the server message, an empty
 * string when the text is not JSON, or the transport error text.
 */
package com.sybero.pbd.model;

import com.sybero.pbd.service.HomeContentValueService;
import com.sybero.sybero_http.http.HttpManager;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeServiceModel {

    //发现页接口
    public void getServiceContent(final CommonResponseInterface<JSONObject> listener) {
        HttpManager.doHttp(HomeContentValueService.class, "/info/content/index.htm", null, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                listener.onFailed(error);
            }
        });
    }
}
