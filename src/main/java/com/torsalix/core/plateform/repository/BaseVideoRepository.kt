package com.torsalix.core.plateform.repository

import androidx.lifecycle.MutableLiveData
import com.torsalix.PilgrimApplication
import com.torsalix.extension.isUserActive
import com.torsalix.utils.DownloadsUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType

/**
 * Base class defining methods common to the video repositories.
 */
open class BaseVideoRepository(override val api: PilgrimAPIContract) : BaseRepository(api) {
    val refreshVideoList = MutableLiveData(false)

    fun refreshVideoDb() {
        // Flips the flag rather than setting it, so every call emits a change; the initial false
        // keeps the !! read non-null.
        refreshVideoList.postValue(!refreshVideoList.value!!)
    }

    open fun VideoItem.updateVideoItem(videoType: VideoType = VideoType.BLANK) {
        this.videoType = videoType
        // Takes the flag from the current stored config, so every updated item reflects the latest
        // setting.
        this.isStopSermon = isStopSermon()
    }

    /***
     * Check if the thumbnail and the PDF note in DB are different than the newer ones, or have no offline copy.
     * If yes, then delete them.
     */
    fun updateThumbnailAndNotes(oldVideo: VideoItem, newVideo: VideoItem) {
        if (oldVideo.isVideoThumbnailChanged(newVideo.videoThumbnail) || oldVideo.imageThumbnailOffline == null) {
            // Read before the field is cleared; a null or empty offline path selects
            // useOfflineInsteadOfOnline for the delete.
            val useOfflineInsteadOfOnline =
                oldVideo.imageThumbnailOffline.isNullOrEmpty()
            oldVideo.imageThumbnailOffline = null
            DownloadsUtil.deleteThumbnails(oldVideo, stopDownload = useOfflineInsteadOfOnline)
        }

        if (oldVideo.isNoteChanged(newVideo.pdfUrl) || oldVideo.pdfUrlOffline == null) {
            val useOfflineInsteadOfOnline =
                oldVideo.pdfUrlOffline.isNullOrEmpty()
            oldVideo.pdfUrlOffline = null
            DownloadsUtil.deletePdfNote(oldVideo, stopDownload = useOfflineInsteadOfOnline)
        }
    }

    val isUserActive: Boolean
        get() = PilgrimApplication.instance.isUserActive()
}
