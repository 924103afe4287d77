/*
 * Carries an optional message and an optional Url, both defaulting to null.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("url")
    val url: Url? = null
)
