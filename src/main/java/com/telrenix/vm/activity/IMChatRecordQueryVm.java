/*
 * View model for searching the text messages of one friend chat or one group chat, picked by the
 * bundle's "CHAT_TYPE". parseIntentData must run first: it sets the type and the friend or group.
 * The query methods return early when that friend or group is null. Each query asks the search
 * helper for type-1 records matching the input, ordered by time. On status 200 it posts the list
 * to a LiveData that the screen observes; on any other status it shows the message as a toast.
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
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.worker.FriendChatWorker;

import java.util.ArrayList;
import java.util.List;

public class IMChatRecordQueryVm  extends BaseViewModel {

    /**
     * Kept so it can be passed as the context to both search calls.
     */
    private Application mApplication;

    /**
     * Read from the bundle and only exposed through IsFromChat.
     */
    private boolean isFromChat;

    /**
     * Decides which of friend or mGroup is filled in; the other stays null.
     */
    private int mType;
    private Group mGroup;
    private Friend friend;

    public boolean IsFromChat() {
        return isFromChat;
    }

    public Group getGroup() {
        return mGroup;
    }

    public int getType() {
        return mType;
    }

    public Friend getFriend() {
        return friend;
    }

    public IMChatRecordQueryVm(Application application) {
        super(application);
        this.mApplication = application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        mType = bundle.getInt("CHAT_TYPE");
        isFromChat = bundle.getBoolean("isFromChat");
        // 0: single chat, 1: group chat
        if (mType == 0) {
            friend = (Friend) bundle.get("friend");
            // finish does not stop this method, so it still returns false with friend left null.
            // That is why querySingleChatByInput checks for null.
            if (friend == null){
                getUi().finish();
            }
        } else if(mType == 1){
            mGroup = (Group) bundle.get("group");
            if (mGroup == null){
                getUi().finish();
            }
        } else {
            // Any type other than 0 or 1 closes the screen without setting friend or group.
            getUi().finish();
        }
        return false;
    }

    private MutableLiveData<List<FriendChat>> mSingleMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<FriendChat>> getSingleMutableLiveData() {
        return mSingleMutableLiveData;
    }

    public void setMutableLiveData(List<FriendChat> friendChatList) {
        mSingleMutableLiveData.setValue(friendChatList);
    }

    public void querySingleChatByInput(String searchContent) {
        if (friend == null) {
            return;
        }
        // Shown before the asynchronous search and closed in the callback, whatever the status.
        showLoadingDialog(getUi().getString(R.string.loading));
        List<Integer> typeList = new ArrayList<>();
        // text messages only
        typeList.add(1);
        FriendChatWorker.searchFriendTextChatListOrderByTime(mApplication, typeList, searchContent, Long.valueOf(friend.getFriendId()), -1L, Integer.MAX_VALUE, 1, new Callback<List<FriendChat>>() {
            @Override
            public void onEvent(int status, String msg, List<FriendChat> friendChatList) {
                cancelLoadingDialog();
                if (status == 200) {
                    // setValue throws if called off the main thread, so this relies on the
                    // callback arriving there.
                    setMutableLiveData(friendChatList);
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }
            }
        });
    }


    //群搜索
    private MutableLiveData<List<GroupChatDetail>> mGroupChatLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GroupChatDetail>> getGroupChatLiveData() {
        return mGroupChatLiveData;

    }

    public void setGroupChatLiveData(List<GroupChatDetail> mmSingleMutableLiveData) {
        mGroupChatLiveData.setValue(mmSingleMutableLiveData);
    }

    /**
     * Unlike the single chat search, this shows no loading dialog.
     */
    public void queryGroupChatByInput(String searchInput) {
        if (mGroup == null) {
            return;
        }
        List<Integer> typeList = new ArrayList<>();
        // text messages only
        typeList.add(1);
        GroupChatWaiter.searchGroupTextChatListOrderByTime(mApplication, typeList, searchInput, Long.valueOf(mGroup.getGroupId()), -1L, Integer.MAX_VALUE, 1, new Callback<List<GroupChatDetail>>() {
            @Override
            public void onEvent(int status, String msg, List<GroupChatDetail> friendChatList) {
                if (status == 200) {
                    setGroupChatLiveData(friendChatList);
                    // Only reached on success, after the new list has been posted.
                    callOnSyncLiveDataInit(0);
                } else {
                    ToastUtils.getInstance().showMessage("" + msg.toString());
                }
            }
        });
    }
}
