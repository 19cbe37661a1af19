/*
 * Supplies the recent-conversation list for the main chat fragment. requestChatList, which is
 * skipped while a load is shown, asks RecentInfoWaiter for a LiveData of RecentInfo. It installs
 * the result with setRecentInfo and calls callOnSyncLiveDataInit(16); a non-200 response shows the
 * message as a toast.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.business.RecentInfoWaiter;

import java.util.List;

public class IMMainChatFragmentVm extends BaseViewModel {
    private static final String TAG = LogUtils.makeLogTag(IMMainChatFragmentVm.class);
    /**
     * Placeholder, so getRecentInfoLiveData returns a non-null object before the first successful
     * request.
     */
    private LiveData<List<RecentInfo>> mRecentInfoLiveData = new MutableLiveData<>();
    Application mApplication;

    public IMMainChatFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    public void requestChatList() {
        if (isUiLoading()) {
            return;
        }
        RecentInfoWaiter.listenerRecentInfoList(mApplication, new Callback<LiveData<List<RecentInfo>>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<List<RecentInfo>> listLiveData) {
                if (responseCode == 200) {
                    // A 200 response with a null LiveData keeps the placeholder and skips the sync
                    // call.
                    if (listLiveData != null) {
                        setRecentInfo(listLiveData);
                        callOnSyncLiveDataInit(16);
                    }
                } else {
                    // The message is concatenated directly, so a null message shows as the text
                    // "null".
                    ToastUtils.getInstance().showMessage("" + errorMessage);
                }
            }
        });
    }

    public void refreshRecentList() {

    }

    public LiveData<List<RecentInfo>> getRecentInfoLiveData() {
        return mRecentInfoLiveData;
    }

    /**
     * Swaps the held object; observers of the previous LiveData must re-attach.
     */
    public void setRecentInfo(LiveData<List<RecentInfo>> mRecentInfoLiveData) {
        this.mRecentInfoLiveData = mRecentInfoLiveData;
    }
}
