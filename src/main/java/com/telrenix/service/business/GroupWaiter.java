/*
 * Passes group-management calls from callers to GroupWorker. searchGroupByKey, both
 * searchGroupMemberByKey overloads, isGroupMember, getGroupById, listenerGroupList,
 * getGroupDetailInfoOrderByOrderNamePinYin and checkoutGroupDetailInfo call the worker on the
 * caller's thread. Group creation and dismissal, membership, ownership and name changes,
 * getGroupDetailInfo, syncGroupList and every notification handler are wrapped in a Runnable and
 * posted to WorkerHelper.getWorkerHandler(), so they return before the work runs. Posted calls
 * report back only through their Callback, and the notification handlers take just the incoming
 * message. Nothing is stored between calls.
 */
package com.telrenix.service.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.worker.GroupWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

public class GroupWaiter {
    private static final String TAG = LogUtils.makeLogTag(GroupWaiter.class);

    public static void searchGroupByKey(Context application, String key, Callback<List<Group>> callback) {
        GroupWorker.searchGroupByKey(application, key, callback);
    }
    /**
     * This overload forwards to the three-argument form below with excludeId set to null.
     */
    public static void searchGroupMemberByKey(Context application, String key, Callback<List<GroupMember>> callback) {
        searchGroupMemberByKey(application, key, null, callback);
    }

    public static void searchGroupMemberByKey(Context application, String key, String excludeId, Callback<List<GroupMember>> callback) {
        GroupWorker.searchGroupMemberByKey(application, key,excludeId, callback);
    }

    /**
     * The worker's answer is returned directly, so the caller waits for GroupWorker.
     */
    public static boolean isGroupMember(Context application, String groupId, String userId) {

        return GroupWorker.isGroupMember(application,groupId,  userId);
    }

