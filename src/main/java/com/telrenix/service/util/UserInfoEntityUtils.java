/*
 * Converts protobuf messages from the user-info service into local database entities: user info,
 * friends, add-buddy operation records, recent-chat entries and broadcast groups. Each single-item
 * converter builds a fresh entity from one message item. A matching list or map converter walks a
 * possibly null or empty collection, calls that converter per element and returns an empty
 * container rather than null. Numeric server ids become strings by concatenation with "". The
 * add-buddy history converter is the only one that consults the stored friend list, through
 * FriendRepository; the others copy fields and, for operation records, stamp the local clock.
 */
package com.telrenix.service.util;

import com.sybero.sybero_utils.util.AppUtils;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.entity.RecentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.userinfo.Userinfo.UserInfoAddBroadcastGroupRsp;
import pr.pim.userinfo.Userinfo.UserInfoAddBuddyHistoryMsgsRsp;
import pr.pim.userinfo.Userinfo.UserInfoAddBuddyNtf;
import pr.pim.userinfo.Userinfo.UserInfoAddBuddyResultRsp;
import pr.pim.userinfo.Userinfo.UserInfoBuddyInfoRsp;
import pr.pim.userinfo.Userinfo.UserInfoBuddyListRsp;
import pr.pim.userinfo.Userinfo.UserInfoQueryBroadcastGroupRsp;
import pr.pim.userinfo.Userinfo.UserInfoRecentListBuddyRsp;
import pr.pim.userinfo.Userinfo.UserInfoSearchUserRsp;

/**
 * Holds only static converters and no state, so every method can be called without an instance and
 * from any caller.
 */
public class UserInfoEntityUtils {

    /**
     * 将从服务端同步下来的check请求的响应，反序列化为相应的数据库对象
     */
    public static IMUserInfo userItemCheckOut2UserInfo(UserInfoBuddyInfoRsp.UserItem userItem) {
        IMUserInfo userInfo = new IMUserInfo();
        // The numeric id is stored as its decimal text; for example, id 1024 becomes "1024", which
        // matches the string keys used by the other converters here.
        userInfo.setUserId("" + userItem.getUserId());
        userInfo.setUserName(EntityHelper.getNonNullName(userItem.getUserName()));
        userInfo.setIconUrl(userItem.getIconUrl());
        userInfo.setPhoneNum(userItem.getPhoneNum());
        userInfo.setCompany(userItem.getUserCompany());
        userInfo.setExtraInfo(userItem.getExtraInfo());
        userInfo.setUserType(userItem.getUserType());
        return userInfo;
    }

    /**
     * 将从服务端同步下来的check请求的响应消息中的UserItem集合，反序列化为相应的UserInfo数据库对象
     */
    public static List<IMUserInfo> listUserItemCheckOut2UserInfo(
            List<UserInfoBuddyInfoRsp.UserItem> userItemList) {

        List<IMUserInfo> imUserInfoList = new ArrayList<>();
        // A null or empty input gives an empty list, never null, so callers can iterate the result
        // without checks.
        if (userItemList != null && userItemList.size() > 0) {
            for (UserInfoBuddyInfoRsp.UserItem userItem : userItemList) {
                // The mapping is one to one, so the result has the same size and order as the
                // input.
                IMUserInfo userInfo = userItemCheckOut2UserInfo(userItem);
                imUserInfoList.add(userInfo);
            }
        }
        return imUserInfoList;
    }

    /**
     * 将从服务端同步下来的搜索好友请求的响应，反序列化为相应的数据库对象
     */
    public static Friend userItemSearch2Friend(
            UserInfoSearchUserRsp.UserItem userItem) {
        Friend friend = new Friend();
        friend.setFriendId("" + userItem.getUserId());
        friend.setName(EntityHelper.getNonNullName(userItem.getUserName()));
        friend.setRemarkName(friend.getRemarkName());
        friend.setOnLineStatus(userItem.getStatus());
        friend.setIconUrl(userItem.getIconUrl());
        friend.setPhoneNum(userItem.getPhoneNum());
        friend.setCompany(userItem.getUserCompany());
        // The flag separates the two friend sources: search hits get 1 here, while
        // buddyItem2Friend and addBuddyResultRsp2Friend set 0 for confirmed friends.
        friend.setIsInvalid(1); // 尚未添加为好友的，因此失效
        return friend;
    }

