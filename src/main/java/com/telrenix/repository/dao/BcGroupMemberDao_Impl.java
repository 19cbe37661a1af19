/*
 * Stores and reads group member records in the SQLite table im_bc_group_member through Room,
 * turning BcGroupMember objects into statement arguments and cursor rows back into objects. The
 * constructor builds an insert adapter, an update adapter and four reusable SQL statements over
 * one shared RoomDatabase, and the DAO methods then use them. Every write opens a transaction,
 * binds its arguments, runs, marks success and then ends the transaction, so a thrown error rolls
 * the change back. The "delete" methods do not remove rows: they set is_invalid to 2, and most
 * list and search reads keep only rows whose is_invalid is 0. Reads build a RoomSQLiteQuery, copy
 * each row into a new BcGroupMember by looking up column indexes, and release the query
 * afterwards, except the LiveData query, which keeps its query for repeated runs.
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

import com.telrenix.repository.entity.BcGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every write below follows the same shape: begin a transaction, bind, execute, call
 * setTransactionSuccessful, and end the transaction in finally. If a maintainer drops the success
 * call, endTransaction rolls the work back and the method still returns its count as if it had
 * worked.
 */
public final class BcGroupMemberDao_Impl implements BcGroupMemberDao {
  /**
   * Shared by all adapters, statements and queries here; transactions, the query executor and the
   * invalidation tracker all come from this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Turns a BcGroupMember into an INSERT whose fifteen placeholders are filled in the same column
   * order the query text lists.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBcGroupMember;

  /**
   * Turns a BcGroupMember into a full-row UPDATE that matches the row by its _id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBcGroupMember;

  /**
   * Reusable compiled statement for changing remark_name by member id; callers must acquire it and
   * release it in a finally block so later callers can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemarkName;

  /**
   * Reusable statement that rewrites name and icon_url for a member id; the acquire and release
   * pairing is the same as for the other shared statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByBcMemberId;

  /**
   * Reusable statement that marks every row in the table with is_invalid set to 2, with no
   * arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that marks only the rows of one group id with is_invalid set to 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBcGroupId;

  /**
   * The adapters and shared statements only hold their SQL text here; each compiles its statement
   * against the given database later, when it is first used.
   */
  public BcGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBcGroupMember = new EntityInsertionAdapter<BcGroupMember>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in _id when the member's id is still 0, so a fresh object does
        // not claim the id 0; any nonzero id is inserted as given. OR ABORT makes a constraint
        // conflict throw instead of replacing a row.
        return "INSERT OR ABORT INTO `im_bc_group_member`(`_id`,`bc_member_id`,`bc_member_type`,`name`,`remark_name`,`name_for_search`,`name_pinyin_for_search`,`order_name_pinyin`,`bc_group_id`,`signature`,`on_line_status`,`icon_url`,`server_time`,`is_invalid`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BcGroupMember value) {
        // Placeholder positions must match the column list in createQuery: 1 is _id, 2 is
        // bc_member_id, and so on up to 15 for extra_info; moving a column in one place and not
        // the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is checked so a null is bound as SQL NULL instead of being
        // passed to bindString.
        if (value.getBcMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcMemberId());
        }
        // Primitive fields such as the member type cannot be null, so they are bound directly,
        // widened to long.
        stmt.bindLong(3, value.getBcMemberType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarkName());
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
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderNamePinYin());
        }
        if (value.getBcGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBcGroupId());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
        // On-line status, server time and the invalid flag are bound as integers; is_invalid is
        // the flag that the list queries filter on.
        stmt.bindLong(11, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIconUrl());
        }
        stmt.bindLong(13, value.getServerTime());
        stmt.bindLong(14, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraInfo());
        }
      }
    };
    this.__updateAdapterOfBcGroupMember = new EntityDeletionOrUpdateAdapter<BcGroupMember>(__db) {
      @Override
      public String createQuery() {
        // Writes all fifteen columns, _id included, and finds the row through the sixteenth
        // placeholder, which is bound to the same id; an object whose id matches no row changes
        // nothing and yields a count of 0.
        return "UPDATE OR ABORT `im_bc_group_member` SET `_id` = ?,`bc_member_id` = ?,`bc_member_type` = ?,`name` = ?,`remark_name` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`order_name_pinyin` = ?,`bc_group_id` = ?,`signature` = ?,`on_line_status` = ?,`icon_url` = ?,`server_time` = ?,`is_invalid` = ?,`extra_info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BcGroupMember value) {
        // Positions 1 to 15 are bound exactly as the insert adapter binds them, so the two bind
        // methods must be changed together.
        stmt.bindLong(1, value.getId());
        if (value.getBcMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcMemberId());
        }
        stmt.bindLong(3, value.getBcMemberType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarkName());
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
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderNamePinYin());
        }
        if (value.getBcGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBcGroupId());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
        stmt.bindLong(11, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIconUrl());
        }
        stmt.bindLong(13, value.getServerTime());
        stmt.bindLong(14, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraInfo());
        }
        // The WHERE _id placeholder reuses the object's own id, so update can only change an
        // existing row and never moves a row to another id.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfUpdateRemarkName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on bc_member_id alone, so the new remark name is written to that member's row in
        // every group at once.
        String _query = "UPDATE im_bc_group_member SET remark_name=? WHERE bc_member_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByBcMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only name and icon_url change; name_for_search, name_pinyin_for_search and
        // order_name_pinyin keep their old values, so the search and ordering queries still use
        // the old text.
        String _query = "UPDATE im_bc_group_member SET name=?,icon_url=? WHERE bc_member_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is marked with is_invalid set to 2 and then
        // drops out of the queries that require is_invalid to be 0, while checkByBcMid and
        // checkByBcMidGid still return it.
        String _query = "UPDATE im_bc_group_member SET is_invalid=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBcGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the rows of one group; a null group id makes bc_group_id=NULL evaluate to NULL, so
        // no rows are marked and the count is 0.
        String _query = "UPDATE im_bc_group_member SET is_invalid=2 WHERE bc_group_id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one member inside a transaction and returns the row id SQLite reports for the new row;
   * if the insert aborts, the exception propagates and the transaction rolls back.
   */
  @Override
  public long insert(BcGroupMember member) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBcGroupMember.insertAndReturnId(member);
      // Must come after a successful insert and before endTransaction, otherwise the insert is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the full-row update changed, which is 0 when no row has the member's _id
   * and at most 1 when _id is unique.
   */
  @Override
  public int update(BcGroupMember member) {
    __db.beginTransaction();
    try {
      // handle binds the object through the update adapter and runs the statement, returning the
      // affected row count.
      int _total = __updateAdapterOfBcGroupMember.handle(member);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose remark name was set; a null new remark name stores NULL, and
   * a null member id matches no rows because bc_member_id=NULL is never true.
   */
  @Override
  public int updateRemarkName(String bcMemberId, String newRemarkName) {
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block below, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemarkName.acquire();
    __db.beginTransaction();
    try {
      // Argument 1 is the SET value and argument 2 the WHERE value, matching the order of the
      // placeholders in the SQL, not the order of the method's parameters.
      int _argIndex = 1;
      if (newRemarkName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newRemarkName);
      }
      _argIndex = 2;
      if (bcMemberId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bcMemberId);
      }
      // executeUpdateDelete returns the count of changed rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the same compiled statement.
      __preparedStmtOfUpdateRemarkName.release(_stmt);
    }
  }

  /**
   * Placeholders run name, icon_url, then bcMemberId, so arguments are bound in that order even
   * though bcMemberId is the first parameter.
   */
  @Override
  public int updateByBcMemberId(String bcMemberId, String name, String iconUrl) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByBcMemberId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (iconUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iconUrl);
      }
      _argIndex = 3;
      if (bcMemberId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bcMemberId);
      }
      // Example: if member "m1" belongs to three groups, all three rows get the new name and icon
      // URL and the result is 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByBcMemberId.release(_stmt);
    }
  }

  /**
   * Soft-deletes the whole table by marking each row; the returned count is the number of rows
   * that now have is_invalid set to 2, including rows that already had it.
   */
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind, so the shared statement runs as soon as it is acquired.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns how many rows of the given group were marked; the rows stay in the table and remain
   * visible to checkBcGroupMemberList when it is asked for value 2.
   */
  @Override
  public int deleteByBcGroupId(String bcGroupId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBcGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // bindNull keeps the placeholder filled for a null group id, which then matches no rows.
      if (bcGroupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bcGroupId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBcGroupId.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that reruns the query on the database's query executor whenever
   * im_bc_group_member changes, so observers see inserts, updates and soft deletes without
   * polling.
   */
  @Override
  public LiveData<List<BcGroupMember>> queryBcGroupMemberList(String bcGroupId) {
    // Keeps only rows with is_invalid 0 in the given group, with the highest bc_member_type first;
    // rows with equal types come back in no set order.
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=0 AND bc_group_id=? ORDER BY bc_member_type DESC";
    // This query object is bound once, here, and then reused by every recompute, so it is not
    // released after each run but only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    // ComputableLiveData calls compute when the LiveData becomes active and again after
    // invalidate, and posts each returned list to its observers.
    return new ComputableLiveData<List<BcGroupMember>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BcGroupMember> compute() {
        // The observer is created on the first compute only, so repeated recomputes do not
        // register more observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_bc_group_member") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the watched table marks the data stale, which schedules another
              // compute and a fresh list.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this LiveData is no longer referenced,
          // instead of the tracker keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally after each run, while the bound query stays open for the
        // next recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if SELECT * does not return a column of that name, so
          // renaming a column in the table without updating these lookups fails at read time
          // rather than silently reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
          final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // The list is sized to the row count up front; with no matching rows the result is an
          // empty list, not null.
          final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
          // Each row becomes a new BcGroupMember whose setters are filled from the indexes found
          // above; getString yields null for a NULL text column.
          while(_cursor.moveToNext()) {
            final BcGroupMember _item;
            _item = new BcGroupMember();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
            _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
            _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
            _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
            _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
            _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
            _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
            _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
            _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
            _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
            _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
            _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query in finalize returns it to Room's pool only when this object is
      // collected, since compute needs it for as long as the LiveData can recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Searches all groups for valid members whose search name or search pinyin contains the key;
   * despite its name, the parameter is bound as a plain value and never run as SQL.
   */
  @Override
  public List<BcGroupMember> searchBcGroupMemberByKey(String sql) {
    // '%' || ? || '%' makes a substring match: the key "li" matches "li", "zhangli" and "lisi". A
    // % or _ inside the key also acts as a LIKE wildcard, and a null key makes both patterns NULL,
    // so no row matches.
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=0 AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sql == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sql);
    }
    _argIndex = 2;
    // The same key is bound to both placeholders, once for name_for_search and once for
    // name_pinyin_for_search.
    if (sql == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sql);
    }
    // Runs on the calling thread with no transaction, unlike the LiveData query, so callers choose
    // the thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally frees them even when a column lookup
      // throws.
      _statement.release();
    }
  }

  /**
   * Same substring search as the one-argument version, limited to one group; argument 1 is the
   * group id and arguments 2 and 3 are the key.
   */
  @Override
  public List<BcGroupMember> searchBcGroupMemberByKey(String sql, String bcGroupId) {
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=0 AND bc_group_id=? AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%')";
    // The count 3 passed to acquire must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Group id is bound first because bc_group_id=? comes before the LIKE placeholders in the SQL,
    // even though it is the second parameter.
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    _argIndex = 2;
    if (sql == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sql);
    }
    _argIndex = 3;
    if (sql == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sql);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike the other list reads, the invalid flag is a parameter, so passing 2 returns the group's
   * soft-deleted rows and passing 0 returns its valid rows; there is no ORDER BY, so row order is
   * not set.
   */
  @Override
  public List<BcGroupMember> checkBcGroupMemberList(String bcGroupId, int isInvalid) {
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=? AND bc_group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isInvalid is a primitive int, so it needs no null check and is bound as a long.
    _statement.bindLong(_argIndex, isInvalid);
    _argIndex = 2;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the group's valid members sorted by order_name_pinyin from Z to A; this sorts on
   * order_name_pinyin, not on the remark_name column.
   */
  @Override
  public List<BcGroupMember> checkBcGroupMemberListByRemarkNamePinYinDesc(String bcGroupId) {
    // SQLite sorts NULL before any text in ascending order, so rows with no order_name_pinyin come
    // last in this descending list.
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=0 AND bc_group_id=? ORDER BY order_name_pinyin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the descending variant but sorted A to Z, which puts rows with a NULL
   * order_name_pinyin first.
   */
  @Override
  public List<BcGroupMember> checkBcGroupMemberListByRemarkNamePinYinAsc(String bcGroupId) {
    final String _sql = "SELECT * from im_bc_group_member WHERE is_invalid=0 AND bc_group_id=? ORDER BY order_name_pinyin ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one member for a member id in a group, or null when no row matches; is_invalid is not
   * checked, so a soft-deleted row is returned as well.
   */
  @Override
  public BcGroupMember checkByBcMidGid(String bcMemberId, String bcGroupId) {
    // There is no ORDER BY or LIMIT, so if several rows share the pair, which one moveToFirst
    // lands on is not set.
    final String _sql = "SELECT * from im_bc_group_member WHERE bc_member_id=? AND bc_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bcMemberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcMemberId);
    }
    _argIndex = 2;
    if (bcGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcGroupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final BcGroupMember _result;
      // moveToFirst is false for an empty result, which sends the method to the null branch
      // instead of building an object.
      if(_cursor.moveToFirst()) {
        _result = new BcGroupMember();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _result.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _result.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _result.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _result.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _result.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _result.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
      } else {
        // Callers must handle null here, because this read does not return an empty object on a
        // miss.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one member across all groups, soft-deleted rows included, since no
   * is_invalid filter is applied; a null member id matches nothing and yields an empty list.
   */
  @Override
  public List<BcGroupMember> checkByBcMid(String bcMemberId) {
    // No ORDER BY, so the groups come back in whatever order SQLite reads them.
    final String _sql = "SELECT * from im_bc_group_member WHERE bc_member_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcMemberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcMemberId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfBcMemberId = _cursor.getColumnIndexOrThrow("bc_member_id");
      final int _cursorIndexOfBcMemberType = _cursor.getColumnIndexOrThrow("bc_member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfBcGroupId = _cursor.getColumnIndexOrThrow("bc_group_id");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<BcGroupMember> _result = new ArrayList<BcGroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BcGroupMember _item;
        _item = new BcGroupMember();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBcMemberId(_cursor.getString(_cursorIndexOfBcMemberId));
        _item.setBcMemberType(_cursor.getInt(_cursorIndexOfBcMemberType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarkName(_cursor.getString(_cursorIndexOfRemarkName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setBcGroupId(_cursor.getString(_cursorIndexOfBcGroupId));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setOnLineStatus(_cursor.getInt(_cursorIndexOfOnLineStatus));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
