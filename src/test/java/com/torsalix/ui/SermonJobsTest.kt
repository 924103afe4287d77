/*
 * Drives the app's sermon list, archive, favourites, player, gospel, notes and scheduling screens
 * under Robolectric. They run against a BackendServer built for each test instance, whose URL is
 * put in the system property pilgrim.api.url. Before each test, logIn runs freshStart, grants
 * storage permission, signs up through signUpAtRiverside, logs in as pilgrim and saves the result
 * with LoginRepository. After each test, stop tears down every controller recorded in screens and
 * stops the server. Replies and database writes come back on other threads, so each check polls
 * through until. Helpers such as sermonList, row, yes and schedule hold the UI steps that several
 * tests share.
 */
package com.torsalix.ui

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.PilgrimApiApplication
import com.gartaria.date.DateConstants
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.request.VideoListRequest
import com.gartaria.request.WatchVideoRequest
import com.gartaria.response.model.Type
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType
import com.gartaria.result.APIResult
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.freshStart
import com.torsalix.signUpAtRiverside
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.customviews.pdfview.PDFView
import com.torsalix.customviews.player.ui.ExoVideoView
import com.torsalix.extension.navigation.navigateToVideoDetail
import com.torsalix.model.IntentExtras
import com.torsalix.ui.adapters.ArchiveVideoItemAdapter
import com.torsalix.ui.adapters.FavoriteItemAdapter
import com.torsalix.ui.adapters.VideoListAdapter
import com.torsalix.ui.archive.ArchiveListActivity
import com.torsalix.ui.archive.ArchiveVideoItemRepository
import com.torsalix.ui.dashboard.MainActivityRepository
import com.torsalix.ui.favorite.FavoritesListActivity
import com.torsalix.ui.gospel.GospelDetailActivity
import com.torsalix.ui.login.LoginRepository
import com.torsalix.ui.scheduleevent.DatePickerDialogFragment
import com.torsalix.ui.scheduleevent.DaySelectionViewModel
import com.torsalix.ui.scheduleevent.SimpleDialogFragment
import com.torsalix.ui.videodetail.VideoDetailActivity
import com.torsalix.ui.videodetail.VideoDetailRepository
import com.torsalix.ui.videolist.VideoListActivity
import ir.siaray.downloadmanagerplus.classes.Downloader
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Date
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The sermon and media jobs, from a login against the backend's stand-in, through their screens. */
@RunWith(RobolectricTestRunner::class)
class SermonJobsTest {
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server.
     * BackendServer's default port 0 lets the system choose a free port. The property is set here,
     * before logIn makes any API call.
     */
    private val server = BackendServer().also { System.setProperty("pilgrim.api.url", it.url) }
    private val db = PilgrimsRoomDb.getInstance()
    /**
     * Holds the controllers built through open, plus the one added by hand in the player test, so
     * that stop can take each through pause, stop and destroy. The first player controller in that
     * test is destroyed by the test itself and is not added here.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun logIn() {
        freshStart(app)
        // Granted before any screen opens, so checks for the external-storage write permission
        // pass in every test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // runBlocking on Dispatchers.IO keeps the network and database work off the main thread.
        // It still blocks the test thread until sign-up, login and saving have all finished.
        runBlocking(Dispatchers.IO) {
            signUpAtRiverside(app)
            // The account must already exist, because the server answers WRONG_PASSWORD for an
            // unknown user name. The cast throws unless login returns APIResult.Success, so a
            // failed login stops the test here.
            val login = app.pilgrimAPI.login(LoginRequest(LoginRequestModel("pilgrim", "secret1"))) as APIResult.Success
            LoginRepository(app.pilgrimAPI, LoginManager.getInstance(app)).saveUserData("pilgrim", "secret1", login.response)
        }
    }

    /** Records on the server that the user watched the video long ago, so it is archived. */
    private fun watchedLongAgo(id: String) = runBlocking(Dispatchers.IO) {
        // Both date strings lie years in the past, so the archive time of riverside-2 has passed,
        // whichever field the server reads as the archive date.
        app.pilgrimAPI.watchVideo(ApiRequest(WatchVideoRequest(id, "", "2020-01-01 09:00:00", "2020-01-01 21:00:00")))
    }

