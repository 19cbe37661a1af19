/*
 * Declares reads and writes of FriendChat records, most of them scoped by a String friendId:
 * single-row inserts and updates, state changes keyed by an int chatId, lookups, counts and many
 * list queries. The list queries come in Asc and Desc pairs that take an anchor (an int chatId, a
 * long id or a long serverTime), usually a long time, and an int limit. Further variants add a
 * List<Integer> of message types, and the text and non-text ones also a String sid. Four methods
 * return LiveData, whose observers receive its value as it changes; the rest return results
 * directly.
 */
package com.telrenix.repository.dao;

import androidx.lifecycle.LiveData;

import com.telrenix.repository.entity.FriendChat;

import java.util.List;

/**
 * Messages are addressed two ways, by an int chatId and by a long id, and the signatures keep them
 * apart: checkByChatId takes the int, checkById takes the long, and the paging methods have
 * separate ChatId and Id overloads.
 */
public interface FriendChatDao {
    /**
     * 插入数据
     * @param friendChat
     * @return 返回新添加的数据的rowId
     */
    long insert(FriendChat friendChat);

    /**
     * 更新数据
     * @param friendChat
     * @return 受影响的记录条数
     */
    int update(FriendChat friendChat);

    /**
     * 根据friendId 与 request code id删除数据
     * @param friendId
     * @param requestCodeId
     * @return
     */
    int deleteByFidRequestCodeId(String friendId, int requestCodeId);

    /**
     * Returns an int as update does; GroupChatDao declares the same shape but names the third
     * argument flag instead of type.
     */
    int updateChatByChatId(int chatId, int status, int type);

    int updateChatReadState(int chatId, int readState);

    /**
     * Takes a friendId and no chatId, so one call applies readState to that friend's messages
     * rather than to a single one.
     */
    int updateFriendAllChatReadState(String friendId, int readState);

    FriendChat checkByChatId(int chatId);

    /**
     * Unlike checkByChatId, this lookup takes the friendId as well as the chatId.
     */
    FriendChat checkByFidChatId(String friendId, int chatId);

    /**
     * Takes a long id, the same type insert returns, unlike the int chatId lookups.
     */
    FriendChat checkById(long id);

    /**
     * 查询未读消息数量
     * @param friendId
     * @return
     */
    int getUnReadCount(String friendId);
    /**
     * 删除所有chat
     * @return
     */
    int deleteAll();

    /**
     * 根据chatId删除chat
     * @param chatId
     * @return
     */
    int deleteByChatId(int chatId);

    /**
     * Paging by int chatId: pass an anchor chatId and its time plus a limit; with limit 20, at
     * most 20 rows are asked for, after the anchor in ascending time here and before it in
     * descending time in the next method.
     */
    List<FriendChat> checkFriendChatListAfterChatIdOrderByTimeAsc(String friendId, int chatId, long time, int limit);

    List<FriendChat> checkFriendChatListBeforeChatIdOrderByTimeDesc(String friendId, int chatId, long time, int limit);

    /**
     * Same pair of paging methods, anchored on the long id instead of the int chatId.
     */
    List<FriendChat> checkFriendChatListAfterIdOrderByTimeAsc(String friendId, long id, long time, int limit);

    List<FriendChat> checkFriendChatListBeforeIdOrderByTimeDesc(String friendId, long id, long time, int limit);

    /**
     * Anchored on serverTime alone, with no id or second time value.
     */
    List<FriendChat> checkFriendChatListAfterServerTimeOrderByTimeAsc(String friendId, long serverTime, int limit);

    List<FriendChat> checkFriendChatListBeforeServerTimeOrderByTimeDesc(String friendId, long serverTime, int limit);

    /**
     * No anchor at all, only the friendId and limit, so these apply when no anchor message is
     * known yet.
     */
    List<FriendChat> checkFriendChatListOrderByTimeAsc(String friendId, int limit);

    List<FriendChat> checkFriendChatListOrderByTimeDesc(String friendId, int limit);

    /**
     * Returns an int count for the startTime to endTime range rather than rows.
     */
    int checkChatCountByServerTimeRange(String friendId, long startTime, long endTime);

