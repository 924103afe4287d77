/*
 * Auth values usable both as Gson JSON and as a header map.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

class AuthHeader(
    @SerializedName("x-auth")
    var token: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("username")
    var userName: String) {

    /**
     * Keys mirror the SerializedName names.
     */
    fun toHeaderMap() = mapOf(
        Pair("x-auth", token),
        Pair("user_id", userId),
        Pair("username", userName))



}
