/*
 * Checks PilgrimApplication's own work: what onCreate restores from stored settings, how the API
 * client reaches a server, and when the launch time is saved as screens start and stop. Each test
 * begins with freshStart. The default Locale belongs to the whole JVM, so it is captured when the
 * instance is built and put back after each test.
 */
package com.torsalix

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartaria.enums.UserStatus
import com.gartaria.livedata.SessionLiveData
import com.gartaria.persistence.LoginManager
import com.gartaria.result.APIResult
import com.gartaria.util.Locales
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PilgrimApplicationTest {

    private val app: PilgrimApplication = ApplicationProvider.getApplicationContext()
    private val defaultLocale = Locale.getDefault()

    @Before
    fun start() = freshStart(app)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun startAppliesStoredLanguageAndPostsUserStatus() {
        val loginManager = LoginManager.getInstance(app)
        // The stored settings ask for simplified Chinese rather than the system language.
        // onCreate, called again below, must apply it to the default locale and to the resources.
        loginManager.setAppLanguage(Locales.simplified_Chinese.country)
        loginManager.setAppLanguageSysDef(false)
        loginManager.userStatus = UserStatus.ACTIVE.name
        // Lets anything the stores posted run before the value is set to NONE, so an ACTIVE value
        // afterwards can only come from onCreate.
        shadowOf(Looper.getMainLooper()).idle()
        SessionLiveData.value = UserStatus.NONE

        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UserStatus.ACTIVE, SessionLiveData.value)
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault())
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.resources.configuration.locales[0])
    }

    @Test
    fun apiClientIsBuiltOnFirstUseAgainstTheConfiguredServer() {
        MockWebServer().use { server ->
            server.enqueue(
                MockResponse().setBody(
                    """{"data":{"optional_update":true,"version":"1.9.0","primary_app_url":"a",""" +
                        """"secondary_app_url":"b"},"message":"","code":"Success"}"""
                )
            )
            // Set before pilgrimAPI is first used in this test, so the client targets this
            // MockWebServer; the stored token must then appear in the x-auth header.
            System.setProperty("pilgrim.api.url", server.url("/").toString())
            LoginManager.getInstance(app).setToken("token-1")

            val result = runBlocking { app.pilgrimAPI.getAppVersion() }

            assertEquals("1.9.0", (result as APIResult.Success).response.data!!.version)
            // takeRequest returns the request the MockWebServer received, so its path and header
            // can be checked.
            val request = server.takeRequest()
            assertEquals("/app/version", request.path)
            assertEquals("token-1", request.getHeader("x-auth"))
        }
    }

    @Test
    fun launchTimeIsSavedWhenTheAppLeavesTheScreen_notWhenOneScreenOpensOverAnother() {
        val loginManager = LoginManager.getInstance(app)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        loginManager.setAppLaunchTime("earlier")
        // A see-through screen opens over the first and closes: the first is paused, not stopped.
        first.pause()
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        first.resume()
        // Only a pause happened, so the stored value is still the one set before.
        assertEquals("earlier", loginManager.getLastAppLaunchTime())

        loginManager.setAppLaunchTime("before leaving")
        first.pause().stop()
        // Stopping the only open screen must store a new launch time over the marker.
        assertNotEquals("before leaving", loginManager.getLastAppLaunchTime())
        first.destroy()
    }
}
