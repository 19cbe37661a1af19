/*
 * Keeps locally stored group chat messages and each group's recent-conversation row (a RecentInfo
 * with relate type 2) consistent, using the DAOs of one shared IMRoomDatabase. Every method holds
 * IMRoomDatabase.DB_SYNC_LOCK. The writing methods wrap their DAO calls in
 * beginTransaction/endTransaction and call setTransactionSuccessful only when every step reported
 * success, so one failed step discards the whole batch. Sent, received, revoked and offline-synced
 * messages are stored through insertOrUpdateByGidChatId or updateByRequestCodeId.
 * groupChatUpdateFlow or syncOfflineChatFlow then rewrites the group's recent row with its last
 * action, sender name, at-me members and unread count. The paged and ranged read methods return
 * their rows and then mark the whole group read through updateAllChatsReadState.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.GroupChatDao;
import com.telrenix.repository.dao.GroupDao;
import com.telrenix.repository.dao.GroupMemberDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.util.arouter.IMDownLoadFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description : 群组消息仓库类
 */
public class GroupChatRepository {

    /**
     * Lazily created single instance; it is only read or written while DB_SYNC_LOCK is held, and
     * reset() clears it.
     */
    private static volatile GroupChatRepository mGroupChatRepository;
    private final String TAG = LogUtils.makeLogTag(getClass());
    /**
     * The DAO fields are fetched once in the constructor and kept for the life of this instance; a
     * new database instance is only picked up after reset() followed by getInstance().
     */
    private GroupChatDao groupChatDao;
    private IMRoomDatabase iMRoomDatabase;
    private GroupMemberDao groupMemberDao;
    private RecentInfoDao recentInfoDao;
    private GroupDao groupDao;

