/*
 * Static helpers that answer broadcast-group and broadcast-message requests for the logged-in
 * user. Local lookups read BcGroupRepository and report straight to the callback. Syncing,
 * creating, editing, dismissing and sending build a protobuf IMPacket, hand it to
 * ProtoBufServiceProxy, and re-parse the reply with an extension registry. The result is written
 * to the repositories before the caller is notified. Each entry point first checks that
 * LoginWaiter's user id parses as a long, and reports 10002 when it does not. The static counters
 * mBcGroupCreateOrEditCount and mBcGroupChatCount are shared across calls and are mixed into the
 * negative sequence numbers of outgoing packets.
 */
package com.telrenix.service.worker;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.BcGroupMemberRepository;
import com.telrenix.repository.BcGroupRepository;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.util.UserInfoEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.buddy.Buddy;
import pr.pim.userinfo.Userinfo;

import static com.sybero.sybero_utils.util.LogUtils.LOGD;

/**
 * 广播相关协议处理工具类
 */
public class BroadcastWorker {
    private static final String TAG = LogUtils.makeLogTag(BroadcastWorker.class);

    /**
     * Runs the repository search synchronously on the calling thread and passes whatever list it
     * returns to the callback with code 200.
     */
    public static void searchBcGroupByKey(Context context, String name, Callback<List<BcGroup>> callback) {
        LOGD(TAG, "searchBcGroupByKey called --- name:" + name);
        String userId = LoginWaiter.getUserId();
        // The same guard opens most methods here: a user id that does not parse as a long ends the
        // call with code 10002 before any repository or network work.
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<BcGroup> bcGroupList = BcGroupRepository.getInstance(context).searchBcGroupByKey(name);
        WorkerHelper.notifyCallback(callback, 200, "", bcGroupList);
    }

    /**
     * Searches the members of a single group. Both the key and the group id are passed unchanged
     * to BcGroupMemberRepository.
     */
    public static void searchBcGroupMemberByKey(Context context, String key, String bcGroupId, Callback<List<BcGroupMember>> callback) {
        LOGD(TAG, "searchBcGroupByKey called --- name:" + key + ",bcGroupId:" + bcGroupId);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<BcGroupMember> bcGroupMemberList = BcGroupMemberRepository.getInstance(context).searchBcGroupMemberByKey(key, bcGroupId);
        WorkerHelper.notifyCallback(callback, 200, "", bcGroupMemberList);
    }

    /**
     * Takes the group id as a string. getBroadcastGroupDetailInfo performs the same lookup from an
     * int id.
     */
    public static void getBcGroupById(Context context, String bcGroupId, Callback<BcGroupDetail> callback) {
        LOGD(TAG, "getBcGroupById called --- bcGroupId:" + bcGroupId);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        BcGroupDetail bcGroupDetail = BcGroupRepository.getInstance(context).getBcGroupDetail(bcGroupId);
        WorkerHelper.notifyCallback(callback, 200, "", bcGroupDetail);
    }


