/*
 * Declares the single Room database holding eight entity tables and hands out one shared instance
 * with a DAO per table. The instance is built lazily from the application context kept in
 * PilgrimApplication, so it must not be reached before that object is constructed. Destructive
 * fallback means any version change without a migration drops and recreates every table, losing
 * cached rows.
 */
package com.torsalix.core.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.dao.EventListDao
import com.torsalix.core.db.dao.FavoriteDao
import com.torsalix.core.db.dao.GospelDao
import com.torsalix.core.db.dao.LocalNotificationDao
import com.torsalix.core.db.dao.NotificationDao
import com.torsalix.core.db.dao.ProviderDetailDao
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.core.db.dao.VideoDao
import com.gartaria.response.model.EventListResponse
import com.gartaria.response.model.Favorite
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.LocalNotificationItem
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.ProviderResponseModel
import com.gartaria.response.model.SyncTable
import com.gartaria.response.model.VideoItem

/**
 * Each listed entity becomes a table, so adding one or changing a column needs a version bump.
 * With exportSchema false, no schema file is written.
 */
@Database(
        entities = [
            VideoItem::class,
            NotificationItem::class,
            Favorite::class,
            LocalNotificationItem::class,
            EventListResponse::class,
            ProviderResponseModel::class,
            GospelDetail::class,
            SyncTable::class

        ],
        version = 25,
        exportSchema = false
)
abstract class PilgrimsRoomDb : RoomDatabase() {
    companion object {
        /**
         * File name of the SQLite database on disk; changing it opens a fresh, empty database.
         */
        private const val DATABASE_NAME = "Pilgrims.db"

        /**
         * Renames the getter so it does not clash with getInstance() on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: PilgrimsRoomDb by lazy {
            Room.databaseBuilder(
                    PilgrimApplication.instance.applicationContext,
                    PilgrimsRoomDb::class.java,
                    DATABASE_NAME
            ).fallbackToDestructiveMigration()
                    .build()
        }

        fun getInstance() = instance
    }

    /**
     * Room generates each DAO implementation, and these accessors return it bound to this
     * database.
     */
    abstract fun videoDao(): VideoDao

    abstract fun syncDao(): SyncDao

    abstract fun notificationDao(): NotificationDao

    abstract fun localNotificationDao(): LocalNotificationDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun eventDao(): EventListDao

    abstract fun providerDetailDao(): ProviderDetailDao

    abstract fun gospelDao(): GospelDao
}
