/*
 * Checks whether the server's city list is newer than the copy recorded locally: it compares the
 * reply's cityVersion with the version ShopDownLoacService saved in loc_version.txt. It posts a
 * ShopCheckLocationEvent with true and the server version when the server's is greater, and false
 * for an equal or older version, an unsuccessful reply or any parse error. Network and connect
 * failures post status 0 and 1.
 */
package sybero.sybero_shop.io.callback;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sybero.sybero_shop.entity.event.ShopCheckLocationEvent;

public class ShopCheckLocationCallBack extends BaseStringCallBack {

    @Override
    public void onResponse(int what, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Compared as text, so both a JSON boolean true and the string "true" pass, because
            // optString turns the boolean into "true".
            if ("true".equals(object.optString("success"))) {
                String japanUrl = object.optString("cityVersion");
                String version = SPUtils.readContents(RootApplication.currActivity, "loc_version.txt");
                // With no stored version the local value counts as "0", so any positive server
                // version triggers a download.
                if (CommonUtils.isBlank(version)) {
                    version = "0";
                }

                // Compared as floats: server "1.2" against stored "1.1" gives 1.2 > 1.1 and posts
                // true with "1.2".
                float nv = Float.parseFloat(japanUrl);
                float lv = Float.parseFloat(version);
                if (nv > lv) {
                    EventBus.getDefault().post(new ShopCheckLocationEvent(what, 2, true, japanUrl));
                } else {
                    EventBus.getDefault().post(new ShopCheckLocationEvent(what, 2, false));
                }
            } else {
                EventBus.getDefault().post(new ShopCheckLocationEvent(what, 2, false));
            }

        } catch (Exception e) {
            // Catches Exception rather than only JSONException, so a version that is not numeric
            // also ends as false.
            e.printStackTrace();
            EventBus.getDefault().post(new ShopCheckLocationEvent(what, 2, false));
        }
    }

    @Override
    public void networkFailed(int what, Exception e) {
        EventBus.getDefault().post(new ShopCheckLocationEvent(what, 0));
    }

    @Override
    public void connectFailed(int what, Exception e) {
        EventBus.getDefault().post(new ShopCheckLocationEvent(what, 1));
    }

}