    /**
     * 查询本地广播人组
     */
    public static void queryBroadcastGroupList(Context context, Callback<LiveData<List<BcGroup>>> callback) {
        LOGD(TAG, "queryBroadcastGroupList called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        // The callback fires once, with the LiveData handle. Later database changes reach that
        // LiveData's observers, not this callback.
        LiveData<List<BcGroup>> listLiveData = BcGroupRepository.getInstance(context).queryAllBcGroup();
        WorkerHelper.notifyCallback(callback, 200, "", listLiveData);
    }

    /**
     * 同步广播组
     */
    public static void syncBroadcastGroupList(Context application, final Callback<Void> callback) {
        // Callers pass a null callback when the sync runs from UserInfoAddBroadcastGroupNtf.
        LOGD(TAG, "syncBroadcastGroupList called");
        final String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        // No group id is set here, unlike checkoutBcGroupDetailInfo. The reply is treated as the
        // complete list and handed to syncAllBcGroupDetail.
        Userinfo.UserInfoQueryBroadcastGroupReq broadcastGroupReq = Userinfo.UserInfoQueryBroadcastGroupReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .build();
        // Uses sub-command 113, the same one checkoutBcGroupDetailInfo uses for its single-group
        // query.
        Base.UserInfoRequest userInfoRequest = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.queryBroadcastGroupReq, broadcastGroupReq)
                .setSubCmd(113)
                .build();
        // The sequence number is the fixed value 5100 here. The other requests in this file derive
        // a negative one from a counter and the server-time stamp.
        Base.CommonHeader commonHeader = Base.CommonHeader
                .newBuilder()
                .setSeqNo(5100)
                .build();
        Base.IMPacket packet = Base.IMPacket
                .newBuilder()
                .setUserinfoReq(userInfoRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(packet, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket packet) {
                if (code == 200) {
                    // The user-info response was first parsed without extensions. Re-parsing its
                    // bytes with a registry that has every Userinfo extension registered makes
                    // queryBroadcastGroupRsp readable. Without the registry, hasExtension would be
                    // false.
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoResponse = Base.UserInfoResponse.parseFrom(packet.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoResponse.hasExtension(Userinfo.queryBroadcastGroupRsp)
                                && userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp).getRetCode() == 0) {
                            Userinfo.UserInfoQueryBroadcastGroupRsp rsp = userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp);
                            List<Userinfo.UserInfoQueryBroadcastGroupRsp.GroupItem> groupItems = rsp.getGroupItemsList();
                            // An empty item list is still passed on to syncAllBcGroupDetail.
                            // checkoutBcGroupDetailInfo instead skips the store for an empty list.
                            if (groupItems != null) {
                                List<BcGroupDetail> bcGroupList = UserInfoEntityUtils.listBroadcastGroupInfoItem2BcGroup(groupItems, userId);
                                // The repository's boolean alone decides between 200 and 10004 for
                                // the caller.
                                boolean insertGroups = BcGroupRepository.getInstance(application).syncAllBcGroupDetail(bcGroupList, userId);
                                if (insertGroups) {
                                    WorkerHelper.notifyCallback(callback, 200, "", null);
                                } else {
                                    WorkerHelper.notifyCallback(callback, 10004, "", null);
                                }
                            } else {
                                WorkerHelper.notifyCallback(callback, 200, "", null);
                            }
                        } else {
                            // If the extension is missing, getExtension returns protobuf's default
                            // message, so the return code passed along is 0 together with a false
                            // presence flag.
                            WorkerHelper.notifyAndShowErrorMsg(callback, userInfoResponse.hasExtension(Userinfo.queryBroadcastGroupRsp),
                                    userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp).getRetCode(), msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed reports 10003 with the exception text as
                        // the message.
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    // Any transport code other than 200 is reported as 20400, carrying the proxy's
                    // message.
                    WorkerHelper.notifyCallback(callback, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Package-visible counter, raised by 100 on every createOrEditBroadcast call that passes the
     * login check. It has no reset and no synchronization in this file.
     */
    static int mBcGroupCreateOrEditCount;

    /**
     * 创建广播群
     */
    public static void createBcGroup(Context context, String bcGroupName, List<Long> userIds, final Callback<String> callback) {
        // Operation type 0. The group id -1 is never sent, because the type-0 branch of
        // createOrEditBroadcast does not set a group id. userIds must be non-null, since its size
        // is logged.
        LOGD(TAG, "createBcGroup called --- groupName:" + bcGroupName + ",userIds.size():" + userIds.size());
        int addType = 0;
        final int groupId = -1;
        createOrEditBroadcast(context, addType, groupId, bcGroupName, userIds, callback);
    }

    /**
     * 解散广播群
     */
    public static void deleteBcGroup(Context context, int groupId, final Callback<String> callback) {
        // Operation type 2 with a null member list. The request carries only the group id and an
        // empty name.
        LOGD(TAG, "deleteBcGroup called --- groupId:" + groupId);
        int addType = 2;
        createOrEditBroadcast(context, addType, groupId, "", null, callback);
    }

    /**
     * 删除广播组人员
     */
    public static void deleteBcGroupPerson(Context context, int groupId, String groupName, List<Long> userIds, Callback<String> callback) {
        // Operation type 3. The group name and member ids are sent together with the group id.
        LOGD(TAG, "deleteBcGroupPerson called --- groupId:" + groupId + ",userIds.size():" + userIds.size());
        int addType = 3;
        createOrEditBroadcast(context, addType, groupId, groupName, userIds, callback);
    }

    /**
     * 添加广播组人员
     */
    public static void addBcGroupPerson(Context context, int groupId, String groupName, List<Long> userIds, Callback<String> callback) {
        // Operation type 1. The request has the same shape as type 3; only the operation type
        // differs.
        LOGD(TAG, "addBcGroupPerson called --- groupId:" + groupId + ",userIds.size():" + userIds.size());
        int addType = 1;
        createOrEditBroadcast(context, addType, groupId, groupName, userIds, callback);
    }

    /**
     * 更新广播组名称及人员
     */
    public static void updateBcGroupPerson(Context context, int groupId, String bcGroupName, List<Long> userIds, Callback<String> callback) {
        // Operation type 4. The new name and the member list are sent together with the group id.
        LOGD(TAG, "updateBcGroupPerson called --- groupId:" + groupId + ",bcGroupName:" + bcGroupName + ",userIds.size():" + userIds.size());
        int addType = 4;
        createOrEditBroadcast(context, addType, groupId, bcGroupName, userIds, callback);
    }

    /**
     * 创建/编辑广播
     */
    private static void createOrEditBroadcast(Context application, int opType, int groupId, String bcGroupName, List<Long> userIds, final Callback<String> callback) {
        // Shared by the five group-edit entry points. On a successful non-dismiss reply it chains
        // into checkoutBcGroupDetailInfo, and the caller hears back only after that query
        // finishes.
        final String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        // Captured by the reply handler to choose the dismiss path once the server answers.
        final int finalOpType = opType;
        Userinfo.UserInfoAddBroadcastGroupReq.Builder builder = Userinfo.UserInfoAddBroadcastGroupReq.newBuilder()
                .setAddType(opType)
                .setUserId(Long.parseLong(userId));
        // Type 0 sends only members and name. Type 2, or any call with a null list, sends an empty
        // name plus the group id. Every other call sends name, members and group id.
        if (opType == 0) {
            builder.addAllUserIds(userIds).setGroupName(bcGroupName);
        } else if (opType == 2 || userIds == null) {
            builder.setGroupName("").setGroupId(groupId);
        } else if (bcGroupName.equals("")) {
            builder.setGroupName(bcGroupName).addAllUserIds(userIds).setGroupId(groupId);
        } else {
            builder.setGroupName(bcGroupName).addAllUserIds(userIds).setGroupId(groupId);
        }

        //设置一个seqNo
        long curSimStamp = DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000;
        // seqNo = -311000000 - counter - (stamp % 10000000). For example, a counter of 100 and a
        // stamp ending in 1234567 give -311000000 - 100 - 1234567 = -312234667. The int cast is
        // lossless as long as the sum stays above Integer.MIN_VALUE.
        mBcGroupCreateOrEditCount += 100;
        int seqNo = (int) (-311000000 - mBcGroupCreateOrEditCount - curSimStamp);

        final Userinfo.UserInfoAddBroadcastGroupReq addBroadcastGroupReq = builder.build();
        Base.UserInfoRequest userInfoRequest = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.addBroadcastGroupReq, addBroadcastGroupReq)
                .setSubCmd(105)
                .build();
        // The derived negative seqNo goes into the header. The dismiss and update replies do not
        // read it back.
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(seqNo)
                .build();
        Base.IMPacket packet = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(packet, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket packet) {
                if (code == 200) {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoResponse = Base.UserInfoResponse.parseFrom(packet.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoResponse.hasExtension(Userinfo.addBroadcastGroupRsp)
                                && userInfoResponse.getExtension(Userinfo.addBroadcastGroupRsp).getRetCode() == 0) {
                            //操作成功
                            Userinfo.UserInfoAddBroadcastGroupRsp rsp = userInfoResponse.getExtension(Userinfo.addBroadcastGroupRsp);
                            //解散群处理
                            if (finalOpType == 2) {
                                // A dismiss removes the group locally under the id echoed in the
                                // reply. It returns early, so no detail query follows.
                                boolean result = BcGroupRepository.getInstance(application).dismissBcGroup(rsp.getGroupId() + "");
                                if (result) {
                                    WorkerHelper.notifyCallback(callback, 200, "", rsp.getGroupId() + "");
                                } else {
                                    WorkerHelper.notifyCallback(callback, 10004, "", null);
                                }
                                return;
                            }
                            // For create, add, remove and update, the changed group is re-queried
                            // from the server so the local detail matches before the caller is
                            // told. On success the caller receives the group id as a string.
                            // Otherwise the inner code and message are forwarded with null data.
                            checkoutBcGroupDetailInfo(application, rsp.getGroupId(), new Callback<Void>(false) {
                                @Override
                                public void onEvent(int code, String msg, Void aVoid) {
                                    if (code == 200) {
                                        WorkerHelper.notifyCallback(callback, code, msg, rsp.getGroupId() + "");
                                    } else {
                                        WorkerHelper.notifyCallback(callback, code, msg, null);
                                    }
                                }
                            });
                        } else {
                            // Same error handling as the sync reply: a presence flag, the return
                            // code (0 when the extension is absent) and the transport message.
                            WorkerHelper.notifyAndShowErrorMsg(callback, userInfoResponse.hasExtension(Userinfo.addBroadcastGroupRsp),
                                    userInfoResponse.getExtension(Userinfo.addBroadcastGroupRsp).getRetCode(), msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, msg, null);
                }
            }
        });
    }

    /**
     * 发送群发消息
     */
    public static void sendBroadcastGroupMsg(final Context context, final String sendMsg, List<Long> userIds, Callback<Void> callback) {
        // Builds one FriendChat per recipient, all with the same body, keyed by recipient id.
        // Duplicate ids collapse into a single map entry.
        LOGD(TAG, "sendBroadcastGroupMsg called --- sendMsg:" + sendMsg + ",userIds.size():" + userIds.size());
        final Map<Long, FriendChat> friendChatMap = new HashMap();
        for (Long userId : userIds) {
            FriendChat friendChat = new FriendChat();
            friendChat.setFriendId(userId + "");
            friendChat.setChatBody(sendMsg);
            friendChatMap.put(userId, friendChat);
        }
        sendBroadcastGroupMsg(context, false, friendChatMap, callback);
    }

    /**
     * 重新群发消息
     */
    public static void resendBroadcastGroupMsg(final Context context, List<FriendChat> friendChatList, Callback<Void> callback) {
        // Reuses the stored chat objects so their old chat ids can be kept as preFailId. friendId
        // must parse as a long. A later entry with the same id replaces an earlier one.
        LOGD(TAG, "resendBroadcastGroupMsg called --- friendChatList.size():" + friendChatList.size());
        Map<Long, FriendChat> friendChatMap = new HashMap();
        for (FriendChat friendChat : friendChatList) {
            friendChatMap.put(Long.parseLong(friendChat.getFriendId()), friendChat);
        }
        sendBroadcastGroupMsg(context, true, friendChatMap, callback);
    }


    /**
     * Starts at 1 and is raised by 100 per use. It is shared by broadcast sends and
     * checkoutBcGroupDetailInfo.
     */
    private static int mBcGroupChatCount = 1;

    /**
     * 群发消息的处理
     */
    private static void sendBroadcastGroupMsg(final Context application, final boolean resend, Map<Long, FriendChat> friendChatMap, final Callback<Void> callback) {
        // Stamps every entry as sending and stores it. Then one buddy request goes out with all
        // receivers. From the reply, entries matched by receiver id are marked sent. Whatever
        // remains in the map afterwards is marked failed, whatever the outcome.
        String userId = LoginWaiter.getUserId();
        final String userName = LoginWaiter.getUserName();
        // A null or empty map is rejected with 10002 in the same way as a bad user id.
        if (!CheckUtils.isLong(userId) || friendChatMap == null || friendChatMap.size() == 0) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        //设置一个seqNo
        long curSimStamp = DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000;
        // With the first call the counter becomes 101. For a stamp ending in 1234567, seqNo =
        // -411000000 - 101 - 1234567 = -412234668.
        mBcGroupChatCount += 100;
        int seqNo = (int) (-411000000 - mBcGroupChatCount - curSimStamp);
        // Stays empty. It is only used as the message of the 10004 notification below.
        String msg = "";
        List<Long> reqIds = new ArrayList<>();
        List<FriendChat> sendingFriendChatList = new ArrayList<>();
        for (Long friendId : friendChatMap.keySet()) {
            FriendChat needSendFriendChat = friendChatMap.get(friendId);
            if (needSendFriendChat != null) {
                //封装给IM服务器的发送请求结构
                reqIds.add(Long.parseLong(needSendFriendChat.getFriendId()));
                if (resend) {
                    // This must run before setChatId below, which overwrites the old chat id with
                    // the temporary seqNo.
                    needSendFriendChat.setPreFailId(needSendFriendChat.getChatId());
                }
                // Every entry in the batch gets the same seqNo, both as request code and as
                // temporary chat id, until the server's message ids replace it.
                needSendFriendChat.setRequestCodeId(seqNo);
                needSendFriendChat.setChatId(seqNo);
                needSendFriendChat.setChatType(1);//广播聊天类型
                needSendFriendChat.setSenderId(userId + "");
                needSendFriendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
                needSendFriendChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
                needSendFriendChat.setIsRead(1);                         //是否已读
                needSendFriendChat.setState(1);               //发送状态
                sendingFriendChatList.add(needSendFriendChat);
            }
        }

        //更新到本地数据库,把将要发送的消息保存数据库
        boolean insertChat = FriendChatRepository.getInstance(application).sendingFriendChat(sendingFriendChatList, resend);
        // If the sending rows cannot be stored, nothing is sent and the caller gets 10004.
        if (!insertChat) {
            WorkerHelper.notifyCallback(callback, 10004, msg, null);
            return;
        }
        //获取第一个聊天信息的内容
        String chatBody = friendChatMap.get(reqIds.get(0)).getChatBody();
        // Only the body of the first receiver in reqIds is sent, for all receivers. On a resend
        // whose bodies differ, the server receives that one body.
        Buddy.BuddyBroadcastMsgsReq broadcastMsgsReq = Buddy.BuddyBroadcastMsgsReq.newBuilder()
                .addAllReceiverIds(reqIds)
                .setMsg(chatBody)
                .setMsgType(Base.eMessageType.COMMON_MESSAGE.getNumber())   //普通消息
                .build();
        // A single request carries every receiver, using sub-command 25.
        Base.BuddyRequest buddyRequest = Base.BuddyRequest.newBuilder()
                .setExtension(Buddy.broadcastMsgsReq, broadcastMsgsReq)
                .setSubCmd(25)
                .build();
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(seqNo)//使用该seqNo标识该消息，以后修改消息状态时使用
                .build();
        Base.IMPacket addFriendReqPocket = Base.IMPacket.newBuilder()
                .setBuddyReq(buddyRequest)
                .setCommonHeader(commonHeader)
                .build();
        // This handler also runs the failure marking at its end, after the caller has already been
        // notified.
        ProtoBufServiceProxy.getService().setMsg(addFriendReqPocket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket packet) {
                if (code == 200) {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    // The reply uses Buddy extensions, so Buddy's extensions are registered rather
                    // than Userinfo's.
                    Buddy.registerAllExtensions(extensionRegistry);
                    try {
                        Base.BuddyResponse buddyResponse = Base.BuddyResponse.parseFrom(packet.getBuddyRsp().toByteString(), extensionRegistry);
                        if (buddyResponse.hasExtension(Buddy.broadcastMsgsRsp)
                                && buddyResponse.getExtension(Buddy.broadcastMsgsRsp).getRetCode() == 0) {
                            //解析成功
                            Buddy.BuddyBroadcastMsgsRsp rsp = buddyResponse.getExtension(Buddy.broadcastMsgsRsp);
                            // msgIds and receiverIds are read as parallel lists: index i of one
                            // belongs to index i of the other.
                            List<Integer> msgIds = rsp.getMsgIdsList();
                            List<Long> receiveIds = rsp.getReceiverIdsList();
                            List<FriendChat> completeSendingFriendChatList = new ArrayList<>();
                            for (int i = 0; i < receiveIds.size(); i++) {
                                long receiveId = receiveIds.get(i);
                                //注意这里需要用receiveId作为key来删除该键值对，而不能用索引index作为key
                                FriendChat completeFriendChat = friendChatMap.remove(receiveId);
                                if (completeFriendChat != null) {
                                    // The server's message id replaces the temporary negative
                                    // seqNo that was used as the chat id.
                                    completeFriendChat.setChatId(msgIds.get(i));
                                    completeFriendChat.setMsgType(Base.eMessageType.COMMON_MESSAGE.getNumber());//普通消息
                                    completeFriendChat.setServerTime(rsp.getTimestamp());//发送成功，把服务器产生的时间戳赋值给该聊天数据。
                                    completeFriendChat.setState(2);//消息发送成功
                                    completeSendingFriendChatList.add(completeFriendChat);
                                }
                            }
                            // Passes true together with the entries confirmed in this reply. The
                            // repository result decides between 200 and 10004.
                            boolean result = FriendChatRepository.getInstance(application).completeSendFriendChat(completeSendingFriendChatList, true, userName);
                            if (result) {
                                WorkerHelper.notifyCallback(callback, 200, msg, null);
                            } else {
                                WorkerHelper.notifyCallback(callback, 10004, msg, null);
                            }
                        } else {
                            WorkerHelper.notifyAndShowErrorMsg(callback, buddyResponse.hasExtension(Buddy.broadcastMsgsRsp),
                                    buddyResponse.getExtension(Buddy.broadcastMsgsRsp).getRetCode(), msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, msg, null);
                }
                //剩余未确认的消息标记为发送失败
                List<FriendChat> completeSendingFriendChatList = new ArrayList<>();
                // Runs for every outcome. After a transport or parse failure nothing was removed,
                // so every entry is marked failed. After a success only the receivers missing from
                // the reply are marked.
                for (Long receiveId : friendChatMap.keySet()) {
                    FriendChat completeFriendChat = friendChatMap.get(receiveId);
                    if (completeFriendChat != null) {
                        completeSendingFriendChatList.add(completeFriendChat);
                        completeFriendChat.setState(0);//消息发送失败
                    }
                }
                // Called with false even when the list is empty. Its result is not checked.
                FriendChatRepository.getInstance(application).completeSendFriendChat(completeSendingFriendChatList, false, userName);
            }
        });
    }

    /**
     * 获取人组详细信息
     */
    public static void getBroadcastGroupDetailInfo(Context context, int groupId, final Callback<BcGroupDetail> callback) {
        // Converts the int id to a string and performs the same local lookup as getBcGroupById.
        LOGD(TAG, "getBroadcastGroupDetailInfo called --- groupId:" + groupId);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        BcGroupDetail bcGroupDetail = BcGroupRepository.getInstance(context).getBcGroupDetail(groupId + "");
        WorkerHelper.notifyCallback(callback, 200, "", bcGroupDetail);
    }

    /**
     * Queries one group from the server and stores it with updateBcGroupDetail. Within this file
     * it is called only by createOrEditBroadcast after a successful non-dismiss change.
     */
    private static void checkoutBcGroupDetailInfo(Context application, int groupId, final Callback<Void> callback) {
        LOGD(TAG, "checkoutBcGroupDetailInfo called --- groupId:" + groupId);
        final String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        //设置一个seqNo
        long curSimStamp = DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000;
        // This shares mBcGroupChatCount with broadcast sends but uses base -1111000000. A counter
        // of 201 and a stamp ending in 1234567 give -1112234768, which still fits in an int.
        mBcGroupChatCount += 100;
        int seqNo = (int) (-1111000000 - mBcGroupChatCount - curSimStamp);

        // Setting the group id narrows sub-command 113 to a single group, unlike
        // syncBroadcastGroupList.
        Userinfo.UserInfoQueryBroadcastGroupReq broadcastGroupReq = Userinfo.UserInfoQueryBroadcastGroupReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .setGroupId(groupId)
                .build();
        Base.UserInfoRequest userInfoRequest = Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.queryBroadcastGroupReq, broadcastGroupReq)
                .setSubCmd(113)
                .build();
        Base.CommonHeader commonHeader = Base.CommonHeader
                .newBuilder()
                .setSeqNo(seqNo)
                .build();
        Base.IMPacket packet = Base.IMPacket
                .newBuilder()
                .setUserinfoReq(userInfoRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(packet, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket packet) {
                if (code == 200) {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try {
                        Base.UserInfoResponse userInfoResponse = Base.UserInfoResponse.parseFrom(packet.getUserinfoRsp().toByteString(), extensionRegistry);
                        if (userInfoResponse.hasExtension(Userinfo.queryBroadcastGroupRsp)
                                && userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp).getRetCode() == 0) {
                            Userinfo.UserInfoQueryBroadcastGroupRsp rsp = userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp);
                            List<Userinfo.UserInfoQueryBroadcastGroupRsp.GroupItem> groupItems = rsp.getGroupItemsList();
                            // An empty item list reports 200 without touching the store.
                            if (groupItems != null && groupItems.size() > 0) {
                                List<BcGroupDetail> bcGroupList = UserInfoEntityUtils.listBroadcastGroupInfoItem2BcGroup(groupItems, userId);
                                // Uses updateBcGroupDetail rather than syncAllBcGroupDetail, so
                                // only the returned groups are passed on.
                                boolean insertGroups = BcGroupRepository.getInstance(application).updateBcGroupDetail(bcGroupList, userId);
                                if (insertGroups) {
                                    WorkerHelper.notifyCallback(callback, 200, "", null);
                                } else {
                                    WorkerHelper.notifyCallback(callback, 10004, "", null);
                                }
                            } else {
                                WorkerHelper.notifyCallback(callback, 200, "", null);
                            }
                        } else {
                            WorkerHelper.notifyAndShowErrorMsg(callback, userInfoResponse.hasExtension(Userinfo.queryBroadcastGroupRsp),
                                    userInfoResponse.getExtension(Userinfo.queryBroadcastGroupRsp).getRetCode(), msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Ignores the notification's contents. After the login check it re-syncs the whole group list,
     * using the application context and a null callback.
     */
    public static void UserInfoAddBroadcastGroupNtf(Userinfo.UserInfoAddBroadcastGroupNtf notification) {
        LOGD(TAG, "changeFriendStatusNTF called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return;
        }
        //进行广播组列表的更新
        syncBroadcastGroupList(AppUtils.getApplication(), null);
    }


}
