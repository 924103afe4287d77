/*
 * Tracks sync entries in sync_table, which can be looked up by eventId and type, listed whole, or
 * removed by elementID or by entity.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.SyncTable

@Dao
interface SyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(syncTable: SyncTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(syncItems: List<SyncTable>)

    @Update
    suspend fun update(syncTable: SyncTable): Int

    /**
     * This is not a suspend function, so callers must run it off the main thread, where Room
     * refuses queries by default.
     */
    @Query("DELETE FROM sync_table WHERE elementID = :id")
    fun deleteById(id: Int)

    @Delete
    suspend fun delete(syncTable: SyncTable)

    @Query("select * from sync_table")
    fun getAllSynItemsList(): List<SyncTable>

    /**
     * Both eventId and type must match, and the videoId argument is bound to the eventId column.
     */
    @Query("select * from sync_table where eventId=:videoId AND type=:type")
    fun getSyncItemById(videoId: String, type: String): SyncTable

    /**
     * Observable form of getAllSynItemsList, re-emitting whenever sync_table changes.
     */
    @Query("select * from sync_table")
    fun getAllSyncList(): LiveData<List<SyncTable>>


    @Query("DELETE FROM sync_table")
    fun clearDatabase()
}