    /**
     * Re-enters DB_SYNC_LOCK, which getInstance already holds; Java monitors are reentrant, so
     * this does not block.
     */
    private GroupChatRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            groupChatDao = iMRoomDatabase.groupChatDao();
            groupDao = iMRoomDatabase.groupDao();
            groupMemberDao = iMRoomDatabase.groupMemberDao();
            recentInfoDao = iMRoomDatabase.recentInfoDao();
        }
    }

    /**
     * The null check and the creation share one synchronized block, so concurrent callers all
     * receive the same instance; the context only matters on the first call after start-up or
     * after reset().
     */
    public static GroupChatRepository getInstance(@NonNull Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mGroupChatRepository == null) {
                mGroupChatRepository = new GroupChatRepository(context);
            }
            return mGroupChatRepository;
        }
    }

    /**
     * Drops the cached instance so the next getInstance builds a fresh one with
     * IMRoomDatabase.getINSTANCE and new DAO references; callers still holding the old instance
     * keep using it.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mGroupChatRepository = null;
        }
    }

    /**
     * Stores an outgoing message by group id and chat id. When isClearPreFailId is set, it also
     * deletes through deleteByFidRequestCodeId with the group id and preFailId. That delete must
     * remove at least one row: if nothing matches preFailId it returns 0, result turns false, and
     * the stored message is rolled back with it.
     */
    public boolean sendingGroupChat(@NonNull GroupChat groupChat, boolean isClearPreFailId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "sendingGroupChat groupChat.getGroupId():" + groupChat.getGroupId()
                    + ",groupChat.getChatBody():" + groupChat.getChatBody());
            iMRoomDatabase.beginTransaction();
            boolean result = insertOrUpdateByGidChatId(groupChat);
            if (isClearPreFailId) {
                // Short-circuit evaluation skips the delete when storing has already failed.
                result = result && groupChatDao.deleteByFidRequestCodeId(groupChat.getGroupId(), groupChat.getPreFailId()) > 0;
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            // Without setTransactionSuccessful, endTransaction rolls back every write made since
            // beginTransaction.
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "sendingGroupChat return " + result);
            return result;
        }
    }

    /**
     * Passes isAddChat false, so groupChatUpdateFlow finds the pending row by request code id
     * instead of upserting by chat id. It also uses lastActionSenderName for the recent row rather
     * than the member's nickname.
     */
    public boolean completeSendGroupChat(@NonNull GroupChat groupChat, boolean isNeedAddNewCount, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "completeSendGroupChat groupChat.getGroupId():" + groupChat.getGroupId() +
                    ",groupChat.getChatBody():" + groupChat.getChatBody());
            return groupChatUpdateFlow(groupChat, false, isNeedAddNewCount, lastActionSenderName);
        }
    }

    /**
     * Marks the row with this chat id through updateChatByChatId(revokeChatId, 3, 0). It returns
     * false, with nothing committed, when no row carries that chat id. The recent row is not
     * touched here.
     */
    public boolean sendRevokeGroupChat(int revokeChatId, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            iMRoomDatabase.beginTransaction();
            boolean result = groupChatDao.updateChatByChatId(revokeChatId, 3, 0) > 0;
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return result;
        }
    }

    /**
     * Marks the revoked target, when it is stored locally, with state 3 and read flag 1. It then
     * stores the revoke notice itself and refreshes the recent row through groupChatUpdateFlow. A
     * target that is not stored locally is not an error, so the notice is still saved.
     */
    public boolean receiveRevokeGroupChat(@NonNull GroupChat revokeGroupChat, String lastActionSenderName, int revokeChatId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "receiveRevokeGroupChat groupChat.getGroupId():" + revokeGroupChat.getGroupId() +
                    ",groupChat.getChatBody():" + revokeGroupChat.getChatBody());
            iMRoomDatabase.beginTransaction();
            boolean result = false;
            // The target is looked up by chat id alone, without the group id.
            GroupChat tampGroupChat = groupChatDao.checkByChatId(revokeChatId);
            if (tampGroupChat != null) {
                tampGroupChat.setState(3);
                tampGroupChat.setIsRead(1);
                // The object keeps the group and chat id it was read with, so
                // insertOrUpdateByGidChatId finds that same row and updates it in place.
                result = insertOrUpdateByGidChatId(tampGroupChat);
            } else {
                result = true;
            }
            if (result) {
                // groupChatUpdateFlow opens a nested transaction; if it returns false, this outer
                // transaction is not marked successful and the target's revoked state is discarded
                // too.
                result = groupChatUpdateFlow(revokeGroupChat, true, true, lastActionSenderName);
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return result;
        }
    }

    /**
     * Stores an incoming message and refreshes the recent row, counting the message toward unread.
     * userId must not be null, because equals is called on it.
     */
    public boolean receiveGroupChat(@NonNull GroupChat groupChat, String userId, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "receiveGroupChat groupChat.getGroupId():" + groupChat.getGroupId() +
                    ",groupChat.getChatBody():" + groupChat.getChatBody());
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            // For the current user's own messages, updatePreChatReadState is called with the group
            // id and this chat id; its return value is ignored, so it cannot make the receive
            // fail.
            if (userId.equals(groupChat.getSenderId())) {
                groupChatDao.updatePreChatReadState(groupChat.getGroupId(), groupChat.getChatId(), 1, 1);
            }
            result = groupChatUpdateFlow(groupChat, true, true, lastActionSenderName);
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return result;
        }
    }

    /**
     * Shared step for send completion, receipt and revoke: it stores the chat, then decides
     * whether the chat becomes the group's last action in the recent row. It returns false before
     * any write when the group or the sender's membership in it is missing. When the caller
     * already began a transaction, that false leaves the caller's transaction unmarked, so the
     * caller's writes roll back.
     */
    public boolean groupChatUpdateFlow(@NonNull GroupChat groupChat, boolean isAddChat, boolean isNeedAddNewCount, String lastActionSendName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "groupChatUpdateFlow return groupChat.getGroupId():" + groupChat.getGroupId()
                    + "groupChat.getChatBody():" + groupChat.getChatBody());
            Group group = groupDao.checkByGroupId(groupChat.getGroupId());
            if (group == null) {
                LogUtils.LOGD(TAG, "groupChatUpdateFlow false by group is null");
                return false;
            }
            GroupMember groupMember = groupMemberDao.checkByMidGid(groupChat.getSenderId(), group.getGroupId());
            if (groupMember == null) {
                LogUtils.LOGD(TAG, "groupChatUpdateFlow false by member is null");
                return false;
            }
            // On Android a nested beginTransaction joins the outer one. Ending this level without
            // success makes the whole outer transaction roll back, even if the caller later marks
            // its own level successful.
            iMRoomDatabase.beginTransaction();
            boolean result = false;
            // Incoming chats are upserted by group and chat id. A completed send instead
            // overwrites the pending row found by request code id, and fails if none exists.
            if (isAddChat) {
                result = insertOrUpdateByGidChatId(groupChat);
            } else {
                result = updateByRequestCodeId(groupChat);
                if (groupChat.getPreFailId() != 0) {
                    // Here a delete of zero rows still passes (>= 0), unlike in sendingGroupChat,
                    // which needs a deleted row.
                    result = result && groupChatDao.deleteByFidRequestCodeId(groupChat.getGroupId(), groupChat.getPreFailId()) >= 0;
                }
            }
            // The group id is turned into a string with + "" to match checkByRidType's key; relate
            // type 2 is the value this class uses for every group recent row.
            RecentInfo recentInfo = recentInfoDao.checkByRidType(groupChat.getGroupId() + "", 2);
            GroupChat lastActionGroupChat;
            // For a revoke notice with an existing recent row, the candidate becomes the chat that
            // row currently shows, re-read after the store above. It is null when that chat is not
            // stored, and then the recent row is left alone.
            if (groupChat.getMsgType() == 20 && recentInfo != null) {//撤回消息，特殊处理
                lastActionGroupChat = groupChatDao.checkByChatId(recentInfo.getLastActionId());
            } else {
                lastActionGroupChat = groupChat;
            }

            // The recent row is rewritten when it does not exist yet, or when the candidate is at
            // least as new as its lastActionTime and has one of the listed message types. For
            // example, with a stored lastActionTime of 1000, a type 1 chat with server time 900 is
            // skipped, and result keeps the outcome of the store step.
            if (recentInfo == null || (lastActionGroupChat != null && lastActionGroupChat.getServerTime() >= recentInfo.getLastActionTime() &&
                    (lastActionGroupChat.getMsgType() == 1 || lastActionGroupChat.getMsgType() == 2 ||
                            lastActionGroupChat.getMsgType() == 15 || lastActionGroupChat.getMsgType() == 18 ||
                            lastActionGroupChat.getMsgType() == 19 || lastActionGroupChat.getMsgType() == 20 ||
                            lastActionGroupChat.getMsgType() == 21))) {
                boolean isNewRecentInfo = false;
                if (recentInfo == null) {
                    isNewRecentInfo = true;
                }
                // At-me members are taken only from an unread chat flagged as mentioning the user.
                // Otherwise the row's current value is kept by the set below, so a mention stays
                // shown until a read path clears it.
                String atMember = lastActionGroupChat.getIsRead() == 0 && lastActionGroupChat.getIsChatAtMe() == 1 ? lastActionGroupChat.getChatAtMembers() : "";
                String curAtMember = "";
                if (recentInfo == null) {
                    recentInfo = new RecentInfo();
                    recentInfo.setRelateId(lastActionGroupChat.getGroupId());
                    recentInfo.setRelateType(2);
                } else {
                    curAtMember = recentInfo.getActionChatAtMeMembers();
                }

                recentInfo.setActionChatAtMeMembers(TextUtils.isEmpty(atMember) ? curAtMember : atMember);
                recentInfo.setLastActionId(lastActionGroupChat.getChatId());
                recentInfo.setLastActionSenderId(lastActionGroupChat.getSenderId());
                recentInfo.setLastActionType(lastActionGroupChat.getMsgType());
                recentInfo.setLastActionState(lastActionGroupChat.getState());
                recentInfo.setLastActionContent(lastActionGroupChat.getChatBody());
                // When chatType is 19 the withdrawn time is used instead of the server time.
                recentInfo.setLastActionTime(lastActionGroupChat.getChatType() == 19 ? lastActionGroupChat.getBeWithdrawnTime() : lastActionGroupChat.getServerTime());
                recentInfo.setLocalTime(lastActionGroupChat.getLocalTime());
                recentInfo.setRelateName(group.getGroupName());
                // Writing the alias back to itself leaves it unchanged: a new row keeps its
                // default and an existing row keeps its stored alias.
                recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
                recentInfo.setRelateIconUrl(group.getGroupIconUrl());
                if (isAddChat) {
                    // The unread count is recounted from the chat table inside this transaction,
                    // so it includes the chat stored above if that chat is unread.
                    recentInfo.setNewActionCount(groupChatDao.getUnReadCount(lastActionGroupChat.getGroupId()));
                    recentInfo.setLastActionSenderName(groupMember.getNickname());
                } else {
                    // On the send-completion path the unread count is left as it was, and the
                    // caller supplies the sender name.
                    recentInfo.setLastActionSenderName(lastActionSendName);
                }
                // A new row counts as stored when insert returns a non-negative row id; an
                // existing row needs update to change at least one row.
                result = result && (isNewRecentInfo ? (recentInfoDao.insert(recentInfo) >= 0) : (recentInfoDao.update(recentInfo) > 0));
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "groupChatUpdateFlow return " + result);
            return result;
        }
    }

    /**
     * Always inserts a new row, even if a row with the same group and chat id exists. It neither
     * opens a transaction nor touches the recent row.
     */
    public boolean addGroupOperateChat(@NonNull GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "addGroupOperateChat groupChat.getGroupId():" + groupChat.getGroupId()
                    + ",groupChat.getChatBody():" + groupChat.getChatBody());
            groupChat.setId(0);
            return insert(groupChat);
        }
    }

    /**
     * Stores an operation chat and makes it the recent row's last action unconditionally. Unlike
     * groupChatUpdateFlow, there is no time, message-type or membership check, and the unread
     * count and at-me members stay as they were. It returns false without writing when the group
     * is not stored.
     */
    public boolean addGroupOperateChatAndRecentInfo(@NonNull GroupChat groupChat, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "addGroupOperateChat groupChat.getGroupId():" + groupChat.getGroupId()
                    + ",groupChat.getChatBody():" + groupChat.getChatBody());
            Group group = groupDao.checkByGroupId(groupChat.getGroupId());
            if (group == null) {
                LogUtils.LOGD(TAG, "addGroupOperateChat false by group is null");
                return false;
            }

            iMRoomDatabase.beginTransaction();
            boolean result = insertOrUpdateByGidChatId(groupChat);
            RecentInfo recentInfo = recentInfoDao.checkByRidType(groupChat.getGroupId() + "", 2);
            boolean isNewRecentInfo = false;
            if (recentInfo == null) {
                isNewRecentInfo = true;
            }
            if (recentInfo == null) {
                recentInfo = new RecentInfo();
                recentInfo.setRelateId(groupChat.getGroupId());
                recentInfo.setRelateType(2);
            }

            recentInfo.setLastActionId(groupChat.getChatId());
            recentInfo.setLastActionSenderId(groupChat.getSenderId());
            recentInfo.setLastActionType(groupChat.getMsgType());
            recentInfo.setLastActionState(groupChat.getState());
            recentInfo.setLastActionContent(groupChat.getChatBody());
            // The server time is used here even when chatType is 19, unlike in
            // groupChatUpdateFlow.
            recentInfo.setLastActionTime(groupChat.getServerTime());
            recentInfo.setLocalTime(groupChat.getLocalTime());
            recentInfo.setRelateName(group.getGroupName());
            recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
            recentInfo.setRelateIconUrl(group.getGroupIconUrl());
            recentInfo.setLastActionSenderName(lastActionSenderName);
            result = result && (isNewRecentInfo ? (recentInfoDao.insert(recentInfo) >= 0) : (recentInfoDao.update(recentInfo) > 0));
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "addGroupOperateChat return " + result);
            return result;
        }
    }

    /**
     * 同步历史记录消息
     *
     * @param groupChatList
     */
    public boolean syncGroupHistoryChatList(@NonNull List<GroupChat> groupChatList) {
        // Stores each history message by group and chat id without touching recent rows or unread
        // counts. The first failure stops the loop and the whole batch is rolled back. An empty
        // list commits an empty transaction and returns true.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncGroupHistoryChatList groupChatList.size():" + groupChatList.size());
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            GroupChat tempGroupChat;
            // Elements are stored from the last index to the first, so new rows receive increasing
            // local ids in reverse list order.
            for (int i = groupChatList.size() - 1; i >= 0; i--) {
                tempGroupChat = groupChatList.get(i);
                result = result && insertOrUpdateByGidChatId(tempGroupChat);
                if (!result) {
                    break;
                }
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "syncGroupHistoryChatList return " + result);
            return result;
        }
    }

    /**
     * The audio read flag is set first and the chat is re-read afterwards, so the returned detail
     * reflects the update. groupChatDetail must not be null, since its chat id is read before
     * anything else.
     */
    public GroupChatDetail queryChatByAudioChatId(GroupChatDetail groupChatDetail) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryChatByAudioChatId chatId:" + groupChatDetail.getChatId());
            updateAudioChatReadState(groupChatDetail);
            return groupChatDao.checkByChatId(groupChatDetail.getChatId());
        }
    }

    /**
     * Holds this instance's monitor as well as DB_SYNC_LOCK for the whole offline sync.
     */
    public synchronized boolean syncOfflineChat(@NonNull List<GroupChat> groupChatList, String userId, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncOfflineChat groupChatList.size():" + groupChatList.size());
            return syncOfflineChatFlow(groupChatList, userId, lastActionSenderName);
        }
    }

    /**
     * Works in two passes inside one transaction. The first pass stores every message, starts
     * picture downloads and applies revokes to their targets. It also collects, per group, the
     * newest chat eligible to be the last action and the unread at-me members. The second pass
     * rewrites each collected group's recent row with that chat, its sender name and a fresh
     * unread count. A failure in either pass rolls back every write of the batch, across all
     * groups in it.
     */
    private boolean syncOfflineChatFlow(@NonNull List<GroupChat> groupChatList, String userId, String lastActionSenderName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            GroupChat tempGroupChat;
            // Both maps are keyed by group id. A later put overwrites, so for at-me members the
            // entry from the lowest list index wins, because the loop runs backwards.
            Map<String, GroupChat> lastGroupChatMap = new HashMap<>();
            Map<String, String> atMembersMap = new HashMap<>();
            for (int i = groupChatList.size() - 1; i >= 0; i--) {
                tempGroupChat = groupChatList.get(i);
                // Revoke notices (type 20) are not candidates here, unlike in groupChatUpdateFlow.
                if (tempGroupChat.getMsgType() == 1 || tempGroupChat.getMsgType() == 2 || tempGroupChat.getMsgType() == 15 ||
                        tempGroupChat.getMsgType() == 18 || tempGroupChat.getMsgType() == 21 || tempGroupChat.getMsgType() == 19) {//用于最后更新消息记录
                    // A chat replaces the current candidate when the group has none yet, its
                    // server time is later, or its chat id is larger. For example, a candidate
                    // with server time 500 and chat id 9 is replaced by a chat with server time
                    // 400 and chat id 10.
                    if (!lastGroupChatMap.containsKey(tempGroupChat.getGroupId()) || lastGroupChatMap.get(tempGroupChat.getGroupId()).getServerTime() < tempGroupChat.getServerTime() ||
                            lastGroupChatMap.get(tempGroupChat.getGroupId()).getChatId() < tempGroupChat.getChatId()) {
                        lastGroupChatMap.put(tempGroupChat.getGroupId(), tempGroupChat);
                    }
                }
                String atMember = tempGroupChat.getIsRead() == 0 && tempGroupChat.getIsChatAtMe() == 1 ? tempGroupChat.getChatAtMembers() : "";
                if (!TextUtils.isEmpty(atMember)) {
                    atMembersMap.put(tempGroupChat.getGroupId(), atMember);
                }
                // The download is started before the chat is stored, whether or not the batch
                // later commits.
                if (tempGroupChat.getMsgType() == 18) {//图片，指定线程组下载
                    IMDownLoadFileUtil.downPicRunnings(tempGroupChat.getChatBody(), null);
                }

                // Once result is false, short-circuit evaluation skips further stores, and the
                // check at the end of the iteration breaks out.
                result = result && insertOrUpdateByGidChatId(tempGroupChat);
                if (tempGroupChat.getMsgType() == 20) {//撤回
                    // The target is looked up by beWithdrawnId as a chat id. When found, it is
                    // marked read with state 3 and isInvalid 0, and that update must change a row.
                    GroupChatDetail dGroupChat = groupChatDao.checkByChatId(tempGroupChat.getBeWithdrawnId());
                    if (dGroupChat != null) {
                        dGroupChat.setIsRead(1);
                        dGroupChat.setState(3);
                        dGroupChat.setIsInvalid(0);
                        result = result && groupChatDao.update(dGroupChat) > 0;
                    }
                    RecentInfo recentInfo = recentInfoDao.checkByRidType(tempGroupChat.getGroupId() + "", 2);
                    if (recentInfo != null) {
                        // The unread count is lowered by one only when it is above 1: 3 becomes 2,
                        // while 1 stays 1. This update's result is not checked, and for groups
                        // collected in lastGroupChatMap the second pass overwrites the count with
                        // a recount anyway.
                        int newActionCount = recentInfo.getNewActionCount();
                        if (newActionCount > 1) {
                            newActionCount = newActionCount - 1;
                            recentInfo.setNewActionCount(newActionCount);
                            recentInfoDao.update(recentInfo);
                        }
                        //撤回消息影响到最近消息记录，需重置
                        if (recentInfo.getLastActionId() == tempGroupChat.getBeWithdrawnId() && !lastGroupChatMap.containsKey(tempGroupChat.getGroupId())) {
                            // When the recent row shows the revoked chat and no candidate has been
                            // collected for the group yet, the revoked chat (now state 3) becomes
                            // the candidate. The second pass then rewrites the row with it, though
                            // a candidate met later in the loop can still replace it through the
                            // comparison above.
                            GroupChat uGroupChat = groupChatDao.checkByChatId(tempGroupChat.getBeWithdrawnId());
                            if (uGroupChat != null) {
                                lastGroupChatMap.put(uGroupChat.getGroupId(), uGroupChat);
                            }
                        }
                    }
                }
                if (!result) {
                    break;
                }
            }

            Iterator<Map.Entry<String, GroupChat>> iterator = lastGroupChatMap.entrySet().iterator();
            Map.Entry<String, GroupChat> entry;
            GroupChat lastGroupChat;
            GroupMember lastGroupMember;
            while (iterator.hasNext()) {
                entry = iterator.next();
                lastGroupChat = entry.getValue();
                // Returning without setTransactionSuccessful discards all writes from the first
                // pass.
                if (lastGroupChat == null) {
                    iMRoomDatabase.endTransaction();
                    LogUtils.LOGD(TAG, "syncOfflineChatFlow return false");
                    return false;
                }
                Group group = groupDao.checkByGroupId(lastGroupChat.getGroupId());
                lastGroupMember = groupMemberDao.checkByMidGid(lastGroupChat.getSenderId(), lastGroupChat.getGroupId());
                // A missing group or sender membership for any collected group rolls back the
                // entire sync, including the other groups.
                if (group == null || lastGroupMember == null) {
                    iMRoomDatabase.endTransaction();
                    LogUtils.LOGD(TAG, "syncOfflineChatFlow return false");
                    return false;
                }
                RecentInfo recentInfo = recentInfoDao.checkByRidType(lastGroupChat.getGroupId() + "", 2);
                boolean isNewRecentInfo = false;
                if (recentInfo == null) {
                    isNewRecentInfo = true;
                }
                // An empty or absent value from atMembersMap keeps the row's current at-me
                // members.
                String atMember = atMembersMap.containsKey(lastGroupChat.getGroupId()) ? atMembersMap.get(lastGroupChat.getGroupId()) : "";
                String curAtMember = "";
                if (recentInfo == null) {
                    recentInfo = new RecentInfo();
                    recentInfo.setRelateId(lastGroupChat.getGroupId());
                    recentInfo.setRelateType(2);
                } else {
                    curAtMember = recentInfo.getActionChatAtMeMembers();
                }
                recentInfo.setActionChatAtMeMembers(TextUtils.isEmpty(atMember) ? curAtMember : atMember);
                recentInfo.setLocalTime(lastGroupChat.getLocalTime());
                recentInfo.setRelateName(group.getGroupName());
                recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
                recentInfo.setRelateIconUrl(group.getGroupIconUrl());
                recentInfo.setLastActionId(lastGroupChat.getChatId());
                recentInfo.setLastActionSenderId(lastGroupChat.getSenderId());
                recentInfo.setLastActionType(lastGroupChat.getMsgType());
                recentInfo.setLastActionState(lastGroupChat.getState());
                recentInfo.setLastActionContent(lastGroupChat.getChatBody());
                // chatType 19 takes the withdrawn time, as in groupChatUpdateFlow.
                recentInfo.setLastActionTime(lastGroupChat.getChatType() == 19 ? lastGroupChat.getBeWithdrawnTime() : lastGroupChat.getServerTime());
                // The caller-supplied name is used for the current user's own chats and the member
                // nickname for everyone else's; userId must not be null.
                recentInfo.setLastActionSenderName(userId.equals(lastGroupChat.getSenderId()) ? lastActionSenderName : lastGroupMember.getNickname());
                // Recounted after every message of the batch has been written in this transaction.
                recentInfo.setNewActionCount(groupChatDao.getUnReadCount(recentInfo.getRelateId()));
                // The loop does not stop on a failed write; the remaining groups are still
                // processed, but the final check rolls everything back.
                result = result && (isNewRecentInfo ? (recentInfoDao.insert(recentInfo) >= 0) : (recentInfoDao.update(recentInfo) > 0));
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "syncOfflineChatFlow return " + result);
            return result;
        }
    }

    /**
     * Looks up by chat id alone and, unlike queryChatByAudioChatId, changes no read flag.
     */
    public GroupChatDetail queryChatByChatId(int chatId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryChatByChatId chatId:" + chatId);
            return groupChatDao.checkByChatId(chatId);
        }
    }

    /**
     * The lock only covers obtaining the LiveData, not the later deliveries of its value.
     */
    public LiveData<Integer> queryGroupChatListCount(String groupId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryGroupChatListCount groupId:" + groupId);
            return groupChatDao.queryAllChatCountByGroupId(groupId);
        }
    }

    /**
     * Returns the DAO's LiveData as is and, unlike the paged reads, does not mark the group read.
     */
    public LiveData<List<GroupChatDetail>> queryAllGroupChatList(String groupId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllGroupChatList groupId:" + groupId);
            return groupChatDao.queryAllChatByGroupId(groupId);
        }
    }

    /**
     * Synchronous count, unlike queryGroupChatListCount; no read state is changed.
     */
    public int getChatCountByServerTimeRange(String groupId, long startServerTime, long endServerTime) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getChatCountByServerTimeRange groupId:" + groupId + ",startServerTime:" + startServerTime + ",endServerTime:" + endServerTime);
            return groupChatDao.checkChatCountByServerTimeRange(groupId, startServerTime, endServerTime);
        }
    }

    /**
     * Keyset paging: lastId -1 requests the first page, and any other value is the local row id of
     * the last chat already shown, used as the anchor. sortDirection 2 selects the ascending DAO
     * query and every other value the descending one. Each page that reaches a query marks the
     * whole group read. A missing anchor returns an empty list and leaves read state alone.
     */
    public List<GroupChatDetail> searchGroupTextChatListOrderByTime(List<Integer> msgTypeList, String searchKey, String groupId, long lastId, int pageSize, int sortDirection) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchGroupTextChatListOrderByTime msgTypeList:" + msgTypeList + ",searchKey: " + searchKey + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + pageSize + ",direction:" + sortDirection);
            List<GroupChatDetail> result = new ArrayList<>();
            if (lastId == -1) {
                result = (sortDirection == 2) ? groupChatDao.checkGroupTextChatListOrderByTimeAsc(msgTypeList, searchKey, groupId, pageSize) :
                        groupChatDao.checkGroupTextChatListOrderByTimeDesc(msgTypeList, searchKey, groupId, pageSize);
                updateAllChatsReadState(groupId);
            } else {
                GroupChat groupChat = groupChatDao.checkById(lastId);
                if (groupChat != null) {
                    int chatId = groupChat.getChatId();
                    // An anchor with a negative chat id is passed to the DAO by its local id
                    // (lastId), otherwise by its chat id, always with its server time. For
                    // example, anchor row 57 with chat id -3 and sortDirection 2 uses
                    // checkGroupTextChatListAfterIdOrderByTimeAsc with 57.
                    result = (sortDirection == 2) ? (chatId < 0) ? groupChatDao.checkGroupTextChatListAfterIdOrderByTimeAsc(msgTypeList, searchKey, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupTextChatListAfterChatIdOrderByTimeAsc(msgTypeList, searchKey, groupId, chatId, groupChat.getServerTime(), pageSize) :
                            (chatId < 0) ? groupChatDao.checkGroupTextChatListBeforeIdOrderByTimeDesc(msgTypeList, searchKey, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupTextChatListBeforeChatIdOrderByTimeDesc(msgTypeList, searchKey, groupId, chatId, groupChat.getServerTime(), pageSize);
                    updateAllChatsReadState(groupId);
                }
            }
            return result;
        }
    }

    /**
     * Same paging rules as searchGroupTextChatListOrderByTime, using the non-text DAO queries.
     */
    public List<GroupChatDetail> searchGroupNonTextChatListOrderByTime(List<Integer> msgTypeList, String searchKey, String groupId, long lastId, int pageSize, int sortDirection) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchGroupNonTextChatListOrderByTime msgTypeList:" + msgTypeList + ",searchKey: " + searchKey + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + pageSize + ",direction:" + sortDirection);
            List<GroupChatDetail> result = new ArrayList<>();
            if (lastId == -1) {
                result = (sortDirection == 2) ? groupChatDao.checkGroupNonTextChatListOrderByTimeAsc(msgTypeList, searchKey, groupId, pageSize) :
                        groupChatDao.checkGroupNonTextChatListOrderByTimeDesc(msgTypeList, searchKey, groupId, pageSize);
                updateAllChatsReadState(groupId);
            } else {
                GroupChat groupChat = groupChatDao.checkById(lastId);
                if (groupChat != null) {
                    int chatId = groupChat.getChatId();
                    result = (sortDirection == 2) ? (chatId < 0) ? groupChatDao.checkGroupNonTextChatListAfterIdOrderByTimeAsc(msgTypeList, searchKey, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupNonTextChatListAfterChatIdOrderByTimeAsc(msgTypeList, searchKey, groupId, chatId, groupChat.getServerTime(), pageSize) :
                            (chatId < 0) ? groupChatDao.checkGroupNonTextChatListBeforeIdOrderByTimeDesc(msgTypeList, searchKey, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupNonTextChatListBeforeChatIdOrderByTimeDesc(msgTypeList, searchKey, groupId, chatId, groupChat.getServerTime(), pageSize);
                    updateAllChatsReadState(groupId);
                }
            }
            return result;
        }
    }

    /**
     * Same paging rules, filtered by the message types in msgTypeList with no search key.
     */
    public List<GroupChatDetail> getGroupChatListByMsgTypeOrderByTime(List<Integer> msgTypeList, String groupId, long lastId, int pageSize, int sortDirection) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListByMsgTypeOrderByTime msgTypeList:" + msgTypeList + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + pageSize + ",direction:" + sortDirection);
            List<GroupChatDetail> result = new ArrayList<>();
            if (lastId == -1) {
                result = (sortDirection == 2) ? groupChatDao.checkGroupChatListByMsgTypeOrderByTimeAsc(msgTypeList, groupId, pageSize) :
                        groupChatDao.checkGroupChatListByMsgTypeOrderByTimeDesc(msgTypeList, groupId, pageSize);
                updateAllChatsReadState(groupId);
            } else {
                GroupChat groupChat = groupChatDao.checkById(lastId);
                if (groupChat != null) {
                    int chatId = groupChat.getChatId();
                    result = (sortDirection == 2) ? (chatId < 0) ? groupChatDao.checkGroupChatListByMsgTypeAfterIdOrderByTimeAsc(msgTypeList, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupChatListByMsgTypeAfterChatIdOrderByTimeAsc(msgTypeList, groupId, chatId, groupChat.getServerTime(), pageSize) :
                            (chatId < 0) ? groupChatDao.checkGroupChatListByMsgTypeBeforeIdOrderByTimeDesc(msgTypeList, groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupChatListByMsgTypeBeforeChatIdOrderByTimeDesc(msgTypeList, groupId, chatId, groupChat.getServerTime(), pageSize);
                    updateAllChatsReadState(groupId);
                }
            }
            return result;
        }
    }

    /**
     * Same paging rules over all chats of the group.
     */
    public List<GroupChatDetail> getGroupChatListOrderByTime(String groupId, long lastId, int pageSize, int sortDirection) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListOrderByTime groupId:" + groupId + ",lastId:" + lastId + ",count:" + pageSize + ",direction:" + sortDirection);
            List<GroupChatDetail> result = new ArrayList<>();
            if (lastId == -1) {
                result = (sortDirection == 2) ? groupChatDao.checkGroupChatListOrderByTimeAsc(groupId, pageSize) :
                        groupChatDao.checkGroupChatListOrderByTimeDesc(groupId, pageSize);
                updateAllChatsReadState(groupId);
            } else {
                GroupChat groupChat = groupChatDao.checkById(lastId);
                if (groupChat != null) {
                    int chatId = groupChat.getChatId();
                    result = (sortDirection == 2) ? (chatId < 0) ? groupChatDao.checkGroupChatListAfterIdOrderByTimeAsc(groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupChatListAfterChatIdOrderByTimeAsc(groupId, chatId, groupChat.getServerTime(), pageSize) :
                            (chatId < 0) ? groupChatDao.checkGroupChatListBeforeIdOrderByTimeDesc(groupId, lastId, groupChat.getServerTime(), pageSize) :
                                    groupChatDao.checkGroupChatListBeforeChatIdOrderByTimeDesc(groupId, chatId, groupChat.getServerTime(), pageSize);
                    updateAllChatsReadState(groupId);
                }
            }
            return result;
        }
    }

    /**
     * Returns chats between the two server times without a row limit, ascending for sortDirection
     * 2 and descending otherwise, then marks the whole group read.
     */
    public List<GroupChatDetail> getGroupChatListByServerTimeRangeOrderByTime(String groupId, long startServerTimeStamp, long endServerTimeStamp, int sortDirection) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListByServerTimeRangeOrderByTime groupId:" + groupId + ",startServerTimeStamp:" + startServerTimeStamp + ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + sortDirection);
            List<GroupChatDetail> result = (sortDirection == 2) ? groupChatDao.checkGroupChatListByServerTimeOrderByTimeAsc(groupId, startServerTimeStamp, endServerTimeStamp) :
                    groupChatDao.checkGroupChatListByServerTimeOrderByTimeDesc(groupId, startServerTimeStamp, endServerTimeStamp);
            updateAllChatsReadState(groupId);
            return result;
        }
    }

    /**
     * Overload that passes limitCount to the DAO to cap the number of rows returned.
     */
    public List<GroupChatDetail> getGroupChatListByServerTimeRangeOrderByTime(String groupId, long startServerTimeStamp, long endServerTimeStamp, int sortDirection, int limitCount) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListByServerTimeRangeOrderByTime groupId:" + groupId + ",startServerTimeStamp:" + startServerTimeStamp + ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + sortDirection + ",count:" + limitCount);
            List<GroupChatDetail> result = (sortDirection == 2) ? groupChatDao.checkGroupChatListByServerTimeOrderByTimeAsc(groupId, startServerTimeStamp, endServerTimeStamp, limitCount) :
                    groupChatDao.checkGroupChatListByServerTimeOrderByTimeDesc(groupId, startServerTimeStamp, endServerTimeStamp, limitCount);
            updateAllChatsReadState(groupId);
            return result;
        }
    }

    /**
     * The group is marked read even when the returned list is empty.
     */
    public List<GroupChatDetail> getGroupChatListAfterServerTimeOrderByTimeAsc(String groupId, long serverTimeStamp, int limitCount) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListAfterServerTimeOrderByTimeAsc groupId:" + groupId + ",serverTimeStamp:" + serverTimeStamp);
            List<GroupChatDetail> result = groupChatDao.checkGroupChatListAfterServerTimeOrderByTimeAsc(groupId, serverTimeStamp, limitCount);
            updateAllChatsReadState(groupId);
            return result;
        }
    }

    /**
     * Counterpart of getGroupChatListAfterServerTimeOrderByTimeAsc, reading before the given
     * server time in descending order.
     */
    public List<GroupChatDetail> getGroupChatListBeforeServerTimeOrderByTimeDesc(String groupId, long serverTimeStamp, int limitCount) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupChatListBeforeServerTimeOrderByTimeDesc groupId:" + groupId + ",serverTimeStamp:" + serverTimeStamp);
            List<GroupChatDetail> result = groupChatDao.checkGroupChatListBeforeServerTimeOrderByTimeDesc(groupId, serverTimeStamp, limitCount);
            updateAllChatsReadState(groupId);
            return result;
        }
    }

    /**
     * Marks every chat of the group read and clears the recent row's unread count and at-me
     * members inside one transaction.
     */
    public boolean updateAllChatsReadState(String groupId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateAllChatsReadState groupId:" + groupId);
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            int unReadCount = groupChatDao.getUnReadCount(groupId);
            // With result true on entry, this requires the bulk update to change a row when
            // getUnReadCount is above zero, and treats zero unread as success without writing. For
            // example, 4 unread chats and a zero-row update give false and roll back.
            result = result && unReadCount > 0 ? groupChatDao.updateGroupAllChatReadState(groupId, 1) > 0 : true;

            RecentInfo recentInfo = recentInfoDao.checkByRidType(groupId, 2);
            // The recent row is written only when its count is above zero, so its at-me members
            // stay as they are when the count is already 0.
            if (recentInfo != null && recentInfo.getNewActionCount() > 0) {
                recentInfo.setNewActionCount(0);
                recentInfo.setActionChatAtMeMembers("");
                result = result && recentInfoDao.update(recentInfo) > 0;
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateAllChatsReadState return:" + result);
            return result;
        }
    }

    /**
     * Sets the audio read flag through updateAudioChatReadState(chatId, 1, 1) unless
     * getIsReadAudio is already 1, which counts as success without writing.
     */
    public boolean updateAudioChatReadState(GroupChatDetail groupChatDetail) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateAudioChatReadState chartId:" + groupChatDetail.getChatId());
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            if (groupChatDetail != null && groupChatDetail.getIsReadAudio() != 1) {
                result = result && groupChatDao.updateAudioChatReadState(groupChatDetail.getChatId(), 1, 1) > 0;
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateAudioChatReadState return:" + result);
            return result;
        }
    }

    /**
     * Marks the listed chats read one by one, then recounts the group's unread total into its
     * recent row and clears that row's at-me members. Each chat is re-read by group and chat id,
     * and rows that are missing or already read are skipped. An empty list writes nothing and
     * returns true.
     */
    public boolean updateChatsReadState(List<GroupChatDetail> tempGroupChatDetailList, String groupId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateChatsReadState maybe update size:" + tempGroupChatDetailList.size());
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            if (tempGroupChatDetailList != null && tempGroupChatDetailList.size() > 0) {
                for (GroupChatDetail tempGroupChatDetail : tempGroupChatDetailList) {
                    GroupChat tempGroupChat = groupChatDao.checkByGidChatId(groupId, tempGroupChatDetail.getChatId());
                    if (tempGroupChat != null && tempGroupChat.getIsRead() != 1) {
                        // The first failed update stops the loop, and the transaction rolls back.
                        result = result && groupChatDao.updateChatReadState(tempGroupChat.getChatId(), 1) > 0;
                    }
                    if (!result) {
                        break;
                    }
                }
                // The recent row is refreshed even if some listed chats were skipped, and its
                // update must change a row for success.
                RecentInfo recentInfo = recentInfoDao.checkByRidType(groupId, 2);
                if (recentInfo != null) {
                    recentInfo.setNewActionCount(groupChatDao.getUnReadCount(groupId));
                    recentInfo.setActionChatAtMeMembers("");
                    result = result && recentInfoDao.update(recentInfo) > 0;
                }
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateChatsReadState return:" + result);
            return result;
        }
    }

    /**
     * Writes back each row found through checkById for the listed details in one transaction; the
     * first failed update stops the loop and rolls back.
     */
    public boolean updateGroupChatsStrangerUserInfo(List<GroupChatDetail> tempGroupChatDetailList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateGroupChatsStrangerUserInfo maybe update size:" + tempGroupChatDetailList.size());
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            for (GroupChatDetail tempGroupChatDetail : tempGroupChatDetailList) {
                GroupChat tempGroupChat = groupChatDao.checkById(Long.parseLong(tempGroupChatDetail.getGroupId()));
                if (tempGroupChat != null) {
                    result = result && groupChatDao.update(tempGroupChat) > 0;
                }
                if (!result) {
                    break;
                }
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateGroupChatsStrangerUserInfo return:" + result);
            return result;
        }
    }

    /**
     * Single DAO read without a transaction.
     */
    public int getMaxSuccessChatId() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            return groupChatDao.getMaxSuccessChatId();
        }
    }

    /**
     * Upsert keyed by group id and chat id. It writes the local id into the caller's object: 0 for
     * a new row so the database assigns one, or the existing row's id so update replaces that
     * whole row with the caller's fields.
     */
    private boolean insertOrUpdateByGidChatId(GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdateByGidChatId groupChat.getChatId():" + groupChat.getChatId());
            GroupChat tmpGroupChat = groupChatDao.checkByGidChatId(groupChat.getGroupId(), groupChat.getChatId());
            if (tmpGroupChat == null) {//新插入
                groupChat.setId(0);//0为自动增长
                return insert(groupChat);
            } else {//更新
                groupChat.setId(tmpGroupChat.getId());
                return update(groupChat);
            }
        }
    }

    /**
     * Finds the pending row by group id and request code id and overwrites it with the given chat
     * under the same local id; returns false when no such row exists.
     */
    private boolean updateByRequestCodeId(@NonNull GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateByRequestCodeId groupChat.getRequestCodeId():" + groupChat.getRequestCodeId());
            GroupChat tmpGroupChat = groupChatDao.checkByGidRequestCodeId(groupChat.getGroupId(), groupChat.getRequestCodeId());
            if (tmpGroupChat == null) {
                return false;
            } else {
                groupChat.setId(tmpGroupChat.getId());
                return update(groupChat);
            }
        }
    }

    /**
     * The id is forced to 0 so a new key is generated; any non-negative returned row id counts as
     * success.
     */
    private boolean insert(@NonNull GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert groupChat.getGroupId(): " + groupChat.getGroupId());
            groupChat.setId(0);//0为自动增长
            return groupChatDao.insert(groupChat) >= 0;
        }
    }

    /**
     * Success means the DAO reported at least one changed row.
     */
    private boolean update(@NonNull GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update groupChat.getGroupId(): " + groupChat.getGroupId());
            return groupChatDao.update(groupChat) > 0;
        }
    }

    private boolean delete(@NonNull GroupChat groupChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "delete groupChat.getGroupId(): " + groupChat.getGroupId());
            groupChatDao.delete(groupChat);
            return true;
        }
    }

}
