/*
 * Edits a friend's remark name. The Friend from the launch bundle is updated locally and sent
 * through FriendWaiter, and the page finishes once the server returns the saved record.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;

public class IMFriendInfoEditVm extends BaseViewModel {
    Application mApplication;
    Friend friend;

    public IMFriendInfoEditVm(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle getBundle) {
        // A missing friend closes the page; editFriend checks for null as well, so it does nothing
        // if it is called anyway.
        friend = (Friend) getBundle.get("friend");
        if (friend == null) {
            finishUi();
            return false;
        }
        return false;
    }

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public void editFriend(String remarkName) {
        if (isUiLoading()) return;
        if (friend == null) return;
        // The new remark is written to the local object before the request, so it stays there even
        // if the request fails.
        friend.setRemarkName(remarkName);
        FriendWaiter.editFriendRemarkName(getApplication(), friend, new Callback<Friend>() {
            @Override
            public void onEvent(int code, String message, Friend data) {
                // On success the returned remark name is stored as the remark name, and the page
                // closes.
                if (code == 200 && data != null) {
                    friend.setRemarkName(data.getRemarkName());
                    // The friend id is also taken from the reply and replaces the one that was
                    // sent.
                    friend.setFriendId(data.getFriendId());
                    setFriend(friend);
                    getUi().finish();
                } else {
                    // Reached on a non-200 code and also on code 200 with no data.
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });

    }


}
