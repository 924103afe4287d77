/*
 * Gson request body that serializes a username and password under matching JSON keys.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("username")
    var userName: String,
    @SerializedName("password")
    var password : String
)
