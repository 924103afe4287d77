/*
 * Backs the video detail screen: it records a watch once for an unwatched VideoItem, keeps the
 * network state, and sends favorite changes to the repository. Watch failures are printed and not
 * rethrown. Favorite work runs in GlobalScope coroutines on the IO dispatcher, and results come
 * back through the isFavorite LiveData. Clicks are passed to observers through favoriteClick.
 */
package com.torsalix.ui.videodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.Favoritable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideosDetailViewModel(val repository: VideoDetailRepository,val videoItem: Downloadable, val loginManager: LoginManager,val baseLocalNotificationRepository: BaseLocalNotificationRepository) : BaseViewModel(loginManager,baseLocalNotificationRepository){
    /**
     * This is lateinit, so reading it before setNetworkState runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkStateConnectionModel :ConnectionModel
    var _favoriteClickMutable:MutableLiveData<VideoItem> = MutableLiveData()
    var isFavorite : MutableLiveData<Boolean> = MutableLiveData()
    val favoriteClick:LiveData<VideoItem> get() = _favoriteClickMutable
    suspend fun updateWatchVideo() {
        try {
                // Other Downloadable types and already-watched items are skipped, so a watched
                // item queues nothing.
                if(videoItem is VideoItem && !videoItem.isWatched) {
                    repository.enqueueWatchRequest(videoItem)
                }
        } catch (e: Exception) {
            // Any exception from queuing or the database update is swallowed here after its stack
            // trace is printed.
            e.printStackTrace()
        }
    }
    fun setNetworkState(connectionModel: ConnectionModel) {
        this.networkStateConnectionModel = connectionModel
    }

    fun favoriteClick(videoItem: VideoItem) {
        // postValue can be called from any thread, but if several posts happen before dispatch,
        // observers only see the last one.
        this._favoriteClickMutable.postValue(videoItem)
    }

    fun addToFavorite(videoItem: Favoritable, isRemove : Boolean){
        GlobalScope.launch(Dispatchers.IO) {
            // A Favoritable that is neither GospelDetail nor VideoItem matches no branch and is
            // ignored.
            when(videoItem){
                is GospelDetail -> {
                    // The inverted flag is posted at once, and the item's own isFavorite is posted
                    // again when the callback runs.
                    isFavorite.postValue(!videoItem.isFavorite)
                    repository.addToFavorite(videoItem,isRemove){
                        isFavorite.postValue(videoItem.isFavorite)
                    }
                }
                is VideoItem ->{
                    // For a VideoItem, the LiveData itself is handed to the repository instead of
                    // being posted here.
                    repository.addToFavorite(videoItem,this@VideosDetailViewModel.isFavorite,isRemove)
                }
            }
        }
    }

    fun removeFromFavorite(videoItem: VideoItem) {
        GlobalScope.launch(Dispatchers.IO) {
            // This always passes isRemove as true.
            repository.addToFavorite(videoItem,this@VideosDetailViewModel.isFavorite,true)
        }
    }

}
