/*
 * Drives the logged-in screens end to end against a BackendServer whose seed requires a newer app
 * version. Before each case the app is freshly started, and a user is registered and logged in the
 * way the login screen does it. open builds an activity, runs the checks and always destroys it.
 * eventually repeats a check while the main looper's clock moves on in 100 ms steps. texts
 * collects the visible text in a view tree in order, and started pops the next activity the screen
 * launched. Every case then reads dialogs, lists and the stored or server-side data. The last two
 * cases call Version and NotificationRepository directly, without opening a screen.
 */
package com.torsalix.ui

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gartaria.date.DateConstants
import com.google.android.material.navigation.NavigationView
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.customviews.spinner.MaterialSpinner
import com.torsalix.ui.archive.ArchiveListActivity
import com.torsalix.ui.favorite.FavoritesListActivity
import com.torsalix.ui.gospel.GospelDetailActivity
import com.torsalix.ui.notification.NotificationActivity
import com.torsalix.ui.notification.NotificationRepository
import com.torsalix.ui.notification.SwipeHelper
import com.torsalix.ui.notification.details.NotificationDetailActivity
import com.torsalix.ui.profile.ProfileActivity
import com.torsalix.ui.profile.updateprofile.UpdateProfileActivity
import com.torsalix.ui.providerdetail.ChurchDetailActivity
import com.torsalix.ui.settings.SettingsActivity
import com.torsalix.ui.settings.langauge.ChangeLanguageActivity
import com.torsalix.ui.videolist.VideoListActivity
import com.torsalix.utils.BadgeDrawable
import com.torsalix.utils.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.Locale
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.persistence.LoginManager
import com.google.firebase.provider.FirebaseInitProvider
import com.gartaria.request.ApiRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.result.APIResult
import com.torsalix.PilgrimApplication
import com.torsalix.freshStart
import com.torsalix.select
import com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.login.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Main screen jobs (issue 8), run from a logged-in start against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * The test's application object, used for its API client, resources and package details.
     */
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    /** The stand-in, whose seed here names a newer version of the app that must be installed. */
    private val server = BackendServer(0, File.createTempFile("seed", ".json").apply {
        // The replace only works if the seed has exactly this spacing; if it does not match, the
        // version stays the same and every wait for the Update dialog runs out.
        writeText(File("stubs/backend/seed.json").readText()
            .replace("\"version\": \"1.8.0\"", "\"version\": \"1.9.0\", \"optional_update\": false"))
        // The copied seed file is removed when the JVM exits.
        deleteOnExit()
    }).also { System.setProperty("pilgrim.api.url", it.url) }
    private val loginManager = LoginManager.getInstance(app)
    private val db = PilgrimsRoomDb.getInstance()

    /** Signs up a member of Riverside Chapel and logs in as the login screen does. */
    @Before
    fun logIn() {
        // Network and database work is run on the IO dispatcher and blocks until the user is
        // logged in, so each case starts with a session in place.
        freshStart(app)
        runBlocking(Dispatchers.IO) { logInAsTheLoginScreenDoes() }
    }

    /**
     * Set up before any API call: register a name and password, store the token the server
     * returns, register again with the profile details, then log in and save the user data through
     * LoginRepository.
     */
    private suspend fun logInAsTheLoginScreenDoes() {
        // The manifest's Firebase start-up provider, which Robolectric does not install by itself.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.torsalix.firebaseinitprovider")
        val model = RegistrationRequestModel().apply { userName = "pilgrim"; password = "secret1"; confirmPassword = "secret1" }
        // A result that is not Success fails the cast and therefore the setup of the case.
        val account = (app.pilgrimAPI.register(ApiRequest(model)) as APIResult.Success).response.data
        loginManager.setToken(account.token!!)
        // The same model, now carrying the returned userId, sends the profile details in the
        // second register call.
        model.apply { userId = account.userId; churchName = "Riverside Chapel"; name = "Ann Lee"; phoneNumber = "555-0199"
            firstLanguage = "English"; secondLanguage = "French"; country = "Canada" }
        app.pilgrimAPI.register(ApiRequest(model))
        val repository = LoginRepository(app.pilgrimAPI, loginManager)
        val token = repository.login(LoginRequest(LoginRequestModel("pilgrim", "secret1"))) as APIResult.Success
        repository.saveUserData("pilgrim", "secret1", token.response)
    }

    @After
    fun stop() {
        // Pending posts are run while the server can still answer them; the server is stopped
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Checks [check] until it holds, the main looper's clock moving on as it would on a device. */
    private fun eventually(check: () -> Unit) =
        com.torsalix.eventually({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }, check)

    /**
     * Holds only when the most recent dialog is showing and one of its visible texts equals the
     * given text.
     */
    private fun dialogShowing(text: String) = eventually {
        assertTrue(ShadowDialog.getLatestDialog()?.let { it.isShowing && text in texts(it.window!!.decorView) } == true)
    }

    /**
     * Walks the tree depth first in child order and keeps shown, non-blank TextView texts. Order
     * matters, because several cases compare the result as a list.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() })

    /**
     * setup() takes the activity through create, start and resume; the finally block destroys it
     * even when a check fails.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null, check: (T) -> Unit) {
        val controller = Robolectric.buildActivity(screen, intent).setup()
        try { check(controller.get()) } finally { controller.destroy() }
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls each see the next
     * start, and null means nothing else was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun mainShellPromptsUpdateShowsCountAndHeaderAndOpensItsScreens() {
        loginManager.setLastUpdatedDate(0) // no update prompt shown yet
        // The test expects this token to be sent to the server for user "pilgrim".
        loginManager.setFcmToken("device-1")
        loginManager.setLastSyncDateNew(hashMapOf("riverside" to loginManager.getCurrentDateTimeUS(-3), "default" to loginManager.getCurrentDateTimeUS()))
        open(MainActivity::class.java) { main ->
            dialogShowing("Update")
            // The expected texts include a single Update button; the seed marks the update as not
            // optional.
            val update = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(listOf("A new version is available", "Please update the app to go on.", "Update"), texts(update.window!!.decorView))
            update.dismiss()
            eventually {
                assertEquals("device-1", server.deviceTokenOf("pilgrim"))
                // The badge count sits in a private field, read by reflection; it is expected as
                // the string "1".
                assertEquals("1", (main.icon.findDrawableByLayerId(R.id.ic_badge) as BadgeDrawable).let { b ->
                    BadgeDrawable::class.java.getDeclaredField("count").apply { isAccessible = true }.get(b) })
                assertEquals(12, loginManager.configResponse?.videoArchiveTime)
                // singleOrNull gives null when the gospel table holds no rows or more than one, so
                // the case also fails in those cases.
                assertEquals("riverside-gospel-2", runBlocking(Dispatchers.IO) { db.gospelDao().getGospelDetails().singleOrNull()?.id })
                assertEquals("Ann Lee", main.findViewById<TextView>(R.id.tvName).text)
                assertEquals("555-0199", main.findViewById<TextView>(R.id.tvNumber).text)
            }
            val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
            val screens = mapOf(R.id.actionArchive to ArchiveListActivity::class, R.id.actionFavorite to FavoritesListActivity::class,
                R.id.actionGospel to GospelDetailActivity::class, R.id.actionSermon to VideoListActivity::class,
                R.id.actionSettings to SettingsActivity::class)
            // Each menu item is clicked and then its started intent is popped, so every check sees
            // only the screen opened by that item.
            screens.forEach { (item, screen) -> drawer.performIdentifierAction(item, 0); assertEquals(screen.java.name, started(main)) }
            main.findViewById<View>(R.id.tvName).performClick()
            assertEquals(ProfileActivity::class.java.name, started(main))
            main.findViewById<View>(R.id.imgProvider).performClick()
            // The provider image's screen starts only after more looper time has passed, so this
            // check is polled.
            eventually { assertEquals(ChurchDetailActivity::class.java.name, started(main)) }
            shadowOf(main).clickMenuItem(R.id.action_notification)
            assertEquals(NotificationActivity::class.java.name, started(main))
        }
    }

    @Test
    fun homeTilesOpenTheirScreensAndTheStripShowsThisWeeksEvents() {
        open(MainActivity::class.java) { main ->
            dialogShowing("Update")
            ShadowDialog.getLatestDialog().dismiss()
            val events = main.findViewById<RecyclerView>(R.id.recyclerViewEvents)
            // Keeps the texts at even positions, the first of each pair: for example [A, a2, B,
            // b2] becomes [A, B].
            eventually { assertEquals(listOf("The Good Neighbour", "Daily Bread"), texts(events).filterIndexed { i, _ -> i % 2 == 0 }) }
            val tiles = main.findViewById<RecyclerView>(R.id.recyclerViewDashboard)
            // At least five tiles must be laid out before the first five are clicked.
            eventually { assertTrue(tiles.childCount >= 5) }
            listOf(VideoListActivity::class, GospelDetailActivity::class, ArchiveListActivity::class, FavoritesListActivity::class)
                .forEachIndexed { i, screen -> tiles.getChildAt(i).performClick(); eventually { assertEquals(screen.java.name, started(main)) } }
            // The fifth tile opens no screen; it only shows an alert.
            tiles.getChildAt(4).performClick()
            dialogShowing("Coming soon.")
            assertEquals(listOf("Alert", "Coming soon.", "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
            // Confirms the fifth tile started no activity.
            assertEquals(null, started(main))
        }
    }

    @Test
    fun notificationsAreListedByDayARowOpensItsDetailAndASwipeDeletesIt() {
        open(NotificationActivity::class.java) { list ->
            val rows = list.findViewById<RecyclerView>(R.id.recyclerViewData)
            // The newest note went out two hours before the stand-in started: today, or yesterday soon after midnight.
            val day = NotificationRepository(app.pilgrimAPI).getHeaderTitle(Date(System.currentTimeMillis() - 2 * 3600_000))
            eventually {
                // Position 0 is the day header and position 1 is the newest note.
                assertEquals(listOf(day, "New sermon"), texts(rows).take(2))
                assertTrue("Choir practice" in texts(rows))
            }
            // Child 1 is the first note row, below its header.
            rows.getChildAt(1).performClick()
            // peek leaves the intent in place, so the next line can still pop it.
            eventually { assertTrue(shadowOf(list).peekNextStartedActivity() != null) }
            val detail = shadowOf(list).nextStartedActivity
            assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
            open(NotificationDetailActivity::class.java, detail) { eventually { assertTrue("This week's sermon is up." in texts(it.window.decorView)) } }
            // A swipe, as ItemTouchHelper reports it, then Yes: the row leaves the list.
            val swipe = NotificationActivity::class.java.getDeclaredField("swipeHelper").apply { isAccessible = true }.get(list) as SwipeHelper
            // Adapter position 1 is the same first note row that was opened above.
            swipe.onSwiped(rows.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
            dialogShowing(app.getString(R.string.are_you_sure_want_to_delete_this_notification))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Only the swiped note leaves the list; the other note stays.
            eventually { assertTrue("New sermon" !in texts(rows) && "Choir practice" in texts(rows)) }
        }
    }

    @Test
    fun profileShowsTheServersDetailsAndItsMenuOpensTheEditScreen() {
        open(ProfileActivity::class.java) { profile ->
            eventually { assertTrue(texts(profile.window.decorView).containsAll(listOf("Ann Lee", "User name - pilgrim", "555-0199"))) }
            shadowOf(profile).clickMenuItem(R.id.action_edit)
            assertEquals(UpdateProfileActivity::class.java.name, started(profile))
        }
    }

    /** Profile's edit menu, reached as a user does: Profile stores the server's profile, as the edit screen shows it. */
    private fun editScreen(): Intent {
        // Set inside the open block and returned once the profile screen has been destroyed.
        lateinit var editScreen: Intent
        open(ProfileActivity::class.java) { profile ->
            eventually { assertTrue("Ann Lee" in texts(profile.window.decorView)) }
            shadowOf(profile).clickMenuItem(R.id.action_edit)
            // The captured intent is the one the edit screen is later built from, so that screen
            // gets the same extras Profile gives it.
            editScreen = shadowOf(profile).nextStartedActivity
        }
        return editScreen
    }

    @Test
    fun updateProfileUploadsThePictureConfirmsTheChangedProviderAndSavesOnTheServer() {
        // Both permissions are granted up front, so picking a photo runs without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // These bytes are compared later with what the server returns for the uploaded picture.
        val picture = File(app.filesDir, "portrait.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        open(UpdateProfileActivity::class.java, editScreen()) { edit ->
            val spinners = listOf(R.id.spinnerFirstLanguage, R.id.spinnerSecondLanguage, R.id.spinnerCountry).map { edit.findViewById<MaterialSpinner>(it) }
            eventually { assertEquals(listOf("English", "French", "Canada"), spinners.map { it.selectedItem }) }
            edit.findViewById<View>(R.id.imgEdit).performClick()
            dialogShowing(app.getString(R.string.select_photo_from_gallery))
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
            // The picker's pending request is answered with the file's URI, as a returned gallery
            // pick would be.
            shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // With the activity as owner, the provider returns the same ViewModel instance the
            // screen uses.
            val viewModel = androidx.lifecycle.ViewModelProvider(edit)[ProfileUpdateViewModel::class.java]
            // The upload address the server signs for the picture.
            eventually { assertTrue(viewModel.profilePicUrl.isNotEmpty()) }
            edit.findViewById<TextView>(R.id.etName).text = "Ann Stone"
            edit.findViewById<TextView>(R.id.etProvide).text = "Hilltop Assembly"
            // Submit is on while the lookup runs (the church already counts as valid), so this waits for its answer.
            val lookup = ProfileUpdateViewModel::class.java.getDeclaredField("providerResponse").apply { isAccessible = true }
            // The private providerResponse field is polled until the church lookup has answered.
            eventually { assertTrue(lookup.get(viewModel) != null) }
            assertTrue(edit.findViewById<View>(R.id.btnSubmit).isEnabled)
            edit.findViewById<View>(R.id.btnSubmit).performClick()
            dialogShowing("Change your church from Riverside to Hilltop?")
            // The confirmation is a custom dialog layout, so its OK view is found by id.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
            eventually {
                // The new church id is stored locally as well as saved on the server.
                assertEquals("hilltop", loginManager.getProviderId())
                val saved = runBlocking(Dispatchers.IO) { (app.pilgrimAPI.getProfile() as APIResult.Success).response.data }
                assertEquals(listOf("Ann Stone", "hilltop", "English", "French", "Canada"),
                    listOf(saved.name, saved.cid, saved.firstLanguage, saved.secondLanguage, saved.country))
                // The picture is downloaded from the address the profile now holds and must match
                // the written bytes exactly.
                assertEquals(picture.readBytes().toList(), java.net.URL(saved.profilePicture).readBytes().toList())
                assertTrue(edit.isFinishing)
            }
        }
    }

    @Test
    fun updateProfileSavesAnEditThatLeavesTheChurchAlone_clearingItOrAnUnknownOneTurnsSubmitOff() {
        // The member has a church and no saved email.
        open(UpdateProfileActivity::class.java, editScreen()) { edit ->
            val country = edit.findViewById<MaterialSpinner>(R.id.spinnerCountry)
            eventually { assertEquals("Canada", country.selectedItem) }
            // select is the shared helper that picks an entry by its text.
            country.select("Peru")
            edit.findViewById<TextView>(R.id.edtPhoneNumber).text = "555-0100"
            eventually { assertTrue(edit.findViewById<View>(R.id.btnSubmit).isEnabled) }
            edit.findViewById<View>(R.id.btnSubmit).performClick()
            eventually {
                val saved = runBlocking(Dispatchers.IO) { (app.pilgrimAPI.getProfile() as APIResult.Success).response.data }
                assertEquals(listOf("Ann Lee", "555-0100", "riverside", "English", "French", "Peru"),
                    listOf(saved.name, saved.phoneNumber, saved.cid, saved.firstLanguage, saved.secondLanguage, saved.country))
                assertTrue(edit.isFinishing)
            }
            // Because the church is unchanged, no confirmation dialog is left showing.
            assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        }
        open(UpdateProfileActivity::class.java, editScreen()) { edit ->
            val submit = edit.findViewById<View>(R.id.btnSubmit)
            // Seeing Peru here shows that the first save reached the server.
            eventually { assertEquals("Peru", edit.findViewById<MaterialSpinner>(R.id.spinnerCountry).selectedItem) }
            edit.findViewById<TextView>(R.id.etName).text = "Ann Stone"
            eventually { assertTrue(submit.isEnabled) }
            edit.findViewById<TextView>(R.id.etProvide).text = ""
            // An empty church field turns Submit off.
            eventually { assertFalse(submit.isEnabled) }
            // Typed with the field keeping the focus, so only the server's answer brings a message.
            edit.findViewById<TextView>(R.id.etProvide).run { requestFocus(); text = "Nowhere Chapel" }
            eventually { assertTrue(app.getString(R.string.provider_not_exists) in texts(edit.window.decorView)) }
            // A church name the server does not know also keeps Submit off.
            assertFalse(submit.isEnabled)
        }
    }

    @Test
    fun churchDetailShowsTheProviderAndKeepsItInTheDatabase() {
        open(ChurchDetailActivity::class.java) { church ->
            eventually { assertTrue(texts(church.window.decorView).containsAll(listOf("Riverside Chapel", "office@riverside.example"))) }
        }
        // Checked after the screen is destroyed: the provider row stays stored under the id
        // "riverside".
        eventually { assertEquals("Riverside Chapel", runBlocking(Dispatchers.IO) { db.providerDetailDao().getProviderItem("riverside") }?.displayName) }
    }

    @Test
    fun languageScreenConfirmsAndRestartsTheMainScreenInTheChosenLanguage() {
        // Captured so that the restart can be opened after the language screen is destroyed.
        lateinit var restart: Intent
        open(ChangeLanguageActivity::class.java) { screen ->
            val rows = screen.findViewById<RecyclerView>(R.id.recyclerViewData)
            eventually { assertEquals(listOf("System default", "Simplified Chinese", "Traditional Chinese", "English"), texts(rows)) }
            // Child 1 is the Simplified Chinese row.
            rows.getChildAt(1).performClick()
            eventually { assertTrue(screen.findViewById<View>(R.id.btnSave).isEnabled) }
            screen.findViewById<View>(R.id.btnSave).performClick()
            dialogShowing(app.getString(R.string.are_you_sure_want_to_change_language))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            eventually { assertTrue(shadowOf(screen).peekNextStartedActivity() != null) }
            // The stored language is the Locale's country code, "CN" for SIMPLIFIED_CHINESE.
            assertEquals(Locale.SIMPLIFIED_CHINESE.country, loginManager.getAppLanguage())
            restart = shadowOf(screen).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component!!.className)
            // The flags must be exactly these two, with no others set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        }
        // The main screen is opened with the captured restart intent, so it starts with the
        // language just chosen.
        open(MainActivity::class.java, restart) { main -> // its title, tiles and drawer in simplified Chinese
            eventually { assertTrue(texts(main.window.decorView).containsAll(listOf("首页", "讲道", "福音", "归档", "收藏"))) }
            assertEquals("设置", main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.actionSettings).title)
        }
    }

    @Test
    fun updateIsDueWhenAnyPartOfTheServersVersionIsHigher() {
        // 1.8.1 already counts as due while 1.8.0 does not, so a higher value in any part triggers
        // an update.
        assertEquals(listOf(true, true, true, false),
            listOf("2.0.0", "1.9.0", "1.8.1", "1.8.0").map { Version().hasReceivedUpdate(Version(it)) })
    }

    @Test
    fun notificationsAreHeadedTodayYesterdayOrByDate() {
        val repository = NotificationRepository(app.pilgrimAPI)
        // One day in milliseconds: 86,400,000.
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        // Anything older than yesterday is headed by its date, formatted with
        // DateConstants.getDateFormat().
        assertEquals(listOf("Today", "Yesterday", DateConstants.getDateFormat().format(Date(now - 3 * day))),
            listOf(now, now - day, now - 3 * day).map { repository.getHeaderTitle(Date(it)) })
    }
}
