/*
 * Base activity for shop screens: onCreate runs a fixed sequence of hooks (beforesetLayout, layout
 * from getLayoutId, ButterKnife binding, timer setup, initDate, optional immersion bar, initView,
 * setListener) and then tints the status bar. Subclasses send POST requests through
 * getBaseJsonByURL, which shows a shared loading dialog that a 14-second timer also closes.
 * Results arrive as CommonHttpEvent on the EventBus main thread and are passed to getEvent only
 * while this activity is the current one. getEvent then routes to the getJson, onError,
 * onAddressError, getJsonError and getNetworkError hooks. A tap outside a focused EditText also
 * hides the soft keyboard.
 */
package sybero.sybero_shop.ui.shop;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.DispUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.event.CommonHttpEvent;
import sybero.sybero_shop.io.ShopRequestManager;
import sybero.sybero_shop.io.callback.CommonCallBack;
import sybero.sybero_shop.utils.DialogUtils;
import sybero.sybero_shop.weight.viewholder.SystemBarTintManager;

public abstract class BaseShopActivity extends AppCompatActivity {

    /**
     * Static and not final, so one value is shared by every subclass; a subclass that reassigns it
     * changes it for all of them.
     */
    public static String TAG = LogUtils.makeLogTag(BaseShopActivity.class);

    // 数据处理
    public Gson gson = new Gson();
    /**
     * 请求取消的标记
     */
    private final Object mCancelSign = new Object();

    /**
     * Created only by initImmersionBar, so it stays null unless canImm was true during onCreate;
     * onDestroy checks for null before destroying it.
     */
    protected ImmersionBar mImmersionBar;
    //是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法

    private boolean canImm = false;


    /**
     * 界面顶部
     */
    View statusBarView;

    /**
     * 倒计时器
     */
    private CountDownTimer timer;

    Context context;

