/*
 * Compares the server's city-data version with the one cached under loc_version. It posts a
 * CheckLocationEvent carrying the new version only when the server's is higher, and any other
 * response posts the not-needed event.
 */
package com.sybero.pbd.io.callback;

import com.sybero.pbd.entity.event.CheckLocationEvent;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CheckLocationCallBack extends BaseStringCallBack {

    @Override
    public void onResponse(int rquestCode, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if ("true".equals(json.optString("success"))) {
                String url = json.optJSONObject("data").optString("cityVersion");
                // A blank version counts as "0", so against the default cached "0" no update is
                // reported.
                if (StringUtils.isBlank(url)){
                    url = "0";
                }
                String code = SPUtils.readStringFromCache(RootApplication.currActivity,"loc_version","0");
                if(Float.parseFloat(url) > Float.parseFloat(code)){
                    EventBus.getDefault().post(new CheckLocationEvent(
                            rquestCode,2,true,url));
                    return;
                }
            }
        } catch (Exception e) {
            // The broad catch also covers a missing data object and non-numeric versions; both
            // fall through to the not-needed event.
            e.printStackTrace();
        }
        EventBus.getDefault().post(new CheckLocationEvent(
                rquestCode, 2,false));
    }

    @Override
    public void networkFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckLocationEvent(rquestCode, 0));
    }

    @Override
    public void connectFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckLocationEvent(rquestCode, 1));
    }

}
