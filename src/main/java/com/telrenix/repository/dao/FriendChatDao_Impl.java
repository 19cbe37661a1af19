/*
 * Reads and writes rows of the im_friend_chat table through one RoomDatabase, and turns each
 * result row into a FriendChat by copying its eighteen columns into same-named fields. Writes use
 * adapters and shared statements built once in the constructor. Each write runs in its own
 * transaction, which commits only if the statement finishes without throwing. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, run it, copy the cursor into objects and release both
 * in finally blocks. Four methods return LiveData that re-run their fixed query whenever the
 * invalidation tracker reports a committed change to im_friend_chat.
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

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.util.StringUtil;

/**
 * Implements FriendChatDao against a single RoomDatabase. Every field is final and set once in the
 * constructor. The statement holders are reused from call to call, so each method that acquires
 * one also releases it in a finally block, and a thrown exception never leaves it marked as busy.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendChatDao_Impl implements FriendChatDao {
    // Every query and transaction goes through this database. Its query executor runs the LiveData
    // computations, and its invalidation tracker tells them when im_friend_chat has changed.
    private final RoomDatabase __db;

    // Holds the INSERT text and the binding of all eighteen columns of a FriendChat. It compiles
    // the statement once and reuses it on later calls. Only insert uses it.
    private final EntityInsertionAdapter __insertionAdapterOfFriendChat;

    // Rewrites every column of the row whose _id equals the entity's id. Only update uses it, and
    // handle returns the number of rows that changed.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriendChat;

    // Sets is_read on every row with a given chat_id. updateChatReadState acquires and releases
    // it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateChatReadState;

    // Sets is_read and is_read_audio together, matched by chat_id. updateAudioChatReadState uses
    // it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateAudioChatReadState;

    // Bulk update of one friend's chats below a chat_id that do not yet hold the target read
    // value. updatePreChatReadState uses it.
    private final SharedSQLiteStatement __preparedStmtOfUpdatePreChatReadState;

    // Sets is_read on every row of one friend, including rows flagged invalid.
    // updateFriendAllChatReadState uses it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFriendAllChatReadState;

    // Sets is_invalid and state by chat_id and always sets is_read to 1. updateChatByChatId uses
    // it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateChatByChatId;

    // Flags rows by setting is_invalid to 1 and leaves them in the table, whatever the field name
    // suggests. deleteByChatId uses it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

    // Removes the rows that match both a friend id and a request_code_id.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByFidRequestCodeId;

    // Removes every row of im_friend_chat, with no filter at all.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Creates the adapters and shared statements against the same database. No SQL runs here,
    // because each createQuery is read only when its statement is first compiled on acquire.
    public FriendChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT makes a constraint conflict fail this one statement with an exception.
        // The row is not replaced or skipped, and the transaction in insert is left uncommitted.
        this.__insertionAdapterOfFriendChat = new EntityInsertionAdapter<FriendChat>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. When _id is the integer primary key,
                // SQLite then picks the key for an entity that still has id 0. Any other id is
                // stored as given. The column order here must match bind indexes 1 to 18 below.
                return "INSERT OR ABORT INTO `im_friend_chat`(`_id`,`chat_id`,`chat_type`,`friend_id`,`sender_id`,`server_time`,`local_time`,`state`,`msg_type`,`chat_body`,`is_read`,`is_read_audio`,`is_invalid`,`pre_fail_id`,`request_code_id`,`be_withdrawn_id`,`be_withdrawn_time`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendChat value) {
                // Each bind position follows the column list above: 1 is _id, 2 chat_id, 3
                // chat_type, and so on up to 18 for extra_info. If you reorder one side without
                // the other, values are stored in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getChatId());
                stmt.bindLong(3, value.getChatType());
                // String fields are checked for null because bindString rejects null with an
                // exception. NULL is written explicitly with bindNull instead. Primitive int and
                // long fields need no check.
                if (value.getFriendId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFriendId());
                }
                if (value.getSenderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSenderId());
                }
                stmt.bindLong(6, value.getServerTime());
                stmt.bindLong(7, value.getLocalTime());
                stmt.bindLong(8, value.getState());
                stmt.bindLong(9, value.getMsgType());
                if (value.getChatBody() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChatBody());
                }
                // The read, audio-read and invalid flags are stored as plain integers. No range is
                // enforced here, so whatever int the entity holds is written as is.
                stmt.bindLong(11, value.getIsRead());
                stmt.bindLong(12, value.getIsReadAudio());
                stmt.bindLong(13, value.getIsInvalid());
                // pre_fail_id, request_code_id and be_withdrawn_id are bound as longs from int
                // getters. Widening keeps each value exactly, including negative ones.
                stmt.bindLong(14, value.getPreFailId());
                stmt.bindLong(15, value.getRequestCodeId());
                stmt.bindLong(16, value.getBeWithdrawnId());
                stmt.bindLong(17, value.getBeWithdrawnTime());
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getExtraInfo());
                }
            }
        };
        // UPDATE OR ABORT rewrites all eighteen columns, _id included, on the row found by the
        // entity's current _id. A constraint conflict aborts the statement with an exception, and
        // update does not commit.
        this.__updateAdapterOfFriendChat = new EntityDeletionOrUpdateAdapter<FriendChat>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `im_friend_chat` SET `_id` = ?,`chat_id` = ?,`chat_type` = ?,`friend_id` = ?,`sender_id` = ?,`server_time` = ?,`local_time` = ?,`state` = ?,`msg_type` = ?,`chat_body` = ?,`is_read` = ?,`is_read_audio` = ?,`is_invalid` = ?,`pre_fail_id` = ?,`request_code_id` = ?,`be_withdrawn_id` = ?,`be_withdrawn_time` = ?,`extra_info` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendChat value) {
                // Indexes 1 to 18 carry the new values in column order, exactly as in the insert
                // binding. Index 19 is the only value used for matching.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getChatId());
                stmt.bindLong(3, value.getChatType());
                if (value.getFriendId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFriendId());
                }
                if (value.getSenderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSenderId());
                }
                stmt.bindLong(6, value.getServerTime());
                stmt.bindLong(7, value.getLocalTime());
                stmt.bindLong(8, value.getState());
                stmt.bindLong(9, value.getMsgType());
                if (value.getChatBody() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChatBody());
                }
                stmt.bindLong(11, value.getIsRead());
                stmt.bindLong(12, value.getIsReadAudio());
                stmt.bindLong(13, value.getIsInvalid());
                stmt.bindLong(14, value.getPreFailId());
                stmt.bindLong(15, value.getRequestCodeId());
                stmt.bindLong(16, value.getBeWithdrawnId());
                stmt.bindLong(17, value.getBeWithdrawnTime());
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getExtraInfo());
                }
                // The id is bound a second time for WHERE `_id` = ?. Because SET writes the same
                // id back, the row keeps its key. If the entity's id matches no row, nothing is
                // updated and handle reports 0.
                stmt.bindLong(19, value.getId());
            }
        };
        this.__preparedStmtOfUpdateChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // chat_id is matched with equality and is not the primary key. Every row that
                // shares the chat_id is updated, and the result counts all of them.
                final String _query = "UPDATE im_friend_chat SET is_read = ? WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAudioChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both flags are written by one statement, so a reader never sees one flag updated
                // and the other not.
                final String _query = "UPDATE im_friend_chat SET is_read = ?,is_read_audio=? WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePreChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // isRead is used twice: once as the new value and once in is_read<>?. Rows that
                // already hold that value are skipped and not counted. chat_id<? keeps only
                // earlier chats. Example: isRead 1 and msgId 50 update the friend's rows with
                // chat_id below 50 whose is_read is not 1, and set is_read_audio on those rows
                // only.
                final String _query = "UPDATE im_friend_chat SET is_read=?,is_read_audio=? WHERE is_read<>? AND friend_id=? AND chat_id<?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFriendAllChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no is_invalid condition, so flagged rows are updated too. This differs
                // from getUnReadCount, which ignores them.
                final String _query = "UPDATE im_friend_chat SET is_read = ? WHERE friend_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateChatByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // is_read is fixed to 1 in the SQL text, so callers cannot choose it through this
                // statement. Only is_invalid and state come from arguments.
                final String _query = "UPDATE im_friend_chat SET is_invalid = ?,state=?,is_read=1 WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The row stays in the table. Queries that filter on is_invalid=0 stop returning
                // it, while checkByChatId, checkById and checkByFidChatId have no such filter and
                // still find it.
                final String _query = "UPDATE im_friend_chat SET is_invalid = 1 WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByFidRequestCodeId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike deleteByChatId, this removes rows from the table. Matching needs both
                // columns, so rows with the same request_code_id under another friend stay.
                final String _query = "DELETE FROM im_friend_chat WHERE friend_id=? AND request_code_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so flagged and unflagged rows of every friend are
                // removed.
                final String _query = "DELETE FROM im_friend_chat";
                return _query;
            }
        };
    }

    // Wraps the single insert in a transaction, so a failure leaves nothing committed. Returns the
    // row id reported by insertAndReturnId for the new row.
    @Override
    public long insert(FriendChat friendChat) {
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back. The exception reaches the caller and the table is unchanged.
            long _result = __insertionAdapterOfFriendChat.insertAndReturnId(friendChat);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, including after an exception. Ending the transaction is also
            // what lets the invalidation tracker see the new row and wake the LiveData queries.
            __db.endTransaction();
        }
    }

    // Returns how many rows the UPDATE changed: 1 when a row with the entity's id exists and _id
    // is unique, and 0 when no row has that id.
    @Override
    public int update(FriendChat friendChat) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the update. _total starts at 0 and gathers this
            // single count, which is returned only after the transaction is marked successful.
            _total += __updateAdapterOfFriendChat.handle(friendChat);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sets is_read for all rows with chatId and returns how many rows matched. The count includes
    // rows that already held the same value, because the SQL does not compare the old value.
    @Override
    public int updateChatReadState(int chatId, int isRead) {
        // acquire returns the cached compiled statement, or a new one if the cached one is in use.
        // Every placeholder is bound on each call, so values from a previous call never carry
        // over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The bind order follows the SQL, not the parameter list. is_read is placeholder 1 and
            // chat_id is placeholder 2, even though the method takes chatId first.
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, chatId);
            // executeUpdateDelete reports the rows changed. The transaction is marked successful
            // only after it returns, so an exception rolls the update back.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Runs after the transaction ends and also when something fails, so the shared
            // statement is never left marked as in use for the next caller.
            __preparedStmtOfUpdateChatReadState.release(_stmt);
        }
    }

    // Sets both read flags on the rows with chatId. isReadRead is the value written to
    // is_read_audio, and isRead is written to is_read.
    @Override
    public int updateAudioChatReadState(int chatId, int isRead, int isReadRead) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Placeholders 1 and 2 are the two new values and 3 is the chat_id filter. Example:
            // chatId 7, isRead 1 and isReadRead 1 run SET is_read=1, is_read_audio=1 WHERE
            // chat_id=7.
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, isReadRead);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, chatId);
            // The result counts every row with that chat_id, whether or not its flags actually
            // changed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAudioChatReadState.release(_stmt);
        }
    }

    // Gives a friend's chats before msgId a new read state in one statement. Returns how many rows
    // actually changed, because rows already at isRead are left out by the WHERE clause.
    @Override
    public int updatePreChatReadState(String friendId, int msgId, int isRead,
            int isReadAudio) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Indexes 1 and 3 both take isRead: 1 is the SET value and 3 is the is_read<>? guard.
            // If one changed without the other, the update would either rewrite rows already at
            // the target or skip rows that need it.
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, isReadAudio);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 4;
            // A null friendId binds NULL. friend_id=NULL is never true in SQL, so the update then
            // changes nothing and returns 0.
            if (friendId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, friendId);
            }
            _argIndex = 5;
            // msgId is compared with chat_id using strict less-than, so the chat whose id equals
            // msgId is not touched. Example: msgId 100 covers chat_id 99 but not 100.
            _stmt.bindLong(_argIndex, msgId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePreChatReadState.release(_stmt);
        }
    }

    // Sets is_read on every row of one friend and returns the number of rows matched. That count
    // includes rows already at the value and rows flagged invalid.
    @Override
    public int updateFriendAllChatReadState(String friendId, int isRead) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendAllChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            // A null friendId compares friend_id with NULL, which is never true, so no row matches
            // and 0 is returned.
            if (friendId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, friendId);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFriendAllChatReadState.release(_stmt);
        }
    }

    // Writes is_invalid and state for the rows with chatId and marks them read. Returns how many
    // rows matched the chat_id.
    @Override
    public int updateChatByChatId(int chatId, int state, int isInvalid) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatByChatId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Binding goes isInvalid, state, chatId, which is not the order of the parameters. If
            // a call site swaps the first two arguments, state is stored in is_invalid and the
            // other way round.
            _stmt.bindLong(_argIndex, isInvalid);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, state);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, chatId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateChatByChatId.release(_stmt);
        }
    }

    // Returns how many rows were flagged, not removed. Calling it again with the same chatId
    // returns the same count, because rows already at is_invalid=1 still match chat_id.
    @Override
    public int deleteByChatId(int chatId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, chatId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByChatId.release(_stmt);
        }
    }

    // Deletes matching rows and returns how many were removed. A null fid binds NULL and deletes
    // nothing, because friend_id=NULL is never true.
    @Override
    public int deleteByFidRequestCodeId(String fid, int requestCodeId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFidRequestCodeId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // fid goes to placeholder 1 and requestCodeId to 2, which is also the parameter order.
            if (fid == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, fid);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, requestCodeId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByFidRequestCodeId.release(_stmt);
        }
    }

    // Clears the table in one transaction and returns the number of rows removed. Active LiveData
    // queries recompute once the transaction ends and then see empty results.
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

    // Counts the friend's rows that are valid (is_invalid=0) and unread (is_read=0). A row with
    // any other is_read value counts as read here. A null fid matches nothing and gives 0.
    @Override
    public int getUnReadCount(String fid) {
        final String _sql = "SELECT COUNT(*) from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND is_read =0";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
        // returned to the pool, which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        // Runs synchronously with no transaction, so the count reflects the moment of the query
        // only. Room checks the calling thread here and throws on the main thread unless the
        // database allows main-thread queries.
        final Cursor _cursor = __db.query(_statement);
        try {
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds. The fallback 0
            // only guards against an empty cursor.
            if (_cursor.moveToFirst()) {
                final int _result = _cursor.getInt(0);
                return _result;
            }
            return 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Live count of a friend's valid rows, read or unread. The statement is bound once here and
    // re-run on every recompute, so the friend id is fixed for the life of the returned LiveData.
    @Override
    public LiveData<Integer> queryAllChatCountByFriendId(String fid) {
        final String _sql = "SELECT COUNT(*) from im_friend_chat WHERE is_invalid=0 AND friend_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        // ComputableLiveData runs compute on the database's query executor when the LiveData
        // becomes active, and again after each invalidate. Each result is posted to observers.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            // Kept in a field so the weakly registered observer stays reachable as long as this
            // ComputableLiveData does. Held only in a local variable, it could be collected and
            // the updates would stop.
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // Registers on the first compute only. Later runs find the field set and reuse the
                // same observer, so duplicates never pile up.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to im_friend_chat, by any writer, marks the value stale
                            // and schedules another compute. The table name is the only filter, so
                            // a change to another friend's rows also causes a re-query.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // A missing row or a NULL value gives null instead of 0. COUNT(*) returns one
                    // non-null row, so observers normally receive a boxed int.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement is kept because the next
                    // recompute runs it again with the same binding.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to the pool only when this object is finalized, because
                // any later compute may still need it until then.
                _statement.release();
            }
        }.getLiveData();
    }

    // Live list of all valid rows for a friend, with no ORDER BY and no LIMIT. The row order is
    // whatever SQLite returns, and the friend's whole history is reloaded after every change to
    // the table.
    @Override
    public LiveData<List<FriendChat>> queryAllChatByFriendId(String fid) {
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        return new ComputableLiveData<List<FriendChat>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FriendChat> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up once per run, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, and the compute then fails.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
                    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
                    final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
                    final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
                    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
                    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
                    final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
                    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
                    final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
                    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
                    final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
                    final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
                    final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
                    final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
                    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
                    // The list is sized to the row count up front, so it does not need to grow
                    // while it is filled.
                    final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. Each row gets a new FriendChat filled through its setters.
                    while(_cursor.moveToNext()) {
                        final FriendChat _item;
                        _item = new FriendChat();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpChatId;
                        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                        _item.setChatId(_tmpChatId);
                        final int _tmpChatType;
                        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                        _item.setChatType(_tmpChatType);
                        final String _tmpFriendId;
                        // getString returns null for a NULL column, so nullable text fields come
                        // back as null, just as insert wrote them.
                        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
                        _item.setFriendId(_tmpFriendId);
                        final String _tmpSenderId;
                        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        _item.setSenderId(_tmpSenderId);
                        final long _tmpServerTime;
                        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        _item.setServerTime(_tmpServerTime);
                        final long _tmpLocalTime;
                        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
                        _item.setLocalTime(_tmpLocalTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final int _tmpMsgType;
                        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.setMsgType(_tmpMsgType);
                        final String _tmpChatBody;
                        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
                        _item.setChatBody(_tmpChatBody);
                        final int _tmpIsRead;
                        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                        _item.setIsRead(_tmpIsRead);
                        final int _tmpIsReadAudio;
                        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
                        _item.setIsReadAudio(_tmpIsReadAudio);
                        final int _tmpIsInvalid;
                        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
                        _item.setIsInvalid(_tmpIsInvalid);
                        final int _tmpPreFailId;
                        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
                        _item.setPreFailId(_tmpPreFailId);
                        final int _tmpRequestCodeId;
                        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
                        _item.setRequestCodeId(_tmpRequestCodeId);
                        final int _tmpBeWithdrawnId;
                        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
                        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
                        final long _tmpBeWithdrawnTime;
                        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
                        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
                        final String _tmpExtraInfo;
                        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                        _item.setExtraInfo(_tmpExtraInfo);
                        _result.add(_item);
                    }
                    // Each compute builds a new list, so observers get a different instance after
                    // every change to the table, even when the contents are the same.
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

    // Live list of a friend's valid rows from one sender with exactly the given state. A null
    // friend_id or sender_id binds NULL, and = NULL never matches, so the LiveData then always
    // holds an empty list.
    @Override
    public LiveData<List<FriendChat>> queryByFidSidState(String friend_id, String sender_id, int state) {
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND sender_id=?  AND state=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        // Binding goes friend_id, sender_id, state, matching the three placeholders. acquire was
        // sized for exactly 3.
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        if (sender_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sender_id);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, state);
        // The returned LiveData keeps the bound statement until it is finalized. Each activation
        // or invalidation runs it again, with the same three arguments.
        return new ComputableLiveData<List<FriendChat>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FriendChat> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Every compute runs the same bound statement, so the sender and state filters
                // cannot change after the LiveData is created.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
                    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
                    final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
                    final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
                    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
                    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
                    final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
                    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
                    final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
                    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
                    final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
                    final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
                    final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
                    final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
                    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
                    final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FriendChat _item;
                        _item = new FriendChat();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpChatId;
                        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                        _item.setChatId(_tmpChatId);
                        final int _tmpChatType;
                        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                        _item.setChatType(_tmpChatType);
                        final String _tmpFriendId;
                        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
                        _item.setFriendId(_tmpFriendId);
                        final String _tmpSenderId;
                        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        _item.setSenderId(_tmpSenderId);
                        final long _tmpServerTime;
                        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        _item.setServerTime(_tmpServerTime);
                        final long _tmpLocalTime;
                        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
                        _item.setLocalTime(_tmpLocalTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final int _tmpMsgType;
                        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.setMsgType(_tmpMsgType);
                        final String _tmpChatBody;
                        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
                        _item.setChatBody(_tmpChatBody);
                        final int _tmpIsRead;
                        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                        _item.setIsRead(_tmpIsRead);
                        final int _tmpIsReadAudio;
                        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
                        _item.setIsReadAudio(_tmpIsReadAudio);
                        final int _tmpIsInvalid;
                        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
                        _item.setIsInvalid(_tmpIsInvalid);
                        final int _tmpPreFailId;
                        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
                        _item.setPreFailId(_tmpPreFailId);
                        final int _tmpRequestCodeId;
                        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
                        _item.setRequestCodeId(_tmpRequestCodeId);
                        final int _tmpBeWithdrawnId;
                        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
                        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
                        final long _tmpBeWithdrawnTime;
                        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
                        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
                        final String _tmpExtraInfo;
                        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                        _item.setExtraInfo(_tmpExtraInfo);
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

    // Same as the equal-state query but with state!=?. It returns the friend's valid rows from
    // that sender whose state differs from the given value. A row whose state were NULL would not
    // pass either, because NULL != value is not true.
    @Override
    public LiveData<List<FriendChat>> queryByFidSidNotState(String friend_id, String sender_id,
            int state) {
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND sender_id=?  AND state!=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        if (sender_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sender_id);
        }
        _argIndex = 3;
        // state is bound as a long. The int widens without any change in value.
        _statement.bindLong(_argIndex, state);
        return new ComputableLiveData<List<FriendChat>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FriendChat> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the query executor thread, not the caller's. The caller sees the list
                // only through the LiveData.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
                    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
                    final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
                    final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
                    final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
                    final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
                    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
                    final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
                    final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
                    final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
                    final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
                    final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
                    final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
                    final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
                    final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
                    final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
                    final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
                    final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FriendChat _item;
                        _item = new FriendChat();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpChatId;
                        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                        _item.setChatId(_tmpChatId);
                        final int _tmpChatType;
                        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                        _item.setChatType(_tmpChatType);
                        final String _tmpFriendId;
                        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
                        _item.setFriendId(_tmpFriendId);
                        final String _tmpSenderId;
                        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        _item.setSenderId(_tmpSenderId);
                        final long _tmpServerTime;
                        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        _item.setServerTime(_tmpServerTime);
                        final long _tmpLocalTime;
                        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
                        _item.setLocalTime(_tmpLocalTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final int _tmpMsgType;
                        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.setMsgType(_tmpMsgType);
                        final String _tmpChatBody;
                        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
                        _item.setChatBody(_tmpChatBody);
                        final int _tmpIsRead;
                        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                        _item.setIsRead(_tmpIsRead);
                        final int _tmpIsReadAudio;
                        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
                        _item.setIsReadAudio(_tmpIsReadAudio);
                        final int _tmpIsInvalid;
                        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
                        _item.setIsInvalid(_tmpIsInvalid);
                        final int _tmpPreFailId;
                        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
                        _item.setPreFailId(_tmpPreFailId);
                        final int _tmpRequestCodeId;
                        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
                        _item.setRequestCodeId(_tmpRequestCodeId);
                        final int _tmpBeWithdrawnId;
                        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
                        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
                        final long _tmpBeWithdrawnTime;
                        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
                        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
                        final String _tmpExtraInfo;
                        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                        _item.setExtraInfo(_tmpExtraInfo);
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

    // Counts a friend's valid rows whose server_time lies in the half-open range from
    // minServerTime up to but not including maxServerTime. Example: 1000 and 2000 count a row at
    // 1000 but not one at 2000, so back-to-back ranges never count a row twice.
    @Override
    public int checkChatCountByServerTimeRange(String friend_id, long minServerTime,
            long maxServerTime) {
        final String _sql = "SELECT COUNT(*) from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        // If minServerTime is not below maxServerTime, no time can satisfy both bounds and the
        // count is 0.
        _statement.bindLong(_argIndex, minServerTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxServerTime);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // Returns 0 when the cursor has no row. COUNT(*) normally supplies one, so the real
            // count is returned.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every valid row of the friend whose server_time is at least startTime and below
    // endTime, newest first. There is no cap on the number of rows.
    @Override
    public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friend_id,
            long startTime, long endTime) {
        // Sorting by server_time, then chat_id, then _id orders rows that share a timestamp the
        // same way on every call. The ascending variants use the same three keys, reversed.
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time DESC, chat_id DESC, _id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        // Runs synchronously. All matching rows are copied into the list before the cursor closes,
        // so a wide range is held in memory at once.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
            final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
            final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
            final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
            final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
            final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
            // Each row becomes a new FriendChat. The getter follows the entity's types: long for
            // _id, the two times and be_withdrawn_time; String for friend_id, sender_id, chat_body
            // and extra_info; int for the rest.
            while(_cursor.moveToNext()) {
                final FriendChat _item;
                _item = new FriendChat();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final int _tmpChatType;
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                _item.setChatType(_tmpChatType);
                final String _tmpFriendId;
                _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
                _item.setFriendId(_tmpFriendId);
                final String _tmpSenderId;
                _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                _item.setSenderId(_tmpSenderId);
                final long _tmpServerTime;
                _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                _item.setServerTime(_tmpServerTime);
                final long _tmpLocalTime;
                _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
                _item.setLocalTime(_tmpLocalTime);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                final int _tmpMsgType;
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                _item.setMsgType(_tmpMsgType);
                final String _tmpChatBody;
                _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
                _item.setChatBody(_tmpChatBody);
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                _item.setIsRead(_tmpIsRead);
                final int _tmpIsReadAudio;
                _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
                _item.setIsReadAudio(_tmpIsReadAudio);
                final int _tmpIsInvalid;
                _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
                _item.setIsInvalid(_tmpIsInvalid);
                final int _tmpPreFailId;
                _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
                _item.setPreFailId(_tmpPreFailId);
                final int _tmpRequestCodeId;
                _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
                _item.setRequestCodeId(_tmpRequestCodeId);
                final int _tmpBeWithdrawnId;
                _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
                _item.setBeWithdrawnId(_tmpBeWithdrawnId);
                final long _tmpBeWithdrawnTime;
                _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
                _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
                final String _tmpExtraInfo;
                _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                _item.setExtraInfo(_tmpExtraInfo);
                _result.add(_item);
            }
            // A range with no rows returns an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes. Both happen even if copying a row
            // throws.
            _statement.release();
        }
    }

    // Same range filter as the descending variant, but oldest first: server_time ascending, then
    // chat_id, then _id.
    @Override
    public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friend_id,
            long startTime, long endTime) {
        // startTime fills placeholder 2 and is inclusive. endTime fills placeholder 3 and is
        // exclusive.
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time ASC, chat_id ASC, _id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
            final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
            final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
            final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
            final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
            final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
            final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
            final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
            final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
            final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
            final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
            final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
            // The list keeps the SQL order, so index 0 holds the oldest row in the range.
            while(_cursor.moveToNext()) {
                final FriendChat _item;
                _item = new FriendChat();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final int _tmpChatType;
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                _item.setChatType(_tmpChatType);
                final String _tmpFriendId;
                _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
                _item.setFriendId(_tmpFriendId);
                final String _tmpSenderId;
                _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                _item.setSenderId(_tmpSenderId);
                final long _tmpServerTime;
                _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                _item.setServerTime(_tmpServerTime);
                final long _tmpLocalTime;
                _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
                _item.setLocalTime(_tmpLocalTime);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                final int _tmpMsgType;
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                _item.setMsgType(_tmpMsgType);
                final String _tmpChatBody;
                _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
                _item.setChatBody(_tmpChatBody);
                final int _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
                _item.setIsRead(_tmpIsRead);
                final int _tmpIsReadAudio;
                _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
                _item.setIsReadAudio(_tmpIsReadAudio);
                final int _tmpIsInvalid;
                _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
                _item.setIsInvalid(_tmpIsInvalid);
                final int _tmpPreFailId;
                _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
                _item.setPreFailId(_tmpPreFailId);
                final int _tmpRequestCodeId;
                _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
                _item.setRequestCodeId(_tmpRequestCodeId);
                final int _tmpBeWithdrawnId;
                _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
                _item.setBeWithdrawnId(_tmpBeWithdrawnId);
                final long _tmpBeWithdrawnTime;
                _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
                _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Capped version: returns up to pageSize valid rows of the friend inside the range, newest
  // first. newServerTime is bound as the inclusive lower bound and endServerTime as the exclusive
  // upper bound.
  @Override
  public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friendId,
      long newServerTime, long endServerTime, int pageSize) {
    // LIMIT ? takes a bound argument. SQLite treats a negative limit as no limit and 0 as an empty
    // result. ORDER BY runs before LIMIT, so the rows kept are those nearest endServerTime.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endServerTime);
    _argIndex = 4;
    // pageSize is the fourth placeholder, matching the 4 passed to acquire.
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // The list is sized from the cursor, which already reflects the limit, so it never holds
      // more than pageSize entries.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Returns the pageSize oldest valid rows inside the range. Example: pageSize 20 over a range of
  // 50 rows returns the first 20 by server_time, chat_id and _id.
  @Override
  public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friendId,
      long newServerTime, long endServerTime, int pageSize) {
    // Same WHERE clause as the descending capped query. Only the sort direction differs, so the
    // two together reach both ends of one range.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endServerTime);
    _argIndex = 4;
    // The limit is bound last, after the two time bounds.
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Loads up to pageSize valid rows at or before newServerTime, newest first. The bound is
  // inclusive, so rows exactly at newServerTime are included.
  @Override
  public List<FriendChat> checkFriendChatListBeforeServerTimeOrderByTimeDesc(String friendId,
      long newServerTime, int pageSize) {
    // There is no lower time bound. With a newServerTime later than any stored row, this returns
    // the friend's most recent pageSize rows.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time<=? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    // Placeholders are friend_id, the time bound and the limit, in that order, matching the 3
    // given to acquire.
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Loads up to pageSize valid rows at or after newServerTime, oldest first. The bound is
  // inclusive and there is no upper time limit.
  @Override
  public List<FriendChat> checkFriendChatListAfterServerTimeOrderByTimeAsc(String friendId,
      long newServerTime, int pageSize) {
    // Sorting ascending before the limit means the rows kept are those closest in time to
    // newServerTime.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newServerTime);
    _argIndex = 3;
    // The limit is the third and last placeholder.
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Newest count valid rows of a friend, with no time bound. Example: count 30 returns the last 30
  // by server_time, chat_id and _id, newest first.
  @Override
  public List<FriendChat> checkFriendChatListOrderByTimeDesc(String friendId, int count) {
    // Only friend_id and the limit are bound. The whole order comes from the three-key ORDER BY.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // count is an int bound as a long. A negative value removes the cap.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Pages backwards from an anchor row: rows with _id below id and server_time at most time,
  // newest first, up to count.
  @Override
  public List<FriendChat> checkFriendChatListBeforeIdOrderByTimeDesc(String friendId, long id, long time,
      int count) {
    // Both bounds apply together, so a row passes only if its _id is smaller than id and its
    // server_time does not exceed time. Example: id 500 and time 9000 keep _id 499 at 9000 but
    // drop _id 501 at 8000.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND _id<? AND server_time<=? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // Binding goes friend_id, the _id bound, the time bound, then the limit, matching the four
    // placeholders.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Same backward paging, keyed on chat_id instead of _id. chatId is compared with strict
  // less-than, so the anchor chat itself is left out.
  @Override
  public List<FriendChat> checkFriendChatListBeforeChatIdOrderByTimeDesc(String friendId, int chatId,
      long time, int count) {
    // Example: chatId 120 and time 5000 return rows with chat_id up to 119 and server_time up to
    // 5000, newest first, up to count.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND chat_id<? AND server_time<=? ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // chatId is an int here. The _id variant takes a long, matching the getters the mapping uses
    // for those columns.
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Pages forward from an anchor: rows with _id above id and server_time at least time, oldest
  // first, up to count.
  @Override
  public List<FriendChat> checkFriendChatListAfterIdOrderByTimeAsc(String friendId, long id, long time,
      int count) {
    // Strict _id>? leaves out the anchor row itself. Inclusive server_time>=? keeps other rows
    // that share the anchor's timestamp, as long as their _id is larger.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND _id>? AND server_time>=? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // count is the last placeholder. 0 returns an empty list.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Forward paging on chat_id: rows with chat_id above chatId and server_time at least time,
  // oldest first, up to count.
  @Override
  public List<FriendChat> checkFriendChatListAfterChatIdOrderByTimeAsc(String friendId, int chatId,
      long time, int count) {
    // Example: chatId 40 and time 7000 return rows with chat_id 41 and up at server_time 7000 or
    // later, oldest first.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND chat_id>? AND server_time>=? ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // chat_id, then time, then count fill placeholders 2 to 4.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Oldest limit valid rows of the friend, with no time or id bound.
  @Override
  public List<FriendChat> checkFriendChatListOrderByTimeAsc(String friendId, int limit) {
    // This query sorts ascending with the same three keys the descending variant uses.
    final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    // limit is bound as the second placeholder, after friend_id.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item.setBeWithdrawnTime(_tmpBeWithdrawnTime);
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

  // Search page over a friend's valid rows: _id below chatId, server_time at most serverTime,
  // msg_type in the given list, and chat_body containing quarey. Newest first, up to limit. The
  // parameter named chatId is compared with _id, not chat_id.
  @Override
  public List<FriendChat> checkFriendTextChatListBeforeIdOrderByTimeDesc(List<Integer> chatMsgType,
      String quarey, String friendId, long chatId, long serverTime, int limit) {
    // The SQL is built on each call because the IN list needs one placeholder per element of
    // chatMsgType.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // chatMsgType.size() is read before any binding, so a null list throws NullPointerException
    // here. An empty list produces msg_type IN (), which SQLite accepts and which matches no row.
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The search text is joined to % wildcards inside SQL with ||, so the LIKE is a substring
    // match. Any % or _ in quarey keeps its wildcard meaning, because there is no ESCAPE clause. A
    // null quarey makes the whole pattern NULL and no row matches.
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count covers friend_id, the _id bound, the time bound, one slot per list
    // element, the search text and the limit. Example: two message types give 1+1+1+2+1+1 = 7
    // slots.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    // List elements take indexes 4 onwards, in iteration order. A null element binds NULL, and
    // that slot of the IN list then matches nothing.
    for (Integer _item : chatMsgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size rather than taken from the loop counter. With two
    // types the loop leaves 6, and this also gives 6 for the search text. The limit then goes to
    // 7.
    _argIndex = 4 + _inputSize;
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
    // limit is the final placeholder at 5 plus the list size. That index equals _argCount, so
    // every slot has been bound.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // Each matching row is copied into a new FriendChat, in the order the ORDER BY produced.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      // An empty search returns an empty list. Rows are never merged, since each has its own _id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same search as the _id variant, but paged on chat_id: rows with chat_id below chatId and
  // server_time at most serverTime, newest first.
  @Override
  public List<FriendChat> checkFriendTextChatListBeforeChatIdOrderByTimeDesc(
      List<Integer> chatMsgType, String quarey, String friendId, int chatId, long serverTime,
      int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // The comparison is strict, so the chat whose chat_id equals chatId is never part of the page.
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The slot layout matches the _id variant: three fixed arguments, the types from 4, the search
    // text at 4 plus n and the limit at 5 plus n. Example: three types put the text at 7 and the
    // limit at 8.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : chatMsgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The text index is reset from the list size, so it stays correct even if the loop above is
    // changed.
    _argIndex = 4 + _inputSize;
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forward search page keyed on _id: rows with _id above chatId and server_time at least
  // serverTime, matching the type list and the substring, oldest first, up to limit.
  @Override
  public List<FriendChat> checkFriendTextChatListAfterIdOrderByTimeAsc(List<Integer> chatMsgType,
      String quarey, String friendId, long chatId, long serverTime, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    // _id>? is strict and server_time>=? is inclusive, so the anchor row is left out but rows
    // sharing its timestamp with a larger _id are kept.
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = chatMsgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, friendId);
      }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : chatMsgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Example with one type: the type is bound at 4, the search text at 5 and the limit at 6, out
    // of 6 slots.
    _argIndex = 4 + _inputSize;
    if (quarey == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, quarey);
      }
    _argIndex = 4 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // The list capacity comes from the cursor count, which already reflects LIMIT.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Forward search page keyed on chat_id: chat_id above chatId, server_time at or after
  // beforeServerTime, msg_type in msgTypes, chat_body containing chatBodyContain. Oldest first, up
  // to limitNum.
  @Override
  public List<FriendChat> checkFriendTextChatListAfterChatIdOrderByTimeAsc(
      List<Integer> msgTypes, String chatBodyContain, String friendId, int chatId,
      long beforeServerTime, int limitNum) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 ");
    _stringBuilder.append("AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id>");
    _stringBuilder.append("?");
    // beforeServerTime fills this server_time>=? slot, which makes it the inclusive lower time
    // bound of this forward page.
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 4 plus n plus 1 gives the same total as the 1+1+1+n+1+1 layout of the other text searches:
    // three fixed slots, n types, the text and the limit.
    final int _argCount = 4 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, beforeServerTime);
    _argIndex = 4;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // chatBodyContain sits at 4 plus n. A null value binds NULL, and the LIKE then matches no row.
    _argIndex = 4 + _inputSize;
    if (chatBodyContain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatBodyContain);
    }
    _argIndex = 4 + _inputSize + 1;
    // limitNum sits at 5 plus n, the last slot.
    _statement.bindLong(_argIndex, limitNum);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest limitNum valid rows of the friend whose msg_type is in msgTypes and whose chat_body
  // contains chatBodyContain. There is no _id, chat_id or time bound.
  @Override
  public List<FriendChat> checkFriendTextChatListOrderByTimeDesc(List<Integer> msgTypes,
      String chatBodyContain, String friendId, int limitNum) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 ");
    _stringBuilder.append("AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The pattern is a plain substring match. In SQLite, LIKE ignores case for ASCII letters by
    // default, so a lower-case key also finds upper-case text.
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Only friend_id comes before the list here, so types start at index 2. Example: n of 2 gives
    // 2+2+1 = 5 slots, types at 2 and 3, text at 4 and limit at 5.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The text index is recomputed from 2 plus the list size, the slot right after the last type.
    _argIndex = 2 + _inputSize;
    if (chatBodyContain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatBodyContain);
    }
    _argIndex = 2 + _inputSize + 1;
    _statement.bindLong(_argIndex, limitNum);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Oldest limitNum valid rows of the friend that match the type list and contain the search text.
  // It is the ascending twin of the query above.
  @Override
  public List<FriendChat> checkFriendTextChatListOrderByTimeAsc(List<Integer> msgTypes,
      String chatBodyContain, String friendId, int limitNum) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 ");
    _stringBuilder.append("AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same 2 plus n plus 1 layout as the descending twin, so both bind identically.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the types, the text and the limit take the last two slots.
    _argIndex = 2 + _inputSize;
    if (chatBodyContain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatBodyContain);
    }
    _argIndex = 2 + _inputSize + 1;
    _statement.bindLong(_argIndex, limitNum);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like the text search, but chat_body must fit a bracketed layout. The pattern built around the
  // key requires the body to start with '[' and end with ']', with a '][' somewhere before the key
  // and another after it.
  @Override
  public List<FriendChat> checkFriendNonTextChatListBeforeIdOrderByTimeDesc(List<Integer> msgTypes,
      String chatBodyContain, String friendId, long beforeId, long beforeServerTime, int limitNum) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 ");
    _stringBuilder.append("AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Worked match for key ab: the body [x][zabz][y] matches, because '[', x, '][', z, ab, z,
    // '][', y and ']' line up with the pattern. [x][ab] does not match, because no second ']['
    // follows the key. In SQLite LIKE, square brackets are ordinary characters.
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 4 plus n plus 1 slots: friend_id, beforeId, beforeServerTime, n types, the search key and
    // the limit.
    final int _argCount = 4 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    // beforeId is compared with _id using strict less-than. beforeServerTime is an inclusive upper
    // bound on server_time.
    _statement.bindLong(_argIndex, beforeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, beforeServerTime);
    _argIndex = 4;
    for (Integer _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The key index is 4 plus the list size, the first slot after the types.
    _argIndex = 4 + _inputSize;
    if (chatBodyContain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatBodyContain);
    }
    _argIndex = 4 + _inputSize + 1;
    // limitNum fills the final slot at 5 plus n.
    _statement.bindLong(_argIndex, limitNum);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Backward page over bracketed bodies keyed on chat_id. chatServerId is compared with chat_id
  // using strict less-than, and before caps server_time inclusively.
  @Override
  public List<FriendChat> checkFriendNonTextChatListBeforeChatIdOrderByTimeDesc(
      List<Integer> msgType, String msgBody, String friendId, int chatServerId, long before,
      int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 3 plus n plus 2 gives the same total as 4 plus n plus 1. The key lands at 3 plus n plus 1
    // and the limit at 3 plus n plus 2. Example: n of 1 gives 6 slots, type at 4, key at 5 and
    // limit at 6.
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatServerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, before);
    _argIndex = 4;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This index arithmetic differs in form from the _id variant but lands on the same slot right
    // after the types.
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 3 + _inputSize + 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forward page over bracketed bodies keyed on _id: _id above afterId, server_time at least
  // after, oldest first, up to limit.
  @Override
  public List<FriendChat> checkFriendNonTextChatListAfterIdOrderByTimeAsc(List<Integer> msgType,
      String msgBody, String friendId, long afterId, long after, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The slot total is 3 plus n plus 2, the same as the backward variants of this search.
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, after);
    _argIndex = 4;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // msgBody takes slot 3 plus n plus 1. A null msgBody makes the pattern NULL, so no row
    // matches.
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 3 + _inputSize + 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forward page over bracketed bodies keyed on chat_id. afterId is an int compared with chat_id
  // using strict greater-than, and after is the inclusive lower time bound.
  @Override
  public List<FriendChat> checkFriendNonTextChatListAfterChatIdOrderByTimeAsc(List<Integer> msgType,
      String msgBody, String friendId, int afterId, long after, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: n of 3 gives 3+3+2 = 8 slots: friend_id, afterId, after, three types, key at 7 and
    // limit at 8.
    final int _argCount = 3 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, after);
    _argIndex = 4;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    // limit fills the last slot.
    _argIndex = 3 + _inputSize + 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest limit valid rows of the friend with a listed msg_type and a bracketed body containing
  // msgBody. There is no anchor or time bound.
  @Override
  public List<FriendChat> checkFriendNonTextChatListOrderByTimeDesc(List<Integer> msgType,
      String msgBody, String friendId, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 1 plus n plus 1 plus 1 slots. Types start at 2, the key sits at n plus 2 and the limit at n
    // plus 3.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : msgType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The key index is recomputed as 1 plus the list size plus 1, the slot after the last type.
    _argIndex = 1 + _inputSize + 1;
    if (msgBody == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgBody);
    }
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Oldest limit valid rows of the friend with a listed msg_type and a bracketed body containing
  // searchKey.
  @Override
  public List<FriendChat> checkFriendNonTextChatListOrderByTimeAsc(List<Integer> msgTypeList,
      String searchKey, String friendId, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND chat_body LIKE '[%][%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%][%]' ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same layout as the descending twin. Example: n of 2 gives 5 slots, types at 2 and 3, key at
    // 4 and limit at 5.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    // The limit index is written as 1 plus n plus 1 plus 1, which equals _argCount, so the limit
    // is the last bound value.
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Backward page filtered only by message type: _id below id, server_time at most serverTime,
  // msg_type in the list, newest first. There is no chat_body condition, so rows with any body,
  // NULL included, can pass.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeBeforeIdOrderByTimeDesc(
      List<Integer> msgTypeList, String friendId, long id, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 1+1+1+n+1 slots with the limit last. Example: two types give 6 slots, types at 4 and 5,
    // limit at 6.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit index equals _argCount, which places it after the last type.
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Backward page by message type keyed on chat_id: chat_id below chatId, server_time at most
  // serverTime, newest first, up to limit.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeBeforeChatIdOrderByTimeDesc(
      List<Integer> msgTypeList, String friendId, int chatId, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id<");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same slot count as the _id variant. Only the column compared with placeholder 2 differs.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit goes after the types, at 4 plus n.
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forward page by message type keyed on _id: _id above id, server_time at least serverTime,
  // oldest first, up to limit.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeAfterIdOrderByTimeAsc(
      List<Integer> msgTypeList, String friendId, long id, long serverTime, int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: one type gives 5 slots: friend_id, id, serverTime, the type at 4 and the limit at
    // 5.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : msgTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit is the last of the 4 plus n slots.
    _argIndex = 1 + 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Looks up a row by chat_id without the is_invalid filter, so rows flagged by deleteByChatId are
  // still returned. Returns null when nothing matches. If several rows share the chat_id, only the
  // first row the cursor yields is copied, and with no ORDER BY that choice is not fixed.
  @Override
  public FriendChat checkByChatId(final int chatId) {
    final String _sql = "SELECT * from im_friend_chat WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The chat_id filter is the only placeholder, so acquire is sized for 1.
    _statement.bindLong(_argIndex, chatId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The index variable is named _cursorIndexOfUid, but it reads the _id column and feeds
      // setId.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final FriendChat _result;
      // moveToFirst is false on an empty result, which gives null. Callers must check for null
      // before using the entity.
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setId(_tmpUid);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _result.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _result.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _result.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _result.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _result.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _result.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _result.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _result.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _result.setExtraInfo(_tmpExtraInfo);
      } else {
        _result = null;
      }
      // Any rows after the first are never read. The cursor is closed in finally either way.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Oldest limit valid rows of the friend whose msg_type is in list, with no time or id bound and
  // no body condition.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeAsc(final List<Integer> list,
      final String friendId, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" msg_type IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC,_id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 1 plus n plus 1 slots: friend_id, the types from index 2, then the limit at 2 plus n.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Example: three types sit at 2, 3 and 4, and the limit at 5.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest limit valid rows of the friend whose msg_type is in list. It is the descending twin of
  // the query above, with the same binding.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeOrderByTimeDesc(final List<Integer> list,
      final String friendId, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" msg_type IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time DESC, chat_id DESC, _id DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // An empty list gives msg_type IN (), so the result is empty even when the friend has rows.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit takes slot 2 plus the list size, the last of the 1 plus n plus 1 slots.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forward page by message type keyed on chat_id: chat_id above chatId, server_time at least
  // serverTime, oldest first, up to limit.
  @Override
  public List<FriendChat> checkFriendChatListByMsgTypeAfterChatIdOrderByTimeAsc(
      final List<Integer> list, final String friendId, final int chatId, final long serverTime,
      final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_id>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND server_time>=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY server_time ASC, chat_id ASC, _id ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: two types give 6 slots. chatId is at 2, serverTime at 3, the types at 4 and 5, and
    // the limit at 6.
    final int _argCount = 1 + 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serverTime);
    _argIndex = 4;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit is at 4 plus the list size, which equals _argCount.
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item_1;
        _item_1 = new FriendChat();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.setId(_tmpUid);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        _item_1.setChatType(_tmpChatType);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item_1.setFriendId(_tmpFriendId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item_1.setSenderId(_tmpSenderId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpLocalTime;
        _tmpLocalTime = _cursor.getLong(_cursorIndexOfLocalTime);
        _item_1.setLocalTime(_tmpLocalTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final String _tmpChatBody;
        _tmpChatBody = _cursor.getString(_cursorIndexOfChatBody);
        _item_1.setChatBody(_tmpChatBody);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setIsRead(_tmpIsRead);
        final int _tmpIsReadAudio;
        _tmpIsReadAudio = _cursor.getInt(_cursorIndexOfIsReadAudio);
        _item_1.setIsReadAudio(_tmpIsReadAudio);
        final int _tmpIsInvalid;
        _tmpIsInvalid = _cursor.getInt(_cursorIndexOfIsInvalid);
        _item_1.setIsInvalid(_tmpIsInvalid);
        final int _tmpPreFailId;
        _tmpPreFailId = _cursor.getInt(_cursorIndexOfPreFailId);
        _item_1.setPreFailId(_tmpPreFailId);
        final int _tmpRequestCodeId;
        _tmpRequestCodeId = _cursor.getInt(_cursorIndexOfRequestCodeId);
        _item_1.setRequestCodeId(_tmpRequestCodeId);
        final int _tmpBeWithdrawnId;
        _tmpBeWithdrawnId = _cursor.getInt(_cursorIndexOfBeWithdrawnId);
        _item_1.setBeWithdrawnId(_tmpBeWithdrawnId);
        final long _tmpBeWithdrawnTime;
        _tmpBeWithdrawnTime = _cursor.getLong(_cursorIndexOfBeWithdrawnTime);
        _item_1.setBeWithdrawnTime(_tmpBeWithdrawnTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item_1.setExtraInfo(_tmpExtraInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the chat_id lookup to one friend, again with no is_invalid filter. chatId is bound
  // first because chat_id comes first in the WHERE clause. A null fid matches nothing and gives
  // null.
  @Override
  public FriendChat checkByFidChatId(final String fid, final int chatId) {
    final String _sql = "SELECT * from im_friend_chat WHERE chat_id = ? AND friend_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 2;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final FriendChat _result;
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        // Cursor getters feed the setters directly. The column-to-field mapping is the same as in
        // the list methods.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
      } else {
        _result = null;
      }
      // Returns null when there is no row. When several rows match, it returns the first one the
      // cursor yields.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the _id key. The parameter named chatId is bound against _id, so passing a chat_id
  // value here finds a different row or none.
  @Override
  public FriendChat checkById(final long chatId) {
    final String _sql = "SELECT * from im_friend_chat WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound unchanged. Flagged rows are returned too, because there is no is_invalid
    // condition.
    _statement.bindLong(_argIndex, chatId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final FriendChat _result;
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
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

  // Finds a friend's row by request_code_id, whether valid or flagged. Returns null when none
  // matches and the first cursor row when several do. It uses the same two columns as
  // deleteByFidRequestCodeId.
  @Override
  public FriendChat checkByFidRequestCodeId(final String fid, final int requestCodeId) {
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id=? AND request_code_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    // fid fills placeholder 1 and requestCodeId fills 2, in parameter order.
    _statement.bindLong(_argIndex, requestCodeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final FriendChat _result;
      if(_cursor.moveToFirst()) {
        _result = new FriendChat();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _result.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _result.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _result.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _result.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _result.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _result.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _result.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _result.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _result.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _result.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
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

  // One-shot counterpart of queryByFidSidState with one difference: there is no is_invalid=0
  // condition, so flagged rows are included in the list.
  @Override
  public List<FriendChat> checkByFidSidState(final String fid, final String sid, final int state) {
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id = ? AND sender_id=?  AND state=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 3;
    // Three placeholders: friend_id, sender_id, then the state compared for equality.
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      // The list is filled in cursor order. The SQL has no ORDER BY, so that order is not fixed.
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot counterpart of queryByFidSidNotState. Rows whose state differs from state are
  // returned, flagged rows included.
  @Override
  public List<FriendChat> checkByFidSidNotState(final String fid, final String sid,
      final int state) {
    // state!=? leaves out only the given value. A null fid or sid makes the query return an empty
    // list.
    final String _sql = "SELECT * from im_friend_chat WHERE friend_id = ? AND sender_id=?  AND state!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chat_id");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chat_type");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("friend_id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("sender_id");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("server_time");
      final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msg_type");
      final int _cursorIndexOfChatBody = _cursor.getColumnIndexOrThrow("chat_body");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfIsReadAudio = _cursor.getColumnIndexOrThrow("is_read_audio");
      final int _cursorIndexOfIsInvalid = _cursor.getColumnIndexOrThrow("is_invalid");
      final int _cursorIndexOfPreFailId = _cursor.getColumnIndexOrThrow("pre_fail_id");
      final int _cursorIndexOfRequestCodeId = _cursor.getColumnIndexOrThrow("request_code_id");
      final int _cursorIndexOfBeWithdrawnId = _cursor.getColumnIndexOrThrow("be_withdrawn_id");
      final int _cursorIndexOfBeWithdrawnTime = _cursor.getColumnIndexOrThrow("be_withdrawn_time");
      final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extra_info");
      final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendChat _item;
        _item = new FriendChat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setFriendId(_cursor.getString(_cursorIndexOfFriendId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setServerTime(_cursor.getLong(_cursorIndexOfServerTime));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setChatBody(_cursor.getString(_cursorIndexOfChatBody));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsReadAudio(_cursor.getInt(_cursorIndexOfIsReadAudio));
        _item.setIsInvalid(_cursor.getInt(_cursorIndexOfIsInvalid));
        _item.setPreFailId(_cursor.getInt(_cursorIndexOfPreFailId));
        _item.setRequestCodeId(_cursor.getInt(_cursorIndexOfRequestCodeId));
        _item.setBeWithdrawnId(_cursor.getInt(_cursorIndexOfBeWithdrawnId));
        _item.setBeWithdrawnTime(_cursor.getLong(_cursorIndexOfBeWithdrawnTime));
        _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest chat_id among rows whose state is 2 or 3 and that are either valid or have
  // msg_type 20. IFNULL turns the NULL that MAX gives over no rows into 0, so an empty table
  // returns 0. It is not limited to one friend and covers every row.
  @Override
  public int getMaxSuccessChatId() {
    final String _sql = "SELECT IFNULL(MAX(chat_id),0) from im_friend_chat WHERE (is_invalid=0 OR msg_type=20) AND state IN (2,3)";
    // There are no arguments, so the pooled query runs without any binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The aggregate always returns one row, so the else branch only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
