/*
 * Maps SyncTable requests to rows of sync_table and back, converting Type and Priority through one
 * SyncTypeConverters instance on every write and read. Requests are queued with add or addList.
 * They are read back as a blocking snapshot, as a single row found by video and type, or as a
 * LiveData list that follows the table. Each write runs inside a begin, set-successful, end
 * transaction, so an exception rolls the change back. Suspend methods go through
 * CoroutinesRoom.execute, while deleteById, getAllSynItemsList, getSyncItemById and clearDatabase
 * block their caller.
 */
package com.torsalix.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartaria.persistence.converters.SyncTypeConverters;
import com.gartaria.response.model.Priority;
import com.gartaria.response.model.SyncTable;
import com.gartaria.response.model.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to `sync_table`, the queue of requests made offline that SyncWorkManager replays
 * through SyncManager. `id` is an AUTOINCREMENT key. The SQL in SyncDao names `elementID` and
 * `eventId` columns that the table does not have: deleteById matches `id`, the key that SyncManager
 * passes (SyncTable.id), and getSyncItemById matches `videoId` and `type`. `type` and `priority`
 * hold the enum constants' names through SyncTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl implements SyncDao {
  // The database that every statement and query below runs against, and whose transactions the
  // writes open.
  private final RoomDatabase __db;

  // Shared by add and addList.
  private final EntityInsertionAdapter<SyncTable> __insertionAdapterOfSyncTable;

  // Used only by delete(SyncTable).
  private final EntityDeletionOrUpdateAdapter<SyncTable> __deletionAdapterOfSyncTable;

  // Used only by update.
  private final EntityDeletionOrUpdateAdapter<SyncTable> __updateAdapterOfSyncTable;

  // Borrowed by deleteById through acquire and handed back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Borrowed by clearDatabase in the same acquire and release pattern.
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // Created with this DAO and used by every adapter and reader below. Writes turn a Type or
  // Priority into text, and reads turn that text back.
  private final SyncTypeConverters __syncTypeConverters = new SyncTypeConverters();

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncTable = new EntityInsertionAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): a SyncTable built with id 0 is inserted with no key, so SQLite hands
        // out the next one; any other id writes to, or replaces, that row.
        return "INSERT OR REPLACE INTO `sync_table`(`id`,`videoId`,`sessionToken`,`userId`,`userName`,`requestParam`,`updatedAt`,`type`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        // For example, two items with id 0 in one addList call get two new keys and do not replace
        // each other.
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getRequestParam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestParam());
        }
        stmt.bindLong(7, value.getUpdatedAt());
        // The stored value is the converter's string, not the enum itself, and a null string from
        // the converter is stored as NULL.
        final String _tmp = __syncTypeConverters.typeScheduleToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // typeLowToInt also returns a String, so priority is bound as text.
        final String _tmp_1 = __syncTypeConverters.typeLowToInt(value.getPriority());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    // Matches the row by id alone.
    this.__deletionAdapterOfSyncTable = new EntityDeletionOrUpdateAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sync_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        // Binds the int id. An item still holding 0 matches no row, because inserts through this
        // DAO never store key 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites the row whose id equals the item's id: the 9 columns, then the id again.
    this.__updateAdapterOfSyncTable = new EntityDeletionOrUpdateAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure undoes this statement and throws out of update, so its
        // transaction ends without success.
        return "UPDATE OR ABORT `sync_table` SET `id` = ?,`videoId` = ?,`sessionToken` = ?,`userId` = ?,`userName` = ?,`requestParam` = ?,`updatedAt` = ?,`type` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getRequestParam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestParam());
        }
        stmt.bindLong(7, value.getUpdatedAt());
        final String _tmp = __syncTypeConverters.typeScheduleToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __syncTypeConverters.typeLowToInt(value.getPriority());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Positions 1 and 10 both take the item's id, so the key stays as it was: for id 12, row
        // 12 is rewritten in place and keeps 12.
        stmt.bindLong(10, value.getId());
      }
    };
    // Bound in deleteById with the row's id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is the integer key, so at most one row is removed, and an id not in the table removes
        // nothing.
        final String _query = "DELETE FROM sync_table WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause: it deletes every queued request.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_table";
        return _query;
      }
    };
  }

  // Queues one request in its own transaction.
  @Override
  public Object add(final SyncTable syncTable, final Continuation<? super Unit> $completion) {
    // Runs as a write on Room's transaction executor. The key SQLite assigns is not passed back,
    // so the caller's SyncTable keeps the id it was built with.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncTable.insert(syncTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Queues all given requests in one transaction.
  @Override
  public Object addList(final List<SyncTable> syncItems, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows commit together, or none do if one insert throws; an empty list writes
          // nothing.
          __insertionAdapterOfSyncTable.insert(syncItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows changed, 0 when no row has the item's id.
  @Override
  public Object update(final SyncTable syncTable, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed, so the coroutine resumes with 1 when
          // the id is stored and 0 when it is not.
          _total +=__updateAdapterOfSyncTable.handle(syncTable);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking; SyncManager calls it with SyncTable.id once a request has been replayed.
  @Override
  public void deleteById(final int id) {
    // Throws IllegalStateException when reached from inside a suspending Room transaction;
    // otherwise it blocks the caller.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs inside the transaction; endTransaction in finally commits it or rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes the row with the item's id.
  @Override
  public Object delete(final SyncTable syncTable, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSyncTable.handle(syncTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking snapshot of every queued request, in key order as SQLite returns them.
  @Override
  public List<SyncTable> getAllSynItemsList() {
    // Acquired for this single call and released in finally once the cursor is closed.
    final String _sql = "SELECT * FROM sync_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the order SELECT * returns does not matter, and a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfRequestParam = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParam");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final List<SyncTable> _result = new ArrayList<SyncTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpSessionToken;
        _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpRequestParam;
        _tmpRequestParam = _cursor.getString(_cursorIndexOfRequestParam);
        final long _tmpUpdatedAt;
        // Read back as a long, the same width it was bound with.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final Type _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // The stored text goes back through typeIntToSchedule, the reading side of
        // typeScheduleToString.
        _tmpType = __syncTypeConverters.typeIntToSchedule(_tmp);
        final Priority _tmpPriority;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
        // Priority text goes back through typeIntToLow, the reading side of typeLowToInt.
        _tmpPriority = __syncTypeConverters.typeIntToLow(_tmp_1);
        // The constructor takes its arguments in the insert's column order, from id through
        // priority.
        _item = new SyncTable(_tmpId,_tmpVideoId,_tmpSessionToken,_tmpUserId,_tmpUserName,_tmpRequestParam,_tmpUpdatedAt,_tmpType,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking. The queued request for this video with this type (a Type name), or null.
  @Override
  public SyncTable getSyncItemById(final String videoId, final String type) {
    // Both values must match exactly. A null for either binds NULL, which equals nothing, so the
    // result is then null.
    final String _sql = "SELECT * FROM sync_table WHERE videoId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Throws when reached from inside a suspending Room transaction; otherwise the read blocks the
    // caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfRequestParam = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParam");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final SyncTable _result;
      // With LIMIT 1 and no ORDER BY, when several queued rows share a video and type, just one of
      // them comes back, and nothing here decides which.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpSessionToken;
        _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpRequestParam;
        _tmpRequestParam = _cursor.getString(_cursorIndexOfRequestParam);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final Type _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __syncTypeConverters.typeIntToSchedule(_tmp);
        final Priority _tmpPriority;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
        _tmpPriority = __syncTypeConverters.typeIntToLow(_tmp_1);
        _result = new SyncTable(_tmpId,_tmpVideoId,_tmpSessionToken,_tmpUserId,_tmpUserName,_tmpRequestParam,_tmpUpdatedAt,_tmpType,_tmpPriority);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of every queued request, queried again after each committed write to the table.
  @Override
  public LiveData<List<SyncTable>> getAllSyncList() {
    final String _sql = "SELECT * FROM sync_table";
    // Acquired once and reused by every re-run of the Callable, so it is released in finalize and
    // not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches sync_table only, and false means each re-run reads without opening its
    // own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sync_table"}, false, new Callable<List<SyncTable>>() {
      @Override
      public List<SyncTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRequestParam = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParam");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<SyncTable> _result = new ArrayList<SyncTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SyncTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpSessionToken;
            _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpRequestParam;
            _tmpRequestParam = _cursor.getString(_cursorIndexOfRequestParam);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __syncTypeConverters.typeIntToSchedule(_tmp);
            final Priority _tmpPriority;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
            _tmpPriority = __syncTypeConverters.typeIntToLow(_tmp_1);
            _item = new SyncTable(_tmpId,_tmpVideoId,_tmpSessionToken,_tmpUserId,_tmpUserName,_tmpRequestParam,_tmpUpdatedAt,_tmpType,_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, after which no re-run can need the pooled
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking; it removes every queued request.
  @Override
  public void clearDatabase() {
    // Throws when reached from inside a suspending Room transaction; otherwise the delete blocks
    // the caller.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // Once this commits, getAllSyncList's observers receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally so the statement can be borrowed again, even when the delete throws.
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }
}
