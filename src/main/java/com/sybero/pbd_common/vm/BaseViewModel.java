package com.sybero.pbd_common.vm;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel基类：
 * 通过 LiveData 通知界面显示/关闭加载框、提示信息、关闭或重建界面，
 * 并接收界面的生命周期状态与启动参数。
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Lifecycle steps the screen reports through onUiState.
     */
    public enum UiState {
        UI_STATE_ON_CREATE,
        UI_STATE_ON_START,
        UI_STATE_ON_RESUME,
        UI_STATE_ON_PAUSE,
        UI_STATE_ON_STOP,
        UI_STATE_ON_DETACH
    }

    /**
     * What the loading dialog shows; a null value in loadingDialogStatus closes the dialog.
     */
    public static class LoadingDialogInfo {
        private final String msg;

        public LoadingDialogInfo(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }

    public final MutableLiveData<LoadingDialogInfo> loadingDialogStatus = new MutableLiveData<>();

    private final MutableLiveData<Boolean> uiLoadingData = new MutableLiveData<>();
    private final MutableLiveData<Integer> syncLiveDataInitData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resetUiData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishData = new MutableLiveData<>();
    private final MutableLiveData<String> toastMsgData = new MutableLiveData<>();
    private final MutableLiveData<Integer> toastResIdData = new MutableLiveData<>();

    /**
     * The screen this model works for, set by the screen when it creates the model.
     */
    private ComponentActivity mUi;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUi(ComponentActivity ui) {
        mUi = ui;
    }

    public ComponentActivity getUi() {
        return mUi;
    }

    /**
     * Reads the screen's start arguments (an empty Bundle when there are none).
     *
     * @return whether the arguments were usable
     */
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    /**
     * Called once the screen's views are set up; a subclass starts loading its data here.
     */
    public void afterViewInit() {
    }

    /**
     * Called on each lifecycle step of the screen.
     */
    public void onUiState(UiState uiState) {
    }

    public MutableLiveData<Boolean> getUiLoadingData() {
        return uiLoadingData;
    }

    public MutableLiveData<Integer> getSyncLiveDataInitData() {
        return syncLiveDataInitData;
    }

    public MutableLiveData<Boolean> getResetUiData() {
        return resetUiData;
    }

    public MutableLiveData<Boolean> getFinishData() {
        return finishData;
    }

    public MutableLiveData<String> getToastMsgData() {
        return toastMsgData;
    }

    public MutableLiveData<Integer> getToastResIdData() {
        return toastResIdData;
    }

    /**
     * @return whether a loading dialog is shown, i.e. a request of this screen is still running
     */
    public boolean isUiLoading() {
        return Boolean.TRUE.equals(uiLoadingData.getValue());
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String msg) {
        post(uiLoadingData, true);
        post(loadingDialogStatus, new LoadingDialogInfo(msg));
    }

    public void cancelLoadingDialog() {
        post(uiLoadingData, false);
        post(loadingDialogStatus, null);
    }

    public void dispatchShowLoadingDialog() {
        showLoadingDialog();
    }

    public void dispatchShowLoadingDialog(String msg) {
        showLoadingDialog(msg);
    }

    public void dispatchCancelLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * Shows msg as a toast on the screen.
     */
    public void setToastMsgData(String msg) {
        post(toastMsgData, msg);
    }

    /**
     * Shows msg as a toast on the screen.
     */
    public void toast(String msg) {
        setToastMsgData(msg);
    }

    /**
     * Closes the screen.
     */
    public void finishUi() {
        post(finishData, true);
    }

    /**
     * Tells the screen's onSyncLiveDataInit that the data of kind syncFlag is ready.
     */
    public void callOnSyncLiveDataInit(int syncFlag) {
        post(syncLiveDataInitData, syncFlag);
    }

    /**
     * Values may be set from any thread; off the main thread they are posted to it.
     */
    private static <T> void post(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
