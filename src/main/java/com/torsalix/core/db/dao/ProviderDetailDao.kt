/*
 * Caches provider profiles in the ProviderProfile table keyed by registerCid. A suspend read
 * returns null when no profile is cached, and a LiveData read lets the UI observe changes.
 */
package com.torsalix.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gartaria.response.model.ProviderResponseModel

@Dao
interface ProviderDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(value: ProviderResponseModel)

    @Update
    suspend fun update(value: ProviderResponseModel) : Int

    /**
     * A null result means no profile is cached for this registerCid.
     */
    @Query("select * from ProviderProfile where registerCid =:registerCid")
    suspend fun getProviderItem(registerCid: String): ProviderResponseModel?

    @Query("select * from ProviderProfile where registerCid =:registerCid")
    fun getProviderDetail(registerCid: String): LiveData<ProviderResponseModel>

    @Query("select * from Notification where providerId=:provider")
    suspend fun getNotificationItemsByProvider(provider: String): List<ProviderResponseModel>

    @Delete
    suspend fun delete(value: ProviderResponseModel)

    /**
     * Deletes by registerCid without needing the entity, whereas delete(value) matches by primary
     * key.
     */
    @Query("DELETE FROM ProviderProfile WHERE registerCid = :registerCid")
    suspend fun delete(registerCid: String)

    @Query("DELETE FROM ProviderProfile")
    fun clearDatabase()
}
