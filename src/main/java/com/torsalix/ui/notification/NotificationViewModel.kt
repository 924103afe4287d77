package com.torsalix.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationItem

/**
 * The notification list: fetched from the server when the screen opens, shown from the database
 * filtered and grouped by day; a tapped row opens its detail.
 */
class NotificationViewModel(
    private val repository: NotificationRepository,
    val loginManager: LoginManager,
    baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository), NotificationClickListener {

    private val _notificationDialog = MutableLiveData<NotificationItem>()
    val notificationDialog: LiveData<NotificationItem>
        get() = _notificationDialog

    private val _showSnackBar = MutableLiveData<Boolean>()
    val showSnackBar: LiveData<Boolean>
        get() = _showSnackBar

    val notificationList: LiveData<List<NotificationItem>> =
        Transformations.map(repository.getNotificationsFromDb()) { repository.filterNotificationList(it) }

    init {
        repository.getNotification(_showSnackBar)
    }

    override fun onItemClick(notificationItem: NotificationItem) {
        _notificationDialog.postValue(notificationItem)
    }

    fun deleteSelectedNotification(notificationItem: NotificationItem?) {
        repository.deleteNotificationItem(notificationItem)
    }
}
