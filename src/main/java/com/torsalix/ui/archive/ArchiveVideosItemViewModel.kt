/*
 * Exposes an archive of "sermon" videos to the UI. The repository's video list is sorted and
 * re-emitted, repository errors are forwarded, and item clicks become play or scheduling events. A
 * global sync signal drives fetching: each time it reports synced, the list is refreshed. The sync
 * observer is registered in init with observeForever and removed in onCleared.
 */
package com.torsalix.ui.archive

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.torsalix.PilgrimApplication
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.model.SyncLiveData
import com.torsalix.ui.adapters.VideoClickListener
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoItem

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ArchiveVideosItemViewModel(
    val repository: ArchiveVideoItemRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository), VideoClickListener {
    val successLiveData = MediatorLiveData<Boolean>()
    var _playVideo = MutableLiveData<VideoItem>()
    var _setEvent = MutableLiveData<VideoItem>()
    var _emptyList = MutableLiveData<Boolean>()
    private val _error = MediatorLiveData<String>()
    /**
     * Built once at construction from the provider id current at that moment, and never reassigned
     * in this class.
     */
    private var request: VideoListRequest =
        VideoListRequest(LoginManager.getInstance(PilgrimApplication.getInstance()).providerId, "sermon")


    val setEvent: LiveData<VideoItem>
        get() = _setEvent

    val emptyList: LiveData<Boolean>
        get() = _emptyList

    override fun onPlay(view: View, videoItem: VideoItem) {
        _playVideo.postValue(videoItem)
    }

    override fun onDayAndTimeSelected(videoItem: VideoItem) {
        _setEvent.postValue(videoItem)
    }

    /**
     * Each repository emission is passed through sortVideoList before reaching observers of
     * videoList.
     */
    private val _videoList = MediatorLiveData<List<VideoItem>>().apply {
        this.addSource(repository.videoListLiveData) {
            this.postValue(repository.sortVideoList(it))
        }
    }

    val playVideo: LiveData<VideoItem>
        get() = _playVideo

    val videoList: LiveData<List<VideoItem>>
        get() = _videoList

    val error: LiveData<String>
        get() = _error

    init {
        // isSynced is also updated when the value is false, so a later manual refreshVideoList
        // skips the network call while unsynced.
        syncLiveDataObserver = Observer {
            isSynced = it
            if (it) {
                refreshVideoList()
            }
        }
        SyncLiveData.observeForever(syncLiveDataObserver)
        _error.addSource(repository.errorLiveData) {
            _error.postValue(it)
        }
    }

    /**
     * The local database is always refreshed first. The network request runs only when isSynced is
     * true, and its outcome is reported through successLiveData and _emptyList.
     */
    fun refreshVideoList() {
        repository.refreshVideoDb()
        if (isSynced) {
            repository.refreshVideoList(ApiRequest(request), successLiveData, _emptyList)
        }
    }

    fun getVideoItemsList(): List<VideoItem> {
        return repository.getVideoItemsList()
    }

    fun resetVideoNotDownloadNotification() {
        // Launched in GlobalScope on the IO dispatcher, so clearing this view model does not
        // cancel it.
        GlobalScope.launch(dispatcher.io) {
            repository.resetVideoNotDownloadNotification()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        SyncLiveData.removeObserver(syncLiveDataObserver)
    }
}