    /**
     * 将从服务端同步下来的搜索好友请求的响应消息中的UserItem集合，反序列化为相应的Friend数据库对象
     */
    public static List<Friend> listUserItemSearch2Friend(
            List<UserInfoSearchUserRsp.UserItem> userItemList) {

        List<Friend> friendList = new ArrayList<>();
        if (userItemList != null && userItemList.size() > 0) {
            for (UserInfoSearchUserRsp.UserItem userItem : userItemList) {

                Friend friend = userItemSearch2Friend(userItem);
                friendList.add(friend);
            }
        }
        return friendList;
    }

    /**
     * 将从服务端同步下来的，登录用户好友列表中的某个Buddy对象中的字段进行赋值，
     * 从而反序列化为相应的数据库对象
     */
    public static Friend buddyItem2Friend(
            UserInfoBuddyListRsp.BuddyItem buddyItem) {
        Friend friend = new Friend();
        friend.setFriendId("" + buddyItem.getId());
        friend.setName(EntityHelper.getNonNullName(buddyItem.getUserName()));
        friend.setRemarkName(buddyItem.getMarkName());
        friend.setOnLineStatus(buddyItem.getStatus());
        friend.setIconUrl(buddyItem.getIconUrl());
        friend.setIsInvalid(0);// 已经是好友的，所以关联值为有效
        return friend;
    }

    /**
     * 将从服务端同步下来的，登录用户好友列表中的Buddy集合中的各个Buddy对象中的字段进行赋值，
     * 从而反序列化为相应的数据库对象，统一返回一个以friendId为键，Friend为值的Map
     */
    public static Map<String, Friend> mapBuddyItem2Friend(
            List<UserInfoBuddyListRsp.BuddyItem> buddyItems) {
        Map<String, Friend> friendMap = new HashMap<>();
        if (buddyItems != null && buddyItems.size() > 0) {
            for (UserInfoBuddyListRsp.BuddyItem buddyItem : buddyItems) {
                Friend friend = buddyItem2Friend(buddyItem);
                // The key is String.valueOf of the same id that becomes friendId, so
                // map.get(friend.getFriendId()) finds the entry; a repeated id overwrites the
                // earlier entry, so the last one wins.
                friendMap.put(String.valueOf(buddyItem.getId()), friend);
            }

        }
        return friendMap;
    }

    /**
     * 将从服务端同步下来的，登录用户好友列表中的Buddy集合中的各个Buddy对象中的id，
     * 获取后统一返回一个id列表，从而建立对应关系，便于后续操作
     */
    public static List<Long> listBuddyItem2FriendId(List<UserInfoBuddyListRsp.BuddyItem> buddyItems) {

        List<Long> friendIdList = new ArrayList<>();
        if (buddyItems != null && buddyItems.size() > 0) {
            for (UserInfoBuddyListRsp.BuddyItem buddyItem : buddyItems) {
                // Ids stay as Long here, unlike the string friendId in the entities, so comparing
                // the two needs a conversion.
                friendIdList.add(buddyItem.getId());
            }
        }
        return friendIdList;
    }

