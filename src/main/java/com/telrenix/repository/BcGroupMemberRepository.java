/*
 * Keeps one lazily created access object for group member rows in the Room database, reached
 * through IMRoomDatabase and its member DAO. Every method here, including construction and reset,
 * runs inside IMRoomDatabase.DB_SYNC_LOCK, the same lock BcGroupRepository uses, so member reads
 * and writes are serialized with group writes. Java monitors are reentrant, so
 * insertOrUpdateByBcMidGid can call insert or update while already holding the lock. Searches pick
 * a DAO query by whether a group id was given. Writes report success from the DAO's returned row
 * id or affected-row count.
 */
package com.telrenix.repository;

import android.content.Context;
import android.text.TextUtils;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.BcGroupMemberDao;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.room.IMRoomDatabase;

import java.util.List;

public class BcGroupMemberRepository {

    private final String TAG = LogUtils.makeLogTag(getClass());

    /**
     * Shared instance; volatile, assigned only under the lock, and set back to null by reset.
     */
    private static volatile BcGroupMemberRepository mBcGroupMemberRepository;

    private IMRoomDatabase iMRoomDatabase;
    private BcGroupMemberDao bcGroupMemberDao;

    private BcGroupMemberRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);

            bcGroupMemberDao = iMRoomDatabase.bcGroupMemberDao();
        }
    }

    /**
     * The first call fixes the context used to reach the database. Later calls ignore their
     * context and return the cached instance until reset.
     */
    public static BcGroupMemberRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mBcGroupMemberRepository == null) {
                mBcGroupMemberRepository = new BcGroupMemberRepository(context);
            }
            return mBcGroupMemberRepository;
        }
    }

    /**
     * After reset, the next getInstance builds a new repository, which fetches the database and
     * DAO again through IMRoomDatabase.getINSTANCE.
     */
    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mBcGroupMemberRepository = null;
        }
    }

    public List<BcGroupMember> searchBcGroupMemberByKey(String name, String bcGroupId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "searchBcGroupMemberByKey name:" + name + ",bcGroupId:" + bcGroupId);
            // A null or empty group id falls back to the DAO overload that takes only the name, so
            // no group id is passed to the query.
            if (TextUtils.isEmpty(bcGroupId)) {
                return bcGroupMemberDao.searchBcGroupMemberByKey(name);
            } else {
                return bcGroupMemberDao.searchBcGroupMemberByKey(name, bcGroupId);
            }
        }
    }

    public List<BcGroupMember> getListByBcMemberId(String bcMemberId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getListByBcMemberId bcMemberId: " + bcMemberId);
            return bcGroupMemberDao.checkByBcMid(bcMemberId);
        }
    }

    /**
     * 更新群成员群备注信息
     */
    public boolean updateRemarkName(String bcGroupId, String remarkName) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateRemarkName bcGroupId: " + bcGroupId + ", remarkName:" + remarkName);
            // True only when the DAO reports at least one changed row; zero matching rows yields
            // false.
            return bcGroupMemberDao.updateRemarkName(bcGroupId, remarkName) > 0;
        }
    }


    /**
     * Upsert keyed on member id plus group id. If a row matches, its primary key is copied onto
     * the argument so update replaces that row. Otherwise the key is cleared to 0 and the row is
     * inserted. The argument object is modified either way.
     */
    protected boolean insertOrUpdateByBcMidGid(BcGroupMember bcGroupMember) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insertOrUpdateByBcMidGid bcGroupMember.getBcGroupId(): " + bcGroupMember.getBcGroupId());
            BcGroupMember id = bcGroupMemberDao.checkByBcMidGid(bcGroupMember.getBcMemberId(), bcGroupMember.getBcGroupId());
            if (id == null) {
                bcGroupMember.setId(0);
                return insert(bcGroupMember);
            } else {
                bcGroupMember.setId(id.getId());
                return update(bcGroupMember);
            }
        }
    }

    private boolean insert(BcGroupMember bcGroupMember) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert bcGroupMember.getBcMemberId(): " + bcGroupMember.getBcMemberId());
            bcGroupMember.setId(0);
            // Any non-negative returned row id counts as success.
            return bcGroupMemberDao.insert(bcGroupMember) >= 0;
        }
    }

    private boolean update(BcGroupMember bcGroupMember) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update bcGroupMember.getBcMemberId(): " + bcGroupMember.getBcMemberId());
            // Update returns the number of affected rows, so a row that is no longer present makes
            // this false.
            return bcGroupMemberDao.update(bcGroupMember) > 0;
        }
    }
}
