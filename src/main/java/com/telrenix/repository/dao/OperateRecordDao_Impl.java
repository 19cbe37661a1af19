/*
 * Stores and reads rows of the `im_operate_record` table through the Room database given to the
 * constructor. Each row maps to and from an `OperateRecord` across the same 23 columns in the same
 * order. Writes use statements prepared in the constructor: full-row insert and update adapters,
 * plus six fixed UPDATE statements that change `state` or `is_read`, or set `is_invalid` to 1.
 * Every write runs in its own transaction, and the "delete" methods only mark rows invalid instead
 * of removing them. The list and count queries keep only rows with `is_invalid=0`, while the check
 * lookups either ignore that column or compare it with an argument. One-shot lookups run on the
 * calling thread and release their query at once; LiveData queries rerun on the database's query
 * executor whenever the invalidation tracker reports a change to the tables they watch.
 */
package com.telrenix.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrenix.repository.entity.OperateRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one `RoomDatabase` and the reusable statements built for it. Each public method either
 * runs one of those statements inside a transaction or builds a pooled `RoomSQLiteQuery` for a
 * read.
 */
public final class OperateRecordDao_Impl implements OperateRecordDao {
    /**
     * Supplies transactions, cursors, the query executor used for LiveData work, and the
     * invalidation tracker that triggers LiveData refreshes.
     */
    private final RoomDatabase db;

    /**
     * Inserts a whole `OperateRecord`. Its `bind` fills 23 parameters in the column order of its
     * SQL.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Rewrites every column of the row whose `_id` matches the entity's id. It binds 24
     * parameters, and the last one is the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Sets `state` on `record_type=1` rows where one given id appears as either the operator or
     * the receiver.
     */
    private final SharedSQLiteStatement updateAddFriendStateByFidStatement;

    /**
     * Sets `is_read` on all rows that carry a given `record_id`.
     */
    private final SharedSQLiteStatement updateReadStateByRidStatement;

    /**
     * Sets `is_read` on every row of the table; the statement has no WHERE clause.
     */
    private final SharedSQLiteStatement updateAllReadStateStatement;

    /**
     * Marks every row of one `record_type` invalid instead of deleting it.
     */
    private final SharedSQLiteStatement deleteAllByTidStatement;

    /**
     * Marks the rows with a given `record_id` invalid.
     */
    private final SharedSQLiteStatement deleteByRidStatement;

    /**
     * Marks rows invalid only when operator id, receiver id and record type all match.
     */
    private final SharedSQLiteStatement deleteBySidRidTidStatement;

