/*
 * Tests how the PilgrimAPI client turns HTTP replies into APIResult values, using a MockWebServer
 * that answers each login call with a queued reply. Every check goes through login(), which blocks
 * on the suspend call. It then reads the Success payload or the Failure details: error type,
 * message, error map and status code. It also reads the user status that LoginManager keeps. Setup
 * runs in a fixed order: start the server, write its root URL into the "pilgrim.api.url" property,
 * build the client, then reset the stored status to NONE. The timeout and offline cases build
 * their own Retrofit clients with the same two converter factories.
 */
package com.gartaria

import androidx.test.core.app.ApplicationProvider
import com.gartaria.client.NullOnEmptyConverterFactory
import com.gartaria.client.UniversalConverter
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.client.server.PilgrimAPIFactory
import com.gartaria.enums.UserStatus
import com.gartaria.persistence.LoginManager
import com.torsalix.freshStart
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult
import com.gartaria.response.model.Token
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PilgrimAPITest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server and its
     * own reply queue.
     */
    private val server = MockWebServer()
    /**
     * A getter rather than a stored value, so every read calls LoginManager.getInstance again.
     */
    private val loginManager get() = LoginManager.getInstance(context)
    private lateinit var api: PilgrimAPI

    @Before
    fun startServer() {
        freshStart(ApplicationProvider.getApplicationContext())
        server.start()
        System.setProperty("pilgrim.api.url", server.url("/").toString())
        api = PilgrimAPIFactory.standardClient(context) {}
        // Each test starts from NONE, so a status assertion sees only what the reply under test
        // wrote.
        loginManager.userStatus = UserStatus.NONE.name
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * The default argument lets the timeout and offline cases pass a client built with a different
     * OkHttpClient.
     */
    private fun login(api: PilgrimAPI = this.api): APIResult<Token> =
        runBlocking { api.login(LoginRequest(LoginRequestModel("pilgrim", "secret"))) }

    /**
     * The cast throws ClassCastException on a Success, which fails the test instead of reading
     * details.
     */
    private fun failure(result: APIResult<*>) = (result as APIResult.Failure).details

    /**
     * MockWebServer serves queued replies first in, first out, one per request, so each reply
     * pairs with the next login call.
     */
    private fun reply(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun string(id: Int, vararg args: Any) = context.getString(id, *args)

    @Test
    fun successEnvelopeIsSuccessAndStoresUserStatus() {
        reply(200, """{"data":{"session_token":"t1","user_id":"u1"},"message":"Welcome",""" +
            """"code":"Success","user_status":"active"}""")

        val result = login() as APIResult.Success

        assertEquals("t1", result.response.data!!.token)
        assertEquals("Welcome", result.response.message)
        // The body's lower-case "active" is stored as the enum name ACTIVE.
        assertEquals(UserStatus.ACTIVE.name, loginManager.userStatus)
        // The request body wraps the credentials under "data". takeRequest returns the one request
        // this test sent.
        assertEquals("""{"data":{"username":"pilgrim","password":"secret"}}""",
            server.takeRequest().body.readUtf8())
    }

    @Test
    fun unauthorizedReplyExpiresTheSession() {
        // With a 401 the body's error code is not used: the message is the session_expired string,
        // not WRONG_PASSWORD.
        reply(401, """{"error":{"errorcode":"WRONG_PASSWORD"}}""")

        val details = failure(login())

        assertTrue(details.type is APIErrorType.SessionExpired)
        assertEquals(string(R.string.session_expired), details.message)
        assertEquals(UserStatus.SESSION_EXPIRED.name, loginManager.userStatus)
    }

    @Test
    fun serverErrorsMapToTheirTypeAndMessage() {
        // For a 400 the message is the string resource named like the error code, and the raw code
        // stays in the errors map.
        reply(400, """{"error":{"errorcode":"WRONG_PASSWORD"}}""")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.General)
            assertEquals(string(R.string.WRONG_PASSWORD), it.message)
            assertEquals("WRONG_PASSWORD", it.errors!!["errorcode"])
        }

        reply(403, """{"error":{"errorcode":"USER_DELETED"}}""")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.UserDeleted)
            assertEquals(string(R.string.USER_DELETED), it.message)
            // Besides the error type, a 403 with USER_DELETED also writes DELETED to the stored
            // status.
            assertEquals(UserStatus.DELETED.name, loginManager.userStatus)
        }

        reply(404, """{"error":{"errorcode":"VIDEOS_NOT_FOUND"}}""")
        assertTrue(failure(login()).type is APIErrorType.NoVideoAvailable)

        // For a 422 the fields under "error" land in the errors map as strings, so the JSON number
        // 2 reads back as "2.0".
        reply(422, """{"error":{"email":"taken","count":2}}""")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.SignUpError)
            assertEquals(string(R.string.default_api_error), it.message)
            assertEquals("2.0", it.errors!!["count"])
        }

        // The body is an array, not an object, so the message is "Server Error", the reason phrase
        // MockWebServer puts in the status line for 5xx codes.
        reply(500, """["not", "an", "object"]""")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.General)
            assertEquals(500, it.statusCode)
            assertEquals("Server Error", it.message)
        }

        // An empty error body still yields a Failure that keeps the HTTP status.
        reply(502, "")
        assertEquals(502, failure(login()).statusCode)
    }

    @Test
    fun repliesThatAreNoEnvelopeFail() {
        // A 200 whose code is "Failed" is still a failure: General type with the default message.
        reply(200, """{"data":null,"message":"","code":"Failed"}""")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.General)
            assertEquals(string(R.string.default_api_error), it.message)
        }

        // An empty 200 body is reported as a Network failure, with the default message under the
        // "NetworkCall" key.
        reply(200, "")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.Network)
            assertEquals(string(R.string.default_api_error), it.errors!!["NetworkCall"])
        }

        // Unparsable JSON is also a Network failure, with -1 standing in for a missing status
        // code.
        reply(200, "{not json")
        failure(login()).let {
            assertTrue(it.type is APIErrorType.Network)
            assertEquals(-1, it.statusCode)
            assertEquals(string(R.string.default_api_error), it.message)
        }
    }

    @Test
    fun timeoutAndNoConnectionGiveNetworkFailures() {
        // Retrofit asks converter factories in the order they were added, so
        // NullOnEmptyConverterFactory is consulted before UniversalConverter.
        fun apiWith(client: OkHttpClient) = PilgrimAPI(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(UniversalConverter())
                .client(client).build()
        )

        // NO_RESPONSE keeps the connection open without answering, so the 300 ms read timeout
        // fires rather than a reply arriving.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val slow = apiWith(OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
        failure(login(slow)).let {
            assertTrue(it.type is APIErrorType.Network)
            assertEquals(string(R.string.time_out_error), it.message)
        }

        // The DNS lookup throws before any connection is made, so nothing needs to be queued for
        // this call.
        val offline = apiWith(OkHttpClient.Builder().dns { throw UnknownHostException(it) }.build())
        failure(login(offline)).let {
            assertTrue(it.type is APIErrorType.Network)
            assertEquals(string(R.string.no_internet_connection), it.message)
        }
    }
}
