/*
 * Keeps local one-to-one chat rows and each friend's summary row (RecentInfo with relate type 1)
 * in step as chats are sent, received, revoked, read, paged and synced. Every public method holds
 * IMRoomDatabase.DB_SYNC_LOCK. Most writers wrap their DAO calls in a database transaction that is
 * marked successful only when each step reports success, so one failed step rolls back the whole
 * call. Send and receive paths first write the chat through insertOrUpdateByFidChatId or
 * updateByRequestCodeId, then friendChatUpdateFlow rebuilds the summary from that chat and its
 * Friend row. The paged list queries find rows by an anchor row and then mark all of that friend's
 * chats read.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.FriendChatDao;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.util.arouter.IMDownLoadFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton. It is created lazily by getInstance and dropped by reset, and both run
 * under the same lock as every other method. Java monitors are reentrant, so public methods can
 * call each other or the private helpers under DB_SYNC_LOCK without deadlocking.
 */
public class FriendChatRepository {
    //log tag
    private final String TAG = LogUtils.makeLogTag(getClass());

    /**
     * The DAOs are fetched once in the constructor, so an instance keeps using the DAOs of the
     * database it was built with until reset lets getInstance build a new one.
     */
    private FriendChatDao friendChatDao;
    private RecentInfoDao recentInfoDao;
    private FriendDao friendDao;

    /**
     * Read and written only while DB_SYNC_LOCK is held. A null value means the next getInstance
     * call builds a fresh instance.
     */
    private static volatile FriendChatRepository mFriendChatRepository;

    private IMRoomDatabase iMRoomDatabase;

