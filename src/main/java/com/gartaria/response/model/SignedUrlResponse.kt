/*
 * Gson model holding the single "url" string from a JSON reply.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class SignedUrlResponse(
    @SerializedName("url")
    val url: String
)
