/*
 * Checks whether a finished request event succeeded, which needs parseable JSON text, stateCode 2
 * and responseCode 0. On success it replaces the event's JSON text with its "data" field; on
 * failure it shows a toast and returns false.
 */
package com.dz.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dz.base.http.RequestManager;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_utils.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpEventUtils {
    public static boolean isResponseSuccess(Context context, CommonHttpEvent mSimDeclareQryEvent) {
        JSONObject jObj = null;
        try {
            if (!TextUtils.isEmpty(mSimDeclareQryEvent.getjObj())) {
                jObj = new JSONObject(mSimDeclareQryEvent.getjObj());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jObj != null && mSimDeclareQryEvent.getStateCode() == 2 && mSimDeclareQryEvent.getResponseCode() == 0) {
            String jsonObj_dat = jObj.optString("data");
            // Changes the event in place: getjObj now returns the data text, or "" when there is
            // no data field.
            mSimDeclareQryEvent.setjObj(jsonObj_dat);
            return true;
        } else {
            // stateCode 2 with any responseCode other than -1 shows the server's own message;
            // every other failure shows the fixed fallback text.
            if (mSimDeclareQryEvent.getStateCode() == 2 && mSimDeclareQryEvent.getResponseCode() != -1) {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(mSimDeclareQryEvent));
            }else {
                ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            }
            return false;
        }
    }
}
