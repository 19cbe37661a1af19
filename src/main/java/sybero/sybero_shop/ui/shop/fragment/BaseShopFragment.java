/*
 * Base for shop fragments: it inflates the subclass layout, binds views with ButterKnife, runs the
 * subclass setup hooks in a fixed order and registers itself on the default EventBus. Request
 * helpers post form data through ShopRequestManager and can show a shared loading dialog, which a
 * 14-second countdown closes if no reply arrives. Replies come back as CommonFragmentHttpEvent on
 * the main thread, where the dialog is closed and getEvent parses the body. Success goes to
 * getJson and getJsonByStatus; failure goes to onError plus a toast. Lifecycle callbacks also feed
 * Umeng and Sensors analytics and tear down the timer, dialog and subscription.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.google.gson.Gson;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;
import sybero.sybero_shop.io.ShopRequestManager;
import sybero.sybero_shop.io.callback.CommonFromFragmentCallBack;
import sybero.sybero_shop.listern.OnBackPressedListener;
import sybero.sybero_shop.utils.CommonUtils;

/**
 * fragment基类Fragment
 */
public abstract class BaseShopFragment extends Fragment {

    public static String TAG = LogUtils.makeLogTag(BaseShopFragment.class);
    public Dialog mPDialog;
    protected OnBackPressedListener onBackPressedListener;
    protected Bundle savedInstanceState;

    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(
            OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public Gson gson;

    /**
     * Identity object attached as the cancel sign by the three- and four-argument request
     * overloads, so cancelRequest can cancel all of them at once; the className overload does not
     * attach it.
     */
    private final Object mCancelSign = new Object();
    /**
     * Created in onCreateView; the request helpers call start on it, so they must not run before
     * the view has been created.
     */
    private CountDownTimer timer;

    Boolean isListenerForJson = false;

    View baseView = null;

    protected abstract void initDate();

    protected abstract void initView();

    protected abstract void setListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        baseView = null;

        this.savedInstanceState = savedInstanceState;
        // setLayoutId is called twice, so it should return the same id each time; zero or a
        // negative value throws before any setup runs.
        if (setLayoutId() > 0) {
            baseView = inflater.inflate(setLayoutId(), container, false);
            if (null != baseView) {
                ButterKnife.bind(this, baseView);
            }
        } else {
            throw new NullPointerException("layoutId = null");
        }

        // initCounter must run before the subclass hooks, because initDate or initView may start a
        // request that calls timer.start; beforeInit registers on EventBus, so an override that
        // skips super never receives replies.
        gson = new Gson();
        isListenerForJson = false;
        initCounter();
        beforeInit();
        initDate();
        initView();
        setListener();
        return baseView;
    }

    protected abstract int setLayoutId();

    public void setIsListenerForJson(boolean isListener) {
        this.isListenerForJson = isListener;
    }

    /**
     * 进行控件初始化之前调用
     */
    protected void beforeInit() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer keeps its onFinish from touching a dialog after the view is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (mPDialog != null && mPDialog.isShowing()) {
            mPDialog.dismiss();
        }

