/*
 * Maps NotificationItem objects to rows of the notification table and back. Fixed statements sit
 * in final fields built by the constructor, while each read builds its own query on every call.
 * Each write borrows its adapter or shared statement inside a begin, set-successful, end
 * transaction, so an exception rolls the change back. Suspend methods hand a Callable to
 * CoroutinesRoom.execute, and the blocking methods run on the caller's thread. The LiveData read
 * is run again by Room's invalidation tracker, and every read turns a cursor row into a
 * NotificationItem by looking up columns by name.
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

import com.gartaria.response.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `notification` table: the provider's notifications fetched from the server,
 * keyed by `id`. The SQL in NotificationDao says `Notification`; SQLite matches table names
 * without regard to case, and the statements here name the table as createAllTables makes it.
 * NotificationItem's notificationType and headerTitle are display state and are not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database that every statement and query below runs against; it also owns the transactions
  // that the write methods open and close.
  private final RoomDatabase __db;

  // Shared by add and addList: one INSERT serves a single item or a whole list.
  private final EntityInsertionAdapter<NotificationItem> __insertionAdapterOfNotificationItem;

  // Used only by delete(NotificationItem).
  private final EntityDeletionOrUpdateAdapter<NotificationItem> __deletionAdapterOfNotificationItem;

  // Used only by update, whose result is the count this adapter's handle reports.
  private final EntityDeletionOrUpdateAdapter<NotificationItem> __updateAdapterOfNotificationItem;

  // Borrowed by delete(String) through acquire and handed back through release, so the statement
  // can be used again by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Borrowed by clearDatabase in the same acquire and release pattern.
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // Sets up the three entity adapters and the two shared statements over this database; each one
  // returns its SQL from createQuery.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationItem = new EntityInsertionAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a notification whose id is already stored takes the place of that row.
        return "INSERT OR REPLACE INTO `notification`(`title`,`createdOn`,`providerId`,`notifyOn`,`id`,`message`,`createdBy`,`expireOn`,`cid`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedOn());
        }
        if (value.getProviderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderId());
        }
        if (value.getNotifyOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotifyOn());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedBy());
        }
        if (value.getExpireOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpireOn());
        }
        if (value.getCid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCid());
        }
        final int _tmp;
        // isDeleted is stored as the integer 1 for true and 0 for false.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Matches the row by id alone.
    this.__deletionAdapterOfNotificationItem = new EntityDeletionOrUpdateAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Rewrites the row whose id equals the item's id: the 10 columns, then the id again.
    this.__updateAdapterOfNotificationItem = new EntityDeletionOrUpdateAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if this statement breaks a constraint, its changes are undone and an exception
        // is thrown. update then ends its transaction without marking it successful.
        return "UPDATE OR ABORT `notification` SET `title` = ?,`createdOn` = ?,`providerId` = ?,`notifyOn` = ?,`id` = ?,`message` = ?,`createdBy` = ?,`expireOn` = ?,`cid` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedOn());
        }
        if (value.getProviderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderId());
        }
        if (value.getNotifyOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotifyOn());
        }
        // Positions 5 and 11 both take the item's id, so the SET leaves the key as it was. For id
        // "n7", the row found by WHERE id = 'n7' is rewritten and still has "n7".
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedBy());
        }
        if (value.getExpireOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpireOn());
        }
        if (value.getCid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCid());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    // Bound in delete(String) with a provider id: every notification of that provider goes.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on value, so a null provider id matches no row.
        final String _query = "DELETE FROM notification WHERE providerId = ?";
        return _query;
      }
    };
    // No WHERE clause: it deletes every notification.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  // Inserts or replaces one notification in its own transaction.
  @Override
  public Object add(final NotificationItem value, final Continuation<? super Unit> $completion) {
    // With true as the second argument, CoroutinesRoom runs the Callable as a write on Room's
    // transaction executor. The coroutine resumes with Unit, or with the exception the Callable
    // threw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationItem.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces all given notifications in one transaction.
  @Override
  public Object addList(final List<NotificationItem> values, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so if any insert throws, none of the list stays
          // stored. Two items with id "a" leave only the later one because of OR REPLACE. An empty
          // list writes nothing.
          __insertionAdapterOfNotificationItem.insert(values);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Live list of every notification, queried again after each committed write to the table.
  @Override
  public LiveData<List<NotificationItem>> getNotificationListLiveData() {
    // This query object is acquired once and serves every re-run of the Callable. That is why it
    // is released in finalize and not after each read.
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes make this LiveData query again. With false, each
    // re-run reads without opening a transaction of its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<NotificationItem>>() {
      @Override
      public List<NotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order SELECT * returns does not matter. A column
          // missing from the table throws here, before any row is read.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfNotifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The row count sizes the list in advance. An empty table gives an empty list, not null.
          final List<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationItem _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpNotifyOn;
            _tmpNotifyOn = _cursor.getString(_cursorIndexOfNotifyOn);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpExpireOn;
            _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero integer reads as true, so a stored 1, or even 2, reads as true, and 0
            // reads as false.
            _tmpIsDeleted = _tmp != 0;
            // The constructor takes its arguments in the insert's column order, from title through
            // isDeleted.
            _item = new NotificationItem(_tmpTitle,_tmpCreatedOn,_tmpProviderId,_tmpNotifyOn,_tmpId,_tmpMessage,_tmpCreatedBy,_tmpExpireOn,_tmpCid,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected. No re-run can need the pooled query after
      // that point, so it is returned here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every notification of this provider; an empty list when it has none.
  @Override
  public Object getNotificationItemsByProvider(final String provider, final Continuation<? super List<NotificationItem>> $completion) {
    final String _sql = "SELECT * FROM notification WHERE providerId = ?";
    // Acquired and bound here on the calling thread, then released in the Callable's finally block
    // after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null provider binds NULL, and providerId = NULL is never true, so the coroutine then
    // receives an empty list.
    if (provider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, provider);
    }
    // With false, this is a plain read on Room's query executor, not a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<NotificationItem>>() {
      @Override
      public List<NotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfNotifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationItem _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpNotifyOn;
            _tmpNotifyOn = _cursor.getString(_cursorIndexOfNotifyOn);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpExpireOn;
            _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item = new NotificationItem(_tmpTitle,_tmpCreatedOn,_tmpProviderId,_tmpNotifyOn,_tmpId,_tmpMessage,_tmpCreatedBy,_tmpExpireOn,_tmpCid,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after one use, unlike the LiveData query, because this Callable runs only
          // once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking. The notification with this id, or null.
  @Override
  public NotificationItem getNotificationItem(final String id) {
    // LIMIT 1 stops at the first match, and moveToFirst below then chooses between an item and
    // null.
    final String _sql = "SELECT * FROM notification WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws IllegalStateException when reached from inside a suspending Room transaction.
    // Otherwise the query runs and blocks on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfNotifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final NotificationItem _result;
      // When no row matches, which includes every call with a null id, the result stays null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpProviderId;
        _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
        final String _tmpNotifyOn;
        _tmpNotifyOn = _cursor.getString(_cursorIndexOfNotifyOn);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result = new NotificationItem(_tmpTitle,_tmpCreatedOn,_tmpProviderId,_tmpNotifyOn,_tmpId,_tmpMessage,_tmpCreatedBy,_tmpExpireOn,_tmpCid,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot suspend read of every notification.
  @Override
  public Object getNotificationList(final Continuation<? super List<NotificationItem>> $completion) {
    // Same row mapping as the LiveData read, but a single run whose list goes to the coroutine.
    // Later writes do not change that list.
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NotificationItem>>() {
      @Override
      public List<NotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfNotifyOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationItem _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpNotifyOn;
            _tmpNotifyOn = _cursor.getString(_cursorIndexOfNotifyOn);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpExpireOn;
            _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item = new NotificationItem(_tmpTitle,_tmpCreatedOn,_tmpProviderId,_tmpNotifyOn,_tmpId,_tmpMessage,_tmpCreatedBy,_tmpExpireOn,_tmpCid,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes the row with the item's id.
  @Override
  public Object delete(final NotificationItem value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches on the item's id alone, so its other fields need not equal the stored row. An
          // id that is not stored deletes nothing and raises no error.
          __deletionAdapterOfNotificationItem.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every notification whose providerId is this value.
  @Override
  public Object delete(final String value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in finally after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null provider binds NULL, which equals nothing, so no row is deleted.
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        __db.beginTransaction();
        try {
          // A single statement removes every matching row; a provider with three stored
          // notifications loses all three here.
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

  // Resolves to the number of rows changed, 0 when no notification has the item's id.
  @Override
  public Object update(final NotificationItem value, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed: 1 when the id is stored and 0 when it
          // is not. That count, added to a total starting at 0, is what the coroutine receives.
          _total +=__updateAdapterOfNotificationItem.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking; it removes every notification (login and sign-up call it).
  @Override
  public void clearDatabase() {
    // Throws when reached from inside a suspending Room transaction; otherwise the delete runs on
    // the caller's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // Once endTransaction commits, the invalidation tracker runs getNotificationListLiveData's
      // query again, and its observers receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally so the statement can be borrowed again, even when the delete throws.
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }
}
