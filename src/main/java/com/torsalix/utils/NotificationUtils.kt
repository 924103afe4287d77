/*
 * Schedules, cancels and posts local notifications through AlarmManager and NotificationManager.
 * Each video gets two alarms, one fifteen minutes before its date and one at the date itself, and
 * each is keyed by an event id stored on the VideoItem row in Room. When a stored id is zero, a
 * random id is drawn and written back. Every alarm is a broadcast PendingIntent whose request code
 * is its id, so cancelling rebuilds an intent for the same receiver class with the same code.
 * Posting requires a logged-in, active user, registers a high-importance channel on Android O and
 * later, and opens MainActivity through a back stack.
 */
package com.torsalix.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.extension.isUserActive
import com.torsalix.model.IntentExtras
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.notification.NotificationActivity
import com.torsalix.workmanager.CancelRunningDownloadBroadcastReceiver
import com.torsalix.workmanager.NewNotificationBroadcastReceiver
import com.torsalix.workmanager.NotificationBroadcastReceiver
import com.torsalix.workmanager.VideoNotDownloadedNotificationBroadcastReceiver
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.LocalNotificationItem
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.VideoItem

import java.util.Calendar
import java.util.Date

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NotificationUtils {

    const val FCM_NOTIFICATION_CHANNEL_NAME = "fcm_notification"
    /**
     * Every notification built here uses this channel id, so whichever of createNotification or
     * createNewNotification first creates the channel fixes its badge setting.
     */
    private var NOTIFICATION_CHANNEL_ID = "pilgrim_channel_01"
    private const val NOTIFICATION_CHANNEL_NAME = "Pilgrim Events"
    /**
     * Fifteen minutes in milliseconds: 1000 * 60 * 15 = 900,000.
     */
    private const val notificationBefore = (1000 * 60 * 15).toLong()

    /**
     * Lazy, so the Room database is first touched only when an event id has to be written back.
     */
    private val videoDao: VideoDao by lazy {
        PilgrimsRoomDb.getInstance().videoDao()
    }

    /**
     * For a date at 10:00 the early alarm falls at 09:45. If 09:45 has already passed, the method
     * returns and neither alarm is set, including the 10:00 one. Work moves to the IO dispatcher
     * because scheduling may read and update the database.
     */
    fun addOrUpdateNotification(context: Context, scheduleDate: Date, videoItem: VideoItem) {
        val scheduleTime = scheduleDate.time - notificationBefore
        if (scheduleTime < Date().time) return
        GlobalScope.launch(Dispatchers.IO) {
            scheduleEvent(
                context = context,
                videoItem = videoItem,
                scheduleTime = scheduleTime
            )
        }

    }

    /**
     * Sets the early alarm and then the on-time alarm, each through scheduleEvents with its own
     * stored id field, eventId and eventIdNow.
     */
    private suspend fun scheduleEvent(
        context: Context,
        videoItem: VideoItem,
        scheduleTime: Long
    ) {


        scheduleEvents(
            context = context,
            eventId = videoItem.eventId,
            updateEventIdInDb = { eId ->
                updateVideoItem(videoItem.id) { vi ->
                    vi.apply {
                        // apply changes the freshly loaded row in place and returns it, and
                        // updateVideoItem then saves that row.
                        eventId = eId.toLong()
                    }
                }
            }) { eventId ->
            setEventAlarm(
                videoItem = videoItem,
                eventId = eventId,
                eventTitle = videoItem.getLocalizedProviderType() + " " + StringUtil.getString(
                    R.string.available
                ),
                scheduleTime = scheduleTime
            )
        }

        // Restores the original date: 09:45 plus 900,000 ms gives 10:00.
        val scheduleTimeNow = scheduleTime + notificationBefore
        scheduleEvents(
            context = context,
            eventId = videoItem.eventIdNow,
            updateEventIdInDb = { eId ->
                updateVideoItem(videoItem.id) { vi ->
                    vi.apply {
                        eventIdNow = eId.toLong()
                    }
                }
            }) { eventId ->
            setEventAlarm(
                videoItem = videoItem,
                eventId = eventId,
                eventTitle = videoItem.getLocalizedProviderType() + " " + StringUtil.getString(
                    R.string.time_now
                ),
                scheduleTime = scheduleTimeNow
            )
        }
    }


    /**
     * Reloads the row by id so that only the chosen field changes on the current data. If no row
     * exists nothing is saved, yet the caller still schedules the alarm under the new id.
     */
    private suspend fun updateVideoItem(
        videoId: String,
        updateVideo: (VideoItem) -> VideoItem
    ) {
        val videoItem = videoDao.getVideo(videoId)
        videoItem?.let {
            val vI = updateVideo(it)
            videoDao.update(vI.updateAttributes(vI))
        }

    }

    private fun setEventAlarm(
        videoItem: VideoItem,
        eventId: Int,
        eventTitle: String,
        scheduleTime: Long
    ) {
        val context = PilgrimApplication.getContext()
        // A zero id is treated as no id, and no alarm is set for it.
        if (eventId == 0) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val notificationIntent = Intent(context, NotificationBroadcastReceiver::class.java).apply {
            // The receiver gets the video and the title inside one Bundle stored under VIDEO_DATA.
            putExtra(IntentExtras.VIDEO_DATA.name, Bundle().apply {
                putParcelable(IntentExtras.VIDEO_ITEM.name, videoItem)
                putString(IntentExtras.NOTIFICATION_TITLE.name, eventTitle)
            })

        }
        // The event id is the request code, so a later call with the same id and receiver updates
        // this PendingIntent's extras instead of adding a second one.
        val pendingIntent =
            PendingIntent.getBroadcast(context, eventId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        Log.e("setEventAlarm ", "setEventAlarm")
        // Picks the most precise API the OS offers. From M onward the alarm fires even in Doze,
        // from KitKat it is exact, and older versions use set.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> alarmManager?.setExact(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            else -> alarmManager?.set(AlarmManager.RTC_WAKEUP, scheduleTime, pendingIntent)
        }
    }


    /**
     * A nonzero stored id cancels the old alarm and is reused, so rescheduling replaces rather
     * than duplicates. Otherwise a random id from 1 to 99,999 is drawn, since the upper bound is
     * exclusive, and saved before the alarm is set.
     */
    private suspend fun scheduleEvents(
        context: Context,
        eventId: Long,
        updateEventIdInDb: suspend (Int) -> Unit,
        scheduleEvent: (eventId: Int) -> Unit
    ) {
        val eId: Int
        if (eventId != 0L) {
            deleteEvent(context, eventId)
            eId = eventId.toInt()
        } else {
            eId = Random.nextInt(1, 100000)
            updateEventIdInDb(eId)
        }
        scheduleEvent(eId)
    }

    /**
     * Rebuilds a PendingIntent that matches the scheduled one. Matching compares the receiver
     * class and request code, not the extras. NEW_SERMON maps to NewNotificationBroadcastReceiver,
     * and every other type maps to VideoNotDownloadedNotificationBroadcastReceiver.
     */
    fun deleteLocalNotification(context: Context, eventId: Long, localNotificationItem: LocalNotificationItem) {
        val pi = PendingIntent.getBroadcast(
            context, eventId.toInt(), if (localNotificationItem.type == NotificationType.NEW_SERMON) Intent(
                context, NewNotificationBroadcastReceiver::class.java
            ) else Intent(context, VideoNotDownloadedNotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Cancels both the PendingIntent and any alarm still holding it.
        pi.cancel()
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        am?.cancel(pi)
    }

    /**
     * Clears both alarms of a video; a zero id only builds and cancels a PendingIntent with
     * request code 0.
     */
    fun deleteVideoEvents(context: Context, videoItem: VideoItem) {
        deleteEvent(context, videoItem.eventId)
        deleteEvent(context, videoItem.eventIdNow)
    }

    /**
     * Matches alarms from setEventAlarm by receiver class and request code.
     */
    fun deleteEvent(context: Context, eventId: Long) {
        Log.e("deleteEvent ", "deleteEvent")
        val pi = PendingIntent.getBroadcast(
            context,
            eventId.toInt(), Intent(context, NotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        pi.cancel()
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        am?.cancel(pi)

    }

    /**
     * Posts an immediate notification with id nId, which replaces any shown notification that has
     * the same id.
     */
    fun createNotification(
        nId: Int,
        title: String,
        body: String,
        isFromFcm: Boolean = false
    ) {

        val context = PilgrimApplication.getContext()
        // Returns silently for a logged-out or inactive user, and in that case an FCM id is not
        // recorded either.
        if (!LoginManager.getInstance(context).isUserLoggedIn || !context.isUserActive()) return

        if (isFromFcm) {
            // Appends nId to the stored list of notification ids and saves the whole list back.
            var intArray = LoginManager.getInstance(context).getAllNotificationId().toMutableList()
            intArray = if (intArray == null) {
                mutableListOf(nId)
            } else {
                intArray.apply {
                    add(nId)
                }
            }
            LoginManager.getInstance(context).setNotificationId(intArray)
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Only FCM-originated calls ask for a launcher badge.
            if (isFromFcm) notificationChannel.setShowBadge(true) else notificationChannel.setShowBadge(
                false
            )
            notificationManager?.createNotificationChannel(notificationChannel)

        }

        notificationManager?.notify(
            nId,
            getNotificationBuilder(context, isFromFcm, title, body).build()
        )

    }


    /**
     * For FCM it stacks NotificationActivity on top of MainActivity, so pressing back leads to
     * MainActivity. Otherwise it opens MainActivity with its declared parent stack. Every call
     * uses request code 0.
     */
    private fun getResultPendingIntent(context: Context, isFromFcm: Boolean): PendingIntent? {
        val resultIntent = Intent(context, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(context)
        if (isFromFcm) {
            stackBuilder.addNextIntent(resultIntent)
            val intent2 = Intent(context, NotificationActivity::class.java)
            stackBuilder.addNextIntent(intent2)
        } else {
            stackBuilder.addNextIntentWithParentStack(resultIntent)
        }
        return stackBuilder.getPendingIntent(
            0, PendingIntent.FLAG_UPDATE_CURRENT
        )

    }

    /**
     * FCM notifications carry no large icon, and the others show the clock bitmap. The small icon
     * is set at level 5.
     */
    private fun getNotificationBuilder(
        context: Context,
        isFromFcm: Boolean,
        title: String,
        body: String
    ): NotificationCompat.Builder {
        val largeImageBitmap = if (isFromFcm) {
            null
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.clock_blue)
        }

        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_notification, 5)
            .setColor(context.resources.getColor(R.color.colorPrimary))
            .setLargeIcon(largeImageBitmap)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(0)
            .setContentIntent(getResultPendingIntent(context, isFromFcm))
            .setAutoCancel(true)
    }

    /**
     * WEEKLY items repeat every day from scheduleTime. A NEW_SERMON item whose time has passed is
     * moved one week later and then repeats weekly: three days ago gives a first alarm four days
     * from now. A time ten days past still lies three days in the past, so the alarm fires at
     * once. Ids of zero and other types are ignored. Repeating alarms are inexact and may arrive
     * late.
     */
    fun setNewSermonNotification(
        context: Context,
        scheduleTime: Long,
        localNotificationItem: LocalNotificationItem
    ) {

        if (localNotificationItem.id == 0) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val pendingIntent = getNewSermonPendingIntent(context, localNotificationItem)
        if (localNotificationItem.type == NotificationType.WEEKLY)
            alarmManager?.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        else if (scheduleTime < Date().time && localNotificationItem.type == NotificationType.NEW_SERMON) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = scheduleTime
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            alarmManager?.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                pendingIntent
            )
        } else if (localNotificationItem.type == NotificationType.NEW_SERMON)
            alarmManager?.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                AlarmManager.INTERVAL_DAY * 7,
                pendingIntent
            )


    }

    /**
     * Keyed by the item's id, which deleteLocalNotification must reuse to cancel it.
     */
    private fun getNewSermonPendingIntent(
        context: Context,
        localNotificationItem: LocalNotificationItem
    ): PendingIntent? {
        val notificationIntent = Intent(context, NewNotificationBroadcastReceiver::class.java)
        notificationIntent.putExtra(IntentExtras.VIDEO_DATA.name, Bundle().apply {
            putParcelable(IntentExtras.CLASS_TYPE.name, localNotificationItem)
        })
        return PendingIntent.getBroadcast(
            context,
            localNotificationItem.id,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Uses the same login and activity gate as createNotification but records no id, never shows a
     * badge and always uses the MainActivity parent stack.
     */
    fun createNewNotification(
        context: Context,
        nId: Int,
        title: String,
        body: String
    ) {

        if (!LoginManager.getInstance(context).isUserLoggedIn || !context.isUserActive()) return

        // The notification can be built before the channel exists because the channel is named
        // only by its id.
        val notification = getNotificationBuilder(context, title, body).build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setShowBadge(false)

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager?.createNotificationChannel(notificationChannel)

        }

        notificationManager?.notify(nId, notification)
    }

    /**
     * Unlike the four-argument builder, this one always shows the clock bitmap and takes its color
     * from AppUtils.
     */
    private fun getNotificationBuilder(
        context: Context,
        title: String,
        body: String
    ): NotificationCompat.Builder {

        // Create an explicit intent for an Activity in your app
        val resultIntent = Intent(context, MainActivity::class.java)


        // Create the TaskStackBuilder
        val stackBuilder = TaskStackBuilder.create(context).apply {
            // Add the intent, which inflates the back stack
            addNextIntentWithParentStack(resultIntent)
        }

        // Get the PendingIntent containing the entire back stack
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Decoded anew on every call.
        val largeImageBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.clock_blue)


        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_notification, 5)
            .setColor(AppUtils.getColor(R.color.colorPrimary))
            .setLargeIcon(largeImageBitmap)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(0)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)


    }


    /**
     * Skips past times and zero ids. The receiver gets both the video and the item in the
     * VIDEO_DATA bundle, and the alarm is exact using the same version ladder as setEventAlarm.
     */
    fun setVideoNotDownloadedNotification(
        context: Context, scheduleTime: Long,
        localNotificationItem: LocalNotificationItem,
        videoItem: VideoItem,
    ) {
        if (scheduleTime < Date().time || localNotificationItem.id == 0) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val notificationIntent = Intent(
            context,
            VideoNotDownloadedNotificationBroadcastReceiver::class.java
        )
        notificationIntent.putExtra(IntentExtras.VIDEO_DATA.name,
            Bundle().apply {
                putParcelable(IntentExtras.VIDEO_ITEM.name, videoItem)
                putParcelable(IntentExtras.CLASS_TYPE.name, localNotificationItem)
            })

        // Uses the item id as the request code, which is the code deleteLocalNotification rebuilds
        // for non-NEW_SERMON items.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                localNotificationItem.id,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> alarmManager?.setExact(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            else -> alarmManager?.set(AlarmManager.RTC_WAKEUP, scheduleTime, pendingIntent)
        }
    }

    /**
     * Has no past-time check and adds no extras. Reusing an eventId replaces the earlier alarm for
     * this receiver, and a past time is delivered right away by AlarmManager.
     */
    fun setCancelRunningDownloadAlarm(context: Context, eventId: Int, scheduleTime: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val notificationIntent = Intent(context, CancelRunningDownloadBroadcastReceiver::class.java)

        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                eventId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Uses the same version ladder as setEventAlarm: Doze-proof on M and later, exact on
        // KitKat, plain set before that.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> alarmManager?.setExact(
                AlarmManager.RTC_WAKEUP,
                scheduleTime,
                pendingIntent
            )
            else -> alarmManager?.set(AlarmManager.RTC_WAKEUP, scheduleTime, pendingIntent)
        }
    }

}
