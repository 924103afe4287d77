/*
 * Keeps the dialog's day and time choice in one mutable DayTimeModel that every setter and
 * callback writes into. Picker callbacks update the model and post it to getDayTime, while the
 * setDefault methods change it without posting. scheduleVideo checks the choice and posts either
 * the model or null, and dismissDialog posts true so the fragment closes.
 */
package com.torsalix.ui.scheduleevent

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsalix.R
import com.torsalix.extension.getContext
import com.torsalix.model.DayTimeModel
import com.gartaria.date.DateConstants
import com.gartaria.response.model.VideoItem
import com.gartaria.util.DateUtil

import java.util.Calendar

class DaySelectionViewModel(val videoItem: VideoItem) : ViewModel() {

    private var _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean>
        get() = _dismissDialog

    private var _scheduleVideo = MutableLiveData<DayTimeModel>()
    val scheduleVideo: LiveData<DayTimeModel>
        get() = _scheduleVideo

    var _getDayTime = MutableLiveData<DayTimeModel>()
    val getDayTime: LiveData<DayTimeModel>
        get() = _getDayTime

    /**
     * The same instance is posted every time, so observers hold a reference to the live object.
     * Its fields stay empty strings until seeded, and scheduleVideo's toInt on day would throw on
     * "".
     */
    var dayTimeModel = DayTimeModel("", "", "")

    fun onDayChange(day: Int) {
        dayTimeModel.day = day.toString()
        _getDayTime.postValue(dayTimeModel)
    }

    fun onTimeChange(hours: Int, minutes: Int) {
        dayTimeModel.hours = hours.toString()
        dayTimeModel.min = minutes.toString()
        _getDayTime.postValue(dayTimeModel)
    }

    fun dismissDialog() {
        _dismissDialog.postValue(true)
    }

    // Within the current week the event must lie more than 30 minutes ahead; null signals an invalid time
    fun scheduleVideo() {
        // The picker index is shifted by one, so index 0 becomes 1; the time is sent unpadded, for
        // example "9:5".
        val videoDate = DateUtil.getEventDate(videoItem,"${dayTimeModel.hours}:${dayTimeModel.min}",dayTimeModel.day.toInt()+1)
        Log.i("ScheduleDate",videoDate.time.toString())
        // A date outside the current week is accepted without the 30-minute check.
        if(DateUtil.isCurrentWeek(videoDate)){
            // If it is now 10:00 the threshold is 10:30; since after is strict, exactly 10:30 is
            // rejected.
            val calendar = DateConstants.getCalendar().apply {
                add(Calendar.MINUTE,30)
            }
            if(videoDate.after(calendar)){
                _scheduleVideo.postValue(dayTimeModel)
            }else{
                _scheduleVideo.postValue(null)
            }
        }else{
            _scheduleVideo.postValue(dayTimeModel)
        }
    }

    fun setDefaultMinutes(minutes: Int) {
        dayTimeModel.min = minutes.toString()
    }

    fun setDefaultHours(hours: Int) {
        dayTimeModel.hours = hours.toString()
    }

    fun setDefaultDay(day: Int) {
        dayTimeModel.day = day.toString()
    }

    private fun getDayName(position: Int): String {
        return getContext().resources.getStringArray(R.array.days_array)[position]
    }
}
