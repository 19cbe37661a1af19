package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.GroupMember;

import java.util.List;

/**
 * Persistence contract for group members. checkByMidGid, updateNickname and updateByMemberId all
 * put memberId before groupId, but searchGroupMemberByKey puts groupId before key. Every argument
 * is a String, so a transposed call compiles. checkByMidGid has an overload that adds a state
 * filter. queryGroupMemberList is the only observable query.
 */
public interface GroupMemberDao {
    /**
     * 插入数据
     * @param groupMember
     * @return 返回新添加的数据的rowId
     */
    long insert(GroupMember groupMember);

    /**
     * 更新数据
     * @param groupMember
     * @return 受影响的记录条数
     */
    int update(GroupMember groupMember);

    /**
     * 查询memberId和groupId对应的GroupMember，即memberId是否存在指定的groupId
     * @param memberId
     * @param groupId
     * @return
     */
    GroupMember checkByMidGid(String memberId, String groupId);

    /**
     * 查询memberId和groupId对应的GroupMember，即memberId是否存在指定的groupId
     * @param memberId
     * @param groupId
     * @return
     */
    GroupMember checkByMidGid(String memberId, String groupId, int state);

    /**
     * Descending twin of the Asc query below; both take only groupId.
     */
    List<GroupMember> checkGroupMemberListOrderByOrderNamePinYinDesc(String groupId);

    /**
     * 根据groupId查询群成员列表，按名称拼音升序
     * @param groupId
     * @return
     */
    List<GroupMember> checkGroupMemberListOrderByOrderNamePinYinAsc(String groupId);

    /**
     * 根据memberId 返回他所在的所有群
     * @param memberId
     */
    List<GroupMember> checkGroupMemberListByUserId(String memberId);

    /**
     * 根据groupId删除
     * @param groupId
     * @return 受影响的记录条数
     */
    int deleteByGroupId(String groupId);

    /**
     * 根据memberId删除
     * @param memberId
     * @return 受影响的记录条数
     */
    int deleteMemberByMemId(String memberId);

    /**
     * 更新群成员昵称
     * @param memberId
     * @param groupId
     * @param nickName
     * @return
     */
    int updateNickname(String memberId, String groupId, String nickName);

    /**
     * 更新群成员的member_id
     * @param memberId
     * @param groupId
     * @param userId
     * @return
     */
    int updateByMemberId(String memberId, String groupId, String userId);



    /**
     * 删除所有群成员信息
     * @return
     */
    int deleteAll();

    /**
     * 查询群成员列表数据
     * @param groupId
     * @return
     */
    LiveData<List<GroupMember>> queryGroupMemberList(String groupId);

    /**
     * 根据groupId和state查询群成员列表
     * @param groupId
     * @param state
     * @return
     */
    List<GroupMember> checkGroupMemberList(String groupId, int state);

    /**
     * 根据关键字搜索所有群组的所有包含关键字的群成员信息
     * @param key
     * @return
     */
    List<GroupMember> searchGroupMemberByKey(String key);

    /**
     * 根据groupId、关键字搜索单个群组的包含关键字的群成员信息
     * @param groupId
     * @param key
     * @return
     */
    List<GroupMember> searchGroupMemberByKey(String groupId, String key);

}
