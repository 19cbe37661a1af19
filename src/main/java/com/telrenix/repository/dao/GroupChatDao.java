/*
 * Declares reads and writes of GroupChat records scoped by a String groupId, and parallels
 * FriendChatDao. Writes take a GroupChat, but every list read and checkByChatId return
 * GroupChatDetail, while checkByGidChatId, checkByGidRequestCodeId and checkById return plain
 * GroupChat, so single lookups hand back different types. Paged reads come in Asc and Desc pairs
 * anchored on an int chat id, a long id or a serverTime, each with a row limit. Message-type
 * variants take a List<Integer>, and the text and non-text ones add a String sid. Only
 * queryAllChatByGroupId and queryAllChatCountByGroupId return LiveData.
 */
package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;

import java.util.List;

/**
 * Unlike FriendChatDao, this interface declares a delete that takes a whole GroupChat and has no
 * sid and readState queries.
 */
public interface GroupChatDao {
    /**
     * 插入数据
     * @param groupChat
     * @return 返回新添加的数据的rowId
     */
    long insert(GroupChat groupChat);

    /**
     * 更新数据
     * @param groupChat
     * @return 受影响的记录条数
     */
    int update(GroupChat groupChat);

    /**
     * 根据groupId与request code id删除数据
     * @param groupId
     * @param requestCodeId
     * @return
     */
    int deleteByFidRequestCodeId(String groupId, int requestCodeId);

    /**
     * 删除所有chat
     * @return
     */
    int deleteAll();

    /**
     * 删除chat
     * @param groupChat
     * @return
     */
    int delete(GroupChat groupChat);


    /**
     * 更新chat状态，即消息发送是否成功状态
     * @param chatId
     * @param status
     * @param flag
     * @return
     */
    int updateChatByChatId(int chatId, int status, int flag);

    /**
     * 更新chat读状态
     * @param chatId
     * @param readState
     * @return
     */
    int updateChatReadState(int chatId, int readState);

    /**
     * 更新群下所有聊天记录的读状态为已读或者未读
     * @param groupId
     * @param readState
     * @return
     */
    int updateGroupAllChatReadState(String groupId, int readState);

    /**
     * 查询单个消息聊天消息
     * @param chatId
     * @return
     */
    GroupChatDetail checkByChatId(int chatId);

    /**
     * 查询某个群中chatId的聊天消息
     * @param groupId
     * @param chatId
     * @return
     */
    GroupChat checkByGidChatId(String groupId, int chatId);

    /**
     * 根据groupId与request code id查询聊天消息
     * @param groupId
     * @param requestCodeId
     * @return
     */
    GroupChat checkByGidRequestCodeId(String groupId, int requestCodeId);

    /**
     * 以id返回
     * @param id
     * @return
     */
    GroupChat checkById(long id);

    /**
     * 查询未读消息数量
     * @param groupId
     * @return
     */
    int getUnReadCount(String groupId);

    /**
     * 更新语音消息的读状态与播放状态
     * @param chatId
     * @param readState
     * @param playState
     * @return
     */
    int updateAudioChatReadState(int chatId, int readState, int playState);

    // 查询本地最大的已发送的消息id
    int getMaxSuccessChatId();

