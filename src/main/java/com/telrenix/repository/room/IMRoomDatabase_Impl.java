/*
 * Defines the concrete database class behind IMRoomDatabase: it builds the SQLite schema for ten
 * messaging tables, checks that schema after migrations, and hands out one DAO instance per table
 * family. The flow starts in createOpenHelper, which wraps a RoomOpenHelper delegate in the
 * configured open-helper factory. The delegate creates tables on a fresh database, drops them on a
 * destructive reset, validates them after a migration, and records the opened database on open.
 * createInvalidationTracker and clearAllTables work over the same ten table names, so those lists
 * must change together with createAllTables. The DAO accessors create each implementation lazily,
 * at most once, using double-checked locking on this instance.
 */
package com.telrenix.repository.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrenix.repository.dao.BcGroupDao;
import com.telrenix.repository.dao.BcGroupDao_Impl;
import com.telrenix.repository.dao.BcGroupMemberDao;
import com.telrenix.repository.dao.BcGroupMemberDao_Impl;
import com.telrenix.repository.dao.FriendChatDao;
import com.telrenix.repository.dao.FriendChatDao_Impl;
import com.telrenix.repository.dao.FriendDao;
import com.telrenix.repository.dao.FriendDao_Impl;
import com.telrenix.repository.dao.GroupChatDao;
import com.telrenix.repository.dao.GroupChatDao_Impl;
import com.telrenix.repository.dao.GroupDao;
import com.telrenix.repository.dao.GroupDao_Impl;
import com.telrenix.repository.dao.GroupMemberDao;
import com.telrenix.repository.dao.GroupMemberDao_Impl;
import com.telrenix.repository.dao.OperateRecordDao;
import com.telrenix.repository.dao.OperateRecordDao_Impl;
import com.telrenix.repository.dao.RecentInfoDao;
import com.telrenix.repository.dao.RecentInfoDao_Impl;
import com.telrenix.repository.dao.SyncVersionDao;
import com.telrenix.repository.dao.SyncVersionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The unchecked and deprecation warnings are silenced for the whole class because the open-helper
 * and TableInfo APIs used below rely on raw collections and older constructors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMRoomDatabase_Impl extends IMRoomDatabase {
  // Holds the lazily built friend DAO; stays null until friendDao() first runs. It is volatile so
  // that a thread reading it outside the lock sees a fully constructed object once another thread
  // has published it inside the synchronized block.
  private volatile FriendDao _friendDao;

  // Filled once by groupDao(); each DAO field below follows the same volatile, lazily set pattern
  // and is never cleared or replaced after its first assignment.
  private volatile GroupDao _groupDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile BcGroupDao _bcGroupDao;

  private volatile BcGroupMemberDao _bcGroupMemberDao;

  // Filled once by friendChatDao(); shares this database instance as its connection source, like
  // every other DAO field.
  private volatile FriendChatDao _friendChatDao;

  private volatile GroupChatDao _groupChatDao;

  private volatile OperateRecordDao _operateRecordDao;

  private volatile RecentInfoDao _recentInfoDao;

  // Filled once by syncVersionDao(); it backs the im_sync_version table, the smallest in the
  // schema.
  private volatile SyncVersionDao _syncVersionDao;

  // Builds the SupportSQLiteOpenHelper that the base class uses for every connection. The schema
  // logic lives in the RoomOpenHelper callback built here; the factory taken from the
  // configuration then decides the concrete SQLite implementation. Nothing is opened yet: the
  // callback methods run only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version RoomOpenHelper compares with the on-disk
    // user_version to choose create, upgrade or plain open. The two strings passed after the
    // delegate are the identity hash and a legacy hash; on open, RoomOpenHelper compares the
    // stored hash with them and fails if neither matches. The first string equals the value
    // createAllTables writes into room_master_table, so the two must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only on a database with no tables yet, or after dropAllTables during a destructive
      // reset. Every statement uses IF NOT EXISTS, so calling it on a partly built database
      // creates only the missing tables and leaves existing ones, and their rows, as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // friend_id is the primary key, so the table holds at most one row per friend; a second
        // insert with the same id conflicts rather than adding a row. Integer flags such as
        // on_line_status and is_invalid are NOT NULL, so inserts must always supply a value for
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_friend` (`friend_id` TEXT NOT NULL, `name` TEXT, `signature` TEXT, `company` TEXT, `phone_num` TEXT, `on_line_status` INTEGER NOT NULL, `icon_url` TEXT, `nickname` TEXT, `server_time` INTEGER NOT NULL, `validation_desc` TEXT, `remark_name` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `order_name_pinyin` TEXT, `is_invalid` INTEGER NOT NULL, `user_relat_type` INTEGER NOT NULL, `extra_info` TEXT, PRIMARY KEY(`friend_id`))");
        // Keyed by group_id like im_friend is keyed by friend_id; group_owner_id is also NOT NULL,
        // so a group row cannot be stored without an owner id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_group` (`group_id` TEXT NOT NULL, `group_owner_id` TEXT NOT NULL, `group_name` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `order_name_pinyin` TEXT, `group_type` INTEGER NOT NULL, `group_icon_url` TEXT, `group_member_count` INTEGER NOT NULL, `server_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `notice` TEXT, `remark` TEXT, `extra_info` TEXT, PRIMARY KEY(`group_id`))");
        // Rows are keyed by the local auto-increment _id, not by chat_id; the schema puts no
        // uniqueness on chat_id or friend_id, so the same chat_id may appear in several rows
        // unless callers prevent it. AUTOINCREMENT keeps SQLite from reusing an _id even after the
        // highest row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_friend_chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `friend_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `server_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `chat_body` TEXT, `is_read` INTEGER NOT NULL, `is_read_audio` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `pre_fail_id` INTEGER NOT NULL, `request_code_id` INTEGER NOT NULL, `be_withdrawn_id` INTEGER NOT NULL, `be_withdrawn_time` INTEGER NOT NULL, `extra_info` TEXT)");
        // Unlike im_friend_chat, the owning id here, group_id, may be NULL; it also carries
        // chat_at_members text and an is_chat_at_me flag that the friend chat table lacks.
        // validateMigration expects the same nullable group_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_group_chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `group_id` TEXT, `sender_id` TEXT NOT NULL, `server_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `chat_body` TEXT, `chat_at_members` TEXT, `is_chat_at_me` INTEGER NOT NULL, `is_read_audio` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `pre_fail_id` INTEGER NOT NULL, `request_code_id` INTEGER NOT NULL, `be_withdrawn_id` INTEGER NOT NULL, `be_withdrawn_time` INTEGER NOT NULL, `extra_info` TEXT)");
        // Another _id-keyed log table; nearly all operator, object and receiver columns are
        // nullable TEXT, while type, state, time and flag columns are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_operate_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `operator_id` TEXT, `operator_name` TEXT, `operator_icon_url` TEXT, `obj_id` TEXT, `obj_name` TEXT, `obj_icon_url` TEXT, `receiver_id` TEXT, `receiver_name` TEXT, `receiver_icon_url` TEXT, `operator_type` INTEGER NOT NULL, `operator_content` TEXT, `state` INTEGER NOT NULL, `server_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `validation_desc` TEXT, `remark` TEXT, `is_read` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `extra_info` TEXT)");
        // One row per local _id; relate_id plus relate_type is not declared unique, so the schema
        // itself allows several rows for the same related id. new_action_count and
        // last_action_time are NOT NULL, so a row always has a count and a time, even if zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_recent_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relate_id` TEXT NOT NULL, `relate_type` INTEGER NOT NULL, `relate_name` TEXT, `relate_alias_name` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `relate_icon_url` TEXT, `msg_id` INTEGER NOT NULL, `last_action_id` INTEGER NOT NULL, `last_action_sender_id` TEXT, `last_action_sender_name` TEXT, `last_action_content` TEXT, `action_chat_at_me_members` TEXT, `last_action_type` INTEGER NOT NULL, `last_action_state` INTEGER NOT NULL, `last_action_time` INTEGER NOT NULL, `new_action_count` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `extra_info` TEXT)");
        // Members refer to their group through group_id, which is NOT NULL here, but no foreign
        // key ties it to im_group, so member rows stay behind when a group row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_group_member` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `member_id` TEXT NOT NULL, `member_type` INTEGER NOT NULL, `name` TEXT, `nickname` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `order_name_pinyin` TEXT, `group_id` TEXT NOT NULL, `on_line_status` INTEGER NOT NULL, `icon_url` TEXT, `server_time` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `extra_info` TEXT)");
        // Mirrors im_group with bc_-prefixed id, owner, name, type, icon and count columns, but
        // has no notice column; validateMigration lists exactly 14 columns to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_bc_group` (`bc_group_id` TEXT NOT NULL, `bc_group_owner_id` TEXT NOT NULL, `bc_group_name` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `order_name_pinyin` TEXT, `bc_group_type` INTEGER NOT NULL, `bc_group_icon_url` TEXT, `bc_group_member_count` INTEGER NOT NULL, `server_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `remark` TEXT, `extra_info` TEXT, PRIMARY KEY(`bc_group_id`))");
        // Members link to im_bc_group through bc_group_id without a foreign key; compared with
        // im_group_member it adds remark_name and signature and drops nickname.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_bc_group_member` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bc_member_id` TEXT NOT NULL, `bc_member_type` INTEGER NOT NULL, `name` TEXT, `remark_name` TEXT, `name_for_search` TEXT, `name_pinyin_for_search` TEXT, `order_name_pinyin` TEXT, `bc_group_id` TEXT NOT NULL, `signature` TEXT, `on_line_status` INTEGER NOT NULL, `icon_url` TEXT, `server_time` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, `extra_info` TEXT)");
        // Stores a version_code and sync_time per relate_id and relate_type pair; like the other
        // _id tables, nothing in the schema prevents two rows for the same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_sync_version` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relate_id` TEXT NOT NULL, `relate_type` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `sync_time` INTEGER NOT NULL)");
        // room_master_table is the bookkeeping table the library reads on open to find the stored
        // identity hash; it is created here but never dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE means re-running createAllTables overwrites the single stored hash row
        // instead of failing on the existing key, which keeps the stored hash equal to the one
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cfe90148e3455fe7142f9246f7d543be\")");
      }

      // Used when the library resets the database destructively instead of migrating it;
      // afterwards createAllTables runs again. Every table created above is dropped except
      // room_master_table, whose row is then replaced by the INSERT OR REPLACE in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `im_friend`");
        _db.execSQL("DROP TABLE IF EXISTS `im_group`");
        _db.execSQL("DROP TABLE IF EXISTS `im_friend_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `im_group_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `im_operate_record`");
        _db.execSQL("DROP TABLE IF EXISTS `im_recent_info`");
        _db.execSQL("DROP TABLE IF EXISTS `im_group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `im_bc_group`");
        _db.execSQL("DROP TABLE IF EXISTS `im_bc_group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `im_sync_version`");
      }

      // Runs once after createAllTables on a new database, forwarding to every registered callback
      // in registration order so callers can seed data. A failure thrown by a callback propagates
      // out of database creation.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were added to the builder, so the loop is
        // guarded rather than assumed.
        if (mCallbacks != null) {
          // The size is read once before looping, so callbacks added during the loop are not
          // visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished. The order matters:
      // the database reference and invalidation tracker are set up before user callbacks, so a
      // callback that queries or writes through this database already sees a working instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class; later calls on this database, such as
        // transactions or queries, depend on it being set here first.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker; skipping it would leave observers of those tables without
        // change notices.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have brought an older database to version 5. For each table it
      // builds the expected TableInfo by hand and compares it with what SQLite reports; the first
      // mismatch throws IllegalStateException, which aborts the open. A migration that renames a
      // column, changes a type or nullability, or adds or removes a column makes this check fail
      // for that table.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity of 17 matches the 17 columns put below. Each Column takes a name, a
        // declared type, a NOT NULL flag and a primary-key position, where 1 marks the first key
        // column and 0 means not part of the key. Example: if a migration added on_line_status as
        // a nullable INTEGER, the table would read back with notNull false against true here,
        // equality would fail and the open would throw.
        final HashMap<String, TableInfo.Column> _columnsImFriend = new HashMap<String, TableInfo.Column>(17);
        _columnsImFriend.put("friend_id", new TableInfo.Column("friend_id", "TEXT", true, 1));
        _columnsImFriend.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsImFriend.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsImFriend.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsImFriend.put("phone_num", new TableInfo.Column("phone_num", "TEXT", false, 0));
        _columnsImFriend.put("on_line_status", new TableInfo.Column("on_line_status", "INTEGER", true, 0));
        _columnsImFriend.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsImFriend.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsImFriend.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImFriend.put("validation_desc", new TableInfo.Column("validation_desc", "TEXT", false, 0));
        _columnsImFriend.put("remark_name", new TableInfo.Column("remark_name", "TEXT", false, 0));
        _columnsImFriend.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImFriend.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImFriend.put("order_name_pinyin", new TableInfo.Column("order_name_pinyin", "TEXT", false, 0));
        _columnsImFriend.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImFriend.put("user_relat_type", new TableInfo.Column("user_relat_type", "INTEGER", true, 0));
        _columnsImFriend.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        // Both sets are empty because the im_friend schema declares no foreign keys and no
        // indices; the expected TableInfo therefore describes columns only.
        final HashSet<TableInfo.ForeignKey> _foreignKeysImFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImFriend = new TableInfo("im_friend", _columnsImFriend, _foreignKeysImFriend, _indicesImFriend);
        // TableInfo.read queries SQLite's table metadata for the named table, so the comparison
        // reflects the actual on-disk schema after migrations, not the intended one.
        final TableInfo _existingImFriend = TableInfo.read(_db, "im_friend");
        // On mismatch the message prints both the expected and the found description, which is the
        // quickest way to see which column differs after a failed migration.
        if (!_infoImFriend.equals(_existingImFriend)) {
          throw new IllegalStateException("Migration didn't properly handle im_friend(com.telrenix.repository.entity.Friend).\n"
                  + " Expected:\n" + _infoImFriend + "\n"
                  + " Found:\n" + _existingImFriend);
        }
        // Fifteen columns, with group_id as the sole primary-key column at position 1 and
        // group_owner_id as NOT NULL but not part of the key, matching the CREATE TABLE for
        // im_group.
        final HashMap<String, TableInfo.Column> _columnsImGroup = new HashMap<String, TableInfo.Column>(15);
        _columnsImGroup.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1));
        _columnsImGroup.put("group_owner_id", new TableInfo.Column("group_owner_id", "TEXT", true, 0));
        _columnsImGroup.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0));
        _columnsImGroup.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImGroup.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImGroup.put("order_name_pinyin", new TableInfo.Column("order_name_pinyin", "TEXT", false, 0));
        _columnsImGroup.put("group_type", new TableInfo.Column("group_type", "INTEGER", true, 0));
        _columnsImGroup.put("group_icon_url", new TableInfo.Column("group_icon_url", "TEXT", false, 0));
        _columnsImGroup.put("group_member_count", new TableInfo.Column("group_member_count", "INTEGER", true, 0));
        _columnsImGroup.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImGroup.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImGroup.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImGroup.put("notice", new TableInfo.Column("notice", "TEXT", false, 0));
        _columnsImGroup.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsImGroup.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImGroup = new TableInfo("im_group", _columnsImGroup, _foreignKeysImGroup, _indicesImGroup);
        final TableInfo _existingImGroup = TableInfo.read(_db, "im_group");
        if (!_infoImGroup.equals(_existingImGroup)) {
          throw new IllegalStateException("Migration didn't properly handle im_group(com.telrenix.repository.entity.Group).\n"
                  + " Expected:\n" + _infoImGroup + "\n"
                  + " Found:\n" + _existingImGroup);
        }
        // Eighteen columns for im_friend_chat; _id at key position 1 stands for the auto-increment
        // key, and friend_id and sender_id are both NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsImFriendChat = new HashMap<String, TableInfo.Column>(18);
        _columnsImFriendChat.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImFriendChat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0));
        _columnsImFriendChat.put("chat_type", new TableInfo.Column("chat_type", "INTEGER", true, 0));
        _columnsImFriendChat.put("friend_id", new TableInfo.Column("friend_id", "TEXT", true, 0));
        _columnsImFriendChat.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0));
        _columnsImFriendChat.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImFriendChat.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImFriendChat.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsImFriendChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsImFriendChat.put("chat_body", new TableInfo.Column("chat_body", "TEXT", false, 0));
        _columnsImFriendChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0));
        _columnsImFriendChat.put("is_read_audio", new TableInfo.Column("is_read_audio", "INTEGER", true, 0));
        _columnsImFriendChat.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImFriendChat.put("pre_fail_id", new TableInfo.Column("pre_fail_id", "INTEGER", true, 0));
        _columnsImFriendChat.put("request_code_id", new TableInfo.Column("request_code_id", "INTEGER", true, 0));
        _columnsImFriendChat.put("be_withdrawn_id", new TableInfo.Column("be_withdrawn_id", "INTEGER", true, 0));
        _columnsImFriendChat.put("be_withdrawn_time", new TableInfo.Column("be_withdrawn_time", "INTEGER", true, 0));
        _columnsImFriendChat.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImFriendChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImFriendChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImFriendChat = new TableInfo("im_friend_chat", _columnsImFriendChat, _foreignKeysImFriendChat, _indicesImFriendChat);
        final TableInfo _existingImFriendChat = TableInfo.read(_db, "im_friend_chat");
        if (!_infoImFriendChat.equals(_existingImFriendChat)) {
          throw new IllegalStateException("Migration didn't properly handle im_friend_chat(com.telrenix.repository.entity.FriendChat).\n"
                  + " Expected:\n" + _infoImFriendChat + "\n"
                  + " Found:\n" + _existingImFriendChat);
        }
        // Twenty columns; group_id is marked not-null false to match the nullable group_id in its
        // CREATE TABLE, and a migration that tightened it to NOT NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsImGroupChat = new HashMap<String, TableInfo.Column>(20);
        _columnsImGroupChat.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImGroupChat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0));
        _columnsImGroupChat.put("chat_type", new TableInfo.Column("chat_type", "INTEGER", true, 0));
        _columnsImGroupChat.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        _columnsImGroupChat.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0));
        _columnsImGroupChat.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImGroupChat.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImGroupChat.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsImGroupChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsImGroupChat.put("chat_body", new TableInfo.Column("chat_body", "TEXT", false, 0));
        _columnsImGroupChat.put("chat_at_members", new TableInfo.Column("chat_at_members", "TEXT", false, 0));
        _columnsImGroupChat.put("is_chat_at_me", new TableInfo.Column("is_chat_at_me", "INTEGER", true, 0));
        _columnsImGroupChat.put("is_read_audio", new TableInfo.Column("is_read_audio", "INTEGER", true, 0));
        _columnsImGroupChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0));
        _columnsImGroupChat.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImGroupChat.put("pre_fail_id", new TableInfo.Column("pre_fail_id", "INTEGER", true, 0));
        _columnsImGroupChat.put("request_code_id", new TableInfo.Column("request_code_id", "INTEGER", true, 0));
        _columnsImGroupChat.put("be_withdrawn_id", new TableInfo.Column("be_withdrawn_id", "INTEGER", true, 0));
        _columnsImGroupChat.put("be_withdrawn_time", new TableInfo.Column("be_withdrawn_time", "INTEGER", true, 0));
        _columnsImGroupChat.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImGroupChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImGroupChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImGroupChat = new TableInfo("im_group_chat", _columnsImGroupChat, _foreignKeysImGroupChat, _indicesImGroupChat);
        final TableInfo _existingImGroupChat = TableInfo.read(_db, "im_group_chat");
        if (!_infoImGroupChat.equals(_existingImGroupChat)) {
          throw new IllegalStateException("Migration didn't properly handle im_group_chat(com.telrenix.repository.entity.GroupChat).\n"
                  + " Expected:\n" + _infoImGroupChat + "\n"
                  + " Found:\n" + _existingImGroupChat);
        }
        // Twenty-three columns, the widest table; only the _id key and the integer type, state,
        // time and flag columns are marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImOperateRecord = new HashMap<String, TableInfo.Column>(23);
        _columnsImOperateRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImOperateRecord.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0));
        _columnsImOperateRecord.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0));
        _columnsImOperateRecord.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsImOperateRecord.put("operator_id", new TableInfo.Column("operator_id", "TEXT", false, 0));
        _columnsImOperateRecord.put("operator_name", new TableInfo.Column("operator_name", "TEXT", false, 0));
        _columnsImOperateRecord.put("operator_icon_url", new TableInfo.Column("operator_icon_url", "TEXT", false, 0));
        _columnsImOperateRecord.put("obj_id", new TableInfo.Column("obj_id", "TEXT", false, 0));
        _columnsImOperateRecord.put("obj_name", new TableInfo.Column("obj_name", "TEXT", false, 0));
        _columnsImOperateRecord.put("obj_icon_url", new TableInfo.Column("obj_icon_url", "TEXT", false, 0));
        _columnsImOperateRecord.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0));
        _columnsImOperateRecord.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0));
        _columnsImOperateRecord.put("receiver_icon_url", new TableInfo.Column("receiver_icon_url", "TEXT", false, 0));
        _columnsImOperateRecord.put("operator_type", new TableInfo.Column("operator_type", "INTEGER", true, 0));
        _columnsImOperateRecord.put("operator_content", new TableInfo.Column("operator_content", "TEXT", false, 0));
        _columnsImOperateRecord.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsImOperateRecord.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImOperateRecord.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImOperateRecord.put("validation_desc", new TableInfo.Column("validation_desc", "TEXT", false, 0));
        _columnsImOperateRecord.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsImOperateRecord.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0));
        _columnsImOperateRecord.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImOperateRecord.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImOperateRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImOperateRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImOperateRecord = new TableInfo("im_operate_record", _columnsImOperateRecord, _foreignKeysImOperateRecord, _indicesImOperateRecord);
        final TableInfo _existingImOperateRecord = TableInfo.read(_db, "im_operate_record");
        if (!_infoImOperateRecord.equals(_existingImOperateRecord)) {
          throw new IllegalStateException("Migration didn't properly handle im_operate_record(com.telrenix.repository.entity.OperateRecord).\n"
                  + " Expected:\n" + _infoImOperateRecord + "\n"
                  + " Found:\n" + _existingImOperateRecord);
        }
        // Twenty-one columns; relate_id is the one NOT NULL text column besides none other, while
        // names, icon, sender and content text may be NULL.
        final HashMap<String, TableInfo.Column> _columnsImRecentInfo = new HashMap<String, TableInfo.Column>(21);
        _columnsImRecentInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImRecentInfo.put("relate_id", new TableInfo.Column("relate_id", "TEXT", true, 0));
        _columnsImRecentInfo.put("relate_type", new TableInfo.Column("relate_type", "INTEGER", true, 0));
        _columnsImRecentInfo.put("relate_name", new TableInfo.Column("relate_name", "TEXT", false, 0));
        _columnsImRecentInfo.put("relate_alias_name", new TableInfo.Column("relate_alias_name", "TEXT", false, 0));
        _columnsImRecentInfo.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImRecentInfo.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImRecentInfo.put("relate_icon_url", new TableInfo.Column("relate_icon_url", "TEXT", false, 0));
        _columnsImRecentInfo.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 0));
        _columnsImRecentInfo.put("last_action_id", new TableInfo.Column("last_action_id", "INTEGER", true, 0));
        _columnsImRecentInfo.put("last_action_sender_id", new TableInfo.Column("last_action_sender_id", "TEXT", false, 0));
        _columnsImRecentInfo.put("last_action_sender_name", new TableInfo.Column("last_action_sender_name", "TEXT", false, 0));
        _columnsImRecentInfo.put("last_action_content", new TableInfo.Column("last_action_content", "TEXT", false, 0));
        _columnsImRecentInfo.put("action_chat_at_me_members", new TableInfo.Column("action_chat_at_me_members", "TEXT", false, 0));
        _columnsImRecentInfo.put("last_action_type", new TableInfo.Column("last_action_type", "INTEGER", true, 0));
        _columnsImRecentInfo.put("last_action_state", new TableInfo.Column("last_action_state", "INTEGER", true, 0));
        _columnsImRecentInfo.put("last_action_time", new TableInfo.Column("last_action_time", "INTEGER", true, 0));
        _columnsImRecentInfo.put("new_action_count", new TableInfo.Column("new_action_count", "INTEGER", true, 0));
        _columnsImRecentInfo.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImRecentInfo.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImRecentInfo.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImRecentInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImRecentInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImRecentInfo = new TableInfo("im_recent_info", _columnsImRecentInfo, _foreignKeysImRecentInfo, _indicesImRecentInfo);
        final TableInfo _existingImRecentInfo = TableInfo.read(_db, "im_recent_info");
        if (!_infoImRecentInfo.equals(_existingImRecentInfo)) {
          throw new IllegalStateException("Migration didn't properly handle im_recent_info(com.telrenix.repository.entity.RecentInfo).\n"
                  + " Expected:\n" + _infoImRecentInfo + "\n"
                  + " Found:\n" + _existingImRecentInfo);
        }
        // Fourteen columns; both member_id and group_id must be non-null text, matching the CREATE
        // TABLE for im_group_member.
        final HashMap<String, TableInfo.Column> _columnsImGroupMember = new HashMap<String, TableInfo.Column>(14);
        _columnsImGroupMember.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImGroupMember.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 0));
        _columnsImGroupMember.put("member_type", new TableInfo.Column("member_type", "INTEGER", true, 0));
        _columnsImGroupMember.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsImGroupMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsImGroupMember.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImGroupMember.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImGroupMember.put("order_name_pinyin", new TableInfo.Column("order_name_pinyin", "TEXT", false, 0));
        _columnsImGroupMember.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0));
        _columnsImGroupMember.put("on_line_status", new TableInfo.Column("on_line_status", "INTEGER", true, 0));
        _columnsImGroupMember.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsImGroupMember.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImGroupMember.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImGroupMember.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImGroupMember = new TableInfo("im_group_member", _columnsImGroupMember, _foreignKeysImGroupMember, _indicesImGroupMember);
        final TableInfo _existingImGroupMember = TableInfo.read(_db, "im_group_member");
        if (!_infoImGroupMember.equals(_existingImGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle im_group_member(com.telrenix.repository.entity.GroupMember).\n"
                  + " Expected:\n" + _infoImGroupMember + "\n"
                  + " Found:\n" + _existingImGroupMember);
        }
        // Fourteen columns keyed by bc_group_id at position 1; unlike im_group there is no notice
        // entry, so a migration that added one would break equality.
        final HashMap<String, TableInfo.Column> _columnsImBcGroup = new HashMap<String, TableInfo.Column>(14);
        _columnsImBcGroup.put("bc_group_id", new TableInfo.Column("bc_group_id", "TEXT", true, 1));
        _columnsImBcGroup.put("bc_group_owner_id", new TableInfo.Column("bc_group_owner_id", "TEXT", true, 0));
        _columnsImBcGroup.put("bc_group_name", new TableInfo.Column("bc_group_name", "TEXT", false, 0));
        _columnsImBcGroup.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImBcGroup.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImBcGroup.put("order_name_pinyin", new TableInfo.Column("order_name_pinyin", "TEXT", false, 0));
        _columnsImBcGroup.put("bc_group_type", new TableInfo.Column("bc_group_type", "INTEGER", true, 0));
        _columnsImBcGroup.put("bc_group_icon_url", new TableInfo.Column("bc_group_icon_url", "TEXT", false, 0));
        _columnsImBcGroup.put("bc_group_member_count", new TableInfo.Column("bc_group_member_count", "INTEGER", true, 0));
        _columnsImBcGroup.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImBcGroup.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
        _columnsImBcGroup.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImBcGroup.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsImBcGroup.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImBcGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImBcGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImBcGroup = new TableInfo("im_bc_group", _columnsImBcGroup, _foreignKeysImBcGroup, _indicesImBcGroup);
        final TableInfo _existingImBcGroup = TableInfo.read(_db, "im_bc_group");
        if (!_infoImBcGroup.equals(_existingImBcGroup)) {
          throw new IllegalStateException("Migration didn't properly handle im_bc_group(com.telrenix.repository.entity.BcGroup).\n"
                  + " Expected:\n" + _infoImBcGroup + "\n"
                  + " Found:\n" + _existingImBcGroup);
        }
        // Fifteen columns, with bc_member_id and bc_group_id required and remark_name and
        // signature optional.
        final HashMap<String, TableInfo.Column> _columnsImBcGroupMember = new HashMap<String, TableInfo.Column>(15);
        _columnsImBcGroupMember.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImBcGroupMember.put("bc_member_id", new TableInfo.Column("bc_member_id", "TEXT", true, 0));
        _columnsImBcGroupMember.put("bc_member_type", new TableInfo.Column("bc_member_type", "INTEGER", true, 0));
        _columnsImBcGroupMember.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsImBcGroupMember.put("remark_name", new TableInfo.Column("remark_name", "TEXT", false, 0));
        _columnsImBcGroupMember.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", false, 0));
        _columnsImBcGroupMember.put("name_pinyin_for_search", new TableInfo.Column("name_pinyin_for_search", "TEXT", false, 0));
        _columnsImBcGroupMember.put("order_name_pinyin", new TableInfo.Column("order_name_pinyin", "TEXT", false, 0));
        _columnsImBcGroupMember.put("bc_group_id", new TableInfo.Column("bc_group_id", "TEXT", true, 0));
        _columnsImBcGroupMember.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsImBcGroupMember.put("on_line_status", new TableInfo.Column("on_line_status", "INTEGER", true, 0));
        _columnsImBcGroupMember.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsImBcGroupMember.put("server_time", new TableInfo.Column("server_time", "INTEGER", true, 0));
        _columnsImBcGroupMember.put("is_invalid", new TableInfo.Column("is_invalid", "INTEGER", true, 0));
        _columnsImBcGroupMember.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImBcGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImBcGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImBcGroupMember = new TableInfo("im_bc_group_member", _columnsImBcGroupMember, _foreignKeysImBcGroupMember, _indicesImBcGroupMember);
        final TableInfo _existingImBcGroupMember = TableInfo.read(_db, "im_bc_group_member");
        if (!_infoImBcGroupMember.equals(_existingImBcGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle im_bc_group_member(com.telrenix.repository.entity.BcGroupMember).\n"
                  + " Expected:\n" + _infoImBcGroupMember + "\n"
                  + " Found:\n" + _existingImBcGroupMember);
        }
        // Five columns, all NOT NULL, with _id as the single key column; this is the last table
        // checked, so reaching the end of this method means every table matched.
        final HashMap<String, TableInfo.Column> _columnsImSyncVersion = new HashMap<String, TableInfo.Column>(5);
        _columnsImSyncVersion.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImSyncVersion.put("relate_id", new TableInfo.Column("relate_id", "TEXT", true, 0));
        _columnsImSyncVersion.put("relate_type", new TableInfo.Column("relate_type", "INTEGER", true, 0));
        _columnsImSyncVersion.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0));
        _columnsImSyncVersion.put("sync_time", new TableInfo.Column("sync_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImSyncVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImSyncVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImSyncVersion = new TableInfo("im_sync_version", _columnsImSyncVersion, _foreignKeysImSyncVersion, _indicesImSyncVersion);
        final TableInfo _existingImSyncVersion = TableInfo.read(_db, "im_sync_version");
        if (!_infoImSyncVersion.equals(_existingImSyncVersion)) {
          throw new IllegalStateException("Migration didn't properly handle im_sync_version(com.telrenix.repository.entity.SyncVersion).\n"
                  + " Expected:\n" + _infoImSyncVersion + "\n"
                  + " Found:\n" + _existingImSyncVersion);
        }
      }
    }, "cfe90148e3455fe7142f9246f7d543be", "3331638fc479e893797a62be3ce37be3");
    // Passes the database file name from the configuration together with the callback above; a
    // null name gives an in-memory database under the SupportSQLite contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegates creation to whatever factory the configuration carries, so the same callback and
    // schema logic run regardless of the SQLite backend chosen when the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches; a table left out of this list would never
  // signal changes to its observers even though it exists. The names must stay in step with
  // createAllTables and clearAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "im_friend","im_group","im_friend_chat","im_group_chat","im_operate_record","im_recent_info","im_group_member","im_bc_group","im_bc_group_member","im_sync_version");
  }

  // Empties every application table in one transaction, then compacts the file. Rows are deleted
  // rather than tables dropped, so the schema, room_master_table and the version all stay, and the
  // AUTOINCREMENT counters SQLite keeps for the _id tables are not reset by DELETE.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because deleting every row and running VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so an exception midway leaves every table as it was
      // rather than partly emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im_friend`");
      _db.execSQL("DELETE FROM `im_group`");
      _db.execSQL("DELETE FROM `im_friend_chat`");
      _db.execSQL("DELETE FROM `im_group_chat`");
      _db.execSQL("DELETE FROM `im_operate_record`");
      _db.execSQL("DELETE FROM `im_recent_info`");
      _db.execSQL("DELETE FROM `im_group_member`");
      _db.execSQL("DELETE FROM `im_bc_group`");
      _db.execSQL("DELETE FROM `im_bc_group_member`");
      _db.execSQL("DELETE FROM `im_sync_version`");
      // Marks success only after the last delete; without this call endTransaction rolls all of
      // them back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally runs on both success and failure, committing only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes back into the main database file before VACUUM
      // rebuilds it; the returned cursor is closed at once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if this call was made while an outer
      // transaction is still open, the endTransaction above does not end it, and compaction is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single FriendDao for this database. The unsynchronized first read serves the
  // common case once the field is set; only the first callers take the lock. Every accessor below
  // repeats the same pattern for its own DAO type.
  @Override
  public FriendDao friendDao() {
    // Fast path: a non-null volatile value was published by a finished constructor, so it can be
    // returned without locking.
    if (_friendDao != null) {
      return _friendDao;
    } else {
      // Locks on this database instance so that two threads racing on the first call cannot both
      // construct a DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have set the field between the
        // first check and acquiring the lock.
        if(_friendDao == null) {
          // The DAO receives this database, so it works with the same open helper, transactions
          // and invalidation tracker as the rest of the class.
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  // Same lazy, at-most-once creation as friendDao, guarding _groupDao instead.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Creates and caches the group member DAO on first call, using the same double-checked lock on
  // this instance.
  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  // Creates and caches the bc group DAO on first call; later calls return the cached object
  // without locking.
  @Override
  public BcGroupDao bcGroupDao() {
    if (_bcGroupDao != null) {
      return _bcGroupDao;
    } else {
      synchronized(this) {
        if(_bcGroupDao == null) {
          _bcGroupDao = new BcGroupDao_Impl(this);
        }
        return _bcGroupDao;
      }
    }
  }

  // Creates and caches the bc group member DAO on first call, with the same two null checks around
  // the lock.
  @Override
  public BcGroupMemberDao bcGroupMemberDao() {
    if (_bcGroupMemberDao != null) {
      return _bcGroupMemberDao;
    } else {
      synchronized(this) {
        if(_bcGroupMemberDao == null) {
          _bcGroupMemberDao = new BcGroupMemberDao_Impl(this);
        }
        return _bcGroupMemberDao;
      }
    }
  }

  // Creates and caches the friend chat DAO on first call; concurrent first calls still produce a
  // single instance.
  @Override
  public FriendChatDao friendChatDao() {
    if (_friendChatDao != null) {
      return _friendChatDao;
    } else {
      synchronized(this) {
        if(_friendChatDao == null) {
          _friendChatDao = new FriendChatDao_Impl(this);
        }
        return _friendChatDao;
      }
    }
  }

  // Creates and caches the group chat DAO on first call, following the same double-checked
  // pattern.
  @Override
  public GroupChatDao groupChatDao() {
    if (_groupChatDao != null) {
      return _groupChatDao;
    } else {
      synchronized(this) {
        if(_groupChatDao == null) {
          _groupChatDao = new GroupChatDao_Impl(this);
        }
        return _groupChatDao;
      }
    }
  }

  // Creates and caches the operate record DAO on first call; once set, the field is never
  // reassigned.
  @Override
  public OperateRecordDao operateRecordDao() {
    if (_operateRecordDao != null) {
      return _operateRecordDao;
    } else {
      synchronized(this) {
        if(_operateRecordDao == null) {
          _operateRecordDao = new OperateRecordDao_Impl(this);
        }
        return _operateRecordDao;
      }
    }
  }

  // Creates and caches the recent info DAO on first call, locking only while the field is still
  // null.
  @Override
  public RecentInfoDao recentInfoDao() {
    if (_recentInfoDao != null) {
      return _recentInfoDao;
    } else {
      synchronized(this) {
        if(_recentInfoDao == null) {
          _recentInfoDao = new RecentInfoDao_Impl(this);
        }
        return _recentInfoDao;
      }
    }
  }

  // Creates and caches the sync version DAO on first call; this is the last of the ten accessors,
  // one per field declared at the top of the class.
  @Override
  public SyncVersionDao syncVersionDao() {
    if (_syncVersionDao != null) {
      return _syncVersionDao;
    } else {
      synchronized(this) {
        if(_syncVersionDao == null) {
          _syncVersionDao = new SyncVersionDao_Impl(this);
        }
        return _syncVersionDao;
      }
    }
  }
}
