/*
 * Room converters store Type and Priority as their constant names, so the write side never yields
 * null: a null Type becomes SCHEDULE_SERIES and a null Priority becomes LOW, and null columns read
 * back the same way.
 */
package com.gartaria.persistence.converters

import androidx.room.TypeConverter
import com.gartaria.response.model.Priority
import com.gartaria.response.model.Type

class SyncTypeConverters {

    @TypeConverter
    fun typeScheduleToString(type: Type?): String {
        return type?.name ?: Type.SCHEDULE_SERIES.name
    }

    @TypeConverter
    fun typeIntToSchedule(type: String?): Type {
        return type?.let {
            // valueOf throws for names outside the enum.
            Type.valueOf(it)
        } ?: Type.SCHEDULE_SERIES
    }

    @TypeConverter
    fun typeLowToInt(type: Priority?): String {
        return type?.name ?: Priority.LOW.name
    }

    @TypeConverter
    fun typeIntToLow(type: String?): Priority {
        return type?.let {
            Priority.valueOf(it)
        } ?: Priority.LOW
    }

}
