/*
 * Posts a CommonHttpEvent for a generic request. On success the whole raw response string is
 * passed on; on a rejected reply only the server code is sent, or -1 if it is absent. When the
 * body is not JSON, -1 is sent, and network and connection failures use status 0 and 1.
 */
package com.sybero.pbd.io.callback;

import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonImgCallBack extends BaseStringCallBack {

	@Override
	public void onResponse(int rquestCode, String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.optBoolean("success", false)) {
				EventBus.getDefault().post(
						new CommonHttpEvent(rquestCode, 2, true,
								response));
			} else {
				EventBus.getDefault().post(
						new CommonHttpEvent(rquestCode, 2, json
										.optInt("code", -1)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			EventBus.getDefault().post(
					new CommonHttpEvent(rquestCode, 2, -1));
		}
	}

	@Override
	public void networkFailed(int rquestCode, Exception error) {
		EventBus.getDefault().post(
				new CommonHttpEvent(rquestCode, 0));
	}

	@Override
	public void connectFailed(int rquestCode, Exception error) {
		EventBus.getDefault().post(
				new CommonHttpEvent(rquestCode, 1));
	}

}
