/*
 * Room database implementation that defines eight tables at schema version 6, checks their shape
 * after migrations, reports per-table changes to observers, wipes all data on request, and hands
 * out one DAO instance per type. createOpenHelper wraps a RoomOpenHelper delegate that the SQLite
 * helper calls to create, open and migrate the file. onOpen stores the opened database in
 * mDatabase and starts invalidation tracking over the same table names that
 * createInvalidationTracker lists. Each DAO accessor builds its implementation at most once,
 * passing this database, and caches it in a volatile field shared by all threads.
 */
package com.torsalix.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torsalix.core.db.dao.EventListDao;
import com.torsalix.core.db.dao.EventListDao_Impl;
import com.torsalix.core.db.dao.FavoriteDao;
import com.torsalix.core.db.dao.FavoriteDao_Impl;
import com.torsalix.core.db.dao.GospelDao;
import com.torsalix.core.db.dao.GospelDao_Impl;
import com.torsalix.core.db.dao.LocalNotificationDao;
import com.torsalix.core.db.dao.LocalNotificationDao_Impl;
import com.torsalix.core.db.dao.NotificationDao;
import com.torsalix.core.db.dao.NotificationDao_Impl;
import com.torsalix.core.db.dao.ProviderDetailDao;
import com.torsalix.core.db.dao.ProviderDetailDao_Impl;
import com.torsalix.core.db.dao.SyncDao;
import com.torsalix.core.db.dao.SyncDao_Impl;
import com.torsalix.core.db.dao.VideoDao;
import com.torsalix.core.db.dao.VideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete PilgrimsRoomDb that supplies the schema, the open helper, the change tracker and the
 * DAO instances. All eight tables are named identically in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing each of those places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PilgrimsRoomDb_Impl extends PilgrimsRoomDb {
  // Cached DAO instances, null until first requested. volatile lets the unlocked first check in
  // each accessor see a reference only after its constructor has finished, which double-checked
  // locking relies on.
  private volatile SyncDao _syncDao;

  // Cached VideoDao, filled by videoDao().
  private volatile VideoDao _videoDao;

  // Cached EventListDao, filled by eventDao() even though the field and the method names differ.
  private volatile EventListDao _eventListDao;

  private volatile GospelDao _gospelDao;

  private volatile NotificationDao _notificationDao;

  private volatile ProviderDetailDao _providerDetailDao;

  // Cached LocalNotificationDao, filled by localNotificationDao().
  private volatile LocalNotificationDao _localNotificationDao;

  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version the file is created at or migrated to. Of
    // the two hash strings after the delegate, the first must equal the value createAllTables
    // writes into room_master_table, because RoomOpenHelper compares the stored hash with it when
    // opening. A mismatch makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // video uses the text id as its primary key. Columns without NOT NULL are the only
        // nullable ones, and validateMigration expects exactly this pattern. IF NOT EXISTS lets
        // the statement run against a file that already has the table without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `videoThumbnail` TEXT NOT NULL, `duration` TEXT NOT NULL, `providerType` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `description` TEXT NOT NULL, `scheduleOn` TEXT NOT NULL, `cid` TEXT NOT NULL, `size` TEXT, `isWatched` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `watchedDate` TEXT, `archiveDate` TEXT, `pdfUrl` TEXT, `isFavorite` INTEGER NOT NULL, `videoUrlOffline` TEXT, `eventId` INTEGER NOT NULL, `eventIdNow` INTEGER NOT NULL, `videoDownloadedStatus` TEXT NOT NULL, `videoLastPlayDuration` INTEGER NOT NULL, `imageThumbnailOffline` TEXT, `pdfUrlOffline` TEXT, `downloadProgress` INTEGER, PRIMARY KEY(`id`))");
        // sync_table's id is an INTEGER PRIMARY KEY AUTOINCREMENT. SQLite therefore assigns ids
        // that do not reuse values of rows deleted earlier, and it tracks the highest id in
        // sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `sessionToken` TEXT, `userId` TEXT, `userName` TEXT, `requestParam` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `type` TEXT NOT NULL, `priority` TEXT NOT NULL)");
        // In events, duration is INTEGER and nullable, whereas video stores duration as NOT NULL
        // TEXT. Each table is checked on its own, so the two must not be aligned by accident.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `duration` INTEGER, `providerType` TEXT, `notes` TEXT, `size` TEXT, `eventThumbnail` TEXT, `createdOn` TEXT NOT NULL, `description` TEXT NOT NULL, `scheduleOn` TEXT NOT NULL, `title` TEXT NOT NULL, `eventUrl` TEXT, `cid` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // notification's primary key is id, even though id is listed fifth. The primary key
        // position is set by the PRIMARY KEY clause, not by column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`title` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `providerId` TEXT NOT NULL, `notifyOn` TEXT NOT NULL, `id` TEXT NOT NULL, `message` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `expireOn` TEXT NOT NULL, `cid` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // provider_detail is keyed by registerCid rather than by providerId. Inserting a second
        // row with the same registerCid conflicts with the stored one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `provider_detail` (`registerCid` TEXT NOT NULL, `emailId` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `country` TEXT NOT NULL, `website` TEXT NOT NULL, `contactName` TEXT, `address2` TEXT, `logoUrl` TEXT NOT NULL, `address1` TEXT, `description` TEXT NOT NULL, `language` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `displayName` TEXT NOT NULL, `pin` TEXT NOT NULL, `contactNo` TEXT NOT NULL, `providerId` TEXT NOT NULL, `organizationType` TEXT NOT NULL, `logo` TEXT NOT NULL, `currency` TEXT NOT NULL, `state` TEXT NOT NULL, `shortDesc` TEXT NOT NULL, `providerName` TEXT NOT NULL, `providerLogo` TEXT NOT NULL, PRIMARY KEY(`registerCid`))");
        // local_notification's id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases
        // the SQLite rowid. A row whose id already exists conflicts with the stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_notification` (`id` INTEGER NOT NULL, `videoId` TEXT, `scheduleDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // gospelDetail is keyed by the integer gid. Its text id column carries no uniqueness, and
        // size is NOT NULL here although it is nullable in video.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gospelDetail` (`gid` INTEGER NOT NULL, `id` TEXT NOT NULL, `cid` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT, `videoThumbnail` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `pdfUrl` TEXT, `size` TEXT NOT NULL, `title` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `videoUrlOffline` TEXT, `eventId` INTEGER NOT NULL, `eventIdNow` INTEGER NOT NULL, `videoDownloadedStatus` TEXT NOT NULL, `videoLastPlayDuration` INTEGER NOT NULL, `imageThumbnailOffline` TEXT, `pdfUrlOffline` TEXT, `downloadProgress` INTEGER, PRIMARY KEY(`gid`))");
        // favorite uses an autoincrementing uid as its key. The schema alone does not stop two
        // rows with the same id or uniqueId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `videoThumbnail` TEXT NOT NULL, `duration` TEXT NOT NULL, `providerType` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `description` TEXT NOT NULL, `scheduleOn` TEXT NOT NULL, `cid` TEXT NOT NULL, `size` TEXT, `isWatched` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `watchedDate` TEXT, `archiveDate` TEXT, `pdfUrl` TEXT, `uniqueId` TEXT NOT NULL, `videoUrlOffline` TEXT, `eventId` INTEGER NOT NULL, `eventIdNow` INTEGER NOT NULL, `videoDownloadedStatus` TEXT NOT NULL, `videoLastPlayDuration` INTEGER NOT NULL, `imageThumbnailOffline` TEXT, `pdfUrlOffline` TEXT, `downloadProgress` INTEGER, `typeConvertedFrom` TEXT NOT NULL)");
        // room_master_table holds a single row with id 42 that records the schema identity hash
        // RoomOpenHelper checks on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, even if createAllTables runs again
        // on an existing file. The literal must match the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '524c975a66584e42f3927fbe39c36451')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the eight entity tables but leaves room_master_table in place. When Room falls
        // back to a destructive migration it calls this and then createAllTables, so every stored
        // row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `video`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_table`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `provider_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `local_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `gospelDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was registered. Otherwise each
        // callback's onCreate runs in registration order with the newly created database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker and the callbacks run, so code they trigger can
        // use the open database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so later writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after the database and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers so migrations can alter
        // tables freely. None of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because nothing created here has to be rebuilt after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. For each table it builds the expected TableInfo, reads the live one
      // with TableInfo.read, and throws IllegalStateException at the first mismatch, so later
      // tables go unchecked. Each Column takes a name, a declared type, a not-null flag and a
      // primary key position, where 0 means not part of the key and 1 means the first key column.
      // For example, ("id", "TEXT", true, 1) describes video's NOT NULL text key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 25 equals video's column count. A map holds one entry per column name,
        // so a duplicate put would silently replace an earlier one.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(25);
        _columnsVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsVideo.put("videoThumbnail", new TableInfo.Column("videoThumbnail", "TEXT", true, 0));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "TEXT", true, 0));
        _columnsVideo.put("providerType", new TableInfo.Column("providerType", "TEXT", true, 0));
        _columnsVideo.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0));
        _columnsVideo.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0));
        _columnsVideo.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsVideo.put("scheduleOn", new TableInfo.Column("scheduleOn", "TEXT", true, 0));
        _columnsVideo.put("cid", new TableInfo.Column("cid", "TEXT", true, 0));
        // size is nullable here (false), matching the bare TEXT column in createAllTables.
        // Changing only one of the two makes validation fail.
        _columnsVideo.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsVideo.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0));
        _columnsVideo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsVideo.put("watchedDate", new TableInfo.Column("watchedDate", "TEXT", false, 0));
        _columnsVideo.put("archiveDate", new TableInfo.Column("archiveDate", "TEXT", false, 0));
        _columnsVideo.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0));
        _columnsVideo.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsVideo.put("videoUrlOffline", new TableInfo.Column("videoUrlOffline", "TEXT", false, 0));
        _columnsVideo.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsVideo.put("eventIdNow", new TableInfo.Column("eventIdNow", "INTEGER", true, 0));
        _columnsVideo.put("videoDownloadedStatus", new TableInfo.Column("videoDownloadedStatus", "TEXT", true, 0));
        _columnsVideo.put("videoLastPlayDuration", new TableInfo.Column("videoLastPlayDuration", "INTEGER", true, 0));
        _columnsVideo.put("imageThumbnailOffline", new TableInfo.Column("imageThumbnailOffline", "TEXT", false, 0));
        _columnsVideo.put("pdfUrlOffline", new TableInfo.Column("pdfUrlOffline", "TEXT", false, 0));
        _columnsVideo.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0));
        // video expects no foreign keys and no indices, so these sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        // Reads the table's actual columns and keys from the open database. A table that a
        // migration never created shows up here with no columns and does not match.
        final TableInfo _existingVideo = TableInfo.read(_db, "video");
        // TableInfo equality compares the table name, the columns and the foreign keys. A
        // migration that leaves a column nullable, changes its type, or moves the primary key
        // therefore fails here.
        if (! _infoVideo.equals(_existingVideo)) {
          // The message prints the expected and found descriptions one after the other, so the
          // differing column can be read directly from the exception.
          throw new IllegalStateException("Migration didn't properly handle video(com.gartaria.response.model.VideoItem).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // sync_table has nine columns. id is primary key position 1, and only requestParam,
        // updatedAt, type, priority and videoId are required besides it.
        final HashMap<String, TableInfo.Column> _columnsSyncTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSyncTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSyncTable.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
        _columnsSyncTable.put("sessionToken", new TableInfo.Column("sessionToken", "TEXT", false, 0));
        _columnsSyncTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsSyncTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsSyncTable.put("requestParam", new TableInfo.Column("requestParam", "TEXT", true, 0));
        // updatedAt is declared INTEGER NOT NULL in createAllTables, and the two definitions must
        // agree.
        _columnsSyncTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
        _columnsSyncTable.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsSyncTable.put("priority", new TableInfo.Column("priority", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncTable = new TableInfo("sync_table", _columnsSyncTable, _foreignKeysSyncTable, _indicesSyncTable);
        final TableInfo _existingSyncTable = TableInfo.read(_db, "sync_table");
        // A mismatch here stops checking at sync_table, and the tables after it are not examined.
        if (! _infoSyncTable.equals(_existingSyncTable)) {
          throw new IllegalStateException("Migration didn't properly handle sync_table(com.gartaria.response.model.SyncTable).\n"
                  + " Expected:\n" + _infoSyncTable + "\n"
                  + " Found:\n" + _existingSyncTable);
        }
        // events has 13 columns with the text id as key. Here cid is nullable, unlike in video,
        // notification, gospelDetail and favorite.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(13);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        // Expects INTEGER for events.duration. A migration that copied video's TEXT duration into
        // this table would fail the check.
        _columnsEvents.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        _columnsEvents.put("providerType", new TableInfo.Column("providerType", "TEXT", false, 0));
        _columnsEvents.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEvents.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsEvents.put("eventThumbnail", new TableInfo.Column("eventThumbnail", "TEXT", false, 0));
        _columnsEvents.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsEvents.put("scheduleOn", new TableInfo.Column("scheduleOn", "TEXT", true, 0));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsEvents.put("eventUrl", new TableInfo.Column("eventUrl", "TEXT", false, 0));
        _columnsEvents.put("cid", new TableInfo.Column("cid", "TEXT", false, 0));
        _columnsEvents.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // Compares the expected events layout with the live table.
        if (! _infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(com.gartaria.response.model.EventListResponse).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // notification expects ten columns. All of them are NOT NULL, so none is passed false.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsNotification.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0));
        _columnsNotification.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0));
        _columnsNotification.put("notifyOn", new TableInfo.Column("notifyOn", "TEXT", true, 0));
        // id gets primary key position 1 even though it is put fifth. Map order has no effect on
        // the comparison.
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsNotification.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0));
        _columnsNotification.put("expireOn", new TableInfo.Column("expireOn", "TEXT", true, 0));
        _columnsNotification.put("cid", new TableInfo.Column("cid", "TEXT", true, 0));
        _columnsNotification.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(com.gartaria.response.model.NotificationItem).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // provider_detail expects 23 columns. Only contactName, address1 and address2 are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsProviderDetail = new HashMap<String, TableInfo.Column>(23);
        // registerCid is the key column, matching PRIMARY KEY(registerCid) in createAllTables.
        _columnsProviderDetail.put("registerCid", new TableInfo.Column("registerCid", "TEXT", true, 1));
        _columnsProviderDetail.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 0));
        _columnsProviderDetail.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0));
        _columnsProviderDetail.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsProviderDetail.put("website", new TableInfo.Column("website", "TEXT", true, 0));
        _columnsProviderDetail.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0));
        _columnsProviderDetail.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsProviderDetail.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0));
        _columnsProviderDetail.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsProviderDetail.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsProviderDetail.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        _columnsProviderDetail.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", true, 0));
        _columnsProviderDetail.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0));
        _columnsProviderDetail.put("pin", new TableInfo.Column("pin", "TEXT", true, 0));
        _columnsProviderDetail.put("contactNo", new TableInfo.Column("contactNo", "TEXT", true, 0));
        _columnsProviderDetail.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0));
        _columnsProviderDetail.put("organizationType", new TableInfo.Column("organizationType", "TEXT", true, 0));
        _columnsProviderDetail.put("logo", new TableInfo.Column("logo", "TEXT", true, 0));
        _columnsProviderDetail.put("currency", new TableInfo.Column("currency", "TEXT", true, 0));
        _columnsProviderDetail.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsProviderDetail.put("shortDesc", new TableInfo.Column("shortDesc", "TEXT", true, 0));
        _columnsProviderDetail.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0));
        _columnsProviderDetail.put("providerLogo", new TableInfo.Column("providerLogo", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProviderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProviderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProviderDetail = new TableInfo("provider_detail", _columnsProviderDetail, _foreignKeysProviderDetail, _indicesProviderDetail);
        final TableInfo _existingProviderDetail = TableInfo.read(_db, "provider_detail");
        // A mismatch here means the migration left provider_detail with different columns or
        // nullability than createAllTables produces.
        if (! _infoProviderDetail.equals(_existingProviderDetail)) {
          throw new IllegalStateException("Migration didn't properly handle provider_detail(com.gartaria.response.model.ProviderResponseModel).\n"
                  + " Expected:\n" + _infoProviderDetail + "\n"
                  + " Found:\n" + _existingProviderDetail);
        }
        // local_notification expects six columns. videoId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsLocalNotification = new HashMap<String, TableInfo.Column>(6);
        // The integer id is primary key position 1.
        _columnsLocalNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocalNotification.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0));
        _columnsLocalNotification.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", true, 0));
        _columnsLocalNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsLocalNotification.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsLocalNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalNotification = new TableInfo("local_notification", _columnsLocalNotification, _foreignKeysLocalNotification, _indicesLocalNotification);
        final TableInfo _existingLocalNotification = TableInfo.read(_db, "local_notification");
        if (! _infoLocalNotification.equals(_existingLocalNotification)) {
          throw new IllegalStateException("Migration didn't properly handle local_notification(com.gartaria.response.model.LocalNotificationItem).\n"
                  + " Expected:\n" + _infoLocalNotification + "\n"
                  + " Found:\n" + _existingLocalNotification);
        }
        // gospelDetail expects 20 columns, keyed by the integer gid rather than by the text id.
        final HashMap<String, TableInfo.Column> _columnsGospelDetail = new HashMap<String, TableInfo.Column>(20);
        _columnsGospelDetail.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1));
        // The text id is NOT NULL but sits outside the key (position 0).
        _columnsGospelDetail.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsGospelDetail.put("cid", new TableInfo.Column("cid", "TEXT", true, 0));
        _columnsGospelDetail.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0));
        _columnsGospelDetail.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsGospelDetail.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsGospelDetail.put("videoThumbnail", new TableInfo.Column("videoThumbnail", "TEXT", true, 0));
        _columnsGospelDetail.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0));
        _columnsGospelDetail.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0));
        // size is required here (true), unlike the nullable size in video and favorite.
        _columnsGospelDetail.put("size", new TableInfo.Column("size", "TEXT", true, 0));
        _columnsGospelDetail.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsGospelDetail.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsGospelDetail.put("videoUrlOffline", new TableInfo.Column("videoUrlOffline", "TEXT", false, 0));
        _columnsGospelDetail.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsGospelDetail.put("eventIdNow", new TableInfo.Column("eventIdNow", "INTEGER", true, 0));
        _columnsGospelDetail.put("videoDownloadedStatus", new TableInfo.Column("videoDownloadedStatus", "TEXT", true, 0));
        _columnsGospelDetail.put("videoLastPlayDuration", new TableInfo.Column("videoLastPlayDuration", "INTEGER", true, 0));
        _columnsGospelDetail.put("imageThumbnailOffline", new TableInfo.Column("imageThumbnailOffline", "TEXT", false, 0));
        _columnsGospelDetail.put("pdfUrlOffline", new TableInfo.Column("pdfUrlOffline", "TEXT", false, 0));
        _columnsGospelDetail.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGospelDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGospelDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGospelDetail = new TableInfo("gospelDetail", _columnsGospelDetail, _foreignKeysGospelDetail, _indicesGospelDetail);
        final TableInfo _existingGospelDetail = TableInfo.read(_db, "gospelDetail");
        if (! _infoGospelDetail.equals(_existingGospelDetail)) {
          throw new IllegalStateException("Migration didn't properly handle gospelDetail(com.gartaria.response.model.GospelDetail).\n"
                  + " Expected:\n" + _infoGospelDetail + "\n"
                  + " Found:\n" + _existingGospelDetail);
        }
        // favorite expects 27 columns, the most of any table. That is video's set minus
        // isFavorite, plus uid, uniqueId and typeConvertedFrom.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(27);
        // The autoincrementing uid is the only key column.
        _columnsFavorite.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsFavorite.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsFavorite.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsFavorite.put("videoThumbnail", new TableInfo.Column("videoThumbnail", "TEXT", true, 0));
        _columnsFavorite.put("duration", new TableInfo.Column("duration", "TEXT", true, 0));
        _columnsFavorite.put("providerType", new TableInfo.Column("providerType", "TEXT", true, 0));
        _columnsFavorite.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0));
        _columnsFavorite.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0));
        _columnsFavorite.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsFavorite.put("scheduleOn", new TableInfo.Column("scheduleOn", "TEXT", true, 0));
        _columnsFavorite.put("cid", new TableInfo.Column("cid", "TEXT", true, 0));
        _columnsFavorite.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsFavorite.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0));
        _columnsFavorite.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsFavorite.put("watchedDate", new TableInfo.Column("watchedDate", "TEXT", false, 0));
        _columnsFavorite.put("archiveDate", new TableInfo.Column("archiveDate", "TEXT", false, 0));
        _columnsFavorite.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0));
        _columnsFavorite.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0));
        _columnsFavorite.put("videoUrlOffline", new TableInfo.Column("videoUrlOffline", "TEXT", false, 0));
        _columnsFavorite.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsFavorite.put("eventIdNow", new TableInfo.Column("eventIdNow", "INTEGER", true, 0));
        _columnsFavorite.put("videoDownloadedStatus", new TableInfo.Column("videoDownloadedStatus", "TEXT", true, 0));
        _columnsFavorite.put("videoLastPlayDuration", new TableInfo.Column("videoLastPlayDuration", "INTEGER", true, 0));
        _columnsFavorite.put("imageThumbnailOffline", new TableInfo.Column("imageThumbnailOffline", "TEXT", false, 0));
        _columnsFavorite.put("pdfUrlOffline", new TableInfo.Column("pdfUrlOffline", "TEXT", false, 0));
        _columnsFavorite.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0));
        // typeConvertedFrom is NOT NULL, so a migration adding it to an existing favorite table
        // has to supply a value for old rows.
        _columnsFavorite.put("typeConvertedFrom", new TableInfo.Column("typeConvertedFrom", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        // This is the last check. Passing it means every table matches the expected schema.
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.gartaria.response.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
      }
    }, "524c975a66584e42f3927fbe39c36451", "f2458b7b9ee265dca5a02c61f690ee98");
    // configuration.name becomes the database name for the SQLite helper. The callback built above
    // drives creation, upgrade and opening of that database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation behind
    // it is chosen by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because none of the tables are FTS tables and no views are declared.
    // The eight names after them must match the created tables, since a table left out here would
    // not notify observers when it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video","sync_table","events","notification","provider_detail","local_notification","gospelDetail","favorite");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Opens, or creates, the database for writing. On first use this can run createAllTables or
    // migrations through the callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so they take effect together or not at all.
      super.beginTransaction();
      // DELETE without a WHERE clause empties the table but keeps its definition. It does not
      // reset sqlite_sequence, so new sync_table and favorite ids continue after the old highest
      // value.
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `sync_table`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `provider_detail`");
      _db.execSQL("DELETE FROM `local_notification`");
      _db.execSQL("DELETE FROM `gospelDetail`");
      _db.execSQL("DELETE FROM `favorite`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. It commits only if the transaction was marked successful
      // and otherwise rolls back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main database file when WAL mode
      // is in use. The returned cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller still holds an outer
      // transaction the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the volatile read skips locking once the DAO exists. The second
  // check inside synchronized(this) ensures that two racing threads share one SyncDao_Impl, built
  // around this database.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      // Locks on the database itself. Every DAO accessor uses this same monitor, so creating one
      // DAO briefly blocks another accessor that reaches its slow path at the same time.
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // Same lazy pattern, caching a single VideoDao_Impl that issues its queries through this
  // database.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Returns the instance cached in _eventListDao, created once as EventListDao_Impl.
  @Override
  public EventListDao eventDao() {
    if (_eventListDao != null) {
      return _eventListDao;
    } else {
      synchronized(this) {
        if(_eventListDao == null) {
          _eventListDao = new EventListDao_Impl(this);
        }
        return _eventListDao;
      }
    }
  }

  // Same lazy pattern. The first caller creates the GospelDao_Impl and later callers get the same
  // object.
  @Override
  public GospelDao gospelDao() {
    if (_gospelDao != null) {
      return _gospelDao;
    } else {
      synchronized(this) {
        if(_gospelDao == null) {
          _gospelDao = new GospelDao_Impl(this);
        }
        return _gospelDao;
      }
    }
  }

  // Same lazy pattern for NotificationDao. After creation, reads skip the lock.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same lazy pattern for ProviderDetailDao, guarded by this database's monitor.
  @Override
  public ProviderDetailDao providerDetailDao() {
    if (_providerDetailDao != null) {
      return _providerDetailDao;
    } else {
      synchronized(this) {
        if(_providerDetailDao == null) {
          _providerDetailDao = new ProviderDetailDao_Impl(this);
        }
        return _providerDetailDao;
      }
    }
  }

  // Same lazy pattern for LocalNotificationDao. The check inside the lock keeps a second instance
  // from being built.
  @Override
  public LocalNotificationDao localNotificationDao() {
    if (_localNotificationDao != null) {
      return _localNotificationDao;
    } else {
      synchronized(this) {
        if(_localNotificationDao == null) {
          _localNotificationDao = new LocalNotificationDao_Impl(this);
        }
        return _localNotificationDao;
      }
    }
  }

  // Same lazy pattern for FavoriteDao, the last of the eight DAOs this database exposes.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
