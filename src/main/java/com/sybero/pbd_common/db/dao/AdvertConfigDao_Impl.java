/*
 * Room access object for the tb_advert_config table: it writes AdvertConfigInfo rows through
 * prebuilt insert, update and delete adapters and reads them back as a Flow filtered by display
 * position type. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls it back. The
 * three insert overloads suspend through CoroutinesRoom, while insert2, insertList, update, delete
 * and deleteAll block the calling thread. The redirect content column goes through one shared
 * Converters instance: jsonToString on write and fromJson on read.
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
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertConfigDao_Impl implements AdvertConfigDao {
  // The database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling; all three suspending inserts and insert2 use
  // it.
  private final EntityInsertionAdapter<AdvertConfigInfo> __insertionAdapterOfAdvertConfigInfo;

  // Turns the redirect content JsonElement into the text stored in column 7 and back again when
  // reading.
  private final Converters __converters = new Converters();

  // Second insert adapter with ABORT conflict handling, used only by insertList.
  private final EntityInsertionAdapter<AdvertConfigInfo> __insertionAdapterOfAdvertConfigInfo_1;

  // Deletes by primary key only.
  private final EntityDeletionOrUpdateAdapter<AdvertConfigInfo> __deletionAdapterOfAdvertConfigInfo;

  // Updates all seven columns of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<AdvertConfigInfo> __updateAdapterOfAdvertConfigInfo;

  // Statement for deleteAll, compiled once and then handed out and taken back through acquire and
  // release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdvertConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertConfigInfo = new EntityInsertionAdapter<AdvertConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the row that has the same id.
        return "INSERT OR REPLACE INTO `tb_advert_config` (`id`,`advert_module_code`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertConfigInfo value) {
        // Parameter indexes follow the column list in createQuery, from 1 for id to 7 for
        // redirect_target_content. Each nullable string is checked first so that null is bound as
        // SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getAdvertModuleCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAdvertModuleCode());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        // The two int fields are bound directly, since they cannot be null.
        statement.bindLong(4, value.getDisplayPositionType());
        statement.bindLong(5, value.getRedirectTargetType());
        if (value.getRedirectTargetValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRedirectTargetValue());
        }
        // The JSON value is turned into text first, and a null result is stored as SQL NULL.
        final String _tmp7 = __converters.jsonToString(value.getRedirectTargetContent());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
      }
    };
    this.__insertionAdapterOfAdvertConfigInfo_1 = new EntityInsertionAdapter<AdvertConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a row whose id already exists makes the statement fail.
        return "INSERT OR ABORT INTO `tb_advert_config` (`id`,`advert_module_code`,`file_path`,`display_position_type`,`redirect_target_type`,`redirect_target_value`,`redirect_target_content`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertConfigInfo value) {
        // Binds the same seven columns in the same order as the REPLACE adapter; only the conflict
        // clause of the query differs.
        statement.bindLong(1, value.getId());
        if (value.getAdvertModuleCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAdvertModuleCode());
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
    this.__deletionAdapterOfAdvertConfigInfo = new EntityDeletionOrUpdateAdapter<AdvertConfigInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_advert_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertConfigInfo value) {
        // Only the id is bound, so the other fields of the passed object do not affect which row
        // is deleted.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdvertConfigInfo = new EntityDeletionOrUpdateAdapter<AdvertConfigInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update go through even when the new values clash with another row's
        // unique key; SQLite removes the conflicting row.
        return "UPDATE OR REPLACE `tb_advert_config` SET `id` = ?,`advert_module_code` = ?,`file_path` = ?,`display_position_type` = ?,`redirect_target_type` = ?,`redirect_target_value` = ?,`redirect_target_content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertConfigInfo value) {
        // Indexes 1 to 7 fill the SET list in column order, exactly as the insert adapters do.
        statement.bindLong(1, value.getId());
        if (value.getAdvertModuleCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAdvertModuleCode());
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
        // Index 8 is the WHERE id and comes from the same getter as index 1, so the row is matched
        // by its id and keeps it.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_advert_config";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AdvertConfigInfo obj, final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable within a transaction context; the caller
    // suspends until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdvertConfigInfo.insert(obj);
          // Marks the transaction to commit. If insert throws, this line is skipped and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AdvertConfigInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is written in one transaction, so any element that throws rolls back
          // the elements already written.
          __insertionAdapterOfAdvertConfigInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends AdvertConfigInfo> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with the array form, the whole list shares one transaction; an empty list writes
          // nothing and still commits.
          __insertionAdapterOfAdvertConfigInfo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert2(final AdvertConfigInfo obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction; the
    // rest runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as the suspending inserts, so an existing id is overwritten
      // rather than failing.
      __insertionAdapterOfAdvertConfigInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the REPLACE inserts, a duplicate id fails the whole list.
  @Override
  public void insertList(final List<? extends AdvertConfigInfo> list) {
    // Performs the same check as insert2 before any blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertConfigInfo_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdvertConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, and that count is dropped here; an id with no
      // matching row changes nothing and raises no error.
      __updateAdapterOfAdvertConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdvertConfigInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, deleting an id that has no row is not an error, and the count of deleted
      // rows is discarded.
      __deletionAdapterOfAdvertConfigInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<AdvertConfigInfo>> findByPage(final int displayPositionType) {
    final String _sql = "select * from tb_advert_config where display_position_type = ? order by id";
    // The 1 is the placeholder count. The statement is acquired once per findByPage call and
    // reused on every re-query of the flow, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, displayPositionType);
    // The flow queries again whenever the table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_advert_config"}, new Callable<List<AdvertConfigInfo>>() {
      @Override
      public List<AdvertConfigInfo> call() throws Exception {
        // Runs on every re-query and reads the current table contents each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails before any row is read if one of these columns is missing
          // from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdvertModuleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_module_code");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfDisplayPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position_type");
          final int _cursorIndexOfRedirectTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_type");
          final int _cursorIndexOfRedirectTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_value");
          final int _cursorIndexOfRedirectTargetContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_target_content");
          // Sized from the row count; when no rows match, the result is an empty list, not null.
          final List<AdvertConfigInfo> _result = new ArrayList<AdvertConfigInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvertConfigInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAdvertModuleCode;
            if (_cursor.isNull(_cursorIndexOfAdvertModuleCode)) {
              _tmpAdvertModuleCode = null;
            } else {
              _tmpAdvertModuleCode = _cursor.getString(_cursorIndexOfAdvertModuleCode);
            }
            // Only id and module code go through the constructor; the remaining fields are filled
            // in by setters below.
            _item = new AdvertConfigInfo(_tmpId,_tmpAdvertModuleCode);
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
            // A NULL column reaches fromJson as null, and whatever it returns is stored on the
            // item unchanged.
            _tmpRedirectTargetContent = __converters.fromJson(_tmpRedirectTargetContent_1);
            _item.setRedirectTargetContent(_tmpRedirectTargetContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays held for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the statement's lifetime to the garbage collection of this callable,
        // not to the end of the flow's collection.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned after it ends, whether or
    // not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the returned count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters that must be supplied from outside, since Converters is created
    // directly in a field of this class.
    return Collections.emptyList();
  }
}
