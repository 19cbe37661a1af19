package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/*
 * Room query methods that read friend chat messages in time order, filtered by message type,
 * keyword and paging position, and map each result row into a FriendChat.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
  private final RoomDatabase __db;

  /**
   * Returns up to limit valid messages with one friend, in ascending time order, with no filter on
   * message type or keyword.
   */
  @Override
  public List<FriendChat> checkFriendChatListOrderByTimeAsc(String friendId, int limit) {
    // Only rows with is_invalid=0 for this friend are read, oldest first. chat_id and _id settle
    // ties on server_time.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ?";
    // acquire takes a statement from Room's shared pool, sized for two arguments. Slots are
    // 1-based: slot 1 holds friendId and slot 2 the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null friendId binds NULL, and friend_id = NULL is never true, so the query returns no
    // rows.
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading from a wrong position.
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
      // The list is sized to the row count up front, so it does not grow while the rows are copied
      // in.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        // Each column is copied straight onto a new FriendChat in select order. Integer columns
        // use getInt or getLong to match the setter types.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping a row throws. The cursor is closed before the statement goes
      // back to the pool, and neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the page before a given row, newest first. It keeps only the listed message types
   * whose body contains quarey, with _id below chatId and server_time at or before serverTime.
   */
  @Override
  public List<FriendChat> checkFriendTextChatListBeforeIdOrderByTimeDesc(List<Integer> chatMsgType,
      String quarey, String friendId, long chatId, long serverTime, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // This is a backward page boundary. _id must be strictly smaller, but server_time may equal
    // the given time, so messages sharing the boundary timestamp can still be reached.
    _stringBuilder.append(" AND _id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // A null chatMsgType throws here. An empty one yields "IN ()", which SQLite treats as matching
    // nothing, so the result is empty.
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The keyword is wrapped in % on both sides inside the SQL, so a match anywhere in chat_body
    // counts. Any % or _ inside quarey also acts as a wildcard, and an empty quarey matches every
    // non-null body.
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    // chat_id and then _id break ties among equal server_time values, so rows with the same time
    // always come back in the same order from page to page.
    _stringBuilder.append(" || '%' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is three fixed ones (friendId, chatId, serverTime), one per message
    // type, then the keyword and the limit. With two message types that is 3 + 2 + 1 + 1 = 7, and
    // it must equal the question marks appended above or every later bind lands in the wrong slot.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    // In this method chatId is compared against the _id column, not chat_id.
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : chatMsgType) {
      // A null element binds NULL, which no msg_type equals. It still takes a slot, so the slot
      // count stays right, but it adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The message types fill slots 4 through 3 + _inputSize, so the keyword goes to 4 + _inputSize
    // and the limit to the slot after it. With two types, that puts the keyword in slot 6 and the
    // limit in slot 7.
    _argIndex = 4 + _inputSize;
    // A null keyword makes '%' || NULL || '%' evaluate to NULL, so LIKE never holds and the list
    // comes back empty.
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
    // SQLite treats a negative LIMIT as no limit and a zero LIMIT as no rows.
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
      // Column lookups and row mapping are the same as in the ascending list query above. Only the
      // filter and the sort direction differ.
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
   * Returns the page before a given message, newest first. It keeps only the listed message types
   * whose body contains quarey, with chat_id below chatId and server_time at or before serverTime.
   */
  @Override
  public List<FriendChat> checkFriendTextChatListBeforeChatIdOrderByTimeDesc(
      List<Integer> chatMsgType, String quarey, String friendId, int chatId, long serverTime,
      int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // This is the same filter as the _id variant, but the boundary is compared against chat_id,
    // which is passed here as an int.
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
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
    for (Integer _item : chatMsgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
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
   * Returns the page after a given row, oldest first. It keeps only the listed message types whose
   * body contains quarey, with _id above chatId and server_time at or after serverTime.
   */
  @Override
  public List<FriendChat> checkFriendTextChatListAfterIdOrderByTimeAsc(List<Integer> chatMsgType,
      String quarey, String friendId, long chatId, long serverTime, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // This is a forward page boundary: _id must be strictly larger and server_time at or after the
    // given time. The result is oldest first.
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    // Ascending order on the same three keys as the backward queries, so a forward page lines up
    // with a backward one read in reverse.
    _stringBuilder.append(" || '%' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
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
    for (Integer _item : chatMsgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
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
