/*
 * Turns HTTP replies into CommonHttpEvents on the default EventBus in the same way as
 * CommonCallBack: status 2 for parsed or unparsed replies, 0 for network failure and 1 for connect
 * failure. Success is again code 200 or a true success flag, and the error text falls back through
 * message, errorMsg, errorMessage, reason, then the code lookup. Every event also carries the
 * constant 1 and the mState given at construction, so a subscriber can tell apart replies made
 * with different states.
 */
package com.sybero.pbd.io.callback;

import com.dz.base.event.CommonHttpEvent;
import com.dz.base.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonFromFragmentCallBack extends BaseStringCallBack {

    /**
     * Fixed at construction and copied into every event this callback posts. It defaults to 0.
     */
    int mState = 0;  //正常状态
    public CommonFromFragmentCallBack(){
        mState = 0; //正常状态
    }
    public CommonFromFragmentCallBack(int state) {
        mState = state;
    }

    @Override
    public void onResponse(int what, String response) {

        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code", -1);
            boolean success = json.optBoolean("success", false);
            String msg = (json.optString("message") != null && json.optString("message").length() > 0) ? json.optString("message") :
                    (json.optString("errorMsg") != null && json.optString("errorMsg").length() > 0) ? json.optString("errorMsg") :
                            (json.optString("errorMessage") != null && json.optString("errorMessage").length() > 0) ? json.optString("errorMessage") :
                                    (json.optString("reason") != null && json.optString("reason").length() > 0) ? json.optString("reason") :
                                            PrRequestManager.getHttpErrorByCode(code);
            if (code == 200 || success) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, response, 1, mState));
            } else {
                // The code is read again with the same -1 default, so it always equals `code`
                // above.
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, response, json.optInt("code", -1), 1, mState, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse still carries the 1 marker and the state, with code -1.
            EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1, 1, mState));
        }

    }

    @Override
    public void networkFailed(int what, Exception e) {
        // These failure events take the 1 marker and an empty string in the constructor. The state
        // is attached afterwards through setState.
        CommonHttpEvent event = new CommonHttpEvent(what, 0, 1, "");
        event.setState(mState);
        EventBus.getDefault().post(event);
    }

    @Override
    public void connectFailed(int what, Exception e) {
        CommonHttpEvent event = new CommonHttpEvent(what, 1, 1, "");
        event.setState(mState);
        EventBus.getDefault().post(event);
    }
}
