/*
 * Keeps the local table of recent conversations in step with incoming data, behind a process-wide
 * singleton. Every method runs in a block synchronized on IMRoomDatabase.DB_SYNC_LOCK, the same
 * lock that getInstance and reset use, so DAO calls never overlap a reset. The two sync methods
 * fill each RecentInfo's name, alias and icon from local friend or group rows or from supplied
 * user info. Each entry then goes through insertOrUpdate, which chooses insert or update by
 * looking up the stored row with the same relate id and type. Each sync batch runs in one
 * transaction that is committed only if every write succeeded.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.dao.GroupDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.service.worker.FriendWorker;

import java.util.ArrayList;
import java.util.List;

public class RecentInfoRepository {

    private final String TAG = LogUtils.makeLogTag(getClass());

    /**
     * Volatile singleton. reset clears it, so the next getInstance builds a fresh instance against
     * whatever IMRoomDatabase.getINSTANCE returns at that moment.
     */
    private static volatile RecentInfoRepository mRecentInfoRepository;

    /**
     * The null check and the creation both happen under the database lock, so a concurrent call or
     * reset cannot interleave and two instances are never built.
     */
    public static RecentInfoRepository getInstance(Context ctx) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mRecentInfoRepository == null) {
                mRecentInfoRepository = new RecentInfoRepository(ctx);
            }
            return mRecentInfoRepository;
        }
    }

    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mRecentInfoRepository = null;
        }
    }

    private IMRoomDatabase iMRoomDatabase;
    private RecentInfoDao recentInfoDao;
    private FriendDao friendDao;
    private GroupDao groupDao;

    /**
     * The DAOs are fetched once and stay tied to the database instance that is current at
     * construction, which is why RepositoryManager clears this singleton together with the
     * database.
     */
    private RecentInfoRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            recentInfoDao = iMRoomDatabase.recentInfoDao();
            friendDao = iMRoomDatabase.friendDao();
            groupDao = iMRoomDatabase.groupDao();
        }
    }

    /**
     * A negative relateType means no type filter: ("x", -1) uses the one-argument DAO query, while
     * ("x", 2) narrows the search to type 2.
     */
    public List<RecentInfo> searchRecentInfoByKey(String name, int relateType) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchRecentInfoByKey name:" + name + ",relateType:" + relateType);
            if (relateType < 0) {
                return recentInfoDao.searchRecentInfoByKey(name);
            } else {
                return recentInfoDao.searchRecentInfoByKey(name, relateType);
            }
        }
    }

    /**
     * Uses the same type rule as searchRecentInfoByKey, but a null or empty name lists entries
     * instead of searching: (null, -1) returns every row and ("", 1) returns every row of type 1.
     */
    public List<RecentInfo> searchRecentInfoByKeyNullForAll(String name, int relateType) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchRecentInfoByKeyNullForAll name:" + name + ",relateType:" + relateType);
            if (relateType < 0) {
                if (TextUtils.isEmpty(name)) {
                    return recentInfoDao.searchAllRecentInfo();
                } else {
                    return recentInfoDao.searchRecentInfoByKey(name);
                }
            } else {
                if (TextUtils.isEmpty(name)) {
                    return recentInfoDao.searchAllRecentInfo(relateType);
                } else {
                    return recentInfoDao.searchRecentInfoByKey(name, relateType);
                }
            }
        }
    }

    /**
     * Returns the DAO's LiveData rather than a value; the lock guards only obtaining it, not later
     * emissions. getTotalUnReadChatCount below returns the count once.
     */
    public LiveData<Integer> queryTotalUnReadChatCount() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryTotalUnReadChatCount");
            return recentInfoDao.queryTotalUnReadChatCount();
        }
    }
    public int getTotalUnReadChatCount() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getTotalUnReadChatCount");
            return recentInfoDao.getTotalUnReadActionCount();
        }
    }

    public int readAllMessage() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getTotalUnReadChatCount");
            return recentInfoDao.removeAllMessageRead();
        }
    }

    public LiveData<List<RecentInfo>> queryAllRecentInfo() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            return recentInfoDao.queryAllRecentInfo();
        }
    }

    // 同步最近会话列表，返回是否全部保存成功
    public boolean syncRecentChatList(List<RecentInfo> recentInfoList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncRecentChatList recentInfoList.size():" + recentInfoList.size());
            // All writes in the batch share one transaction. endTransaction in the finally block
            // rolls back unless setTransactionSuccessful ran, so a failed write or an exception
            // from a DAO leaves the table as it was before the call.
            iMRoomDatabase.beginTransaction();
            try {
            // Collects personal entries that are neither friends nor stored locally. They are
            // still saved with the data they arrived with and are then handed to FriendWorker for
            // a user-info lookup.
            List<RecentInfo> checkUserInfoList = new ArrayList<>();
            boolean result = true;
            for (RecentInfo recentInfo : recentInfoList) {
                if (recentInfo.getRelateType() == 1) {// 个人
                    Friend friend = friendDao.checkByFriendId(recentInfo.getRelateId(), 0);
                    // Relate id "13888" gets the fixed display name set here, ignoring any friend
                    // row, and is never queued for a lookup.
                    if ("13888".equals(recentInfo.getRelateId())) {
                        recentInfo.setRelateName("系统消息");
                    } else {
                        if (friend != null) {
                            recentInfo.setRelateName(friend.getName());
                            recentInfo.setRelateAliasName(friend.getRemarkName());
                            recentInfo.setRelateIconUrl(friend.getIconUrl());
                        } else {
                            // For a non-friend, only ids with no stored row of the same type are
                            // queued. Ids that are already stored are simply updated from the
                            // incoming data.
                            RecentInfo recentInfoDb = recentInfoDao.checkByRidType(recentInfo.getRelateId(), recentInfo.getRelateType());
                            if (recentInfoDb == null) {// 非好友且本地无记录，需查询用户信息
                                checkUserInfoList.add(recentInfo);
                            }
                        }
                    }
                    // This short-circuits: once result is false, insertOrUpdate is no longer
                    // called, and the check below ends the loop.
                    result = result && insertOrUpdate(recentInfo);
                } else if (recentInfo.getRelateType() == 2) {// 群
                    // A group entry is saved only when the group exists locally. Other group
                    // entries, and entries of any other type, are skipped without touching result.
                    Group group = groupDao.checkByGroupId(recentInfo.getRelateId(), 0);
                    if (group != null) {
                        recentInfo.setRelateName(group.getGroupName());
                        recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
                        recentInfo.setRelateIconUrl(group.getGroupIconUrl());
                        result = result && insertOrUpdate(recentInfo);
                    }
                }
                // The loop stops at the first failed write, so later entries are never attempted
                // and the whole batch is rolled back.
                if (!result) {
                    break;
                }
            }
            // The lookup request is sent after the loop and before the commit, even when result is
            // false.
            if (checkUserInfoList.size() > 0) {
                FriendWorker.checkOutUserInfoForBuddyChatMsgSndNtf(AppUtils.getApplication(), null, null, 1, checkUserInfoList);
            }
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            LogUtils.LOGD(TAG, "syncRecentChatList return:" + result);
            return result;
            } finally {
                iMRoomDatabase.endTransaction();
            }
        }
    }

    /**
     * Personal entries take name, alias and icon from the IMUserInfo whose userId equals the
     * relate id, instead of from the friend table, and no further lookup is queued. If several
     * entries match, the last one wins. With no match, the entry is saved as received. Group
     * entries are handled as in syncRecentChatList.
     */
    public boolean syncRecentChatListByCheckUserInfo(List<RecentInfo> recentInfoList, List<IMUserInfo> imUserInfoList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncRecentChatList recentInfoList.size():" + recentInfoList.size());
            iMRoomDatabase.beginTransaction();
            try {
            List<Friend> updateFriendList = new ArrayList<>();
            boolean result = true;
            for (RecentInfo recentInfo : recentInfoList) {
                if (recentInfo.getRelateType() == 1) {// 个人
                    if ("13888".equals(recentInfo.getRelateId())) {
                        recentInfo.setRelateName("系统消息");
                    } else {
                        for (IMUserInfo imUserInfo : imUserInfoList) {
                            if (recentInfo.getRelateId().equals(imUserInfo.getUserId())) {
                                recentInfo.setRelateName(imUserInfo.getUserName());
                                recentInfo.setRelateAliasName(imUserInfo.getUserName());
                                recentInfo.setRelateIconUrl(imUserInfo.getIconUrl());
                            }
                        }
                    }
                    result = result && insertOrUpdate(recentInfo);
                } else if (recentInfo.getRelateType() == 2) {// 群
                    Group group = groupDao.checkByGroupId(recentInfo.getRelateId(), 0);
                    if (group != null) {
                        recentInfo.setRelateName(group.getGroupName());
                        recentInfo.setRelateAliasName(recentInfo.getRelateAliasName());
                        recentInfo.setRelateIconUrl(group.getGroupIconUrl());
                        result = result && insertOrUpdate(recentInfo);
                    }
                }
                if (!result) {
                    break;
                }
            }
            int userInfoSize = updateFriendList.size();
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            LogUtils.LOGD(TAG, "syncRecentChatList return:" + result);
            return result;
            } finally {
                iMRoomDatabase.endTransaction();
            }
        }
    }

    /**
     * Deletes by entity through delete, which always reports true.
     */
    public boolean deleteRecentInfo(RecentInfo recentInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteRecentInfo recentInfo.getId():" + recentInfo.getId());
            return delete(recentInfo);
        }
    }

    /**
     * Returns true whatever the DAO removed, including when no row has this msgId.
     */
    public boolean deleteRecentInfo(long msgId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteRecentInfo msgId:" + msgId);
            recentInfoDao.deleteByMsgId(msgId);
        }
        return true;
    }

    /**
     * Removes the entry by the same key insertOrUpdate uses, relate id and type, and returns true
     * even if nothing matched.
     */
    public boolean deleteRecentInfo(String relateId, int recentType) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteRecentInfo relateId:" + relateId + ",recentType:" + recentType);
            recentInfoDao.deleteByRidType(relateId, recentType);
        }
        return true;
    }

    /**
     * Upsert keyed by relate id and type. On update, the stored id and newActionCount are copied
     * onto the incoming object, so a sync never overwrites the stored count. For example, a stored
     * row with id 7 and count 3 turns the incoming entry into id 7, count 3 before the update. The
     * caller's object is modified in both branches.
     */
    public boolean insertOrUpdate(RecentInfo recentInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdate recentInfo.getRelateId():" + recentInfo.getRelateId());
            RecentInfo recentInfoDb = recentInfoDao.checkByRidType(recentInfo.getRelateId(), recentInfo.getRelateType());
            if (recentInfoDb == null) {
                recentInfo.setId(0);
                return insert(recentInfo);
            } else {
                recentInfo.setId(recentInfoDb.getId());
                recentInfo.setNewActionCount(recentInfoDb.getNewActionCount());
                return update(recentInfo);
            }
        }
    }

    private boolean insert(RecentInfo recentInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert recentInfo.getRelateId():" + recentInfo.getRelateId() + ",recentInfo.getRelateType():" + recentInfo.getRelateType());
            recentInfo.setId(0);
            // Any non-negative value returned by the DAO insert counts as success.
            return recentInfoDao.insert(recentInfo) >= 0;
        }
    }

    private boolean update(RecentInfo recentInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "recentInfo recentInfo.getRelateId():" + recentInfo.getRelateId() + ",recentInfo.getRelateType():" + recentInfo.getRelateType());
            // Succeeds only if at least one row changed, so an object whose id matches no stored
            // row returns false and makes a sync batch roll back.
            return recentInfoDao.update(recentInfo) > 0;
        }
    }

    private boolean delete(RecentInfo recentInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "delete recentInfo.getRelateId():" + recentInfo.getRelateId() + ",recentInfo.getRelateType():" + recentInfo.getRelateType());
            recentInfoDao.delete(recentInfo);
            return true;
        }
    }

}
