/*
 * Drives the add-members screen for one group. The group passed in the launch bundle is loaded on
 * start, the friend list sorted by name pinyin is fetched on request, and the chosen friends are
 * sent as an invitation that closes the screen on success. Results arrive through Callback
 * objects. The friend list is exposed as the LiveData handed over by FriendWaiter, while group
 * details are kept in a plain field.
 */
package com.telrenix.vm.activity.group;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;

import java.util.List;

public class IMGroupAddMemberVm extends BaseViewModel {
    /**
     * Starts as an empty GroupDetail, so the field holds an object before any fetch succeeds.
     */
    GroupDetail groupDetail = new GroupDetail();
    private LiveData<List<Friend>> allFriend;
    Group groupBean;

    Application mApplication;

    public IMGroupAddMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle extras) {
        groupBean = (Group) extras.get("groupbean");
        // finishUi() does not stop this method. getGroupById still runs, and with a null group it
        // returns a new empty GroupDetail without making a request.
        if (groupBean == null) {
            finishUi();
        }
        getGroupById();

        return false;
    }

    public GroupDetail getGroupById() {
        if (groupBean == null) {
            return new GroupDetail();
        }
        GroupWaiter.getGroupDetailInfo(mApplication, Integer.parseInt(groupBean.getGroupId()), new Callback<GroupDetail>() {
            @Override
            public void onEvent(int errorCode, String errorMsg, GroupDetail data) {
                if (errorCode == 200) {
                    groupDetail = data;
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg);
                }
            }
        });
        // Returns the field as it stands when this method returns. The callback replaces it on
        // status 200, so the result reflects a fetch only once that callback has run.
        return groupDetail;
    }

    public void getAllFriendList() {

        FriendWaiter.getFriendsListOrderByOrderNamePinYin(mApplication, false, new Callback<LiveData<List<Friend>>>() {
            @Override
            public void onEvent(int errorCode, String errorMsg, LiveData<List<Friend>> data) {
                if (errorCode == 200) {
                    allFriend = data;
                    // callOnSyncLiveDataInit(0) comes after the assignment, so anything it
                    // triggers that calls getAllFriend() sees the new LiveData.
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg);
                }
            }
        });
    }

    public LiveData<List<Friend>> getAllFriend() {
        return allFriend;
    }

    public Group getGroupBean(){
        return groupBean;
    }

    public void inviteUser(List<Friend> inviteList) {
        // A null or empty selection shows a toast and sends nothing. A missing group returns
        // silently, before the loading dialog is shown.
        if (inviteList == null || inviteList.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择邀请的好友");
            return;
        }

        if (groupBean == null) {
            return;
        }

        showLoadingDialog("添加新成员...");

        GroupWaiter.inviteUser(mApplication, groupBean.getGroupId(), groupBean.getGroupName(), inviteList, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errorMsg, Void data) {
                // The dialog is dismissed for both outcomes, and only status 200 closes the
                // screen.
                cancelLoadingDialog();
                if (status == 200) {
                    getUi().finish();
                } else {
                    ToastUtils.getInstance().showMessage("" + errorMsg.toString());
                }
            }
        });
    }

}
