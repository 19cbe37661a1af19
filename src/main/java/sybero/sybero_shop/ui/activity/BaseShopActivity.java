/*
 * Base activity for shop screens that post form requests and react to their results.
 * getBaseJsonByURL checks connectivity, shows a loading dialog and sends a POST tagged with this
 * activity's cancel sign. Results arrive as CommonHttpEvent through EventBus in onEventMainThread,
 * which closes the dialog and passes the event to getEvent only when this is the current activity.
 * getEvent then routes it to the overridable hooks getJson, onError, onAddressError and
 * getNetworkError.
 */
package sybero.sybero_shop.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.google.gson.Gson;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.io.ShopRequestManager;

/**
 * @Description: 基础类，用于封装http请求返回所需要的基础方法
 */
public abstract class BaseShopActivity<T extends ViewDataBinding> extends BaseMvvmActivity<T, BaseViewModel> {
    public Gson gson = new Gson();
    private boolean mCanImm;

    /**
     * These screens have no ViewModel, so none is looked up from the type arguments.
     */
    @Override
    public void beforesetLayout() {
    }

    @Override
    public void setCanImm(boolean canImm) {
        // Keeps a local copy so getCanImm can report it, while the parent still receives every
        // change.
        mCanImm = canImm;
        super.setCanImm(canImm);
    }

    public boolean getCanImm() {
        return mCanImm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * 按照String取值，发送网络请求
     *
     * @param url    请求地址
     * @param values 参数
     */
    public void getBaseJsonByURL(String url, Map<String, String> values) {
        getBaseJsonByURL(url, values, 0);
    }

    /**
     * 按照String取值，发送网络请求
     *
     * @param url    请求地址
     * @param values 参数
     * @param what   请求标示
     */
    public void getBaseJsonByURL(String url, Map<String, String> values, int what) {
        getBaseJsonByURL(url, values, what, true);
    }

    /**
     * 按照String取值，发送网络请求
     *
     * @param url         请求地址
     * @param values      参数
     * @param what        请求标示
     * @param isShowToast 暂未使用
     */
    public void getBaseJsonByURL(String url, Map<String, String> values, int what, boolean isShowToast) {
        // With no network, nothing is sent: the user gets a toast and any open loading dialog is
        // closed.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.getInstance().showMessage("当前没有可用网络!");
            onRequestFinished();
            return;
        }
        // Shown before sending; it is closed through onRequestFinished, either in
        // onEventMainThread or in cancelRequest.
        showLoadingDialog("请稍后");

        //默认使用POST请求
        ShopRequestManager.setStringRequest(url, RequestMethod.POST, values, mCancelSign, what, new CommonCallBack());
    }

    /**
     * 取消请求
     *
     * @param what 请求标示
     */
    public void cancelRequest(int what) {
        // The sign is shared by every request this activity sends through getBaseJsonByURL, so
        // this cancel is not limited to the given what.
        ShopRequestManager.cancelBySign(mCancelSign);
        ShopRequestManager.cancelByTag(what);
        // Closes the loading dialog right away instead of waiting for a result event.
        onRequestFinished();
    }

    /**
     * 处理返回结果
     *
     * @param event 返回的参数
     */
    public void getEvent(CommonHttpEvent event) {
        // Only stateCode 2 together with responseCode 0 is read as a delivered body; every other
        // combination goes to the failure branch.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            JSONObject jsonObject = null;
            try {
                // A body that is not valid JSON leaves jsonObject null, which is reported below as
                // server maintenance.
                jsonObject = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                // The body's success flag decides the branch, and a missing flag counts as false.
                if (jsonObject.optBoolean("success", false)) {
                    getJson(jsonObject, event.getWhat());
                } else {
                    onError();
                    // what 16015 with body code 306 is the one case where both the dialog and
                    // onAddressError are skipped; onError has still run.
                    boolean isAddressError = event.getWhat() == 16015 && jsonObject.optInt("code") == 306;
                    if (!isAddressError) {
                        DialogManager.showConfirmDialog(this, "提示", jsonObject.optString("message")).show();
                        onAddressError(event.getWhat());
                    }
                }
            } else {
                onError();

                ToastUtils.getInstance().showMessage(this, "服务器维护中，请稍后再试！");

            }
        } else {

            // In this branch onError runs first on every path, before any dialog or hook.
            onError();
            JSONObject jsonObject = null;
            try {
                // A null body is not parsed, so the JSONException path covers only malformed text.
                if (event.getjObj() != null) {
                    jsonObject = new JSONObject(event.getjObj());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                boolean isAddressError = event.getWhat() == 16015 && jsonObject.optInt("code") == 306;
                if (!isAddressError) {
                    DialogManager.showConfirmDialog(this, "提示", jsonObject.optString("message")).show();
                    onAddressError(event.getWhat());

                    // In this branch both onAddressError overloads run: the int one and the one
                    // taking the whole event.
                    onAddressError(event);
                }

            } else if (event.isResultOK()) {
                // Reached only when no JSON body was available. isResultOK then decides whether
                // getNetworkError shows its toast; otherwise only onError has run.
                getNetworkError(event.getWhat());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Runs on the main thread for every event delivered, so the dialog closes even when this
        // activity is not in front.
        onRequestFinished();
        // EventBus delivers to every registered subscriber, so comparing with currActivity lets
        // only the foreground screen handle the result.
        if (RootApplication.currActivity == BaseShopActivity.this) {
            getEvent(event);
        }
    }

    /**
     * 请求结束
     */
    protected void onRequestFinished() {
        // Subclasses overriding this should call super, or the loading dialog stays open.
        cancelLoadingDialog();
    }

    /**
     * 失败时回调
     */
    public void onError() {

    }

    public void getNetworkError(int which) {
        ToastUtils.getInstance().showMessage(this, "服务器维护中，请稍后再试！");
    }

    public String getJsonError(int id, int code, String message) {
        String errorMsg = "";
        // Maps a server code to fixed text. For example, 9 gives the wrong-password message, and
        // any code other than 1, 3, 7 or 9 gives the unknown-error text.
        switch (code) {
            case 1:
                errorMsg = "用户不存在";
                break;
            case 3:
                errorMsg = "服务器维护中，请稍后再试！";
                break;
            case 7:
                errorMsg = "客户端与服务器数据不一致";
                break;
            case 9:
                errorMsg = "密码错误";
                break;
            default:
                errorMsg = "未知服务器错误";

                break;
        }

        return errorMsg;
    }

    /**
     * 请求成功返回数据
     */
    public void getJson(JSONObject jsonObject, int requestCode) {

    }


    /**
     * 获取到了服务器返回的错误地址的情况
     */
    public void onAddressError(CommonHttpEvent event) {
    }

    public void onAddressError(int requestCode) {

    }

    /**
     * One sign per activity instance, given to every request from getBaseJsonByURL so
     * cancelRequest can drop them together. Instance initializers run before onCreate, so it is
     * set before first use.
     */
    private final Object mCancelSign = new Object();
}