    /**
     * 将从服务端同步下来的添加好友对象，反序列化为对应的数据库对象（OperateRecord），
     * 同时根据系统提示，处理为被同意的对象
     */
    public static OperateRecord addBuddyNtf2OperateRecord(UserInfoAddBuddyNtf addBuddyNtf, boolean agree) {
        OperateRecord operateRecord = new OperateRecord();
        operateRecord.setRecordId(addBuddyNtf.getMsgId());
        // Record type 1 and the ADD_BUDDY message type match the history converter, so live
        // notifications and history rows are stored as the same kind of record.
        operateRecord.setRecordType(1);
        operateRecord.setMsgType(Base.eMessageType.ADD_BUDDY.getNumber());
        operateRecord.setOperatorId("" + addBuddyNtf.getSenderId());
        operateRecord.setReceiverId("" + addBuddyNtf.getReceiverId());
        operateRecord.setOperatorName(EntityHelper.getNonNullName(addBuddyNtf.getUserName()));
        operateRecord.setServerTime(addBuddyNtf.getTimestamp());
        // The local time is the device clock at conversion, kept separately from the server
        // timestamp set just above.
        operateRecord.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        operateRecord.setValidationDesc(addBuddyNtf.getUserMsg());
        // This uses the same state numbering as msgItemAddBuddyHistory2OperateRecord, where 1 also
        // occurs for a server status of 2.
        operateRecord.setState(agree ? 2 : 3);    //2同意，3不同意
        return operateRecord;
    }

