/*
 * Supplies the friend list for a fragment. getFriendList asks FriendWaiter for a LiveData of all
 * friends, keeps it in allUser and then calls callOnSyncLiveDataInit(0); a non-200 response shows
 * the error as a toast instead.
 */
package com.telrenix.vm.fragmen;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;

import java.util.List;

public class IMFriendFragmentVm extends BaseViewModel {
    Application mApplication;


    public IMFriendFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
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
                    // Replaces the held LiveData object, so observers attached to an earlier one
                    // must move to the new one.
                    allUser = listLiveData;
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    /**
     * Returns null until getFriendList's callback has succeeded.
     */
    public LiveData<List<Friend>> getAllUser() {
        return allUser;
    }

    private LiveData<List<Friend>> allUser;

}
