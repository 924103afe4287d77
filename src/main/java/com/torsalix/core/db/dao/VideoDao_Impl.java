/*
 * Stores and loads VideoItem objects as rows of the SQLite table video through Room, using one
 * RoomDatabase and adapters and shared statements built once in the constructor. Writes go either
 * through the insertion and update adapters, which bind all 25 columns of a VideoItem in a fixed
 * order, or through shared or per-call compiled statements, and every write runs inside its own
 * database transaction. Reads run SELECT queries, look up each column's index by name, then copy
 * every row into a new VideoItem in that same column order. Three reads return LiveData that Room
 * queries again whenever the video table changes. The other reads, and the writes that do not
 * suspend, block the calling thread and refuse to run inside a suspending Room transaction.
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

import com.gartaria.persistence.converters.CustomTypeConverters;
import com.gartaria.response.model.VideoField;
import com.gartaria.response.model.VideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements VideoDao over a single RoomDatabase. The SQL text, column names and bind positions in
 * this class must all match the video table's columns exactly. The adapters bind by position, so a
 * column out of place is written into the wrong column. The readers look columns up by name and
 * throw if one is missing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // The database that every adapter and statement below is tied to. It supplies transactions,
  // compiled statements and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by add and addList. It holds the INSERT OR REPLACE
  // statement and binds each item into it before executing.
  private final EntityInsertionAdapter<VideoItem> __insertionAdapterOfVideoItem;

  // Used only by update. Its statement binds 26 values, and the last one is the id that selects
  // the row to rewrite.
  private final EntityDeletionOrUpdateAdapter<VideoItem> __updateAdapterOfVideoItem;

  // Fixed statement with two parameters for updateDownloadProgress, shared between calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

  // DELETE statement with no parameters, shared between calls to clearDatabase.
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  // One converter instance works in both directions: it turns the status into a String when
  // binding and turns the String back into a status when reading rows. Those two calls must stay
  // inverse for a row to come back the way it was stored.
  private final CustomTypeConverters __customTypeConverters = new CustomTypeConverters();

  // Only wires the adapters and shared statements to the database. Each one supplies its SQL
  // through createQuery, so the column lists here define what every write does.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the statement text, and bind fills positions 1 to 25 for
    // one item. The adapter calls bind and executes the statement once per item it is handed.
    this.__insertionAdapterOfVideoItem = new EntityInsertionAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row colliding with an existing row on a primary key or
        // unique constraint replaces that row instead of failing, so add and addList behave as
        // upserts. The order of this column list fixes the meaning of bind positions 1 to 25
        // below.
        return "INSERT OR REPLACE INTO `video`(`id`,`title`,`videoThumbnail`,`duration`,`providerType`,`videoUrl`,`createdOn`,`description`,`scheduleOn`,`cid`,`size`,`isWatched`,`isDeleted`,`watchedDate`,`archiveDate`,`pdfUrl`,`isFavorite`,`videoUrlOffline`,`eventId`,`eventIdNow`,`videoDownloadedStatus`,`videoLastPlayDuration`,`imageThumbnailOffline`,`pdfUrlOffline`,`downloadProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one item's 25 fields in the same order as the column list above. Changing a column
      // means changing this method, the update adapter's bind and every reader together.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        // Each nullable String column follows the same pattern: a null field is bound as SQL NULL,
        // otherwise the text is bound. bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoThumbnail());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProviderType());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoUrl());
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
        if (value.getCid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCid());
        }
        if (value.getSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSize());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers treat any nonzero value as true, so a stored 1 reads back
        // as true.
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getWatchedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWatchedDate());
        }
        if (value.getArchiveDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArchiveDate());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPdfUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoUrlOffline());
        }
        // eventId and eventIdNow are bound directly as integers with no null branch, unlike the
        // String columns above them.
        stmt.bindLong(19, value.getEventId());
        stmt.bindLong(20, value.getEventIdNow());
        // The download status goes through the shared converter and is stored as text, even though
        // the converter method's name mentions int. A null returned by the converter becomes SQL
        // NULL. The readers reverse this with downloadIntToStatus.
        final String _tmp_3 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        // videoLastPlayDuration is bound as an integer without a null branch, like the event ids.
        stmt.bindLong(22, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPdfUrlOffline());
        }
        // downloadProgress is an Integer, so a null is stored as NULL and any other value is
        // stored as an integer. For example, 45 is stored as 45. The readers turn NULL back into
        // null.
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDownloadProgress());
        }
      }
    };
    // Update adapter: positions 1 to 25 use exactly the insert's binding order, and position 26
    // binds the id again for the WHERE clause.
    this.__updateAdapterOfVideoItem = new EntityDeletionOrUpdateAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row selected by id. If a constraint is
        // violated, the statement aborts, undoes its own changes and throws, and the exception
        // reaches the caller of update.
        return "UPDATE OR ABORT `video` SET `id` = ?,`title` = ?,`videoThumbnail` = ?,`duration` = ?,`providerType` = ?,`videoUrl` = ?,`createdOn` = ?,`description` = ?,`scheduleOn` = ?,`cid` = ?,`size` = ?,`isWatched` = ?,`isDeleted` = ?,`watchedDate` = ?,`archiveDate` = ?,`pdfUrl` = ?,`isFavorite` = ?,`videoUrlOffline` = ?,`eventId` = ?,`eventIdNow` = ?,`videoDownloadedStatus` = ?,`videoLastPlayDuration` = ?,`imageThumbnailOffline` = ?,`pdfUrlOffline` = ?,`downloadProgress` = ? WHERE `id` = ?";
      }

      // Must stay in step with the insert's bind. Rows written by either path are read by the same
      // mapping, so any difference in position or encoding would corrupt one of the paths.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoThumbnail());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProviderType());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoUrl());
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
        if (value.getCid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCid());
        }
        if (value.getSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSize());
        }
        // Uses the same 1/0 encoding as the insert, so a flag reads back the same whichever path
        // wrote the row.
        final int _tmp;
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getWatchedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWatchedDate());
        }
        if (value.getArchiveDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArchiveDate());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPdfUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoUrlOffline());
        }
        stmt.bindLong(19, value.getEventId());
        stmt.bindLong(20, value.getEventIdNow());
        // Makes the same converter call as the insert, so the stored status text is the same
        // whichever path wrote it.
        final String _tmp_3 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        stmt.bindLong(22, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPdfUrlOffline());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDownloadProgress());
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          // Position 26 gets the same getId value as position 1, so the update targets the row
          // with this item's id and leaves that id unchanged. For id "v1", both slots get "v1". A
          // null id binds NULL, and id = NULL is never true in SQL, so no row matches and handle
          // reports 0.
          stmt.bindString(26, value.getId());
        }
      }
    };
    // Statement for the progress update. updateDownloadProgress fills its two placeholders in
    // order: the progress at 1 and the id at 2.
    this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the second placeholder only group it; the clause matches rows
        // whose id equals the bound value.
        final String _query = "Update video SET downloadProgress = ? WHERE id = (?)";
        return _query;
      }
    };
    // Statement for clearDatabase. It is compiled once and reused through acquire and release.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of video in one statement and leaves other
        // tables alone.
        final String _query = "DELETE FROM video";
        return _query;
      }
    };
  }

  // Suspending insert of one item. A row with a conflicting key is replaced rather than rejected,
  // because of the OR REPLACE statement.
  @Override
  public Object add(final VideoItem value, final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, CoroutinesRoom.execute runs the callable on Room's
    // transaction executor and suspends the caller until it finishes. As with any suspend function
    // called from Java, the returned Object is either the result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the insert so that the commit or rollback below covers it
        // as a whole.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoItem.insert(value);
          // Marking the transaction successful before returning is what lets endTransaction
          // commit. If insert throws, this line is skipped and the insert is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction always runs. It commits only if setTransactionSuccessful was reached,
          // and otherwise rolls back and lets the exception propagate to the coroutine. Room's
          // invalidation tracker then picks up the change to video for the LiveData reads.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert of many items in one transaction, using the same OR REPLACE rule per item.
  @Override
  public Object addList(final List<VideoItem> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert on an Iterable binds and executes the shared INSERT once per item, all inside
          // this one transaction. Either every item is written or, if one throws, none is. An
          // empty list writes nothing and still commits.
          __insertionAdapterOfVideoItem.insert(values);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of one item by id. It returns the number of rows changed.
  @Override
  public Object update(final VideoItem value, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total accumulates the affected-row counts. With a single item it is just the count that
        // handle returns.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the item and executes the UPDATE, returning the rows it affected: for
          // example 1 when one row has that id and 0 when none does. No row is inserted when
          // nothing matches.
          _total +=__updateAdapterOfVideoItem.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets downloadProgress for one id through the shared statement. It blocks on the caller's
  // thread instead of suspending.
  @Override
  public void updateDownloadProgress(final Integer progress, final String videoId) {
    // Throws when the current thread is inside a suspending Room transaction, where blocking DAO
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one when it is in
    // use. That is why it must be given back with release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
    int _argIndex = 1;
    // A null progress sets the column to NULL. Otherwise the value is bound as an integer: for
    // example, progress 45 with id "v1" sets downloadProgress to 45 on row v1.
    if (progress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, progress);
    }
    _argIndex = 2;
    // A null videoId binds NULL. Because id = NULL is never true, the update then changes no row.
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoId);
    }
    // The update runs in its own transaction. If executeUpdateDelete throws, the transaction ends
    // without success and rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction and sits in the finally block, so the statement is
      // returned even when the update fails.
      __preparedStmtOfUpdateDownloadProgress.release(_stmt);
    }
  }

  // Removes every row of the video table, and only that table, with the shared DELETE. It blocks
  // on the caller's thread.
  @Override
  public void clearDatabase() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and must be released after use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so a later clearDatabase can reuse the
      // same compiled statement.
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }

  // Returns a LiveData holding all rows of video. Room runs the query when the LiveData becomes
  // active and again after each change to the table while it stays observed.
  @Override
  public LiveData<List<VideoItem>> getVideoList() {
    final String _sql = "SELECT * FROM video";
    // Zero arguments. acquire takes a query object from Room's shared pool, and it is returned to
    // the pool only when it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the video table, so any write through this class, including
    // clearDatabase and deleteVideosExcluding, triggers a new read. false means each read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"video"}, false, new Callable<List<VideoItem>>() {
      @Override
      public List<VideoItem> call() throws Exception {
        // false asks for the plain cursor rather than a copied one, so the cursor holds database
        // resources until it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by column name once, before the loop. The lookup throws if the
          // table lacks one of these columns, so a schema mismatch surfaces here instead of as
          // wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
          final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          // Sizing the list with the cursor's row count avoids regrowth. For 40 rows, the list
          // starts with capacity 40 and gains one item per moveToNext.
          final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so an empty
          // table gives an empty list, never null.
          while (_cursor.moveToNext()) {
            final VideoItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpVideoThumbnail;
            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpProviderType;
            _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpScheduleOn;
            _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            // This reverses the 1/0 binding: any nonzero integer, for example 1 or 2, gives true,
            // and 0 gives false.
            _tmpIsWatched = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpWatchedDate;
            _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
            final String _tmpArchiveDate;
            _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            final String _tmpPdfUrl;
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            // Reverses the converter used when binding, turning the stored text back into a
            // VideoField.
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
            final long _tmpVideoLastPlayDuration;
            _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
            final String _tmpImageThumbnailOffline;
            _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
            final String _tmpPdfUrlOffline;
            _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
            final Integer _tmpDownloadProgress;
            // The NULL check comes first so that a missing progress stays null instead of being
            // read as a number.
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            // The constructor arguments follow the same 25-column order as the INSERT statement.
            // Adding, removing or reordering a column means changing this call, both bind methods
            // and every other reader together.
            _item = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The pooled query stays held, because later
          // refreshes of the LiveData bind and run it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, since every
      // refresh of the LiveData needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads all rows of video once, on the calling thread, and returns them as a new list. Unlike
  // getVideoList, the result is never refreshed afterwards.
  @Override
  public List<VideoItem> getVideoItemsList() {
    final String _sql = "SELECT * FROM video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, because this read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
      final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      // Same row mapping as the LiveData readers. Each row becomes one VideoItem in cursor order,
      // and an empty table yields an empty list.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final boolean _tmpIsWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
        _tmpIsWatched = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpWatchedDate;
        _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
        final String _tmpArchiveDate;
        _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
        _item = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, so the query goes back to
      // Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by id and returns it, or returns null when no row has that id.
  @Override
  public VideoItem getVideo(final String videoId) {
    // LIMIT 1 returns at most one row even if several rows share the id. The parentheses around
    // the placeholder only group it.
    final String _sql = "SELECT * FROM video WHERE id = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because id = NULL is never true in SQL, a null id always produces a
    // null result.
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
      final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final VideoItem _result;
      // moveToFirst returns false when the query matched nothing. Only a positioned cursor is
      // read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final boolean _tmpIsWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
        _tmpIsWatched = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpWatchedDate;
        _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
        final String _tmpArchiveDate;
        _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
        _result = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
      } else {
        // No matching row: null is returned instead of an empty item, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released on every path, including when the result
      // is null.
      _statement.release();
    }
  }

  // Returns every row whose id is not in ids. The SQL is built per call, because the number of
  // placeholders depends on the list's size.
  @Override
  public List<VideoItem> getVideosExcludingIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM video WHERE video.id NOT IN (");
    // ids must not be null, since its size is read directly. The size fixes both the placeholder
    // count and the argument count.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. For ids ["a","b","c"], the SQL becomes
    // SELECT * FROM video WHERE video.id NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the query reserves exactly that many bind slots:
    // slots 1 to 3 for three ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at slot 1. A null entry binds NULL, and in SQL a NULL
    // inside NOT IN makes the condition never true, so the query then returns no rows.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Moves to the next slot, so the last id lands in slot ids.size().
      _argIndex ++;
    }
    // Checked after binding and before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
      final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      // The mapping is identical to the other list readers. Rows come back in whatever order
      // SQLite returns them, since the query has no ORDER BY.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final boolean _tmpIsWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
        _tmpIsWatched = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpWatchedDate;
        _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
        final String _tmpArchiveDate;
        _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
        // A separate local name keeps this item apart from the String loop variable used when
        // binding the ids above.
        _item_1 = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released together with the cursor in finally.
      _statement.release();
    }
  }

  // LiveData holding only the rows not marked deleted. It is refreshed on each change to video
  // while it is observed.
  @Override
  public LiveData<List<VideoItem>> getEventItemsList() {
    // Only rows with isDeleted equal to 0 pass. Since the writers store isDeleted as 1 or 0, this
    // keeps exactly the items whose isDeleted is false.
    final String _sql = "SELECT * FROM video WHERE isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When a row's isDeleted flips to 1 through add or update, the next refresh drops it from this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"video"}, false, new Callable<List<VideoItem>>() {
      @Override
      public List<VideoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
          final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpVideoThumbnail;
            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpProviderType;
            _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpScheduleOn;
            _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // isDeleted is still read and copied, but the WHERE clause ensures it is 0, so every
            // item in this list has isDeleted false.
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpWatchedDate;
            _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
            final String _tmpArchiveDate;
            _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            final String _tmpPdfUrl;
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
            _item = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this LiveData's pooled query only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same query, mapping and refresh behavior as getVideoList: every row, including those
  // with isDeleted set.
  @Override
  public LiveData<List<VideoItem>> getEventItemsList1() {
    // No isDeleted filter here, unlike getEventItemsList.
    final String _sql = "SELECT * FROM video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"video"}, false, new Callable<List<VideoItem>>() {
      @Override
      public List<VideoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
          final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpVideoThumbnail;
            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpProviderType;
            _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpScheduleOn;
            _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpWatchedDate;
            _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
            final String _tmpArchiveDate;
            _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            final String _tmpPdfUrl;
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
            _item = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other LiveData readers, the pooled query lives as long as this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query and mapping as getVideo and returns the whole row, not only scheduleOn. It
  // returns null when no row has that id.
  @Override
  public VideoItem getVideoScheduleDate(final String videoId) {
    // At most one row for the bound id. A null id matches nothing.
    final String _sql = "SELECT * FROM video WHERE id = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProviderType = CursorUtil.getColumnIndexOrThrow(_cursor, "providerType");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfScheduleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOn");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWatchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDate");
      final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final VideoItem _result;
      // A positioned cursor means the id was found, and its single row is mapped in full.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpVideoThumbnail;
        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpScheduleOn;
        _tmpScheduleOn = _cursor.getString(_cursorIndexOfScheduleOn);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final boolean _tmpIsWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
        _tmpIsWatched = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpWatchedDate;
        _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
        final String _tmpArchiveDate;
        _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
        final String _tmpPdfUrl;
        _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_3);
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
        _result = new VideoItem(_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpIsFavorite,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress);
      } else {
        // No row for the id gives null rather than a default item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed.
      _statement.release();
    }
  }

  // Deletes every row whose id is not among the given values. The values in videoUrlList are
  // compared against the id column, so passing the full set of ids to keep removes all the others
  // in one statement.
  @Override
  public void deleteVideosExcluding(final List<String> videoUrlList) {
    // Checked before the SQL is built, so a call from inside a suspending transaction fails before
    // anything is compiled.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM video WHERE video.id NOT IN (");
    // videoUrlList must not be null, since its size is read here. For two values, the SQL becomes
    // DELETE FROM video WHERE video.id NOT IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, videoUrlList.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, because the placeholder count changes with the list's size and
    // so the statement cannot be shared like the fixed ones built in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in list order from slot 1. A null entry binds NULL, and NOT IN with a NULL
    // in the list is never true, so no row is deleted in that case.
    for (String _item : videoUrlList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction, so it either removes all the matching rows or, if it
    // throws, none of them.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by executeUpdateDelete is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
