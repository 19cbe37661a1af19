/*
 * Entry point for one-to-one chat: reading, searching, paging, sending, resending, revoking and
 * syncing messages, plus handling server send and offline-message responses. getChat, the LiveData
 * listeners and several paged queries call FriendChatWorker on the caller's thread. Other work is
 * posted to the worker handler from WorkerHelper, so it runs later and in posting order on that
 * thread. Results return through each Callback. resendFriendChat is the only method with logic of
 * its own: it chooses between a plain resend and a new file-token request based on the stored
 * body.
 */
package com.telrenix.service.business;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.worker.FriendChatWorker;
import com.telrenix.service.worker.WorkerHelper;
import com.telrenix.util.arouter.IMDownLoadFileUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pr.pim.buddy.Buddy;

public class FriendChatWaiter {
    private static final String TAG = LogUtils.makeLogTag(FriendChatWaiter.class);

    /**
     * Synchronous: it returns the record instead of using a callback, so the lookup runs on
     * whatever thread calls it.
     */
    public static FriendChat getChat(Context context, int chatId) {
        return FriendChatWorker.getChat(context, chatId);
    }

    /**
     * Returns a LiveData to observe rather than a value. The string code is passed through
     * unchanged.
     */
    public static LiveData<Integer> listenFriendChatListCount(Context context, String BUDDY_USER_UNIQUE_CODE) {
        return FriendChatWorker.listenFriendChatListCount(context,BUDDY_USER_UNIQUE_CODE);
    }

    public static LiveData<List<FriendChat>> listenFriendChatList(Context context, String BUDDY_USER_UNIQUE_CODE) {
        return FriendChatWorker.listenFriendChatList(context, BUDDY_USER_UNIQUE_CODE );
    }

