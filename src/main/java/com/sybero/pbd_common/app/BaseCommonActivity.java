/*
 * Base activity that builds every screen in one fixed order in onCreate: a pre-layout hook, then
 * the layout, then beforeInit (EventBus registration and ButterKnife binding), initDate, an
 * optional immersion status bar, initView and afterInit. The layout is either set directly from
 * setLayoutId or, when startNewStatusBar is true, inflated into a ViewStub inside a shared
 * container layout. While running it hides the soft keyboard when a touch lands outside the
 * focused EditText. It reports page start and end to MobclickAgent in non-debuggable builds, and
 * forwards onActivityResult to every attached ILifeCircleView.
 */
package com.sybero.pbd_common.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.entity.PrCommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.ILifeCircleView;
import com.sybero.pbd_common.weight.ILifeCircleViewContainer;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.PhoneCommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCommonActivity extends AppCompatActivity implements ILifeCircleViewContainer {

    /**
     * Instance field, so each subclass gets its own class name; getCanonicalName returns null for
     * anonymous and local classes.
     */
    protected String TAG = this.getClass().getCanonicalName();
    protected Bundle savedInstanceState;
    /**
     * Read once in onCreate after initDate, so a subclass must call setCanImm in beforesetLayout,
     * beforeInit or initDate for the immersion bar to be set up.
     */
    private boolean canImm = false;
    private Dialog loadingDialog;
    public Gson gson;
    /**
     * Assigned in onCreate just before beforeInit uses it to register with EventBus, so it is
     * still null inside beforesetLayout.
     */
    Context context;
    protected ImmersionBar mImmersionBar;
    /**
     * Keyed by hashCode, so attaching the same view twice keeps one entry, and two views with
     * equal hash codes overwrite each other.
     */
    private Map<Integer, ILifeCircleView> mLifeCircleViewMap = new HashMap<>();

    public boolean getCanImm() {
        return canImm;
    }

    public void setCanImm(boolean canImm) {
        this.canImm = canImm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before savedInstanceState is stored on the next line, so getSavedInstanceState
        // returns null inside this hook.
        beforesetLayout();
        this.savedInstanceState = savedInstanceState;
        if (startNewStatusBar()) {
            setContentView(R.layout.base_common_activity_layout);
            ViewStub stub = (ViewStub) findViewById(R.id.base_loading_layout);
            // The listener must be set before inflate() so doBindDataBinding receives the
            // subclass's inflated root; this branch does not check the layout id.
            stub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    BaseCommonActivity.this.doBindDataBinding(inflated);
                }
            });
            stub.setLayoutResource(setLayoutId());
            stub.inflate();
        } else {
            // Zero or a negative id is rejected before anything is inflated.
            if (setLayoutId() <= 0) {
                throw new NullPointerException("layoutId = null");
            } else {
                setContentView(savedInstanceState);
            }
        }

        // Lifts all StrictMode thread restrictions for the main thread, so work such as disk or
        // network access there is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build());

        PhoneCommonUtils.disabledDisplayDpiChange(getResources());
        context = this;
        gson = new Gson();
        beforeInit();
        initDate();
        if (canImm) {
            initImmersionBar();
        }
        initView();
        afterInit();
    }

    protected void setContentView(Bundle savedInstanceState) {
        setContentView(setLayoutId());
    }

    /**
     * Overrides must call super, because EventBus registration and view binding happen only here.
     */
    @CallSuper
    protected void beforeInit() {
        // Clears the shared current-fragment reference; BaseCommonFragment sets it again when one
        // of its fragments builds, resumes or is shown.
        RootApplication.currFragment = null;
        EventBus.getDefault().register(context);
        ButterKnife.bind(this);
    }

    protected void afterInit() {

    }

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 子类实现此方法进行具体的初始化操作
     */
    protected void initView() {
        initActionBar();
    }


    /**
     * 子类实现此方法进行初始化数据
     */
    protected void initDate() {

    }


    /**
     * 初始化ActionBar
     */
    protected void initActionBar() {

    }

    /**
     * 调用展示数据等待
     */
    public void showLoadingDialog(String text) {
        // The dialog is created once with the first text; later calls reuse it, so a different
        // text is ignored.
        if (loadingDialog == null)
            loadingDialog = DialogManager.createLoadingDialog(this, text);
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * 取消展示数据等待
     */
    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Consulted both in onCreate and in initImmersionBar, so an override must give the same answer
     * each time.
     */
    protected boolean startNewStatusBar() {
        return false;
    }

    /**
     * With the container layout it uses dark status-bar text and binds the status-bar view from
     * getTopStatusBarView, or v_status_bar when that returns -1, printing any exception. Otherwise
     * it uses a transparent status bar. Both paths set adjust-pan for the soft keyboard.
     */
    protected void initImmersionBar() {
        if (startNewStatusBar()) {
            int idStatusBarView = getTopStatusBarView();
            try {
                mImmersionBar = ImmersionBar.with(this)
                        .statusBarDarkFont(true, 1f);
                if (idStatusBarView != -1) {
                    mImmersionBar = mImmersionBar.statusBarView(idStatusBarView);
                } else {
                    mImmersionBar = mImmersionBar.statusBarView(R.id.v_status_bar);
                }
                mImmersionBar.init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mImmersionBar = ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 0.2f);
            mImmersionBar.init();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected int getTopStatusBarView() {
        return -1;
    }


    protected abstract int setLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
        // Shared with BaseCommonFragment, which uses it to decide whether analytics run.
        RootApplication.currActivity = this;
        if(!AppUtils.isDebuggable(this)) {
            // Class.toString() includes the "class " prefix, so page names here differ from the
            // fragment's simple names.
            MobclickAgent.onPageStart(getClass().toString());
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mLifeCircleViewMap != null && mLifeCircleViewMap.size() > 0) {
            mLifeCircleViewMap.clear();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Destroyed only when initImmersionBar actually ran and left bar parameters behind.
        if (mImmersionBar != null && mImmersionBar.getBarParams() != null) {
            mImmersionBar.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if(!AppUtils.isDebuggable(this)) {
            MobclickAgent.onPageEnd(getClass().toString());
            MobclickAgent.onPause(this);
        }
    }


    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * bounds. Example: an EditText at (100,200) sized 300x50 spans x 100–400 and y 200–250, so a
     * touch at (150,260) returns true. The comparisons are strict, so a touch exactly on an edge
     * also counts as outside.
     */
    public boolean shouldHide(View view, MotionEvent motionEvent) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (motionEvent.getY() > top && motionEvent.getY() < bottom && motionEvent.getX() > left && motionEvent.getX() < right) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrCommonHttpEvent request) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // shouldHide returns true only for a non-null view, so v is safe to dereference here.
            if (shouldHide(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

            }
        }

        // The touch is still dispatched to the window's views, falling back to onTouchEvent when
        // none consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    protected void doBindDataBinding(View view) {

    }

    public void beforesetLayout() {

    }

    @Override
    public void attachCircleView(ILifeCircleView iLifeCircleView) {
        mLifeCircleViewMap.put(iLifeCircleView.hashCode(), iLifeCircleView);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every attached view after the activity's own handling, in HashMap order.
        if (mLifeCircleViewMap != null) {
            for (Map.Entry<Integer, ILifeCircleView> entry : mLifeCircleViewMap.entrySet()) {
                ILifeCircleView circleView = entry.getValue();
                if (circleView != null) {
                    circleView.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

}
