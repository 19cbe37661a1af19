/*
 * Room database implementation with a single table, SearchInfoHistory, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * and forwards create, open and destructive-migration events to the registered callbacks. The
 * invalidation tracker watches the same table, and the DAO is created lazily and shared.
 * clearAllTables deletes the rows inside a transaction, then checkpoints the WAL and vacuums.
 */
package com.sybero.sybero_toolbox.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sybero.sybero_toolbox.data.dao.MenuSearchDao;
import com.sybero.sybero_toolbox.data.dao.MenuSearchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the double-checked lazy init in menuSearchHistoryDao publishes a fully
  // constructed DAO to other threads.
  private volatile MenuSearchDao _menuSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version is 1, which Room compares against the stored version to decide
    // whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an auto-incremented, non-null key, searchName is nullable, and timestamp must be
        // non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchInfoHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchName` TEXT, `timestamp` INTEGER NOT NULL)");
        // The unique index allows at most one row per searchName. SQLite's UNIQUE still permits
        // several NULL values.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchInfoHistory_searchName` ON `SearchInfoHistory` (`searchName`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that is also passed to RoomOpenHelper below, so later opens can
        // detect a schema that does not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc25ae80e83a2aaf66c913f20dc2385d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then tells each callback about the destructive migration; a null
        // callback list is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `SearchInfoHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialized and before callbacks run, so
        // both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected schema. Column arguments are name, type, notNull, primary key
        // position and default: id is non-null at key position 1, searchName is nullable and not a
        // key, and timestamp is non-null.
        final HashMap<String, TableInfo.Column> _columnsSearchInfoHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchInfoHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInfoHistory.put("searchName", new TableInfo.Column("searchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInfoHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchInfoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchInfoHistory = new HashSet<TableInfo.Index>(1);
        _indicesSearchInfoHistory.add(new TableInfo.Index("index_SearchInfoHistory_searchName", true, Arrays.asList("searchName"), Arrays.asList("ASC")));
        final TableInfo _infoSearchInfoHistory = new TableInfo("SearchInfoHistory", _columnsSearchInfoHistory, _foreignKeysSearchInfoHistory, _indicesSearchInfoHistory);
        // Reads the table's actual structure from the database to compare it with the expected
        // model.
        final TableInfo _existingSearchInfoHistory = TableInfo.read(_db, "SearchInfoHistory");
        // On any difference in columns, foreign keys or indices, a failed result is returned with
        // the expected and found descriptions; otherwise the result is valid with no message.
        if (! _infoSearchInfoHistory.equals(_existingSearchInfoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchInfoHistory(com.sybero.sybero_toolbox.data.MenuSearchInfo).\n"
                  + " Expected:\n" + _infoSearchInfoHistory + "\n"
                  + " Found:\n" + _existingSearchInfoHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc25ae80e83a2aaf66c913f20dc2385d", "259676148c5b35594a5a5dd7c9ed73f7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation is
    // chosen by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are involved, so only SearchInfoHistory is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchInfoHistory");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchInfoHistory`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends and the checkpoint runs even if the delete
      // throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction, because SQLite rejects VACUUM inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it reports as required.
    _typeConvertersMap.put(MenuSearchDao.class, MenuSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations at version 1, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public MenuSearchDao menuSearchHistoryDao() {
    // The fast path reads the volatile field without locking. The second null check under the lock
    // stops two threads from each creating a DAO.
    if (_menuSearchDao != null) {
      return _menuSearchDao;
    } else {
      synchronized(this) {
        if(_menuSearchDao == null) {
          _menuSearchDao = new MenuSearchDao_Impl(this);
        }
        return _menuSearchDao;
      }
    }
  }
}
