/*
 * Shows a Friend passed under "useritem" through LiveData for a user-detail screen, and asks
 * FriendWaiter whether a given Friend is already one of the user's friends. parseIntentData stores
 * the object both in a plain field and in the LiveData.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;

public class IMUserDetialInfoVm extends BaseViewModel {

    private MutableLiveData<Friend> userItemData = new MutableLiveData<>();
    Friend userItem;
    Application mApplication;

    public IMUserDetialInfoVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData( Bundle data) {
        userItem = (Friend) data.getSerializable("useritem");
        if (userItem == null) {
            finishUi();
        }
        // Runs even after finishUi, so with a missing extra null is published and observers must
        // tolerate it.
        setUserItem(userItem);
        return false;
    }

    public MutableLiveData<Friend> getUserItemMutableLiveData() {
        return userItemData;
    }

    public void setUserItem(Friend userItem) {
        userItemData.setValue(userItem);
    }

    public Friend getUserItem() {
        return userItem;
    }

    /**
     * 判断是否已经为好友
     * @param friend
     * @return 是否已经为好友
     */
    public boolean isAlreadyFriend(Friend friend) {
        return FriendWaiter.isAlreadyFriend(mApplication,friend);
    }
}
