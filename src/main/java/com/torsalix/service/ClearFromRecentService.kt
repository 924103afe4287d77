/*
 * Handles the app's task being swiped away: it passes the current time and a random id to
 * NotificationUtils.setCancelRunningDownloadAlarm, then stops itself. Binding is refused and the
 * service is not recreated after being killed.
 */
package com.torsalix.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.torsalix.utils.NotificationUtils
import java.util.Date
import kotlin.random.Random

class ClearFromRecentService: Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        val cancelTime = Date().time
        // The id is drawn from 1 to 99999, so two removals can collide.
        val eventId: Int = Random.nextInt(1, 100000)
        NotificationUtils.setCancelRunningDownloadAlarm(applicationContext,eventId, cancelTime)
        stopSelf()
    }

}
