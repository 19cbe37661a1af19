/*
 * Lets the user change the mobile number on record. It loads an image captcha, sends an SMS code
 * to the entered number once the captcha text is filled in, and submits the new number with that
 * code and an MD5 mac built from cached user values. Requests go out through setURLForRequest with
 * code 0x200 for the save and 0x201 for the SMS; the overridden getJson and getJsonError branch on
 * those codes. A 15-second CountDownTimer, created in initDate and started only after a successful
 * SMS request, keeps the send button disabled while it runs.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.http.BaseBitmapCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangeInfoActivity extends BaseActivity {

    public static final String TAG = LogUtils.makeLogTag(ChangeInfoActivity.class);

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.edt_info)
    EditText edt_info;

    @BindView(R.id.edt_img_code)
    EditText edt_img_code;

    @BindView(R.id.iv_img_code)
    ImageView mImg;

    @BindView(R.id.edt_message)
    EditText edt_message;

    @BindView(R.id.register_verification_get)
    TextView mGetVerification;

    /**
     * Created once in initCounter and started only from getJson after a successful SMS request;
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;

    private final int sendTime = 15;

    /**
     * Captcha endpoint, built in initDate from the base URL and a string resource; getImgCode
     * appends a fresh timestamp to it on each call.
     */
    private String imgUrl = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void onResume() {
        // Registers this screen as MainApplication.currActivity each time it resumes, before the
        // base class resume runs.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from writing to mGetVerification after the activity is
        // destroyed; timer is null only if initDate never ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
        imgUrl = RootApplication.getBaseUrl() + getString(R.string.url_img_code);
        // Prefills the number field with the "data" extra, which sendMessage and savePhone later
        // read back as typed.
        edt_info.setText(getIntent().getStringExtra("data"));
        mGetVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhone();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // savePhone needs a cached encryptRandom for the mac and refuses to submit without it, so
        // when none is cached LoginManager.getUserDetail is called here.
        if (!SPUtils.isContainsKey("encryptRandom")) {
            LoginManager.getUserDetail();
        }
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImgCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The timer must exist before any SMS response arrives, because getJson starts it without
        // a null check.
        initCounter();

        // Loads the first captcha; tapping mImg loads a new one.
        getImgCode();
    }

    private void initCounter() {
        // Counts 15 seconds in 1-second steps; onTick receives the remaining milliseconds, so
        // 14300 ms is shown as 14 by integer division.
        timer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Disabling on every tick keeps the button off for the whole countdown, even after
                // initBeforGetJson re-enables it for request 0x201.
                mGetVerification.setEnabled(false);
                mGetVerification.setText(String.valueOf(l / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mGetVerification.setEnabled(true);
                mGetVerification.setText(getString(R.string.get_verification_again));
            }
        };
    }

    private void getImgCode() {
        // The time query value makes every URL unique, so a cache keyed on the URL cannot return
        // the previous captcha image.
        RequestManager.setBitmapRequest(imgUrl + "?time=" + System.currentTimeMillis(), RequestMethod.GET, null, "", 230, new BaseBitmapCallBack() {
            @Override
            public void networkFailed(int timeout, Exception e) {
                // Both failure callbacks show the refresh drawable with 15 dp padding and a toast;
                // because mImg has a click listener, tapping it retries.
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(ChangeInfoActivity.this, 15f);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }

            @Override
            public void connectFailed(int timeout, Exception e) {
                mImg.setImageResource(R.drawable.refresh);
                int padding = DensityUtils.dp2px(ChangeInfoActivity.this, 15f);
                mImg.setPadding(padding, padding, padding, padding);
                ToastUtils.getInstance().showMessage("图片验证码加载失败，点击重新加载");
            }

            @Override
            public void onResponse(int i, Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                mImg.setImageDrawable(drawable);
                // Clears the padding a failed load may have set, so the captcha bitmap fills the
                // view.
                mImg.setPadding(0, 0, 0, 0);
            }
        });
    }

    private void savePhone() {
        // Only the SMS code is checked for blank here; the number is sent exactly as it stands in
        // edt_info.
        if (CommonUtils.isBlank(edt_message.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.ed_please_input_code);
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_update_info);
        Map<String, String> params = new HashMap<String, String>();
        final String realName = SPUtils.readStringFromCache("userRealName");
        String mobile = edt_info.getText().toString();
        String userId = SPUtils.readStringFromCache("userId");
        String random = SPUtils.readStringFromCache("encryptRandom");
        params.put("mobile", mobile);
        params.put("userRealName", realName);
        params.put("code", edt_message.getText().toString());
        // The mac is the MD5 of userId, real name, mobile and encryptRandom concatenated in that
        // order, e.g. "7", "A", "13800000000" and "ab" hash the single string "7A13800000000ab".
        params.put("mac", SecurityUtils.generateMD5(userId + realName + mobile + random));
        // When encryptRandom is not cached nothing is sent, although the params have already been
        // built.
        if (!SPUtils.isContainsKey("encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        // Code 0x200 routes the response to the save branches of getJson and getJsonError.
        setURLForRequest(url, params, 0x200);
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        if (what == 0x201) {
            mGetVerification.setEnabled(true);
        }
    }

    @Override
    public void getJson(int what, JSONObject result) {
        super.getJson(what, result);
        switch (what) {
            case 0x200:
                // The new number is cached under "mobile" only after the server accepts it, and
                // then the screen closes.
                SPUtils.saveStringToCache("mobile", edt_info.getText().toString());
                ToastUtils.getInstance().showMessage(R.string.change_success);
                finish();
                break;
            case 0x201:
                // The countdown starts only on success, so a failed SMS request leaves the send
                // button usable.
                timer.start();
                ToastUtils.getInstance().showMessage(R.string.code_has_send);
                break;
        }
    }

    @Override
    public void getJsonError(int what, int error_code, String msg) {
        // Errors for other request codes are ignored here, and super is not called. Error code
        // 10015 additionally reloads the captcha image before the server message is shown.
        if (what == 0x200 || what == 0x201) {
            if (error_code == 10015) {
                getImgCode();
            }
            ToastUtils.getInstance().showMessage(msg);
        }
    }

    private void sendMessage() {
        // Checks run in order: empty number, number format via CheckUtils.isMobileNO, then empty
        // captcha text; the first failure shows a toast and returns without sending.
        if (CommonUtils.isBlank(edt_info.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.info_detail_mobile);
            return;
        }
        if (!CheckUtils.isMobileNO(edt_info.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(edt_img_code.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入图形验证码");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_change_info_message);
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", edt_info.getText() + "");
        params.put("imgCode", edt_img_code.getText().toString());
        // Code 0x201 ties the response to the SMS branches in initBeforGetJson, getJson and
        // getJsonError.
        setURLForRequest(url, params, 0x201);
    }
}
