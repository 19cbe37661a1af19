/*
 * Serves friend and group operation records from the local OperateRecordRepository and keeps them
 * in line with the IM server. Every entry point first reads the logged-in user id from LoginWaiter
 * and stops if it is not a numeric long: callback methods report 10002, and the two push handlers
 * simply return. Local queries and read-state updates go straight to the repository singleton, and
 * their outcome is reported through WorkerHelper. Sync and delete calls build a protobuf IMPacket
 * from a request extension, a fixed sub-command and a fixed sequence number, and send it through
 * ProtoBufServiceProxy. The asynchronous reply is re-parsed with an extension registry before the
 * repository is written. Outcomes are reported as 200 on success, 10004 when the repository write
 * fails, 10003 when the reply cannot be parsed, and 20400 mostly when the send fails or the
 * expected extension is missing.
 */
package com.telrenix.service.worker;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.OperateRecordRepository;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.util.GroupEntityUtils;
import com.telrenix.service.util.UserInfoEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

public class OperateRecordWorker {
    /**
     * Log tag used by the LOGD trace at the start of every entry point.
     */
    private static final String TAG = LogUtils.makeLogTag(OperateRecordWorker.class);

    /**
     * 查询所有的申请列表
     */
    public static void listenerOperateRecordList(
            Context context, Callback<LiveData<List<OperateRecord>>> onResult) {
        LogUtils.LOGD(TAG, "listenerOperateRecordList called");
        String userId = LoginWaiter.getUserId();
        // A missing or non-numeric id ends the call here with 10002, so the repository is never
        // queried without a user.
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // The callback receives the LiveData itself rather than a list, so callers observe it and
        // see later repository changes; the query is scoped to the current user id.
        LiveData<List<OperateRecord>> result = OperateRecordRepository.getInstance(context)
                .queryAllOperateRecord(userId);
        WorkerHelper.notifyCallback(onResult, 200, "", result);
    }

