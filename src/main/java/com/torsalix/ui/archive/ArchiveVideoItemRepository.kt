/*
 * Fetches the archive video list from the server, writes it into the Room video table, and turns a
 * video list into provider-grouped sections. A server call forwards its outcome through two relay
 * LiveData fields into whichever MediatorLiveData the caller passes in. Each new request cancels
 * the job of the previous one. The grouping helpers filter, sort and bucket the videos, then
 * flatten the buckets into one list with a header row per provider.
 */
package com.torsalix.ui.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.isUserActive
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArchiveVideoItemRepository(
    override val api: PilgrimAPIContract,
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
    val loginManager: LoginManager,
) : BaseLocalNotificationRepository(api = api) {

    /**
     * Holds only the latest request; setupLiveData cancels it before the next launch replaces it.
     */
    private var currentVideoListJob: Job? = null
    val roomInstance = PilgrimsRoomDb.getInstance()
    /**
     * Relay fields shared by all requests; each caller's mediators are re-attached to them per
     * call.
     */
    val successLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String?>()

    val videoListLiveData: LiveData<List<VideoItem>> = Transformations.switchMap(refreshVideoList) {
        roomInstance.videoDao().getVideoList()
    }

    // region Public API
    fun refreshVideoList(request: ApiRequest<VideoListRequest>, success: MediatorLiveData<Boolean>?,
                         _emptyList: MutableLiveData<Boolean>) {
        getVideoListFromServer(request, success, _emptyList)
    }

    fun sortVideoList(videos: List<VideoItem>): List<VideoItem> {
        return getGroupedItems(videos)
    }

    fun getVideoItemsList(): List<VideoItem> {
        return roomInstance.videoDao().getVideoItemsList()
    }

    fun getVideoListFromServer(request: ApiRequest<VideoListRequest>,
                               success: MediatorLiveData<Boolean>? = null, _emptyList: MutableLiveData<Boolean>,
                               failure: MediatorLiveData<String>? = null) {
        // Must run before the launch below, since it cancels the job that this call is about to
        // overwrite.
        setupLiveData(success, failure)
        // GlobalScope keeps the work running independent of any caller lifecycle; only
        // cancellation through setupLiveData stops it.
        currentVideoListJob = GlobalScope.launch(dispatcher.io) {
            when (val result = api.getArchiveVideoList(request)) {
                is APIResult.Success -> {
                    insertVideo(result.response.data)
                    // insertVideo returns once the rows are written; success is then posted after
                    // a fixed wait.
                    delay(1000)
                    successLiveData.postValue(true)
                }
                is APIResult.Failure -> {
                    // Failure posts false first; for NoVideoAvailable it then posts true, so
                    // observers see the empty list flagged as a successful load.
                    successLiveData.postValue(false)
                    errorLiveData.postValue(result.details.message)
                    if (result.details.type is APIErrorType.NoVideoAvailable){
                        _emptyList.postValue(true)
                        successLiveData.postValue(true)
                        // An empty list loops zero times, so rows already stored stay as they are.
                        insertVideo(emptyList())
                    }
                }
            }
        }
    }

    /**
     * Removing each source before adding it again keeps repeated calls with the same mediator from
     * registering the relay twice, which MediatorLiveData rejects when the observer differs.
     */
    private fun setupLiveData(success: MediatorLiveData<Boolean>? = null, failure: MediatorLiveData<String>? = null) {
        failure?.let { it.removeSource(errorLiveData) }
        failure?.let { it.addSource(errorLiveData, { value -> it.postValue(value) }) }
        success?.let { it.removeSource(successLiveData) }
        success?.let { it.addSource(successLiveData, { value -> it.postValue(value) }) }
        currentVideoListJob?.cancel()
    }

    suspend fun insertVideo(videoItems: List<VideoItem>?) {
        // A null list writes nothing.
        withContext(dispatcher.io) {
            videoItems?.forEach { videoItem ->
                val existingVideoItem = roomInstance.videoDao().getVideo(videoItem.id)
                if (existingVideoItem != null) {
                    updateThumbnailAndNotes(existingVideoItem, videoItem)
                    roomInstance.videoDao().update(existingVideoItem.updateAttributes(existingVideoItem.updateOnlineAttributes(videoItem)))
                } else {
                    roomInstance.videoDao().add(videoItem)
                }
            }
        }
    }
    // endregion

    // region Helper
    fun getGroupedItems(items: List<VideoItem>): List<VideoItem> {
        // Key is the lowercased provider type, so "Tele" and "tele" fall into one group.
        val groupedHashMap = hashMapOf<String, ArrayList<VideoItem>>()
        items.map { it.updateVideoItem(VideoType.ARCHIVE)
            it
        }?.filter {
            // Keeps only watched videos of the logged-in provider (case-insensitive match) whose
            // archive date exists and lies before DateConstants.calendar.time.
            it.cid.equals(loginManager.providerId, true) && it.isWatched && it.getArchiveDateObj() != null && it.getArchiveDateObj()?.before(DateConstants.calendar.time) == true
        }?.sortedByDescending { it.getScheduledDateObj() }
            ?.forEach { item ->
                val key = item.providerType!!.lowercase(Locale.getDefault())
                if (groupedHashMap.containsKey(key)) {
                    item.videoType = VideoType.ARCHIVE
                    groupedHashMap[key]?.add(item)
                } else {
                    // Each provider group starts with a header item
                    val list = arrayListOf<VideoItem>()
                    val headerItem = VideoItem("")
                    headerItem.videoType = VideoType.HEADER
                    headerItem.title = item.getLocalizedProviderType()
                    list.add(headerItem)
                    list.add(item)

                    groupedHashMap[key] = list
                }
            }

        return generateListFromMap(groupedHashMap)
    }

    /**
     * HashMap iteration order is unspecified, so groups come out in no set order while items
     * inside each group keep their sorted order. Example: videos t1, t2 from "tele" and c1 from
     * "clinic" give [header, t1, t2, header, c1] or the clinic group first.
     */
    private fun generateListFromMap(groupedHashMap: HashMap<String, ArrayList<VideoItem>>): List<VideoItem> {
        val list = arrayListOf<VideoItem>()

        groupedHashMap.entries.forEach { item ->
            item.value.toList().forEach {
                list.add(it)
            }
        }

        // For an inactive user the flattened list is discarded and an empty list is returned.
        return if (isUserActive(PilgrimApplication.getInstance())) {
            list
        } else {
            listOf()
        }
    }
    // endregion

}
