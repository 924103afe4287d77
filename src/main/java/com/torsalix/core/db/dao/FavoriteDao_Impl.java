/*
 * Stores Favorite objects in the favorite table of a Room database and reads them back. Writes go
 * in two ways: suspending add, addList, delete and update run inside a transaction through
 * CoroutinesRoom, while the blocking updatePdfURl and clearDatabase reuse shared compiled
 * statements. Every read follows the same path: it looks up each column's index by name, copies
 * every row's 27 columns into the Favorite constructor, and rebuilds the VideoField status through
 * the shared CustomTypeConverters instance. Two reads return LiveData that re-run their query
 * whenever the favorite table changes; the rest query once and return a list or a single Favorite,
 * or null.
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
import com.gartaria.response.model.Favorite;
import com.gartaria.response.model.VideoField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The adapter fields below use raw types, so their generic insert and handle calls raise unchecked
 * warnings; the annotation turns those warnings off for the whole class.
 */
@SuppressWarnings("unchecked")
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * The database that every statement, query and transaction in this class runs against; the
   * constructor ties every adapter and shared statement to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Favorite or a whole list with INSERT OR REPLACE. Like the other adapters, it keeps
   * one compiled statement and reuses it on later calls instead of compiling the SQL each time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavorite;

  /**
   * Deletes by uid alone, so only the uid of the Favorite passed to delete affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorite;

  /**
   * Rewrites all 27 columns of the row whose uid matches the given Favorite; it never inserts a
   * row that is missing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavorite;

  /**
   * Reusable statement that sets pdfUrlOffline on rows found by their id column rather than by
   * uid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePdfURl;

  /**
   * Reusable statement with no parameters that removes every row of favorite.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  /**
   * One converter shared by both binders and all four row readers, so a VideoField is written as
   * column text and read back by the same object.
   */
  private final CustomTypeConverters __customTypeConverters = new CustomTypeConverters();

  /**
   * Builds every adapter and shared statement once, up front. Here each one only holds its SQL
   * text; the Room base classes compile that SQL the first time a statement is acquired, so a
   * mistake in a query string shows up on first use, not at construction.
   */
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so a new Favorite whose uid is still 0 does not
        // store 0 as its key, while a nonzero uid is written as given and OR REPLACE drops any row
        // it conflicts with. The 27 columns here must keep the same order as the bind indexes 1 to
        // 27 below.
        return "INSERT OR REPLACE INTO `favorite`(`uid`,`id`,`title`,`videoThumbnail`,`duration`,`providerType`,`videoUrl`,`createdOn`,`description`,`scheduleOn`,`cid`,`size`,`isWatched`,`isDeleted`,`watchedDate`,`archiveDate`,`pdfUrl`,`uniqueId`,`videoUrlOffline`,`eventId`,`eventIdNow`,`videoDownloadedStatus`,`videoLastPlayDuration`,`imageThumbnailOffline`,`pdfUrlOffline`,`downloadProgress`,`typeConvertedFrom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // uid comes from a primitive getter, so it is bound directly with no null check; a value
        // of 0 reaches the nullif above and becomes NULL.
        stmt.bindLong(1, value.getUid());
        // Each text column takes the same form: a null getter result is bound as SQL NULL, because
        // bindString does not accept null. The same pattern repeats for columns 2 to 12 and 15 to
        // 19.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoThumbnail());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProviderType());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getScheduleOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScheduleOn());
        }
        if (value.getCid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCid());
        }
        if (value.getSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSize());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers turn any nonzero value back into true.
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getWatchedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWatchedDate());
        }
        if (value.getArchiveDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArchiveDate());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdfUrl());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUniqueId());
        }
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVideoUrlOffline());
        }
        // eventId and eventIdNow come from primitive getters and are bound directly, so these
        // columns are never written as NULL by this adapter.
        stmt.bindLong(20, value.getEventId());
        stmt.bindLong(21, value.getEventIdNow());
        // The converter returns a String here, so the download status is stored as text in column
        // 22; a null result leaves that column NULL.
        final String _tmp_2 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        // videoLastPlayDuration is a primitive long; it is bound without a null check, the same as
        // the event ids.
        stmt.bindLong(23, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPdfUrlOffline());
        }
        // downloadProgress is a boxed Integer, unlike the primitive numeric fields, so null is
        // kept as SQL NULL. A value such as 42 is unboxed and bound as the long 42.
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDownloadProgress());
        }
        // Index 27 is the last placeholder and lines up with typeConvertedFrom, the 27th column in
        // the INSERT list. Adding a column means adding a bind at the matching index.
        if (value.getTypeConvertedFrom() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTypeConvertedFrom());
        }
      }
    };
    // Deletes the row whose uid matches; a Favorite whose uid is in no row deletes nothing, and
    // handle then reports 0.
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Only the uid is bound, so a Favorite whose other fields differ from the stored row still
        // deletes that row.
        stmt.bindLong(1, value.getUid());
      }
    };
    // Finds the target row by uid and overwrites every column with the object's current values.
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement and throws; the surrounding
        // transaction in update then ends without being marked successful. Because the new uid and
        // the WHERE uid come from the same getter, a row's uid never changes here.
        return "UPDATE OR ABORT `favorite` SET `uid` = ?,`id` = ?,`title` = ?,`videoThumbnail` = ?,`duration` = ?,`providerType` = ?,`videoUrl` = ?,`createdOn` = ?,`description` = ?,`scheduleOn` = ?,`cid` = ?,`size` = ?,`isWatched` = ?,`isDeleted` = ?,`watchedDate` = ?,`archiveDate` = ?,`pdfUrl` = ?,`uniqueId` = ?,`videoUrlOffline` = ?,`eventId` = ?,`eventIdNow` = ?,`videoDownloadedStatus` = ?,`videoLastPlayDuration` = ?,`imageThumbnailOffline` = ?,`pdfUrlOffline` = ?,`downloadProgress` = ?,`typeConvertedFrom` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Unlike the insert, uid is bound without nullif, so a Favorite with uid 0 only matches a
        // row whose uid really is 0.
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoThumbnail());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProviderType());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedOn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getScheduleOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScheduleOn());
        }
        if (value.getCid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCid());
        }
        if (value.getSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSize());
        }
        final int _tmp;
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getWatchedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWatchedDate());
        }
        if (value.getArchiveDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArchiveDate());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdfUrl());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUniqueId());
        }
        if (value.getVideoUrlOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVideoUrlOffline());
        }
        stmt.bindLong(20, value.getEventId());
        stmt.bindLong(21, value.getEventIdNow());
        // This uses the same converter and the same text form as the insert binder, so an updated
        // status reads back the same way as an inserted one.
        final String _tmp_2 = __customTypeConverters.downloadStatusToInt(value.getVideoDownloadedStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        stmt.bindLong(23, value.getVideoLastPlayDuration());
        if (value.getImageThumbnailOffline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImageThumbnailOffline());
        }
        if (value.getPdfUrlOffline() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPdfUrlOffline());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDownloadProgress());
        }
        if (value.getTypeConvertedFrom() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTypeConvertedFrom());
        }
        // The 28th parameter is the WHERE uid. It repeats the value bound at index 1; for example,
        // a Favorite with uid 5 overwrites only the row with uid 5.
        stmt.bindLong(28, value.getUid());
      }
    };
    // A shared statement is handed to one caller at a time through acquire and release. Each call
    // rebinds both parameters, so no value from an earlier call carries over.
    this.__preparedStmtOfUpdatePdfURl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause has no LIMIT, so every row whose id equals the argument gets the new
        // pdfUrlOffline, not just one.
        String _query = "UPDATE favorite SET pdfUrlOffline= ? WHERE id = (?)";
        return _query;
      }
    };
    // Shared statement for emptying the table. It has nothing to bind, so acquire hands it back
    // ready to run.
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause every favorite row goes; other tables in the database are not
        // touched.
        String _query = "DELETE FROM favorite";
        return _query;
      }
    };
  }

  /**
   * From Java this suspending function returns Object and takes a Continuation.
   * CoroutinesRoom.execute with true runs the callable on Room's transaction dispatcher and
   * resumes the caller with Unit when the write is done.
   */
  @Override
  public Object add(final Favorite value, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the write back instead of committing it.
        __db.beginTransaction();
        try {
          // A Favorite whose uid matches an existing row replaces that row under OR REPLACE; one
          // with uid 0 gets a key from the database through the nullif in the SQL.
          __insertionAdapterOfFavorite.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so it is all or nothing: if the third of five items
   * fails, the first two are rolled back as well. An empty list commits without writing anything.
   */
  @Override
  public Object addList(final List<Favorite> values, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert over a collection runs the same compiled statement once per element; when two
          // elements share a nonzero uid, the later one replaces the earlier under OR REPLACE.
          __insertionAdapterOfFavorite.insert(values);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows removed, which is 1 when a row had this uid and 0 when none
   * did.
   */
  @Override
  public Object delete(final Favorite value, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the row count from executeUpdateDelete; _total starts at 0 so the
        // single-object case reports that count as is.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfFavorite.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows rewritten. For example, updating a Favorite with uid 7 when no
   * row has uid 7 gives 0 and adds nothing.
   */
  @Override
  public Object update(final Favorite value, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFavorite.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking call that runs on the caller's thread and returns nothing, so the caller cannot tell
   * whether any row matched the id.
   */
  @Override
  public void updatePdfURl(String id, String pdfUrl) {
    // Throws if the current thread is inside a transaction opened by a suspending Room call, where
    // a blocking write like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in the finally block below returns it even
    // if the update throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePdfURl.acquire();
    // Binding follows the placeholders in the SQL, not the order of the method parameters: pdfUrl
    // fills the SET placeholder at 1, and id fills the WHERE placeholder at 2.
    int _argIndex = 1;
    // A null pdfUrl sets pdfUrlOffline to NULL on the matched rows.
    if (pdfUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pdfUrl);
    }
    _argIndex = 2;
    // A null id binds NULL, and in SQL id = NULL is never true, so no row is updated.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The single statement still runs in a transaction; when it ends, Room checks for changed
    // tables, which lets the LiveData lists in this class query again.
    __db.beginTransaction();
    try {
      // The affected-row count is returned here but not used, so updating an id that no row holds
      // finishes quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement is free for
      // the next caller whether the update succeeded or failed.
      __preparedStmtOfUpdatePdfURl.release(_stmt);
    }
  }

  /**
   * Blocking; it empties favorite inside its own transaction and has the same rule against
   * suspending transactions as updatePdfURl.
   */
  @Override
  public void clearDatabase() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // On an empty table the delete removes nothing and still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that holds every row; its list is rebuilt each time the favorite table
   * changes while the LiveData is observed.
   */
  @Override
  public LiveData<List<Favorite>> getVideoList() {
    final String _sql = "SELECT * FROM favorite";
    // The query object is taken once and captured by the callable below, because the LiveData may
    // run that callable many times; it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the favorite table for this LiveData. false means each run is not wrapped in a
    // transaction. The callable runs again after any write to the table, including writes made
    // through this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        // false asks DBUtil not to copy the cursor, so rows are read straight from the live query
        // result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row, so the order of
          // columns returned by SELECT * does not matter. A missing column throws instead of being
          // read from the wrong position.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
          // The list is sized to the row count in advance. An empty table gives an empty list,
          // never null.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops when it returns false.
          while(_cursor.moveToNext()) {
            final Favorite _item;
            final int _tmpUid;
            // uid is read as an int, matching the int the Favorite constructor takes for it.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
            // A stored 1 gives true and 0 gives false; a NULL in this column reads as 0 through
            // getInt and so becomes false.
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
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            // The event ids are read as longs, the same width they were bound with.
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_2;
            // The status text goes back through the shared converter into a VideoField, the
            // reverse of the conversion in the binders.
            _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
            final long _tmpVideoLastPlayDuration;
            _tmpVideoLastPlayDuration = _cursor.getLong(_cursorIndexOfVideoLastPlayDuration);
            final String _tmpImageThumbnailOffline;
            _tmpImageThumbnailOffline = _cursor.getString(_cursorIndexOfImageThumbnailOffline);
            final String _tmpPdfUrlOffline;
            _tmpPdfUrlOffline = _cursor.getString(_cursorIndexOfPdfUrlOffline);
            final Integer _tmpDownloadProgress;
            // isNull is checked first because getInt on a NULL column gives 0; without it, a
            // missing progress value would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final String _tmpTypeConvertedFrom;
            _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
            // The arguments are positional: they must follow the parameter order of the Favorite
            // constructor, which here matches the table's column order.
            _item = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive for the next
          // time the LiveData queries again.
          _cursor.close();
        }
      }

      // The query object is released here, when the callable is garbage-collected; this is the
      // only point where it goes back to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot, blocking counterpart of getVideoList: it reads every row now and returns a plain
   * list without observing later changes.
   */
  @Override
  public List<Favorite> getVideoItemsList() {
    final String _sql = "SELECT * FROM favorite";
    // Unlike the LiveData reads, this query object is used for a single run, so the finally block
    // below releases it right away.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a transaction opened by a suspending Room call, the same guard the
    // blocking writes use.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
      // Sized to the number of rows; an empty table returns an empty list.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        // Rebuilds the VideoField from the stored text with the same converter instance the writes
        // used.
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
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
          // NULL progress stays null; a stored value such as 75 becomes the Integer 75.
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        final String _tmpTypeConvertedFrom;
        _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
        _item = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if building
      // a Favorite throws.
      _cursor.close();
      // Returns the query object to Room's pool for reuse by a later acquire.
      _statement.release();
    }
  }

  /**
   * Looks up a single row by its id column rather than by uid, and returns null when none matches.
   */
  @Override
  public Favorite getVideo(String id) {
    // LIMIT 1 means that if several rows share the id, only one is returned, and the SQL sets no
    // order for which one it is.
    final String _sql = "SELECT * FROM favorite WHERE id = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, so id = NULL matches nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before it touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
      final Favorite _result;
      // moveToFirst is false when the query found no row, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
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
        final String _tmpTypeConvertedFrom;
        _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
        _result = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
      } else {
        // No row matched, so the caller gets null rather than an empty Favorite.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row that matches both id and videoUrl, or null when no row matches both.
   */
  @Override
  public Favorite getItem(String id, String videoUrl) {
    // Both conditions must hold: a row with the right id but a different videoUrl is not returned.
    final String _sql = "SELECT * FROM favorite WHERE id = (?) and videoUrl = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // A null videoUrl binds NULL, and videoUrl = NULL is never true, so even a stored row with a
    // NULL videoUrl is not found.
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
      final Favorite _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst decides the whole result.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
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
        final String _tmpTypeConvertedFrom;
        _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
        // Built only when a matching row exists; every column is copied in, not only the two used
        // to match.
        _result = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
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
   * Observable list of the rows whose isDeleted flag is stored as 0; like getVideoList, it is
   * rebuilt after writes to favorite.
   */
  @Override
  public LiveData<List<Favorite>> getEventItemsList() {
    // Filters on the stored integer flag: a Favorite written with isDeleted true is stored as 1
    // and left out, and one written with false is stored as 0 and kept.
    final String _sql = "SELECT * FROM favorite WHERE isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to favorite triggers a new query, even one that only touches rows this filter
    // excludes; in that case the re-run list has the same contents.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
          final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
          final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
          final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
          final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
          // Sized to the number of rows that passed the filter; if every row has isDeleted set,
          // the list is empty.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
            // Because of the WHERE clause this always reads 0, so every Favorite in this list has
            // isDeleted false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpWatchedDate;
            _tmpWatchedDate = _cursor.getString(_cursorIndexOfWatchedDate);
            final String _tmpArchiveDate;
            _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            final String _tmpPdfUrl;
            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpVideoUrlOffline;
            _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpEventIdNow;
            _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
            final VideoField _tmpVideoDownloadedStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
            _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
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
              // A non-null stored progress is boxed into an Integer; NULL has already been mapped
              // to null above.
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final String _tmpTypeConvertedFrom;
            _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
            _item = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
            _result.add(_item);
          }
          // The list is handed to the LiveData, which gives it to observers as the current value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query object held across runs once the callable is garbage-collected, as in
        // getVideoList.
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query as getVideo and returns the whole Favorite, or null; the caller reads
   * scheduleOn from the object it gets back.
   */
  @Override
  public Favorite getVideoScheduleDate(String id) {
    // As in getVideo, LIMIT 1 picks one row when several share the id, in no set order.
    final String _sql = "SELECT * FROM favorite WHERE id = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id matches no row, since id = NULL is never true in SQL, so the method returns
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfVideoUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlOffline");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventIdNow = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdNow");
      final int _cursorIndexOfVideoDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedStatus");
      final int _cursorIndexOfVideoLastPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLastPlayDuration");
      final int _cursorIndexOfImageThumbnailOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailOffline");
      final int _cursorIndexOfPdfUrlOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrlOffline");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTypeConvertedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeConvertedFrom");
      final Favorite _result;
      // false when no row has this id, which leads to the null result.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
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
        // scheduleOn is stored and read back as plain text; this method does not parse or check
        // it.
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
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpVideoUrlOffline;
        _tmpVideoUrlOffline = _cursor.getString(_cursorIndexOfVideoUrlOffline);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpEventIdNow;
        _tmpEventIdNow = _cursor.getLong(_cursorIndexOfEventIdNow);
        final VideoField _tmpVideoDownloadedStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfVideoDownloadedStatus);
        _tmpVideoDownloadedStatus = __customTypeConverters.downloadIntToStatus(_tmp_2);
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
        final String _tmpTypeConvertedFrom;
        _tmpTypeConvertedFrom = _cursor.getString(_cursorIndexOfTypeConvertedFrom);
        _result = new Favorite(_tmpUid,_tmpId,_tmpTitle,_tmpVideoThumbnail,_tmpDuration,_tmpProviderType,_tmpVideoUrl,_tmpCreatedOn,_tmpDescription,_tmpScheduleOn,_tmpCid,_tmpSize,_tmpIsWatched,_tmpIsDeleted,_tmpWatchedDate,_tmpArchiveDate,_tmpPdfUrl,_tmpUniqueId,_tmpVideoUrlOffline,_tmpEventId,_tmpEventIdNow,_tmpVideoDownloadedStatus,_tmpVideoLastPlayDuration,_tmpImageThumbnailOffline,_tmpPdfUrlOffline,_tmpDownloadProgress,_tmpTypeConvertedFrom);
      } else {
        // No row has this id, so the caller gets null instead of a Favorite.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, so the pooled query object is not reused while
      // its results are still open.
      _statement.release();
    }
  }
}
