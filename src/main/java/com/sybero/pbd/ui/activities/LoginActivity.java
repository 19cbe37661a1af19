/*
 * Login screen that posts the typed mobile number and a transformed password to the login URL, and
 * on success stores the session data for later launches. Text watchers and the keyboard Done
 * action gate submission on field lengths. The login button, the password toggle and the register
 * and find-password links share one onClick. The response listener writes a successful reply into
 * the "cache" preferences, which LoadingActivity reads for auto-login, and maps failure codes to
 * alert messages. Returning from registration with RESULT_OK closes this screen.
 */
package com.sybero.pbd.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.LocationUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends ActionBarActivity implements
		View.OnClickListener {
	public static final String TAG = LogUtils
			.makeLogTag(LoginActivity.class);

	/**
	 * Request codes for startActivityForResult; only REGISTER is acted on in onActivityResult.
	 */
	private static final int REGISTER = 0;
	private static final int FIND_PSWD = 1;

	private EditText mPhone;
	private EditText mPassword;
	private ImageView mShowPassword;
	private Button mLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Marks this as the current activity; onResume repeats it so the screen is current again
		// whenever it returns to the foreground.
		MainApplication.currActivity = this;
		setupActionBar();

		mLogin = (Button) findViewById(R.id.login);
		mLogin.setOnClickListener(this);
		findViewById(R.id.register).setOnClickListener(this);
		findViewById(R.id.find_password).setOnClickListener(this);

		mPhone = (EditText) findViewById(R.id.phone);
		mPassword = (EditText) findViewById(R.id.password);
		// Each field gets its own watcher, and both recompute the button state from both fields.
		mPhone.addTextChangedListener(getLenthWatcher());
		mPassword.addTextChangedListener(getLenthWatcher());

		mPassword
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean handled = false;
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							// Done submits only for a non-empty phone and a password of 6 to 15
							// characters, but it is consumed either way, so a 5-character password
							// does nothing.
							if (mPhone.length() > 0 
									&& mPassword.length() >= 6
									&& mPassword.length() < 16) {
								mLogin.performClick();
							}
							handled = true;
						}
						return handled;
					}
				});
		
		mShowPassword = (ImageView) findViewById(R.id.show_password);
		mShowPassword.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		MainApplication.currActivity = this;
		super.onResume();
	}

	private TextWatcher getLenthWatcher() {
		return new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The button is enabled by a non-empty phone and a password of at least six
				// characters; no upper limit applies here.
				if (mPhone.length() > 0 && mPassword.length() >= 6) {
					mLogin.setEnabled(true);
				} else {
					mLogin.setEnabled(false);
				}
			}
		};
	}

	private void setupActionBar() {
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);
		getSupportActionBar().setTitle(getString(R.string.login));
		mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
		mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.show_password:
			// The selected state tracks visibility: selected means the password is shown in plain
			// text with the accent tint.
			if (mShowPassword.isSelected()) {
				mShowPassword.setColorFilter(getResources().getColor(R.color.dark_grey));
				mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				mShowPassword.setSelected(false);
				// Moves the cursor back to the end after the input type change.
				mPassword.setSelection(mPassword.length());
				
			} else {
				mShowPassword.setSelected(true);
				mShowPassword.setColorFilter(getResources().getColor(R.color.theme_accent_1));
				mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				mPassword.setSelection(mPassword.length());
			}
			break;
		case R.id.login:
			// The password passes through SecurityUtils.generateMD5 before sending, and that same
			// value is what a successful login stores for auto-login.
			sendLoginRequest(mPhone.getText().toString(), SecurityUtils.generateMD5(mPassword.getText().toString()));
			break;
		case R.id.find_password:
			startActivityForResult(new Intent(this, FindPasswordActivity.class), FIND_PSWD);
			break;
		case R.id.register:
			startActivityForResult(new Intent(this, RegisterActivity.class), REGISTER);
			break;
		}
	}

	private void sendLoginRequest(String userMobile, String password) {
		String url = getString(R.string.base_url)
				+ getString(R.string.url_login);
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", userMobile);
		params.put("password", password);
		// Location is optional; when known it is sent as longitude then latitude joined by a
		// comma, e.g. "116.4,39.9".
		BDLocation loc = LocationUtils.INSTANCE.getUserLoc();
		if (loc != null) {
			params.put("location", loc.getLongitude()
					+ ","
					+ loc.getLatitude());
		}
		RequestManager.ExtendListener exListener = getExtendListener(
				userMobile, password);
		// JSON replies and the default error handler report to the same listener, and reply alerts
		// are shown as dialogs.
		LoginRequest loginRequest = new LoginRequest(Request.Method.POST, url,
				params, RequestManager.getJsonResponseHandler(exListener,
						DialogUtils.ALERT_TYPE.DIALOG), RequestManager
						.getDefaultErrorHandler(this, exListener));
		RequestManager.addRequest(loginRequest, TAG);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful registration closes the login screen too; find-password results are
		// ignored.
		switch (requestCode) {
		case REGISTER:
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
			break;
		}
	}


	private void saveUserInfor(Map<String, String> userInfor) {
		// Marks the app logged in and writes each entry as a string into the "cache" preferences;
		// commit writes synchronously, before finish runs.
		MainApplication.setLogin(true);
		SharedPreferences pref = MainApplication.getContext()
				.getSharedPreferences("cache", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		for(String key: userInfor.keySet()) {
			editor.putString(key, userInfor.get(key));
		}
		editor.commit();
	}

	private RequestManager.ExtendListener getExtendListener(final String userMobile,
			final String password) {
		RequestManager.ExtendListener extendListener = new RequestManager.ExtendListener() {
			// Copies of the submitted credentials, stored only on success so that
			// LoadingActivity's autoLogin can resend them on a later launch.
			String uMobile = userMobile;
			String pswd = password;

			@Override
			public boolean onJsonResponse(JSONObject jObj) {
				// On success, the reply's user fields are stored with the credentials, the
				// keyboard is closed and the screen finishes; missing fields become empty strings
				// through optString.
				if (jObj != null && jObj.optBoolean("success", false)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("mobile", uMobile);
					map.put("password", pswd);
					map.put("userId",
							jObj.optString("userId"));
					map.put("encryptRandom",
							jObj.optString("encryptRandom"));
					map.put("userRealName", jObj.optString("userRealName"));
					map.put("enterpriseName", jObj.optString("enterpriseName"));
					map.put("companyPoint", jObj.optString("companyPoint"));
					saveUserInfor(map);
					CommonUtils.closeIme(LoginActivity.this);
					finish();
				} else if (jObj == null) {
					DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG,
							R.string.server_error);
				} else {
					int errorId = R.string.unknown_error;
					// Codes map to messages: 1 for an unknown user, 9 for a wrong password, 7 for
					// data inconsistency and 3 for a server error; any other code, including a
					// missing one read as 0, shows the unknown-error text.
					int responseCode = jObj.optInt("responseCode");
					switch (responseCode) {
					case 1:
						errorId = R.string.user_not_exist;
						break;
					case 9:
						errorId = R.string.invalid_password;
						break;
					case 7:
						errorId = R.string.error_data_inconsitency;
						break;
					case 3:
						errorId = R.string.server_error;
						break;
					}
					DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, errorId);
				}
				return true;
			}

			@Override
			public boolean onJsonArrayResponse(JSONArray jArray) {
				return false;
			}

			@Override
			public boolean onError(VolleyError error) {
				return false;
			}
		};
		return extendListener;
	}
}
