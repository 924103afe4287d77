package com.torsalix.ui.signup

import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseRepository
import com.torsalix.utils.DownloadsUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.Token
import com.gartaria.result.APIResult

/**
 * Uses the shared database instance unless a caller passes another one.
 */
class SignupRepository(
    val apiPilgrims: PilgrimAPIContract,
    val dbInstance: PilgrimsRoomDb = PilgrimsRoomDb.getInstance()
) : BaseRepository(apiPilgrims) {

    /**
     * Registers a new user through the provided [requestModel].
     *
     * @param requestModel The [ApiRequest] containing the user registration data.
     * @return An [APIResult] with a [Token].
     */
    suspend fun registerUser(requestModel: ApiRequest<RegistrationRequestModel>): APIResult<Token> {
        // The API result is returned as is, and success and failure handling is left to the
        // caller.
        return apiPilgrims.register(requestModel)
    }

    /**
     * Checks the user name through the provided [requestModel].
     *
     * @param requestModel The [ApiRequest] containing the user name to check.
     * @return An [APIResult] with a [Token].
     */
    suspend fun checkUserName(requestModel: ApiRequest<CheckUserRequest>): APIResult<Token> {
        // Returns the same Token result type as registration.
        return apiPilgrims.checkUser(requestModel)
    }

    /**
     * Clears the local Room database tables and deletes expired favorite videos.
     */
    fun clearDatabase() {
        // Clear data from different tables in the local Room database
        dbInstance.notificationDao().clearDatabase()
        // Each table is cleared by a separate call with no enclosing transaction, so a failure
        // part way through leaves the earlier tables already emptied.
        dbInstance.videoDao().clearDatabase()
        dbInstance.eventDao().clearDatabase()
        dbInstance.localNotificationDao().clearDatabase()
        dbInstance.gospelDao().clearDatabase()
        dbInstance.favoriteDao().clearDatabase()

        // Delete expired favorite videos
        DownloadsUtil.deleteExpiredFavoritesVideos()
    }
}
