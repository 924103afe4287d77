/*
 * Turns Retrofit service calls into suspend functions that return APIResult, with every failure
 * converted into an APIError. Most endpoints build a Call from authService or videoService and
 * pass it to apiResult. apiResult awaits the call, checks the response envelope, copies any user
 * status it carries into loginManager, and wraps the envelope. HTTP failures go to
 * errorFromHttpException, which handles 401 and parses JSON error bodies through errorTypeFrom and
 * messageFrom. Other exceptions go to errorFromAnyException, which sorts them into network
 * messages. Success responses, a 401 and some error codes all write the same shared LoginManager
 * user status.
 */
package com.gartaria.client.server

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartaria.PilgrimApiApplication
import com.gartaria.R
import com.gartaria.enums.UserStatus
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.AuthHeader
import com.gartaria.request.ChangePasswordRequest
import com.gartaria.request.CheckProvider
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.FileNameRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.NotificationRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.request.ScheduleRequest
import com.gartaria.request.UpdateDeviceToken
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.request.VideoListRequest
import com.gartaria.request.WatchVideoRequest
import com.gartaria.response.ApiResponse
import com.gartaria.response.HTTP_SUCCESS_CODE
import com.gartaria.response.model.CheckUserEmailResponse
import com.gartaria.response.model.ConfigResponse
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.GetOtpResponse
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.NotificationCountResponse
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.ProfileUrl
import com.gartaria.response.model.ProviderResponseModel
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.ResetPasswordResponse
import com.gartaria.response.model.SignedUrlResponse
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserIdFromUserName
import com.gartaria.response.model.UserResponseModel
import com.gartaria.response.model.VersionResponse
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoResponse
import com.gartaria.result.APIError
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult
import com.gartaria.service.AuthenticationService
import com.gartaria.service.VideoService
import com.gartaria.util.StringUtil
import com.gartaria.util.getStringResourceByName

import java.lang.reflect.Type
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit

import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult
import ru.gildor.coroutines.retrofit.getOrNull

//  will hit the server with apiservice call

class PilgrimAPI(retrofit: Retrofit) : PilgrimAPIContract() {

    /**
     * Both services come from the one Retrofit instance passed in, so they share its base URL,
     * client and converters.
     */
    private val authService = retrofit.create(AuthenticationService::class.java)
    private val videoService = retrofit.create(VideoService::class.java)
    /**
     * Holds the persisted user status that apiResult and the error paths overwrite as responses
     * arrive.
     */
    private val loginManager = LoginManager.getInstance(PilgrimApiApplication.context)
    /**
     * Used only to decode server error bodies into a loosely typed map in errorFromHttpException.
     */
    private val decoder: Gson = Gson()
    // type used when decoding errors from API request
    private val errorMapType: Type = object : TypeToken<HashMap<String?, Any?>?>() {}.type

    /**
     * Each one-line endpoint below delegates to apiResult, so all of them share its success check,
     * status update and error mapping.
     */
    override suspend fun login(loginRequest: LoginRequest): APIResult<Token> = authService.login(loginRequest).apiResult()

    override suspend fun getAppVersion(headers: AuthHeader): APIResult<VersionResponse> = authService.getAppVersion(headers.toHeaderMap()).apiResult()

    override suspend fun getConfig(headers: AuthHeader): APIResult<ConfigResponse> = authService.getConfig(headers.toHeaderMap()).apiResult()

    override suspend fun register(signupRequest: ApiRequest<RegistrationRequestModel>): APIResult<Token> = authService.register(signupRequest).apiResult()


    override suspend fun checkProvider(checkProviderRequest: ApiRequest<CheckProvider>): APIResult<ProviderType> = authService.checkProvider(checkProviderRequest).apiResult()

    override suspend fun getUserEmailByUserName(checkUserRequest: ApiRequest<CheckUserRequest>): APIResult<CheckUserEmailResponse> = authService.getUserEmailByUserName(checkUserRequest).apiResult()

    override suspend fun getOtp(verifyEmailRequest: ApiRequest<VerifyEmailRequest>): APIResult<GetOtpResponse> = authService.getOtp(verifyEmailRequest).apiResult()

