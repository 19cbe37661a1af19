/*
 * Keeps the local friend table and the rows that depend on it (friend-request operation records,
 * recent contacts, group members and broadcast group members) in step through one process-wide
 * instance. Every public method takes IMRoomDatabase.DB_SYNC_LOCK, the same lock used to create
 * and reset the instance, so calls from different threads run one after another. Because Java
 * monitors are reentrant, methods can call insertOrUpdateByFriendId, insert and update while
 * already holding that lock. Most multi-step writes open a database transaction and mark it
 * successful only when every step reported success, so a failed step rolls back the earlier ones.
 * Read methods return DAO results directly, either as lists or as LiveData.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.BcGroupMemberDao;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.dao.GroupMemberDao;
import com.telrenix.repository.dao.OperateRecordDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.service.util.EntityHelper;
import com.telrenix.service.worker.LoginWorker;

import java.util.List;

/**
 * 好友仓库(线程安全单例)
 * 好友资料及好友申请信息等实现统一管理
 */
public class FriendRepository {
    /**
     * Log tag derived from the runtime class and used by every log call here.
     */
    private final String TAG = LogUtils.makeLogTag(getClass());
    /**
     * The single shared instance, created lazily in getInstance and cleared by reset; volatile so
     * other threads see the fully built object.
     */
    private static volatile FriendRepository mFriendRepository;
    /**
     * The database and its DAOs are fetched once in the constructor; after reset, the next
     * getInstance fetches them again.
     */
    private IMRoomDatabase iMRoomDatabase;
    private FriendDao friendDao;
    private GroupMemberDao groupMemberDao;
    private BcGroupMemberDao bcGroupMemberDao;
    private OperateRecordDao operateRecordDao;
    private RecentInfoDao recentInfoDao;

