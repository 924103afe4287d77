/*
 * Exposes the favorites list to the UI and turns item clicks into observable events. Each emission
 * of the repository's video list is grouped via sortVideoList and posted to _videoList. A
 * successful sync calls refreshVideoList, which makes the repository re-query and feeds back into
 * the same chain. The sync observer is removed from SyncLiveData in onCleared.
 */
package com.torsalix.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.model.SyncLiveData
import com.torsalix.ui.adapters.FavoriteClickListener
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Favorite
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * View model for the favorite items list
 */
class FavoriteItemsViewModel(
    val repository: FavoriteItemsRepository, val loginManager: LoginManager, val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository), FavoriteClickListener {

    val successLiveData = MediatorLiveData<Boolean>()

    val favoriteClick = MutableLiveData<Favorite>()

    val videoClick = MutableLiveData<Favorite>()

    private val _videoList: MediatorLiveData<List<Favorite>> = MediatorLiveData()


    init {
        // postValue delivers the grouped list on a later main-thread pass, and if several values
        // are pending only the latest reaches observers.
        _videoList.addSource(repository.videoListLiveData) { videos ->
            _videoList.postValue(repository.sortVideoList(videos))
        }
        // Stores the sync outcome and refreshes only on success; a failed sync leaves the current
        // list in place.
        syncLiveDataObserver = Observer { isSuccess ->
            isSynced = isSuccess
            if (isSuccess) refreshVideoList()
        }
    }

    fun getPlayVideo(): LiveData<Favorite> = MutableLiveData()

    /**
     * Returns live observable for video list
     */
    fun getVideoList(): LiveData<List<Favorite>> = _videoList

    override fun onFavoriteClick(videoItem: Favorite) {
        // Posting lets the view observe the click; several clicks before delivery collapse to the
        // last one.
        favoriteClick.postValue(videoItem)
    }

    override fun onVideoClick(videoItem: Favorite) {
        videoClick.postValue(videoItem)
    }

    /**
     * Refresh video list
     */
    fun refreshVideoList() = repository.refreshVideoDb()

    fun getVideoItemsList() = repository.getVideoItemsList()

    /**
     * Resets the video-not-downloaded notification on the IO dispatcher
     */
    fun resetVideoNotDownloadNotification() {
        // Runs in GlobalScope, so the reset keeps going after this ViewModel is cleared.
        GlobalScope.launch(dispatcher.getIo()) {
            repository.resetVideoNotDownloadNotification()
        }
    }

    /**
     * Suspends, so the caller supplies the coroutine.
     */
    suspend fun removeFromFavorite(favorite: Favorite) = repository.removeFromFavorite(favorite)

    override fun onCleared() {
        super.onCleared()
        // Detaches the observer set in init from SyncLiveData, so later syncs no longer refresh
        // this cleared ViewModel.
        SyncLiveData.removeObserver(syncLiveDataObserver)
    }

}
