/*
 * Backs the broadcast group edit screen. It takes the group from the bundle, loads its detail into
 * a MutableLiveData the screen observes, and saves a new name together with a member id list. It
 * also answers lookups for member entries: a direct isFriend check, a getFriendById that returns a
 * shared field, and a single-member user info query forwarded to the caller's callback. Server
 * callbacks treat code 200 as success and otherwise show the message as a toast.
 */
package com.telrenix.vm.activity.broadcast;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMBroadcastDetailInfoEditVm extends BaseViewModel {

    /**
     * Group from the "groupbean" bundle entry; editBCGroup parses its id, so it must be set before
     * saving.
     */
    private BcGroup mBcGroup;


    public BcGroup getBcGroup() {
        return mBcGroup;
    }

    /**
     * Created once and handed out as-is by getBcGroupDetail; a failed load leaves the earlier
     * value in place and only shows a toast.
     */
    MutableLiveData<BcGroupDetail> mBcGroupDetail = new MutableLiveData<>();
    /**
     * Shared result slot for getFriendById; each callback overwrites it, with an empty Friend when
     * the lookup fails.
     */
    Friend mFriend = null;
    Application mApplication;

    public IMBroadcastDetailInfoEditVm(Application application) {
        super(application);
        this.mApplication = application;
    }


    @Override
    public boolean parseIntentData(Bundle bundle) {
        mBcGroup = (BcGroup) bundle.get("groupbean");
        if (mBcGroup == null) {
            finishUi();
        }
        getBcGroupById();
        return false;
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
     * 保存修改群名称，保存新建群数据同名字等，新成员列表 到服务端
     */
    public void editBCGroup(String newBcgName, List<Long> newMember) {
        // The group id goes through Integer.parseInt, so it must be a decimal int string.
        // newBcgName and newMember are passed on as given, with no empty check here.
        BroadcastWaiter.updateBcGroupPerson(mApplication, Integer.parseInt(mBcGroup.getBcGroupId()), newBcgName, newMember, new Callback<String>() {
            @Override
            public void onEvent(int code, String message, String group) {
                if (code == 200) {
                    // On success a localized message is shown and the screen is finished directly
                    // through getUi(); no loading dialog is used around this request.
                    ToastUtils.getInstance().showMessage(mApplication.getResources().getString(R.string.im_save_success));
                    getUi().finish();
                } else {
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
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
        // Returns whatever mFriend holds once the lookup call has returned; this call's result
        // appears here only if its callback has already run, otherwise the value is from an
        // earlier lookup or null.
        return mFriend;
    }


    /**
     * 根据memberId查询用户信息
     */
    public void getUserInfoById(String memberId, Callback<List<IMUserInfo>> callback) {
        // An id that CheckUtils does not accept as a long returns without ever invoking the
        // callback, so the caller gets no reply in that case.
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        List<Long> userIds = new ArrayList<>();
        // The lookup takes a list, so the single id is wrapped in a one-element list. The caller
        // receives the server's code, message and whole list unchanged.
        userIds.add(Long.parseLong(memberId));
        FriendWaiter.checkOutUserInfo(mApplication, userIds, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int code, String message, List<IMUserInfo> data) {
                //查询结果直接通知
                callback.onEvent(code, message, data);
            }
        });
    }

}
