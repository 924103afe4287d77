/*
 * Connects a video repository to a list screen: repository list updates are sorted before they
 * reach observers, and repository errors are forwarded as they arrive. A global sync signal drives
 * refreshing, and the observer registered on it in init is removed in onCleared. List click
 * callbacks become play and event LiveData values for the screen to act on.
 */
package com.torsalix.ui.videolist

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

class VideosItemViewModel(
    val repository: VideoItemRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository), VideoClickListener {
    val successLiveData = MediatorLiveData<Boolean>()
    var _setEvent = MutableLiveData<VideoItem>()
    val setEvent: LiveData<VideoItem>
        get() = _setEvent

    var _playVideo = MutableLiveData<VideoItem>()
    val playVideo: LiveData<VideoItem>
        get() = _playVideo
    /**
     * Built once at construction from the stored provider id and a fixed string, so a provider
     * change after that is not reflected in later requests.
     */
    private var request: VideoListRequest =
        VideoListRequest(LoginManager.getInstance(PilgrimApplication.getInstance()).providerId, "sermon")

    private val _videoList = MediatorLiveData<List<VideoItem>>().apply {
        // Each repository emission is sorted before posting, so observers of videoList get the
        // sorted form.
        addSource(repository.videoListLiveData) {
            postValue(repository.sortVideoList(it))
        }
    }
    val videoList: LiveData<List<VideoItem>>
        get() = _videoList

    private val _error = MediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    init {
        // Every sync value is stored; only true triggers an immediate refresh, while false just
        // records the state.
        syncLiveDataObserver = Observer {
            isSynced = it
            if (it) refreshVideoList()
        }
        SyncLiveData.observeForever(syncLiveDataObserver)
        _error.addSource(repository.errorLiveData) {
            _error.postValue(it)
        }
    }

    override fun onPlay(view: View, videoItem: VideoItem) {
        _playVideo.postValue(videoItem)
    }

    override fun onDayAndTimeSelected(videoItem: VideoItem) {
        _setEvent.postValue(videoItem)
    }

    /**
     * The local database refresh always runs; the network request runs only when synced, and
     * successLiveData is handed to the repository to update.
     */
    fun refreshVideoList() {
        repository.refreshVideoDb()
        if (isSynced)
            repository.refreshVideoList(
                ApiRequest(request),
                successLiveData
            )
    }

    fun getVideoItemsList(): List<VideoItem>? {
        return repository.getVideoItemsList()
    }

    fun resetVideoNotDownloadNotification() {
        // GlobalScope is not tied to this ViewModel, so the reset keeps running after onCleared.
        GlobalScope.launch(dispatcher.io) {
            repository.resetVideoNotDownloadNotification()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // SyncLiveData is observed forever, so without this removal it would keep this ViewModel
        // reachable and keep triggering refreshes.
        SyncLiveData.removeObserver(syncLiveDataObserver)
    }
}
