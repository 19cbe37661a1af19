/*
 * Implements AppTrackDao on a RoomDatabase by pairing each method with SQL for the app_track
 * table. The constructor builds one insertion adapter and one deletion adapter that bind AppTrack
 * fields to statement slots. insert and delete wrap those adapters in a database transaction. The
 * query method builds its SQL at call time because the IN list grows with the number of module
 * tags. Rows come back as AppTrack objects filled column by column through setters, with nullable
 * text columns read through readString.
 */
package com.sybero.pbd_common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sybero.pbd_common.db.entity.AppTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppTrackDao_Impl implements AppTrackDao {
  // Database that every statement and transaction in this class runs against; both adapters are
  // built on it in the constructor.
  private final RoomDatabase __db;

  // Writes one AppTrack row; built once and reused by every insert call, with its slots rebound
  // for each entity.
  private final EntityInsertionAdapter<AppTrack> __insertionAdapterOfAppTrack;

  // Removes rows by their _id only; the other fields of the passed AppTrack play no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<AppTrack> __deletionAdapterOfAppTrack;

  public AppTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppTrack = new EntityInsertionAdapter<AppTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash fail the statement, and nullif turns an id of 0 into NULL
        // while any other id is written as given. The column list fixes the slot order that bind
        // must follow.
        return "INSERT OR ABORT INTO `app_track` (`_id`,`module_tag`,`track_type`,`user_name`,`user_type`,`title`,`cur_class`,`pre_class`,`button_name`,`ip`,`time_in_stamp`,`time_out_stamp`,`user_extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppTrack value) {
        // Slots 1 to 13 follow the column order in createQuery, so moving a column there means
        // renumbering every bind here. Numeric fields are bound as longs, text fields through
        // bindString so a null field becomes SQL NULL.
        statement.bindLong(1, value.getId());
        bindString(statement, 2, value.getModuleTag());
        statement.bindLong(3, value.getTrackType());
        bindString(statement, 4, value.getUserName());
        bindString(statement, 5, value.getUserType());
        bindString(statement, 6, value.getTitle());
        bindString(statement, 7, value.getCurClass());
        bindString(statement, 8, value.getPreClass());
        bindString(statement, 9, value.getButtonName());
        bindString(statement, 10, value.getIp());
        statement.bindLong(11, value.getTimeInStamp());
        statement.bindLong(12, value.getTimeOutStamp());
        bindString(statement, 13, value.getUserExtraInfo());
      }
    };
    this.__deletionAdapterOfAppTrack = new EntityDeletionOrUpdateAdapter<AppTrack>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_track` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppTrack value) {
        // Only the _id slot is bound, matching the single placeholder of the DELETE.
        statement.bindLong(1, value.getId());
      }
    };
  }

  // Checks for null first so a null field is stored as SQL NULL instead of being handed to the
  // statement's bindString.
  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public long insert(final AppTrack appTrack) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the new row; a key clash under OR ABORT throws here,
      // so the commit mark below is never reached.
      long _result = __insertionAdapterOfAppTrack.insertAndReturnId(appTrack);
      // endTransaction in the finally block commits only when this mark was set, so an exception
      // from the insert rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<AppTrack> appTracks) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple runs the DELETE once per AppTrack and adds up the rows each removed; two
    // entries with the same _id count 1, not 2, because the second finds nothing, and an empty
    // list returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfAppTrack.handleMultiple(appTracks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppTrack> queryTrackListByModulesAndTime(final List<String> moduleTags, final long startTimeStamp, final long endTimeStamp) {
    // One placeholder per module tag goes into the IN list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_track WHERE module_tag IN (");
    final int _inputSize = moduleTags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND time_in_stamp >= ? AND time_in_stamp <= ? ORDER BY time_in_stamp");
    final String _sql = _stringBuilder.toString();
    // Slots: the n tags take 1 to n, then the start and end times take n+1 and n+2. For tags
    // ["home", "mine"] the SQL reads IN (?,?) and the count is 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : moduleTags) {
      // A null tag binds NULL, which no IN comparison matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Indexes are set from the list size rather than carried over from the loop, so the two time
    // bounds always land right after the last tag slot.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a column missing from the
      // result throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfModuleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "module_tag");
      final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCurClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_class");
      final int _cursorIndexOfPreClass = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_class");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "button_name");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfTimeInStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in_stamp");
      final int _cursorIndexOfTimeOutStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_out_stamp");
      final int _cursorIndexOfUserExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_extra_info");
      // Sized to the row count up front; rows arrive oldest first because of the ORDER BY on
      // time_in_stamp.
      final List<AppTrack> _result = new ArrayList<AppTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppTrack _item_1 = new AppTrack();
        // Each row becomes a fresh AppTrack filled through its setters, with text columns keeping
        // null through readString.
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setModuleTag(readString(_cursor, _cursorIndexOfModuleTag));
        _item_1.setTrackType(_cursor.getInt(_cursorIndexOfTrackType));
        _item_1.setUserName(readString(_cursor, _cursorIndexOfUserName));
        _item_1.setUserType(readString(_cursor, _cursorIndexOfUserType));
        _item_1.setTitle(readString(_cursor, _cursorIndexOfTitle));
        _item_1.setCurClass(readString(_cursor, _cursorIndexOfCurClass));
        _item_1.setPreClass(readString(_cursor, _cursorIndexOfPreClass));
        _item_1.setButtonName(readString(_cursor, _cursorIndexOfButtonName));
        _item_1.setIp(readString(_cursor, _cursorIndexOfIp));
        _item_1.setTimeInStamp(_cursor.getLong(_cursorIndexOfTimeInStamp));
        _item_1.setTimeOutStamp(_cursor.getLong(_cursorIndexOfTimeOutStamp));
        _item_1.setUserExtraInfo(readString(_cursor, _cursorIndexOfUserExtraInfo));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cursor close and query release run even when mapping throws, so the pooled RoomSQLiteQuery
      // goes back to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Tests isNull before reading so a NULL column yields Java null.
  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // No converter instances are needed here, since every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
