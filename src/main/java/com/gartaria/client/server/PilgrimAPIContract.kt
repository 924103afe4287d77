/*
 * Declares the full set of suspend calls the client makes to the Pilgrim server. Each call
 * resolves to an APIResult that wraps a typed response model. Most calls take their request model
 * inside an ApiRequest, while login and uploadImage take bare arguments. Calls that need headers
 * default them from getPilgrimHeaders, so callers may leave that argument out.
 */
package com.gartaria.client.server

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
import com.gartaria.request.getPilgrimHeaders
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
import com.gartaria.result.APIResult
import okhttp3.RequestBody

/**
 * Implementations must supply every member, and because all of them are suspend functions, each
 * must be called from a coroutine or another suspend function. Default argument values declared
 * here carry over to overrides, which in Kotlin may not redeclare them.
 */
abstract class PilgrimAPIContract {

    abstract suspend fun register(signupRequest: ApiRequest<RegistrationRequestModel>): APIResult<Token>
    /**
     * The headers default is evaluated again on every call that omits it, so getPilgrimHeaders is
     * read at call time and not once. getProfile, updateDeviceToken, scheduleVideo, watchVideo,
     * logout, getAppVersion and getChurchDetails share the same default.
     */
    abstract suspend fun getConfig(headers: AuthHeader = getPilgrimHeaders()): APIResult<ConfigResponse>
    /**
     * The same CheckUserRequest model feeds checkEmail, checkUser, getUserIdFromUserName and
     * getUserEmailByUserName, and only the response type differs. Both checkEmail and checkUser
     * yield a Token.
     */
    abstract suspend fun checkEmail(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<Token>
    abstract suspend fun changePassword(changePasswordRequest: ApiRequest<ChangePasswordRequest>): APIResult<ResetPasswordResponse>
    abstract suspend fun checkProvider(checkProviderRequest: ApiRequest<CheckProvider>): APIResult<ProviderType>
    abstract suspend fun updateProfile(profileRequest: ApiRequest<UserResponseModel>): APIResult<Token>
    abstract suspend fun getOtp(verifyEmailRequest: ApiRequest<VerifyEmailRequest>): APIResult<GetOtpResponse>
    abstract suspend fun checkUser(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<Token>
    abstract suspend fun getUserIdFromUserName(checkUserModel: ApiRequest<CheckUserRequest>): APIResult<UserIdFromUserName>
    abstract suspend fun getUserEmailByUserName(checkUserRequest: ApiRequest<CheckUserRequest>): APIResult<CheckUserEmailResponse>
    abstract suspend fun getProfile(headers: AuthHeader = getPilgrimHeaders()): APIResult<UserResponseModel>
    /**
     * Unlike most calls, login takes its model directly rather than inside an ApiRequest wrapper,
     * and it has no headers parameter.
     */
    abstract suspend fun login(loginRequest: LoginRequest): APIResult<Token>
    abstract suspend fun getProfilePicSignedUrl(fileNameRequest: ApiRequest<FileNameRequest>): APIResult<SignedUrlResponse>
    abstract suspend fun updateDeviceToken(deviceTokenRequest: ApiRequest<UpdateDeviceToken>, headers: AuthHeader = getPilgrimHeaders()): APIResult<NotificationCountResponse>
    /**
     * getArchiveVideoList, getEventVideoList and getVideoList accept the same VideoListRequest and
     * return the same List<VideoItem>. An implementation can tell them apart only by which method
     * is called.
     */
    abstract suspend fun getArchiveVideoList(videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>>
    abstract suspend fun getEventVideoList(videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>>
    abstract suspend fun getVideoList( videoRequest: ApiRequest<VideoListRequest>): APIResult<List<VideoItem>>
    abstract suspend fun getNotificationCount(countRequest: ApiRequest<NotificationRequest>): APIResult<NotificationCountResponse>
    abstract suspend fun scheduleVideo(scheduleRequest: ApiRequest<ScheduleRequest>, headers: AuthHeader = getPilgrimHeaders()): APIResult<VideoResponse>
    abstract suspend fun watchVideo(watchVideoRequest: ApiRequest<WatchVideoRequest>, headers: AuthHeader = getPilgrimHeaders()): APIResult<VideoResponse>
    abstract suspend fun logout(logoutRequest: ApiRequest<EmptyModel>, headers: AuthHeader = getPilgrimHeaders()): APIResult<List<NotificationItem>>
    abstract suspend fun getAppVersion(headers: AuthHeader = getPilgrimHeaders()): APIResult<VersionResponse>
    abstract suspend fun getChurchDetails(headers: AuthHeader = getPilgrimHeaders()): APIResult<ProviderResponseModel>
    abstract suspend fun getGospelDetail(videoRequest: ApiRequest<GospelDetailRequest>): APIResult<List<GospelDetail>>
    abstract suspend fun getNotification(notificationRequest: ApiRequest<EmptyModel>): APIResult<List<NotificationItem>>
    abstract suspend fun getUploadImageUrl(fileNameRequest: ApiRequest<FileNameRequest>): APIResult<ProfileUrl>
    /**
     * uploadImage takes an explicit url string and an OkHttp RequestBody instead of a request
     * model. Its APIResult<Unit> carries only success or failure, with no response data.
     */
    abstract suspend fun uploadImage(url: String, image: RequestBody): APIResult<Unit>

}