        // The isRegistered check lets onDestroyView and onDestroy both run the same cleanup
        // without unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hide);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Umeng page timing runs only when CommonUtils reports the APK as debuggable; the page
        // name is the runtime subclass name, so each subclass is tracked separately.
        if (CommonUtils.isApkDebugable(getActivity())) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }

        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (CommonUtils.isApkDebugable(getActivity())) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    /**
     * 获得网页传的json
     */
    public void getBaseJsonByURL(String url, Map<String, String> param) {
        // Defaults to request code 0 and shows a loading dialog.
        getBaseJsonByURL(url, param, 0);
    }

    /**
     * 获得网页传的json
     */
    public void getBaseJsonByURL(String url, Map<String, String> param,
                                    int what) {
        getBaseJsonByURL(url, param, what, true);
    }

    public void getBaseJsonByURL(String url, Map<String, String> param,
                                    int what, boolean hasDialog) {
        // With no network the request is dropped, a toast is shown and onRequestFinished closes
        // any open dialog, so no reply event follows.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.getInstance().showMessage(getActivity(), "当前没有可用网络！");
            onRequestFinished();
            return;
        }
        // A dialog is created only when none is showing, so overlapping requests share one dialog
        // and the countdown starts only then; it is attached to RootApplication.currActivity
        // rather than this fragment's activity.
        if ((null == mPDialog || !mPDialog.isShowing()) && hasDialog) {
            mPDialog = DialogManager.createLoadingDialog(
                    RootApplication.currActivity, "请稍后");
            mPDialog.show();
            timer.start();
        }
        // what comes back as the event's getWhat value, and mCancelSign lets cancelRequest reach
        // this request.
        ShopRequestManager.setStringRequest(url, RequestMethod.POST,
                param, mCancelSign, what, new CommonFromFragmentCallBack());

    }

    /**
     * 获得网页传的json
     *
     * @param className
     */
    public void getBaseJsonByURL(String url, Map<String, String> param,
                                    int what, String className, boolean hasDialog) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.getInstance().showMessage(getActivity(), "当前没有可用网络！");
            onRequestFinished();
            return;
        }
        if ((null == mPDialog || !mPDialog.isShowing()) && hasDialog) {
            mPDialog = DialogManager.createLoadingDialog(
                    RootApplication.currActivity, "请稍后");
            mPDialog.show();
            timer.start();
        }

        // No cancel sign is attached here, so in cancelRequest only cancelByTag can reach this
        // request; className is handed to the callback.
        ShopRequestManager.setStringRequest(url, RequestMethod.POST,
                param, what, new CommonFromFragmentCallBack(className));
    }

    /**
     * 取消请求数据
     */
    public void cancelRequest(int stype) {
        // Cancels every request carrying mCancelSign plus those tagged stype, then closes the
        // dialog.
        ShopRequestManager.cancelBySign(mCancelSign);
        ShopRequestManager.cancelByTag(stype);
        onRequestFinished();
    }

    /**
     * 接收EventBus回调
     *
     * @param event
     */
    public void getEvent(CommonFragmentHttpEvent event) {
        // A body counts as a reply only when stateCode is 2 and responseCode is 0; anything else
        // goes to the error branch, which still tries to read a server message.
        if (event.getStateCode() == 2
                && event.getResponseCode() == 0) {// 有返回
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (null != jObj) {// json 格式正确
                // A success flag of true calls getJson and then getJsonByStatus with the same
                // object, so a subclass may override either one.
                if (jObj.optBoolean("success", false)) {// 请求成功
                    getJson(jObj, event.getWhat());
                    getJsonByStatus(jObj, event.getWhat(), event.getState());
                } else {
                    onError();
                    // An empty message or the literal text null falls back to getJsonError; for
                    // example, {"success":false,"code":9} with no message shows
                    // R.string.invalid_password.
                    if(("" + jObj.optString("message")).equals("")||("" + jObj.optString("message")).equals("null")){
                        ToastUtils.getInstance().showMessage(
                                getActivity(),
                                getJsonError(event.getWhat(), jObj.optInt("code")));
                    }else {
                        ToastUtils.getInstance().showMessage(
                                getActivity(),
                                "" + jObj.optString("message"));
                    }

                }
            } else {
                onError();
                ToastUtils.getInstance().showMessage(getActivity(),
                        "服务器维护中，请稍后再试！");
            }
        } else {// 无返回
            onError();
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (null != jObj) {// json 格式正确
                boolean hasOtherDeal = false;
                // For request 16015, code 306 suppresses the toast, so onError is the only
                // reaction.
                if (event.getWhat() == 16015
                        && jObj.optInt("code") == 306) {
                    hasOtherDeal = true;
                }
                if (!hasOtherDeal) {
                    if(("" + jObj.optString("message")).equals("")||("" + jObj.optString("message")).equals("null")){
                        ToastUtils.getInstance().showMessage(
                                getActivity(),
                                getJsonError(event.getWhat(), jObj.optInt("code")));
                    }else {
                        ToastUtils.getInstance().showMessage(
                                getActivity(),
                                "" + jObj.optString("message"));
                    }
                }
            } else {
                // A body that is not a JSON object is reported through getNetworkError, which
                // subclasses may override per request code.
                getNetworkError(event.getWhat());
            }
        }
    }


    /**
     * Empty hooks for subclasses, called only for successful replies.
     */
    public void getJson(JSONObject jObj, int what) {
    }

    public void getJsonByStatus(JSONObject jObj, int what, String state) {
    }

    /**
     * 网络无连接或链接超时
     */
    public void getNetworkError(int what) {
        ToastUtils.getInstance().showMessage(getActivity(),
                "服务器维护中，请稍后再试！");
    }

    /**
     * Called before any failure toast in getEvent.
     */
    public void onError() {
    }

    /**
     * 链接请求失败，根据条目编号，进行提示
     */
    public int getJsonError(int what, int item) {
        // Maps a server code to a string resource id; codes other than 1, 3, 7 and 9 give
        // unknown_error.
        switch (item) {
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

    private void initCounter() {
        // 14000 ms in total with 1000 ms ticks; the ticks do nothing, so the only effect is
        // closing a loading dialog still open 14 seconds after the last start.
        timer = new CountDownTimer(14000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mPDialog != null && mPDialog.isShowing()) {
                    mPDialog.dismiss();
                }
            }
        };
    }

    /**
     * 请求後的统一处理
     */
    protected void onRequestFinished() {
        if (null != mPDialog && mPDialog.isShowing()) {
            mPDialog.dismiss();
        }
    }

    /**
     * Each registered fragment receives every posted CommonFragmentHttpEvent, so the dialog closes
     * on any reply, but parsing happens only when this fragment's activity is
     * RootApplication.currActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        onRequestFinished();
        if (RootApplication.currActivity == getActivity()) {
            getEvent(event);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Forwards visibility changes to Sensors, as onHiddenChanged and onViewCreated do, so
        // fragment page views are tracked.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

}
