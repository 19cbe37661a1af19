/*
 * Lets a user reset a forgotten password or, when started with type CHANGE, change the password
 * for a mobile number passed in the intent. A shared text watcher enables the captcha button and
 * the submit button only while the fields pass length and match checks. Requesting a captcha posts
 * the phone number; on success a two-minute countdown starts and keeps the captcha button disabled
 * through isTimerStart. Submitting posts the phone, the password digest and the captcha code, and
 * a success dialog finishes the activity with RESULT_OK.
 */
package com.sybero.pbd.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.RequestManager.ExtendListener;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.pbd.utils.DialogUtils.ALERT_TYPE;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FindPasswordActivity extends ActionBarActivity implements View.OnClickListener {
    
    public static final String TAG = LogUtils.makeLogTag(FindPasswordActivity.class);
    
    /**
     * Values of the "type" intent extra; a missing extra is read as RESET.
     */
    public static final int RESET = 0;
    public static final int CHANGE = 1;
    
    private EditText mPhone;
    private EditText mPassword;
    private EditText mPasswordConfirm;
    private Button mSubmit;
    private Button mGetCaptchar;
    private EditText mInputCaptchar;
    private ImageView mShowPassword;
    private ImageView mShowConfirmPassword;
    
    /**
     * Built once in onCreate and reused for each captcha request, so only one countdown runs at a
     * time.
     */
    private CountDownTimer timer;
    /**
     * True from a successful captcha request until onFinish; while true the text watcher never
     * re-enables the captcha button.
     */
    private boolean isTimerStart;
    /**
     * Holds the digest of the last submitted password, not the plain text.
     */
    private String password;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        // Records this activity in a static field shared across the app.
        MainApplication.currActivity = this;
        setupActionBar();
        setupUIComponent();
        // The timer must exist before any captcha response arrives, because the captcha listener
        // calls timer.start() without a null check.
        initCounter();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps onTick and onFinish from touching this activity's views
        // after it is destroyed.
        if(timer != null)
            timer.cancel();
        super.onDestroy();
    }

    private void setupUIComponent() {
        mPhone = (EditText) findViewById(R.id.phone);
        mPassword = (EditText) findViewById(R.id.password);
        mPasswordConfirm = (EditText) findViewById(R.id.password_confirm);
        mSubmit = (Button) findViewById(R.id.submit);
        mGetCaptchar = (Button) findViewById(R.id.get_captcha);
        mInputCaptchar = (EditText) findViewById(R.id.input_captcha);
        
        // One watcher instance serves all four fields, so any edit re-checks the whole form.
        TextWatcher lenWatcher = getLenthWatcher();
        mPhone.addTextChangedListener(lenWatcher);
        mPassword.addTextChangedListener(lenWatcher);
        mPasswordConfirm.addTextChangedListener(lenWatcher);
        mInputCaptchar.addTextChangedListener(lenWatcher);
        
        mGetCaptchar.setOnClickListener(this); 
        mSubmit.setOnClickListener(this);
        
        // The watcher is attached before this setText, so filling in the mobile number also runs
        // the checks and can enable the captcha button.
        if(getIntent().getIntExtra("type", RESET)==CHANGE){
            mPhone.setText(getIntent().getStringExtra("mobile"));
            mPhone.setEnabled(false);
            mSubmit.setText(R.string.change_password);
        }
        
        mShowPassword = (ImageView) findViewById(R.id.show_password);
        mShowPassword.setOnClickListener(this);
        mShowConfirmPassword = (ImageView) findViewById(R.id.show_confirm_password);
        mShowConfirmPassword.setOnClickListener(this);
    }
    
    private void initCounter(){
        // 2 * 60 * 1000 = 120000 ms, ticking once per 1000 ms.
        int countDownTime = 2*60*1000;
        timer = new CountDownTimer(countDownTime, 1*1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 119500 ms becomes "119" by integer division.
                mGetCaptchar.setText(String.valueOf(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                isTimerStart = false;
                mGetCaptchar.setText(getString(R.string.get_captcha));
                // Re-enables only when a phone number is present; here any non-empty length
                // counts, while the watcher requires exactly 11 characters.
                if(mPhone.getText().length()>0)
                    mGetCaptchar.setEnabled(true);
            }
            
        };
    }

    private TextWatcher getLenthWatcher() {
        
        return new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The captcha button needs exactly 11 phone characters and no running countdown.
                if(!isTimerStart &&  mPhone.getText().length()==11)
                    mGetCaptchar.setEnabled(true);
                else 
                    mGetCaptchar.setEnabled(false);
                // Submit needs an 11-character phone, both passwords at least 6 characters and
                // equal, and a non-empty captcha. For example, passwords "abc123" and "abc124"
                // keep it disabled.
                if(mPhone.getText().length()==11 && 
                        mPassword.getText().length()>=6 && 
                        mPasswordConfirm.getText().length()>=6 &&
                        mPassword.getText().toString().equals(mPasswordConfirm.getText().toString()) &&
                        mInputCaptchar.getText().length()>0)
                    mSubmit.setEnabled(true);
                else mSubmit.setEnabled(false);

            }
            
        };
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        if(getIntent().getIntExtra("type", RESET)==CHANGE){
            getSupportActionBar().setTitle(
                    getString(R.string.change_password));
        }else{
            getSupportActionBar().setTitle(
                    getString(R.string.reset_password));
        }
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before leaving the screen.
                CommonUtils.closeIme(FindPasswordActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.get_captcha: 
            // Rejects the request with an alert if the password field contains Chinese characters;
            // no captcha is sent in that case.
            if(CheckUtils.containChinese(mPassword.getText().toString())){
                DialogUtils.showAlertDialog(R.string.invalid_password_chinese);
                break;
            }
            String url = getString(R.string.base_url)
                    + getString(R.string.url_get_captchar_for_password);

            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", mPhone.getText().toString());

            RequestManager.ExtendListener exListener = getCaptcharExtendListener();
            // The response handler reports through the dialog style; the captcha listener handles
            // JSON results and the default error handler handles network errors.
            RequestManager.addRequest(new DataRequest(Method.POST, url, params,
                    RequestManager.getJsonResponseHandler(exListener, ALERT_TYPE.DIALOG),
                    RequestManager.getDefaultErrorHandler(this, exListener)), TAG);
            
            break;
            
        case R.id.submit: 
            url = getString(R.string.base_url)
                    + getString(R.string.url_reset_password);
            params = new HashMap<String, String>();
            // The phone number is sent twice, as "userName" and as "mobile".
            params.put("userName", mPhone.getText().toString());
            params.put("mobile", mPhone.getText().toString());
            
            // The password is passed through SecurityUtils.generateMD5 and only that result is put
            // in the request.
            password = SecurityUtils.generateMD5(mPassword.getText().toString());
            
            params.put("password", password);
            params.put("code", mInputCaptchar.getText().toString());
            exListener = getRegisterExtendListener();
            RequestManager.addRequest(new DataRequest(Method.POST, url, params,
                    RequestManager.getJsonResponseHandler(exListener, ALERT_TYPE.DIALOG),
                    RequestManager.getDefaultErrorHandler(this, exListener)), TAG);
            
            break;
            
        case R.id.show_password:
            // The selected state records whether the password is currently shown. Deselecting
            // masks it again and greys the icon.
            if(mShowPassword.isSelected()){
                mShowPassword.setColorFilter(getResources().getColor(R.color.dark_grey));
                mPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mShowPassword.setSelected(false);
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                mPassword.setSelection(mPassword.length());
            }else{
                mShowPassword.setSelected(true);
                mShowPassword.setColorFilter(getResources().getColor(R.color.theme_accent_1));
                mPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mPassword.setSelection(mPassword.length());
            }
            break;
        case R.id.show_confirm_password:
            // Same toggle as above, applied to the confirmation field and its own icon.
            if(mShowConfirmPassword.isSelected()){
                mShowConfirmPassword.setSelected(false);
                mShowConfirmPassword.setColorFilter(getResources().getColor(R.color.dark_grey));
                mPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPasswordConfirm.setSelection(mPasswordConfirm.length());
            }else{
                mShowConfirmPassword.setSelected(true);
                mShowConfirmPassword.setColorFilter(getResources().getColor(R.color.theme_accent_1));
                mPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mPasswordConfirm.setSelection(mPasswordConfirm.length());
            }
            break;
        }
    }
    
    /**
     * Builds the listener for the reset or change request.
     */
    private ExtendListener getRegisterExtendListener() {

        ExtendListener mListener = new ExtendListener() {

            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // A missing "success" field counts as failure.
                if (jObj != null && jObj.optBoolean("success", false)) {
                    DialogUtils
                    .showAlert(
                            R.string.reset_password_success,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    // Reports success to the caller only after the user dismisses
                                    // the alert.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                    
                }else if(jObj == null){
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG, R.string.server_error);
                }else {
                    int errorId = R.string.unknown_error;
                    // optInt gives 0 when "responseCode" is absent, so that case and any code not
                    // listed here fall back to unknown_error.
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
                    }
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG, errorId);
                   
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

        return mListener;
    }
    /**
     * Builds the listener for the captcha request; only a success response starts the countdown.
     */
    private ExtendListener getCaptcharExtendListener() {

        ExtendListener mListener = new ExtendListener() {

            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                if (jObj != null && jObj.optBoolean("success", false)) {
                    // Disabled here, and isTimerStart then keeps the watcher from re-enabling it
                    // until the countdown ends.
                    mGetCaptchar.setEnabled(false);
                    timer.start();
                    isTimerStart = true;
                }
                else if(jObj == null){
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG, R.string.server_error);
                }
                else {
                    int errorId = R.string.unknown_error;
                    // Any code not listed, including a missing one read as 0, shows unknown_error.
                    switch (jObj.optInt("responseCode")) {
                    case 1:
                        errorId = R.string.user_not_exist;
                        break;
                    case 3:
                        errorId = R.string.server_error;
                        break;
                    case 4:
                        errorId = R.string.captcha_expired;
                        break;
                    case 5:
                        errorId = R.string.captcha_exceed_max;
                        break;
                    case 7:
                        errorId = R.string.error_data_inconsitency;
                        break;
                    case 10:
                        errorId = R.string.get_captchar_error;
                        break;
                    }
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG, errorId);
                   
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

        return mListener;
    }
}
