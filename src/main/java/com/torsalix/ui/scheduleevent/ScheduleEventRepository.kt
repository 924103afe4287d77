/*
 * Sends schedule requests to the API, queues the same requests locally for later sync, and toggles
 * a flag in the stored config. scheduleVideo passes the request straight to the API. saveRequest
 * turns the whole request into JSON and stores it as a SyncTable row, with the current token, user
 * id and user name from the login manager. That row is keyed by video id and sync type.
 * updateConfig reads, changes and writes back the config held by the login manager.
 */
package com.torsalix.ui.scheduleevent

import com.google.gson.Gson
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.core.plateform.repository.BaseRepository
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.ScheduleRequest
import com.gartaria.response.model.ConfigResponse
import com.gartaria.response.model.Priority
import com.gartaria.response.model.SyncTable
import com.gartaria.response.model.Type
import com.gartaria.response.model.VideoResponse
import com.gartaria.result.APIResult

class ScheduleEventRepository(
    private val pilgrimApi: PilgrimAPIContract,
    val syncDao: SyncDao,
    private val videoDao: VideoDao,
    val loginManager: LoginManager
) : BaseRepository(pilgrimApi) {

    suspend fun scheduleVideo(apiRequest: ApiRequest<ScheduleRequest>): APIResult<VideoResponse> {
        return pilgrimApi.scheduleVideo(apiRequest)
    }

    suspend fun saveRequest(apiRequest: ApiRequest<ScheduleRequest>, videoId: String, isSeries:Boolean){
        // This type also keys the lookup below, so a series request and an occurrence request for
        // the same video are kept as separate rows.
        val type = if(isSeries) Type.SCHEDULE_SERIES else Type.SCHEDULE_OCCURRENCE
        val syncTable = SyncTable(
            videoId,
            loginManager.getToken(),
            loginManager.getUserId(),
            loginManager.getUserName(),
            Gson().toJson(apiRequest),
            type,
            Priority.HIGH)

        // An existing pending item of the same type is replaced instead of duplicated
        val updateData = syncDao.getSyncItemById(videoId, type.name)
        if (updateData == null) {
            syncDao.add(syncTable)
        } else {
            // Reusing the stored row's id makes update overwrite that row with the new JSON, token
            // and priority.
            syncTable.id = updateData.id
            syncDao.update(syncTable)
        }
    }

    fun updateConfig(isStopSermon:Boolean){
        val configResponse: ConfigResponse? = loginManager.configResponse
        // If either the config or its userSettings is null, nothing changes, and the same value is
        // written back as-is.
        configResponse?.userSettings?.isSeriesDeleted = isStopSermon
        loginManager.configResponse = configResponse
    }

}
