/*
 * Holds video items in the videos table keyed by videoID, listed in ascending sortOrder, with
 * download progress tracked per video. Inserts replace on key clash. The NOT IN pair lets a caller
 * find or remove videos missing from a fresh list of ids.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.VideoItem

@Dao
interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value : VideoItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(values : List<VideoItem>)


    @Update
    suspend fun update(value : VideoItem) : Int

    @Query("select * from videos where videoID=:id")
    fun getVideo(id : String) : VideoItem

    /**
     * Only downloadProgress changes, and null clears it. Example: progress 40 for id "v1" sets
     * that one row to 40.
     */
    @Query("UPDATE videos SET downloadProgress = :progress WHERE videoID = :id")
    fun updateDownloadProgress(progress: Int?, id: String)

    /**
     * With ids ["v1","v2"], every other video is deleted. An empty list deletes all rows.
     */
    @Query("Delete from videos where videoID NOT IN (:videoIds)")
    fun deleteVideosExcluding(videoIds: List<String>)

    /**
     * Uses the same filter as the delete above, so a caller can read the rows it would remove.
     */
    @Query("select * from videos WHERE videoID NOT IN (:videoIds)")
    fun getVideosExcludingIds(videoIds: List<String>): List<VideoItem>

    /**
     * Rows come back sorted by sortOrder ascending, and rows with equal sortOrder have no fixed
     * order.
     */
    @Query("select * from videos ORDER BY sortOrder ASC")
    fun getEventItemsList() : LiveData<List<VideoItem>>

    @Query("select * from videos ORDER BY sortOrder ASC")
    fun getEventItemsList1() : LiveData<List<VideoItem>>

    @Query("select * from videos ORDER BY sortOrder ASC")
    fun getVideoList() : LiveData<List<VideoItem>>

    /**
     * Same ordering as the LiveData queries above, returned once as a plain list.
     */
    @Query("select * from videos ORDER BY sortOrder ASC")
    fun getVideoItemsList() : List<VideoItem>

    /**
     * Returns null when no video has this scheduleDate; if several match, Room returns the first
     * row.
     */
    @Query("select * from videos WHERE scheduleDate = :id")
    fun getVideoScheduleDate(id: String) : VideoItem?

    @Query("DELETE FROM videos")
    fun clearDatabase()
}