    /**
     * The int anchor is named id here but has the chatId type; the long-id overloads follow. Each
     * pair pages from the anchor, ascending in time after it and descending before it, with limit
     * capping the rows.
     */
    List<GroupChatDetail> checkGroupChatListAfterChatIdOrderByTimeAsc(String groupId, int id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListBeforeChatIdOrderByTimeDesc(String groupId, int id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListAfterIdOrderByTimeAsc(String groupId, long id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListBeforeIdOrderByTimeDesc(String groupId, long id, long time, int limit);

    /**
     * Anchored on serverTime only, with no id or second time value.
     */
    List<GroupChatDetail> checkGroupChatListAfterServerTimeOrderByTimeAsc(String groupId,long serverTime, int limit);

    List<GroupChatDetail> checkGroupChatListBeforeServerTimeOrderByTimeDesc(String groupId, long serverTime, int limit);

    /**
     * No anchor, just the groupId and limit.
     */
    List<GroupChatDetail> checkGroupChatListOrderByTimeAsc(String groupId, int limit);

    List<GroupChatDetail> checkGroupChatListOrderByTimeDesc(String groupId, int limit);

    /**
     * Same parameter shape as updatePreChatReadState in FriendChatDao, with a groupId in place of
     * the friendId.
     */
    int updatePreChatReadState(String groupId, int chatId, int readState, int type);

    /**
     * Returns an int count for the startTime to endTime range rather than GroupChatDetail rows.
     */
    int checkChatCountByServerTimeRange(String groupId, long startTime, long endTime);

    /**
     * Declared as Asc without and with a limit, then Desc without and with one; the forms without
     * a limit put no bound on the number of rows in their signature.
     */
    List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeAsc(String groupId, long startTime, long endTime);

    List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeAsc(String groupId, long startTime, long endTime, int limit);

    List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeDesc(String groupId, long startTime, long endTime);

    List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeDesc(String groupId, long startTime, long endTime, int limit);

    /**
     * 按消息类型查询聊天记录列表
     * @param msgTypes 消息类型
     * @param groupId
     * @return
     */
    List<GroupChatDetail> checkGroupChatListByMsgTypeAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, int id, long time, int limit);

    /**
     * Message-type forms mirror the paging set above, with a leading List<Integer> msgTypes and
     * the same anchors and limit.
     */
    List<GroupChatDetail> checkGroupChatListByMsgTypeBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, int id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListByMsgTypeAfterIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, long id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListByMsgTypeBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, long id, long time, int limit);

    List<GroupChatDetail> checkGroupChatListByMsgTypeOrderByTimeAsc(List<Integer> msgTypes, String groupId, int limit);

    List<GroupChatDetail> checkGroupChatListByMsgTypeOrderByTimeDesc(List<Integer> msgTypes, String groupId, int limit);

    /**
     * 查询非文本消息的聊天记录列表
     * @param msgTypes 消息类型
     * @param groupId
     * @return
     */
    List<GroupChatDetail> checkGroupNonTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, int id, long time, int limit);

    /**
     * Non-text forms add a String sid after the groupId, and keep the int and long id overloads.
     */
    List<GroupChatDetail> checkGroupNonTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, int id, long time, int limit);

    List<GroupChatDetail> checkGroupNonTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, long id, long time, int limit);

    List<GroupChatDetail> checkGroupNonTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, long id, long time, int limit);

    List<GroupChatDetail> checkGroupNonTextChatListOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, int limit);

    List<GroupChatDetail> checkGroupNonTextChatListOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, int limit);

    /**
     * 查询文本消息的聊天记录列表
     * @param msgTypes 消息类型
     * @return
     */
    List<GroupChatDetail> checkGroupTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, int id, long time, int limit);

    /**
     * Text forms take exactly the non-text parameter lists, so only the method name tells them
     * apart.
     */
    List<GroupChatDetail> checkGroupTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, int id, long time, int limit);

    List<GroupChatDetail> checkGroupTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, long id, long time, int limit);

    List<GroupChatDetail> checkGroupTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, long id, long time, int limit);

    List<GroupChatDetail> checkGroupTextChatListOrderByTimeAsc(List<Integer> msgTypes, String groupId, String sid, int limit);

    List<GroupChatDetail> checkGroupTextChatListOrderByTimeDesc(List<Integer> msgTypes, String groupId, String sid, int limit);

    /**
     * LiveData of every GroupChatDetail for a group, and in the next method its message count as
     * LiveData<Integer>.
     */
    LiveData<List<GroupChatDetail>> queryAllChatByGroupId(String groupId);

    LiveData<Integer> queryAllChatCountByGroupId(String groupId);
}
