/*
 * On any broadcast, cancels every download whose stored video status is running and marks that
 * video not downloaded in the database, all on a background IO coroutine.
 */
package com.torsalix.workmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torsalix.core.db.PilgrimsRoomDb
import com.gartaria.response.model.VideoField

import ir.siaray.downloadmanagerplus.classes.Downloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CancelRunningDownloadBroadcastReceiver : BroadcastReceiver() {

    private val videoDao = PilgrimsRoomDb.getInstance().videoDao()

    override fun onReceive(context: Context, intent: Intent) {
        cancelDownloading(context)
    }

    private fun cancelDownloading(context: Context) {
        // onReceive returns at once; the loop runs on GlobalScope, which is not bound to the
        // receiver's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            for (item in PilgrimsRoomDb.getInstance().videoDao().getVideoItemsList()) {
                if (item.videoDownloadedStatus == VideoField.RUNNING) {
                    Downloader.getInstance(context).cancel(item.id)
                    // This changes only the copy in the list; the stored row is updated below.
                    item.videoDownloadedStatus = VideoField.NOT_DOWNLOADED
                    // The row is read again by id and saved through updateAttributes; if no row is
                    // found, it is skipped.
                    videoDao.getVideo(item.id)?.run {
                        videoDownloadedStatus = VideoField.NOT_DOWNLOADED
                        videoDao.update(updateAttributes(this))
                    }
                }
            }
        }
    }
}