    /**
     * Range reads come with and without a limit; the forms without one put no bound on the number
     * of rows in their signature.
     */
    List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friendId, long startTime, long endTime);

    List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friendId, long startTime, long endTime);

    List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friendId, long startTime, long endTime, int limit);

    List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friendId, long startTime, long endTime, int limit);

    /**
     * LiveData forms of the two checkByFidSid queries below; State and NotState take identical
     * arguments and differ only by name.
     */
    LiveData<List<FriendChat>> queryByFidSidState(String friendId, String sid, int readState);

    LiveData<List<FriendChat>> queryByFidSidNotState(String friendId, String sid, int readState);

    List<FriendChat> checkByFidSidState(String friendId, String sid, int readState);

    List<FriendChat> checkByFidSidNotState(String friendId, String sid, int readState);

    /**
     * Lookup counterpart of deleteByFidRequestCodeId, taking the same friendId and int
     * requestCodeId.
     */
    FriendChat checkByFidRequestCodeId(String friendId, int requestCodeId);

    /**
     * Like updateChatReadState, but also takes a playState.
     */
    int updateAudioChatReadState(int chatId, int readState, int playState);

    // 查询本地最大的已发送的消息id
    int getMaxSuccessChatId();

    /**
     * Takes a friendId, a chatId and a type besides readState; GroupChatDao declares the same
     * shape with a groupId.
     */
    int updatePreChatReadState(String friendId, int chatId, int readState, int type);

    /**
     * 按消息类型查询聊天记录列表
     * @param msgTypes 消息类型
     * @param friendId
     * @return
     */
    List<FriendChat> checkFriendChatListByMsgTypeAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, int chatId, long time, int limit);

    /**
     * Message-type forms mirror the paging set above, with a leading List<Integer> msgTypes and
     * the same anchors and limit.
     */
    List<FriendChat> checkFriendChatListByMsgTypeBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, int chatId, long time, int limit);

    List<FriendChat> checkFriendChatListByMsgTypeAfterIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, long id, long time, int limit);

    List<FriendChat> checkFriendChatListByMsgTypeBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, long id, long time, int limit);

    List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeAsc(List<Integer> msgTypes, String friendId, int limit);

    List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeDesc(List<Integer> msgTypes, String friendId, int limit);

    /**
     * 查询非文本消息的聊天记录列表
     * @param msgTypes 消息类型
     * @return
     */
    List<FriendChat> checkFriendNonTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, int id, long time, int limit);

    /**
     * Non-text forms add a String sid after friendId, and the int anchor is named id rather than
     * chatId.
     */
    List<FriendChat> checkFriendNonTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, int id, long time, int limit);

    List<FriendChat> checkFriendNonTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, long id, long time, int limit);

    List<FriendChat> checkFriendNonTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, long id, long time, int limit);


    List<FriendChat> checkFriendNonTextChatListOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, int limit);

    List<FriendChat> checkFriendNonTextChatListOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, int limit);

    /**
     * 查询文本消息的聊天记录列表
     * @param msgTypes 消息类型
     * @param friendId
     * @return
     */
    List<FriendChat> checkFriendTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, int id, long time, int limit);

    /**
     * Text forms take exactly the non-text parameter lists, so only the method name selects
     * between them.
     */
    List<FriendChat> checkFriendTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, int id, long time, int limit);

    List<FriendChat> checkFriendTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, long id, long time, int limit);

    List<FriendChat> checkFriendTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, long id, long time, int limit);

    List<FriendChat> checkFriendTextChatListOrderByTimeAsc(List<Integer> msgTypes, String friendId, String sid, int limit);

    List<FriendChat> checkFriendTextChatListOrderByTimeDesc(List<Integer> msgTypes, String friendId, String sid, int limit);


    /**
     * LiveData of the friend's message count, next to the full list that queryAllChatByFriendId
     * returns as LiveData.
     */
    LiveData<Integer> queryAllChatCountByFriendId(String friendId);

    LiveData<List<FriendChat>> queryAllChatByFriendId(String friendId);
}
