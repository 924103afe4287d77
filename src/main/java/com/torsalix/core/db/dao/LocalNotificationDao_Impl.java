/*
 * Reads and writes the app's scheduled reminder rows in SQLite through Room, turning each row into
 * a LocalNotificationItem and back. The constructor compiles the write statements once: an insert
 * adapter shared by add and addList, delete and update adapters matched on id, and two shared
 * DELETE statements. Queries are built on each call from pooled RoomSQLiteQuery objects. The
 * suspend methods hand their work to CoroutinesRoom.execute, while getNotificationItem,
 * getNotificationItemByType and clearDatabase block the calling thread. One converter instance
 * maps the type column to and from NotificationType in every statement that reads or writes that
 * column.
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

import com.gartaria.persistence.converters.LocalNotificationConverters;
import com.gartaria.response.model.LocalNotificationItem;
import com.gartaria.response.model.NotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `local_notification` table: the reminders the app schedules itself, keyed by
 * `id`, which is also the id of the scheduled system notification. The SQL in LocalNotificationDao
 * names a `LocalNotification` table with `requestId` and `notificationType` columns that the
 * database does not have; the statements here use `local_notification` and its `id`, `videoId` and
 * `type` columns. `type` holds the NotificationType's name through LocalNotificationConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalNotificationDao_Impl implements LocalNotificationDao {
  // The database every statement and query here runs against. It also supplies the transaction
  // calls and the invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Compiled once and used by both add and addList, so each reminder is inserted with the same OR
  // REPLACE statement.
  private final EntityInsertionAdapter<LocalNotificationItem> __insertionAdapterOfLocalNotificationItem;

  private final EntityDeletionOrUpdateAdapter<LocalNotificationItem> __deletionAdapterOfLocalNotificationItem;

  private final EntityDeletionOrUpdateAdapter<LocalNotificationItem> __updateAdapterOfLocalNotificationItem;

  // Each shared statement holds one compiled statement that is reused between calls. Every acquire
  // must be paired with a release, as delete(int) and clearDatabase do in their finally blocks, or
  // the next caller must compile a new statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // Used by both write adapters' bind methods and by every read, so a type is stored and read back
  // through the same mapping.
  private final LocalNotificationConverters __localNotificationConverters = new LocalNotificationConverters();

  public LocalNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalNotificationItem = new EntityInsertionAdapter<LocalNotificationItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a reminder whose id is already stored takes the place of that row.
        return "INSERT OR REPLACE INTO `local_notification`(`id`,`videoId`,`scheduleDate`,`title`,`description`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalNotificationItem value) {
        // The id is always bound, as a long and never as NULL. Each nullable string below binds
        // NULL explicitly instead of passing null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduleDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The type becomes its stored string first. A null result from the converter is written as
        // NULL in the type column.
        final String _tmp = __localNotificationConverters.notificationToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // Matches the row by id alone; the other fields of the item are not compared.
    this.__deletionAdapterOfLocalNotificationItem = new EntityDeletionOrUpdateAdapter<LocalNotificationItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalNotificationItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites the row whose id equals the item's id: the 6 columns, then the id again.
    this.__updateAdapterOfLocalNotificationItem = new EntityDeletionOrUpdateAdapter<LocalNotificationItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict stops this statement and throws. The transaction in
        // update is then ended without being marked successful, so the row keeps its old values.
        return "UPDATE OR ABORT `local_notification` SET `id` = ?,`videoId` = ?,`scheduleDate` = ?,`title` = ?,`description` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalNotificationItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduleDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp = __localNotificationConverters.notificationToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Parameter 7 fills the WHERE clause with the same id as parameter 1, so the update
        // rewrites the row in place and never moves it to another id.
        stmt.bindLong(7, value.getId());
      }
    };
    // Bound in delete(int) with the reminder's id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_notification WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause: it deletes every reminder.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_notification";
        return _query;
      }
    };
  }

  // Inserts or replaces one reminder in its own transaction.
  @Override
  public Object add(final LocalNotificationItem value, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable as a write on Room's transaction dispatcher. The
    // explicit begin and end below still wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalNotificationItem.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces all given reminders in one transaction.
  @Override
  public Object addList(final List<LocalNotificationItem> values, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction, so a failure on any item leaves none of the list
          // written. An empty list commits an empty transaction. When two items share an id, the
          // later one replaces the earlier: ids 5, 7, 5 leave two rows, with the third item's
          // fields under id 5.
          __insertionAdapterOfLocalNotificationItem.insert(values);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Live list of every reminder, queried again after each committed write to the table.
  @Override
  public LiveData<List<LocalNotificationItem>> getNotificationListLiveData() {
    final String _sql = "SELECT * FROM local_notification";
    // The query takes 0 arguments. It is reused on every rerun of the callable below, so it is
    // released only in finalize and not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the local_notification table. false means each rerun reads outside a
    // transaction. Room runs the callable when the LiveData gains an observer, and again after
    // each invalidation while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"local_notification"}, false, new Callable<List<LocalNotificationItem>>() {
      @Override
      public List<LocalNotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<LocalNotificationItem> _result = new ArrayList<LocalNotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalNotificationItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final NotificationType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // The stored string is turned back into a NotificationType by the same converter that
            // wrote it.
            _tmpType = __localNotificationConverters.StringToNotificationType(_tmp);
            _item = new LocalNotificationItem(_tmpId,_tmpVideoId,_tmpScheduleDate,_tmpTitle,_tmpDescription,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room only when the callable is garbage-collected. Releasing
        // it earlier would leave later reruns reading a query that is back in the pool.
        _statement.release();
      }
    });
  }

  // Blocking. The reminder stored for this video with this type (a NotificationType name),
  // or null. BaseLocalNotificationRepository passes the video's id here.
  @Override
  public LocalNotificationItem getNotificationItemByType(final String id, final String type1) {
    // LIMIT 1 with no ORDER BY: if several rows share the video and the type, which of them comes
    // back is not fixed.
    final String _sql = "SELECT * FROM local_notification WHERE videoId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQL, videoId = NULL is never true. A null id or type1 is bound as NULL, the query finds
    // no row, and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (type1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type1);
    }
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final LocalNotificationItem _result;
      // moveToFirst is false for an empty result, and that is the only case that returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final NotificationType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __localNotificationConverters.StringToNotificationType(_tmp);
        _result = new LocalNotificationItem(_tmpId,_tmpVideoId,_tmpScheduleDate,_tmpTitle,_tmpDescription,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once, unlike the LiveData query, because this query runs only one time.
      _statement.release();
    }
  }

  // Blocking. The reminder with this id, or null.
  @Override
  public LocalNotificationItem getNotificationItem(final int id) {
    final String _sql = "SELECT * FROM local_notification WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, getNotificationItem(42) binds 42 and returns that row or null. id is the key
    // the delete and update adapters match on, so at most one row can match.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final LocalNotificationItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final NotificationType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __localNotificationConverters.StringToNotificationType(_tmp);
        _result = new LocalNotificationItem(_tmpId,_tmpVideoId,_tmpScheduleDate,_tmpTitle,_tmpDescription,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot suspend read of every reminder.
  @Override
  public Object getLocalNotificationList(final Continuation<? super List<LocalNotificationItem>> $completion) {
    final String _sql = "SELECT * FROM local_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: a plain read, so CoroutinesRoom runs it without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<LocalNotificationItem>>() {
      @Override
      public List<LocalNotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<LocalNotificationItem> _result = new ArrayList<LocalNotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalNotificationItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final NotificationType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __localNotificationConverters.StringToNotificationType(_tmp);
            _item = new LocalNotificationItem(_tmpId,_tmpVideoId,_tmpScheduleDate,_tmpTitle,_tmpDescription,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is read once, so it goes back to the pool as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes the row with the item's id.
  @Override
  public Object delete(final LocalNotificationItem value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for the item's id and drops its row count. Deleting an id that
          // has no row completes normally.
          __deletionAdapterOfLocalNotificationItem.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with this id without building an item.
  @Override
  public Object delete(final int value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in finally after the transaction ends, so it is free for the next caller even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // For example, delete(42, …) removes the row with id 42, or nothing if there is none.
        _stmt.bindLong(_argIndex, value);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows changed, 0 when no reminder has the item's id.
  @Override
  public Object update(final LocalNotificationItem value, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE touched: 1 when a reminder has the item's
          // id, 0 otherwise. Because id is the key, _total never exceeds 1.
          _total +=__updateAdapterOfLocalNotificationItem.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking; it removes every reminder (login and sign-up call it).
  @Override
  public void clearDatabase() {
    // This call blocks, so Room first checks that it is not running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of removed rows, which this void method drops. An empty table loses 0
      // rows and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }
}