    /**
     * 获取一段时间内每天的聊天次数
     *
     * @param beginTime    开始时间
     * @param endTime      结束时间
     * @param buddyUserUniqueCodeId 好友ID
     */
    public static void getDayChatCountForTimeRange(final Context application, final long buddyUserUniqueCodeId, final Date beginTime, final Date endTime, final Callback<HashMap<String, Integer>> callback) {
        // Posted to the worker thread. The callback gets a map from string keys to per-day counts
        // for the given range.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.getDayChatCountForTimeRange(application, buddyUserUniqueCodeId, beginTime, endTime, callback);
            }
        });
    }

    /**
     * 通过时间倒叙搜索
     *
     * @param id       基准id
     */
    public static void searchFriendTextChatListOrderByTime(final Context application, final List<Integer> chatTypes, final String queryWord, final long buddyUserUniqueCodeId, long id, final int count, final int timeAxis, final Callback<List<FriendChat>> callback) {
        // id is not declared final yet is read inside the runnable. This compiles because it is
        // never reassigned, so it is effectively final.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.searchFriendTextChatListOrderByTime(application, chatTypes, queryWord, buddyUserUniqueCodeId, id, count, timeAxis, callback);
            }
        });
    }

    /**
     * 通过时间和id搜索
     *
     * @param id                  基准id
     */
    public static void searchFriendNonTextChatListOrderByTime(final Context application, final List<Integer> chatTypes, final String queryWord, final long buddyUserUniqueCodeId, final long id, final int count, final int timeAxis, final Callback<List<FriendChat>> callback) {
        // Takes the same parameters as the text search but goes to the non-text query, so the
        // caller picks the method rather than passing a flag.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.searchFriendNonTextChatListOrderByTime(application, chatTypes, queryWord, buddyUserUniqueCodeId, id, count, timeAxis, callback);
            }
        });
    }

    /**
     * 通过类型查询更多数据
     *
     * @param baseId              基准id
     */
    public static void getFriendChatListByMsgTypeOrderByTime(final Context application, final List<Integer> chatTypes, final long buddyUserUniqueCodeId, final long baseId, final int count, final int timeAxis, final Callback<List<FriendChat>> callback) {
        // baseId anchors the page and count limits it; both are passed with timeAxis unchanged to
        // the worker thread.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.getFriendChatListByMsgTypeOrderByTime(application, chatTypes, buddyUserUniqueCodeId, baseId, count, timeAxis, callback);
            }
        });
    }

    /**
     * 没有限定类型查询
     *
     * @param baseId              基准id
     */
    public static void getFriendChatListOrderByTime(final Context context, final long buddyUserUniqueCodeId, long baseId, int count, final int timeAxis, Callback<List<FriendChat>> callback) {
        // Unlike the typed query above, this is called directly on the caller's thread.
        FriendChatWorker.getFriendChatListOrderByTime(context, buddyUserUniqueCodeId, baseId, count, timeAxis, callback);
    }

    /**
     * 更新语音已读未读状态
     */
    public static void setFriendAudioReadState(final Context context, final FriendChat chat, Callback<FriendChat> callback) {
        // Delegates to setFriendChatAudioReadState; the wrapper and the worker method have
        // different names.
        FriendChatWorker.setFriendChatAudioReadState(context, chat, callback);
    }

    /**
     * 通过时间范围搜索
     */
    public static void getFriendChatListByServerTimeRangeOrderByTime(final Context context, final String groupUserUniqueCode, final long beginTime, final long endTime, int count, final int timeAxis, final Callback<List<FriendChat>> callback) {
        // The two overloads differ only in timeAxis. The six-argument version leaves that choice
        // to FriendChatWorker.
        FriendChatWorker.getFriendChatListByServerTimeRangeOrderByTime(context, groupUserUniqueCode, beginTime, endTime, count, timeAxis, callback);
    }

    /**
     * 通过时间范围搜索
     */
    public static void getFriendChatListByServerTimeRangeOrderByTime(final Context context, final String groupUserUniqueCode, final long beginTime, final long endTime, int count, final Callback<List<FriendChat>> callback) {
        FriendChatWorker.getFriendChatListByServerTimeRangeOrderByTime(context, groupUserUniqueCode, beginTime, endTime, count, callback);
    }

    /**
     * 通过id和时间进行查询
     *
     * @param context 上下文
     * @param count   数量
     * @param time    时间
     */
    public static void getFriendChatListBeforeServerTimeOrderByTimeDesc(final Context context, final String groupUserUniqueCode, final long time, final int count, Callback<List<FriendChat>> callback) {
        // Keyed by the string user code and a server time, not by the long buddy id used by the
        // posted queries. It runs on the caller's thread.
        FriendChatWorker.getFriendChatListBeforeServerTimeOrderByTimeDesc(context, groupUserUniqueCode, time, count, callback);
    }

    /**
     * 通过id和时间进行查询
     *
     * @param context 上下文
     * @param count   数量
     * @param time    时间
     */
    public static void getFriendChatListAfterServerTimeOrderByTimeAsc(final Context context, final String groupUserUniqueCode, final long time, final int count, Callback<List<FriendChat>> callback) {
        FriendChatWorker.getFriendChatListAfterServerTimeOrderByTimeAsc(context, groupUserUniqueCode, time, count, callback);
    }

    /**
     * 同步数据
     */
    public static void syncFriendHistoryChatList(final Context application, final long buddyUserUniqueCodeId, final int offset, final int count, final Callback<Void> callback) {
        // offset and count are passed unchanged to the history sync on the worker thread.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.syncFriendHistoryChatList(application, buddyUserUniqueCodeId, offset, count, callback);
            }
        });
    }

    /**
     * forward转发聊天
     */
    public static void sendFriendChatByForWard(final Context application, final boolean forward, final FriendChat friendChat, final Callback<Void> callback) {
        // Hands an existing FriendChat record to FriendChatWorker.sendFriendChat on the worker
        // thread.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.sendFriendChat(application, false, friendChat, callback);
            }
        });
    }

    /**
     * 非文件聊天
     */
    public static void sendFriendChat(final Context application, final long buddyUserUniqueCodeId, final String chatBody, int msgType, final Callback<Void> callback) {
        // msgType is not declared final but is never reassigned, so the runnable can capture it.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.sendFriendChat(application, buddyUserUniqueCodeId, chatBody, msgType, callback);
            }
        });
    }

    /**
     * 文件类聊天
     */
    public static void sendFriendChatFileToken(final Context application, final long buddyUserUniqueCodeId, final String chatBody, final List<Integer> chatTypeList, final List<String> imgPathList, final Callback<Void> callback) {
        // Both lists are captured by reference and read only when the runnable runs on the worker
        // thread.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.sendFriendChatFileToken(application, buddyUserUniqueCodeId, chatBody, chatTypeList, imgPathList, callback);
            }
        });
    }

    public static void resendFriendChat(final Context application, final FriendChat friendChat, final Callback<Void> callback) {
        // The resend path depends on msgType and the body prefix. The order of checks matters: a
        // body starting with [http also starts with [, so the link check must come first, or a
        // remote link would be cut out as a local path.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                List<String> list = new ArrayList<>();
                // Type 1 messages and bodies that start with a link are resent as stored, without
                // a path list.
                if(friendChat.getMsgType() == 1){
                    FriendChatWorker.resendFriendChat(application, friendChat, callback);
                }else if (friendChat.getChatBody().startsWith("[http")){
                    FriendChatWorker.resendFriendChat(application, friendChat, callback);
                }else if (friendChat.getChatBody().startsWith("[")){
                    // 本地文件路径位于首个 "[" 与 "][" 之间
                    list.add(friendChat.getChatBody().substring(1, friendChat.getChatBody().indexOf("][")));
                    // For a body [/sdcard/a.jpg][x], indexOf("][") is 14 and substring(1, 14)
                    // gives /sdcard/a.jpg. That path is the single entry for a new file-token
                    // request, passed with true as the second argument.
                    FriendChatWorker.sendFriendChatFileTokenRequest(application, true, friendChat, list, callback);
                }else if(friendChat.getChatBody().startsWith("{\"path\"")) {
                    list.add(IMDownLoadFileUtil.getAudioPath(friendChat.getChatBody()));
                    FriendChatWorker.sendFriendChatFileTokenRequest(application, true, friendChat, list, callback);
                }else{
                    // Any other body is used as the path itself.
                    list.add(friendChat.getChatBody());
                    FriendChatWorker.sendFriendChatFileTokenRequest(application, true, friendChat, list, callback);
                }
            }
        });
    }

    /**
     * 好友撤回聊天消息
     */
    public static void revokeChatMsg(final Application application, final FriendChat friendChat, final Callback<Void> callback) {
        // Takes an Application rather than a Context, unlike the other methods here.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.revokeChatMsg(application, friendChat, callback);
            }
        });
    }

    /**
     * Posted, so the offline sync runs off the caller's thread.
     */
    public static void syncOfflineChat(final Context application, Callback<Void> callback){
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.syncOfflineChat(application, callback);
            }
        });
    }
    /*ntf*/

    /**
     * 好友聊天消息发送通知
     */
    public static void buddyChatSendNTFACK(Buddy.BuddyChatMsgSndNtf chatMsgSndNtf){
        // Server acknowledgements are posted, so they are handled on the worker thread in order
        // with sends posted to the same handler.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.buddyChatSendNTFACK(chatMsgSndNtf);
            }
        });
    }

    /**
     * 好友离线消息响应
     */
    public static void buddyOfflineChatSendNTFACK(Buddy.BuddyOfflineMsgsRsp offlineMsgsRsp){
        // The offline-message response is handled the same way, on the worker thread after earlier
        // posts.
        WorkerHelper.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FriendChatWorker.buddyOfflineChatSendNTFACK(offlineMsgsRsp);
            }
        });
    }
}