    /**
     * Must be called before onCreate reaches its canImm check, for example from beforesetLayout or
     * initDate. It switches on the immersion bar and the transparent status-bar tint.
     */
    public void setCanImm(boolean canImm) {
        this.canImm = canImm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, so it must run before the
        // layout step below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        beforesetLayout();

        // Subclasses that return false from isSetContentView supply no layout here, yet
        // ButterKnife.bind and the other hooks still run.
        if (isSetContentView())
            setContentView(getLayoutId());

        // On API levels above 9 the main-thread policy is replaced with one that permits
        // everything, so disk and network work on the UI thread is not flagged.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        DispUtils.disabledDisplayDpiChange(getResources());

        context = this;
        // Registered before any hook can send a request, so no response event is missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        // The timer must exist before initDate or initView run, because getBaseJsonByURL calls
        // timer.start() and would throw on a null timer.
        initCounter();

        initDate();

        // canImm is read only at this point, so a later call to setCanImm has no effect on this
        // screen.
        if (canImm) {
            initImmersionBar();
        }
        initView();

        setListener();

        //添加沉浸式状态栏
        if (!isGardenActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);

            // With immersion the tint is transparent so the ImmersionBar styling shows. Otherwise,
            // on API 21 and above, the layout is extended under a transparent system bar, and the
            // tint drawable then paints its background.
            if (canImm) {
                tintManager.setStatusBarTintResource(R.color.transparent);
            } else {
                if (statusBarView != null) {
                    int statusBarViewId = getResources().getIdentifier("statusBarBackground", "id", "android");
                    statusBarView = getWindow().findViewById(statusBarViewId);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(Color.TRANSPARENT);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    tintManager.setStatusBarTintResource(R.drawable.shop_title_bg_color_shop);
                }
            }

        }
    }

    /**
     * 设置状态栏是否透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {

        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    //实现沉浸式效果使用的方法
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read by onEventMainThread, so only the activity that was resumed most recently handles
        // response events.
        RootApplication.currActivity = this;
        // Analytics page tracking is skipped in debuggable builds; onPause uses the same check so
        // start and end calls stay paired.
        if (!AppUtils.isDebuggable(this)) {
            MobclickAgent.onPageStart(this.getClass().toString());
            MobclickAgent.onResume(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        //隐藏虚拟键盘
        InputMethodManager inputMgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr != null) {
            inputMgr.hideSoftInputFromWindow(
                    this.getWindow().getDecorView().getWindowToken(), 0);
        }
        if (!AppUtils.isDebuggable(this)) {
            MobclickAgent.onPageEnd(this.getClass().toString());
            MobclickAgent.onPause(this);
        }
    }

    /***
     * 异步通用请求数据
     *
     * @param urlName
     * @param maps
     */
    public void getBaseJsonByURL(String urlName, Map<String, String> maps) {
        // Uses what = 0 and shows the loading dialog.
        getBaseJsonByURL(urlName, maps, 0);
    }

    /***
     * 异步通用请求数据
     *
     * @param urlName
     * @param maps
     */
    public void getBaseJsonByURL(String urlName, Map<String, String> maps, int what) {
        // Shows the loading dialog by default.
        getBaseJsonByURL(urlName, maps, what, true);
    }

    /***
     * 异步通用请求数据
     * @param urlName
     * @param maps
     * @param showDialog 是否显示dialog
     */
    public void getBaseJsonByURL(String urlName, Map<String, String> maps, int what, boolean showDialog) {
        // When offline, a toast is shown and any open dialog is closed, and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.getInstance().showMessage("\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7f51\u7edc!");
            onRequestFinished();
            return;
        }

        // A new dialog is created only when none is showing, so overlapping requests share one
        // dialog. The 14-second timer closes it even if no response arrives.
        if (!(mPDialog != null && mPDialog.isShowing()) && showDialog) {
            mPDialog = DialogManager.createLoadingDialog(this, "\u8bf7\u7a0d\u540e");
            mPDialog.show();
            timer.start();
        }

        // Sent as POST with this activity's cancel sign and the caller's what id, the same pair
        // cancelRequest uses.
        ShopRequestManager.setStringRequest(urlName, RequestMethod.POST, maps, mCancelSign, what, new CommonCallBack());
    }

    /**
     * 取消请求
     *
     * @param what what
     */
    public void cancelRequest(int what) {
        // Cancels everything carrying this activity's sign as well as anything tagged with what,
        // then closes the loading dialog.
        ShopRequestManager.cancelBySign(mCancelSign);
        ShopRequestManager.cancelByTag(what);
        onRequestFinished();
    }


    /**
     * 加载框
     */
    public Dialog mPDialog;


    @Override
    public void onDestroy() {
        // Unregistering first stops response events from reaching a screen that is being torn
        // down; the timer is cancelled so its onFinish cannot touch a dismissed dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mImmersionBar != null) mImmersionBar.destroy(); //设置销毁
        if (timer != null) timer.cancel();
        if (mPDialog != null && mPDialog.isShowing()) mPDialog.dismiss();

        super.onDestroy();
    }


    /**
     * @param event
     */
    @SuppressWarnings("unused")
    public void getEvent(CommonHttpEvent event) {
        // Only state 2 with response code 0 is treated as a delivered reply. Its body must parse
        // as JSON; otherwise onError runs and a toast is shown.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (obj == null) {
                onError();
                ToastUtils.getInstance().showMessage(this, "\u670d\u52a1\u5668\u7ef4\u62a4\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
                return;
            }

            // A missing success field counts as false, so such a reply goes to the failure path
            // instead of getJson.
            if (obj.optBoolean("success", false)) {
                getJson(obj, event.getWhat());
            } else {
                onError();
                // For request id 16015 with code 306 no alert is shown, though onError has already
                // run.
                boolean isCallBack = event.getWhat() == 16015 && obj.optInt("code") == 306;
                if (!isCallBack) {
                    // The + "" keeps the value a non-null string. A missing or JSON-null message
                    // (optString yields "" or "null") falls back to a resource from getJsonError.
                    // For example, {"success":false,"code":1} gives R.string.user_not_exist.
                    if ((obj.optString("message") + "").equals("") || (obj.optString("message") + "").equals("null")) {
                        DialogUtils.showAlert(this,
                                DialogUtils.ALERT_TYPE.DIALOG,
                                getJsonError(event.getWhat(), obj.optInt("code"), ShopRequestManager.getHttpErrorMsg(obj)));
                    } else {
                        DialogUtils.showAlertDialog(this, obj.optString("message") + "");
                        onAddressError(event.getWhat());
                    }
                }
            }
        } else {
            // Any other state counts as a failure; onError runs first, and the body is parsed only
            // if present.
            onError();
            JSONObject obj = null;
            try {
                if (event.getjObj() != null)
                    obj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This path repeats the message rules above, but when a message is present both
            // onAddressError overloads are called.
            if (obj != null) {
                boolean isCallBack = event.getWhat() == 16015 && obj.optInt("code") == 306;
                if (!isCallBack)
                    if ((obj.optString("message") + "").equals("") || (obj.optString("message") + "").equals("null")) {
                        DialogUtils.showAlert(this,
                                DialogUtils.ALERT_TYPE.DIALOG,
                                getJsonError(event.getWhat(), obj.optInt("code"), ShopRequestManager.getHttpErrorMsg(obj)));
                    } else {
                        DialogUtils.showAlertDialog(this, obj.optString("message") + "");
                        onAddressError(event.getWhat());
                        onAddressError(event);
                    }
            } else {
                //请求不成功
                if (event.isResultOK())
                    getNetworkError(event.getWhat());
            }
        }
    }

    /**
     * 请求失败并带有提示信息时回调
     */
    public void onAddressError(CommonHttpEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Every registered instance closes its own dialog on any response; only the current
        // activity goes on to interpret the event.
        onRequestFinished();
        if (RootApplication.currActivity == this) {
            getEvent(event);
        }
    }

    /**
     * 请求结束，关闭加载框
     */
    protected void onRequestFinished() {

        // Safe to call repeatedly, since it dismisses only a dialog that is still showing.
        if (mPDialog != null && mPDialog.isShowing())
            mPDialog.dismiss();
    }

    /**
     * 网络不稳定
     */
    public void getNetworkError(int what) {
        ToastUtils.getInstance().showMessage(this, "\u670d\u52a1\u5668\u7ef4\u62a4\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
    }

    /**
     * 根据错误码返回提示文字资源
     *
     * @param code
     * @param errorString
     */
    public int getJsonError(int what, int code, String errorString) {

        // Maps server codes 1, 3, 7 and 9 to specific messages; any other code, such as 2, gives
        // R.string.unknown_error. Subclasses can override it to use what or errorString.
        switch (code) {
            case 1:
                return R.string.user_not_exist;
            case 3:
                return R.string.server_error;
            case 7:
                return R.string.error_data_inconsitency;
            case 9:
                return R.string.invalid_password;
        }
        return R.string.unknown_error;
    }

    /**
     * 请求失败并带有提示信息时回调
     */
    public void onAddressError(int what) {
    }

    /**
     * 请求成功回调
     */
    public void getJson(JSONObject obj, int what) {
    }

    /**
     * 数据异常
     */
    public void onError() {
    }

    /**
     * 获取布局
     */
    protected abstract int getLayoutId();

    /**
     * 实例化控件
     */
    protected abstract void initView();


    /**
     * 控件监听
     */
    protected abstract void setListener();

    /**
     * 初始化数据
     */
    protected abstract void initDate();

    /**
     * 设置布局前调用
     **/
    public void beforesetLayout() {
    }

    /**
     * 是否调用setContentView设置布局
     */
    public boolean isSetContentView() {
        return true;
    }

    /**
     * 焦点在输入框上且触摸点在输入框外时返回true
     */
    private boolean shouldHide(View v, MotionEvent event) {
        // Returns false for a null or non-EditText focus, so other focused views never close the
        // keyboard here.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);

            // Bounds are taken in window coordinates. Example: an EditText at (100,200) sized
            // 300x50 spans x 100..400 and y 200..250, so a touch at (50,220) returns true.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // Comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getY() > top && event.getY() < bottom && event.getX() > left && event.getX() < right);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger-down is checked, so a drag that starts inside the field does not
        // close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHide(v, ev)) {
                //隐藏虚拟键盘
                InputMethodManager inputMgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMgr != null) {
                    inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        // After the keyboard check the event still goes through normal dispatch, and falls back to
        // onTouchEvent when no view consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    private void initCounter() {

        // Runs 14 seconds with 1-second ticks that do nothing. Each start() restarts the full
        // period, and onFinish only closes a dialog that is still showing.
        timer = new CountDownTimer(14000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (mPDialog != null && mPDialog.isShowing()) {
                    mPDialog.dismiss();
                }
            }
        };

    }

    /**
     * Read once in onCreate to decide whether the translucent status bar and tint are applied.
     */
    public boolean isGardenActivity = false;

}
