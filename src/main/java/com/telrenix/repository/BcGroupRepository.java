/*
 * Writes and reads chat groups and their member rows in the Room database, building member rows
 * from locally stored friends or from supplied user info. Full sync and incremental sync both run
 * insertOrUpdateBcGroupDetailList inside a database transaction. That transaction is committed
 * only when every step reported success, so any failure rolls the whole batch back. For each
 * group, member rows are written first, and the count of stored members decides whether the group
 * row is upserted or removed. All methods hold IMRoomDatabase.DB_SYNC_LOCK, shared with
 * BcGroupMemberRepository, and nested calls re-enter it.
 */
package com.telrenix.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.BcGroupDao;
import com.telrenix.repository.dao.BcGroupMemberDao;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.service.worker.FriendWorker;

import java.util.List;

public class BcGroupRepository {

    private final String TAG = LogUtils.makeLogTag(getClass());

    /**
     * Lazily created shared instance, assigned only under the lock and cleared by reset.
     */
    private static volatile BcGroupRepository mBcGroupRepository;

    private IMRoomDatabase iMRoomDatabase;
    private BcGroupDao bcGroupDao;
    private BcGroupMemberDao bcGroupMemberDao;
    private FriendDao friendDao;

    private BcGroupRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            bcGroupDao = iMRoomDatabase.bcGroupDao();
            bcGroupMemberDao = iMRoomDatabase.bcGroupMemberDao();
            friendDao = iMRoomDatabase.friendDao();
        }
    }

    /**
     * The first call fixes the context used to reach the database; later callers get the cached
     * instance until reset.
     */
    public static BcGroupRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mBcGroupRepository == null) {
                mBcGroupRepository = new BcGroupRepository(context);
            }
            return mBcGroupRepository;
        }
    }

    /**
     * Drops the cached instance so the next getInstance re-fetches the database and all three
     * DAOs.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mBcGroupRepository = null;
        }
    }

    /**
     * 根据 名称 或 BcGroupId 来搜索群列表
     */
    public List<BcGroup> searchBcGroupByKey(String name) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchBcGroupByKey name:" + name);
            return bcGroupDao.searchBcGroupByKey(name);
        }
    }

    /**
     * 全量群同步, 将bcGroupDetailList全部重新覆盖一遍
     */
    public boolean syncAllBcGroupDetail(List<BcGroupDetail> bcGroupDetailList, String ownerId) {
        // Delete-all and reinsert share one transaction. If any group fails, endTransaction runs
        // without setTransactionSuccessful and rolls back, so the previous group table survives.
        // An empty list still commits, leaving the group table empty.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncBcGroupList bcGroupDetailList.size():" + bcGroupDetailList.size());

            boolean success = true;
            iMRoomDatabase.beginTransaction();
            try {
            // Only the group table is cleared here. Member rows are deleted per group, and only
            // for groups present in the list.
            bcGroupDao.deleteAll();//清空
            if (bcGroupDetailList.size() > 0) {
                if (!insertOrUpdateBcGroupDetailList(bcGroupDetailList, ownerId)) {
                    success = false;
                }
            }
            if (success) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            } finally {
                iMRoomDatabase.endTransaction();
            }
            LogUtils.LOGD(TAG, "syncBcGroupList return " + success);
            return success;
        }
    }

    /**
     * 增量群同步
     */
    public boolean updateBcGroupDetail(List<BcGroupDetail> bcGroupDetailList, String ownerId) {
        // Unlike the full sync, nothing is cleared first, so groups absent from the list keep
        // their rows. Commit happens only when every listed group was stored.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateBcGroupDetail bcGroupDetailList.size():" + bcGroupDetailList.size());

            boolean success = false;
            iMRoomDatabase.beginTransaction();
            try {
            success = insertOrUpdateBcGroupDetailList(bcGroupDetailList, ownerId);

            if (success) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            } finally {
                iMRoomDatabase.endTransaction();
            }
            LogUtils.LOGD(TAG, "updateBcGroupDetail return " + success);
            return success;
        }
    }

    /**
     * 更新或插入全部群成员
     */
    private boolean insertOrUpdateBcGroupDetailList(List<BcGroupDetail> bcGroupDetailList, String ownerId) {
        // For each group, its member rows are deleted and rebuilt only from members that exist in
        // the friend table. Members without a friend row are skipped, and FriendWorker is then
        // asked once for that group's missing user info. Example: a group listing 3 members, 2 of
        // them friends, stores 2 rows, so groupMemberInserted is 2 and the group row is upserted.
        // If none were friends the count stays 0 and any stored group row is deleted.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            boolean success = true;
            for (BcGroupDetail bcGroupDetail : bcGroupDetailList) { //遍历群列表
                String bcGroupId = bcGroupDetail.getBcGroup().getBcGroupId();
                /////////  群成员列表更新 ///////////
                //删除指定群的所有成员
                bcGroupMemberDao.deleteByBcGroupId(bcGroupId);

                int groupMemberInserted = 0;
                boolean groupNeedUserInfo = false;
                // A null or empty member list skips member handling entirely. The count then stays
                // 0, which removes any stored group row below.
                if (bcGroupDetail.getMemberList() != null && bcGroupDetail.getMemberList().size() > 0) { //本地有群成员
                    for (BcGroupMember bcGroupMember : bcGroupDetail.getMemberList()) { //遍历群成员
                        Friend friend = friendDao.checkByFriendId(bcGroupMember.getBcMemberId());
                        if (friend == null) { //在本地没有找到群成员, 则需要根据id去IM服务器拿用户信息, 这里先跳过
                            groupNeedUserInfo = true;
                            continue;
                        }
                        BcGroupMember dbBcGroupMember = friend2BcGroupMember(bcGroupId, friend, ownerId);
                        // An existing row's primary key is copied so update overwrites it;
                        // otherwise the row is inserted. Update must change at least one row,
                        // while insert accepts any non-negative row id.
                        BcGroupMember id = bcGroupMemberDao.checkByBcMidGid(bcGroupMember.getBcMemberId(), bcGroupMember.getBcGroupId());
                        if (id != null) {//成员表中已存在, 则更新
                            dbBcGroupMember.setId(id.getId());
                            // Once success is false, no further write is attempted: the &&
                            // short-circuits and the member loop breaks. The group-level step
                            // below then also yields false, and the outer loop stops at the final
                            // check.
                            if (success && bcGroupMemberDao.update(dbBcGroupMember) > 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        } else {//成员表中不存在, 则插入
                            if (success && bcGroupMemberDao.insert(dbBcGroupMember) >= 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        }
                        // Counts rows written, whether updated or inserted; skipped members are
                        // not counted.
                        groupMemberInserted++;
                    }
                    // Requested at most once per group, after the member loop ends, with 2 and the
                    // whole group detail as arguments.
                    if (groupNeedUserInfo) { //判断是否缺少用户信息, 如果是, 则重新去IM获取群信息
                        FriendWorker.checkOutUserInfoForBuddyChatMsgSndNtf(AppUtils.getApplication(),
                                null, null, 2, null, bcGroupDetail);
                    }
                }

                /////////  本地是否有该群   ///////////
                if (groupMemberInserted > 0) { //至少成员表中新增了一个成员, 则也更新群表
                    if (success && insertOrUpdateByBcGroupId(bcGroupDetail.getBcGroup())) {
                        success = true;
                    } else {
                        success = false;
                    }
                } else {//群成员表的成员数为0, 群表中对应的群删除
                    // With no member stored, an existing group row is removed. A group with no
                    // stored row is left alone, and success is unchanged.
                    if (bcGroupDao.checkByBcGroupId(bcGroupId, 0) != null) { //群表中已经有该群了, 则删除群表中对应的群
                        if (success && bcGroupDao.deleteByBcGroupId(bcGroupId) >= 0) {
                            success = true;
                        } else {
                            success = false;
                            break;
                        }
                    }
                }
                // Stops at the first failing group; the calling transaction then rolls back
                // earlier groups' writes too.
                if (!success) {
                    break;
                }
            }
            return success;
        }
    }

    /**
     * 根据用户列表更新群成员信息
     */
    public boolean insertOrUpdateBcGroupDetailListAll(BcGroupDetail bcGroupDetailList, List<IMUserInfo> mList, String ownerId) {
        // Stores one group's members from local friends first and from mList as a fallback. It
        // neither deletes existing member rows nor opens a transaction of its own. Each member is
        // upserted by member id and group id, and a member found in neither source is skipped and
        // not counted. As in the bulk sync, the stored count then decides whether the group row is
        // upserted or an existing one deleted.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            boolean success = true;
            int groupMemberInserted = 0;
            String bcGroupId = bcGroupDetailList.getBcGroup().getBcGroupId();

            if (bcGroupDetailList != null && bcGroupDetailList.getMemberList() != null && bcGroupDetailList.getMemberList().size() > 0) { //本地有群成员
                for (BcGroupMember bcGroupMember : bcGroupDetailList.getMemberList()) { //遍历群成员
                    Friend friend = friendDao.checkByFriendId(bcGroupMember.getBcMemberId());
                    if (friend == null) { //在本地没有找到群成员, 则根据IM 同步群的好友获取
                        IMUserInfo userInfo = null;
                        // Linear scan over mList for every member missing from the friend table.
                        // The loop does not break, so when ids repeat the last match wins.
                        for (IMUserInfo mInfo : mList) {
                            if (mInfo.getUserId().equals(bcGroupMember.getBcMemberId())) {
                                userInfo = mInfo;
                            }
                        }
                        if (userInfo == null) { //用户列表中也没有该成员, 跳过
                            continue;
                        }
                        BcGroupMember dbBcGroupMember = user2BcGroupMember(bcGroupId, userInfo, ownerId);
                        BcGroupMember id = bcGroupMemberDao.checkByBcMidGid(bcGroupMember.getBcMemberId(), bcGroupMember.getBcGroupId());
                        if (id != null) {//成员表中已存在, 则更新
                            dbBcGroupMember.setId(id.getId());
                            if (success && bcGroupMemberDao.update(dbBcGroupMember) > 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        } else {//成员表中不存在, 则插入
                            if (success && bcGroupMemberDao.insert(dbBcGroupMember) >= 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        }

                    } else {//本地找到成员
                        BcGroupMember dbBcGroupMember = friend2BcGroupMember(bcGroupId, friend, ownerId);
                        BcGroupMember id = bcGroupMemberDao.checkByBcMidGid(bcGroupMember.getBcMemberId(), bcGroupMember.getBcGroupId());
                        if (id != null) {//成员表中已存在, 则更新
                            dbBcGroupMember.setId(id.getId());
                            if (success && bcGroupMemberDao.update(dbBcGroupMember) > 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        } else {//成员表中不存在, 则插入
                            if (success && bcGroupMemberDao.insert(dbBcGroupMember) >= 0) {
                                success = true;
                            } else {
                                success = false;
                                break;
                            }
                        }
                    }

                    // Counts members from either source. A write failure breaks out before this
                    // line, leaving success false for the group step.
                    groupMemberInserted++;
                }
            }

            /////////  本地是否有该群   ///////////
            if (groupMemberInserted > 0) { //至少成员表中新增了一个成员, 则也更新群表
                if (success && insertOrUpdateByBcGroupId(bcGroupDetailList.getBcGroup())) {
                    success = true;
                } else {
                    success = false;
                }
            } else {//群成员表的成员数为0, 群表中对应的群删除
                if (bcGroupDao.checkByBcGroupId(bcGroupId, 0) != null) { //群表中已经有该群了, 则删除群表中对应的群
                    if (success && bcGroupDao.deleteByBcGroupId(bcGroupId) >= 0) {
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            return success;
        }
    }

    /**
     * 查询所有群
     */
    public LiveData<List<BcGroup>> queryAllBcGroup() {
        // The lock covers only obtaining the LiveData. Room runs the query later, on its own
        // thread, when the LiveData is observed.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllBcGroup");
            return bcGroupDao.queryAllBcGroup();
        }
    }

    public BcGroupDetail getBcGroupDetail(String bcGroupId) {
        // Always returns a new detail object. Group and member list are filled from separate DAO
        // calls without checking that the group exists, unlike
        // getBcGroupDetailOrderByRemarkNamePinYin.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getBcGroupDetail bcGroupId:" + bcGroupId);
            BcGroupDetail bcGroupDetail = new BcGroupDetail();
            bcGroupDetail.setBcGroup(bcGroupDao.getBcGroup(bcGroupId));
            bcGroupDetail.setMemberList(bcGroupMemberDao.checkBcGroupMemberList(bcGroupId, 0));
            return bcGroupDetail;
        }
    }

    public BcGroupDetail getBcGroupDetailOrderByRemarkNamePinYin(String bcGroupId, boolean isHide) {
        // isHide true picks the descending remark-name pinyin query and false the ascending one.
        // When the group row is missing, the returned detail has neither group nor member list
        // set.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getBcGroupDetailOrderByRemarkNamePinYin bcGroupId:" + bcGroupId+",isDesc:"+isHide);
            BcGroup bcGroup = bcGroupDao.getBcGroup(bcGroupId);
            BcGroupDetail bcGroupDetail = new BcGroupDetail();
            if(bcGroup!=null) {
                bcGroupDetail.setBcGroup(bcGroup);

                List<BcGroupMember> bcGroupMemberList;
                if(isHide){
                    bcGroupMemberList = bcGroupMemberDao.checkBcGroupMemberListByRemarkNamePinYinDesc(bcGroupId);
                } else {
                    bcGroupMemberList = bcGroupMemberDao.checkBcGroupMemberListByRemarkNamePinYinAsc(bcGroupId);
                }
                bcGroupDetail.setMemberList(bcGroupMemberList);
            }
            return bcGroupDetail;
        }
    }

    /**
     * 退群或被踢出群
     */
    public boolean quitOrKickFromBcGroup(String bcGroupId) {
        // The group row and its member rows are deleted in one transaction. The member delete runs
        // only after the group delete returns. Since >= 0 accepts zero deleted rows, removing a
        // group that is not stored still returns true.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "quitOrKickFromBcGroup bcGroupId: " + bcGroupId);
            iMRoomDatabase.beginTransaction();

            boolean success = false;
            if (bcGroupDao.deleteByBcGroupId(bcGroupId) >= 0 &&
                    bcGroupMemberDao.deleteByBcGroupId(bcGroupId) >= 0) {
                success = true;
            }

            if (success) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "quitOrKickFromBcGroup return: " + success);
            return success;
        }
    }

    /**
     * 解散群
     */
    public boolean dismissBcGroup(String bcGroupId) {
        // Same steps as quitOrKickFromBcGroup: both deletes in one transaction, committed when
        // each count is non-negative, including zero.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "dismissBcGroup bcGroupId: " + bcGroupId);
            iMRoomDatabase.beginTransaction();

            boolean success = false;
            if (bcGroupDao.deleteByBcGroupId(bcGroupId) >= 0 &&
                    bcGroupMemberDao.deleteByBcGroupId(bcGroupId) >= 0) {
                success = true;
            }
            if (success) {
                iMRoomDatabase.setTransactionSuccessful();
            }
            iMRoomDatabase.endTransaction();

            LogUtils.LOGD(TAG, "dismissBcGroup return: " + success);
            return success;
        }
    }

    /**
     * Upsert keyed on the group id: insert when no row matches, otherwise update the argument as
     * given. Unlike the member upsert, no primary key is copied from the found row, so Room's
     * update matches on whatever key the argument already holds.
     */
    private boolean insertOrUpdateByBcGroupId(BcGroup bcGroup) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdateByBcGroupId bcGroup.getBcGroupId():" + bcGroup.getBcGroupId());
            BcGroup id = bcGroupDao.checkByBcGroupId(bcGroup.getBcGroupId());
            if (id == null) {
                return insert(bcGroup);
            } else {
                return update(bcGroup);
            }
        }
    }

    private boolean insert(BcGroup bcGroup) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert bcGroup.getBcGroupId(): " + bcGroup.getBcGroupId());
            // Any non-negative returned row id counts as success.
            return bcGroupDao.insert(bcGroup) >= 0;
        }
    }

    private boolean update(BcGroup bcGroup) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update bcGroup.getBcGroupId(): " + bcGroup.getBcGroupId());
            // False when no row was changed.
            return bcGroupDao.update(bcGroup) > 0;
        }
    }

    /**
     * Copies a friend's profile fields into a new member row for bcGroupId. The row whose member
     * id equals ownerId gets member type 999999, every other row 0. ownerId must be non-null,
     * since equals is called on it. The primary key is left for the caller to set.
     */
    private BcGroupMember friend2BcGroupMember(String bcGroupId, Friend friend, String ownerId) {
        BcGroupMember bcGroupMember = new BcGroupMember();
        bcGroupMember.setBcGroupId(bcGroupId);
        bcGroupMember.setBcMemberId(friend.getFriendId());
        bcGroupMember.setBcMemberType(ownerId.equals(bcGroupMember.getBcMemberId()) ? 999999 : 0);
        bcGroupMember.setName(friend.getName());
        bcGroupMember.setRemarkName(friend.getRemarkName());
        bcGroupMember.setIconUrl(friend.getIconUrl());
        bcGroupMember.setSignature(friend.getSignature());
        bcGroupMember.setOnLineStatus(friend.getOnLineStatus());
        bcGroupMember.setExtraInfo(friend.getExtraInfo());
        return bcGroupMember;
    }

    /**
     * 根据userInfo更新 bcGroupMember
     */
    private BcGroupMember user2BcGroupMember(String bcGroupId, IMUserInfo mList, String ownerId) {
        // Builds a member row from server user info: the user name fills both name and remark
        // name, the signature is set to an empty string, and online status is not set. Member type
        // follows the same ownerId rule as friend2BcGroupMember.
        BcGroupMember bcGroupMember = new BcGroupMember();
        bcGroupMember.setBcGroupId(bcGroupId);
        bcGroupMember.setBcMemberId(mList.getUserId());
        bcGroupMember.setBcMemberType(ownerId.equals(bcGroupMember.getBcMemberId()) ? 999999 : 0);
        bcGroupMember.setName(mList.getUserName());
        bcGroupMember.setRemarkName(mList.getUserName());
        bcGroupMember.setIconUrl(mList.getIconUrl());
        bcGroupMember.setSignature("");
        bcGroupMember.setExtraInfo(mList.getExtraInfo());
        return bcGroupMember;
    }
}
