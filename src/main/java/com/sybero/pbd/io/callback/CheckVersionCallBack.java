/*
 * Reads the reply to an app update check and posts a CheckVersionEvent saying whether an update
 * exists and whether it is forced, with the data object attached as text. Network and connection
 * failures post status 0 and 1, and a reply that cannot be parsed is also reported with status 1.
 */
package com.sybero.pbd.io.callback;

import android.app.Activity;

import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.CheckVersionEvent;
import com.sybero.pbd_common.http.BaseStringCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersionCallBack extends BaseStringCallBack{

    private Activity activity = MainApplication.currActivity;

    @Override
    public void networkFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckVersionEvent(rquestCode,0));
    }

    @Override
    public void connectFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new CheckVersionEvent(rquestCode,1));
    }

    @Override
    public void onResponse(int rquestCode, String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.getJSONObject("data");
            int version = data.optInt("versionCode",-1);
            int strategy = data.optInt("updateType", 0);
            // A missing or negative versionCode means no update, whatever updateType says.
            if (version < 0) {
                EventBus.getDefault().post(new CheckVersionEvent(
                        rquestCode,2, false,data.toString()));
            } else {
                // updateType 0 maps to no update, 1 to an optional update (true, false) and 2 to a
                // forced one (true, true). A missing updateType defaults to 0.
                switch (strategy) {
                    case 0:// 没有更新
                        EventBus.getDefault().post(
                                new CheckVersionEvent(rquestCode,2,
                                        false,data.toString()));
                        break;
                    case 1:// 选择更新
                        EventBus.getDefault().post(
                                new CheckVersionEvent(rquestCode,2,
                                        true, false,data.toString()));
                        break;
                    case 2:// 强制更新
                        EventBus.getDefault().post(
                                new CheckVersionEvent(rquestCode,2,
                                        true, true,data.toString()));
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(
                    new CheckVersionEvent(rquestCode,1));
        }
    }
}
