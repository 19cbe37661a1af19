/*
 * Implements GroupDao on the `im_group` table of a RoomDatabase. Writes go through an insertion
 * adapter, an update adapter and three shared statements, each run inside a transaction. Reads
 * bind their arguments to a pooled RoomSQLiteQuery and copy each cursor row, column by column,
 * into a new Group. The three delete-style methods never remove rows; they only set is_invalid to
 * 2, so readers choose rows by that column: 0 for the live list and search, 2 for checkAllDeleted,
 * a caller-given value for checkGroupIdList and the two-argument lookup. queryAllGroup alone
 * returns observable data, which re-queries whenever the invalidation tracker reports a write to
 * im_group.
 */
package com.telrenix.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrenix.repository.entity.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every write method commits only when its statement finishes without throwing; any exception
 * skips setTransactionSuccessful, so endTransaction rolls the work back before the exception
 * reaches the caller.
 */
public final class GroupDao_Impl implements GroupDao {
  /**
   * Database every call runs against; it supplies the transactions, the query method, the
   * background executor and the invalidation tracker used by queryAllGroup.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; it binds all fifteen columns of
   * a Group in the order of its INSERT statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroup;

  /**
   * Reused by every update call; its statement binds the fifteen column values and then the group
   * id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroup;

  /**
   * Shared statement that marks every row in the table as deleted; it is acquired and released
   * around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that marks one group, chosen by group_id, as deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Shared statement that marks one group as deleted and rewrites its owner in the same UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterAndDelByGroupId;

  /**
   * Only builds the adapters and shared statements; no SQL runs here, because each createQuery is
   * called only when its statement is first needed.
   */
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint makes this one statement fail and
        // throw, which in turn aborts the transaction opened by insert.
        return "INSERT OR ABORT INTO `im_group`(`group_id`,`group_owner_id`,`group_name`,`name_for_search`,`name_pinyin_for_search`,`order_name_pinyin`,`group_type`,`group_icon_url`,`group_member_count`,`server_time`,`local_time`,`is_invalid`,`notice`,`remark`,`extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getGroupOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupOwnerId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNamePinYin());
        }
        // Numeric fields come from primitive getters and are bound as long without a null check;
        // an int widens to long with its value unchanged, so a group type of 3 is stored as 3.
        stmt.bindLong(7, value.getGroupType());
        if (value.getGroupIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupIconUrl());
        }
        stmt.bindLong(9, value.getGroupMemberCount());
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getLocalTime());
        stmt.bindLong(12, value.getIsInvalid());
        if (value.getNotice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraInfo());
        }
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses a sixteenth placeholder, so the row is found by its group_id and
        // all fifteen columns, the key included, are then overwritten.
        return "UPDATE OR ABORT `im_group` SET `group_id` = ?,`group_owner_id` = ?,`group_name` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`order_name_pinyin` = ?,`group_type` = ?,`group_icon_url` = ?,`group_member_count` = ?,`server_time` = ?,`local_time` = ?,`is_invalid` = ?,`notice` = ?,`remark` = ?,`extra_info` = ? WHERE `group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getGroupOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupOwnerId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNamePinYin());
        }
        stmt.bindLong(7, value.getGroupType());
        if (value.getGroupIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupIconUrl());
        }
        stmt.bindLong(9, value.getGroupMemberCount());
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getLocalTime());
        stmt.bindLong(12, value.getIsInvalid());
        if (value.getNotice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraInfo());
        }
        // This is the same value bound at index 1, so an update can never move a row to a new
        // group_id. A Group whose id matches no row changes 0 rows and throws nothing.
        if (value.getGroupId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row gets is_invalid=2, including rows that already had it. The
        // rows remain in the table and are still returned by getGroup and the one-argument
        // checkByGroupId.
        final String _query = "UPDATE im_group SET is_invalid=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete of a single group; the row then drops out of queryAllGroup and
        // searchGroupByKey, which both require is_invalid=0.
        final String _query = "UPDATE im_group SET is_invalid=2 WHERE group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterAndDelByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new owner is the first placeholder and the group id the second, which is why
        // updateMasterAndDelByGroupId binds its arguments in reverse of its parameter order.
        final String _query = "UPDATE im_group SET is_invalid=2,group_owner_id=? WHERE group_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Group group) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Group group) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByGroupId(String groupId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  @Override
  public int updateMasterAndDelByGroupId(String groupId, String groupOwnerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterAndDelByGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (groupOwnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupOwnerId);
      }
      _argIndex = 2;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMasterAndDelByGroupId.release(_stmt);
    }
  }

  @Override
  public Group getGroup(String groupId) {
    final String _sql = "SELECT * FROM im_group WHERE group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once by name before rows are read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks that column.
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
      final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Group _result;
      // moveToFirst is false on an empty result, which gives null. If several rows shared an id,
      // only the first would be read.
      if(_cursor.moveToFirst()) {
        _result = new Group();
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _result.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _result.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
        _result.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setNotice(_cursor.getString(_cursorIndexOfNotice));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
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
  public LiveData<List<Group>> queryAllGroup() {
    // Only rows with is_invalid=0 are listed, newest server_time first; e.g. server times 300, 100
    // and 200 come out as 300, 200, 100.
    final String _sql = "SELECT * from im_group WHERE is_invalid=0 ORDER BY server_time DESC";
    // This query is acquired once per call and kept by the returned object, so every recomputation
    // reuses it instead of releasing it in finally like the other reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Group>>(__db.getQueryExecutor()) {
      // Created on the first compute and then held in this field for the life of the object, which
      // keeps the weakly registered observer reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Group> compute() {
        if (_observer == null) {
          // Any write to im_group, including the soft-delete updates in this class, triggers
          // onInvalidated, and invalidate schedules compute to run again on the query executor.
          _observer = new InvalidationTracker.Observer("im_group") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this object alive by itself; the
          // observer is dropped once the object is no longer reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor given to the constructor above, not on the caller's thread. Each
        // run opens a fresh cursor and closes it in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
          final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
          final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
            _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
            _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
            _item.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
            _item.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
            _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
            _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
            _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
            _item.setNotice(_cursor.getString(_cursorIndexOfNotice));
            _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
            _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<String> checkGroupIdList(int isInvalid) {
    final String _sql = "SELECT group_id from im_group WHERE is_invalid=? ORDER BY server_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isInvalid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so its index is always 0 and no lookup by name is
        // needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> searchGroupByKey(String key) {
    // The key is wrapped in `%` on both sides, so key "ab" becomes the pattern `%ab%` and matches
    // "xaby". A null key turns the whole pattern into NULL, which matches nothing, and `%` or `_`
    // inside key act as wildcards.
    final String _sql = "SELECT * from im_group WHERE is_invalid=0 AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same key fills both placeholders, one for each searched column.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
      final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
        _item.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setNotice(_cursor.getString(_cursorIndexOfNotice));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> checkAllDeleted() {
    final String _sql = "SELECT * from im_group WHERE is_invalid=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
      final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        _item = new Group();
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _item.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _item.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
        _item.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setNotice(_cursor.getString(_cursorIndexOfNotice));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Group checkByGroupId(String groupId) {
    final String _sql = "SELECT * from im_group WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
      final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Group _result;
      if(_cursor.moveToFirst()) {
        _result = new Group();
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _result.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _result.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
        _result.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setNotice(_cursor.getString(_cursorIndexOfNotice));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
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
  public Group checkByGroupId(String groupId, int isInvalid) {
    final String _sql = "SELECT * from im_group WHERE group_id = ? AND is_invalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isInvalid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfGroupOwnerId = _cursor.getColumnIndexOrThrow("group_owner_id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("group_type");
      final int _cursorIndexOfGroupIconUrl = _cursor.getColumnIndexOrThrow("group_icon_url");
      final int _cursorIndexOfGroupMemberCount = _cursor.getColumnIndexOrThrow("group_member_count");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final Group _result;
      if(_cursor.moveToFirst()) {
        _result = new Group();
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupOwnerId(_cursor.getString(_cursorIndexOfGroupOwnerId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setNameForSearch(_cursor.getString(_cursorIndexOfNameForSearch));
        _result.setNamePinYinForSearch(_cursor.getString(_cursorIndexOfNamePinYinForSearch));
        _result.setOrderNamePinYin(_cursor.getString(_cursorIndexOfOrderNamePinYin));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupIconUrl(_cursor.getString(_cursorIndexOfGroupIconUrl));
        _result.setGroupMemberCount(_cursor.getInt(_cursorIndexOfGroupMemberCount));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setNotice(_cursor.getString(_cursorIndexOfNotice));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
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
