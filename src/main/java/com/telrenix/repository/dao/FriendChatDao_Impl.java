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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendChatDao_Impl implements FriendChatDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfFriendChat;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriendChat;

    private final SharedSQLiteStatement __preparedStmtOfUpdateChatReadState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAudioChatReadState;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePreChatReadState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFriendAllChatReadState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateChatByChatId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByFidRequestCodeId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FriendChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFriendChat = new EntityInsertionAdapter<FriendChat>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is bound through nullif as NULL, so the key column takes an automatic
                // value instead of storing 0. Any other id is inserted as given, and OR ABORT
                // makes a clash with an existing key fail the statement. The 18 placeholders
                // follow the column list, so bind() must use the same positions in the same order.
                return "INSERT OR ABORT INTO `im_friend_chat`(`_id`,`chat_id`,`chat_type`,`friend_id`,`sender_id`,`server_time`,`local_time`,`state`,`msg_type`,`chat_body`,`is_read`,`is_read_audio`,`is_invalid`,`pre_fail_id`,`request_code_id`,`be_withdrawn_id`,`be_withdrawn_time`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendChat value) {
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
            }
        };
        this.__updateAdapterOfFriendChat = new EntityDeletionOrUpdateAdapter<FriendChat>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT fails the statement on a constraint clash, and the transaction in
                // update() is then rolled back.
                return "UPDATE OR ABORT `im_friend_chat` SET `_id` = ?,`chat_id` = ?,`chat_type` = ?,`friend_id` = ?,`sender_id` = ?,`server_time` = ?,`local_time` = ?,`state` = ?,`msg_type` = ?,`chat_body` = ?,`is_read` = ?,`is_read_audio` = ?,`is_invalid` = ?,`pre_fail_id` = ?,`request_code_id` = ?,`be_withdrawn_id` = ?,`be_withdrawn_time` = ?,`extra_info` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendChat value) {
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
                // Position 19 is the WHERE key. The row is found by the entity's current id, so an
                // entity whose id matches no row updates nothing and returns 0.
                stmt.bindLong(19, value.getId());
            }
        };
        this.__preparedStmtOfUpdateChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE im_friend_chat SET is_read = ? WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAudioChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets both read flags for every row with this chat_id in one statement.
                final String _query = "UPDATE im_friend_chat SET is_read = ?,is_read_audio=? WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePreChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binding isRead both as the new value and in is_read<>? skips rows that already
                // hold it, so the returned count covers only rows whose read flag actually
                // changed. chat_id<? limits the update to chats earlier than msgId. For example,
                // with msgId 50 and isRead 1, unread rows with chat_id 10 and 49 change, while 50
                // and any row already at 1 stay as they are.
                final String _query = "UPDATE im_friend_chat SET is_read=?,is_read_audio=? WHERE is_read<>? AND friend_id=? AND chat_id<?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFriendAllChatReadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Applies to every row of the friend, invalid rows included.
                final String _query = "UPDATE im_friend_chat SET is_read = ? WHERE friend_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateChatByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row touched here also becomes read (is_read=1), whatever it held before.
                final String _query = "UPDATE im_friend_chat SET is_invalid = ?,state=?,is_read=1 WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This marks rows with is_invalid = 1 and keeps them in the table. The reads below
                // filter on is_invalid=0, so such rows disappear from counts and lists but still
                // match deleteByFidRequestCodeId and deleteAll.
                final String _query = "UPDATE im_friend_chat SET is_invalid = 1 WHERE chat_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByFidRequestCodeId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This removes rows outright, unlike deleteByChatId. Both friend_id and
                // request_code_id must match.
                final String _query = "DELETE FROM im_friend_chat WHERE friend_id=? AND request_code_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, including those marked invalid.
                final String _query = "DELETE FROM im_friend_chat";
                return _query;
            }
        };
    }

    @Override
    public long insert(FriendChat friendChat) {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
            // This returns the new row id. With an id of 0 it is the key the database chose.
            long _result = __insertionAdapterOfFriendChat.insertAndReturnId(friendChat);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(FriendChat friendChat) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle() returns the rows changed: 0 or 1 for the _id key.
            _total += __updateAdapterOfFriendChat.handle(friendChat);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateChatReadState(int chatId, int isRead) {
        // The statement is shared between calls. It is released in finally, after endTransaction,
        // so a failing update still returns it for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Positions follow the SQL text: is_read first, then the chat_id filter.
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, chatId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateChatReadState.release(_stmt);
        }
    }

    @Override
    public int updateAudioChatReadState(int chatId, int isRead, int isReadRead) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            // The second value goes to is_read_audio.
            _stmt.bindLong(_argIndex, isReadRead);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, chatId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAudioChatReadState.release(_stmt);
        }
    }

    @Override
    public int updatePreChatReadState(String friendId, int msgId, int isRead,
            int isReadAudio) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, isReadAudio);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 4;
            // SQL `= NULL` is never true, so a null friendId matches no row and the update returns
            // 0. The same holds for the other friend_id filters in this class.
            if (friendId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, friendId);
            }
            _argIndex = 5;
            _stmt.bindLong(_argIndex, msgId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePreChatReadState.release(_stmt);
        }
    }

    @Override
    public int updateFriendAllChatReadState(String friendId, int isRead) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendAllChatReadState.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, isRead);
            _argIndex = 2;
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

    @Override
    public int updateChatByChatId(int chatId, int state, int isInvalid) {
        // The bind order follows the SQL (isInvalid, state, chatId), not the parameter order
        // (chatId, state, isInvalid). Swapping them would write the wrong columns without any
        // error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatByChatId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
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

    @Override
    public int deleteByFidRequestCodeId(String fid, int requestCodeId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFidRequestCodeId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null fid never equals friend_id, so nothing is deleted.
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

    @Override
    public int deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int getUnReadCount(String fid) {
        // Counts only rows that are both valid (is_invalid=0) and unread (is_read=0). Audio read
        // state is not considered.
        final String _sql = "SELECT COUNT(*) from im_friend_chat WHERE is_invalid=0 AND friend_id = ? AND is_read =0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // COUNT(*) returns exactly one row. The 0 fallback covers only a cursor with no row.
            if (_cursor.moveToFirst()) {
                final int _result = _cursor.getInt(0);
                return _result;
            }
            return 0;
        } finally {
            _cursor.close();
            // The query object comes from a shared pool and is returned here once the cursor is
            // closed.
            _statement.release();
        }
    }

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
        // The query is bound once here and reused on every recompute. It is released only in
        // finalize(), so it must not be released after each compute.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // The observer is created on the first compute, not in the constructor. The field
                // keeps a strong reference, because addWeakObserver alone would let it be
                // collected and the data would stop refreshing.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("im_friend_chat") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to im_friend_chat, including writes to other friends'
                            // rows, triggers a full recount.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one non-null row, so the null branch is reached only
                    // when no row comes back at all.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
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

    @Override
    public LiveData<List<FriendChat>> queryAllChatByFriendId(String fid) {
        // No ORDER BY is given, so the row order in the list is not set by this query.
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
                    // Column positions are looked up once before the loop. getColumnIndexOrThrow
                    // fails fast if the table lacks a column the entity maps.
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
                    // getCount() is used as the starting capacity, so the list grows at most once.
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
}
