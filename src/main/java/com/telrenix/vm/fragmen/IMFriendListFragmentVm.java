/*
 * Supplies a friend list for a fragment. getFriendList asks FriendWaiter for a LiveData ordered by
 * the pinyin of each friend's name, stores it in allFriend and calls callOnSyncLiveDataInit(0). A
 * non-200 response shows the error message as a toast instead.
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

public class IMFriendListFragmentVm extends BaseViewModel {
    Application mApplication;

    public IMFriendListFragmentVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    /**
     * 利用从名称首字母排序的方式拿取所有的好友列表
     */
    public void getFriendList() {
        FriendWaiter.listenerFriendsListOrderByOrderNamePinYin(mApplication, false, new Callback<LiveData<List<Friend>>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, LiveData<List<Friend>> listLiveData) {
                if (responseCode == 200) {
                    // The held LiveData object is replaced rather than given a new value, so
                    // observers of an earlier one must move to this one.
                    allFriend = listLiveData;
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    /**
     * Returns null until the first successful callback.
     */
    public LiveData<List<Friend>> getAllFriend() {
        return allFriend;
    }

    private LiveData<List<Friend>> allFriend;

}
