/*
 * Backs the screen that shows a broadcast group's full member list, identified by an id string
 * from the launching bundle. The group detail is loaded from parseIntentData and published through
 * a MutableLiveData the screen observes. Member rows are resolved with isFriend, getFriendById and
 * getUserInfoById. Failed detail and friend lookups show the server message as a toast.
 */
package com.telrenix.vm.activity.broadcast;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMBroadcastMoreMemberVm extends BaseViewModel {

    //上个页面传递进来的广播群id
    String bcGroupId;

    /**
     * Handed out as-is by getBcGroupDetail; it is set only on a code 200 reply.
     */
    MutableLiveData<BcGroupDetail> mBcGroupDetail = new MutableLiveData<>();

    /**
     * Holds the latest getFriendById result, or an empty Friend after a failed lookup; null until
     * the first callback runs.
     */
    Friend mFriend = null;

    Application mApplication;

    public IMBroadcastMoreMemberVm(Application application) {
        super(application);
        this.mApplication = application;
    }


    @Override
    public boolean parseIntentData(Bundle bundle) {
        bcGroupId = bundle.getString("im_bc_group_id");
        if (bcGroupId == null) {
            finishUi();
        }
        getBcGroupById();
        return false;
    }

    /**
     * 根据群id获取群详细信息数据
     */
    public void getBcGroupById() {
        BroadcastWaiter.getBcGroupById(mApplication, bcGroupId, new Callback<BcGroupDetail>() {
            @Override
            public void onEvent(int code, String message, BcGroupDetail data) {
                if (code == 200) {
                    mBcGroupDetail.setValue(data);
                } else {
                    ToastUtils.getInstance().showMessage("" + message.toString());
                }
            }
        });
    }

    public MutableLiveData<BcGroupDetail> getBcGroupDetail() {
        return mBcGroupDetail;
    }


    /**
     * 根据userId查看是否是好友关系
     */
    public boolean isFriend(String userId) {
        return FriendWaiter.isAlreadyFriend(mApplication, userId);
    }

    public Friend getFriendById(String userId) {
        FriendWaiter.getFriendById(mApplication, userId, new Callback<Friend>() {
            @Override
            public void onEvent(int code, String message, Friend data) {
                if (code == 200) {
                    mFriend = data;
                } else {
                    mFriend = new Friend();
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
        // Returns the field as it stands when the lookup call returns, so this lookup's result
        // shows here only if its callback has already run.
        return mFriend;
    }


    /**
     * 根据memberId查询用户信息
     */
    public void getUserInfoById(String memberId, Callback<IMUserInfo> callback) {
        // Ids that CheckUtils does not accept as a long return at once, and the callback is never
        // called.
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.parseLong(memberId));
        FriendWaiter.checkOutUserInfo(mApplication, userIds, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int code, String message, List<IMUserInfo> data) {
                //查询到数据然后通知
                if (data != null && data.size() > 0) {
                    // The server code is not checked: any non-null, non-empty list forwards only
                    // its first entry, with code 0 and an empty message. For example, a reply of
                    // [A, B] reaches the caller as (0, "", A). An empty or null list never reaches
                    // the callback.
                    IMUserInfo userInfo = data.get(0);
                    callback.onEvent(0, "", userInfo);
                }
            }
        });
    }
}
