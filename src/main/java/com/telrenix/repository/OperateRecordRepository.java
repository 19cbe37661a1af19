/*
 * Stores operation records and their read flags through one shared repository instance, and every
 * method holds IMRoomDatabase.DB_SYNC_LOCK. Reads hand back LiveData or counts from
 * OperateRecordDao. Writes either mark records read or replace all records of one type with a
 * server list, carrying read state across that replacement. The private insert and update helpers
 * define success as a non-negative insert result or an update that touches at least one row.
 */
package com.telrenix.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.dao.OperateRecordDao;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.repository.room.IMRoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class OperateRecordRepository {
    private final String TAG = LogUtils.makeLogTag(getClass());

    private IMRoomDatabase iMRoomDatabase;
    private OperateRecordDao operateRecordDao;
    /**
     * Read and written only under DB_SYNC_LOCK; reset() clears it so the next getInstance builds a
     * new one.
     */
    private static volatile OperateRecordRepository mFriendChatRepository;

    private OperateRecordRepository(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "new");
            iMRoomDatabase = IMRoomDatabase.getINSTANCE(context);
            operateRecordDao = iMRoomDatabase.operateRecordDao();
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance.
     */
    public static OperateRecordRepository getInstance(Context context) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            if (mFriendChatRepository == null)
                mFriendChatRepository = new OperateRecordRepository(context);
            return mFriendChatRepository;
        }
    }

    public static void reset() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            mFriendChatRepository = null;
        }
    }

    public LiveData<List<OperateRecord>> queryAllOperateRecord(String recordType) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryAllOperateRecord");
            return operateRecordDao.queryAllOperateRecord(recordType);
        }
    }

    public LiveData<Integer> queryTotalUnReadRecordCount() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "queryTotalUnReadRecordCount");
            return operateRecordDao.queryTotalUnReadRecordCount();
        }
    }

    public int getTotalUnReadRecordCount() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "getTotalUnReadCount");
            return operateRecordDao.getTotalUnReadRecordCount();
        }
    }

    /**
     * 把红点清除
     *
     * @param recordIdList 不为null时，仅清除这些，null时，把所有的清除
     */
    public boolean updateOperateRecordListRead(List<Integer> recordIdList) {
        // Returns true in every case. With no unread records nothing is written; a non-empty list
        // marks each ID by its own update, so [5, 9] issues two updates, and their results are not
        // checked.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "updateOperateRecordListRead");
            if (operateRecordDao.getTotalUnReadRecordCount() < 1) return true;
            if (recordIdList == null) {
                operateRecordDao.updateAllReadState(1);
            } else if (recordIdList.size() < 1) {
                return true;
            } else {
                for (int recordId : recordIdList) {
                    operateRecordDao.updateReadStateByRid(recordId, 1);
                }
            }
            return true;
        }
    }

    /**
     * 同步加操作历史记录
     *
     * @param operateRecordList 来自服务器的最新的加历史
     * @param recordType        加类型(加好友or加群)
     * @param appFirstStartup   true 时新记录标记为已读
     */
    public boolean syncAddHistoryList(List<OperateRecord> operateRecordList, int recordType, boolean appFirstStartup) {
        // Replaces all stored records of recordType with the server list in one transaction,
        // returning false and rolling back at the first failed write. Read flags come from the
        // rows that were stored before the replacement.
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "syncAddHistoryList operateRecordList.size(): " + operateRecordList.size() + ", recordType:" + recordType+", appFirstStartup:" + appFirstStartup);
            boolean result = true;

            iMRoomDatabase.beginTransaction();
            try {
            // Stored rows are looked up before the delete below, so their previous state is still known.
            List<OperateRecord> savedList = new ArrayList<>();
            for (OperateRecord operateRecord : operateRecordList) {
                savedList.add(operateRecordDao.checkByRidTid(operateRecord.getRecordId(), operateRecord.getRecordType()));
            }
            int index = 0;

            // Stored records of recordType that are missing from the incoming list do not come
            // back, so they are gone after commit.
            operateRecordDao.deleteAllByTid(recordType);

            for (OperateRecord operateRecord : operateRecordList) {
                // index keeps each incoming record paired with its lookup from before the delete,
                // which is null when nothing was stored.
                OperateRecord operateRecordSave = savedList.get(index++);
                if (operateRecordSave == null) {
                    // A record new to this device is marked read only on first startup; otherwise
                    // it keeps the read flag it arrived with.
                    if (appFirstStartup) operateRecord.setIsRead(1);
                    operateRecord.setId(0);
                    if (result && insert(operateRecord)) result = true;
                    else result = false;
                } else {
                    // 在本地存在，所以看是否状态变化，如果变化就表示是未读
                    operateRecord.setId(operateRecordSave.getId());
                    // Example: stored state 1 and incoming state 2 give isRead 0, marking it
                    // unread; equal states give 1.
                    operateRecord.setIsRead((operateRecord.getState() != operateRecordSave.getState()) ? 0 : 1);
                    // Rows of recordType were just deleted, so this lookup finds a row only when
                    // the record's own type differs from recordType. That row is updated in place;
                    // otherwise the record is reinserted, and insert resets its id to 0.
                    boolean stillStored = operateRecordDao.checkByRidTid(operateRecord.getRecordId(), operateRecord.getRecordType()) != null;
                    if (result && (stillStored ? update(operateRecord) : insert(operateRecord))) result = true;
                    else result = false;
                }
                if (!result) break;
            }

            if (result) iMRoomDatabase.setTransactionSuccessful();
            } finally {
            iMRoomDatabase.endTransaction();
            }
            LogUtils.LOGD(TAG, "syncAddHistoryList return " + result);
            return result;
        }
    }

    /**
     * Returns true however many rows were deleted, including none.
     */
    public boolean deleteByRid(int recordId) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "deleteByRid recordId:" + recordId);
            operateRecordDao.deleteByRid(recordId);
            return true;
        }
    }

    /**
     * The id is cleared before inserting, so an id set by the caller is never kept.
     */
    private boolean insert(OperateRecord operateRecord) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "insert operateRecord.getRecordId():" + operateRecord.getRecordId());
            boolean result = false;
            operateRecord.setId(0);
            if (operateRecordDao.insert(operateRecord) >= 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    /**
     * True only when at least one row matched the record and was updated.
     */
    private boolean update(OperateRecord operateRecord) {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "update operateRecord.getRecordId():" + operateRecord.getRecordId());
            boolean result = false;
            if (operateRecordDao.update(operateRecord) > 0) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }
}
