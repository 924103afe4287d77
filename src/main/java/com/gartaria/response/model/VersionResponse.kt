/*
 * Gson model of a version check: a version string, whether the update is optional, and primary and
 * secondary app URLs.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("optional_update") val optionalUpdate:Boolean,
    @SerializedName("version") val version:String,
    @SerializedName("primary_app_url") val primaryUrl:String,
    @SerializedName("secondary_app_url") val secondaryUrl:String
)
