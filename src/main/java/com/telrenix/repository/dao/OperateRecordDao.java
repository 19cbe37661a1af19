package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.OperateRecord;

import java.util.List;

/**
 * Persistence contract for operate records. Single lookups return one record, and checkBySidRidTid
 * returns a list for the same arguments as checkBySidRidTidState.
 */
public interface OperateRecordDao {
    /**
     * 插入数据
     * @param operateRecord
     * @return 返回新添加的数据的rowId
     */
    long insert(OperateRecord operateRecord);

    /**
     * 更新数据
     * @param operateRecord
     * @return 受影响的记录条数
     */
    int update(OperateRecord operateRecord);

    /**
     * 根据friendId更新添加好友状态
     * @param fid
     * @param type
     * @return
     */
    int updateAddFriendStateByFid(String fid, int type);

    /**
     * Applies to every record, with no id filter.
     */
    int updateAllReadState(int readState);

    /**
     * Argument order is sid, friendId, id, tid. The two adjacent ints can be transposed without a
     * compile error.
     */
    OperateRecord checkBySidRidTidState(String sid, String friendId, int id, int tid);

    /**
     * The three-argument overload adds state to the requestCodeid and targetId match.
     */
    OperateRecord checkByRidTid(int requestCodeid, int targetId, int state);

    OperateRecord checkByRidTid(int requestCodeid, int targetId);

    int updateReadStateByRid(int id, int readState);

    int deleteByRid(int id);

    /**
     * 根据friendId 删除该好友的请求添加好友信息
     * @param friendId
     * @return
     */
    int deleteBySidRidTid(String sid, String friendId, int targetId);

    /**
     * 根据targetId删除所有记录
     * @param tid
     * @return 受影响的记录条数
     */
    int deleteAllByTid(int tid);

    // 根据sid、friendId与targetId查询记录列表
    List<OperateRecord> checkBySidRidTid(String sid, String friendId, int id, int tid);

    /**
     * 获取所有操作记录
     * @return
     */
    LiveData<List<OperateRecord>> queryAllOperateRecord();

    /**
     * 获取指定好友的操作记录
     * @param friendId
     * @return
     */
    LiveData<List<OperateRecord>> queryAllOperateRecord(String friendId);

    /**
     * Synchronous and observable forms of the same unread total.
     */
    int getTotalUnReadRecordCount();


    LiveData<Integer> queryTotalUnReadRecordCount();

}
