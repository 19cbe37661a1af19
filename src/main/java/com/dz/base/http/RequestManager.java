/*
 * Static facade over PrRequestManager, and most of its methods forward straight to it. The string
 * and bitmap helpers add a fixed package name. Request bookkeeping, session cookies and
 * cancellation all live in the delegate. Only the following work is done here: extracting error
 * text from events or JSON, measuring bitmap byte size, and saving a bitmap as a JPEG under
 * external storage.
 */
package com.dz.base.http;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.entity.HttpBean;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.CommonUtils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {

	/**
	 * Standard HTTP header name under which cookies are sent.
	 */
	public static final String COOKIE_KEY = "Cookie";

	/**
	 * Passed as the package argument on every string and bitmap request, so all of them carry the
	 * same value.
	 */
	private static String packageName = "pbd";

	private RequestManager() {

	}

	public static void clearCookie(){
		PrRequestManager.clearCookie();
	}

	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> mParam, int what, BaseStringCallBack baseStringCallBack) {
		PrRequestManager.setStringRequest(url, requestMethod, mParam, packageName, what, baseStringCallBack);
	}
	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> mParam, int what, PrRequestManager.RequestType requestType, BaseStringCallBack baseStringCallBack) {
		// Unlike the other overloads, this one passes null in the object slot and forwards an
		// explicit request type.
		PrRequestManager.setStringRequest(url, requestMethod, mParam, packageName, what, null, requestType, baseStringCallBack);
	}
	public static void setStringRequest(String url, RequestMethod requestMethod, Map<String, String> mParam, Object object, int what, BaseStringCallBack baseStringCallBack) {
		PrRequestManager.setStringRequest(url, requestMethod, mParam, packageName, what, object, baseStringCallBack);
	}

	public static void setBitmapRequest(String url, RequestMethod requestMethod, HashMap<String, String> mParam, Object object, int what, BaseBitmapCallBack baseBitmapCallBack) {
		PrRequestManager.setBitmapRequest(url, requestMethod, mParam, packageName, object, what, baseBitmapCallBack);
	}

	public static void setPostFileRequest(String url, int what, Map<String, String> mParam, List<File> fileList, String keyName, final BaseStringCallBack httpCallBack, double maxAllFileSize) {
		PrRequestManager.setPostFileRequest(url, what, mParam, fileList, keyName, httpCallBack);
	}
	public  static void setPostFileRequest(String url,int what, Map<String, String>  mParam, List<File> fileList, String keyName, final BaseStringCallBack baseStringCallBack) {

		PrRequestManager.setPostFileRequest(url, what, mParam, fileList, keyName, baseStringCallBack);
	}

	public static void setPostFileRequest(String url, int what, Map<String, String> mParam, String keyName, List<Binary> binaryList, final BaseStringCallBack baseStringCallBack) {
		PrRequestManager.setPostFileRequest(url, what, mParam, keyName, binaryList, baseStringCallBack);
	}

	/**
	 * 获取正在请求数据的个数
	 */
	public static int getLoadingRequestCount() {
		return PrRequestManager.getLoadingRequestCount();
	}

	/**
	 * 获取请求错误的个数
	 */
	public static int getErrorRequestCount() {
		return PrRequestManager.getErrorRequestCount();
	}

	/**
	 * 根据Tag获取正在请求中的对象
	 */
	public static HttpBean getLoadingRequest(int tag) {
		return PrRequestManager.getLoadingRequest(tag);
	}

	/**
	 * 根据Tag获取错误中的对象
	 */
	public static HttpBean getErrorRequest(int tag) {
		return PrRequestManager.getErrorRequest(tag);
	}
	

	/**
	 * 获取所有正在请求中的对象
	 */
	public static Map<Integer, HttpBean> getAllLoadingRequest() {
		return PrRequestManager.getAllLoadingRequest();
	}

	/**
	 * 获取所有错误的请求
	 */
	public static Map<Integer, HttpBean> getAllErrorRequest() {
		return PrRequestManager.getAllErrorRequest();
	}

	/**
	 * 重新加载请求失败的URL
	 */
	public static void reloadErrorRequest(int tag) {
		PrRequestManager.reloadErrorRequest(tag);
	}

	/**
	 * 重新加载指定的超时请求
	 */
	public static void reloadOverdueRequest(int tag) {
		PrRequestManager.reloadOverdueRequest(tag);
	}
	
	/**
	 * 重新加载所有请求超时的URL
	 */
	public static void reloadAllOverdueRequest() {
		PrRequestManager.reloadAllOverdueRequest();
	}

	/**
	 * 重新加载所有请求失败的URL
	 */
	public static void reloadAllErrorRequest() {
		PrRequestManager.reloadAllErrorRequest();
	}
	
	public static void addSessionCookie(com.yanzhenjie.nohttp.rest.Request request) {
		PrRequestManager.addSessionCookie(request);
	}

	public static void addSessionCookie(Request request,int tag) {
		PrRequestManager.addSessionCookie(request);
	}

	public static void addSessionCookie(Map<String, String> params) {
		PrRequestManager.addSessionCookie(params);
	}

	public static void checkSessionId(int requestId) {
	}

	public static String getSessionId(){
		return PrRequestManager.getSessionId();
	}

	public static void resetSession(){
		PrRequestManager.resetSession();
	}
	public static void resetReLoginCount(int requestId) {

	}

	/**
	 * A non-null argument must be a rest Request or the cast throws ClassCastException, while null
	 * is returned as is. Otherwise it applies a 5-second connect timeout and one retry.
	 */
	private static com.yanzhenjie.nohttp.rest.Request  initRequest(IBasicRequest request) {
		if (request == null) {
			return (com.yanzhenjie.nohttp.rest.Request ) request;
		}
		com.yanzhenjie.nohttp.rest.Request httpRequest = (com.yanzhenjie.nohttp.rest.Request) request;
		addHeader(httpRequest);
		request.setConnectTimeout(5 * 1000);
		request.setRetryCount(1);
		return httpRequest;
	}

	/**
	 * Same timeout and retry policy as initRequest, without the cast or the header step.
	 */
	private static DownloadRequest  initDownRequest(DownloadRequest  request) {
		if (request == null) {
			return request;
		}
		request.setConnectTimeout(5 * 1000);
		request.setRetryCount(1);
		return request;
	}

	/**
	 * Adds no headers and returns its argument as is.
	 */
	private static IBasicRequest addHeader(IBasicRequest request) {
		return request;
	}
	private static IBasicRequest addParams(IBasicRequest request, Map<String, String> mParam) {
		if (mParam == null) {
			return request;
		}
		// Each map entry becomes one request parameter, and request is reassigned from the value
		// add returns. A null map leaves the request untouched.
		for (Map.Entry<String, String> entry : mParam.entrySet()) {
			request = request.add(entry.getKey(), entry.getValue());
		}
		return request;
	}


	public static void cancelByTag(int tag) {
		PrRequestManager.cancelByTag(tag);
	}

	public static void cancelBySign(Object tag) {
		PrRequestManager.cancelBySign(tag);
	}

	public static void cancelAll() {
		PrRequestManager.cancelAll();
	}

	/**
	 * 通过获取event对象里面的错误信息获取错误提示信息
	 */
	public static String getHttpErrorMsg(CommonHttpEvent commonHttpEvent) {
		// Precedence: an explicit error message on the event wins. Otherwise the stored response
		// body is parsed, and with no body the text comes from the response code.
		if(TextUtils.isEmpty(commonHttpEvent.getErrorMsg())){
			if(TextUtils.isEmpty(commonHttpEvent.getjObj())){
				return PrRequestManager.getHttpErrorByCode(commonHttpEvent.getResponseCode());
			}else{
				try {
					JSONObject jObj = new JSONObject(commonHttpEvent.getjObj());
					String errorMsgg = "";
					// Same field order as CommonFromFragmentCallBack: message, errorMsg,
					// errorMessage, reason, then the code lookup.
					if (jObj.optString("message") != null && jObj.optString("message").length() > 0) {
						errorMsgg = jObj.optString("message");
					} else if (jObj.optString("errorMsg") != null && jObj.optString("errorMsg").length() > 0) {
						errorMsgg = jObj.optString("errorMsg");
					} else if (jObj.optString("errorMessage") != null && jObj.optString("errorMessage").length() > 0) {
						errorMsgg = jObj.optString("errorMessage");
					} else if (jObj.optString("reason") != null && jObj.optString("reason").length() > 0) {
						errorMsgg = jObj.optString("reason");
					} else {
						errorMsgg = PrRequestManager.getHttpErrorByCode(commonHttpEvent.getResponseCode());
					}
					return errorMsgg;
				} catch (JSONException e) {
					e.printStackTrace();
					return PrRequestManager.getHttpErrorByCode(commonHttpEvent.getResponseCode());
				}
			}
		}else {
			return commonHttpEvent.getErrorMsg();
		}
	}

	/**
	 * 通过获取event对象里面的错误信息获取错误提示信息
	 */
	public static String getHttpErrorMsg(LoginEvent loginEvent) {

		// Only the response code decides the text.
		return PrRequestManager.getHttpErrorByCode(loginEvent.getResponseCode());
	}

	/**
	 * 获取错误信息
	 */
	public static String getHttpErrorMsg(Exception throwable) {
		// The exception is not inspected, so every call yields the text for code 0.
		return PrRequestManager.getHttpErrorByCode(0);
	}

	/**
	 * 根据https请求返回来的json获取错误信息
	 */
	public static String getHttpErrorMsg(JSONObject jObj) {
		// A null object gets the same code-0 text as the Exception overload.
		if (jObj == null) {
			return getHttpErrorMsg(new Exception());
		}
		String message = jObj.optString("message");
		String reason = jObj.optString("reason");
		String errorMsg = jObj.optString("errorMsg");
		String errorMessage = jObj.optString("errorMessage");
		int errorCode = 0;
		try {
			// The code is read as a string and then parsed, so {"code":"404"} and {"code":404}
			// both give 404. A missing or non-numeric code leaves 0.
			errorCode = Integer.parseInt(jObj.optString("code"));
		} catch (NumberFormatException e) {
		}

		String errorMsgg = PrRequestManager.getHttpErrorByCode(errorCode);

		// The order here differs from the event overload: message, then reason, errorMsg,
		// errorMessage. For example, {"message":"","reason":"denied"} returns "denied". If no
		// field qualifies, the code text computed above is kept.
		if (CommonUtils.isNotBlank(message)) {
			errorMsgg = message;
		} else if (CommonUtils.isNotBlank(reason)) {
			errorMsgg = reason;
		} else if (CommonUtils.isNotBlank(errorMsg)) {
			errorMsgg = errorMsg;
		} else if (CommonUtils.isNotBlank(errorMessage)) {
			errorMsgg = errorMessage;
		}
		return errorMsgg;
	}
	public static int getBitmapSize(Bitmap bitmap) {
		// Uses the allocation size on KitKat and later, the byte count from Honeycomb MR1, and
		// otherwise rowBytes times height. For example, a 100x50 ARGB_8888 bitmap gives 400 x 50 =
		// 20000 on the last path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			return bitmap.getAllocationByteCount();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
	/**
	 * @param bm
	 *            待保存的Bitmap
	 * @param picName
	 *            要保存的文件名
	 * */
	public static File saveFile(Bitmap bm, String picName) throws IOException {
		// When external storage is not mounted, savePath is empty and the folder path below starts
		// at the filesystem root.
		String savePath = getSDPath();
		String fileDir = savePath + "/revoeye/";
		File dir = new File(fileDir);
		// mkdir creates only the last directory level, so the storage root must already exist. An
		// existing file with the same name is overwritten.
		if (!dir.exists())
			dir.mkdir();
		File f = new File(fileDir + picName);
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(f));
		try {
			// Always writes JPEG at quality 80, whatever the extension of picName. The finally
			// block closes the stream even if compress or flush throws, and the IOException then
			// reaches the caller.
			bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);

			bos.flush();
		} finally {
			bos.close();
		}
		return  f;
	}
	/** 获取SD卡根目录路径 */
	public static String getSDPath() {
		File sdDir = null;
		// Only the MEDIA_MOUNTED state counts; read-only or missing storage both yield "".
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		}
		if (sdDir != null) {
			return sdDir.toString();
		} else {
			return "";
		}
	}

	/**
	 * 当请求立即彻底终止时调用
	 */
	public static void cleanLoading() {
		PrRequestManager.cleanLoading();
	}

	/**
	 * 获取当前超时请求的数量
	 */
	public static int getOverMapCountInt() {
		return PrRequestManager.getOverMapCountInt();
	}


}
