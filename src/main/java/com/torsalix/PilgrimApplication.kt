/*
 * Sets up the process-wide singleton, starts Firebase, WorkManager and the API library, and
 * applies the stored app language. It also counts started activities so it can record the time
 * when the app goes to the background. Because instance is assigned in init, it is usable before
 * onCreate runs, which the Room database builder relies on. The login manager and API client are
 * built lazily on first use.
 */
package com.torsalix

import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.google.firebase.FirebaseApp
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.gartaria.util.LanguageUtil
import com.gartaria.PilgrimApiApplication
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.client.server.PilgrimAPIFactory
import com.gartaria.persistence.LoginManager
import com.gartaria.util.DateUtil
import kotlin.random.Random

class PilgrimApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started but not yet stopped. It rises in onActivityStarted and falls in
     * onActivityStopped, so zero means no activity is visible.
     */
    private var activityReferences = 0
    /**
     * Records whether the last stopped activity was being recreated for a configuration change.
     * This keeps a rotation that briefly drops the count to zero from being treated as leaving to
     * the background.
     */
    private var isActivityChangingConfigurations = false

    companion object {
        /**
         * Renames the property getter so it does not clash on the JVM with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: PilgrimApplication
        /**
         * Resolves to the application object itself, read through the lateinit instance. It is
         * usable once init has run.
         */
        val context: Context
            @JvmName("contextValue") get() = instance

        // Callers reach both forms.
        fun getInstance() = instance
        fun getContext() = context
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Robolectric, the host here, starts none of the manifest's providers; on a device they
        // have run already and these find what they made.
        FirebaseApp.initializeApp(this)
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)

        PilgrimApiApplication.init(instance.applicationContext)
        LoginManager.getInstance(this).userStatus = LoginManager.getInstance(this).userStatus

        // Applies the language stored by LoginManager to the application context at startup.
        LanguageUtil.setAppLanguage(instance.applicationContext, LoginManager.getInstance(instance.applicationContext).appLanguage)
    }

    val loginManager: LoginManager by lazy {
        LoginManager.getInstance(this)
    }

    /**
     * Renames the getter so it does not clash on the JVM with getPilgrimAPI() below.
     */
    @get:JvmName("pilgrimAPIValue")
    val pilgrimAPI: PilgrimAPI by lazy {
        // The client is built on first access, and the lambda is its error callback. Each message
        // is logged to Crashlytics as an exception and also as a string tagged with the user id,
        // under a random key from 0 to 9999.
        PilgrimAPIFactory.standardClient(this) {
            Crashlytics.logException(Throwable(it))
            Crashlytics.setString("${Random.nextInt(0, 10000)}"," " +  loginManager.getUserId() + "  API " + it)
        }
    }

    fun getPilgrimAPI() = pilgrimAPI

    /**
     * Example: with one activity left, stopping it drops the count from 1 to 0. If that activity
     * is not changing configuration, the current time is saved through setAppLaunchTime.
     */
    override fun onActivityStopped(p0: Activity) {
        isActivityChangingConfigurations = p0.isChangingConfigurations
        activityReferences -= 1
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            // The app has moved to the background
            loginManager.setAppLaunchTime(DateUtil.getCurrentDateTimeUSFormat())
        }
    }

    override fun onActivityResumed(p0: Activity) {
    }

    override fun onActivityStarted(p0: Activity) {
        // Every start adds one to the counter, matching the decrement in onActivityStopped.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
        }
    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }
}
