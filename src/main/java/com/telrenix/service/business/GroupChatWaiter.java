/*
 * Passes group chat calls from callers to GroupChatWorker, and splits them by threading. getChat,
 * the two LiveData queries, setGroupAudioReadState, getGroupMemberById and the list queries keyed
 * by lastId or server time call the worker on the caller's thread. Sends, resends, searches,
 * syncs, revokes, day counts and the message-id replies are wrapped in a Runnable and posted to
 * WorkerHelper.getWorkerHandler(); they return at once and report through Callback.
 * resendGroupChat alone adds logic, reading the message to choose between a plain resend and a
 * file send. Group ids arrive as int, long or String depending on the method and are passed on in
 * that form.
 */
package com.telrenix.service.business;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.worker.GroupChatWorker;
import com.telrenix.service.worker.WorkerHelper;
import com.telrenix.widget.at.IMChatAtBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pr.pim.group.Group;

public class GroupChatWaiter {

    private static final String TAG = LogUtils.makeLogTag(GroupChatWaiter.class);

    /**
     * The worker's result is returned directly on the caller's thread. chatId is an int here,
     * while the list queries key groups by long or String.
     */
    public static GroupChatDetail getChat(Context context, int chatId) {
        return GroupChatWorker.getChat(context, chatId);
    }

    /**
     * Both LiveData queries return their LiveData directly instead of through a Callback. The
     * friend and group listeners that post first hand theirs to a Callback instead.
     */
    public static LiveData<Integer> queryGroupChatListCount(Context application, String groupId) {
        return GroupChatWorker.queryGroupChatListCount(application, groupId);
    }

    public static LiveData<List<GroupChatDetail>> queryGroupChatList(Context context, String groupId) {
        return GroupChatWorker.queryGroupChatList(context, groupId);
    }