    /**
     * 将添加好友之后的服务端返回数据，反序列化为相应的好友对象(Friend)，用以后续更新操作
     */
    public static Friend addBuddyResultRsp2Friend(UserInfoAddBuddyResultRsp aBRRsp) {
        Friend friend = new Friend();
        friend.setFriendId("" + aBRRsp.getFriendId());
        friend.setName(EntityHelper.getNonNullName(aBRRsp.getFriendName()));
        friend.setRemarkName(aBRRsp.getMarkName());
        // The sort key is derived from the remark and the name, so this line must stay after both
        // setters above or it would read unset values.
        friend.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(friend.getRemarkName(), friend.getName()));
        friend.setIsInvalid(0);
        friend.setServerTime(aBRRsp.getTimestamp());
        return friend;
    }


    /**
     * 将服务端响应的某个MsgItem对象，反序列化为本地的一个添加好友的历史OperateRecord数据库对象
     */
    public static OperateRecord msgItemAddBuddyHistory2OperateRecord(
            UserInfoAddBuddyHistoryMsgsRsp.MsgItem addBuddyMhi, String curUserId, String curUserName) {
        OperateRecord operateRecord = new OperateRecord();
        operateRecord.setRecordId(addBuddyMhi.getMsgId());
        operateRecord.setRecordType(1);
        operateRecord.setMsgType(Base.eMessageType.ADD_BUDDY.getNumber());
        operateRecord.setOperatorId(addBuddyMhi.getSenderId() + "");

        boolean isOuterFriend = false; // 标记对方是否已经为自己的好友
        // The current user is the receiver when curUserId equals the receiver id as text. The
        // other side is then the sender, so its name becomes the operator name and the friendship
        // check uses the sender id. Otherwise the user sent the request, and the names and the
        // checked id swap roles. curUserId must be non-null because equals is called on it.
        if (curUserId.equals(addBuddyMhi.getReceiverId() + "")) { // 自己收到的添加好友申请

            operateRecord.setOperatorName(EntityHelper.getNonNullName(addBuddyMhi.getOthersideName()));
            operateRecord.setReceiverName(curUserName);
            // The repository lookup runs once per item, so converting a history list of n items
            // performs n friendship queries.
            isOuterFriend = FriendRepository.getInstance(AppUtils.getApplication()).isAlreadyFriend(addBuddyMhi.getSenderId() + "");
        } else { // 自己发送的添加好友申请

            operateRecord.setOperatorName(curUserName);
            operateRecord.setReceiverName(EntityHelper.getNonNullName(addBuddyMhi.getOthersideName()));
            isOuterFriend = FriendRepository.getInstance(AppUtils.getApplication()).isAlreadyFriend(addBuddyMhi.getReceiverId() + "");
        }

        int opRecordState;
        // An existing friendship overrides the server status and gives 2. Otherwise status 1 gives
        // 2, status 2 gives 1 and any other value gives 3. For example, status 2 for a non-friend
        // yields 1, while the same status for someone already a friend yields 2.
        if (isOuterFriend) { // 如果双方已经为好友，那么就表示此操作记录已经被同意过了
            opRecordState = 2;
        } else {
            if (addBuddyMhi.getStatus() == 1) { // 同意
                opRecordState = 2;
            } else if (addBuddyMhi.getStatus() == 2) {
                opRecordState = 1;
            } else {
                opRecordState = 3;
            }
        }
        operateRecord.setState(opRecordState);
        operateRecord.setReceiverId("" + addBuddyMhi.getReceiverId());
        // The remark comes from the server's mark name and is passed through
        // EntityHelper.getNonNullName like the display names.
        operateRecord.setRemark(EntityHelper.getNonNullName(addBuddyMhi.getMarkName()));
        operateRecord.setValidationDesc(addBuddyMhi.getMsg());
        operateRecord.setServerTime(addBuddyMhi.getTimestamp());
        operateRecord.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());

        return operateRecord;
    }

    /**
     * 将服务端响应的MsgItem集合，反序列化为本地的添加好友的历史OperateRecord数据库对象集合
     */
    public static List<OperateRecord> listMsgItemAddBuddyHistory2OperateRecord(
            List<UserInfoAddBuddyHistoryMsgsRsp.MsgItem> addBuddyMhis,
            String curUserId, String curUserName) {

        List<OperateRecord> operateRecords = new ArrayList<>();
        // Each item is converted with the same current user, so the sent-or-received decision is
        // made per item against that one id.
        if (addBuddyMhis != null && addBuddyMhis.size() > 0) {
            for (UserInfoAddBuddyHistoryMsgsRsp.MsgItem addBuddyMhi : addBuddyMhis) {
                OperateRecord opRecord = msgItemAddBuddyHistory2OperateRecord(
                        addBuddyMhi, curUserId, curUserName);
                operateRecords.add(opRecord);
            }

        }
        return operateRecords;
    }

    /**
     * 将服务端响应的UserInfoRecentListBuddyRsp消息中的某个UserItem，反序列化为本地的RecentInfo数据库对象
     */
    public static RecentInfo userItem2RecentInfo(UserInfoRecentListBuddyRsp.UserItem userItem) {

        RecentInfo recentInfo = new RecentInfo();
        recentInfo.setMsgId(-1L);  // 客户端应该是为默认值
        recentInfo.setRelateId(userItem.getFriendId() + "");
        recentInfo.setRelateName(EntityHelper.getNonNullName(userItem.getFriendName()));
        // The alias is copied from the name set on the previous line, so the two lines must keep
        // this order.
        recentInfo.setRelateAliasName(EntityHelper.getNonNullName(recentInfo.getRelateName()));
        recentInfo.setRelateIconUrl(userItem.getIconUrl());
        // Entries built here are always of the personal-user kind; every entry also gets the fixed
        // action id and state set below.
        recentInfo.setRelateType(1);  // 1 个人用户  2  群体用户
        recentInfo.setLastActionId(-3);
        // Concatenating with "" stores the message as text whatever its declared type.
        recentInfo.setLastActionContent(userItem.getMsg() + "");
        recentInfo.setLastActionTime(userItem.getTimestamp());
        recentInfo.setLastActionType(userItem.getMsgType());
        // Every entry built here gets last-action state 2, whatever the server item contains.
        recentInfo.setLastActionState(2);
        return recentInfo;
    }


    /**
     * 将服务端响应的UserInfoRecentListBuddyRsp消息，反序列化为本地的RecentInfo数据库对象集合
     */

    public static List<RecentInfo> listUserInfoRecentListBuddyRsp2RecentInfo(
            UserInfoRecentListBuddyRsp rlBuddyRsp) {
        List<RecentInfo> recentInfoList = new ArrayList<>();
        List<UserInfoRecentListBuddyRsp.UserItem> userItems =
                rlBuddyRsp.getUsersList();
        if (userItems != null && userItems.size() > 0) {
            for (UserInfoRecentListBuddyRsp.UserItem userItem : userItems) {
                RecentInfo recentInfo = userItem2RecentInfo(userItem);
                recentInfoList.add(recentInfo);
            }
        }
        return recentInfoList;
    }


    /**
     * 将从服务端查询下来的broadcastGroupInfo对象，反序列化为对应的数据库对象（BcGroup），
     */
    public static BcGroupDetail broadcastGroupInfoItem2BcGroup(UserInfoQueryBroadcastGroupRsp.GroupItem groupItem, String ownerId) {
        BcGroupDetail bcGroupDetail = new BcGroupDetail();
        BcGroup bcGroup = new BcGroup();
        bcGroup.setBcGroupId(groupItem.getGroupId() + "");
        bcGroup.setBcGroupName(EntityHelper.getNonNullName(groupItem.getGroupName()));
        // The owner is taken from the caller, not from the message, and is also used below to mark
        // the owner's member row.
        bcGroup.setBcGroupOwnerId(ownerId);
        bcGroup.setBcGroupType(1);  // 通知ui是否显示被删除  0 为被删除 1 为正常

        bcGroupDetail.setBcGroup(bcGroup);
        List<Long> userIdList = groupItem.getUserIdsList();
        List<BcGroupMember> bcGroupMemberList = new ArrayList<>();
        if (userIdList != null && userIdList.size() > 0) {
            for (long bcMemberId : userIdList) {
                BcGroupMember bcGroupMember = new BcGroupMember();
                bcGroupMember.setBcMemberId(bcMemberId + "");
                // A member whose id text equals ownerId gets type 999999 and every other member
                // gets 0. For example, ownerId "7" with user ids [7, 9] gives types 999999 and 0.
                // ownerId must be non-null since equals is called on it.
                bcGroupMember.setBcMemberType(ownerId.equals(bcGroupMember.getBcMemberId()) ? 999999 : 0);
                bcGroupMember.setBcGroupId(groupItem.getGroupId() + "");
                bcGroupMemberList.add(bcGroupMember);
            }
        }
        // The count comes from the built list, so it always equals the size of the member list.
        // Setting it on bcGroup still affects the result because bcGroupDetail holds that same
        // object.
        bcGroup.setBcGroupMemberCount(bcGroupMemberList.size());
        bcGroupDetail.setMemberList(bcGroupMemberList);
        return bcGroupDetail;
    }

    /**
     * 将从服务端查询List<QueryBroadcastGroupRsp.GroupItem>，反序列化为本地的历史BcGroup数据库对象集合
     */
    public static List<BcGroupDetail> listBroadcastGroupInfoItem2BcGroup(List<UserInfoQueryBroadcastGroupRsp.GroupItem> groupItems, String ownerId) {
        List<BcGroupDetail> bcGroupDetailList = new ArrayList<>();
        if (groupItems != null && groupItems.size() > 0) {
            for (UserInfoQueryBroadcastGroupRsp.GroupItem groupItem : groupItems) {
                // Every group in the list gets the same ownerId, so member types are all judged
                // against one owner.
                BcGroupDetail bcGroup = broadcastGroupInfoItem2BcGroup(groupItem, ownerId);
                bcGroupDetailList.add(bcGroup);
            }
        }
        return bcGroupDetailList;
    }

    /**
     * 将服务端响应的UserInfoAddBroadcastGroupRsp对象，反序列化为本地的BcGroup数据库对象
     */
    public static BcGroup addBroadcastGroupRsp2BcGroup(UserInfoAddBroadcastGroupRsp aBGRsp, String curUserId) {
        // Only the id, name and owner are filled; the type, member count and members are left at
        // the entity's defaults.
        BcGroup bcGroup = new BcGroup();

        bcGroup.setBcGroupId(aBGRsp.getGroupId() + "");
        bcGroup.setBcGroupName(EntityHelper.getNonNullName(aBGRsp.getGroupName()));
        bcGroup.setBcGroupOwnerId(curUserId);

        return bcGroup;
    }

}
