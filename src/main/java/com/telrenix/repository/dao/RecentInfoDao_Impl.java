/*
 * Reads and writes rows of the im_recent_info table through the Room runtime and maps each row to
 * a RecentInfo. Single-row inserts, updates and deletes go through entity adapters that bind every
 * column of the entity. Bulk deletes and the unread reset go through shared statements that are
 * acquired, bound, run and released. Each of those writes runs inside its own transaction. Reads
 * bind a pooled RoomSQLiteQuery and turn each cursor row into an entity with __entityFromCursor;
 * the three LiveData reads re-run their query whenever the table is invalidated. List reads sort
 * by last_action_time and then by _id, and all except checkByRidType and queryAllRecentInfo2 skip
 * rows whose is_invalid is not 0.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrenix.repository.entity.RecentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Recent conversations (im_recent_info), newest activity first.
 */
public final class RecentInfoDao_Impl implements RecentInfoDao {
  /**
   * Database that every adapter, statement and query in this class is built on; every transaction
   * and cursor goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 21-column INSERT used by insert(); Room caches its compiled statement, so
   * the bind order below must match the column list in the query text exactly.
   */
  private final EntityInsertionAdapter<RecentInfo> __insertionAdapterOfRecentInfo;

  private final EntityDeletionOrUpdateAdapter<RecentInfo> __deletionAdapterOfRecentInfo;

