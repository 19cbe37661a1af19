/*
 * Shows a fading splash screen while the start-up jobs run, then opens MainActivity. onCreate may
 * start a login with stored credentials, copies the OCR data and starts a version check. It counts
 * in toHandleTaskNum the jobs whose answer must be awaited. One Handler gathers three signals: the
 * minimum-wait timer, one TRY_GO_NEXT per finished job, and the end of the fade. It leaves once
 * the timer has fired and every counted job has reported, or when the fade ends. A forced or
 * offered update instead hands control to the VersionManager dialogs.
 */
package com.sybero.pbd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CacheUtil;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.utils.VersionManager;
import com.sybero.pbd.utils.VersionManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadingActivity extends ActionBarActivity implements
		VersionManagerListener {
	public static final String TAG = LogUtils
			.makeLogTag(LoadingActivity.class);

	/**
	 * Message codes for handler: CAN_GO_NEXT marks the minimum wait as over, TRY_GO_NEXT reports
	 * one finished task, and FORCE_GO_NEXT leaves without checking either.
	 */
	private static final int CAN_GO_NEXT = 0;
	private static final int FORCE_GO_NEXT = 1;
	private static final int TRY_GO_NEXT = 2;

	/**
	 * Both values are in milliseconds: the splash stays at least MIN_WAITING_TIME, and the fade-in
	 * lasts MAX_WAITING_TIME, whose end forces navigation.
	 */
	private static final int MIN_WAITING_TIME = 1000;
	private static final int MAX_WAITING_TIME = 2500;

	private Handler handler;
	private AlphaAnimation mAlphaAnimation;
	/**
	 * Counts the tasks still awaited and drops by one per TRY_GO_NEXT; readyToGo turns true once
	 * the minimum wait has passed.
	 */
	private AtomicInteger toHandleTaskNum;
	private AtomicBoolean readyToGo;
	/**
	 * Set before cancelling the fade so that onAnimationEnd does not send a second navigation
	 * message.
	 */
	private boolean skipAni = false;
	private VersionManager vm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered first so that isActive holds true while the start-up callbacks arrive.
		MainApplication.currActivity = this;
		// Window features must be requested before the content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		startAnim();

		// Each task returns 1 if a callback will later send TRY_GO_NEXT, else 0; with stored
		// credentials the sum is 1 + 0 + 1 = 2.
		int taskNum = 0;
		taskNum += autoLogin();
		taskNum += copyData();
		taskNum += startVersionCheckTask();
		toHandleTaskNum = new AtomicInteger(taskNum);
		readyToGo = new AtomicBoolean(false);

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// When the minimum wait is over, the screen leaves only if every task has already
				// reported; otherwise the last TRY_GO_NEXT does it.
				case CAN_GO_NEXT:
					readyToGo.set(true);
					if (toHandleTaskNum.get() == 0) {
						break;
					}
					return;
				// With two tasks, the first report brings the count to 1 and returns; the second
				// brings it to 0 and leaves if the one-second timer has already fired.
				case TRY_GO_NEXT:
					if (toHandleTaskNum.decrementAndGet() == 0
							&& readyToGo.get()) {
						break;
					} else {
						return;
					}
				case FORCE_GO_NEXT:
					goToNext();
					return;
				}
				// Breaking out of the switch lands here; cancelling the fade with skipAni set
				// keeps its end callback from calling goToNext a second time.
				if (!mAlphaAnimation.hasEnded()) {
					skipAni = true;
					mAlphaAnimation.cancel();
				}
				goToNext();
			}
		};

		// Starts the minimum wait; until this message is handled, task reports alone cannot leave
		// the screen.
		Message msg = new Message();
		msg.what = CAN_GO_NEXT;
		handler.sendMessageDelayed(msg, MIN_WAITING_TIME);
	}

	private void startAnim() {
		// If the fade runs to its end uncancelled, FORCE_GO_NEXT leaves regardless of pending
		// tasks, which caps the wait at MAX_WAITING_TIME.
		mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		mAlphaAnimation.setDuration(MAX_WAITING_TIME);
		mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (!skipAni) {
					Message msg = new Message();
					msg.what = FORCE_GO_NEXT;
					handler.sendMessage(msg);
				}
			}
		});
		findViewById(R.id.welcome).setAnimation(mAlphaAnimation);
		mAlphaAnimation.start();
	}

	private int startVersionCheckTask() {
		// The activity is passed as the listener, so the result arrives in onVersionFound or
		// onCheckVersionError.
		vm = new VersionManager(this, false, this, true);
		vm.checkVersion();
		return 1;
	}

	private int autoLogin() {
		SharedPreferences pref = MainApplication.getContext()
				.getSharedPreferences("cache", Context.MODE_PRIVATE);
		String userMobile = pref.getString("mobile", "");
		String password = pref.getString("password", "");
		// Both stored values must be non-empty, or no request is sent and 0 is counted;
		// LoginActivity's saveUserInfor writes these same keys.
		if (userMobile.length() != 0 && password.length() != 0) {

			Map<String, String> params = new HashMap<String, String>();
			params.put("mobile", userMobile);
			params.put("password", password);
			String url = getString(R.string.base_url)
					+ getString(R.string.url_login);
			RequestManager.ExtendListener extendListener = getAutoLoginExtendListener();
			LoginRequest loginRequest = new LoginRequest(Method.POST, url,
					params, RequestManager.getJsonResponseHandler(
							extendListener, DialogUtils.ALERT_TYPE.TOAST),
					RequestManager
							.getDefaultErrorHandler(this, extendListener));
			RequestManager.addRequest(loginRequest, TAG);

			return 1;
		}
		return 0;
	}

	// Copies the OCR language data from the assets to external storage once.
	private int copyData() {
		// Returns 0 on every path, because the copy runs synchronously here and nothing is left to
		// await.
		InputStream in = null;
		OutputStream out = null;
		try {
			File file = new File(getExternalFilesDir(null), "tessdata");
			if (!file.exists()) {
				file.mkdir();
			}
			File eus = new File(getExternalFilesDir(null), "tessdata"
					+ File.separator + "eus.traineddata");
			// The file's presence is the only sign of a finished copy, so an existing file skips
			// the copy.
			if (eus.exists()) {
				return 0;
			}
			in = getAssets().open("eus.traineddata");
			out = new FileOutputStream(eus);
			byte[] buffer = new byte[1024];
			// read returns -1 at end of stream, which ends the loop.
			int read = in.read(buffer);
			while (read > 0) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.flush();
			return 0;
		} catch (IOException e) {
			LogUtils.LOGE(TAG, "", e);
			// The partial file is deleted so the presence check retries the copy on the next
			// launch.
			new File(getExternalFilesDir(null), "tessdata" + File.separator
					+ "eus.traineddata").delete();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LogUtils.LOGE(TAG, "", e);
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					LogUtils.LOGE(TAG, "", e);
				}
			}
		}
		return 0;
	}

	private boolean isActive() {
		// True only while no other activity has registered itself as current, e.g. after goToNext
		// has opened MainActivity.
		return MainApplication.currActivity.equals(this);
	}

	private RequestManager.ExtendListener getAutoLoginExtendListener() {
		return new RequestManager.ExtendListener() {
			@Override
			public boolean onJsonResponse(JSONObject jObj) {
				// On success the returned userId and encryptRandom are cached and the app is
				// marked logged in; any other reply leaves that state unchanged.
				if (jObj != null && jObj.optBoolean("success", false)) {
					SharedPreferences pref = MainApplication.getContext()
							.getSharedPreferences("cache", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					CacheUtil.addCache(jObj, editor, "userId",
							"encryptRandom");
					editor.commit();
					MainApplication.setLogin(true);
				}
				// Reported whether or not the login succeeded, so a rejected login still counts as
				// done.
				fireTryToGoEvent();
				return true;
			}

			@Override
			public boolean onJsonArrayResponse(JSONArray jArray) {
				return false;
			}

			@Override
			public boolean onError(VolleyError error) {

				// A failed request also counts the task as done, so the splash is not held waiting
				// for it.
				fireTryToGoEvent();

				return false;
			}
		};
	}

	private void fireTryToGoEvent() {
		// Reports from a screen that is no longer current are dropped, so a late callback cannot
		// change the count.
		if (isActive()) {
			Message msg = new Message();
			msg.what = TRY_GO_NEXT;
			if (handler != null) {
				handler.sendMessage(msg);
			}
		}
	}

	private void goToNext() {
		Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onVersionFound(boolean isNewer, boolean forceUpdate) {

		// A forced update stops the fade and shows its dialog without reporting the task, so
		// leaving then depends on the update callbacks below.
		if (forceUpdate) {
			if (!mAlphaAnimation.hasEnded()) {
				skipAni = true;
				mAlphaAnimation.cancel();
			}
			vm.displayForceUpdateDialog();
		} else if (isNewer && !mAlphaAnimation.hasEnded()) {
			skipAni = true;
			mAlphaAnimation.cancel();
			vm.displayConfirmDialog();
		} else {
			fireTryToGoEvent();
		}
	}

	@Override
	public boolean onCheckVersionError() {
		// A failed check counts the task as done, the same as a finished one.
		fireTryToGoEvent();
		return true;
	}

	@Override
	public void onCancelUpdate() {
		// The update callbacks leave directly, bypassing both the task count and the minimum wait.
		goToNext();
	}

	@Override
	public void onUpdateError() {
		goToNext();
	}

	@Override
	public void onAsyncDownloadStart() {
		goToNext();
	}

	@Override
	public void finish() {
		// Sets the fade transition used when this activity closes.
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		super.finish();
	}
}
