/*
 * Records that a video was watched by building a watch request with the current time and an
 * archive time, then queuing it in the sync table as a high-priority WATCH entry. It then marks
 * the matching local video row as watched with the same two dates. The queued entry stores the
 * token, user id and user name next to the JSON-serialized request.
 */
package com.torsalix.ui.videodetail

import com.google.gson.Gson
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.core.plateform.repository.BaseRepository
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.WatchVideoRequest
import com.gartaria.response.model.Priority
import com.gartaria.response.model.SyncTable
import com.gartaria.response.model.Type
import com.gartaria.response.model.VideoItem
import com.gartaria.util.DateUtil

class VideoDetailRepository(override val api: PilgrimAPIContract,private val videoDao: VideoDao, val syncDao: SyncDao, private val loginManager: LoginManager):BaseRepository(api) {
    suspend fun enqueueWatchRequest(videoItem: VideoItem){
        val watchedDate = DateUtil.getCurrentDateTime()
        // The archive time is computed from the interval stored in the login manager, not from the
        // video itself.
        val archiveDate = DateUtil.getArchiveDateTime(loginManager.getArchiveTimeInterval())
        val watchVideoRequest = WatchVideoRequest(
                videoItem.id,
                videoItem.scheduleOn,
                watchedDate,
                archiveDate
        )
        // Queue the watch request for later sync before updating the local record
        val syncTable = SyncTable(videoItem.id,loginManager.getToken(),loginManager.getUserId(),loginManager.getUserName(),Gson().toJson(ApiRequest(watchVideoRequest)),Type.WATCH,Priority.HIGH)
        syncDao.add(syncTable)
        // The same watchedDate and archiveDate strings go to both the queued request and the local
        // row, so the two agree.
        updateVideoWatchStatus(videoItem.id,watchedDate,archiveDate)
    }

    suspend fun updateVideoWatchStatus(videoId: String,watchedDate: String,archiveDate: String){
        // If the DAO has no video with this id, nothing is written and no error is raised.
        videoDao.getVideo( videoId)?.let {video->
            video.isWatched = true
            video.watchedDate = watchedDate
            video.archiveDate = archiveDate
            // The modified video is passed through updateAttributes before it is written back.
            videoDao.update(video.updateAttributes(video))
        }
    }


}
