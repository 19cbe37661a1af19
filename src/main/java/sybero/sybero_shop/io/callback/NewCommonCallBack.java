/*
 * Posts NewCommonHttpEvent for each reply: success when code is 200 or success is true, otherwise
 * the raw body and code with no message lookup, unlike CommonCallBack. Status 0 marks network
 * failures, 1 connect failures, and a body that is not JSON posts status 2 with -1.
 */
package sybero.sybero_shop.io.callback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.entity.event.NewCommonHttpEvent;

public class NewCommonCallBack extends BaseStringCallBack {
    public NewCommonCallBack() {
    }
    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Missing code defaults to -1, so only an explicit 200 or a true success flag counts
            // as success.
            int code = object.optInt("code", -1);
            boolean isSuccess = object.optBoolean("success", false);
            if (code == 200 || isSuccess) {
                EventBus.getDefault().post(new NewCommonHttpEvent(what, 2, true, response));
            } else {
                EventBus.getDefault().post(new NewCommonHttpEvent(what, 2, response,code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new NewCommonHttpEvent(what, 2, -1));
        }
    }

    @Override
    public void networkFailed(int what, Exception e) {
        EventBus.getDefault().post(new NewCommonHttpEvent(what, 0));
    }

    @Override
    public void connectFailed(int what, Exception e) {
        EventBus.getDefault().post(new NewCommonHttpEvent(what, 1));
    }
}