    /**
     * Runs only from getInstance, under the same lock; the context is passed to
     * IMRoomDatabase.getINSTANCE and is not stored here.
     */
    private FriendRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            friendDao = iMRoomDatabase.friendDao();
            groupMemberDao = iMRoomDatabase.groupMemberDao();
            bcGroupMemberDao = iMRoomDatabase.bcGroupMemberDao();
            operateRecordDao = iMRoomDatabase.operateRecordDao();
            recentInfoDao = iMRoomDatabase.recentInfoDao();
        }
    }

    /**
     * Creates the instance under DB_SYNC_LOCK so that two threads cannot both build one. The
     * context matters only on the first call after startup or after reset; later calls return the
     * existing object whatever context they pass.
     */
    public static FriendRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mFriendRepository == null) {
                mFriendRepository = new FriendRepository(context);
            }
            return mFriendRepository;
        }
    }

    /**
     * Drops the shared instance so the next getInstance builds a new one from whatever
     * IMRoomDatabase.getINSTANCE then returns; references callers already hold still point at the
     * old object.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mFriendRepository = null;
        }
    }

    /**
     * 查询朋友（通过名称）
     *
     * @param key
     * @return
     */
    public List<Friend> searchFriendByKey(String key) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchFriendByKey name:"+key);
            return friendDao.searchFriendByKey(key);
        }
    }

    /**
     * 判断是否为好友
     *
     * @param friend
     * @return
     */
    public boolean isAlreadyFriend(Friend friend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "isAlreadyFriend friend.getFriendId():" + friend.getFriendId());
            // A non-null row from the DAO lookup with extra argument 0 counts as a friend; friend
            // itself must not be null because getFriendId is called on it.
            return friendDao.checkByFriendId(friend.getFriendId(), 0) != null;
        }
    }

    /**
     * 判断是否为好友
     *
     * @param friendId
     * @return
     */
    public boolean isAlreadyFriend(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "isAlreadyFriend friendId:" + friendId);
            return friendDao.checkByFriendId(friendId, 0) != null;
        }
    }

    /**
     * 是否可以与之对话
     *
     * @param friendId
     * @return
     */
    public boolean isCanSayForUser(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "isAlreadyFriend friendId:" + friendId);
            // True when either lookup finds a row: the same lookup isAlreadyFriend uses, or the
            // user-type lookup with argument 1. The second query runs only when the first returns
            // null, because || short-circuits.
            return friendDao.checkByFriendId(friendId, 0) != null
                    || friendDao.checkByFriendIdByUserType(friendId, 1) != null;
        }
    }

    /**
     * 获取朋友详细信息
     *
     * @param friend
     * @return
     */
    public Friend getFriendDetail(String friend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getFriendDetail friend.getFriendId():" + friend);
            // Uses the one-argument DAO lookup, unlike isAlreadyFriend, and returns the DAO result
            // without any check.
            return friendDao.checkByFriendId(friend);
        }
    }

    /**
     * 操作记录处理
     *
     * 之前发送请求的记录（多删除），已接收到同意的结果（已回复）
     *
     * @param operateRecord
     * @param friend
     * @return
     */
    public boolean addFriend(Friend friend, OperateRecord operateRecord) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "addFriend friend.getFriendId():" + friend.getFriendId()
                    + ",operateRecord.getRecordId():" + operateRecord.getRecordId());
            // The transaction makes the friend upsert, the record deletion and the record insert
            // succeed or fail together. The finally block ends it even when a DAO call throws, and
            // a transaction left unmarked is rolled back.
            iMRoomDatabase.beginTransaction();
            try {
            boolean result = insertOrUpdateByFriendId(friend);

            //更新操作记录状态-接收方处理记录 优化-多删除
            List<OperateRecord> oldRecordList = operateRecordDao.checkBySidRidTid(operateRecord.getOperatorId(), operateRecord.getReceiverId(), operateRecord.getRecordType(), 0);
            // If the check finds any earlier records, all records with the same operator, receiver
            // and record type are deleted before the new record is inserted.
            if (oldRecordList != null && oldRecordList.size() > 0) {
                operateRecordDao.deleteBySidRidTid(operateRecord.getOperatorId(), operateRecord.getReceiverId(), operateRecord.getRecordType());
            }
            // Parses as (result && id >= 0) ? true : false, so a negative row id from the insert
            // or a failed upsert fails the whole call and rolls it back. Example: upsert true and
            // insert id 12 gives true.
            result = result && operateRecordDao.insert(operateRecord) >= 0 ? true : false;

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            LogUtils.LOGD(TAG, "addFriend return:" + result);
            return result;
            } finally {
                iMRoomDatabase.endTransaction();
            }
        }
    }

    /**
     * 双向好友申请处理
     *
     * @param operateRecord
     * @param friend
     * @return
     */
    public boolean doneWithFriendAddApply(Friend friend, boolean isAgreeByFriend, OperateRecord operateRecord) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "doneWithFriendAddApply friend.getFriendId():" + friend.getFriendId()
                    + ",isAgreeByFriend:" + isAgreeByFriend
                    + ",operateRecord.getRecordId():" + operateRecord.getRecordId());
            iMRoomDatabase.beginTransaction();

            boolean result = false;
            // Clearing the invalid flag before the upsert means the stored row carries 0 whether
            // it is inserted or updated.
            friend.setIsInvalid(0);
            result = insertOrUpdateByFriendId(friend);

            //回推是否成为好友并更新操作记录异常状态-接收方处理记录
            result = result && operateRecordDao.updateAddFriendStateByFid(friend.getFriendId(), operateRecord.getState()) >= 0 ? true : false;

            // The given record's state was pushed onto the operation records keyed by this friend
            // id. Zero affected rows still passes the >= 0 check, so only the upsert can make this
            // call fail.
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "doneWithFriendAddApply return:" + result);
            return result;
        }
    }

    /**
     * 单向好友申请应答处理
     *
     * @param isAgreeByFriend
     * @return
     */
    public boolean updateAddFriendResult(boolean isAgreeByFriend, int recordId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateAddFriendResult isAgreeByFriend:" + isAgreeByFriend
                    + ",recordId:" + recordId);
            iMRoomDatabase.beginTransaction();

            boolean result = false;
            // Looks up the record by id with extra argument 1. When none is found, result stays
            // false, nothing is marked successful, the transaction is rolled back and the caller
            // gets false.
            OperateRecord operateRecord = operateRecordDao.checkByRidTid(recordId, 1);
            if (operateRecord != null) {
                // The read flag and the new state are set on the in-memory record. The refuse
                // branch writes the record back with update; the agree branch passes only its
                // state on through updateAddFriendStateByFid.
                operateRecord.setIsRead(0);
                if (isAgreeByFriend) {
                    operateRecord.setState(2);

                    //更新好友状态信息
                    Friend friend = friendDao.checkByFriendId(LoginWorker.getUserId().equals(operateRecord.getReceiverId()) ? operateRecord.getOperatorId() : operateRecord.getReceiverId(), 1);
                    // The peer is whichever side of the record is not the logged-in user: if the
                    // user id equals the receiver id, the operator id is used, otherwise the
                    // receiver id. Example: user A, operator B, receiver A gives B. A missing
                    // friend row leaves result false.
                    if (friend != null) {
                        friend.setIsInvalid(0);
                        // The friend row is marked valid, and the update must change at least one
                        // row; otherwise the state is not pushed to the records and the call
                        // fails.
                        result = update(friend);

                        //回推是否同意并更新操作记录异常状态-发送方处理记录
                        result = result && operateRecordDao.updateAddFriendStateByFid(friend.getFriendId(), operateRecord.getState()) >= 0 ? true : false;
                    }
                } else {
                    operateRecord.setState(1);
                    // A refusal succeeds only when the record row is rewritten, that is, when more
                    // than zero rows are updated.
                    result = operateRecordDao.update(operateRecord) > 0 ? true : false;
                }
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateAddFriendResult return:" + result);
            return result;
        }
    }

    /**
     * 由自己或者交互对方删除好友
     *
     * @param friendId
     * @return
     */
    public boolean deleteFriend(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            // A null or empty id reports success without touching the database.
            if (TextUtils.isEmpty(friendId)) {
                LogUtils.LOGD(TAG, "deleteFriend friendId is null");
                return true;
            }

            iMRoomDatabase.beginTransaction();
            // deleteByFriendId always returns true, so this transaction is always committed.
            boolean result = deleteByFriendId(friendId);
            //删除最近联系人信息
            if (DEL_RECENT_INFO_WHEN_DEL_FRIEND) {
                // Runs only while DEL_RECENT_INFO_WHEN_DEL_FRIEND is true. It removes the type-1
                // recent-contact entry for this id inside the same transaction.
                recentInfoDao.deleteByRidType(friendId, 1);
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "deleteFriend return " + result);
            return result;
        }
    }

    /**
     * 同步服务端朋友有效列表
     *
     * @param friendList
     * @return
     */
    public boolean syncByFriendId(List<Friend> friendList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            // friendList must not be null, because size() is called on it for the log.
            LogUtils.LOGD(TAG, "syncByFriendId friendList.size():" + friendList.size());
            // The deleteAllFriend step and the refill from the given list share one transaction.
            // If any upsert fails, the loop stops and, with no success mark, the deleteAllFriend
            // step is rolled back too. An empty list commits the deleteAllFriend step alone.
            iMRoomDatabase.beginTransaction();

            //删除本地所有的朋友，全部按照服务端的数据进行同步
            friendDao.deleteAllFriend();

            boolean result = true;
            for (Friend friend : friendList) {
                // Once result turns false, the && skips the upsert and the break leaves the loop.
                // Example: with three friends where the second fails, the third is never written.
                result = result && insertOrUpdateByFriendId(friend);
                if (!result) {
                    break;
                }
            }

            //删除最近联系人信息
            if (DEL_RECENT_INFO_WHEN_DEL_FRIEND) {
                // While the flag is on, the recent-contact entry is removed for each friend that
                // checkAllDeleted returns after the refill.
                List<Friend> friendListInvalid = friendDao.checkAllDeleted();
                if (friendListInvalid != null && friendListInvalid.size() > 0) {
                    for (Friend friend : friendListInvalid) {
                        recentInfoDao.deleteByRidType(friend.getFriendId(), 1);
                    }
                }
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "syncByFriendId return " + result);
            return result;
        }
    }

    /**
     * 更新对方用户信息
     *
     * @param imUserInfoList
     * @return
     */
    public boolean updateUserInfoListFlow(List<IMUserInfo> imUserInfoList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            // imUserInfoList must not be null, since size() is called on it; null entries inside
            // it are skipped.
            LogUtils.LOGD(TAG, "updateUserInfoListFlow imUserInfoList.size():" + imUserInfoList.size());
            iMRoomDatabase.beginTransaction();

            boolean result = true;
            for (IMUserInfo iMUserInfo : imUserInfoList) {
                if (null == iMUserInfo) {
                    continue;
                }
                Friend friend = friendDao.checkByFriendId(iMUserInfo.getUserId());
                // Friend fields are overwritten only when a local row exists and
                // isFriendInfoChange reports a difference. The pinyin order key is recomputed from
                // remark name and name, so sorted lists follow the new name.
                if (friend != null && iMUserInfo.isFriendInfoChange(friend)) {
                    friend.setName(iMUserInfo.getUserName());
                    friend.setRemarkName(friend.getRemarkName());
                    friend.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(friend.getRemarkName(), friend.getName()));
                    friend.setPhoneNum(iMUserInfo.getPhoneNum());
                    friend.setCompany(iMUserInfo.getCompany());
                    friend.setIconUrl(iMUserInfo.getIconUrl());
                    friend.setExtraInfo(iMUserInfo.getExtraInfo());

                    // A failed friend update stops the loop, and the missing success mark rolls
                    // back updates already made for earlier entries.
                    result = result && update(friend);
                    if (!result) {
                        break;
                    }

                    //更新最近联系人信息
                    if (UPDATE_RECENT_INFO_WHEN_UPDATE_USER) {
                        // While UPDATE_RECENT_INFO_WHEN_UPDATE_USER is on, the type-1
                        // recent-contact entry gets the new name, alias and icon; its update count
                        // is not checked.
                        RecentInfo recentInfo = recentInfoDao.checkByRidType(iMUserInfo.getUserId(), 1);
                        if (null != recentInfo) {
                            recentInfo.setRelateName(friend.getName());
                            recentInfo.setRelateAliasName(friend.getRemarkName());
                            recentInfo.setRelateIconUrl(friend.getIconUrl());
                            recentInfoDao.update(recentInfo);
                        }
                    }

                    //更新群发成员信息
                    bcGroupMemberDao.updateByBcMemberId(iMUserInfo.getUserId(), iMUserInfo.getUserName(), iMUserInfo.getIconUrl());
                }

                //更新群成员信息
                groupMemberDao.updateByMemberId(iMUserInfo.getUserId(), iMUserInfo.getUserName(), iMUserInfo.getIconUrl());
            }
            // Group member rows were refreshed for every non-null entry, friend or not, while
            // result reflects only the friend updates.
            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "updateUserInfoListFlow return " + result);
            return result;
        }
    }

    /**
     * 更新自己用户信息
     *
     * @param myImUserInfo
     * @return
     */
    public boolean updateMyUserInfoFlow(IMUserInfo myImUserInfo) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            // myImUserInfo must not be null. Only group and broadcast member rows are updated,
            // outside any transaction, and the returned true does not depend on the DAO calls.
            LogUtils.LOGD(TAG, "updateMyUserInfoFlow myImUserInfo:" + myImUserInfo);
            //更新群成员信息
            groupMemberDao.updateByMemberId(myImUserInfo.getUserId(), myImUserInfo.getUserName(), myImUserInfo.getIconUrl());

            //更新群发成员信息
            bcGroupMemberDao.updateByBcMemberId(myImUserInfo.getUserId(), myImUserInfo.getUserName(), myImUserInfo.getIconUrl());
            return true;
        }
    }

    /**
     * 查询朋友列表
     *
     * @return
     */
    public LiveData<List<Friend>> queryAllFriend() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllFriend");
            // The lock covers only obtaining the LiveData; Room runs the query later, when the
            // LiveData is observed.
            return friendDao.queryAllFriend();
        }
    }

    /**
     * 查询朋友列表（通过名称拼音）
     *
     * @return
     */
    public LiveData<List<Friend>> queryAllFriendOrderByOrderNamePinYin(boolean isDesc) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllFriendOrderByOrderNamePinYin isDesc:" + isDesc);
            // isDesc selects the descending or ascending DAO query over the pinyin order name.
            return isDesc ? friendDao.queryAllFriendOrderByOrderNameDesc() : friendDao.queryAllFriendByOrderNameAsc();
        }
    }

    /**
     * 编辑好友备注名称
     *
     * @param friendId
     * @return
     */
    public boolean editFriendRemarkName(String friendId, String remarkName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "editFriendRemarkName friendId:" + friendId
                    + ",remarkName:" + remarkName);
            iMRoomDatabase.beginTransaction();
            boolean result = true;
            // A missing friend leaves result true, so the call commits an empty transaction and
            // reports success.
            Friend friend = friendDao.checkByFriendId(friendId);
            if (friend != null) {
                friend.setRemarkName(remarkName);
                // The pinyin order key depends on the remark name, so it is recomputed here.
                friend.setOrderNamePinYin(EntityHelper.getOrderNamePinYin(friend.getRemarkName(), friend.getName()));
                result = update(friend);
                if (!result) {
                    // A failed friend update ends the transaction without a success mark, rolling
                    // it back, and returns false early.
                    iMRoomDatabase.endTransaction();
                    LogUtils.LOGD(TAG, "editFriendRemarkName return false");
                    return result;
                }

                RecentInfo recentInfo = recentInfoDao.checkByRidType(friendId, 1);
                // When a recent-contact entry exists, the alias update must change at least one
                // row; when there is none, this step counts as success.
                if (recentInfo != null) {
                    recentInfo.setRelateAliasName(friend.getRemarkName());
                    result = result && recentInfoDao.update(recentInfo) > 0 ? true : false;
                } else {
                    result = true;
                }

                //更新群发成员备注信息
                bcGroupMemberDao.updateRemarkName(friend.getFriendId(), friend.getRemarkName());
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "editFriendRemarkName return " + result);
            return result;
        }
    }

    /**
     * 更改好友状态
     *
     * @return
     */
    public boolean changeFriendStatus(String friendId, int onLineState) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "changeFriendStatus friendId:" + friendId);
            // A single update with no transaction; returns false when no friend row exists or when
            // the update changes no rows.
            Friend friend = friendDao.checkByFriendId(friendId);
            if (null != friend) {
                friend.setOnLineStatus(onLineState);
                return friendDao.update(friend) > 0 ? true : false;
            } else {
                return false;
            }
        }
    }

    /**
     * 插入或者更新好友信息
     *
     * @param friend
     * @return
     */
    public boolean insertOrUpdateByFriendId(Friend friend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdateByFriendId friend.getFriendId():" + friend.getFriendId());
            // Whether a row with this friend id exists decides the path: no row means insert,
            // otherwise update is called with the given object rather than the stored one.
            Friend friendOld = friendDao.checkByFriendId(friend.getFriendId());
            boolean result = friendOld == null ? insert(friend) : update(friend);
            return result;
        }
    }

    /**
     * 插入好友
     *
     * @param friend
     * @return
     */
    private boolean insert(Friend friend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert friend.getFriendId():" + friend.getFriendId());
            // Success when the DAO returns a row id of 0 or more; a negative id counts as failure.
            return friendDao.insert(friend) >= 0 ? true : false;
        }
    }

    /**
     * 更新好友
     *
     * @param friend
     * @return
     */
    private boolean update(Friend friend) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update friend.getFriendId():" + friend.getFriendId());
            // Success needs at least one updated row; zero rows, for example when no row matches
            // the object's key, gives false.
            return friendDao.update(friend) > 0 ? true : false;
        }
    }

    /**
     * 删除好友
     *
     * @param friendId
     * @return
     */
    private boolean deleteByFriendId(String friendId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteByFriendId friendId:" + friendId);
            // The DAO result is not inspected; true is returned once the call finishes.
            friendDao.deleteByFriendId(friendId);
            return true;
        }
    }

    /**
     * 重置好友表
     * <p>
     * 相关好友请求等仍然保留
     *
     * @return
     */
    public boolean deleteAllFriend() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteAllFriend");
            // Runs outside any transaction and returns true whatever the DAO outcome.
            friendDao.deleteAllFriend();
            return true;
        }
    }

    /**
     * Instance flag read by deleteFriend and syncByFriendId; while it is false, recent-contact
     * rows survive friend deletion.
     */
    private boolean DEL_RECENT_INFO_WHEN_DEL_FRIEND = false;
    /**
     * While true, updateUserInfoListFlow copies a changed friend's name, alias and icon onto the
     * matching recent-contact entry.
     */
    private boolean UPDATE_RECENT_INFO_WHEN_UPDATE_USER = true;
}