    /**
     * Only wires each adapter and shared statement to its SQL text. Compilation happens later,
     * when the adapter runs or `acquire()` is first called.
     */
    public OperateRecordDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<OperateRecord>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict, such as an `_id` that already
                // exists, abort the statement and throw. The caller's transaction then rolls back
                // instead of overwriting the old row. `nullif(?, 0)` stores NULL for an id of 0.
                // When `_id` is an integer primary key, SQLite then assigns a new row id, so a
                // fresh entity with id 0 gets a key; any nonzero id is inserted as given.
                return "INSERT OR ABORT INTO `im_operate_record`(`_id`,`record_id`,`record_type`,`msg_type`,`operator_id`,`operator_name`,`operator_icon_url`,`obj_id`,`obj_name`,`obj_icon_url`,`receiver_id`,`receiver_name`,`receiver_icon_url`,`operator_type`,`operator_content`,`state`,`server_time`,`local_time`,`validation_desc`,`remark`,`is_read`,`is_invalid`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OperateRecord value) {
                // Parameter indexes follow the column list above one for one. Adding, removing or
                // reordering a column means changing the SQL, every later index here, the update
                // adapter, and each cursor read below.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordId());
                stmt.bindLong(3, value.getRecordType());
                stmt.bindLong(4, value.getMsgType());
                // A null getter result is bound with `bindNull`, because `bindString` does not
                // accept null. The column then holds SQL NULL and reads back as a null string.
                if (value.getOperatorId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOperatorId());
                }
                if (value.getOperatorName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOperatorName());
                }
                if (value.getOperatorIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOperatorIconUrl());
                }
                if (value.getObjId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getObjId());
                }
                if (value.getObjName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getObjName());
                }
                // The `obj_icon_url` column is carried by the `objUrl` property. Because the names
                // differ, searching by column name will not find this getter.
                if (value.getObjUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getObjUrl());
                }
                if (value.getReceiverId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getReceiverId());
                }
                if (value.getReceiverName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReceiverName());
                }
                if (value.getReceiverIconUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReceiverIconUrl());
                }
                // Numeric fields go straight to `bindLong` with no null branch. Only `_id` gets
                // the 0-to-NULL treatment, and that comes from the SQL, so a 0 here is stored as
                // 0.
                stmt.bindLong(14, value.getOperatorType());
                if (value.getOperatorContent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOperatorContent());
                }
                stmt.bindLong(16, value.getState());
                stmt.bindLong(17, value.getServerTime());
                stmt.bindLong(18, value.getLocalTime());
                if (value.getValidationDesc() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getValidationDesc());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRemark());
                }
                stmt.bindLong(21, value.getIsRead());
                stmt.bindLong(22, value.getIsInvalid());
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getExtraInfo());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OperateRecord>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT rewrites all 23 columns, `_id` included, of the row found by the
                // trailing `WHERE _id = ?`. Both positions use the entity's id, so the key itself
                // does not change. A conflict aborts and throws; a missing row just means zero
                // rows changed.
                return "UPDATE OR ABORT `im_operate_record` SET `_id` = ?,`record_id` = ?,`record_type` = ?,`msg_type` = ?,`operator_id` = ?,`operator_name` = ?,`operator_icon_url` = ?,`obj_id` = ?,`obj_name` = ?,`obj_icon_url` = ?,`receiver_id` = ?,`receiver_name` = ?,`receiver_icon_url` = ?,`operator_type` = ?,`operator_content` = ?,`state` = ?,`server_time` = ?,`local_time` = ?,`validation_desc` = ?,`remark` = ?,`is_read` = ?,`is_invalid` = ?,`extra_info` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OperateRecord value) {
                // Indexes 1 to 23 mirror the insert adapter's order, so the two bind bodies must
                // be changed together.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordId());
                stmt.bindLong(3, value.getRecordType());
                stmt.bindLong(4, value.getMsgType());
                if (value.getOperatorId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOperatorId());
                }
                if (value.getOperatorName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOperatorName());
                }
                if (value.getOperatorIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOperatorIconUrl());
                }
                if (value.getObjId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getObjId());
                }
                if (value.getObjName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getObjName());
                }
                if (value.getObjUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getObjUrl());
                }
                if (value.getReceiverId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getReceiverId());
                }
                if (value.getReceiverName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReceiverName());
                }
                if (value.getReceiverIconUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReceiverIconUrl());
                }
                stmt.bindLong(14, value.getOperatorType());
                if (value.getOperatorContent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOperatorContent());
                }
                stmt.bindLong(16, value.getState());
                stmt.bindLong(17, value.getServerTime());
                stmt.bindLong(18, value.getLocalTime());
                if (value.getValidationDesc() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getValidationDesc());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRemark());
                }
                stmt.bindLong(21, value.getIsRead());
                stmt.bindLong(22, value.getIsInvalid());
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getExtraInfo());
                }
                // Index 24 is the WHERE parameter. It carries the same id as index 1, so the row
                // is found by the value it keeps as its key.
                stmt.bindLong(24, value.getId());
            }
        };
        this.updateAddFriendStateByFidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single id argument is bound twice, at positions 2 and 3. One value therefore
                // matches a row where it is either operator or receiver. Only `record_type=1` rows
                // are touched.
                String _query = "UPDATE im_operate_record SET state=? WHERE record_type=1 AND (operator_id=? OR receiver_id=?)";
                return _query;
            }
        };
        this.updateReadStateByRidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row sharing the given `record_id` gets the same `is_read` value, so
                // duplicates of that id all change.
                String _query = "UPDATE im_operate_record SET is_read=? WHERE record_id=?";
                return _query;
            }
        };
        this.updateAllReadStateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, invalidated rows change too, and the returned count equals
                // the whole table size.
                String _query = "UPDATE im_operate_record SET is_read=?";
                return _query;
            }
        };
        this.deleteAllByTidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only `record_type` is tested. Rows already marked invalid still match and are
                // counted in the result.
                String _query = "UPDATE im_operate_record SET is_invalid=1 WHERE record_type=?";
                return _query;
            }
        };
        this.deleteByRidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The row stays in the table with `is_invalid=1`. The two-argument `checkByRidTid`
                // can still find it, while the list and count queries drop it.
                String _query = "UPDATE im_operate_record SET is_invalid=1 WHERE record_id=?";
                return _query;
            }
        };
        this.deleteBySidRidTidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All three conditions must hold. A NULL id bound here matches no row, because `=`
                // with NULL is never true in SQL.
                String _query = "UPDATE im_operate_record SET is_invalid=1 WHERE operator_id=? AND receiver_id=? AND record_type=?";
                return _query;
            }
        };
    }

    /**
     * Inserts one record in its own transaction and returns the row id SQLite reports for it. For
     * an entity with id 0, that is the newly assigned key.
     */
    @Override
    public long insert(OperateRecord entity) {
        // If the caller already has a transaction open, this one nests inside it and commits only
        // when the outer one does.
        db.beginTransaction();
        try {
            // If the insert throws, `setTransactionSuccessful` is skipped. `endTransaction` in the
            // finally block then rolls back before the exception propagates.
            long _result = insertionAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes all columns of the record with the entity's `_id` and returns the number of rows
     * changed: 1 when that id exists, 0 when it does not.
     */
    @Override
    public int update(OperateRecord entity) {
        int _total = 0;
        db.beginTransaction();
        try {
            // `handle` binds the update adapter for this entity and executes it once, so the total
            // is that single statement's change count.
            _total += updateAdapter.handle(entity);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Sets `state` on every `record_type=1` row where `fid` is operator or receiver, and returns
     * how many rows changed. A null `fid` changes nothing and returns 0.
     */
    @Override
    public int updateAddFriendStateByFid(String fid, int state) {
        // `acquire` hands out the statement compiled for this SQL, or a new one if that statement
        // is already in use. It must therefore be paired with the `release` in the finally block.
        final SupportSQLiteStatement _stmt = updateAddFriendStateByFidStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, state);
            _argIndex = 2;
            // The null check appears at both positions because the same argument fills both
            // placeholders.
            if (fid == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, fid);
            }
            _argIndex = 3;
            if (fid == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, fid);
            }
            // The number of rows the UPDATE changed becomes the method's result.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // Both cleanup steps run even when binding or execution throws. Without `release`, the
            // shared statement would stay locked, and later calls would compile a new one each
            // time.
            db.endTransaction();
            updateAddFriendStateByFidStatement.release(_stmt);
        }
    }

    /**
     * Sets `is_read` to `state` on rows whose `record_id` equals `rid` and returns the number
     * changed. The first SQL parameter is the new value and the second is the id, the reverse of
     * the argument order.
     */
    @Override
    public int updateReadStateByRid(int rid, int state) {
        final SupportSQLiteStatement _stmt = updateReadStateByRidStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, state);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, rid);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            updateReadStateByRidStatement.release(_stmt);
        }
    }

    /**
     * Sets `is_read` to `state` on every row and returns how many rows that was, which is 0 only
     * for an empty table.
     */
    @Override
    public int updateAllReadState(int state) {
        final SupportSQLiteStatement _stmt = updateAllReadStateStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, state);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            updateAllReadStateStatement.release(_stmt);
        }
    }

    /**
     * Soft-deletes all rows of record type `tid` by setting `is_invalid=1`. The returned count
     * includes rows that were already invalid.
     */
    @Override
    public int deleteAllByTid(int tid) {
        final SupportSQLiteStatement _stmt = deleteAllByTidStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, tid);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteAllByTidStatement.release(_stmt);
        }
    }

    /**
     * Soft-deletes the rows whose `record_id` equals `rid` and returns how many matched, 0 if
     * none.
     */
    @Override
    public int deleteByRid(int rid) {
        final SupportSQLiteStatement _stmt = deleteByRidStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, rid);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteByRidStatement.release(_stmt);
        }
    }

    /**
     * Soft-deletes rows with operator `sid`, receiver `rid` and type `tid`. Here `rid` is a
     * receiver id string, not a `record_id` as in `deleteByRid`.
     */
    @Override
    public int deleteBySidRidTid(String sid, String rid, int tid) {
        final SupportSQLiteStatement _stmt = deleteBySidRidTidStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            // If either id is null, the WHERE clause cannot be true, so the call returns 0 without
            // changing any row.
            if (sid == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, sid);
            }
            _argIndex = 2;
            if (rid == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, rid);
            }
            _argIndex = 3;
            _stmt.bindLong(_argIndex, tid);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteBySidRidTidStatement.release(_stmt);
        }
    }

    /**
     * Returns live, newest-first valid records as seen by member `rmid`. Valid rows whose
     * `record_type` is not 2 are included. `record_type` 2 rows are included only when `msg_type`
     * is 8 and `rmid` is a valid member of the group named in the row's `obj_id`.
     */
    @Override
    public LiveData<List<OperateRecord>> queryAllOperateRecord(String rmid) {
        // Example: a valid row with `record_type` 2, `msg_type` 8 and `obj_id` "g1" is returned
        // only if `im_group_member` has a row with `group_id` "g1", `member_id` equal to `rmid`,
        // and `is_invalid=0`. The same row with `msg_type` 5 is not returned. With a null `rmid`,
        // `NULL IN (...)` is not true, so only rows whose `record_type` is not 2 remain.
        final String _sql = "SELECT * from im_operate_record AS r WHERE r.is_invalid=0 AND (r.record_type<>2 OR (r.msg_type=8 AND ? IN (SELECT m.member_id FROM im_group_member AS m WHERE m.group_id=r.obj_id AND m.is_invalid=0))) ORDER by r.server_time DESC";
        // The argument is bound once here, before the LiveData exists. Every later recomputation
        // reuses this bound statement and value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rmid);
        }
        // `ComputableLiveData` runs `compute()` on the database's query executor when the LiveData
        // becomes active or is invalidated, then posts the result to observers. The query
        // therefore does not run on the calling thread.
        return new ComputableLiveData<List<OperateRecord>>(db.getQueryExecutor()) {
            // Holding the observer in a field keeps a strong reference for as long as this
            // LiveData object lives, because the tracker holds it only weakly.
            private Observer _observer;

            @Override
            protected List<OperateRecord> compute() {
                // Registration happens lazily, on the first computation, and the null check
                // ensures it happens only once per LiveData.
                if (_observer == null) {
                    // Both tables are watched because a change in group membership can change
                    // which `record_type` 2 rows pass the filter, even when `im_operate_record`
                    // itself is untouched.
                    _observer = new Observer("im_operate_record","im_group_member") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Because the observer is weak, the tracker can drop it once this LiveData is
                    // garbage-collected, so no explicit unregister step is needed.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The try/finally closes the cursor even when mapping a row throws.
                final Cursor _cursor = db.query(_statement);
                try {
                    // Column positions are looked up by name once per run, not once per row.
                    // `getColumnIndexOrThrow` throws if the table lacks a column, so a schema
                    // change that drops one fails here.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
                    final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
                    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
                    final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
                    final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
                    final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
                    final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
                    final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
                    final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
                    final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
                    final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
                    final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
                    final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
                    final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
                    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
                    final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
                    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
                    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
                    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
                    // The list is presized to the cursor's row count. An empty result gives an
                    // empty list, not null.
                    final List<OperateRecord> _result = new ArrayList<OperateRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OperateRecord _item;
                        _item = new OperateRecord();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        // `record_id`, `record_type` and the flag columns are read back with
                        // `getInt`, while `_id` and the two time columns are read with `getLong`.
                        _item.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                        _item.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                        _item.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                        _item.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                        _item.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                        _item.setObjId(_cursor.getString(_cursorIndexOfObjId));
                        _item.setObjName(_cursor.getString(_cursorIndexOfObjName));
                        _item.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                        _item.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                        _item.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                        _item.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                        _item.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                        _item.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                        _item.setState(_cursor.getInt(_cursorIndexOfState));
                        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                        _item.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
                        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
                        _result.add(_item);
                        }
                        // The list keeps the cursor's order, which the query sets to `server_time`
                        // descending.
                        return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object lives as long as the LiveData, because each recomputation reruns
            // it. It goes back to Room's pool only when this object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns live, newest-first records that are not marked invalid, with no membership filter,
     * so `record_type` 2 rows are included as well.
     */
    @Override
    public LiveData<List<OperateRecord>> queryAllOperateRecord() {
        final String _sql = "SELECT * from im_operate_record AS r WHERE r.is_invalid=0 ORDER by r.server_time DESC";
        // The query takes no arguments, but it is still acquired from the pool and, like the query
        // above, released only on finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<OperateRecord>>(db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<OperateRecord> compute() {
                if (_observer == null) {
                    // Only this table is watched, since the result reads no other table.
                    _observer = new Observer("im_operate_record") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
                    final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
                    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
                    final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
                    final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
                    final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
                    final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
                    final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
                    final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
                    final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
                    final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
                    final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
                    final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
                    final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
                    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
                    final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
                    final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
                    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
                    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
                    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
                    final List<OperateRecord> _result = new ArrayList<OperateRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OperateRecord _item;
                        _item = new OperateRecord();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                        _item.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                        _item.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                        _item.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                        _item.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                        _item.setObjId(_cursor.getString(_cursorIndexOfObjId));
                        _item.setObjName(_cursor.getString(_cursorIndexOfObjName));
                        _item.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                        _item.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                        _item.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                        _item.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                        _item.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                        _item.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                        _item.setState(_cursor.getInt(_cursorIndexOfState));
                        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                        _item.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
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

    /**
     * Looks up a record by `record_id` and `record_type`. Invalidated rows are included, since
     * `is_invalid` is not tested. Returns null when nothing matches.
     */
    @Override
    public OperateRecord checkByRidTid(int rid, int tid) {
        // There is no ORDER BY, so if several rows share the pair, SQLite decides which comes
        // first. Only that first row is mapped.
        final String _sql = "SELECT * from im_operate_record WHERE record_id = ? AND record_type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, tid);
        // Runs synchronously on the calling thread, unlike the LiveData queries.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
            final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
            final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
            final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
            final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
            final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
            final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
            final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
            final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
            final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
            final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final OperateRecord _result;
            // `moveToFirst` returns false on an empty cursor, which is the only path that returns
            // null.
            if(_cursor.moveToFirst()) {
                _result = new OperateRecord();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                _result.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                _result.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                _result.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                _result.setObjId(_cursor.getString(_cursorIndexOfObjId));
                _result.setObjName(_cursor.getString(_cursorIndexOfObjName));
                _result.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                _result.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                _result.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                _result.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                _result.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                _result.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                _result.setState(_cursor.getInt(_cursorIndexOfState));
                _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                _result.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
                _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup as the two-argument overload, but the third argument is compared with
     * `is_invalid`, not with the `state` column. Pass 0 to find only valid rows and 1 to find only
     * invalidated ones.
     */
    @Override
    public OperateRecord checkByRidTid(int rid, int tid, int state) {
        final String _sql = "SELECT * from im_operate_record WHERE record_id = ? AND record_type=? AND is_invalid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, tid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, state);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
            final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
            final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
            final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
            final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
            final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
            final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
            final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
            final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
            final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
            final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final OperateRecord _result;
            if(_cursor.moveToFirst()) {
                _result = new OperateRecord();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                _result.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                _result.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                _result.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                _result.setObjId(_cursor.getString(_cursorIndexOfObjId));
                _result.setObjName(_cursor.getString(_cursorIndexOfObjName));
                _result.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                _result.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                _result.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                _result.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                _result.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                _result.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                _result.setState(_cursor.getInt(_cursorIndexOfState));
                _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                _result.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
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

    /**
     * Returns every record with operator `sid`, receiver `rid` and type `tid` whose `is_invalid`
     * equals the `state` argument. The result is an empty list, not null, when none match or when
     * either id is null.
     */
    @Override
    public List<OperateRecord> checkBySidRidTid(String sid, String rid, int tid, int state) {
        // There is no ORDER BY, so the list order is whatever SQLite yields.
        final String _sql = "SELECT * from im_operate_record WHERE operator_id = ? AND receiver_id=? AND record_type=? AND is_invalid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (sid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sid);
        }
        _argIndex = 2;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, tid);
        _argIndex = 4;
        _statement.bindLong(_argIndex, state);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
            final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
            final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
            final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
            final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
            final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
            final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
            final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
            final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
            final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
            final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final List<OperateRecord> _result = new ArrayList<OperateRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OperateRecord _item;
                _item = new OperateRecord();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                _item.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                _item.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                _item.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                _item.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                _item.setObjId(_cursor.getString(_cursorIndexOfObjId));
                _item.setObjName(_cursor.getString(_cursorIndexOfObjName));
                _item.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                _item.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                _item.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                _item.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                _item.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                _item.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                _item.setState(_cursor.getInt(_cursorIndexOfState));
                _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                _item.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
                _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike `checkBySidRidTid`, this compares the argument with the `state` column and ignores
     * `is_invalid`, so invalidated rows can be returned. Only the first match is mapped, and the
     * result is null when there is none.
     */
    @Override
    public OperateRecord checkBySidRidTidState(String sid, String rid, int tid, int state) {
        // Example: with sid "a", rid "b", tid 1 and state 2, a row from "a" to "b" of type 1 in
        // state 2 is still found after `deleteBySidRidTid("a", "b", 1)` has set its `is_invalid`
        // to 1.
        final String _sql = "SELECT * from im_operate_record WHERE operator_id = ? AND receiver_id=? AND record_type=? AND state=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (sid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sid);
        }
        _argIndex = 2;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, tid);
        _argIndex = 4;
        _statement.bindLong(_argIndex, state);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("record_type");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfOperatorId = _cursor.getColumnIndexOrThrow("operator_id");
            final int _cursorIndexOfOperatorName = _cursor.getColumnIndexOrThrow("operator_name");
            final int _cursorIndexOfOperatorIconUrl = _cursor.getColumnIndexOrThrow("operator_icon_url");
            final int _cursorIndexOfObjId = _cursor.getColumnIndexOrThrow("obj_id");
            final int _cursorIndexOfObjName = _cursor.getColumnIndexOrThrow("obj_name");
            final int _cursorIndexOfObjUrl = _cursor.getColumnIndexOrThrow("obj_icon_url");
            final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiver_id");
            final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
            final int _cursorIndexOfReceiverIconUrl = _cursor.getColumnIndexOrThrow("receiver_icon_url");
            final int _cursorIndexOfOperatorType = _cursor.getColumnIndexOrThrow("operator_type");
            final int _cursorIndexOfOperatorContent = _cursor.getColumnIndexOrThrow("operator_content");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfValidationDesc = _cursor.getColumnIndexOrThrow("validation_desc");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final OperateRecord _result;
            if(_cursor.moveToFirst()) {
                _result = new OperateRecord();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
                _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
                _result.setOperatorId(_cursor.getString(_cursorIndexOfOperatorId));
                _result.setOperatorName(_cursor.getString(_cursorIndexOfOperatorName));
                _result.setOperatorIconUrl(_cursor.getString(_cursorIndexOfOperatorIconUrl));
                _result.setObjId(_cursor.getString(_cursorIndexOfObjId));
                _result.setObjName(_cursor.getString(_cursorIndexOfObjName));
                _result.setObjUrl(_cursor.getString(_cursorIndexOfObjUrl));
                _result.setReceiverId(_cursor.getString(_cursorIndexOfReceiverId));
                _result.setReceiverName(_cursor.getString(_cursorIndexOfReceiverName));
                _result.setReceiverIconUrl(_cursor.getString(_cursorIndexOfReceiverIconUrl));
                _result.setOperatorType(_cursor.getInt(_cursorIndexOfOperatorType));
                _result.setOperatorContent(_cursor.getString(_cursorIndexOfOperatorContent));
                _result.setState(_cursor.getInt(_cursorIndexOfState));
                _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
                _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
                _result.setValidationDesc(_cursor.getString(_cursorIndexOfValidationDesc));
                _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
                _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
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

    /**
     * Live count of rows that are both valid and unread, recomputed whenever `im_operate_record`
     * changes.
     */
    @Override
    public LiveData<Integer> queryTotalUnReadRecordCount() {
        // COUNT(*) with no GROUP BY returns exactly one non-null row, and that row holds 0 when
        // nothing matches. The emitted value is therefore the count itself.
        final String _sql = "SELECT COUNT(*) from im_operate_record WHERE is_invalid=0 AND is_read=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<Integer>(db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Integer compute() {
                if (_observer == null) {
                    _observer = new Observer("im_operate_record") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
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

    /**
     * Same count as `queryTotalUnReadRecordCount`, but computed once on the calling thread and
     * returned as a plain int.
     */
    @Override
    public int getTotalUnReadRecordCount() {
        final String _sql = "SELECT COUNT(*) from im_operate_record WHERE is_invalid=0 AND is_read=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // If the cursor had no row, the result would be 0, the same value COUNT(*) reports
            // when no rows match.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData version, this query is released as soon as the single read is
            // done.
            _statement.release();
        }
    }
}