    override suspend fun changePassword(changePasswordRequest: ApiRequest<ChangePasswordRequest>): APIResult<ResetPasswordResponse> = authService.changePassword(changePasswordRequest).apiResult()

    override suspend fun getProfilePicSignedUrl(fileNameRequest: ApiRequest<FileNameRequest>): APIResult<SignedUrlResponse> = authService.getProfilePicSignedUrl(fileNameRequest).apiResult()

    /**
     * Uploads to an absolute URL and reports only success or failure, since the response body is
     * ignored.
     */
    override suspend fun uploadImage(url: String, image: RequestBody): APIResult<Unit> {
        // The call is created here but sent only inside the async block below.
        val call = authService.uploadImage(url, image)
        var failure: APIResult<Unit>? = null
        // call.execute() blocks, so it runs in GlobalScope.async, which uses the default
        // dispatcher, while this coroutine suspends on await instead of blocking.
        val response = GlobalScope.async {
            try {
                return@async call.execute()
            } catch (throwable: Throwable) {
                // The catch block records its error in the captured variable failure and returns
                // null as the response, so the when below can tell a thrown error from a returned
                // response.
                failure = if (throwable is HttpException) {
                    APIResult.Failure(errorFromHttpException(throwable))
                } else {
                    APIResult.Failure(errorFromAnyException(throwable))
                }
                return@async null
            }
        }.await()

        return when {
            // Success needs a 2xx response. A non-2xx response that returns normally leaves
            // failure null and falls to the default error.
            response?.isSuccessful == true -> APIResult.Success(Unit)
            failure != null -> failure!!
            else -> APIResult.Failure(APIError.getDefault())
        }
    }


