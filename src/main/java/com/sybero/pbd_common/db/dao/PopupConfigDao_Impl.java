/*
 * Implements PopupConfigDao over the tb_popup_config table in a RoomDatabase, turning
 * PopupConfigInfo objects into bound SQL and cursor rows back into objects. Its JSON column passes
 * through a Converters instance in both directions. Writes come in suspending forms, run by
 * CoroutinesRoom.execute, and blocking forms that assert they are not inside a suspending
 * transaction; each wraps its statement in a transaction. findByPage returns a Flow that re-runs
 * one reusable query whenever the table changes, so writes made here, such as updateLastShownTime
 * or deleteAll, change what that flow emits next.
 */
package com.sybero.pbd_common.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.sybero.pbd_common.db.Converters;
import com.sybero.pbd_common.db.entity.PopupConfigInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupConfigDao_Impl implements PopupConfigDao {
  // Database shared by every adapter and prepared statement below.
  private final RoomDatabase __db;

  // REPLACE inserter, used by the three suspending insert overloads and by insert2.
  private final EntityInsertionAdapter<PopupConfigInfo> __insertionAdapterOfPopupConfigInfo;

  // Turns the JsonElement content into text for binding and back when reading; one instance serves
  // every adapter and query of this DAO.
  private final Converters __converters = new Converters();

  // ABORT inserter, used only by insertList.
  private final EntityInsertionAdapter<PopupConfigInfo> __insertionAdapterOfPopupConfigInfo_1;

  // Deletes a row by id alone.
  private final EntityDeletionOrUpdateAdapter<PopupConfigInfo> __deletionAdapterOfPopupConfigInfo;

  // Rewrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<PopupConfigInfo> __updateAdapterOfPopupConfigInfo;

  // Compiled once and reused; each acquire is paired with a release so the statement is free for
  // the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastShownTime;

  // Shared statement that empties the table, reused the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupConfigInfo = new EntityInsertionAdapter<PopupConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the row that has the same id.
        return "INSERT OR REPLACE INTO `tb_popup_config` (`id`,`last_shown_date`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopupConfigInfo value) {
        // Slots 1 to 7 follow the createQuery column list, so a column added there must be bound
        // here in the same position.
        statement.bindLong(1, value.getId());
        if (value.getLastShownDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLastShownDate());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        statement.bindLong(4, value.getDisplayPositionType());
        statement.bindLong(5, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRedirectTargetValue());
        }
        // The JSON content is stored as text; a null string from the converter binds NULL.
        final String _tmp7 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
      }
    };
    this.__insertionAdapterOfPopupConfigInfo_1 = new EntityInsertionAdapter<PopupConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a row whose id already exists makes the statement fail.
        return "INSERT OR ABORT INTO `tb_popup_config` (`id`,`last_shown_date`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopupConfigInfo value) {
        // Binds exactly like the REPLACE adapter above; the two adapters differ only in the
        // conflict clause.
        statement.bindLong(1, value.getId());
        if (value.getLastShownDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLastShownDate());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        statement.bindLong(4, value.getDisplayPositionType());
        statement.bindLong(5, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRedirectTargetValue());
        }
        final String _tmp7 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
      }
    };
    this.__deletionAdapterOfPopupConfigInfo = new EntityDeletionOrUpdateAdapter<PopupConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_popup_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopupConfigInfo value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPopupConfigInfo = new EntityDeletionOrUpdateAdapter<PopupConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a uniqueness clash by removing the clashing row instead of failing
        // the update.
        return "UPDATE OR REPLACE `tb_popup_config` SET `id` = ?,`last_shown_date` = ?,`file_path` = ?,`display_position_type` = ?,`redirect_target_type` = ?,`redirect_target_value` = ?,`redirect_target_content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopupConfigInfo value) {
        // Slots 1 to 7 set the columns and slot 8 feeds the WHERE; both id slots come from the
        // same getId, so the row keeps its id.
        statement.bindLong(1, value.getId());
        if (value.getLastShownDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLastShownDate());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        statement.bindLong(4, value.getDisplayPositionType());
        statement.bindLong(5, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRedirectTargetValue());
        }
        final String _tmp7 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLastShownTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one row by id and changes only its last-shown text, leaving every other column
        // as it was.
        final String _query = "update tb_popup_config set last_shown_date = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "delete from tb_popup_config";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PopupConfigInfo obj, final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable as a transaction on its coroutine path; the returned
    // Object is the suspend result, Unit once the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs; an exception skips it and
        // endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPopupConfigInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PopupConfigInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element goes through the REPLACE inserter inside one transaction, so a failure
          // part-way rolls back the earlier elements of the array too.
          __insertionAdapterOfPopupConfigInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends PopupConfigInfo> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same single-transaction rule as the array form, applied to a List.
          __insertionAdapterOfPopupConfigInfo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert2(final PopupConfigInfo obj) {
    // Blocking counterpart of the single-object suspend insert with the same REPLACE behaviour;
    // Room rejects it when called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopupConfigInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the REPLACE inserts, a duplicate id fails the whole list.
  @Override
  public void insertList(final List<? extends PopupConfigInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The exception from a clash propagates past setTransactionSuccessful, so endTransaction
      // rolls back every row already written from this list.
      __insertionAdapterOfPopupConfigInfo_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PopupConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; an id with no row
      // updates nothing and raises no error.
      __updateAdapterOfPopupConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PopupConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of obj is used; an id that is not in the table changes nothing.
      __deletionAdapterOfPopupConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PopupConfigInfo> findAll() {
    // Rows come back in ascending id order; the query takes no arguments, so the pooled statement
    // has zero slots.
    final String _sql = "select * from tb_popup_config order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastShownDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_shown_date");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDisplayPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position_type");
      final int _cursorIndexOfRedirectTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_type");
      final int _cursorIndexOfRedirectTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_value");
      final int _cursorIndexOfRedirectTargetContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_content");
      final List<PopupConfigInfo> _result = new ArrayList<PopupConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopupConfigInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastShownDate;
        if (_cursor.isNull(_cursorIndexOfLastShownDate)) {
          _tmpLastShownDate = null;
        } else {
          _tmpLastShownDate = _cursor.getString(_cursorIndexOfLastShownDate);
        }
        // Id and last-shown date go through the constructor, the remaining fields through setters
        // after it.
        _item = new PopupConfigInfo(_tmpId,_tmpLastShownDate);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final int _tmpDisplayPositionType;
        _tmpDisplayPositionType = _cursor.getInt(_cursorIndexOfDisplayPositionType);
        _item.setDisplayPositionType(_tmpDisplayPositionType);
        final int _tmpRedirectTargetType;
        _tmpRedirectTargetType = _cursor.getInt(_cursorIndexOfRedirectTargetType);
        _item.setRedirectTargetType(_tmpRedirectTargetType);
        final String _tmpRedirectTargetValue;
        if (_cursor.isNull(_cursorIndexOfRedirectTargetValue)) {
          _tmpRedirectTargetValue = null;
        } else {
          _tmpRedirectTargetValue = _cursor.getString(_cursorIndexOfRedirectTargetValue);
        }
        _item.setRedirectTargetValue(_tmpRedirectTargetValue);
        final JsonElement _tmpRedirectTargetContent;
        final String _tmpRedirectTargetContent_1;
        if (_cursor.isNull(_cursorIndexOfRedirectTargetContent)) {
          _tmpRedirectTargetContent_1 = null;
        } else {
          _tmpRedirectTargetContent_1 = _cursor.getString(_cursorIndexOfRedirectTargetContent);
        }
        // A NULL column hands null to fromJson rather than skipping the call, and whatever it
        // returns is stored as the content.
        _tmpRedirectTargetContent = __converters.fromJson(_tmpRedirectTargetContent_1);
        _item.setRedirectTargetContent(_tmpRedirectTargetContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<PopupConfigInfo> findByPage(final int displayPositionType, final String today) {
    // A row qualifies if it was never shown or its last_shown_date differs from today's local date
    // as SQLite's date() writes it, in YYYY-MM-DD form; among those, only the lowest id at the
    // given position comes back. A row whose last_shown_date holds today in that exact form is
    // skipped until the local date changes.
    final String _sql = "select * from tb_popup_config where (last_shown_date is null or date('now', 'localtime') <> last_shown_date) and display_position_type = ? order by id limit 1";
    // One slot, for display_position_type; it is bound here once and the same statement serves
    // every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, displayPositionType);
    // The flow queries again whenever the table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_popup_config"}, new Callable<PopupConfigInfo>() {
      @Override
      public PopupConfigInfo call() throws Exception {
        // Each emission opens a new cursor on the same bound statement; the cursor is closed per
        // run, the statement is not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastShownDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_shown_date");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfDisplayPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position_type");
          final int _cursorIndexOfRedirectTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_type");
          final int _cursorIndexOfRedirectTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_value");
          final int _cursorIndexOfRedirectTargetContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_content");
          final PopupConfigInfo _result;
          // Only the first row is read; no row gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastShownDate;
            if (_cursor.isNull(_cursorIndexOfLastShownDate)) {
              _tmpLastShownDate = null;
            } else {
              _tmpLastShownDate = _cursor.getString(_cursorIndexOfLastShownDate);
            }
            // Constructor takes id and last-shown date; the other fields are set one by one.
            _result = new PopupConfigInfo(_tmpId,_tmpLastShownDate);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final int _tmpDisplayPositionType;
            _tmpDisplayPositionType = _cursor.getInt(_cursorIndexOfDisplayPositionType);
            _result.setDisplayPositionType(_tmpDisplayPositionType);
            final int _tmpRedirectTargetType;
            _tmpRedirectTargetType = _cursor.getInt(_cursorIndexOfRedirectTargetType);
            _result.setRedirectTargetType(_tmpRedirectTargetType);
            final String _tmpRedirectTargetValue;
            if (_cursor.isNull(_cursorIndexOfRedirectTargetValue)) {
              _tmpRedirectTargetValue = null;
            } else {
              _tmpRedirectTargetValue = _cursor.getString(_cursorIndexOfRedirectTargetValue);
            }
            _result.setRedirectTargetValue(_tmpRedirectTargetValue);
            final JsonElement _tmpRedirectTargetContent;
            final String _tmpRedirectTargetContent_1;
            if (_cursor.isNull(_cursorIndexOfRedirectTargetContent)) {
              _tmpRedirectTargetContent_1 = null;
            } else {
              _tmpRedirectTargetContent_1 = _cursor.getString(_cursorIndexOfRedirectTargetContent);
            }
            _tmpRedirectTargetContent = __converters.fromJson(_tmpRedirectTargetContent_1);
            _result.setRedirectTargetContent(_tmpRedirectTargetContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow may call the callable many times, so the statement cannot be released after one
        // run; it is released only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void updateLastShownTime(final int id, final String time) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; both slots are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastShownTime.acquire();
    int _argIndex = 1;
    // A null time binds NULL, which makes the row pass findByPage's last_shown_date is null test
    // again.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 2;
    // Slot 2 is the WHERE id; an id with no row changes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Writing today's local date here in YYYY-MM-DD form drops the row from findByPage's
      // candidates, and since the table changed, that flow re-queries and may emit the next config
      // or null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdateLastShownTime.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Emptying the table makes a running findByPage flow re-query and emit null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, since Converters is
  // created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
