/*
 * Maps rows of the gospelDetail table to GospelDetail objects and back through Room, covering
 * insert-or-replace, whole-entity update, targeted column updates, a full delete and five reads.
 * Writes go through statements built once in the constructor. Two entity adapters bind all twenty
 * columns in a fixed order. Three shared statements are each acquired, bound, run inside a
 * transaction and then released. The add and update methods are suspending and hand their work to
 * CoroutinesRoom; the other writes and the four non-LiveData reads run on the calling thread and
 * first check that no suspending transaction is active. Every reader decodes a row the same way,
 * using one converter instance shared with the binders, and getGospel alone returns LiveData that
 * re-runs its query whenever the gospelDetail table is reported as changed.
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

import com.gartaria.persistence.converters.CustomTypeConverters;
import com.gartaria.response.model.GospelDetail;
import com.gartaria.response.model.VideoField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The adapter fields below are declared with raw types, so calls through them are unchecked; the
 * annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class GospelDao_Impl implements GospelDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this class runs
   * against; it is set once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole GospelDetail with INSERT OR REPLACE; used only by add, which wraps it in a
   * transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGospelDetail;

  /**
   * Writes a whole GospelDetail over the row with the same gid and reports how many rows changed;
   * used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGospelDetail;

  /**
   * One compiled statement reused across calls to updateDownloadProgress; acquire and release must
   * bracket each use so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

  /**
   * Reusable statement behind clearDatabase; it has no placeholders to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  /**
   * Reusable statement behind updateFields, bound with title at index 1 and description at index
   * 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFields;

  /**
   * Shared by both binders and every reader, so a VideoField is written with downloadStatusToInt,
   * which yields the text stored in videoDownloadedStatus, and read back with downloadIntToStatus
   * on that same text.
   */
  private final CustomTypeConverters __customTypeConverters = new CustomTypeConverters();

  /**
   * Builds all five write statements up front against the given database; each one only supplies
   * its SQL text and, for the adapters, its binding logic, and the SQL is compiled when a
   * statement is first acquired.
   */
  public GospelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room asks this adapter for its SQL through createQuery and calls bind once for each entity
    // it inserts.
    this.__insertionAdapterOfGospelDetail = new EntityInsertionAdapter<GospelDetail>(__db) {
      @Override
      public String createQuery() {
        // The twenty column names and twenty placeholders line up one to one, so bind must fill
        // indexes 1 to 20 in exactly this order; adding a column means changing the list, the
        // placeholder count and both binders together. OR REPLACE means a row that clashes on a
        // uniqueness constraint is deleted and this one written in its place instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `gospelDetail`(`gid`,`id`,`cid`,`createdOn`,`description`,`duration`,`videoThumbnail`,`videoUrl`,`pdfUrl`,`size`,`title`,`isFavorite`,`videoUrlOffline`,`eventId`,`eventIdNow`,`videoDownloadedStatus`,`videoLastPlayDuration`,`imageThumbnailOffline`,`pdfUrlOffline`,`downloadProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GospelDetail value) {
        // Each String getter that returns null is bound as SQL NULL, because bindString rejects
        // null; gid, the favourite flag, both event ids and the play duration are bound with no
        // null check.
        stmt.bindLong(1, value.getGid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuration());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoThumbnail());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoUrl());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPdfUrl());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which the readers turn
        // back with a non-zero test.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideoUrlOffline());
        }
        // The two event ids are written as 64-bit integers, and the readers fetch them back with
        // getLong.
        stmt.bindLong(14, value.getEventId());
        stmt.bindLong(15, value.getEventIdNow());
        // The status goes in as the text the shared converter produces for it; if the converter
        // returns null the column is set to NULL.
        final String _tmp_1 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        stmt.bindLong(17, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPdfUrlOffline());
        }
        // downloadProgress is a nullable Integer, so unknown progress is kept as NULL rather than
        // 0; a progress of 45 is stored as the integer 45.
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
      }
    };
    // Update binder for update; it uses the same converter and the same null handling as the
    // insertion binder.
    this.__updateAdapterOfGospelDetail = new EntityDeletionOrUpdateAdapter<GospelDetail>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, gid included, of the row whose gid equals the entity's gid;
        // placeholders 1 to 20 take the same values in the same order as the insert, and
        // placeholder 21 selects the row. OR ABORT makes a constraint clash fail this statement
        // rather than replace another row.
        return "UPDATE OR ABORT `gospelDetail` SET `gid` = ?,`id` = ?,`cid` = ?,`createdOn` = ?,`description` = ?,`duration` = ?,`videoThumbnail` = ?,`videoUrl` = ?,`pdfUrl` = ?,`size` = ?,`title` = ?,`isFavorite` = ?,`videoUrlOffline` = ?,`eventId` = ?,`eventIdNow` = ?,`videoDownloadedStatus` = ?,`videoLastPlayDuration` = ?,`imageThumbnailOffline` = ?,`pdfUrlOffline` = ?,`downloadProgress` = ? WHERE `gid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GospelDetail value) {
        // Indexes 1 to 20 mirror the insertion binder exactly, so a change to one binder must be
        // copied to the other.
        stmt.bindLong(1, value.getGid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuration());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoThumbnail());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoUrl());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPdfUrl());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideoUrlOffline());
        }
        stmt.bindLong(14, value.getEventId());
        stmt.bindLong(15, value.getEventIdNow());
        final String _tmp_1 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        stmt.bindLong(17, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPdfUrlOffline());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
        // The WHERE placeholder gets the same gid as index 1, so gid is written back unchanged,
        // and an entity whose gid matches no row updates nothing.
        stmt.bindLong(21, value.getGid());
      }
    };
    this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, not gid, so every row sharing that id gets the new progress; the progress
        // fills the first placeholder and the id the second.
        final String _query = "Update gospelDetail SET downloadProgress = ? WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of gospelDetail with no condition.
        final String _query = "DELETE FROM gospelDetail";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this sets the same title and description on every row in
        // gospelDetail.
        final String _query = "Update gospelDetail SET title=? , description=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row as a suspending call; Unit is delivered through the continuation
   * once the write has committed or the exception has propagated.
   */
  @Override
  public Object add(final GospelDetail value, final Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the callable on the database's transaction
    // executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
        // rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGospelDetail.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path and commits only when setTransactionSuccessful was
          // reached first.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the row matching the entity's gid as a suspending call and returns the number of
   * rows changed: 1 for a match, 0 when no row has that gid.
   */
  @Override
  public Object update(final GospelDetail value, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the count from handle; for an entity with gid 7 and an
        // existing row with gid 7 it ends as 1.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity through the update binder, runs the UPDATE and returns the
          // affected row count.
          _total +=__updateAdapterOfGospelDetail.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets downloadProgress on every row whose id equals mapId, blocking the caller. A null
   * downloadProgress clears the column to NULL, and a null mapId binds NULL, which the equality
   * test never matches, so no row changes.
   */
  @Override
  public void updateDownloadProgress(Integer downloadProgress, String mapId) {
    // Throws if the current thread is inside a suspending Room transaction, where blocking DAO
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below hands it back whether the
    // update succeeds or throws, so the next call can reuse it.
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
    int _argIndex = 1;
    if (downloadProgress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, downloadProgress);
    }
    // Index 2 is the placeholder in the WHERE clause; index 1 was the new progress value.
    _argIndex = 2;
    if (mapId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapId);
    }
    // The single UPDATE still runs in an explicit transaction, so it commits only when
    // setTransactionSuccessful is reached and rolls back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back only once the transaction
      // has finished.
      __preparedStmtOfUpdateDownloadProgress.release(_stmt);
    }
  }

  /**
   * Removes all rows from gospelDetail, blocking the caller, inside its own transaction; on an
   * empty table the delete changes nothing.
   */
  @Override
  public void clearDatabase() {
    // Same guard as the other blocking writes: it throws before the statement is taken if a
    // suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }

  /**
   * Writes title and description into every row, blocking the caller; a null argument stores NULL
   * in its column, and on an empty table nothing changes.
   */
  @Override
  public void updateFields(String title, String description) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFields.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement whether or not the update threw.
      __preparedStmtOfUpdateFields.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding one row of gospelDetail, or null when the table is empty, and reloads
   * it after any write the invalidation tracker sees on that table, including writes made through
   * this class.
   */
  @Override
  public LiveData<GospelDetail> getGospel() {
    // With no ORDER BY, which row LIMIT 1 picks is left to SQLite when the table holds several
    // rows.
    final String _sql = "SELECT * FROM gospelDetail limit 1";
    // The query object comes from Room's pool with zero arguments; because the LiveData may run it
    // many times, it is released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes should re-run the callable; false
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gospelDetail"}, false, new Callable<GospelDetail>() {
      @Override
      public GospelDetail call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so no cursor outlives a single
        // evaluation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if a
          // column is absent, so a schema missing any of these twenty columns fails here instead
          // of reading the wrong slot.
          final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final GospelDetail _result;
          // moveToFirst returns false on an empty result, which leads to the null branch; only the
          // first row is ever read.
          if(_cursor.moveToFirst()) {
            final int _tmpGid;
            _tmpGid = _cursor.getInt(_cursorIndexOfGid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpVideoThumbnail;
            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpPdfUrl;
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero stored value reads as true, so the 1 written by the binders comes back
            // as true and 0 as false.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            // The stored text goes back through the shared converter, so a status read back equals
            // the one written only if downloadIntToStatus undoes downloadStatusToInt.
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_1);
            final long _tmpVideoLastPlayDuration;
            _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
            final String _tmpImageThumbnailOffline;
            _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
            final String _tmpPdfUrlOffline;
            _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
            final Integer _tmpDownloadProgress;
            // getInt returns a primitive and cannot signal NULL, so the column is tested first and
            // a stored NULL stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            // Arguments follow the table's column order; a change to GospelDetail's constructor
            // must be matched here and in each of the other four readers.
            _result = new GospelDetail(_tmpGid,_tmpId,_tmpCid,_tmpCreatedOn,_tmpDescription,_tmpDuration,_tmpVideoThumbnail,_tmpVideoUrl,_tmpPdfUrl,_tmpSize,_tmpTitle,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
          } else {
            // An empty table yields null, which the LiveData then delivers to its observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize returns the pooled query once the callable is garbage-collected, since the
      // LiveData may keep re-running it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getGospel: runs the same single-row query once and returns that row,
   * or null when the table is empty.
   */
  @Override
  public GospelDetail getGospelDetail() {
    final String _sql = "SELECT * FROM gospelDetail limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query, so a call from inside a suspending transaction throws
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final GospelDetail _result;
      // Only the first row is read; moveToFirst returns false on an empty table, which gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_1);
        final long _tmpVideoLastPlayDuration;
        _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
        final String _tmpImageThumbnailOffline;
        _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
        final String _tmpPdfUrlOffline;
        _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        _result = new GospelDetail(_tmpGid,_tmpId,_tmpCid,_tmpCreatedOn,_tmpDescription,_tmpDuration,_tmpVideoThumbnail,_tmpVideoUrl,_tmpPdfUrl,_tmpSize,_tmpTitle,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether decoding succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of gospelDetail, blocking the caller, in the order SQLite returns them; an
   * empty table gives an empty list, never null.
   */
  @Override
  public List<GospelDetail> getGospelDetails() {
    final String _sql = "SELECT * FROM gospelDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      // The list is sized from the cursor's row count up front, so 3 rows give a capacity of 3 and
      // adding the items never grows it.
      final List<GospelDetail> _result = new ArrayList<GospelDetail>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends after the last one.
      while(_cursor.moveToNext()) {
        final GospelDetail _item;
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_1);
        final long _tmpVideoLastPlayDuration;
        _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
        final String _tmpImageThumbnailOffline;
        _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
        final String _tmpPdfUrlOffline;
        _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        // Each row becomes its own GospelDetail, decoded with the same steps as in the single-row
        // readers.
        _item = new GospelDetail(_tmpGid,_tmpId,_tmpCid,_tmpCreatedOn,_tmpDescription,_tmpDuration,_tmpVideoThumbnail,_tmpVideoUrl,_tmpPdfUrl,_tmpSize,_tmpTitle,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id equals the argument, or null when none matches.
   */
  @Override
  public GospelDetail getGospelById(String id) {
    final String _sql = "SELECT * FROM gospelDetail WHERE id = (?) LIMIT 1";
    // One argument slot is reserved in the pooled query for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since id = NULL is never true in SQL, the method then
    // returns null even if rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final GospelDetail _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_1);
        final long _tmpVideoLastPlayDuration;
        _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
        final String _tmpImageThumbnailOffline;
        _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
        final String _tmpPdfUrlOffline;
        _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        _result = new GospelDetail(_tmpGid,_tmpId,_tmpCid,_tmpCreatedOn,_tmpDescription,_tmpDuration,_tmpVideoThumbnail,_tmpVideoUrl,_tmpPdfUrl,_tmpSize,_tmpTitle,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returning the query to the pool after the cursor closes keeps it from being reused while
      // its results are still being read.
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both id and videoUrl, or null when no row matches both.
   */
  @Override
  public GospelDetail getGospelByIdAndUrl(String id, String url) {
    final String _sql = "SELECT * FROM gospelDetail WHERE id = (?) and videoUrl = (?) LIMIT 1";
    // Two argument slots are reserved, filled in the same order as the placeholders appear in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // url fills the second placeholder, the videoUrl test; as with id, a null binds NULL and
    // therefore matches no row.
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final GospelDetail _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_1);
        final long _tmpVideoLastPlayDuration;
        _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
        final String _tmpImageThumbnailOffline;
        _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
        final String _tmpPdfUrlOffline;
        _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        _result = new GospelDetail(_tmpGid,_tmpId,_tmpCid,_tmpCreatedOn,_tmpDescription,_tmpDuration,_tmpVideoThumbnail,_tmpVideoUrl,_tmpPdfUrl,_tmpSize,_tmpTitle,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }
}
