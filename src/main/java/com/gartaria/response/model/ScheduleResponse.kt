/*
 * Gson fills this from JSON: a series schedule day and time, plus current and next day and time.
 * All six are nullable strings that default to null when absent.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(

	@SerializedName("series_schedule_day")
	val seriesScheduleDay: String? = null,

	@SerializedName("next_schedule_time")
	val nextScheduleTime: String? = null,

	@SerializedName("series_schedule_time")
	val seriesScheduleTime: String? = null,

	@SerializedName("current_schedule_day")
	val currentScheduleDay: String? = null,

	@SerializedName("next_schedule_day")
	val nextScheduleDay: String? = null,

	@SerializedName("current_schedule_time")
	val currentScheduleTime: String? = null
)
