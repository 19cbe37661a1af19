/*
 * Converts one-to-one chat protobuf messages from three sources, history responses, live send
 * notifications and offline message responses, into FriendChat rows. Each converter sets chatType
 * 1, picks the conversation partner as the receiver when the current user sent the message and the
 * sender otherwise, and stamps local time from DateTimeUtils next to the server timestamp. Read,
 * invalid and state flags are then chosen by msgType, with a separate rule per source. The list
 * helpers run the single-item converters over each element and return an empty list, not null, for
 * a null or empty item list.
 */
package com.telrenix.service.util;

import android.util.Log;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

import pr.pim.buddy.Buddy;

/**
 * im 聊天消息转换 工具
 */

public class BuddyEntityUtils {

    public static FriendChat msgItemHistory2FriendChat(Buddy.BuddyHistoryMsgsRsp.MsgItem item, String myUserId) {
        FriendChat friendChat = new FriendChat();
        friendChat.setChatId(item.getMsgId());
        friendChat.setChatType(1);
        // myUserId must be non-null because equals is called on it; the numeric id is turned into
        // a string by concatenation. E.g. myUserId "7": sender 7 to receiver 9 gives friendId "9",
        // and sender 9 to receiver 7 also gives "9", so both directions land in the same
        // conversation.
        if(myUserId.equals(item.getSenderId()+"")){
            friendChat.setFriendId(item.getReceiverId()+"");
        } else {
            friendChat.setFriendId(item.getSenderId()+"");
        }
        friendChat.setSenderId(item.getSenderId()+"");

        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());

        friendChat.setServerTime(item.getTimestamp());
        friendChat.setChatBody(item.getMsgContent());
        friendChat.setMsgType(item.getMsgType());

        // Type 20 is the only type flagged invalid in history; every other type passes through
        // unchanged.
        if(item.getMsgType() == 20){
            friendChat.setIsInvalid(1);
        }
        ///msgItemHistory 前端判定为 已读1 未读0
        Log.d("updateAllChatsReadState","msgItemHistory2FriendChat");
        // History items are always stored as read with state 2, whatever their type or sender.
        friendChat.setIsRead(1);
        friendChat.setState(2);//设定默认状态为正常

