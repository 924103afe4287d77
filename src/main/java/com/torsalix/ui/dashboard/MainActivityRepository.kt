/*
 * Runs the dashboard's network calls in the background and routes each result into LiveData,
 * LoginManager or the Room database. Each fetch method starts its own coroutine on GlobalScope
 * with the io dispatcher and returns at once, so callers see results only through the LiveData or
 * callback they pass in. Only the Success branches change any state. LoginManager is the shared
 * state: it supplies request inputs (sync date, FCM token, user name, provider id) and stores the
 * returned config, notification counts, user id and token.
 */
package com.torsalix.ui.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.request.NotificationRequest
import com.gartaria.request.UpdateDeviceToken
import com.gartaria.response.model.NotificationCountResponse
import com.gartaria.response.model.VersionResponse
import com.gartaria.result.APIResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityRepository(
    val loginManager: LoginManager,
    val pilgrimApi:PilgrimAPIContract,
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseLocalNotificationRepository(dispatcher = dispatcher,api = pilgrimApi) {
    /**
     * Fetched once at construction and used for the notification cleanup below.
     */
    val roomInstance: PilgrimsRoomDb = PilgrimsRoomDb.getInstance()

    fun getAppVersion(success: MediatorLiveData<VersionResponse>? = null) {
        GlobalScope.launch(dispatcher.io) {
            when (val result = api.getAppVersion()) {
                is APIResult.Success -> {
                    // postValue is used because this runs on the io dispatcher; if success is
                    // null, the version data is simply discarded.
                    success?.postValue(result.response.data);
                }
                is APIResult.Failure -> {

                }
            }
        }
    }
    fun getConfig() {
        GlobalScope.launch(dispatcher.io) {
            when (val result = api.getConfig()) {
                is APIResult.Success -> {
                    // Stored on LoginManager so that later readers of configResponse get the
                    // fetched config.
                    loginManager.configResponse = result.response.data
                }
                is APIResult.Failure -> {

                }
            }
        }
    }
    fun getNotificationCount(
        _successNotificationCountLiveData: MutableLiveData<NotificationCountResponse>
    ) {
        GlobalScope.launch(dispatcher.io) {
            val myApiRequest =
                ApiRequest(NotificationRequest(loginManager.getLastSynchupDateNew().toString()))
            when (val result = api.getNotificationCount(myApiRequest)) {
                is APIResult.Success -> {
                    val allNotificationCount = loginManager.getAllNotificationCount()
                    val count = result.response.data.notificationCount
                    // Counts are kept per provider under the lowercased providerId. For example,
                    // provider "ABC" with count 5 is stored as "abc" -> "5", replacing any earlier
                    // count for that key. If the stored map is null, nothing is added and null is
                    // saved back.
                    allNotificationCount?.put(loginManager.providerId.lowercase(), count.toString())
                    loginManager.setNotificationCount(allNotificationCount)
                    _successNotificationCountLiveData.postValue(result.response.data)
                }
                is APIResult.Failure -> {

                }
            }
        }
    }

    // Removes stored notifications whose expiry date has already passed
    suspend fun deleteExpiredNotificationItems() {
        val notificationList = roomInstance.notificationDao().getNotificationList()
        for (notificationItem in notificationList) {
            // before() is strict, so an item expiring exactly at the current calendar time is
            // kept.
            if (notificationItem.expiryDateObj.before((DateConstants.calendar.time))) {
                roomInstance.notificationDao().delete(notificationItem)
            }
        }
    }

    fun getGospelDetail(request: ApiRequest<GospelDetailRequest>) {
        GlobalScope.launch(dispatcher.io) {
        when (val result = api.getGospelDetail(request)) {
            is APIResult.Success -> {
                // Only the first returned item is written; an empty list calls
                // clearExpiresGospelVideo instead.
                if (result.response.data.isNotEmpty()) {
                    // The empty lambda means no caller is told when the database update finishes.
                    updateInDB(result.response.data.first(), {})
                } else {
                    clearExpiresGospelVideo()
                }
            }
            is APIResult.Failure -> {

            }
        }
        }
    }

    fun updateDeviceToken(){
        GlobalScope.launch(dispatcher.io) {
            val myApiRequest = ApiRequest(UpdateDeviceToken(loginManager.getFcmToken()))
            when (val result = api.updateDeviceToken(myApiRequest)) {
                is APIResult.Success -> {
                    true
                }
                is APIResult.Failure -> {
                    false
                }
            }
        }

    }
    fun getUserIdFromUserName(updateUI : ()->Unit)
    {
        GlobalScope.launch(dispatcher.io) {
            // A null user name is sent as an empty string.
            val myApiRequest = ApiRequest(CheckUserRequest(loginManager.getUserName()?:""))
            when (val result = api.getUserIdFromUserName(myApiRequest)) {
                is APIResult.Success -> {
                    loginManager.setUserId(result.response.data.userId)
                    loginManager.setToken(result.response.data.token)
                    // The user id and token are saved before the switch to the main dispatcher, so
                    // updateUI already sees the new values.
                    withContext(dispatcher.main) { updateUI() }
                }
                is APIResult.Failure -> {

                }
            }
        }
    }

}
