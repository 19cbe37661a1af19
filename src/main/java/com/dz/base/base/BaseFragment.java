/*
 * Base for fragments that inflate a subclass-chosen layout, bind it with ButterKnife and run fixed
 * hooks in order: setViewNew, beforeInit, initDate, the optional immersion bar, initView,
 * afterInit. beforeInit marks the fragment as RootApplication.currFragment and registers it on the
 * default EventBus; onResume and onHiddenChanged reclaim that static slot, and onDestroyView and
 * onDestroy unregister. Requests go out through RequestManager with a CommonFromFragmentCallBack,
 * and CommonHttpEvent posts come back to onEventMainThread, which filters them and routes them to
 * getJson, getJsonError or getNetworkError. One loading dialog per view is shown and hidden
 * through the two dialog methods.
 */
package com.dz.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dz.base.R;
import com.dz.base.callback.OnBackPressedListener;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.AppHelper;
import com.dz.base.http.CommonFromFragmentCallBack;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply setLayoutId; every other hook has an empty or default body and is
 * overridden as needed.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A new instance is made on each onCreateView, so it is null before the first view exists.
     */
    public Gson gson;
    /**
     * Built from the runtime class, so log lines carry the concrete subclass name.
     */
    protected String TAG = LogUtils.makeLogTag(getClass());
    /**
     * Set only when initImmersionBar runs; onDestroyView destroys it if it is non-null.
     */
    protected ImmersionBar mImmersionBar;

    /**
     * Keeps the bundle from the latest onCreateView so that hooks running later can read it.
     */
    protected Bundle savedInstanceState;
    /**
     * Reset to false on every onCreateView, so a call to setIsListenerForJson made before the view
     * is created is lost; call it from an init hook instead.
     */
    Boolean isListenerForJson = false;
    /**
     * Only stored and returned by the accessors below; nothing in this class invokes it.
     */
    protected  OnBackPressedListener onBackPressedListener;
    private boolean needImmer=false;
    /**
     * Created lazily by showLoadingDialog and set back to null in onDestroyView, so a recreated
     * view builds a new dialog.
     */
    private Dialog loadingDialog;

    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    /**
     * Binding happens before any hook, so the bound fields are usable in all of them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // setLayoutId is called twice here, so it should return the same value each time.
        if (setLayoutId() > 0) {
            View view = inflater.inflate(setLayoutId(), container, false);
            if (view != null) {
                // Binding only runs for a non-null inflated view.
                ButterKnife.bind(this, view);
            }
            gson = new Gson();
            isListenerForJson = false;
            setViewNew(view);
            // beforeInit runs before initDate, so the fragment is already registered on EventBus
            // and marked as the current fragment when data loading starts.
            beforeInit();
            initDate();
            // Runs after initDate and before initView, and only when a subclass overrides
            // isImmersionBarEnable to return true.
            if (isImmersionBarEnable()) {
                initImmersionBar();
            }
            initView();
            afterInit();
            return view;
        } else {
            // A zero or negative layout id ends up here.
            throw new NullPointerException("layoutId = null");
        }
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f);
        // The instance is kept so that onDestroyView can destroy it.
        mImmersionBar.init();
    }

    protected boolean isImmersionBarEnable() {
        // False by default, so immersion styling is opt-in for each subclass.
        return false;
    }


    /**
     * 如果你想要监听所有的Json的返回，请使用true
     *
     * @param isListener
     */
    public void setIsListenerForJson(boolean isListener) {
        // When true, onEventMainThread hands responses to this fragment even when another fragment
        // is RootApplication.currFragment.
        isListenerForJson = isListener;
    }

    /**
     * 设置view，绑定控件之后
     *
     * @param view Fragment中的view
     */
    protected void setViewNew(View view) {

    }

    /**
     * Must return a layout resource id greater than zero, or onCreateView throws.
     */
    protected abstract int setLayoutId();

    /**
     * 初始化数据，绑定控件之后
     */
    protected void initDate() {

    }

    /**
     * view初始化，绑定控件之后
     */
    protected void initView() {

    }

    /**
     * 所有初始化完成后执行
     */
    protected void afterInit() {

    }

    /**
     * Overrides must call super, otherwise the fragment gets no CommonHttpEvent posts; EventBus
     * refuses a second register of the same subscriber, and onDestroyView unregisters so that a
     * recreated view can register again.
     */
    protected void beforeInit() {
        RootApplication.currFragment = this;
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyView() {
        // The isRegistered check keeps this and onDestroy from both unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mImmersionBar!=null){
            mImmersionBar.destroy();
        }
        // The showing dialog is dismissed before the reference is dropped.
        cancelLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After onDestroyView has already unregistered, the isRegistered check turns this into a
        // no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with hide and show does not call onResume, so a fragment that
        // becomes visible reclaims currFragment here.
        if (!hidden) {
            RootApplication.currFragment = this;
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the fragment is current while the resume logic runs.
        RootApplication.currFragment = this;
        super.onResume();
        // Page statistics are skipped in debuggable builds; start and end are paired by the
        // class's simple name.
        if (!AppHelper.isApkDebugable(getActivity()))
            MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计fragm
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page started in onResume under the same simple name.
        if (!AppHelper.isApkDebugable(getActivity()))
            MobclickAgent.onPageEnd(this.getClass().getSimpleName()); //统计fragm
    }

    /**
     * 用于获取json前的准备工作，如清空列表，重置页码等
     *
     */
    public void initBeforGetJson(int responseWhat) {

    }

    /**
     * 设置请求
     * @param URL
     *            请求服务器地址
     * @param param
     *            请求参数
     * @param requestWhat
     *            请求码    在下方getJson中以此值进行判断
     */
    public void setURLForRequest(String URL, Map<String, String> param, int requestWhat) {
        // Always sent as POST, with a fresh callback for each request.
        RequestManager.setStringRequest(URL, RequestMethod.POST, param, requestWhat, new CommonFromFragmentCallBack());
    }
    public void setURLForRequest(String URL, Map<String, String> param, int requestWhat,int timeOut) {
        // Same as above, except that timeOut is handed to the callback's constructor.
        RequestManager.setStringRequest(URL, RequestMethod.POST, param, requestWhat, new CommonFromFragmentCallBack(timeOut));
    }

    /**
     * 设置带文件的请求
     *
     * @param URL
     *            请求服务器地址
     * @param what
     *            请求码
     * @param params
     *            请求参数
     * @param paths
     *            文件路径
     */
    public void setPOSTFileForRequest(String URL, Map<String, String> params, int what, ArrayList<String> paths) {
        // The files are read from the given paths and sent under the part name "files"; note that
        // RequestManager takes what before params, the reverse of this method's order.
        RequestManager.setPostFileRequest(URL, what, params, FileUtils.readFiles(paths), "files",
                new CommonFromFragmentCallBack());
    }

    /**
     * 所有的事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Ignores events while another activity is current, unless that activity's simple name is
        // LoginActivity, in which case the event passes this check.
        if (RootApplication.currActivity != this.getActivity()
                && !RootApplication.currActivity.getClass().getSimpleName().equals("LoginActivity"))
            return;
        // Only events whose response origin type is 1 are handled here.
        if (event.getResponseFromType() != 1)
            return;

        // Runs before the current-fragment check, so every fragment that gets this far runs its
        // preparation hook, even one that then drops the event.
        initBeforGetJson(event.getWhat());
        // Continues only for the current fragment, or for a fragment that has set
        // isListenerForJson to true.
        if (RootApplication.currFragment != this && !isListenerForJson)
            return;
        // 如果请求成功
        if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
            if (event.getjObj() == null) {
                // An empty body is reported through getJsonError with the message from
                // RequestManager.
                getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                return;
            }
            JSONObject jobj = null;
            try {
                jobj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                // On a parse failure jobj stays null, so the branch below also shows the
                // server_error toast after this getJsonError call.
                getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                e.printStackTrace();
            }

            // A missing "success" key counts as false; for example {"success":false} reaches
            // getJsonError.
            if (jobj != null && jobj.optBoolean("success", false)) {//成功
                getJson(event.getWhat(), jobj);
            } else {
                if (jobj == null) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                }
            }
        } else {
            getNetworkError(event.getWhat());
        }
    }

    /**
     * 如果请求成功，在这里获取json数据
     *
     * @param requestWhat 请求的what值
     * @param jobj        需要处理的json
     */
    public void getJson(int requestWhat, JSONObject jobj) {

    }

    /**
     * 请求成功，但服务器返回
     *
     * @param requestWhat 请求的what值
     * @param status      http请求的状态码
     * @param msg         服务器返回的原因 由服务器提供
     */
    public void getJsonError(int requestWhat, int status, String msg) {

    }

    public void getNetworkError(int requestWhat) {
        // Default handler shows a fixed toast; subclasses override it to react differently.
        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
    }

    /**
     * 显示带圈圈的对话框
     */
    public void showLoadingDialog(int loadingDialogMessageId) {
        // With no attached activity there is no string lookup and no dialog, and the call returns
        // without effect.
        if (getActivity() == null) {
            return;
        }
        String loadingDialogMessage = getActivity().getString(loadingDialogMessageId);
        // The dialog is built once per view and then reused. Later calls keep the message of the first call
        // and ignore the new message id.
        if (loadingDialog == null) {
            loadingDialog = DialogManager.createLoadingDialog(getActivity(), loadingDialogMessage);
        }
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 取消带圈圈的对话框
     */
    public void cancelLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, which lets onDestroyView
        // call it without checks.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the new view to the Sensors tracker for view-creation tracking.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes visibility-hint changes, used by paging adapters, to the Sensors tracker.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