    /** Opens the sermon list and waits for the server's videos. */
    private fun sermonList(): Pair<FragmentActivity, RecyclerView> {
        val screen = open(VideoListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewData)
        // riverside-6 is taken as the sign that the server's list has reached the adapter. until
        // keeps idling the main looper until that id is present.
        until { shown(list).any { it.id == "riverside-6" } }
        return screen to list
    }

    /**
     * orEmpty turns the adapter's null list, before any data arrives, into an empty one.
     * Conditions such as any or first can then be polled without a null check.
     */
    private fun shown(list: RecyclerView) = (list.adapter as VideoListAdapter).videoList.orEmpty()

    private fun yes() {
        // Waits for a dialog to be showing, then clicks android.R.id.button1, the positive button
        // of an AlertDialog. Idling afterwards runs the work the click posted to the main looper
        // before the caller checks its effect.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Asks the server directly, not through a screen, for riverside's sermons. The cast throws if
     * the reply is not APIResult.Success.
     */
    private fun onServer() = runBlocking(Dispatchers.IO) {
        (app.pilgrimAPI.getVideoList(ApiRequest(VideoListRequest("riverside", "sermon"))) as APIResult.Success).response.data
    }

    /**
     * Reads one stored row from the video DAO on an IO thread. Callers add !! where the video must
     * already be stored.
     */
    private fun video(id: String) = runBlocking(Dispatchers.IO) { db.videoDao().getVideo(id) }

    @After
    fun stop() {
        // Each controller is paused, stopped and destroyed, which assumes it was left resumed. The
        // looper is idled before server.stop, so work posted during teardown runs while the server
        // still answers.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * setup() takes the activity through create, start, resume and visible. Recording the
     * controller lets stop tear it down.
     */
    private fun <T : FragmentActivity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen).setup().also { screens += it }.get()

    /** Idles the main looper until the condition holds (the server and the database answer on other threads). */
    private fun until(condition: () -> Boolean) = com.torsalix.until("the condition", condition = condition)

    /**
     * Waits for [onServer], then comes back to the list, whose fetch then brings it to the database
     * ([stored]): a fetch still under way when the dialog closed may have written the old state.
     */
    private fun reachesServerThenList(onServer: () -> Boolean, stored: () -> Boolean) {
        until(onServer)
        // Cycling the open screen through pause, stop, start and resume makes the list fetch
        // again. single throws if the test opened more than one screen.
        screens.single().pause().stop().start().resume()
        until(stored)
    }

    private fun row(list: RecyclerView, video: VideoItem): View {
        val index = shown(list).indexOfFirst { it.id == video.id }
        list.scrollToPosition(index)
        // Measuring with zero specs and laying out 100000 pixels tall gives the list room to bind
        // the holder at index after scrollToPosition. If the id is not shown, index is -1 and the
        // !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun sermonListShowsTheServersVideosInSectionsAndAsksBeforeStreaming() {
        watchedLongAgo("riverside-2")
        val (screen, list) = sermonList()
        // Only HEADER rows are compared, and their order counts. riverside-2, watched long ago, is
        // expected to fall under Archive.
        assertEquals(listOf("Available", "Upcoming", "Archive"), shown(list).filter { it.videoType == VideoType.HEADER }.map { it.title })
        val archived = shown(list).first { it.id == "riverside-2" }
        assertEquals(VideoType.ARCHIVE, archived.videoType)

        // Tapping the thumbnail of an archived video asks for confirmation. Only after yes is
        // VideoDetailActivity started.
        row(list, archived).findViewById<View>(R.id.thumbnailImage).performClick()
        yes()
        // nextStartedActivity removes the intent it returns, so a later call sees only activities
        // started after this one.
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        row(list, archived).findViewById<View>(R.id.imgClock).performClick()
        // The picker is searched among the child fragments of each top-level fragment, not in the
        // activity's own fragment manager.
        until { screen.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is DatePickerDialogFragment } } }
    }

    @Test
    fun archiveShowsTheWatchedVideosPastTheirArchiveTime() {
        watchedLongAgo("riverside-2")
        val list = open(ArchiveListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerViewData)
        // Waits until the archive adapter holds rows. It then expects exactly one header, titled
        // Sermon, followed by riverside-2 and nothing else.
        until { (list.adapter as ArchiveVideoItemAdapter).videoList?.isNotEmpty() == true }
        assertEquals(listOf("Sermon", "riverside-2"), (list.adapter as ArchiveVideoItemAdapter).videoList!!.map {
            if (it.videoType == VideoType.HEADER) it.title else it.id })
    }

    @Test
    fun playerQueuesAWatchAfterFiveSecondsSavesThePositionAndTogglesTheFavourite() {
        val (screen, list) = sermonList()
        // navigateToVideoDetail only starts an intent here. Building VideoDetailActivity from that
        // intent checks the extras the list passes.
        screen.navigateToVideoDetail(shown(list).first { it.id == "riverside-3" })
        val player = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        val exo = player.get().findViewById<ExoVideoView>(R.id.exoplayer)
        // The player's media item must point at riverside-3 under the server's files path, the
        // same URL the server sends as video_url.
        assertEquals(server.url + "files/riverside-3.mp4", exo.player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Seeking to 6000 ms puts the position past the five-second mark at which the test expects
        // a watch to be queued.
        exo.seekTo(6000)
        // The screen checks the position each second of the main looper's clock, which moves on here as on a device.
        // The watch is queued; the sync worker (SyncManager) then sends it to the server.
        com.torsalix.until("the watch", { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }) { video("riverside-3")!!.isWatched && (onServer().first { it.id == "riverside-3" }.isWatched ||
            runBlocking(Dispatchers.IO) { db.syncDao().getAllSynItemsList() }.any { it.requestParam.contains("\"videoId\":\"riverside-3\"") }) }

        // Two taps, each confirmed, first add and then remove the favourite. Each wait reads the
        // favourite DAO until the row appears or disappears.
        player.get().findViewById<View>(R.id.imgFav).performClick()
        yes()
        until { runBlocking(Dispatchers.IO) { db.favoriteDao().getVideo("riverside-3") } != null }
        player.get().findViewById<View>(R.id.imgFav).performClick()
        yes()
        until { runBlocking(Dispatchers.IO) { db.favoriteDao().getVideo("riverside-3") } == null }

        // Back and the full teardown let the screen save its position. This controller is
        // destroyed here and is not in screens.
        player.get().onBackPressed()
        player.pause().stop().destroy()
        until { video("riverside-3")!!.videoLastPlayDuration >= 6000 }
        // A new VideoDetailActivity is built from the stored row, passed as class type VideoItem.
        // Its start position is then checked against the videoLastPlayDuration stored above.
        val again = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra(IntentExtras.VIDEO_ITEM.name, video("riverside-3"))
                .putExtra(IntentExtras.CLASS_TYPE.name, "VideoItem")).setup()
        screens += again
        assertTrue(again.get().findViewById<ExoVideoView>(R.id.exoplayer).currentPosition >= 6000)
    }

    @Test
    fun favouritesListOpensTheVideoAndRemovesAfterConfirming() {
        // Opening the sermon list stores the server's videos, and the repository call below reads
        // riverside-3 from the database.
        sermonList()
        val repository = VideoDetailRepository(app.pilgrimAPI, db.videoDao(), db.syncDao(), LoginManager.getInstance(app))
        // The stored row is marked watched before it is added, so the favourites row is expected
        // to show the watched mark. The MutableLiveData passed in is a new one that nothing
        // observes.
        runBlocking(Dispatchers.IO) { repository.addToFavorite(video("riverside-3")!!.apply { isWatched = true }, MutableLiveData(), false) }
        val screen = open(FavoritesListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewData)
        until { (list.adapter as FavoriteItemAdapter).videoList?.any { it.id == "riverside-3" } == true }
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        // Position 1 is expected to hold riverside-3. The layout pass above makes its view holder
        // available.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The watched video's row shows its watched mark.
        assertEquals(View.VISIBLE, row.findViewById<ViewGroup>(R.id.imageContainer).getChildAt(2).visibility)

        // Tapping the row body starts the detail screen. The wait covers the start arriving after
        // the click.
        row.findViewById<View>(R.id.ll).performClick()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Removing from the favourites list also asks for confirmation. The DAO row is gone only
        // after yes.
        row.findViewById<View>(R.id.imgFav).performClick()
        yes()
        until { runBlocking(Dispatchers.IO) { db.favoriteDao().getVideo("riverside-3") } == null }
    }

    /** From the row's clock: 11:30 on the day the picker offers, then [button] of the second dialog, which then closes. */
    private fun schedule(screen: FragmentActivity, list: RecyclerView, id: String, button: (ViewGroup) -> View) {
        row(list, shown(list).first { it.id == id }).findViewById<View>(R.id.imgClock).performClick()
        lateinit var picker: DatePickerDialogFragment
        // picker is assigned inside the condition through also, once the fragment's view exists. A
        // lateinit value can't be read before it is assigned.
        until { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerDialogFragment>().firstOrNull()?.also { picker = it }?.view != null }
        picker.requireView().findViewById<TimePicker>(R.id.timePicker).apply { hour = 11; minute = 30 }
        // Idling lets the picker react to the new time. The last Button found depth-first under
        // tvError's parent is then clicked.
        shadowOf(Looper.getMainLooper()).idle()
        (picker.requireView().findViewById<View>(R.id.tvError).parent as ViewGroup).let { buttons(it) }.last().performClick()
        lateinit var choice: SimpleDialogFragment
        until { screen.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().firstOrNull()?.also { choice = it }?.view != null }
        // The chosen button is awaited until it is shown, and then clicked. The last wait holds
        // until no SimpleDialogFragment is left in the activity's fragment manager.
        until { button(choice.requireView() as ViewGroup).isShown }
        button(choice.requireView() as ViewGroup).performClick()
        until { screen.supportFragmentManager.fragments.none { it is SimpleDialogFragment } }
    }

    /**
     * first throws NoSuchElementException when no shown Button carries the resource's text.
     */
    private fun labelled(text: Int): (ViewGroup) -> View = { dialog -> buttons(dialog).first { it.text == app.getString(text) && it.isShown } }

    /**
     * Reads is_series_deleted from the user settings in the server's config reply, the flag this
     * test expects Stop to set and Start to clear.
     */
    private fun stoppedOnServer() = runBlocking(Dispatchers.IO) { (app.pilgrimAPI.getConfig() as APIResult.Success).response.data.userSettings.isSeriesDeleted }

    @Test
    fun occurrenceMovedInTheDialogsReachesTheServerAndTheList() {
        val (screen, list) = sermonList()
        // Moves only the occurrence of riverside-5. The server formats schedule_on with seconds,
        // hence the check for a suffix of 11:30:00.
        schedule(screen, list, "riverside-5") { it.findViewById(R.id.btnOccurrence) }
        reachesServerThenList({ onServer().first { it.id == "riverside-5" }.scheduleOn.endsWith("11:30:00") },
            { shown(list).first { it.id == "riverside-5" }.scheduleOn.endsWith("11:30:00") })
    }

    private fun stored() = runBlocking(Dispatchers.IO) { db.videoDao().getVideoItemsList() }

    /**
     * The list's and the dialogs' own work on the stored videos has ended: each one's thumbnail and
     * notes are downloaded, and each unwatched one still ahead has its two reminders at its time.
     */
    private fun settled(): Boolean {
        // Collects the trigger times of every alarm set through the AlarmManager shadow.
        // containsAll compares only these times.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtMs }
        return stored().all { video ->
            listOf(video.thumbnailToken, video.pdfToken).all { Downloader.getInstance(app).getDownloadedFilePath(it) != null } &&
                (video.isWatched || video.isDeleted || video.getScheduledDateObj(false).before(Date()) ||
                    alarms.containsAll(listOf(video.getScheduledDateObj(false).time, video.getScheduledDateObj().time)))
        }
    }

    /**
     * Each step waits for its own writes to the stored videos before the next one: the list's
     * downloads and the dialogs' loops write back whole rows they read earlier.
     */
    @Test
    fun seriesDeleteStopAndStartInTheDialogsReachTheServerAndTheDatabase() {
        // Loads the config first; the list is opened only once LoginManager holds configResponse.
        MainActivityRepository(LoginManager.getInstance(app), app.pilgrimAPI).getConfig() // as the main screen does on resume
        until { LoginManager.getInstance(app).configResponse != null }
        val (screen, list) = sermonList()
        // settled holds only once every stored video has its thumbnail and notes downloaded, so no
        // download is still due to write back an older row.
        until { settled() }
        schedule(screen, list, "riverside-5") { it.findViewById(R.id.btnSeries) }
        // A series move gives every unwatched video the chosen time. Watched ones keep their
        // earlier schedule, so they are filtered out on the server and in the database.
        until { onServer().filter { !it.isWatched }.all { it.scheduleOn.endsWith("11:30:00") } }
        until { stored().filter { !it.isWatched }.all { it.scheduleOn.endsWith("11:30:00") } && settled() }
        schedule(screen, list, "riverside-5") { it.findViewById(R.id.btnDeleteOccurrence) }
        // The occurrence deletion of riverside-5 is checked first on the server, then in the
        // stored row.
        until { onServer().first { it.id == "riverside-5" }.isDeleted }
        until { video("riverside-5").isDeleted }
        // Stop and Start each rewrite every stored video with a new random duration, after the config.
        val beforeStop = stored().associate { it.id to it.duration }
        // Stop and Start are found by label text, since their buttons are matched through labelled
        // rather than by id.
        schedule(screen, list, "riverside-6", labelled(R.string.label_stop))
        until { stoppedOnServer() && LoginManager.getInstance(app).isStopSermon() && stored().none { it.duration == beforeStop[it.id] } }
        val durations = stored().associate { it.id to it.duration }
        schedule(screen, list, "riverside-6", labelled(R.string.label_start))
        until { !stoppedOnServer() && !LoginManager.getInstance(app).isStopSermon() && stored().none { it.duration == durations[it.id] } }
    }

    @Test
    fun scheduleChosenOfflineWaitsInTheSyncQueue() {
        val (screen, list) = sermonList()
        // Clearing the shadow's active network leaves the app without a connection. The occurrence
        // move is then expected in the sync queue as SCHEDULE_OCCURRENCE for riverside-5, while
        // the server keeps its old time.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        schedule(screen, list, "riverside-5") { it.findViewById(R.id.btnOccurrence) }
        until { runBlocking(Dispatchers.IO) { db.syncDao().getAllSynItemsList() }.any { it.videoId == "riverside-5" && it.type == Type.SCHEDULE_OCCURRENCE } }
        assertTrue(onServer().first { it.id == "riverside-5" }.scheduleOn.endsWith("11:30:00").not())
    }

    /**
     * Collects Buttons depth-first in child order, descending into every ViewGroup. Other views
     * add nothing.
     */
    private fun buttons(group: ViewGroup): List<Button> = (0 until group.childCount).map { group.getChildAt(it) }
        .flatMap { if (it is Button) listOf(it) else if (it is ViewGroup) buttons(it) else emptyList() }

    @Test
    fun gospelPlaysTheServersReadingOfTheWeek() {
        // The gospel screen is expected to make the player visible and load riverside-gospel-2
        // from the server's files path.
        val player = open(GospelDetailActivity::class.java).findViewById<ExoVideoView>(R.id.exoplayer)
        until { player.visibility == View.VISIBLE && player.player.currentMediaItem != null }
        assertEquals(server.url + "files/riverside-gospel-2.mp4", player.player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun pdfSheetDownloadsTheNotesAndHandsThemToThePdfView() {
        // The video is taken from the server's reply, not from the database. It is passed to
        // VideoDetailActivity in the same extras the list uses.
        val video = onServer().first { it.id == "riverside-4" }
        screens += Robolectric.buildActivity(VideoDetailActivity::class.java, Intent(app, VideoDetailActivity::class.java)
            .putExtra(IntentExtras.VIDEO_ITEM.name, video).putExtra(IntentExtras.CLASS_TYPE.name, "VideoItem")).setup()
            .also { it.get().findViewById<View>(R.id.imgNote).performClick() }
        // Robolectric has no PdfRenderer (its native side needs Android's libcore), so PDFView's
        // rendering of the downloaded file ends in the host's error.
        val rendering = runCatching { until { false } }.exceptionOrNull()!!
        // until { false } never holds, so only an exception ends it. The stack trace must include
        // PDFView.show, so the exception came from rendering.
        assertTrue(rendering.stackTrace.any { it.className == PDFView::class.java.name && it.methodName == "show" })
        // The downloaded notes are expected in the cache directory of
        // PilgrimApiApplication.context, named by the video id with a pdf extension.
        assertTrue(File(PilgrimApiApplication.context.cacheDir, "riverside-4.pdf").exists())
    }

    @Test
    fun scheduleWindowRejectsTimesNotMoreThanHalfAnHourAheadThisWeek() {
        val now = Calendar.getInstance()
        val today = VideoItem("today").apply { scheduleOn = DateConstants.dateTimeFormat.format(now.time) }
        val nextWeek = VideoItem("next").apply { scheduleOn = DateConstants.dateTimeFormat.format(now.time.time + 7 * 86400000L) }
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }
        fun scheduled(video: VideoItem, hours: Int, minutes: Int) = DaySelectionViewModel(video).run {
            // DAY_OF_WEEK runs from SUNDAY as 1 to SATURDAY as 7, so subtracting 1 gives 0 for
            // Sunday through 6 for Saturday. On a Wednesday (4) the day set is 3.
            setDefaultDay(now.get(Calendar.DAY_OF_WEEK) - 1); setDefaultHours(hours); setDefaultMinutes(minutes)
            scheduleVideo()
            // Idling runs any work posted to the main looper before scheduleVideo.value is read.
            // These checks treat null as a rejected time.
            shadowOf(Looper.getMainLooper()).idle()
            scheduleVideo.value
        }
        // Midnight today has passed and must be rejected. Ten minutes ahead is inside the half
        // hour, so it is rejected too. Midnight on the same weekday a week later must be accepted.
        assertEquals(null, scheduled(today, 0, 0))
        assertEquals(null, scheduled(today, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)))
        assertTrue(scheduled(nextWeek, 0, 0) != null)
    }

    @Test
    fun archiveKeepsTheProvidersWatchedVideosWhoseArchiveTimeHasPassed() {
        fun item(id: String, cid: String, watched: Boolean, archive: String?) = VideoItem("").apply {
            this.id = id
            // Each id is a single digit, so it forms the day in scheduleOn, and later ids get
            // later schedules.
            this.cid = cid; isWatched = watched; archiveDate = archive; providerType = "sermon"; scheduleOn = "2026-01-0$id 10:00:00"
        }
        // Item 2's archive time is still ahead, 3 is unwatched and 4 has another cid. Only 1 and 5
        // are expected, under one header.
        val videos = listOf(item("1", "riverside", true, "2020-01-01 00:00:00"), item("2", "riverside", true, "2999-01-01 00:00:00"),
            item("3", "riverside", false, null), item("4", "hilltop", true, "2020-01-01 00:00:00"), item("5", "riverside", true, "2021-01-01 00:00:00"))
        val archive = ArchiveVideoItemRepository(app.pilgrimAPI, loginManager = LoginManager.getInstance(app)).sortVideoList(videos)
        assertEquals(listOf(VideoType.HEADER, VideoType.ARCHIVE, VideoType.ARCHIVE), archive.map { it.videoType })
        // Item 5 has both the later archive date and the later schedule. Whichever of the two the
        // repository sorts by, newest-first order puts 5 before 1.
        assertEquals(listOf("5", "1"), archive.drop(1).map { it.id })
    }
}
