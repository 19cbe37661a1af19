/*
 * Maps BcGroup objects to and from rows of the im_bc_group table through a RoomDatabase, covering
 * insert, full-row update, soft removal, lookups by id, a live list and a text search. Writes go
 * through adapters and shared statements that are built once in the constructor and reused on
 * every call; each write runs in its own transaction. Removal never deletes a row: it sets
 * is_invalid to 2, and the list and search queries only return rows whose is_invalid is 0. The
 * lookups by id read the row whatever its is_invalid value, unless the caller passes the value to
 * match. Every read copies all fourteen columns into a new BcGroup through its setters.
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

import com.telrenix.repository.entity.BcGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements BcGroupDao against the single database passed to the constructor; all adapters and
 * statements below are bound to that same database, so they share its connection, transactions and
 * invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BcGroupDao_Impl implements BcGroupDao {
  // Database used for every query and transaction, and whose invalidation tracker drives the live
  // list in queryAllBcGroup.
  private final RoomDatabase __db;

  // Reusable insert statement for one BcGroup; insert is its only caller.
  private final EntityInsertionAdapter __insertionAdapterOfBcGroup;

  // Reusable full-row update keyed on bc_group_id; update is its only caller.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBcGroup;

  // Reused statement that marks every row as removed; acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that marks one row as removed by id; acquired and released around each
  // deleteByBcGroupId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBcGroupId;

  // Only builds the adapter and statement objects; their SQL text from createQuery is prepared
  // when each one is first acquired.
  public BcGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBcGroup = new EntityInsertionAdapter<BcGroup>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 14 used in bind below, so adding or moving
        // a column means changing both together. OR ABORT makes a constraint conflict throw
        // instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `im_bc_group`(`bc_group_id`,`bc_group_owner_id`,`bc_group_name`,`name_for_search`,`name_pinyin_for_search`,`order_name_pinyin`,`bc_group_type`,`bc_group_icon_url`,`bc_group_member_count`,`server_time`,`local_time`,`is_invalid`,`remark`,`extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BcGroup value) {
        // Each String field is checked for null and bound as SQL NULL when absent, because the
        // statement is reused and a skipped index would not be left as NULL.
        if (value.getBcGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBcGroupId());
        }
        if (value.getBcGroupOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcGroupOwnerId());
        }
        if (value.getBcGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBcGroupName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNamePinYin());
        }
        // Primitive fields such as type, member count, times and is_invalid cannot be null, so
        // they are bound directly; int values widen to long.
        stmt.bindLong(7, value.getBcGroupType());
        if (value.getBcGroupIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBcGroupIconUrl());
        }
        stmt.bindLong(9, value.getBcGroupMemberCount());
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getLocalTime());
        stmt.bindLong(12, value.getIsInvalid());
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
      }
    };
    this.__updateAdapterOfBcGroup = new EntityDeletionOrUpdateAdapter<BcGroup>(__db) {
      @Override
      public String createQuery() {
        // Fourteen SET placeholders followed by a fifteenth for the WHERE key; every column is
        // rewritten, including bc_group_id itself.
        return "UPDATE OR ABORT `im_bc_group` SET `bc_group_id` = ?,`bc_group_owner_id` = ?,`bc_group_name` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`order_name_pinyin` = ?,`bc_group_type` = ?,`bc_group_icon_url` = ?,`bc_group_member_count` = ?,`server_time` = ?,`local_time` = ?,`is_invalid` = ?,`remark` = ?,`extra_info` = ? WHERE `bc_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BcGroup value) {
        if (value.getBcGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBcGroupId());
        }
        if (value.getBcGroupOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcGroupOwnerId());
        }
        if (value.getBcGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBcGroupName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNamePinYin());
        }
        stmt.bindLong(7, value.getBcGroupType());
        if (value.getBcGroupIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBcGroupIconUrl());
        }
        stmt.bindLong(9, value.getBcGroupMemberCount());
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getLocalTime());
        stmt.bindLong(12, value.getIsInvalid());
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
        // Index 15 feeds the WHERE clause with the same id bound to index 1, so this update finds
        // the row by the object's id and cannot change that id; an object with a null id matches
        // nothing.
        if (value.getBcGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBcGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row, including rows already at 2, so the count returned by deleteAll is the
        // number of rows in the table, not the number newly removed.
        final String _query = "UPDATE im_bc_group SET is_invalid=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBcGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same marking as deleteAll, limited to the single id bound at index 1.
        final String _query = "UPDATE im_bc_group SET is_invalid=2 WHERE bc_group_id=?";
        return _query;
      }
    };
  }

  // Runs the insert alone in a transaction; if insertAndReturnId throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the insert back before the exception reaches the caller.
  @Override
  public long insert(BcGroup bcParam) {
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the new row.
      long _result = __insertionAdapterOfBcGroup.insertAndReturnId(bcParam);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed: 1 when a row with the object's id exists and 0 when
  // none does, with nothing inserted in that case.
  @Override
  public int update(BcGroup bcParam) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total starts at 0 and receives the single result from handle.
      _total +=__updateAdapterOfBcGroup.handle(bcParam);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows marked, for example 5 for a table holding 5 rows, whatever their
  // is_invalid was before.
  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction starts and given back in the finally block,
    // so it is released even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the shared statement is only reused once this call
      // is fully finished with it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns 1 when a row with that id exists, whether or not it was already marked, and 0
  // otherwise.
  @Override
  public int deleteByBcGroupId(String bcGroupId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBcGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, and bc_group_id=NULL is never true in SQL, so that call
      // changes nothing and returns 0.
      if (bcGroupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bcGroupId);
      }
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBcGroupId.release(_stmt);
    }
  }

  // Reads the row by id with no is_invalid filter, so a row marked as removed is still returned;
  // callers that need only live rows use checkByBcGroupId with an isInvalid of 0.
  @Override
  public BcGroup getBcGroup(String bcId) {
    final String _sql = "SELECT * FROM im_bc_group WHERE bc_group_id=?";
    // Pooled query holding one argument slot; it is returned to the pool in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcId);
    }
    // Runs outside any transaction on the calling thread, and the returned object is a fresh copy
    // that later writes do not change.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query; a column missing from the table
      // throws here instead of reading the wrong data.
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfBcGroupOwnerId = _cursor.getColumnIndexOrThrow("bc_group_owner_id");
      final int _cursorIndexOfBcGroupName = _cursor.getColumnIndexOrThrow("bc_group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupType = _cursor.getColumnIndexOrThrow("bc_group_type");
      final int _cursorIndexOfBcGroupIconUrl = _cursor.getColumnIndexOrThrow("bc_group_icon_url");
      final int _cursorIndexOfBcGroupMemberCount = _cursor.getColumnIndexOrThrow("bc_group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final BcGroup _result;
      // Only the first row is read; if no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final BcGroup _tmp;
        _tmp = new BcGroup();
        final String _tmpBcGroupId;
        // Text columns holding NULL come back as null strings and are set on the object as they
        // are.
        _tmpBcGroupId = _cursor.getString(_cursorIndexOfBcGroupId);
        _tmp.setBcGroupId(_tmpBcGroupId);
        final String _tmpBcGroupOwnerId;
        _tmpBcGroupOwnerId = _cursor.getString(_cursorIndexOfBcGroupOwnerId);
        _tmp.setBcGroupOwnerId(_tmpBcGroupOwnerId);
        final String _tmpBcGroupName;
        _tmpBcGroupName = _cursor.getString(_cursorIndexOfBcGroupName);
        _tmp.setBcGroupName(_tmpBcGroupName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _tmp.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _tmp.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _tmp.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpBcGroupType;
        _tmpBcGroupType = _cursor.getInt(_cursorIndexOfBcGroupType);
        _tmp.setBcGroupType(_tmpBcGroupType);
        final String _tmpBcGroupIconUrl;
        _tmpBcGroupIconUrl = _cursor.getString(_cursorIndexOfBcGroupIconUrl);
        _tmp.setBcGroupIconUrl(_tmpBcGroupIconUrl);
        final int _tmpBcGroupMemberCount;
        _tmpBcGroupMemberCount = _cursor.getInt(_cursorIndexOfBcGroupMemberCount);
        _tmp.setBcGroupMemberCount(_tmpBcGroupMemberCount);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _tmp.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _tmp.setLocalTime(_tmpLocalTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _tmp.setIsInvalid(_tmpIsInvalid);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _tmp.setRemark(_tmpRemark);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _tmp.setExtraInfo(_tmpExtraInfo);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of rows with is_invalid equal to 0, sorted by bc_group_id descending; rows marked by
  // deleteAll or deleteByBcGroupId drop out of it.
  @Override
  public LiveData<List<BcGroup>> queryAllBcGroup() {
    final String _sql = "SELECT * from im_bc_group WHERE is_invalid=0 ORDER BY bc_group_id DESC";
    // One query with no arguments is acquired for the lifetime of this LiveData and reused by
    // every compute call, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Computation runs on the database's query executor, never on the caller's thread; the caller
    // gets back only the LiveData.
    return new ComputableLiveData<List<BcGroup>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BcGroup> compute() {
        // The observer is created and registered on the first compute only, so reruns do not add
        // duplicate observers for the same LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_bc_group") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to im_bc_group marks the data stale, and ComputableLiveData then runs
              // compute again and publishes the new list.
              invalidate();
            }
          };
          // Registered weakly, so the invalidation tracker does not by itself keep this LiveData
          // alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run queries afresh, so the published list reflects the table at the time of that
        // run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
          final int _cursorIndexOfBcGroupOwnerId = _cursor.getColumnIndexOrThrow("bc_group_owner_id");
          final int _cursorIndexOfBcGroupName = _cursor.getColumnIndexOrThrow("bc_group_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfBcGroupType = _cursor.getColumnIndexOrThrow("bc_group_type");
          final int _cursorIndexOfBcGroupIconUrl = _cursor.getColumnIndexOrThrow("bc_group_icon_url");
          final int _cursorIndexOfBcGroupMemberCount = _cursor.getColumnIndexOrThrow("bc_group_member_count");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<BcGroup> _result = new ArrayList<BcGroup>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited once, in query
          // order.
          while(_cursor.moveToNext()) {
            final BcGroup _item;
            _item = new BcGroup();
            final String _tmpBcGroupId;
            _tmpBcGroupId = _cursor.getString(_cursorIndexOfBcGroupId);
            _item.setBcGroupId(_tmpBcGroupId);
            final String _tmpBcGroupOwnerId;
            _tmpBcGroupOwnerId = _cursor.getString(_cursorIndexOfBcGroupOwnerId);
            _item.setBcGroupOwnerId(_tmpBcGroupOwnerId);
            final String _tmpBcGroupName;
            _tmpBcGroupName = _cursor.getString(_cursorIndexOfBcGroupName);
            _item.setBcGroupName(_tmpBcGroupName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpBcGroupType;
            _tmpBcGroupType = _cursor.getInt(_cursorIndexOfBcGroupType);
            _item.setBcGroupType(_tmpBcGroupType);
            final String _tmpBcGroupIconUrl;
            _tmpBcGroupIconUrl = _cursor.getString(_cursorIndexOfBcGroupIconUrl);
            _item.setBcGroupIconUrl(_tmpBcGroupIconUrl);
            final int _tmpBcGroupMemberCount;
            _tmpBcGroupMemberCount = _cursor.getInt(_cursorIndexOfBcGroupMemberCount);
            _item.setBcGroupMemberCount(_tmpBcGroupMemberCount);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final long _tmpLocalTime;
            _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
            _item.setLocalTime(_tmpLocalTime);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The reused query is given back to the pool only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns live rows whose search name or pinyin search name contains the given text anywhere.
  @Override
  public List<BcGroup> searchBcGroupByKey(String name) {
    // The key is wrapped in % on both sides, so a key of ab matches xaby as well as ab; any % or _
    // inside the key also acts as a wildcard. A null key makes both LIKE tests NULL, so no row is
    // returned.
    final String _sql = "SELECT * from im_bc_group WHERE is_invalid=0 AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same key is bound to both placeholders, one for name_for_search and one for
    // name_pinyin_for_search.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfBcGroupOwnerId = _cursor.getColumnIndexOrThrow("bc_group_owner_id");
      final int _cursorIndexOfBcGroupName = _cursor.getColumnIndexOrThrow("bc_group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupType = _cursor.getColumnIndexOrThrow("bc_group_type");
      final int _cursorIndexOfBcGroupIconUrl = _cursor.getColumnIndexOrThrow("bc_group_icon_url");
      final int _cursorIndexOfBcGroupMemberCount = _cursor.getColumnIndexOrThrow("bc_group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // An empty list is returned when nothing matches; results have no ORDER BY, so their order
      // is whatever SQLite produces.
      final List<BcGroup> _result = new ArrayList<BcGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroup _item;
        _item = new BcGroup();
        final String _tmpBcGroupId;
        _tmpBcGroupId = _cursor.getString(_cursorIndexOfBcGroupId);
        _item.setBcGroupId(_tmpBcGroupId);
        final String _tmpBcGroupOwnerId;
        _tmpBcGroupOwnerId = _cursor.getString(_cursorIndexOfBcGroupOwnerId);
        _item.setBcGroupOwnerId(_tmpBcGroupOwnerId);
        final String _tmpBcGroupName;
        _tmpBcGroupName = _cursor.getString(_cursorIndexOfBcGroupName);
        _item.setBcGroupName(_tmpBcGroupName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpBcGroupType;
        _tmpBcGroupType = _cursor.getInt(_cursorIndexOfBcGroupType);
        _item.setBcGroupType(_tmpBcGroupType);
        final String _tmpBcGroupIconUrl;
        _tmpBcGroupIconUrl = _cursor.getString(_cursorIndexOfBcGroupIconUrl);
        _item.setBcGroupIconUrl(_tmpBcGroupIconUrl);
        final int _tmpBcGroupMemberCount;
        _tmpBcGroupMemberCount = _cursor.getInt(_cursorIndexOfBcGroupMemberCount);
        _item.setBcGroupMemberCount(_tmpBcGroupMemberCount);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      // The list is built fully before the cursor is closed in the finally block, so the caller
      // never holds an open cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row only if both its id and its is_invalid match: with isInvalid 0 a row marked as
  // removed gives null, and with isInvalid 2 only a marked row is returned.
  @Override
  public BcGroup checkByBcGroupId(String bcGroupId, int isInvalid) {
    final String _sql = "SELECT * from im_bc_group WHERE bc_group_id = ? AND is_invalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    _argIndex = 2;
    // The int flag is bound as a long, matching how is_invalid is written by the insert and update
    // adapters.
    _statement.bindLong(_argIndex, isInvalid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfBcGroupOwnerId = _cursor.getColumnIndexOrThrow("bc_group_owner_id");
      final int _cursorIndexOfBcGroupName = _cursor.getColumnIndexOrThrow("bc_group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupType = _cursor.getColumnIndexOrThrow("bc_group_type");
      final int _cursorIndexOfBcGroupIconUrl = _cursor.getColumnIndexOrThrow("bc_group_icon_url");
      final int _cursorIndexOfBcGroupMemberCount = _cursor.getColumnIndexOrThrow("bc_group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final BcGroup _result;
      // At most one object is built; a second matching row, if any, is ignored.
      if(_cursor.moveToFirst()) {
        final BcGroup _tmp;
        _tmp = new BcGroup();
        final String _tmpBcGroupId;
        _tmpBcGroupId = _cursor.getString(_cursorIndexOfBcGroupId);
        _tmp.setBcGroupId(_tmpBcGroupId);
        final String _tmpBcGroupOwnerId;
        _tmpBcGroupOwnerId = _cursor.getString(_cursorIndexOfBcGroupOwnerId);
        _tmp.setBcGroupOwnerId(_tmpBcGroupOwnerId);
        final String _tmpBcGroupName;
        _tmpBcGroupName = _cursor.getString(_cursorIndexOfBcGroupName);
        _tmp.setBcGroupName(_tmpBcGroupName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _tmp.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _tmp.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _tmp.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpBcGroupType;
        _tmpBcGroupType = _cursor.getInt(_cursorIndexOfBcGroupType);
        _tmp.setBcGroupType(_tmpBcGroupType);
        final String _tmpBcGroupIconUrl;
        _tmpBcGroupIconUrl = _cursor.getString(_cursorIndexOfBcGroupIconUrl);
        _tmp.setBcGroupIconUrl(_tmpBcGroupIconUrl);
        final int _tmpBcGroupMemberCount;
        _tmpBcGroupMemberCount = _cursor.getInt(_cursorIndexOfBcGroupMemberCount);
        _tmp.setBcGroupMemberCount(_tmpBcGroupMemberCount);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _tmp.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _tmp.setLocalTime(_tmpLocalTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _tmp.setIsInvalid(_tmpIsInvalid);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _tmp.setRemark(_tmpRemark);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _tmp.setExtraInfo(_tmpExtraInfo);
        _result = _tmp;
      } else {
        // Null covers both a missing id and an id whose is_invalid differs from the one asked for.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getBcGroup: matches on id alone, so a row marked as removed is still returned.
  @Override
  public BcGroup checkByBcGroupId(String bcGroupId) {
    final String _sql = "SELECT * from im_bc_group WHERE bc_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfBcGroupOwnerId = _cursor.getColumnIndexOrThrow("bc_group_owner_id");
      final int _cursorIndexOfBcGroupName = _cursor.getColumnIndexOrThrow("bc_group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupType = _cursor.getColumnIndexOrThrow("bc_group_type");
      final int _cursorIndexOfBcGroupIconUrl = _cursor.getColumnIndexOrThrow("bc_group_icon_url");
      final int _cursorIndexOfBcGroupMemberCount = _cursor.getColumnIndexOrThrow("bc_group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final BcGroup _result;
      // Only the first matching row is turned into a BcGroup; null is returned when the id is
      // absent or null.
      if(_cursor.moveToFirst()) {
        final BcGroup _tmp;
        _tmp = new BcGroup();
        final String _tmpBcGroupId;
        _tmpBcGroupId = _cursor.getString(_cursorIndexOfBcGroupId);
        _tmp.setBcGroupId(_tmpBcGroupId);
        final String _tmpBcGroupOwnerId;
        _tmpBcGroupOwnerId = _cursor.getString(_cursorIndexOfBcGroupOwnerId);
        _tmp.setBcGroupOwnerId(_tmpBcGroupOwnerId);
        final String _tmpBcGroupName;
        _tmpBcGroupName = _cursor.getString(_cursorIndexOfBcGroupName);
        _tmp.setBcGroupName(_tmpBcGroupName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _tmp.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _tmp.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _tmp.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpBcGroupType;
        _tmpBcGroupType = _cursor.getInt(_cursorIndexOfBcGroupType);
        _tmp.setBcGroupType(_tmpBcGroupType);
        final String _tmpBcGroupIconUrl;
        _tmpBcGroupIconUrl = _cursor.getString(_cursorIndexOfBcGroupIconUrl);
        _tmp.setBcGroupIconUrl(_tmpBcGroupIconUrl);
        final int _tmpBcGroupMemberCount;
        _tmpBcGroupMemberCount = _cursor.getInt(_cursorIndexOfBcGroupMemberCount);
        _tmp.setBcGroupMemberCount(_tmpBcGroupMemberCount);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _tmp.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _tmp.setLocalTime(_tmpLocalTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _tmp.setIsInvalid(_tmpIsInvalid);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _tmp.setRemark(_tmpRemark);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _tmp.setExtraInfo(_tmpExtraInfo);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
