package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed reads of im_friend_chat. Every query skips rows whose is_invalid is not 0, filters
 * by one friend_id, and maps all eighteen columns into a new FriendChat per row.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
  private final RoomDatabase __db;

  /**
   * Returns this friend's rows whose msg_type is in msgTypeList and whose chat_body holds
   * searchKey between two "][" separators, oldest first, at most limit rows.
   */
  @Override
  public List<FriendChat> checkFriendNonTextChatListOrderByTimeAsc(List<Integer> msgTypeList,
      String searchKey, String friendId, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // Throws NullPointerException if msgTypeList is null. An empty list produces "IN ()", which
    // SQLite treats as always false, so the result is an empty list.
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In SQLite LIKE, "[" and "]" are literal and only % is a wildcard. The body must start with
    // "[", end with "]", and contain searchKey with a "][" somewhere before it and another after
    // it. For example, "[a][xkeyx][b]" matches key "key", but "[key]" does not. SQLite LIKE
    // ignores ASCII case by default.
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    // chat_id and then _id break ties between equal server_time values, so the order stays the
    // same from call to call.
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of "?" in _sql, in the same order. With 3 msg types it is
    // 1+3+1+1 = 6: friend_id at 1, types at 2–4, searchKey at 5 and limit at 6.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null friendId binds NULL, and "friend_id = NULL" is never true in SQL, so no rows come
    // back.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // Types fill consecutive slots right after friend_id. A null element binds NULL, which matches
    // no msg_type.
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The slot after the last type. A null searchKey makes the concatenated pattern NULL, so LIKE
    // matches nothing.
    _argIndex = 1 + _inputSize + 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    // SQLite reads a negative LIMIT as no limit and LIMIT 0 as no rows.
    _statement.bindLong(_argIndex, limit);
    // The statement must stay unreleased until the cursor is closed, because the cursor reads
    // through the bound query.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looked up by name because the query uses SELECT *. A renamed or dropped column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // getCount walks the whole result once so the list can be sized to the exact row count.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        // _id is read as long, while chat_id and the flag columns are read as int. A stored value
        // outside the int range would not round-trip through getInt.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        // A NULL in a numeric column comes back as 0 from getInt/getLong, so a FriendChat cannot
        // tell NULL from 0.
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        // getString returns null for a NULL column, so friendId, senderId, chatBody and extraInfo
        // may be null.
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release, the RoomSQLiteQuery
      // goes back to Room's shared pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit rows of the given msg types that sort before a known row, newest first:
   * _id strictly below id and server_time at or below serverTime.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeBeforeIdOrderByTimeDesc(
      List<Integer> msgTypeList, String friendId, long id, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // The id filter is strict, so the row that supplied id is not returned again. The time filter
    // includes equal times, so rows sharing that server_time are still kept when their _id is
    // lower.
    _stringBuilder.append(" AND _id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Descending on all three keys, so the first element is the newest qualifying row.
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Fixed slots come first here: friend_id at 1, id at 2, serverTime at 3, then the types. With
    // 3 types the count is 1+1+1+3+1 = 7, and limit lands at 7.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    // The order of these binds follows the order of the "?" in _sql. If the WHERE clauses are
    // reordered, these indexes must move with them.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    // Starts at slot 4 because three scalar parameters come before the IN list. Empty-list and
    // null-element behaviour is the same as in the first query.
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    // Row mapping below is the same as in the first query. Column lookups throw on a missing
    // column, and NULL numerics read as 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the _id-based variant, except the row before which to page is picked by chat_id rather
   * than _id. chat_id is strictly below chatId and server_time is at or below serverTime, newest
   * first.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeBeforeChatIdOrderByTimeDesc(
      List<Integer> msgTypeList, String friendId, int chatId, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // chatId is an int but is bound with bindLong. The comparison is done against the stored
    // chat_id value.
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // Slot 2 holds chatId here, where the _id variant binds the long id.
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forward counterpart of the before-id query: _id strictly above id and server_time at or above
   * serverTime, oldest first, up to limit rows.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeAfterIdOrderByTimeAsc(
      List<Integer> msgTypeList, String friendId, long id, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // The strict _id filter excludes the starting row itself. Equal server_time values are kept
    // when their _id is higher.
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending on all three keys, so the first element is the oldest qualifying row after the
    // given one, and appending pages keeps chronological order.
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same slot layout as the before-id query: friend_id 1, id 2, serverTime 3, types 4 to 3+n,
    // and limit last at 4+n.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    // limit is always bound last, at 1+1+1+n+1. With n = 0 it sits at slot 4, directly after
    // serverTime.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
