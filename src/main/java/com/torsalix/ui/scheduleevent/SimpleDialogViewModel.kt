/*
 * A view model for a scheduling dialog that turns a chosen day and time for one video into a
 * schedule request, then sends it through the repository, or saves it when offline, and updates
 * local video rows and notifications to match. Control runs from the public action methods into
 * setEvents, which builds the request and dispatch date, then into scheduleApiCall, and finally
 * into one of four local update routines. The action travels as a Triple of stop, delete and
 * series flags, and the first true flag picks the local update. Both setDaysName and
 * setNetworkState must be called before any action, because getDayName indexes arrayDaysName and
 * networkState is lateinit.
 */
package com.torsalix.ui.scheduleevent

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.twoDigit
import com.torsalix.model.DayTimeModel
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.ScheduleRequest
import com.gartaria.response.model.VideoItem
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SimpleDialogViewModel(
    val model: ScheduleEventRepository,
    val videoItem: VideoItem,
    var dayTimeModel: DayTimeModel,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
    val videoDao: VideoDao
) :
    BaseViewModel(loginManager, baseLocalNotificationRepository) {

    /**
     * Bound to the layout through data binding; it starts false and is filled from the repository
     * on a background coroutine at construction, so it can briefly read false.
     */
    var isStopSermon = ObservableField(false)

    init {
        GlobalScope.launch(Dispatchers.IO) {
            isStopSermon.set(model.isStopSermon())
        }
    }

    /**
     * Posted true on cancel and also as soon as a request is dispatched, before its result is
     * known.
     */
    var _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean>
        get() = _dismissDialog

    /**
     * Posted true only when the chosen slot falls in the current week but is not after the
     * reference calendar, and no request is sent in that case.
     */
    private var _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    var arrayDaysName: ArrayList<String> = ArrayList()

    fun setDaysName(days: Array<String>) {
        arrayDaysName = days.toList() as ArrayList<String>
    }

    fun onCancelDialog() {
        _dismissDialog.postValue(true)
    }

    fun deleteEvent() {
        setEvents(isSeries = false, isDelete = true, isStopSermon = false)
    }

    fun stopSermonClicked() {
        setEvents(isSeries = false, isDelete = false, isStopSermon = true)
    }

    fun startSermonClicked() {
        setEvents(isSeries = false, isDelete = false, isStopSermon = false)
    }


    /**
     * The date helper receives the day index plus one, so a day of "0" is passed as 1, while
     * getScheduleRequest uses the raw index for the day name. A slot in the current week and after
     * the reference calendar is sent as "CURRENT", a past slot in the current week raises
     * showError, and any slot outside the current week is sent as "NEXT".
     */
    fun setEvents(isSeries: Boolean, isDelete: Boolean = false, isStopSermon: Boolean) {
        val scheduleDate: Calendar=
            DateUtil.getEventDate(
                videoItem,
                dayTimeModel.hours + ":" + dayTimeModel.min,
                dayTimeModel.day.toInt() + 1
            )

        val scheduleRequest =
            getScheduleRequest(isStopSermon, isSeries, isDelete, dayTimeModel)

        if (DateUtil.isCurrentWeek(scheduleDate)) {
            if (scheduleDate.after(DateConstants.calendar)) {
                scheduleRequest.week = "CURRENT"
                scheduleApiCall(
                    ApiRequest(
                        scheduleRequest
                    ), scheduleDate, Triple(isStopSermon, isDelete, isSeries)
                )
                _dismissDialog.postValue(true)
            } else {
                _showError.postValue(true)
            }
        } else {
            scheduleRequest.week = "NEXT"
            scheduleApiCall(
                ApiRequest(
                    scheduleRequest
                ), scheduleDate, Triple(isStopSermon, isDelete, isSeries)
            )
            _dismissDialog.postValue(true)

        }
    }

    /**
     * The three branches differ only in which of the three boolean arguments is true: stop sets
     * the third, delete sets the second, and a plain schedule sets the first. Stop takes
     * precedence over delete. Hours "9" and minutes "5" become "09:05".
     */
    private fun getScheduleRequest(
        isStopSermon: Boolean,
        isSeries: Boolean,
        isDelete: Boolean,
        dayTimeModel: DayTimeModel
    ): ScheduleRequest {
        val scheduleRequest: ScheduleRequest
        if (isStopSermon) {
            scheduleRequest = ScheduleRequest(
                "",
                dayTimeModel.hours.toInt().twoDigit() + ":" + dayTimeModel.min.toInt()
                    .twoDigit(),
                isSeries,
                getDayName(dayTimeModel.day.toInt()),
                false,
                false,
                true,
                videoItem.scheduleOn
            )
        } else {
            if (isDelete) {
                scheduleRequest = ScheduleRequest(
                    "",
                    dayTimeModel.hours.toInt().twoDigit() + ":" + dayTimeModel.min.toInt()
                        .twoDigit(),
                    isSeries,
                    getDayName(dayTimeModel.day.toInt()),
                    false,
                    true,
                    false,
                    videoItem.scheduleOn
                )
            } else {
                scheduleRequest = ScheduleRequest(
                    "",
                    dayTimeModel.hours.toInt().twoDigit() + ":" + dayTimeModel.min.toInt()
                        .twoDigit(),
                    isSeries,
                    getDayName(dayTimeModel.day.toInt()),
                    true,
                    false,
                    false,
                    videoItem.scheduleOn
                )
            }
        }
        return scheduleRequest
    }

    /**
     * Read inside the coroutine in scheduleApiCall, so an action before setNetworkState throws
     * UninitializedPropertyAccessException on that coroutine.
     */
    private lateinit var networkState: ConnectionModel

    fun setNetworkState(connectionModel: ConnectionModel) {
        this.networkState = connectionModel
    }

    private fun scheduleApiCall(
        apiRequest: ApiRequest<ScheduleRequest>,
        scheduleDate: Calendar,
        actionType: Triple<Boolean, Boolean, Boolean>
    ) {
        // Only an action that is both a delete and a series marks the whole series as deleted in
        // the payload.
        if (actionType.second && actionType.third) {
            apiRequest.data.isSeriesDeleted = true
        }
        GlobalScope.launch(dispatcher.io) {
            if (networkState.isConnected) {
                scheduleVideoOnNetworkConnected(apiRequest, scheduleDate, actionType)
            } else {
                // Offline: keep the request for later and update local events now
                model.saveRequest(apiRequest, videoItem.id, actionType.third)
                // Stop is checked first, then delete, then series, so a stop that also carries
                // other flags only runs stopSermon.
                if (actionType.first) {
                    stopSermon()
                } else if (actionType.second) {
                    deleteVideoEvent()
                } else if (actionType.third) {
                    updateSeriesEvents()
                } else {
                    updateEvent(scheduleDate)
                }
            }
        }
    }

    /**
     * Local rows and notifications change only on APIResult.Success, so a failed call leaves the
     * local state unchanged and nothing is saved for retry.
     */
    private suspend fun scheduleVideoOnNetworkConnected(
        apiRequest: ApiRequest<ScheduleRequest>,
        scheduleDate: Calendar,
        actionType: Triple<Boolean, Boolean, Boolean>
    ) {
        val returnVal = model.scheduleVideo(apiRequest)
        if (returnVal is APIResult.Success) {
            if (actionType.first) {
                stopSermon()
            } else if (actionType.second) {
                deleteVideoEvent()
            } else if (actionType.third) {
                updateSeriesEvents()
            } else {
                updateEvent(scheduleDate)
            }
        } else if (returnVal is APIResult.Failure) {
            // Failures are ignored
        }
    }

    /**
     * Each unwatched video gets its date recomputed from its own item with the dialog's day and
     * time, is stored formatted with isDeleted cleared, and has its notification replaced. Watched
     * videos are left untouched.
     */
    private fun updateSeriesEvents() {
        GlobalScope.launch(dispatcher.io) {
            for (videoItem in videoDao.getVideoItemsList()) {
                if (!videoItem.isWatched) {
                    val scheduleDate = DateUtil.getEventDate(
                        videoItem,
                        dayTimeModel.hours + ":" + dayTimeModel.min,
                        dayTimeModel.day.toInt() + 1
                    )

                    val date = DateConstants.dateTimeFormat.format(scheduleDate.time)
                    videoItem.scheduleOn = date
                    videoItem.isDeleted = false
                    val videoItemC = videoItem.updateAttributes(videoItem)
                    videoDao.update(videoItemC)
                    NotificationUtils.addOrUpdateNotification(
                        PilgrimApplication.instance,
                        scheduleDate.time,
                        videoItem
                    )
                }
            }
        }
    }

    /**
     * Rewrites every stored video, not only the dialog's video. Only the row whose id matches gets
     * the new date and is undeleted, but every row is updated. The notification is set before the
     * rows are written.
     */
    private fun updateEvent(scheduleDate: Calendar) {
        GlobalScope.launch(dispatcher.io) {

            NotificationUtils.addOrUpdateNotification(
                PilgrimApplication.instance,
                scheduleDate.time,
                videoItem
            )
            // Stores false here, the opposite of the true that stopSermon stores.
            model.updateConfig(false)
            for (videoItem in videoDao.getVideoItemsList()) {
                if (videoItem.id == this@SimpleDialogViewModel.videoItem.id) {
                    videoItem.isDeleted = false
                    videoItem.scheduleOn = DateConstants.dateTimeFormat.format(scheduleDate.time)
                }
                // Random.nextInt(100000) yields a value from 0 to 99999, so each row gets a fresh
                // duration string on every run.
                videoItem.duration = Random.nextInt(1000 * 100).toString()
                val videoItemC = videoItem.updateAttributes(videoItem)
                videoDao.update(videoItemC)
            }
        }

    }

    /**
     * Notifications are removed even if the row is missing. When getVideo returns null, the
     * database is left unchanged.
     */
    fun deleteVideoEvent() {
        GlobalScope.launch(dispatcher.io) {
            NotificationUtils.deleteVideoEvents(PilgrimApplication.instance, videoItem)
            val temp = videoDao.getVideo(videoItem.id)
            temp?.apply {
                isDeleted = true
                val videoItemC = updateAttributes(this)
                videoDao.update(videoItemC)
            }
        }
    }

    /**
     * Stores true in the config, cancels notifications for every stored video, and rewrites each
     * row with a new random duration, the same way updateEvent does.
     */
    fun stopSermon() {
        GlobalScope.launch(dispatcher.io) {
            model.updateConfig(true)
            for (videoItem in videoDao.getVideoItemsList()) {
                NotificationUtils.deleteVideoEvents(PilgrimApplication.instance, videoItem)
                videoItem.duration = Random.nextInt(1000 * 100).toString()
                val videoItemC = videoItem.updateAttributes(videoItem)
                videoDao.update(videoItemC)
            }
        }
    }

    /**
     * An empty arrayDaysName, or an index past its end, throws IndexOutOfBoundsException.
     * Uppercasing uses the device locale, so "monday" becomes "MONDAY".
     */
    private fun getDayName(dayPosition: Int): String {
        return arrayDaysName[dayPosition].uppercase(Locale.getDefault())
    }
}
