/*
 * Publishes each string response as a RootCommonHttpEvent on the default EventBus, tagged with the
 * request's what value and this callback's moduleName. Transport errors map to NETWORK_FAILED or
 * CONNECT_FAILED with response code -1.
 */
package com.sybero.sybero_http.callback;

import com.sybero.sybero_http.Constants;
import com.sybero.sybero_http.HttpCode;
import com.sybero.sybero_http.event.RootCommonHttpEvent;
import com.sybero.sybero_utils.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求响应
 */

public class CommonHttpCallBack extends BaseHttpStringCallBack {

    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            // Missing keys default to -1 and false. Example: responseCode 500 with success true
            // counts as success, as does 200 alone.
            int responseCode = jObj.optInt(Constants.RESPONSE_CODE, -1);
            boolean success = jObj.optBoolean(Constants.SUCCESS, false);
            // 返回码为200或success为true时视为请求成功
            if (200 == responseCode || success) {//请求成功
                EventBus.getDefault().post(new RootCommonHttpEvent(what, HttpCode.CONNECT_SUCCESS, response, moduleName));
            } else {//其他的表示为失败
                // Five alternative error keys are tried through nested formatNull calls, ending
                // with an empty string; optString yields an empty string for a missing key.
                String errMsg = CommonUtils.formatNull(jObj.optString("errMsg"), CommonUtils.formatNull(jObj.optString("errorMsg"), CommonUtils.formatNull(jObj.optString("errMessage"), CommonUtils.formatNull(jObj.optString("errorMessage"), CommonUtils.formatNull(jObj.optString("ErrorMessage"), "")))));

                // Server-reported failures still carry CONNECT_SUCCESS because a reply arrived;
                // responseCode and errMsg tell them apart.
                EventBus.getDefault().post(new RootCommonHttpEvent(what, HttpCode.CONNECT_SUCCESS, responseCode, errMsg, moduleName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable bodies post code -1 with no message.
            EventBus.getDefault().post(new RootCommonHttpEvent(what, HttpCode.CONNECT_SUCCESS, -1, moduleName));
        }
    }

    @Override
    public void networkFailed(int what, Exception exception) {
        EventBus.getDefault().post(new RootCommonHttpEvent(what, HttpCode.NETWORK_FAILED, -1, moduleName));
    }

    @Override
    public void connectFailed(int what, Exception exception) {
        EventBus.getDefault().post(new RootCommonHttpEvent(what, HttpCode.CONNECT_FAILED, -1, moduleName));
    }
}
