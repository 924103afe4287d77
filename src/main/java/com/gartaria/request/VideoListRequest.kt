/*
 * Gson body with a required provider type and a pid that defaults to null.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class VideoListRequest(
    @SerializedName("pid")
    val pid: String? = null,

    @SerializedName("provider_type")
    val provider_type: String
)
