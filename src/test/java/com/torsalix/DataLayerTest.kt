/*
 * Exercises the sermon-list repository, its sort into list sections and the replay of queued watch
 * events, calling them directly rather than through screens or WorkManager. Each test resets the
 * shared stores, signs pilgrim up at Riverside against its own BackendServer, and fetches through
 * fetchedVideos, which waits until the videos are in the database.
 */
package com.torsalix

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType
import com.gartaria.result.APIResult
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.sycn.SyncManager
import com.torsalix.ui.videodetail.VideoDetailRepository
import com.torsalix.ui.videolist.VideoItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's data layer through its own joins, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    private val server = BackendServer().also { System.setProperty("pilgrim.api.url", it.url) }
    private val loginManager = LoginManager.getInstance(app)
    private val db = PilgrimsRoomDb.getInstance()
    /**
     * Used both to fetch the list and to read the server's copy after a sync.
     */
    private val request = ApiRequest(VideoListRequest("riverside", "sermon"))

    @Before
    fun signUp() {
        freshStart(app)
        runBlocking(Dispatchers.IO) { signUpAtRiverside(app) }
    }

    @After
    fun stop() {
        // Drains the main looper before the server stops, so nothing still queued runs against a
        // stopped server.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Fetches the provider's sermons as the sermon list does and waits until they are stored. */
    private fun fetchedVideos(repository: VideoItemRepository): List<VideoItem> {
        // The fetch returns before the rows are written, so the count is polled. Six is the number
        // the section checks below rely on.
        repository.getVideoListFromServer(request)
        until("the stored videos") { runBlocking(Dispatchers.IO) { db.videoDao().getVideoItemsList().size >= 6 } }
        return runBlocking(Dispatchers.IO) { db.videoDao().getVideoItemsList() }
    }

    @Test
    fun queuedWatchIsReplayedToTheServerAndLeavesTheQueue() {
        val video = fetchedVideos(VideoItemRepository(app.pilgrimAPI)).first { it.id == "riverside-3" }
        runBlocking(Dispatchers.IO) {
            val syncDao = db.syncDao()
            VideoDetailRepository(app.pilgrimAPI, db.videoDao(), syncDao, loginManager).enqueueWatchRequest(video)
            // single() fails unless the enqueue made exactly one queue row.
            val queued = syncDao.getAllSynItemsList().single()

            // Replayed here without WorkManager; the row must be gone afterwards and the server
            // must report the video as watched.
            SyncManager.syncWatchEvent(queued, syncDao)

            assertTrue(syncDao.getAllSynItemsList().isEmpty())
            val onServer = (app.pilgrimAPI.getVideoList(request) as APIResult.Success).response.data
            assertTrue(onServer.first { it.id == video.id }.isWatched)
        }
    }

    @Test
    fun fetchedVideosAreStoredAndSortedIntoTheListsSections() {
        val repository = VideoItemRepository(app.pilgrimAPI)
        val videos = fetchedVideos(repository)
        // A past sermon that is downloaded is available; one whose archive time has passed is archived.
        videos.first { it.id == "riverside-3" }.videoDownloadedStatus = VideoField.DOWNLOADED
        videos.first { it.id == "riverside-2" }.archiveDate = "2020-01-01 00:00:00"

        // The two changes exist only on the in-memory items passed in; nothing is written to the
        // database before sorting.
        val sorted = repository.sortVideoList(videos)

        // Header rows split the list. With headers at indexes 0, h1 and h2, the sections run from
        // 1 to before h1, from h1+1 to before h2, and from h2+1 to the end.
        val headers = sorted.withIndex().filter { it.value.videoType == VideoType.HEADER }
        assertEquals(listOf("Available", "Upcoming", "Archive"), headers.map { it.value.title })
        // Starting at 1 requires sorted[0] to be the Available header. That section holds only
        // riverside-3, and riverside-2's 2020 archive date puts it alone under Archive.
        assertEquals(listOf("riverside-3"), sorted.subList(1, headers[1].index).map { it.id })
        assertEquals(listOf("riverside-1", "riverside-4", "riverside-5", "riverside-6"),
            sorted.subList(headers[1].index + 1, headers[2].index).map { it.id })
        assertEquals(listOf("riverside-2"), sorted.subList(headers[2].index + 1, sorted.size).map { it.id })
    }
}
