/*
 * Gson model of a session reply: token, schedule variables, gospel details, user id, profile
 * fields and status. Most fields are nullable, and logoUrl, fullName, phone_no and status are var,
 * so they can be changed after parsing.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

class Token (
    @SerializedName("session_token")
    val token: String?,
    @SerializedName("session_vars")
    val session_vars: ScheduleResponse?,
    @SerializedName("gospel")
    val gospelDetail: List<GospelDetail>?,
    @SerializedName("user_id")
    val userId : String?,
    @SerializedName("logo_url")
    var logoUrl : String?,
    @SerializedName("register_cid")
    val registerCid : String = "",
    @SerializedName("profile_picture")
    val profilePicture : String?,
    @SerializedName("full_name")
    var fullName : String?,
    @SerializedName("phone_no")
    var phone_no : String?,
    @SerializedName("user_status")
    var status : String
)
