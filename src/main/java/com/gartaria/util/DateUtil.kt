/*
 * Computes and formats the dates used for scheduling, archive queries, notification timing and
 * file names. Almost every method starts from DateConstants.calendar, mutates it in place with add
 * or set, and then formats it or returns it. Day-of-week sets move within the calendar's current
 * week, so results depend on today's date and the week rules of that Calendar. String output comes
 * from DateConstants formatters, except the file-name pattern.
 */
package com.gartaria.util

import android.util.Log
import com.gartaria.date.DateConstants
import com.gartaria.response.model.VideoItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers
 */
object DateUtil {


    /**
     * @param timeInterval hours to add
     * @return current date time in US format
     */
    fun getCurrentDateTimeUSFormat(timeInterval: Int = 0): String {
        // The offset is in hours. For example, timeInterval = 2 at 10:15 formats 12:15, and a
        // negative value moves backwards.
        val calendar: Calendar = DateConstants.calendar
        val dateTimeFormat = DateConstants.dateTimeFormatUS
        calendar.add(Calendar.HOUR, timeInterval)
        return dateTimeFormat.format(calendar.time)
    }

    /**
     * Combines the date of a video's schedule with a weekday and a "HH:mm" time. For example,
     * scheduleTime "18:30" with scheduleDay Calendar.MONDAY gives the Monday of the scheduled
     * date's week at 18:30:00. parse throws ParseException when the text does not match "HH:mm".
     */
    fun getEventDate(videoItem: VideoItem, scheduleTime: String, scheduleDay: Int): Calendar {
        val calendar: Calendar = DateConstants.calendar
        val convertedDate = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(scheduleTime)
        calendar.time = videoItem.getScheduledDateObj()
        calendar.set(Calendar.DAY_OF_WEEK, scheduleDay)
        calendar.set(Calendar.MINUTE, convertedDate.minutes)
        calendar.set(Calendar.HOUR_OF_DAY, convertedDate.hours)
        calendar.set(Calendar.SECOND, 0)

        return calendar
    }

    /**
     * The result goes back one week and then jumps to that week's Friday, keeping scheduleDate's
     * time of day. For a Wednesday schedule, it yields the Friday of the preceding week.
     */
    fun getUpcomingFriday(scheduleDate: Date): Calendar {
        val calendar: Calendar = DateConstants.calendar

        calendar.time = scheduleDate
        //Find the friday in prev week.
        calendar.add(Calendar.DATE, -7)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)

        Log.e("   Next Friday ", "VideoDownloadTime  " + calendar.time.toString())

        return calendar
    }

    /**
     * The result is Sunday of the current week at 00:00:00, stepped back one second. This gives
     * 23:59:59 on the Saturday before, which marks the end of the previous week.
     */
    fun getPastSundayMidNight(): Date {
        val calendar: Calendar = DateConstants.calendar
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.add(Calendar.SECOND, -1)
        Log.i("LastSunday", calendar.time.toString())
        return calendar.time
    }

    /**
     * The result is Friday of the current week at 11:00:00, which can be in the past if today is
     * later in that week.
     */
    fun getNewNotificationDateTime(): Date {
        val calendar: Calendar = DateConstants.calendar
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 11)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.time
    }

    /*
     * @param scheduleDate
     * @return true if sceduleDate is in current week else false
     * */
    fun isCurrentWeek(scheduleDate: Calendar): Boolean {
        // The method returns true straight away when the week number, year and month all match
        // those of this week's Sunday. Otherwise it computes Sunday plus 6 days at 23:59:59 and
        // returns whether scheduleDate falls before that instant. So any earlier date, including
        // dates in earlier weeks, also yields true. Only dates after this Saturday night yield
        // false.
        val calendar: Calendar = DateConstants.calendar
        var returnValue = true
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        if (scheduleDate.get(Calendar.WEEK_OF_YEAR) != calendar.get(Calendar.WEEK_OF_YEAR)
            || scheduleDate.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)
            || scheduleDate.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)
        ) {
            calendar.add(Calendar.DATE, 6)
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            Log.e("UpCal", "" + calendar.time)
            returnValue = scheduleDate.before(calendar)
        }

        return returnValue
    }

    /**
     * The archive query time is the current time shifted by timeInterval hours, formatted with
     * DateConstants.dateTimeFormat.
     */
    fun getArchiveDateTime(timeInterval: Int): String {
        return getCurrentDateTime(timeInterval)
    }

    /**
     * @param timeInterval hours to add
     * @return current date time
     */
    fun getCurrentDateTime(timeInterval: Int = 0): String {
        // This works the same way as getCurrentDateTimeUSFormat but uses the non-US
        // DateConstants.dateTimeFormat.
        val calendar: Calendar = DateConstants.calendar
        val dateFormat = DateConstants.dateTimeFormat
        calendar.add(Calendar.HOUR, timeInterval)
        return dateFormat.format(calendar.time)
    }

    /**
     * @return current date time as per format of file
     */
    fun getFormattedFileName(): String {
        // The name has 14 digits, from year to seconds. Two calls within the same second give the
        // same name.
        val today = Calendar.getInstance(Locale.ENGLISH)
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        return simpleDateFormat.format(today.time)
    }

    /**
     * @param isFirstTime: to set the year to 1970 for calling the API first time .
     * @return current date time in US format
     */
    fun getCurrentDateTimeUS(isFirstTime: Boolean = false): String {
        // With isFirstTime set, only the year becomes 1970; the month, day and time stay current.
        val calendar: Calendar = DateConstants.calendar
        val dateTimeFormat = DateConstants.dateTimeFormatUS
        if (isFirstTime) {
            calendar.set(Calendar.YEAR, 1970)
        }
        return dateTimeFormat.format(calendar.time)
    }
}
