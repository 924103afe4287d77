/*
 * Drives the account screens end to end under Robolectric against a BackendServer, whose URL goes
 * into "pilgrim.api.url" while the test instance is built. Tests open activities with open() or
 * follow(), then type and click through helpers that settle the main looper after each step. They
 * poll with until() for anything that arrives asynchronously. Accounts are made directly through
 * app.pilgrimAPI. Results are then checked on screen, in LoginManager, in the Room sync queue, or
 * by calling the API again. Every controller is kept in screens, so stop() can pause, stop and
 * destroy each one and drain the looper before the server goes down.
 */
package com.torsalix

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.customviews.spinner.MaterialSpinner
import com.torsalix.ui.changepassword.ChangePasswordActivity
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.forgotpassword.ForgotPasswordActivity
import com.torsalix.ui.login.LoginActivity
import com.torsalix.ui.otp.OtpActivity
import com.torsalix.ui.settings.SettingsActivity
import com.torsalix.ui.signup.SignupActivity
import com.torsalix.ui.signup.signupphasesecond.SignupSecondActivity
import com.torsalix.ui.terms.TermsAndConditionsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The account jobs (login, sign-up, forgot password, change password, logout, status) run from their screens. */
// Native graphics gives these screens a sandbox of their own: the app's live data and stores are
// static, and the screens here leave them in states the other classes' tests don't expect.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    private val app = ApplicationProvider.getApplicationContext<PilgrimApplication>()
    /**
     * The property is written while the instance is built, so it is already set when start() runs
     * freshStart.
     */
    private val server = BackendServer().also { System.setProperty("pilgrim.api.url", it.url) }
    private val loginManager = LoginManager.getInstance(app)
    /**
     * open() adds every controller it builds, so teardown reaches each screen a test opened,
     * including those reached through follow().
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() = freshStart(app)

    @After
    fun stop() {
        // Screens are destroyed and the looper settled before server.stop(), so work posted during
        // teardown still finds the server running.
        screens.forEach { it.pause().stop().destroy() }
        settle()
        server.stop()
    }

    /**
     * Advances the paused main looper by 20 ms and runs every task that falls due in that time.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun until(what: String, check: () -> Boolean) = com.torsalix.until(what, ::settle, check)

    /** The login screen after a logout, once the logout waits in the queue for the sync worker. */
    private fun loggedOut() {
        follow(LoginActivity::class.java)
        // Room rejects queries on the main thread by default, so the sync table is read on the IO
        // dispatcher; the wait ends once a queued item exists.
        until("the queued logout") { runBlocking(Dispatchers.IO) { PilgrimsRoomDb.getInstance().syncDao().getAllSynItemsList() }.isNotEmpty() }
    }

    /** An account made as the two sign-up steps make it: a provider and an e-mail address. */
    private fun account(name: String = "pilgrim", password: String = "secret1") = runBlocking(Dispatchers.IO) {
        val model = RegistrationRequestModel().apply { userName = name; this.password = password; confirmPassword = password }
        // The first registration returns the new user's id; the cast throws, and fails the test,
        // if the server refuses the name.
        val created = (app.pilgrimAPI.register(ApiRequest(model)) as APIResult.Success).response.data
        model.apply { userId = created.userId; churchName = "Riverside Chapel"; email = "$name@mail.example" }
        app.pilgrimAPI.register(ApiRequest(model))
        // Returning Unit keeps the second registration's result out of the helper's type.
        Unit
    }

    /**
     * setup() takes the activity through create, start, resume and visible; settling afterwards
     * runs what those steps posted.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()
            .also { settle() }

    /** Opens the screen that the app started last, checking that it is the one expected. */
    private fun <T : Activity> follow(screen: Class<T>): T {
        var intent: Intent? = null
        until("${screen.simpleName} to start") {
            // nextStartedActivity removes the intent it returns and gives null once the queue is
            // empty, so the last intent seen is kept across polls.
            intent = shadowOf(app).nextStartedActivity ?: intent
            intent?.component?.className == screen.name
        }
        // The intent is non-null here, because the check only holds once an intent naming the
        // expected class has been seen.
        return open(screen, intent!!)
    }

    /**
     * Walks the view tree depth first, each parent before its children.
     */
    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun Activity.shown(text: String) = views(window.decorView).any {
        // && binds tighter than ||: a match is either a visible TextView with exactly this text,
        // or a TextInputLayout whose error is this text.
        it is TextView && it.isShown && it.text.toString() == text || it is com.google.android.material.textfield.TextInputLayout && it.error == text
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).run {
        // Calling the focus listener with false acts as leaving the field, which is when the
        // screens run their field checks.
        requestFocus(); setText(text); onFocusChangeListener?.onFocusChange(this, false); settle()
    }

    /**
     * Asserting isEnabled first makes a click on a disabled button fail the test instead of
     * silently doing nothing.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).run { assertTrue(isEnabled); performClick(); settle() }

    /**
     * first() throws NoSuchElementException when no TextView shows the text. Unlike click(), this
     * does not settle afterwards.
     */
    private fun Activity.clickText(res: Int) = views(window.decorView).first {
        it is TextView && it.text.toString() == getString(res)
    }.performClick()

    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    private fun dialog(): AlertDialog {
        until("the dialog", ::dialogShown)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Stores [status] as a reply that carries it does, until [shown] holds. The main screen's own
     * calls are still in flight when it opens, and each reply stores and posts the status it
     * carries (ACTIVE here); one that lands after this write puts ACTIVE back, so the status is
     * written again while it does not show.
     */
    private fun status(status: String, shown: () -> Boolean) =
        until("$status to show") { shown().also { if (!it) loginManager.userStatus = status } }

    /**
     * Each call builds a new LoginActivity. With submit false the fields are only filled, so their
     * checks run without a request.
     */
    private fun login(name: String, password: String, submit: Boolean = true) = open(LoginActivity::class.java).apply {
        type(R.id.etEmail, name)
        type(R.id.etPassword, password)
        if (submit) click(R.id.btnLogin)
    }

    private fun mainScreen(): MainActivity {
        account()
        login("pilgrim", "secret1")
        return follow(MainActivity::class.java)
    }

    @Test
    fun loginStoresTheSessionAndOpensTheMainScreen_aWrongPasswordShowsTheServersMessage() {
        account()
        val screen = login("pilgrim", "wrong1")
        // A wrong password keeps the user on the same screen with the server's message, so the
        // retry reuses that screen.
        until("the server's message") { screen.shown(app.getString(R.string.WRONG_PASSWORD)) }
        screen.type(R.id.etPassword, "secret1")
        screen.click(R.id.btnLogin)
        follow(MainActivity::class.java)
        assertTrue(loginManager.isUserLoggedIn)
        assertEquals("pilgrim", loginManager.getUserName())
        assertTrue(loginManager.getToken()!!.isNotEmpty())
    }

    @Test
    fun offlineLoginChecksTheStoredNameAndPassword() {
        loginManager.setUserName("pilgrim")
        loginManager.setUserPassword("secret1")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the screen checks the name and password stored in LoginManager,
        // and the name field is disabled.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = open(LoginActivity::class.java)
        assertFalse(screen.findViewById<View>(R.id.etEmail).isEnabled)
        screen.type(R.id.etPassword, "secret2")
        screen.click(R.id.btnLogin)
        // The offline refusal shows the same WRONG_PASSWORD string the server's reply brings.
        until("the refusal") { screen.shown(app.getString(R.string.WRONG_PASSWORD)) }
        screen.type(R.id.etPassword, "secret1")
        screen.click(R.id.btnLogin)
        follow(MainActivity::class.java)
    }

    @Test
    fun loginFormRulesShowTheirMessagesAndKeepTheButtonOff() {
        val screen = login("abc", "", submit = false)
        // Leaving each field raised its message: "abc" is under the five-letter minimum and the
        // password is empty.
        assertEquals(app.getString(R.string.username_length_error), screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tiUserName).error)
        assertEquals(app.getString(R.string.password_empty_error), screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tiPassword).error)
        // Clearing the name swaps the length message for the general username message, and the
        // button stays off.
        screen.type(R.id.etEmail, "")
        assertTrue(screen.shown(app.getString(R.string.username_error)))
        assertFalse(screen.findViewById<View>(R.id.btnLogin).isEnabled)
    }

    /** Sign-up's first step from the login screen ([first] runs on its screen before the form is filled); gives the second. */
    private fun secondStep(name: String, first: (Activity) -> Unit = {}): Activity {
        open(LoginActivity::class.java).clickText(R.string.label_sign_up)
        val signup = follow(SignupActivity::class.java)
        // first runs before the form is filled, so the name typed after it replaces anything it
        // typed.
        first(signup)
        signup.type(R.id.etUserName, name)
        signup.type(R.id.etPassword, "secret1")
        signup.type(R.id.etConfirmPassword, "secret1")
        signup.findViewById<View>(R.id.chkRememberMe).performClick()
        // The sign-up button turns on only after the field checks, so the test polls rather than
        // clicking at once.
        until("the button") { signup.findViewById<View>(R.id.btnSignup).isEnabled }
        signup.click(R.id.btnSignup)
        return follow(SignupSecondActivity::class.java)
    }

    /** Submits the second step with the church, then gives the profile the server keeps. */
    private fun submitted(second: Activity): UserResponseModel {
        second.type(R.id.etProvide, "Riverside Chapel")
        // The submit button waits on the provider check, which finishes after the field is typed.
        until("the provider check") { second.findViewById<View>(R.id.btnSubmit).isEnabled }
        second.click(R.id.btnSubmit)
        follow(MainActivity::class.java)
        // The profile is read back from the server, so the assertions see what was sent, not what
        // the screen holds.
        return runBlocking(Dispatchers.IO) { (app.pilgrimAPI.getProfile() as APIResult.Success).response.data }
    }

    @Test
    fun signUpChecksTheNameLiveCreatesTheUserAndCompletesTheProfile() {
        // An account named "taken" already exists, so typing that name on the sign-up screen draws
        // USERNAME_EXIST_ERROR.
        account("taken")
        val second = secondStep("newcomer") { signup ->
            signup.clickText(R.string.terms_and_conditions)
            val terms = follow(TermsAndConditionsActivity::class.java).findViewById<android.webkit.WebView>(R.id.webView)
            assertTrue(shadowOf(terms).lastLoadedUrl.endsWith("terms_and_conditions.html"))
            signup.type(R.id.etUserName, "taken")
            until("the name to be refused") { signup.shown(app.getString(R.string.USERNAME_EXIST_ERROR)) }
        }
        second.type(R.id.etName, "New Comer")
        // The email, the languages and the country are left as they are: none of them has a value.
        val sent = submitted(second)
        assertEquals("riverside", loginManager.getProviderId())
        assertEquals("New Comer", loginManager.getUserData().name)
        // Fields left unset reach the server as empty strings.
        assertEquals(listOf("New Comer", "", "", "", ""), listOf(sent.name, sent.email, sent.firstLanguage, sent.secondLanguage, sent.country))
    }

    @Test
    fun signUpSendsTheLanguagesAndCountryPicked_anUnknownChurchIsSaidSo() {
        val second = secondStep("newcomer")
        // Typed with the field keeping the focus, so only the server's answer brings a message.
        second.findViewById<EditText>(R.id.etProvide).run { requestFocus(); setText("Nowhere Chapel") }
        until("the server's answer") { second.shown(app.getString(R.string.provider_not_exists)) }
        // Each spinner pick is settled on its own, so its handler runs before the next pick.
        mapOf(R.id.spinnerFirstLanguage to "English", R.id.spinnerSecondLanguage to "French", R.id.spinnerCountry to "Canada").forEach { (id, item) ->
            second.findViewById<MaterialSpinner>(id).select(item)
            settle()
        }
        val sent = submitted(second)
        assertEquals(listOf("English", "French", "Canada"), listOf(sent.firstLanguage, sent.secondLanguage, sent.country))
    }

    @Test
    fun forgottenPasswordIsResetThroughTheOtpAndTheNewOneLogsIn() {
        account()
        open(LoginActivity::class.java).clickText(R.string.label_forgot_password)
        val forgot = follow(ForgotPasswordActivity::class.java)
        forgot.type(R.id.edtUsername, "nobody")
        // An unknown name gets its message from the server's answer while the field is still on
        // screen.
        until("the unknown name") { forgot.shown(app.getString(R.string.username_not_exist)) }
        forgot.type(R.id.edtUsername, "pilgrim")
        // The address is masked to its first and last letters, with one star per hidden letter:
        // "pilgrim" has 7 letters, giving p, five stars, m.
        until("the masked address") { forgot.findViewById<TextView>(R.id.edtEmail).text.toString() == "p*****m@mail.example" }
        forgot.click(R.id.btnSubmit)
        val otp = follow(OtpActivity::class.java)
        // "0000" is refused before the resend, which checks that a wrong code does not pass.
        otp.type(R.id.otpView, "0000")
        otp.click(R.id.btnSubmit)
        until("the refusal") { otp.shown(app.getString(R.string.invalid_otp)) }
        otp.clickText(R.string.label_resend_code)
        until("the resend") { otp.shown(app.getString(R.string.otp_resend_success)) }
        // The code the mail carried: the stand-in answers it to the app, which checks it on the device.
        val sent = androidx.lifecycle.ViewModelProvider(otp)[com.torsalix.ui.otp.OtpViewModel::class.java].otpValue
        otp.type(R.id.otpView, sent.toString())
        otp.click(R.id.btnSubmit)
        val reset = follow(ChangePasswordActivity::class.java)
        reset.type(R.id.etNewPaswword, "newpass1")
        reset.type(R.id.etConfirmNewPassword, "newpass1")
        reset.click(R.id.btnSubmit)
        follow(LoginActivity::class.java)
        // A login through the API with the new password, after the reset, shows the server now
        // holds it.
        val result = runBlocking(Dispatchers.IO) { app.pilgrimAPI.login(LoginRequest(LoginRequestModel().apply { userName = "pilgrim"; password = "newpass1" })) }
        assertTrue(result is APIResult.Success)
    }

    @Test
    fun changePasswordFromSettingsChecksTheOldOneAndSendsTheNew() {
        mainScreen()
        val settings = open(SettingsActivity::class.java)
        settings.clickText(R.string.change_password)
        val change = follow(ChangePasswordActivity::class.java)
        change.type(R.id.rtOldPassword, "wrong11")
        change.type(R.id.etNewPaswword, "newpass1")
        change.type(R.id.etConfirmNewPassword, "newpass1")
        // The wrong old password is caught locally: the message shows and submit stays off with no
        // request sent.
        assertTrue(change.shown(app.getString(R.string.old_password_invalid)))
        assertFalse(change.findViewById<View>(R.id.btnSubmit).isEnabled)
        change.type(R.id.rtOldPassword, "secret1")
        change.click(R.id.btnSubmit)
        until("the success message") { change.shown(app.getString(R.string.password_changed_success)) }
        // After the change succeeds, LoginManager stores the new password.
        assertEquals("newpass1", loginManager.getUserPassword())
    }

    @Test
    fun logoutReturnsToLoginAndEndsTheSessionWhenTheQueueIsReplayed() {
        val main = mainScreen()
        // The token is kept so it can be reused once the logout has been replayed.
        val token = loginManager.getToken()!!
        main.findViewById<View>(com.pilgrimsoutreach.po.R.id.btnLogout).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loggedOut()
        assertFalse(loginManager.isUserLoggedIn)
        val sync = PilgrimsRoomDb.getInstance().syncDao()
        // The sync worker's job: Robolectric runs no JobScheduler job, so its replay is called as the worker calls it.
        runBlocking(Dispatchers.IO) { com.torsalix.sycn.SyncManager.syncLogout(sync.getAllSynItemsList().single(), sync) }
        assertTrue(runBlocking(Dispatchers.IO) { sync.getAllSynItemsList() }.isEmpty())
        // The old token is put back; a Failure from getConfig shows the replayed logout ended that
        // session on the server.
        loginManager.setToken(token)
        val result = runBlocking(Dispatchers.IO) { app.pilgrimAPI.getConfig() }
        assertTrue(result is APIResult.Failure)
    }

    @Test
    fun anExpiredSessionShowsItsDialogAndLeadsToLogin() {
        val main = mainScreen()
        // An invalid token, plus recreate() to rerun the main screen's calls, brings the
        // expired-session dialog.
        loginManager.setToken("stale")
        main.recreate()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loggedOut()
        // After the expired-session flow, the stored password is gone.
        assertNull(loginManager.getUserPassword())
    }

    @Test
    fun deletedUserGetsTheDialogAndDeactivatedOrOrphanTheStrip() {
        val main = mainScreen()
        // Deactivated and orphan users only get a message strip on the main screen; a deleted user
        // gets a dialog that leads back to login.
        status("DEACTIVATED") { main.shown(app.getString(R.string.user_status_deactivated)) }
        status("ORPHAN") { main.shown(app.getString(R.string.user_status_orphan)) }
        status("DELETED", ::dialogShown)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loggedOut()
    }
}
