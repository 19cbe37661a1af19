/*
 * Connects the friend features of the IM client to the server and to the local database. Each
 * public method first requires LoginWaiter.getUserId() to parse as a long. It then does one of two
 * things. It may read FriendRepository and report through WorkerHelper.notifyCallback. Or it
 * builds an IMPacket: a typed request attached as an extension on UserInfoRequest with a
 * sub-command, wrapped with a CommonHeader sequence number, and sent with ProtoBufServiceProxy.
 * Replies are parsed again with an ExtensionRegistry so their extensions can be read. Several
 * flows chain checkOutUserInfo to fill icon, company and phone before saving.
 */
package com.telrenix.service.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.BcGroupMemberRepository;
import com.telrenix.repository.BcGroupRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.RecentInfoRepository;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.util.EntityHelper;
import com.telrenix.service.util.UserInfoEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.buddy.Buddy;
import pr.pim.userinfo.Userinfo;

/**
 * Holds only static methods and static state. Every caller therefore shares one sequence counter,
 * and there is no instance to create or set up before calling.
 */
public class FriendWorker {

    /**
     * Log tag used by every LogUtils.LOGD call in this class.
     */
    private static final String TAG = LogUtils.makeLogTag(FriendWorker.class);
    /**
     * Raised by 100 or 102 before each derived sequence number and never reset. Two calls whose
     * timestamps agree modulo 10000000 still get different numbers, because the counter has moved
     * between them.
     */
    private static int mFriendWorkerCount = 1; //自增，用于构造请求的SeqNo