    /**
     * checkUser and checkEmail take the same request type but reach different service methods.
     */
    override suspend fun checkUser(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<Token> = authService.checkUser(checkUserModel).apiResult()

    override suspend fun checkEmail(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<Token> = authService.checkEmail(checkUserModel).apiResult()

    override suspend fun getUserIdFromUserName(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<UserIdFromUserName> = authService.getUserIdByUserName(checkUserModel).apiResult()

    override suspend fun getUploadImageUrl(fileNameRequest: ApiRequest<FileNameRequest>): APIResult<ProfileUrl> = authService.getUploadUrl(fileNameRequest).apiResult()

    override suspend fun getVideoList(videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>> = videoService.getVideoList(videoRequest).apiResult()

    override suspend fun getArchiveVideoList(videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>> = videoService.getArchiveVideoList(videoRequest).apiResult()

    override suspend fun getEventVideoList(videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>> = videoService.getEventVideoList(videoRequest).apiResult()

    override suspend fun getGospelDetail(videoRequest: ApiRequest<GospelDetailRequest>): APIResult<List<GospelDetail>> = videoService.getGospelDetailVideo(videoRequest).apiResult()

    /**
     * Endpoints that take an AuthHeader send it as a header map in addition to the request body.
     */
    override suspend fun watchVideo(watchVideoRequest: ApiRequest<WatchVideoRequest>,headers: AuthHeader): APIResult<VideoResponse> = videoService.watchVideo(watchVideoRequest, headers.toHeaderMap()).apiResult()

    override suspend fun updateProfile(profileRequest: ApiRequest<UserResponseModel>): APIResult<Token> = videoService.updateProfile(profileRequest).apiResult()

    override suspend fun getProfile(headers: AuthHeader): APIResult<UserResponseModel> = videoService.getProfile(headers.toHeaderMap()).apiResult()

    override suspend fun getChurchDetails(headers: AuthHeader): APIResult<ProviderResponseModel> = videoService.getChurchDetails(headers.toHeaderMap()).apiResult()

    override suspend fun getNotification(notificationRequest: ApiRequest<EmptyModel>): APIResult<List<NotificationItem>> = videoService.getNotification(notificationRequest).apiResult()

    override suspend fun logout(logoutRequest: ApiRequest<EmptyModel>,headers: AuthHeader): APIResult<List<NotificationItem>> = videoService.logout(logoutRequest,headers.toHeaderMap()).apiResult()

    override suspend fun getNotificationCount(countRequest: ApiRequest<NotificationRequest>): APIResult<NotificationCountResponse> = videoService.getNotificationCount(countRequest).apiResult()

    override suspend fun updateDeviceToken(deviceTokenRequest: ApiRequest<UpdateDeviceToken>,headers: AuthHeader): APIResult<NotificationCountResponse> = videoService.updateDeviceToken(deviceTokenRequest,headers.toHeaderMap()).apiResult()

    override suspend fun scheduleVideo(scheduleRequest: ApiRequest<ScheduleRequest>,headers: AuthHeader): APIResult<VideoResponse> = videoService.scheduleVideo(scheduleRequest,headers.toHeaderMap()).apiResult()


    // extension function to handle empty responses from API endpoints
    suspend fun Call<ApiResponse<Unit>>.emptyBodyResult(): APIResult<Unit> {
        // Used for endpoints whose envelope has no payload, where only success or failure matters.
        return try {
            val result = awaitResult()
            // A Result.Error is an HTTP error response and gets the full error-body parsing.
            if (result is Result.Error) return APIResult.Failure(errorFromHttpException(result.exception))
            // A Result.Exception is rethrown so the catch below maps it the same way as anything
            // thrown by awaitResult itself.
            if (result is Result.Exception) throw result.exception
            APIResult.Success(Unit)
        } catch (throwable: Throwable) {
            // A NullPointerException is treated as success, so a call that fails that way still
            // counts as done. Any other throwable becomes a network-style APIError.
            when (throwable) {
                is NullPointerException -> APIResult.Success(Unit)
                else -> APIResult.Failure(errorFromAnyException(throwable))
            }
        }
    }

    /**
     * Works like uploadImage but for a Call of an empty envelope, running the blocking execute on
     * GlobalScope and reporting only whether it succeeded.
     */
    private suspend fun Call<ApiResponse<Unit>>.executeEmptyResponseCallAsync(): APIResult<Unit> {
        var failure: APIResult<Unit>? = null
        val response = GlobalScope.async {
            // If execute throws, the catch stores the mapped error in failure and yields null,
            // which the when below reads as "no response".
            return@async try {
                execute()
            } catch (throwable: Throwable) {
                failure = if (throwable is HttpException) {
                    APIResult.Failure(errorFromHttpException(throwable))
                } else {
                    APIResult.Failure(errorFromAnyException(throwable))
                }
                null
            }
        }.await()

        return when {
            response?.isSuccessful == true -> APIResult.Success(Unit)
            failure != null -> failure!!
            else -> APIResult.Failure(APIError.getDefault())
        }
    }

    /**
     * For endpoints that return a bare body with no server envelope, the body is wrapped in a
     * synthetic ApiResponse with null and empty fields and HTTP_SUCCESS_CODE, so callers see the
     * same shape as apiResult gives.
     */
    suspend fun <T> Call<T>.mappedApiResult(): APIResult<T> =
        when (val result = awaitResult()) {
            is Result.Ok -> APIResult.Success(
                ApiResponse(
                    result.value,
                    null,
                    null,
                    "",
                    "",
                    HTTP_SUCCESS_CODE
                )
            )
            is Result.Error -> APIResult.Failure(errorFromHttpException(result.exception))
            is Result.Exception -> APIResult.Failure(errorFromAnyException(result.exception))
        }

    /**
     * Main path for enveloped responses: an HTTP success with an unsuccessful envelope is still a
     * failure (wrong JSON response), and the status side effect happens only for successful
     * envelopes.
     */
    suspend fun <T> Call<ApiResponse<T>>.apiResult(): APIResult<T> =
        when (val result = awaitResult()) {
            is Result.Ok -> {
                if (result.value.isSuccessful) {
                    Log.e("user_status  ", result.response.toString())

                    // Because calling equals on a null String? returns false, the block below runs
                    // only when userStatus is non-null. A null status leaves loginManager
                    // unchanged.
                    var userStatus = result.value.userStatus
                    if (userStatus != null || userStatus.equals("null", false)) {
                        // The names are compared ignoring case, so "active" from the server is
                        // stored as "ACTIVE". A value that matches no UserStatus name is not
                        // stored.
                        if (userStatus.equals(UserStatus.ORPHAN.name, true)) {
                            loginManager.userStatus = (UserStatus.ORPHAN.name)
                        }
                        else if (userStatus.equals(UserStatus.ACTIVE.name, true)) {
                            loginManager.userStatus = (UserStatus.ACTIVE.name)
                        }
                        else if (userStatus.equals(UserStatus.DELETED.name, true)) {
                            loginManager.userStatus = (UserStatus.DELETED.name)
                        }
                        else if (userStatus.equals(UserStatus.DEACTIVATED.name, true)) {
                            loginManager.userStatus = (UserStatus.DEACTIVATED.name)
                        }else if (userStatus.equals(UserStatus.PENDING.name, true)) {
                            loginManager.userStatus = (UserStatus.PENDING.name)
                        }
                    }

                    // The whole envelope is wrapped, not only its payload, so callers can still
                    // read its other fields.
                    APIResult.Success(result.value)
                } else {
                    APIResult.Failure(APIError.getWrongJsonResponse())
                }
            }
            is Result.Error -> APIResult.Failure(errorFromHttpException(result.exception))
            is Result.Exception -> APIResult.Failure(errorFromAnyException(result.exception))
            else -> APIResult.Failure(APIError.getNotImplemented())
        }


    /**
     * Creates an APIError from an exception that is related to an http request and contains a
     * corresponding HttpException object
     */
    fun errorFromHttpException(exception: HttpException): APIError {
        // errorBody().string() reads and consumes the OkHttp body, so it can be read only once per
        // exception. Everything below uses this copy.
        val serverErrorBody: String? = exception.response()?.errorBody()?.string()
        val statusCode: Int = exception.code()
        var message: String = exception.message()

        var apiError: APIError
        // A 401 is handled before the body is looked at. It marks the session as expired in
        // LoginManager and uses the session_expired string, whatever the server sent.
        if (statusCode == 401) {
            LoginManager.getInstance(PilgrimApiApplication.context).userStatus = UserStatus.SESSION_EXPIRED.name
            message = StringUtil.getString(R.string.session_expired);
            apiError = APIError(emptyMap(), APIErrorType.SessionExpired, statusCode, exception, message);

        } else if (serverErrorBody != null) {
            // Only a JSON object body is parsed into field errors. Arrays, strings and numbers
            // fall to the general branch. A body that is not JSON at all, including an empty one,
            // makes nextValue throw JSONException, and that also falls to the general branch.
            when (try { JSONTokener(serverErrorBody).nextValue() } catch (e: JSONException) { null }) {
                is JSONObject -> {


                    // get the error object from the json
                    val jsonObject = JSONObject(serverErrorBody)
                    // If "error" is missing or is not an object, optJSONObject returns null and
                    // "{}" is decoded instead. This gives an empty map, so the result is General
                    // with the default error message.
                    val jsonError = jsonObject.optJSONObject("error")
                    // Only the nested error object becomes the field map. Top-level keys of the
                    // body are not included.
                    val jsonErrorString = jsonError?.toString() ?: JSONObject().toString()


                    // error map is a field hashmap of <string, string? | Any>
                    val errorMap: HashMap<String, Any?> = decoder.fromJson(
                        jsonErrorString,
                        errorMapType
                    )

                    // convert the values to strings since APIError holds a map of String to String
                    val errorMapStrings: MutableMap<String, String> = LinkedHashMap()
                    // Gson decodes untyped JSON numbers as Double, so a value of 5 becomes "5.0"
                    // here. Nested objects become their map toString, and null becomes "".
                    for ((key, value) in errorMap.entries) {
                        errorMapStrings[key] = value?.toString() ?: ""
                    }
                    // Copied into a HashMap because errorTypeFrom and messageFrom take HashMap
                    // parameters.
                    val safeErrors = HashMap<String, String>(errorMapStrings)

                    // For example, {"error":{"errorcode":"USER_DELETED"}} gives the map
                    // {errorcode=USER_DELETED} and type UserDeleted, writes DELETED into
                    // LoginManager, and takes its message from the string resource named
                    // USER_DELETED.
                    apiError = APIError(
                        safeErrors,
                        errorTypeFrom(safeErrors),
                        statusCode,
                        exception,
                        messageFrom(safeErrors) ?: message
                    )
                }
                else -> {

                    // A JSON array, string, number or unparsable body keeps Retrofit's HTTP status
                    // message and carries no field errors.
                    apiError = APIError(
                        emptyMap(),
                        APIErrorType.General,
                        statusCode,
                        exception,
                        message
                    )
                }
            }
        } else {
            // With no error body at all, only the status code and Retrofit's message describe the
            // failure.
            apiError = APIError(emptyMap(), APIErrorType.General, statusCode, exception, message);

        }
        return apiError
    }

    /**
     * Creates an APIError from a generic exception not related to a request
     */
    fun errorFromAnyException(exception: Throwable): APIError {
        // Each exception is mapped to one map key and one user-facing message.
        // SocketTimeoutException is not a SocketException subclass, so it is listed separately to
        // get the timeout message too.
        val (key, value) = when (exception) {
            is SocketTimeoutException,
            is SocketException -> "Network" to StringUtil.getString(R.string.time_out_error)
            is UnknownHostException -> "Network" to StringUtil.getString(R.string.no_internet_connection)
            else -> "NetworkCall" to StringUtil.getString(R.string.default_api_error)
        }
        // Code -1 marks a failure with no HTTP status. The message is also the only entry in the
        // error map.
        return APIError(
            hashMapOf(key to value),
            APIErrorType.Network(exception),
            -1,
            exception,
            value
        )
    }

    /**
     * Picks the error type from the field map, and for account-state codes also updates the stored
     * user status as a side effect.
     */
    private fun errorTypeFrom(errors: HashMap<String, String>): APIErrorType {
        // errorcode takes priority. If it is present but matches none of the codes below, the
        // purchase and sign-up checks are skipped and the result is General.
        if (errors.containsKey("errorcode")) {
            // Matching is case-sensitive (ignoreCase false), so "user_deactivated" falls through
            // to General and leaves the status unchanged.
            if (errors["errorcode"].equals("USER_DEACTIVATED", false)) {
                LoginManager.getInstance(PilgrimApiApplication.context).userStatus = UserStatus.DEACTIVATED.name
                return APIErrorType.UserDeactivated
            } else if (errors["errorcode"].equals("USER_DELETED", false)) {
                LoginManager.getInstance(PilgrimApiApplication.context).userStatus = UserStatus.DELETED.name
                return APIErrorType.UserDeleted
            } else if (errors["errorcode"].equals("ORPHAN_USER_ERROR", false)) {
                LoginManager.getInstance(PilgrimApiApplication.context).userStatus = UserStatus.ORPHAN.name
                return APIErrorType.Orphan
            }
            else if (errors["errorcode"].equals("VIDEOS_NOT_FOUND", false)|| errors["errorcode"].equals("USER_SCHEDULE_NOT_AVAILABLE", false)) {
                return APIErrorType.NoVideoAvailable
            }
            else if (errors["errorcode"].equals("PILGRIMS_MOCK", false)) {
                return APIErrorType.PilgrimMock
            }

        } else if (errors.containsKey("purchase")) {
            return APIErrorType.Purchase
        } else if (errors.containsKey("firstName")
            || errors.containsKey("lastName")
            || errors.containsKey("email")
            || errors.containsKey("password1")
            || errors.containsKey("password2")
            || errors.containsKey("country")
        ) {
            return APIErrorType.SignUpError
        }
        return APIErrorType.General

    }

    /**
     * Finds the user message for the field map. Its result replaces the HTTP status message in
     * errorFromHttpException.
     */
    private fun messageFrom(errors: HashMap<String, String>): String? {
        if (errors.containsKey("errorcode")) {
            // The errorcode value is used as a string resource name, for example USER_DELETED
            // looks up R.string.USER_DELETED. Only this lookup can return null and let the caller
            // fall back to the HTTP message.
            return getStringResourceByName(errors.getValue("errorcode"))
        }

        // Without an errorcode the generic message is always returned, even when field errors such
        // as email are present.
        return StringUtil.getString(R.string.default_api_error)
    }
}
