/*
 * Collects the applicant's details, requests an SMS captcha for the phone number, and posts the
 * combined registration form to the server. Text watchers and the role spinner re-run
 * checkValidToSubmit on every change, so the register button is enabled only while all required
 * fields pass. The captcha button is gated separately by the phone length and a 120-second
 * countdown. Clicks on the captcha and register buttons build POST parameter maps and hand
 * DataRequest objects to RequestManager, and the listeners from getCaptcharExtendListener and
 * getRegisterExtendListener react to the JSON reply. Company details arrive as extras on the
 * starting intent and are merged into the register request; on success the activity returns
 * RESULT_OK and finishes.
 */
package com.sybero.pbd.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterActivity2 extends ActionBarActivity implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(RegisterActivity2.class);
    private Spinner mUserRole;
    private EditText mUserName;
    private EditText mUserPhone;
    private EditText mPassword;
    private EditText mPasswordConfirm;
    private EditText mInputCaptcha;
    private EditText mInviteCode;
    private ImageView mShowPassword;
    private ImageView mShowConfirmPassword;
    /**
     * Counts down the captcha resend delay; it is built once in initCounter and started only after
     * a successful captcha reply.
     */
    private CountDownTimer timer;
    private Button mGetCaptcha;
    private Button mRegister;
    /**
     * True from a successful captcha reply until the countdown finishes; while it is set, text
     * edits cannot re-enable the captcha button.
     */
    private boolean isTimerStart;
    /**
     * Prevents the register form from being posted twice; it is set just before the request is
     * queued and cleared by both register callbacks, for a JSON reply or an error.
     */
    private boolean isRequestSent;
    /**
     * Holds the value returned by SecurityUtils.generateMD5 for the typed password, which is what
     * gets sent, not the plain text.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);

        setupActionBar();
        setupUIComponent();
        initCounter();
    }

    @Override
    protected void onResume() {
        // Stores this activity in the application-wide static field each time it comes to the
        // foreground.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks no longer write to the captcha button after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void setupUIComponent() {
        mUserName = (EditText) findViewById(R.id.applicant_name);
        mUserRole = (Spinner) findViewById(R.id.applicant_role_selector);
        mUserPhone = (EditText) findViewById(R.id.applicant_phone);
        mInputCaptcha = (EditText) findViewById(R.id.input_captcha);
        mInviteCode = (EditText) findViewById(R.id.invite_code);
        mPassword = (EditText) findViewById(R.id.input_password);
        mPasswordConfirm = (EditText) findViewById(R.id.confirm_password);
        mRegister = (Button) findViewById(R.id.register);
        mGetCaptcha = (Button) findViewById(R.id.get_captcha);

        // One shared watcher serves all five required text fields. The invite code is neither
        // watched nor part of the submit check, so it may stay empty.
        TextWatcher lenWatcher = getLenthWatcher();
        mUserName.addTextChangedListener(lenWatcher);
        mUserPhone.addTextChangedListener(lenWatcher);
        mInputCaptcha.addTextChangedListener(lenWatcher);
        mPassword.addTextChangedListener(lenWatcher);
        mPasswordConfirm.addTextChangedListener(lenWatcher);

        mGetCaptcha.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        findViewById(R.id.policy).setOnClickListener(this);

        // Changing the role also re-evaluates the register button; clearing the selection does
        // nothing.
        mUserRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                checkValidToSubmit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Role labels come from applicant_role, while at submit time the selected position indexes
        // applicant_role_codes, so both arrays must keep the same order and length.
        ArrayAdapter<CharSequence> roleAdapter = ArrayAdapter
                .createFromResource(this, R.array.applicant_role, R.layout.spinner_item);
        mUserRole.setAdapter(roleAdapter);

        mShowPassword = (ImageView) findViewById(R.id.show_password);
        mShowPassword.setOnClickListener(this);
        mShowConfirmPassword = (ImageView) findViewById(R.id.show_confirm_password);
        mShowConfirmPassword.setOnClickListener(this);
    }

    private void initCounter() {
        // 120 seconds in milliseconds, with one tick per second.
        int countDownTime = 1000 * 120;
        timer = new CountDownTimer(countDownTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left on the button; for example, 45300 ms remaining
                // displays "45".
                mGetCaptcha.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                isTimerStart = false;
                mGetCaptcha.setText(getString(R.string.get_captcha));
                // After the countdown, the button is re-enabled only if the phone field still
                // holds exactly 11 characters; otherwise the text watcher enables it after a later
                // edit.
                if (mUserPhone.getText().length() == 11) {
                    mGetCaptcha.setEnabled(true);
                }
            }
        };
    }

    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the captcha button only while no countdown is running and the phone has
                // exactly 11 characters, so a 10-character entry keeps it disabled. An edit in any
                // watched field re-evaluates this.
                if (!isTimerStart && mUserPhone.getText().length() == 11) {
                    mGetCaptcha.setEnabled(true);
                } else {
                    mGetCaptcha.setEnabled(false);
                }

                checkValidToSubmit();
            }
        };
    }

    private void checkValidToSubmit() {
        // Every condition must hold: a non-empty name, a role position of 0 or more (-1 means
        // nothing selected), exactly 11 phone characters, both passwords at least 6 characters and
        // identical, and exactly 6 captcha characters. For example, "abc123" typed in both
        // password fields enables the button if the other fields pass, but "abc12" fails the
        // length rule.
        if (mUserName.length() > 0 && mUserRole.getSelectedItemPosition() >= 0
                && mUserPhone.getText().length() == 11 && mPassword.getText().length() >= 6
                && mPasswordConfirm.getText().length() >= 6
                && (mPassword.getText().toString()).equals(mPasswordConfirm.getText().toString())
                && mInputCaptcha.getText().length() == 6) {
            mRegister.setEnabled(true);
        } else {
            mRegister.setEnabled(false);
        }
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(getString(R.string.register));
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow closes the activity without setting a result, so the caller
                // receives the default cancelled result.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_captcha: {
                // Checks the password field, not the phone, for Chinese characters before a
                // captcha is requested, so an invalid password blocks the request early.
                if (CheckUtils.containChinese(mPassword.getText().toString())) {
                    DialogUtils.showAlertDialog(R.string.invalid_password_chinese);
                } else {
                    // The endpoint is the base URL resource followed by the captcha path resource,
                    // and only the mobile number is sent.
                    String url = getString(R.string.base_url) + getString(R.string.url_get_captchar);
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("mobile", mUserPhone.getText().toString());

                    RequestManager.ExtendListener exListener = getCaptcharExtendListener();
                    // The same listener is given to both the JSON response handler and the default
                    // error handler, so server replies and errors both reach
                    // getCaptcharExtendListener. The request is tagged with TAG.
                    RequestManager.addRequest(new DataRequest(Request.Method.POST,
                            url, params, RequestManager.getJsonResponseHandler(exListener,
                            DialogUtils.ALERT_TYPE.DIALOG), RequestManager.getDefaultErrorHandler
                            (RegisterActivity2.this, exListener)), TAG);
                }

                break;
            }
            case R.id.show_password: {
                // The icon's selected state records whether the password is currently visible;
                // deselecting it masks the text again and dims the icon.
                if(mShowPassword.isSelected()) {
                    mShowPassword.setColorFilter(getResources().getColor(R.color.dark_grey));
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    mShowPassword.setSelected(false);
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the text.
                    mPassword.setSelection(mPassword.length());

                } else {
                    mShowPassword.setSelected(true);

                    mShowPassword.setColorFilter(getResources()
                            .getColor(R.color.theme_accent_1));

                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mPassword.setSelection(mPassword.length());

                }
                break;
            }
            case R.id.show_confirm_password:{

                // Applies the same toggle as the password field to the confirmation field and its
                // own icon.
                if(mShowConfirmPassword.isSelected()) {
                    mShowConfirmPassword.setSelected(false);

                    mShowConfirmPassword.setColorFilter(getResources().getColor(R.color.dark_grey));
                    mPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT|InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    mPasswordConfirm.setSelection(mPasswordConfirm.length());

                } else {
                    mShowConfirmPassword.setSelected(true);

                    mShowConfirmPassword.setColorFilter(getResources()
                            .getColor(R.color.theme_accent_1));

                    mPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mPasswordConfirm.setSelection(mPasswordConfirm.length());

                }
                break;
            }
            case R.id.register: {
                // A password containing Chinese characters is rejected with a dialog first;
                // otherwise nothing is sent while an earlier register request is still pending.
                if (CheckUtils.containChinese(mPassword.getText().toString())) {
                    DialogUtils.showAlertDialog(R.string.invalid_password_chinese);
                } else if (!isRequestSent) {
                    String url = getString(R.string.base_url) + getString(R.string.url_register);
                    Map<String, String> params = new HashMap<String, String>();

                    // Company details come from the intent that started this activity. Each key is
                    // put even when its extra is missing, in which case getStringExtra yields
                    // null; the only exception is the third fixed phone, which is added only if
                    // present.
                    Intent intent = getIntent();
                    params.put("enterpriseName", intent.getStringExtra("enterpriseName"));
                    params.put("applyFixPhone1", intent.getStringExtra("applyFixPhone1"));
                    params.put("applyFixPhone2", intent.getStringExtra("applyFixPhone2"));
                    if (intent.hasExtra("applyFixPhone3")) {
                        params.put("applyFixPhone3", intent.getStringExtra("applyFixPhone3"));
                    }
                    params.put("detailAddress", intent.getStringExtra("detailAddress"));
                    params.put("financeUserName", intent.getStringExtra("financeUserName"));
                    params.put("financeTelphone", intent.getStringExtra("financeTelphone"));
                    params.put("companyRegisterCity", intent.getStringExtra("companyRegisterCity"));

                    params.put("applyUserName", mUserName.getText().toString());
                    // Sends the role code at the spinner's position, not the displayed label; for
                    // example, position 2 sends the third entry of applicant_role_codes.
                    params.put("applyPost", getResources().getStringArray(R.array.applicant_role_codes)[mUserRole.getSelectedItemPosition()]);
                    params.put("mobile", mUserPhone.getText().toString());
                    params.put("recommendCode", mInviteCode.getText().toString());

                    // The password is hashed before sending, and the hash is kept in the password
                    // field.
                    password = SecurityUtils.generateMD5(mPassword.getText().toString());
                    params.put("password", password);

                    params.put("code", mInputCaptcha.getText().toString());
                    RequestManager.ExtendListener exListener = getRegisterExtendListener();
                    // The flag is set before queuing, so a second tap while the request is in
                    // flight is ignored.
                    isRequestSent = true;
                    RequestManager.addRequest(new DataRequest(Request.Method.POST,
                            url, params, RequestManager.getJsonResponseHandler(
                            exListener, DialogUtils.ALERT_TYPE.DIALOG), RequestManager
                            .getDefaultErrorHandler(RegisterActivity2.this, exListener)), TAG);

                }
                break;
            }
            case R.id.policy:{
                // Opens the policy screen on top of this one, so the form keeps its entered state.
                startActivity(new Intent(this, PolicyActivity.class));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the callbacks for the register request; they share the isRequestSent flag with
     * onClick.
     */
    private RequestManager.ExtendListener getRegisterExtendListener() {
        return new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // Cleared first, so any reply, successful or not, allows another submit.
                isRequestSent = false;
                // Success requires a "success" field that is true; a missing field counts as
                // failure.
                if (jObj != null && jObj.optBoolean("success", false)) {
                    DialogUtils.showAlert(R.string.register_success, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The OK result carries an empty intent, and the activity closes only
                            // after the user dismisses the success alert.
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    });
                } else if (jObj == null) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                } else {
                    int errorId;
                    // Maps responseCode to a message resource: 3 gives server_error, 5
                    // captcha_exceed_max, 11 invalid_captcha. Any other value, including a missing
                    // code (read as 0), gives unknown_error.
                    switch (jObj.optInt("responseCode")) {
                        case 3:
                            errorId = R.string.server_error;
                            break;
                        case 5:
                            errorId = R.string.captcha_exceed_max;
                            break;
                        case 11:
                            errorId = R.string.invalid_captcha;
                            break;
                        default:
                            errorId = R.string.unknown_error;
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
                // Errors also clear the flag, so the user can submit again.
                isRequestSent = false;
                return false;
            }
        };
    }

    private RequestManager.ExtendListener getCaptcharExtendListener() {
        return new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // On success the captcha button is disabled and the countdown started;
                // isTimerStart then stops text edits from re-enabling the button until onFinish.
                if (jObj != null && jObj.optBoolean("success", false)) {
                    mGetCaptcha.setEnabled(false);
                    timer.start();
                    isTimerStart = true;
                } else if (jObj == null) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                } else {
                    int errorId;
                    // Maps responseCode to a message resource: 2 gives duplicate_user, 3
                    // server_error, 4 captcha_expired, 5 captcha_exceed_max, 7
                    // error_data_inconsitency, 10 get_captchar_error. Any other value, including a
                    // missing code (read as 0), gives unknown_error.
                    switch (jObj.optInt("responseCode")) {
                        case 2:
                            errorId = R.string.duplicate_user;
                            break;
                        case 3:
                            errorId = R.string.server_error;
                            break;
                        case 5:
                            errorId = R.string.captcha_exceed_max;
                            break;
                        case 4:
                            errorId = R.string.captcha_expired;
                            break;
                        case 7:
                            errorId = R.string.error_data_inconsitency;
                            break;
                        case 10:
                            errorId = R.string.get_captchar_error;
                            break;
                        default:
                            errorId = R.string.unknown_error;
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
                // Errors leave isTimerStart false and the button enabled, so the user can tap
                // again.
                return false;
            }
        };
    }
}
