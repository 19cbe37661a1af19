package com.sybero.pbd_common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sybero.pbd_common.db.dao.AdvertConfigDao;
import com.sybero.pbd_common.db.dao.AdvertConfigDao_Impl;
import com.sybero.pbd_common.db.dao.PopupConfigDao;
import com.sybero.pbd_common.db.dao.PopupConfigDao_Impl;
import com.sybero.pbd_common.db.dao.WidgetConfigDao;
import com.sybero.pbd_common.db.dao.WidgetConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonAppDatabase_Impl extends CommonAppDatabase {
  private volatile PopupConfigDao _popupConfigDao;

  private volatile WidgetConfigDao _widgetConfigDao;

  private volatile AdvertConfigDao _advertConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the schema version. Any change to the statements or checks below needs a new
    // version and a way to migrate existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jrc_config_popup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastShownDate` TEXT, `filePath` TEXT, `displayPositionType` INTEGER NOT NULL, `redirectTargetType` INTEGER NOT NULL, `redirectTargetValue` TEXT, `redirectTargetContent` TEXT)");
        // The popup table is unique on filePath plus both types. SQLite treats NULLs as distinct
        // in a unique index, so rows with a null filePath never collide here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_jrc_config_popup_filePath_displayPositionType_redirectTargetType` ON `jrc_config_popup` (`filePath`, `displayPositionType`, `redirectTargetType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jrc_config_widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `displayPositionType` INTEGER NOT NULL, `redirectTargetType` INTEGER NOT NULL, `redirectTargetValue` TEXT, `redirectTargetContent` TEXT)");
        // Widget rows are unique on the two types alone, so each position and target type pair
        // holds at most one row, whatever its filePath.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_jrc_config_widget_displayPositionType_redirectTargetType` ON `jrc_config_widget` (`displayPositionType`, `redirectTargetType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jrc_config_advert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advertModuleCode` TEXT, `filePath` TEXT, `displayPositionType` INTEGER NOT NULL, `redirectTargetType` INTEGER NOT NULL, `redirectTargetValue` TEXT, `redirectTargetContent` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_jrc_config_advert_displayPositionType_redirectTargetType` ON `jrc_config_advert` (`displayPositionType`, `redirectTargetType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // There is always a single row with id 42. Its hash must equal the first hash passed to
        // the open helper below, or opening reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09c71a18625ec572aced45b483675520')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `jrc_config_popup`");
        _db.execSQL("DROP TABLE IF EXISTS `jrc_config_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `jrc_config_advert`");
        // Callbacks hear about the destructive migration only after all three tables are gone.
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
        // mDatabase is set before the invalidation tracker and the callbacks run, so callbacks can
        // already work through this database.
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
        // This runs before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The expected TableInfo must mirror createAllTables exactly: NOT NULL columns carry true,
      // id is primary key position 1, and each unique index lists the same columns in the same
      // order. Tables are checked in the order popup, widget, advert, and only the first mismatch
      // is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsJrcConfigPopup = new HashMap<String, TableInfo.Column>(7);
        _columnsJrcConfigPopup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("lastShownDate", new TableInfo.Column("lastShownDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("displayPositionType", new TableInfo.Column("displayPositionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirectTargetType", new TableInfo.Column("redirectTargetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirectTargetValue", new TableInfo.Column("redirectTargetValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirectTargetContent", new TableInfo.Column("redirectTargetContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigPopup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigPopup = new HashSet<TableInfo.Index>(1);
        _indicesJrcConfigPopup.add(new TableInfo.Index("index_jrc_config_popup_filePath_displayPositionType_redirectTargetType", true, Arrays.asList("filePath","displayPositionType","redirectTargetType")));
        final TableInfo _infoJrcConfigPopup = new TableInfo("jrc_config_popup", _columnsJrcConfigPopup, _foreignKeysJrcConfigPopup, _indicesJrcConfigPopup);
        final TableInfo _existingJrcConfigPopup = TableInfo.read(_db, "jrc_config_popup");
        // A table missing from the file reads back as a TableInfo with no columns, so it fails
        // here instead of throwing.
        if (! _infoJrcConfigPopup.equals(_existingJrcConfigPopup)) {
          return new RoomOpenHelper.ValidationResult(false, "jrc_config_popup(com.sybero.pbd_common.db.entity.PopupConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigPopup + "\n"
                  + " Found:\n" + _existingJrcConfigPopup);
        }
        final HashMap<String, TableInfo.Column> _columnsJrcConfigWidget = new HashMap<String, TableInfo.Column>(6);
        _columnsJrcConfigWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("displayPositionType", new TableInfo.Column("displayPositionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirectTargetType", new TableInfo.Column("redirectTargetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirectTargetValue", new TableInfo.Column("redirectTargetValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirectTargetContent", new TableInfo.Column("redirectTargetContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigWidget = new HashSet<TableInfo.Index>(1);
        _indicesJrcConfigWidget.add(new TableInfo.Index("index_jrc_config_widget_displayPositionType_redirectTargetType", true, Arrays.asList("displayPositionType","redirectTargetType")));
        final TableInfo _infoJrcConfigWidget = new TableInfo("jrc_config_widget", _columnsJrcConfigWidget, _foreignKeysJrcConfigWidget, _indicesJrcConfigWidget);
        final TableInfo _existingJrcConfigWidget = TableInfo.read(_db, "jrc_config_widget");
        if (! _infoJrcConfigWidget.equals(_existingJrcConfigWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "jrc_config_widget(com.sybero.pbd_common.db.entity.WidgetConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigWidget + "\n"
                  + " Found:\n" + _existingJrcConfigWidget);
        }
        final HashMap<String, TableInfo.Column> _columnsJrcConfigAdvert = new HashMap<String, TableInfo.Column>(7);
        _columnsJrcConfigAdvert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("advertModuleCode", new TableInfo.Column("advertModuleCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("displayPositionType", new TableInfo.Column("displayPositionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirectTargetType", new TableInfo.Column("redirectTargetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirectTargetValue", new TableInfo.Column("redirectTargetValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirectTargetContent", new TableInfo.Column("redirectTargetContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigAdvert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigAdvert = new HashSet<TableInfo.Index>(1);
        _indicesJrcConfigAdvert.add(new TableInfo.Index("index_jrc_config_advert_displayPositionType_redirectTargetType", true, Arrays.asList("displayPositionType","redirectTargetType")));
        final TableInfo _infoJrcConfigAdvert = new TableInfo("jrc_config_advert", _columnsJrcConfigAdvert, _foreignKeysJrcConfigAdvert, _indicesJrcConfigAdvert);
        final TableInfo _existingJrcConfigAdvert = TableInfo.read(_db, "jrc_config_advert");
        if (! _infoJrcConfigAdvert.equals(_existingJrcConfigAdvert)) {
          return new RoomOpenHelper.ValidationResult(false, "jrc_config_advert(com.sybero.pbd_common.db.entity.AdvertConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigAdvert + "\n"
                  + " Found:\n" + _existingJrcConfigAdvert);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09c71a18625ec572aced45b483675520", "51336288b661d1a44c0ab00a30ff5cfe");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views. Only the three named tables are observed, so a new
    // table must be added to this list or its changes go unnoticed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jrc_config_popup","jrc_config_widget","jrc_config_advert");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence alone, so ids keep rising
      // after a clear.
      _db.execSQL("DELETE FROM `jrc_config_popup`");
      _db.execSQL("DELETE FROM `jrc_config_widget`");
      _db.execSQL("DELETE FROM `jrc_config_advert`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed delete rolls back all three tables together.
      super.endTransaction();
      // The checkpoint and VACUUM run even when the deletes failed and were rolled back. VACUUM
      // cannot run inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO interface, listing the converters each implementation expects to be
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PopupConfigDao.class, PopupConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetConfigDao.class, WidgetConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdvertConfigDao.class, AdvertConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are used, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so upgrades rely only on migrations given to the builder.
    return Arrays.asList();
  }

  @Override
  public PopupConfigDao popupConfigDao() {
    // This is double-checked locking. The volatile field makes the fast path see a fully built
    // DAO, and the lock guarantees only one instance per database.
    if (_popupConfigDao != null) {
      return _popupConfigDao;
    } else {
      synchronized(this) {
        if(_popupConfigDao == null) {
          _popupConfigDao = new PopupConfigDao_Impl(this);
        }
        return _popupConfigDao;
      }
    }
  }

  @Override
  public WidgetConfigDao widgetConfigDao() {
    if (_widgetConfigDao != null) {
      return _widgetConfigDao;
    } else {
      synchronized(this) {
        if(_widgetConfigDao == null) {
          _widgetConfigDao = new WidgetConfigDao_Impl(this);
        }
        return _widgetConfigDao;
      }
    }
  }

  @Override
  public AdvertConfigDao advertConfigDao() {
    if (_advertConfigDao != null) {
      return _advertConfigDao;
    } else {
      synchronized(this) {
        if(_advertConfigDao == null) {
          _advertConfigDao = new AdvertConfigDao_Impl(this);
        }
        return _advertConfigDao;
      }
    }
  }
}
