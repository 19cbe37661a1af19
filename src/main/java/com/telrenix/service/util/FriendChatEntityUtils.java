/*
 * Builds the local system notice FriendChat, type 4 and chat type 3, that tells the user the other
 * side is no longer a friend, keyed by a local request number.
 */
package com.telrenix.service.util;

import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.worker.LoginWorker;

public class FriendChatEntityUtils {

    public static FriendChat setNotFriendInfo(String friendId, int requestCodeId) {
        FriendChat friendChat = new FriendChat();
        friendChat.setMsgType(4);///消息类型
        friendChat.setIsRead(1);//已读消息
        friendChat.setChatType(3);//聊天类型，非聊天
        friendChat.setFriendId(friendId);//朋友id,不是我的朋友
        friendChat.setRequestCodeId(requestCodeId);//本地队请求消息编号
        // The request number also serves as the primary key, so building twice with the same
        // requestCodeId gives two rows with the same chat id.
        friendChat.setChatId(requestCodeId);//主键id = requestCodeId

        friendChat.setSenderId(LoginWorker.getUserId() + "");
        ///message
        friendChat.setChatBody("您与对方已不是好友，请添加好友后再进行聊天");
        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        // The server time is the simulated server estimate rather than the local clock, so this
        // notice sorts among server-stamped messages even when the device clock is off.
        friendChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
        friendChat.setState(2);////正常
        return friendChat;
    }
}
