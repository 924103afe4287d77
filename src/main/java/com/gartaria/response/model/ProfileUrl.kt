/*
 * Gson response body in which message and url are both nullable and may be absent.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

class ProfileUrl(
    @SerializedName("message")
    val message: String?,
    @SerializedName("url")
    val url: String?
)
