/*
 * Maps SyncVersion objects to rows of the im_sync_version table and back. Insert and update each
 * run one prebuilt adapter statement inside its own transaction, so a thrown error rolls the write
 * back. The four lookups each bind their arguments into a pooled RoomSQLiteQuery and run it on the
 * shared database. Each copies the first row's five columns into a new SyncVersion, or returns
 * null when nothing matches, and always closes the cursor and releases the statement afterwards.
 */
package com.telrenix.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrenix.repository.entity.SyncVersion;

public final class SyncVersionDao_Impl implements SyncVersionDao {
  /**
   * Shared by both adapters and every query; every statement and transaction in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the INSERT text and binds
   * a SyncVersion into it.
   */
  private final EntityInsertionAdapter<SyncVersion> __insertionAdapterOfSyncVersion;

  private final EntityDeletionOrUpdateAdapter<SyncVersion> __updateAdapterOfSyncVersion;

  public SyncVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncVersion = new EntityInsertionAdapter<SyncVersion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // violation fail the statement with an exception rather than skip or replace the row.
        return "INSERT OR ABORT INTO `im_sync_version`(`_id`,`relate_id`,`relate_type`,`version_code`,`sync_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncVersion value) {
        // Bind positions 1 to 5 follow the column list in the SQL; reordering one side without the
        // other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null relateId goes through bindNull because bindString does not accept null.
        if (value.getRelateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelateId());
        }
        stmt.bindLong(3, value.getRelateType());
        stmt.bindLong(4, value.getVersionCode());
        stmt.bindLong(5, value.getSyncTime());
      }
    };
    this.__updateAdapterOfSyncVersion = new EntityDeletionOrUpdateAdapter<SyncVersion>(__db) {
      @Override
      public String createQuery() {
        // Every column, _id included, is rewritten, and the row is found by that same id, so this
        // statement never changes a row's id.
        return "UPDATE OR ABORT `im_sync_version` SET `_id` = ?,`relate_id` = ?,`relate_type` = ?,`version_code` = ?,`sync_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncVersion value) {
        stmt.bindLong(1, value.getId());
        if (value.getRelateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelateId());
        }
        stmt.bindLong(3, value.getRelateType());
        stmt.bindLong(4, value.getVersionCode());
        stmt.bindLong(5, value.getSyncTime());
        // Position 6 is the WHERE key and takes the entity's current id, so an entity whose id
        // matches no row updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final SyncVersion st) {
    // The write commits only if setTransactionSuccessful runs before endTransaction in finally; if
    // the adapter throws, the transaction ends unmarked and is rolled back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the new row.
      long _result = __insertionAdapterOfSyncVersion.insertAndReturnId(st);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SyncVersion st) {
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, so 0 means no row had this id and 1
      // means it was updated.
      int _total = __updateAdapterOfSyncVersion.handle(st);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SyncVersion checkByTid(final int relateType) {
    // Only relate_type is filtered and there is no ORDER BY. If several rows share a type, the one
    // returned is whichever SQLite yields first.
    final String _sql = "SELECT * from im_sync_version WHERE relate_type=?";
    // The second argument is the number of ? placeholders. The statement comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relateType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before reading; a missing column throws
      // IllegalArgumentException instead of reading the wrong slot.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRelateId = _cursor.getColumnIndexOrThrow("relate_id");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("relate_type");
      final int _cursorIndexOfVersionCode = _cursor.getColumnIndexOrThrow("version_code");
      final int _cursorIndexOfSyncTime = _cursor.getColumnIndexOrThrow("sync_time");
      final SyncVersion _result;
      // Only the first row is read; an empty result leaves _result null, and that null is what
      // callers get when nothing matches.
      if(_cursor.moveToFirst()) {
        _result = new SyncVersion();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setRelateId(_cursor.getString(_cursorIndexOfRelateId));
        _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _result.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SyncVersion checkByRidTid(final String relateId, final int relateType) {
    final String _sql = "SELECT * from im_sync_version WHERE relate_id = ? AND relate_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null relateId is bound as NULL. Since relate_id = NULL is never true in SQL, that call
    // finds no row and returns null.
    if (relateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relateId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, relateType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRelateId = _cursor.getColumnIndexOrThrow("relate_id");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("relate_type");
      final int _cursorIndexOfVersionCode = _cursor.getColumnIndexOrThrow("version_code");
      final int _cursorIndexOfSyncTime = _cursor.getColumnIndexOrThrow("sync_time");
      final SyncVersion _result;
      if(_cursor.moveToFirst()) {
        _result = new SyncVersion();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setRelateId(_cursor.getString(_cursorIndexOfRelateId));
        _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _result.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SyncVersion checkByTidVCode(final int relateType, final int versionCode) {
    // Matches type and version code together: for relateType 2 and versionCode 5, only a row
    // holding both values is returned, the first one if several exist.
    final String _sql = "SELECT * from im_sync_version WHERE relate_type=? AND version_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relateType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, versionCode);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRelateId = _cursor.getColumnIndexOrThrow("relate_id");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("relate_type");
      final int _cursorIndexOfVersionCode = _cursor.getColumnIndexOrThrow("version_code");
      final int _cursorIndexOfSyncTime = _cursor.getColumnIndexOrThrow("sync_time");
      final SyncVersion _result;
      if(_cursor.moveToFirst()) {
        _result = new SyncVersion();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setRelateId(_cursor.getString(_cursorIndexOfRelateId));
        _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _result.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SyncVersion checkByRidTidVCode(final String relateId, final int relateType,
      final int versionCode) {
    // All three conditions must hold, so a row comes back only when its relate id, type and
    // version code all equal the arguments.
    final String _sql = "SELECT * from im_sync_version WHERE relate_id = ? AND relate_type=? AND version_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Same NULL binding as in checkByRidTid, so a null relateId again yields null.
    if (relateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relateId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, relateType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, versionCode);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRelateId = _cursor.getColumnIndexOrThrow("relate_id");
      final int _cursorIndexOfRelateType = _cursor.getColumnIndexOrThrow("relate_type");
      final int _cursorIndexOfVersionCode = _cursor.getColumnIndexOrThrow("version_code");
      final int _cursorIndexOfSyncTime = _cursor.getColumnIndexOrThrow("sync_time");
      final SyncVersion _result;
      if(_cursor.moveToFirst()) {
        _result = new SyncVersion();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setRelateId(_cursor.getString(_cursorIndexOfRelateId));
        _result.setRelateType(_cursor.getInt(_cursorIndexOfRelateType));
        _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _result.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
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
