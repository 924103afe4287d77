/*
 * Maps config JSON: VIDEO_ARCHIVE_TIME as an integer and user_settings as a UserSettings object.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("VIDEO_ARCHIVE_TIME")
    val videoArchiveTime: Int,
    @SerializedName("user_settings")
    var userSettings: UserSettings
)
