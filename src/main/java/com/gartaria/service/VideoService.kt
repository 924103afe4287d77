/*
 * Retrofit endpoint declarations for the signed-in user: profile read and update, video, event,
 * archive and gospel lists, scheduling and watching a video, provider details, notifications and
 * their count, device token update and logout. Every method takes a header map and returns an
 * unexecuted Call. Methods with a default build it from getPilgrimHeaders().toHeaderMap() on each
 * call. getProfile, scheduleVideo, watchVideo, getChurchDetails, logout and updateDeviceToken have
 * no default, so callers must pass the headers themselves. POST bodies are always wrapped in
 * ApiRequest, even when there is no payload.
 */
package com.gartaria.service

import com.gartaria.request.ApiRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.request.NotificationRequest
import com.gartaria.request.ScheduleRequest
import com.gartaria.request.UpdateDeviceToken
import com.gartaria.request.VideoListRequest
import com.gartaria.request.WatchVideoRequest
import com.gartaria.request.getPilgrimHeaders
import com.gartaria.response.ApiResponse
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.NotificationCountResponse
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.ProviderResponseModel
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Response lists are typed per endpoint. getVideoList, getEventVideoList and getArchiveVideoList
 * all share the VideoListRequest body and the List<VideoItem> result, so one request model drives
 * all three screens.
 */
interface VideoService {

    //Profile
    @GET("app/user/details")
    fun getProfile(
        @HeaderMap header: Map<String, String>
    ): Call<ApiResponse<UserResponseModel>>


    /**
     * The body uses the same UserResponseModel type that getProfile returns, so a fetched profile
     * can be edited and posted back. The server answers with a Token.
     */
    @POST("app/user/profile/update")
    fun updateProfile(
        @Body profileRequest: ApiRequest<UserResponseModel>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<Token>>


    //Video
    @POST("app/video/fetch")
    fun getVideoList(
        @Body videoRequest: ApiRequest<VideoListRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<List<VideoItem>>>


    /**
     * This is the only PUT in this interface. It has no default headers, so callers must supply
     * them explicitly.
     */
    @PUT("app/user/schedule")
    fun scheduleVideo(
        @Body scheduleRequest: ApiRequest<ScheduleRequest>,
        @HeaderMap header: Map<String, String>
    ): Call<ApiResponse<VideoResponse>>

    //Gospel
    @POST("app/user/gospel/detail")
    fun getGospelDetailVideo(
        @Body videoRequest: ApiRequest<GospelDetailRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<List<GospelDetail>>>


    //Events API
    @POST("app/user/events")
    fun getEventVideoList(
        @Body videoRequest: ApiRequest<VideoListRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<List<VideoItem>>>


    //Watch video API
    @POST("app/user/video/watch")
    fun watchVideo(
        @Body watchVideoRequest: ApiRequest<WatchVideoRequest>,
        @HeaderMap header: Map<String, String>
    ): Call<ApiResponse<VideoResponse>>


    //Archive API
    @POST("app/video/archive")
    fun getArchiveVideoList(
        @Body videoRequest: ApiRequest<VideoListRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<List<VideoItem>>>

    /**
     * A GET with no body, so the header map is the only input the server receives.
     */
    @GET("app/user/provider")
    fun getChurchDetails(@HeaderMap header: Map<String, String>): Call<ApiResponse<ProviderResponseModel>>

    /**
     * The endpoint is a POST that expects an ApiRequest envelope, so EmptyModel fills the payload
     * when there is nothing to send.
     */
    @POST("app/user/notification/fetch")
    fun getNotification(
        @Body notificationRequest: ApiRequest<EmptyModel>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<List<NotificationItem>>>

    /**
     * The headers must be passed by the caller. The declared result type is
     * List<NotificationItem>, and Retrofit deserializes whatever the server returns into that
     * type.
     */
    @POST("app/user/logout")
    fun logout(
        @Body logoutRequest: ApiRequest<EmptyModel>,
        @HeaderMap header: Map<String, String>
    ): Call<ApiResponse<List<NotificationItem>>>

    /**
     * The body carries a NotificationRequest and the result is a NotificationCountResponse.
     */
    @POST("app/user/notification/count")
    fun getNotificationCount(
        @Body countRequest: ApiRequest<NotificationRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
        ): Call<ApiResponse<NotificationCountResponse>>

    /**
     * The headers are mandatory here. The result is declared as NotificationCountResponse, the
     * same type as getNotificationCount.
     */
    @POST("app/user/notification/devicetoken")
    fun updateDeviceToken(
        @Body deviceTokenRequest: ApiRequest<UpdateDeviceToken>,
        @HeaderMap header: Map<String, String>
    ): Call<ApiResponse<NotificationCountResponse>>
}
