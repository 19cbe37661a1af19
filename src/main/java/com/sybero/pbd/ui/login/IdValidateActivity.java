/*
 * Runs a login step that confirms the phone by SMS code. It takes mobile and password from the
 * launching intent, loads an image captcha, sends the typed image code to request an SMS code, and
 * then posts the login with that SMS code. Requests go out with what codes 230 (image), 220 (SMS
 * code) and 221 (login). The bitmap comes back through its own callback, while 220 and 221 are
 * answered in onEventMainThread. A successful login stores the user data, sets RESULT_OK and
 * finishes.
 */
package com.sybero.pbd.ui.login;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.base.http.BaseBitmapCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IdValidateActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImg;
    private EditText mInputCaptcha;
    private EditText mImgText;
    private TextView mGetCaptcha;
    private Button mLogin;
    /**
     * Only the login click creates this dialog. The event handler dismisses it for 220 or 221, and
     * checks for null because a 220 response can arrive before any login.
     */
    Dialog loadingDialog;
    
    /**
     * True from sending an SMS-code request until its 220 response arrives, which blocks a second
     * request in the meantime.
     */
    private boolean isRequestSent;
    /**
     * True while the 60-second countdown runs after a successful SMS request, and cleared in the
     * timer's onFinish.
     */
    private boolean isTimerStart;

    private String imgUrl = "";

    private String imgCheckUrl = "";

    //获取短信验证码
    private String getCaptchaUrl;

    /**
     * Created once in initCounter, restarted for each successful SMS request, and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Both values come from the intent extras. mobile is sent with the SMS and login requests,
     * while password goes only into the login request and CommonUtils.saveUserInfor.
     */
    private String mobile;

    private String password;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_id_validate;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_validate);

        // imgUrl must be set before setupUIComponents, which starts the first image-captcha load.
        imgUrl = RootApplication.getBaseUrl() + getString(R.string.url_img_code);
        imgCheckUrl = RootApplication.getBaseUrl() + getString(R.string.url_check_img_code);
        setupUIComponents();
        // The timer must exist before any 220 response can call timer.start().
        initCounter();
        getCaptchaUrl = RootApplication.getBaseUrl() + getString(R.string.url_get_reg_validate_captcha);
    }

    private void setupUIComponents() {
        mobile = this.getIntent().getStringExtra("mobile");
        password = this.getIntent().getStringExtra("password");

        TextView mobileTxt = (TextView) findViewById(R.id.mobile);
        mobileTxt.setText(mobile);
        
        mImg = (ImageView) findViewById(R.id.register_img);
        mImgText = (EditText) findViewById(R.id.register_img_text);
        mInputCaptcha = (EditText) findViewById(R.id.input_captcha);
        mGetCaptcha = (TextView) findViewById(R.id.get_captcha);
        
        mGetCaptcha.setOnClickListener(this);
        mLogin = (Button) findViewById(R.id.login);
        mLogin.setOnClickListener(this);

        mInputCaptcha.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // The button is enabled only at exactly six characters. A fifth character leaves
                // it off, a sixth turns it on, and a seventh turns it off again.
                if (s.length() == 6) {
                    mLogin.setEnabled(true);
                } else {
                    mLogin.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

        });

        mImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getImgCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Loads the first image captcha as soon as the views exist. Tapping mImg loads a new one.
        getImgCode();

        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void getImgCode() {
        // The time parameter makes every request URL distinct. The result arrives in this
        // callback, not in onEventMainThread.
        RequestManager.setBitmapRequest(imgUrl + "?time=" + System.currentTimeMillis(), RequestMethod.GET, null, "", 230, new BaseBitmapCallBack() {
            @Override
            public void networkFailed(int what, Exception exception) {
                // Both failure paths show a refresh icon padded by 15 dp, and tapping it calls
                // getImgCode again.
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(IdValidateActivity.this, 15);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(IdValidateActivity.this, 15);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }

            @Override
            public void onResponse(int what, Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                mImg.setImageDrawable(drawable);
                // Clears any padding left by a failed load so the captcha fills the view.
                mImg.setPadding(0, 0, 0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks from touching mGetCaptcha after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initCounter() {
        // The countdown lasts 60000 ms in 1000 ms steps. onTick shows whole seconds by integer
        // division, so 59987 ms left displays as 59s.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Disabled on each tick so the text cannot be tapped during the countdown, and
                // onFinish enables it again.
                mGetCaptcha.setEnabled(false);
                mGetCaptcha.setText(String.valueOf(l / 1000) + "s");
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_captcha: {
                // Each early return records the click itself, because returning skips the tracking
                // call at the end of onClick.
                if (isRequestSent) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (isTimerStart) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // No SMS request is sent without an image code.
                if (TextUtils.isEmpty(mImgText.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请输入图形验证码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String path = RootApplication.getBaseUrl() + getString(R.string.url_login_get_captchar_for_password_new);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("imgCode", mImgText.getText().toString());

                // what 220 routes the response to the first case of onEventMainThread. Setting
                // isRequestSent right after makes further taps return early until that response
                // arrives.
                setURLForRequest(path, params, 220);
                isRequestSent = true;
                break;
            }
            // The last case has no break and leaves the switch to reach the tracking call.
            case R.id.login: {
                String url = RootApplication.getBaseUrl() + getString(R.string.url_login);
                RequestManager.clearCookie();

                Map<String, String> params = new HashMap<>();

                params.put("mobile", mobile);
                params.put("password", password);
                params.put("token", PhoneUtils.getDeviceId(AppUtils.getApplicationContext()));
                params.put("code", mInputCaptcha.getText().toString());

                // regId is read from the local cache and sent as deviceToken only when it is not
                // blank; otherwise the key is left out.
                String regId = SPUtils.readStringFromCache("regId");
                if (CommonUtils.isNotBlank(regId)) {//如果regId不为空
                    params.put("deviceToken", regId);
                }

                // The dialog stays up until onEventMainThread receives the 221 response.
                loadingDialog = DialogManager.createLoadingDialog(this, "正在登录中...");
                loadingDialog.show();
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 221, PrRequestManager.RequestType.LOGIN, new CommonCallBack());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The first switch only closes the loading dialog for either code, and the second handles
        // each result.
        switch (event.getWhat()) {
            case 220:
            case 221: {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            break;
        }
        
        switch (event.getWhat()) {
            case 220:
                // This flag is cleared before the result is checked, so the user can retry after a
                // rejection, an error or a parse failure.
                isRequestSent = false;

                // Success needs both stateCode 2 and responseCode 0, and anything else takes the
                // error branch.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());

                        // A missing success flag counts as false, so only an explicit true starts
                        // the countdown.
                        if (jsonObject.optBoolean("success", false)) {
                            timer.start();
                            isTimerStart = true;
                        } else {
                            String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                            Dialog alertDialog2 = DialogManager.showConfirmDialog(IdValidateActivity.this, errorMsg);
                            alertDialog2.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String errorMsg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(errorMsg);
                    int responseCode = event.getResponseCode();
                    if (responseCode == 10015) { //刷新图片验证码
                        getImgCode();
                    }
                }
                break;
            case 221:
                try {
                    //防止空指针异常
                    if (event.getResponseCode() == -1) {
                        // Response code -1 gets a server_error dialog and stops before the body is
                        // read.
                        Dialog dialog = DialogManager.showConfirmDialog(IdValidateActivity.this, R.string.server_error);
                        dialog.show();
                        return;
                    }
                    // A null or empty body, or any response code other than 0, is shown as a toast
                    // and ends the handling.
                    if (event.getjObj() == null || event.getjObj().equals("") || event.getResponseCode() != 0) {
                        String errorMsg = RequestManager.getHttpErrorMsg(event);
                        ToastUtils.getInstance().showMessage(errorMsg);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(event.getjObj());

                    if (jsonObject.optBoolean("success", false)) {
                        // If data is absent, jo is null and the first optString throws
                        // NullPointerException, which the catch turns into a server_error toast.
                        JSONObject jo = jsonObject.optJSONObject("data");

                        // optString yields an empty string for a missing key, so each of these
                        // keys is stored even when the server omits it.
                        ConcurrentHashMap<String, String> userInforMap = new ConcurrentHashMap<>();
                        userInforMap.put("userName", jo.optString("userName"));
                        userInforMap.put("userId", jo.optString("userId"));
                        userInforMap.put("mobile", jo.optString("mobile"));
                        userInforMap.put("userRealName", jo.optString("userRealName"));
                        userInforMap.put("enterpriseName", jo.optString("enterpriseName"));
                        userInforMap.put("enterpriseId", jo.optString("enterpriseId"));
                        userInforMap.put("userType", jo.optString("userType"));
                        userInforMap.put("orgId", jo.optString("orgId"));
                        userInforMap.put("orgName", jo.optString("orgName"));
                        userInforMap.put("orgCode", jo.optString("orgCode"));
                        userInforMap.put("orgType", jo.optString("orgType"));
                        userInforMap.put("headImage", jo.optString("headImage"));
                        // menu is stored only when it is not blank.
                        if (jo.optString("menu") != null && CommonUtils.isNotBlank(jo.optString("menu"))) {
                            userInforMap.put("menu", jo.optString("menu"));
                        }
                        // Writes the map to the cache and only then marks the user as logged in.
                        saveUserInfor(userInforMap);

                        // 登录成功后把帐号密码和用户信息保存到本地缓存
                        CommonUtils.saveUserInfor(mobile, password, jo);

                        //隐藏软键盘
                        CommonUtils.closeIme(this);
                        LoginManager.getUserDetail();
                        // setResult must come before finish so the caller's onActivityResult sees
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        RequestManager.reloadAllOverdueRequest();
                        finish();
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                        Dialog alertDialog = DialogManager.showConfirmDialog(IdValidateActivity.this, errorMsg);
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes each entry to the cache under its own key, and sets the login flag only after all
     * values are written.
     */
    private void saveUserInfor(ConcurrentHashMap<String, String> userInfor) {
        for (String key : userInfor.keySet()) {
            SPUtils.saveStringToCache(this, key, userInfor.get(key));
        }
        // 代表已登陆
        LoginStateUtil.setLogin(true);
    }

}
