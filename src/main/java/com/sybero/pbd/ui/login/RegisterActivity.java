/*
 * Drives phone-number registration: the user loads an image captcha, requests an SMS code,
 * optionally enters a referral code, accepts the user agreement and privacy terms, then submits.
 * All server calls go through the inherited setURLForRequest with an integer request code, and the
 * results come back through getJson or getJsonError, where a switch on that code picks the next
 * step. A successful registration immediately logs in with the same credentials, and the screen
 * closes only when a CommonLoginStateChangeEvent reports a logged-in state. A 60-second timer
 * throttles repeat SMS requests and is started only after the server accepts the request.
 */
package com.sybero.pbd.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.http.BaseBitmapCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.loading.PrivacyDetailActivity;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.view.CommonConfirmDialog;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_verification)
    EditText mVerification;
    @BindView(R.id.register_mobile)
    EditText mMobile;
    @BindView(R.id.register_password)
    EditText mPassword;
    @BindView(R.id.now_register)
    Button nowRegister;

    @BindView(R.id.register_verification_get)
    TextView mGetVerification;
    @BindView(R.id.register_recommend)
    EditText mRecommend;

    @BindView(R.id.register_img)
    ImageView mImg;
    @BindView(R.id.register_img_text)
    EditText mImgText;

    @BindView(R.id.detect_protocol_cb)
    CheckBox mPolicy;

    @BindView(R.id.protocol_tip_tv)
    TextView mProtocolTipTv;

    /**
     * Counts down after each successful SMS-code request; it is built once in initCounter and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Base address of the image captcha, set in initDate before initView uses it to make the first
     * request.
     */
    private String imgUrl = "";
    /**
     * Shown in setSubmit and dismissed on registration success or on any request error.
     */
    private Dialog loadingDialog;

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // initDate must run before initView, because getImgCode is first called from initView and
        // needs this URL.
        imgUrl = RootApplication.getBaseUrl() + getString(R.string.url_img_code);
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void initActionBar() {
        super.initActionBar();

    }

    @Override
    protected void initView() {
        super.initView();

        // Created once here and reused for every submit.
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后...");

        // One watcher serves all three fields, so the button state is recomputed from all of them
        // whenever any one changes.
        TextWatcher watcher = getLenthWatcher();
        mMobile.addTextChangedListener(watcher);
        mPassword.addTextChangedListener(watcher);
        mVerification.addTextChangedListener(watcher);

        initCounter();

        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImgCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        getImgCode();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // When the referral field loses focus with text in it, the code is checked with request
        // code 5622, which only reports and clears an unknown code and never submits.
        mRecommend.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(mRecommend.getText().toString())) {
                        setInvitation(5622);
                    }
                }

            }
        });


        nowRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Builds the tappable agreement and privacy links under the checkbox.
        setupProtocolTipsText();
    }

    /**
     * 用户协议及隐私条款
     */
    private void setupProtocolTipsText() {
        // Relies on the tips string containing two titles in 《》 marks. Each end index is one past
        // the closing mark, so the span includes it: with 《 at 3 and 》 at 8, the span runs from 3
        // up to 9 exclusive.
        String tips = getString(R.string.detect_protocol_tips);
        Spannable spannable = new SpannableString(tips);
        int firstStart = tips.indexOf("《");
        int firstEnd = tips.indexOf("》", firstStart) + 1;

        int secondStart = tips.indexOf("《", firstEnd);
        int secondEnd = tips.indexOf("》", secondStart) + 1;

        Pair<Integer, Integer>[] ranges = new Pair[]{new Pair<>(firstStart, firstEnd),
                new Pair<>(secondStart, secondEnd)};
        for (int i = 0; i < ranges.length; i++) {
            Pair<Integer, Integer> range = ranges[i];
            // Copied into an effectively final local so the anonymous span can capture it. The
            // first link passes 0 and the second passes 1 to PrivacyDetailActivity.
            int position = i;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(RegisterActivity.this, PrivacyDetailActivity.class);
                    intent.putExtra("PrivacyOrUserTrial", position);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.blue));
                    // Links are drawn in the app's blue with the default underline removed.
                    ds.setUnderlineText(false);
                }
            }, range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mProtocolTipTv.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would do
        // nothing.
        mProtocolTipTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Shown when registration is attempted while the agreement checkbox is unchecked.
     */
    private void showPrivacyConfirmDialog() {
        new CommonConfirmDialog.Builder(this)
                .setContent(R.string.check_privacy_tips)
                .setRightTextColor(ContextCompat.getColor(this, R.color.red))
                .create().show();
    }

    /**
     * 校验推荐码
     */
    public void setInvitation(int num) {
        // num is passed on as the request code, so it decides what getJson does with the answer:
        // 5622 only validates, while 5623 validates and then calls setSubmit.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_match_referee_code);
        Map<String, String> map = new HashMap<>();
        map.put("recommendCode", mRecommend.getText().toString());
        setURLForRequest(url, map, num);
    }

    private void getImgCode() {
        // The current time is appended as a query parameter so each reload uses a new URL and
        // fetches a fresh captcha instead of a cached image.
        RequestManager.setBitmapRequest(imgUrl + "?time=" + System.currentTimeMillis(), RequestMethod.GET,
                null, "",
                230, new BaseBitmapCallBack() {
                    @Override
                    public void networkFailed(int what, Exception e) {
                        // On failure the image becomes a refresh icon with 15dp padding; tapping
                        // it calls getImgCode again through the listener set in initView.
                        mImg.setImageResource(R.drawable.refresh);
                        int padding = DensityUtils.dp2px(RegisterActivity.this, 15.0F);
                        mImg.setPadding(padding, padding, padding, padding);
                        ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");

                    }

                    @Override
                    public void connectFailed(int what, Exception e) {
                        mImg.setImageResource(R.drawable.refresh);
                        int padding = DensityUtils.dp2px(RegisterActivity.this, 15.0F);
                        mImg.setPadding(padding, padding, padding, padding);
                        ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
                    }

                    @Override
                    public void onResponse(int what, Bitmap response) {
                        BitmapDrawable dr = new BitmapDrawable(response);
                        mImg.setImageDrawable(dr);
                        // Clears the padding a failed load may have added, so the captcha fills
                        // the view.
                        mImg.setPadding(0, 0, 0, 0);
                    }
                });
    }

    private TextWatcher getLenthWatcher() {
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only mobile, password and SMS code are required to enable the button. Format and
                // length checks happen later in setSubmit.
                if (mMobile.length() > 0 && mPassword.length() > 0 && mVerification.length() > 0) {
                    nowRegister.setEnabled(true);
                } else {
                    nowRegister.setEnabled(false);
                }
            }
        };
        return watcher;
    }

    private void initCounter() {
        // Runs for 60 seconds and ticks every second. A tick with 42500 ms left shows "42s",
        // because the division truncates.
        timer = new CountDownTimer(60000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick, which overrides the re-enable done in
                // initBeforGetJson for request 211.
                mGetVerification.setEnabled(false);
                mGetVerification.setText(String.valueOf(millisUntilFinished / 1000L) + "s");

            }

            @Override
            public void onFinish() {
                mGetVerification.setEnabled(true);
                mGetVerification.setText(getString(R.string.get_verification_again));
            }
        };
    }

    @OnClick(R.id.register_verification_get)
    void getVerificationClick() {
        // The mobile number is checked before the captcha text, so an invalid number is reported
        // even when the captcha field is empty.
        if (!CheckUtils.isMobileNO("" + mMobile.getText().toString())) {
            DialogManager.showConfirmDialog(this,
                    R.string.invalid_mobile).show();
            return;
        }

        if (!TextUtils.isEmpty(mImgText.getText().toString())) {
            getCaptchaCode();
        } else {
            ToastUtils.getInstance().showMessage("请输入图形验证码");
        }


    }

    private void getCaptchaCode() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_register_get_captchar_for_password_new);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mMobile.getText().toString());
        map.put("imgCode", mImgText.getText().toString());
        // Request code 211: on success getJson starts the countdown; on error getJsonError shows
        // the message and may reload the captcha.
        setURLForRequest(url, map, 211);
    }

    void registerClick() {
        // Agreement acceptance is checked before any field, so no request is sent until the box is
        // ticked.
        if (!mPolicy.isChecked()) {
            showPrivacyConfirmDialog();
            return;
        }

        if (!TextUtils.isEmpty(mRecommend.getText().toString())) {
            // When a referral code is present, submission is deferred until the server confirms it
            // (5623 in getJson), so an unknown code never reaches the register call.
            setInvitation(5623);
        } else {
            setSubmit();
        }
    }

    public void setSubmit() {
        if (!CheckUtils.isMobileNO("" + mMobile.getText().toString())) {
            DialogManager.showConfirmDialog(
                    this,
                    R.string.invalid_mobile).show();
            return;
        }
        // Password length must be 6 to 16 characters inclusive.
        if (mPassword.length() < 6 || mPassword.length() > 16) {
            DialogManager.showConfirmDialog(
                    this,
                    R.string.invalid_passward_lenght).show();
            return;
        }
        loadingDialog.show();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_register);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mMobile.getText().toString());
        // Only the MD5 hash of the password is sent. The login after registration hashes it again
        // the same way, so both calls send the same value.
        map.put("password", SecurityUtils.generateMD5(mPassword.getText().toString()));
        map.put("code", mVerification.getText().toString());
        // An empty string is sent when no referral code was entered.
        map.put("recommendCode", mRecommend.getText().toString());
        setURLForRequest(url, map, 212);

    }

    private void sendLoginRequest(String login, String password) {
        // The login result is not returned here. It arrives through onEventMainThread.
        LoginManager.login(login, password);
    }

    @Override
    public void getJson(int requestCode, JSONObject json) {
        super.getJson(requestCode, json);
        // Read for the referral checks (5622, 5623); the other cases do not use it.
        JSONObject object = json.optJSONObject("data");
        switch (requestCode) {
            case 211:
                timer.start();
                break;
            case 5622:
                // "0" means the referral code does not exist, so the field is cleared and the user
                // must re-enter or leave it empty.
                if (object.optString("isRecommend").equals("0")) {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    mRecommend.setText("");
                }
                break;
            case 212:
                loadingDialog.dismiss();
                // Logs in with the values still in the fields. The screen stays open until the
                // login event arrives.
                sendLoginRequest(mMobile.getText().toString(), SecurityUtils.generateMD5(mPassword.getText().toString()));
                break;
            case 5623:
                if (object.optString("isRecommend").equals("0")) {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    mRecommend.setText("");
                } else if (object.optString("isRecommend").equals("1")) {
                    setSubmit();
                }
                break;
        }
    }

    @Override
    public void getJsonError(int requestCode, int errorCode, String message) {
        // Dismissed for every failed request, including those that never showed it.
        loadingDialog.dismiss();
        switch (requestCode) {
            case 211:
                // image code expired: reload it, then show the message as well
                if (errorCode == 10015) {
                    getImgCode();
                }
            // Request 211 has no break, so after the optional captcha reload it falls through and
            // shows the server message, as 212 does. Errors for the referral checks show nothing.
            case 212:
                ToastUtils.getInstance().showMessage(message);
                break;
        }
        ;
    }

    @Override
    public void initBeforGetJson(int requestCode) {
        super.initBeforGetJson(requestCode);
        // Re-enables the SMS button when the 211 response arrives. On success the timer's first
        // tick disables it again, so it stays usable only after a failed request.
        if (requestCode == 211) {
            mGetVerification.setEnabled(true);
        }
    }

    /**
     * EventBus回调方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Events reporting a logged-out state are ignored. Only a successful login returns
        // RESULT_OK to the caller and closes this screen.
        if (event.isLoginStatus()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating this screen's views after it
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
