package com.torsalix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command, not a test: it starts the backend's stand-in, then the app in
 * Robolectric, its host here (the Application named in the manifest, then the launcher activity
 * and each screen it opens), prints the activity the app settles on and saves its screen as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer(Integer.getInteger("backend.port", 0))
        System.setProperty("pilgrim.api.url", server.url)
        val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(activity).nextStartedActivity
        }
        val view = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app shows ${activity.javaClass.name} (screen saved to target/screen.png)")
        server.stop()
    }
}
