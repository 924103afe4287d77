/*
 * Base ViewModel that holds the login preferences and a notification repository. It resets
 * notification sync state, resets weekly notifications off the main thread, and hands logout
 * requests to the repository.
 */
package com.torsalix.core.plateform

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.torsalix.PilgrimApplication
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationType
import com.gartaria.util.DateUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Defaults come from the application singleton.
 */
abstract class BaseViewModel(
    val mLoginManager: LoginManager = PilgrimApplication.getInstance().loginManager,
    val baseRepository: BaseLocalNotificationRepository = BaseLocalNotificationRepository(
        api = PilgrimApplication.getInstance().pilgrimAPI
    )
) : ViewModel() {

    var isSynced: Boolean = false
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var syncLiveDataObserver: Observer<Boolean>

    /**
     * Writes the current US date-time under both cid and "default", then a count of "0" for cid;
     * for cid "7", both keys get the same timestamp.
     */
    fun resetNotificationItemsPref(cid: String) {
        mLoginManager.setLastSyncDateNew(
            hashMapOf(
                cid to DateUtil.getCurrentDateTimeUS(true),
                "default" to DateUtil.getCurrentDateTimeUS(true)
            )
        )
        mLoginManager.setNotificationCount(hashMapOf(cid to "0"))
    }

    fun resetWeeklyNotification(notificationType: NotificationType) {
        // GlobalScope is not cancelled when the ViewModel is cleared, so the reset can outlive it,
        // and this returns before the reset finishes.
        GlobalScope.launch(Dispatchers.IO) { baseRepository.resetWeeklyNotification(notificationType) }
    }

    fun enqueueLogoutRequest() {
        // Runs on the caller's thread without launching a coroutine.
        baseRepository.enqueueLogoutRequest()
    }
}
