/*
 * Backs the screen that lists every member of one group. parseIntentData takes the Group from the
 * bundle, closes the UI when it is missing, and requests the group detail. The detail arrives
 * through groupAndMemberData for the UI to observe. The remaining methods are per-member lookups
 * the UI calls on demand: friend status, the stored friend record, and one user's profile from
 * FriendWaiter.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMGroupMoreMemberVm extends BaseViewModel {
    private Application mApplication;
    MutableLiveData<GroupDetail> groupAndMemberData = new MutableLiveData<>();
    private Group mGroup;
    /**
     * Last friend record set by getFriendById's callback; null until one arrives.
     */
    Friend mFriend = null;

    public IMGroupMoreMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        mGroup = (Group) bundle.get("groupbean");
        if (mGroup == null) {
            finishUi();
        }
        // Still called after finishUi, but getGroupDetial returns early when mGroup is null.
        getGroupDetial();
        return false;
    }

    public Group getGroupBean() {
        return mGroup;
    }

    /**
     * @description  获取群详情
     */
    public void getGroupDetial() {
        // A load already shown on the UI blocks a second request.
        if (isUiLoading()) {
            return;
        }
        if (mGroup == null) {
            return;
        }
        // Integer.parseInt throws NumberFormatException for a group id that is not a decimal
        // integer.
        GroupWaiter.getGroupDetailInfo(mApplication, Integer.parseInt(mGroup.getGroupId()), new Callback<GroupDetail>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, GroupDetail groupDetail) {
                if (responseCode == 200) {
                    // A 200 response with a null body leaves the previous value in place and shows
                    // no toast.
                    if (groupDetail != null) {
                        groupAndMemberData.setValue(groupDetail);
                    }
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMessage.toString());
                }
            }
        });
    }

    public MutableLiveData<GroupDetail> getGroupAndMemberData() {
        return groupAndMemberData;
    }

    public boolean isFriend(String userId) {
        return FriendWaiter.isAlreadyFriend(mApplication, userId);
    }

    /**
     * Returns the mFriend field as it stands when FriendWaiter.getFriendById returns; the callback
     * sets it to the friend found, or to an empty Friend with a toast.
     */
    public Friend getFriendById(String userId) {
        FriendWaiter.getFriendById(mApplication, userId, new Callback<Friend>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, Friend aVoid) {
                if (responseCode == 200) {
                    mFriend = aVoid;
                } else {
                    mFriend = new Friend();
                    ToastUtils.getInstance().showMessage("" + errorMessage);
                }
            }
        });
        return mFriend;
    }


    public void getUserInfoById(String uid, Callback<IMUserInfo> callback) {
        // A uid that is not a valid long gets no callback at all.
        if (!CheckUtils.isLong(uid)) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(Long.parseLong(uid));
        FriendWaiter.checkOutUserInfo(mApplication, ids, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int responseCode, String errorMessage, List<IMUserInfo> aVoid) {
                // Only the first profile is passed on, reported with code 0 and an empty message;
                // a null or empty result gets no callback.
                if (aVoid != null && aVoid.size() > 0) {
                    IMUserInfo imUserInfo = aVoid.get(0);
                    callback.onEvent(0, "", imUserInfo);
                }
            }
        });
    }
}
