/*
 * Drives the dashboard screen by turning dashboard and event taps into one-shot actions for the
 * view, and by keeping an event list in step with the repository. The repository's event list
 * passes through filterEventList into videoList. A network refresh starts whenever the shared
 * SyncLiveData reports a synced state. The observer is registered forever in init and removed in
 * onCleared, so those two steps must stay paired.
 */
package com.torsalix.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.model.DashboardItem
import com.torsalix.model.DashboardItemType
import com.torsalix.model.SyncLiveData
import com.torsalix.ui.dashboard.recyclerview.OnDashboardClickListener
import com.torsalix.ui.dashboard.recyclerview.OnEventClickListener
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoItem

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel(
    val repository: HomeRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository), OnDashboardClickListener,
    OnEventClickListener {
    /**
     * Gates the network part of refreshVideoList; while this is false, only the local video store
     * is refreshed.
     */
    var isVisible = true

    var eventClick: ActionLiveData<VideoItem> = ActionLiveData()
    var sermonClick: ActionLiveData<Boolean> = ActionLiveData()
    var favoritesClick: ActionLiveData<Boolean> = ActionLiveData()
    var gospelClick: ActionLiveData<Boolean> = ActionLiveData()
    var archiveClick: ActionLiveData<Boolean> = ActionLiveData()
    var comingSoonClick: ActionLiveData<Boolean> = ActionLiveData()
    val successLiveData = MediatorLiveData<Boolean>()

    /**
     * Built once at construction from the provider id read at that moment; because it is a var, a
     * replacement request is used by the next refresh.
     */
    var request: VideoListRequest =
        VideoListRequest(loginManager.providerId, "sermon")

    /**
     * Each emission of the repository's event list is filtered and then posted, so videoList only
     * carries filtered results.
     */
    private val _videoList: MediatorLiveData<List<VideoItem>> =
        MediatorLiveData<List<VideoItem>>().apply {
            addSource(repository.eventListLiveData) {
                postValue(repository.filterEventList(it))
            }
        }

    val videoList: LiveData<List<VideoItem>>
        get() = _videoList


    override fun onDashboardItemClick(dashboardItem: DashboardItem) {
        // Six types (devotions, fellowship, prayers, counseling, classes, chat) all route to the
        // coming-soon action; types not listed fall to the empty else branch and do nothing.
        when (dashboardItem.itemType) {
            DashboardItemType.SERMON -> {
                sermonClick.sendAction(true)
            }

            DashboardItemType.DEVOTIONS -> {
                comingSoonClick.sendAction(true)
            }

            DashboardItemType.FELLOWSHIP -> {
                comingSoonClick.sendAction(true)
            }

            DashboardItemType.PRAYERS -> {
                comingSoonClick.sendAction(true)
            }

            DashboardItemType.COUNSELING -> {
                comingSoonClick.sendAction(true)

            }

            DashboardItemType.CLASSES -> {
                comingSoonClick.sendAction(true)
            }

            DashboardItemType.CHAT -> {
                comingSoonClick.sendAction(true)
            }

            DashboardItemType.ARCHIVES -> {
                archiveClick.sendAction(true)
            }

            DashboardItemType.FAVORITES -> {
                favoritesClick.sendAction(true)
            }

            DashboardItemType.GOSPEL -> {
                gospelClick.sendAction(true)
            }

            else -> {
            }
        }
    }

    override fun onEventsItemClick(videoItem: VideoItem) {
        // Unlike the dashboard actions, the tapped item is posted as the live data's value rather
        // than sent through sendAction.
        eventClick.postValue(videoItem)
    }




    override fun onCleared() {
        super.onCleared()
        // observeForever ties the observer to no lifecycle, so without this removal SyncLiveData
        // would keep referencing this view model after it is cleared.
        SyncLiveData.removeObserver(syncLiveDataObserver)
    }

    init {
        // Records the latest sync state for the check in refreshVideoList, and on a true value
        // starts a refresh at once.
        syncLiveDataObserver = Observer<Boolean> { isSynced ->
            this.isSynced = isSynced
            if (isSynced) {
                refreshVideoList()
            }
        }
        SyncLiveData.observeForever(syncLiveDataObserver)
    }

    fun refreshVideoList() {
        // Runs on every call; only the remote event fetch below depends on sync state and
        // visibility.
        repository.refreshVideoDb()
        if (isSynced && isVisible) {
            repository.refreshEventList(ApiRequest(this.request), successLiveData)
        }
    }

    fun resetVideoNotDownloadNotification() {
        GlobalScope.launch(dispatcher.io) {
            repository.resetVideoNotDownloadNotification()
        }
    }
}
