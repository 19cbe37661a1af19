package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated query methods that read non-text friend chat records, filtered by message type,
 * keyword, friend and position.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
  /**
   * Database that every query in this class runs against; each method acquires its own statement
   * and releases it before returning.
   */
  private final RoomDatabase __db;

  /**
   * Pages backwards through one friend's chat. It returns up to limit rows with chat_id strictly
   * below chatServerId and server_time at or before `before`, newest first. The id bound is strict
   * and the time bound inclusive, so a row at the same time as the anchor is still returned when
   * its chat_id is lower.
   */
  @Override
  public List<FriendChat> checkFriendNonTextChatListBeforeChatIdOrderByTimeDesc(
      List<Integer> msgType, String msgBody, String friendId, int chatServerId, long before,
      int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // size() is called on msgType, so a null list throws NullPointerException. An empty list
    // produces "IN ()", which SQLite accepts and which matches no row, so the result is empty.
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The keyword sits between fixed bracket text. With msgBody "abc" the pattern is
    // '[%][%abc%][%]', which matches "[x][1abc2][y]". A match must start with '[', end with ']',
    // and have a "][" before and after the keyword. There is no ESCAPE clause, so % and _ inside
    // msgBody act as wildcards. A null msgBody makes the whole pattern NULL, and then no row
    // matches.
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Placeholders are 3 fixed ones, one per msgType entry, then msgBody and limit. With two types
    // that is 7: friend_id 1, chat_id 2, server_time 3, types 4 and 5, msgBody 6, limit 7. This
    // count and the bind order below must follow the SQL text exactly, or values bind to the wrong
    // columns.
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null friendId binds NULL. "friend_id = NULL" is never true, so the query returns an empty
    // list rather than all friends.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatServerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, before);
    _argIndex = 4;
    for (Integer _item : msgType) {
      // A null entry binds NULL, which equals no msg_type. The other entries in the list still
      // match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the list size instead of taken from the loop. Both give 4 + size, but this
    // form stays tied to the placeholder layout if the loop changes.
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 3 + _inputSize + 2;
    // SQLite treats a negative LIMIT as no limit and LIMIT 0 as no rows.
    _statement.bindLong(_argIndex, limit);
    // Runs on the calling thread. The returned cursor holds database resources until it is closed
    // in the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // With SELECT *, column positions depend on the table layout, so they are looked up by name
      // once before the loop. A missing column throws here, before any row is read.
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
      // Sized from the row count so the list never has to grow. The count is bounded by LIMIT.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      // Each row becomes a fresh FriendChat, and rows are added in the ORDER BY order.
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
      // Closing and releasing happen in finally, so they also run if column lookup or mapping
      // throws. Once released, the statement goes back to Room's pool and must not be touched
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages forward by local row id. It returns rows with _id strictly above afterId and server_time
   * at or after `after`, oldest first. Ties in time are broken by chat_id and then _id, in the
   * same direction.
   */
  @Override
  public List<FriendChat> checkFriendNonTextChatListAfterIdOrderByTimeAsc(List<Integer> msgType,
      String msgBody, String friendId, long afterId, long after, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same layout as the backward query: 3 fixed placeholders, the types, then msgBody and limit.
    // Three types give 8 placeholders.
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // Bound to _id here, not chat_id. afterId must therefore be a local row id.
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, after);
    _argIndex = 4;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 3 + _inputSize + 2;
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
   * Pages forward by chat_id instead of _id. It returns rows with chat_id strictly above afterId
   * and server_time at or after `after`, oldest first.
   */
  @Override
  public List<FriendChat> checkFriendNonTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgType,
      String msgBody, String friendId, int afterId, long after, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // The int afterId is widened to long for binding. It is compared with chat_id.
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, after);
    _argIndex = 4;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 3 + _inputSize + 2;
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
   * Returns the newest page for one friend, with no id or time bound. Only friend, type list,
   * keyword and limit filter the rows.
   */
  @Override
  public List<FriendChat> checkFriendNonTextChatListOrderByTimeDesc(List<Integer> msgType,
      String msgBody, String friendId, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder for friend_id, one per type, then msgBody and limit. Three types give 6,
    // with msgBody at 5 and limit at 6.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    // With no position bounds, the types start at index 2 instead of 4.
    _argIndex = 2;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index follows the last type. With three types it is 5.
    _argIndex = 1 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 1 + _inputSize + 2;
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
