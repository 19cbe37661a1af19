package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps im_friend_chat rows onto FriendChat objects. Each method binds its arguments into one
 * query, copies every column by name, and closes the cursor before returning.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
  private final RoomDatabase __db;

  /**
   * Looks up a row by chat_id without filtering on is_invalid, so invalidated rows are returned
   * too.
   */
  @Override
  public FriendChat checkByChatId(final int chatId) {
    final String _sql = "SELECT * from im_friend_chat WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException, and the order of columns in the table does not matter.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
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
      final FriendChat _result;
      // Only the first matching row is read. There is no ORDER BY, so if several rows share a
      // chat_id, which one is returned is not fixed. When nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        final long _tmpUid;
        // getInt and getLong return 0 for a NULL column, and getString returns null. A NULL in a
        // numeric column therefore reads the same as a stored 0.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setId(_tmpUid);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _result.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _result.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _result.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _result.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _result.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _result.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _result.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit rows for one friend with is_invalid=0 and a msg_type in the list, earliest
   * server_time first.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeAsc(final List<Integer> list,
      final String friendId, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" msg_type IN (");
    // A null list fails here with a NullPointerException before any statement is acquired. An
    // empty list writes "IN ()", which SQLite evaluates as false, so the result is an empty list
    // rather than an error.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The tie-breakers on chat_id and then _id give rows with the same server_time a fixed order,
    // so repeated calls with the same arguments return them in the same sequence.
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Placeholders are numbered with friend_id first, then one per list entry, then the limit.
    // With three message types that gives 1 + 3 + 1 = 5 arguments, and the limit goes to index 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null friendId is bound as NULL. Since "friend_id = NULL" is never true in SQL, no rows
    // match and the list comes back empty.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : list) {
      // A null entry binds NULL, which never equals any msg_type. It uses up a placeholder without
      // widening the match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same as the loop's final index, 2 + n. With three types the limit binds at 5, matching the
    // count reserved above.
    _argIndex = 2 + _inputSize;
    // SQLite treats a negative LIMIT as no limit, and a limit of 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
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
      // getCount sizes the list to the number of matching rows, which the LIMIT keeps at no more
      // than limit.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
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
   * Uses the same filter as the ascending variant but returns the latest server_time first. This
   * gives the newest limit rows, not the oldest.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeDesc(final List<Integer> list,
      final String friendId, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" msg_type IN (");
    // Same rule as the ascending query: a null list throws here, and an empty one makes the IN
    // clause false, so no rows come back.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This is the reverse of the ascending query, including the tie-breakers. Rows with equal
    // server_time come back highest chat_id first, then highest _id.
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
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
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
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
   * Returns rows for friendId with chat_id above chatId and server_time at or after serverTime,
   * limited to valid rows of the listed types, earliest first and capped at limit.
   */
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeAfterChatIdOrderByTimeAsc(
      final List<Integer> list, final String friendId, final int chatId, final long serverTime,
      final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // chat_id is compared strictly but server_time inclusively. A row that shares the given server
    // time still comes back if its chat_id is larger, and the row with the given chatId itself is
    // left out.
    _stringBuilder.append(" AND chat_id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // A null list throws here. An empty list leaves the IN clause with no values, so nothing
    // matches.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Same ordering as the plain ascending query. Together with the chat_id and server_time
    // bounds, it lets a caller continue from the last row it received.
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Bind order follows the SQL text: friend_id at 1, chatId at 2, serverTime at 3, list entries
    // from 4, and the limit last. With two message types the count is 1 + 1 + 1 + 2 + 1 = 6, and
    // the limit lands at index 6.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This is recomputed from the list size rather than read from the loop counter. Both give 4 +
    // n, so the limit always takes the last slot.
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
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
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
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