    /**
     * The String result arrives through callback once the posted Runnable has run. friendList is
     * passed by reference, so changes the caller makes to it before then are seen by the worker.
     */
    public static void createGroup(final Context application, final List<Friend> friendList, final String groupName, final Callback<String> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.createGroup(application, friendList, groupName, callback);
            }
        });
    }

    /**
     * groupId is an int here but a String in getGroupById, inviteUser, kickUser and quitGroup, so
     * callers must convert between the two forms.
     */
    public static void dismissGroup(final Context application, final int groupId,final String groupName,  final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.dismissGroup(application, groupId, groupName, callback);
            }
        });

    }

    public static void getGroupById(Context application, String groupId, Callback<GroupDetail> callback) {
        GroupWorker.getGroupById(application, groupId, callback);
    }

    /**
     * Unlike FriendWaiter.listenerFriendsList, this is not posted: GroupWorker.listenerGroupList
     * runs on the caller's thread.
     */
    public static void listenerGroupList(Context application, Callback<LiveData<List<Group>>> callback){
        GroupWorker.listenerGroupList(application, callback);
    }

    public static void syncGroupList(final Context application, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.syncGroupList(application, callback);
            }
        });
    }

    /**
     * newMasterId is a long here, while quitGroup takes newMasterId as a String. The two name
     * strings are passed along with the ids.
     */
    public static void transferGroupOwner(final Context application,
                                          final int groupId,
                                          final long newMasterId,
                                          final String userName,
                                          final String newMasterName,
                                          final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.transferGroupOwner(application, groupId, newMasterId, userName, newMasterName, callback);
            }
        });
    }

    /**
     * Of the three detail methods, only this one is posted. The pinyin-ordered and checkout
     * variants below call the worker on the caller's thread.
     */
    public static void getGroupDetailInfo(final Context application, final int groupId, final Callback<GroupDetail> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.getGroupDetailInfo(application, groupId, callback);
            }
        });
    }

    public static void getGroupDetailInfoOrderByOrderNamePinYin(Context context, int groupId, boolean asc, Callback<GroupDetail> callback) {
        GroupWorker.getGroupDetailInfoOrderByOrderNamePinYin(context, groupId, asc, callback);
    }

    /**
     * A fixed false is passed as the fourth argument of GroupWorker.checkoutGroupDetailInfo, so
     * callers of this method cannot set it.
     */
    public static void checkoutGroupDetailInfo(Context context, int groupId, boolean isList, Callback<GroupDetail> callback){
        GroupWorker.checkoutGroupDetailInfo(context, groupId, isList, false,callback);
    }

    public static void inviteUser(final Context application,
                                  final String groupId,
                                  final String groupName,
                                  final List<Friend> memberList,
                                  final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.inviteUser(application, groupId, groupName, memberList, callback);
            }
        });
    }

    /**
     * memberList holds GroupMember entities, whereas inviteUser takes Friend entities; both lists
     * go to the worker as they are.
     */
    public static void kickUser(final Context application, final String groupId, final List<GroupMember> memberList, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.kickUser(application, groupId, memberList, callback);
            }
        });
    }

    /**
     * The OperateRecord is forwarded unchanged, and GroupWorker carries out the approval from that
     * record alone.
     */
    public static void approvalInviteUser(final Context application, final OperateRecord content, final Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.approvalInviteUser(application, content, callback);
            }
        });
    }

    /**
     * newMasterId and newMasterName are forwarded unchanged alongside groupId, and nothing here
     * checks them for null.
     */
    public static void quitGroup(final Context application, final String groupId, final String newMasterId, final String newMasterName, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.quitGroup(application, groupId, newMasterId, newMasterName, callback);
            }
        });
    }

    /**
     * These parameters are not final but are never reassigned, which is what lets the anonymous
     * Runnable capture them; the same holds for changeGroupNameByMaster.
     */
    public static void changeNickNameByPerson(Context application, int groupId, String nickName, Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.changeNickNameByPerson(application, groupId, nickName, callback);
            }
        });
    }

    public static void changeGroupNameByMaster(Context application, int groupId, String groupName, Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.changeGroupNameByMaster(application, groupId, groupName, callback);
            }
        });
    }

    /**
     * pr.pim.group.Group is written out in full because the import of
     * com.telrenix.repository.entity.Group already takes the short name. The notification
     * handlers from here on take the message types, not the entity, and each message is queued as
     * is.
     */
    public static void createNewGroupNTF(final pr.pim.group.Group.GroupCreateGroupNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.createNewGroupNTF(rsp);
            }
        });
    }

    /**
     * Each handler from here on posts a single message and has no callback, so no result or error
     * from GroupWorker comes back through this class.
     */
    public static void dismissGroupNTF(final pr.pim.group.Group.GroupDismissNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.dismissGroupNTF(rsp);
            }
        });
    }

    public static void groupKickUserNTF(final pr.pim.group.Group.GroupKickUserNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupKickUserNTF(rsp);
            }
        });
    }

    public static void groupInviteUserResultNTF(final pr.pim.group.Group.GroupInviteUserResultNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupInviteUserResultNTF(rsp);
            }
        });
    }

    public static void groupInviteUserNTF(final pr.pim.group.Group.GroupInviteUserNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
               GroupWorker.groupInviteUserNTF(rsp);
            }
        });
    }

    public static void groupQuitNtf(final pr.pim.group.Group.GroupQuitNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupQuitNtf(rsp);
            }
        });
    }

    public static void groupTransferNtf(final pr.pim.group.Group.GroupTransferNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupTransferNtf(rsp);
            }
        });
    }

    public static void groupUpdateGroupNameNtf(final pr.pim.group.Group.GroupUpdateGroupNameNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupUpdateGroupNameNtf(rsp);
            }
        });
    }

    /**
     * The last handler follows the same pattern, so each new notification type needs a matching
     * GroupWorker method plus one more posting wrapper here.
     */
    public static void groupUpdateNickNameNtf(final pr.pim.group.Group.GroupUpdateNickNameNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupWorker.groupUpdateNickNameNtf(rsp);
            }
        });
    }

}
