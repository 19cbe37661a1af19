/*
 * Drives the login screen: the user enters a mobile number and either a password or an SMS
 * captcha, and LoginManager makes the login call whose outcome arrives later as a LoginEvent on
 * the EventBus. The mode flag type, switched by two tabs, decides which input group is shown and
 * which login call loginClick makes. Captcha requests go out through setURLForRequest tagged 222
 * and return through the CommonHttpEvent handler, which starts a 60-second countdown;
 * isRequestSent and isTimerStart together block repeat requests. When cantGoBack is set, leaving
 * the screen clears the cached user and opens MainMenuActivity instead of simply closing.
 */
package com.sybero.pbd.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.FinishActivityListenerEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.changepsw.FindPasswordActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult has cases only for REGISTER and
     * VALIDATE.
     */
    private static final int REGISTER = 0;
    private static final int FIND_PSWD = 1;
    private static final int VALIDATE = 3;
    public static final String TAG = LogUtils.makeLogTag(LoginActivity.class);

    @BindView(R.id.password)
    EditText mPassword;

    @BindView(R.id.login)
    Button mLogin;

    @BindView(R.id.show_password)
    ImageView mShowPassword;

    @BindView(R.id.phone)
    EditText mPhone;

    @BindView(R.id.input_captcha)
    EditText input_captcha;

    @BindView(R.id.get_captcha)
    TextView mGetCaptcha;

    @BindView(R.id.find_password)
    TextView find_password;

    @BindView(R.id.register)
    Button register;

    @BindView(R.id.password_ll)
    LinearLayout password_ll;

    @BindView(R.id.captcha_ll)
    LinearLayout captcha_ll;

    private long exitTime;
    /**
     * True from a successful captcha response until the countdown's onFinish; while true
     * getCaptcha ignores clicks and onResume restarts the timer.
     */
    private boolean isTimerStart;
    private CountDownTimer timer;
    boolean loadAds;
    /**
     * Taken from the "cantGoBack" extra; when true, both the back view and the hardware back key
     * log the user out and open the main menu.
     */
    boolean cantGoBack;
    private Dialog loadingDialog;
    /**
     * Taken from the "canUpdateUser" extra, default true; when false and a mobile number is
     * cached, initView fills in that number and locks the phone field.
     */
    private boolean canUpdateUser = true;
    private boolean isRequestSent;//获取验证码的请求已经发出去了。
    /**
     * Login mode: 0 is password login, 1 is captcha login; initView starts in captcha mode by
     * calling LoginTypeCaptcha.
     */
    private int type = 0;

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initDate posts a one-argument event when the screen starts; this one carries page name,
        // title and class name when it is destroyed.
        EventBus.getDefault().post(new BaseMaidianEvent("LoginActivity", "登录", "com.sybero.pbd.ui.login.LoginActivity"));
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        EventBus.getDefault().post(new BaseMaidianEvent("LoginActivity"));
        // Missing extras fall back to the defaults given, so a plain start yields a screen that
        // can be left normally and has an editable phone field.
        loadAds = getBooleanExtra("loadAds", false);
        cantGoBack = getBooleanExtra("cantGoBack", false);
        canUpdateUser = getBooleanExtra("canUpdateUser", true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }
    @OnClick(R.id.back)
    void backClick(){
        // The cached user is removed and the login flag cleared before the main menu opens, so the
        // user leaves this screen logged out.
        if(cantGoBack){
            CommonUtils.removeUserCache(true);
            LoginStateUtil.setLogin(false);
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
            return;
        }
        finish();
    }
    @OnClick(R.id.get_captcha)
    void getCaptcha(){
        // The two guards keep at most one captcha request in flight and block new requests during
        // the 60-second countdown.
        if(isRequestSent) return;//有未返回的请求呢
        if(isTimerStart) return;
        if(mPhone.getText() != null && !CheckUtils.isMobileNO(mPhone.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入正确的手机号码");
            return;
        }
        // The number is sent as the "mobile" parameter to the captcha endpoint built from the base
        // URL and a string resource.
        String url = RootApplication.getBaseUrl()+getString(R.string.url_login_get_captchar_for_login);
        Map<String,String> params = new HashMap<String,String>();
        params.put("mobile",mPhone.getText().toString());
        // The tag 222 is what onEventMainThread(CommonHttpEvent) switches on to recognise this
        // response.
        setURLForRequest(url,params, 222);
        // Set after dispatch and cleared by the 222 handler whatever the outcome, so a failed
        // request does not lock the button.
        isRequestSent = true;
    }
    @OnClick(R.id.login_type_captcha)
    void LoginTypeCaptcha(){
        // INVISIBLE keeps the space of the find-password link in the layout, while GONE removes
        // the register button entirely.
        type = 1;
        password_ll.setVisibility(View.GONE);
        captcha_ll.setVisibility(View.VISIBLE);
        find_password.setVisibility(View.INVISIBLE);
        register.setVisibility(View.GONE);
    }
    @OnClick(R.id.login_type_psw)
    void LoginTypePsw(){
        type = 0;
        password_ll.setVisibility(View.VISIBLE);
        captcha_ll.setVisibility(View.GONE);
        find_password.setVisibility(View.VISIBLE);
        register.setVisibility(View.VISIBLE);
    }
    private void initCounter(){
        // 60000 ms in total with a tick every 1000 ms; with 42,500 ms left the label reads "42s"
        // because of integer division.
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCaptcha.setEnabled(false);
                mGetCaptcha.setText(String.valueOf(millisUntilFinished/1000)+"s");
            }

            @Override
            public void onFinish() {
                isTimerStart = false;
                mGetCaptcha.setEnabled(true);
                mGetCaptcha.setText(getString(R.string.get_captcha));
            }
        };
    }
    @Override
    protected void initView() {
        super.initView();
        // Captcha mode is the starting mode; initCounter must run before any 222 response calls
        // timer.start().
        LoginTypeCaptcha();
        initCounter();
        mPhone.addTextChangedListener(getLenthWatcher());
        mPassword.addTextChangedListener(getLenthWatcher());
        // Prefills the phone field only when the caller disallowed changing user and a mobile
        // number is cached.
        if (!canUpdateUser && SPUtils.readStringFromCache("mobile").length() > 0) {
            mPhone.setText(SPUtils.readStringFromCache("mobile"));
            mPhone.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer, so resuming with isTimerStart still true calls start() again,
        // which runs the countdown from the full 60 seconds.
        if(isTimerStart) timer.start();
    }

    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to phone or password enables the button; content checks happen only in
                // loginClick.
                mLogin.setEnabled(true);
            }
        };
    }

    @OnClick(R.id.register)
    void registerClick(){
        startActivityForResult(new Intent(this, RegisterActivity.class), REGISTER);
    }

    @OnClick(R.id.login)
    void loginClick() {
        // The phone number is validated in both modes before anything is sent.
        if(mPhone.getText() != null && !CheckUtils.isMobileNO(mPhone.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入正确的手机号码");
            return;
        }
        if(type == 0){
            // The password needs at least 6 characters, and only its MD5 digest from SecurityUtils
            // is passed to LoginManager.
            if (mPassword.length() < 6) {
                ToastUtils.getInstance().showMessage("密码不正确");
                return;
            }
            // Clicks stay disabled and the loading dialog stays up until the LoginEvent handler
            // dismisses it and re-enables the button.
            mLogin.setClickable(false);
            loadingDialog = DialogManager.createLoadingDialog(this, "正在登录中...");
            loadingDialog.show();
            LoginManager.login(mPhone.getText().toString(), SecurityUtils.generateMD5(mPassword.getText().toString()));
        }else {
            // Captcha mode checks only that a code was entered; it is sent as typed.
            if(input_captcha.getText() == null || input_captcha.getText().toString().length() == 0){
                ToastUtils.getInstance().showMessage("请输入验证码");
                return;
            }
            mLogin.setClickable(false);
            loadingDialog = DialogManager.createLoadingDialog(this, "正在登录中...");
            loadingDialog.show();
            LoginManager.loginByCaptcha(mPhone.getText().toString(),input_captcha.getText().toString());
        }

    }

    @OnClick(R.id.find_password)
    void findPasswordClick() {
        startActivityForResult(new Intent(this, FindPasswordActivity.class), FIND_PSWD);
    }


    @OnClick(R.id.show_password)
    void showPasswordClick() {
        // The icon's selected state records whether the password is visible; changing the input
        // type moves the cursor, so the selection is put back at the end.
        if (mShowPassword.isSelected()) {
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mShowPassword.setSelected(false);
            mPassword.setSelection(mPassword.length());
        } else {
            mShowPassword.setSelected(true);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mPassword.setSelection(mPassword.length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REGISTER closes this screen only on success; VALIDATE always closes it, passing
        // RESULT_OK to the caller only when validation succeeded.
        switch (requestCode) {
            case REGISTER:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;

            case VALIDATE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }
                finish();
                break;


        }
    }
    @Override
    public void onEventMainThread(CommonHttpEvent event){
        switch (event.getWhat()){
            case 222:
                // Cleared first so another captcha can be requested whatever the result.
                isRequestSent = false;
                // A state code other than 2 or a nonzero response code shows RequestManager's
                // error text, and the body is still parsed afterwards.
                if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                    String msg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(msg);
                }
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    // The countdown starts only when the body's "success" is true, a missing key
                    // counting as false; otherwise the body's error message is shown, and
                    // malformed JSON is only logged.
                    if(object.optBoolean("success",false)){
                        timer.start();
                        isTimerStart = true;
                    }else {
                        String msg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LoginEvent event) {
        // The dialog is dismissed and the button re-enabled first, so every outcome below leaves
        // the form usable.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        mLogin.setClickable(true);
        // Outcomes are checked in order: state code, response code -1 with a server-error dialog,
        // success, code 10013, then any other failure.
        if (event.getStateCode() != 2) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            mLogin.setClickable(true);

            return;
        }
        if (event.getResponseCode() == -1) {
            DialogManager.showConfirmDialog(this, R.string.server_error).show();
            return;
        }
        if (event.isResultOK()) {
            ToastUtils.getInstance().showMessage("登录成功");
            setResult(RESULT_OK);
            finish();

        } else if (event.getResponseCode() == 10013) {
            // 需要身份验证
            Intent intent = new Intent(this, IdValidateActivity.class);
            // The mobile number and the password's MD5 go to IdValidateActivity, whose result
            // comes back to onActivityResult under VALIDATE.
            intent.putExtra("mobile", mPhone.getText().toString());
            intent.putExtra("password", SecurityUtils.generateMD5(mPassword.getText().toString()));
            startActivityForResult(intent, VALIDATE);
        } else {
            // Any non-empty message from the event is shown as a toast.
            if (!TextUtils.isEmpty(event.getMessage()) && !PhoneLoginUtil.getInstance().isCanOneKeyLogin()) {
                ToastUtils.getInstance().showMessage(event.getMessage());
            } else {
                if (StringUtils.isNotEmpty(event.getMessage())) {
                    ToastUtils.getInstance().showMessage(event.getMessage());
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Mirrors backClick when cantGoBack is set; returning true consumes the key so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && cantGoBack) {
            CommonUtils.removeUserCache(true);
            LoginStateUtil.setLogin(false);
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityListenerEvent event) {
        // Closes this screen when a FinishActivityListenerEvent with the code -92002 is posted.
        if (event.getWhat() == -92002) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Stops ticks while the screen is hidden; isTimerStart is left as it is so onResume can
        // restart the countdown.
        if(timer != null) timer.cancel();
        super.onPause();
    }
}
