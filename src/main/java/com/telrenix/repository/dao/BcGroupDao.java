package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.BcGroup;

import java.util.List;

/**
 * Persistence contract for BcGroup rows. The two-argument checkByBcGroupId adds a state filter to
 * the plain lookup. queryAllBcGroup is the only observable query here; every other method returns
 * its result directly to the caller.
 */
public interface BcGroupDao {
    /**
     * 插入数据
     * @param bcGroup
     * @return 返回新添加的数据的rowId
     */
    long insert(BcGroup bcGroup);

    /**
     * 更新数据
     * @param bcGroup
     * @return 受影响的记录条数
     */
    int update(BcGroup bcGroup);

    /**
     * 查询BC Group
     * @param bcGroupId
     * @return
     */
    BcGroup getBcGroup(String bcGroupId);

    /**
     * 根据bcGroupId检查数据中是否存在
     * @param bcGroupId
     * @return 存在指定的bcGroupId的BcGroup
     */
    BcGroup checkByBcGroupId(String bcGroupId);

    /**
     * 根据bcGroupId和state检查数据中是否存在
     * @param bcGroupId
     * @return 存在指定的bcGroupId的BcGroup
     */
    BcGroup checkByBcGroupId(String bcGroupId, int state);

    /**
     * 根据bcGroupId删除
     * @param bcGroupId
     * @return 受影响的记录条数
     */
    int deleteByBcGroupId(String bcGroupId);

    /**
     * 删除所有BC Group信息
     * @return
     */
    int deleteAll();

    /**
     * 查询所有BC Group
     * @return
     */
    LiveData<List<BcGroup>> queryAllBcGroup();

    /**
     * 根据名称关键字搜索包含关键字的BC群组
     * @param key
     * @return
     */
    List<BcGroup> searchBcGroupByKey(String key);
}
