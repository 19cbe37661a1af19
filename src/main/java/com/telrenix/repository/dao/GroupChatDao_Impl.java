/*
 * Stores, changes and reads group chat messages in one SQLite table through Room's RoomDatabase.
 * It keeps one compiled statement per kind of write and builds each read statement per call. Every
 * write acquires its statement or adapter, binds arguments in the order of the SQL placeholders,
 * runs inside a transaction and releases the statement in finally, so a failure rolls back and the
 * statement can still be reused. Reads bind a pooled RoomSQLiteQuery, walk the cursor and map each
 * row with one of the two mappers at the end. Every list read skips invalid rows and sorts on
 * server_time, then chat_id, then _id, so equal timestamps keep one fixed order.
 */
package com.telrenix.repository.dao;

import android.database.Cursor;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Group chat rows of im_group_chat. Reads that return GroupChatDetail add the sender's name,
 * group nickname, online state and icon from im_group_member (null when the sender is not a
 * member any more).
 */
public final class GroupChatDao_Impl implements GroupChatDao {
  /**
   * Database that every statement is compiled against and every transaction and query runs on. It
   * also supplies the query executor and the invalidation tracker that the two LiveData reads
   * depend on.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for inserting a whole GroupChat. insert uses it because it also reports the rowid of
   * the new row.
   */
  private final EntityInsertionAdapter<GroupChat> __insertionAdapterOfGroupChat;

  /**
   * Deletes one row matched only by its _id, so the other fields of the GroupChat passed to delete
   * play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<GroupChat> __deletionAdapterOfGroupChat;

  /**
   * Overwrites every column of the row whose _id equals the entity's id, writing _id back with the
   * same value it is matched on.
   */
  private final EntityDeletionOrUpdateAdapter<GroupChat> __updateAdapterOfGroupChat;

