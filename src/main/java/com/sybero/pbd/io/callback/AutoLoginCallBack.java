/*
 * Handles the reply to an automatic login. A failed reply becomes a LoginEvent carrying the server
 * code and a readable message. A successful reply has its user fields copied into the SPUtils
 * cache before login state is set, user details are requested and a success LoginEvent is posted.
 * Network and connection failures post LoginEvents with status 0 and 1, and every outcome reaches
 * listeners through the default EventBus.
 */
package com.sybero.pbd.io.callback;

import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoLoginCallBack extends BaseStringCallBack {
	@Override
	public void onResponse(int rquestCode, String response) {
		// Re-login is allowed again as soon as any response arrives and before parsing, so it is
		// set even when the body is malformed or reports failure.
		LoginStateUtil.setCanRelogin(true);
		try {
			JSONObject json = new JSONObject(response);
			if (!json.optBoolean("success", false)) {
				int code = json.optInt("code", -1);
				String message = "";
				// The message is the first non-empty one of message, errorMsg, errorMessage and
				// reason. If all are empty, it falls back to the text PrRequestManager maps from
				// the code, which is -1 when the key is absent.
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
				// Unlike LoginCallBack, a rejected auto-login is posted with status 1, the same
				// value connectFailed uses.
				EventBus.getDefault().post(
						new LoginEvent(rquestCode, 1, json
										.optInt("code", -1), message));
				return;
			}
			JSONObject data = json.optJSONObject("data");
			// A missing data object becomes an empty one, so every cached field is stored as an
			// empty string instead of the parse failing.
			if (data == null) {
				data = new JSONObject();
			}
			ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
			map.put("userName", data.optString("userName"));
			map.put("userId", data.optString("userId"));
			map.put("ptoken", data.optString("ptoken"));
			map.put("mobile", data.optString("mobile"));
			map.put("userRealName", data.optString("userRealName"));
			map.put("enterpriseName", data.optString("enterpriseName"));
			map.put("enterpriseId", data.optString("enterpriseId"));
			map.put("userType", data.optString("userType"));
			map.put("orgId", data.optString("orgId"));
			map.put("orgName", data.optString("orgName"));
			map.put("orgCode", data.optString("orgCode"));
			map.put("headImage", data.optString("headImage"));
			map.put("orgType", data.optString("orgType"));
			map.put("menu", data.optString("menu"));
			SPUtils.saveStringToCache("MessageCount",
					data.optString("pushMessageCount"));
			saveUserInfor(map);
			LoginStateUtil.setLogin(true);
			LoginManager.getUserDetail();
			EventBus.getDefault().post(
					new LoginEvent(rquestCode, 2, true));
		} catch (JSONException e) {
			e.printStackTrace();
			EventBus.getDefault().post(
					new LoginEvent(rquestCode, 1));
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
			SPUtils.saveStringToCache(key, map.get(key));
		}
		LoginStateUtil.setLogin(true);
	}
}
