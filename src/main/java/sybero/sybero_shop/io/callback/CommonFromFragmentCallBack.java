/*
 * Like CommonCallBack but posts CommonFragmentHttpEvent, passing a constant 1 and the caller's
 * state string along with the reply. Only the success flag decides the outcome, so code 200 alone
 * counts as failure here. Network and connect failures carry an empty string instead of mState.
 */
package sybero.sybero_shop.io.callback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;

public class CommonFromFragmentCallBack extends BaseStringCallBack {
    /**
     * Caller-chosen tag echoed back in response events; "0" unless the one-argument constructor
     * sets it.
     */
    String mState = "0";

    public CommonFromFragmentCallBack(String state) {
        mState = state;
    }

    public CommonFromFragmentCallBack() {
        mState = "0";
    }

    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject object = new JSONObject(response);
            int code = object.optInt("code", -1);
            if (object.optBoolean("success", false)) {
                EventBus.getDefault().post(new CommonFragmentHttpEvent(what, 2, true, response, 1, mState));
            } else {
                EventBus.getDefault().post(new CommonFragmentHttpEvent(what, 2, response, code, 1, mState));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON posts -1 in place of a code, still tagged with mState.
            EventBus.getDefault().post(new CommonFragmentHttpEvent(what, 2, -1, 1, mState));
        }
    }

    @Override
    public void networkFailed(int what, Exception e) {
        EventBus.getDefault().post(new CommonFragmentHttpEvent(what, 0, 1, ""));
    }

    @Override
    public void connectFailed(int what, Exception e) {
        EventBus.getDefault().post(new CommonFragmentHttpEvent(what, 1, 1, ""));
    }
}
