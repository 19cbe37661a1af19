/*
 * Backs the screen that lists friend and group request records, plus the lookups used when showing
 * them. Construction marks the records read. getOperateRecordList obtains a LiveData of records
 * from OperateRecordWaiter and swaps it in. getAddHistoryDate and getGroupOperateList ask
 * OperateRecordWaiter to sync friend and group records and only report failures. The remaining
 * methods check friend or group membership, fetch a friend, group or user by id, or delete
 * records, and each shows the error text as a toast when the status is not 200.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.OperateRecordWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMAddFriendsHistoryVm extends BaseViewModel {


    /**
     * Starts as an empty MutableLiveData. getOperateRecordList replaces it, so its reference
     * changes once the listener reports status 200.
     */
    private LiveData<List<OperateRecord>> mOperateRecordList = new MutableLiveData<>();
    /**
     * Shared result slot for getFriendById; it starts null.
     */
    Friend mFriend = null;
    /**
     * Written by the getGroupDetailInfoById callback and returned from it; it keeps the last
     * lookup's value between calls.
     */
    GroupDetail mGroupDetail;

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return false;
    }

    public IMAddFriendsHistoryVm(Application application) {
        super(application);
        // mApplication must be assigned before updateOperateRecordListRead runs, because that call
        // passes it to OperateRecordWaiter.
        mApplication=application;
        updateOperateRecordListRead();

    }

    public void getOperateRecordList() {

        OperateRecordWaiter.listenerOperateRecordList(mApplication, new Callback<LiveData<List<OperateRecord>>>() {
            @Override
            public void onEvent(int status, String errstring, LiveData<List<OperateRecord>> data) {

                if (status == 200) {

                    // Observers that read getOperateRecordListLiveData before this point hold the
                    // initial empty MutableLiveData. The reference is swapped before
                    // callOnSyncLiveDataInit(0) is called.
                    mOperateRecordList = data;
                    callOnSyncLiveDataInit(0);

                } else {

                    ToastUtils.getInstance().showMessage( ""+errstring.toString());

                    return;
                }
            }
        });

    }

    public Application getmApplication() {
        return mApplication;
    }

    public void setmApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    Application mApplication;

    public void getAddHistoryDate() {
        // Returns without syncing while isUiLoading() is true. On success the callback does
        // nothing further here.
        if (isUiLoading()) {
            return;
        }

        OperateRecordWaiter.syncFriendOperateList(mApplication, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                if (status != 200) {

                    ToastUtils.getInstance().showMessage( ""+errstring);
                    return;
                }

            }
        });
    }

    /**
     * Follows the same pattern as getAddHistoryDate, but for group records: it is skipped while
     * isUiLoading() is true and only shows a toast on failure.
     */
    public void getGroupOperateList() {
        if (isUiLoading()) {
            return;
        }

        OperateRecordWaiter.syncGroupOperateList(mApplication, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                if (status != 200) {

                    ToastUtils.getInstance().showMessage( ""+errstring.toString());
                    return;
                }

            }
        });

    }

    public LiveData<List<OperateRecord>> getOperateRecordListLiveData() {
        return mOperateRecordList;
    }

    public void updateOperateRecordListRead() {

        OperateRecordWaiter.updateOperateRecordListRead(mApplication, null, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                if (status != 200) {

                    ToastUtils.getInstance().showMessage( ""+errstring);

                    return;
                }
            }
        });
    }

    public boolean isFriend(String friendId) {

        // Delegates to FriendWaiter.isAlreadyFriend with no callback, and the answer is returned
        // directly.
        return FriendWaiter.isAlreadyFriend(mApplication, friendId);
    }

    /**
     * The result is read from the shared mFriend field after the call returns. Status 200 stores
     * the fetched Friend, and any other status stores a new empty Friend and shows the error.
     */
    public Friend getFriendById(String friendId) {
        FriendWaiter.getFriendById(mApplication, friendId, new Callback<Friend>() {
            @Override
            public void onEvent(int status, String errstring, Friend data) {
                if (status == 200) {
                    mFriend = data;
                } else {
                    mFriend = new Friend();

                    ToastUtils.getInstance().showMessage( ""+errstring);

                }
            }
        });
        return mFriend;
    }

    public boolean isGroupMember(String groupId, String userId) {

        return GroupWaiter.isGroupMember(mApplication, groupId, userId);
    }

    /**
     * The lookup is local and its callback runs before this returns, on the caller's thread, so
     * the result is the requested group's; a failure leaves an empty GroupDetail.
     */
    public GroupDetail getGroupDetailInfoById(String groupId) {
        GroupWaiter.getGroupById(mApplication, groupId, new Callback<GroupDetail>(false) {
            @Override
            public void onEvent(int status, String errstring, GroupDetail data) {
                if (status == 200) {
                    mGroupDetail=data;
                } else {
                    mGroupDetail = new GroupDetail();


                    ToastUtils.getInstance().showMessage( ""+errstring);

                }
            }
        });
        return mGroupDetail;
    }

    public void deleteFriendsOperatedRecord(OperateRecord opt) {
        // Deletes by passing the whole record, whereas deleteOperatedRecord passes only its record
        // id as a string.
        OperateRecordWaiter.delFriendsOperateMsg(mApplication, opt, new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                if (status == 200) {

                    ToastUtils.getInstance().showMessage( "删除成功");

                } else {
                    ToastUtils.getInstance().showMessage( ""+errstring);
                }
            }
        });

    }

    public void deleteOperatedRecord(OperateRecord record){
        // record must be non-null, and its getRecordId() is converted with String.valueOf before
        // deleting.
        OperateRecordWaiter.delOperateMsg(mApplication, String.valueOf(record.getRecordId()), new Callback<Void>() {
            @Override
            public void onEvent(int status, String errstring, Void data) {
                if (status == 200) {


                    ToastUtils.getInstance().showMessage( "删除成功");

                } else {
                    ToastUtils.getInstance().showMessage( ""+errstring);
                }
            }
        });
    }



    public void getUserInfoById(final String userId, final Callback<IMUserInfo> callback){
        // A userId that CheckUtils.isLong rejects returns at once without calling callback, so a
        // caller waiting on it gets nothing.
        if (!CheckUtils.isLong(userId)) {
            return;
        }
        List<Long> userIds = new ArrayList<Long>();
        userIds.add(Long.parseLong(userId));
        // The request holds a single id, and only the first user of the returned list is passed
        // on.
        FriendWaiter.checkOutUserInfo(mApplication, userIds, new Callback<List<IMUserInfo>>() {
            @Override
            public void onEvent(int status, String errstring, List<IMUserInfo> data) {
                // When at least one user comes back the callback receives status 200, an empty
                // message and the first user; otherwise it receives the status, message and null.
                if (data!=null&&data.size()>0){
                    IMUserInfo userInfo=data.get(0);
                    callback.onEvent(200,"",userInfo);
                } else {
                    callback.onEvent(status, errstring, null);
                }

            }
        });


    }
}
