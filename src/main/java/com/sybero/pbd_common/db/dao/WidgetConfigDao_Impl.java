/*
 * Implements WidgetConfigDao on a RoomDatabase for the tb_widget_config table, mapping
 * WidgetConfigInfo objects to bound SQL and cursor rows back into objects. The JSON content column
 * goes through a Converters instance both ways. Suspending inserts run through
 * CoroutinesRoom.execute, blocking writes assert they are not inside a suspending transaction, and
 * every write wraps its statement in a transaction. findByPage returns a Flow over one reusable
 * query that re-runs whenever the table changes, so inserts, updates and deletes made here reach
 * its collectors.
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
import com.sybero.pbd_common.db.entity.WidgetConfigInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetConfigDao_Impl implements WidgetConfigDao {
  // Database shared by every adapter and prepared statement below.
  private final RoomDatabase __db;

  // REPLACE inserter, used by the three suspending insert overloads and by insert2.
  private final EntityInsertionAdapter<WidgetConfigInfo> __insertionAdapterOfWidgetConfigInfo;

  // Turns the JsonElement content into text for binding and back when reading; one instance serves
  // the whole DAO.
  private final Converters __converters = new Converters();

  // ABORT inserter, used only by insertList.
  private final EntityInsertionAdapter<WidgetConfigInfo> __insertionAdapterOfWidgetConfigInfo_1;

  // Deletes a row by id alone.
  private final EntityDeletionOrUpdateAdapter<WidgetConfigInfo> __deletionAdapterOfWidgetConfigInfo;

  // Rewrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<WidgetConfigInfo> __updateAdapterOfWidgetConfigInfo;

  // Compiled once and reused; acquire and release are paired in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WidgetConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetConfigInfo = new EntityInsertionAdapter<WidgetConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the row that has the same id.
        return "INSERT OR REPLACE INTO `tb_widget_config` (`id`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetConfigInfo value) {
        // Slots 1 to 6 follow the createQuery column list, so a column added there must be bound
        // here in the same position.
        statement.bindLong(1, value.getId());
        if (value.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilePath());
        }
        statement.bindLong(3, value.getDisplayPositionType());
        statement.bindLong(4, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRedirectTargetValue());
        }
        // The JSON content is stored as text; a null string from the converter binds NULL.
        final String _tmp6 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp6);
        }
      }
    };
    this.__insertionAdapterOfWidgetConfigInfo_1 = new EntityInsertionAdapter<WidgetConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a row whose id already exists makes the statement fail.
        return "INSERT OR ABORT INTO `tb_widget_config` (`id`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetConfigInfo value) {
        // Binds exactly like the REPLACE adapter above; the two adapters differ only in the
        // conflict clause.
        statement.bindLong(1, value.getId());
        if (value.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilePath());
        }
        statement.bindLong(3, value.getDisplayPositionType());
        statement.bindLong(4, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRedirectTargetValue());
        }
        final String _tmp6 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp6);
        }
      }
    };
    this.__deletionAdapterOfWidgetConfigInfo = new EntityDeletionOrUpdateAdapter<WidgetConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_widget_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetConfigInfo value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWidgetConfigInfo = new EntityDeletionOrUpdateAdapter<WidgetConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a uniqueness clash by removing the clashing row instead of failing
        // the update.
        return "UPDATE OR REPLACE `tb_widget_config` SET `id` = ?,`file_path` = ?,`display_position_type` = ?,`redirect_target_type` = ?,`redirect_target_value` = ?,`redirect_target_content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetConfigInfo value) {
        // Slots 1 to 6 set the columns and slot 7 feeds the WHERE; both id slots come from the
        // same getId, so the row keeps its id.
        statement.bindLong(1, value.getId());
        if (value.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilePath());
        }
        statement.bindLong(3, value.getDisplayPositionType());
        statement.bindLong(4, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRedirectTargetValue());
        }
        final String _tmp6 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp6);
        }
        statement.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "delete from tb_widget_config";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final WidgetConfigInfo obj, final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable as a transaction on its coroutine path; the returned
    // Object is the suspend result, Unit once the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs; an exception skips it and
        // endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWidgetConfigInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final WidgetConfigInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are inserted in one transaction, so a failure part-way rolls back the
          // earlier elements of the array too.
          __insertionAdapterOfWidgetConfigInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends WidgetConfigInfo> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same single-transaction rule as the array form, applied to a List.
          __insertionAdapterOfWidgetConfigInfo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert2(final WidgetConfigInfo obj) {
    // Blocking counterpart of the single-object suspend insert with the same REPLACE behaviour;
    // Room rejects it inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetConfigInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the REPLACE inserts, a duplicate id fails the whole list.
  @Override
  public void insertList(final List<? extends WidgetConfigInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The exception from a duplicate id propagates past setTransactionSuccessful, so
      // endTransaction rolls back every row already written from this list.
      __insertionAdapterOfWidgetConfigInfo_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WidgetConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped; an id with no row updates
      // nothing and raises no error.
      __updateAdapterOfWidgetConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WidgetConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of obj is used; an id that is not in the table changes nothing.
      __deletionAdapterOfWidgetConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<WidgetConfigInfo> findByPage(final int displayPositionType) {
    // Selects every row at the given position in id order, yet call reads only the first, so
    // collectors see the lowest-id match; unlike the popup table there is no date test.
    final String _sql = "select * from tb_widget_config where display_position_type = ? order by id";
    // One slot, for display_position_type; it is bound once and the same statement serves every
    // re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, displayPositionType);
    // The flow queries again whenever the table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_widget_config"}, new Callable<WidgetConfigInfo>() {
      @Override
      public WidgetConfigInfo call() throws Exception {
        // Each emission opens a new cursor on the same bound statement; the cursor is closed per
        // run, the statement is not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfDisplayPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position_type");
          final int _cursorIndexOfRedirectTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_type");
          final int _cursorIndexOfRedirectTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_value");
          final int _cursorIndexOfRedirectTargetContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_content");
          final WidgetConfigInfo _result;
          // Only the first row is read; no row gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Only the id goes through the constructor; the other fields are set afterwards.
            _result = new WidgetConfigInfo(_tmpId);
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
            // A NULL column hands null to fromJson rather than skipping the call, and its result
            // is stored as the content.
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
        // The flow may call the callable many times, so the statement is released only when this
        // callable is finalized, not after one run.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which has no slots to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Emptying the table makes a running findByPage flow re-query and emit null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, since Converters is
  // created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
