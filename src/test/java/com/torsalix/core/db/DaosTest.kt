/*
 * Exercises the two Room DAOs behind local notifications and the offline sync queue, on the
 * database instance PilgrimsRoomDb.getInstance() returns. Each case empties its table first, adds
 * known rows, then checks lookups, update, listing order and deletion against those rows. The
 * offMain wrapper runs every DAO call on the IO dispatcher and blocks the test thread until the
 * case has finished.
 */
package com.torsalix.core.db

import com.gartaria.response.model.LocalNotificationItem
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.Priority
import com.gartaria.response.model.SyncTable
import com.gartaria.response.model.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DAO calls the app's jobs make, through the database PilgrimsRoomDb.getInstance() opens.
 * Room refuses blocking queries on the main thread, so each case runs on the IO dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
class DaosTest {

    /**
     * A getter, not a stored value: every use calls getInstance() again, so both cases work on
     * whatever instance that call hands back.
     */
    private val db get() = PilgrimsRoomDb.getInstance()

    /**
     * runBlocking waits for the block to finish, so an assertion that fails inside it is rethrown
     * on the test thread and fails the case.
     */
    private fun offMain(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /** BaseLocalNotificationRepository's download reminders; login and sign-up clear them. */
    @Test
    fun downloadRemindersAreFoundByVideoAndTypeUpdatedAndRemoved() = offMain {
        val dao = db.localNotificationDao()
        // Emptied first so the lookups and the list assertions below see only the three rows this
        // case adds.
        dao.clearDatabase()
        val reminder = LocalNotificationItem(
            41, "video-1", "2026-01-04 16:00:00", "Sermon", "Not downloaded yet",
            NotificationType.DOWNLOAD_PENDING
        )
        dao.add(reminder)
        dao.add(LocalNotificationItem(42, "video-2", "2026-01-05 16:00:00", "Sermon", "Other video",
            NotificationType.DOWNLOAD_PENDING))
        dao.add(LocalNotificationItem(43, null, "2026-01-06 12:00:00", "New sermon", "Check it",
            NotificationType.NEW_SERMON))

        // The lookup has to match both the video id and the type's name string: the same video
        // under another type, or an unknown video, gives null.
        assertEquals(reminder, dao.getNotificationItemByType("video-1", NotificationType.DOWNLOAD_PENDING.name))
        assertNull(dao.getNotificationItemByType("video-1", NotificationType.NEW_SERMON.name))
        assertNull(dao.getNotificationItemByType("video-3", NotificationType.DOWNLOAD_PENDING.name))

        reminder.description = "Rescheduled"
        // Room's update returns the number of rows it changed, so 1 means the changed object was
        // matched to the stored row with id 41.
        assertEquals(1, dao.update(reminder))
        assertEquals("Rescheduled",
            dao.getNotificationItemByType("video-1", NotificationType.DOWNLOAD_PENDING.name)!!.description)
        // The rows are expected back in the order 41, 42, 43, which is both their insertion order
        // and their id order.
        assertEquals(listOf(41, 42, 43), dao.getLocalNotificationList().map { it.id })
        // The enum type survives the round trip through the table.
        assertEquals(NotificationType.NEW_SERMON, dao.getLocalNotificationList().last().type)

        dao.clearDatabase()
        assertNull(dao.getNotificationItemByType("video-1", NotificationType.DOWNLOAD_PENDING.name))
        assertTrue(dao.getLocalNotificationList().isEmpty())
    }

    /** The offline queue: a request is stored, SyncWorkManager lists it, SyncManager deletes it by id. */
    @Test
    fun queuedRequestIsListedAndDeletedByItsId() = offMain {
        val dao = db.syncDao()
        // Emptied first so the generated ids and the two-row list below come only from this case.
        dao.clearDatabase()
        // No id is passed to SyncTable here; the assertions below expect the database to assign
        // it.
        dao.add(SyncTable("video-1", "token-1", "user-1", "pilgrim", """{"data":{}}""", Type.WATCH, Priority.HIGH))
        dao.add(SyncTable("video-2", "token-1", "user-1", "pilgrim", """{"data":{}}""", Type.SCHEDULE_SERIES,
            Priority.LOW))

        val queued = dao.getAllSynItemsList()
        assertEquals(listOf("video-1", "video-2"), queued.map { it.videoId })
        assertEquals(listOf(Type.WATCH, Type.SCHEDULE_SERIES), queued.map { it.type })
        assertEquals(Priority.HIGH, queued[0].priority)
        // Generated ids are positive and rise with each insert, so the first queued row has the
        // smaller one.
        assertTrue(queued[0].id > 0 && queued[1].id > queued[0].id)
        // The lookup takes a video id and a type name; the same video under Type.WATCH is not
        // found.
        assertEquals(queued[1], dao.getSyncItemById("video-2", Type.SCHEDULE_SERIES.name))
        assertNull(dao.getSyncItemById("video-2", Type.WATCH.name))

        // Deletion uses the generated row id, not the video id, so the other queued row stays.
        dao.deleteById(queued[0].id)
        assertEquals(listOf(queued[1]), dao.getAllSynItemsList())
        dao.deleteById(queued[1].id)
        assertTrue(dao.getAllSynItemsList().isEmpty())
    }
}
