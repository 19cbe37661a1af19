/*
 * Backs the main friends fragment, which needs both the friend list and a count of unread
 * operation records. The constructor starts the unread-count listener at once, while getFriendList
 * must be called separately. Each callback stores the LiveData it receives and calls
 * callOnSyncLiveDataInit(0); a non-200 response shows the error as a toast.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.OperateRecordWaiter;

import java.util.List;

public class IMMainFriendFragmentVm extends BaseViewModel {
    Application mApplication;

    public IMMainFriendFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
        // Must come after mApplication is set, because the listener passes mApplication to
        // OperateRecordWaiter.
        listenerTotalUnReadRecordCount();
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    /**
     * 拿取好友列表
     */
    public void getFriendList() {
        FriendWaiter.listenerFriendsList(mApplication, new Callback<LiveData<List<Friend>>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<List<Friend>> listLiveData) {
                if (responseCode == 200) {
                    // Replaces the held LiveData object, so observers of an earlier one must move
                    // to this one.
                    allUser = listLiveData;
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    public LiveData<List<Friend>> getAllUser() {
        return allUser;
    }

    /**
     * null until getFriendList succeeds.
     */
    private LiveData<List<Friend>> allUser;


    public void listenerTotalUnReadRecordCount() {
        OperateRecordWaiter.listenerTotalUnReadRecordCount(mApplication, new Callback<LiveData<Integer>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<Integer> integerLiveData) {
                if (responseCode == 200) {
                    // Swaps in the new LiveData before the sync call, so getIntegerLiveData
                    // returns it when that call runs.
                    setIntegerLiveData(integerLiveData);
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    public LiveData<Integer> getIntegerLiveData() {
        return mIntegerLiveData;
    }

    public void setIntegerLiveData(LiveData<Integer> mIntegerLiveData) {
        this.mIntegerLiveData = mIntegerLiveData;
    }

    /**
     * The field initializer runs before the constructor body. If the listener's callback runs
     * during the constructor, its value survives; until then, getIntegerLiveData returns this
     * empty placeholder.
     */
    private LiveData<Integer> mIntegerLiveData = new MutableLiveData<>();

}
