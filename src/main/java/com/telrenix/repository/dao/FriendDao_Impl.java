/*
 * Stores Friend objects in the im_friend table of a Room database and reads them back,
 * implementing FriendDao. Writes go through statement holders built once in the constructor: an
 * insertion adapter, an update adapter, and two shared UPDATE statements that set is_invalid=2;
 * each write runs in its own transaction on the shared __db. Reads come in two forms: LiveData
 * queries that recompute on the database's query executor whenever im_friend changes, and
 * synchronous queries that return a list or a single Friend to the caller. Every read maps the
 * same seventeen columns onto Friend setters, so a column added to the table must be added to both
 * bind methods, both SQL column lists and every mapping block.
 */
package com.telrenix.repository.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrenix.repository.entity.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one database and the statement objects tied to it, so an instance only serves the database
 * passed to its constructor. The adapter fields are declared with raw types, so calls such as
 * insertAndReturnId(friend) and handle(friend) are unchecked; the annotation silences those
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class FriendDao_Impl implements FriendDao {
  /**
   * Shared by every method: it supplies transactions, synchronous queries, the executor that runs
   * LiveData computations, and the invalidation tracker that tells LiveData queries when im_friend
   * changed.
   */
  private final RoomDatabase __db;

  /**
   * Wraps the INSERT below and reuses its compiled statement across calls; its bind method fills
   * placeholders 1 to 17 in the column order of that INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFriend;

  /**
   * Wraps the UPDATE below, whose bind fills 18 placeholders: 17 SET values followed by the friend
   * id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriend;

  /**
   * Each call to acquire hands out a compiled statement and release returns it for reuse, so every
   * acquire must be paired with a release; deleteAllFriend does this in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFriend;

  /**
   * Same acquire and release pairing as the statement above. This one has a single placeholder,
   * which deleteByFriendId binds before each execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFriendId;

  /**
   * Builds the four statement holders once, so every later call reuses them instead of assembling
   * SQL again. All four are tied to the given database, and the fields are final, so they cannot
   * be swapped after construction.
   */
  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its own changes and
        // raises an error, which surfaces as an exception from insertAndReturnId. The order of the
        // column list sets the placeholder numbers used by bind below: friend_id is 1, extra_info
        // is 17.
        return "INSERT OR ABORT INTO `im_friend`(`friend_id`,`name`,`signature`,`company`,`phone_num`,`on_line_status`,`icon_url`,`nickname`,`server_time`,`validation_desc`,`remark_name`,`name_for_search`,`name_pinyin_for_search`,`order_name_pinyin`,`is_invalid`,`user_relat_type`,`extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders from a Friend. Each String getter is checked first and bound as SQL
      // NULL when it returns null, because bindString takes a value; numeric getters go straight
      // to bindLong, so those columns always receive a number and never NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // Position 1 is friend_id. A null id is stored as NULL rather than rejected here; whether
        // the table accepts it depends on its schema.
        if (value.getFriendId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFriendId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignature());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getPhoneNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNum());
        }
        // on_line_status is bound as a number; the int from the getter widens to long without
        // loss.
        stmt.bindLong(6, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        // server_time is bound as the long from the getter, so an unset value arrives as whatever
        // the getter returns rather than as NULL.
        stmt.bindLong(9, value.getServerTime());
        if (value.getValidationDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValidationDesc());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarkName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderNamePinYin());
        }
        // is_invalid and user_relat_type are stored exactly as the getters return them. The list
        // queries filter on these values, so a Friend inserted with is_invalid other than 0 is
        // stored but left out of the lists that require is_invalid=0.
        stmt.bindLong(15, value.getIsInvalid());
        stmt.bindLong(16, value.getUserRelatType());
        // Position 17 is the last placeholder; the count of bound values must equal the seventeen
        // question marks in the INSERT, or the statement fails when executed.
        if (value.getExtraInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraInfo());
        }
      }
    };
    // The update adapter writes a whole Friend over the row that matches its friend id, using the
    // same column order as the insert.
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all seventeen columns, so a Friend with only some fields filled replaces
        // the stored values with its nulls and zeros. OR ABORT turns a constraint violation into
        // an exception and undoes this statement's changes.
        return "UPDATE OR ABORT `im_friend` SET `friend_id` = ?,`name` = ?,`signature` = ?,`company` = ?,`phone_num` = ?,`on_line_status` = ?,`icon_url` = ?,`nickname` = ?,`server_time` = ?,`validation_desc` = ?,`remark_name` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`order_name_pinyin` = ?,`is_invalid` = ?,`user_relat_type` = ?,`extra_info` = ? WHERE `friend_id` = ?";
      }

      // Placeholders 1 to 17 are bound exactly as in the insertion adapter; the eighteenth binds
      // the WHERE key, so both methods must change together if a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        if (value.getFriendId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFriendId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignature());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getPhoneNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNum());
        }
        // Numeric fields in the update use bindLong just as in the insert, so an update never
        // writes NULL into on_line_status, server_time, is_invalid or user_relat_type.
        stmt.bindLong(6, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        stmt.bindLong(9, value.getServerTime());
        if (value.getValidationDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValidationDesc());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarkName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderNamePinYin());
        }
        stmt.bindLong(15, value.getIsInvalid());
        stmt.bindLong(16, value.getUserRelatType());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraInfo());
        }
        // Placeholder 18 is filled from the same getFriendId as placeholder 1, so the row is
        // located by the id it is also set to; the friend id of an existing row cannot be changed
        // through this update. A null id makes the WHERE clause friend_id = NULL, which SQL never
        // treats as true, so nothing is updated.
        if (value.getFriendId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFriendId());
        }
      }
    };
    // Deletion is soft: rows are marked with is_invalid=2 instead of being removed.
    this.__preparedStmtOfDeleteAllFriend = new SharedSQLiteStatement(__db) {
      // Builds the statement that marks live rows in bulk; it has no placeholders, so
      // deleteAllFriend executes it without binding anything.
      @Override
      public String createQuery() {
        // Only rows whose is_invalid is currently 0 are changed; rows with any other value keep
        // theirs. Example: with five rows at 0 and two at 2, executing this moves the five to 2
        // and reports five changed rows.
        String _query = "UPDATE im_friend SET is_invalid=2 WHERE is_invalid=0";
        return _query;
      }
    };
    // Builds the single-row marking statement; its one placeholder takes the friend id.
    this.__preparedStmtOfDeleteByFriendId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no condition on the current is_invalid, so a row already at 2 is written again
        // and counted, and a row with any other value is also set to 2.
        String _query = "UPDATE im_friend SET is_invalid=2 WHERE friend_id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Friend in its own transaction and returns the row id from insertAndReturnId. If
   * the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
   * rolls the transaction back. When a caller has already begun a transaction, this one nests
   * inside it and the outer transaction decides whether the row is committed.
   */
  @Override
  public long insert(Friend friend) {
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the new row; it is held in a local so that the
      // success mark can be set before returning.
      long _result = __insertionAdapterOfFriend.insertAndReturnId(friend);
      // Must run after the insert and before endTransaction; without it endTransaction would
      // discard the insert even though no error occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one Friend over its stored row in a transaction and returns how many rows changed. A
   * result of 0 means no row had that friend id, which is the only sign of a miss because nothing
   * is thrown in that case.
   */
  @Override
  public int update(Friend friend) {
    __db.beginTransaction();
    try {
      // The total starts at 0 and receives the single result of handle, which is the count of rows
      // the UPDATE changed for this Friend.
      int _total = 0;
      _total += __updateAdapterOfFriend.handle(friend);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every live row as deleted and returns how many rows were changed. The statement is
   * acquired before the transaction begins so the same finally block can end the transaction and
   * then hand the statement back, even when execution throws.
   */
  @Override
  public int deleteAllFriend() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFriend.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed by the UPDATE, which is 0 when no
      // row has is_invalid=0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is only returned for reuse once its
      // work has been committed or rolled back.
      __preparedStmtOfDeleteAllFriend.release(_stmt);
    }
  }

  /**
   * Marks the row with the given friend id as deleted and returns how many rows changed. Example:
   * an id whose row is live returns 1, and on their next recomputation the LiveData lists that
   * require is_invalid=0 no longer include it.
   */
  @Override
  public int deleteByFriendId(String friendId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFriendId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL; friend_id = NULL matches no row, so the call returns 0 without
      // changing anything.
      if (friendId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, friendId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even if binding or execution threw.
      __preparedStmtOfDeleteByFriendId.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of every row with is_invalid=0, of any user_relat_type. ComputableLiveData
   * runs compute on __db.getQueryExecutor() once the LiveData is observed and again after each
   * invalidate(), so the list is never built on the calling thread. There is no ORDER BY, so
   * callers must not rely on the row order.
   */
  @Override
  public LiveData<List<Friend>> queryAllUser() {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=0";
    // acquire with 0 arguments takes a query object with no bindings. This one object is kept for
    // the lifetime of the LiveData, reused by every compute, and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Friend>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field; the null check below makes
      // registration happen only once per LiveData, however many times compute runs.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Friend> compute() {
        if (_observer == null) {
          // The observer watches im_friend, so any committed write to that table, including the
          // inserts, updates and soft deletes in this class, calls invalidate(), which makes
          // ComputableLiveData run compute again and post the new list.
          _observer = new InvalidationTracker.Observer("im_friend") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so registration does not keep this
          // LiveData alive; the strong reference is the _observer field, which lives exactly as
          // long as this object.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute runs the query again and opens a new cursor over the current rows; the
        // finally block closes it even if a column lookup or setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute instead of assumed from SELECT
          // *, so a change in column order still maps correctly; a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // getCount sizes the list to the number of rows returned; an empty result gives an empty
          // list, never null.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends after the last row, adding one new Friend per row.
          while (_cursor.moveToNext()) {
            final Friend _item;
            _item = new Friend();
            final String _tmpFriendId;
            // getString yields null when the stored value is NULL, so a text field bound as NULL
            // by the adapters comes back as null.
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.setFriendId(_tmpFriendId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpOnLineStatus;
            // On a SQLite cursor getInt returns 0 for a NULL value, so a numeric column holding
            // NULL reads as 0 here rather than failing.
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final String _tmpValidationDesc;
            _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
            _item.setValidationDesc(_tmpValidationDesc);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final int _tmpUserRelatType;
            _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
            _item.setUserRelatType(_tmpUserRelatType);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object only when this ComputableLiveData is garbage-collected,
      // since every recomputation needs it; its lifetime therefore follows the LiveData object,
      // not any single observer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same recomputing LiveData as queryAllUser, narrowed to rows with user_relat_type=0 as well as
   * is_invalid=0; live rows of any other type are left out. Without an ORDER BY the row order is
   * not defined.
   */
  @Override
  public LiveData<List<Friend>> queryAllFriend() {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=0 AND user_relat_type=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Friend>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Friend> compute() {
        // Registers the table observer once, on the first computation; later computations reuse
        // the same observer held in the field.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_friend") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query object is shared across computations, while the cursor is opened and closed
        // anew each time.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // The list holds exactly one Friend per matching row; no matching rows gives an empty
          // list.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            _item = new Friend();
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.setFriendId(_tmpFriendId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final String _tmpValidationDesc;
            _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
            _item.setValidationDesc(_tmpValidationDesc);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final int _tmpUserRelatType;
            _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
            _item.setUserRelatType(_tmpUserRelatType);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once the LiveData object is collected; none of the
      // other methods in this class release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a recomputing LiveData of rows with user_relat_type=1. Unlike the other list queries
   * it has no is_invalid condition, so rows set to 2 by deleteAllFriend or deleteByFriendId are
   * still listed here.
   */
  @Override
  public LiveData<List<Friend>> queryAllNoFriend() {
    final String _sql = "SELECT * from im_friend WHERE user_relat_type=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Friend>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Friend> compute() {
        // Like the other LiveData queries, this one depends on the observer on im_friend; without
        // it the list would be computed once and never refreshed after writes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_friend") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reads the whole row set again on each computation; the finally block closes the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // An empty result produces an empty list, which is posted to observers like any other
          // result.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            _item = new Friend();
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.setFriendId(_tmpFriendId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final String _tmpValidationDesc;
            _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
            _item.setValidationDesc(_tmpValidationDesc);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final int _tmpUserRelatType;
            _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
            _item.setUserRelatType(_tmpUserRelatType);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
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
   * Lists live rows of user_relat_type=0 sorted by order_name_pinyin ascending, recomputed on
   * every change to im_friend. SQLite sorts NULL before any text, so rows without a sort value
   * come first. Example: values "b", NULL and "a" come back as NULL, "a", "b".
   */
  @Override
  public LiveData<List<Friend>> queryAllFriendByOrderNameAsc() {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=0 AND user_relat_type=0 ORDER BY order_name_pinyin ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Friend>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Friend> compute() {
        // Registers the observer on first computation only; each later invalidation reruns the
        // sorted query in full.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_friend") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor returns rows already in sorted order, and the loop keeps that order in the
        // list.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // The list follows cursor order, so the ascending order from SQL reaches observers
          // unchanged.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            _item = new Friend();
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.setFriendId(_tmpFriendId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final String _tmpValidationDesc;
            _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
            _item.setValidationDesc(_tmpValidationDesc);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final int _tmpUserRelatType;
            _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
            _item.setUserRelatType(_tmpUserRelatType);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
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
   * Same filter as the ascending query, with order_name_pinyin sorted descending, so rows whose
   * value is NULL come last. Example: values "b", NULL and "a" come back as "b", "a", NULL.
   */
  @Override
  public LiveData<List<Friend>> queryAllFriendOrderByOrderNameDesc() {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=0 AND user_relat_type=0 ORDER BY order_name_pinyin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Friend>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Friend> compute() {
        // The observer is created on first computation and kept in the field, so later
        // invalidations rerun this query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_friend") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor per computation gives the current rows in descending order; closing it in
        // finally frees it after each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            _item = new Friend();
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.setFriendId(_tmpFriendId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final String _tmpValidationDesc;
            _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
            _item.setValidationDesc(_tmpValidationDesc);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final int _tmpUserRelatType;
            _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
            _item.setUserRelatType(_tmpUserRelatType);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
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
   * Returns, synchronously on the calling thread, every row with is_invalid=2, the value both
   * delete methods write. The list is a snapshot and does not change after later writes; an empty
   * list means nothing is marked.
   */
  @Override
  public List<Friend> checkAllDeleted() {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once on the calling thread, unlike the LiveData methods, which hand their
    // query to the executor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // Each row from the cursor becomes one Friend in the returned list.
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Friend _item;
        _item = new Friend();
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _item.setPhoneNum(_tmpPhoneNum);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final String _tmpValidationDesc;
        _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
        _item.setValidationDesc(_tmpValidationDesc);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpUserRelatType;
        _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
        _item.setUserRelatType(_tmpUserRelatType);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released because it was produced from that
      // object; both run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live rows whose name_for_search or name_pinyin_for_search contains the key, run
   * synchronously. The same key is bound to both placeholders, one per column.
   */
  @Override
  public List<Friend> searchFriendByKey(String key) {
    // Concatenation builds the pattern around the key: "abc" becomes %abc%, which matches "xabcy"
    // in either column. SQLite LIKE ignores case for ASCII letters by default, and a % or _ inside
    // the key acts as a wildcard because the key is not escaped. An empty key gives %%, which
    // matches any non-NULL value.
    final String _sql = "SELECT * from im_friend WHERE is_invalid=0 AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as NULL; concatenating NULL yields NULL, LIKE NULL is never true, so the
    // result is an empty list rather than every row.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The second placeholder repeats the key for the pinyin column; the OR means a match in either
    // column is enough.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Runs at once on the calling thread and returns a snapshot list that does not follow later
    // changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // Rows matching both columns appear once, since each row is one cursor row.
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Friend _item;
        _item = new Friend();
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _item.setPhoneNum(_tmpPhoneNum);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final String _tmpValidationDesc;
        _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
        _item.setValidationDesc(_tmpValidationDesc);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpUserRelatType;
        _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
        _item.setUserRelatType(_tmpUserRelatType);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close then release in finally, so the cursor and the pooled query object are freed even if
      // mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by friend id with no is_invalid or user_relat_type condition, so soft-deleted
   * rows and rows of any type are returned too. Returns null when nothing matches; a null id
   * always gives null because friend_id = NULL never matches.
   */
  @Override
  public Friend checkByFriendId(String friendId) {
    final String _sql = "SELECT * from im_friend WHERE friend_id = ?";
    // One argument slot is reserved for the id; the query object comes from Room's pool and is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Friend _result;
      // moveToFirst is false on an empty cursor, which gives a null result. If several rows share
      // the id, only the first one the cursor returns is read.
      if(_cursor.moveToFirst()) {
        _result = new Friend();
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.setFriendId(_tmpFriendId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _result.setPhoneNum(_tmpPhoneNum);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _result.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final String _tmpValidationDesc;
        _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
        _result.setValidationDesc(_tmpValidationDesc);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.setRemarkName(_tmpRemarkName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _result.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _result.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _result.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final int _tmpUserRelatType;
        _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
        _result.setUserRelatType(_tmpUserRelatType);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        // Null is the no-match result, so callers must check for it before using the Friend.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row of user_relat_type=0 whose is_invalid equals the given value. Example:
   * checkByFriendId(id, 0) returns the live row and checkByFriendId(id, 2) a soft-deleted one; a
   * row of type 1 never matches, whatever isInvalid is.
   */
  @Override
  public Friend checkByFriendId(String friendId, int isInvalid) {
    final String _sql = "SELECT * from im_friend WHERE is_invalid=? AND friend_id = ? AND  user_relat_type=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isInvalid is bound to the first placeholder because is_invalid=? comes first in the SQL; the
    // order of the binds must follow the order of the placeholders.
    _statement.bindLong(_argIndex, isInvalid);
    _argIndex = 2;
    // A null friend id binds NULL, so the lookup returns null.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Friend _result;
      // Only the first matching row is read; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Friend();
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.setFriendId(_tmpFriendId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _result.setPhoneNum(_tmpPhoneNum);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _result.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final String _tmpValidationDesc;
        _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
        _result.setValidationDesc(_tmpValidationDesc);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.setRemarkName(_tmpRemarkName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _result.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _result.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _result.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final int _tmpUserRelatType;
        _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
        _result.setUserRelatType(_tmpUserRelatType);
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
   * Finds a row by friend id and user_relat_type, with no is_invalid condition, so rows already
   * marked deleted can be returned. Example: checkByFriendIdByUserType(id, 1) finds a row of type
   * 1 for that id whether or not it is marked.
   */
  @Override
  public Friend checkByFriendIdByUserType(String friendId, int userType) {
    final String _sql = "SELECT * from im_friend WHERE user_relat_type= ? AND friend_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userType goes into the first placeholder, matching user_relat_type= ? at the start of the
    // WHERE clause; the id follows in the second.
    _statement.bindLong(_argIndex, userType);
    _argIndex = 2;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phone_num");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remark_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfUserRelatType = _cursor.getColumnIndexOrThrow("user_relat_type");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Friend _result;
      // An empty cursor yields null; otherwise the first row is mapped into a new Friend.
      if(_cursor.moveToFirst()) {
        _result = new Friend();
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.setFriendId(_tmpFriendId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final String _tmpPhoneNum;
        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _result.setPhoneNum(_tmpPhoneNum);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _result.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final String _tmpValidationDesc;
        _tmpValidationDesc = _cursor.getString(_cursorIndexOfValidationDesc);
        _result.setValidationDesc(_tmpValidationDesc);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.setRemarkName(_tmpRemarkName);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _result.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _result.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _result.setOrderNamePinYin(_tmpOrderNamePinYin);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final int _tmpUserRelatType;
        _tmpUserRelatType = _cursor.getInt(_cursorIndexOfUserRelatType);
        _result.setUserRelatType(_tmpUserRelatType);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query object are freed in finally, whether the method returns a Friend,
      // returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
