/*
 * Maps EventListResponse objects to `events` rows and back. Writes bind each property to a
 * numbered parameter in the column order the SQL names, with null properties as SQL NULL and
 * isDeleted as 1 or 0; reads find columns by name and rebuild objects through the 13-argument
 * constructor. Each write runs inside a database transaction that commits only once
 * setTransactionSuccessful is reached. The two id-list methods build their SQL on each call with
 * one placeholder per id, while every other statement is a fixed string.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartaria.response.model.EventListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `events` table, one row per event keyed by `id`. The SQL in EventListDao
 * names an `eventlist` table with an `eventListID` column that the database does not have; the
 * statements here use the table and columns that PilgrimsRoomDb_Impl.createAllTables makes, with
 * the queries' evident meaning. add, addList and update suspend; the LiveData query runs when
 * observed; every other method blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventListDao_Impl implements EventListDao {
  // The database behind every statement, transaction and LiveData here; the adapters and shared
  // statement below are built against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its binding; add and addList both go through it, a list
  // being written one row at a time.
  private final EntityInsertionAdapter<EventListResponse> __insertionAdapterOfEventListResponse;

  // Used only by update; its handle call returns how many rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<EventListResponse> __updateAdapterOfEventListResponse;

  // One compiled DELETE reused across calls; clearDatabase acquires it and must release it
  // afterward so the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // Only builds the adapters; no SQL is compiled or run until a method is first called.
  public EventListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventListResponse = new EntityInsertionAdapter<EventListResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an event whose id is already stored takes the place of that row.
        return "INSERT OR REPLACE INTO `events`(`id`,`duration`,`providerType`,`notes`,`size`,`eventThumbnail`,`createdOn`,`description`,`scheduleOn`,`title`,`eventUrl`,`cid`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters count from 1, and index n must match the nth column listed in createQuery, or
      // values land in the wrong columns with no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventListResponse value) {
        // Each nullable value binds SQL NULL when absent; bindString does not take null, hence the
        // test before every text column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer is unboxed and widened, so a duration of 90 binds as the long 90.
          stmt.bindLong(2, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSize());
        }
        if (value.getEventThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventThumbnail());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getScheduleOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheduleOn());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getEventUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventUrl());
        }
        if (value.getCid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCid());
        }
        final int _tmp;
        // SQLite has no boolean type, so true binds 1 and false binds 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // Rewrites the row whose id equals the event's id; 14 parameters, the 13 columns and
    // then the id again for the WHERE clause.
    this.__updateAdapterOfEventListResponse = new EntityDeletionOrUpdateAdapter<EventListResponse>(__db) {
      // OR ABORT: if the statement breaks a constraint, its own changes are undone and it throws,
      // which then makes update fail.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `events` SET `id` = ?,`duration` = ?,`providerType` = ?,`notes` = ?,`size` = ?,`eventThumbnail` = ?,`createdOn` = ?,`description` = ?,`scheduleOn` = ?,`title` = ?,`eventUrl` = ?,`cid` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      // Binds the same 13 values as the insert, then one more for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventListResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSize());
        }
        if (value.getEventThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventThumbnail());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getScheduleOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheduleOn());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getEventUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventUrl());
        }
        if (value.getCid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCid());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Parameter 14 repeats the id, so SET `id` rewrites the key to the value it already has
        // while the WHERE finds the row by it.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // No WHERE clause: it deletes every event.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  // Inserts or replaces one event in its own transaction.
  @Override
  public Object add(final EventListResponse value, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, so the caller
    // suspends rather than blocks; the begin and end calls below form the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin sits before try so a failed begin skips endTransaction; endTransaction in finally
        // rolls back unless setTransactionSuccessful ran first.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventListResponse.insert(value);
          // Reached only when the insert did not throw; marking success here lets endTransaction
          // commit.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces all given events in one transaction, so none is kept if one fails.
  @Override
  public Object addList(final List<EventListResponse> values, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the one compiled INSERT once per element; an empty list writes nothing and
          // commits an empty transaction.
          __insertionAdapterOfEventListResponse.insert(values);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows changed: 1 when an event with this id is stored, else 0.
  @Override
  public Object update(final EventListResponse value, final Continuation<? super Integer> $completion) {
    // Runs in a transaction as add does, so a failing UPDATE leaves the stored row as it was and
    // the suspend call throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the changed-row count, added to 0 here and returned once the
          // transaction is marked successful.
          _total +=__updateAdapterOfEventListResponse.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking. The event with this id, or null when none is stored.
  @Override
  public EventListResponse getEvent(final String id) {
    // LIMIT 1 ends the scan at the first matching row, so at most one object is built.
    final String _sql = "SELECT * FROM events WHERE id = ? LIMIT 1";
    // Takes a pooled query with one argument slot; it goes back to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so getEvent(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room throws here if the calling thread holds a suspending transaction, since the query below
    // blocks.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as it is, without being copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name rather than position; a missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEventThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventThumbnail");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final EventListResponse _result;
      // moveToFirst is false for an empty result, which leaves _result null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // getString returns null for a NULL column, so nullable text passes through unchanged.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpDuration;
        // getInt would give 0 for NULL, so the NULL test comes first and keeps an unknown duration
        // as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpEventThumbnail;
        _tmpEventThumbnail = _cursor.getString(_cursorIndexOfEventThumbnail);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpEventUrl;
        _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value reads as true, e.g. 1 or 2; 0 reads as false.
        _tmpIsDeleted = _tmp != 0;
        // Arguments follow the data class's constructor order; swapping two String columns here
        // would still build and silently mix the fields.
        _result = new EventListResponse(_tmpId,_tmpDuration,_tmpProviderType,_tmpNotes,_tmpSize,_tmpEventThumbnail,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpTitle,_tmpEventUrl,_tmpCid,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every event whose id is not among eventIds. An empty list builds "NOT IN ()",
  // which SQLite takes as true for every row, so it empties the table.
  @Override
  public void deleteEventsExcluding(final List<String> eventIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size: 3 ids give "DELETE FROM events WHERE id NOT IN
    // (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM events WHERE id NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, eventIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call because the placeholder count changes, and bound before the
    // transaction starts.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order from index 1; a duplicate id only adds a placeholder. A null entry
    // makes `id NOT IN (...)` NULL for every unlisted id, so then no row is deleted.
    for (String _item : eventIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking snapshot of every event.
  @Override
  public List<EventListResponse> getEventItemsList() {
    // No arguments, so the query is acquired with 0 slots.
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEventThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventThumbnail");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Capacity comes from getCount, so the list does not grow while filling.
      final List<EventListResponse> _result = new ArrayList<EventListResponse>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext is false past the last, so an empty
      // table yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final EventListResponse _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpEventThumbnail;
        _tmpEventThumbnail = _cursor.getString(_cursorIndexOfEventThumbnail);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpEventUrl;
        _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item = new EventListResponse(_tmpId,_tmpDuration,_tmpProviderType,_tmpNotes,_tmpSize,_tmpEventThumbnail,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpTitle,_tmpEventUrl,_tmpCid,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every event whose id is not among eventIds; an empty list returns every event.
  @Override
  public List<EventListResponse> getEventsExcludingIds(final List<String> eventIds) {
    // Built per call as the delete above is: 2 ids give "SELECT * FROM events WHERE id NOT IN
    // (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events WHERE id NOT IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id, e.g. 3 ids need 3 slots; the 0 is for there being no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id in the list makes NOT IN give NULL for every unlisted id, so the result is then
    // empty.
    for (String _item : eventIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Checked after binding but before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEventThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventThumbnail");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<EventListResponse> _result = new ArrayList<EventListResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventListResponse _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpEventThumbnail;
        _tmpEventThumbnail = _cursor.getString(_cursorIndexOfEventThumbnail);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpEventUrl;
        _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item_1 = new EventListResponse(_tmpId,_tmpDuration,_tmpProviderType,_tmpNotes,_tmpSize,_tmpEventThumbnail,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpTitle,_tmpEventUrl,_tmpCid,_tmpIsDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of every event, queried again after each committed write to `events`.
  @Override
  public LiveData<List<EventListResponse>> getEventList() {
    // Acquired once and reused for every rerun of the callable, so it is not released in the
    // callable's finally.
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: each rerun is not wrapped in a transaction. Room runs the callable on a background
    // executor while the LiveData has active observers, and watches `events` for changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<EventListResponse>>() {
      @Override
      public List<EventListResponse> call() throws Exception {
        // No thread check here: the callable runs on Room's query executor, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEventThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventThumbnail");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<EventListResponse> _result = new ArrayList<EventListResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventListResponse _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpProviderType;
            _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpEventThumbnail;
            _tmpEventThumbnail = _cursor.getString(_cursorIndexOfEventThumbnail);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpScheduleOn;
            _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpEventUrl;
            _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item = new EventListResponse(_tmpId,_tmpDuration,_tmpProviderType,_tmpNotes,_tmpSize,_tmpEventThumbnail,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpTitle,_tmpEventUrl,_tmpCid,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the statement must outlive it for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the callable is garbage collected, the one place it is
        // released.
        _statement.release();
      }
    });
  }

  // Blocking; it removes every row of `events` (login and sign-up call it).
  @Override
  public void clearDatabase() {
    // Blocking: Room throws here when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE; while another caller holds it, a separate statement is compiled
    // instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse whether the delete
      // committed or threw.
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }
}
