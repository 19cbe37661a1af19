/*
 * Loads the file messages of one friend or group chat, optionally narrowed by a search string, and
 * publishes them through LiveData. parseIntentData reads CHAT_TYPE (1 for group, 0 for friend),
 * stores the matching Serializable and runs the unfiltered query at once; any other type closes
 * the screen. Both query methods return early when their target is null, so a later call with a
 * new filter only queries the type chosen at parse time. Results arrive in a callback: status 200
 * sets the friend or group LiveData, and any other status shows the returned message as a toast.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.GroupChatWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMSChatFileQueryVm extends BaseViewModel {

    private MutableLiveData<List<FriendChat>> mMutableLiveData = new MutableLiveData<>();
    private int mType;
    private Group mGroup;
    Friend friend;
    Application mApplication;
    private MutableLiveData<List<GroupChatDetail>> mGroupLiveData = new MutableLiveData<>();

    public Friend getFriend() {
        return friend;
    }

    public Group getGroup() {
        return mGroup;
    }

    public IMSChatFileQueryVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData( Bundle data) {
        // Bundle.getInt returns 0 for an absent key, so a Bundle without CHAT_TYPE is handled as a
        // friend chat.
        mType = data.getInt("CHAT_TYPE");
        if (mType == 1) {
            mGroup = (Group) data.getSerializable("group");
            if (mGroup == null) {
                // finishUi does not stop this method; the query below still runs and returns at
                // once because mGroup is null.
                finishUi();
            }
            // An empty filter loads every file message of the group.
            getGroupChatListByMsgTypeOrderByTime("");
        } else if(mType == 0){
            friend = (Friend) data.getSerializable("friend");
            if (friend == null) {
                finishUi();
            }
            getFriendChatListByMsgTypeOrderByTime("");
        }else {
            IMSChatFileQueryVm.this.getUi().finish();
        }
        return false;
    }


    public MutableLiveData<List<FriendChat>> getMutableLiveData() {
        return mMutableLiveData;
    }

    public void setMutableLiveData(List<FriendChat> mutableLiveData) {
        mMutableLiveData.setValue(mutableLiveData);
    }


    public void getFriendChatListByMsgTypeOrderByTime(String filter){
        if(friend == null){
            return;
        }
        // 15: file messages
        List<Integer> msgTypeList = new ArrayList<>();
        msgTypeList.add(15);
        // The filter is forwarded as given; the friend id is converted with Long.valueOf before
        // the call.
        FriendChatWaiter.searchFriendNonTextChatListOrderByTime(mApplication,msgTypeList,filter,
                Long.valueOf(friend.getFriendId()),
                -1L,
                Integer.MAX_VALUE,
                1,
                new Callback<List<FriendChat>>() {
                    @Override
                    public void onEvent(int i, String s, List<FriendChat> o) {
                        if (i == 200) {
                            // MutableLiveData.setValue must run on the main thread, so this
                            // callback has to be delivered there.
                            setMutableLiveData(o);
                        } else{
                            // On failure the LiveData is left unchanged, so observers keep the
                            // previous list.
                            ToastUtils.getInstance().showMessage("" + s.toString());
                        }
                    }
                });
    }

    public MutableLiveData<List<GroupChatDetail>> getGroupLiveData() {
        return mGroupLiveData;
    }

    public void setGroupLiveData(List<GroupChatDetail> groupList) {
        mGroupLiveData.setValue(groupList);
    }

    public void getGroupChatListByMsgTypeOrderByTime(String filter) {
        if(mGroup == null){
            return;
        }
        // 15: file messages
        List<Integer> infoTypeList = new ArrayList<>();
        infoTypeList.add(15);
        GroupChatWaiter.searchGroupNonTextChatListOrderByTime(mApplication,infoTypeList,filter,Long.valueOf(mGroup.getGroupId()),
                -1L,
                Integer.MAX_VALUE,1,new Callback<List<GroupChatDetail>>() {
                    @Override
                    public void onEvent(int i, String msg, List<GroupChatDetail> o) {
                        if (i == 200) {
                            setGroupLiveData(o);
                        } else{
                            ToastUtils.getInstance().showMessage("" + msg.toString());
                        }
                    }
                });
    }

}
