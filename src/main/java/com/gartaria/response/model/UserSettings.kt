/*
 * Gson model of a user's schedule settings, with a day and time pair for each of the current, next
 * and series schedules, plus deletion markers.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

/**
 * The occurrence properties read the *_deleted_occurrence JSON keys, and isSeriesDeleted is the
 * only mutable property.
 */
data class UserSettings(
    @SerializedName("current_schedule_day") val currentScheduleDay:String,
    @SerializedName("current_schedule_time")val currentScheduleTime:String,
    @SerializedName("next_schedule_day")val nextScheduleDay:String,
    @SerializedName("next_schedule_time") val nextScheduleTime:String,
    @SerializedName("series_schedule_day")val seriesScheduleDay:String,
    @SerializedName("series_schedule_time") val seriesScheduleTime:String,
    @SerializedName("is_series_deleted") var isSeriesDeleted:Boolean = false,
    @SerializedName("current_deleted_occurrence") val currentScheduleOccurrence:String,
    @SerializedName("next_deleted_occurrence") val nextScheduleOccurrence:String
)
