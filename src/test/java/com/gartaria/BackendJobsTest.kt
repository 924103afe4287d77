package com.gartaria

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.client.server.PilgrimAPIFactory
import com.gartaria.date.DateConstants
import com.gartaria.enums.UserStatus
import com.gartaria.persistence.LoginManager
import com.torsalix.freshStart
import com.gartaria.request.ApiRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.request.ScheduleRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.request.getPilgrimHeaders
import com.gartaria.response.ApiResponse
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.Token
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The library's calls that the app's jobs make, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val loginManager get() = LoginManager.getInstance(context)
    private lateinit var server: BackendServer
    private lateinit var api: PilgrimAPI

    @Before
    fun start() {
        freshStart(ApplicationProvider.getApplicationContext())
        server = BackendServer()
        System.setProperty("pilgrim.api.url", server.url)
        api = PilgrimAPIFactory.standardClient(context) {}
    }

    @After
    fun stop() = server.stop()

    private fun <T> ok(result: APIResult<T>): ApiResponse<T> = (result as APIResult.Success).response

    private fun failure(result: APIResult<*>) = (result as APIResult.Failure).details

    /** Sign-up step 1 then step 2 (profile and provider), storing the session as the app does. */
    private suspend fun signUp(): Token {
        val model = RegistrationRequestModel().apply {
            userName = "pilgrim"; password = "secret1"; confirmPassword = "secret1"
        }
        val account = ok(api.register(ApiRequest(model))).data!!
        loginManager.setToken(account.token!!)
        loginManager.setUserId(account.userId!!)
        model.apply {
            userId = account.userId; name = "Ann Pilgrim"; email = "ann@mail.example"; churchName = "Riverside Chapel"
        }
        return ok(api.register(ApiRequest(model))).data!!.also { loginManager.setToken(it.token!!) }
    }

    private suspend fun videos() = ok(api.getVideoList(ApiRequest(VideoListRequest("riverside", "sermon")))).data!!

    @Test
    fun signUpThenLoginThenProfileDetails() = runBlocking {
        assertEquals("riverside", signUp().registerCid)

        val login = ok(api.login(LoginRequest(LoginRequestModel("pilgrim", "secret1"))))
        assertEquals(UserStatus.ACTIVE.name, loginManager.userStatus)
        assertEquals("Reading of the week", login.data!!.gospelDetail!!.first().title)

        val profile = ok(api.getProfile(getPilgrimHeaders(login.data!!.token, login.data!!.userId))).data!!
        assertEquals("Ann Pilgrim", profile.name)
        assertEquals("riverside", profile.registerCid)
    }

    @Test
    fun scheduleThenVideoFetchShowsTheNewSchedule() = runBlocking {
        signUp()
        val video = videos().first()
        val request = ScheduleRequest("CURRENT", "19:30", false, "WEDNESDAY", true, false,
            deletedScheduleDate = video.scheduleOn)

        ok(api.scheduleVideo(ApiRequest(request), getPilgrimHeaders()))

        val expected = DateUtil.getEventDate(video, "19:30", Calendar.WEDNESDAY).time
        assertEquals(DateConstants.dateTimeFormat.format(expected), videos().first { it.id == video.id }.scheduleOn)
    }

    @Test
    fun wrongPasswordIsTheServersErrorCode() = runBlocking {
        signUp()

        val details = failure(api.login(LoginRequest(LoginRequestModel("pilgrim", "wrong1"))))

        assertEquals("WRONG_PASSWORD", details.errors!!["errorcode"])
        assertEquals(context.getString(R.string.WRONG_PASSWORD), details.message)
    }

    @Test
    fun unknownTokenExpiresTheSession() = runBlocking {
        signUp()
        ok(api.logout(ApiRequest(EmptyModel()), getPilgrimHeaders()))

        val details = failure(api.getConfig(getPilgrimHeaders()))

        assertTrue(details.type is APIErrorType.SessionExpired)
        assertEquals(UserStatus.SESSION_EXPIRED.name, loginManager.userStatus)
    }
}
