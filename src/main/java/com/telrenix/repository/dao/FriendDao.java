package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.Friend;

import java.util.List;

public interface FriendDao {
    /**
     * 插入数据
     * @param friend
     * @return 返回新添加的数据的rowId
     */
    long insert(Friend friend);

    /**
     * 更新数据
     * @param friend
     * @return 受影响的记录条数
     */
    int update(Friend friend);

    /**
     * 查询所有已删除的好友信息
     * @return
     */
    List<Friend> checkAllDeleted();

    /**
     * 根据friendId检查数据中是否存在
     * @param friendId
     * @return
     */
    Friend checkByFriendId(String friendId);

    /**
     * 根据friendId与state检查数据中是否存在
     * @param friendId
     * @return
     */
    Friend checkByFriendId(String friendId, int state);

    /**
     * 根据friendId与userType检查数据中是否存在
     * @param friendId
     * @return
     */
    Friend checkByFriendIdByUserType(String friendId, int userType);

    /**
     * 查询所有好友
     * @return
     */
    LiveData<List<Friend>> queryAllFriend();

    /**
     * 查询所有用户
     * @return
     */
    LiveData<List<Friend>> queryAllUser();

    /**
     * 查询所有非好友的用户
     * @return
     */
    LiveData<List<Friend>> queryAllNoFriend();

    /**
     * 查询所有好友按名称从小到大排序
     * @return
     */
    LiveData<List<Friend>> queryAllFriendByOrderNameAsc();

    /**
     * 查询所有好友按名称从大到小排序
     * @return
     */
    LiveData<List<Friend>> queryAllFriendOrderByOrderNameDesc();

    /**
     * 删除所有好友
     * @return
     */
    int deleteAllFriend();

    /**
     * 根据好友id删除好友
     * @return
     */
    int deleteByFriendId(String friendId);

    /**
     * 根据关键字搜索好友
     * @param key
     * @return
     */
    List<Friend> searchFriendByKey(String key);
}
