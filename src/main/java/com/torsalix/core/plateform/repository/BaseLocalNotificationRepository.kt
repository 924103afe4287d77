/*
 * Keeps local reminder notifications in step with the Room database and the platform scheduler,
 * and queues a logout request in the sync table. Three reset methods choose which reminders to
 * schedule or reschedule: new-sermon or weekly reminders of a given type, and download-pending
 * reminders for each video that is not yet downloaded. Every reset ends in
 * addOrUpdateLocalNotification, which launches on the io dispatcher and hands over to
 * scheduleLocalNotification. A nonzero stored id makes it delete the old alarm and reuse that id;
 * id 0 makes it draw a new id and persist it before NotificationUtils schedules the alarm. The
 * launches use GlobalScope, so the reset methods return before scheduling finishes.
 */
package com.torsalix.core.plateform.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.LocalNotificationDao
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.StringUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.LocalNotificationItem
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.Priority
import com.gartaria.response.model.SyncTable
import com.gartaria.response.model.Type
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.util.DateUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The DAOs default to the shared PilgrimsRoomDb singleton, and api is passed on to
 * BaseVideoRepository.
 */
open class BaseLocalNotificationRepository(
    val localNotificationDao: LocalNotificationDao = PilgrimsRoomDb.getInstance().localNotificationDao(),
    open val videoDao: VideoDao = PilgrimsRoomDb.getInstance().videoDao(),
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
    override val api: PilgrimAPIContract
) : BaseVideoRepository(
    api
) {

    /**
     * Computed once when the repository is built, so every resetNewSermonNotification call on this
     * instance schedules for the same moment.
     */
    private var scheduleDate: Date = DateUtil.getNewNotificationDateTime()

    private val loginManager = LoginManager.getInstance(PilgrimApplication.getInstance())

    /**
     * Each read of this property asks the DAO again and returns its LiveData rather than a cached
     * one.
     */
    val localNotificationList: LiveData<List<LocalNotificationItem>>
        get() = localNotificationDao.getNotificationListLiveData()

    /**
     * Builds a LOGOUT row with HIGH priority from the current session and inserts it on the io
     * dispatcher; the method returns before the insert runs.
     */
    fun enqueueLogoutRequest() {
        // Random.nextInt(0, 10000) gives a value from 0 to 9999, stored as a string.
        val uniqueRequestId = kotlin.random.Random.nextInt(0, 10000).toString()
        // Token, user id and user name are read on the calling thread, so the row holds the
        // session values as they were at call time.
        val token = loginManager.getToken()
        val userId = loginManager.getUserId()
        val userName = loginManager.getUserName()
        val request = ApiRequest(
            data = EmptyModel()
        )

        // requestParam holds the Gson JSON of an ApiRequest whose data is an EmptyModel.
        val item = SyncTable(
            uniqueRequestId,
            sessionToken = token,
            userId = userId,
            userName = userName,
            requestParam = Gson().toJson(request),
            type = Type.LOGOUT,
            priority = Priority.HIGH
        )

        GlobalScope.launch(dispatcher.io) {
            val syncDao: SyncDao =
                PilgrimsRoomDb.getInstance().syncDao()

            syncDao.add(
                item
            )
        }
    }

    /**
     *  Reschedules the new sermon notifications, creating one if none exists
     */
    suspend fun resetNewSermonNotification(notificationType: NotificationType) {
        val list = localNotificationDao.getLocalNotificationList()
            .filter { it.type == notificationType }
        // Existing rows keep their stored id, so scheduling deletes each old alarm and re-creates
        // it under the same id at scheduleDate.
        if (list.isNotEmpty()) {
            list.forEach {
                addOrUpdateLocalNotification(
                    scheduleDate,
                    it
                )
            }
        } else {
            // Random.nextInt(100000) gives 0 to 99999; if it draws 0, scheduleLocalNotification
            // treats the item as never scheduled and draws a fresh id.
            val item = LocalNotificationItem(
                id = kotlin.random.Random.nextInt(100000),
                videoId = null,
                scheduleDate = DateConstants.getDateTimeFormat().format(
                    scheduleDate
                ),
                title = StringUtil.getString(
                    R.string.new_sermon_available
                ),
                description = StringUtil.getString(
                    R.string.please_check_you_have_new_sermon
                ),
                type = notificationType
            )

            // The row is saved before scheduling, so a later reset finds it by type and
            // reschedules it instead of creating another.
            localNotificationDao.add(
                item
            )
            addOrUpdateLocalNotification(
                scheduleDate,
                item
            )
        }
    }

    /**
     * Same flow as resetNewSermonNotification, but the date comes from the last app launch, so it
     * moves each time it is recomputed.
     */
    suspend fun resetWeeklyNotification(notificationType: NotificationType) {
        val date = getNotificationDate()
        val list = localNotificationDao.getLocalNotificationList().filter { it.type == notificationType }
        if (list.isNotEmpty()) {
            list.forEach {
                addOrUpdateLocalNotification(date, it)
            }
        } else {
            val item = LocalNotificationItem(
                id = kotlin.random.Random.nextInt(100000),
                videoId = null,
                scheduleDate = DateConstants.getDateTimeFormat().format(
                    date
                ),
                title = StringUtil.getString(
                    R.string.sermon
                ),
                description = StringUtil.getString(
                    R.string.app_not_launch
                ),
                type = notificationType
            )
            localNotificationDao.add(item)
            addOrUpdateLocalNotification(date, item)
        }
    }

    /**
     * Takes the last launch time, adds five days and sets 12:00:00; for example, a launch on the
     * 3rd at 09:30 gives the 8th at 12:00:00.
     */
    private fun getNotificationDate(): Date {
        val date = Calendar.getInstance()
        date.time =
            DateConstants.getDateTimeFormat().parse(LoginManager.getInstance(PilgrimApplication.getInstance()).getLastAppLaunchTime())
        date.add(Calendar.DAY_OF_MONTH, 5)
        date.set(Calendar.HOUR_OF_DAY, 12)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)

        return date.time
    }

    /**
     * If no DOWNLOAD_PENDING row exists yet, each pending video gets a new reminder; otherwise
     * each one goes through the lookup in updateNotifications. Downloaded videos are not touched.
     */
    suspend fun resetVideoNotDownloadNotification() {
        val list = localNotificationDao.getLocalNotificationList().filter { it.type == NotificationType.DOWNLOAD_PENDING }
        val videoList = videoDao.getVideoItemsList().filter { it.videoDownloadedStatus != VideoField.DOWNLOADED }

        if (list.isEmpty()) {
            videoList.forEach {
                notDownloadNotification(it)
            }
        } else {
            videoList.forEach {
                updateNotifications(it)
            }
        }
    }

    /**
     * Looks up the stored reminder by video id and type name, or builds a new one with id 0 if
     * there is none.
     */
    private suspend fun updateNotifications(videoItem: VideoItem) {
        val des = String.format(
            StringUtil.getString(
                R.string.sermon_video_not_downloaded
            ), videoItem.scheduleOn
        )
        val calendar = Calendar.getInstance()
        val scheduleDate = DateConstants.getDateTimeFormat().parse(videoItem.scheduleOn)
        calendar.timeInMillis = scheduleDate!!.time
        // The reminder fires two hours before the video's scheduleOn; for example, 18:00 gives
        // 16:00 that day.
        calendar.add(Calendar.HOUR_OF_DAY, -2)
        val item =
            localNotificationDao.getNotificationItemByType(videoItem.id, NotificationType.DOWNLOAD_PENDING.name)
                ?: LocalNotificationItem(
                    0,
                    videoItem.id,
                    DateConstants.getDateTimeFormat().format(calendar.time),
                    StringUtil.getString(
                        R.string.sermon
                    ),
                    des,
                    NotificationType.DOWNLOAD_PENDING
                )

        item.description = des
        item.scheduleDate = DateConstants.getDateTimeFormat().format(calendar.time)
        // Only rows that already exist are updated here. A new item with id 0 is inserted after
        // scheduleLocalNotification gives it an id.
        if (item.id != 0) {
            localNotificationDao.update(item)
        }

        addOrUpdateLocalNotification(calendar.time, item, videoItem)
    }

    /**
     * Unlike updateNotifications it never queries the DAO, so every call makes an id-0 item that
     * gets a new random id and a new row.
     */
    private fun notDownloadNotification(videoItem: VideoItem) {

        val des = String.format(
            StringUtil.getString(
                R.string.sermon_video_not_downloaded
            ), videoItem.scheduleOn
        )
        val calendar = Calendar.getInstance()
        val scheduleDate = DateConstants.getDateTimeFormat().parse(videoItem.scheduleOn)
        calendar.timeInMillis = scheduleDate!!.time
        calendar.add(Calendar.HOUR_OF_DAY, -2)
        val item = LocalNotificationItem(
            0,
            videoItem.id,
            DateConstants.getDateTimeFormat().format(calendar.time),
            StringUtil.getString(
                R.string.sermon
            ),
            des,
            NotificationType.DOWNLOAD_PENDING
        )

        addOrUpdateLocalNotification(calendar.time, item, videoItem)
    }

    /**
     * Scheduling runs on the io dispatcher and is not awaited, so callers cannot tell when the
     * alarm has been set.
     */
    fun addOrUpdateLocalNotification(
        scheduleDate: Date,
        item: LocalNotificationItem,
        videoItem: VideoItem = VideoItem(
            ""
        )
    ) {
        GlobalScope.launch(dispatcher.io) {
            scheduleLocalNotification(
                item.id.toLong(),
                item,
                { newId ->
                    updateLocalNotificationItem(
                        item
                    ) {
                        // Sets the new id on the same item object the caller passed in, so the
                        // caller's item also carries the id once this has run.
                        it.id = newId
                        it
                    }
                },
                { id ->
                    if (item.type == NotificationType.DOWNLOAD_PENDING) {
                        // Download-pending alarms are set only for a future time, although the new
                        // id may already be written to the database. The new-sermon branch
                        // schedules whatever the date.
                        if (scheduleDate.after(Date())) {
                            NotificationUtils.setVideoNotDownloadedNotification(
                                PilgrimApplication.getInstance(),
                                scheduleDate.time,
                                item,
                                videoItem
                            )
                        }

                    } else {
                        NotificationUtils.setNewSermonNotification(
                            PilgrimApplication.getInstance(),
                            scheduleDate.time,
                            item
                        )
                    }

                })
        }

    }

    /**
     * Only DOWNLOAD_PENDING items are written here; for other types the newly drawn id is never
     * saved.
     */
    private suspend fun updateLocalNotificationItem(
        localNotification: LocalNotificationItem,
        updateItem: (LocalNotificationItem) -> LocalNotificationItem
    ) {
        // Insert/Update item to/in database
        if (localNotification.type == NotificationType.DOWNLOAD_PENDING) {
            localNotificationDao.add(updateItem(localNotification))
        }
    }

    /**
     * The order matters: an old alarm is deleted before rescheduling, and a new id is persisted
     * before the alarm is set, so the stored id matches the live alarm.
     */
    private suspend fun scheduleLocalNotification(
        id: Long,
        localNotificationItem: LocalNotificationItem,
        updateEventIdInDb: suspend (Int) -> Unit,
        schedule: (Int) -> Unit
    ) {
        // EventId that we have stored
        val eventId = id
        val generatedEventId: Int
        // Because ids start as Int, toInt loses nothing; a zero id instead gets Random.nextInt(1,
        // 100000), which is never 0, so the next reset takes the update path.
        if (eventId != 0L) {
            // A stored id means the notification was scheduled before

            // Delete old notification
            NotificationUtils.deleteLocalNotification(
                PilgrimApplication.getInstance(),
                eventId,
                localNotificationItem
            )

            // New eventId to be same as eventId because we are updating event with same id
            generatedEventId = eventId.toInt()
        } else {
            // if event id is 0 then generate new id
            generatedEventId =
                kotlin.random.Random.nextInt(1, 100000)

            // We are going to create a new notification so update new event id in database
            updateEventIdInDb.invoke(generatedEventId)
        }

        // Schedule new/updated event
        schedule.invoke(generatedEventId)
    }
}
