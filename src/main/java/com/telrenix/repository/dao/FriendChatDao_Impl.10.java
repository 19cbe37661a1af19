package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendChatDao_Impl implements FriendChatDao {
  // All queries run on this database, and no cursor or statement is kept between calls.
  private final RoomDatabase __db;

  @Override
  public FriendChat checkByFidChatId(final String fid, final int chatId) {
    final String _sql = "SELECT * from im_friend_chat WHERE chat_id = ? AND friend_id=?";
    // The argument count given to acquire must equal the number of placeholders in the SQL, here
    // 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The placeholders are bound in the order they appear in the SQL: chat_id first, then
    // friend_id. This is the reverse of the parameter order, so reordering either the SQL or the
    // binds must keep them paired.
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 2;
    // A null fid is bound as SQL NULL. The comparison friend_id = NULL is never true, so a null
    // fid always yields no row rather than matching rows whose friend_id is NULL.
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // With SELECT *, every column below must exist in im_friend_chat, or getColumnIndexOrThrow
      // throws. Adding or renaming a column in FriendChat means updating every mapping block in
      // this class.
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
      final FriendChat _result;
      // Only the first row is mapped and there is no ORDER BY. When several rows share the same
      // chat_id and friend_id, which one is returned is up to SQLite. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // chat_id and the other integer columns are read with getInt, so their values must fit in
        // 32 bits. A NULL integer column reads back as 0, while NULL text columns come back as
        // null.
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FriendChat checkById(final long chatId) {
    // The chatId parameter is matched against the _id column, not chat_id. The call therefore
    // takes the row id that setId stores, not the value of getChatId.
    final String _sql = "SELECT * from im_friend_chat WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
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
      final FriendChat _result;
      // _id is the key looked up here, so at most one row is expected. An unknown id returns null.
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FriendChat checkByFidRequestCodeId(final String fid, final int requestCodeId) {
    // Binding order follows the SQL: friend_id is slot 1 and request_code_id is slot 2. A null fid
    // never matches, for the same reason as in checkByFidChatId.
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id=? AND request_code_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    // request_code_id is bound as a long, but it is read back with getInt into the FriendChat.
    _statement.bindLong(_argIndex, requestCodeId);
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
      final FriendChat _result;
      // With no ORDER BY, several rows sharing friend_id and request_code_id leave the returned
      // row unspecified. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FriendChat> checkByFidSidState(final String fid, final String sid, final int state) {
    // Both fid and sid are compared with =, so passing null for either one yields an empty list.
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id = ? AND sender_id=?  AND state=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 3;
    // bindLong widens the int state, so the comparison is on the integer value stored in the state
    // column.
    _statement.bindLong(_argIndex, state);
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
      // The list is sized from the row count and is never null. No match gives an empty list, and
      // rows come back in SQLite's natural order.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FriendChat> checkByFidSidNotState(final String fid, final String sid,
      final int state) {
    // state!=? also drops rows whose state is NULL, because NULL != x is not true. This list and
    // the one from checkByFidSidState together may therefore miss such rows.
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id = ? AND sender_id=?  AND state!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    // state is bound as the third placeholder, after friend_id and sender_id, matching the SQL
    // order.
    _argIndex = 3;
    _statement.bindLong(_argIndex, state);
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
      // Empty results give an empty list, never null.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxSuccessChatId() {
    // Counts a row when its state is 2 or 3 and either is_invalid is 0 or msg_type is 20, so an
    // invalid row of msg_type 20 still counts. IFNULL turns the NULL that MAX gives over no
    // matching rows into 0. With chat_id 5 (state 2, valid), 9 (state 1) and 12 (state 3, invalid,
    // msg_type 20), the result is 12.
    final String _sql = "SELECT IFNULL(MAX(chat_id),0) from im_friend_chat WHERE (is_invalid=0 OR msg_type=20) AND state IN (2,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query without GROUP BY returns exactly one row, so the else branch is only a
      // fallback. Its 0 matches the IFNULL default, so callers see 0 either way when nothing
      // matches.
      if(_cursor.moveToFirst()) {
        // The single result column is an unnamed expression, so it is read by position 0 rather
        // than by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