    /**
     * These parameters are not declared final, but none is reassigned, so the anonymous Runnable
     * may capture them as effectively final. Reassigning any one of them would stop the method
     * compiling.
     */
    public static void getDayChatCountForTimeRange(Context application, long groupId, Date startTime, Date endTime, Callback<HashMap<String, Integer>> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.getDayChatCountForTimeRange(application, groupId, startTime, endTime, callback);
            }
        });

    }

    /**
     * Nothing is checked here. A null typeList or searchKey, or a zero pageSize, reaches
     * GroupChatWorker as it is, and any failure it causes happens on the handler's thread instead
     * of in the caller.
     */
    public static void searchGroupTextChatListOrderByTime(final Context application,
                                                          final List<Integer> typeList,
                                                          final String searchKey,
                                                          final long groupId,
                                                          final long serverTime,
                                                          final int pageSize,
                                                          final int direction,
                                                          final Callback<List<GroupChatDetail>> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.searchGroupTextChatListOrderByTime(application, typeList, searchKey, groupId, serverTime, pageSize, direction, callback);
            }
        });

    }
    /**
     * This has the same shape as the text search but is routed to
     * searchGroupNonTextChatListOrderByTime; only the worker method differs.
     */
    public static void searchGroupNonTextChatListOrderByTime(final Context application,
                                                             final List<Integer> typeList,
                                                             final String searchKey,
                                                             final long groupId,
                                                             final long serverTime,
                                                             final int pageSize,
                                                             final int direction,
                                                             final Callback<List<GroupChatDetail>> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.searchGroupNonTextChatListOrderByTime(application, typeList, searchKey, groupId, serverTime, pageSize, direction, callback);
            }
        });
    }

    /**
     * Unlike the lastId and server-time list queries below, this query is posted, so its results
     * arrive only through callback.
     */
    public static void getGroupChatListByMsgTypeOrderByTime(final Context application,
                                                            final List<Integer> typeList,
                                                          final long groupId,
                                                          final long serverTime,
                                                          final int pageSize,
                                                          final int direction,
                                                          final Callback<List<GroupChatDetail>> callback) {

        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.getGroupChatListByMsgTypeOrderByTime(application, typeList, groupId, serverTime, pageSize, direction, callback);
            }
        });

    }


    /**
     * This runs synchronously. The parameter order is pageSize then direction, both int, so
     * swapping the two arguments still compiles.
     */
    public static void getGroupChatListOrderByTime(Context application, long groupId, long lastId, int pageSize, int direction, Callback<List<GroupChatDetail>> callback) {

        GroupChatWorker.getGroupChatListOrderByTime(application, groupId, lastId, pageSize, direction, callback);
    }

    /**
     * This calls GroupChatWorker.setFriendChatAudioReadState with the group's GroupChatDetail, on
     * the caller's thread, and the updated chat comes back through callback.
     */
    public static void setGroupAudioReadState(Context application, GroupChatDetail chat, Callback<GroupChatDetail> callback) {
        GroupChatWorker.setFriendChatAudioReadState(application, chat, callback);
    }

    /**
     * This overload takes direction before pageSize, the reverse of getGroupChatListOrderByTime.
     * Since both are int, a swap compiles and shows up only in the results. The overload below
     * drops direction and uses a different worker overload.
     */
    public static void getGroupChatListByServerTimeRangeOrderByTime(Context application, String groupId, long startTime, long endTime, int direction, int pageSize, Callback<List<GroupChatDetail>> callback) {

        GroupChatWorker.getGroupChatListByServerTimeRangeOrderByTime(application, groupId, startTime, endTime, direction, pageSize, callback);
    }

    public static void getGroupChatListByServerTimeRangeOrderByTime(Context application, String groupId, long startTime, long endTime, int pageSize,  Callback<List<GroupChatDetail>> callback) {

        GroupChatWorker.getGroupChatListByServerTimeRangeOrderByTime(application, groupId, startTime, endTime, pageSize, callback);
    }

    /**
     * The Before/Desc and After/Asc pair call separate worker methods. Both take a String groupId
     * and a single serverTime bound, and both run on the caller's thread.
     */
    public static void getGroupChatListBeforeServerTimeOrderByTimeDesc(Context application, String groupId, long serverTime, int pageSize, Callback<List<GroupChatDetail>> callback) {
        GroupChatWorker.getGroupChatListBeforeServerTimeOrderByTimeDesc(application, groupId, serverTime, pageSize, callback);
    }
    public static void getGroupChatListAfterServerTimeOrderByTimeAsc(Context application, String groupId, long serverTime, int pageSize, Callback<List<GroupChatDetail>> callback) {
        GroupChatWorker.getGroupChatListAfterServerTimeOrderByTimeAsc(application, groupId, serverTime, pageSize, callback);
    }

    /**
     * Despite the Friend in its name, this method sends to a group. It posts
     * GroupChatWorker.sendGroupChatWithFile and hands msgType and path on as they are.
     */
    public static void sendFriendChatFileToken(final Context application,
                                               final String toGroupId,
                                               final String chatBody,
                                               final List<Integer> msgType,
                                               final List<String> path,
                                               final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.sendGroupChatWithFile(application, toGroupId, chatBody, msgType, path,  callback);
            }
        });
    }

    /**
     * This posts the sendGroupChat overload that takes a ready GroupChat together with
     * isWaitMediaInfo. The other overload, below, takes toGroupId, body, msgType and the @-mention
     * list.
     */
    public static void sendGroupChatByForWard(final Context application,
                                              final boolean isWaitMediaInfo,
                                              final GroupChat groupChat,
                                              final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.sendGroupChat(application, isWaitMediaInfo, groupChat, callback);
            }
        });
    }

    public static void sendGroupChat(final Context application,
                                     final String toGroupId,
                                     final String body,
                                     final int msgType,
                                     final List<IMChatAtBean> chatAtMembers,
                                     final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.sendGroupChat(application, toGroupId, body, msgType, chatAtMembers, callback);
            }
        });
    }

    // 重发
    public static void resendGroupChat(final Context application, final GroupChat chat, final Callback<Void> callback) {
        // The branch is chosen inside the Runnable, so the fields of chat are read only after this
        // method has returned. Any change the caller makes to chat before the Runnable runs is
        // seen by it.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                // This list is filled only in the two file branches; the two resendGroupChat
                // branches never read it.
                List<String> content = new ArrayList<>();
                // This test comes first, so a message of type 1 is resent without its body ever
                // being read.
                if (chat.getMsgType() == 1) {
                    GroupChatWorker.resendGroupChat(application, chat, callback);

                } else if (chat.getChatBody().startsWith("[http")) {
                    // This test must come before the plain "[" test, because a body starting with
                    // "[http" also starts with "[". Such a body is passed to resendGroupChat as it
                    // is.
                    GroupChatWorker.resendGroupChat(application, chat, callback);

                } else if (chat.getChatBody().startsWith("[")) {
                    // local file path is the first bracketed part of the body
                    content.add(chat.getChatBody().substring(1, chat.getChatBody().indexOf("][")));
                    // The path is the text between the opening bracket and the first "][": for the
                    // body "[a.jpg][x]", indexOf returns 6, so substring(1, 6) gives "a.jpg". This
                    // branch needs a "][" in the body, since otherwise indexOf returns -1 and
                    // substring throws on the handler's thread.
                    GroupChatWorker.sendGroupChatWithFile(application, true, chat, content, callback);

                } else {
                    // Any other body becomes, whole, the only entry of content and goes through
                    // the same file overload with true.
                    content.add(chat.getChatBody());
                    GroupChatWorker.sendGroupChatWithFile(application, true, chat, content, callback);
                }
            }
        });
    }

    /**
     * startMsgId and the List<Integer> of groupIds reach the worker unchanged, and an empty list
     * gets no special handling here.
     */
    public static void syncGroupHistoryChatList(final Context application, final int startMsgId, final List<Integer> groupIds, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.syncGroupHistoryChatList(application, startMsgId, groupIds, callback);
            }
        });
    }

    /**
     * This takes an Application, not a Context, and so does getGroupMemberById below; callers
     * holding only an Activity context must pass its application.
     */
    public static void revokeChatMsg(final Application application, final GroupChatDetail chat, final Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.revokeChatMsg(application, chat, callback);
            }
        });
    }

    /**
     * This runs synchronously and returns the member directly, with both groupId and userId as
     * Strings.
     */
    public static GroupMember getGroupMemberById(Application application, String groupId, String userId) {
        return GroupChatWorker.getGroupMemberById(application, groupId, userId);
    }


    public static void syncGroupOfflineChatList(Context application, Callback<Void> callback) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.syncGroupOfflineChatList(application, callback);
            }
        });
    }

    /**
     * Two overloads share this name. Java picks one at compile time from the static type of the
     * argument, GroupChatMsgNtf or GroupOfflineMsgsRsp, and each posts the matching
     * GroupChatWorker overload.
     */
    public static void groupChatSendBigMsgIdToService(final Group.GroupChatMsgNtf rsp) {
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.groupChatSendBigMsgIdToService(rsp);
            }
        });
    }

    public static void groupChatSendBigMsgIdToService(final Group.GroupOfflineMsgsRsp groupHistoryMsgsRsp){

        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                GroupChatWorker.groupChatSendBigMsgIdToService(groupHistoryMsgsRsp);
            }
        });
    }

}
