/*
 * Abstract fragment base that runs a fixed setup sequence when its view is built, turns HTTP
 * response events into per-request callbacks, and owns one loading dialog. onCreateView inflates
 * the subclass layout and binds views. It then calls setViewNew, beforeInit, initDate,
 * initImmersionBar (only if enabled), initView and afterInit in that order. beforeInit registers
 * on EventBus and marks this as MainApplication.currFragment, which onEventMainThread checks
 * before dispatching a CommonHttpEvent to getJson, getJsonError or getNetworkError by its what
 * code. Page-time statistics follow visibility only after the privacy_shown flag is set, and
 * onDestroyView undoes the registration and the dialog.
 */
package com.sybero.pbd.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dz.base.callback.OnBackPressedListener;
import com.dz.base.http.CommonFromFragmentCallBack;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.PhoneCommonUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {

    /**
     * Evaluated on the runtime instance, so it names the concrete subclass; it is null for
     * anonymous subclasses.
     */
    protected String TAG = getClass().getCanonicalName();

    public Context mContext;

    public Gson gson;

    protected ImmersionBar mImmersionBar;

    protected Bundle savedInstanceState;

    protected OnBackPressedListener onBackPressedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        // A zero or negative id is rejected before inflating, with a fixed message.
        if (setLayoutId() <= 0) {
            throw new NullPointerException("layoutId = null");
        }
        View rootView = inflater.inflate(setLayoutId(), container, false);

        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }

        PhoneCommonUtils.disabledDisplayDpiChange(getResources());
        gson = new Gson();
        // Every new view starts out answering only as currFragment, so setIsListenerForJson(true)
        // must be called after this reset, for example from initDate or a later hook.
        isListenerForJson = false;
        setViewNew(rootView);
        // beforeInit runs before initDate so that the EventBus registration is in place when
        // requests started during initialization get their responses.
        beforeInit();
        initDate();
        // False by default; subclasses override isImmersionBarEnable to opt in.
        if (isImmersionBarEnable()) {
            initImmersionBar();
        }
        initView();
        afterInit();

        return rootView;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();   //所有子类都将继承这些相同的属性
    }


    /**
     * 返回是否响应 JSON 回调
     */
    Boolean isListenerForJson = false;

    public void setIsListenerForJson(boolean b) {
        isListenerForJson = b;
    }

    /**
     * 表示fragment需要使用的layout
     *
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * 表示在不替换view的情况下在子类中手动处理view，建议比较复杂的斜线单独处理
     */
    protected void setViewNew(View mView) {

    }

    /**
     * 注册Eventbus
     */
    protected void beforeInit() {
        MainApplication.currFragment = this;
        // A subclass overriding beforeInit without calling super is never registered and so
        // receives no HTTP events.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化数据,可以由后台获取数据也可以从前一环节中获取
     */
    protected void initDate() {
    }

    /**
     * 初始化布局
     */
    protected void initView() {
    };

    /**
     * 初始化完成之后调用
     */
    protected void afterInit() {
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check keeps the repeated unregister in onDestroy harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // The dialog reference is dropped with the view, so the next showLoadingDialog builds a
        // new dialog for the current activity.
        cancelLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown or hidden by a fragment transaction: page timing stops or starts under the class's
        // canonical name, but only once privacy_shown is true.
        if (hidden) {
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStopUmengPageTime(getClass().getCanonicalName(), "");
            }
        } else {
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStartUmengPageTime(getClass().getCanonicalName());
            }
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        // Set on every resume so the fragment again becomes the target of JSON callbacks after
        // another fragment took that role.
        MainApplication.currFragment = this;
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStartUmengPageTime(getClass().getCanonicalName());
            }
        } else {
            if (SPUtils.readBooleanFromConfig("privacy_shown", false)) {
                StatisticsUtils.getInstance().onStopUmengPageTime(getClass().getCanonicalName(), "");
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 向服务器请求数据
     *
     * @param urlStr       请求地址URL
     * @param body         请求主体
     * @param RequestWhat  自定义，用以区分返回数据之后的逻辑处理，对应 getJson() 方法参一
     */
    public void setURLForRequest(String urlStr, Map<String, String> body, int RequestWhat) {
        // Always a POST form request; the RequestWhat value is what getJson later receives as
        // what.
        RequestManager.setStringRequest(urlStr, RequestMethod.POST,
                body, RequestWhat, new CommonFromFragmentCallBack());

    }

    public void setURLForRequest(String urlStr, Map<String, String> body, int RequestWhat, int responseWhat) {
        // Same request, but responseWhat is handed to the callback; its effect is decided inside
        // CommonFromFragmentCallBack.
        RequestManager.setStringRequest(urlStr, RequestMethod.POST,
                body, RequestWhat, new CommonFromFragmentCallBack(responseWhat));

    }

    /**
     * 向服务器上传文件以及请求数据
     *
     * @param fileUrlStr    上传文件请求地址URL
     * @param fileParam     请求主体
     * @param fileRequestWhat   自定义，同上
     * @param fileStrArray  上传 文件路径数组
     */
    public void setPOSTFileForRequest(String fileUrlStr, Map<String, String> fileParam, int fileRequestWhat,
                                      ArrayList<String> fileStrArray) {

        // The paths are turned into files by FileUtils.readFiles and sent under the part name
        // files along with the fileParam fields.
        RequestManager.setPostFileRequest(fileUrlStr, fileRequestWhat, fileParam,
                FileUtils.readFiles(fileStrArray), "files",
                new CommonFromFragmentCallBack());
    }

    /**
     * 处理请求服务器数据之后回调的 响应码
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        //便于区分 刷新哪个页面, 仅当前 Activity 或当前 Fragment 才刷新
        if (MainApplication.currActivity == getActivity() ||
                MainApplication.currActivity.getClass().getSimpleName().equals("LoginActivity")) {

            // Only events seen while this fragment's activity, or an activity whose simple class
            // name is LoginActivity, is current reach here, and of those only response type 1 is
            // handled.
            if (event.getResponseFromType() == 1) {                           // JSON

                // Called before the current-fragment check below, so every fragment of the current
                // activity gets this hook, not only the target.
                initBeforGetJson(event.getWhat());

                // Result callbacks go only to the current fragment or to one that opted in.
                if (MainApplication.currFragment == this || isListenerForJson) {

                    // Any other state code, or a response code of -1, is routed to getNetworkError
                    // with the same what.
                    if (event.getStateCode() == 2
                            && event.getResponseCode() != -1) { //请求成功

                        if (event.getjObj() == null) {
                            getJsonError(event.getWhat(), event.getResponseCode(),
                                    RequestManager.getHttpErrorMsg(event));
                            return;
                        }

                        JSONObject json = null;
                        try {
                            // On a parse failure getJsonError is reported from the catch and json
                            // stays null, so the branch below only logs and the error callback
                            // runs once.
                            json = new JSONObject(event.getjObj());
                        } catch (JSONException e) {
                            getJsonError(event.getWhat(), event.getResponseCode(),
                                    RequestManager.getHttpErrorMsg(event));
                            e.printStackTrace();
                        }

                        // Success needs a top-level boolean success of true; a missing field reads
                        // as false, so {} and {"success":false} both go to getJsonError.
                        if (json != null && json.optBoolean("success", false)) {
                            getJson(event.getWhat(), json);
                        } else {
                            if (json == null) {
                                Log.e("adsdadadadada","aaaaaaa"+event.getWhat()+"dd");
                            } else {
                                getJsonError(event.getWhat(), event.getResponseCode(),
                                        RequestManager.getHttpErrorMsg(event));
                            }
                        }

                    }else { //请求失败
                        getNetworkError(event.getWhat());
                    }
                }
            }
        }
    }



    /**
     * 从服务器获取JSON数据
     *
     * @param what
     */
    public void getJson(int what, JSONObject json) {

    }

    /**
     * JSON请求错误，请求状态成功 但服务器返回失败
     */
    public void getJsonError(int what, int responseCode, String msg) {
        // An override that skips super leaves any loading dialog on screen; the same holds for
        // getNetworkError.
        cancelLoadingDialog();
    }

    /**
     * 网络请求错误
     */
    public void getNetworkError(int what) {
        cancelLoadingDialog();
    }

    public void initBeforGetJson(int what) {

    }

    private Dialog loadingDialog;

    /**
     * @param msgID 提示内容 加载中...
     */
    public void showLoadingDialog(int msgID) {
        if (getActivity() == null) {
            return;
        }
        String loading = getActivity().getString(msgID);
        // The dialog is built once per view, so the text from the first msgID stays; later calls
        // with another msgID reuse that dialog unchanged.
        if (loadingDialog == null) {
            loadingDialog = DialogManager.createLoadingDialog(getActivity(),
                    loading);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 取消加载中...
     */
    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    protected boolean isImmersionBarEnable(){
        return false;
    }
}
