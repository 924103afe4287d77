/*
 * Holds an OTP number and an email read from the JSON keys OTP and email, and is Parcelable for
 * passing between Android components.
 */
package com.gartaria.response.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUserEmailResponse(
    @SerializedName("OTP")
    val oTP: Int,
    @SerializedName("email")
    val email: String
) : Parcelable
