/*
 * Posts a reminder notification for a video named in the intent, but only for a logged-in user.
 * The video is read fresh from the database on an IO coroutine. The notification is shown only if
 * the stored row is downloaded, not deleted, and isStopSermon is false.
 */
package com.torsalix.workmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.model.IntentExtras
import com.torsalix.utils.NotificationUtils
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * Taken from the application instance at construction and used on the background coroutine for
     * the isStopSermon check. The login check in onReceive uses the context's instance instead.
     */
    val loginManager : LoginManager
    init {
        val application = PilgrimApplication.getInstance()
        loginManager = LoginManager.getInstance(application)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!LoginManager.getInstance(context).isUserLoggedIn) return
        val bundle = intent.getBundleExtra(IntentExtras.VIDEO_DATA.name)
        val videoItem = bundle?.getParcelable<VideoItem>(IntentExtras.VIDEO_ITEM.name)
        val notificationTitle = bundle?.getString(IntentExtras.NOTIFICATION_TITLE.name)

        // The callback runs on the IO coroutine, not the main thread.
        getUpdatedVideoItem(videoItem?.id) { video ->
            NotificationUtils.createNotification(Random.nextInt(100000),
            notificationTitle ?: video.getLocalizedProviderType()
                ,video.title)
        }

    }

    private fun getUpdatedVideoItem(
            videoId: String?, notify: (VideoItem) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // A missing video id means no lookup and no notification.
            videoId?.let {
                val video = PilgrimsRoomDb.getInstance().videoDao().getVideo(it)
                // The stored row's state is used, not the parcelled copy, so changes made after
                // scheduling are honoured.
                if (video != null && video.videoDownloadedStatus == VideoField.DOWNLOADED
                        && !video.isDeleted  && !loginManager.isStopSermon())
                    notify(video)
            }
        }
    }


}
