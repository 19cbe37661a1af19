/*
 * Runs a one-key phone login page, or falls back to the ordinary login page when PhoneLoginUtil
 * reports that one-key login is unavailable. A LoginOneKeyTokenEvent carrying a token sends a POST
 * login request. The isLogin flag, cleared by a 2-second timer, blocks duplicate requests. A
 * LoginEvent then closes the page on success or shows a message. The intent extras loadAds,
 * cantGoBack and canUpdateUser decide how the fallback page is opened, and whether leaving clears
 * the cached user and opens the main menu. A RESULT_OK from the fallback page is passed on to this
 * page's caller.
 */
package com.sybero.pbd.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.LoginOneKeyTokenEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.LoginCallBack;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/loginonekey")
public class LoginOneKeyActivity extends BaseActivity {
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Started when a token request is sent; its onFinish resets isLogin, so a later token can send
     * a new request. Cancelling it in onPause stops that reset while paused.
     */
    private CountDownTimer timer;

    /**
     * 是否可更新用户信息
     */
    private boolean canUpdateUser = true;

    /**
     * 是否加载广告
     */
    boolean loadAds;

    /**
     * 是否此页面不可返回
     */
    boolean cantGoBack;

    /**
     * 是否已经发起免登请求
     */
    boolean isLogin = false;

    /**
     * Both fallback launch paths in goLoginActivity use this code, and onActivityResult matches
     * it.
     */
    private int REQUEST_COMMON_LOGIN = 101;

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Because && short-circuits, the reflective check runs only on API 26 exactly; every other
        // version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            //Android 8.0 上半透明或浮动窗口不指定固定方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Absent extras give loadAds false, cantGoBack false and canUpdateUser true, which is the
        // only combination that makes goLoginActivity use the router.
        loadAds = getBooleanExtra("loadAds", false);
        cantGoBack = getBooleanExtra("cantGoBack", false);
        canUpdateUser = getBooleanExtra("canUpdateUser", true);
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme, and calls the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure is
     * printed and yields false, so the caller then locks portrait. The TypedArray is recycled in
     * finally even when invoke throws.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }

    @Override
    protected void onPause() {
        if (null != timer) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before any token event arrives, because the token handler calls timer.start()
        // without a null check.
        initCounter();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Exactly one of the two login paths starts here.
        if (PhoneLoginUtil.getInstance().isCanOneKeyLogin()) {
            PhoneLoginUtil.getInstance().loginByOneKey(this);
        } else {
            goLoginActivity();
        }
    }

    private void initCounter() {
        // 2000 ms in total with 400 ms ticks; the ticks do nothing, and only onFinish matters.
        timer = new CountDownTimer(2000, 400) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isLogin = false;
            }
        };
    }

    /**
     * 从当前页面启动其他登录页面
     */
    public void goLoginActivity() {
        // If any flag differs from its default, an explicit intent carries all three flags. For
        // example, cantGoBack=true takes this branch. With the defaults, the "/app/login" route is
        // opened with no extras.
        if (loadAds || cantGoBack || !canUpdateUser) {
            //以上模式不走路由跳转
            Intent intent = new Intent(MainApplication.currActivity, LoginActivity.class);
            intent.putExtra("loadAds", loadAds);
            intent.putExtra("cantGoBack", cantGoBack);
            intent.putExtra("canUpdateUser", canUpdateUser);
            startActivityForResult(intent, REQUEST_COMMON_LOGIN);
        } else {
            ARouter.getInstance().build("/app/login").navigation(this, REQUEST_COMMON_LOGIN);

        }
    }

    /**
     * 从当前页面关闭登录页面后的处理
     */
    public void goFinish() {
        // In cantGoBack mode, leaving logs the user out and opens the main menu instead of
        // returning to the previous page.
        if (cantGoBack) {
            CommonUtils.removeUserCache(true);
            LoginStateUtil.setLogin(false);
            startActivity(new Intent(this, MainMenuActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In cantGoBack mode the back key is consumed and does the same as goFinish; other keys,
        // and back in other modes, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && cantGoBack) {
            CommonUtils.removeUserCache(true);
            LoginStateUtil.setLogin(false);
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 记录当前活动页面
     */
    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOneKeyTokenEvent event) {
        // A null token is ignored, and so is a token that arrives while a request is in flight.
        // For example, a second token within 2 s of the first is dropped.
        if (event.getToken() != null && !isLogin) {
            String url = RootApplication.getBaseUrl() + getString(R.string.url_login_one_key);
            isLogin = true;
            timer.start();
            HashMap<String, String> map = new HashMap<>();
            map.put("clickToken", event.getToken());
            //请求登陆接口
            RequestManager.setStringRequest(url, RequestMethod.POST, map, 201, PrRequestManager.RequestType.LOGIN, new LoginCallBack("", ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LoginEvent loginEvent) {
        // The one-key page is closed before the outcome is checked, so it closes on failure as
        // well.
        PhoneLoginUtil.getInstance().quitLoginPage();
        // Any stateCode other than 2 only shows the maintenance toast and keeps this page open.
        if (loginEvent.getStateCode() != 2) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        if (loginEvent.getResponseCode() == -1) {//请求服务器失败
            DialogManager.showConfirmDialog(this, R.string.server_error).show();
            return;
        } else if (loginEvent.isResultOK()) {//请求成功
            ToastUtils.getInstance().showMessage("登录成功");
            setResult(Activity.RESULT_OK);
            finish();
        } else {//其他原因失败，展示服务器信息
            // A server message is shown only when the code is not 10013, the message is non-empty,
            // and one-key login is still available; otherwise the failure is silent.
            if (loginEvent.getResponseCode() != 10013 && !TextUtils.isEmpty(loginEvent.getMessage()) && PhoneLoginUtil.getInstance().isCanOneKeyLogin()) {
                ToastUtils.getInstance().showMessage(loginEvent.getMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This page always finishes after the fallback page returns. Only RESULT_OK is forwarded;
        // any other result leaves this page's result unset.
        if (requestCode == REQUEST_COMMON_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public int getStatusBarViewId() {
        return R.id.top_view;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_one_key;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
