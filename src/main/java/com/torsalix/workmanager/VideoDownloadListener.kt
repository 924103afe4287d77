/*
 * Mirrors a download manager's callbacks for one video or gospel item into the Room database.
 * Every callback except onPending launches its work in GlobalScope on the IO dispatcher, so the
 * database writes run off the callback thread and may interleave. Each write sets the new status
 * on the listener's item and on any row reloaded through the DAOs, and updateItemInDB picks the
 * DAO by the item's runtime type. A failure reporting a download already in progress restarts it
 * through the supplied download lambda.
 */
package com.torsalix.workmanager

import android.content.Context
import android.util.Log

import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.GospelDao
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.utils.FilesUtil
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem

import ir.siaray.downloadmanagerplus.classes.Downloader
import ir.siaray.downloadmanagerplus.enums.DownloadReason
import ir.siaray.downloadmanagerplus.interfaces.DownloadListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The download lambda is called with the item, the external storage directory and the context to
 * start a fresh download.
 */
class VideoDownloadListener<T : Downloadable>(val videoItem: T,
                                              val context: Context, val download: (item: T, query: String, context: Context) -> Unit)
    : DownloadListener {
    private val videoDao: VideoDao by lazy {
        PilgrimsRoomDb.getInstance().videoDao()
    }

    private val gospelDao: GospelDao by lazy {
        PilgrimsRoomDb.getInstance().gospelDao()
    }

    /**
     * Starting at 1 means a first report of 1 percent writes nothing. For example, reports of 1, 1
     * and 5 produce a single progress write, for 5.
     */
    private var oldProgress: Int = 1

    override fun onPending(percent: Int, totalBytes: Int, downloadedBytes: Int) {
        Log.d("downloadable", "downloadable onPending manager-----")
    }

    override fun onComplete(totalBytes: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val downloadable = getDownloadableItem()
            // When no row is found, or the item is neither type, the ?. calls skip the reloaded
            // copy and only the listener's item changes.
            downloadable?.videoDownloadedStatus = VideoField.DOWNLOADED
            downloadable?.videoUrlOffline = Downloader.getInstance(context).getDownloadedFilePath(
                    downloadable?.videoToken)
            videoItem.videoDownloadedStatus = VideoField.DOWNLOADED
            // The path is looked up with the reloaded row's token, so when no row was found the
            // call receives null.
            videoItem.videoUrlOffline = Downloader.getInstance(context).getDownloadedFilePath(downloadable?.videoToken)

            // The reloaded row is persisted (the in-memory item when it is gone), so the thumbnail and
            // notes paths stored meanwhile are kept.
            updateItemInDB(downloadable ?: videoItem, VideoField.DOWNLOADED)
            Log.e("downloadable", "downloadable onComplete manager ----- $downloadable")
        }

    }

    override fun onFail(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int) {
        when {
            // An in-progress report cancels the item's id and starts over only when the status is
            // not DOWNLOADED, RUNNING or PAUSED, such as NOT_DOWNLOADED. With any of those three
            // statuses, nothing happens.
            reason == DownloadReason.DOWNLOAD_IN_PROGRESS && (videoItem.videoDownloadedStatus != VideoField.DOWNLOADED && videoItem.videoDownloadedStatus != VideoField.RUNNING && videoItem.videoDownloadedStatus != VideoField.PAUSED) -> {
                Log.d("downloadable", "downloadable onFail manager-----")
                Downloader.getInstance(context).cancel(videoItem.id)
                download(videoItem, FilesUtil.getExternalStorageDir(), context)
            }
            // Every other failure reason resets the item to NOT_DOWNLOADED in memory and in the
            // database.
            reason != DownloadReason.DOWNLOAD_IN_PROGRESS -> {
                GlobalScope.launch(Dispatchers.IO) {
                    videoItem.videoDownloadedStatus = VideoField.NOT_DOWNLOADED
                    updateItemInDB(videoItem, VideoField.NOT_DOWNLOADED)
                }
            }
        }
    }

    override fun onCancel(totalBytes: Int, downloadedBytes: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            videoItem.videoDownloadedStatus = VideoField.NOT_DOWNLOADED
            updateItemInDB(videoItem, VideoField.NOT_DOWNLOADED)
            Log.d("downloadable", "downloadable onCancel manager-----")
        }
    }

    override fun onPause(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int) {
        GlobalScope.launch(Dispatchers.IO)
        {
            // Only a running item becomes PAUSED, so a pause that arrives for an item in any other
            // state leaves its status as it is.
            if (videoItem.videoDownloadedStatus == VideoField.RUNNING) {
                videoItem.videoDownloadedStatus = VideoField.PAUSED
                updateItemInDB(videoItem, VideoField.PAUSED)
            }
        }
    }

    private suspend fun updateItemInDB(item: Downloadable, downloadStatus: VideoField) {
        when (item) {
            is VideoItem -> {
                item.videoDownloadedStatus = downloadStatus
                videoDao.update(item.updateAttributes(item))
            }

            is GospelDetail -> {
                // A gospel keeps an offline path only once it is downloaded. Any other status
                // clears the path.
                item.videoUrlOffline = if (downloadStatus == VideoField.DOWNLOADED) {
                    Downloader.getInstance(context).getDownloadedFilePath(item.videoToken)
                }
                else {
                    null;
                }
                item.videoDownloadedStatus = downloadStatus
                // RUNNING is set in memory but not written for gospels, whereas a VideoItem is
                // written for every status.
                if (downloadStatus != VideoField.RUNNING) {
                    gospelDao.update(item.updateAttributes(item))
                }
            }
        }
    }

    override fun onRunning(percent: Int, totalBytes: Int, downloadedBytes: Int, downloadSpeed: Float) {
        GlobalScope.launch(Dispatchers.IO)
        {
            // The row is reloaded on every progress tick, so the status check below sees what is
            // stored, not the in-memory item.
            val videoItemData: Downloadable? = when (videoItem) {
                is VideoItem -> {
                    videoDao.getVideo(videoItem.id)
                }
                is GospelDetail -> {
                    gospelDao.getGospelDetail()
                }
                else -> {
                    null
                }
            }

            // Progress is stored only for VideoItem rows, and only when the percent differs from
            // the last one seen.
            if (oldProgress != percent) {
                oldProgress = percent
                if (videoItemData is VideoItem) {
                    videoDao.updateDownloadProgress(percent, videoItemData.id)
                }
            }

            // RUNNING is written only when the reloaded row does not already have it, so a stored
            // VideoItem gets it once per run.
            if (videoItemData != null && videoItemData.videoDownloadedStatus != VideoField.RUNNING) {
                videoItemData.videoDownloadedStatus = VideoField.RUNNING
                videoItem.videoDownloadedStatus = VideoField.RUNNING
                updateItemInDB(videoItemData, VideoField.RUNNING)
            }
        }
    }

    /**
     * The DAOs are called directly, so this must run off the main thread, as onComplete does on
     * the IO dispatcher. The gospel lookup takes no id.
     */
    fun getDownloadableItem(): Downloadable? =
            when (videoItem) {
                is VideoItem -> {
                    videoDao.getVideo(videoItem.id)
                }
                is GospelDetail -> {
                    gospelDao.getGospelDetail()
                }
                else -> {
                    null
                }
            }
}
