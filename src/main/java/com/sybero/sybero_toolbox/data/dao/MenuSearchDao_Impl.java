/*
 * Implements MenuSearchDao over Room's SearchInfoHistory table, which stores search names with an
 * id and a write timestamp. The constructor builds three statement adapters holding the SQL for
 * insert-or-replace, delete by id and update by id, and every write method wraps its adapter call
 * in a begin, mark-successful, end transaction so a throw rolls the write back. The suspending
 * methods hand that work to CoroutinesRoom.execute, while the blocking ones run on the caller's
 * thread. getHistoryData reads every stored name, newest first.
 */
package com.sybero.sybero_toolbox.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sybero.sybero_toolbox.bean.search.SearchInfoHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuSearchDao_Impl implements MenuSearchDao {
  // The single database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchInfoHistory> __insertionAdapterOfSearchInfoHistory;

  private final EntityDeletionOrUpdateAdapter<SearchInfoHistory> __deletionAdapterOfSearchInfoHistory;

  private final EntityDeletionOrUpdateAdapter<SearchInfoHistory> __updateAdapterOfSearchInfoHistory;

  public MenuSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchInfoHistory = new EntityInsertionAdapter<SearchInfoHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the entity's id is 0, so such an entity is inserted without
        // an explicit key; a nonzero id matching an existing row's key makes OR REPLACE overwrite
        // that row.
        return "INSERT OR REPLACE INTO `SearchInfoHistory` (`id`,`searchName`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchInfoHistory value) {
        statement.bindLong(1, value.getId());
        if (value.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchName());
        }
        // The timestamp is taken from the clock at insert time, not from the entity, so
        // re-inserting an existing search moves it to the front of getHistoryData's newest-first
        // order.
        statement.bindLong(3, System.currentTimeMillis());
      }
    };
    this.__deletionAdapterOfSearchInfoHistory = new EntityDeletionOrUpdateAdapter<SearchInfoHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchInfoHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchInfoHistory value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchInfoHistory = new EntityDeletionOrUpdateAdapter<SearchInfoHistory>(__db) {
      @Override
      public String createQuery() {
        // Only id and searchName are set, so update leaves timestamp untouched and does not move
        // an entry in the history order; id is bound both as the new value and as the WHERE key,
        // so the key never changes.
        return "UPDATE OR ABORT `SearchInfoHistory` SET `id` = ?,`searchName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchInfoHistory value) {
        statement.bindLong(1, value.getId());
        if (value.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchName());
        }
        statement.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public Object insert(final SearchInfoHistory entity,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the callable runs a transaction; the returned Object is
    // the suspend-function result or a suspension marker handled through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally block rolls the insert back.
          __insertionAdapterOfSearchInfoHistory.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SearchInfoHistory[] entities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All array elements are written in one transaction, so either every entity is stored
          // or, on a failure, none is.
          __insertionAdapterOfSearchInfoHistory.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends SearchInfoHistory> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like the array overload, the whole list commits or rolls back together; an empty list
          // commits a transaction that changes nothing.
          __insertionAdapterOfSearchInfoHistory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert2(List<? extends SearchInfoHistory> list) {
    // insert2 is a blocking write on the caller's thread; this check rejects calling it from
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchInfoHistory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchInfoHistory entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the entity's id is bound, so a row is matched by key alone; an id with no matching
      // row deletes nothing and raises no error.
      __deletionAdapterOfSearchInfoHistory.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchInfoHistory entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful
      // and rolls back; an id with no matching row updates nothing.
      __updateAdapterOfSearchInfoHistory.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getHistoryData(Continuation<? super List<String>> continuation) {
    // Newest first by the time each entry was written.
    final String _sql = "select searchName from SearchInfoHistory order by timestamp DESC";
    // The query takes no arguments, hence 0; the statement comes from a shared pool and is
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the cancellation signal lets cancelling the
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL searchName is kept as a null element rather than skipped, so callers can
            // receive nulls in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // SearchInfoHistory needs no type converters, so this reports an empty list.
    return Collections.emptyList();
  }
}
