/*
 * Turns raw string responses and network failures into CommonHttpEvent objects posted on the
 * default EventBus, so subscribers react to results instead of the caller. Each event carries the
 * request's what id and the mState tag, which is fixed at construction.
 */
package com.dz.base.http;

import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共回调类
 * 处理业务级别的错误
 */
public class CommonFromFragmentCallBack extends BaseStringCallBack {
    /**
     * Copied into every posted event; it is 0 unless the int constructor is used.
     */
    int mState = 0;

    public CommonFromFragmentCallBack() {
        super();
        mState = 0;


    }

    public CommonFromFragmentCallBack(int s) {
        super();
        mState = s;

    }

    /**
     * 仅处理业务级别的错误
     */
    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            int responseCode = jObj.optInt("code", -1);
            boolean success = jObj.optBoolean("success", false);

            // Fields are checked in this order: message, errorMsg, errorMessage, reason, then text
            // looked up from the code. For example, {"code":500,"errorMsg":"busy"} yields "busy".
            String errorMsgg = "";
            if (jObj.optString("message") != null && jObj.optString("message").length() > 0) {
                errorMsgg = jObj.optString("message");
            } else if (jObj.optString("errorMsg") != null && jObj.optString("errorMsg").length() > 0) {
                errorMsgg = jObj.optString("errorMsg");
            } else if (jObj.optString("errorMessage") != null && jObj.optString("errorMessage").length() > 0) {
                errorMsgg = jObj.optString("errorMessage");
            } else if (jObj.optString("reason") != null && jObj.optString("reason").length() > 0) {
                errorMsgg = jObj.optString("reason");
            } else {
                errorMsgg = PrRequestManager.getHttpErrorByCode(responseCode);
            }

            // Both tests must hold for the error event. {"code":500,"success":true} still posts
            // the success event, and so does any body whose code is 200.
            if (responseCode != 200 && !success) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, response, jObj.optInt("code", -1), 1, mState, errorMsgg));
            } else {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, response, 1, mState));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not valid JSON still posts an event with code -1, but an empty body
            // posts nothing.
            if (StringUtils.isNotEmpty(response)) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1, 1, mState));
            }
        }
    }

    @Override
    public void networkFailed(int what, Exception exception) {
        // Network and connect failures differ only in the second constructor argument, 0 versus 1.
        // The state is set afterwards because these constructors don't take it.
        CommonHttpEvent commonHttpEvent = new CommonHttpEvent(what, 0, 1, "");
        commonHttpEvent.setState(mState);
        EventBus.getDefault().post(commonHttpEvent);
    }

    @Override
    public void connectFailed(int what, Exception exception) {
        CommonHttpEvent commonHttpEvent = new CommonHttpEvent(what, 1, 1, "");
        commonHttpEvent.setState(mState);
        EventBus.getDefault().post(commonHttpEvent);
    }
}
