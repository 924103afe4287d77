/*
 * Reads and writes the eventlist table keyed by eventListID. The NOT IN queries let a caller
 * reconcile the table with a fresh list of ids, finding or deleting every event whose id is
 * absent.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.EventListResponse

@Dao
interface EventListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: EventListResponse)

    /**
     * REPLACE overwrites any event whose key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(values: List<EventListResponse>)

    @Update
    suspend fun update(value: EventListResponse) : Int

    @Query("select * from eventlist where eventListID =:id")
    fun getEvent(id: String): EventListResponse

    /**
     * With ids ["a","b"], every row whose eventListID is neither a nor b is deleted. An empty list
     * matches all rows and clears the table.
     */
    @Query("Delete from eventlist where eventListID NOT IN (:eventIds)")
    fun deleteEventsExcluding(eventIds: List<String>)

    @Query("select * from eventlist")
    fun getEventItemsList(): List<EventListResponse>

    @Query("select * from eventlist WHERE eventListID NOT IN (:eventIds)")
    fun getEventsExcludingIds(eventIds: List<String>): List<EventListResponse>

    /**
     * Unlike the plain list above, this form emits again whenever the table changes.
     */
    @Query("select * from eventlist")
    fun getEventList(): LiveData<List<EventListResponse>>

    @Query("DELETE FROM eventlist")
    fun clearDatabase()
}
