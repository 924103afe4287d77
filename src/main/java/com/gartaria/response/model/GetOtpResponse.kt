package com.gartaria.response.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Reply of app/user/email/otp; also carries the user name to the change-password screen.
@Parcelize
data class GetOtpResponse(
    @SerializedName(value = "otp", alternate = ["OTP"])
    val otp: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("username")
    var username: String
) : Parcelable