    /**
     * Private, so getInstance is the only way to build an instance. The lock is taken again here,
     * which is harmless because getInstance already holds it.
     */
    private FriendChatRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"new");
            // The database comes from IMRoomDatabase's own accessor. Each DAO below is taken from
            // this one database object, so transactions begun on it cover writes through all three
            // DAOs.
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            friendChatDao = iMRoomDatabase.friendChatDao();
            recentInfoDao = iMRoomDatabase.recentInfoDao();
            friendDao = iMRoomDatabase.friendDao();
        }
    }

    /**
     * Lazy creation under the lock. The context is used only on the first call after start or
     * after reset, and later calls ignore their argument.
     */
    public static FriendChatRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            if (mFriendChatRepository == null) {
                mFriendChatRepository = new FriendChatRepository(
                        context
                );
            }
            return mFriendChatRepository;
        }
    }

    /**
     * Clears only the cached instance. Callers that still hold the old object keep using it and
     * its DAOs.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            mFriendChatRepository = null;
        }
    }

    /**
     * Stores one outgoing chat before it is sent. With isResend, the earlier failed row, found by
     * the chat's preFailId, must also be deleted.
     */
    public boolean sendingFriendChat(FriendChat friendChat, boolean isResend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"sendingFriendChat friendChat.getFriendId():" + friendChat.getFriendId()
                + ",friendChat.getChatBody():" + friendChat.getChatBody() + ",isResend:" + isResend);
            // One transaction covers the insert or update and the optional delete. Suppose the new
            // row is written but the delete removes 0 rows: isSuccess becomes false,
            // endTransaction runs without a success mark, the new row is rolled back too, and
            // false is returned.
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = insertOrUpdateByFidChatId(friendChat);
            if (isResend) {
                // The delete is attempted only when the write succeeded, because &&
                // short-circuits. It must remove at least one row to count as success.
                isSuccess = isSuccess && friendChatDao.deleteByFidRequestCodeId(friendChat.getFriendId(), friendChat.getPreFailId()) > 0;
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            // endTransaction always runs, so the transaction is closed on both outcomes. It
            // commits only if setTransactionSuccessful was reached.
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"sendingFriendChat return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Records the outcome of a send by handing off to friendChatUpdateFlow in send mode. In that
     * mode the stored row is found by friend id and requestCodeId, not by chatId.
     */
    public boolean completeSendFriendChat(
            FriendChat friendChat,
            boolean isSuccess,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"completeSendFriendChat friendChat.getFriendId():" + friendChat.getFriendId()
                + ",friendChat.getChatBody():" + friendChat.getChatBody() + ",sendSuccess:" + isSuccess);
            // isReceiveChat is false, so the summary's sender name is currentUserName and its
            // unread count is left as it was.
            return friendChatUpdateFlow(
                    friendChat,
                    false,
                    isSuccess,
                    currentUserName
            );
        }
    }

    /**
     * List form of the pre-send write. All chats share one transaction, so a failure on any chat
     * rolls back every chat already written in this call. An empty list writes nothing and returns
     * true.
     */
    public boolean sendingFriendChat(List<FriendChat> friendChatList, boolean isResend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"sendingFriendChat friendChatList.size():" + friendChatList.size()
                + ",isResend:" + isResend);
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = true;
            for (FriendChat friendChat : friendChatList) {
                // Once isSuccess is false, the && skips further writes, and the break on the next
                // check leaves the loop.
                isSuccess = isSuccess && insertOrUpdateByFidChatId(friendChat);
                if (isResend){
                    // As in the single form, each resent chat must delete at least one row
                    // matching its preFailId. Otherwise the whole batch is rolled back.
                    isSuccess = isSuccess && friendChatDao.deleteByFidRequestCodeId(friendChat.getFriendId(), friendChat.getPreFailId()) > 0;
                }
                if (!isSuccess) {
                    break;
                }
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"sendingFriendChat return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * List form of completeSendFriendChat. It delegates to the list friendChatUpdateFlow, which
     * skips chats whose friend is not stored and stops committing after the first failure.
     */
    public boolean completeSendFriendChat(
            List<FriendChat> friendChatList,
            boolean isSuccess,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"completeSendFriendChat friendChatList.size():" + friendChatList.size()
                + ",sendSuccess:" + isSuccess);
            return friendChatUpdateFlow(
                    friendChatList,
                    false,
                    isSuccess,
                    currentUserName
            );
        }
    }

    /**
     * Sets the row with this chatId through updateChatByChatId with the values 3 and 0. It
     * succeeds only if at least one row changed. No summary row is touched here.
     */
    public boolean sendRevokeFriendChat(int chatId,String beWithdrawnContent) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            iMRoomDatabase.beginTransaction();
            // A chatId with no stored row gives 0 changed rows, so the method returns false and
            // nothing is committed.
            boolean isSuccess = friendChatDao.updateChatByChatId(chatId,3,0) > 0;
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return isSuccess;
        }
    }

    /**
     * Applies an incoming revoke. The stored chat with chatId gets state 3 and isRead 1, and then
     * the incoming chat runs through friendChatUpdateFlow as a received chat. Both happen inside
     * one outer transaction.
     */
    public boolean receiveRevokeFriendChat(FriendChat friendChat,String currentUserName,int chatId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"receiveRevokeFriendChat friendChat.getFriendId():" + friendChat.getFriendId()
                + ",friendChat.getChatBody():" + friendChat.getChatBody());
            iMRoomDatabase.beginTransaction();

            //设置被撤回的消息状态
            FriendChat friendChatTemp = friendChatDao.checkByChatId(chatId);

            // If no row has chatId, this step is skipped and isSuccess stays true, so only the
            // incoming chat is written.
            boolean isSuccess = true;

            if (friendChatTemp != null){
                friendChatTemp.setState(3);
                //已读
                friendChatTemp.setIsRead(1);
                // The loaded row keeps its own friend id and chatId, so insertOrUpdateByFidChatId
                // finds the same row and updates it in place.
                if (!insertOrUpdateByFidChatId(friendChatTemp)) {
                    isSuccess = false;
                }
            }

            // friendChatUpdateFlow opens a nested transaction. On Android's SQLite, a nested
            // transaction that ends without a success mark makes the outer one roll back as well,
            // so a failed summary write also undoes the state change above.
            isSuccess = isSuccess && friendChatUpdateFlow(
                    friendChat,
                    true,
                    true,
                    currentUserName
            );
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return isSuccess;
        }
    }

    /**
     * Stores a received chat and refreshes its friend's summary in one transaction. When the
     * chat's sender is the current user, earlier chats with the same friend are first marked read.
     */
    public boolean receiveFriendChat(
            FriendChat friendChat,
            String currentUserId,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"receiveFriendChat friendChat.getFriendId():" + friendChat.getFriendId()
                + ",friendChat.getChatBody():" + friendChat.getChatBody());
            iMRoomDatabase.beginTransaction();
            // currentUserId must not be null, because equals is called on it.
            if (currentUserId.equals(friendChat.getSenderId())) {
                // The int result of this bulk update is not checked, so it never affects isSuccess
                // or the commit.
                friendChatDao.updatePreChatReadState(
                        friendChat.getFriendId(),
                        friendChat.getChatId(),
                        1,
                        1
                );
            }
            boolean isSuccess = true;
            // isSuccess is always true just before this line, so the result depends only on
            // friendChatUpdateFlow.
            isSuccess = isSuccess && friendChatUpdateFlow(
                    friendChat,
                    true,
                    true,
                    currentUserName
            );
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            return isSuccess;
        }
    }

    /**
     * Writes one chat and, for msgType 1, 2, 15, 18, 19, 20 or 21, rebuilds that friend's summary
     * row from it. Receive mode inserts or updates by chatId and recounts unread chats. Send mode
     * updates by requestCodeId and names the current user as sender.
     */
    public boolean friendChatUpdateFlow(
            FriendChat friendChat,
            boolean isReceiveChat,
            boolean isSuccess,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"friendChatUpdateFlow friendChat.getFriendId():" + friendChat.getFriendId()
                + ",isReceiveChat:" + isReceiveChat + ",sendSuccess:" + isSuccess);
            // The Friend row supplies the summary's name, alias, icon and sender name, so a chat
            // without a stored friend cannot build a summary.
            Friend friend = friendDao.checkByFriendId(friendChat.getFriendId());
            // When the friend is not stored and the sender id is not "13888", the method returns
            // true before starting a transaction, and the chat itself is not written at all.
            if (friend == null) {
                //如果为系统消息则初始化以下信息并保存到会话列表
                if (!"13888".equals(friendChat.getSenderId())){
                    return true;
                }else {
                    // For sender "13888", a Friend object is built in memory with the literal name
                    // and the sender id. It is never saved to the friend table. Its remark name,
                    // icon and nickname are whatever a new Friend holds.
                    friend = new Friend();
                    friend.setName("系统消息");
                    friend.setFriendId(friendChat.getSenderId());
                }
            }
            // The transaction starts only after the friend check, so the early return above never
            // leaves a transaction open.
            iMRoomDatabase.beginTransaction();
            // In send mode, updateByRequestCodeId returns false when no row has this
            // requestCodeId. The summary still gets built below, but the && makes the final result
            // false, so nothing commits.
            boolean insertOrUpdateSuccess = isReceiveChat ? insertOrUpdateByFidChatId(friendChat) : updateByRequestCodeId(friendChat);
            // The summary is looked up by the friend id as a string and relate type 1. It is read
            // after the chat write, so the write has already happened when the msgType 20 branch
            // reads rows.
            RecentInfo recentInfoTemp = recentInfoDao.checkByRidType("" + friendChat.getFriendId(), 1);
            // For msgType 20 with an existing summary, the summary is rebuilt from the chat it
            // already points to (lastActionId) when that chat is stored locally. That chat is
            // re-read after the write above, so it reflects its new state.
            if (friendChat.getMsgType() == 20 && recentInfoTemp != null) {
                FriendChat lastActionChat = friendChatDao.checkByChatId(recentInfoTemp.getLastActionId());
                if (lastActionChat != null) {
                    friendChat = lastActionChat;
                }
            }
            // Types outside this list change only the chat row. The summary keeps its previous
            // content.
            if (
                    friendChat.getMsgType() == 1
                            || friendChat.getMsgType() == 2
                            || friendChat.getMsgType() == 15
                            || friendChat.getMsgType() == 18
                            || friendChat.getMsgType() == 19
                            || friendChat.getMsgType() == 20
                            || friendChat.getMsgType() == 21
            ) {
                // A missing summary row is built from scratch with only the relate id and type
                // set. Every other field comes from the chat and the friend below.
                boolean isNeedInsert = false;
                if (recentInfoTemp == null) {
                    isNeedInsert = true;
                    recentInfoTemp = new RecentInfo();
                    recentInfoTemp.setRelateId(friendChat.getFriendId());
                    recentInfoTemp.setRelateType(1);
                }
                // lastActionId becomes the chatId of the chat used here. A later msgType 20 chat
                // for this friend reads that id to find which chat to rebuild from.
                recentInfoTemp.setLastActionId(friendChat.getChatId());
                recentInfoTemp.setLastActionSenderId(friendChat.getSenderId());
                recentInfoTemp.setLastActionType(friendChat.getMsgType());
                recentInfoTemp.setLastActionState(friendChat.getState());
                recentInfoTemp.setLastActionContent(friendChat.getChatBody());
                // The time is taken from beWithdrawnTime when chatType, not msgType, equals 19,
                // and from serverTime in every other case.
                recentInfoTemp.setLastActionTime(friendChat.getChatType() == 19 ? friendChat.getBeWithdrawnTime() : friendChat.getServerTime());
                recentInfoTemp.setLocalTime(friendChat.getLocalTime());
                recentInfoTemp.setRelateName(friend.getName());
                recentInfoTemp.setRelateAliasName(friend.getRemarkName());
                recentInfoTemp.setRelateIconUrl(friend.getIconUrl());
                if (isReceiveChat) {
                    // The unread count is read from the chat table after the chat write above, so
                    // it already includes this chat if the chat is unread.
                    recentInfoTemp.setNewActionCount(friendChatDao.getUnReadCount(friendChat.getFriendId()));
                    // An empty or null remark name falls back to the friend's nickname.
                    recentInfoTemp.setLastActionSenderName(TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNickname() : friend.getRemarkName());
                } else {
                    // In send mode only the sender name changes. newActionCount keeps the stored
                    // value, or the RecentInfo default for a new row.
                    recentInfoTemp.setLastActionSenderName(currentUserName);
                }
                // The summary is written only when the chat write succeeded: insert when no
                // summary row existed, otherwise update, and its row count decides the result.
                isSuccess = insertOrUpdateSuccess && (isNeedInsert
                        ? recentInfoDao.insert(recentInfoTemp) >= 0
                        : recentInfoDao.update(recentInfoTemp) > 0);
            } else {
                // For non-summary types, the result is just the chat write's result.
                isSuccess = insertOrUpdateSuccess;
            }
            // No success mark means the chat write and any summary write in this call are rolled
            // back together.
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"friendChatUpdateFlow return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * List form of friendChatUpdateFlow, run in one transaction. Unlike the single form, chats
     * whose friend is not stored are skipped with no write at all, there is no "13888" case, and
     * only msgType 1, 2, 15, 18 and 19 update the summary.
     */
    public boolean friendChatUpdateFlow(
            List<FriendChat> friendChatList,
            boolean isReceiveChat,
            boolean isSuccess,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"friendChatUpdateFlow friendChatList.size():" + friendChatList.size()
                + ",isReceiveChat:" + isReceiveChat + ",sendSuccess:" + isSuccess);
            iMRoomDatabase.beginTransaction();

            // The incoming isSuccess argument is replaced, so every call starts from true.
            isSuccess = true;

            for (FriendChat friendChat : friendChatList) {

                // Skipped chats leave isSuccess unchanged, so a missing friend never fails the
                // batch.
                Friend friend = friendDao.checkByFriendId(friendChat.getFriendId());

                if (friend == null) {
                    continue;
                }

                // The leading isSuccess && stops any further writes once an earlier chat has
                // failed. isSuccess then stays false for every later chat.
                boolean insertOrUpdateSuccess = isReceiveChat ? isSuccess && insertOrUpdateByFidChatId(friendChat) : isSuccess && updateByRequestCodeId(friendChat);
                // The summary is read fresh for each chat. When one friend has several qualifying
                // chats, the last one in list order becomes lastActionId, whatever its server
                // time.
                if (
                        friendChat.getMsgType() == 1
                                || friendChat.getMsgType() == 2
                                || friendChat.getMsgType() == 15
                                || friendChat.getMsgType() == 18
                                || friendChat.getMsgType() == 19
                ) {
                    boolean isNeedInsert = false;
                    RecentInfo recentInfoTemp = recentInfoDao.checkByRidType("" + friendChat.getFriendId(), 1);
                    if (recentInfoTemp == null) {
                        isNeedInsert = true;
                        recentInfoTemp = new RecentInfo();
                        recentInfoTemp.setRelateId(friendChat.getFriendId());
                        recentInfoTemp.setRelateType(1);
                    }
                    recentInfoTemp.setLastActionId(friendChat.getChatId());
                    recentInfoTemp.setLastActionSenderId(friendChat.getSenderId());
                    recentInfoTemp.setLastActionType(friendChat.getMsgType());
                    recentInfoTemp.setLastActionState(friendChat.getState());
                    recentInfoTemp.setLastActionContent(friendChat.getChatBody());
                    recentInfoTemp.setLastActionTime(friendChat.getChatType() == 19 ? friendChat.getBeWithdrawnTime() : friendChat.getServerTime());
                    recentInfoTemp.setLocalTime(friendChat.getLocalTime());
                    recentInfoTemp.setRelateName(friend.getName());
                    recentInfoTemp.setRelateAliasName(friend.getRemarkName());
                    recentInfoTemp.setRelateIconUrl(friend.getIconUrl());
                    if (isReceiveChat) {
                        // As in the single form, the unread count is taken after this chat's
                        // write.
                        recentInfoTemp.setNewActionCount(friendChatDao.getUnReadCount(friendChat.getFriendId()));
                        recentInfoTemp.setLastActionSenderName(TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNickname() : friend.getRemarkName());
                    } else {
                        recentInfoTemp.setLastActionSenderName(currentUserName);
                    }
                    // Same rule as the single form: insertOrUpdateSuccess && (isNeedInsert
                    // ? insert : update).
                    isSuccess = insertOrUpdateSuccess && (isNeedInsert
                            ? recentInfoDao.insert(recentInfoTemp) >= 0
                            : recentInfoDao.update(recentInfoTemp) > 0);
                } else {
                    isSuccess = insertOrUpdateSuccess;
                    continue;
                }
                // Ends the loop on the first failed summary write. The transaction then closes
                // without a success mark.
                if (!isSuccess) {
                    break;
                }
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();

            LogUtils.LOGD(TAG,"friendChatUpdateFlow return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Plain lookup by chatId under the lock, with no read-state change.
     */
    public FriendChat queryChatByChatId(int chatId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"queryChatByChatId chatId:" + chatId);
            return friendChatDao.checkByChatId(chatId);
        }
    }

    /**
     * Marks the audio chat as played and read, then reloads it, so the returned row shows the new
     * flags and not those of the passed object.
     */
    public FriendChat queryChatByAudioChatId(FriendChat audioFriendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"queryChatByAudioChatId chatId:" + audioFriendChat.getChatId());
            // The result is ignored. If the mark fails, the reload returns the row as it was
            // stored before.
            updateAudioChatReadState(audioFriendChat);
            return friendChatDao.checkByChatId(audioFriendChat.getChatId());
        }
    }

    /**
     * Returns the DAO's LiveData directly. Only creating it happens under the lock, not the later
     * emissions.
     */
    public LiveData<Integer> queryAllFriendChatListCount(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"queryAllFriendChatListCount friendId:" + friendId);
            return friendChatDao.queryAllChatCountByFriendId(friendId);
        }
    }

    /**
     * Same as the count query: the lock covers only building the LiveData, not the query runs it
     * triggers later.
     */
    public LiveData<List<FriendChat>> queryAllFriendChatList(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"queryAllFriendChatList friendId:" + friendId);
            return friendChatDao.queryAllChatByFriendId(friendId);
        }
    }

    /**
     * The bounds go straight to the DAO. Whether they are inclusive is decided by the DAO query.
     */
    public int getChatCountByServerTimeRange(
            String friendId,
            long startServerTimeStamp,
            long endServerTimeStamp
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getChatCountByServerTimeRange friendId:" + friendId
                + ",startServerTime:" + startServerTimeStamp + ",endServerTime:" + endServerTimeStamp);
            return friendChatDao.checkChatCountByServerTimeRange(friendId, startServerTimeStamp, endServerTimeStamp);
        }
    }

    /**
     * Searches one friend's chats of the given types for searchKey, one page at a time. lastId -1
     * starts from the newest (direction 2 starts from the oldest). Any other lastId is the row id
     * of the anchor chat the page continues from.
     */
    public List<FriendChat> searchFriendTextChatListOrderByTime(
            List<Integer> msgTypeList,
            String searchKey,
            String friendId,
            long lastId,
            int count,
            int direction
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"searchFriendTextChatListOrderByTime msgTypeList:" + msgTypeList
                + ",searchKey: " + searchKey
                + ",friendId:" + friendId
                + ",lastId:" + lastId
                + ",count:" + count
                + ",direction:" + direction);
            List<FriendChat> friendChatList = new ArrayList<>();
            // First page: no anchor is needed. Direction 2 picks the ascending query, and any
            // other value picks descending.
            if (lastId == -1) {
                if (direction == 2) {
                    friendChatList = friendChatDao.checkFriendTextChatListOrderByTimeAsc(msgTypeList,
                            searchKey, friendId, count);
                } else {
                    friendChatList = friendChatDao.checkFriendTextChatListOrderByTimeDesc(msgTypeList,
                            searchKey, friendId, count);
                }
                // Each page read marks all of this friend's chats read and zeroes the summary's
                // unread count, even when the page comes back empty.
                updateAllChatsReadState(friendId);
            } else {
                // lastId is a row id (checkById), not a chatId. If no row has it, the method
                // returns an empty list and leaves the read state unchanged.
                FriendChat friendChatTemp = friendChatDao.checkById(lastId);
                if (friendChatTemp != null) {
                    if (direction == 2) {
                        // An anchor whose chatId is below 0 is paged by row id plus serverTime.
                        // Otherwise its chatId plus serverTime is used. For example, an anchor
                        // with chatId 57 and direction 2 uses the AfterChatId query with 57 and
                        // its serverTime.
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendTextChatListAfterIdOrderByTimeAsc(msgTypeList, searchKey, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendTextChatListAfterChatIdOrderByTimeAsc(msgTypeList, searchKey, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    } else {
                        // Any direction other than 2 pages backwards, to older chats, with the
                        // same rule for picking between the row-id and chatId queries.
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendTextChatListBeforeIdOrderByTimeDesc(msgTypeList, searchKey, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendTextChatListBeforeChatIdOrderByTimeDesc(msgTypeList, searchKey, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    }
                    updateAllChatsReadState(friendId);
                }
            }
            // The returned list is whichever query ran, or the empty ArrayList built above when
            // the anchor was not found.
            return friendChatList;
        }
    }

    /**
     * Same paging rules as searchFriendTextChatListOrderByTime, using the non-text DAO queries.
     */
    public List<FriendChat> searchFriendNonTextChatListOrderByTime(
            List<Integer> msgTypeList,
            String searchKey,
            String friendId,
            long lastId,
            int count,
            int direction
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"searchFriendNonTextChatListOrderByTime msgTypeList:" + msgTypeList
                + ",searchKey: " + searchKey
                + ",friendId:" + friendId
                + ",lastId:" + lastId
                + ",count:" + count
                + ",direction:" + direction);
            List<FriendChat> friendChatList = new ArrayList<>();
            if (lastId == -1) {
                if (direction == 2) {
                    friendChatList = friendChatDao.checkFriendNonTextChatListOrderByTimeAsc(msgTypeList,
                            searchKey, friendId, count);
                } else {
                    friendChatList = friendChatDao.checkFriendNonTextChatListOrderByTimeDesc(msgTypeList,
                            searchKey, friendId, count);
                }
                updateAllChatsReadState(friendId);
            } else {
                FriendChat friendChatTemp = friendChatDao.checkById(lastId);
                if (friendChatTemp != null) {
                    if (direction == 2) {
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendNonTextChatListAfterIdOrderByTimeAsc(msgTypeList, searchKey, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendNonTextChatListAfterChatIdOrderByTimeAsc(msgTypeList, searchKey, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    } else {
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendNonTextChatListBeforeIdOrderByTimeDesc(msgTypeList, searchKey, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendNonTextChatListBeforeChatIdOrderByTimeDesc(msgTypeList, searchKey, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    }
                    updateAllChatsReadState(friendId);
                }
            }
            return friendChatList;
        }
    }

    /**
     * Pages one friend's chats filtered only by msgType list, with the same lastId, direction and
     * anchor rules as the search methods.
     */
    public List<FriendChat> getFriendChatListByMsgTypeOrderByTime(
            List<Integer> msgTypeList,
            String friendId,
            long lastId,
            int count,
            int direction
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListByMsgTypeOrderByTime msgTypeList: " + msgTypeList
                + ",friendId:" + friendId
                + ",lastId:" + lastId
                + ",count:" + count
                + ",direction:" + direction);
            List<FriendChat> friendChatList = new ArrayList<>();
            if (lastId == -1) {
                if (direction == 2) {
                    friendChatList = friendChatDao.checkFriendChatListByMsgTypeOrderByTimeAsc(msgTypeList,friendId, count);
                } else {
                    friendChatList = friendChatDao.checkFriendChatListByMsgTypeOrderByTimeDesc(msgTypeList,friendId, count);
                }
                updateAllChatsReadState(friendId);
            } else {
                FriendChat friendChatTemp = friendChatDao.checkById(lastId);
                if (friendChatTemp != null) {
                    if (direction == 2) {
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendChatListByMsgTypeAfterIdOrderByTimeAsc(msgTypeList, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendChatListByMsgTypeAfterChatIdOrderByTimeAsc(msgTypeList, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    } else {
                        friendChatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendChatListByMsgTypeBeforeIdOrderByTimeDesc(msgTypeList, friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendChatListByMsgTypeBeforeChatIdOrderByTimeDesc(msgTypeList, friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    }
                    updateAllChatsReadState(friendId);
                }
            }
            return friendChatList;
        }
    }

    /**
     * Pages all of one friend's chats. lastId -1 starts a fresh page, and otherwise the row with
     * that id anchors the page. Each successful read marks the friend's chats read.
     */
    public List<FriendChat> getFriendChatListOrderByTime(
            String friendId,
            long lastId,
            int count,
            int direction
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListOrderByTime friendId:" + friendId
                + ",lastId:" + lastId
                + ",count:" + count
                + ",direction:" + direction);
            List<FriendChat> chatList = new ArrayList<>();
            if (lastId == -1) {
                if (direction == 2) {
                    chatList = friendChatDao.checkFriendChatListOrderByTimeAsc(friendId, count);
                } else {
                    chatList = friendChatDao.checkFriendChatListOrderByTimeDesc(friendId, count);
                }
                updateAllChatsReadState(friendId);
            } else {
                FriendChat friendChatTemp = friendChatDao.checkById(lastId);
                if (friendChatTemp != null) {
                    if (direction == 2) {
                        chatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendChatListAfterIdOrderByTimeAsc(friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendChatListAfterChatIdOrderByTimeAsc(friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    } else {
                        chatList = friendChatTemp.getChatId() < 0
                                ? friendChatDao.checkFriendChatListBeforeIdOrderByTimeDesc(friendId, lastId, friendChatTemp.getServerTime(), count)
                                : friendChatDao.checkFriendChatListBeforeChatIdOrderByTimeDesc(friendId, friendChatTemp.getChatId(), friendChatTemp.getServerTime(), count);
                    }
                    updateAllChatsReadState(friendId);
                }
            }
            return chatList;
        }
    }

    /**
     * Returns every chat of the friend within the server-time range, ordered ascending when
     * sortDirection is 2 and descending otherwise. It then marks all the friend's chats read.
     */
    public List<FriendChat> getFriendChatListByServerTimeRangeOrderByTime(
            String friendId,
            long startServerTimeStamp,
            long endServerTimeStamp,
            int sortDirection
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListByServerTimeRangeOrderByTime friendId:" + friendId
                + ",startServerTimeStamp:" + startServerTimeStamp
                + ",endServerTimeStamp:" + endServerTimeStamp
                + ",sortDirection:" + sortDirection);
            // No count limit applies here, so a wide range loads every matching row.
            List<FriendChat> chatList = (sortDirection == 2)
                    ? friendChatDao.checkFriendChatListByServerTimeOrderByTimeAsc(friendId, startServerTimeStamp, endServerTimeStamp)
                    : friendChatDao.checkFriendChatListByServerTimeOrderByTimeDesc(friendId, startServerTimeStamp, endServerTimeStamp);
            updateAllChatsReadState(friendId);
            return chatList;
        }
    }

    /**
     * Same as the overload above, but the DAO caps the result at count rows.
     */
    public List<FriendChat> getFriendChatListByServerTimeRangeOrderByTime(
            String friendId,
            long startServerTimeStamp,
            long endServerTimeStamp,
            int sortDirection,
            int count
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListByServerTimeRangeOrderByTime friendId:" + friendId
                + ",startServerTimeStamp:" + startServerTimeStamp
                + ",endServerTimeStamp:" + endServerTimeStamp
                + ",sortDirection:" + sortDirection
                + ",count:" + count);
            List<FriendChat> chatList = (sortDirection == 2)
                    ? friendChatDao.checkFriendChatListByServerTimeOrderByTimeAsc(friendId, startServerTimeStamp, endServerTimeStamp, count)
                    : friendChatDao.checkFriendChatListByServerTimeOrderByTimeDesc(friendId, startServerTimeStamp, endServerTimeStamp, count);
            updateAllChatsReadState(friendId);
            return chatList;
        }
    }

    /**
     * Fetches up to count chats after serverTimeStamp, oldest first, then marks the friend's chats
     * read.
     */
    public List<FriendChat> getFriendChatListAfterServerTimeOrderByTimeAsc(
            String friendId,
            long serverTimeStamp,
            int count
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListAfterServerTimeOrderByTimeAsc friendId:" + friendId
                + ",serverTimeStamp:" + serverTimeStamp);
            List<FriendChat> chatList = friendChatDao.checkFriendChatListAfterServerTimeOrderByTimeAsc(friendId, serverTimeStamp, count);
            updateAllChatsReadState(friendId);
            return chatList;
        }
    }

    /**
     * Fetches up to count chats before serverTimeStamp, newest first, then marks the friend's
     * chats read.
     */
    public List<FriendChat> getFriendChatListBeforeServerTimeOrderByTimeDesc(
            String friendId,
            long serverTimeStamp,
            int count
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"getFriendChatListBeforeServerTimeOrderByTimeDesc friendId:" + friendId
                + ",serverTimeStamp:" + serverTimeStamp);
            List<FriendChat> chatList = friendChatDao.checkFriendChatListBeforeServerTimeOrderByTimeDesc(friendId, serverTimeStamp, count);
            updateAllChatsReadState(friendId);
            return chatList;
        }
    }

    /**
     * Marks every chat of the friend read and zeroes the summary's newActionCount, in one
     * transaction. Each write runs only when it is needed, so a friend with nothing unread returns
     * true without writing.
     */
    public boolean updateAllChatsReadState(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"updateAllChatsReadState friendId:" + friendId);
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = true;
            // For example, an unread count of 3 triggers the bulk update, which must change at
            // least one row. A count of 0 skips it.
            int unReadCount = friendChatDao.getUnReadCount(friendId);
            if (unReadCount > 0) {
                isSuccess = isSuccess && friendChatDao.updateFriendAllChatReadState(friendId, 1) > 0;
            }

            // The summary is cleared only when its own count is above 0. This works independently
            // of the chat table check above.
            RecentInfo recentInfoTemp = recentInfoDao.checkByRidType(friendId, 1);
            if (recentInfoTemp != null && recentInfoTemp.getNewActionCount() > 0) {
                recentInfoTemp.setNewActionCount(0);
                isSuccess = isSuccess && recentInfoDao.update(recentInfoTemp) > 0;
            }
            // If the bulk update changed 0 rows, the summary change is skipped by && and nothing
            // is committed.
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"updateAllChatsReadState return:" + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Marks one audio chat as played through the DAO, keyed by its chatId. A chat whose
     * isReadAudio is already 1 causes no write and returns true.
     */
    public boolean updateAudioChatReadState(FriendChat friendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"updateAudioChatReadState chartId:" + friendChat.getChatId());
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = true;
            // The check uses the flag on the passed object, not the stored row. A stale object can
            // therefore trigger an update that changes 0 rows, which returns false.
            if (friendChat != null && friendChat.getIsReadAudio() != 1) {
                isSuccess = isSuccess && friendChatDao.updateAudioChatReadState(friendChat.getChatId(), 1, 1) > 0;
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"updateAudioChatReadState return:" + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Marks the listed chats read for one friend, then recounts the summary's unread count from
     * the table. All of this happens in one transaction. An empty list causes no writes and
     * returns true.
     */
    public boolean updateChatsReadState(List<FriendChat> readdedInfoList,String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"updateChatsReadState maybe update size:" + readdedInfoList.size());
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = true;
            if (readdedInfoList != null && readdedInfoList.size() > 0) {
                for (FriendChat friendChat : readdedInfoList) {
                    // Each entry is matched by friendId and chatId. An entry with no stored row is
                    // skipped without affecting isSuccess.
                    FriendChat friendChatTemp = friendChatDao.checkByFidChatId(friendId, friendChat.getChatId());
                    // The isRead test reads the listed object, so an entry already marked 1 in the
                    // list is not written even if the stored row is unread.
                    if (friendChatTemp != null && friendChat.getIsRead() != 1) {
                        int result = friendChatDao.updateChatReadState(friendChatTemp.getChatId(), 1);
                        isSuccess = isSuccess && result > 0;
                        LogUtils.LOGD(TAG,"updateChatsReadState friendChat.getChatId():" + friendChatTemp.getChatId()
                            + ",isSuccess:" + (result > 0));
                    }
                    if (!isSuccess) {
                        break;
                    }
                }
                // The summary count is recomputed from the table rather than reduced by the number
                // of entries. For example, 5 unread chats with 2 marked gives a stored count of 3.
                RecentInfo newRecentInfo = recentInfoDao.checkByRidType(friendId, 1);
                if (newRecentInfo != null) {
                    // After a failed chat update, the count is still set on the object, but the &&
                    // skips the summary write and the transaction does not commit.
                    newRecentInfo.setNewActionCount(friendChatDao.getUnReadCount(friendId));
                    LogUtils.LOGD(TAG,"updateChatsReadState new recentInfo UnReadCount:" + newRecentInfo.getNewActionCount());
                    isSuccess = isSuccess && recentInfoDao.update(newRecentInfo) > 0;
                }
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"updateChatsReadState return:" + isSuccess);
            return isSuccess;
        }
    }

    /**
     * This method also synchronizes on the instance, so it holds the instance monitor and then
     * DB_SYNC_LOCK. Other methods hold only DB_SYNC_LOCK.
     */
    synchronized public boolean syncFriendHistoryChatList(List<FriendChat> friendChatList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"syncFriendHistoryChatList friendChatList.size():" + friendChatList.size());
            iMRoomDatabase.beginTransaction();
            boolean isSuccess = true;
            // The list is walked from its last element to its first. With a three-item list, the
            // writes run in the order of index 2, then 1, then 0.
            for (int i = friendChatList.size() - 1; i >= 0; i--) {
                FriendChat friendChat = friendChatList.get(i);

                // For msgType 18, a download is started with the chat body before the row is
                // written, and before it is known whether the transaction commits.
                if (friendChat.getMsgType() == 18) {
                    IMDownLoadFileUtil.downPicRunnings(friendChat.getChatBody(), null);
                }
                // Each chat is inserted or updated by friendId and chatId, so syncing the same
                // history twice updates the existing rows instead of adding new ones.
                isSuccess = isSuccess && insertOrUpdateByFidChatId(friendChat);
                if (!isSuccess) {
                    break;
                }
            }
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"syncFriendHistoryChatList return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Public entry point for storing offline chats. It logs the list size and passes all arguments
     * to syncOfflineChatFlow under the same lock.
     */
    public boolean syncOfflineChat(
            List<FriendChat> friendChatList,
            String currentUserId,
            String currentUserName
    ) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"syncOfflineChat friendChatList.size():" + friendChatList.size());
            return syncOfflineChatFlow(friendChatList, currentUserId, currentUserName);
        }
    }

    /**
     * 有序同步
     */
    private boolean syncOfflineChatFlow(
            List<FriendChat> friendChatList,
            String currentUserId,
            String currentUserName
    ) {
        // Writes all chats in list order, updating any chat that a msgType 20 entry points to. It
        // then rebuilds at most one summary per friend from the chat chosen for it. All of this
        // happens in one transaction.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            iMRoomDatabase.beginTransaction();
            // Maps a friend id to the chat that will drive that friend's summary after the loop.
            Map<String, FriendChat> lastReAddOfflineFriendChatMap = new HashMap<>();
            boolean isSuccess = true;
            FriendChat friendChatTemp;
            for (int i = 0; i < friendChatList.size(); i++) {
                FriendChat friendChat = friendChatList.get(i);
                // Only these types compete for a friend's summary. Type 20 entries can add an
                // entry only through the withdrawn-chat branch below.
                if (friendChat.getMsgType() == 1
                        || friendChat.getMsgType() == 2
                        || friendChat.getMsgType() == 15
                        || friendChat.getMsgType() == 18
                        || friendChat.getMsgType() == 21
                        || friendChat.getMsgType() == 19
                ) {
                    // The chat with the larger serverTime wins, and equal times keep the earlier
                    // one. For example, times 100, 90, 120 for one friend leave 100 after the
                    // second chat and 120 after the third.
                    if (!lastReAddOfflineFriendChatMap.containsKey(friendChat.getFriendId())
                            || lastReAddOfflineFriendChatMap.get(friendChat.getFriendId()).getServerTime() < friendChat.getServerTime()
                    ) {
                        lastReAddOfflineFriendChatMap.put(friendChat.getFriendId(), friendChat);
                    }
                }
                // As in the history sync, the download starts before the row is written.
                if (friendChat.getMsgType() == 18) {
                    IMDownLoadFileUtil.downPicRunnings(friendChat.getChatBody(), null);
                }
                // The chat is written first, so the msgType 20 branch below reads rows that
                // already include it.
                isSuccess = isSuccess && insertOrUpdateByFidChatId(friendChat);
                // Type 20 branch: finds the chat named by beWithdrawnId, sets its state to 3,
                // isRead to 1 and isInvalid to 0, then adjusts the friend's summary.
                if (friendChat.getMsgType() == 20) {
                    //将被撤回的消息状态更新为撤回
                    friendChatTemp = friendChatDao.checkByChatId(friendChat.getBeWithdrawnId());
                    // If the withdrawn chat is not stored, only the summary adjustments below run.
                    if (friendChatTemp != null) {
                        friendChatTemp.setState(3);
                        //已读
                        friendChatTemp.setIsRead(1);
                        friendChatTemp.setIsInvalid(0);
                        // This is a direct DAO update of the loaded row, which must change at
                        // least one row to keep isSuccess true.
                        isSuccess = isSuccess && friendChatDao.update(friendChatTemp) > 0;
                    }
                    // The summary row is looked up by the friend id of the type 20 chat, not by
                    // the withdrawn chat's friend.
                    RecentInfo recentInfoTemp = recentInfoDao.checkByRidType("" + friendChat.getFriendId(), 1);
                    if (recentInfoTemp != null) {
                        int newActionCount = recentInfoTemp.getNewActionCount();
                        // The count drops by one only when it is above 1. For example, 3 becomes
                        // 2, while 1 stays 1 and 0 stays 0.
                        if (newActionCount > 1) {
                            newActionCount--;
                            recentInfoTemp.setNewActionCount(newActionCount);
                            // The row count this update returns is not checked and does not affect
                            // isSuccess.
                            recentInfoDao.update(recentInfoTemp);
                        }
                        //通过撤回的id取最后一条消息
                        if (recentInfoTemp.getLastActionId() == friendChat.getBeWithdrawnId()) {
                            // The withdrawn chat is queued for the summary rebuild only while the
                            // map holds no chat for this friend.
                            if (!lastReAddOfflineFriendChatMap.containsKey(friendChat.getFriendId())) {
                                friendChatTemp = friendChatDao.checkByChatId(friendChat.getBeWithdrawnId());
                                if (friendChatTemp != null) {
                                    lastReAddOfflineFriendChatMap.put(friendChatTemp.getFriendId(), friendChatTemp);
                                }
                            }
                        }
                    }
                }
                if (!isSuccess) {
                    break;
                }
            }
            //对于会话整周期只更新最大的一条数据即可
            for (Map.Entry<String, FriendChat> item : lastReAddOfflineFriendChatMap.entrySet()) {
                // A map value is null only when a null chat was put into it. That path ends the
                // transaction without a success mark, which rolls back every chat written above,
                // and returns false.
                friendChatTemp = item.getValue();
                // endTransaction runs before the early return, so the transaction is not left
                // open.
                if (friendChatTemp == null) {
                    iMRoomDatabase.endTransaction();
                    LogUtils.LOGD(TAG,"syncOfflineChatFlow return false");
                    return false;
                }
                // Unlike friendChatUpdateFlow, a missing Friend here fails the whole sync and
                // rolls back every chat already written in it.
                Friend friend = friendDao.checkByFriendId(friendChatTemp.getFriendId());
                if (friend == null) {
                    iMRoomDatabase.endTransaction();
                    LogUtils.LOGD(TAG,"syncOfflineChatFlow return  false");
                    return false;
                }
                boolean isNeedInsert = false;
                RecentInfo recentInfoTemp = recentInfoDao.checkByRidType("" + friendChatTemp.getFriendId(), 1);
                // A missing summary is created with only relate id and type set. The fields below
                // then fill it entirely from the chosen chat and the friend.
                if (recentInfoTemp == null) {
                    isNeedInsert = true;
                    recentInfoTemp = new RecentInfo();
                    recentInfoTemp.setRelateId(friendChatTemp.getFriendId());
                    recentInfoTemp.setRelateType(1);
                }
                // The summary takes localTime, name, alias and icon from the chosen chat and the
                // stored friend.
                recentInfoTemp.setLocalTime(friendChatTemp.getLocalTime());
                recentInfoTemp.setRelateName(friend.getName());
                recentInfoTemp.setRelateAliasName(friend.getRemarkName());
                recentInfoTemp.setRelateIconUrl(friend.getIconUrl());
                recentInfoTemp.setLastActionId(friendChatTemp.getChatId());
                recentInfoTemp.setLastActionSenderId(friendChatTemp.getSenderId());
                recentInfoTemp.setLastActionType(friendChatTemp.getMsgType());
                recentInfoTemp.setLastActionState(friendChatTemp.getState());
                recentInfoTemp.setLastActionContent(friendChatTemp.getChatBody());
                // As elsewhere in this class, the time comes from beWithdrawnTime only when
                // chatType is 19.
                recentInfoTemp.setLastActionTime(friendChatTemp.getChatType() == 19 ? friendChatTemp.getBeWithdrawnTime() : friendChatTemp.getServerTime());
                // The sender name is currentUserName when the current user sent the chat.
                // Otherwise it is the friend's remark name, or the nickname when the remark is
                // empty.
                if (currentUserId.equals(friendChatTemp.getSenderId())) {
                    recentInfoTemp.setLastActionSenderName(currentUserName);
                } else {
                    recentInfoTemp.setLastActionSenderName(TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNickname() : friend.getRemarkName());
                }
                // The unread count is recounted from the table after every chat in the list has
                // been written, so it already reflects both the sync and the withdrawn-chat
                // updates.
                recentInfoTemp.setNewActionCount(friendChatDao.getUnReadCount(recentInfoTemp.getRelateId()));
                // Parsed as isSuccess && (isNeedInsert ? insert : update). After any failure,
                // later friends are not written, and the transaction is not committed.
                isSuccess = isSuccess && (isNeedInsert
                        ? recentInfoDao.insert(recentInfoTemp) >= 0
                        : recentInfoDao.update(recentInfoTemp) > 0);
            }
            // Commits only when every chat write and every summary write succeeded.
            if (isSuccess) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG,"syncOfflineChatFlow return " + isSuccess);
            return isSuccess;
        }
    }

    /**
     * Returns the DAO's maximum chatId among rows it treats as successful. The query itself is
     * defined in the DAO.
     */
    public int getMaxSuccessChatId() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            return friendChatDao.getMaxSuccessChatId();
        }
    }

    /**
     * Upserts one chat keyed by friendId and chatId. This key is what makes repeated syncs or
     * receipts of the same chat update the existing row instead of adding a new one.
     */
    private boolean insertOrUpdateByFidChatId(FriendChat friendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"insertOrUpdateByFidChatId friendChat.getChatId():" + friendChat.getChatId());
            // The result of this lookup decides between insert and update, so two chats with the
            // same chatId but different friend ids are stored as separate rows.
            FriendChat friendChatTemp = friendChatDao.checkByFidChatId(friendChat.getFriendId(), friendChat.getChatId());
            if (friendChatTemp == null) {
                // The row id is cleared before inserting, so an id carried over from another row
                // is not reused. insert clears it again.
                friendChat.setId(0);
                return insert(friendChat);
            } else {
                // The stored row's id is copied onto the incoming object so that the update
                // targets that existing row.
                friendChat.setId(friendChatTemp.getId());
                return update(friendChat);
            }
        }
    }

    /**
     * Finds the stored chat by friendId and requestCodeId, and overwrites it with the passed
     * chat's fields, keeping the stored row id.
     */
    private boolean updateByRequestCodeId(FriendChat friendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"updateByRequestCodeId friendChat.getRequestCodeId():" + friendChat.getRequestCodeId());
            // This is how a send result reaches the row written before sending, since that row may
            // not have its final chatId yet.
            FriendChat friendChatTemp = friendChatDao.checkByFidRequestCodeId(friendChat.getFriendId(), friendChat.getRequestCodeId());
            if (friendChatTemp != null) {
                friendChat.setId(friendChatTemp.getId());
                return update(friendChat);
            } else {
                // With no matching row, nothing is written and false is returned. The caller's
                // transaction then does not commit.
                return false;
            }
        }
    }

    /**
     * Inserts through the DAO after clearing the id. Any non-negative returned value counts as
     * success.
     */
    private boolean insert(FriendChat friendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"insert friendChat.getChatId():" + friendChat.getChatId());
            // Clearing the id again makes insert safe for direct callers too, not only for
            // insertOrUpdateByFidChatId.
            friendChat.setId(0);
            return friendChatDao.insert(friendChat) >= 0;
        }
    }

    /**
     * Updates through the DAO. The update succeeds only when at least one row changed, so updating
     * a row that no longer exists returns false.
     */
    private boolean update(FriendChat friendChat) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK){
            LogUtils.LOGD(TAG,"update friendChat.getChatId():" + friendChat.getChatId());
            return friendChatDao.update(friendChat) > 0;
        }
    }

}
