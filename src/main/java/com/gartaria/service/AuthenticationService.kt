/*
 * Retrofit endpoint declarations for account work: signup, login, email OTP, password change, user
 * and email lookups, app version and config, provider check, and profile picture upload. Each
 * method only builds a Call around an ApiResponse; nothing is sent until the caller executes or
 * enqueues it. Most bodies are wrapped in ApiRequest. Where a header map has a default,
 * getPilgrimHeaders().toHeaderMap() is evaluated again on every call that omits it, so the headers
 * reflect the state at call time.
 */
package com.gartaria.service

import com.gartaria.request.ApiRequest
import com.gartaria.request.ChangePasswordRequest
import com.gartaria.request.CheckProvider
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.FileNameRequest
import com.gartaria.request.LoginRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.request.getPilgrimHeaders
import com.gartaria.response.ApiResponse
import com.gartaria.response.model.CheckUserEmailResponse
import com.gartaria.response.model.ConfigResponse
import com.gartaria.response.model.GetOtpResponse
import com.gartaria.response.model.ProfileUrl
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.ResetPasswordResponse
import com.gartaria.response.model.SignedUrlResponse
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserIdFromUserName
import com.gartaria.response.model.VersionResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AuthenticationService {
    //Registration API
    @POST("app/user/signup")
    fun register(@Body signupUser: ApiRequest<RegistrationRequestModel>): Call<ApiResponse<Token>>


    //Login API
    @POST("app/user/login")
    fun login(@Body login: LoginRequest): Call<ApiResponse<Token>>


    //Generate OTP API
    @POST("app/user/email/otp")
    fun getOtp(@Body userModel: ApiRequest<VerifyEmailRequest>): Call<ApiResponse<GetOtpResponse>>


    //Reset Password API
    @POST("app/user/changepassword")
    fun changePassword(@Body resetPassword: ApiRequest<ChangePasswordRequest>): Call<ApiResponse<ResetPasswordResponse>>


    //User id by user name API
    @POST("app/user/token")
    fun getUserIdByUserName(@Body checkUserRequest: ApiRequest<CheckUserRequest>): Call<ApiResponse<UserIdFromUserName>>


    //Version API
    @GET("app/version")
    fun getAppVersion(@HeaderMap header: Map<String, String>): Call<ApiResponse<VersionResponse>>

    //Config API
    @GET("app/config")
    fun getConfig(@HeaderMap header: Map<String, String>): Call<ApiResponse<ConfigResponse>>



    //Get signed url for the profile pic
    @PUT("app/signedurl")
    fun getProfilePicSignedUrl(
        @Body fileNameRequest: ApiRequest<FileNameRequest>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<SignedUrlResponse>>


    //Upload image to the given URL
    @PUT
    fun uploadImage(@Url url: String, @Body image: RequestBody): Call<ApiResponse<Unit>>


    //Check User API
    @POST("app/user/check")
    fun getUploadUrl(@Body userModel: ApiRequest<FileNameRequest>): Call<ApiResponse<ProfileUrl>>


    //User email API
    @POST("app/user/email")
    fun getUserEmailByUserName(@Body userModel: ApiRequest<CheckUserRequest>): Call<ApiResponse<CheckUserEmailResponse>>

    //User email API
    @POST("app/user/email")
    fun checkEmail(@Body userModel: ApiRequest<CheckUserRequest>): Call<ApiResponse<Token>>


    //Check User API
    @POST("app/user/check")
    fun checkUser(@Body userModel: ApiRequest<CheckUserRequest>): Call<ApiResponse<Token>>

    /**
     * The provider check posts a wrapped CheckProvider and returns the ProviderType. Callers
     * normally leave out the header map, so the default Pilgrim headers are built fresh for that
     * request.
     */
    @POST("app/user/checkprovider")
    fun checkProvider(
        @Body userModel: ApiRequest<CheckProvider>,
        @HeaderMap header: Map<String, String> = getPilgrimHeaders().toHeaderMap()
    ): Call<ApiResponse<ProviderType>>
}
