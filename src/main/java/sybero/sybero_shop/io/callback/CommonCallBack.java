/*
 * Converts a string reply into a CommonHttpEvent on EventBus: status 2 when a body arrived, 0 for
 * a network failure, 1 for a connect failure. A failed reply also carries the first non-empty
 * message found in the body.
 */
package sybero.sybero_shop.io.callback;

import com.sybero.sybero_http.PrRequestManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.entity.event.CommonHttpEvent;

public class CommonCallBack extends BaseStringCallBack {

    public CommonCallBack() {

    }

    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject object = new JSONObject(response);

            // Missing fields fall back to code -1 and success false, so a body with neither counts
            // as a failure.
            int code = object.optInt("code", -1);
            boolean isSuccess = object.optBoolean("success", false);
            // Tries message, then errorMsg, errorMessage and reason, and finally
            // PrRequestManager's text for the code; optString returns an empty string for a
            // missing key, which is why each step checks the length.
            String mesage = object.optString("message");
            if (mesage == null || mesage.length() <= 0) {
                mesage = object.optString("errorMsg");
            }
            if (mesage == null || mesage.length() <= 0) {
                mesage = object.optString("errorMessage");
            }
            if (mesage == null || mesage.length() <= 0) {
                mesage = object.optString("reason");
            }
            if (mesage == null || mesage.length() <= 0) {
                mesage = PrRequestManager.getHttpErrorByCode(code);
            }

            // Either signal counts: {"code":500,"success":true} and {"code":200} both post the
            // success event.
            if (code == 200 || isSuccess) {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, true, response));
            } else {
                EventBus.getDefault().post(new CommonHttpEvent(what, 2, response, code, mesage));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON posts status 2 with -1 in place of a code.
            EventBus.getDefault().post(new CommonHttpEvent(what, 2, -1));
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
