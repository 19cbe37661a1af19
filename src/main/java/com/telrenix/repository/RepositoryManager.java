/*
 * Tears down the data layer in one step: the Room database is reset and each repository singleton
 * listed is cleared. Everything runs under DB_SYNC_LOCK, so no getInstance call can run in between
 * and pair a new repository with the old database.
 */
package com.telrenix.repository;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.room.IMRoomDatabase;

public class RepositoryManager {
    private static final String TAG = LogUtils.makeLogTag(RepositoryManager.class);

    public static void resetDataSource() {
        synchronized (IMRoomDatabase.DB_SYNC_LOCK) {
            LogUtils.LOGD(TAG, "resetDataSource");
            IMRoomDatabase.resetDatabase();
            FriendRepository.reset();
            FriendChatRepository.reset();
            GroupRepository.reset();
            GroupMemberRepository.reset();
            GroupChatRepository.reset();
            BcGroupRepository.reset();
            BcGroupMemberRepository.reset();
            OperateRecordRepository.reset();
            RecentInfoRepository.reset();
            SyncVersionRepository.reset();
        }
    }
}
