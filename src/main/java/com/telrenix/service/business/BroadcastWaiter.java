/*
 * Entry point for broadcast-group operations that forwards every call to BroadcastWorker.
 * Searches, lookups by id, the list query and the detail query start on the caller's thread. Sync,
 * create, delete, member edits, send, resend and notification handling are posted to the shared
 * worker handler from WorkerHelper. Those posted calls return at once, run later in posting order
 * on that handler's thread, and report back through their Callback.
 */
package com.telrenix.service.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.worker.BroadcastWorker;
import com.telrenix.service.worker.WorkerHelper;

import java.util.List;

import pr.pim.userinfo.Userinfo;

public class BroadcastWaiter {
    private static final String TAG = LogUtils.makeLogTag(BroadcastWorker.class);

    /**
     * 通过群名称搜索广播组
     */
    public static void searchBcGroupByKey(final Context application, final String queryStr, final Callback<List<BcGroup>> callback) {
        // Called directly rather than posted, so the search starts on the caller's thread.
        BroadcastWorker.searchBcGroupByKey(application, queryStr, callback);
    }

    /**
     * 根据内容进行搜索模糊匹配
     */
    public static void searchBcGroupMemberByKey(final Context application, final String queryStr, final Callback<List<BcGroupMember>> callback) {
        // Convenience overload that passes a null topic to the four-argument version.
        searchBcGroupMemberByKey(application, queryStr, null, callback);
    }

    /**
     * 根据群的话题（对应bcGroup的唯一默认标识）和内容进行搜索模糊匹配
     */
    public static void searchBcGroupMemberByKey(final Context application, final String queryStr, final String topic, final Callback<List<BcGroupMember>> callback) {
        BroadcastWorker.searchBcGroupMemberByKey(application, queryStr, topic, callback);
    }

    /**
     * 根据bcGroupId查询指定的广播组
     */
    public static void getBcGroupById(final Context application, final String bcGroupId, final Callback<BcGroupDetail> callback) {
        // The id is a String here, while the delete and member methods take an int bcGroupId.
        BroadcastWorker.getBcGroupById(application, bcGroupId, callback);
    }

    /**
     * 获取广播组
     * 只获取列表
     */
    public static void queryBroadcastGroupList(final Context application, final Callback<LiveData<List<BcGroup>>> callback) {
        // The callback receives a LiveData rather than a list, so the caller observes it instead
        // of getting a single snapshot.
        BroadcastWorker.queryBroadcastGroupList(application, callback);
    }

    /**
     * 同步获取广播组
     */
    public static void syncBroadcastGroupList(final Context application, final Callback<Void> callback) {
        // Posted, so this returns immediately and the sync runs later on the worker handler's
        // thread, after anything already posted there.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.syncBroadcastGroupList(application, callback);
            }
        });
    }

    /**
     * 创建广播组
     */
    public static void createBcGroup(final Context application, final String bcGroupName, final List<Long> memberUniqueCodeList, final Callback<String> callback) {
        // memberUniqueCodeList is captured by reference and read only when the runnable runs, so
        // changes the caller makes before then are seen.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.createBcGroup(application, bcGroupName, memberUniqueCodeList, callback);
            }
        });
    }

    /**
     * 删除群
     */
    public static void deleteBcGroup(final Context application, final int bcGroupId, final Callback<String> callback) {
        // Each mutation is a separate post. Two quick calls, such as delete then create, run in
        // the order they were posted and never overlap on that handler.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.deleteBcGroup(application, bcGroupId, callback);
            }
        });
    }

    /**
     * 删除广播组成员
     */
    public static void deleteBcGroupPerson(final Context application, final int bcGroupId, final String bcGroupName, final List<Long> removeUserIdArr, final Callback<String> callback) {
        // Delete, add and update of members share one shape: int group id, group name and a list
        // of long user ids.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.deleteBcGroupPerson(application, bcGroupId, bcGroupName, removeUserIdArr, callback);
            }
        });
    }

    /**
     * 添加群成员
     */
    public static void addBcGroupPerson(final Context application, final int bcGroupId, final String bcGroupName, final List<Long> addMemberUserIdArr, final Callback<String> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.addBcGroupPerson(application, bcGroupId, bcGroupName, addMemberUserIdArr, callback);
            }
        });
    }

    /**
     * 更新广播组人
     */
    public static void updateBcGroupPerson(final Context application, final int bcGroupId, final String bcGroupName, final List<Long> updateMemberUserIdArr, final Callback<String> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.updateBcGroupPerson(application, bcGroupId, bcGroupName, updateMemberUserIdArr, callback);
            }
        });
    }

    /**
     * 发送广播组消息
     */
    public static void sendBroadcastGroupMsg(final Context application, final String groupChatMsg, final List<Long> groupUserArr, final Callback<Void> callback) {
        // Takes raw text plus user ids, while resendBroadcastGroupMsg below takes already-built
        // FriendChat records.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.sendBroadcastGroupMsg(application, groupChatMsg, groupUserArr, callback);
            }
        });
    }

    /**
     * 重发广播组消息
     */
    public static void resendBroadcastGroupMsg(final Context application, final List<FriendChat> groupChatList, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.resendBroadcastGroupMsg(application, groupChatList, callback);
            }
        });
    }

    /**
     * Called directly with non-final parameters, which works because no runnable captures them.
     */
    public static void getBroadcastGroupDetailInfo(final Context context, int bcGroupId, Callback<BcGroupDetail> callback) {
        BroadcastWorker.getBroadcastGroupDetailInfo(context, bcGroupId, callback);
    }

    /**
     * Ntf
     */
    public static void UserInfoAddBroadcastGroupNtf(final Userinfo.UserInfoAddBroadcastGroupNtf ntf) {
        // Server notification handler. Posting puts its processing on the worker thread, in order
        // with the user-started operations above.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                BroadcastWorker.UserInfoAddBroadcastGroupNtf(ntf);
            }
        });
    }
}