    /**
     * 查找用户
     * @param name
     * 根据传入name去请求IM内网数据
     */
    public static void searchUserInfo(String name, final Callback<List<Friend>> callback) {
        // Searches users on the server by name. The callback gets the matches as Friend objects
        // with 200. It gets 10002 when the logged-in id is not a long, 20400 when the transport
        // fails or the reply lacks the search extension, and 10003 when the reply bytes cannot be
        // parsed.
        LogUtils.LOGD(TAG, "searchUserInfo called");
        String userId = LoginWaiter.getUserId();
        // Every method here starts with this login guard. A login id that is null, empty or not
        // numeric stops the call before any packet is built.
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // Protobuf builders throw NullPointerException on a null string field, so name must be
        // non-null.
        Userinfo.UserInfoSearchUserReq searchUserReq = Userinfo.UserInfoSearchUserReq.newBuilder()
                .setUserName(name)
                .build();

        // The typed request rides as an extension of UserInfoRequest. The sub-command is set
        // beside it in the same message, and the reply is read back through the matching response
        // extension.
        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.searchUserReq, searchUserReq)
                .setSubCmd(83)
                .build();
        // A fixed sequence number, unlike the counter-based negative numbers built in
        // checkOutUserInfo and agreeAddFriend.
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1200)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();
        // Sending is asynchronous, so this method returns at once. The outcome arrives later in
        // onEvent, and status 200 is the only code treated as a delivered reply.
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    // Protobuf can only decode extension fields whose descriptors are registered
                    // before parsing. Without this registry, hasExtension below would report false
                    // and the data would sit in unknown fields.
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        // The userinfo part is turned back into bytes and parsed with the
                        // registry, so that its extension fields become readable.
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.searchUserRsp)) {
                            Userinfo.UserInfoSearchUserRsp searchUserRsp = userInfoRes.getExtension(Userinfo.searchUserRsp);
                            // UserInfoEntityUtils converts the user items of the search reply into
                            // Friend objects before they are handed to the callback.
                            WorkerHelper.notifyCallback(callback, 200, null, UserInfoEntityUtils.listUserItemSearch2Friend(searchUserRsp.getUsersList()));
                        } else {
                            // A delivered reply without the expected extension gets 20400, the
                            // same code a transport failure gets.
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // On parse failure the exception text replaces the status text in the
                        // callback.
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 根据关键词搜索好友信息（可以是id name remarkName）
     * @param context
     * @param key
     * @param callback
     */
    public static void searchFriendByKey(Context context, String key, final Callback<List<Friend>> callback) {
        // Searches only the local database, by id, name or remark name. The repository call
        // returns its list directly, and that list, which may be empty, is passed with 200.
        LogUtils.LOGD(TAG, "searchFriendByKey called --- name:" + key);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        List<Friend> friendList = friendRepo.searchFriendByKey(key);
        WorkerHelper.notifyCallback(callback, 200, "", friendList);
    }

    /**
     * 检查传入 id 是否是朋友
     */
    public static boolean isAlreadyFriend(Context context, String friendId) {
        // Returns false without touching the database when the login id is not a long or friendId
        // is empty. Otherwise the repository's answer is returned as is.
        LogUtils.LOGD(TAG, "isAlreadyFriend called --- friendId:" + friendId);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId) || TextUtils.isEmpty(friendId)) {
            return false;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        return friendRepo.isAlreadyFriend(friendId);
    }

    /**
     * 检查是否是朋友
     */
    public static boolean isAlreadyFriend(Context context, Friend friend) {
        // Same as the String overload, but the null check covers the whole Friend and the
        // repository receives the object itself.
        LogUtils.LOGD(TAG, "isAlreadyFriend called --- friend.getFriendId():" + (friend == null ? null : friend.getFriendId()));
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId) || friend == null) {
            return false;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        return friendRepo.isAlreadyFriend(friend);
    }

    /**
     * 获取用户信息同时批量更新本地相关用户数据
     * 获取用户信息-UserId列表
     */
    public static void checkOutUserInfoAndRefreshDb(Context context, List<Long> userIdList, final Callback<List<IMUserInfo>> callback) {
        // Same lookup as checkOutUserInfo, but the returned profiles are also written into the
        // friend table through updateUserInfoListFlow before the callback runs.
        checkOutUserInfo(context, userIdList,true, callback);
    }

    /**
     * Lookup without any database write; the caller gets only the converted profiles.
     */
    public static void checkOutUserInfo(Context application, List<Long> userIdList, final Callback<List<IMUserInfo>> callback) {
        checkOutUserInfo(application, userIdList,false, callback);
    }

    /**
     * Fetches profiles for userIdList with sub-command 3. The callback gets 10002 for a non-long
     * login id or a null or empty list. It gets 20400 for transport failure or a missing
     * extension, 10003 for a parse failure, and otherwise 200 with the converted IMUserInfo list.
     * agreeAddFriend, syncFriendsList and responseApplyAddFriendNTFACK chain on this callback.
     */
    private static void checkOutUserInfo(Context application, List<Long> userIdList, boolean batchRefreshDb, final Callback<List<IMUserInfo>> callback) {
        LogUtils.LOGD(TAG, "checkOutUserInfo called --- userIdList.size():" + (userIdList == null ? 0 : userIdList.size()) + ",updateRelatedData:" + batchRefreshDb);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId) || userIdList == null || userIdList.size() < 1) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        //构造本次服务匹配SeqNo
        mFriendWorkerCount += 100;
        // Example: on the first call the counter becomes 101. With a simulated server timestamp
        // whose remainder modulo 10000000 is 1234567, the number is -611000000 - 101 - 1234567 =
        // -612234668. For non-negative timestamps the result stays negative, away from the fixed
        // positive numbers other requests use.
        int bCSeqNo = -611000000 - mFriendWorkerCount - (int)(DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);
        // Protobuf's addAll rejects null elements, so every id in userIdList must be non-null.
        Userinfo.UserInfoBuddyInfoReq buddyInfoReq =
                Userinfo.UserInfoBuddyInfoReq.newBuilder()
                        .addAllUserids(userIdList)
                        .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.buddyInfoReq, buddyInfoReq)
                .setSubCmd(3)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(bCSeqNo)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        // The inner callback runs when the reply arrives. It applies the optional database refresh
        // and then notifies the caller.
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.buddyInfoRsp)) {
                            Userinfo.UserInfoBuddyInfoRsp buddyInfoRsp = userInfoRes.getExtension(Userinfo.buddyInfoRsp);
                            List<IMUserInfo> userInfoList = UserInfoEntityUtils.listUserItemCheckOut2UserInfo(buddyInfoRsp.getUsersList());
                            // The database write finishes before the callback runs. A caller that
                            // reads the friend table inside its callback therefore already sees
                            // the refreshed rows.
                            if (batchRefreshDb) {
                                FriendRepository friendRepo = FriendRepository.getInstance(application);
                                friendRepo.updateUserInfoListFlow(userInfoList);
                            }
                            // The transport status text from the reply is passed along with 200.
                            WorkerHelper.notifyCallback(callback, 200, statusText, userInfoList);
                        } else {
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * Mode 0 shortcut: upsert the first looked-up profile as a friend, then store the chat
     * notification, with no recent list and no group detail.
     */
    public static void checkOutUserInfoForBuddyChatMsgSndNtf(Context context, List<Long> userIdList, Buddy.BuddyChatMsgSndNtf buddyChatMsgSndNtf) {
        checkOutUserInfoForBuddyChatMsgSndNtf(context, userIdList, buddyChatMsgSndNtf, 0, null, null);
    }

    /**
     * 对返回的userInfo进行批量的insert或update,进行插入朋友表和更新最近联系人
     */
    public static void checkOutUserInfoForBuddyChatMsgSndNtf(Context context, List<Long> userIdList, Buddy.BuddyChatMsgSndNtf buddyChatMsgSndNtf,
                                                             int checkUserInfoId, List<RecentInfo> updateList) {
        // Same as the six-argument form with no group detail, which only mode 2 reads.
        checkOutUserInfoForBuddyChatMsgSndNtf(context, userIdList, buddyChatMsgSndNtf, checkUserInfoId, updateList, null);

    }

    /**
     * checkUserInfoId==0 进行插入朋友表
     * checkUserInfoId==1 刷新recentInfo
     * checkUserInfoId==2 刷新群成员信息
     * @param context
     * @param userIdList
     * @param buddyChatMsgSndNtf
     * @param checkUserInfoId
     * @param updateList
     * @param bcGroupDetail
     */
    public static void checkOutUserInfoForBuddyChatMsgSndNtf(Context context, List<Long> userIdList, Buddy.BuddyChatMsgSndNtf buddyChatMsgSndNtf,
                                                             int checkUserInfoId, List<RecentInfo> updateList, BcGroupDetail bcGroupDetail) {
        // Chooses the ids to look up by mode. Mode 1 takes the numeric relateIds from updateList,
        // mode 2 takes the numeric member ids from bcGroupDetail, and any other value uses
        // userIdList as given. Nothing is reported back: empty inputs, failed requests and parse
        // errors all end quietly.
        String userId = LoginWaiter.getUserId();
        List<Long> realUserIdList = new ArrayList<>();

        if(checkUserInfoId==1) { //刷新recentInfo
            // Entries whose relateId is not numeric are skipped. For example, "12345" becomes
            // 12345L and "abc" is dropped, so the request can hold fewer ids than updateList has
            // entries.
            for(RecentInfo recentInfo: updateList) {//将recentInfo列表中的relateId遍历放入列表
                if(CheckUtils.isNumber(recentInfo.getRelateId())) {
                    realUserIdList.add(Long.parseLong(recentInfo.getRelateId()));
                }
            }
        } else if(checkUserInfoId==2) {
            // A group with no members returns before any request is built or any counter is
            // changed.
            if(bcGroupDetail==null || bcGroupDetail.getMemberList()==null || bcGroupDetail.getMemberList().size()<=0) {//不用刷新userInfo
                return;
            }
            for(BcGroupMember groupMember: bcGroupDetail.getMemberList()) {
                if(CheckUtils.isNumber(groupMember.getBcMemberId())) {
                    // Non-numeric member ids are skipped the same way as relateIds in mode 1.
                    realUserIdList.add(Long.parseLong(groupMember.getBcMemberId()));
                }
            }
        } else {
            // This is the caller's own list object, not a copy. Mode 0 later reads
            // userIdList.get(0) from that same list.
            realUserIdList = userIdList;
        }
        // Unlike the other methods, the login check runs after the ids are collected. An empty
        // collected list also ends the call here.
        if (!CheckUtils.isLong(userId) || realUserIdList == null || realUserIdList.size() < 1) {
            return ;
        }
        //构造本次服务匹配SeqNo
        mFriendWorkerCount += 102;
        // The counter steps by 102 here against 100 in the other methods. The resulting number has
        // the same -611000000 base as checkOutUserInfo.
        int bCSeqNo = -611000000 - mFriendWorkerCount - (int)(DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);
        Userinfo.UserInfoBuddyInfoReq buddyInfoReq =
                Userinfo.UserInfoBuddyInfoReq.newBuilder()
                        .addAllUserids(realUserIdList)
                        .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.buddyInfoReq, buddyInfoReq)
                .setSubCmd(3)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(bCSeqNo)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        // The reply handler branches on checkUserInfoId, which the anonymous class captures
        // together with userIdList, updateList and bcGroupDetail.
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.buddyInfoRsp)) {
                            Userinfo.UserInfoBuddyInfoRsp buddyInfoRsp = userInfoRes.getExtension(Userinfo.buddyInfoRsp);
                            List<IMUserInfo> userInfoList = UserInfoEntityUtils.listUserItemCheckOut2UserInfo(buddyInfoRsp.getUsersList());
                            // An empty profile list ends the handler with no database write in any
                            // mode.
                            if (userInfoList == null || userInfoList.size() <= 0) {
                                return ;
                            }

                            if (checkUserInfoId == 0) {//进行插入朋友表
                                //处理具体业务--更新朋友
                                IMUserInfo imUserInfo = userInfoList.get(0);
                                // Only the first returned profile is used, paired with
                                // userIdList.get(0); any further profiles in the reply are
                                // ignored.
                                Friend friend = new Friend();
                                friend.setFriendId("" + userIdList.get(0));
                                friend.setIconUrl(imUserInfo.getIconUrl());
                                friend.setCompany(imUserInfo.getCompany());
                                friend.setPhoneNum(imUserInfo.getPhoneNum());
                                // EntityHelper.getNonNullName supplies the stored name, so the
                                // friend row is never built from a null user name.
                                friend.setName(EntityHelper.getNonNullName(imUserInfo.getUserName()));
                                friend.setRemarkName(friend.getRemarkName());
                                // Mode 0 stores isInvalid 0 and the server's user type. Mode 1
                                // below stores isInvalid 2 and relation type 0.
                                friend.setIsInvalid(0);
                                friend.setUserRelatType(imUserInfo.getUserType());

                                // The application context is used here, not the context parameter.
                                FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
                                boolean insertOrUpdate = friendRepo.insertOrUpdateByFriendId(friend);
                                if (insertOrUpdate) {
                                    // Follow-up work runs only when the upsert returned true. With
                                    // a notification present, FriendChatWorker stores the
                                    // one-to-one message; without one, ARouter opens the chat
                                    // route and passes the Friend as the serializable extra
                                    // "friend".
                                    if (buddyChatMsgSndNtf != null) {
                                        //处理1对1聊天消息的插入
                                        FriendChatWorker.buddyChatSendNTFACKInsert(buddyChatMsgSndNtf);
                                    } else {
                                        //跳转到聊天界面
                                        ARouter.getInstance()
                                                .build("/im/imChatWithFriendAC")
                                                .withSerializable("friend", friend)
                                                .navigation();
                                    }
                                }
                            } else if(checkUserInfoId==1) { //刷新recentInfo
                                // Each returned profile is upserted as its own Friend row keyed by
                                // the profile's user id, not by position in the request.
                                for(IMUserInfo imUserInfo: userInfoList) {
                                    Friend friend = new Friend();
                                    friend.setFriendId("" + imUserInfo.getUserId());
                                    friend.setIconUrl(imUserInfo.getIconUrl());
                                    friend.setCompany(imUserInfo.getCompany());
                                    friend.setPhoneNum(imUserInfo.getPhoneNum());
                                    friend.setName(EntityHelper.getNonNullName(imUserInfo.getUserName()));
                                    friend.setRemarkName(friend.getRemarkName());
                                    friend.setIsInvalid(2);
                                    friend.setUserRelatType(0);

                                    FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
                                    friendRepo.insertOrUpdateByFriendId(friend);
                                }

                                // Runs once after every upsert, passing both the original
                                // updateList and the fetched profiles to the recent-chat
                                // repository.
                                RecentInfoRepository recentInfoRepository = RecentInfoRepository.getInstance(context);
                                recentInfoRepository.syncRecentChatListByCheckUserInfo(updateList, userInfoList);
                            } else if(checkUserInfoId==2) {
                                // Mode 2 hands the group detail, the fetched profiles and the
                                // logged-in user id to insertOrUpdateBcGroupDetailListAll in one
                                // call.
                                BcGroupRepository bcGroupRepo = BcGroupRepository.getInstance(context);
                                //更新
                                bcGroupRepo.insertOrUpdateBcGroupDetailListAll(bcGroupDetail, userInfoList, userId);
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // This method has no caller callback, so a parse failure only prints its
                        // stack trace.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 添加新的好友
     * @param friend
     */
    public static void addFriend(Context application, Friend friend, final Callback<Void> callback) {
        // Sends an add-friend request with sub-command 85. After a zero retCode it stores the
        // friend and an OperateRecord of the request in one repository call. 200 means both the
        // server and the local save succeeded, and 10004 means only the save failed.
        LogUtils.LOGD(TAG, "addFriend called --- friend.getFriendId():" + (friend == null ? null : friend.getFriendId()));
        String userId = LoginWaiter.getUserId();
        // The user name is read here because the reply handler needs it for the record's operator
        // name.
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId) || friend == null) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // friend.getFriendId() must parse as a long, or Long.parseLong throws
        // NumberFormatException. Name, validation text and remark name must be non-null, because
        // protobuf setters reject null.
        Userinfo.UserInfoAddBuddyReq addBuddyReq = Userinfo.UserInfoAddBuddyReq.newBuilder()
                .setReceiverId(Long.parseLong(friend.getFriendId()))
                .setReceiverUsername(friend.getName())
                .setSenderId(Long.parseLong(userId))
                .setSenderUsername(LoginWaiter.getUserName())
                .setMsg(friend.getValidationDesc())
                .setMarkName(friend.getRemarkName())
                .setMsgType(Base.eMessageType.ADD_BUDDY.getNumber())
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.addBuddyReq, addBuddyReq)
                .setSubCmd(85)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1400)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        // Success needs both the extension and retCode 0. A delivered reply with
                        // any other retCode gets 20400.
                        if (userInfoRes.hasExtension(Userinfo.addBuddyRsp)
                                && userInfoRes.getExtension(Userinfo.addBuddyRsp).getRetCode() == 0) {
                            Userinfo.UserInfoAddBuddyRsp addRsp = userInfoRes.getExtension(Userinfo.addBuddyRsp);
                            // The record is keyed on the server's message id and timestamp from
                            // the reply. The local time comes from the device clock.
                            OperateRecord operateRecord = new OperateRecord();
                            operateRecord.setRecordId(addRsp.getMsgId());
                            // For an outgoing request the record gets recordType 1, isRead 1 and
                            // state 3. agreeAddFriend later sets state 2 on the record it handles.
                            operateRecord.setRecordType(1);
                            operateRecord.setMsgType(Base.eMessageType.ADD_BUDDY.getNumber());
                            operateRecord.setReceiverId(friend.getFriendId() + "");
                            operateRecord.setReceiverName(friend.getName());
                            operateRecord.setReceiverIconUrl(friend.getIconUrl());
                            operateRecord.setOperatorId(userId + "");
                            operateRecord.setOperatorName(userName);
                            operateRecord.setServerTime(addRsp.getTimestamp());
                            operateRecord.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
                            operateRecord.setValidationDesc(friend.getValidationDesc());
                            operateRecord.setRemark(friend.getRemarkName());
                            operateRecord.setIsRead(1);
                            operateRecord.setState(3);
                            // The friend is marked isInvalid 1. It gets its pinyin sort key from
                            // the remark name and name, which the pinyin-ordered queries below
                            // sort on.
                            friend.setIsInvalid(1);
                            friend.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(friend.getRemarkName(), friend.getName()));

                            FriendRepository friendRepo = FriendRepository.getInstance(application);
                            // One repository call saves both the friend and the record, and its
                            // single boolean decides between 200 and 10004.
                            boolean addResult = friendRepo.addFriend(friend, operateRecord);
                            if (addResult) {
                                WorkerHelper.notifyCallback(callback, 200, statusText, null);
                            } else {
                                WorkerHelper.notifyCallback(callback, 10004, statusText, null);
                            }
                        } else {
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // This parse-failure path passes the status text, not the exception text
                        // used elsewhere.
                        WorkerHelper.notifyCallback(callback, 10003, statusText, null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 同意添加的新好友
     * @param operateRecord
     * @param remark
     */
    public static void agreeAddFriend(Context application, OperateRecord operateRecord, String remark, final Callback<Void> callback) {
        // Accepts a pending request described by operateRecord. It reports the result to the
        // server with sub-command 98, fetches the requester's profile through checkOutUserInfo,
        // then saves the friend and marks the record state 2. operateRecord must be non-null,
        // because the log line reads it before any check.
        LogUtils.LOGD(TAG, "agreeAddFriend called --- friendId:" + operateRecord.getOperatorId());
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // The receiver is the original requester, stored as the record's operator. Appending ""
        // turns a null string into "null", so the builder never gets a null. A missing remark, for
        // example, is sent as "null".
        Userinfo.UserInfoAddBuddyResultReq addBuddyResultReq = Userinfo.UserInfoAddBuddyResultReq.newBuilder()
                .setReceiverId(Long.parseLong(operateRecord.getOperatorId()))
                .setReceiverUsername(operateRecord.getOperatorName() + "")
                .setSenderId(Long.parseLong(userId))
                .setSenderUsername(LoginWaiter.getUserName() + "")
                .setMsg(operateRecord.getValidationDesc() + "")
                .setMarkName2(operateRecord.getRemark() + "")
                .setMarkName(remark + "")
                .setReqMsgId(operateRecord.getRecordId())
                .setResult(Userinfo.eAdd_Buddy_Result.ADD_BUDDY_AGREE.getNumber())
                .setMsgType(Base.eMessageType.ADD_BUDDY_RESULT.getNumber())
                .build();

        //构造本次服务匹配SeqNo
        mFriendWorkerCount += 100;
        // Example: with the counter at 201 and a timestamp remainder of 5000, the number is
        // -711000000 - 201 - 5000 = -711005201. While the subtracted part stays below 100000000,
        // these numbers stay below the -611000000 range used by profile lookups.
        int bCSeqNo = -711000000 - mFriendWorkerCount - (int)(DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);
        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.addBuddyResultReq, addBuddyResultReq)
                .setSubCmd(98)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(bCSeqNo)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();


        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    extensionRegistry.add(Userinfo.addBuddyResultRsp);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.addBuddyResultRsp)
                                && userInfoRes.getExtension(Userinfo.addBuddyResultRsp).getRetCode() == 0) {
                            // The list holds one id, the requester's, because only that profile is
                            // needed.
                            final List<Long> userIdList = new ArrayList<>();
                            // The friend is built from the server reply before the profile lookup.
                            // The inner callback captures it and adds icon, company and phone.
                            Friend friend = UserInfoEntityUtils.addBuddyResultRsp2Friend(userInfoRes.getExtension(Userinfo.addBuddyResultRsp));
                            userIdList.add(Long.parseLong(operateRecord.getOperatorId()));
                            // Nested lookup without a database refresh. Any non-200 status from
                            // it, such as 10002 or 10003, is passed to the caller unchanged.
                            checkOutUserInfo(application, userIdList, new Callback<List<IMUserInfo>>(false) {
                                @Override
                                public void onEvent(int statusCode, String statusText, List<IMUserInfo> userInfoList) {
                                    if (statusCode == 200) {
                                        if (userInfoList != null && userInfoList.size() > 0) {
                                            // The state is set on the caller's record object
                                            // before the save. The caller's object shows state 2
                                            // even when the save then fails.
                                            operateRecord.setState(2);
                                            IMUserInfo imUserInfo = userInfoList.get(0);
                                            friend.setIconUrl(imUserInfo.getIconUrl());
                                            friend.setCompany(imUserInfo.getCompany());
                                            friend.setPhoneNum(imUserInfo.getPhoneNum());

                                            FriendRepository friendRepo = FriendRepository.getInstance(application);
                                            // true marks the application as agreed. The same call
                                            // stores the friend and the updated record.
                                            boolean agreeResult = friendRepo.doneWithFriendAddApply(friend, true, operateRecord);
                                            if (agreeResult) {
                                                WorkerHelper.notifyCallback(callback, 200, statusText, null);
                                            } else {
                                                WorkerHelper.notifyCallback(callback, 10004, statusText, null);
                                            }
                                        } else {
                                            // An empty profile reply gets 20400 even though the
                                            // server accepted the agreement.
                                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                                        }
                                    } else {
                                        WorkerHelper.notifyCallback(callback, statusCode, statusText, null);
                                    }
                                }
                            });
                        } else {
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 删除好友
     */
    public static void deleteFriends(Context application, Friend friend, final Callback<Void> callback) {
        // Sends a delete request with sub-command 87. Only after a zero retCode does
        // deleteFriendFlow remove the local row and the group memberships. From that point
        // deleteFriendFlow alone reports to the callback.
        LogUtils.LOGD(TAG, "deleteFriends called --- friend.getFriendId():" + (friend == null ? null : friend.getFriendId()));
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId) || friend == null) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // friend.getFriendId() must parse as a long, or Long.parseLong throws before anything is
        // sent.
        Userinfo.UserInfoDelBuddyReq delBuddyReq = Userinfo.UserInfoDelBuddyReq.newBuilder()
                .setReceiverId(Long.parseLong(friend.getFriendId()))
                .setMsgType(Base.eMessageType.DEL_BUDDY.getNumber())
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.delBuddyReq, delBuddyReq)
                .setSubCmd(87)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1420)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.delBuddyRsp)
                                && userInfoRes.getExtension(Userinfo.delBuddyRsp).getRetCode() == 0) {

                            // The reply's status text is passed on so deleteFriendFlow can use it
                            // in its own callback.
                            deleteFriendFlow(application, friend.getFriendId(), statusText, callback);
                        } else {
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 监听手机本地好友列表
     */
    public static void listenerFriendsList(Context context, final Callback<LiveData<List<Friend>>> callback) {
        // The callback fires once with the LiveData object. Later changes to the friend table
        // reach only the observers the caller attaches to that LiveData.
        LogUtils.LOGD(TAG, "listenerFriendsList called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        LiveData<List<Friend>> friendListData = friendRepo.queryAllFriend();
        WorkerHelper.notifyCallback(callback, 200, "", friendListData);
    }

    /**
     * 监听排列好的好友列表（按照拼音排列)
     * @param context
     * @param isDesc 是否降序
     */
    public static void listenerFriendsListOrderByOrderNamePinYin(Context context, boolean isDesc, final Callback<LiveData<List<Friend>>> callback) {
        // Same shape as listenerFriendsList, but sorted by the pinyin key; isDesc selects
        // descending order.
        LogUtils.LOGD(TAG, "listenerFriendsListOrderByOrderNamePinYin called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        LiveData<List<Friend>> friendListData = friendRepo.queryAllFriendOrderByOrderNamePinYin(isDesc);
        WorkerHelper.notifyCallback(callback, 200, "", friendListData);
    }

    /**
     * 获取好友信息
     * @param context
     * @param friendId 朋友id
     * @param callback
     */
    public static void getFriendById(Context context, String friendId, final Callback<Friend> callback) {
        // friendId is not checked. Whatever the repository returns is passed with 200.
        LogUtils.LOGD(TAG, "getFriendById called --- friendId:" + friendId);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        Friend friend = friendRepo.getFriendDetail(friendId);
        WorkerHelper.notifyCallback(callback, 200, "", friend);
    }

    /**
     * 监听排好列表的好友
     * @param context
     * @param isDesc 是否降序
     * @param callback
     */
    public static void listenerAllFriendOrderByOrderNamePinYinDesc(Context context, boolean isDesc, final Callback<LiveData<List<Friend>>> callback) {
        // Runs the same repository query as listenerFriendsListOrderByOrderNamePinYin with the
        // same isDesc handling.
        LogUtils.LOGD(TAG, "listenerAllFriendOrderByOrderNamePinYinDesc called --- isDesc:" + isDesc);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        LiveData<List<Friend>> friendListData = friendRepo.queryAllFriendOrderByOrderNamePinYin(isDesc);
        WorkerHelper.notifyCallback(callback, 200, "", friendListData);
    }

    /**
     * 同步服务器好友列表
     */
    public static void syncFriendsList(Context application, final Callback<Void> callback) {
        // Mirrors the server friend list locally. It fetches the list with sub-command 1. An empty
        // list deletes every local friend. Otherwise it fetches profiles for each listed id,
        // merges them into the entries and replaces the rows through syncByFriendId.
        LogUtils.LOGD(TAG, "syncFriendsList called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // The request carries the logged-in id, which the guard above has already checked parses
        // as a long.
        Userinfo.UserInfoBuddyListReq buddyListReq = Userinfo.UserInfoBuddyListReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.buddyListReq, buddyListReq)
                .setSubCmd(1)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1600)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.buddyListRsp)) {
                            Userinfo.UserInfoBuddyListRsp buddyListRsp = userInfoRes.getExtension(Userinfo.buddyListRsp);
                            // The map is keyed by friend id, so each returned profile can be
                            // merged into the matching buddy entry below.
                            final Map<String, Friend> friendMap = UserInfoEntityUtils.mapBuddyItem2Friend(buddyListRsp.getBuddysList());
                            // An empty or null server list clears the whole local friend table and
                            // still reports 200.
                            if (friendMap == null || friendMap.size() < 1) {
                                FriendRepository friendRepo = FriendRepository.getInstance(application);
                                friendRepo.deleteAllFriend();
                                WorkerHelper.notifyCallback(callback, 200, statusText, null);
                                return ;
                            }

                            // The ids come from the same buddy list that built the map, so each
                            // requested id has a map entry.
                            List<Long> userIdList = UserInfoEntityUtils.listBuddyItem2FriendId(buddyListRsp.getBuddysList());
                            checkOutUserInfo(application, userIdList, new Callback<List<IMUserInfo>>(false) {
                                @Override
                                public void onEvent(int statusCode, String statusText, List<IMUserInfo> userInfoList) {
                                    if (statusCode == 200) {
                                        if (userInfoList != null && userInfoList.size() > 0) {
                                            // Only icon, company and phone come from the profiles.
                                            // Name and other fields keep the buddy-list values.
                                            for (IMUserInfo imUserInfo : userInfoList) {
                                                friendMap.get(imUserInfo.getUserId()).setIconUrl(imUserInfo.getIconUrl());
                                                friendMap.get(imUserInfo.getUserId()).setCompany(imUserInfo.getCompany());
                                                friendMap.get(imUserInfo.getUserId()).setPhoneNum(imUserInfo.getPhoneNum());
                                            }

                                            // The merged values are copied into a list for the
                                            // repository; their order follows the map's iteration.
                                            List<Friend> friends = new ArrayList<>();
                                            for (Map.Entry<String, Friend> entry : friendMap.entrySet()) {
                                                friends.add(entry.getValue());
                                            }

                                            FriendRepository friendRepo = FriendRepository.getInstance(application);
                                            // syncByFriendId gets the full merged list; false is
                                            // reported as 10004.
                                            boolean result = friendRepo.syncByFriendId(friends);
                                            if (result) {
                                                WorkerHelper.notifyCallback(callback, 200, statusText, null);
                                            } else {
                                                WorkerHelper.notifyCallback(callback, 10004, statusText, null);
                                            }
                                        } else {
                                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                                        }
                                    } else {
                                        // Failures of the nested profile lookup pass through with
                                        // their original status code.
                                        WorkerHelper.notifyCallback(callback, statusCode, statusText, null);
                                    }
                                }
                            });
                        } else {
                            WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 修改朋友备注名
     */
    public static void editFriendRemarkName(Context application, Friend friend, final Callback<Friend> callback) {
        // Sends a new remark name with sub-command 117. On success it stores the name echoed in
        // the server reply, not friend.getRemarkName(). After the login check, every outcome
        // passes the same friend object to the callback.
        LogUtils.LOGD(TAG, "editFriendRemarkName called --- friend.getFriendId():" + (friend == null ? null : friend.getFriendId()) + ",friend.getRemarkName():" + (friend == null ? null : friend.getRemarkName()));
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId) || friend == null) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        // friendId must parse as a long, and the remark name must be non-null for the protobuf
        // setter.
        Userinfo.UserInfoUpdateMarkNameReq updateMarkNameReq = Userinfo.UserInfoUpdateMarkNameReq.newBuilder()
                .setFriendId(Long.parseLong(friend.getFriendId()))
                .setNewMarkName(friend.getRemarkName())
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.updateMarkNameReq, updateMarkNameReq)
                .setSubCmd(117)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1430)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    ExtensionRegistry extensionRegistry  = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoRes = Base.UserInfoResponse.parseFrom(responsePacket.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoRes.hasExtension(Userinfo.updateMarkNameRsp)
                                && userInfoRes.getExtension(Userinfo.updateMarkNameRsp).getRetCode() == 0) {
                            Userinfo.UserInfoUpdateMarkNameRsp markNameRsp = userInfoRes.getExtension(Userinfo.updateMarkNameRsp);
                            FriendRepository friendRepo = FriendRepository.getInstance(application);
                            // The stored name is the one the server returns, so the local row
                            // matches the server even if the server changed the text.
                            boolean result = friendRepo.editFriendRemarkName(friend.getFriendId(), markNameRsp.getNewMarkName());
                            if (result) {
                                WorkerHelper.notifyCallback(callback, 200, statusText, friend);
                            } else {
                                WorkerHelper.notifyCallback(callback, 10004, statusText, friend);
                            }
                        } else {
                            // When the extension is absent, protobuf's getExtension returns its
                            // default instance, so retCode 0 is passed together with false.
                            WorkerHelper.notifyAndShowErrorMsg(callback, userInfoRes.hasExtension(Userinfo.updateMarkNameRsp), userInfoRes.getExtension(Userinfo.updateMarkNameRsp).getRetCode(), statusText);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, statusText, friend);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, friend);
                }
            }
        });
    }

    /**
     * 同步离线信息
     */
    public static void syncOfflineInfo(Context context, final Callback<Void> callback) {
        // Only asks the server to deliver offline messages for the logged-in id. The reply body is
        // not parsed, and any delivered reply counts as 200.
        LogUtils.LOGD(TAG, "syncOfflineInfo called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return ;
        }

        Userinfo.UserInfoOfflineMsgReq offlineMsgReq = Userinfo.UserInfoOfflineMsgReq.newBuilder()
                .setReceiverId(Long.parseLong(userId))
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.offlineMsgReq, offlineMsgReq)
                .setSubCmd(Userinfo.UserInfoCommand.SCMD_USERINFO_OFFLINE_MSG_REQ.getNumber())
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(1010)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, Base.IMPacket responsePacket) {
                if (statusCode == 200) {
                    WorkerHelper.notifyCallback(callback, 200, statusText, null);
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, statusText, null);
                }
            }
        });
    }

    /**
     * 接收申请加好友的请求通知，发送ntf的ack
     */
    public static void responseApplyAddFriendNTFACK(Userinfo.UserInfoAddBuddyNtf addBuddyNtf) {
        // Handles an incoming add-friend notification. For a sender who is not yet a friend, it
        // fetches the profile and saves the friend with a record. Only then does it send the ACK
        // with sub-command 96. No ACK is sent when the sender is already a friend or when the
        // local save fails.
        LogUtils.LOGD(TAG, "responseApplyAddFriendNTFACK called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return ;
        }

        // The ACK packet is built here but sent only from the profile callback, after a successful
        // save.
        Userinfo.UserInfoAddBuddyAckReq addBuddyAckReq = Userinfo.UserInfoAddBuddyAckReq.newBuilder()
                .setMsgId(addBuddyNtf.getMsgId())
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.addBuddyAckReq, addBuddyAckReq)
                .setSubCmd(96)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(331100)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        //1 查询本地Friend库中是否已经有此 sender
        FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
        // The id is compared as text, so the long sender id is converted with "".
        boolean isAlreadyFriend = friendRepo.isAlreadyFriend("" + addBuddyNtf.getSenderId());

        //2 生成操作记录，已是好友则不再处理
        OperateRecord operateRecord = UserInfoEntityUtils.addBuddyNtf2OperateRecord(addBuddyNtf, isAlreadyFriend);
        // The record is built before this check but used only on the path below. For an existing
        // friend nothing is saved or acknowledged.
        if (isAlreadyFriend) {
            return ;
        }

        final List<Long> userIdList = new ArrayList<>();
        // Picks the other party. Example: logged in as 100 with sender 100 and receiver 200 gives
        // 200; logged in as 200 with sender 100 gives 100.
        final long friendId = userId.equals("" + addBuddyNtf.getSenderId())? addBuddyNtf.getReceiverId() : addBuddyNtf.getSenderId();
        userIdList.add(friendId);
        // Profile lookup without a database refresh; failures or an empty reply end silently, with
        // no ACK.
        checkOutUserInfo(AppUtils.getApplication(), userIdList, new Callback<List<IMUserInfo>>(false) {
            @Override
            public void onEvent(int statusCode, String statusText, List<IMUserInfo> userInfoList) {
                if (statusCode == 200) {
                    if (userInfoList != null && userInfoList.size() > 0) {
                        IMUserInfo imUserInfo = userInfoList.get(0);
                        Friend friend = new Friend();
                        friend.setFriendId("" + friendId);
                        friend.setIconUrl(imUserInfo.getIconUrl());
                        friend.setCompany(imUserInfo.getCompany());
                        friend.setPhoneNum(imUserInfo.getPhoneNum());
                        friend.setName(EntityHelper.getNonNullName(imUserInfo.getUserName()));
                        friend.setRemarkName(friend.getRemarkName());
                        friend.setValidationDesc(addBuddyNtf.getUserMsg());
                        // The pending friend gets isInvalid 1 and the notification's timestamp as
                        // its server time.
                        friend.setIsInvalid(1);
                        friend.setServerTime(addBuddyNtf.getTimestamp());
                        // The fetched icon is copied onto the record so the stored request shows
                        // the requester's picture.
                        operateRecord.setOperatorIconUrl(friend.getIconUrl());

                        // This reuses the repository fetched before the async call.
                        boolean addResult = friendRepo.addFriend(friend, operateRecord);
                        if (addResult) {
                            // The ACK goes out with a null callback, so its reply is not handled.
                            ProtoBufServiceProxy.getService().setMsg(imPacket, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * 接收添加结果的通知并返回ACK
     */
    public static void responseApplyAddFriendResultNTFACK(Userinfo.UserInfoAddBuddyResultNtf ntf) {
        // Handles the notification that a request this user sent was answered. It marks the
        // request with id ntf.getReqMsgId() as agreed. Only if that update succeeds does it send
        // the ACK with sub-command 101 and notify observers with 101.
        LogUtils.LOGD(TAG, "responseApplyAddFriendResultNTFACK called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return ;
        }

        Userinfo.UserInfoAddBuddyResultAckReq addBuddyResultAckReq = Userinfo.UserInfoAddBuddyResultAckReq.newBuilder()
                .setMsgId(ntf.getMsgId())
                .build();

        Base.UserInfoRequest userInfoReq = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.addBuddyResultAckReq, addBuddyResultAckReq)
                .setSubCmd(101)
                .build();
        Base.CommonHeader hd = Base.CommonHeader.newBuilder()
                .setSeqNo(331200)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoReq)
                .setCommonHeader(hd)
                .build();

        FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
        // true is passed as the result, with the original request's message id as the key.
        boolean updateResult = friendRepo.updateAddFriendResult(true, ntf.getReqMsgId());
        if (updateResult) {
            ProtoBufServiceProxy.getService().setMsg(imPacket, null);
            // Observers are notified only after the ACK has been handed to the service.
            WaiterNotifyManager.notifyAllObserver(101);
        }
    }

    /**
     * 删除好友的通知
     */
    public static void beDeleteNTFByFriend(Userinfo.UserInfoBeDeletedNtf ntf) {
        // Removes a friend after a deletion notification. The other party is chosen by comparing
        // ids. Observers are notified with 102 whatever status deleteFriendFlow reports.
        LogUtils.LOGD(TAG, "beDeleteNTFByFriend called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return ;
        }

        // Example: logged in as 100 with friendUserId 100 removes beDeletedUserId; with
        // friendUserId 300 it removes 300.
        if (userId.equals("" + ntf.getFriendUserId())) {
            deleteFriendFlow(AppUtils.getApplication(), "" + ntf.getBeDeletedUserId(), "", new Callback<Void>(false) {
                @Override
                public void onEvent(int statusCode, String statusText, Void data) {
                    WaiterNotifyManager.notifyAllObserver(102);
                }
            });
        } else {
            deleteFriendFlow(AppUtils.getApplication(), "" + ntf.getFriendUserId(), "", new Callback<Void>(false) {
                @Override
                public void onEvent(int statusCode, String statusText, Void data) {
                    WaiterNotifyManager.notifyAllObserver(102);
                }
            });
        }
    }

    /**
     * 好友状态改变的通知
     * @param userInfoBuddyStatusNtf
     */
    public static void changeFriendStatusNTF(Userinfo.UserInfoBuddyStatusNtf userInfoBuddyStatusNtf) {
        LogUtils.LOGD(TAG, "changeFriendStatusNTF called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return ;
        }

        FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
        // The status value 1 is written for the buddy id whatever the notification carries.
        friendRepo.changeFriendStatus("" + userInfoBuddyStatusNtf.getBuddyId(), 1);
    }

    /**
     * 朋友端来的离线消息的网络通知，只记录日志
     * @param userInfoOfflineMsgsNtf
     */
    public static void offlineMsgsNtfByBuddy(Userinfo.UserInfoOfflineMsgsNtf userInfoOfflineMsgsNtf) {
        // The notification's content is not read; only the log line is written.
        LogUtils.LOGD(TAG, "offlineMsgsNtfByBuddy called");
    }


    /**
     * 删除朋友的全套业务内容
     * @param friendId
     */
    private static void deleteFriendFlow(Context context, String friendId, String statusText, final Callback<Void> callback) {
        //删除朋友
        FriendRepository friendRepo = FriendRepository.getInstance(context);
        // The local friend row is deleted first. On failure the flow reports 10004 and stops,
        // leaving group memberships untouched.
        boolean deleteResult = friendRepo.deleteFriend(friendId);
        if (!deleteResult) {
            WorkerHelper.notifyCallback(callback, 10004, statusText, null);
            return ;
        }

        //删除关联的所有bc组中的该朋友
        final BcGroupMemberRepository bcGroupMemberRepo = BcGroupMemberRepository.getInstance(context);
        // Finds every group membership of the removed id. With none, the flow ends with 200 and no
        // server calls.
        List<BcGroupMember> groupMemberList = bcGroupMemberRepo.getListByBcMemberId(friendId);
        if (groupMemberList == null || groupMemberList.size() <= 0) {
            WorkerHelper.notifyCallback(callback, 200, statusText, null);
            return ;
        }
        //将groupMember划分为每个group的member
        Map<Integer, List<Long>> friendGroupMap = new HashMap<>();
        // Groups the membership rows by group id. Example: rows in groups "3", "3" and "5" give
        // {3: [id, id], 5: [id]}. Non-numeric group or member ids throw NumberFormatException
        // here.
        for (int i = 0; i < groupMemberList.size(); ++i) {
            BcGroupMember member = groupMemberList.get(i);
            if (friendGroupMap.containsKey(Integer.parseInt(member.getBcGroupId()))) {
                friendGroupMap.get(Integer.parseInt(member.getBcGroupId())).add(Long.parseLong(member.getBcMemberId()));
            } else {
                List<Long> memberList = new ArrayList<>();
                memberList.add(Long.parseLong(member.getBcMemberId()));
                friendGroupMap.put(Integer.parseInt(member.getBcGroupId()), memberList);
            }
        }

        // One reply is expected per distinct group, so this count decides when the final callback
        // fires.
        final int totalGroupCount = friendGroupMap.size();
        // Shared by every per-group callback below; each reply appends exactly one entry.
        final List<Boolean> deleteGroupPersonResult = new ArrayList<>();
        for (Map.Entry<Integer, List<Long>> friendGroupEntry : friendGroupMap.entrySet()) {
            //从该bc组中删除此朋友
            BroadcastWaiter.deleteBcGroupPerson(context, friendGroupEntry.getKey(), "", friendGroupEntry.getValue(), new Callback<String>(false) {
                @Override
                public void onEvent(int statusCode, String statusText, String data) {
                    if (statusCode == 200) {
                        deleteGroupPersonResult.add(true);
                    } else {
                        deleteGroupPersonResult.add(false);
                    }
                    // Fires only on the reply that brings the count to the total, so the caller
                    // hears nothing until every group has answered. Example: two groups, first
                    // success and second failure, gives 20000 on the second reply.
                    if (deleteGroupPersonResult.size() == totalGroupCount) {
                        for (boolean result : deleteGroupPersonResult) {
                            if (!result) {
                                WorkerHelper.notifyCallback(callback, 20000, "", null);
                                return ;
                            }
                        }
                        WorkerHelper.notifyCallback(callback, 200, "", null);
                    }
                }
            });
        }
    }

    /**
     * 接收对方修改的备注名的通知
     * @param updateMarkNameNtf
     */
    public static void UserInfoUpdateMarkNameNtf(Userinfo.UserInfoUpdateMarkNameNtf updateMarkNameNtf) {
        // Applies a remark name change from the notification to the local row for
        // ntf.getFriendId(). Nothing is acknowledged or reported back.
        LogUtils.LOGD(TAG, "changeFriendStatusNTF called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return ;
        }

        FriendRepository friendRepo = FriendRepository.getInstance(AppUtils.getApplication());
        friendRepo.editFriendRemarkName("" + updateMarkNameNtf.getFriendId(), updateMarkNameNtf.getNewMarkName());
    }
}
