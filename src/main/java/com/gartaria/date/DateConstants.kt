/*
 * Builds a new Calendar or SimpleDateFormat on every call or property read, all in the US locale,
 * so month names, weekday names and AM/PM markers are English whatever the device language. The
 * properties return the same objects the functions build, apart from dateTimeFormatUS and
 * dateTime12Format, which have their own patterns.
 */
package com.gartaria.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date formats shared by the app and the server. Each call returns a new Calendar or format, since
 * callers change them.
 */
object DateConstants {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    fun getLocale(): Locale = Locale.US

    fun getCalendar(): Calendar = Calendar.getInstance(getLocale())

    /** The server's date-time pattern. */
    fun getDateTimeFormat() = SimpleDateFormat(DATE_TIME, getLocale())

    fun getDateFormat() = SimpleDateFormat("dd MMM yyyy", getLocale())

    fun getDayTimeFormat() = SimpleDateFormat("EEEE, hh:mm a", getLocale())

    /**
     * For example, 14:05 formats as "02:05 PM".
     */
    fun getTimeFormat() = SimpleDateFormat("hh:mm a", getLocale())

    /**
     * Same pattern as getDayTimeFormat: "Monday, 02:05 PM", where the 24-hour format below gives
     * "Monday, 14:05".
     */
    fun getDayTime12Hour() = SimpleDateFormat("EEEE, hh:mm a", getLocale())

    fun getDayTime24Hour() = SimpleDateFormat("EEEE, HH:mm", getLocale())

    val calendar: Calendar
        @JvmName("calendar") get() = getCalendar()
    val dateTimeFormat: SimpleDateFormat
        @JvmName("dateTimeFormat") get() = getDateTimeFormat()
    val dateTimeFormatUS: SimpleDateFormat
        get() = SimpleDateFormat(DATE_TIME, Locale.US)
    val dateTime12Format: SimpleDateFormat
        get() = SimpleDateFormat("dd MMM yyyy, hh:mm a", getLocale())
    val timeFormat: SimpleDateFormat
        @JvmName("timeFormat") get() = getTimeFormat()
}
