/*
 * Keeps the stored gospel record and the favorite copies of videos and gospels in step with the
 * Room database and the files on external storage. updateInDB merges an incoming GospelDetail with
 * the stored one and then inserts, updates or schedules downloads. downloadPendingVideo and
 * clearExpiresGospelVideo run that kind of work on the io dispatcher in GlobalScope. The two
 * addToFavorite overloads flip an item's favorite flag, and they either copy its files into the
 * favorites directory and upsert a Favorite row, or delete that row and those files and point the
 * offline paths back at the content directories. removeFromFavorite works back from a Favorite row
 * to the matching video or gospel.
 */
package com.torsalix.ui.gospel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.GospelDao
import com.torsalix.model.ContentType
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.FileType
import com.torsalix.utils.FilesUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.response.model.Favorite
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class GospelBaseRepository(open val dispatcher: DispatcherProvider) {

    /**
     * Read eagerly at construction because updateOnDBLiveData, initialised next, calls it, and
     * Kotlin runs property initialisers from top to bottom.
     */
    var gospelDao: GospelDao = PilgrimsRoomDb.getInstance().gospelDao()

    val videoItemDao by lazy { PilgrimsRoomDb.getInstance().videoDao() }

    val favoriteDao by lazy { PilgrimsRoomDb.getInstance().favoriteDao() }

    /**
     * downloadPendingVideo reads only this LiveData's current value, so it does nothing while the
     * value is still null.
     */
    var updateOnDBLiveData: LiveData<GospelDetail> = gospelDao.getGospel()

    suspend fun updateInDB(
        gospelDetail: GospelDetail,
        action: (gospel: GospelDetail) -> Unit
    ) {
        var existingGospelDetail: GospelDetail? = gospelDao.getGospelDetail()
        // Carries the stored download status over so an update does not reset it, and a first-time
        // record starts as NOT_DOWNLOADED.
        gospelDetail.videoDownloadedStatus =
            existingGospelDetail?.videoDownloadedStatus ?: VideoField.NOT_DOWNLOADED
        // The flag comes from whether a file named fileName exists on disk, not from the incoming
        // data.
        gospelDetail.isFavorite = FilesUtil.isFileExists(gospelDetail.fileName)

        // There are three outcomes. With no stored record, the detail is inserted only into an
        // empty table. A stored record that has changed, or that has no offline video, is updated
        // and its download rescheduled. Otherwise the when does nothing.
        when {
            existingGospelDetail == null -> {
                // Only the very first gospel is inserted; otherwise nothing is stored here
                if (gospelDao.getGospelDetails().isEmpty()) {
                    // The callback runs before the insert and only on this first-insert path.
                    action.invoke(gospelDetail)
                    gospelDao.add(gospelDetail)
                    DownloadsUtil.scheduledDownloadVideo(gospelDetail, PilgrimApplication.instance)
                }
            }
            existingGospelDetail.isGospelAttributesChanged(gospelDetail) ||
                    existingGospelDetail.videoUrlOffline.isNullOrEmpty()
            -> {

                // A new URL makes any earlier download stale. For example, a stored record marked
                // downloaded for URL A that receives URL B goes back to NOT_DOWNLOADED.
                if (existingGospelDetail.videoUrl != gospelDetail.videoUrl) {
                    gospelDetail.videoDownloadedStatus = VideoField.NOT_DOWNLOADED
                }

                gospelDao.update(gospelDetail)
                DownloadsUtil.scheduledDownloadVideo(gospelDetail, PilgrimApplication.instance)
            }
        }

        // This sits outside the when, so a title or description change is written even when the
        // when did nothing. A null stored record skips it.
        if (existingGospelDetail?.isTitleOrDesUpdated(gospelDetail) == true)
            gospelDao.updateFields(gospelDetail.title, gospelDetail.description)


        // The stored gospel has a PDF that was never downloaded
        if (!existingGospelDetail?.pdfUrl.isNullOrEmpty() &&
            existingGospelDetail?.pdfUrlOffline.isNullOrEmpty()
        ) {
            // Uses the incoming detail to schedule the download of a stored PDF URL that has no
            // offline copy.
            DownloadsUtil.scheduledDownloadVideo(gospelDetail,PilgrimApplication.instance)
        }

    }

    fun downloadPendingVideo(action: (gospel: GospelDetail) -> Unit) {
        // The caller gets no Job back, so it cannot wait for this work or cancel it.
        GlobalScope.launch(dispatcher.io) {
            updateOnDBLiveData.value?.let { video -> updateInDB(video, action) }
        }
    }

    fun clearExpiresGospelVideo() {

        GlobalScope.launch(dispatcher.io) {
            // Details are read before clearDatabase so their expired videos can still be deleted
            // from disk.
            val gospelDetails = gospelDao.getGospelDetails()
            DownloadsUtil.deleteGospelExpiredVideos(gospelDetails)
            gospelDao.clearDatabase()
        }
    }

     suspend fun addToFavorite(
        videoItem: VideoItem,
        isFavorite: MutableLiveData<Boolean>,
        isRemove: Boolean = false
    ) {

        // The flag is flipped before any file work. With isRemove false the files are always
        // copied and the row upserted, even if a favorite already exists.
        videoItem.isFavorite = !videoItem.isFavorite
        val favoriteResponse = favoriteDao.getVideo(videoItem.id)
        if (favoriteResponse == null || !isRemove) {
            copyFileInFavDir(videoItem)
        } else {
            favoriteDao.delete(favoriteResponse)
            FilesUtil.deleteFavItem(videoItem.fileName)
            FilesUtil.deleteFavItem(videoItem.pdfFileName)
            // After deletion, the offline paths point back to the regular video and PDF
            // directories.
            videoItem.pdfUrlOffline =
                getOfflinePath(ContentType.PDF_DIRECTORY_NAME, videoItem.pdfFileName)
            videoItem.videoUrlOffline =
                getOfflinePath(ContentType.VIDEO_DIRECTORY_NAME, videoItem.fileName)
        }

        videoItemDao.update(videoItem)
        // Posts the value re-read from the database, which is null if the video row is missing.
        isFavorite.postValue(videoItemDao.getVideo(videoItem.id)?.isFavorite)
    }

    private suspend fun copyFileInFavDir(videoItem: VideoItem) {

        // The callback sets one offline path for each copied file type and ignores any other type.
        FilesUtil.copyFileInFavDir(ContentType.VIDEO_DIRECTORY_NAME, videoItem) { fileName, type ->
            when (type) {
                FileType.VIDEO -> videoItem.videoUrlOffline =
                    getOfflinePath(ContentType.VIDEO_DIRECTORY_NAME, fileName)
                FileType.PDF -> videoItem.pdfUrlOffline =
                    getOfflinePath(ContentType.PDF_DIRECTORY_NAME, fileName)
                else -> {
                }
            }
        }

        // The favorite is tagged with the source class's simple name, here "VideoItem".
        val videoFav =
            videoItem.mapToFavorite(VideoItem::class.java.simpleName)

        videoFav.pdfUrlOffline =
            getOfflinePath(ContentType.FAVORITE_DIRECTORY_NAME, videoFav.pdfFileName)
        videoFav.videoUrlOffline =
            getOfflinePath(ContentType.FAVORITE_DIRECTORY_NAME, videoFav.fileName)

        // Looked up again after the copy so the row is added or updated as needed.
        val favoriteResponse = favoriteDao.getVideo(videoItem.id)

        if (favoriteResponse == null) {
            favoriteDao.add(videoFav)
        } else {
            favoriteDao.update(videoFav)
        }

    }

    private fun getOfflinePath(contentType: ContentType, fileName: String?): String {
        // For example, storage directory D and "a.mp4" give the absolute path of D/a.mp4.
        return File(FilesUtil.getExternalStorageDir(contentType), fileName).absolutePath
    }

    /**
     * Unlike the VideoItem overload, the lookup uses both id and videoUrl, and completion is
     * reported through hideLoader after the database update.
     */
    suspend fun addToFavorite(
        videoItem: GospelDetail,
        isRemove: Boolean = false,
        hideLoader: () -> Unit
    ) {
        val favoriteResponse =
            favoriteDao.getItem(videoItem.id, videoItem.videoUrl)

        if (favoriteResponse == null || !isRemove) {
            copyGospelFileInFavDir(videoItem)
        } else {
            favoriteDao.delete(favoriteResponse)
            FilesUtil.deleteFavItem(videoItem.fileName)
            FilesUtil.deleteFavItem(videoItem.pdfFileName)
            videoItem.pdfUrlOffline =
                getOfflinePath(ContentType.GOSPEL_PDF_DIRECTORY_NAME, videoItem.pdfFileName)
            videoItem.videoUrlOffline =
                getOfflinePath(ContentType.GOSPEL_DIRECTORY_NAME, videoItem.fileName)
        }
        // Flipped after the copy, so copyGospelFileInFavDir maps the flag value from before the
        // toggle.
        videoItem.isFavorite = !videoItem.isFavorite
        gospelDao.update(videoItem)
        hideLoader.invoke()

    }

    private suspend fun copyGospelFileInFavDir(gospelItem: GospelDetail) {
        FilesUtil.copyFileInFavDir(ContentType.GOSPEL_DIRECTORY_NAME, gospelItem) { fileName, type ->
            when (type) {
                FileType.VIDEO -> gospelItem.videoUrlOffline =
                    getOfflinePath(ContentType.GOSPEL_DIRECTORY_NAME, fileName)
                FileType.PDF -> gospelItem.pdfUrlOffline =
                    getOfflinePath(ContentType.GOSPEL_PDF_DIRECTORY_NAME, fileName)
                else -> {
                }
            }
        }

        val videoFav =
            gospelItem.mapToFavorite(GospelDetail::class.java.simpleName)

        videoFav.pdfUrlOffline =
            getOfflinePath(ContentType.FAVORITE_DIRECTORY_NAME, videoFav.pdfFileName)
        videoFav.videoUrlOffline =
            getOfflinePath(ContentType.FAVORITE_DIRECTORY_NAME, videoFav.fileName)


        val favorite =
            favoriteDao.getItem(gospelItem.id, gospelItem.videoUrl)


        if (favorite == null) {
            favoriteDao.add(videoFav)
        } else {
            favoriteDao.update(videoFav)
        }
    }

    /**
     * A favorite id may match a video, a gospel or both. The uniqueId check confirms each one is
     * the same item before its flag is cleared.
     */
    suspend fun removeFromFavorite(favoriteItem: Favorite) {
        favoriteDao.delete(favoriteItem)
        // Only the main file is removed here, and pdfFileName is left as it is.
        FilesUtil.deleteFavItem(favoriteItem.fileName)
        val videoItem = videoItemDao.getVideo(favoriteItem.id)
        val gospelItem = gospelDao.getGospelById(favoriteItem.id)

        val videoUniqueId = videoItem?.uniqueId
        val gospelUniqueId = gospelItem?.uniqueId

        if (videoItem != null && videoUniqueId == favoriteItem.uniqueId) {
            videoItem.isFavorite = false
            videoItemDao.update(videoItem)
        }

        if (gospelItem != null && gospelUniqueId == favoriteItem.uniqueId) {
            gospelItem.isFavorite = false
            gospelDao.update(gospelItem)
        }

    }

}