    /**
     * 监听未读记录总数
     */
    public static void listenerTotalUnReadRecordCount(
            Context context, Callback<LiveData<Integer>> onResult) {
        LogUtils.LOGD(TAG, "listenerTotalUnReadRecordCount called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // Unlike the list query, this count query takes no user id; the login check above only
        // gates the call.
        LiveData<Integer> result = OperateRecordRepository.getInstance(context)
                .queryTotalUnReadRecordCount();
        WorkerHelper.notifyCallback(onResult, 200, "", result);
    }

    /**
     * 获取未读记录总数
     */
    public static void getTotalUnReadRecordCount(Context context, Callback<Integer> onResult) {
        LogUtils.LOGD(TAG, "getTotalUnReadRecordCount called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // A plain Integer is returned here, not LiveData, so the value is fixed at the moment of
        // the call and will not update later.
        Integer result = OperateRecordRepository.getInstance(context)
                .getTotalUnReadRecordCount();
        WorkerHelper.notifyCallback(onResult, 200, "", result);
    }

    /**
     * 更新数据的已读状态by数据库主键Id
     */
    public static void updateOperateRecordListRead(
            Context context, List<Integer> pkIdList, Callback<Void> onResult) {
        LogUtils.LOGD(TAG, "updateOperateRecordListRead called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // pkIdList is passed through unchanged; the repository's boolean is mapped to 200 on true
        // or 10004 on false.
        boolean result = OperateRecordRepository.getInstance(context)
                .updateOperateRecordListRead(pkIdList);
        if (result) {
            WorkerHelper.notifyCallback(onResult, 200, "", null);
        } else {
            WorkerHelper.notifyCallback(onResult,
                    10004, "", null);
        }
    }

    /**
     * 同步好友的操作列表
     */
    public static void syncFriendOperateList(
            Context application, Callback<Void> onResult) {
        LogUtils.LOGD(TAG, "syncFriendOperateList called");
        String userId = LoginWaiter.getUserId();
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // Long.parseLong cannot throw here because isLong was checked just above.
        Userinfo.UserInfoAddBuddyHistoryMsgsReq req = Userinfo.UserInfoAddBuddyHistoryMsgsReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .build();
        Base.UserInfoRequest.Builder builder = Base.UserInfoRequest.newBuilder();
        // The request travels as an extension of UserInfoRequest, and the sub-command set next
        // tells the server which extension to read.
        builder.setExtension(Userinfo.addBuddyHistoryMsgsReq, req);
        Base.UserInfoRequest userInfoRequest = builder.setSubCmd(103)
                .build();
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(1500)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoRequest)
                .setCommonHeader(commonHeader)
                .build();
        // The reply arrives asynchronously, and onResult is only called from inside this callback,
        // or from the nested one further down.
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket result) {
                if (code == 200) {
                    // Extension fields in the reply can only be read after re-parsing with a
                    // registry that holds the Userinfo extensions, which is why userinfoRsp is
                    // turned back into bytes and parsed again.
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(registry);
                    registry.add(Userinfo.addBuddyHistoryMsgsRsp);
                    Base.UserInfoResponse userInfoResponse;
                    try {
                        userInfoResponse = Base.UserInfoResponse.parseFrom(result.getUserinfoRsp().toByteString(), registry);
                        if (userInfoResponse.hasExtension(Userinfo.addBuddyHistoryMsgsRsp)) {
                            Userinfo.UserInfoAddBuddyHistoryMsgsRsp rsp = userInfoResponse.getExtension(Userinfo.addBuddyHistoryMsgsRsp);
                            // The flag defaults to false, so the first sync runs with needSync
                            // true; once a sync succeeds the flag is saved, and later syncs pass
                            // false.
                            boolean needSync = !SPUtils.readBooleanFromConfig("im_had_sync_friend_op_list", false);
                            // Server items are converted to records for this user, with the user
                            // id and name captured before the request was sent.
                            List<OperateRecord> operateRecordList = UserInfoEntityUtils
                                    .listMsgItemAddBuddyHistory2OperateRecord(rsp.getAddBuddyMsgsList(),
                                            userId, userName);
                            // An empty or null conversion counts as success: 200 is reported and
                            // no user lookup or write happens.
                            if (operateRecordList == null || operateRecordList.size() < 1) {
                                WorkerHelper.notifyCallback(onResult, 200, "", null);
                                return;
                            }
                            // The list holds one counterpart id per record. With user 5, a record
                            // with receiver 5 and operator 9 adds 9, while a record with operator
                            // 5 and receiver 7 adds 7. Ids may repeat.
                            List<Long> checkOutUserIdList = new ArrayList<>();
                            for (OperateRecord operateRecord : operateRecordList) {
                                if (userId.equals(operateRecord.getReceiverId())) {
                                    checkOutUserIdList.add(Long.parseLong(operateRecord.getOperatorId()));
                                } else {
                                    checkOutUserIdList.add(Long.parseLong(operateRecord.getReceiverId()));
                                }
                            }
                            // Profiles of the counterparts are fetched so their icon URLs can be
                            // stored with the records before saving.
                            FriendWorker.checkOutUserInfo(application, checkOutUserIdList, new Callback<List<IMUserInfo>>(false) {
                                @Override
                                public void onEvent(int code, String msg, List<IMUserInfo> result) {
                                    if (code == 200) {
                                        if (result == null || result.size() < 0) {
                                            WorkerHelper.notifyCallback(onResult,
                                                    20400, msg, null);
                                            return;
                                        }
                                        // Profiles are keyed by user id; if the same id comes back
                                        // twice, the later entry wins.
                                        Map<String, IMUserInfo> userInfoMap = new HashMap<>();
                                        for (IMUserInfo userInfo : result) {
                                            userInfoMap.put(userInfo.getUserId(), userInfo);
                                        }
                                        // Only the counterpart's icon is filled in, using the same
                                        // receiver test as above; records whose counterpart was
                                        // not returned keep their current icon fields.
                                        for (OperateRecord operateRecord : operateRecordList) {
                                            if (userId.equals(operateRecord.getReceiverId())) {
                                                IMUserInfo user = userInfoMap.get(operateRecord.getOperatorId());
                                                if (user != null) {
                                                    // A null icon URL is stored as an empty string.
                                                    operateRecord.setOperatorIconUrl(user.getIconUrl() == null ? "" : "" + user.getIconUrl());
                                                }
                                            } else {
                                                IMUserInfo user = userInfoMap.get(operateRecord.getReceiverId());
                                                if (user != null) {
                                                    operateRecord.setReceiverIconUrl(user.getIconUrl() == null ? "" : "" + user.getIconUrl());
                                                }
                                            }
                                        }
                                        // Type 1 marks these as friend records for
                                        // syncAddHistoryList, and needSync comes from the saved
                                        // flag.
                                        boolean isSuccess = OperateRecordRepository.getInstance(application)
                                                .syncAddHistoryList(operateRecordList, 1, needSync);
                                        if (isSuccess) {
                                            // The flag is set only after a successful write, so a
                                            // failed first sync runs again with needSync true.
                                            if (needSync) {
                                                SPUtils.saveBooleanToConfig("im_had_sync_friend_op_list", true);
                                            }
                                            WorkerHelper.notifyCallback(onResult, 200, msg, null);
                                        } else {
                                            WorkerHelper.notifyCallback(onResult,
                                                    10004, msg, null);
                                        }
                                    } else {
                                        // If the profile lookup fails, 20400 is reported and none
                                        // of the converted records are saved.
                                        WorkerHelper.notifyCallback(onResult,
                                                20400, msg, null);
                                    }
                                }
                            });
                        } else {
                            //没有该响应
                            WorkerHelper.notifyCallback(onResult,
                                    20400, msg, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A malformed reply is reported as 10003 with the exception text as the
                        // message.
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(onResult,
                                10003, e.toString(), null);
                    }
                } else {
                    // A failed send reports 20400 and passes on the transport's message.
                    WorkerHelper.notifyCallback(onResult,
                            20400, msg, null);
                }

            }
        });
    }

    /**
     * 同步群组的操作列表
     */
    public static void syncGroupOperateList(
            Context application, Callback<Void> onResult) {
        LogUtils.LOGD(TAG, "syncGroupOperateList called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // The group sync builds its request the same way as the friend sync, but uses the Group
        // extensions and the GroupRequest slot of the packet.
        Group.GroupGroupOperateListReq req = Group.GroupGroupOperateListReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .build();
        Base.GroupRequest.Builder builder = Base.GroupRequest.newBuilder();
        builder.setExtension(Group.groupOperateListReq, req);
        Base.GroupRequest.Builder groupRequestBuilder = builder.setSubCmd(18);
        Base.GroupRequest groupRequest = groupRequestBuilder.build();
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(7410)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setGroupReq(groupRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket result) {
                if (code == 200) {
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    // Group.registerAllExtensions supplies groupOperateListRsp, so no separate add
                    // is needed here.
                    Group.registerAllExtensions(registry);
                    Base.GroupResponse response;
                    try {
                        response = Base.GroupResponse.parseFrom(result.getGroupRsp().toByteString(), registry);
                        if (response.hasExtension(Group.groupOperateListRsp)) {
                            Group.GroupGroupOperateListRsp rsp = response.getExtension(Group.groupOperateListRsp);
                            boolean needSync = !SPUtils.readBooleanFromConfig("im_had_sync_group_op_list", false);
                            // Group records go straight to the repository with type 2; this path
                            // has no empty-list check and no profile lookup.
                            List<OperateRecord> records = GroupEntityUtils
                                    .listOperateItemGroupOperateListRsp2OperateRecord(rsp.getOperateItemList());
                            boolean isSuccess = OperateRecordRepository.getInstance(application)
                                    .syncAddHistoryList(records, 2, needSync);
                            if (isSuccess) {
                                // This uses its own flag key, so the first-sync state of groups is
                                // tracked apart from that of friends.
                                if (needSync) {
                                    SPUtils.saveBooleanToConfig("im_had_sync_group_op_list", true);
                                }
                                WorkerHelper.notifyCallback(onResult, 200, "", null);
                            } else {
                                WorkerHelper.notifyCallback(onResult,
                                        10004, "", null);
                            }
                        } else {
                            //没有该响应
                            WorkerHelper.notifyCallback(onResult,
                                    20400, msg, null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(onResult,
                                10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(onResult,
                            20400, msg, null);

                }
            }
        });
    }

    /**
     * 删除群组操作记录
     */
    public static void delOperateMsg(
            Context application, String msgId, Callback<Void> onResult) {
        LogUtils.LOGD(TAG, "delOperateMsg called --- msgId:" + msgId);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric msgId before any request
        // is sent, so callers must pass a numeric id.
        Group.GroupOperateDelReq req = Group.GroupOperateDelReq.newBuilder()
                .setMsgId(Integer.parseInt(msgId))
                .build();
        Base.GroupRequest.Builder builder = Base.GroupRequest.newBuilder();
        builder.setExtension(Group.operateDelReq, req);
        Base.GroupRequest.Builder groupRequestBuilder = builder.setSubCmd(64);
        Base.GroupRequest groupRequest = groupRequestBuilder.build();
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(7200)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setGroupReq(groupRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket result) {
                if (code == 200) {
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    Group.registerAllExtensions(registry);
                    Base.GroupResponse response;
                    try {
                        response = Base.GroupResponse.parseFrom(result.getGroupRsp().toByteString(), registry);
                        // Success needs both the extension to be present and retCode 0; anything
                        // else falls to the error branch.
                        if (response.hasExtension(Group.operateDelRsp) &&
                                response.getExtension(Group.operateDelRsp).getRetCode() == 0) {
                            Group.GroupOperateDelRsp rsp = response.getExtension(Group.operateDelRsp);
                            // The local record is deleted by the msgId echoed in the server
                            // response, not by the msgId argument.
                            boolean isSuccess = OperateRecordRepository.getInstance(application).deleteByRid(rsp.getMsgId());
                            if (isSuccess) {
                                WorkerHelper.notifyCallback(onResult, 200, "", null);
                            } else {
                                WorkerHelper.notifyCallback(onResult,
                                        10004, "", null);
                            }
                        } else {
                            // When the extension is absent, protobuf's getExtension returns the
                            // default instance, so retCode reads 0; the hasExtension flag is
                            // passed to the helper so it can tell that case apart.
                            WorkerHelper.notifyAndShowErrorMsg(onResult,
                                    response.hasExtension(Group.operateDelRsp),
                                    response.getExtension(Group.operateDelRsp).getRetCode(), msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(onResult, 10003, "", null);
                    }
                } else {
                    // On this path the transport message is not forwarded; the callback gets an
                    // empty string.
                    WorkerHelper.notifyCallback(onResult,
                            20400, "", null);

                }
            }
        });
    }

    /**
     * 删除好友操作记录
     */
    public static void delFriendsOperateMsg(
            Context application, OperateRecord operateRecord, Callback<Void> onResult) {
        LogUtils.LOGD(TAG, "delFriendsOperateMsg called --- msgId:" + operateRecord.getRecordId());
        String userId = LoginWaiter.getUserId();

        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(onResult,
                    10002, "", null);
            return;
        }
        // operatorId stays 0 if the counterpart id is not numeric, and 0 is then sent as the other
        // side's id.
        long operatorId = 0l;
        int addType;
        // Concatenating with "" turns the value into a String for the comparison. If the current
        // user sent the record, addType is 1 and the receiver is the other side; otherwise addType
        // is 2 and the operator is the other side. For example, with user 5, operator 5 and
        // receiver 7, the request sends addType 1 and other side 7.
        if (userId.equals(operateRecord.getOperatorId() + "")) {
            addType = 1;
            if (CheckUtils.isLong(operateRecord.getReceiverId())) {
                operatorId = Long.parseLong(operateRecord.getReceiverId());
            }
        } else {
            addType = 2;
            if (CheckUtils.isLong(operateRecord.getOperatorId())) {
                operatorId = Long.parseLong(operateRecord.getOperatorId());
            }
        }

        // The record id becomes the server msgId, so it must match the id the server knows for
        // this record.
        Userinfo.UserInfoDelAddBuddyRecordReq req = Userinfo.UserInfoDelAddBuddyRecordReq.newBuilder()
                .setMsgId(operateRecord.getRecordId())
                .setAddType(addType)
                .setOthersideId(operatorId)
                .build();
        Base.UserInfoRequest.Builder builder = Base.UserInfoRequest.newBuilder();
        builder.setExtension(Userinfo.delAddBuddyRecordReq, req);
        Base.UserInfoRequest.Builder infoRequestBuilder = builder.setSubCmd(129);
        Base.UserInfoRequest userInfoRequest = infoRequestBuilder.build();
        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder()
                .setSeqNo(1630)
                .build();
        Base.IMPacket imPacket = Base.IMPacket.newBuilder()
                .setUserinfoReq(userInfoRequest)
                .setCommonHeader(commonHeader)
                .build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket result) {
                if (code == 200) {
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(registry);
                    Base.UserInfoResponse userInfoResponse;
                    try {
                        userInfoResponse = Base.UserInfoResponse.parseFrom(result.getUserinfoRsp().toByteString(), registry);
                        if (userInfoResponse.hasExtension(Userinfo.delAddBuddyRecordRsp) &&
                                userInfoResponse.getExtension(Userinfo.delAddBuddyRecordRsp).getRetCode() == 0) {
                            Userinfo.UserInfoDelAddBuddyRecordRsp rsp = userInfoResponse.getExtension(Userinfo.delAddBuddyRecordRsp);
                            // As with group deletes, the local delete uses the msgId returned by
                            // the server.
                            boolean isSuccess = OperateRecordRepository.getInstance(application).deleteByRid(rsp.getMsgId());
                            if (isSuccess) {
                                WorkerHelper.notifyCallback(onResult, 200, "", null);
                            } else {
                                WorkerHelper.notifyCallback(onResult,
                                        10004, "", null);
                            }
                        } else {
                            WorkerHelper.notifyAndShowErrorMsg(onResult,
                                    userInfoResponse.hasExtension(Userinfo.delAddBuddyRecordRsp),
                                    userInfoResponse.getExtension(Userinfo.delAddBuddyRecordRsp).getRetCode(),
                                    msg);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(onResult, 10003, "", null);
                    }
                } else {
                    // A failed send reports 20400 with an empty message.
                    WorkerHelper.notifyCallback(onResult,
                            20400, "", null);

                }
            }
        });
    }

    /**
     * 推送-好友删除操作列表记录
     */
    public static void UserInfoDelAddBuddyRecordNtf(
            Userinfo.UserInfoDelAddBuddyRecordNtf ntf) {
        // This push handler has no Context or callback, so it takes the application context from
        // AppUtils and ignores the delete's boolean result.
        LogUtils.LOGD(TAG, "UserInfoDelAddBuddyRecordNtf called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            return;
        }
        OperateRecordRepository.getInstance(AppUtils.getApplication())
                .deleteByRid(ntf.getMsgId());
    }

    /**
     * 推送-群组删除操作列表记录
     */
    public static void GroupOperateDelNtf(
            Group.GroupOperateDelNtf ntf) {
        // This handles the group push the same way: after the login check it only deletes the
        // record whose id matches the notification's msgId.
        LogUtils.LOGD(TAG, "GroupOperateDelNtf called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            return;
        }
        OperateRecordRepository.getInstance(AppUtils.getApplication())
                .deleteByRid(ntf.getMsgId());
    }
}