        return friendChat;
    }

    public static List<FriendChat> listMsgItemHistory2FriendChat(List<Buddy.BuddyHistoryMsgsRsp.MsgItem> msgItemList, String myUserId) {
        List<FriendChat> uiChatItems = new ArrayList<>();
        if(msgItemList!=null && msgItemList.size()>0){
            for(Buddy.BuddyHistoryMsgsRsp.MsgItem msgItem:msgItemList){
                uiChatItems.add(msgItemHistory2FriendChat(msgItem,myUserId));
            }
        }
        return uiChatItems;
    }

    public static FriendChat chatMsgSndNtf2FriendChat(Buddy.BuddyChatMsgSndNtf chatMsgSndNtf, String myUserId) {
        FriendChat friendChat = new FriendChat();
        friendChat.setChatId(chatMsgSndNtf.getMsgId());
        friendChat.setChatType(1);
        if(myUserId.equals(chatMsgSndNtf.getSenderId()+"")){
            friendChat.setFriendId(chatMsgSndNtf.getReceiverId()+"");
        } else {
            friendChat.setFriendId(chatMsgSndNtf.getSenderId()+"");
        }
        friendChat.setSenderId(chatMsgSndNtf.getSenderId()+"");

        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        friendChat.setServerTime(chatMsgSndNtf.getTimestamp());

        ///消息类型
        friendChat.setMsgType(chatMsgSndNtf.getMsgType());
        // Types 1, 2, 15, 18 and 21 start unread, 20 is flagged invalid and read, and any other
        // type starts read; the sender check further down can still change this.
        if(chatMsgSndNtf.getMsgType() == 1 ||
                chatMsgSndNtf.getMsgType() == 2 ||
                chatMsgSndNtf.getMsgType() == 15 ||
                chatMsgSndNtf.getMsgType() == 18){
            friendChat.setIsRead(0);
        }else if(chatMsgSndNtf.getMsgType() == 20){
            //20无效消息
            friendChat.setIsInvalid(1);//无效标志
            friendChat.setIsRead(1);
        }else if(chatMsgSndNtf.getMsgType() == 21){
            friendChat.setIsRead(0);//未读
        }
        else {
            friendChat.setIsRead(1);
        }

        // The withdrawn-message id and time are copied as given, so a message that withdraws
        // nothing carries the protobuf defaults.
        friendChat.setBeWithdrawnId(chatMsgSndNtf.getWithdrawMsgId());
        friendChat.setBeWithdrawnTime(chatMsgSndNtf.getWithdrawMsgTimestamp());

        ////isRead 0 未读 1 已读
        //如果存储到数据库的是发送消息的数据，自己手动标记已读
        if (myUserId.equals(chatMsgSndNtf.getSenderId()+"")) {
            // Runs after the type-based choice, so messages sent by the current user end up read
            // even for types that would otherwise start unread.
            friendChat.setIsRead(1);
        }


        friendChat.setChatBody(chatMsgSndNtf.getMsg());
        friendChat.setState(2);//设定默认状态为正常
        return friendChat;
    }

    public static FriendChat buddyOfflineMsgsRsp2FriendChat(Buddy.BuddyOfflineMsgsRsp.MsgItem msgItem, String userId) {

        FriendChat friendChat = new FriendChat();
        friendChat.setChatId(msgItem.getMsgId());
        friendChat.setChatType(1);
        if(userId.equals(msgItem.getSender()+"")){
            friendChat.setFriendId(msgItem.getReceiver()+"");
        } else {
            friendChat.setFriendId(msgItem.getSender()+"");
        }
        friendChat.setSenderId(msgItem.getSender()+"");

        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        friendChat.setServerTime(msgItem.getTimestamp());

        friendChat.setMsgType(msgItem.getMsgType());
        // Unlike the live path, an unknown type defaults to unread here, and 19 joins 20 as
        // invalid with state 3 instead of 2.
        switch (msgItem.getMsgType()){
            case 1:
            case 2:
            case 15:
                friendChat.setIsRead(0);
                friendChat.setState(2);
                break;
            case 18:
            case 21:
                friendChat.setIsRead(0);
                friendChat.setState(2);
                break;
            case 19:
            case 20:
                //配置无效
                friendChat.setIsInvalid(1);//无效标志
                friendChat.setIsRead(1);
                friendChat.setState(3);
                break;
            default:
                friendChat.setIsRead(0);
                friendChat.setState(2);
                break;
        }
        friendChat.setBeWithdrawnId(msgItem.getWithdrawMsgId());
        friendChat.setBeWithdrawnTime(msgItem.getWithdrawMsgTimestamp());
        friendChat.setChatBody(msgItem.getMsg());

        ///如果存储到数据库的是发送消息的数据，直接可以置为已读状态
        if(userId.equals(friendChat.getSenderId())){
            // Compares against the sender id already stored on friendChat, which is
            // msgItem.getSender() as a string, so this matches the partner check above.
            friendChat.setIsRead(1);
        }

        return friendChat;
    }

    public static List<FriendChat> listBuddyOfflineMsgsRsp2FriendChat(Buddy.BuddyOfflineMsgsRsp buddyOfflineMsgsRsp, String userId) {
        List<FriendChat> friendChatList = new ArrayList<>();
        List<Buddy.BuddyOfflineMsgsRsp.MsgItem> usermsgList = buddyOfflineMsgsRsp.getUsermsgList();
        if(usermsgList!=null && usermsgList.size()>0){
            // isread starts at 0 and flips to 1 for good once a message from the current user is
            // met, and it overwrites each converter's own read flag.
            int isread=0;
            // Walks from the last item to the first, so the output is the response order reversed.
            // E.g. [A from friend, B from me, C from friend] is walked C, B, A with read 0, 1, 1.
            for(int index = usermsgList.size()-1; index>=0 ; index--){
                FriendChat frindChat = buddyOfflineMsgsRsp2FriendChat(usermsgList.get(index),userId);
                if(frindChat!=null){
                    if(userId.equals(frindChat.getSenderId())){
                        isread=1;
                    }
                    frindChat.setIsRead(isread);
                    friendChatList.add(frindChat);
                }
            }
        }
        return friendChatList;
    }
}
