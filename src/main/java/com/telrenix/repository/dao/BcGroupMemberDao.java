package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.BcGroupMember;

import java.util.List;

/**
 * Persistence contract for BcGroupMember rows. checkByBcMidGid matches bcMid and bcGroupId
 * together, while checkByBcMid returns one row per group the member is in. The two-argument
 * searchBcGroupMemberByKey takes bcGroupId first and key second. Both are Strings, so a swapped
 * call still compiles. queryBcGroupMemberList is the only observable query; the rest return
 * synchronously.
 */
public interface BcGroupMemberDao {
    /**
     * 插入数据
     * @param bcGroupMember
     * @return 返回新添加的数据的rowId
     */
    long insert(BcGroupMember bcGroupMember);

    /**
     * 更新数据
     * @param bcGroupMember
     * @return 受影响的记录条数
     */
    int update(BcGroupMember bcGroupMember);

    /**
     * 根据bcGroupId查询群成员列表，按备注名拼音降序
     * @param bcGroupId
     * @return
     */
    List<BcGroupMember> checkBcGroupMemberListByRemarkNamePinYinDesc(String bcGroupId);

    /**
     * 根据bcGroupId查询群成员列表，按备注名拼音升序
     * @param bcGroupId
     * @return
     */
    List<BcGroupMember> checkBcGroupMemberListByRemarkNamePinYinAsc(String bcGroupId);

    /**
     * 查询bcMemberId和bcGroupId对应的BcGroupMember，即bcMemberId是否存在指定的bcGroupId
     * @param bcMid
     * @param bcGroupId
     * @return
     */
    BcGroupMember checkByBcMidGid(String bcMid, String bcGroupId);

    /**
     * 根据bcMid 返回他所在的所有bc群
     * @param bcMid
     */
    List<BcGroupMember> checkByBcMid(String bcMid);

    /**
     * 根据bcGroupId删除
     * @param bcGroupId
     * @return 受影响的记录条数
     */
    int deleteByBcGroupId(String bcGroupId);

    /**
     * 根据bcMid更新bc_member_id
     * @param bcMid
     * @param bcMemberId
     * @param bcGroupId
     * @return
     */
    int updateByBcMemberId(String bcMid, String bcMemberId, String bcGroupId);

    /**
     * 根据bcMid更新bc昵称
     * @param bcMid
     * @param remarkName
     * @return
     */
    int updateRemarkName(String bcMid, String remarkName);

    /**
     * 删除所有BC Group Member信息
     * @return
     */
    int deleteAll();

    /**
     * 查询bc群成员列表数据
     * @param bcGroupId
     * @return
     */
    LiveData<List<BcGroupMember>> queryBcGroupMemberList(String bcGroupId);

    /**
     * 根据bcGroupId和state查询群成员列表
     * @param bcGroupId
     * @param state
     * @return
     */
    List<BcGroupMember> checkBcGroupMemberList(String bcGroupId, int state);

    /**
     * 根据关键字搜索所有群组的所有包含关键字的群成员信息
     * @param key
     * @return
     */
    List<BcGroupMember> searchBcGroupMemberByKey(String key);

    /**
     * 根据bcGroupId、关键字搜索单个群组的包含关键字的群成员信息
     * @param bcGroupId
     * @param key
     * @return
     */
    List<BcGroupMember> searchBcGroupMemberByKey(String bcGroupId, String key);
}
