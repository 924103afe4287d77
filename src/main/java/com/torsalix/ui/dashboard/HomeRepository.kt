/*
 * Fetches event videos from the server, merges them into the local Room video table, and exposes
 * the stored list as LiveData, with a filter for the current week's view. A caller passes a
 * MediatorLiveData to getEventListFromServer or refreshEventList. That mediator is rewired to
 * mirror successLiveData while a background coroutine fetches the videos and writes each one
 * through insertVideo, then posts true or false. Separately, eventListLiveData re-reads the DAO
 * whenever refreshVideoList emits.
 */
package com.torsalix.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoItem
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class HomeRepository(val apiPilgrimAPI: PilgrimAPI,
                     override val dispatcher: DispatcherProvider = DispatcherProviderImpl()
):BaseLocalNotificationRepository(api = apiPilgrimAPI) {
    val roomInstance: PilgrimsRoomDb = PilgrimsRoomDb.getInstance()
    val successLiveData = MutableLiveData<Boolean>()
    /**
     * switchMap drops the previous DAO query on each refreshVideoList emission and observes the
     * fresh one in its place.
     */
    val eventListLiveData: LiveData<List<VideoItem>> = Transformations.switchMap(refreshVideoList) {
        roomInstance.videoDao().getEventItemsList()
    }
    fun getEventListFromServer(request: ApiRequest<VideoListRequest>, success:MediatorLiveData<Boolean>){
        // A new lambda is built on each call, and addSource rejects a source already added with a
        // different observer, so the old link is removed first when a mediator is reused across
        // refreshes.
        success.removeSource(successLiveData)
        success.addSource(successLiveData){
            success.postValue(it)
        }
        GlobalScope.launch(dispatcher.io) {
            val result =  api.getEventVideoList(request)
            if (result is APIResult.Success) {
                // Any exception while storing posts false instead of ending the coroutine with an
                // error; results that are neither Success nor Failure post nothing.
                try {
                    insertVideo(result.response.data)
                    successLiveData.postValue(true)
                } catch (e: Exception) {
                    successLiveData.postValue(false)
                    e.printStackTrace()
                }

            }
            else if (result is APIResult.Failure){
                    successLiveData.postValue(false)
            }

        }
    }

    /**
     * A null list is a no-op. Items whose id already has a row are merged, thumbnail and notes
     * first and then the online attributes, before update; unknown ids are added as new rows.
     */
    suspend fun insertVideo(videoItems: List<VideoItem>?) {
        if (videoItems == null) return
        for (videoItem in videoItems) {
            var localVideo = roomInstance.videoDao().getVideo(videoItem.id)
            if (localVideo != null) {
                updateThumbnailAndNotes(localVideo, videoItem)
                localVideo = localVideo.updateAttributes(localVideo.updateOnlineAttributes(videoItem))
                roomInstance.videoDao().update(localVideo)
            } else {
                roomInstance.videoDao().add(videoItem)
            }
        }
    }
    fun refreshEventList(request: ApiRequest<VideoListRequest>,
                        success: MediatorLiveData<Boolean>
    ){
         getEventListFromServer(request,success)
    }
    // Keeps this week's events of the user's provider that are not archived, stopped or deleted.
    fun filterEventList(videos: List<VideoItem>): List<VideoItem> {
        // map returns the same objects after updateVideoItem changes each one in place, so the
        // result keeps the scheduled-date order.
        val sortedLocalList = videos.sortedBy { it.getScheduledDateObj() }
        val localVideoList = sortedLocalList.map { videoItem ->
            videoItem.updateVideoItem()
            videoItem
        }
        return localVideoList.filter {videoItem ->
            val scheduledDate =  videoItem.getScheduledDateObj()
            // The provider id is compared ignoring case, and when isUserActive is false every item
            // is dropped, giving an empty list.
            if (isUserActive)    {

                ((scheduledDate.after(DateUtil.getPastSundayMidNight()))  &&
                        ((scheduledDate.before(DateConstants.calendar.apply {
                            this.add(Calendar.DATE, 7)

                        }.time)) && (videoItem.cid.equals(LoginManager.getInstance(context = PilgrimApplication.context).providerId, true))) )  && (videoItem.getArchiveDateObj() == null ||  (videoItem.getArchiveDateObj()?.after(DateConstants.calendar.time) == true )) && (videoItem.isStopSermon != true && videoItem.isDeleted !=true)
            } else {
                false
            }
        }
    }
}
