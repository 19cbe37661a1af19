package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.Group;

import java.util.List;

/**
 * Persistence contract for groups. The two-argument checkByGroupId adds a state filter.
 * checkGroupIdList returns ids only. updateMasterAndDelByGroupId takes masterId before groupId;
 * both are Strings, so swapping them compiles.
 */
public interface GroupDao {
    /**
     * 插入数据
     * @param group
     * @return 返回新添加的数据的rowId
     */
    long insert(Group group);

    /**
     * 更新数据
     * @param group
     * @return 受影响的记录条数
     */
    int update(Group group);

    /**
     * 查询所有已删除的群信息
     * @return
     */
    List<Group> checkAllDeleted();

    /**
     * 根据state查询群id列表
     * @return
     */
    List<String> checkGroupIdList(int state);

    /**
     * 查询所有群
     * @return
     */
    LiveData<List<Group>> queryAllGroup();

    /**
     * 查询群
     * @return
     */
    Group getGroup(String groupId);

    /**
     * 根据group_id删除群
     * @param groupId
     * @return 受影响的记录条数
     */
    int deleteByGroupId(String groupId);

    /**
     * 根据group_id检查数据中是否存在
     * @param groupId
     * @return 存在指定的group_id的群
     */
    Group checkByGroupId(String groupId);

    /**
     * 根据group_id和state检查数据中是否存在
     * @param groupId
     * @return 存在指定的group_id的群
     */
    Group checkByGroupId(String groupId, int state);

    /**
     * 根据group_id更新群主与删除状态
     * @param masterId
     * @param groupId
     * @return
     */
    int updateMasterAndDelByGroupId(String masterId, String groupId);


    /**
     * 删除所有群信息
     * @return
     */
    int deleteAll();

    /**
     * 根据名称关键字搜索包含关键字的群
     * @param key
     * @return
     */
    List<Group> searchGroupByKey(String key);
}
