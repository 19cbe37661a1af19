/*
 * Bridges the app's group screens and a protobuf IM service, keeping local group data in step with
 * the server. Each request method first checks that the logged-in user id passes
 * CheckUtils.isLong. It then builds a GroupRequest with one group extension and a sub-command,
 * wraps it in an IMPacket with a sequence number and sends it through ProtoBufServiceProxy. The
 * reply is re-parsed with a registry of the group extensions and checked for the expected
 * extension, often also for a zero return code, before GroupRepository, GroupMemberRepository or
 * GroupChatRepository are written. Most writes then call checkoutGroupDetailInfo, the shared
 * refresh that fetches one group, fills in member profiles and stores the result. The NTF methods
 * apply server pushes the same way, and some signal WaiterNotifyManager observers with codes 201
 * to 204.
 */
package com.telrenix.service.worker;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.GroupChatRepository;
import com.telrenix.repository.GroupMemberRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.entity.BeOperatedObj;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.OperateRecordWaiter;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.util.GroupEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.Base.CommonHeader;
import pr.pim.Base.GroupRequest;
import pr.pim.Base.GroupResponse;
import pr.pim.Base.IMPacket;

import static com.sybero.sybero_utils.util.LogUtils.LOGD;
import static com.sybero.sybero_utils.util.LogUtils.makeLogTag;
import static com.telrenix.service.worker.WorkerHelper.notifyAndShowErrorMsg;
import static com.telrenix.service.worker.WorkerHelper.notifyCallback;

/**
 * Methods that take a listener report through it with a numeric code. 200 means success and 10002
 * means the user id check failed. 20400 covers a failed send, a missing response extension and, in
 * some paths, a non-zero return code or a short profile list. 10003 means the payload could not be
 * parsed and 10004 means a repository write returned false. A few flows use 90000 or 20000 for a
 * failed follow-up step. The static counters below are shared by every call in the process and
 * feed the computed sequence numbers.
 */
public class GroupWorker {
    private static final String TAG = makeLogTag(GroupWorker.class);
    //用于生成请求序列号的自增变量
    private static int mGroupDetailCount = 1;
    /**
     * Raised by 100 on each inviteUser call and subtracted into that request's sequence number, so
     * successive invites get different numbers even when the timestamp remainder repeats.
     */
    static int mGroupWorkerCount = 0;

    /**
     * Searches only the local repository and makes no network call. The list is handed to the
     * listener with 200, even when it is empty. The login check comes first, so no query runs
     * while the user id fails CheckUtils.isLong.
     */
    public static void searchGroupByKey(Context context, String name, Callback<List<Group>> listener) {
        LOGD(TAG, "searchGroupByKey called --- name:" + name);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        notifyCallback(listener, 200, "", GroupRepository.getInstance(context).searchGroupByKey(name));
    }

    /**
     * A local search like searchGroupByKey, limited to one group's members. The keyword and
     * groupId go to the repository as given, and its result is passed on with 200.
     */
    public static void searchGroupMemberByKey(Context context, String keyword, String groupId, Callback<List<GroupMember>> listener) {
        LOGD(TAG, "searchGroupMemberByKey called --- name:" + keyword+",groupId:"+groupId);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        notifyCallback(listener, 200, "", GroupMemberRepository.getInstance(context).searchGroupMemberByKey(keyword,groupId));
    }

    /**
     * Unlike the other queries, this runs without the login check and returns a plain boolean from
     * the local member table instead of reporting through a callback.
     */
    public static boolean isGroupMember(Context context, String memberId, String groupId) {
        return GroupMemberRepository.getInstance(context).isAlreadyGroupMember(memberId, groupId);
    }

