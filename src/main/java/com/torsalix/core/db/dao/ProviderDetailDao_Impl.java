/*
 * Persists and reads provider records in the SQLite table provider_detail through Room, matching
 * rows by their registerCid column. The constructor compiles each write once against the supplied
 * RoomDatabase, and every method shares that database and those reusable statements. Writes run as
 * Kotlin suspend calls through CoroutinesRoom.execute, each in its own transaction, except
 * clearDatabase, which blocks the calling thread. Reads bind the registerCid argument first, then
 * map cursor rows by column name into ProviderResponseModel objects. getProviderDetail wraps the
 * lookup in LiveData that the invalidation tracker re-runs whenever the table changes.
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

import com.gartaria.response.model.ProviderResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProviderDetailDao_Impl implements ProviderDetailDao {
  /**
   * Shared by every adapter and statement below; each write opens and closes its own transaction
   * on it, and the reads query it directly.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and rebinds it for each entity passed to add, so repeated
   * inserts reuse one prepared statement.
   */
  private final EntityInsertionAdapter<ProviderResponseModel> __insertionAdapterOfProviderResponseModel;

  /**
   * Removes the row whose registerCid equals the entity's; no other field takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<ProviderResponseModel> __deletionAdapterOfProviderResponseModel;

  /**
   * Rewrites all twenty-three columns of the row matched by the entity's registerCid and reports
   * how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<ProviderResponseModel> __updateAdapterOfProviderResponseModel;

  /**
   * Reusable statement for deleting by a bare registerCid string. Each acquire is paired with a
   * release in a finally block so the cached compiled statement can be handed out again instead of
   * a fresh one being compiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Same acquire and release contract as the delete statement; used only by clearDatabase.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  public ProviderDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProviderResponseModel = new EntityInsertionAdapter<ProviderResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes: registerCid takes index 1 and providerLogo
        // takes 23, and bind must follow the same order. If the new row collides with an existing
        // one on a unique or primary key, SQLite's REPLACE deletes the old row and inserts this
        // one, so add overwrites rather than failing on such a conflict.
        return "INSERT OR REPLACE INTO `provider_detail`(`registerCid`,`emailId`,`phoneNo`,`country`,`website`,`contactName`,`address2`,`logoUrl`,`address1`,`description`,`language`,`profilePicture`,`displayName`,`pin`,`contactNo`,`providerId`,`organizationType`,`logo`,`currency`,`state`,`shortDesc`,`providerName`,`providerLogo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twenty-three placeholders from the entity's getters. Every field is a nullable
      // string, and a null must go through bindNull because bindString does not accept null; a
      // null field is therefore stored as SQL NULL, not as an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProviderResponseModel value) {
        if (value.getRegisterCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegisterCid());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNo());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsite());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactName());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfilePicture());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayName());
        }
        if (value.getPin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPin());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactNo());
        }
        // Index 16 matches providerId, the sixteenth name in the column list; adding or removing a
        // column means renumbering every later index here and in the update binder.
        if (value.getProviderId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProviderId());
        }
        if (value.getOrganizationType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrganizationType());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLogo());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrency());
        }
        if (value.getState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getState());
        }
        if (value.getShortDesc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShortDesc());
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProviderName());
        }
        if (value.getProviderLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProviderLogo());
        }
      }
    };
    this.__deletionAdapterOfProviderResponseModel = new EntityDeletionOrUpdateAdapter<ProviderResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Matching uses SQL equality, so an entity whose registerCid is null binds NULL, the
        // comparison is never true, and nothing is deleted.
        return "DELETE FROM `provider_detail` WHERE `registerCid` = ?";
      }

      // Only registerCid is bound because it is the sole placeholder in the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProviderResponseModel value) {
        if (value.getRegisterCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegisterCid());
        }
      }
    };
    this.__updateAdapterOfProviderResponseModel = new EntityDeletionOrUpdateAdapter<ProviderResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four placeholders: the first twenty-three set every column in the same order as
        // the insert, and the last feeds the WHERE clause. ABORT makes a constraint violation fail
        // the statement with an exception instead of replacing rows. Because registerCid is both
        // set and matched from the same getter, an update cannot move a record to a different
        // registerCid; an entity with no matching row changes nothing and yields a count of 0.
        return "UPDATE OR ABORT `provider_detail` SET `registerCid` = ?,`emailId` = ?,`phoneNo` = ?,`country` = ?,`website` = ?,`contactName` = ?,`address2` = ?,`logoUrl` = ?,`address1` = ?,`description` = ?,`language` = ?,`profilePicture` = ?,`displayName` = ?,`pin` = ?,`contactNo` = ?,`providerId` = ?,`organizationType` = ?,`logo` = ?,`currency` = ?,`state` = ?,`shortDesc` = ?,`providerName` = ?,`providerLogo` = ? WHERE `registerCid` = ?";
      }

      // Indexes 1 to 23 mirror the insert binder exactly; only index 24 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProviderResponseModel value) {
        if (value.getRegisterCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegisterCid());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNo());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsite());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactName());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfilePicture());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayName());
        }
        if (value.getPin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPin());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactNo());
        }
        if (value.getProviderId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProviderId());
        }
        if (value.getOrganizationType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrganizationType());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLogo());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrency());
        }
        if (value.getState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getState());
        }
        if (value.getShortDesc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShortDesc());
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProviderName());
        }
        if (value.getProviderLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProviderLogo());
        }
        // Index 24 binds the WHERE clause with the same registerCid as index 1, so the row is
        // found by the very value it keeps. A null registerCid matches no row.
        if (value.getRegisterCid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRegisterCid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but takes the key directly so callers need not
        // build a whole entity.
        final String _query = "DELETE FROM provider_detail WHERE registerCid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in provider_detail is removed.
        final String _query = "DELETE FROM provider_detail";
        return _query;
      }
    };
  }

  /**
   * From Java a Kotlin suspend function takes a Continuation and returns Object, which is either
   * the result or the coroutine-suspended marker. Passing true asks Room to run the callable as a
   * write on its transaction executor, off the caller's thread.
   */
  @Override
  public Object add(final ProviderResponseModel value, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction in the finally block rolls the insert back; the exception then reaches
        // the caller through the coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProviderResponseModel.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * handle returns the number of rows removed, but this method discards it and reports only
   * completion as Unit, so the caller cannot tell a missing row from a deleted one.
   */
  @Override
  public Object delete(final ProviderResponseModel value, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProviderResponseModel.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Unlike add and delete, the result type is Integer so the caller learns how many rows the
   * update touched.
   */
  @Override
  public Object update(final ProviderResponseModel value, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count starts at 0 and stays 0 if the WHERE clause finds no row; for example, an
        // entity whose registerCid is absent from the table returns 0 without any error.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfProviderResponseModel.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String registerCid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins; the binding is used
        // only when executeUpdateDelete runs inside it. If release were skipped, the shared
        // statement would stay marked in use and later calls would compile a new one each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL, and registerCid = NULL is never true, so nothing is deleted.
        if (registerCid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, registerCid);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded; deleting an absent key completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes last, after the transaction closes, and runs even when the delete
          // throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking rather than suspend: it does all its work on the caller's thread, so it must only be
   * called where blocking on the database is acceptable.
   */
  @Override
  public void clearDatabase() {
    // Fails fast if called from inside a coroutine's suspending Room transaction, since this
    // blocking method would run on the caller's thread, outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement inside the transaction; if it throws, endTransaction
      // rolls back and the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }

  /**
   * Returns every row whose registerCid equals the argument as a list, unlike the LIMIT 1 lookups
   * below; an absent key gives an empty list, never null.
   */
  @Override
  public Object getNotificationItemsByProvider(final String registerCid,
      Continuation<? super List<ProviderResponseModel>> continuation) {
    final String _sql = "SELECT * FROM provider_detail NOCASE  WHERE registerCid = ?";
    // Takes a pooled query object sized for one argument; it is bound here, on the caller's
    // thread, and released only after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (registerCid == null) {
      // A null argument binds SQL NULL; the equality then matches no row and the list comes back
      // empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerCid);
    }
    // false means no transaction: the read runs on Room's query executor rather than the
    // transaction executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ProviderResponseModel>>() {
      @Override
      public List<ProviderResponseModel> call() throws Exception {
        // The false argument skips DBUtil's optional cursor copy, so rows are read straight from
        // this cursor before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks one of these columns, so a schema
          // that disagrees with the model fails here rather than filling the wrong field.
          final int _cursorIndexOfRegisterCid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCid");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfOrganizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationType");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDesc");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogo");
          // Pre-sized to the row count so adding rows does not grow the list; with zero rows the
          // loop never runs and the empty list is returned.
          final List<ProviderResponseModel> _result = new ArrayList<ProviderResponseModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            final ProviderResponseModel _item;
            final String _tmpRegisterCid;
            // getString yields null for an SQL NULL, so fields stored through bindNull come back
            // as null.
            _tmpRegisterCid = _cursor.getString(_cursorIndexOfRegisterCid);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            final String _tmpContactNo;
            _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpOrganizationType;
            _tmpOrganizationType = _cursor.getString(_cursorIndexOfOrganizationType);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpShortDesc;
            _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
            final String _tmpProviderName;
            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            final String _tmpProviderLogo;
            _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
            // Arguments follow the same twenty-three-column order as the insert; since every field
            // is a String, swapping two here would compile and silently put one field's value into
            // another.
            _item = new ProviderResponseModel(_tmpRegisterCid,_tmpEmailId,_tmpPhoneNo,_tmpCountry,_tmpWebsite,_tmpContactName,_tmpAddress2,_tmpLogoUrl,_tmpAddress1,_tmpDescription,_tmpLanguage,_tmpProfilePicture,_tmpDisplayName,_tmpPin,_tmpContactNo,_tmpProviderId,_tmpOrganizationType,_tmpLogo,_tmpCurrency,_tmpState,_tmpShortDesc,_tmpProviderName,_tmpProviderLogo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen here because this
          // callable runs only once; a failure while reading still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns immediately with a LiveData that runs the query while it is active and again each time
   * the invalidation tracker reports a change to provider_detail. The argument is bound once, so
   * every rerun looks up the same registerCid.
   */
  @Override
  public LiveData<ProviderResponseModel> getProviderDetail(final String registerCid) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, which row is returned when several share
    // the key is left to SQLite.
    final String _sql = "SELECT * FROM provider_detail NOCASE WHERE registerCid = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which matches no row, so the LiveData emits null.
    if (registerCid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerCid);
    }
    // The table list tells the tracker which writes trigger a rerun; false marks the read as
    // non-transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"provider_detail"}, false, new Callable<ProviderResponseModel>() {
      @Override
      public ProviderResponseModel call() throws Exception {
        // The same bound statement serves every rerun, so only the cursor is closed per run and
        // the statement is not released in this finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRegisterCid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCid");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfOrganizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationType");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDesc");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogo");
          final ProviderResponseModel _result;
          // moveToFirst is false for an empty result, and the LiveData then emits null; observers
          // must handle a missing provider.
          if(_cursor.moveToFirst()) {
            final String _tmpRegisterCid;
            _tmpRegisterCid = _cursor.getString(_cursorIndexOfRegisterCid);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            final String _tmpContactNo;
            _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpOrganizationType;
            _tmpOrganizationType = _cursor.getString(_cursorIndexOfOrganizationType);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpShortDesc;
            _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
            final String _tmpProviderName;
            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            final String _tmpProviderLogo;
            _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
            _result = new ProviderResponseModel(_tmpRegisterCid,_tmpEmailId,_tmpPhoneNo,_tmpCountry,_tmpWebsite,_tmpContactName,_tmpAddress2,_tmpLogoUrl,_tmpAddress1,_tmpDescription,_tmpLanguage,_tmpProfilePicture,_tmpDisplayName,_tmpPin,_tmpContactNo,_tmpProviderId,_tmpOrganizationType,_tmpLogo,_tmpCurrency,_tmpState,_tmpShortDesc,_tmpProviderName,_tmpProviderLogo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives every run, so it returns to the pool only when this callable is
      // garbage-collected; releasing it after a run would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend form of the getProviderDetail query: it reads once, returns null when no row
   * matches, and does not watch the table for changes.
   */
  @Override
  public Object getProviderItem(final String registerCid,
      Continuation<? super ProviderResponseModel> continuation) {
    final String _sql = "SELECT * FROM provider_detail NOCASE WHERE registerCid = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (registerCid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerCid);
    }
    // Runs outside a transaction on Room's query executor; the statement was already bound before
    // this call.
    return CoroutinesRoom.execute(__db, false, new Callable<ProviderResponseModel>() {
      @Override
      public ProviderResponseModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column lookup and row mapping match the other two readers; a column added to the table
          // needs the same edit in all three and in both binders.
          final int _cursorIndexOfRegisterCid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerCid");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfOrganizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationType");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDesc");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogo");
          final ProviderResponseModel _result;
          // With no matching row the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpRegisterCid;
            _tmpRegisterCid = _cursor.getString(_cursorIndexOfRegisterCid);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            final String _tmpContactNo;
            _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpOrganizationType;
            _tmpOrganizationType = _cursor.getString(_cursorIndexOfOrganizationType);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpShortDesc;
            _tmpShortDesc = _cursor.getString(_cursorIndexOfShortDesc);
            final String _tmpProviderName;
            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            final String _tmpProviderLogo;
            _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
            _result = new ProviderResponseModel(_tmpRegisterCid,_tmpEmailId,_tmpPhoneNo,_tmpCountry,_tmpWebsite,_tmpContactName,_tmpAddress2,_tmpLogoUrl,_tmpAddress1,_tmpDescription,_tmpLanguage,_tmpProfilePicture,_tmpDisplayName,_tmpPin,_tmpContactNo,_tmpProviderId,_tmpOrganizationType,_tmpLogo,_tmpCurrency,_tmpState,_tmpShortDesc,_tmpProviderName,_tmpProviderLogo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike in the LiveData version, because this callable never runs a
          // second time.
          _statement.release();
        }
      }
    }, continuation);
  }
}
