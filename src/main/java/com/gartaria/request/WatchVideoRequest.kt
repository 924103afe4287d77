/*
 * Four strings for Gson: a video id under "videoId" plus schedule, watch and archive dates, whose
 * format the caller chooses.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class WatchVideoRequest(
    @SerializedName("videoId")
    val videoId: String,

    @SerializedName("schedule_on")
    val scheduleOn: String,

    @SerializedName("watch_date")
    val watchDate: String,

    @SerializedName("archive_date")
    val archiveDate: String
)
