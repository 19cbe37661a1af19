/*
 * Converts protobuf group responses and notifications from pr.pim.group.Group into the app's local
 * entities. Those are GroupChat rows for messages and operation notices, Group, GroupMember and
 * GroupDetail records, OperateRecord entries and RecentInfo entries. Plain message items map field
 * by field. Operation notices (invite, kick, quit, rename, owner change) first look up the stored
 * group and its owner or operator through GroupRepository and GroupMemberRepository, and yield
 * null when those rows are missing or, for kick and quit, when the notice does not concern the
 * current user. Public Rsp/Ntf entry points unpack their message and delegate to private builders,
 * which share generateOperateChatBody for the displayed text and build an extraInfo string naming
 * the operator and the affected users. Every method is static and keeps no state; myId/myUid
 * arguments must be non-null because equals is called on them.
 */
package com.telrenix.service.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telrenix.repository.GroupMemberRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.entity.BeOperatedObj;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.worker.LoginWorker;
import com.telrenix.widget.at.IMChatAtBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pr.pim.group.Group;

/**
 * Stateless holder of static converters; a Context is needed only where a repository lookup
 * happens.
 */
public class GroupEntityUtils {

    /**
     * Builds a chat-type 1 row from a history item. History messages are stored already read, in
     * state 2, and msgType 20 also gets isInvalid 1. Numeric ids become strings by concatenation
     * with "", so group id 42 becomes "42", matching the string ids the repositories use.
     */
    public static GroupChat msgItemHistory2GroupChat(Group.GroupHistoryMsgsRsp.MsgItem localChatBean) {
        GroupChat groupChat = new GroupChat();
        groupChat.setChatId(localChatBean.getMsgId());
        groupChat.setChatType(1);
        groupChat.setGroupId("" + localChatBean.getGroupId());
        groupChat.setSenderId("" + localChatBean.getSenderId());
        groupChat.setChatBody(localChatBean.getMsg());
        groupChat.setMsgType(localChatBean.getMsgType());
        if (localChatBean.getMsgType() == 20) {
            groupChat.setIsInvalid(1);
        }
        groupChat.setState(2);
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(localChatBean.getTimestamp());
        groupChat.setIsRead(1);

        return groupChat;
    }


    /**
     * Maps each history item in server order; an empty list yields an empty list, never null.
     */
    public static List<GroupChat> listMsgItemHistory2GroupChat(Group.GroupHistoryMsgsRsp msgsRsp) {
        List<Group.GroupHistoryMsgsRsp.MsgItem> msgsList = msgsRsp.getMsgsList();
        List<GroupChat> chatBeanList = new ArrayList<>();

        if (msgsList != null && msgsList.size() > 0) {
            for (Group.GroupHistoryMsgsRsp.MsgItem item : msgsList) {
                GroupChat groupChat = msgItemHistory2GroupChat(item);
                chatBeanList.add(groupChat);
            }
        }

        return chatBeanList;
    }

