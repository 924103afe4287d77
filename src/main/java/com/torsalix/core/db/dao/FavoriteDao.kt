/*
 * Stores favorites in one table holding several kinds, told apart by the favoriteType column. Rows
 * are matched by id together with that type. Several queries filter on the literals 'Video' or
 * 'Verse', so those strings must match what writers store.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.Favorite

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: Favorite)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(values: List<Favorite>)

    /**
     * Matches by primary key and returns the number of rows changed; 0 means no row had this key.
     */
    @Update
    suspend fun update(value: Favorite): Int


    /**
     * Matches by primary key and returns the number of rows removed, 0 if none.
     */
    @Delete
    suspend fun delete(value: Favorite): Int

    @Query("select * from favorite")
    fun getEventItemsList(): LiveData<List<Favorite>>

    /**
     * The url argument is compared against favoriteType, so callers pass the type string here.
     */
    @Query("select * from favorite where id=:id and favoriteType=:url")
    fun getItem(id: String, url: String): Favorite

    @Query("select * from favorite where id=:id and favoriteType='Video'")
    fun getVideo(id: String): Favorite

    /**
     * Observable form of the 'Video' filter, re-emitting when the table changes.
     */
    @Query("select * from favorite where favoriteType='Video'")
    fun getVideoList(): LiveData<List<Favorite>>

    /**
     * Same filter as getVideoList, returned once as a plain list.
     */
    @Query("select * from favorite where favoriteType='Video'")
    fun getVideoItemsList(): List<Favorite>

    @Query("UPDATE favorite SET scheduleDate =:pdfUrl  where id=:id")
    fun updatePdfURl(id: String, pdfUrl: String?)

    @Query("select * from favorite where favoriteType='Verse' and id=:id")
    fun getVideoScheduleDate(id: String): Favorite


    @Query("DELETE FROM favorite")
    fun clearDatabase()
}
