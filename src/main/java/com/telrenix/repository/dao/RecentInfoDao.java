package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.RecentInfo;

import java.util.List;

/**
 * Persistence contract for RecentInfo rows, addressed by relateId plus type, by msgId, or as a
 * whole object.
 */
public interface RecentInfoDao {
    /**
     * 插入数据
     * @param recentInfo
     * @return 返回新添加的数据的rowId
     */
    long insert(RecentInfo recentInfo);

    /**
     * 更新数据
     * @param recentInfo
     * @return 受影响的记录条数
     */
    int update(RecentInfo recentInfo);

    /**
     * 删除RecentInfo
     * @param recentInfo
     * @return
     */
    int delete(RecentInfo recentInfo);

    /**
     * 删除指定rid的所有type的RecentInfo
     * @param relateId
     * @return
     */
    int deleteByRelateId(String relateId);

    /**
     * 删除指定rid type的RecentInfo
     * @param relateId
     * @param type
     * @return
     */
    int deleteByRidType(String relateId, int type);

    /**
     * 根据msgId删除RecentInfo
     * @param msgId
     * @return
     */
    int deleteByMsgId(long msgId);

    /**
     * 清空RecentInfo
     * @return
     */
    int deleteAll();

    /**
     * The int overloads of searchRecentInfoByKey and searchAllRecentInfo add a type filter.
     */
    List<RecentInfo> searchRecentInfoByKey(String key);

    List<RecentInfo> searchRecentInfoByKey(String key, int type);

    /**
     * Synchronous count. The unread total exposed by queryTotalUnReadChatCount is observable.
     */
    int getTotalUnReadActionCount();

    LiveData<List<RecentInfo>> queryAllRecentInfo();

    List<RecentInfo> searchAllRecentInfo();

    List<RecentInfo> searchAllRecentInfo(int type);

    RecentInfo checkByRidType(String relateId, int type);

    /**
     * Same signature as queryAllRecentInfo; only the name tells the two apart.
     */
    LiveData<List<RecentInfo>> queryAllRecentInfo2();

    LiveData<Integer> queryTotalUnReadChatCount();

    // 将所有消息标记为已读
    int removeAllMessageRead();

}
