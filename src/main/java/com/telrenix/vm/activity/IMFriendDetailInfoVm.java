/*
 * Shows one friend's profile. The Friend from the launch bundle triggers a refresh of that user's
 * info into the local database, and then the stored Friend is read back and published through
 * LiveData. It also deletes the friend and closes the page with result code 2 on success.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.FriendWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMFriendDetailInfoVm extends BaseViewModel {
    Application mApplication;
    private static final String TAG = IMFriendDetailInfoVm.class.getSimpleName();
    Friend friend;
    boolean isFromChat;//是否从聊天页跳转至此
    private MutableLiveData<Friend> mFriendMutable = new MutableLiveData<>();

    public IMFriendDetailInfoVm(@NonNull Application application) {
        super(application);
        mApplication=application;
    }

    @Override
    public boolean parseIntentData(Bundle getBundle) {
        // Without an itemBean the page closes and no fetch starts; the method returns false on
        // every path.
        friend = (Friend) getBundle.get("itemBean");
        // getBoolean returns false when the key is absent.
        isFromChat = getBundle.getBoolean("isFromChat");
        if (friend == null) {
            finishUi();
            return false;
        }
        getFriendDetail();
        return false;
    }

    public boolean isFromChat() {
        return isFromChat;
    }

    public void getFriendDetail() {
        if (friend == null) {
            return;
        }
        List<Long> list = new ArrayList<>();
        list.add(Long.valueOf(friend.getFriendId()));
        // The second step runs whatever code the refresh returns, so the stored record is still
        // shown when the refresh fails.
        FriendWaiter.checkOutUserInfoAndRefreshDb(mApplication, list, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int code, String message, List<IMUserInfo> data) {
                FriendWaiter.getFriendById(mApplication, friend.getFriendId(), new Callback<Friend>() {
                    @Override
                    public void onEvent(int code, String message, Friend data) {
                        if (code == 200) {
                            // Publishes the database copy, which may differ from the bundle's
                            // friend; the friend field itself is not replaced.
                            setFriendMutable(data);
                        } else {
                            ToastUtils.getInstance().showMessage("" + message.toString());
                        }
                    }
                });
            }
        });
    }
    public MutableLiveData<Friend> getFriendMutable() {
        return mFriendMutable;
    }

    public void setFriendMutable(Friend friend) {
        mFriendMutable.setValue(friend);
    }



    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public void deleteFriend() {
        // Dropped while the UI is loading. It uses the friend field, so parseIntentData must have
        // set it.
        if (isUiLoading()) return;
        FriendWaiter.deleteFriends(getApplication(), friend, new Callback<Void>() {
            @Override
            public void onEvent(int code, String message, Void data) {
                if (code == 200) {
                    isUiLoading();
                    // Result code 2 is set only after a successful delete, right before the page
                    // finishes; a failure keeps the page open and shows a toast.
                    getUi().setResult(2);
                    finishUi();
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }
}
