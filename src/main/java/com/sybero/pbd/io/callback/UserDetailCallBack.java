/*
 * Handles the user-detail reply that follows a login. On success it resumes MiPush and caches the
 * USER_PERFECT_TYPE, isVip, postName and FORMAL_ACCOUNT_STATUS fields, plus menu when present. It
 * also updates the notification counter and marks the user logged in. A rejected or unparseable
 * reply posts a LoginEvent with status 2 and a message, and network and connection failures post
 * status 0 and 1.
 */
package com.sybero.pbd.io.callback;

import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.UserInfoConstants;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailCallBack extends BaseStringCallBack {
	@Override
	public void onResponse(int rquestCode, String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (!json.optBoolean("success", false)) {
				int code = json.optInt("code", -1);
				// Message priority matches the login callbacks: message, errorMsg, errorMessage,
				// reason, then the text for the code.
				String message = "";
				if (json.optString("message") != null
						&& json.optString("message").length() > 0) {
					message = json.optString("message");
				} else if (json.optString("errorMsg") != null
						&& json.optString("errorMsg").length() > 0) {
					message = json.optString("errorMsg");
				} else if (json.optString("errorMessage") != null
						&& json.optString("errorMessage").length() > 0) {
					message = json.optString("errorMessage");
				} else if (json.optString("reason") != null
						&& json.optString("reason").length() > 0) {
					message = json.optString("reason");
				} else {
					message = PrRequestManager.getHttpErrorByCode(code);
				}
				EventBus.getDefault().post(
						new LoginEvent(rquestCode, 2, json
										.optInt("code", -1), message));
				return;
			}
			JSONObject data = json.optJSONObject("data");
			MiPushClient.resumePush(MainApplication.currActivity, null);
			ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
			map.put(UserInfoConstants.USER_PERFECT_TYPE, data.optString(UserInfoConstants.USER_PERFECT_TYPE));
			map.put("isVip", data.optString("isVip"));
			// The server's postName is cached under the key duty.
			map.put("duty", data.optString("postName"));
			// 获取服务器审核状态
			map.put(UserInfoConstants.FORMAL_ACCOUNT_STATUS, data.optString(UserInfoConstants.FORMAL_ACCOUNT_STATUS));
			// A missing or non-numeric pushMessageCount throws here and leaves the counter at its
			// previous value; the other fields are still saved.
			try {
				CommonUtils.notiNum.set(Integer.parseInt(data.optString("pushMessageCount")));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// menu is overwritten only when it is non-blank, so a blank value keeps the menu
			// cached at login.
			if (data.optString("menu") != null && CommonUtils.isNotBlank(data.optString("menu"))){

				map.put("menu", data.optString("menu"));
			}
			saveUserInfor(map);
		} catch (JSONException e) {
			e.printStackTrace();
			// A body that is not JSON is reported like a rejection, with code -1 and its mapped
			// message.
			EventBus.getDefault().post(
					new LoginEvent(rquestCode, 2, -1,
							PrRequestManager.getHttpErrorByCode(-1)));
		}
	}

	@Override
	public void networkFailed(int rquestCode, Exception error) {
		EventBus.getDefault().post(
				new LoginEvent(rquestCode, 0));
	}

	@Override
	public void connectFailed(int rquestCode, Exception error) {
		EventBus.getDefault().post(
				new LoginEvent(rquestCode, 1));
	}


	// 保存登录信息
	private void saveUserInfor(ConcurrentHashMap<String, String> map) {
		for (String key : map.keySet()) {
			SPUtils.saveStringToCache(AppUtils.getApplicationContext(), key, map.get(key));
		}
		LoginStateUtil.setLogin(true);
	}
}
