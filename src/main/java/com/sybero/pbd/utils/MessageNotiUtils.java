/*
 * Fetches the push-message count with an empty POST and hands the listener either true and the
 * number, or false and 0 on any failure.
 */
package com.sybero.pbd.utils;

import android.content.Context;

import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONObject;

public class MessageNotiUtils {
	/**
	 * One field is shared by all calls, and each refreshNoti replaces it. A response that arrives
	 * after a later call therefore goes to the newer listener.
	 */
	private static NotificationCheckListener listener;
	public interface NotificationCheckListener {
		void onCheckMessageCount(boolean resultTag, int count);
	}
	public static void refreshNoti(Context context, NotificationCheckListener listener) {
		MessageNotiUtils.listener = listener;
		String url = RootApplication.getBaseUrl() + context.getString(R.string.url_push_message_count);
		HashMap<String, String> map = new HashMap<>();
		RequestManager.setStringRequest(url, RequestMethod.POST, map, 206, new CommonCallBack() {
			@Override
			public void onResponse(int what, String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					// optString turns a JSON boolean true into "true" as well, so either a boolean
					// or a string is accepted.
					String result = jsonObject.optString("success");
					if ("true".equals(result)) {
						// Expects data.data to be a numeric string. A missing object or a
						// non-number throws and ends in the catch as (false, 0).
						String message = jsonObject.optJSONObject("data").optString("data");
						int number = Integer.parseInt(message);
						MessageNotiUtils.listener.onCheckMessageCount(true, number);
					} else {
						MessageNotiUtils.listener.onCheckMessageCount(false, 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
					MessageNotiUtils.listener.onCheckMessageCount(false, 0);
				}
			}

			@Override
			public void networkFailed(int what, Exception e) {
				MessageNotiUtils.listener.onCheckMessageCount(false, 0);
			}

			@Override
			public void connectFailed(int what, Exception e) {
				MessageNotiUtils.listener.onCheckMessageCount(false, 0);
			}
		});
	}
}
