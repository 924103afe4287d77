/*
 * Records where a finished thumbnail download was saved, on the stored video or gospel row that
 * matches the given Downloadable. onComplete hands the work to an IO coroutine and reloads the
 * row. It sets imageThumbnailOffline from the Downloader's path for thumbnailToken and writes the
 * row back. The other download events do nothing.
 */
package com.torsalix.utils

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

import ir.siaray.downloadmanagerplus.classes.Downloader
import ir.siaray.downloadmanagerplus.enums.DownloadReason
import ir.siaray.downloadmanagerplus.interfaces.DownloadListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadPlusListener(val videoItem: Downloadable) : DownloadListener {

    private val videoDao by lazy { PilgrimsRoomDb.getInstance().videoDao() }
    private val gospelDao by lazy { PilgrimsRoomDb.getInstance().gospelDao() }

    override fun onComplete(totalBytes: Int) {

        // The work runs off the calling thread, so the row is updated some time after onComplete
        // returns.
        GlobalScope.launch(Dispatchers.IO) {

            if (videoItem is VideoItem) {
                // If the video is no longer stored, the lookup yields null and nothing is saved.
                videoDao.getVideo(videoItem.id)?.let {

                    it.imageThumbnailOffline =
                        Downloader.getInstance(PilgrimApplication.getInstance())
                            .getDownloadedFilePath(
                                videoItem.thumbnailToken
                            )

                    videoDao.update(it.updateAttributes(it))
                }
            } else if (videoItem is GospelDetail) {
                gospelDao.getGospelDetail()?.let {
                    it.imageThumbnailOffline =
                        Downloader.getInstance(PilgrimApplication.getInstance())
                            .getDownloadedFilePath(
                                videoItem.thumbnailToken
                            )
                    gospelDao.update(it.updateAttributes(it))
                }
            }
        }
    }

    /**
     * A cancelled, failed or paused download leaves the stored thumbnail path unchanged.
     */
    override fun onCancel(totalBytes: Int, downloadedBytes: Int) {
    }

    override fun onFail(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int) {

    }

    override fun onPause(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int) {
    }

    override fun onPending(percent: Int, totalBytes: Int, downloadedBytes: Int) {

    }

    override fun onRunning(
        percent: Int,
        totalBytes: Int,
        downloadedBytes: Int,
        downloadSpeed: Float
    ) {
    }
}
