/*
 * Holds the gospel screen's state and hands work to a GospelRepository. Detail fetches reuse one
 * request carrying the login token, favorite changes run on the IO dispatcher, and results reach
 * the view through LiveData fields, several of them owned by the repository.
 */
package com.torsalix.ui.gospel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.PilgrimApplication
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.request.ApiRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.response.model.GospelDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GospelViewModel : BaseViewModel() {

    /**
     * Built once in init and reused by every getGospelDetail call, so its key stays the token read
     * at construction.
     */
    private val request: GospelDetailRequest
    /**
     * Created on first access, so PilgrimApplication's API is read only when a repository member
     * is first needed.
     */
    val repository: GospelRepository by lazy {
        GospelRepository(PilgrimApplication.getInstance().pilgrimAPI)
    }
    /**
     * Starts false; showProviderDetail posts true.
     */
    val showProvider = MutableLiveData<Boolean>(false)
    val favoriteClickLiveData = MutableLiveData<GospelDetail>()
    val hideLoader = MutableLiveData<Boolean>()
    private lateinit var networkStateConnectionModel: ConnectionModel

    fun showProviderDetail() = showProvider.postValue(true)

    init {
        request = GospelDetailRequest()
        request.key = mLoginManager.getToken() ?: ""
    }

    fun getFromDbUpdate(): LiveData<GospelDetail> = repository.updateOnDBLiveData

    fun onGospelResponseFailure(): LiveData<String> = repository.failureLiveData

    fun setNetworkState(connectionModel: ConnectionModel) {
        networkStateConnectionModel = connectionModel
    }

    fun downloadPendingVideo() {
        // The repository's callback result is pushed into its own successLiveData, so observers of
        // that LiveData also receive pending-download results.
        repository.downloadPendingVideo {
            repository.successLiveData.postValue(it)
        }
    }

    fun getGospelDetail() {
        repository.getGospelDetail(
            ApiRequest(request)
        )
    }
    fun favoriteItemClick(videoItem: GospelDetail) {
        favoriteClickLiveData.postValue(videoItem)
    }
    fun addToFavorite(videoItem: GospelDetail) {
        // GlobalScope ties this work to no lifecycle, so it continues after the ViewModel is
        // cleared; postValue lets the callback publish from any thread.
        GlobalScope.launch(Dispatchers.IO) {
            repository.addToFavorite(videoItem) {
                hideLoader.postValue(true)
            }
        }
    }
    fun removeFromFavorite(videoItem: GospelDetail) {
        GlobalScope.launch(Dispatchers.IO) {
            // the true flag makes addToFavorite remove the item
            repository.addToFavorite(videoItem, true) {}
        }
    }
}
