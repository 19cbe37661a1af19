/*
 * Stores group-member rows of the im_group_member table through Room and maps them back into
 * GroupMember objects. Writes use statements that are compiled once per instance and then reused:
 * whole-row insert and update adapters, plus shared statements that change only a few columns.
 * Each write runs inside its own transaction on __db. The delete-named methods never remove rows;
 * they set is_invalid to 2. Most reads keep only rows whose is_invalid is 0, so a marked member
 * drops out of those lists but is still found by checkGroupMemberListByUserId and the two-argument
 * checkByMidGid. Reads build a fresh list or object per call, except queryGroupMemberList, which
 * returns LiveData that reruns its query whenever the table changes.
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

import com.telrenix.repository.entity.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GroupMemberDao_Impl implements GroupMemberDao {
  /**
   * The Room database that every statement and query in this class runs against. It also owns the
   * transactions and the invalidation tracker that the write methods and the LiveData query depend
   * on.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole GroupMember as a new row. It compiles its INSERT the first time it is used and
   * then reuses that statement for later inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupMember;

  /**
   * Rewrites every column of the row whose _id equals the entity's id. No other row is touched.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupMember;

  /**
   * Shared statement that changes only the nickname of one member within one group. A row is
   * changed only if both group_id and member_id match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNickname;

  /**
   * Shared statement that copies a member's name and icon_url onto every row with that member_id,
   * whatever its group.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByMemberId;

  /**
   * Shared statement with no WHERE clause. Despite its name, it marks every row invalid rather
   * than deleting anything.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that marks as invalid every row belonging to one group_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Shared statement that marks as invalid every row of one member_id, across all groups.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberByMemId;

  /**
   * Only stores the database and creates the statement holders. No SQL is compiled here, because
   * each holder calls createQuery when it is first acquired, so building this object does not
   * touch the database.
   */
  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity is stored without an
        // explicit _id. For example, id 0 inserts NULL, while id 7 inserts 7.
        return "INSERT OR ABORT INTO `im_group_member`(`_id`,`member_id`,`member_type`,`name`,`nickname`,`name_for_search`,`name_pinyin_for_search`,`order_name_pinyin`,`group_id`,`on_line_status`,`icon_url`,`server_time`,`is_invalid`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Indexes 1 to 14 must follow the column order in createQuery exactly. Reordering the
        // column list without renumbering these binds would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each String field is checked for null first, because Android's bindString rejects a null
        // value. A null member id is therefore stored as SQL NULL instead of throwing.
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberId());
        }
        // The primitive getters (member type, online status, server time, is_invalid) cannot be
        // null, so they are bound directly as integers.
        stmt.bindLong(3, value.getMemberType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderNamePinYin());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        stmt.bindLong(10, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconUrl());
        }
        stmt.bindLong(12, value.getServerTime());
        stmt.bindLong(13, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
      }
    };
    this.__updateAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // The UPDATE sets _id to the value it already matches on, so the key never changes. OR
        // ABORT makes a constraint failure throw, and that rolls back the enclosing transaction in
        // update().
        return "UPDATE OR ABORT `im_group_member` SET `_id` = ?,`member_id` = ?,`member_type` = ?,`name` = ?,`nickname` = ?,`name_for_search` = ?,`name_pinyin_for_search` = ?,`order_name_pinyin` = ?,`group_id` = ?,`on_line_status` = ?,`icon_url` = ?,`server_time` = ?,`is_invalid` = ?,`extra_info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Positions 1 to 14 mirror the insert binding, so both adapters agree on the column order.
        stmt.bindLong(1, value.getId());
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberId());
        }
        stmt.bindLong(3, value.getMemberType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getNameForSearch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameForSearch());
        }
        if (value.getNamePinYinForSearch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNamePinYinForSearch());
        }
        if (value.getOrderNamePinYin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderNamePinYin());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        stmt.bindLong(10, value.getOnLineStatus());
        if (value.getIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconUrl());
        }
        stmt.bindLong(12, value.getServerTime());
        stmt.bindLong(13, value.getIsInvalid());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
        // Position 15 is the WHERE `_id` = ? placeholder. An entity whose id matches no row
        // updates nothing, and update() then returns 0.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfUpdateNickname = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments are bound in SQL order: nickname, then group_id, then member_id. In SQL,
        // comparing with NULL is never true, so a null groupId or memId changes no rows.
        final String _query = "UPDATE im_group_member SET nickname=? WHERE group_id=? AND member_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause filters only on member_id, so one call refreshes the member's name and
        // icon in every group they appear in.
        final String _query = "UPDATE im_group_member SET name=?,icon_url=? WHERE member_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row gets is_invalid 2, including rows that already
        // held another value.
        final String _query = "UPDATE im_group_member SET is_invalid=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a whole group. Afterwards checkGroupMemberList(groupId, 2) lists exactly the rows
        // of that group that now carry the mark.
        final String _query = "UPDATE im_group_member SET is_invalid=2 WHERE group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMemberByMemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one member in every group at once. Lists filtered on is_invalid=0 stop showing
        // that member.
        final String _query = "UPDATE im_group_member SET is_invalid=2 WHERE member_id=?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public long insert(GroupMember fromTuple) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. Callers can store it as the entity's id, because
      // update() matches on _id.
      long _result = __insertionAdapterOfGroupMember.insertAndReturnId(fromTuple);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists, 0 when none
   * does.
   */
  @Override
  public int update(GroupMember groupMember) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity and runs the shared UPDATE. Its count is added to a running total
      // that starts at 0.
      _total += __updateAdapterOfGroupMember.handle(groupMember);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNickname(String groupId, String memId, String nickname) {
    // The shared statement is acquired before the transaction begins. It is returned to the holder
    // in the finally block so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickname.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the placeholder order in the SQL, not the parameter order, so nickname
      // goes to index 1 even though it is the last parameter.
      int _argIndex = 1;
      if (nickname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nickname);
      }
      _argIndex = 2;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      _argIndex = 3;
      if (memId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, memId);
      }
      // Returns the number of rows changed. This is 0 when no row has both the given group_id and
      // member_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction rolls back on failure. It is also where Room's invalidation tracker
      // learns of the write, which reruns any active queryGroupMemberList LiveData.
      __db.endTransaction();
      __preparedStmtOfUpdateNickname.release(_stmt);
    }
  }

  @Override
  public int updateByMemberId(String memberId, String name, String iconUrl) {
    // Updates name and icon_url on every row of the member and returns how many rows were changed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByMemberId.acquire();
    __db.beginTransaction();
    try {
      // As in the SQL, name binds first, then iconUrl, then memberId. A null name or iconUrl
      // clears that column to NULL.
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (iconUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iconUrl);
      }
      _argIndex = 3;
      if (memberId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, memberId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByMemberId.release(_stmt);
    }
  }

  /**
   * Returns the number of rows marked, which is the total row count of the table, because the
   * statement has no WHERE clause.
   */
  @Override
  public int deleteAll() {
    // The statement has no placeholders, so it runs immediately after being acquired, with no
    // binding step.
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

  /**
   * Marks every row of one group and returns how many rows were marked. A null groupId matches
   * nothing and returns 0.
   */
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

  /**
   * Marks every row of one member across all groups and returns the number of rows changed.
   */
  @Override
  public int deleteMemberByMemId(String memberId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberByMemId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (memberId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, memberId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMemberByMemId.release(_stmt);
    }
  }

  /**
   * Returns live data that first delivers the group's unmarked members and then delivers a new
   * list after each change to the table.
   */
  @Override
  public LiveData<List<GroupMember>> queryGroupMemberList(String groupId) {
    // Sorting is by member_type descending, then by server_time ascending. Rows (type 2, time 50),
    // (type 1, time 10) and (type 2, time 20) come out as (2,20), (2,50), (1,10).
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=0 AND group_id=? ORDER BY member_type DESC,server_time ASC";
    // The query object is acquired once, with room for one argument, and kept for the lifetime of
    // this LiveData. Every recomputation reuses it rather than binding again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // ComputableLiveData runs compute on the database's query executor instead of the caller's
    // thread. The returned LiveData receives each list it produces.
    return new ComputableLiveData<List<GroupMember>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GroupMember> compute() {
        // The observer is registered lazily, only on the first computation, and is then kept in
        // _observer so later recomputations do not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("im_group_member") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to im_group_member marks this data stale, so compute runs again and
              // posts a fresh list.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field is what keeps it alive
          // for as long as this LiveData object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the same bound query on each computation, so the result always reflects the
        // current table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per cursor instead of once per row.
          // getColumnIndexOrThrow throws if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
          final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
          final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
          final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
          final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
          final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
          final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
          final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
          // getCount sizes the list up front. An empty result produces an empty list, never null.
          final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
          // Each row becomes a new GroupMember, filled field by field in the same column set the
          // insert adapter writes.
          while(_cursor.moveToNext()) {
            final GroupMember _item;
            _item = new GroupMember();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            _item.setMemberId(_tmpMemberId);
            final int _tmpMemberType;
            _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final String _tmpNameForSearch;
            _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
            _item.setNameForSearch(_tmpNameForSearch);
            final String _tmpNamePinYinForSearch;
            _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
            _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
            final String _tmpOrderNamePinYin;
            _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
            _item.setOrderNamePinYin(_tmpOrderNamePinYin);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _item.setOnLineStatus(_tmpOnLineStatus);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.setIconUrl(_tmpIconUrl);
            final long _tmpServerTime;
            _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
            _item.setServerTime(_tmpServerTime);
            final int _tmpIsInvalid;
            _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
            _item.setIsInvalid(_tmpIsInvalid);
            final String _tmpExtraInfo;
            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            _item.setExtraInfo(_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every computation, but the query object is not, because the
          // next recomputation needs it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object can only be returned to Room's pool when this LiveData is collected,
        // since every recomputation uses it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Searches unmarked members of all groups and sorts them by order_name_pinyin, then by
   * server_time. The query runs synchronously on the calling thread.
   */
  @Override
  public List<GroupMember> searchGroupMemberByKey(String key) {
    // Each LIKE wraps the key in '%' wildcards, so the key can match anywhere in either search
    // column. Any '%' or '_' inside the key also acts as a wildcard. A null key makes both
    // patterns NULL, which matches no row.
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=0 AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%') ORDER BY order_name_pinyin ASC,server_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The key fills two separate placeholders, one for name_for_search and one for
    // name_pinyin_for_search, so it is bound once at each index.
    int _argIndex = 1;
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
    // Room runs this query on the calling thread. Unless the database allows main-thread queries,
    // it rejects a call made from the main thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // The list is presized from the cursor's row count and comes back empty, not null, when
      // nothing matches.
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same search as the single-argument overload, but limited to one group. group_id is checked
   * before the LIKE conditions.
   */
  @Override
  public List<GroupMember> searchGroupMemberByKey(String key, String groupId) {
    // Placeholders appear as group_id, search name, then pinyin, so three arguments are reserved
    // and bound in that order.
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=0 AND group_id=? AND (name_for_search LIKE  '%' || ? || '%' OR name_pinyin_for_search LIKE '%' || ? || '%') ORDER BY order_name_pinyin ASC,server_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // groupId comes first in the binding even though it is the second parameter, because its
    // placeholder comes first in the SQL.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // The key fills both LIKE placeholders, at index 2 and index 3.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the rows of one group that carry the given is_invalid value, in the same order as
   * queryGroupMemberList. Passing 0 gives that method's rows as a one-time list.
   */
  @Override
  public List<GroupMember> checkGroupMemberList(String groupId, int isInvalid) {
    // Unlike the other group lists, the is_invalid value is a parameter, so a caller can fetch
    // marked rows. For example, isInvalid 2 returns the rows that deleteByGroupId marked.
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=? AND group_id=? ORDER BY member_type DESC,server_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The integer is bound directly. Any int is accepted, and a value no row holds returns an
    // empty list.
    _statement.bindLong(_argIndex, isInvalid);
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      // Rows arrive already ordered by member_type descending and server_time ascending, and they
      // are added in that order.
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row of one member across all groups, including marked rows, since is_invalid is
   * not checked.
   */
  @Override
  public List<GroupMember> checkGroupMemberListByUserId(String userId) {
    // The filter is member_id only. A null userId matches nothing, because member_id = NULL is
    // never true in SQL.
    final String _sql = "SELECT * from im_group_member WHERE member_id=? ORDER BY member_type DESC,server_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      // Each group the member belongs to yields one GroupMember, ordered by member_type
      // descending, then server_time.
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unmarked members of one group sorted by order_name_pinyin from Z to A. There is no second sort
   * key, so the order among equal pinyin values is left to SQLite.
   */
  @Override
  public List<GroupMember> checkGroupMemberListOrderByOrderNamePinYinDesc(String groupId) {
    // Rows with a NULL order_name_pinyin sort last here, because SQLite treats NULL as smaller
    // than any value.
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=0 AND group_id=? ORDER BY order_name_pinyin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unmarked members of one group sorted by order_name_pinyin from A to Z, with no tiebreak on
   * equal values.
   */
  @Override
  public List<GroupMember> checkGroupMemberListOrderByOrderNamePinYinAsc(String groupId) {
    // In ascending order, rows with a NULL order_name_pinyin come first.
    final String _sql = "SELECT * from im_group_member WHERE is_invalid=0 AND group_id=? ORDER BY order_name_pinyin ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _item.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _item.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _item.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _item.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one member in one group, whatever its is_invalid value, so a marked row is still
   * returned.
   */
  @Override
  public GroupMember checkByMidGid(String mid, String gid) {
    // Has no ORDER BY. If more than one row shares the member and group ids, which one comes back
    // is up to SQLite.
    final String _sql = "SELECT * from im_group_member WHERE member_id=? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final GroupMember _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _result.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _result.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _result.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _result.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _result.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        // No matching row yields null instead of an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as the two-argument overload, but limited to rows whose is_invalid equals isNum.
   * isNum 0 finds only an unmarked membership.
   */
  @Override
  public GroupMember checkByMidGid(String mid, String gid, int isNum) {
    // The three placeholders are member_id, group_id and is_invalid, bound at indexes 1, 2 and 3.
    final String _sql = "SELECT * from im_group_member WHERE member_id=? AND group_id = ? AND is_invalid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gid);
    }
    _argIndex = 3;
    // isNum is an int and is bound directly, with no null case. A value that no row holds yields
    // null.
    _statement.bindLong(_argIndex, isNum);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("member_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfNameForSearch = _cursor.getColumnIndexOrThrow("name_for_search");
      final int _cursorIndexOfNamePinYinForSearch = _cursor.getColumnIndexOrThrow("name_pinyin_for_search");
      final int _cursorIndexOfOrderNamePinYin = _cursor.getColumnIndexOrThrow("order_name_pinyin");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfOnLineStatus = _cursor.getColumnIndexOrThrow("on_line_status");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final GroupMember _result;
      // The first matching row, if any, is copied field by field into a new GroupMember.
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpMemberType;
        _tmpMemberType = _cursor.getInt(_cursorIndexOfMemberType);
        _result.setMemberType(_tmpMemberType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpNameForSearch;
        _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
        _result.setNameForSearch(_tmpNameForSearch);
        final String _tmpNamePinYinForSearch;
        _tmpNamePinYinForSearch = _cursor.getString(_cursorIndexOfNamePinYinForSearch);
        _result.setNamePinYinForSearch(_tmpNamePinYinForSearch);
        final String _tmpOrderNamePinYin;
        _tmpOrderNamePinYin = _cursor.getString(_cursorIndexOfOrderNamePinYin);
        _result.setOrderNamePinYin(_tmpOrderNamePinYin);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        _result.setOnLineStatus(_tmpOnLineStatus);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        _result = null;
      }
      // Returns null when the member has no row in that group with the requested is_invalid value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
