/*
 * Keeps a local Room table of notifications in step with the server and turns its rows into a
 * date-grouped list for display. getNotification fetches on the IO dispatcher in GlobalScope and
 * merges the results into the table through insertItem. It then stores a sync time and resets the
 * unread count, both keyed by the lowercased provider id. getNotificationsFromDb exposes the table
 * as LiveData, and filterNotificationList turns such a list into rows with a header before each
 * day's items. Deleting only sets a flag on the row.
 */
package com.torsalix.ui.notification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.NotificationDao
import com.torsalix.extension.isUserActive
import com.torsalix.utils.StringUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.date.DateConstants
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.response.model.EmptyModel
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.NotificationTypeItem
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class NotificationRepository(val api: PilgrimAPIContract,
                             val loginManager: LoginManager = LoginManager.getInstance(PilgrimApplication.instance),
                             val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
                             val notificationDao: NotificationDao = PilgrimsRoomDb.instance.notificationDao()) {

    fun getNotificationsFromDb(): LiveData<List<NotificationItem>> {
        return notificationDao.getNotificationListLiveData()
    }

    fun getNotification(showSnackbar: MutableLiveData<Boolean>) {
        // The launch is not tied to any lifecycle. A non-success result leaves the table, the sync
        // date and the count unchanged.
        GlobalScope.launch(dispatcher.io) {
            val response = api.getNotification(ApiRequest(EmptyModel()))
            when (response) {
                is APIResult.Success -> {
                    val notifications = response.response.data

                    insertItem(notifications)

                   // When getAllLastSyncDate returns null, the put is skipped and null is passed
                   // to setLastSyncDateNew.
                   val lastSyncDateHashMap =loginManager.getAllLastSyncDate()
                    lastSyncDateHashMap?.put(loginManager.providerId.lowercase(),
                        DateUtil.getCurrentDateTimeUS())

                    loginManager.setLastSyncDateNew(lastSyncDateHashMap)

                    resetNotificationCount()
                }

                else -> {
                }
            }
        }
    }


    /**
     * Each incoming item costs one lookup by id. An existing row is rebuilt by merging through its
     * two update calls and then written back, and a new id is added.
     */
    suspend fun insertItem(notificationItems: List<NotificationItem>?) {
        Log.e("insertItem  ", "${notificationItems?.size}  $notificationItems")
        // A null list returns without touching the database. An empty list does nothing either.
        if (notificationItems == null) return
        notificationItems.forEach {
            val dbNotificationItem = notificationDao.getNotificationItem(it.id)
            if (dbNotificationItem != null) {
                val updatedItem = dbNotificationItem.updateOnlineAttributes(it)
                val updatedItemAllAttribs = dbNotificationItem.updateAttributes(updatedItem)
                notificationDao.update(updatedItemAllAttribs)
            }else {
                notificationDao.add(it)
            }
        }
    }

    fun resetNotificationCount() {
        val seenHashMap = loginManager.getAllNotificationCount()
        // The count is stored as the string "0" under the same lowercased key used for the sync
        // date.
        seenHashMap?.put(loginManager.providerId.lowercase(), "0")
        loginManager.setNotificationCount(seenHashMap)
    }

    fun filterNotificationList(videos: List<NotificationItem>): List<NotificationItem> {
        // Items are sorted newest first before grouping. Only items kept are those whose cid
        // matches the provider id ignoring case, that expire after the current calendar time and
        // that are not marked deleted.
        val filteredList =videos.sortedByDescending { it.notifyDateObj }
            .filter { it.cid.equals(LoginManager.getInstance(PilgrimApplication.context).providerId, true)
                    && it.expiryDateObj.after(DateConstants.calendar.time) && !it.isDeleted
        }
        // For an inactive user the result is empty, even when items pass the filter.
        if(isUserActive(PilgrimApplication.instance)) {
            return getGroupedItems(filteredList)
        }else{
            return ArrayList()
        }
    }

    /**
     * Each formatted date string gets its own group, and the first item seen for a date puts a
     * header in front of it. For example, items at 10:00 and 08:00 today become [header "today",
     * 10:00, 08:00].
     */
    private fun getGroupedItems(notificationItems: List<NotificationItem>): List<NotificationItem> {
        val groupedHashMap = HashMap<String, ArrayList<NotificationItem>>()

        notificationItems.forEach {
            val dateStr = DateConstants.getDateFormat().format(it.notifyDateObj)

            if (groupedHashMap.containsKey(dateStr)) {
                it.notificationType = NotificationTypeItem.ITEM
                groupedHashMap[dateStr]?.add(it)
            } else {
                val list = arrayListOf<NotificationItem>()
                val header = NotificationItem("")
                header.notificationType = NotificationTypeItem.HEADER
                header.headerTitle = getHeaderTitle(it.notifyDateObj)
                header.notifyOn = it.notifyOn
                list.add(header)
                list.add(it)
                groupedHashMap[dateStr] = list
            }
        }
        return generateListFromMap(groupedHashMap)
    }

    private fun generateListFromMap(groupedHashMap: HashMap<String, ArrayList<NotificationItem>>): List<NotificationItem> {
        val list = mutableListOf<NotificationItem>()
        for (valueAttached in groupedHashMap.values) {
            valueAttached.toList().forEach {
                list.add(it)
            }
        }
        // A HashMap keeps no group order, so the merged list is sorted again. The sort is stable,
        // so entries with equal dates keep their order within a group.
        return list.sortedByDescending { it.notifyDateObj }
    }

    fun getHeaderTitle(date: Date): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time
        val currentDate: Calendar = Calendar.getInstance()
        // add rolls over month and year boundaries, so on 1 January this gives 31 December of the
        // year before.
        val yesterDay: Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

        return when {
            isSameDay(cal, currentDate) -> StringUtil.getString(R.string.today)
            isSameDay(cal, yesterDay) -> StringUtil.getString(R.string.yesterday)
            else -> {
                DateConstants.getDateFormat().format(date)
            }
        }
    }

    /**
     * Only day-of-year and year are compared, so any two times on the same calendar date match.
     */
    fun isSameDay(calFirst: Calendar, calSecond: Calendar): Boolean =
        calFirst.get(Calendar.DAY_OF_YEAR) == calSecond.get(Calendar.DAY_OF_YEAR) &&
                calFirst.get(Calendar.YEAR) == calSecond.get(Calendar.YEAR)

    /**
     * A null item is ignored. The row is updated even when it is already flagged, and the flag is
     * what makes filterNotificationList hide it.
     */
    fun deleteNotificationItem(notificationItem: NotificationItem?) {
        GlobalScope.launch(dispatcher.io) {
            if (notificationItem != null) {
                if (notificationItem.isDeleted != true) {
                    notificationItem.isDeleted = true
                }
                notificationDao.update(notificationItem)
            }
        }
    }

}
