/*
 * Lets the user change their real name and mobile number, confirmed by a captcha requested for the
 * entered number. Fields are prefilled from the "cache" shared preferences, and one TextWatcher
 * enables the captcha and upload buttons only when the input lengths fit. Requesting a captcha
 * posts the number and, on success, starts a two-minute countdown that keeps the captcha button
 * disabled. Uploading posts the name, number, captcha and an MD5 mac, while isRequestSent blocks a
 * second upload until a response or error arrives. On success the new name is cached, and
 * confirming the dialog finishes with RESULT_OK.
 */
package com.sybero.pbd.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeUserInforActivity extends ActionBarActivity implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(ChangeUserInforActivity.class);
    
    private Button mUpload;
    private Button mGetCaptcha;
    private EditText mUserName;
    private EditText mPhoneNo;
    private EditText mInputCaptcha;
    
    /**
     * True from a successful captcha response until the countdown finishes; while it is set, the
     * watcher keeps the captcha button disabled.
     */
    private boolean isTimerStart;
    private CountDownTimer timer;
    
    /**
     * Blocks a second upload while one is in flight; it is set just before the request is queued
     * and cleared by both the response and the error callbacks.
     */
    private boolean isRequestSent;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.currActivity = this;
        
        setContentView(R.layout.activity_change_user_infor);
        setupActionBar();
        initUIComponents();
        initCounter();
    }
    
    @Override
    protected void onResume() {
        // Global variable holding current activity
        MainApplication.currActivity = this;
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling keeps the countdown from updating views after the activity is destroyed;
        // onCreate always assigns the timer through initCounter.
        timer.cancel();
        super.onDestroy();
    }
    
    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(R.string.change_user_infor);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    private void initUIComponents() {
        mUserName = (EditText) findViewById(R.id.user_name);
        mPhoneNo = (EditText) findViewById(R.id.phone_no);
        
        mUpload = (Button) findViewById(R.id.upload);
        mGetCaptcha = (Button) findViewById(R.id.get_captcha);
        mInputCaptcha = (EditText) findViewById(R.id.input_captcha);
        
        mUpload.setOnClickListener(this);
        mGetCaptcha.setOnClickListener(this);
        
        // One watcher serves all three fields, so every edit re-evaluates both buttons from the
        // current lengths of all fields, not only the field that changed.
        TextWatcher lenWatcher = new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // An 11-character number enables the captcha button only while no countdown is
                // running; for example, a 10-character number, or an 11-character one during the
                // countdown, leaves it disabled.
                if (!isTimerStart 
                        && mPhoneNo.getText().length() == 11) {
                    mGetCaptcha.setEnabled(true);
                } else {
                    mGetCaptcha.setEnabled(false);
                }
                // Upload needs an 11-character number, a non-empty name and a 6-character captcha.
                if (mPhoneNo.getText().length() == 11
                        && mUserName.getText().length() > 0 
                        && mInputCaptcha.getText().length() == 6) {
                    mUpload.setEnabled(true);
                } else {
                    mUpload.setEnabled(false);
                }
            }
        };
        mUserName.addTextChangedListener(lenWatcher);
        mPhoneNo.addTextChangedListener(lenWatcher);
        mInputCaptcha.addTextChangedListener(lenWatcher);
        // Done or Next on the captcha field hides the keyboard and submits through the button's
        // own click path, but only when upload is enabled, so the length checks still apply;
        // returning true consumes the action in every case.
        mInputCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                    if (mUpload.isEnabled()) {
                        mUpload.performClick();
                    }
                }
                return true;
            }
        });
        
        // Prefill runs after the watchers are attached, so setText fires the watcher and the
        // buttons reflect the cached values at once; for example, a cached 11-character number
        // enables the captcha button.
        SharedPreferences pref = MainApplication.getContext().getSharedPreferences(
                "cache", Context.MODE_PRIVATE);
        String last_login = pref.getString("mobile", "");
        String contactName = pref.getString("userRealName", "");
        if (CommonUtils.isNotBlank(last_login)) {
            mPhoneNo.setText(last_login);
        }
        if (CommonUtils.isNotBlank(contactName)) {
            mUserName.setText(contactName);
        }
    }
    
    private void initCounter() {
        // 2*60*1000 = 120000 ms, counted down in 1000 ms ticks.
        int countDownTime = 2*60*1000;
        timer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated; for example, 119500 ms remaining shows
                // "119".
                mGetCaptcha.setText(String.valueOf(millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                // The captcha button is re-enabled only if the number is still 11 characters;
                // otherwise it stays disabled until the watcher sees a valid length.
                isTimerStart = false;
                mGetCaptcha.setText(getString(R.string.get_captcha));
                if (mPhoneNo.getText().length() == 11) {
                    mGetCaptcha.setEnabled(true);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Posts only the mobile number, and its response handler uses dialog alerts.
        case R.id.get_captcha:
            String url = getString(R.string.base_url)
                    + getString(R.string.url_change_user_captcha);
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", mPhoneNo.getText().toString());
            RequestManager.ExtendListener extListener = getCaptcharExtendListener();
            DataRequest request = new DataRequest(
                    Request.Method.POST,
                    url,
                    params,
                    RequestManager.getJsonResponseHandler(extListener,
                            DialogUtils.ALERT_TYPE.DIALOG),
                    RequestManager.getDefaultErrorHandler(this, extListener));
            RequestManager.addRequest(request, TAG);
            break;
            
        case R.id.upload:
            // Taps are ignored while a previous upload is still waiting for its response.
            if (!isRequestSent) {
                String userRealName = mUserName.getText().toString();
                String mobile = mPhoneNo.getText().toString();
                
                SharedPreferences pref = MainApplication.getContext().getSharedPreferences(
                        "cache", Context.MODE_PRIVATE);
                // Missing preference keys default to empty values here.
                String userId = pref.getString("userId", "");
                String encryptRandom = pref.getString("encryptRandom", "");
                
                StringBuilder sb = new StringBuilder();
                // The mac input joins userId, name, mobile and encryptRandom in this order with no
                // separators; changing the order or the fields changes the digest.
                sb.append(userId).append(userRealName).append(mobile).append(encryptRandom);
                
                Map<String, String> params1 = new HashMap<String, String>();
                params1.put("mobile", mobile);
                params1.put("userRealName", userRealName);
                params1.put("code", mInputCaptcha.getText().toString());
                params1.put("mac", SecurityUtils.generateMD5(sb.toString()));
                String url1 = getString(R.string.base_url)
                        + getString(R.string.url_change_user_infor);
                
                RequestManager.ExtendListener extListener1 = handleResponse();
                
                // Set before queuing so that any further tap, including a performClick from the
                // editor action, is ignored until a callback clears it.
                isRequestSent = true;
                // The upload's response handler is given the TOAST alert type, unlike the captcha
                // request's DIALOG.
                DataRequest request1 = new DataRequest(
                        Request.Method.POST, 
                        url1, 
                        params1, 
                        RequestManager.getJsonResponseHandler(extListener1, 
                                DialogUtils.ALERT_TYPE.TOAST),
                        RequestManager.getDefaultErrorHandler(this, extListener1), true);
                RequestManager.addRequest(request1, TAG);
            }
            
            break;

        default:
            break;
        }
    }
    
    private RequestManager.ExtendListener getCaptcharExtendListener() {
        return new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // Only a non-null response with success true starts the countdown; the button is
                // disabled here directly, because the watcher runs only when text changes.
                if (jObj != null
                        && jObj.optBoolean("success", false)) {
                    mGetCaptcha.setEnabled(false);
                    timer.start();
                    isTimerStart = true;
    
                } else if (jObj == null) {
                    // server exception
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG,
                            R.string.server_error);
                } else {
                    int errorId = R.string.unknown_error;
                    // Known response codes pick a specific message; any other code, or a missing
                    // one (read as 0), keeps unknown_error.
                    switch (jObj.optInt("responseCode")) {
                    case 3:
                        errorId = R.string.server_error;
                        break;
                    case 7:
                        errorId = R.string.error_data_inconsitency;
                        break;
                    case 2:
                        errorId = R.string.duplicate_user;
                        break;
                    case 4:
                        errorId = R.string.captcha_expired;
                        break;
                    case 5:
                        errorId = R.string.captcha_exceed_max;
                        break;
                    case 10:
                        errorId = R.string.get_captchar_error;
                        break;
                    case 19:
                        errorId = R.string.duplicate_user;
                        break;
                    default:
                        break;
                    }
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, errorId);
                }
                // Returns true for every JSON object outcome, including a null response and error
                // codes.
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
    }
    
    private RequestManager.ExtendListener handleResponse() {
        return new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // Cleared first so that every outcome, including the resend for code 12 below,
                // allows another upload.
                isRequestSent = false;
                if (jObj != null
                        && jObj.optBoolean("success", false)) {
                    SharedPreferences pref = getSharedPreferences(
                            "cache",
                            Context.MODE_PRIVATE
                            );
                    SharedPreferences.Editor editor = pref.edit();
                    // On success accountStatus is set to 0 and the cached name is replaced with
                    // the submitted one; commit writes synchronously, before the dialog is shown.
                    editor.putInt("accountStatus", 0);
                    editor.putString("userRealName", mUserName.getText().toString());
                    editor.commit();
                    DialogUtils.showDialog(
                            R.string.update_success, 
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    // The result is set only when the user confirms the success
                                    // dialog.
                                    setResult(RESULT_OK);
                                    finish();;
                                }
                            }, 
                            null);
                    
                    return true;
                } else if (jObj == null) {
                    // server exception
                    DialogUtils.showAlert(
                            DialogUtils.ALERT_TYPE.DIALOG,
                            R.string.server_error);
                } else {
                    int errorId = R.string.unknown_error;
                    switch (jObj
                            .optInt("responseCode")) {
                    // After the session reset, performClick reruns the upload path; this works
                    // because isRequestSent was cleared above, and the mac is recomputed from the
                    // preferences at that time.
                    case 12:
                        // session expired: reset it and resend
                        RequestManager.resetSession();
                        mUpload.performClick();
                        return true;
                    case 14:
                        errorId = R.string.server_error;
                        break;
                    case 15:
                        errorId = R.string.upload_failed;
                        break;
                    default:
                        break;
                    }
                    DialogUtils.showAlert(
                            DialogUtils.ALERT_TYPE.DIALOG, errorId);
                }
                return true;
            }
    
            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }
    
            @Override
            public boolean onError(VolleyError error) {
                // Clearing the flag on a failed request lets the user press upload again.
                isRequestSent = false;
                return false;
            }
        };
    }
}