    /**
     * Creates a group from a friend list. After the server confirms with a zero return code, the
     * new group and its members are stored locally. checkoutGroupDetailInfo then refreshes the
     * stored detail with updateDb and changeInvalidState both true. The listener gets the new
     * group id as a string only after that refresh reports 200, otherwise 90000. masterId and
     * masterName are read once here and reused inside the callbacks.
     */
    public static void createGroup(final Context applicationContext, List<Friend> members, String groupName, final Callback<String> listener) {
        LOGD(TAG, "createGroup called --- friends.size():" + members.size() + "groupName:" + groupName);
        final String masterId = LoginWaiter.getUserId();
        final String masterName = LoginWaiter.getUserName();
        // An empty or null member list ends here with 10002, the same code as a user id that fails
        // the check.
        if (!CheckUtils.isLong(masterId) || members == null || members.size() == 0) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        List<pr.pim.group.Group.UserInfoItem> lists = new ArrayList<>();
        // Each friend id must parse with Long.parseLong; a failure throws before anything is sent.
        // Members are sent in the order given.
        for (int i = 0; i < members.size(); i++) {
            pr.pim.group.Group.UserInfoItem userInfoItem = pr.pim.group.Group.UserInfoItem.newBuilder()
                    .setUserId(Long.parseLong(members.get(i).getFriendId()))
                    .setNickName(members.get(i).getName())
                    .build();
            lists.add(userInfoItem);
        }
        pr.pim.group.Group.GroupCreateGroupReq builder = pr.pim.group.Group.GroupCreateGroupReq.newBuilder()
                .setUserId(Long.parseLong(masterId))
                .setUserName(masterName)
                .setGroupName(groupName)
                .addAllGroupMember(lists).build();
        // The create request travels as an extension on GroupRequest, paired with sub-command 7.
        // The header carries the literal sequence number 7210, and the reply is read back through
        // the createGroupRsp extension.
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.createGroupReq, builder)
                .setSubCmd(7).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7210).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        // A fresh registry holding all group extensions is built for every
                        // response. Protobuf fills in only extensions registered in the registry
                        // passed to parseFrom. Without this step, hasExtension below would be
                        // false and every reply would end with 20400.
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        // A missing extension and a non-zero return code both give 20400 here. The
                        // other write operations send these cases through notifyAndShowErrorMsg
                        // instead.
                        if (!groupResponse.hasExtension(pr.pim.group.Group.createGroupRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.createGroupRsp).getRetCode() != 0) {
                            notifyCallback(listener, 20400, msg, null);
                            return;
                        }
                        final pr.pim.group.Group.GroupCreateGroupRsp createGroupRsp = groupResponse.getExtension(pr.pim.group.Group.createGroupRsp);
                        // Stores the group row and the member rows converted from the response,
                        // with masterId passed to the member conversion. A false result ends the
                        // flow before any detail refresh runs.
                        if (!GroupRepository.getInstance(applicationContext).createGroup(applicationContext, GroupEntityUtils.createGroupRsp2Group(createGroupRsp), GroupEntityUtils.createGroupRsp2GroupMember(createGroupRsp, masterId))) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.createGroupRsp), groupResponse.getExtension(pr.pim.group.Group.createGroupRsp).getRetCode(), msg);
                            return;
                        }
                        // The refresh uses AppUtils.getApplication() instead of the passed
                        // context. Its code decides the final outcome, and the GroupDetail it
                        // yields is not forwarded to the listener.
                        checkoutGroupDetailInfo(AppUtils.getApplication(), createGroupRsp.getGroupId(), true, true, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    // Appending an empty string turns the numeric id into text,
                                    // e.g. 1234 becomes "1234".
                                    notifyCallback(listener, code, msg, createGroupRsp.getGroupId() + "");
                                } else {
                                    notifyCallback(listener, 90000, msg, null);
                                }
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Dismisses a group on the server. On a zero return code, the group is deleted locally through
     * GroupRepository.dismissGroup, using the group id echoed in the response, not the argument.
     * No detail refresh follows this operation. The groupName argument is only logged.
     */
    public static void dismissGroup(final Context applicationContext, int groupId, String groupName, final Callback<Void> listener) {
        LOGD(TAG, "dismissGroup called --- groupId:" + groupId + ",groupName:" + groupName);
        String masterId = LoginWaiter.getUserId();
        // Like the other operations, a non-numeric user id ends the call and reports 10002.
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        pr.pim.group.Group.GroupDismissReq builder = pr.pim.group.Group.GroupDismissReq.newBuilder()
                .setUserId(Long.parseLong(masterId))
                .setGroupId(groupId)
                .setMsgType(Base.eMessageType.GROUP_DISMISS.getNumber()).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.dismissReq, builder)
                .setSubCmd(23).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7010).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.dismissRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.dismissRsp).getRetCode() != 0) {
                            // notifyAndShowErrorMsg receives whether the extension was present and
                            // its return code. When the extension is absent, getExtension yields
                            // the default message, whose return code is read instead.
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.dismissRsp), groupResponse.getExtension(pr.pim.group.Group.dismissRsp).getRetCode(), msg);
                            return;
                        }
                        pr.pim.group.Group.GroupDismissRsp groupDismissRsp = groupResponse.getExtension(pr.pim.group.Group.dismissRsp);
                        // The id from the response is turned into text for the repository. 10004
                        // means the server dismissed the group but the local delete returned
                        // false.
                        boolean isSuccess = GroupRepository.getInstance(applicationContext).dismissGroup(groupDismissRsp.getGroupId() + "");
                        if (isSuccess) {
                            notifyCallback(listener, 200, "", null);
                        } else {
                            notifyCallback(listener, 10004, "", null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * A local read only. The login check is the sole way to get a code other than 200, so an
     * unknown id still reports 200 with whatever the repository returns.
     */
    public static void getGroupById(Context context, String groupId, Callback<GroupDetail> listener) {
        LOGD(TAG, "getGroupById called --- groupId:" + groupId);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        notifyCallback(listener, 200, "", GroupRepository.getInstance(context).getGroupDetail(groupId));
    }

    /**
     * Returns the repository's LiveData of all groups. Callers observe it for later changes
     * instead of calling again. This method sends nothing to the server; syncGroupList does that.
     */
    public static void listenerGroupList(Context context, Callback<LiveData<List<Group>>> listener) {
        LOGD(TAG, "listenerGroupList called");
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        LiveData<List<Group>> lists = GroupRepository.getInstance(context).queryAllGroup();
        notifyCallback(listener, 200, "", lists);
    }

    /**
     * Syncs the whole group list in two phases. It fetches the server's list and runs
     * doSyncGroupListStep1 on it, then refreshes each group's detail. doSyncGroupListStep2 runs
     * only when every refresh reports 200. The listener is called once, after the last refresh
     * answers, unless an earlier step already failed.
     */
    public static void syncGroupList(final Context applicationContext, final Callback<Void> listener) {
        LOGD(TAG, "syncGroupList called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        pr.pim.group.Group.GroupGroupListReq builder = pr.pim.group.Group.GroupGroupListReq.newBuilder()
                .setUserId(Long.parseLong(userId)).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.groupListReq, builder)
                .setSubCmd(14).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7200).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        // Only the presence of the list extension is checked. This response has no
                        // return code test.
                        if (!groupResponse.hasExtension(pr.pim.group.Group.groupListRsp)) {
                            notifyCallback(listener, 20400, msg, null);
                            return;
                        }
                        //Step1之后逐个拉取群详情，全部成功后再执行Step2
                        pr.pim.group.Group.GroupGroupListRsp groupListRsp = groupResponse.getExtension(pr.pim.group.Group.groupListRsp);
                        final List<Group> groups = GroupEntityUtils.listGroupInfoItem2Group(groupListRsp.getGroupList());
                        // A null or empty converted list reports 200 without touching the
                        // repository, so neither step runs for a user with no groups on the
                        // server.
                        if (groups == null || groups.size() <= 0) {
                            notifyCallback(listener, 200, "", null);
                        } else {
                            // Step1 must succeed before any detail is fetched. A false result
                            // reports 10004 and starts no refreshes.
                            boolean stepResult = GroupRepository.getInstance(applicationContext).doSyncGroupListStep1(groups);
                            if (!stepResult) {
                                notifyCallback(listener, 10004, "", null);
                                return;
                            }
                            // siz and lists are final so every per-group callback shares them.
                            // lists gathers one Boolean per finished refresh, in arrival order
                            // rather than group order.
                            final int siz = groups.size();
                            final List<Boolean> lists = new ArrayList<>();
                            for (int i = 0; i < siz; i++) {
                                // Group ids are parsed with Integer.parseInt, so each stored id
                                // must fit an int. The refreshes are started back to back without
                                // waiting for earlier ones to answer.
                                checkoutGroupDetailInfo(applicationContext, Integer.parseInt(groups.get(i).getGroupId()), true, true, new Callback<GroupDetail>(false) {
                                    @Override
                                    public void onEvent(int code, String msg, GroupDetail obj) {
                                        if (code == 200) {
                                            lists.add(true);
                                        } else {
                                            lists.add(false);
                                        }
                                        // Acts only on the callback that brings the count up to
                                        // siz. Example: three groups answering 200, 20400 and 200
                                        // give [true, false, true]. At the third answer the scan
                                        // finds false, reports 20000 and skips Step2.
                                        if (lists.size() == siz) {
                                            boolean isSuccess = true;
                                            for (boolean item : lists
                                                    ) {
                                                if (!item) {
                                                    isSuccess = false;
                                                    break;
                                                }
                                            }
                                            if (isSuccess) {
                                                // Step2 runs only after all refreshes succeeded. Its
                                                // false result reports 10004.
                                                boolean stepResult = GroupRepository.getInstance(applicationContext).doSyncGroupListStep2(groups);
                                                if (stepResult) {
                                                    notifyCallback(listener, 200, "", null);
                                                } else {
                                                    notifyCallback(listener, 10004, "", null);
                                                }
                                            } else {
                                                notifyCallback(listener, 20000, "", null);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Hands group ownership to newMasterId. Only the presence of the transfer extension is checked
     * before the local updates. A chat entry is then built from the response's message id, group
     * id and timestamp. The detail refresh, with changeInvalidState false, decides between 200 and
     * 90000.
     */
    public static void transferGroupOwner(final Context applicationContext, int groupId, long newMasterId, String masterName, String newMasterName, final Callback<Void> listener) {
        LOGD(TAG, "transferGroupOwner called");
        String currentUserId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(currentUserId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        pr.pim.group.Group.GroupTransferReq builder = pr.pim.group.Group.GroupTransferReq.newBuilder()
                .setUserId(Long.parseLong(currentUserId))
                .setGroupId(groupId)
                .setNewMasterId(newMasterId)
                .setUserName(masterName)
                .setNewMasterName(newMasterName).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.transferReq, builder)
                .setSubCmd(35).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7430).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.transferRsp)) {
                            notifyCallback(listener, 20400, msg, null);
                            return;
                        }
                        pr.pim.group.Group.GroupTransferRsp groupTransferRsp = groupResponse.getExtension(pr.pim.group.Group.transferRsp);
                        // The chat entry is added before the refresh, so it stays even when the
                        // refresh later fails. A null conversion result simply skips the entry.
                        GroupChat groupChat = GroupEntityUtils.groupTransferNewMaster2GroupChat(AppUtils.getApplication(), groupTransferRsp.getMsgId(), groupTransferRsp.getGroupId() + "", groupTransferRsp.getTimestamp());
                        if (groupChat != null) {
                            GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                        }
                        checkoutGroupDetailInfo(AppUtils.getApplication(), groupTransferRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    notifyCallback(listener, 200, msg, null);
                                } else {
                                    notifyCallback(listener, 90000, msg, null);
                                }
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * The same local read as getGroupById, but with an int id that is turned into text, e.g. 42
     * becomes "42". Reports 200 whenever the login check passes.
     */
    public static void getGroupDetailInfo(final Context applicationContext, int groupId, final Callback<GroupDetail> listener) {
        LOGD(TAG, "getGroupDetailInfo called --- groupId:" + groupId);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        notifyCallback(listener, 200, "", GroupRepository.getInstance(applicationContext).getGroupDetail(groupId + ""));
    }

    /**
     * A local read whose member order follows the repository's pinyin name sort, descending when
     * isDesc is true. No server call is made.
     */
    public static void getGroupDetailInfoOrderByOrderNamePinYin(final Context applicationContext, int groupId, boolean isDesc, final Callback<GroupDetail> listener) {
        LOGD(TAG, "getGroupDetailInfoOrderByOrderNamePinYin called --- groupId:" + groupId + ",isDesc:" + isDesc);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        notifyCallback(listener, 200, "", GroupRepository.getInstance(applicationContext).getGroupDetailOrderByOrderNamePinYin(groupId + "", isDesc));
    }

    /**
     * The shared refresh. It asks the server for one group's info and builds a GroupDetail. It
     * fetches every member's profile with FriendWorker.checkOutUserInfo and copies name, icon and
     * extra info onto the matching members. With updateDb it stores the detail through
     * updateGroupDetail, forwarding changeInvalidState. The listener gets the detail with 200,
     * 10004 when the store fails, or the profile fetch's own code.
     */
    public static void checkoutGroupDetailInfo(final Context applicationContext, int groupId, final boolean updateDb, final boolean changeInvalidState, final Callback<GroupDetail> listener) {
        LOGD(TAG, "checkoutGroupDetailInfo called --- groupId:" + groupId + ", updateDb:" + updateDb);
        if (!CheckUtils.isLong(LoginWaiter.getUserId())) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        // The sequence number is built from a negative base, the pre-incremented counter and the
        // timestamp modulo 10000000. Example: the counter goes from 1 to 2 with a remainder of
        // 5000, giving -211000000 - 2 - 5000 = -211005002. For a non-negative timestamp and a
        // small counter, the value stays between about -221000001 and -211000002, well inside int
        // range.
        int seqId = (int) (-211000000 - (++mGroupDetailCount) - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000);
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.groupInfoReq, pr.pim.group.Group.GroupGroupInfoReq.newBuilder()
                        .addGroupId(groupId).build())
                .setSubCmd(16).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(seqId).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        // Only the presence of the info extension is checked. This response has no
                        // return code test.
                        if (!groupResponse.hasExtension(pr.pim.group.Group.groupInfoRsp)) {
                            notifyCallback(listener, 20400, msg, null);
                            return;
                        }
                        pr.pim.group.Group.GroupGroupInfoRsp groupInfoRsp = groupResponse.getExtension(pr.pim.group.Group.groupInfoRsp);
                        final List<Long> memberIds = GroupEntityUtils.listGroupInfoRsp2GroupMemberIdList(groupInfoRsp);
                        // A response with no member ids reports 200 with a null detail and writes
                        // nothing. Callers that look only at the code therefore count it as a
                        // success.
                        if (memberIds == null || memberIds.size() < 1) {
                            notifyCallback(listener, 200, "", null);
                            return;
                        }
                        // Only the first group in the response is used, matching the single id
                        // added to the request.
                        final GroupDetail groupDetail = GroupEntityUtils.groupInfoRsp2GroupDetail(groupInfoRsp.getGroupsList().get(0));
                        FriendWorker.checkOutUserInfo(applicationContext, memberIds, new Callback<List<IMUserInfo>>(false) {
                            @Override
                            public void onEvent(int code, String msg, List<IMUserInfo> obj) {
                                if (code == 200) {
                                    // A profile list shorter than the member id list fails the
                                    // whole refresh with 20400, and nothing is stored. A list of
                                    // equal or greater length passes this check.
                                    if (obj == null || obj.size() < memberIds.size()) {
                                        notifyCallback(listener, 20400, msg, null);
                                        return;
                                    }
                                    // Profiles are keyed by user id, so each member is matched
                                    // with one lookup. With duplicate ids the later profile wins.
                                    // Members without a profile keep the values taken from the
                                    // server response.
                                    Map<String, IMUserInfo> lists = new HashMap<>();
                                    for (IMUserInfo item : obj) {
                                        lists.put(item.getUserId(), item);
                                    }
                                    for (GroupMember item : groupDetail.getMemberList()) {
                                        IMUserInfo iMUserInfo1 = lists.get(item.getMemberId());
                                        if (iMUserInfo1 != null) {
                                            item.setName(iMUserInfo1.getUserName());
                                            item.setNickname(item.getNickname());
                                            item.setIconUrl(iMUserInfo1.getIconUrl());
                                            item.setExtraInfo(iMUserInfo1.getExtraInfo());
                                        }
                                    }
                                    // With updateDb false, the filled detail goes to the listener
                                    // without being stored. With it true, the result of the store
                                    // decides between 200 and 10004.
                                    if (updateDb) {
                                        boolean result = GroupRepository.getInstance(applicationContext).updateGroupDetail(groupDetail, changeInvalidState);
                                        if (result) {
                                            notifyCallback(listener, 200, "", groupDetail);
                                        } else {
                                            notifyCallback(listener, 10004, "", null);
                                        }
                                    } else {
                                        notifyCallback(listener, 200, "", groupDetail);
                                    }
                                } else {
                                    // A failed profile fetch passes its own code and message
                                    // through unchanged.
                                    notifyCallback(listener, code, msg, null);
                                }
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Invites friends to groupId. On a zero return code it refreshes the detail and, only if that
     * refresh reports 200, adds an invite chat entry. The listener always receives the refresh's
     * code and message, so a failed refresh shows as the invite's failure even though the server
     * accepted it.
     */
    public static void inviteUser(final Context applicationContext, String groupId, String groupName, List<Friend> members, final Callback<Void> listener) {
        LOGD(TAG, "inviteUser called --- groupId:" + groupId + ",groupName:" + groupName + ",friends.size():" + members.size());
        String masterId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        String masterName = LoginWaiter.getUserName();
        List<pr.pim.group.Group.UserInfoItem> lists = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            pr.pim.group.Group.UserInfoItem userInfoItem = pr.pim.group.Group.UserInfoItem.newBuilder()
                    .setUserId(Long.parseLong(members.get(i).getFriendId()))
                    .setNickName(members.get(i).getName())
                    .build();
            lists.add(userInfoItem);
        }
        // groupId must parse as an int and each friend id as a long. A failure throws before the
        // request is sent.
        pr.pim.group.Group.GroupInviteUserReq builder = pr.pim.group.Group.GroupInviteUserReq.newBuilder()
                .setGroupId(Integer.parseInt(groupId))
                .setGroupName(groupName)
                .setInvitorId(Long.parseLong(masterId))
                .setInvitorUsername(masterName)
                .addAllInvitedUser(lists).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.inviteUserReq, builder)
                .setSubCmd(9).build();
        // Example: on the first call the counter goes from 0 to 100, and with a timestamp
        // remainder of 5000 the value is -811000000 - 100 - 5000 = -811005100. This range sits
        // apart from the -211000000 range used by checkoutGroupDetailInfo and from the fixed
        // positive numbers of the other operations.
        int seqId = (int) (-811000000 - (mGroupWorkerCount += 100) - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000);
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(seqId).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.inviteUserRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.inviteUserRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.inviteUserRsp), groupResponse.getExtension(pr.pim.group.Group.inviteUserRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupInviteUserRsp inviteUserRsp = groupResponse.getExtension(pr.pim.group.Group.inviteUserRsp);
                        // The refresh uses the group id echoed by the server and
                        // changeInvalidState false.
                        checkoutGroupDetailInfo(applicationContext, inviteUserRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    GroupChat groupChat = GroupEntityUtils.groupInviteUserRsp2GroupChat(applicationContext, inviteUserRsp, masterId);
                                    if (groupChat != null) {
                                        GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                                    }
                                }
                                notifyCallback(listener, code, msg, null);
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Removes the given members from a group. Null entries are skipped, so a list of nulls sends a
     * request with no users. After a zero return code, the refresh runs, and a kick chat entry is
     * added only when it reports 200. The listener gets the refresh's code.
     */
    public static void kickUser(final Context applicationContext, String groupId, List<GroupMember> members, final Callback<Void> listener) {
        LOGD(TAG, "kickUser called --- groupId:" + groupId + ",members.size():" + members.size());
        final String masterId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        List<pr.pim.group.Group.UserInfoItem> userInfoItems = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i) == null) {
                continue;
            }
            pr.pim.group.Group.UserInfoItem userInfoItem = pr.pim.group.Group.UserInfoItem.newBuilder()
                    .setUserId(Long.parseLong(members.get(i).getMemberId()))
                    .setNickName(members.get(i).getName())
                    .build();
            userInfoItems.add(userInfoItem);
        }
        pr.pim.group.Group.GroupKickUserReq builder = pr.pim.group.Group.GroupKickUserReq.newBuilder()
                .setGroupId(Integer.parseInt(groupId))
                .setMasterId(Long.parseLong(masterId))
                .addAllUser(userInfoItems).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.kickUserReq, builder)
                .setSubCmd(20).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7450).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.kickUserRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.kickUserRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.kickUserRsp), groupResponse.getExtension(pr.pim.group.Group.kickUserRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupKickUserRsp kickUserRsp = groupResponse.getExtension(pr.pim.group.Group.kickUserRsp);
                        checkoutGroupDetailInfo(applicationContext, kickUserRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    // Passes false for the same flag that groupKickUserNTF sets to
                                    // true when the current user is among those removed.
                                    GroupChat groupChat = GroupEntityUtils.groupKickUserRsp2GroupChat(applicationContext, kickUserRsp, masterId, false);
                                    if (groupChat != null) {
                                        GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                                    }
                                }
                                notifyCallback(listener, code, msg, null);
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Approves a pending invite held in operateRecord. The invited users come from its JSON
     * extraInfo, the group from objId and the inviter from operatorId and operatorName. After a
     * zero return code and a refresh reporting 200, doneWithGroupMemberAddApply(true,
     * operateRecord) marks the record. Only then is the chat entry added and 200 reported.
     */
    public static void approvalInviteUser(final Context applicationContext, final OperateRecord operateRecord, final Callback<Void> listener) {
        LOGD(TAG, "approvalInviteUser called --- groupId:" + operateRecord.getObjId() + ",content:" + operateRecord.getExtraInfo());
        final String masterId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        // The TypeToken lets Gson build a typed list of BeOperatedObj. When Gson returns null, the
        // request is sent with an empty invited list. Each parsed id must pass Long.parseLong.
        List<BeOperatedObj> fromJson = new Gson().fromJson(operateRecord.getExtraInfo(), new TypeToken<ArrayList<BeOperatedObj>>() {
        }.getType());
        List<pr.pim.group.Group.UserInfoItem> lists = new ArrayList<>();
        if (fromJson != null) {
            for (int i = 0; i < fromJson.size(); i++) {
                pr.pim.group.Group.UserInfoItem invited = pr.pim.group.Group.UserInfoItem.newBuilder()
                        .setUserId(Long.parseLong(fromJson.get(i).getId()))
                        .setNickName(fromJson.get(i).getName())
                        .build();
                lists.add(invited);
            }
        }
        // objId must parse as an int and operatorId as a long. The record id is sent as reqMsgId
        // together with the GROUP_ADD_RESULT message type.
        pr.pim.group.Group.GroupInviteUserResultReq builder = pr.pim.group.Group.GroupInviteUserResultReq.newBuilder()
                .setGroupId(Integer.parseInt(operateRecord.getObjId()))
                .setInvitorId(Long.parseLong(operateRecord.getOperatorId()))
                .setInvitorUsername(operateRecord.getOperatorName())
                .setGroupName(operateRecord.getObjName())
                .addAllInvited(lists)
                .setReqMsgId(operateRecord.getRecordId())
                .setMsgType(Base.eMessageType.GROUP_ADD_RESULT.getNumber()).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.groupInviteUserResultReq, builder)
                .setSubCmd(12).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7440).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.groupInviteUserResultRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.groupInviteUserResultRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.groupInviteUserResultRsp), groupResponse.getExtension(pr.pim.group.Group.groupInviteUserResultRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupInviteUserResultRsp groupInviteUserResultRsp = groupResponse.getExtension(pr.pim.group.Group.groupInviteUserResultRsp);
                        checkoutGroupDetailInfo(applicationContext, groupInviteUserResultRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    boolean result = GroupRepository.getInstance(applicationContext).doneWithGroupMemberAddApply(true, operateRecord);
                                    if (result) {
                                        GroupChat groupChat = GroupEntityUtils.groupInviteUserResultRsp2GroupChat(applicationContext, groupInviteUserResultRsp, masterId);
                                        if (groupChat != null) {
                                            GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                                        }
                                        notifyCallback(listener, 200, "", null);
                                    } else {
                                        // 10004 here means the server and the refresh both
                                        // succeeded but the record could not be marked, so no chat
                                        // entry is written.
                                        notifyCallback(listener, 10004, "", null);
                                    }
                                } else {
                                    notifyCallback(listener, code, msg, null);
                                }
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Leaves a group. When memberId passes CheckUtils.isLong, it is sent as the new master along
     * with newMasterName; otherwise the request has no new master fields. After a zero return
     * code, the group is removed locally with that id or an empty string. A quit chat entry
     * follows only when the local step succeeds. No detail refresh is done.
     */
    public static void quitGroup(final Context applicationContext, final String groupId, final String memberId, final String newMasterName, final Callback<Void> listener) {
        LOGD(TAG, "quitGroup called --- groupId:" + groupId + ",newMasterId:" + memberId + ",newMasterName:" + newMasterName);
        final String masterId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        boolean isMemberIdValid = CheckUtils.isLong(memberId);
        // Example: for memberId "1001" the second builder adds newMasterId 1001 and newMasterName.
        // For a value failing the check, the first builder leaves out both new master fields.
        pr.pim.group.Group.GroupQuitReq builder = !isMemberIdValid ? pr.pim.group.Group.GroupQuitReq.newBuilder()
                .setUserId(Long.parseLong(masterId))
                .setGroupId(Integer.parseInt(groupId))
                .setMsgType(Base.eMessageType.GROUP_QUIT.getNumber()).build() : pr.pim.group.Group.GroupQuitReq.newBuilder()
                .setUserId(Long.parseLong(masterId))
                .setGroupId(Integer.parseInt(groupId))
                .setMsgType(Base.eMessageType.GROUP_QUIT.getNumber())
                .setNewMasterId(Long.parseLong(memberId))
                .setNewMasterName(newMasterName).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.quitReq, builder)
                .setSubCmd(32).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7420).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.quitRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.quitRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.quitRsp), groupResponse.getExtension(pr.pim.group.Group.quitRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupQuitRsp quitRsp = groupResponse.getExtension(pr.pim.group.Group.quitRsp);
                        // isMemberIdValid is read inside the callback, so it must stay effectively
                        // final. The same choice between memberId and an empty string is made for
                        // the chat entry below.
                        boolean result = GroupRepository.getInstance(applicationContext).quitOrKickFromGroup(quitRsp.getGroupId() + "", isMemberIdValid ? memberId : "");
                        if (result) {
                            GroupChat groupChat = GroupEntityUtils.groupQuitRsp2GroupChat(applicationContext, quitRsp, isMemberIdValid ? memberId : "", masterId);
                            if (groupChat != null) {
                                GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                            }
                            notifyCallback(listener, 200, "", null);
                        } else {
                            notifyCallback(listener, 10004, "", null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Sets the current user's nickname in one group. After a zero return code, the listener
     * receives the refresh's code and message unchanged. This flow writes no chat entry.
     */
    public static void changeNickNameByPerson(final Context applicationContext, int groupId, final String nickName, final Callback<Void> listener) {
        LOGD(TAG, "changeNickNameByPerson called --- groupId:" + groupId + ",nickName:" + nickName);
        String memberId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(memberId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        pr.pim.group.Group.GroupUpdateNickNameReq builder = pr.pim.group.Group.GroupUpdateNickNameReq.newBuilder()
                .setUserId(Long.parseLong(memberId))
                .setGroupId(groupId)
                .setNickName(nickName).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.updateNickNameReq, builder)
                .setSubCmd(50).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7460).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.updateNickNameRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.updateNickNameRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.updateNickNameRsp), groupResponse.getExtension(pr.pim.group.Group.updateNickNameRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupUpdateNickNameRsp updateNickNameRsp = groupResponse.getExtension(pr.pim.group.Group.updateNickNameRsp);
                        checkoutGroupDetailInfo(applicationContext, updateNickNameRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                notifyCallback(listener, code, msg, null);
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Renames a group. After a zero return code and a refresh reporting 200, a rename chat entry
     * built from the response and masterId is added. The listener gets the refresh's code in every
     * case.
     */
    public static void changeGroupNameByMaster(final Context applicationContext, int groupId, String groupName, final Callback<Void> listener) {
        LOGD(TAG, "changeGroupNameByMaster called --- groupId:" + groupId + ",groupName:" + groupName);
        String masterId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(masterId)) {
            notifyCallback(listener, 10002, "", null);
            return;
        }
        pr.pim.group.Group.GroupUpdateGroupNameReq builder = pr.pim.group.Group.GroupUpdateGroupNameReq.newBuilder()
                .setUserId(Long.parseLong(masterId))
                .setGroupId(groupId)
                .setGroupName(groupName).build();
        GroupRequest msgPackage = GroupRequest.newBuilder()
                .setExtension(pr.pim.group.Group.updateGroupNameReq, builder)
                .setSubCmd(53).build();
        CommonHeader createGroup = CommonHeader.newBuilder().setSeqNo(7470).build();
        IMPacket imPacket = IMPacket.newBuilder().setGroupReq(msgPackage).setCommonHeader(createGroup).build();
        ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, IMPacket obj) {
                if (code == 200) {
                    try {
                        ExtensionRegistry defaultInstance = ExtensionRegistry.newInstance();
                        pr.pim.group.Group.registerAllExtensions(defaultInstance);
                        GroupResponse groupResponse = GroupResponse.parseFrom(obj.getGroupRsp().toByteString(), defaultInstance);
                        if (!groupResponse.hasExtension(pr.pim.group.Group.updateGroupNameRsp)
                                || groupResponse.getExtension(pr.pim.group.Group.updateGroupNameRsp).getRetCode() != 0) {
                            notifyAndShowErrorMsg(listener, groupResponse.hasExtension(pr.pim.group.Group.updateGroupNameRsp), groupResponse.getExtension(pr.pim.group.Group.updateGroupNameRsp).getRetCode(), msg);
                            return;
                        }
                        final pr.pim.group.Group.GroupUpdateGroupNameRsp groupUpdateGroupNameRsp = groupResponse.getExtension(pr.pim.group.Group.updateGroupNameRsp);
                        checkoutGroupDetailInfo(applicationContext, groupUpdateGroupNameRsp.getGroupId(), true, false, new Callback<GroupDetail>(false) {
                            @Override
                            public void onEvent(int code, String msg, GroupDetail obj) {
                                if (code == 200) {
                                    GroupChat groupChat = GroupEntityUtils.groupUpdateGroupNameRsp2GroupChat(applicationContext, groupUpdateGroupNameRsp, masterId);
                                    if (groupChat != null) {
                                        GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
                                    }
                                }
                                notifyCallback(listener, code, msg, null);
                            }
                        });
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        notifyCallback(listener, 10003, e.toString(), null);
                    }
                } else {
                    notifyCallback(listener, 20400, msg, null);
                }
            }
        });
    }

    /**
     * Push for a newly created group: a refresh with both flags true fetches and stores it, with
     * null passed as the callback. The login check happens inside checkoutGroupDetailInfo.
     */
    public static void createNewGroupNTF(pr.pim.group.Group.GroupCreateGroupNtf createGroupNtf) {
        LOGD(TAG, "createNewGroupNTF called");
        checkoutGroupDetailInfo(AppUtils.getApplication(), createGroupNtf.getGroupId(), true, true, null);
    }

    /**
     * Push for a dismissed group: deletes it locally at once. There is no login check or server
     * call, and the boolean result is not read.
     */
    public static void dismissGroupNTF(pr.pim.group.Group.GroupDismissNtf dismissNtf) {
        LOGD(TAG, "dismissGroupNTF called");
        GroupRepository.getInstance(AppUtils.getApplication()).dismissGroup(dismissNtf.getGroupId() + "");
    }

    /**
     * Push for removed members. Other members are deleted from the member table and a kick chat
     * entry is added. If the current user is among the removed, the group is dropped locally and
     * observers get 201; otherwise the group detail is refreshed.
     */
    public static void groupKickUserNTF(pr.pim.group.Group.GroupKickUserNtf kickUserNtf) {
        LOGD(TAG, "groupKickUserNTF called");
        String memberId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        // Set when the current user's id appears in the kicked list.
        boolean isKickedByMaster = false;
        List<pr.pim.group.Group.UserInfoItem> userList = kickUserNtf.getUserList();
        if (userList != null && userList.size() > 0) {
            for (pr.pim.group.Group.UserInfoItem info : userList) {
                // Ids are compared as text, so the number must match the stored user id string
                // exactly. For example, 1001 matches "1001" but not "01001".
                if (memberId.equals(info.getUserId() + "")) {
                    isKickedByMaster = true;
                } else {
                    // Other kicked users are removed by member id alone; no group id is passed to
                    // this call.
                    GroupRepository.getInstance(AppUtils.getApplication()).quitOrKickFromGroupByMemberId(info.getUserId() + "");
                }
            }
            // The chat entry is added only when the push lists at least one user. The flag above
            // tells the converter whether the current user was among them.
            GroupChat groupChat = GroupEntityUtils.groupKickUserNtf2GroupChat(AppUtils.getApplication(), kickUserNtf, memberId, isKickedByMaster);
            if (groupChat != null) {
                GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
            }
        }

        // When the current user was removed, the group is dropped locally with an empty new master
        // id and observers get 201 instead of a refresh.
        if (isKickedByMaster) {
            GroupRepository.getInstance(AppUtils.getApplication()).quitOrKickFromGroup(kickUserNtf.getGroupId() + "", "");
            WaiterNotifyManager.notifyAllObserver(201);
        } else {
            checkoutGroupDetailInfo(AppUtils.getApplication(), kickUserNtf.getGroupId(), true, false, null);
        }
    }

    /**
     * Push for an approved invite. The group detail is refreshed with changeInvalidState true, and
     * an invite result chat entry is added. When the current user is among the invited, observers
     * get 202 after the refresh. The user name read below is not stored.
     */
    public static void groupInviteUserResultNTF(final pr.pim.group.Group.GroupInviteUserResultNtf inviteUserResultNtf) {
        LOGD(TAG, "groupInviteUserResultNTF called");
        final String memberId = LoginWaiter.getUserId();
        LoginWaiter.getUserName();
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        // Computed before the refresh starts so the callback can read it as a final value.
        final boolean isInvitedMe = GroupEntityUtils.containMe(inviteUserResultNtf.getInvitedList(), memberId);
        // 202 goes out after the refresh whatever its code, as long as the current user was among
        // the invited.
        checkoutGroupDetailInfo(AppUtils.getApplication(), inviteUserResultNtf.getGroupId(), true, true, new Callback<GroupDetail>(false) {
            @Override
            public void onEvent(int code, String msg, GroupDetail obj) {
                if (isInvitedMe) {
                    WaiterNotifyManager.notifyAllObserver(202);
                }
            }
        });
        // The chat entry is added without waiting for the refresh callback.
        GroupChat groupChat = GroupEntityUtils.groupInviteUserResultNtf2GroupChat(AppUtils.getApplication(), inviteUserResultNtf, memberId);
        if (groupChat != null) {
            GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
        }
    }

    /**
     * An invite request push only triggers a resync of the group operation list, with a null
     * callback. The group tables are left as they are.
     */
    public static void groupInviteUserNTF(pr.pim.group.Group.GroupInviteUserNtf inviteUserNtf) {
        LOGD(TAG, "groupInviteUserNTF called");
        OperateRecordWaiter.syncGroupOperateList(AppUtils.getApplication(), null);
    }

    /**
     * Push for a member who quit. If the current user became the new master, a new master chat
     * entry is added. If the current user is the one who quit, the group is removed locally. A
     * quit chat entry and a refresh follow in every case that passes the login check.
     */
    public static void groupQuitNtf(pr.pim.group.Group.GroupQuitNtf memberNtf) {
        LOGD(TAG, "groupQuitNtf called");
        final String memberId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        // Compared as text, as in the kick handler; e.g. new master 2002 matches the user id
        // "2002".
        final boolean isNewMaster = memberId.equals(memberNtf.getNewMasterId() + "");
        if (isNewMaster) {
            GroupChat groupChat = GroupEntityUtils.groupAssignNewMasterNtf2GroupChat(AppUtils.getApplication(), memberNtf.getMsgId(), memberNtf.getGroupId() + "", memberNtf.getTimestamp());
            if (groupChat != null) {
                GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
            }
        }
        // The new master id is passed as text, the same way the local quit in quitGroup passes its
        // chosen id.
        if (memberId.equals(memberNtf.getUserId() + "")) {
            GroupRepository.getInstance(AppUtils.getApplication()).quitOrKickFromGroup(memberNtf.getGroupId() + "", memberNtf.getNewMasterId() + "");
        }
        GroupChat groupChat = GroupEntityUtils.groupQuitNtf2GroupChat(AppUtils.getApplication(), memberNtf, memberId);
        if (groupChat != null) {
            GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
        }
        // The refresh runs even when the current user is the one who quit. 203 goes to observers
        // after it returns, whatever its code, when the current user is the new master.
        checkoutGroupDetailInfo(AppUtils.getApplication(), memberNtf.getGroupId(), true, false, new Callback<GroupDetail>(false) {
            @Override
            public void onEvent(int code, String msg, GroupDetail obj) {
                if (isNewMaster) {
                    WaiterNotifyManager.notifyAllObserver(203);
                }
            }
        });
    }

    /**
     * Push for an ownership transfer. The new master gets a new master chat entry and the old
     * master gets a transfer chat entry, both built from the same message id, group id and
     * timestamp. The detail is then refreshed.
     */
    public static void groupTransferNtf(pr.pim.group.Group.GroupTransferNtf memberNtf) {
        LOGD(TAG, "groupTransferNtf called");
        final String memberId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        final boolean isNewMaster = memberId.equals(memberNtf.getNewMasterId() + "");
        if (isNewMaster) {
            GroupChat groupChat = GroupEntityUtils.groupAssignNewMasterNtf2GroupChat(AppUtils.getApplication(), memberNtf.getMsgId(), memberNtf.getGroupId() + "", memberNtf.getTimestamp());
            if (groupChat != null) {
                GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
            }
        }

        // Checked separately from isNewMaster. If both ids equal the current user, both entries
        // are added.
        final boolean isOldMaster = memberId.equals(memberNtf.getOriginalMasterId() + "");
        if (isOldMaster) {
            GroupChat groupChat = GroupEntityUtils.groupTransferNewMaster2GroupChat(AppUtils.getApplication(), memberNtf.getMsgId(), memberNtf.getGroupId() + "", memberNtf.getTimestamp());
            if (groupChat != null) {
                GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
            }
        }

        // 204 is sent after the refresh, whatever its code, when the current user is either the
        // new or the old master.
        checkoutGroupDetailInfo(AppUtils.getApplication(), memberNtf.getGroupId(), true, false, new Callback<GroupDetail>() {
            @Override
            public void onEvent(int code, String msg, GroupDetail obj) {
                if (isNewMaster || isOldMaster) {
                    WaiterNotifyManager.notifyAllObserver(204);
                }
            }
        });
    }

    /**
     * Push for a renamed group: adds a rename chat entry, then refreshes the group with a null
     * callback so the stored name follows the server.
     */
    public static void groupUpdateGroupNameNtf(pr.pim.group.Group.GroupUpdateGroupNameNtf memberNtf) {
        LOGD(TAG, "groupUpdateGroupNameNtf called");
        String memberId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(memberId)) {
            return;
        }
        GroupChat groupChat = GroupEntityUtils.groupUpdateGroupNameNtf2GroupChat(AppUtils.getApplication(), memberNtf, memberId);
        if (groupChat != null) {
            GroupChatRepository.getInstance(AppUtils.getApplication()).addGroupOperateChat(groupChat);
        }
        checkoutGroupDetailInfo(AppUtils.getApplication(), memberNtf.getGroupId(), true, false, null);
    }

    /**
     * Push for a nickname change: only refreshes the stored detail. There is no login check here,
     * but checkoutGroupDetailInfo runs its own before sending.
     */
    public static void groupUpdateNickNameNtf(pr.pim.group.Group.GroupUpdateNickNameNtf memberNtf) {
        LOGD(TAG, "groupUpdateNickNameNtf called");
        checkoutGroupDetailInfo(AppUtils.getApplication(), memberNtf.getGroupId(), true, false, null);
    }


}
