/*
 * Stores server notifications in the Notification table, readable all at once, by id or by
 * providerId. delete(String) drops all notifications of one provider, while
 * delete(NotificationItem) removes a single row by primary key.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.NotificationItem

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: NotificationItem)

    /**
     * REPLACE overwrites rows whose key already exists instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(values: List<NotificationItem>)

    @Query("select * from Notification")
    fun getNotificationListLiveData(): LiveData<List<NotificationItem>>

    /**
     * Returns an empty list when the provider has no notifications.
     */
    @Query("select * from Notification where providerId=:provider")
    suspend fun getNotificationItemsByProvider(provider: String): List<NotificationItem>


    @Query("select * from Notification where id=:id")
    fun getNotificationItem(id: String): NotificationItem

    @Query("select * from Notification")
    suspend fun getNotificationList(): List<NotificationItem>

    @Delete
    suspend fun delete(value: NotificationItem)

    @Query("DELETE FROM Notification WHERE providerId = :value")
    suspend fun delete(value: String)

    /**
     * Matches by primary key and returns the count of rows changed.
     */
    @Update
    suspend fun update(value: NotificationItem): Int

    @Query("DELETE FROM Notification")
    fun clearDatabase()
}
