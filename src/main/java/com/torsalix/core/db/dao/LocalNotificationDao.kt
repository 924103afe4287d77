/*
 * Persists local notifications in the LocalNotification table, identified by requestId and
 * optionally narrowed by notificationType. Rows are removed either by entity key or by requestId
 * through two delete overloads.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.LocalNotificationItem

@Dao
interface LocalNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: LocalNotificationItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(values: List<LocalNotificationItem>)

    @Query("select * from LocalNotification")
    fun getNotificationListLiveData(): LiveData<List<LocalNotificationItem>>

    /**
     * Both requestId and notificationType must match; a row with the same requestId but another
     * type is not returned.
     */
    @Query("select * from LocalNotification where requestId=:id and notificationType=:type1")
    fun getNotificationItemByType(id: String, type1: String): LocalNotificationItem


    @Query("select * from LocalNotification where requestId=:id")
    fun getNotificationItem(id: Int): LocalNotificationItem

    /**
     * One-shot suspend read for background use; the LiveData form above is for observers.
     */
    @Query("select * from LocalNotification")
    suspend fun getLocalNotificationList(): List<LocalNotificationItem>

    @Delete
    suspend fun delete(value: LocalNotificationItem)

    /**
     * Removes every row whose requestId equals value, without needing the entity.
     */
    @Query("DELETE FROM LocalNotification WHERE requestId = :value")
    suspend fun delete(value: Int)

    /**
     * Matches by primary key and returns the number of rows updated.
     */
    @Update
    suspend fun update(value: LocalNotificationItem): Int

    @Query("DELETE FROM LocalNotification")
    fun clearDatabase()
}
