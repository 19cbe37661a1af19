/*
 * Holds the friend or group whose image and video messages a media screen shows, and loads them
 * into LiveData on request. Unlike the file query, parseIntentData only stores the target, closing
 * the UI when it is missing or CHAT_TYPE is unknown. The screen must then call
 * getFriendChatListByMsgTypeOrderByTime or searchGroupNonTextChatListOrderByTime itself, using
 * getType to choose. Each query shows a loading dialog before the request and cancels it first in
 * its callback. Status 200 then publishes the list; any other status shows a toast.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.GroupChatWaiter;

import java.util.ArrayList;
import java.util.List;

public class IMSChatMediaQueryVm extends BaseViewModel {

    private MutableLiveData<List<FriendChat>> mMutableLiveData = new MutableLiveData<>();
    private Group mGroup;
    private int mType;
    Friend friend;
    Application mApplication;
    private MutableLiveData<List<GroupChatDetail>> mGroupMutableLiveData = new MutableLiveData<>();

    public IMSChatMediaQueryVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData( Bundle data) {
        // An absent CHAT_TYPE reads as 0, the friend branch.
        mType = data.getInt("CHAT_TYPE");
        if (mType == 0) {
            // Bundle.get returns Object, so the cast throws ClassCastException if "friend" holds
            // another type.
            friend = (Friend) data.get("friend");
            if (friend == null) {
                getUi().finish();
            }
        } else if (mType == 1) {
            mGroup = (Group) data.get("group");
            if (mGroup == null) {
                getUi().finish();
            }
        } else{
            getUi().finish();
        }
        return false;
    }

    public Friend getFriend() {
        return friend;
    }

    public int getType() {
        return mType;
    }

    public Group getGroup() {
        return mGroup;
    }

    public MutableLiveData<List<FriendChat>> getMutableLiveData() {
        return mMutableLiveData;
    }

    public void setMutableLiveData(List<FriendChat> mutableLiveData) {
        mMutableLiveData.setValue(mutableLiveData);
    }

    public void getFriendChatListByMsgTypeOrderByTime(){
        if(friend == null){
            return;
        }
        // The dialog text is read through getUi(), so the UI must still be attached when this
        // runs.
        showLoadingDialog(getUi().getString(R.string.loading));
        // 2: image messages, 18: video messages
        List<Integer> msgTypeList = new ArrayList<>();
        msgTypeList.add(2);
        msgTypeList.add(18);
        // The friend path uses the plain type query, which takes no filter argument.
        FriendChatWaiter.getFriendChatListByMsgTypeOrderByTime(mApplication,msgTypeList,
                Long.valueOf(friend.getFriendId()),
                -1L,
                Integer.MAX_VALUE,
                1,
                new Callback<List<FriendChat>>() {
                    @Override
                    public void onEvent(int i, String s, List<FriendChat> o) {
                        // Cancelled before the status check so the dialog closes on both success
                        // and failure.
                        cancelLoadingDialog();
                        if (i == 200) {
                            setMutableLiveData(o);
                        } else{
                            ToastUtils.getInstance().showMessage("" + s.toString());
                        }
                    }
                });
    }

    public MutableLiveData<List<GroupChatDetail>> getGroupMutableLiveData() {
        return mGroupMutableLiveData;
    }

    public void setGroupMutableLiveData(List<GroupChatDetail> groupMutableLiveData) {
        mGroupMutableLiveData.setValue(groupMutableLiveData);
    }

    public void searchGroupNonTextChatListOrderByTime(  ){
        if(mGroup == null){
            return;
        }
        showLoadingDialog(getUi().getString(R.string.loading));
        // 2: image messages, 18: video messages
        List<Integer> infoTypeList = new ArrayList<>();
        infoTypeList.add(2);
        infoTypeList.add(18);
        // The filter is always empty here, so the group media list is never narrowed by text.
        GroupChatWaiter.searchGroupNonTextChatListOrderByTime(mApplication,infoTypeList,"",Long.valueOf(mGroup.getGroupId()),
                -1L,
                Integer.MAX_VALUE,1,new Callback<List<GroupChatDetail>>() {
                    @Override
                    public void onEvent(int i, String msg, List<GroupChatDetail> o) {
                        cancelLoadingDialog();
                        if (i == 200) {
                            setGroupMutableLiveData(o);
                        } else{
                            ToastUtils.getInstance().showMessage("" + msg.toString());
                        }
                    }
                });
    }
}
