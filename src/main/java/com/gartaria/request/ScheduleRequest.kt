/*
 * Gson body describing a schedule's week, day and time, plus flags for series, single-occurrence
 * update or delete, and series deletion.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

/**
 * isSeriesDeleted is the only defaulted field; deletedScheduleDate follows it, so callers can omit
 * it only with named arguments.
 */
data class ScheduleRequest(
    @SerializedName("week")
    var week: String,

    @SerializedName("schedule_time")
    val scheduleTime: String,

    @SerializedName("is_series")
    val isSeries: Boolean,

    @SerializedName("schedule_day")
    val scheduleDay: String,

    @SerializedName("is_update_occurrence")
    val isUpdateOccurrence: Boolean,

    @SerializedName("is_delete_occurrence")
    val isDeleteOccurrence: Boolean,

    @SerializedName("is_series_deleted")
    var isSeriesDeleted: Boolean = false,

    @SerializedName("deleted_schedule_date")
    val deletedScheduleDate: String,
)
