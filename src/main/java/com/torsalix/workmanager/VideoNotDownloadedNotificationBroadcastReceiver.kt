/*
 * Turns a broadcast carrying a video bundle into a sermon notification for a logged-in user.
 * onReceive reads the video and class data and builds fallback text. getUpdatedVideoItem then
 * rechecks the stored video on an IO coroutine and runs the notify callback only if the video
 * still qualifies.
 */
package com.torsalix.workmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.model.IntentExtras
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.StringUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.LocalNotificationItem
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoNotDownloadedNotificationBroadcastReceiver : BroadcastReceiver() {

    val videoDao = PilgrimsRoomDb.getInstance().videoDao()
    /**
     * Taken from the application instance at construction; the login check in onReceive uses the
     * passed context instead.
     */
    val loginManager = LoginManager.getInstance(PilgrimApplication.getInstance())


    override fun onReceive(context: Context, intent: Intent) {
        if (!LoginManager.getInstance(context).isUserLoggedIn) return

        val videoDataBundle = intent.getBundleExtra(IntentExtras.VIDEO_DATA.name)
        val videoItem = videoDataBundle?.getParcelable<VideoItem>(IntentExtras.VIDEO_ITEM.name)
        val classData = videoDataBundle?.getParcelable<LocalNotificationItem>(IntentExtras.CLASS_TYPE.name)
        // Built even when videoItem is null, but used only when classData lacks a description.
        val sermonNotDownloadedText = String.format(StringUtil.getString(R.string.sermon_video_not_downloaded), videoItem?.scheduleOn)

        getUpdatedVideoItem(videoItem?.id) {
            // Id, title and text come from classData when present; otherwise a random id from 0 to
            // 99999 and the generic sermon strings are used.
            NotificationUtils.createNewNotification(
                context,
                classData?.id ?: Random.nextInt(100000),
                classData?.title ?: StringUtil.getString(R.string.sermon),
                classData?.description ?: sermonNotDownloadedText
            )
        }
    }

    // Reloads the video from the database and notifies only if it is still not downloaded
    private fun getUpdatedVideoItem(videoId : String? , notify: (VideoItem) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null id, or no stored row for it, ends the work with no notification.
            videoId?.let {roomVideoId ->
                videoDao.getVideo(roomVideoId)?.let { video ->
                    if (video.videoDownloadedStatus != VideoField.DOWNLOADED && !video.isDeleted && !loginManager.isStopSermon()) {
                        // Runs on the IO dispatcher, after onReceive has already returned.
                        notify(video)
                    }
                }
            }
        }
    }
}
