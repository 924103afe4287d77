/*
 * Keeps gospel details in the GospelDetails table, looked up by userID, by userID and url, or as
 * the newest row. "Newest" means the row with the highest id, picked by ORDER BY id DESC LIMIT 1.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.GospelDetail

@Dao
interface GospelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: GospelDetail)

    @Update
    suspend fun update(value: GospelDetail) : Int

    @Query("select * from GospelDetails")
    fun getGospelDetails(): List<GospelDetail>

    @Query("select * from GospelDetails where userID=:id")
    fun getGospelById(id: String): GospelDetail

    @Query("select * from GospelDetails where userID=:id and url=:url")
    fun getGospelByIdAndUrl(id: String, url: String): GospelDetail

    /**
     * Returns the single row with the largest id.
     */
    @Query("select * from GospelDetails ORDER BY id DESC LIMIT 1")
    fun getGospelDetail(): GospelDetail

    /**
     * Observable form of getGospelDetail, emitting again whenever the table changes.
     */
    @Query("select * from GospelDetails ORDER BY id DESC LIMIT 1")
    fun getGospel(): LiveData<GospelDetail>

    /**
     * There is no WHERE clause, so every row receives the same title and des.
     */
    @Query("UPDATE GospelDetails SET title = :title, des = :des")
    fun updateFields(title: String, des: String)

    /**
     * Only the row with this id changes, and a null progress stores NULL in downloadProgress.
     */
    @Query("UPDATE GospelDetails SET downloadProgress = :progress WHERE id = :id")
    fun updateDownloadProgress(progress: Int?, id: String)

    @Query("DELETE FROM GospelDetails")
    fun clearDatabase()
}