  /**
   * Binds 22 parameters: the 21 SET values in column order, then the id again for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<RecentInfo> __updateAdapterOfRecentInfo;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that is reused between calls; callers
   * must pair acquire() with release() so the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRelateId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRidType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Resets the unread counter; the WHERE clause keeps rows that are already 0 out of the update,
   * so the returned count covers only rows that changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMessageRead;

  /**
   * Only creates the adapters and statement holders; no SQL is compiled or run until a method
   * first uses them.
   */
  public RecentInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentInfo = new EntityInsertionAdapter<RecentInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entity can be inserted without
        // choosing its key, while any other id is written as given. OR ABORT makes a constraint
        // conflict throw, and the surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `im_recent_info`(`_id`,`relate_id`,`relate_type`,`relate_name`,`relate_alias_name`,`name_for_search`,`name_pinyin_for_search`,`relate_icon_url`,`msg_id`,`last_action_id`,`last_action_sender_id`,`last_action_sender_name`,`last_action_content`,`action_chat_at_me_members`,`last_action_type`,`last_action_state`,`last_action_time`,`new_action_count`,`local_time`,`is_invalid`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentInfo value) {
        // Parameter n matches the n-th column in the list above. String columns bind NULL for null
        // fields because bindString does not accept null; numeric fields are primitives and are
        // bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getRelateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelateId());
        }
        stmt.bindLong(3, value.getRelateType());
        if (value.getRelateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelateName());
        }
        if (value.getRelateAliasName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelateAliasName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNamePinYinForSearch());
        }
        if (value.getRelateIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelateIconUrl());
        }
        // msg_id and last_action_id go in as longs; on read, last_action_id comes back through
        // getInt and msg_id through getLong.
        stmt.bindLong(9, value.getMsgId());
        stmt.bindLong(10, value.getLastActionId());
        if (value.getLastActionSenderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastActionSenderId());
        }
        if (value.getLastActionSenderName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastActionSenderName());
        }
        if (value.getLastActionContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastActionContent());
        }
        if (value.getActionChatAtMeMembers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionChatAtMeMembers());
        }
        stmt.bindLong(15, value.getLastActionType());
        stmt.bindLong(16, value.getLastActionState());
        stmt.bindLong(17, value.getLastActionTime());
        stmt.bindLong(18, value.getNewActionCount());
        stmt.bindLong(19, value.getLocalTime());
        stmt.bindLong(20, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraInfo());
        }
      }
    };
    this.__deletionAdapterOfRecentInfo = new EntityDeletionOrUpdateAdapter<RecentInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by _id; every other field of the passed entity is ignored.
        return "DELETE FROM `im_recent_info` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecentInfo = new EntityDeletionOrUpdateAdapter<RecentInfo>(__db) {
      @Override
      public String createQuery() {
        // The new _id is set from the same value that the WHERE clause matches on, so this
        // statement cannot move a row to a different key; an entity whose id matches no row
        // updates nothing.
        return "UPDATE OR ABORT `im_recent_info` SET `_id` = ?,`relate_id` = ?,`relate_type` = ?,`relate_name` = ?,`relate_alias_name` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`relate_icon_url` = ?,`msg_id` = ?,`last_action_id` = ?,`last_action_sender_id` = ?,`last_action_sender_name` = ?,`last_action_content` = ?,`action_chat_at_me_members` = ?,`last_action_type` = ?,`last_action_state` = ?,`last_action_time` = ?,`new_action_count` = ?,`local_time` = ?,`is_invalid` = ?,`extra_info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getRelateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelateId());
        }
        stmt.bindLong(3, value.getRelateType());
        if (value.getRelateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelateName());
        }
        if (value.getRelateAliasName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelateAliasName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNamePinYinForSearch());
        }
        if (value.getRelateIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelateIconUrl());
        }
        stmt.bindLong(9, value.getMsgId());
        stmt.bindLong(10, value.getLastActionId());
        if (value.getLastActionSenderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastActionSenderId());
        }
        if (value.getLastActionSenderName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastActionSenderName());
        }
        if (value.getLastActionContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastActionContent());
        }
        if (value.getActionChatAtMeMembers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionChatAtMeMembers());
        }
        stmt.bindLong(15, value.getLastActionType());
        stmt.bindLong(16, value.getLastActionState());
        stmt.bindLong(17, value.getLastActionTime());
        stmt.bindLong(18, value.getNewActionCount());
        stmt.bindLong(19, value.getLocalTime());
        stmt.bindLong(20, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraInfo());
        }
        // The 22nd parameter feeds WHERE `_id` = ?, so it must repeat the id bound first.
        stmt.bindLong(22, value.getId());
      }
    };
    // The statements below take their arguments positionally; deleteAll and the unread reset have
    // none.
    this.__preparedStmtOfDeleteByRelateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_recent_info WHERE relate_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRidType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_recent_info WHERE relate_id=? AND relate_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_recent_info WHERE msg_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_recent_info";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_recent_info SET new_action_count=0 WHERE new_action_count<>0";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that Room reports for the new row; a conflict throws out of
   * insertAndReturnId before setTransactionSuccessful, so endTransaction rolls the insert back.
   */
  @Override
  public long insert(RecentInfo recentInfo) {
    // setTransactionSuccessful runs only after the write succeeds, and endTransaction in finally
    // then commits it; any exception skips the success mark, so the work is rolled back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecentInfo.insertAndReturnId(recentInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's id.
   */
  @Override
  public int update(RecentInfo recentInfo) {
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfRecentInfo.handle(recentInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when a row with the entity's id existed and 0 otherwise.
   */
  @Override
  public int delete(RecentInfo recentInfo) {
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfRecentInfo.handle(recentInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows for this relate_id of every relate_type and returns how many went.
   */
  @Override
  public int deleteByRelateId(String relateId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRelateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null relateId binds NULL, and relate_id=NULL is never true in SQL, so a null argument
      // deletes nothing and returns 0.
      if (relateId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, relateId);
      }
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not handed to another
      // caller while this one may still be in use.
      __preparedStmtOfDeleteByRelateId.release(_stmt);
    }
  }

  /**
   * Narrower than deleteByRelateId: both relate_id and relate_type must match; a null relateId
   * deletes nothing.
   */
  @Override
  public int deleteByRidType(String relateId, int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRidType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (relateId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, relateId);
      }
      _argIndex ++;
      _stmt.bindLong(_argIndex, type);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRidType.release(_stmt);
    }
  }

  /**
   * Deletes every row whose msg_id equals the argument, and may remove more than one.
   */
  @Override
  public int deleteByMsgId(long msgId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, msgId);
      _argIndex ++;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  /**
   * Empties the table and returns the number of rows removed, 0 when it was already empty.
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
   * Clears every unread count; returns the number of rows that had one.
   */
  @Override
  public int removeAllMessageRead() {
    // Rows whose new_action_count is NULL fail the <>0 test and keep their value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMessageRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllMessageRead.release(_stmt);
    }
  }

  /**
   * Matches a substring in any of the three name columns, for valid rows only. For key "li", a row
   * whose name_for_search is "Alice" matches because the pattern becomes '%li%'.
   */
  @Override
  public List<RecentInfo> searchRecentInfoByKey(String key) {
    // Because the key is spliced between % signs, an empty key gives '%%' and matches every row
    // with a non-null value in any of the three columns. A null key makes each pattern NULL, so no
    // row matches. % and _ typed in the key act as wildcards. SQLite's default LIKE ignores case
    // only for ASCII letters.
    final String _sql = "SELECT * from im_recent_info WHERE is_invalid=0 AND (name_for_search LIKE '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%' OR relate_alias_name LIKE '%' || ? || '%') ORDER BY last_action_time DESC, _id DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same key is bound three times, once for each LIKE placeholder, in the order they appear
    // in the SQL.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount() sizes the list to the exact number of rows, so it never grows while the rows
      // are added.
      final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released in finally, so an exception while mapping rows
      // does not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the one-argument search, but relate_type is the first placeholder, so type is bound at
   * index 1 and the key at 2, 3 and 4.
   */
  @Override
  public List<RecentInfo> searchRecentInfoByKey(String key, int type) {
    final String _sql = "SELECT * from im_recent_info WHERE is_invalid=0 AND relate_type=? AND (name_for_search LIKE '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%' OR relate_alias_name LIKE '%' || ? || '%') ORDER BY last_action_time DESC, _id DESC";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex ++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SUM over no rows gives NULL, which IFNULL turns into 0. For valid rows with counts 2, 0 and 5
   * plus an invalid row with 3, the result is 7.
   */
  @Override
  public int getTotalUnReadActionCount() {
    final String _sql = "SELECT IFNULL(SUM(new_action_count),0) from im_recent_info WHERE is_invalid=0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Cursor _cursor = __db.query(_statement);
    try {
      // An aggregate query always returns one row, so the fallback 0 is only a guard.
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
   * Same filter and ordering as queryAllRecentInfo, but read once, with no observation.
   */
  @Override
  public List<RecentInfo> searchAllRecentInfo() {
    final String _sql = "SELECT * from im_recent_info WHERE is_invalid=0 ORDER BY last_action_time DESC, _id DESC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds relate_type=? to the valid-rows listing; the only bound argument is type at index 1.
   */
  @Override
  public List<RecentInfo> searchAllRecentInfo(int type) {
    final String _sql = "SELECT * from im_recent_info WHERE is_invalid=0 AND relate_type=? ORDER BY last_action_time DESC, _id DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex ++;
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one conversation by relate_id and relate_type without checking is_invalid, so it can
   * return a row the list queries hide. Returns null when nothing matches or relateId is null.
   */
  @Override
  public RecentInfo checkByRidType(String relateId, int type) {
    // LIMIT 1 with no ORDER BY leaves unspecified which row comes back if several share the pair.
    final String _sql = "SELECT * from im_recent_info WHERE relate_id=? AND relate_type=? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (relateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relateId);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, type);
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
   * The query runs on Room's query executor when the LiveData becomes active and again after every
   * change to im_recent_info; observers receive the newly computed list.
   */
  @Override
  public LiveData<List<RecentInfo>> queryAllRecentInfo() {
    final String _sql = "SELECT * from im_recent_info WHERE is_invalid=0 ORDER BY last_action_time DESC, _id DESC";
    // The statement is acquired once and reused by every recompute, which is why it is released in
    // finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return new ComputableLiveData<List<RecentInfo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecentInfo> compute() {
        // The observer is created and registered on the first compute, in the background thread,
        // and kept in a field so later recomputes do not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_recent_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the cached value stale and schedules compute() again if the
              // LiveData is active.
              invalidate();
            }
          };
          // A weak registration lets the tracker drop the observer once this LiveData is no longer
          // referenced, instead of holding it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next recompute.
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
   * Every row, invalid ones included.
   */
  @Override
  public LiveData<List<RecentInfo>> queryAllRecentInfo2() {
    // Differs from queryAllRecentInfo only by the missing is_invalid filter; ordering is the same.
    final String _sql = "SELECT * from im_recent_info ORDER BY last_action_time DESC, _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return new ComputableLiveData<List<RecentInfo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecentInfo> compute() {
        // Observer registration follows the same lazy, one-time pattern as in queryAllRecentInfo.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_recent_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<RecentInfo> _result = new ArrayList<RecentInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returning the query to the pool waits until this object is garbage-collected, as the
        // statement is shared by all recomputes.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live form of getTotalUnReadActionCount: emits the summed unread count of valid rows and emits
   * again after any change to im_recent_info, including changes to is_invalid.
   */
  @Override
  public LiveData<Integer> queryTotalUnReadChatCount() {
    final String _sql = "SELECT IFNULL(SUM(new_action_count),0) from im_recent_info WHERE is_invalid=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_recent_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the IFNULL(SUM(...),0) query again on each recompute, so the value is 0 rather than
        // null for an empty table.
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
        // The statement is kept across recomputes and released here, as in the list variants.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Maps the cursor's current row to a new RecentInfo; callers position the cursor first. Columns
   * are looked up by name, so any result set that supplies them works, but a missing column makes
   * getColumnIndexOrThrow throw.
   */
  private static RecentInfo __entityFromCursor(Cursor _cursor) {
    // The indices are looked up again for every row, since this method takes no cached positions
    // from its caller.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
    final int _cursorIndexOfRelateId = _cursor.getColumnIndexOrThrow("relate_id");
    final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("relate_type");
    final int _cursorIndexOfRelateName = _cursor.getColumnIndexOrThrow("relate_name");
    final int _cursorIndexOfRelateAliasName = _cursor.getColumnIndexOrThrow("relate_alias_name");
    final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
    final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
    final int _cursorIndexOfRelateIconUrl = _cursor.getColumnIndexOrThrow("relate_icon_url");
    final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
    final int _cursorIndexOfLastActionId = _cursor.getColumnIndexOrThrow("last_action_id");
    final int _cursorIndexOfLastActionSenderId = _cursor.getColumnIndexOrThrow("last_action_sender_id");
    final int _cursorIndexOfLastActionSenderName = _cursor.getColumnIndexOrThrow("last_action_sender_name");
    final int _cursorIndexOfLastActionContent = _cursor.getColumnIndexOrThrow("last_action_content");
    final int _cursorIndexOfActionChatAtMeMembers = _cursor.getColumnIndexOrThrow("action_chat_at_me_members");
    final int _cursorIndexOfLastActionType = _cursor.getColumnIndexOrThrow("last_action_type");
    final int _cursorIndexOfLastActionState = _cursor.getColumnIndexOrThrow("last_action_state");
    final int _cursorIndexOfLastActionTime = _cursor.getColumnIndexOrThrow("last_action_time");
    final int _cursorIndexOfNewActionCount = _cursor.getColumnIndexOrThrow("new_action_count");
    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
    final RecentInfo _item = new RecentInfo();
    // _id is read as an int although the adapters bind it as a long, and last_action_id is read
    // with getInt as well.
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setRelateId(_cursor.getString(_cursorIndexOfRelateId));
    _item.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
    _item.setRelateName(_cursor.getString(_cursorIndexOfRelateName));
    _item.setRelateAliasName(_cursor.getString(_cursorIndexOfRelateAliasName));
    _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
    _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
    _item.setRelateIconUrl(_cursor.getString(_cursorIndexOfRelateIconUrl));
    _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
    _item.setLastActionId(_cursor.getInt(_cursorIndexOfLastActionId));
    _item.setLastActionSenderId(_cursor.getString(_cursorIndexOfLastActionSenderId));
    _item.setLastActionSenderName(_cursor.getString(_cursorIndexOfLastActionSenderName));
    _item.setLastActionContent(_cursor.getString(_cursorIndexOfLastActionContent));
    _item.setActionChatAtMeMembers(_cursor.getString(_cursorIndexOfActionChatAtMeMembers));
    _item.setLastActionType(_cursor.getInt(_cursorIndexOfLastActionType));
    _item.setLastActionState(_cursor.getInt(_cursorIndexOfLastActionState));
    // last_action_time and local_time are read as longs, the same width the adapters bind them
    // with.
    _item.setLastActionTime(_cursor.getLong(_cursorIndexOfLastActionTime));
    _item.setNewActionCount(_cursor.getInt(_cursorIndexOfNewActionCount));
    _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
    _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
    _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
    // Returns a newly built entity for each call, so changing it does not affect any other result.
    return _item;
  }
}
