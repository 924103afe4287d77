package com.torsalix

import android.os.Looper
import androidx.lifecycle.LiveData
import com.gartaria.PilgrimApiApplication
import com.gartaria.livedata.SessionLiveData
import com.gartaria.livedata.UserProfileLiveData
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.result.APIResult
import com.gartaria.util.LanguageUtil
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.customviews.spinner.MaterialSpinner
import com.torsalix.model.SyncLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Runs [check] after each [step] (which lets the main looper run) until it passes; the app answers
 * on other threads, so a loaded machine gets a minute before the last failure is thrown.
 */
fun eventually(step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, check: () -> Unit) {
    val deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(1)
    while (true) {
        step()
        try {
            return check()
        } catch (failure: AssertionError) {
            if (System.nanoTime() > deadline) throw failure
        }
        Thread.sleep(25)
    }
}

/** Waits, as [eventually] does, until [condition] holds. */
fun until(what: String, step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, condition: () -> Boolean) =
    eventually(step) { if (!condition()) throw AssertionError("timed out waiting for $what") }

/**
 * Gives a test the start it needs. The app's stores and live data are objects of the process, not
 * of each test's Application: LoginManager keeps the first Application's preferences, the library
 * its context, and the database stays open. Robolectric drops the main looper's messages after
 * each test, so a value posted to a live data just then keeps every later post from arriving; that
 * value is delivered. The store is emptied, and the library is given this Application with the
 * store's language, as when the process starts.
 */
fun freshStart(app: PilgrimApplication) {
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    val deliver = LiveData::class.java.getDeclaredField("mPostValueRunnable").apply { isAccessible = true }
    val main = shadowOf(Looper.getMainLooper())
    main.idle()
    for (data in listOf(SessionLiveData, UserProfileLiveData, SyncLiveData)) {
        // While a value is pending nothing else queues its delivery; none queued means it was dropped.
        if (pending.get(data) !== notSet && main.isIdle) (deliver.get(data) as Runnable).run()
    }
    val loginManager = LoginManager.getInstance(app)
    loginManager.clearDataForLogout()
    PilgrimApiApplication.context = app
    LanguageUtil.setAppLanguage(app, loginManager.appLanguage)
    runBlocking(Dispatchers.IO) { PilgrimsRoomDb.getInstance().clearAllTables() }
    main.idle()
}

/** Picks [item] in the spinner, as a user's tap on its row does. */
fun MaterialSpinner.select(item: String) = setSelection((0 until adapter.count).first { adapter.getItem(it) == item })

/** Signs up pilgrim, of Riverside Chapel, through the sign-up's two calls, keeping the session the first gives. */
suspend fun signUpAtRiverside(app: PilgrimApplication) {
    val loginManager = LoginManager.getInstance(app)
    val model = RegistrationRequestModel().apply { userName = "pilgrim"; password = "secret1"; confirmPassword = "secret1" }
    val account = (app.pilgrimAPI.register(ApiRequest(model)) as APIResult.Success).response.data
    loginManager.setToken(account.token!!)
    loginManager.setUserId(account.userId!!)
    model.apply { userId = account.userId; churchName = "Riverside Chapel" }
    app.pilgrimAPI.register(ApiRequest(model))
}