    /**
     * Converts one offline item. Types 1, 2, 15, 18, 19, 20 and 21 become chat-type 1 rows
     * directly; any other type is handled as an operation notice and needs its group stored
     * locally. If the group is missing, the item is appended to needUpdateMsgItemList and its
     * group id to needUpdateGroupSet, and null is returned. Either collection may be null to skip
     * that step. Null is also returned for unhandled notice types, for owner changes not aimed at
     * me, and whenever a notice builder declines.
     */
    public static GroupChat groupOfflineMsgsRsp2GroupChat(Context context,
                                                          List<Group.GroupOfflineMsgsRsp.MsgItem> needUpdateMsgItemList,
                                                          Set<Integer> needUpdateGroupSet,
                                                          Group.GroupOfflineMsgsRsp.MsgItem msgItem, String myId) {
        GroupChat groupChat = null;
        String invitorUid = null;
        String invitorName = null;
        com.telrenix.repository.entity.Group group = null;

        // Ordinary chat messages; all other types are group operation notices
        if (msgItem.getMsgType() == 1
                || msgItem.getMsgType() == 2
                || msgItem.getMsgType() == 15
                || msgItem.getMsgType() == 18
                || msgItem.getMsgType() == 21
                || msgItem.getMsgType() == 19
                || msgItem.getMsgType() == 20
        ) {
            groupChat = new GroupChat();
            groupChat.setMsgType(msgItem.getMsgType());

            // Types 19 and 20 are stored invalid, read and in state 3; the other message types
            // start unread in state 2.
            if (msgItem.getMsgType() == 19
                    || msgItem.getMsgType() == 20) {
                groupChat.setIsInvalid(1);
                groupChat.setIsRead(1);
                groupChat.setState(3);
            } else {
                groupChat.setIsRead(0);
                groupChat.setState(2);
            }

            groupChat.setChatBody(msgItem.getMsg());

            // Each mentioned id becomes an IMChatAtBean with an empty name, serialised by Gson
            // into chatAtMembers. isChatAtMe is 1 when my id or id 0 appears: with myId "7" and
            // mentions [1001, 0], the 0 sets it to 1. With no mentions, neither field is set.
            List<Long> atUserlistList = msgItem.getAtUserlistList();
            if (atUserlistList != null && atUserlistList.size() > 0) {
                List<IMChatAtBean> mChatAtList = new ArrayList<>();
                int isChatAtMe = 0;
                for (long l : atUserlistList) {
                    if (myId.equals("" + l) || l == 0) {
                        isChatAtMe = 1;
                    }
                    IMChatAtBean atBean = new IMChatAtBean("" + l, "");
                    mChatAtList.add(atBean);
                }
                groupChat.setChatAtMembers(new Gson().toJson(mChatAtList));
                groupChat.setIsChatAtMe(isChatAtMe);
            }

            // Withdraw id and time are copied as given, for every message type.
            groupChat.setBeWithdrawnId(msgItem.getWithdrawMsgId());
            groupChat.setBeWithdrawnTime(msgItem.getWithdrawMsgTimestamp());

            groupChat.setChatType(1);
            groupChat.setChatId(msgItem.getMsgId());
            groupChat.setGroupId("" + msgItem.getGroupId());
            groupChat.setSenderId("" + msgItem.getSenderId());
            groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
            groupChat.setServerTime(msgItem.getTimestamp());
            // My own messages end up read, overriding the unread start chosen above.
            if (myId.equals("" + groupChat.getSenderId())) {
                groupChat.setIsRead(1);
            }

        } else {

            group = getGroupByGid(context, "" + msgItem.getGroupId());
            if (group == null) {
                if (needUpdateMsgItemList != null) {
                    needUpdateMsgItemList.add(msgItem);
                }
                if (needUpdateGroupSet != null) {
                    needUpdateGroupSet.add(msgItem.getGroupId());
                }
                return null;
            }
            // The operator id comes from the invitor field when non-zero, otherwise from the
            // sender id. If both are 0, the notice has no operator and is dropped.
            invitorUid = msgItem.getInvitor().getUserId() != 0 ? "" + msgItem.getInvitor().getUserId() : "";
            if (TextUtils.isEmpty(invitorUid) && msgItem.getSenderId() != 0) {
                invitorUid = "" + msgItem.getSenderId();
            }
            if (TextUtils.isEmpty(invitorUid)) {
                return null;
            }
            // When the notice carries no invitor nickname, the operator must be a stored member of
            // the group, whose nickname is preferred, then their name. A missing member row drops
            // the notice.
            invitorName = msgItem.getInvitor().getNickName();
            if (TextUtils.isEmpty(invitorName)) {
                GroupMember member = getGroupMemberByMidGid(context, invitorUid, group.getGroupId());
                if (member == null) {
                    return null;
                }
                invitorName = TextUtils.isEmpty(member.getNickname()) ? member.getName() : member.getNickname();
            }

            // Types 7 and 9 both go through the invite builder. That builder sets 7 or 9 again by
            // comparing the invitor with the stored owner, so the stored type can differ from the
            // incoming one.
            switch (msgItem.getMsgType()) {
                case 7:
                    groupChat = groupInviteUser2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                            invitorUid, invitorName, msgItem.getInvitedList(), msgItem.getTimestamp(), myId);
                    break;
                case 10:
                    // The kick builder takes the stored owner as operator and ignores invitorUid;
                    // the invited list here holds the removed users.
                    groupChat = groupKickUser2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                            msgItem.getInvitedList(), msgItem.getTimestamp(), myId, containMe(msgItem.getInvitedList(), myId));
                    break;
                case 13:
                    groupChat = groupQuit2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                            group.getGroupOwnerId(), invitorUid, msgItem.getTimestamp(), myId);
                    break;
                case 12:
                    // An owner change produces a row only when the first invited user is me; with
                    // an empty invited list, or someone else first, groupChat stays null.
                    if (msgItem.getInvitedCount() > 0 && myId.equals("" + msgItem.getInvited(0).getUserId())) {
                        groupChat = groupAssignNewMasterNtf2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                                msgItem.getTimestamp());
                    }
                    break;
                case 14:
                    // For a rename, the message body carries the new group name.
                    groupChat = groupUpdateGroupName2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                            msgItem.getMsg(), msgItem.getTimestamp(), myId);
                    break;
                case 9:
                    groupChat = groupInviteUser2GroupChat(context, msgItem.getMsgId(), "" + msgItem.getGroupId(),
                            invitorUid, invitorName, msgItem.getInvitedList(), msgItem.getTimestamp(), myId);
                    break;
                default:
                    break;
            }
        }
        return groupChat;
    }

    /**
     * Converts a whole offline batch in order and drops null results, filling the two need-update
     * collections as the single-item method does. Example with three converted rows from other,
     * me, other: the first keeps the isRead it was built with, the second and third get 1.
     */
    public static List<GroupChat> listGroupOfflineMsgsRsp2GroupChat(Context context,
                                                                    List<Group.GroupOfflineMsgsRsp.MsgItem> needUpdateMsgItemList,
                                                                    Set<Integer> needUpdateGroupSet,
                                                                    Group.GroupOfflineMsgsRsp rsp, String myId) {
        List<GroupChat> chatList = new ArrayList<>();
        List<Group.GroupOfflineMsgsRsp.MsgItem> msgsList = rsp.getMsgsList();
        if (msgsList != null && msgsList.size() > 0) {
            // Once a message of my own is met, it and all following ones count as read
            int isRead = 0;
            for (int i = 0; i < msgsList.size(); i++) {
                GroupChat groupChat = groupOfflineMsgsRsp2GroupChat(context, needUpdateMsgItemList,
                        needUpdateGroupSet, msgsList.get(i), myId);
                if (groupChat != null) {
                    if (myId.equals(groupChat.getSenderId())) {
                        isRead = 1;
                    }
                    if (isRead == 1) {
                        groupChat.setIsRead(1);
                    }
                    chatList.add(groupChat);
                }
            }
        }
        return chatList;
    }

    /**
     * Reads the first entry of the message id list, so rsp must carry at least one. iContainMe is
     * passed through as given and not checked against the user list.
     */
    public static GroupChat groupKickUserRsp2GroupChat(Context context, Group.GroupKickUserRsp rsp,
                                                       String myUid, boolean iContainMe) {
        return groupKickUser2GroupChat(context, rsp.getMsgId(0), "" + rsp.getGroupId(),
                rsp.getUserList(), rsp.getTimestamp(), myUid, iContainMe);
    }

    /**
     * Same as the response variant, but fed from the kick notification.
     */
    public static GroupChat groupKickUserNtf2GroupChat(Context context, Group.GroupKickUserNtf ntf,
                                                       String myUid, boolean iContainMe) {
        return groupKickUser2GroupChat(context, ntf.getMsgId(0), "" + ntf.getGroupId(),
                ntf.getUserList(), ntf.getTimestamp(), myUid, iContainMe);
    }

    private static GroupChat groupKickUser2GroupChat(Context context, int msgId, String groupId,
                                                     List<Group.UserInfoItem> beOperatedList, long serverTime,
                                                     String myUid, boolean iContainMe) {
        GroupChat groupChat = null;
        com.telrenix.repository.entity.Group group = getGroupByGid(context, groupId);
        if (group == null) {
            return null;
        }
        GroupMember groupMaster = getGroupMemberByMidGid(context, group.getGroupOwnerId(), group.getGroupId());
        if (groupMaster == null) {
            return null;
        }
        boolean isMySelfOperate = myUid.equals(groupMaster.getMemberId());
        if (!isMySelfOperate && !iContainMe) {
            return null;
        }

        groupChat = new GroupChat();
        groupChat.setMsgType(10);
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody(generateOperateChatBody(groupChat.getMsgType(), isMySelfOperate, iContainMe,
                groupMaster.getNickname(), getBeOperateNameStr(beOperatedList)));
        groupChat.setGroupId("" + group.getGroupId());
        groupChat.setSenderId("" + group.getGroupOwnerId());
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(serverTime);
        groupChat.setState(2);
        List<BeOperatedObj> beOperatedObjs = listGroupUserInfoItem2BeOperatedObj(beOperatedList);
        // extraInfo is JSON-like text written with single quotes, holding operatorType,
        // operatorId, operatorName and beOperateObjList. The last is the Gson array of the removed
        // users' ids and names.
        groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                + ",'operatorId':'" + groupMaster.getMemberId()
                + "','operatorName':'" + groupMaster.getNickname()
                + "','beOperateObjList': " + new Gson().toJson(beOperatedObjs) + "}");

        return groupChat;
    }

    /**
     * Builds a local type-10 notice, sent as the logged-in user, with fixed text saying the user
     * is not a member of the group and cannot chat for now. It needs no lookup, and its server
     * time comes from DateTimeUtils' simulated server clock, not from a message.
     */
    public static GroupChat setOutGroupInfo(String groupId, int msgId) {
        GroupChat groupChat = null;
        groupChat = new GroupChat();
        groupChat.setMsgType(10);
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody("您不是该群成员，暂时不能进行聊天");
        groupChat.setGroupId(groupId);
        groupChat.setSenderId("" + LoginWorker.getUserId());
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
        groupChat.setState(2);
        return groupChat;
    }

    /**
     * Unpacks an invite response, using the request message id as the chat id.
     */
    public static GroupChat groupInviteUserRsp2GroupChat(Context context, Group.GroupInviteUserRsp rsp, String myUid) {
        return groupInviteUser2GroupChat(context, rsp.getReqMsgId(), "" + rsp.getGroupId(),
                "" + rsp.getInvitorId(), rsp.getInvitorUsername(), rsp.getInvitedUserList(),
                rsp.getTimestamp(), myUid);
    }

    /**
     * Unpacks an invite result response; the invitor id is stringified before the builder compares
     * it with my id and the owner.
     */
    public static GroupChat groupInviteUserResultRsp2GroupChat(Context context, Group.GroupInviteUserResultRsp rsp, String myUid) {
        return groupInviteUser2GroupChat(context, rsp.getMsgId(), "" + rsp.getGroupId(),
                "" + rsp.getInvitorId(), rsp.getInvitorUsername(), rsp.getInvitedList(),
                rsp.getTimestamp(), myUid);
    }

    /**
     * Unpacks an invite result notification in the same way as the result response.
     */
    public static GroupChat groupInviteUserResultNtf2GroupChat(Context context, Group.GroupInviteUserResultNtf ntf, String myUid) {
        return groupInviteUser2GroupChat(context, ntf.getMsgId(), "" + ntf.getGroupId(),
                "" + ntf.getInvitorId(), ntf.getInvitorUsername(), ntf.getInvitedList(),
                ntf.getTimestamp(), myUid);
    }


    /**
     * Builds an invite notice in chat-type 2 with no filter on the viewer, unlike kick and quit.
     * The type is 7 when the invitor is the stored owner and 9 otherwise, and both produce the
     * same text. Null comes back only when the group or the owner's member row is missing.
     * Example: invitor "Ann" adds ["Bo","Cy"]. Viewer Cy sees "\"Ann\"邀请你加入了群聊", because
     * iContainMe replaces the whole invited list with 你.
     */
    private static GroupChat groupInviteUser2GroupChat(Context context, int msgId, String groupId,
                                                       String invitorId, String invitorName, List<Group.UserInfoItem> beOperatedList,
                                                       long serverTime, String myUid) {
        GroupChat groupChat = null;
        com.telrenix.repository.entity.Group group = getGroupByGid(context, groupId);
        if (group == null) {
            return null;
        }
        GroupMember groupMaster = getGroupMemberByMidGid(context, group.getGroupOwnerId(), group.getGroupId());
        if (groupMaster == null) {
            return null;
        }
        boolean isMySelfOperate = myUid.equals(invitorId);
        boolean iContainMe = containMe(beOperatedList, myUid);
        groupChat = new GroupChat();
        if (groupMaster.getMemberId().equals(invitorId)) {
            groupChat.setMsgType(7);
        } else {
            groupChat.setMsgType(9);
        }
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody(generateOperateChatBody(groupChat.getMsgType(), isMySelfOperate, iContainMe, invitorName,
                getBeOperateNameStr(beOperatedList)));
        groupChat.setGroupId("" + group.getGroupId());
        groupChat.setSenderId("" + invitorId);
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(serverTime);
        groupChat.setState(2);
        List<BeOperatedObj> beOperatedObjs = listGroupUserInfoItem2BeOperatedObj(beOperatedList);
        groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                + ",'operatorId':'" + invitorId
                + "','operatorName':'" + invitorName
                + "','beOperateObjList': " + new Gson().toJson(beOperatedObjs) + "}");
        return groupChat;
    }

    /**
     * masterId may be empty. In that case the owner is read from the stored group, and a missing
     * group yields null.
     */
    public static GroupChat groupQuitRsp2GroupChat(Context context, Group.GroupQuitRsp rsp,
                                                   String masterId, String myUid) {
        String ownerId = masterId;
        if (TextUtils.isEmpty(ownerId)) {
            com.telrenix.repository.entity.Group group = getGroupByGid(context, "" + rsp.getGroupId());
            if (group == null) {
                return null;
            }
            ownerId = group.getGroupOwnerId();
        }
        return groupQuit2GroupChat(context, rsp.getMsgId(), "" + rsp.getGroupId(),
                ownerId, "" + rsp.getUserId(), rsp.getTimestamp(), myUid);
    }

    /**
     * A missing stored group yields null. A non-zero newMasterId is used as the new owner; 0 falls
     * back to the stored owner id.
     */
    public static GroupChat groupQuitNtf2GroupChat(Context context, Group.GroupQuitNtf ntf, String myUid) {
        com.telrenix.repository.entity.Group group = getGroupByGid(context, "" + ntf.getGroupId());
        if (group == null) {
            return null;
        }
        return groupQuit2GroupChat(context, ntf.getMsgId(), "" + ntf.getGroupId(),
                (ntf.getNewMasterId() == 0 ? group.getGroupOwnerId() : "" + ntf.getNewMasterId()),
                "" + ntf.getUserId(), ntf.getTimestamp(), myUid);
    }

    private static GroupChat groupQuit2GroupChat(Context context, int msgId, String groupId,
                                                 String newOwnerId, String operatorId,
                                                 long serverTime, String myUid) {
        GroupChat groupChat = null;
        boolean isMyOperate = myUid.equals(operatorId);
        if (myUid.equals(newOwnerId) || isMyOperate) {
            GroupMember groupMember = getGroupMemberByMidGid(context, operatorId, groupId);
            if (groupMember == null) {
                return null;
            }
            groupChat = new GroupChat();
            groupChat.setMsgType(13);
            groupChat.setIsRead(1);
            groupChat.setChatType(2);
            groupChat.setChatId(msgId);
            String operatorName = TextUtils.isEmpty(groupMember.getNickname()) ? groupMember.getName()
                    : groupMember.getNickname();
            groupChat.setChatBody(generateOperateChatBody(groupChat.getMsgType(), isMyOperate,
                    false, operatorName));
            groupChat.setGroupId(groupId);
            groupChat.setSenderId(operatorId);
            groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
            groupChat.setServerTime(serverTime);
            groupChat.setState(2);
            groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                    + ",'operatorId':'" + operatorId
                    + "','operatorName':'" + operatorName
                    + "','beOperateObjList':[]}");
        }
        return groupChat;
    }

    /**
     * Builds a type-12 notice with fixed text congratulating the user on becoming the new owner.
     * It needs no lookup and has an empty sender and operator.
     */
    public static GroupChat groupAssignNewMasterNtf2GroupChat(Context context, int msgId, String groupId,
                                                              long serverTime) {
        GroupChat groupChat = new GroupChat();
        groupChat.setMsgType(12);
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody("恭喜您成为新的群主");
        groupChat.setGroupId(groupId);
        groupChat.setSenderId("");
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(serverTime);
        groupChat.setState(2);
        groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                + ",'operatorId':'','operatorName':'','beOperateObjList':[]}");
        return groupChat;
    }

    /**
     * Same shape as the assign notice, but with fixed text congratulating the user on transferring
     * ownership. Both share type 12, so only the body tells them apart.
     */
    public static GroupChat groupTransferNewMaster2GroupChat(Context context, int msgId, String groupId,
                                                             long serverTime) {
        GroupChat groupChat = new GroupChat();
        groupChat.setMsgType(12);
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody("恭喜您移交群主成功");
        groupChat.setGroupId(groupId);
        groupChat.setSenderId("");
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(serverTime);
        groupChat.setState(2);
        groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                + ",'operatorId':'','operatorName':'','beOperateObjList':[]}");
        return groupChat;
    }

    /**
     * Unpacks a rename response; the group name in it is the new name shown in the text.
     */
    public static GroupChat groupUpdateGroupNameRsp2GroupChat(Context context, Group.GroupUpdateGroupNameRsp rsp, String myId) {
        return groupUpdateGroupName2GroupChat(context, rsp.getMsgId(), "" + rsp.getGroupId(),
                rsp.getGroupName(), rsp.getTimestamp(), myId);
    }

    /**
     * Unpacks a rename notification in the same way as the response.
     */
    public static GroupChat groupUpdateGroupNameNtf2GroupChat(Context context, Group.GroupUpdateGroupNameNtf ntf, String myId) {
        return groupUpdateGroupName2GroupChat(context, ntf.getMsgId(), "" + ntf.getGroupId(),
                ntf.getGroupName(), ntf.getTimestamp(), myId);
    }

    /**
     * Builds a rename notice (type 14) with the stored group owner taken as operator. Null comes
     * back when the group or the owner's member row is missing. Example: owner "Ann" renames to
     * "Team", and another member sees "\"Ann\"修改群名为\"Team\"". The display name prefers the
     * nickname, but extraInfo carries the nickname only.
     */
    private static GroupChat groupUpdateGroupName2GroupChat(Context context, int msgId, String groupId,
                                                            String newGroupName, long serverTime, String myUid) {
        GroupChat groupChat;
        com.telrenix.repository.entity.Group group = getGroupByGid(context, groupId);
        if (group == null) {
            return null;
        }
        GroupMember operator = getGroupMemberByMidGid(context, group.getGroupOwnerId(), group.getGroupId());
        if (operator == null) {
            return null;
        }
        boolean isMyOperate = myUid.equals("" + operator.getMemberId());

        groupChat = new GroupChat();
        groupChat.setMsgType(14);
        groupChat.setIsRead(1);
        groupChat.setChatType(2);
        groupChat.setChatId(msgId);
        groupChat.setChatBody(generateOperateChatBody(groupChat.getMsgType(), isMyOperate, false,
                TextUtils.isEmpty(operator.getNickname()) ? operator.getName() : operator.getNickname(),
                newGroupName));
        groupChat.setGroupId("" + group.getGroupId());
        groupChat.setSenderId("" + operator.getMemberId());
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(serverTime);
        groupChat.setState(2);
        // The affected object is the group itself, with the name and icon read from the stored
        // row, serialised as a one-element array.
        BeOperatedObj beOperatedObj = new BeOperatedObj();
        beOperatedObj.setId(group.getGroupId());
        beOperatedObj.setName(group.getGroupName());
        beOperatedObj.setIconUrl(group.getGroupIconUrl());
        List<BeOperatedObj> beOperatedList = new ArrayList<>();
        beOperatedList.add(beOperatedObj);
        groupChat.setExtraInfo("{'operatorType':" + groupChat.getMsgType()
                + ",'operatorId':'" + operator.getMemberId()
                + "','operatorName':'" + operator.getNickname()
                + "','beOperateObjId':" + new Gson().toJson(beOperatedList) + "}");
        return groupChat;
    }

    /**
     * Thin lookup through the repository singleton; it may return null, and every caller checks
     * for that.
     */
    private static com.telrenix.repository.entity.Group getGroupByGid(Context context, String groupId) {
        return GroupRepository.getInstance(context).getGroupByGid(groupId);
    }

    /**
     * Member lookup by member id and group id; a null result makes each calling builder drop its
     * notice.
     */
    private static GroupMember getGroupMemberByMidGid(Context context, String memberId, String groupId) {
        return GroupMemberRepository.getInstance(context).getGroupMemberByMidGid(memberId, groupId);
    }

    /**
     * Returns true when any item's user id, as a string, equals myUid; a null or empty list gives
     * false.
     */
    public static boolean containMe(List<Group.UserInfoItem> userInfoItems, String myUid) {
        if (userInfoItems != null && userInfoItems.size() > 0) {
            for (Group.UserInfoItem userInfo : userInfoItems) {
                if (myUid.equals("" + userInfo.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Quotes each nickname and joins them with 、. For nicknames A and B the loop builds
     * "\"A\"、\"B\"、", and the substring drops the trailing 、. A null or empty list gives "".
     */
    private static String getBeOperateNameStr(List<Group.UserInfoItem> userInfoItems) {
        String beOperateStr = "";
        if (userInfoItems != null && userInfoItems.size() > 0) {
            for (Group.UserInfoItem userInfo : userInfoItems) {
                beOperateStr += "\"" + userInfo.getNickName() + "\"、";
            }
            beOperateStr = beOperateStr.substring(0, beOperateStr.length() - 1);
        }
        return beOperateStr;
    }

    private static String generateOperateChatBody(int msgType, boolean isMySelfOperate,
                                                  boolean iContainMe, String... args) {
        String operator = isMySelfOperate ? "你" : "\"" + args[0] + "\"";
        String beOperator;
        if (args.length > 1) {
            beOperator = iContainMe ? "你" : args[1];
        } else {
            beOperator = "";
        }
        String chatBody = "";
        switch (msgType) {
            case 7:
                chatBody = operator + "邀请" + beOperator + "加入了群聊";
                break;
            case 10:
                chatBody = operator + "把" + beOperator + "移除了群聊";
                break;
            case 13:
                chatBody = operator + "退出了群聊";
                break;
            case 9:
                chatBody = operator + "邀请" + beOperator + "加入了群聊";
                break;
            case 14:
                // args[1] is used raw here, ignoring iContainMe, so type 14 callers must pass a
                // second argument.
                chatBody = operator + "修改群名为\"" + args[1] + "\"";
                break;
        }
        return chatBody;
    }

    /**
     * Maps a member entry to a GroupMember. memberType is 999999 for the member whose id equals
     * newOwnerId and 0 for everyone else, so newOwnerId must be non-null. The pinyin sort key uses
     * the nickname and the entity's name field, which this method does not set.
     */
    public static GroupMember groupUserInfoItem2GroupMember(Group.UserInfoItem userInfoItem, String groupId,
                                                            String newOwnerId) {
        GroupMember groupMember = new GroupMember();
        groupMember.setMemberId("" + userInfoItem.getUserId());
        groupMember.setNickname(userInfoItem.getNickName());
        groupMember.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(groupMember.getNickname(), groupMember.getName()));
        groupMember.setMemberType(newOwnerId.equals(groupMember.getMemberId()) ? 999999 : 0);
        groupMember.setGroupId(groupId);
        groupMember.setIsInvalid(0);
        groupMember.setServerTime(userInfoItem.getTimestamp());
        return groupMember;
    }

    /**
     * Maps every entry with the same group and owner id; an empty list yields an empty list.
     */
    public static List<GroupMember> listGroupUserInfoItem2GroupMember(List<Group.UserInfoItem> userInfoItems, String groupId, String newOwnerId) {
        List<GroupMember> groupMembers = new ArrayList<>();
        if (userInfoItems != null && userInfoItems.size() > 0) {
            for (Group.UserInfoItem userInfoItem : userInfoItems) {
                GroupMember groupMember = groupUserInfoItem2GroupMember(userInfoItem, groupId, newOwnerId);
                groupMembers.add(groupMember);
            }
        }

        return groupMembers;
    }

    /**
     * Keeps only the id and the nickname; the icon url stays unset.
     */
    public static BeOperatedObj groupUserInfoItem2BeOperatedObj(Group.UserInfoItem userInfoItem) {
        BeOperatedObj obj = new BeOperatedObj();
        obj.setId("" + userInfoItem.getUserId());
        obj.setName(userInfoItem.getNickName());
        return obj;
    }

    /**
     * Maps in order; the result is what the notice builders serialise into extraInfo.
     */
    public static List<BeOperatedObj> listGroupUserInfoItem2BeOperatedObj(List<Group.UserInfoItem> userInfoItems) {
        List<BeOperatedObj> beOperatedObjs = new ArrayList<>();
        if (userInfoItems != null && userInfoItems.size() > 0) {
            for (int i = 0; i < userInfoItems.size(); i++) {
                BeOperatedObj obj = groupUserInfoItem2BeOperatedObj(userInfoItems.get(i));
                beOperatedObjs.add(obj);
            }
        }
        return beOperatedObjs;
    }

    /**
     * Keeps only the user id and the nickname as user name.
     */
    public static IMUserInfo groupUserInfoItem2IMUserInfo(Group.UserInfoItem userInfoItem) {
        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setUserId("" + userInfoItem.getUserId());
        imUserInfo.setUserName(userInfoItem.getNickName());
        return imUserInfo;
    }

    /**
     * Maps in order; an empty or null list gives an empty list.
     */
    public static List<IMUserInfo> listGroupUserInfoItem2IMUserInfo(List<Group.UserInfoItem> userInfoItems) {
        List<IMUserInfo> userInfoList = new ArrayList<>();
        if (userInfoItems != null && userInfoItems.size() > 0) {
            for (int i = 0; i < userInfoItems.size(); i++) {
                IMUserInfo imUserInfo = groupUserInfoItem2IMUserInfo(userInfoItems.get(i));
                userInfoList.add(imUserInfo);
            }
        }
        return userInfoList;
    }

    /**
     * Records the creator, rsp.getUserId, as owner. Group type is always 1, and the name is
     * normalised by EntityHelper.getNonNullName.
     */
    public static com.telrenix.repository.entity.Group createGroupRsp2Group(Group.GroupCreateGroupRsp rsp) {
        com.telrenix.repository.entity.Group group = new com.telrenix.repository.entity.Group();
        group.setGroupId("" + rsp.getGroupId());
        group.setGroupName(EntityHelper.getNonNullName(rsp.getGroupName()));
        group.setGroupType(1);
        group.setGroupMemberCount(rsp.getGroupMemberCount());
        group.setGroupOwnerId("" + rsp.getUserId());
        group.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        group.setServerTime(rsp.getTimestamp());
        return group;
    }

    /**
     * masterId decides which member gets the owner memberType.
     */
    public static List<GroupMember> createGroupRsp2GroupMember(Group.GroupCreateGroupRsp rsp, String masterId) {
        return listGroupUserInfoItem2GroupMember(rsp.getGroupMemberList(), "" + rsp.getGroupId(), masterId);
    }

    /**
     * Builds a minimal Group with only id, name, owner and type; member count and times stay
     * unset.
     */
    public static com.telrenix.repository.entity.Group groupInfoItem2Group(Group.GroupInfoItem groupInfoItem) {
        com.telrenix.repository.entity.Group group = new com.telrenix.repository.entity.Group();
        group.setGroupId("" + groupInfoItem.getGroupId());
        group.setGroupName(EntityHelper.getNonNullName(groupInfoItem.getName()));
        group.setGroupOwnerId("" + groupInfoItem.getMasterId());
        group.setGroupType(1);
        return group;
    }

    /**
     * Maps each info item in order; an empty list yields an empty list.
     */
    public static List<com.telrenix.repository.entity.Group> listGroupInfoItem2Group(List<Group.GroupInfoItem> groupInfoItemList) {
        List<com.telrenix.repository.entity.Group> groupList = new ArrayList<>();
        if (groupInfoItemList != null && groupInfoItemList.size() > 0) {
            for (Group.GroupInfoItem groupInfoItem : groupInfoItemList) {
                com.telrenix.repository.entity.Group group = groupInfoItem2Group(groupInfoItem);
                groupList.add(group);
            }
        }
        return groupList;
    }

    /**
     * Combines the group and its members. Members are flagged as owner by comparing them with the
     * masterId just stored on the group.
     */
    public static GroupDetail groupInfoRsp2GroupDetail(Group.GroupGroupInfoRsp.GroupItem groupItem) {
        GroupDetail groupDetail = new GroupDetail();
        com.telrenix.repository.entity.Group group = new com.telrenix.repository.entity.Group();
        group.setGroupId("" + groupItem.getGroupId());
        group.setGroupType(1);
        group.setGroupName(EntityHelper.getNonNullName(groupItem.getGroupName()));
        group.setGroupOwnerId("" + groupItem.getMasterId());
        group.setGroupMemberCount(groupItem.getGroupMemberCount());
        group.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        group.setServerTime(groupItem.getTimestamp());
        groupDetail.setGroup(group);
        List<GroupMember> memberList = listGroupUserInfoItem2GroupMember(groupItem.getGroupMemberList(),
                "" + groupItem.getGroupId(), group.getGroupOwnerId());
        groupDetail.setMemberList(memberList);
        return groupDetail;
    }

    /**
     * One GroupDetail per group item, in response order.
     */
    public static List<GroupDetail> listGroupInfoRsp2GroupDetail(Group.GroupGroupInfoRsp rsp) {
        List<Group.GroupGroupInfoRsp.GroupItem> groupItemList = rsp.getGroupsList();
        List<GroupDetail> groupDetailList = new ArrayList<>();
        if (groupItemList != null && groupItemList.size() > 0) {
            for (Group.GroupGroupInfoRsp.GroupItem groupItem : groupItemList) {
                GroupDetail groupDetail = groupInfoRsp2GroupDetail(groupItem);
                groupDetailList.add(groupDetail);
            }
        }
        return groupDetailList;
    }

    /**
     * Reads only the first group in the response; members of any later groups are ignored, and an
     * empty response gives an empty list.
     */
    public static List<Long> listGroupInfoRsp2GroupMemberIdList(Group.GroupGroupInfoRsp rsp){
        List<Long> uidS = new ArrayList<>();
        List<Group.GroupGroupInfoRsp.GroupItem> infoItems = rsp.getGroupsList();
        if (infoItems != null && infoItems.size() > 0){
            Group.GroupGroupInfoRsp.GroupItem infoItem = infoItems.get(0);
            if (infoItem != null && infoItem.getGroupMemberList() != null && infoItem.getGroupMemberList().size() > 0){
                for (Group.UserInfoItem memberItem : infoItem.getGroupMemberList()) {
                    uidS.add(memberItem.getUserId());
                }
            }
        }
        return uidS;
    }

    public static GroupChat groupChatMsgNtf2GroupChat(Group.GroupChatMsgNtf msgItem, String myUserId) {
        GroupChat groupChat = new GroupChat();
        groupChat.setChatId(msgItem.getMsgId());
        groupChat.setChatType(1);
        groupChat.setGroupId("" + msgItem.getGroupId());
        groupChat.setSenderId("" + msgItem.getSenderId());
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(msgItem.getTimestamp());

        groupChat.setMsgType(msgItem.getMsgType());
        switch (groupChat.getMsgType()) {
            case 1:
            case 2:
                groupChat.setIsRead(0);
                break;
            case 15:
            case 18:
                groupChat.setIsRead(0);
                break;
            case 20:
                groupChat.setIsInvalid(1);
                break;
            case 21:
                groupChat.setIsRead(0);
                break;
            default:
                groupChat.setIsRead(1);
                break;
        }
        groupChat.setBeWithdrawnId(msgItem.getWithdrawMsgId());
        groupChat.setBeWithdrawnTime(msgItem.getWithdrawMsgTimestamp());

        if (myUserId.equals("" + msgItem.getSenderId())) {
            groupChat.setIsRead(1);
        }
        groupChat.setChatBody(msgItem.getMsg());
        List<Long> atUserId = msgItem.getAtUserlistList();
        if (atUserId != null && atUserId.size() > 0) {
            List<IMChatAtBean> atList = new ArrayList<>();
            int isAtMe = 0;
            for (long l : atUserId) {
                if (myUserId.equals(l + "") || l == 0) {
                    isAtMe = 1;
                }
                IMChatAtBean atBean = new IMChatAtBean("" + l, "");
                atList.add(atBean);
            }
            groupChat.setChatAtMembers(new Gson().toJson(atList));
            groupChat.setIsChatAtMe(isAtMe);
        }

        groupChat.setState(2);
        return groupChat;
    }

    /**
     * Status 1 maps to state 2 and any other status to 3, and the record type is always 2. The
     * users of the operation are stored in extraInfo as a Gson array of ids and names.
     */
    public static OperateRecord operateItemGroupOperateListRsp2OperateRecord(Group.GroupGroupOperateListRsp.OperateItem item) {
        OperateRecord operateRecord = new OperateRecord();
        operateRecord.setRecordId(item.getMsgId());
        operateRecord.setRecordType(2);
        operateRecord.setMsgType(item.getMsgType());
        operateRecord.setOperatorId("" + item.getInvitorId());
        operateRecord.setOperatorName(EntityHelper.getNonNullName(item.getInvitorUserName()));
        operateRecord.setObjId("" + item.getGroupId());
        operateRecord.setObjName(EntityHelper.getNonNullName(item.getGroupName()));
        operateRecord.setReceiverId("" + item.getGroupMasterId());
        operateRecord.setState(item.getStatus() == 1 ? 2 : 3);
        operateRecord.setServerTime(item.getTimestamp());
        operateRecord.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        List<Group.UserInfoItem> objItemList = item.getUsersList();
        operateRecord.setExtraInfo(new Gson().toJson(listGroupUserInfoItem2BeOperatedObj(objItemList)));
        return operateRecord;
    }

    /**
     * Maps each operate item in order; an empty list yields an empty list.
     */
    public static List<OperateRecord> listOperateItemGroupOperateListRsp2OperateRecord(List<Group.GroupGroupOperateListRsp.OperateItem> itemList) {
        List<OperateRecord> recordList = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (Group.GroupGroupOperateListRsp.OperateItem item : itemList) {
                OperateRecord record = operateItemGroupOperateListRsp2OperateRecord(item);
                recordList.add(record);
            }
        }
        return recordList;
    }

    /**
     * Builds a recent entry from a recent-group item with msgId -1, lastActionId -3, an empty icon
     * and a name from getNonNullName(""). The group's name is not taken from the response; the
     * last action comes from the item's user, text, time and type.
     */
    public static RecentInfo groupRecentListRsp2RecentInfo(Group.GroupRecentListRsp.RecentGroup recentGroup) {
        RecentInfo recentInfo = new RecentInfo();
        recentInfo.setMsgId(-1L);
        recentInfo.setRelateId("" + recentGroup.getGroupId());
        recentInfo.setRelateName(EntityHelper.getNonNullName(""));
        recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
        recentInfo.setRelateIconUrl("");
        recentInfo.setRelateType(2);
        recentInfo.setLastActionId(-3);
        recentInfo.setLastActionSenderId("" + recentGroup.getUserId());
        recentInfo.setLastActionContent("" + recentGroup.getMsg());
        recentInfo.setLastActionTime(recentGroup.getTimestamp());
        recentInfo.setLastActionType(recentGroup.getMsgType());
        recentInfo.setLastActionState(2);
        return recentInfo;
    }

    /**
     * Maps each recent group in order; an empty response gives an empty list.
     */
    public static List<RecentInfo> listGroupRecentListRsp2RecentInfo(Group.GroupRecentListRsp rsp) {
        List<RecentInfo> recentInfoList = new ArrayList<>();
        List<Group.GroupRecentListRsp.RecentGroup> recentGroupList = rsp.getRecentGroupList();
        if (recentGroupList != null && recentGroupList.size() > 0) {
            for (Group.GroupRecentListRsp.RecentGroup recentGroup : recentGroupList) {
                RecentInfo recentInfo = groupRecentListRsp2RecentInfo(recentGroup);
                recentInfoList.add(recentInfo);
            }
        }
        return recentInfoList;
    }

}
