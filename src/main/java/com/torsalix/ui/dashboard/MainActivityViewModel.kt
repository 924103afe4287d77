/*
 * Backs the main activity by forwarding version, config, notification, gospel, token and user-id
 * work to the repository and exposing the results the repository writes into its live data
 * holders. The app version request starts as soon as the view model is built. Notification cleanup
 * runs on the io dispatcher in GlobalScope, so it is not cancelled when this view model is
 * cleared.
 */
package com.torsalix.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.response.model.NotificationCountResponse
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.VersionResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val repository: MainActivityRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    /**
     * Starts false; showProviderDetail posts true to signal the view to show the provider details.
     */
    val showProvider = MutableLiveData(false)
    private val _successLiveData = MediatorLiveData<VersionResponse>()
    private val _successNotificationCountLiveData = MutableLiveData<NotificationCountResponse>()

    val successLiveData : LiveData<VersionResponse>
        get() = _successLiveData

    val successNotificationCountLiveData : LiveData<NotificationCountResponse>
        get() = _successNotificationCountLiveData

    /**
     * The token is read each time the request is built. A null token becomes an empty key.
     */
    private val request: GospelDetailRequest
        get() = GospelDetailRequest().apply { key = mLoginManager.getToken() ?: "" }

    init {
        // The repository writes the version result into this holder, and successLiveData exposes
        // it read-only.
        repository.getAppVersion(_successLiveData)
    }

    fun getConfig(){
       repository.getConfig()
    }

    fun getNotificationCount(){
        // The repository delivers the count into the mutable holder, and callers observe it
        // through successNotificationCountLiveData.
        repository.getNotificationCount(_successNotificationCountLiveData)
    }

    fun deleteExpiredNotification(){
        GlobalScope.launch(dispatcher.io) {
            repository.deleteExpiredNotificationItems()
        }
    }

    fun showProviderDetail() {
        showProvider.postValue(true)
    }

    fun getGospelDetail() {
        // Reading the request property builds a fresh request, so each call uses the token current
        // at that moment; no result is returned here.
        repository.getGospelDetail(
            ApiRequest(this.request)
        )

    }
    fun resetNewSermonNotification(notificationType: NotificationType) {
        GlobalScope.launch(dispatcher.io) {
            repository.resetNewSermonNotification(notificationType)
        }
    }

    fun updateToken() {
        repository.updateDeviceToken()
    }

    fun getUserIdFromUserName(updateUI: () -> Unit){
        // The callback is passed to the repository unchanged.
        repository.getUserIdFromUserName(updateUI)
    }

}
