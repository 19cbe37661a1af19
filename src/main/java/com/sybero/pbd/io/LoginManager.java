/*
 * Builds and sends the app's login requests: password login, captcha login, silent login by token
 * or password, and a user-detail fetch. Each entry point fills missing credentials from the cache
 * and assembles a parameter map. It hands the map to RequestManager with a request code that tells
 * the outcomes apart: 201 for logins started by the user, 202 for autoLogin, 203 for reLogin and
 * tryLogin, and 204 for user detail. Where a ptoken is cached, it goes to the token URL in place
 * of mobile and password.
 */
package com.sybero.pbd.io;

import android.util.Log;

import com.sybero.pbd.R;
import com.sybero.pbd.io.callback.AutoLoginCallBack;
import com.sybero.pbd.io.callback.LoginCallBack;
import com.sybero.pbd.io.callback.UserDetailCallBack;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {

	/**
	 * These four URLs are resolved once, when the class loads, and never reassigned. A later
	 * change to the base URL does not reach these fields.
	 */
	private static String url, url_Token, url_captcha,detailUrl;

	static {
		// The application context and the base URL must already be available the first time
		// anything touches this class.
		url = RootApplication.getBaseUrl() + AppUtils.getApplicationContext().getString(R.string.url_login);
		url_Token = RootApplication.getBaseUrl() + AppUtils.getApplicationContext().getString(R.string.url_login_by_token);
		url_captcha = RootApplication.getBaseUrl() +  AppUtils.getApplicationContext().getString(R.string.url_login_captcha);
		detailUrl = RootApplication.getBaseUrl() + AppUtils.getApplicationContext().getString(R.string.url_user_detail);

	}

	public static void login() {
		// Passing null for both values makes the overload below fall back to the cached mobile and
		// password.
		login(null, null);
	}

	public static void login(String mobile, String pwd) {
		// Only null triggers the cache fallback. An empty string passed in stays empty and is
		// rejected just below.
		if (mobile == null) {
			mobile = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile", "");
		}
		if (pwd == null) {
			pwd = SPUtils.readStringFromCache(RootApplication.currActivity, "password", "");
		}
		// An empty mobile or password after the fallback stops here. LoginEvent(201, 1) is posted
		// and no request is sent, so listeners still get a reply on code 201.
		if (mobile.length() == 0 || pwd.length() == 0) {
			EventBus.getDefault().post(new LoginEvent(201, 1));
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("password", pwd);
		// The device id is sent under the token key. It is not the ptoken that the token URL
		// takes.
		params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
		Log.e("login_manager","11");
		String regId = SPUtils.readStringFromCache("regId");
		Log.e("XIAOMIPUSH", "regId:" + regId);
		// deviceToken is added only when a push registration id is cached.
		if (CommonUtils.checkTextNotNull(regId)) {
			params.put("deviceToken", regId);
		}
		// Cookies are cleared before the send, so the login goes out without the previous session
		// cookie.
		RequestManager.clearCookie();
		// LoginCallBack gets the credentials that were actually sent, including any cached values
		// used as fallback.
		RequestManager.setStringRequest(url, RequestMethod.POST, params, 201,
				PrRequestManager.RequestType.LOGIN, new LoginCallBack(mobile, pwd));
	}

	public static void  loginByCaptcha(String mobile, String captcha) {
		if (mobile == null) {
			mobile = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile", "");
		}
		// Only a null captcha is rejected, with a toast. An empty captcha, or an empty mobile
		// after the cache fallback, is still sent.
		if (captcha == null) {
			ToastUtils.getInstance().showMessage("请输入验证码l");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("code", captcha);
		Log.e("login_manager","22");
		RequestManager.clearCookie();

		// No password is used here, so LoginCallBack gets an empty password.
		RequestManager.setStringRequest(url_captcha, RequestMethod.POST, params, 201,
				PrRequestManager.RequestType.LOGIN, new LoginCallBack(mobile, ""));
	}

	/**
	 * The cached ptoken takes priority. If ptoken and password are both cached, only the token URL
	 * is called. With neither, it returns silently and, unlike login(), posts no event.
	 */
	public static void loginByAll() {
		String mobile = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile", "");
		String pwd = SPUtils.readStringFromCache(RootApplication.currActivity, "password", "");
		String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity, "ptoken", "");
		Map<String, String> params = new HashMap<String, String>();
		if( ptoken.length() != 0){
			params.put("ptoken", ptoken);
			RequestManager.clearCookie();
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","33");
			// Neither mobile nor password was sent, so the callback gets empty credentials.
			RequestManager.setStringRequest(url_Token, RequestMethod.POST, params, 201,
					PrRequestManager.RequestType.LOGIN, new LoginCallBack("",""));
		} else if (mobile.length() == 0 || pwd.length() == 0) {
			return;
		} else {
			params.put("mobile", mobile);
			params.put("password", pwd);
			String regId = SPUtils.readStringFromCache("regId");
			if (CommonUtils.checkTextNotNull(regId)) {
				params.put("deviceToken", regId);
			}
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			RequestManager.clearCookie();
			Log.e("login_manager","44");
			RequestManager.setStringRequest(url, RequestMethod.POST, params, 201,
					PrRequestManager.RequestType.LOGIN, new LoginCallBack(mobile, pwd));
		}
	}

	public static void autoLogin() {
		// Returns at once while a login state is held, so repeated calls send no duplicate
		// request.
		if (LoginStateUtil.isLogin()) {
			return;
		}
		String mobile = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile", "");
		String pwd = SPUtils.readStringFromCache(RootApplication.currActivity, "password", "");
		String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity, "ptoken", "");
		Map<String, String> params = new HashMap<String, String>();
		if( ptoken.length() != 0){
			params.put("ptoken", ptoken);
			RequestManager.clearCookie();
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","55");
			// Code 202 with AutoLoginCallBack separates this silent login from the user-started
			// ones on 201.
			RequestManager.setStringRequest(url_Token, RequestMethod.POST, params, 202,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		} else if (mobile.length() == 0 || pwd.length() == 0) {
			return;
		} else {
			params.put("mobile", mobile);
			params.put("password", pwd);
			String regId = SPUtils.readStringFromCache("regId");
			if (CommonUtils.checkTextNotNull(regId)) {
				params.put("deviceToken", regId);
			}
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			RequestManager.clearCookie();
			Log.e("login_manager","66 ");
			RequestManager.setStringRequest(url, RequestMethod.POST, params, 202,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		}

	}

	/**
	 * Unlike autoLogin, a missing token together with missing credentials is reported.
	 * LoginEvent(203, 1) is posted and the loading record is cleared, so a caller waiting on 203
	 * is not left hanging.
	 */
	public static void reLogin() {
		if (LoginStateUtil.isLogin()) {
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		String mobile = SPUtils.readStringFromCache("mobile");
		String pwd = SPUtils.readStringFromCache("password");
		String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity, "ptoken", "");

		// Example: ptoken empty, mobile set, password empty. Nothing is sent, and the 203 failure
		// event goes out.
		if (ptoken.length() == 0 && (mobile.length() == 0 || pwd.length() == 0)) {
			EventBus.getDefault().post(new LoginEvent(203, 1));
			// Clears the pending-request record kept by the HTTP layer, since no request will
			// complete it.
			RequestManager.cleanLoading();
			return;
		}
		if( ptoken.length() != 0){
			params.put("ptoken", ptoken);
			RequestManager.clearCookie();
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","77");
			RequestManager.setStringRequest(url_Token, RequestMethod.POST, params, 203,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		} else if (mobile.length() == 0 || pwd.length() == 0) {
			return;
		} else {
			params.put("mobile", mobile);
			params.put("password", pwd);
			String regId = SPUtils.readStringFromCache("regId");
			if (CommonUtils.checkTextNotNull(regId)) {
				params.put("deviceToken", regId);
			}
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","88");
			RequestManager.setStringRequest(url, RequestMethod.POST, params, 203,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		}


	}

	/**
	 * Same flow and code 203 as reLogin, but without the login-state check. It sends even while a
	 * session exists.
	 */
	public static void tryLogin() {
		Map<String, String> params = new HashMap<String, String>();
		String mobile = SPUtils.readStringFromCache("mobile");
		String pwd = SPUtils.readStringFromCache("password");

		String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity, "ptoken", "");

		if (ptoken.length() == 0 && (mobile.length() == 0 || pwd.length() == 0)) {
			EventBus.getDefault().post(new LoginEvent(203, 1));
			RequestManager.cleanLoading();
			return;
		}

		if( ptoken.length() != 0){
			params.put("ptoken", ptoken);
			RequestManager.clearCookie();
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","99");
			RequestManager.setStringRequest(url_Token, RequestMethod.POST, params, 203,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		} else if (mobile.length() == 0 || pwd.length() == 0) {
			return;
		} else {
			params.put("mobile", mobile);
			params.put("password", pwd);
			String regId = SPUtils.readStringFromCache("regId");
			if (CommonUtils.checkTextNotNull(regId)) {
				params.put("deviceToken", regId);
			}
			params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
			Log.e("login_manager","00");
			RequestManager.setStringRequest(url, RequestMethod.POST, params, 203,
					PrRequestManager.RequestType.LOGIN, new AutoLoginCallBack());
		}
	}

	/**
	 * Fetches user details with code 204. It sends only deviceToken, when one is cached, and uses
	 * the overload without a request type, so the URL and parameter keys are logged.
	 */
	public static void getUserDetail() {
		Map<String, String> params = new HashMap<String, String>();
		String regId = SPUtils.readStringFromCache("regId");
		if (CommonUtils.checkTextNotNull(regId)) {
			params.put("deviceToken", regId);
		}
		RequestManager.setStringRequest(detailUrl, RequestMethod.POST, params, 204,
				new UserDetailCallBack());
	}

}
