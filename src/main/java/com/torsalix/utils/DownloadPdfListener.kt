/*
 * Records where a finished PDF download was saved, on the stored video or gospel row that matches
 * the constructor's Downloadable. onComplete moves to an IO coroutine and reloads that row through
 * the matching DAO. It sets pdfUrlOffline to the Downloader's path for pdfToken. For a favorite,
 * it first copies the PDF into the favorites directory and points both the row and its favorite
 * record there, then saves. Every other download event is a no-op.
 */
package com.torsalix.utils

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.model.ContentType
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

import ir.siaray.downloadmanagerplus.classes.Downloader
import ir.siaray.downloadmanagerplus.enums.DownloadReason
import ir.siaray.downloadmanagerplus.interfaces.DownloadListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * videoItem should be a VideoItem or a GospelDetail; any other Downloadable makes onComplete do
 * nothing.
 */
class DownloadPdfListener(val videoItem: Downloadable) : DownloadListener {

    private val videoDao by lazy { PilgrimsRoomDb.getInstance().videoDao() }
    private val gospelDao by lazy { PilgrimsRoomDb.getInstance().gospelDao() }
    private val favDao by lazy { PilgrimsRoomDb.getInstance().favoriteDao() }

    override fun onComplete(totalBytes: Int) {

        // The database and file work run in an IO coroutine, so onComplete returns before the row
        // is updated.
        GlobalScope.launch(Dispatchers.IO) {

            if (videoItem is VideoItem) {
                // A null lookup means no stored row matches, so nothing is written.
                videoDao.getVideo(videoItem.id)?.let {

                    it.pdfUrlOffline =
                        Downloader.getInstance(PilgrimApplication.getInstance())
                            .getDownloadedFilePath(
                                videoItem.pdfToken
                            )

                    // For favorites, updateFavoritePath replaces the download path just set with
                    // the favorites-directory path, so the saved row points at the copy.
                    if (it.isFavorite) {
                        updateFavoritePath(it)
                    }

                    videoDao.update(it.updateAttributes(it))
                }
            } else if (videoItem is GospelDetail) {
                // The gospel row is fetched without an id; only pdfToken is taken from videoItem.
                gospelDao.getGospelDetail()?.let {
                    it.pdfUrlOffline =
                        Downloader.getInstance(PilgrimApplication.getInstance())
                            .getDownloadedFilePath(
                                videoItem.pdfToken
                            )

                    if (it.isFavorite) {
                        updateFavoritePath(it)
                    }
                    gospelDao.update(it.updateAttributes(it))
                }
            }
        }
    }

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

    /*
    * Copies the downloaded PDF into the favorites directory and
    * points the item and its favorite record at that copy.
    */
    private fun <T : Downloadable> updateFavoritePath(it: T) {

        // The copy callback is empty, so the paths below are assigned straight after the copy
        // call, without waiting on its result.
        FilesUtil.copyPDFFileInFavDir(it) { _, _ ->


        }
        if (it is VideoItem) {

            it.pdfUrlOffline = FilesUtil.getOfflinePath(
                ContentType.FAVORITE_DIRECTORY_NAME,
                it.pdfFileName
            )

            // The favorite record is keyed by the same id, so it ends up with the same path as the
            // item.
            favDao.updatePdfURl(it.id, it.pdfUrlOffline)
        } else if (it is GospelDetail) {
            it.pdfUrlOffline = FilesUtil.getOfflinePath(
                ContentType.FAVORITE_DIRECTORY_NAME,
                it.pdfFileName
            )
            favDao.updatePdfURl(it.id, it.pdfUrlOffline)
        }
    }
}
