/*
 * Room access object for the app_attach_cache table, with one blocking write and one blocking
 * lookup. insert writes a row through a REPLACE adapter inside a transaction and returns its row
 * id. checkByUrl fetches the row with the highest _id for a given module and url and maps it field
 * by field onto a new AppAttachCache. Both methods check that they are not called from inside a
 * suspending Room transaction before touching the database.
 */
package com.sybero.pbd_common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sybero.pbd_common.db.entity.AppAttachCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppAttachCacheDao_Impl implements AppAttachCacheDao {
  private final RoomDatabase __db;

  // A single prepared insert reused for every call; REPLACE makes a row with an existing _id
  // overwrite the old one.
  private final EntityInsertionAdapter<AppAttachCache> __insertionAdapterOfAppAttachCache;

  public AppAttachCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppAttachCache = new EntityInsertionAdapter<AppAttachCache>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so SQLite gives the row a new id.
        return "INSERT OR REPLACE INTO `app_attach_cache` (`_id`,`module`,`url`,`cache_url`,`is_invalid`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppAttachCache value) {
        // The id is always bound. nullif in the query turns 0 into a new id, while any other value
        // writes to or replaces the row with that id.
        statement.bindLong(1, value.getId());
        if (value.getModule() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getModule());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getCacheUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCacheUrl());
        }
        statement.bindLong(5, value.getIsInvalid());
      }
    };
  }

  @Override
  public long insert(final AppAttachCache appAttachCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns SQLite's row id of the written row; for example, an entry whose
      // id was 0 gets back the id SQLite assigned to it.
      long _result = __insertionAdapterOfAppAttachCache.insertAndReturnId(appAttachCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppAttachCache checkByUrl(final String module, final String url) {
    final String _sql = "SELECT * FROM app_attach_cache WHERE module = ? AND url = ? ORDER BY _id DESC LIMIT 1";
    // 2 is the number of placeholders. The pooled statement must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (module == null) {
      // A null argument is bound as SQL NULL, and module = NULL is never true in SQL, so a null
      // module or url always yields a null result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCacheUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_url");
      final int _cursorIndexOfIsInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invalid");
      final AppAttachCache _result;
      // ORDER BY _id DESC with LIMIT 1 means the only row read, if there is one, is the one with
      // the highest _id.
      if(_cursor.moveToFirst()) {
        _result = new AppAttachCache();
        // Nullable text columns are checked with isNull so that NULL stays null; _id and
        // is_invalid are read as numbers directly.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setModule(_cursor.isNull(_cursorIndexOfModule) ? null : _cursor.getString(_cursorIndexOfModule));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setCacheUrl(_cursor.isNull(_cursorIndexOfCacheUrl) ? null : _cursor.getString(_cursorIndexOfCacheUrl));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
      } else {
        // A missing match gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool, so it must not be used after this point.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Declares no external type converters for this DAO.
    return Collections.emptyList();
  }
}
