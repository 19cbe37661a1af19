/*
 * Concrete Room implementation of AppRoomDatabase: it describes the two tables to the SQLite open
 * helper, checks an existing file against that description, watches the tables for changes and
 * hands out one DAO of each kind. createOpenHelper wires a RoomOpenHelper delegate for schema
 * version 1, whose create, drop, open and validate steps run when the file is opened. The DAO
 * getters build each DAO lazily and cache it in a volatile field, so all callers of one database
 * object share the same DAO instances.
 */
package com.sybero.pbd_common.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sybero.pbd_common.db.dao.AppAttachCacheDao;
import com.sybero.pbd_common.db.dao.AppAttachCacheDao_Impl;
import com.sybero.pbd_common.db.dao.AppTrackDao;
import com.sybero.pbd_common.db.dao.AppTrackDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  private volatile AppAttachCacheDao _appAttachCacheDao;

  private volatile AppTrackDao _appTrackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version here must match the Database annotation; Room compares the hash kept in
    // room_master_table with the two hash strings passed at the end when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These statements must stay in step with the entity classes and with onValidateSchema
        // below, or a newly created file fails its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_attach_cache` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module` TEXT, `url` TEXT, `cache_url` TEXT, `is_invalid` INTEGER NOT NULL)");
        // A non-unique index led by module, so lookups by module, or by module and url together,
        // can use it, while a lookup by url alone cannot.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_attach_cache_module_url` ON `app_attach_cache` (`module`, `url`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_track` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module_tag` TEXT, `track_type` INTEGER NOT NULL, `user_name` TEXT, `user_type` TEXT, `title` TEXT, `cur_class` TEXT, `pre_class` TEXT, `button_name` TEXT, `ip` TEXT, `time_in_stamp` INTEGER NOT NULL, `time_out_stamp` INTEGER NOT NULL, `user_extra_info` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67e0e047cae65b0fb3ff90e9460f0784')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; with the destructive fallback set in
        // AppRoomDatabase, a version change wipes the cached attachments and the unsent tracking
        // rows.
        _db.execSQL("DROP TABLE IF EXISTS `app_attach_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `app_track`");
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
        // Set first so the database object holds the open connection before the invalidation
        // tracker and any callbacks use it.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns must match what TableInfo.read finds exactly, including each NOT
        // NULL flag and primary key position, 1 for _id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsAppAttachCache = new HashMap<String, TableInfo.Column>(5);
        _columnsAppAttachCache.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAttachCache.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAttachCache.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAttachCache.put("cache_url", new TableInfo.Column("cache_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAttachCache.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppAttachCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppAttachCache = new HashSet<TableInfo.Index>(1);
        _indicesAppAttachCache.add(new TableInfo.Index("index_app_attach_cache_module_url", false, Arrays.asList("module","url")));
        final TableInfo _infoAppAttachCache = new TableInfo("app_attach_cache", _columnsAppAttachCache, _foreignKeysAppAttachCache, _indicesAppAttachCache);
        final TableInfo _existingAppAttachCache = TableInfo.read(_db, "app_attach_cache");
        // Returns at the first mismatching table with both descriptions in the message, so
        // app_track is not checked when this one fails.
        if (! _infoAppAttachCache.equals(_existingAppAttachCache)) {
          return new RoomOpenHelper.ValidationResult(false, "app_attach_cache(com.sybero.pbd_common.db.entity.AppAttachCache).\n"
                  + " Expected:\n" + _infoAppAttachCache + "\n"
                  + " Found:\n" + _existingAppAttachCache);
        }
        final HashMap<String, TableInfo.Column> _columnsAppTrack = new HashMap<String, TableInfo.Column>(13);
        _columnsAppTrack.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("module_tag", new TableInfo.Column("module_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("track_type", new TableInfo.Column("track_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("cur_class", new TableInfo.Column("cur_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("pre_class", new TableInfo.Column("pre_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("button_name", new TableInfo.Column("button_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("time_in_stamp", new TableInfo.Column("time_in_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("time_out_stamp", new TableInfo.Column("time_out_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTrack.put("user_extra_info", new TableInfo.Column("user_extra_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTrack = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because AppTrack declares no index.
        final HashSet<TableInfo.Index> _indicesAppTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTrack = new TableInfo("app_track", _columnsAppTrack, _foreignKeysAppTrack, _indicesAppTrack);
        final TableInfo _existingAppTrack = TableInfo.read(_db, "app_track");
        if (! _infoAppTrack.equals(_existingAppTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "app_track(com.sybero.pbd_common.db.entity.AppTrack).\n"
                  + " Expected:\n" + _infoAppTrack + "\n"
                  + " Found:\n" + _existingAppTrack);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "67e0e047cae65b0fb3ff90e9460f0784", "f2e81138ca40a0dd5410c3ca891c07f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the builder configuration, and the file name
    // from the configuration that AppRoomDatabase fills in.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched; with no views or shadow tables both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_attach_cache","app_track");
  }

  @Override
  public void clearAllTables() {
    // The builder's allowMainThreadQueries setting decides whether this main-thread check objects.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_attach_cache`");
      _db.execSQL("DELETE FROM `app_track`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file; VACUUM
      // is skipped while an outer transaction is still open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports, which Room
    // checks against the converters supplied to the builder.
    _typeConvertersMap.put(AppAttachCacheDao.class, AppAttachCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppTrackDao.class, AppTrackDao_Impl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public AppAttachCacheDao appAttachCacheDao() {
    // The volatile read skips the lock once the DAO exists, and the second null check under the
    // lock stops two threads from each building one.
    if (_appAttachCacheDao != null) {
      return _appAttachCacheDao;
    } else {
      synchronized(this) {
        if(_appAttachCacheDao == null) {
          _appAttachCacheDao = new AppAttachCacheDao_Impl(this);
        }
        return _appAttachCacheDao;
      }
    }
  }

  @Override
  public AppTrackDao appTrackDao() {
    // Same lazy creation as appAttachCacheDao, locking on this database object.
    if (_appTrackDao != null) {
      return _appTrackDao;
    } else {
      synchronized(this) {
        if(_appTrackDao == null) {
          _appTrackDao = new AppTrackDao_Impl(this);
        }
        return _appTrackDao;
      }
    }
  }
}
