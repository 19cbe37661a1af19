/*
 * Defines a three-table SQLite store for popup, widget and advert configuration rows, and hands
 * out one data-access object per table. Room drives it through the open helper built here: it
 * creates the tables on a fresh file, checks the live schema against the expected one on open, and
 * drops everything on a destructive migration. The invalidation tracker watches the same three
 * table names, so writes through the DAOs can notify observers. The DAOs are created lazily and
 * share this database instance. clearAllTables empties all three tables at once and then compacts
 * the file.
 */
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

/**
 * Holds one cached DAO per table; each field starts null and is filled on first request by its
 * getter.
 */
public final class CommonAppDatabase_Impl extends CommonAppDatabase {
  /**
   * Volatile so a thread that reads the field without the lock sees a fully constructed DAO.
   */
  private volatile PopupConfigDao _popupConfigDao;

  private volatile WidgetConfigDao _widgetConfigDao;

  private volatile AdvertConfigDao _advertConfigDao;

  /**
   * Builds the SQLite open helper whose callback runs create, validate, migrate and open steps for
   * this schema in the order Room chooses.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 11 is the schema version. Any change to the statements or checks below needs a new
    // version and a way to migrate existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is a primary key, and the INTEGER NOT NULL columns must match the true flags in
        // onValidateSchema, or every open of a freshly created file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_popup_config` (`id` INTEGER NOT NULL, `last_shown_date` TEXT, `file_path` TEXT, `display_position_type` INTEGER NOT NULL, `redirect_target_type` INTEGER NOT NULL, `redirect_target_value` TEXT, `redirect_target_content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_widget_config` (`id` INTEGER NOT NULL, `file_path` TEXT, `display_position_type` INTEGER NOT NULL, `redirect_target_type` INTEGER NOT NULL, `redirect_target_value` TEXT, `redirect_target_content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_advert_config` (`id` INTEGER NOT NULL, `advert_module_code` TEXT, `file_path` TEXT, `display_position_type` INTEGER NOT NULL, `redirect_target_type` INTEGER NOT NULL, `redirect_target_value` TEXT, `redirect_target_content` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, kept apart from the entity tables and not touched by
        // dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row; the hash stored here must
        // equal the first hash passed to RoomOpenHelper, or Room rejects the file on the next
        // open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed7aca47f87098880e2857bab07ee86a')");
      }

      // Runs when Room wipes the schema instead of migrating it; the entity tables go first, then
      // createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_popup_config`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_widget_config`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_advert_config`");
        // Callbacks hear about the destructive migration only after the three tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, when the file is new; it only forwards the event to
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after schema validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is set before the tracker is initialised and before callbacks
        // run, so both can already issue queries through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text sync triggers before migrations run; with no FTS tables in this
      // schema there are normally none to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra is needed after a migration, because onValidateSchema checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The expected TableInfo must mirror createAllTables exactly: NOT NULL columns carry true,
      // id is primary key position 1, and no table has an index. Tables are checked in the order
      // popup, widget, advert, and only the first mismatch is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives name, SQL type, NOT NULL flag and primary-key position; the
        // map size 7 equals the column count of the popup table.
        final HashMap<String, TableInfo.Column> _columnsJrcConfigPopup = new HashMap<String, TableInfo.Column>(7);
        _columnsJrcConfigPopup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("last_shown_date", new TableInfo.Column("last_shown_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("display_position_type", new TableInfo.Column("display_position_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirect_target_type", new TableInfo.Column("redirect_target_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirect_target_value", new TableInfo.Column("redirect_target_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigPopup.put("redirect_target_content", new TableInfo.Column("redirect_target_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices to compare
        // equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigPopup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigPopup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJrcConfigPopup = new TableInfo("tb_popup_config", _columnsJrcConfigPopup, _foreignKeysJrcConfigPopup, _indicesJrcConfigPopup);
        // Reads the live table shape from the open file, so a migration that left, say,
        // display_position_type nullable makes the comparison below fail.
        final TableInfo _existingJrcConfigPopup = TableInfo.read(_db, "tb_popup_config");
        // A failed check returns the expected and found shapes side by side so the mismatch can be
        // read from the error text.
        if (! _infoJrcConfigPopup.equals(_existingJrcConfigPopup)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_popup_config(com.sybero.pbd_common.db.entity.PopupConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigPopup + "\n"
                  + " Found:\n" + _existingJrcConfigPopup);
        }
        // The widget table has six columns: the popup set without last_shown_date.
        final HashMap<String, TableInfo.Column> _columnsJrcConfigWidget = new HashMap<String, TableInfo.Column>(6);
        _columnsJrcConfigWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("display_position_type", new TableInfo.Column("display_position_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirect_target_type", new TableInfo.Column("redirect_target_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirect_target_value", new TableInfo.Column("redirect_target_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigWidget.put("redirect_target_content", new TableInfo.Column("redirect_target_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJrcConfigWidget = new TableInfo("tb_widget_config", _columnsJrcConfigWidget, _foreignKeysJrcConfigWidget, _indicesJrcConfigWidget);
        final TableInfo _existingJrcConfigWidget = TableInfo.read(_db, "tb_widget_config");
        if (! _infoJrcConfigWidget.equals(_existingJrcConfigWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_widget_config(com.sybero.pbd_common.db.entity.WidgetConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigWidget + "\n"
                  + " Found:\n" + _existingJrcConfigWidget);
        }
        // The advert table has seven columns: the widget set plus advert_module_code.
        final HashMap<String, TableInfo.Column> _columnsJrcConfigAdvert = new HashMap<String, TableInfo.Column>(7);
        _columnsJrcConfigAdvert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("advert_module_code", new TableInfo.Column("advert_module_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("display_position_type", new TableInfo.Column("display_position_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirect_target_type", new TableInfo.Column("redirect_target_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirect_target_value", new TableInfo.Column("redirect_target_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJrcConfigAdvert.put("redirect_target_content", new TableInfo.Column("redirect_target_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJrcConfigAdvert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJrcConfigAdvert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJrcConfigAdvert = new TableInfo("tb_advert_config", _columnsJrcConfigAdvert, _foreignKeysJrcConfigAdvert, _indicesJrcConfigAdvert);
        final TableInfo _existingJrcConfigAdvert = TableInfo.read(_db, "tb_advert_config");
        if (! _infoJrcConfigAdvert.equals(_existingJrcConfigAdvert)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_advert_config(com.sybero.pbd_common.db.entity.AdvertConfigInfo).\n"
                  + " Expected:\n" + _infoJrcConfigAdvert + "\n"
                  + " Found:\n" + _existingJrcConfigAdvert);
        }
        // Reached only when all three tables match, which lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed7aca47f87098880e2857bab07ee86a", "0db0e00f827c18aaed3cfbef3c604b8a");
    // A null configuration name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete SQLite implementation behind the
    // returned helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No shadow tables and no views exist, so both maps stay empty and only the three entity tables
   * are tracked.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_popup_config","tb_widget_config","tb_advert_config");
  }

  /**
   * Empties all three tables in one transaction, so readers see either all rows or none.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Rows are deleted rather than the tables dropped, so the schema and the identity row
      // survive.
      super.beginTransaction();
      // Ids come from the server, so a clear leaves no counter behind.
      _db.execSQL("DELETE FROM `tb_popup_config`");
      _db.execSQL("DELETE FROM `tb_widget_config`");
      _db.execSQL("DELETE FROM `tb_advert_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block even if a delete threw; the full checkpoint moves write-ahead
      // log pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares; Room checks at
   * build time that each listed converter was supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PopupConfigDao.class, PopupConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetConfigDao.class, WidgetConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdvertConfigDao.class, AdvertConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so the returned set is always empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations are defined, so moving an older file to this version depends on
   * migrations supplied through the configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the first call builds the DAO, and later calls return the same
   * instance without locking.
   */
  @Override
  public PopupConfigDao popupConfigDao() {
    // Fast path with no lock once the volatile field is set.
    if (_popupConfigDao != null) {
      return _popupConfigDao;
    } else {
      // Locks on the database itself, so all three getters share one lock.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO after the
        // first read.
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
