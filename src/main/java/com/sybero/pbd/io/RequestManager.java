/*
 * A static front for the app's HTTP calls, with three groups of methods. Most methods forward
 * string, bitmap and file requests, queue queries, reloads, cancels and session-cookie calls to
 * PrRequestManager, adding this app's package name and, on some paths, a debug log. Another group
 * turns failure events or JSON bodies into one message, trying known text fields before a per-code
 * default. The last group runs older screens on a lazily built Volley queue. It offers a resend
 * that first logs in again, and factories for listeners that route responses to an ExtendListener
 * before falling back to an alert.
 */
package com.sybero.pbd.io;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.dz.base.http.BaseBitmapCallBack;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.entity.HttpBean;
import com.sybero.sybero_http.event.LoginEvent;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.sybero.pbd.app.MainApplication;
import com.sybero.sybero_utils.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RequestManager {

	/**
	 * Passed to PrRequestManager with every string and bitmap request; the file-upload methods do
	 * not pass it.
	 */
	private static String packageName = "pbd";

	/**
	 * Private, because every member is static and the class is never instantiated.
	 */
	private RequestManager() {
	}

	public static final String COOKIE_KEY = "Cookie";

	/**
	 * 清理cookie
	 */
	public static void clearCookie() {
		PrRequestManager.clearCookie();
	}

	/**
	 * 发送请求
	 * 
	 * @param params
	 *            参数map
	 * @param requestCode
	 *            请求code
	 * @param callBack
	 *            回调函数
	 */
	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> params,
			int requestCode, BaseStringCallBack callBack) {

		// Only parameter keys are logged, never their values. A login map logs as something like
		// {mobile,password,token}, in the map's iteration order, without the password text.
		Log.d("HTTP_", "Request URL-->" + url);
		Log.d("HTTP_", "Request Method-->" + requestMethod.toString());

		StringBuffer sp = new StringBuffer("{");
		if (params != null) {
			Set<Entry<String, String>> entryset = params.entrySet();
			for (Entry<String, String> param : entryset) {
				sp.append(param.getKey()).append(",");
			}
			// The length is above 1 only when at least one key was appended, and then the trailing
			// comma is dropped. A null or empty map logs {}.
			if (sp.length() > 1) {
				sp.deleteCharAt(sp.length() - 1);
			}
		}
		Log.d("HTTP_", "Request Params-->" + sp.append("}").toString());

		PrRequestManager.setStringRequest(url, requestMethod, params, packageName, requestCode, callBack);
	}

	/**
	 * An int tag selects this overload rather than the Object one, because Java prefers an exact
	 * primitive match to boxing.
	 */
	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> params, int tagId,
			int requestCode, BaseStringCallBack callBack) {
		Log.d("HTTP_", "Request URL-->" + url);
		Log.d("HTTP_", "Request Method-->" + requestMethod.toString());

		StringBuffer sp = new StringBuffer("{");
		if (params != null) {
			Set<Entry<String, String>> entryset = params.entrySet();
			for (Entry<String, String> param : entryset) {
				sp.append(param.getKey()).append(",");
			}
			if (sp.length() > 1) {
				sp.deleteCharAt(sp.length() - 1);
			}
		}
		Log.d("HTTP_", "Request Params-->" + sp.append("}").toString());
		PrRequestManager.setStringRequest(url, requestMethod, params, packageName, requestCode, tagId, callBack);
	}

	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> params,
			int requestCode, PrRequestManager.RequestType requestType, BaseStringCallBack callBack) {
		// The LOGIN-typed path skips the debug log and passes a null tag.
		PrRequestManager.setStringRequest(url, requestMethod, params, packageName, requestCode, null, requestType,
				callBack);
	}

	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> params, Object tag,
			int requestCode, BaseStringCallBack callBack) {
		PrRequestManager.setStringRequest(url, requestMethod, params, packageName, requestCode, tag, callBack);
	}

	public static void setBitmapRequest(String url, RequestMethod requestMethod, HashMap<String, String> hashMap,
			Object tag, int requestCode, BaseBitmapCallBack callBack) {
		PrRequestManager.setBitmapRequest(url, requestMethod, hashMap, packageName, tag, requestCode, callBack);
	}

	/**
	 * @param params
	 *            参数map
	 * @param files
	 *            需要上传的文件列表
	 * @param callBack
	 *            回调函数
	 */
	public static void setPostFileRequest(String url, int what, Map<String, String> params, List<File> files,
										  String key, BaseStringCallBack callBack, double scale) {
		PrRequestManager.setPostFileRequest(url, what, params, files, key, callBack);
	}

	public static void setPostFileRequest(String url, int what, Map<String, String> params, List<File> files,
			String key, BaseStringCallBack callBack) {
		PrRequestManager.setPostFileRequest(url, what, params, files, key, callBack);
	}

	public static void setPostFileRequest(String url, int what, Map<String, String> params, String key,
			List<Binary> binarys,

			BaseStringCallBack callBack) {
		PrRequestManager.setPostFileRequest(url, what, params, key, binarys, callBack);
	}

	/**
	 * 获取正在请求的请求数量
	 */
	public static int getLoadingRequestCount() {
		return PrRequestManager.getLoadingRequestCount();
	}

	/**
	 * 获取失败请求的数量
	 */
	public static int getErrorRequestCount() {
		return PrRequestManager.getErrorRequestCount();
	}

	/**
	 * 获取请求对象
	 */

	public static HttpBean getLoadingRequest(int what) {
		return PrRequestManager.getLoadingRequest(what);
	}

	/**
	 * 获取请求对象
	 */

	public static HttpBean getErrorRequest(int what) {
		return PrRequestManager.getErrorRequest(what);
	}

	public static Map<Integer, HttpBean> getAllLoadingRequest() {
		return PrRequestManager.getAllLoadingRequest();
	}

	public static Map<Integer, HttpBean> getAllErrorRequest() {
		return PrRequestManager.getAllErrorRequest();
	}

	public static void reloadErrorRequest(int what) {
		PrRequestManager.reloadErrorRequest(what);
	}

	public static void reloadOverdueRequest(int what) {
		PrRequestManager.reloadOverdueRequest(what);
	}

	public static void reloadAllOverdueRequest() {
		PrRequestManager.reloadAllOverdueRequest();
	}

	public static void reloadAllErrorRequest() {
		PrRequestManager.reloadAllErrorRequest();
	}

	public static void addSessionCookie(Request request) {
		PrRequestManager.addSessionCookie(request);
	}

	public static void addSessionCookie(Request request, int times) {
		PrRequestManager.addSessionCookie(request);
	}

	public static void addSessionCookie(Map<String, String> headers) {
		PrRequestManager.addSessionCookie(headers);
	}

	public static String getSessionId() {
		return PrRequestManager.getSessionId();
	}

	public static void resetSession() {
		PrRequestManager.resetSession();
	}

	private static IBasicRequest addHeader(IBasicRequest request) {
		return request;
	}

	private static Request initRequest(IBasicRequest request) {

		// A null request is returned as null; otherwise it is given a 5000 ms connect timeout and
		// a single retry.
		if (null == request) {
			return (Request) request;
		}
		Request initRequest = (Request) request;
		addHeader(initRequest);
		request.setConnectTimeout(5000);
		request.setRetryCount(1);
		return initRequest;
	}

	private static DownloadRequest initDownRequest(DownloadRequest request) {
		// Applies the same timeout and retry limits to download requests.
		if (null == request) {
			return request;
		}
		request.setConnectTimeout(5000);
		request.setRetryCount(1);
		return request;
	}

	private static IBasicRequest addParams(IBasicRequest request, Map<String, String> params) {
		if (null == params) {
			return request;
		}
		for (Entry<String, String> entry : params.entrySet()) {
			// The result of add is assigned back, so each key is added to the request returned by
			// the previous call. A null map leaves the request unchanged.
			request = request.add(entry.getKey(), entry.getValue());
		}
		return request;
	}

	public static void checkSessionId(int code) {
	}

	public static void cancelByTag(int tag) {
		PrRequestManager.cancelByTag(tag);
	}

	public static void cancelBySign(Object sign) {
		PrRequestManager.cancelBySign(sign);
	}

	public static void cancelAll() {
		PrRequestManager.cancelAll();
	}

	public static String getHttpErrorMsg(CommonHttpEvent event) {
		// The event's own error text wins. Otherwise the body is searched for message, errorMsg,
		// errorMessage, then reason, and the per-code default is the last resort.
		if (TextUtils.isEmpty(event.getErrorMsg())) {
			if (TextUtils.isEmpty(event.getjObj())) {
				// With no error text and no body, only the response code is left to describe the
				// failure.
				return PrRequestManager.getHttpErrorByCode(event.getResponseCode());
			} else {
				try {
					JSONObject js = new JSONObject(event.getjObj());
					// Example: body {"message":"","reason":"timeout"}. The message is empty,
					// errorMsg and errorMessage are missing, so "timeout" is returned.
					if (js.optString("message") != null && js.optString("message").length() > 0) {
						return js.optString("message");
					} else if (js.optString("errorMsg") != null && js.optString("errorMsg").length() > 0) {
						return js.optString("errorMsg");
					} else if (js.optString("errorMessage") != null && js.optString("errorMessage").length() > 0) {
						return js.optString("errorMessage");
					} else if (js.optString("reason") != null && js.optString("reason").length() > 0) {
						return js.optString("reason");
					} else {
						return PrRequestManager.getHttpErrorByCode(event.getResponseCode());
					}
				} catch (JSONException e) {
					// A body that does not parse as a JSON object also falls back to the per-code
					// text.
					e.printStackTrace();
					return PrRequestManager.getHttpErrorByCode(event.getResponseCode());
				}
			}
		} else {
			return event.getErrorMsg();
		}
	}

	public static String getHttpErrorMsg(com.dz.base.event.CommonHttpEvent event) {
		// This event type is checked only for its own error text, then its response code.
		return TextUtils.isEmpty(event.getErrorMsg()) ? PrRequestManager.getHttpErrorByCode(event.getResponseCode()) : event.getErrorMsg();
	}

	public static String getHttpErrorMsg(LoginEvent event) {
		return PrRequestManager.getHttpErrorByCode(event.getResponseCode());
	}

	public static String getHttpErrorMsg(Exception e) {
		// The exception is not read; the result is always the default text for code 0.
		return PrRequestManager.getHttpErrorByCode(0);
	}

	/**
	 * Searches the fields in a different order from the event overload: reason comes before
	 * errorMsg here. A null object gives the code-0 text through the Exception overload.
	 */
	public static String getHttpErrorMsg(JSONObject jObj) {
		if (null == jObj) {
			return getHttpErrorMsg(new Exception());
		}
		String message = jObj.optString("message");
		String reason = jObj.optString("reason");
		String errorMsg = jObj.optString("errorMsg");
		String errorMessage = jObj.optString("errorMessage");
		int code = 0;
		try {
			// optString returns an empty string for a missing code, and parseInt rejects it,
			// leaving code at 0. Example: {"code":"404"} with no text fields returns the default
			// for 404.
			code = Integer.parseInt(jObj.optString("code"));
		} catch (NumberFormatException e) {
		}
		String defaultMessage = PrRequestManager.getHttpErrorByCode(code);
		// Example: {"message":"Busy","reason":"x"} returns "Busy", because message is checked
		// first.
		if (CommonUtils.isNotBlank(message))
			return message;
		if (CommonUtils.isNotBlank(reason))
			return reason;
		if (CommonUtils.isNotBlank(errorMsg))
			return errorMsg;
		if (CommonUtils.isNotBlank(errorMessage))
			return errorMessage;
		return defaultMessage;
	}

	public static int getBitmapSize(Bitmap bitmap) {
		// From API 19, a reused bitmap's allocation can exceed its current pixel size, and this
		// branch reports the allocation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// API 19
			return bitmap.getAllocationByteCount();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			// API 12
			return bitmap.getByteCount();
		}
		// API 1
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	public static File saveFile(Bitmap bm, String fileName) throws IOException {
		// When no storage is mounted, getSDPath returns an empty string and the folder becomes an
		// absolute path at the filesystem root.
		String path = getSDPath() + "/revoeye/";
		File dirFile = new File(path);
		if (!dirFile.exists()) {
			// mkdir creates only the last folder, and its result is not checked. A failure shows
			// up as the FileOutputStream constructor below throwing.
			dirFile.mkdir();
		}
		File myCaptureFile = new File(path + fileName);
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
		try {
			// Always written as JPEG at quality 80, whatever extension fileName carries.
			bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
		} finally {
			// Closed in finally, so the stream is released even when compress or flush throws.
			bos.close();
		}
		return myCaptureFile;
	}

	public static String getSDPath() {
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		}
		if (sdDir != null) {
			return sdDir.toString();
		}
		// An empty string means no mounted external storage; callers build paths from it as they
		// are.
		return "";
	}

	public static void cleanLoading() {
		PrRequestManager.cleanLoading();
	}

	public static int getOverMapCountInt() {
		return PrRequestManager.getOverMapCountInt();
	}

	public static void resetReLoginCount(int what) {
	}

	/**
	 * Built by the first addRequest call and then shared by every Volley request in the process.
	 */
	private static RequestQueue requestQueue;

	/**
	 * 旧版页面（Volley）的回调：返回 true 表示已处理，false 时由默认处理提示
	 */
	public interface ExtendListener {
		/**
		 * Receives null when the body is neither a JSON array nor a JSON object.
		 */
		boolean onJsonResponse(JSONObject jObj);

		boolean onJsonArrayResponse(JSONArray jArray);

		/**
		 * Returning false lets the default server_error toast show.
		 */
		boolean onError(VolleyError error);
	}

	public static void addRequest(com.android.volley.Request<?> request, Object tag) {
		// Built and started only once; later calls reuse the same queue and cache folder.
		if (requestQueue == null) {
			// Volley.newRequestQueue also names the Apache HTTP client of old devices, which this platform lacks
			requestQueue = new RequestQueue(new DiskBasedCache(new File(MainApplication.getContext().getCacheDir(), "volley")),
					new BasicNetwork(new HurlStack()));
			requestQueue.start();
		}
		// The tag is set before queuing so the request can later be cancelled by that tag through
		// Volley's cancelAll.
		request.setTag(tag);
		requestQueue.add(request);
	}

	/**
	 * 登录后重发：用缓存的账号重新登录，登录成功后再发送原请求
	 */
	public static void reLoginAndSend(final DataRequest request) {
		// Credentials come from the cache preferences with empty defaults, so a missing entry
		// sends empty fields rather than stopping the resend.
		android.content.SharedPreferences pref = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", pref.getString("mobile", ""));
		params.put("password", pref.getString("password", ""));
		// The login URL is built from the base_url resource, not from the base URL that
		// LoginManager reads from RootApplication.
		String url = MainApplication.getContext().getString(com.sybero.pbd.R.string.base_url)
				+ MainApplication.getContext().getString(com.sybero.pbd.R.string.url_login);
		// The login request carries the original request's tag, so cancelling that tag also
		// cancels the pending login.
		addRequest(new LoginRequest(com.android.volley.Request.Method.POST, url, params, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				// Any successful response re-queues the original request with its own tag; the
				// login result itself is not checked.
				addRequest(request, request.getTag());
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A failed login is passed to the original request's error listener, so its caller
				// sees the failure.
				request.deliverError(error);
			}
		}), request.getTag());
	}

	public static Response.Listener<String> getJsonResponseHandler(final ExtendListener listener,
			final DialogUtils.ALERT_TYPE alertType) {
		return new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Object json = null;
				try {
					// nextValue can also return a plain string, number or other literal. Only
					// arrays and objects are handled; anything else leaves jObj null below.
					json = new JSONTokener(response).nextValue();
				} catch (JSONException e) {
					LogUtils.LOGE("HTTP_", "Not a JSON response", e);
				}
				if (json instanceof JSONArray) {
					// An array the listener does not handle shows the generic data_error alert.
					if (listener == null || !listener.onJsonArrayResponse((JSONArray) json)) {
						DialogUtils.showAlert(alertType, com.sybero.pbd.R.string.data_error);
					}
					return;
				}
				JSONObject jObj = json instanceof JSONObject ? (JSONObject) json : null;
				// An alert needs both an unhandled response and a success flag that is missing or
				// false. Example: the listener returns false on {"success":false,"message":"Busy"}
				// and the alert shows Busy. {"success":true} shows nothing, and a non-JSON body
				// gives the code-0 text.
				if ((listener == null || !listener.onJsonResponse(jObj))
						&& (jObj == null || !jObj.optBoolean("success", false))) {
					DialogUtils.showAlert(alertType, getHttpErrorMsg(jObj));
				}
			}
		};
	}

	public static Response.ErrorListener getDefaultErrorHandler(final Context context, final ExtendListener listener) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				LogUtils.LOGE("HTTP_", "Request failed", error);
				// The error is logged first, and the listener gets the first chance to handle it;
				// anything unhandled becomes a server_error toast.
				if (listener == null || !listener.onError(error)) {
					DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, com.sybero.pbd.R.string.server_error);
				}
			}
		};
	}
}
