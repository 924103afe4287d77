/*
 * Drives the app's alarms, broadcast receivers, services, push messages and WorkManager work in
 * Robolectric against a BackendServer. Before each test, the shared stores are reset, pilgrim
 * signs up at Riverside and the sermon list is fetched until at least six videos are stored. A
 * test then changes a stored video through video() and starts a job. It fires the alarms the job
 * set with fireAlarms and polls with until, which runs its condition on the IO dispatcher and
 * idles the main looper between tries. Tests that need WorkManager call onValidatedWifi first.
 */
package com.torsalix

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.result.APIResult
import com.google.firebase.messaging.RemoteMessage
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.fcm.MyFirebaseMessagingService
import com.torsalix.service.ClearFromRecentService
import com.torsalix.sycn.SyncManager
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.notification.NotificationActivity
import com.torsalix.ui.videodetail.VideoDetailRepository
import com.torsalix.ui.videolist.VideoItemRepository
import com.torsalix.model.ContentType
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.FilesUtil
import com.torsalix.utils.NotificationUtils
import com.gartaria.date.DateConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import ir.siaray.downloadmanagerplus.classes.Downloader
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

/** The background jobs as their host starts them, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    /**
     * Set while the instance is built, before signUp or any test touches app.pilgrimAPI, so API
     * calls go to this server. JUnit builds a new instance, and so a new server, for each test.
     */
    private val server = BackendServer().also { System.setProperty("pilgrim.api.url", it.url) }
    private val loginManager = LoginManager.getInstance(app)
    /**
     * A process-wide instance that is not made anew per test; freshStart empties its tables before
     * each one.
     */
    private val db = PilgrimsRoomDb.getInstance()
    private val videoDao = db.videoDao()
    /**
     * Shadows of the system services, read to see which alarms the app set and which notifications
     * it posted.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The WorkManager a test starts for its own Application, and the thread that runs its work. */
    private val workThread = Executors.newSingleThreadExecutor()

    @Before
    fun signUp() {
        // Runs before signing up because it clears the login data that the sign-up stores.
        freshStart(app)
        io { signUpAndFetch() }
        // The fetch returns before the videos are stored, so the test waits for at least six rows.
        until { videoDao.getVideoItemsList().size >= 6 }
    }

    /**
     * Leaves the user logged in and ACTIVE, the state the push-message tests start from and
     * change.
     */
    private suspend fun signUpAndFetch() {
        signUpAtRiverside(app)
        loginManager.isUserLoggedIn = true
        loginManager.userStatus = "ACTIVE"
        VideoItemRepository(app.pilgrimAPI).getVideoListFromServer(ApiRequest(VideoListRequest("riverside", "sermon")))
    }

    @After
    fun stop() {
        // Runs what is still queued on the main looper while the server is up. shutdownNow then
        // interrupts any work still running on the work thread.
        shadowOf(Looper.getMainLooper()).idle()
        workThread.shutdownNow()
        server.stop()
    }

    /**
     * Blocks the calling thread until the suspend block finishes on the IO dispatcher and returns
     * its result; the DAO and API calls go through it.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Each check runs through io. Between checks the default step idles the main looper, so
     * receivers and posted values are delivered while the test waits.
     */
    private fun until(condition: () -> Boolean) = com.torsalix.until("the condition") { io { condition() } }

    /**
     * Reads the stored row, applies change to it, writes it back and returns that same object;
     * with the default empty change it is a read followed by an unchanged update.
     */
    private fun video(id: String, change: VideoItem.() -> Unit = {}) = io {
        videoDao.getVideo(id).also { it.change(); videoDao.update(it) }
    }

    /** Fires every alarm set for the receiver [receiver] as the alarm manager would. */
    private fun fireAlarms(receiver: Class<*>) {
        // An alarm's operation is a PendingIntent, and its saved intent names the receiver class;
        // that name picks out this receiver's alarms, and send() delivers the broadcast.
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }
            .forEach { it.operation!!.send() }
        // Broadcasts are delivered on the main looper, so the receivers run only when it is idled
        // here.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The title extra of each posted notification, in posting order; a notification without one
     * gives null.
     */
    private fun titles() = notifications.allNotifications.map { it.extras.getString("android.title") }

    /** The host's network: Wi-Fi, connected and validated (what WorkManager's CONNECTED asks for from API 26). */
    private fun onValidatedWifi() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the older NetworkInfo and the active network's NetworkCapabilities are set, so a
        // check through either API sees connected Wi-Fi.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // WorkManager and its constraint trackers are process singletons; each Robolectric test has its own Application.
        Trackers::class.java.getMethod("setInstance", Trackers::class.java).invoke(null, null)
        // The new WorkManager runs its tasks on workThread, which stop() shuts down. It is built
        // after the network is set, so its trackers read this Application's Wi-Fi state.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build(), WorkManagerTaskExecutor(workThread)))
    }

    @Test
    fun offlineWatchIsReplayedBySyncWorker() {
        // Comes first so that the network need of the sync work is met when it is enqueued.
        onValidatedWifi()
        val video = video("riverside-3")
        // Queues the watch in the sync table instead of sending it, as the app does when it can't
        // reach the server.
        io { VideoDetailRepository(app.pilgrimAPI, videoDao, db.syncDao(), loginManager).enqueueWatchRequest(video) }

        SyncManager.sync(app)

        // The entry leaves the queue once the work has replayed it, so an empty queue means the
        // replay ran; the server's own list must then show the video as watched.
        until { db.syncDao().getAllSynItemsList().isEmpty() }
        val onServer = io { (app.pilgrimAPI.getVideoList(ApiRequest(VideoListRequest("riverside", "sermon"))) as APIResult.Success).response.data }
        assertTrue(onServer.first { it.id == video.id }.isWatched)
    }

    @Test
    fun pushMessageBecomesNotificationOpeningNotificationsOverMain() {
        // The service is created without a running Firebase, so the test calls its callbacks
        // directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        // A RemoteMessage built from a Bundle carries title and body as its data keys.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Hello"); putString("body", "Service at ten") }))

        assertEquals("token-1", loginManager.getFcmToken())
        // single() also fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Hello", posted.extras.getString("android.title"))
        // The content intent holds a back stack, bottom first: a tap opens NotificationActivity
        // over MainActivity.
        val opened = shadowOf(posted.contentIntent).savedIntents.map { it.component!!.className }
        assertEquals(listOf(MainActivity::class.java.name, NotificationActivity::class.java.name), opened)
    }

    @Test
    fun pushMessageIsDroppedForLoggedOutOrInactiveUser() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { putString("title", "Hello") })
        // signUp left the user logged in and ACTIVE. Each call changes only one of the two, so
        // either one alone must keep the message from being posted.
        loginManager.userStatus = "PENDING"
        service.onMessageReceived(message)
        loginManager.userStatus = "ACTIVE"
        loginManager.isUserLoggedIn = false
        service.onMessageReceived(message)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun videoRemindersFireBeforeAndAtScheduleTime() {
        // One hour ahead in milliseconds. The earlier alarm is 900_000 ms, fifteen minutes, before
        // it: with at set to 10:00, the alarms fall at 09:45 and 10:00.
        val at = Date(System.currentTimeMillis() + 3_600_000)
        // The video is marked downloaded, since the next test expects no reminder for one that
        // isn't; its schedule is written in the app's date format.
        val video = video("riverside-4") { videoDownloadedStatus = VideoField.DOWNLOADED; scheduleOn = DateConstants.dateTimeFormat.format(at) }

        NotificationUtils.addOrUpdateNotification(app, at, video)

        until { alarms.scheduledAlarms.size == 2 }
        // Sorted, because the order in which the alarms were set is not part of the check.
        assertEquals(listOf(at.time - 900_000, at.time), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        fireAlarms(com.torsalix.workmanager.NotificationBroadcastReceiver::class.java)
        until { notifications.allNotifications.size == 2 }
        // The two notifications may be posted in either order, so the titles are sorted before
        // comparing.
        assertEquals(listOf("Sermon Available", "Sermon now"), titles().sorted())
    }

    @Test
    fun videoReminderIsSilentForVideoNotDownloadedOrDeleted() {
        val at = Date(System.currentTimeMillis() + 3_600_000)
        // Three videos with two alarms each give the six awaited below: riverside-4, not
        // downloaded; riverside-5, downloaded but deleted; and riverside-6, downloaded.
        NotificationUtils.addOrUpdateNotification(app, at, video("riverside-4"))
        NotificationUtils.addOrUpdateNotification(app, at, video("riverside-5") { videoDownloadedStatus = VideoField.DOWNLOADED; isDeleted = true })
        // Fired with the others and last, a downloaded video's two reminders tell when the receivers have answered.
        NotificationUtils.addOrUpdateNotification(app, at, video("riverside-6") { videoDownloadedStatus = VideoField.DOWNLOADED })
        until { alarms.scheduledAlarms.size == 6 }
        fireAlarms(com.torsalix.workmanager.NotificationBroadcastReceiver::class.java)
        until { notifications.allNotifications.size >= 2 }
        // Only riverside-6's two reminders may post, so both notifications carry the same text.
        assertEquals(listOf("The Narrow Gate", "The Narrow Gate"), notifications.allNotifications.map { it.extras.getString("android.text") })
    }

    @Test
    fun newSermonAppNotOpenedAndNotDownloadedRemindersPostTheirNotifications() {
        // Each of the three resets sets an alarm. Firing both receivers' alarms must then post at
        // least three notifications, among them the two titles checked.
        val repository = BaseLocalNotificationRepository(api = app.pilgrimAPI)
        io {
            repository.resetNewSermonNotification(NotificationType.NEW_SERMON)
            repository.resetWeeklyNotification(NotificationType.WEEKLY)
            repository.resetVideoNotDownloadNotification()
        }
        until { alarms.scheduledAlarms.size >= 3 }
        fireAlarms(com.torsalix.workmanager.NewNotificationBroadcastReceiver::class.java)
        fireAlarms(com.torsalix.workmanager.VideoNotDownloadedNotificationBroadcastReceiver::class.java)
        until { titles().size >= 3 }
        assertTrue(titles().containsAll(listOf("New sermon available", "Sermon")))
    }

    @Test
    fun scheduledDownloadFetchesVideoThumbnailAndNotesOverWifi() {
        // The download work needs the validated Wi-Fi that onValidatedWifi reports to WorkManager.
        onValidatedWifi()
        val video = video("riverside-3")

        DownloadsUtil.scheduledDownloadVideo(listOf(video), app)
        // Thumbnail and notes come at once; the video when its alarm fires.
        val thumbnail = File(FilesUtil.getExternalStorageDir(ContentType.THUMBNAIL_DIRECTORY_NAME), "riverside-3.png")
        // Both files are named after the video's id, one in the thumbnail directory and one in the
        // PDF directory.
        val notes = File(FilesUtil.getExternalStorageDir(ContentType.PDF_DIRECTORY_NAME), "riverside-3.pdf")
        until { thumbnail.isFile && notes.isFile }
        fireAlarms(com.torsalix.workmanager.DownloadUpcomingVideoBroadcast::class.java)
        // Robolectric only records a started service and doesn't run it. The test builds that
        // service from the intent it was started with and calls onStartCommand with flags 0 and
        // start id 1.
        until { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(com.torsalix.workmanager.DownloadIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        until { videoDao.getVideo(video.id).videoDownloadedStatus == VideoField.DOWNLOADED }
        val stored = io { videoDao.getVideo(video.id) }
        // The stored offline path must point at a file that exists.
        assertTrue(File(stored.videoUrlOffline!!).isFile)
        // The sermon's time is past and it is unwatched: the status receiver says it is on now.
        until { titles().contains("Sermon now") }
    }

    @Test
    fun failedDownloadIsResetByStatusReceiver() {
        // Marked as downloading, the state that a failed download must undo.
        video("riverside-3") { videoDownloadedStatus = VideoField.RUNNING }

        // The download is meant to fail. Its token is the video's id, the row whose status the
        // test then watches.
        Downloader.getInstance(app).setUrl(server.url + "files/missing.mp4").setToken("riverside-3")
            .setDestinationDir(app.cacheDir.path, "missing.mp4").start()

        until { videoDao.getVideo("riverside-3").videoDownloadedStatus == VideoField.NOT_DOWNLOADED }
    }

    @Test
    fun swipingAppAwayCancelsRunningDownloads() {
        video("riverside-3") { videoDownloadedStatus = VideoField.RUNNING }

        // onTaskRemoved is the callback for swiping the app from recents. The test then fires the
        // cancel receiver's alarms itself.
        Robolectric.buildService(ClearFromRecentService::class.java).create().get().onTaskRemoved(Intent())
        fireAlarms(com.torsalix.workmanager.CancelRunningDownloadBroadcastReceiver::class.java)

        until { videoDao.getVideo("riverside-3").videoDownloadedStatus == VideoField.NOT_DOWNLOADED }
    }
}
