/*
 * Keeps the local group table and its member rows in step with group data, offering lookups, bulk
 * sync, detail refresh and removal through one shared instance. Every method runs inside a
 * synchronized block on IMRoomDatabase.DB_SYNC_LOCK, the same lock that guards building and
 * resetting the instance, so calls here are serialized against each other. Write paths open a
 * database transaction and pass a boolean result from step to step, skipping further writes once
 * it turns false. They commit only if result is still true, and endTransaction then closes the
 * transaction, dropping uncommitted work. The private insertOrUpdateByGroupId, insert and update
 * helpers supply the per-row success test that the create and sync paths build on.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.GroupDao;
import com.telrenix.repository.dao.GroupMemberDao;
import com.telrenix.repository.dao.OperateRecordDao;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.repository.room.IMRoomDatabase;
import com.telrenix.service.business.LoginWaiter;

import java.util.List;

public class GroupRepository {
    private final String TAG = LogUtils.makeLogTag(getClass());

    /**
     * The database handle and its DAOs are fetched once in the constructor, so they stay bound to
     * the database instance that existed then until reset() drops this repository.
     */
    private IMRoomDatabase iMRoomDatabase;
    private GroupDao groupDao;
    private GroupMemberDao groupMemberDao;
    private RecentInfoDao recentInfoDao;
    private OperateRecordDao operateRecordDao;
    /**
     * Read and written only while DB_SYNC_LOCK is held.
     */
    private static volatile GroupRepository mGroupRepository;

    private GroupRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            groupDao = iMRoomDatabase.groupDao();
            groupMemberDao = iMRoomDatabase.groupMemberDao();
            recentInfoDao = iMRoomDatabase.recentInfoDao();
            operateRecordDao = iMRoomDatabase.operateRecordDao();
        }
    }

    /**
     * Only the first call's context is used to build the instance; later calls return the same
     * object and ignore their argument.
     */
    public static GroupRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mGroupRepository == null)
                mGroupRepository = new GroupRepository(context);
            return mGroupRepository;
        }
    }

    /**
     * After this, the next getInstance builds a new repository and fetches fresh DAOs from
     * IMRoomDatabase.getINSTANCE.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mGroupRepository = null;
        }
    }

    public List<Group> searchGroupByKey(String groupName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchGroupByKey name:" + groupName);
            return groupDao.searchGroupByKey(groupName);
        }
    }

    /**
     * Writes the group and then each member in one transaction, returning true only if every write
     * succeeded. Members go through GroupMemberRepository.insertOrUpdateByMidGid; the loop stops
     * at the first failure, and if the group write failed no member is written. With an empty
     * member list the result depends on the group write alone.
     */
    public boolean createGroup(Context context, Group group, List<GroupMember> groupMemberList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            boolean result = false;
            iMRoomDatabase.beginTransaction();

            if (insertOrUpdateByGroupId(group)) result = true;
            else result = false;

            for (GroupMember groupMember : groupMemberList) {
                if (result && GroupMemberRepository.getInstance(context).insertOrUpdateByMidGid(groupMember)) result = true;
                else result = false;

                if (!result) break;
            }

            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "createGroup return:" + result);
            return result;
        }
    }

    /**
     * Replaces the whole group table with groupList. Because the table is emptied first, every
     * write is an insert except for a repeated group ID: for [A, B, A], A and B are inserted and
     * the second A updates the first. An empty list leaves the table empty and returns true.
     */
    public boolean doSyncGroupListStep1(List<Group> groupList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "doSyncGroupListStep1");
            boolean result = false;
            iMRoomDatabase.beginTransaction();

            // The deleted count is only tested for being non-negative, so clearing an already
            // empty table still counts as success.
            if (groupDao.deleteAll() >= 0) result = true;
            else result = false;

            if (result) {
                for (Group group : groupList) {
                    if (result && insertOrUpdateByGroupId(group)) result = true;
                    else result = false;
                    if (!result) break;
                }
            }

            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "doSyncGroupListStep1 return " + result);
            return result;
        }
    }

    /**
     * When true, group removals in this class also delete the recent-info row keyed by the group
     * ID with type 2; it starts false and nothing here changes it.
     */
    private boolean DEL_RECENT_INFO_WHEN_DEL_GROUP = false;

    /**
     * Returns true unconditionally. With DEL_RECENT_INFO_WHEN_DEL_GROUP false the transaction
     * commits without any write; otherwise each group from checkAllDeleted loses its recent-info
     * row. groupList is only used to log its size.
     */
    public boolean doSyncGroupListStep2(List<Group> groupList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "doSyncGroupListStep2 groupList.size():" + groupList.size());
            boolean result = true;
            iMRoomDatabase.beginTransaction();
            if (DEL_RECENT_INFO_WHEN_DEL_GROUP) {
                List<Group> delGroupList = groupDao.checkAllDeleted();
                if (delGroupList != null && delGroupList.size() > 0) {
                    for (Group group : delGroupList) {
                        recentInfoDao.deleteByRidType(group.getGroupId(), 2);
                    }
                }
            }
            iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "doSyncGroupListStep2 return " + result);
            return result;
        }
    }

    /**
     * When true, updateGroupDetail copies the group's name and icon URL into the group's
     * recent-info row.
     */
    private boolean UPDATE_RECENT_INFO_WHEN_UPDATE_GROUP = true;

    /**
     * Saves a group and replaces its members in one transaction. A non-admin call keeps the stored
     * isInvalid on update and forces 1 on insert, while an admin call writes whatever isInvalid
     * the incoming group carries. Returns false and rolls back if the group write or any member
     * write fails.
     */
    public boolean updateGroupDetail(GroupDetail groupDetail, boolean isAdmin) {      //为管理员操作时不更改is_invalid
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncGroupDetail groupId:" + groupDetail.getGroup().getGroupId());
            boolean result = true;
            iMRoomDatabase.beginTransaction();
            Group group = groupDetail.getGroup();
            String groupId = group.getGroupId();
            Group groupSave = groupDao.checkByGroupId(groupId);
            if (groupSave != null) {// update
                if (!isAdmin) {
                    group.setIsInvalid(groupSave.getIsInvalid());
                }
                if (update(groupDetail.getGroup())) result = true;
                else result = false;
            } else {// insert
                if (!isAdmin) {
                    group.setIsInvalid(1);
                }
                if (insert(groupDetail.getGroup())) result = true;
                else result = false;
            }

            // Every member row of the group is deleted before the incoming list is written, so
            // members missing from the new list do not survive; a null or empty list leaves the
            // group with no members.
            groupMemberDao.deleteByGroupId(groupId);
            if (groupDetail.getMemberList() != null && groupDetail.getMemberList().size() > 0) {
                for (GroupMember groupMember : groupDetail.getMemberList()) {
                    // A row still found for this member and group lends its id, and the update
                    // must then touch at least one row; otherwise the insert counts any
                    // non-negative return as success. After the first failure the loop breaks.
                    GroupMember groupMemberSave = groupMemberDao.checkByMidGid(groupMember.getMemberId(), groupId);
                    if (groupMemberSave != null) {
                        groupMember.setId(groupMemberSave.getId());
                        if (result && groupMemberDao.update(groupMember) > 0) result = true;
                        else result = false;
                    } else {
                        if (result && groupMemberDao.insert(groupMember) >= 0) result = true;
                        else result = false;
                    }
                    if (!result) break;
                }
            }
            // This runs whether or not the member writes succeeded, but it is still inside the
            // transaction, so a false result rolls it back as well.
            if (UPDATE_RECENT_INFO_WHEN_UPDATE_GROUP) {
                RecentInfo recentInfoSave = recentInfoDao.checkByRidType(groupId, 2);
                if (recentInfoSave != null) {
                    recentInfoSave.setRelateName(group.getGroupName());
                    recentInfoSave.setRelateAliasName(recentInfoSave.getRelateAliasName());
                    recentInfoSave.setRelateIconUrl(group.getGroupIconUrl());
                    recentInfoDao.update(recentInfoSave);
                }
            }
            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "syncGroupDetail return " + result);
            return result;
        }
    }

    /**
     * The lock is held only while the LiveData object is obtained; its query results reach
     * observers later.
     */
    public LiveData<List<Group>> queryAllGroup() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllGroup");
            return groupDao.queryAllGroup();
        }
    }

    public List<String> getAllMyGroupIdList() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getAllMyGroupIdList");
            return groupDao.checkGroupIdList(0);
        }
    }

    public Group getGroupByGid(String gid) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupByGid groupId: " + gid);
            return groupDao.checkByGroupId(gid);
        }
    }

    /**
     * Same lookup as above, narrowed by the isInvalid value passed to the DAO.
     */
    public Group getGroupByGid(String gid,int isInvalid) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupByGid groupId: " + gid+",invalid:"+isInvalid);
            return groupDao.checkByGroupId(gid,isInvalid);
        }
    }


    /**
     * Does not check whether the group exists: the group is whatever getGroup returns, and members
     * come from checkGroupMemberList with 0 as the filter, in DAO order rather than sorted by
     * name.
     */
    public GroupDetail getGroupDetail(String gid) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupDetail groupId:" + gid);
            GroupDetail groupDetail = new GroupDetail();
            groupDetail.setGroup(groupDao.getGroup(gid));
            groupDetail.setMemberList(groupMemberDao.checkGroupMemberList(gid,0));
            return groupDetail;
        }
    }
    /**
     * 获取群详情，并根据成员名字列表进行A-Z/Z-A排序
     *
     * @param gid    群id
     * @param isDesc 是否是Z-A
     */
    public GroupDetail getGroupDetailOrderByOrderNamePinYin(String gid, boolean isDesc) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getGroupDetailOrderByOrderNamePinYin groupId:" + gid+",isDesc:"+isDesc);
            Group group = groupDao.getGroup(gid);
            GroupDetail groupDetail = new GroupDetail();
            // With no stored group, nothing is set on the returned detail, so callers must check
            // getGroup before using it.
            if (group == null) {
                return groupDetail;
            }
            groupDetail.setGroup(group);
            groupDetail.setMemberList(isDesc ? groupMemberDao.checkGroupMemberListOrderByOrderNamePinYinDesc(gid) : groupMemberDao.checkGroupMemberListOrderByOrderNamePinYinAsc(gid));
            return groupDetail;
        }
    }

    /**
     * Records the decision on a join request: state becomes 2 when agreed and 1 when refused, and
     * at least one row must be updated for true. It writes outside a transaction and also changes
     * the passed record object.
     */
    public boolean doneWithGroupMemberAddApply(boolean isAgree, OperateRecord operateRecord) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "doneWithGroupMemberAddApply isAgree:" + isAgree + ",operateRecord.getRecordId():" + operateRecord.getRecordId());
            boolean result = true;
            operateRecord.setState(isAgree ? 2 : 1);
            if (operateRecordDao.update(operateRecord) <= 0) result = false;
            return result;
        }
    }

    /**
     * With an empty newMasterId the group row is deleted. Otherwise the master is changed before
     * the deletion. Group steps succeed on zero rows, but at least one member row of the group
     * must be deleted, or everything is rolled back. The user's other groups keep their rows.
     */
    public boolean quitOrKickFromGroup(String gid, String newMasterId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "quitOrKickFromGroup groupId: " + gid);
            boolean result = false;
            iMRoomDatabase.beginTransaction();

            // Example: a group with 3 member rows makes the condition true; if its members were
            // already cleared, the delete returns 0 and the group step is rolled back with it.
            if ((TextUtils.isEmpty(newMasterId) ? groupDao.deleteByGroupId(gid) >= 0 : groupDao.updateMasterAndDelByGroupId(gid, newMasterId) >= 0)
                    && groupMemberDao.deleteByGroupId(gid) > 0) {
                result = true;
            } else {
                result = false;
            }
            if (DEL_RECENT_INFO_WHEN_DEL_GROUP) {
                recentInfoDao.deleteByRidType(gid, 2);
            }
            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "quitOrKickFromGroup return:" + result);
            return result;
        }
    }

    /**
     * Deletes member rows by member ID alone, with no group ID, inside a transaction. A null or
     * empty memberId skips the delete and returns true; otherwise at least one row must go or
     * false is returned.
     */
    public boolean quitOrKickFromGroupByMemberId(String memberId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "quitOrKickFromGroupByMemberId memberId: " + memberId);
            boolean result = true;
            iMRoomDatabase.beginTransaction();
            if (!TextUtils.isEmpty(memberId)&& groupMemberDao.deleteMemberByMemId(memberId) <= 0) {
                result = false;
            }

            if (result) {
                iMRoomDatabase.setTransactionSuccessful();
            }

            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "quitOrKickFromGroupByMemberId return:" + result);
            return result;
        }
    }

    /**
     * Unlike quitOrKickFromGroup, both deletes here accept zero rows, so dismissing a group that
     * has nothing stored still commits and returns true.
     */
    public boolean dismissGroup(String gid) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "dismissGroup groupId: " + gid);
            boolean result = false;
            iMRoomDatabase.beginTransaction();

            if (groupDao.deleteByGroupId(gid) >= 0
                    && groupMemberDao.deleteByGroupId(gid) >= 0) {
                result = true;
            }

            if (DEL_RECENT_INFO_WHEN_DEL_GROUP) {
                recentInfoDao.deleteByRidType(gid, 2);
            }
            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "dismissGroup return:" + result);
            return result;
        }
    }

    /**
     * Removes each listed group and its members in one transaction. After the first failure result
     * stays false, and the short-circuit skips the deletes for the remaining IDs while the loop
     * goes on; the transaction then rolls back. An empty list commits nothing and returns true.
     */
    public boolean deleteGroups(List<String> groupIdList) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteGroups groupIdList: " + groupIdList.size());
            boolean result = true;
            iMRoomDatabase.beginTransaction();
            for (String groupId : groupIdList) {
                if (result && groupDao.deleteByGroupId(groupId) >= 0
                        && groupMemberDao.deleteByGroupId(groupId) >= 0) {
                    result = true;
                }
                else {
                    result = false;
                }
                if (DEL_RECENT_INFO_WHEN_DEL_GROUP) {
                    recentInfoDao.deleteByRidType(groupId, 2);
                }
            }
            if (result) iMRoomDatabase.setTransactionSuccessful();
            iMRoomDatabase.endTransaction();
            LogUtils.LOGD(TAG, "deleteGroups return:" + result);
            return result;
        }
    }

    /**
     * Chooses insert or update by whether a row with the same group ID is already stored;
     * createGroup and doSyncGroupListStep1 rely on this choice.
     */
    private boolean insertOrUpdateByGroupId(Group group) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdateByGroupId group.getGroupId():" + group.getGroupId());
            Group groupSave = groupDao.checkByGroupId(group.getGroupId());
            if (groupSave == null) {// insert
                return insert(group);
            } else {// update
                return update(group);
            }
        }
    }

    /**
     * Any non-negative return from groupDao.insert counts as success.
     */
    private boolean insert(Group group) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert group.getGroupId(): " + group.getGroupId());
            boolean result = false;
            if (groupDao.insert(group) >= 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    /**
     * Succeeds only if at least one row changed, so updating a group whose row is gone returns
     * false.
     */
    private boolean update(Group group) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update group.getGroupId(): " + group.getGroupId());
            boolean result = false;
            if (groupDao.update(group) > 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

}
