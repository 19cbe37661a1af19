package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps im_friend_chat rows for one friend's conversation into FriendChat objects, a page at a
 * time, bounded by server_time. Every query skips rows whose is_invalid is not 0.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
  /**
   * Room database that every query runs against. Each call opens its own cursor and closes it
   * before returning.
   */
  private final RoomDatabase __db;

  /**
   * Returns at most pageSize valid rows with newServerTime <= server_time < endServerTime, newest
   * first. With newServerTime=100 and endServerTime=200, a row at 199 can come back but a row at
   * 200 cannot. If newServerTime >= endServerTime the list is empty. When the window holds more
   * than pageSize rows, the rows nearest endServerTime are kept and the older ones are dropped.
   */
  @Override
  public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friendId,
      long newServerTime, long endServerTime, int pageSize) {
    // chat_id and _id break ties between rows that share a server_time. Repeated calls over the
    // same data then return the same rows in the same order, and a page cut does not land on an
    // arbitrary row. Without them SQLite may order ties differently from one call to the next.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    // The 4 must equal the number of ? placeholders. The bind indices below are 1-based and follow
    // the order of the placeholders in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null friendId is bound as SQL NULL, and "friend_id = NULL" is never true, so a null id
    // yields an empty list rather than an error.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endServerTime);
    _argIndex = 4;
    // SQLite returns no rows for LIMIT 0 and treats a negative LIMIT as no limit. A pageSize of 0
    // therefore gives an empty list, while a negative pageSize returns every matching row.
    _statement.bindLong(_argIndex, pageSize);
    // Runs on the calling thread. Room rejects main-thread queries unless the database was built
    // to allow them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name in the SELECT * result, so each one must exist in
      // im_friend_chat. A missing column throws IllegalArgumentException before any row is read,
      // and the finally block still closes the cursor.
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
      // Sized from the cursor's row count, which is at most pageSize when pageSize is not
      // negative.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the query's ORDER BY.
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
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
      // The cursor is closed first, then the statement goes back to Room's shared pool. The
      // statement must not be touched after release, because another query may reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same window and filters as the Desc variant, but oldest first. When more than pageSize rows
   * fall in the window, this keeps the rows nearest newServerTime, so the result is not just the
   * Desc result reversed. Example: for a window holding times 1..10 and pageSize 3, this returns
   * 1,2,3 while the Desc variant returns 10,9,8.
   */
  @Override
  public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friendId,
      long newServerTime, long endServerTime, int pageSize) {
    // These ASC tie-breakers mirror the DESC ones exactly. Rows that share a server_time therefore
    // appear in exactly opposite order between the two directions.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endServerTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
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
        final FriendChat _item;
        _item = new FriendChat();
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to pageSize valid rows at or before newServerTime, newest first, with no lower
   * bound. The bound is inclusive. Paging backwards by passing the oldest server_time already
   * shown returns that row again, along with any others sharing its time, so callers must drop or
   * skip the duplicates.
   */
  @Override
  public List<FriendChat> checkFriendChatListBeforeServerTimeOrderByTimeDesc(String friendId,
      long newServerTime, int pageSize) {
    // Three placeholders here, matching the acquire count of 3 below. pageSize is bound at index
    // 3.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time<=? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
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
        final FriendChat _item;
        _item = new FriendChat();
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to pageSize valid rows at or after newServerTime, oldest first, with no upper
   * bound. The bound is inclusive, as in the backwards variant, so passing the newest server_time
   * already shown returns that row again.
   */
  @Override
  public List<FriendChat> checkFriendChatListAfterServerTimeOrderByTimeAsc(String friendId,
      long newServerTime, int pageSize) {
    // Unlike the window variants, there is no strict upper bound here. Everything from
    // newServerTime onward is eligible, and only LIMIT caps the page.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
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
        final FriendChat _item;
        _item = new FriendChat();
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
      _cursor.close();
      _statement.release();
    }
  }
}
