/*
 * Launches the app the way the launcher does and checks where SplashActivity sends a new user and
 * where it sends a logged-in user. A BackendServer is started for each case and its URL is
 * published before freshStart runs. launcherOpens builds the splash from the package's launch
 * intent, advances the main looper's clock, and reports which activity was started next.
 */
package com.torsalix.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.persistence.LoginManager
import com.torsalix.PilgrimApplication
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.login.LoginActivity
import com.torsalix.ui.splash.SplashActivity
import com.torsalix.freshStart
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    private val server = BackendServer().also { System.setProperty("pilgrim.api.url", it.url) }

    @Before
    fun start() = freshStart(app)

    @After
    fun stop() {
        // Pending main-thread work is run while the server is still up, before it is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun launcherOpens(): String? {
        // The launch intent must name SplashActivity; otherwise the case fails here, before any
        // routing is checked.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Two seconds of main-looper time pass, so work posted to run within that window executes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Takes the started activity's class name, or null if nothing was started, then destroys
        // the splash so it does not outlive the case.
        return shadowOf(splash.get()).nextStartedActivity?.component?.className.also { splash.destroy() }
    }

    @Test
    fun splashLeadsANewUserToLogin() {
        LoginManager.getInstance(app).isUserLoggedIn = false
        assertEquals(LoginActivity::class.java.name, launcherOpens())
    }

    @Test
    fun splashLeadsALoggedInUserToTheMainScreen() {
        LoginManager.getInstance(app).isUserLoggedIn = true
        assertEquals(MainActivity::class.java.name, launcherOpens())
    }
}
