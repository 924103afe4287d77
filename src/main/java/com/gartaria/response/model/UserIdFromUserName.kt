/*
 * Gson model holding a session token and user id, both declared non-null.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

class UserIdFromUserName (
    @SerializedName("session_token")
    val token: String,

    @SerializedName("user_id")
    val userId : String
)
