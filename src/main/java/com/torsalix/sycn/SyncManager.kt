/*
 * Replays API calls that were stored as SyncTable rows. sync replaces any pending job tagged
 * "sync" with one SyncWorkManager job that waits for a connected network. Each sync* function
 * decodes the row's JSON requestParam into a typed ApiRequest and rebuilds headers from the row's
 * session token and user id. It then sends the request through pilgrimApi and deletes the row by
 * id. serializeToJson produces the JSON string form of a request.
 */
package com.torsalix.sycn

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.workmanager.SyncWorkManager
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.request.ApiRequest
import com.gartaria.request.ScheduleRequest
import com.gartaria.request.WatchVideoRequest
import com.gartaria.request.getPilgrimHeaders
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.SyncTable
import com.gartaria.result.APIResult

object SyncManager {
    private val gson: Gson by lazy { Gson() }
    /**
     * A getter rather than a stored value, so each access asks the application instance for its
     * current API object.
     */
    val pilgrimApi: PilgrimAPIContract get() = PilgrimApplication.instance.getPilgrimAPI()
    fun sync(context: Context) {
        val workerInstance = WorkManager.getInstance(context)
        // Cancelling by tag first means repeated calls leave one pending request instead of
        // stacking duplicates.
        workerInstance.cancelAllWorkByTag("sync")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(SyncWorkManager::class.java)
            .setConstraints(constraints)
            .addTag("sync")
            .build()
        workerInstance.enqueue(request)
    }

    suspend fun syncWatchEvent(request: SyncTable, syncDao: SyncDao) {
        val saveRequest: ApiRequest<WatchVideoRequest> =
            gson.fromJson(request.requestParam, object : TypeToken<ApiRequest<WatchVideoRequest>>() {}.type)
        val headers =
            getPilgrimHeaders(request.sessionToken, request.userId)

        // Both branches delete the row, so a failed call is not retried and the row is dropped
        // either way.
        when(pilgrimApi.watchVideo(saveRequest, headers)) {
            is APIResult.Failure ->
                syncDao.deleteById(request.id)
            is APIResult.Success ->
                syncDao.deleteById(request.id)
        }
    }

    suspend fun syncScheduleEvent(request: SyncTable, syncDao: SyncDao) {
        // Same decoding as the explicit TypeToken in the other functions, done through the reified
        // helper.
        val saveRequest:  ApiRequest<ScheduleRequest> =
            fromJson(gson,request.requestParam)
        val headers =
            getPilgrimHeaders(request.sessionToken, request.userId)
        when(pilgrimApi.scheduleVideo(saveRequest, headers)) {
            is APIResult.Failure ->
                syncDao.deleteById(request.id)
            is APIResult.Success ->
                syncDao.deleteById(request.id)
        }
    }



    suspend fun syncLogout(request: SyncTable, syncDao: SyncDao) {
        val saveRequest: ApiRequest<EmptyModel> =
            gson.fromJson(request.requestParam, object : TypeToken<ApiRequest<EmptyModel>>() {}.type)
        val headers =
            getPilgrimHeaders(request.sessionToken, request.userId)
        when(pilgrimApi.logout(saveRequest, headers)) {
            is APIResult.Failure ->
                syncDao.deleteById(request.id)
            is APIResult.Success ->
                syncDao.deleteById(request.id)
        }
    }

    // Parses JSON into the reified generic type via a TypeToken
    private inline fun <reified T> fromJson(gson:Gson, json: String): T {
        // The anonymous subclass keeps the full generic type, e.g. ApiRequest<ScheduleRequest>,
        // because inlining makes T concrete at each call site. A plain class token would only give
        // Gson the erased ApiRequest.
        return gson.fromJson(json, object:TypeToken<T>() {}.type)
    }

    fun <T> serializeToJson(request: T): String {
        // Builds a new Gson per call instead of reusing the lazy shared instance.
        return  Gson().toJson(request)
    }
}