  /**
   * Each SharedSQLiteStatement field holds one UPDATE or DELETE. It is acquired, bound and
   * released on every call, so its SQL is compiled once and reused rather than parsed again each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatByChatId;

  /**
   * Used by updateChatReadState; it matches rows on chat_id alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatReadState;

  /**
   * Used by updateGroupAllChatReadState; it matches rows on group_id alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupAllChatReadState;

  /**
   * Used by updateAudioChatReadState to set both read flags at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioChatReadState;

  /**
   * Used by updatePreChatReadState; it is the only write here whose WHERE clause compares a column
   * against a range.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePreChatReadState;

  /**
   * Used by deleteByFidRequestCodeId; it matches a group and a request code together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFidRequestCodeId;

  /**
   * Used by deleteAll; it takes no parameters at all.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only builds adapters and statements. Each createQuery hands over its SQL,
   * which is compiled when that statement is first acquired rather than here.
   */
  public GroupChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In each anonymous adapter, createQuery supplies the SQL and bind copies the entity's fields
    // into its parameters every time the adapter runs.
    this.__insertionAdapterOfGroupChat = new EntityInsertionAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw, and insert's transaction is then
        // never marked successful, so it rolls back. nullif(?, 0) turns an id of 0 into NULL. For
        // an integer primary key SQLite then assigns the next rowid, while a nonzero id is stored
        // as given.
        return "INSERT OR ABORT INTO `im_group_chat`(`_id`,`chat_id`,`chat_type`,`group_id`,`sender_id`,`server_time`,`local_time`,`state`,`msg_type`,`chat_body`,`chat_at_members`,`is_chat_at_me`,`is_read_audio`,`is_read`,`is_invalid`,`pre_fail_id`,`request_code_id`,`be_withdrawn_id`,`be_withdrawn_time`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        // Parameter indexes 1 to 20 follow the INSERT column list one for one. Adding or moving a
        // column means changing the SQL and these binds together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        stmt.bindLong(3, value.getChatType());
        // bindString does not take null, so every nullable String field goes through this check
        // and a null field is written with bindNull.
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderId());
        }
        // Numeric fields are bound as long whatever their Java type, so int getters widen without
        // loss.
        stmt.bindLong(6, value.getServerTime());
        stmt.bindLong(7, value.getLocalTime());
        stmt.bindLong(8, value.getState());
        stmt.bindLong(9, value.getMsgType());
        if (value.getChatBody() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChatBody());
        }
        if (value.getChatAtMembers() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatAtMembers());
        }
        stmt.bindLong(12, value.getIsChatAtMe());
        stmt.bindLong(13, value.getIsReadAudio());
        stmt.bindLong(14, value.getIsRead());
        stmt.bindLong(15, value.getIsInvalid());
        stmt.bindLong(16, value.getPreFailId());
        stmt.bindLong(17, value.getRequestCodeId());
        stmt.bindLong(18, value.getBeWithdrawnId());
        stmt.bindLong(19, value.getBeWithdrawnTime());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraInfo());
        }
      }
    };
    this.__deletionAdapterOfGroupChat = new EntityDeletionOrUpdateAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `im_group_chat` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        // Only the key is bound. If the entity's id matches no row, nothing is deleted and delete
        // returns 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupChat = new EntityDeletionOrUpdateAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict, so update's transaction rolls back
        // instead of keeping a partly applied change.
        return "UPDATE OR ABORT `im_group_chat` SET `_id` = ?,`chat_id` = ?,`chat_type` = ?,`group_id` = ?,`sender_id` = ?,`server_time` = ?,`local_time` = ?,`state` = ?,`msg_type` = ?,`chat_body` = ?,`chat_at_members` = ?,`is_chat_at_me` = ?,`is_read_audio` = ?,`is_read` = ?,`is_invalid` = ?,`pre_fail_id` = ?,`request_code_id` = ?,`be_withdrawn_id` = ?,`be_withdrawn_time` = ?,`extra_info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        // Parameters 1 to 20 fill the SET list in the same order as the INSERT columns. The same
        // null checks guard each String column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        stmt.bindLong(3, value.getChatType());
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderId());
        }
        stmt.bindLong(6, value.getServerTime());
        stmt.bindLong(7, value.getLocalTime());
        stmt.bindLong(8, value.getState());
        stmt.bindLong(9, value.getMsgType());
        if (value.getChatBody() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChatBody());
        }
        if (value.getChatAtMembers() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatAtMembers());
        }
        stmt.bindLong(12, value.getIsChatAtMe());
        stmt.bindLong(13, value.getIsReadAudio());
        stmt.bindLong(14, value.getIsRead());
        stmt.bindLong(15, value.getIsInvalid());
        stmt.bindLong(16, value.getPreFailId());
        stmt.bindLong(17, value.getRequestCodeId());
        stmt.bindLong(18, value.getBeWithdrawnId());
        stmt.bindLong(19, value.getBeWithdrawnTime());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraInfo());
        }
        // Parameter 21 is the WHERE key. The entity's id is bound a second time here, so the row
        // is located by that id.
        stmt.bindLong(21, value.getId());
      }
    };
    // The statements below bind through acquire in their calling methods. Their createQuery only
    // returns the fixed SQL text.
    this.__preparedStmtOfUpdateChatByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind as is_invalid, state, chat_id, and is_read is set to 1 whatever the
        // caller passes. There is no group_id condition, so every row with this chat_id in any
        // group is changed.
        final String _query = "UPDATE im_group_chat SET is_invalid = ?,state=?,is_read=1 WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the statement above, it matches chat_id alone, across all groups.
        final String _query = "UPDATE im_group_chat SET is_read = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupAllChatReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_read on every row of one group. Invalid rows are included, because nothing
        // filters on is_invalid.
        final String _query = "UPDATE im_group_chat SET is_read = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioChatReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_read and is_read_audio of the rows with one chat_id, again without a group
        // condition.
        final String _query = "UPDATE im_group_chat SET is_read = ?,is_read_audio=? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreChatReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder repeats the new is_read value, so rows already holding it are
        // skipped and not counted. chat_id<? is strict, so the row with the given chat_id keeps
        // its flags.
        final String _query = "UPDATE im_group_chat SET is_read=?,is_read_audio=? WHERE is_read<>? AND group_id=? AND chat_id<?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFidRequestCodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of one group carrying a given request code. If several rows share that
        // pair, all of them go.
        final String _query = "DELETE FROM im_group_chat WHERE group_id=? AND request_code_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every group go. im_group_member is not touched.
        final String _query = "DELETE FROM im_group_chat";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the new row. setTransactionSuccessful is
   * reached only after the insert has returned. endTransaction in finally then commits, or rolls
   * back if the insert threw.
   */
  @Override
  public long insert(GroupChat groupChat) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupChat.insertAndReturnId(groupChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 1 when a row with the entity's id exists, 0 when
   * none does. Like insert, it marks the transaction only after handle returns, so an exception
   * rolls back.
   */
  @Override
  public int update(GroupChat groupChat) {
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfGroupChat.handle(groupChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when a row with the entity's id was removed and 0 otherwise. It uses the same begin,
   * mark and end pattern as insert.
   */
  @Override
  public int delete(GroupChat groupChat) {
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfGroupChat.handle(groupChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of deleted rows. A null groupId is bound as NULL, and group_id = NULL is
   * never true in SQL, so nothing is deleted and 0 is returned.
   */
  @Override
  public int deleteByFidRequestCodeId(String groupId, int requestCodeId) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFidRequestCodeId.acquire();
    __db.beginTransaction();
    try {
      // SQLite parameters are 1-based, so _argIndex starts at 1 and moves on after each bind.
      // Binds must follow the order of the ? marks in the SQL, not the order of the method's
      // parameters.
      int _argIndex = 1;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      _argIndex ++;
      _stmt.bindLong(_argIndex, requestCodeId);
      _argIndex ++;
      // executeUpdateDelete returns the number of rows the DELETE removed, and that count is what
      // the method passes back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFidRequestCodeId.release(_stmt);
    }
  }

  /**
   * Returns how many rows were removed from the whole table, or 0 when it was already empty.
   */
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the invalid flag and state of a chat and marks it read.
   */
  @Override
  public int updateChatByChatId(int chatId, int state, int isInvalid) {
    // Binding follows the SQL, not the parameter list: isInvalid fills the first ?, state the
    // second and chatId the last. Example: updateChatByChatId(42, 3, 1) sets is_invalid=1, state=3
    // and is_read=1 on each row with chat_id 42. It returns how many such rows there were.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatByChatId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isInvalid);
      _argIndex ++;
      _stmt.bindLong(_argIndex, state);
      _argIndex ++;
      _stmt.bindLong(_argIndex, chatId);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatByChatId.release(_stmt);
    }
  }

  /**
   * Returns how many rows had is_read set, or 0 when no row has this chat_id. isRead binds first
   * and chatId second, as in the SQL.
   */
  @Override
  public int updateChatReadState(int chatId, int isRead) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReadState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isRead);
      _argIndex ++;
      _stmt.bindLong(_argIndex, chatId);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatReadState.release(_stmt);
    }
  }

  /**
   * Returns how many of the group's rows were written. Rows that already had this is_read value
   * are counted too, because the SQL does not skip them. A null groupId matches no row.
   */
  @Override
  public int updateGroupAllChatReadState(String groupId, int isRead) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAllChatReadState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isRead);
      _argIndex ++;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupAllChatReadState.release(_stmt);
    }
  }

  /**
   * isRead and isReadAudio fill the SET list in that order and chatId fills the WHERE. The result
   * is the number of rows carrying that chat_id.
   */
  @Override
  public int updateAudioChatReadState(int chatId, int isRead, int isReadAudio) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioChatReadState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isRead);
      _argIndex ++;
      _stmt.bindLong(_argIndex, isReadAudio);
      _argIndex ++;
      _stmt.bindLong(_argIndex, chatId);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAudioChatReadState.release(_stmt);
    }
  }

  /**
   * Marks the group's chats before chatId read; rows already in that state are not counted.
   */
  @Override
  public int updatePreChatReadState(String groupId, int chatId, int isRead, int isReadAudio) {
    // Five parameters are bound from four arguments, with isRead at both 1 and 3. Example: groupId
    // g, chatId 50, isRead 1 and isReadAudio 1 set both flags to 1 on the rows of g with chat_id
    // below 50 whose is_read is not yet 1. The method returns the number of those rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreChatReadState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isRead);
      _argIndex ++;
      _stmt.bindLong(_argIndex, isReadAudio);
      _argIndex ++;
      // This second bind of isRead feeds is_read<>?, the condition that leaves rows already
      // carrying the new value untouched.
      _stmt.bindLong(_argIndex, isRead);
      _argIndex ++;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      _argIndex ++;
      _stmt.bindLong(_argIndex, chatId);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreChatReadState.release(_stmt);
    }
  }

  /**
   * Looks up a row by chat_id without filtering on is_invalid.
   */
  @Override
  public GroupChatDetail checkByChatId(int chatId) {
    // The member row comes from a correlated subquery that takes one _id with LIMIT 1 for the
    // chat's group and sender. Duplicate member rows therefore cannot multiply a chat row, and
    // each chat row appears once. Every GroupChatDetail read in this class uses this same join.
    // Here chat_id is the only condition, so a chat_id present in several groups can match more
    // than one row.
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.chat_id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    // Reads open no transaction. __db.query runs the bound statement and returns a cursor that the
    // finally block below must close.
    final Cursor _cursor = __db.query(_statement);
    try {
      // moveToFirst is false on an empty result, which gives null. Otherwise only the first row is
      // mapped, and with no ORDER BY which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        return __detailFromCursor(_cursor);
      }
      return null;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen in finally, so an
      // exception from the mapper still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a plain GroupChat without member columns, so __entityFromCursor maps it. chatId binds
   * before groupId to match the SQL. A null groupId matches nothing and gives null.
   */
  @Override
  public GroupChat checkByGidChatId(String groupId, int chatId) {
    final String _sql = "SELECT * from im_group_chat WHERE chat_id = ? AND group_id=?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row of the group with the given request code; invalid rows are not excluded. When
   * several match, only the first row SQLite yields is returned.
   */
  @Override
  public GroupChat checkByGidRequestCodeId(String groupId, int requestCodeId) {
    final String _sql = "SELECT * from im_group_chat WHERE group_id=? AND request_code_id = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, requestCodeId);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks the row up by its local key, so at most one row matches; the result is null when none
   * does.
   */
  @Override
  public GroupChat checkById(long id) {
    final String _sql = "SELECT * from im_group_chat WHERE _id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows that are valid and unread in one group. COUNT(*) yields one row even when nothing
   * matches, so the result is then 0 read from that row. A null groupId counts 0.
   */
  @Override
  public int getUnReadCount(String groupId) {
    final String _sql = "SELECT COUNT(*) from im_group_chat WHERE is_invalid=0 AND group_id = ? AND is_read =0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Highest chat id the server confirmed (state 2 or 3), revokes included; 0 when none.
   */
  @Override
  public int getMaxSuccessChatId() {
    // The parentheses matter. Without them AND would bind tighter, and msg_type=20 rows would be
    // counted whatever their state. As written, a msg_type=20 row counts even with is_invalid set,
    // but only in state 2 or 3.
    final String _sql = "SELECT IFNULL(MAX(chat_id),0) from im_group_chat WHERE (is_invalid=0 OR msg_type=20) AND state IN (2,3)";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forward page from a known message: valid rows of the group with chat_id above chatId and
   * server_time not before time, oldest first, at most limit. Example: chatId 100, time 5000,
   * limit 20 returns up to 20 rows with chat_id 101 or more and server_time 5000 or later. Both
   * bounds must hold, so a row with a larger chat_id but an earlier server_time is left out.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListAfterChatIdOrderByTimeAsc(String groupId, int chatId, long time, int limit) {
    // Sorting on server_time, then chat_id, then _id gives rows with equal timestamps one fixed
    // order, so repeated calls with the same arguments return them in the same sequence. In SQLite
    // a negative limit removes the bound and a limit of 0 returns an empty list.
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id>? AND c.server_time>=? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount presizes the list to the number of result rows. moveToNext starts before the
      // first row, so the loop maps each row exactly once.
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of the forward page: chat_id below chatId and server_time not after time, newest first.
   * Example: chatId 100, time 5000, limit 20 gives up to 20 rows with chat_id 99 or less and
   * server_time up to 5000, the most recent first.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListBeforeChatIdOrderByTimeDesc(String groupId, int chatId, long time, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id<? AND c.server_time<=? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same forward page, but the bound is on the local key _id instead of chat_id. The order still
   * starts with server_time, so the rows are not in _id order when times differ from insertion
   * order.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListAfterIdOrderByTimeAsc(String groupId, long id, long time, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id>? AND c.server_time>=? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Backward counterpart of the _id page: _id below id and server_time not after time, newest
   * first, at most limit rows.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListBeforeIdOrderByTimeDesc(String groupId, long id, long time, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id<? AND c.server_time<=? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forward page by time alone. server_time >= serverTime is inclusive, so a row whose time equals
   * the bound is returned again. Example: passing the last row's server_time 5000 returns that row
   * once more at the head of the list.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListAfterServerTimeOrderByTimeAsc(String groupId, long serverTime, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time>=? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Backward page by time alone, also inclusive, newest first. Rows at exactly serverTime are part
   * of the result.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListBeforeServerTimeOrderByTimeDesc(String groupId, long serverTime, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time<=? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First page from the oldest valid row of the group, at most limit rows. A null groupId gives an
   * empty list.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListOrderByTimeAsc(String groupId, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First page from the newest valid row of the group, so the latest messages come first.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListOrderByTimeDesc(String groupId, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The range is half-open: startTime counts and endTime does not. Example: start 1000, end 2000
   * counts server times from 1000 to 1999, and an end equal to the start counts 0. The filter is
   * the same as in the unlimited checkGroupChatListByServerTimeOrderByTimeAsc, so this count
   * equals that list's size.
   */
  @Override
  public int checkChatCountByServerTimeRange(String groupId, long startTime, long endTime) {
    final String _sql = "SELECT COUNT(*) from im_group_chat WHERE is_invalid=0 AND group_id = ? AND server_time>=? AND server_time < ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole half-open range with no limit, oldest first. The list holds every valid row of the
   * group with server_time in [startTime, endTime).
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeAsc(String groupId, long startTime, long endTime) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time>=? AND c.server_time < ? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same range and order, capped at limit rows taken from the early end of the range. Example:
   * limit 10 on a range of 30 rows returns its 10 oldest.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeAsc(String groupId, long startTime, long endTime, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time>=? AND c.server_time < ? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole range newest first and unlimited, so the list is the reverse of the ascending range
   * read.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeDesc(String groupId, long startTime, long endTime) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time>=? AND c.server_time < ? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest-first range capped at limit, so it keeps the rows closest to endTime. Example: limit 10
   * on 30 rows returns the 10 latest before endTime.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByServerTimeOrderByTimeDesc(String groupId, long startTime, long endTime, int limit) {
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.server_time>=? AND c.server_time < ? ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forward chat id page restricted to msgTypes. msgTypes must not be null, since its size is read
   * before anything else. An empty list builds IN (), which SQLite accepts and which matches no
   * row, so the result is empty.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, int chatId, long time, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at call time because the IN list needs one placeholder per type.
    // appendPlaceholders writes that many comma-separated ? marks between the two fixed parts.
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // There are 4 fixed parameters (groupId, chatId, time, limit) plus one per type. Example:
    // three types give 7, bound as 1 groupId, 2 chatId, 3 time, 4 to 6 the types and 7 limit.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    // Types bind in list order after the three leading parameters. A null entry becomes NULL,
    // which equals no msg_type, so it matches nothing. A repeated type only repeats a value in the
    // IN list.
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // limit binds last because LIMIT ? is the final placeholder, after the whole IN list.
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Backward chat id page over the same types: chat_id below chatId and server_time up to time,
   * newest first. Parameters bind in the same order as in the forward type page.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, int chatId, long time, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id<? AND c.server_time<=? AND c.msg_type IN (");
    // An empty msgTypes again yields IN () and an empty result. A null list fails here with a
    // NullPointerException before any SQL runs.
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Forward page by local _id restricted to msgTypes. It binds id where the chat id variant binds
   * chatId, with the same count of 4 plus the type count.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeAfterIdOrderByTimeAsc(List<Integer> msgTypes, String groupId, long id, long time, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Backward page by local _id over the given types, newest first, with the same parameter layout
   * as the forward _id variant.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String groupId, long id, long time, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id<? AND c.server_time<=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Oldest-first type filter with no position bound. Only groupId and limit surround the type
   * list, so the count is 2 plus the number of types.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeOrderByTimeAsc(List<Integer> msgTypes, String groupId, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // Example: two types give 4 parameters: 1 groupId, 2 and 3 the types, 4 limit.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest-first type filter with no position bound; parameters bind as groupId, the types, then
   * limit.
   */
  @Override
  public List<GroupChatDetail> checkGroupChatListByMsgTypeOrderByTimeDesc(List<Integer> msgTypes, String groupId, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, int chatId, long time, int limit) {
    // The pattern '[%][%' || key || '%][%]' is joined inside SQL from the bound key. In SQLite
    // LIKE, [ and ] are ordinary characters, so the body must start with [ and end with ], and the
    // key must sit after one ][ and before a later one. Example: key port matches
    // [/a/b.pdf][report.pdf][2048] but not [/port/x][a.txt][5]. Matching ignores case for ASCII
    // letters by default.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // There are 5 fixed parameters: groupId, chatId, time, searchKey and limit. searchKey binds
    // after the types because its ? follows the IN list in the SQL.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A null searchKey makes the joined pattern NULL. LIKE then yields NULL for every row, and the
    // list comes back empty.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, int chatId, long time, int limit) {
    // Backward chat id page for file-style bodies: chat_id below chatId and server_time up to
    // time, newest first, with the same bracketed pattern as the forward variant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id<? AND c.server_time<=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in the forward variant, a null searchKey turns the pattern into NULL and no row matches.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, long id, long time, int limit) {
    // Forward page by local _id for file-style bodies. id takes chatId's place in the parameter
    // order, and everything else matches the chat id variant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, long id, long time, int limit) {
    // Backward page by local _id for file-style bodies, newest first, with 5 fixed parameters plus
    // one per type.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id<? AND c.server_time<=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, int limit) {
    // Bracketed file-name search with no position bound, oldest first. The fixed parameters are
    // groupId, searchKey and limit, hence 3 plus the type count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // Example: one type gives 4 parameters: 1 groupId, 2 the type, 3 searchKey, 4 limit.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched inside the file name part of "[path][name][size]" bodies.
   */
  @Override
  public List<GroupChatDetail> checkGroupNonTextChatListOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, int limit) {
    // Bracketed file-name search with no position bound, newest first. Its parameters bind in the
    // same layout as the oldest-first variant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '[%][%' || ? || '%][%]' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, int chatId, long time, int limit) {
    // '%' || key || '%' finds the key anywhere in chat_body, brackets or not. Example: key lo
    // matches Hello and, with ASCII case folding, LOW. A null searchKey gives NULL and an empty
    // list. The parameter layout matches the file-name variant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListBeforeChatIdOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, int chatId, long time, int limit) {
    // Backward chat id page with the anywhere match, newest first. Bounds are chat_id below chatId
    // and server_time up to time.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.chat_id<? AND c.server_time<=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, chatId);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListAfterIdOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, long id, long time, int limit) {
    // Forward local _id page with the anywhere match. The bound is _id above id and server_time
    // not before time.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id>? AND c.server_time>=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, long id, long time, int limit) {
    // Backward local _id page with the anywhere match, newest first, at most limit rows.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c._id<? AND c.server_time<=? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, time);
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListOrderByTimeAsc(List<Integer> msgTypes, String searchKey, String groupId, int limit) {
    // Anywhere match over the given types with no position bound, oldest first. The parameters are
    // groupId, the types, searchKey and limit.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * searchKey is matched anywhere in the body.
   */
  @Override
  public List<GroupChatDetail> checkGroupTextChatListOrderByTimeDesc(List<Integer> msgTypes, String searchKey, String groupId, int limit) {
    // Anywhere match with no position bound, newest first, so the latest matching messages lead.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? AND c.msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND c.chat_body LIKE '%' || ? || '%' ORDER BY c.server_time DESC, c.chat_id DESC, c._id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__detailFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Valid chats of the group, oldest first; updates when chats or members change.
   */
  @Override
  public LiveData<List<GroupChatDetail>> queryAllChatByGroupId(String groupId) {
    // The query is bound once here and reused on every recompute. It is released in finalize
    // rather than after use, because each table change reruns it.
    final String _sql = "SELECT c.*, m.name AS sender_name, m.nickname AS sender_nickname, m.on_line_status AS sender_on_line_status, m.icon_url AS sender_icon_url FROM im_group_chat c LEFT JOIN im_group_member m ON m._id = (SELECT mm._id FROM im_group_member mm WHERE mm.group_id = c.group_id AND mm.member_id = c.sender_id LIMIT 1) WHERE c.is_invalid=0 AND c.group_id = ? ORDER BY c.server_time ASC, c.chat_id ASC, c._id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    // ComputableLiveData runs compute on the database's query executor, away from the caller's
    // thread, when the LiveData becomes active and again after each invalidate.
    return new ComputableLiveData<List<GroupChatDetail>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GroupChatDetail> compute() {
        // The observer is created and registered on the first compute only. The field keeps it
        // strongly reachable for as long as this object lives, which the weak registration needs.
        if (_observer == null) {
          // Both tables are watched because each row carries the sender's name, nickname, online
          // state and icon. A change to members alone therefore also reruns the query.
          _observer = new InvalidationTracker.Observer("im_group_chat","im_group_member") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute, which queries again and posts a fresh list
              // to the LiveData.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed after each run, but the statement stays acquired, since later runs
        // reuse it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<GroupChatDetail> _result = new ArrayList<GroupChatDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__detailFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool once this object is garbage collected, the only place it
        // is released.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live count of the group's valid rows. Only im_group_chat is watched, since the count reads no
   * member column. A null groupId keeps it at 0.
   */
  @Override
  public LiveData<Integer> queryAllChatCountByGroupId(String groupId) {
    final String _sql = "SELECT COUNT(*) from im_group_chat WHERE is_invalid=0 AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex ++;
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // Only the chat table can change the count, so member updates never trigger a recompute
          // here.
          _observer = new InvalidationTracker.Observer("im_group_chat") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound statement is reused on each recompute, exactly as in queryAllChatByGroupId,
        // and released in finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          if (_cursor.moveToFirst()) {
            return _cursor.getInt(0);
          }
          return 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Maps the cursor's current row to a GroupChat by column name, so it works with whatever column
   * order SELECT * gives. getColumnIndexOrThrow throws IllegalArgumentException if a column is
   * absent from the result. The indexes are looked up again on every call.
   */
  private static GroupChat __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
    final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
    final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
    final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
    final int _cursorIndexOfChatAtMembers = _cursor.getColumnIndexOrThrow("chat_at_members");
    final int _cursorIndexOfIsChatAtMe = _cursor.getColumnIndexOrThrow("is_chat_at_me");
    final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
    final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
    final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
    final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
    final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
    final GroupChat _item = new GroupChat();
    // Each getter matches the entity's field type: the key and the times are read as long, the
    // other numbers as int and text columns as String.
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
    _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
    _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
    _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
    _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
    _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
    _item.setState(_cursor.getInt(_cursorIndexOfState));
    _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
    _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
    _item.setChatAtMembers(_cursor.getString(_cursorIndexOfChatAtMembers));
    _item.setIsChatAtMe(_cursor.getInt(_cursorIndexOfIsChatAtMe));
    _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
    _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
    _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
    _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
    _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
    _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
    _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
    _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
    return _item;
  }

  /**
   * Does the same mapping as __entityFromCursor plus four sender columns, so it must only get
   * cursors from the joined SELECT. A plain SELECT * cursor lacks sender_name and makes
   * getColumnIndexOrThrow throw.
   */
  private static GroupChatDetail __detailFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
    final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
    final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
    final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
    final int _cursorIndexOfChatAtMembers = _cursor.getColumnIndexOrThrow("chat_at_members");
    final int _cursorIndexOfIsChatAtMe = _cursor.getColumnIndexOrThrow("is_chat_at_me");
    final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
    final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
    final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
    final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
    final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
    // These names must equal the AS aliases of the joined queries. Renaming one on either side
    // breaks every GroupChatDetail read at its first row.
    final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("sender_name");
    final int _cursorIndexOfSenderNickname = _cursor.getColumnIndexOrThrow("sender_nickname");
    final int _cursorIndexOfSenderOnLineStatus = _cursor.getColumnIndexOrThrow("sender_on_line_status");
    final int _cursorIndexOfSenderIconUrl = _cursor.getColumnIndexOrThrow("sender_icon_url");
    final GroupChatDetail _item = new GroupChatDetail();
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
    _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
    _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
    _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
    _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
    _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
    _item.setState(_cursor.getInt(_cursorIndexOfState));
    _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
    _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
    _item.setChatAtMembers(_cursor.getString(_cursorIndexOfChatAtMembers));
    _item.setIsChatAtMe(_cursor.getInt(_cursorIndexOfIsChatAtMe));
    _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
    _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
    _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
    _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
    _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
    _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
    _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
    _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
    // The sender fields are filled last, after all the chat columns, from the member row found by
    // the subquery join.
    _item.setSenderName(_cursor.getString(_cursorIndexOfSenderName));
    _item.setSenderNickname(_cursor.getString(_cursorIndexOfSenderNickname));
    _item.setSenderOnLineStatus(_cursor.getInt(_cursorIndexOfSenderOnLineStatus));
    _item.setSenderIconUrl(_cursor.getString(_cursorIndexOfSenderIconUrl));
    return _item;
  }
}
