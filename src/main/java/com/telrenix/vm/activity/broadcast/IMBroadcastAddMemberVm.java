/*
 * Backs the screen that adds friends to a broadcast group. It takes the group from the launching
 * bundle and loads the group's detail in the background. It loads the friend list as LiveData for
 * the picker, then submits the chosen friend ids to the server. Every server callback treats code
 * 200 as success and otherwise shows the server message as a toast, and a successful add closes
 * the screen.
 */
package com.telrenix.vm.activity.broadcast;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;

import java.util.List;

public class IMBroadcastAddMemberVm extends BaseViewModel {

    /**
     * Group read from the "groupbean" bundle entry; its id feeds the detail request, and its id
     * and name feed the add request.
     */
    BcGroup mBcGroup;

    BcGroupDetail mBcGroupDetail;

    Application mApplication;

    /**
     * Null until getFriendList gets a code 200 reply, which stores the LiveData and then calls
     * callOnSyncLiveDataInit(0); before that getAllFriend returns null.
     */
    private LiveData<List<Friend>> allFriend;

    public IMBroadcastAddMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    //直接对外的
    public BcGroup getBcGroup() {
        return mBcGroup;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        // A missing entry asks the screen to finish, but execution continues here; getBcGroupById
        // then returns early because the group is null.
        mBcGroup = (BcGroup) bundle.get("groupbean");
        if (mBcGroup == null) {
            finishUi();
        }
        getBcGroupById();
        return false;
    }

    /**
     * 获取好友列表
     */
    public void getFriendList() {
        FriendWaiter.getFriendsListOrderByOrderNamePinYin(mApplication, false, new Callback<LiveData<List<Friend>>>() {
            @Override
            public void onEvent(int code, String message, LiveData<List<Friend>> data) {
                if (code == 200) {
                    allFriend = data;
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

    /**
     * 获取好友列表动态通知
     */
    public LiveData<List<Friend>> getAllFriend() {
        return allFriend;
    }

    /**
     * 根据群id获取群详细信息数据
     */
    public void getBcGroupById() {
        if (mBcGroup == null) {
            return;
        }
        BroadcastWaiter.getBcGroupById(mApplication, mBcGroup.getBcGroupId(), new Callback<BcGroupDetail>() {
            @Override
            public void onEvent(int code, String message, BcGroupDetail data) {
                if (code == 200) {
                    mBcGroupDetail = data;
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

    /**
     * Never returns null: until the detail request succeeds it returns a fresh empty
     * BcGroupDetail, so callers get an empty object rather than null while loading.
     */
    public BcGroupDetail getmBcGroupDetail() {
        if (mBcGroupDetail == null) {
            return new BcGroupDetail();
        }
        return mBcGroupDetail;
    }

    /**
     * 修改群成员数据
     */
    public void addMember(List<Long> changList) {
        // A null or empty selection sends nothing and shows no loading dialog.
        if (changList == null || changList.size() == 0) {
            return;
        }
        showLoadingDialog("添加新成员...");
        // The group id string goes through Integer.parseInt, so a non-numeric id or one outside
        // int range throws before the request is sent. This method relies on parseIntentData
        // having set mBcGroup.
        BroadcastWaiter.addBcGroupPerson(mApplication, Integer.parseInt(mBcGroup.getBcGroupId()), mBcGroup.getBcGroupName(), changList, new Callback<String>() {
            @Override
            public void onEvent(int code, String message, String group) {
                // The dialog is dismissed before branching on the outcome, so a failure leaves the
                // screen open with only the toast.
                cancelLoadingDialog();
                if (code == 200) {
                    finishUi();
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }


}
