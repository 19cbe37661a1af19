/*
 * Drives a password reset screen: the user enters a phone number, solves an image code, requests
 * an SMS code, and submits a new password twice. A shared text watcher and a 60-second countdown
 * gate the two buttons, while isTimerStart keeps the code button off during the countdown. Network
 * replies arrive in getJson or getJsonError keyed by the request code passed to setURLForRequest:
 * 522 for the SMS code, 521 for the reset, and 205 for the logout that follows a reset in CHANGE
 * mode. The intent extra "type" picks RESET or CHANGE and is read again at each branch.
 */
package com.sybero.pbd.ui.main.mine.changepsw;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dz.base.event.IMLogoutEvent;
import com.dz.base.http.BaseBitmapCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.service.business.LoginWaiter;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(FindPasswordActivity.class);

    private EditText mPhone,mPassword,mPasswordConfirm,mInputCaptchar;
    private Button mSubmit,mGetCaptchar;

    /**
     * Set when an SMS code request succeeds and cleared when the countdown ends; the watcher reads
     * it so typing cannot re-enable the code button mid-countdown.
     */
    private boolean isTimerStart;
    private CountDownTimer timer;

    /**
     * Holds the MD5 hash of the new password from the latest submit, not the typed text.
     */
    private String password;

    private EditText mImgText;
    private ImageView mImg;
    /**
     * Both start empty and are filled in initDate from the base URL; getImgCode builds its request
     * from imgUrl.
     */
    private String imgUrl = "";
    private String imgCheckUrl = "";

    private ImageView mShowPassword, mShowConfirmPassword;

    /**
     * Values of the "type" intent extra; a missing extra counts as RESET, while CHANGE pre-fills
     * and locks the phone field and logs the user out after a successful reset.
     */
    public static final int RESET = 0;
    public static final int CHANGE = 1;

    @BindView(R.id.title_img)
    ImageView mTitleImg;
    @BindView(R.id.back)
    ImageView mBack;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        imgUrl = RootApplication.getBaseUrl() + getString(R.string.url_img_code);
        imgCheckUrl = RootApplication.getBaseUrl() + getString(R.string.url_check_img_code);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent().getIntExtra("type",RESET)==CHANGE){
            mTitleImg.setImageResource(R.drawable.update_password_new);
        }else {
            mTitleImg.setImageResource(R.drawable.find_password_new);
        }
        setupUIComponent();
        initCounter();
        // The watcher only runs on text changes, so submit starts disabled here; in CHANGE mode
        // the pre-filled phone has already run the watcher, which also left submit off because the
        // password fields are empty.
        mSubmit.setEnabled(false);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupUIComponent(){
        mImg = (ImageView)findViewById(R.id.register_img);
        mImgText = (EditText) findViewById(R.id.register_img_text);
        mPhone = (EditText)findViewById(R.id.phone);
        mPassword = (EditText)findViewById(R.id.password);
        mPasswordConfirm = (EditText)findViewById(R.id.password_confirm);
        mSubmit = (Button)findViewById(R.id.submit);
        mGetCaptchar = (Button)findViewById(R.id.get_captcha);
        mInputCaptchar = (EditText)findViewById(R.id.input_captcha);
        // One watcher instance serves all five fields, so any edit re-checks both buttons against
        // the current contents of every field.
        TextWatcher watcher = getLenthWatcher();
        mPhone.addTextChangedListener(watcher);
        mImgText.addTextChangedListener(watcher);
        mPassword.addTextChangedListener(watcher);
        mPasswordConfirm.addTextChangedListener(watcher);
        mInputCaptchar.addTextChangedListener(watcher);
        mGetCaptchar.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        // The listener is attached above, so setText here fires the watcher and enables the code
        // button at once when the passed mobile has 11 characters.
        if (getIntent().getIntExtra("type",RESET)==CHANGE){
            mPhone.setText(getIntent().getStringExtra("mobile"));
            mPhone.setEnabled(false);

        }

        mShowPassword = (ImageView)findViewById(R.id.show_password);
        mShowPassword.setOnClickListener(this);
        mShowConfirmPassword = (ImageView)findViewById(R.id.show_confirm_password);
        mShowConfirmPassword.setOnClickListener(this);

        mImg.setOnClickListener(this);
        getImgCode();
    }

    private void getImgCode() {
        // The current time appended as a query parameter gives each request a distinct URL, so a
        // fresh image code is fetched instead of a cached one.
        RequestManager.setBitmapRequest(imgUrl + "?time=" + System.currentTimeMillis(), RequestMethod.GET, null, "", 230, new BaseBitmapCallBack() {
            @Override
            public void onResponse(int what, Bitmap response) {
                BitmapDrawable drawable = new BitmapDrawable(response);
                mImg.setImageDrawable(drawable);
                mImg.setPadding(0, 0, 0, 0);
            }

            @Override
            public void networkFailed(int what, Exception e) {
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(FindPasswordActivity.this, 15);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }

            @Override
            public void connectFailed(int what, Exception e) {
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(FindPasswordActivity.this, 15);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }
        });
    }

    private void initCounter(){
        // Counts 60 seconds in 1-second steps; onTick shows whole seconds left, so 45,000 ms
        // remaining displays "45s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCaptchar.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                isTimerStart = false;
                mGetCaptchar.setText(getString(R.string.get_captcha));
                // The button comes back only if the phone still has 11 characters; otherwise the
                // watcher enables it once the number is complete.
                if (mPhone.getText().length() == 11) mGetCaptchar.setEnabled(true);
            }
        };
    }

    private TextWatcher getLenthWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a 10-digit phone keeps both buttons off; with 11 digits and no
                // countdown the code button turns on, and submit also needs both passwords at 6 or
                // more characters and a non-empty SMS code. The image code field is not part of
                // the submit check.
                if (isTimerStart || mPhone.getText().length() != 11){
                    mGetCaptchar.setEnabled(false);
                }else mGetCaptchar.setEnabled(true);
                if (mPhone.getText().length() == 11
                        && mPassword.getText().length() >= 6
                        && mPasswordConfirm.getText().length() >= 6
                        && mInputCaptchar.getText().length() > 0)
                    mSubmit.setEnabled(true);
                else mSubmit.setEnabled(false);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_captcha:
                // The password field is checked for Chinese characters even before the code is
                // requested, and the image code only has to be non-empty here; its correctness is
                // judged by the server.
                if (CheckUtils.containChinese(mPassword.getText().toString())) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_password_chinese);
                    return;
                }
                if(TextUtils.isEmpty(mImgText.getText().toString())){
                    ToastUtils.getInstance().showMessage(R.string.edit_right_img_code);
                    return;
                }
                getCaptchaCode();
                break;
            case R.id.submit:
                if (CheckUtils.containChinese(mPassword.getText().toString())) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_password_chinese);
                    return;
                }
                if (!mPassword.getText().toString().equals(mPasswordConfirm.getText().toString())){
                    ToastUtils.getInstance().showMessage(R.string.invalid_password_not_equle);
                    return;
                }
                String url = RootApplication.getBaseUrl()+getString(R.string.url_reset_password);
                Map<String,String> map = new HashMap<>();
                // The phone is sent as both userName and mobile, and the password goes out as its
                // MD5 hash rather than the typed text.
                map.put("userName",mPhone.getText().toString());
                map.put("mobile",mPhone.getText().toString());
                password = SecurityUtils.generateMD5(mPassword.getText().toString());
                map.put("password",password);
                map.put("code",mInputCaptchar.getText().toString());
                setURLForRequest(url,map,521);
                break;
            case R.id.show_confirm_password:
                // The icon's selected flag tracks which input type is active, toggling between 129
                // and 144; the cursor is moved to the end so it stays after the text once the type
                // changes.
                if (mShowConfirmPassword.isSelected()){
                    mShowConfirmPassword.setSelected(false);
                    mPasswordConfirm.setInputType(129);
                    mPasswordConfirm.setSelection(mPasswordConfirm.length());
                }else {
                    mShowConfirmPassword.setSelected(true);
                    mPasswordConfirm.setInputType(144);
                    mPasswordConfirm.setSelection(mPasswordConfirm.length());
                }
                break;
            case R.id.show_password:
                if (mShowPassword.isSelected()){
                    mPassword.setInputType(129);
                    mShowPassword.setSelected(false);
                    mPassword.setSelection(mPassword.length());
                }else {
                    mShowPassword.setSelected(true);
                    mPassword.setInputType(144);
                    mPassword.setSelection(mPassword.length());
                }
                break;
            case R.id.register_img:
                getImgCode();
                break;
        }
    }

    private void getCaptchaCode(){
        String url = RootApplication.getBaseUrl()+getString(R.string.url_get_captchar_for_password_new);
        Map<String,String> map = new HashMap<>();
        map.put("mobile", mPhone.getText().toString());
        map.put("imgCode", mImgText.getText().toString());
        setURLForRequest(url,map,522);
    }

    @Override
    public void getJson(int requestCode,JSONObject response) {
        switch (requestCode) {
            case 522:
                // Disabling the button and setting isTimerStart together keep it off until
                // onFinish, since the watcher checks the flag on every edit.
                mGetCaptchar.setEnabled(false);
                timer.start();
                isTimerStart = true;
                break;
            case 521:
                // In CHANGE mode a successful reset chains a logout request (205), adding the
                // cached ptoken only when one exists; in RESET mode the success dialog shows right
                // away.
                if (getIntent().getIntExtra("type", RESET) == CHANGE) {
                    String url = RootApplication.getBaseUrl() + getString(R.string.url_logout);
                    Map<String, String> map = new HashMap<>();
                    String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity, "ptoken", "");
                    if (ptoken.length() > 0)
                        map.put("ptoken", ptoken);
                    setURLForRequest(url, map, 205, PrRequestManager.RequestType.LOGIN);
                } else {
                    DialogManager.showConfirmDialog(FindPasswordActivity.this, "", "密码重置成功", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).show();
                }
                break;
            case 205:
                // Logout succeeded: push is paused, cached user data and the notification count
                // are cleared, and the IM logout is signalled before the dialog returns RESULT_OK
                // to the caller.
                MiPushClient.pausePush(FindPasswordActivity.this, null);
                CommonUtils.removeUserCache(true);
                CommonUtils.notiNum.set(0);
                LoginWaiter.logout();
                EventBus.getDefault().post(new IMLogoutEvent());
                DialogManager.showConfirmDialog(FindPasswordActivity.this, "", "密码重置成功", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void getJsonError(int requestCode,int error,String msg){
        switch (requestCode) {
            case 521:
                ToastUtils.getInstance().showMessage(msg);
                break;
            case 522:
                // For error 10015 on the SMS code request a new image code is loaded, then the
                // server message is shown; a 521 failure only shows the message.
                if(error == 10015){
                    getImgCode();
                }
                ToastUtils.getInstance().showMessage(msg);
                break;

        }

    }

}
