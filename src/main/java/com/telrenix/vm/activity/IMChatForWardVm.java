/*
 * Holds one chat message picked for forwarding and sends a copy of it to a friend or to a group.
 * parseIntentData fills either chatBodyByFriend or groupChatDetail, depending on the isFriend
 * flag. Both push methods read isFromFriend to choose which of the two supplies the body, chat
 * type and message type. Each push builds a new negative chat id from a static counter and the
 * server timestamp, may first register media messages locally, then hands the copy to the matching
 * waiter. searchRecentInfo feeds the recent-conversation LiveData that the screen observes.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.GroupChatRepository;
import com.telrenix.repository.GroupMemberRepository;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.RecentInfoWaiter;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.util.GroupEntityUtils;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

public class IMChatForWardVm extends BaseViewModel {

    private static final String TAG = LogUtils.makeLogTag(IMChatForWardVm.class);
    /**
     * Static, so the counters are shared by every instance and never reset; each friend push adds
     * 100 plus a random 0 to 99, and the group counter moves on its own.
     */
    private static volatile int mFriendChatCount = 1;
    private static volatile int mGroupChatCount = 1;
    Application mApplication;
    FriendChat chatBodyByFriend;
    GroupChatDetail groupChatDetail;
    boolean isFromFriend;
    /**
     * The initial 1 only holds until parseIntentData runs; there Bundle.getInt gives 0 when the
     * chatType key is absent.
     */
    int chatType = 1;

    private MutableLiveData<List<RecentInfo>> mRecentInfoLiveData = new MutableLiveData<>();

    public IMChatForWardVm(Application application) {
        super(application);
        mApplication = application;
    }

    public GroupChatDetail getGroupChatDetail() {
        return groupChatDetail;
    }

    public void setGroupChatDetail(GroupChatDetail groupChatDetail) {
        this.groupChatDetail = groupChatDetail;
    }


    public FriendChat getChatBodyByFriend() {
        return chatBodyByFriend;
    }

    public void setChatBodyByFriend(FriendChat chatBodyByFriend) {
        this.chatBodyByFriend = chatBodyByFriend;
    }

    public boolean isFromFriend() {
        return isFromFriend;
    }

    public void setFromFriend(boolean fromFriend) {
        isFromFriend = fromFriend;
    }

    @Override
    public boolean parseIntentData(Bundle intentData) {
        // The flag decides which field receives the serialized chatBody, and the other field keeps
        // its earlier value; the push methods dereference whichever one isFromFriend selects, so
        // the bundle must carry a chatBody of the matching class.
        isFromFriend = intentData.getBoolean("isFriend");
        if (intentData.getBoolean("isFriend")) {
            chatBodyByFriend = (FriendChat) intentData.getSerializable("chatBody");

        } else {
            groupChatDetail = (GroupChatDetail) intentData.getSerializable("chatBody");
        }
        chatType = intentData.getInt("chatType");
        return false;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void requestChatList() {
        if (isUiLoading()) return;
    }

    public void refreshRecentList() {
    }

    public void searchRecentInfo(String key) {
        RecentInfoWaiter.searchRecentInfoByKeyNullForAll(mApplication, key, new Callback<List<RecentInfo>>() {
            @Override
            public void onEvent(int callId, String message, List<RecentInfo> recentInfoList) {
                // Only a 200 result with a non-null list reaches the LiveData, and setValue must
                // run on the main thread; for other codes, "" + message turns a null message into
                // the text "null" before the toast.
                if (200 == callId) {
                    if (recentInfoList != null) {
                        setRecentInfo(recentInfoList);
                    }
                } else {
                    ToastUtils.getInstance().showMessage("" + message);
                }
            }
        });
    }

    public void pushForWardMsgToFriendByFriend(String userId, Callback<Void> callback) {
        // While the UI reports loading, the call returns at once: the counter does not move and
        // callback is never invoked.
        if (isUiLoading()) return;
        mFriendChatCount = mFriendChatCount + 100;
        mFriendChatCount = mFriendChatCount + (int) (Math.random() * 100);
        // Example: with the counter at 1, a random part of 42 gives 143; a timestamp of
        // 1700000123456 leaves 123456 after % 10000000; the id is -111000000 - 143 - 123456 =
        // -111123599, negative for any non-negative timestamp.
        int threadId = (int) (-111000000 - mFriendChatCount - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000);

        FriendChat friendChat = new FriendChat();
        // Only body, chat type and message type are copied from the source; ids, sender, times and
        // flags are set fresh below, so the forward goes out as the current user's own message.
        if (isFromFriend) {
            friendChat.setChatBody(chatBodyByFriend.getChatBody());
            friendChat.setChatType(chatBodyByFriend.getChatType());
            friendChat.setMsgType(chatBodyByFriend.getMsgType());

        } else {
            friendChat.setChatBody(groupChatDetail.getChatBody());
            friendChat.setChatType(groupChatDetail.getChatType());
            friendChat.setMsgType(groupChatDetail.getMsgType());
        }


        friendChat.setFriendId(userId);
        friendChat.setChatId(threadId);
        friendChat.setRequestCodeId(threadId);
        // 转发用户id为当前用户
        friendChat.setSenderId(LoginWaiter.getUserId() + "");

        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        friendChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
        friendChat.setIsRead(1);
        friendChat.setState(1);

        // Types 2, 15 and 18 are the codes IMChatFriendVm assigns to images, files and video;
        // these go to sendingFriendChat first, and a false return reports 10004 to callback and
        // skips the send.
        if ((friendChat.getMsgType() == 2 ||
                friendChat.getMsgType() == 15 ||
                friendChat.getMsgType() == 18)) {
            if (!FriendChatRepository.getInstance(mApplication).sendingFriendChat(friendChat, false)) {
                WorkerHelper.notifyCallback(callback, 10004, "", null);
                return;
            }
        }
        Log.d("mSendInfoCount", "friend&&&&&&&&&&   " + threadId);
        // A non-200 result is only toasted, so callback fires just on success.
        FriendChatWaiter.sendFriendChatByForWard(mApplication, false, friendChat, new Callback<Void>() {
            @Override
            public void onEvent(int callId, String message, Void aVoid) {
                Log.d(TAG, "onEvent: 消息发送结果回调");
                if (200 == callId) {
                    callback.onEvent(callId, message, aVoid);
                } else {
                    ToastUtils.getInstance().showMessage(message);
                }
            }
        });
    }

    public void pushForWardMsgToGroupByFriend(String groupId, Callback<Void> callback) {
        if (isUiLoading()) return;
        mGroupChatCount = mGroupChatCount + 100;
        mGroupChatCount = mGroupChatCount + (int) (Math.random() * 100);
        // Same scheme as the friend id, but with base -511000000 and the separate group counter;
        // e.g. counter 150 and a remainder of 123456 give -511000000 - 150 - 123456 = -511123606.
        int threadId = (int) (-511000000 - mGroupChatCount - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000);
        // The forwarded copy is built only when the current user is already a member of the target
        // group; otherwise the else branch sends the entity from GroupEntityUtils.setOutGroupInfo
        // instead.
        if (GroupMemberRepository.getInstance(mApplication).isAlreadyGroupMember(groupId, LoginWaiter.getUserId())) {
            GroupChat groupChat = new GroupChat();
            if (isFromFriend) {
                groupChat.setChatBody(chatBodyByFriend.getChatBody());
                groupChat.setChatType(chatBodyByFriend.getChatType());
                groupChat.setMsgType(chatBodyByFriend.getMsgType());
            } else {
                groupChat.setChatBody(groupChatDetail.getChatBody());
                groupChat.setChatType(groupChatDetail.getChatType());
                groupChat.setMsgType(groupChatDetail.getMsgType());
            }
            groupChat.setGroupId(groupId);
            groupChat.setRequestCodeId(threadId);
            groupChat.setChatId(threadId);
            groupChat.setSenderId(LoginWaiter.getUserId() + "");
            groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
            groupChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
            groupChat.setIsRead(1);
            groupChat.setState(1);

            if ((groupChat.getMsgType() == 2 ||
                    groupChat.getMsgType() == 15 ||
                    groupChat.getMsgType() == 18)) {
                if (!GroupChatRepository.getInstance(mApplication).sendingGroupChat(groupChat, false)) {
                    WorkerHelper.notifyCallback(callback, 10004, "", null);
                    return;
                }
            }
            Log.d("mSendInfoCount", "group&&&&&&&&&&   " + threadId);
            GroupChatWaiter.sendGroupChatByForWard(mApplication, false, groupChat, new Callback<Void>() {
                @Override
                public void onEvent(int callId, String message, Void aVoid) {
                    Log.d(TAG, "onEvent: 消息发送结果回调");
                    if (200 == callId) {
                        callback.onEvent(callId, message, aVoid);
                    } else {
                        ToastUtils.getInstance().showMessage(message);
                    }
                }
            });

        } else {
            // Only a false return from sendingGroupChat is reported, with code 30001; when it
            // succeeds, callback is not invoked.
            if (!GroupChatRepository.getInstance(mApplication).sendingGroupChat(GroupEntityUtils.setOutGroupInfo(groupId, threadId), false)) {
                WorkerHelper.notifyCallback(callback, 30001, "", null);
            }
        }


    }


    public MutableLiveData<List<RecentInfo>> getRecentInfoLiveData() {
        return mRecentInfoLiveData;
    }

    /**
     * Replaces the whole observed list at once; because it uses setValue, callers must be on the
     * main thread.
     */
    public void setRecentInfo(List<RecentInfo> recentInfoLiveData) {
        mRecentInfoLiveData.setValue(recentInfoLiveData);
    }


}
