package com.telrenix.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of friend chat queries: lookups by friend and sender, counts and lists
 * within a server time range.
 */
public final class FriendChatDao_Impl implements FriendChatDao {
    /**
     * Database every query runs against; it also supplies the executor and invalidation tracker
     * used by the LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Observes valid chats for one friend and sender whose state equals the given value. The
     * LiveData re-runs the query on the database's query executor whenever im_friend_chat changes,
     * so callers see inserts, updates and deletes without asking again.
     */
    @Override
    public LiveData<List<FriendChat>> queryByFidSidState(String friend_id, String sender_id, int state) {
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND sender_id=?  AND state=?";
        // The argument count must equal the number of placeholders in the SQL. SQLite parameter
        // indices start at 1, so the three arguments are bound at 1, 2 and 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        // A null friend_id or sender_id is bound as NULL, and "column = NULL" is never true in
        // SQL. So a null argument yields an empty list; it does not match rows whose column is
        // null.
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
        // The statement is bound once here and reused by every recompute. For that reason it is
        // released only when this object is finalized, not after each query.
        return new ComputableLiveData<List<FriendChat>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FriendChat> compute() {
                // The null check makes sure the observer is created and registered only once,
                // however often compute runs.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to im_friend_chat marks the result stale and schedules
                            // another compute, even if the write changes no matching row.
                            invalidate();
                        }
                    };
                    // A weak registration means the tracker alone does not keep this LiveData
                    // alive. The _observer field holds the only strong reference, which ties the
                    // observer's lifetime to this object, so it has to stay a field and not become
                    // a local.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // This runs on the query executor, not on the thread that called
                // queryByFidSidState.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per query. A missing column
                    // throws IllegalArgumentException instead of reading the wrong field.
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
                    // Capacity is sized to the row count so the list never has to grow while it is
                    // filled.
                    final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FriendChat _item;
                        // A fresh entity is built per row and every column is copied. This
                        // includes is_invalid, which is always 0 here because of the WHERE clause.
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
                    // The cursor is closed in finally so an exception while mapping cannot leak
                    // it. The statement stays open for the next compute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // This returns the statement to Room's shared pool, where another query may take
                // it. Nothing may touch it afterwards.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Same as queryByFidSidState, but keeps chats whose state differs from the given value. A row
     * with a NULL state matches neither query, because "NULL != x" is not true in SQL.
     */
    @Override
    public LiveData<List<FriendChat>> queryByFidSidNotState(String friend_id, String sender_id,
            int state) {
        final String _sql = "SELECT * from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND sender_id=?  AND state!=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        // As in queryByFidSidState, a null friend_id or sender_id matches no row, and the result
        // is an empty list.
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
        // The bound statement is kept across recomputes and released only in finalize, as in
        // queryByFidSidState.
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
                    // The registration is weak; the _observer field is what keeps the observer
                    // reachable while this LiveData lives.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
                    // Only the cursor is closed here. The statement must outlive this compute
                    // because the next invalidation reuses it.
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
     * Counts valid chats with one friend whose server_time lies in the half-open range
     * [minServerTime, maxServerTime). For example, min 1000 and max 2000 count a chat at 1000 but
     * not one at 2000. Adjacent ranges such as [1000, 2000) and [2000, 3000) therefore never count
     * the same chat twice. If minServerTime is not below maxServerTime, the count is 0.
     */
    @Override
    public int checkChatCountByServerTimeRange(String friend_id, long minServerTime,
            long maxServerTime) {
        final String _sql = "SELECT COUNT(*) from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND server_time>=? AND server_time < ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 3);
        int _argIndex = 1;
        // A null friend_id matches no row, so the count is 0.
        if (friend_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, friend_id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, minServerTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxServerTime);
        // The query runs synchronously on the calling thread.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields exactly one row, even when nothing matches. The 0 branch only
            // covers a cursor with no row at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // This statement is single-use, so it goes back to the pool together with the cursor,
            // even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists valid chats with one friend whose server_time is in [startTime, endTime), newest
     * first. The lower bound is included and the upper bound excluded, as in
     * checkChatCountByServerTimeRange. A null friend_id or an empty range gives an empty list.
     */
    @Override
    public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeDesc(String friend_id,
            long startTime, long endTime) {
        // Ties on server_time are broken by chat_id and then _id, so repeated calls return chats
        // with equal times in the same order.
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
            // Capacity is sized to the row count, so the list never has to grow while it is
            // filled.
            final List<FriendChat> _result = new ArrayList<FriendChat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FriendChat _item;
                // Every column is copied into a new entity per row, in the order the SQL sorts
                // them.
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
            // Both cursor and statement are released in finally, so a failure while mapping leaks
            // neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same filter and half-open range as checkFriendChatListByServerTimeOrderByTimeDesc, but
     * oldest first. Ties on server_time are broken by ascending chat_id and then _id.
     */
    @Override
    public List<FriendChat> checkFriendChatListByServerTimeOrderByTimeAsc(String friend_id,
            long startTime, long endTime) {
        // Keep this ORDER BY in step with the descending query's, so the two lists sort by the
        // same keys in opposite directions.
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
        // The query runs synchronously on the calling thread, and its result is not observed for
        // later changes.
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
            // Capacity is sized to the row count, so the list never has to grow while it is
            // filled.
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
            // The cursor is closed before its statement goes back to the pool, and both happen
            // even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
