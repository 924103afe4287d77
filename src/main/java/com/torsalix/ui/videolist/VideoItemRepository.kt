/*
 * Fetches the video list from the server, merges it into the Room video table, and builds a
 * sectioned list (Available, Upcoming, Archive) for display. getVideoListFromServer starts one
 * background job at a time, and that job passes the result to onGetVideoListSuccess or
 * onGetVideoListFailure. Both paths write through insertVideo, then report through successLiveData
 * and errorLiveData. Those two fields are shared by every call, and each caller's MediatorLiveData
 * is connected to them. sortVideoList works on whatever list it is given.
 */
package com.torsalix.ui.videolist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.isUserActive
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.StringUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoItemRepository(override val api: PilgrimAPIContract, override val dispatcher: DispatcherProvider = DispatcherProviderImpl()): BaseLocalNotificationRepository(api=api){

    val roomInstance = PilgrimsRoomDb.getInstance()
    /**
     * Shared by all fetches, so a caller's mediator also receives results of fetches started by
     * other callers.
     */
    val successLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    private var currentVideoListJob: Job? = null

    val videoListLiveData = Transformations.switchMap(refreshVideoList) {
        roomInstance.videoDao().getVideoList()
    }

    /**
     * Items are taken in scheduled-date order, so each section stays sorted. Every item needs a
     * non-null scheduled date, or the !! throws.
     */
    fun sortVideoList(videos: List<VideoItem>): MutableList<VideoItem>{
        val sortedVideoList = mutableListOf<VideoItem>()
        val availableVideos = mutableListOf<VideoItem>()
        val upcomingVideos = mutableListOf<VideoItem>()
        val archiveVideos = mutableListOf<VideoItem>()

        videos.sortedBy { it.getScheduledDateObj() }.forEach {
            if(it.getScheduledDateObj(false)!!.before(DateConstants.calendar.time) && (it.getArchiveDateObj() == null || it.getArchiveDateObj()?.after(DateConstants.calendar.time) == true) && it.videoDownloadedStatus == VideoField.DOWNLOADED) {
                    it.updateVideoItem(VideoType.AVAILABLE)
                availableVideos.add(it)
            }
            else if((!it.getScheduledDateObj(false)!!.after(DateConstants.calendar.time) || it.getArchiveDateObj() != null) &&
                (!it.getScheduledDateObj(false)!!.before(DateConstants.calendar.time) ||
                    (it.getArchiveDateObj() != null && it.getArchiveDateObj()?.after(DateConstants.calendar.time) != true) ||
                    it.videoDownloadedStatus == VideoField.DOWNLOADED)){
                it.updateVideoItem(VideoType.ARCHIVE)
                archiveVideos.add(it)
            }
            else{
                it.updateVideoItem(VideoType.UPCOMING)
                upcomingVideos.add(it)
            }
        }

        // For an inactive user all three sections are emptied, so the result is three headers,
        // each followed by a BLANK row.
        addAvailableVideos(sortedVideoList, if(!PilgrimApplication.instance.isUserActive()) mutableListOf() else availableVideos)
        addUpcomingVideos(sortedVideoList, if(!PilgrimApplication.instance.isUserActive()) mutableListOf() else upcomingVideos)
        addArchiveVideos(sortedVideoList, if(!PilgrimApplication.instance.isUserActive()) mutableListOf() else archiveVideos)

        return sortedVideoList
    }

    /**
     * Appends a HEADER row and then either the videos or a single BLANK placeholder, so a section
     * never appears without a row under it.
     */
    fun addAvailableVideos(videoList: MutableList<VideoItem>, availableVideos: List<VideoItem>){
        videoList.add(VideoItem(StringUtil.getString(R.string.available)).also { it.videoType = VideoType.HEADER })
        if(availableVideos.isNullOrEmpty())
        {
            videoList.add(VideoItem("").also { it.videoType = VideoType.BLANK })
        }
        else{
            videoList.addAll(availableVideos)
        }
    }

    fun addUpcomingVideos(videoList: MutableList<VideoItem>, upcomingVideos: List<VideoItem>){
        videoList.add(VideoItem(StringUtil.getString(R.string.upcoming)).also { it.videoType = VideoType.HEADER })
        if(upcomingVideos.isNullOrEmpty())
        {
            videoList.add(VideoItem("").also { it.videoType = VideoType.BLANK })
        }
        else{
            videoList.addAll(upcomingVideos)
        }
    }

    fun addArchiveVideos(videoList: MutableList<VideoItem>, archiveVideos: List<VideoItem>){
        videoList.add(VideoItem(StringUtil.getString(R.string.archive)).also { it.videoType = VideoType.HEADER })
        if(archiveVideos.isNullOrEmpty())
        {
            videoList.add(VideoItem("").also { it.videoType = VideoType.BLANK })
        }
        else{
            videoList.addAll(archiveVideos)
        }
    }

    /**
     * Reads Room directly and makes no server call.
     */
    fun getVideoItemsList(): List<VideoItem>?{
        return roomInstance.videoDao().getVideoItemsList()
    }

    fun getVideoListFromServer(request: ApiRequest<VideoListRequest>, success: MediatorLiveData<Boolean>? = null, failure: MediatorLiveData<String>? = null)
    {
        // Removing the source before adding it again replaces the relay observer. MediatorLiveData
        // rejects adding the same source with a different observer, so adding it twice would fail.
        failure?.removeSource(errorLiveData)
        failure?.addSource(errorLiveData) {
            failure.postValue(it)
        }
        success?.removeSource(successLiveData)
        success?.addSource(successLiveData) {
            success.postValue(it)
        }

        // Only the latest fetch is processed. Cancelling does not stop writes that insertVideo has
        // already begun.
        currentVideoListJob?.cancel()
        // Runs in GlobalScope, not a scope tied to the caller, so the fetch outlives the screen
        // that started it.
        currentVideoListJob = GlobalScope.launch(dispatcher.io) {
            when (val result = api.getVideoList(request)) {
                is APIResult.Success -> {
                    onGetVideoListSuccess(result.response.data)
                }
                is APIResult.Failure -> {
                    onGetVideoListFailure(result)
                }
            }
        }
    }

    suspend fun onGetVideoListSuccess(videosList: List<VideoItem>){
        videosList?.let {
                insertVideo(it)
                // insertVideo returns once the writes finish. Success is then posted after a fixed
                // 1000 ms pause.
                delay(1000)
                successLiveData.postValue(true)
            }
    }

    suspend fun onGetVideoListFailure(result: APIResult.Failure<List<VideoItem>>) {
        // false is posted first. For NoVideoAvailable a later true is also posted. If both are
        // posted before the main thread runs, observers see only true.
        successLiveData.postValue(false)
        // Orphan failures change the success flag but post no error message.
        if(result.details.type !is APIErrorType.Orphan) {
            errorLiveData.postValue(result.details.message)
        }
        if(result.details.type is APIErrorType.NoVideoAvailable) {
            successLiveData.postValue(true)
            // An empty list makes insertVideo remove every stored video.
            insertVideo(emptyList())
        }
    }

    /**
     * Existing rows are merged with the server copy through updateThumbnailAndNotes and the update
     * helpers. New ids are added. A null list does nothing at all: it neither adds nor deletes
     * rows.
     */
    suspend fun insertVideo(videoItems: List<VideoItem>?){
        withContext(dispatcher.io) {
            videoItems?.let { videoItemList ->
                for (item in videoItemList) {
                    val videoRes = roomInstance.videoDao().getVideo(item.id)
                    videoRes?.let { videoItem ->
                        updateThumbnailAndNotes(videoItem, item)
                        roomInstance.videoDao().update(videoItem.updateAttributes(videoItem.updateOnlineAttributes((item))))
                    } ?: run {
                        roomInstance.videoDao().add(item)
                    }
                }

                // Drop local videos that the server no longer lists
                DownloadsUtil.deleteExpiredVideos(roomInstance.videoDao().getVideosExcludingIds(videoItemList.map { it.id }))
                roomInstance.videoDao().deleteVideosExcluding(videoItemList.map { it.id })
            }
        }
    }

    /**
     * No failure mediator is passed, so error messages from this path reach no caller.
     */
    fun refreshVideoList(request: ApiRequest<VideoListRequest>, success: MediatorLiveData<Boolean>?){
        getVideoListFromServer(request, success)
    }
}
