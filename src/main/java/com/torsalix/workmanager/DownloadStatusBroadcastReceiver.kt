/*
 * Keeps a video's stored download state in step with the download manager's callbacks. When a
 * download finishes or fails, the library's download id is turned into a token, and the matching
 * video row is loaded and saved again on a background coroutine. Success records the offline file
 * path and may post a "now" notification. Failure resets the status so the video counts as not
 * downloaded.
 */
package com.torsalix.workmanager

import android.content.Context
import android.content.Intent
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.StringUtil
import com.gartaria.date.DateConstants
import com.gartaria.response.model.VideoField
import ir.siaray.downloadmanagerplus.classes.Downloader
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadStatusBroadcastReceiver() :
    ir.siaray.downloadmanagerplus.receivers.NotificationBroadcastReceiver() {

    /**
     * Resolved on first use, so the database instance is only fetched once a download callback
     * actually runs.
     */
    private val videoDao : VideoDao by lazy {
        PilgrimsRoomDb.getInstance().videoDao()
    }

    override fun onCompleted(context: Context, intent: Intent?, downloadId: Long) {
        // The superclass handler runs first so the library's own completion handling still happens
        // before the row is updated.
        super.onCompleted(context, intent, downloadId)

        // The token maps the library's numeric download id back to the key that getVideo looks up.
        val token = Downloader.getToken(context,downloadId)
        GlobalScope.launch(Dispatchers.IO) {
            // An unknown token ends the coroutine without updating anything or posting a
            // notification.
            val item = videoDao.getVideo(token) ?: return@launch
            item.videoDownloadedStatus = VideoField.DOWNLOADED
            item.videoUrlOffline = Downloader.getInstance(context).getDownloadedFilePath(item.id)
            videoDao.update(item.updateAttributes(item))
            //create notification
            if (item.getScheduledDateObj().before(DateConstants.getCalendar().time) && !item.isWatched) {
                // The random id is below 100000, so repeated completions usually produce separate
                // notifications rather than replacing one.
                NotificationUtils.createNotification(Random.nextInt(100000),
                    item.getLocalizedProviderType()
                        .plus(" ").plus(StringUtil.getString(R.string.time_now)),item.title
                    )
            }
        }
    }

    override fun onFailed(context: Context?, intent: Intent?, downloadId: Long) {
        super.onFailed(context, intent, downloadId)
        val token = Downloader.getToken(context,downloadId)
        // The token is nullable here, and a null token skips the database update entirely.
        token?.let { id ->
            GlobalScope.launch(Dispatchers.IO) {
                val video = videoDao.getVideo(id)
                if (video != null) {
                    video.videoDownloadedStatus = VideoField.NOT_DOWNLOADED
                    videoDao.update(video.updateAttributes(video))
                }
            }
        }
    }


}
