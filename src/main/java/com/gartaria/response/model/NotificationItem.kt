/*
 * Notification record that Gson builds from snake_case JSON keys through SerializedName, and that
 * passes between Android components as a Parcelable. Besides the constructor data, it holds two
 * list display fields, notificationType and headerTitle. These are declared in the class body, so
 * they are left out of parceling, equals and copy. updateAttributes and updateOnlineAttributes
 * merge a stored copy and a fresh copy in opposite directions. The date getters parse notifyOn and
 * expireOn with DateConstants.dateTimeFormat. When parsing fails they fall back to the current
 * time or to the raw string.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gartaria.date.DateConstants
import java.util.Date

data class NotificationItem(
    @SerializedName("title")
    var title: String,
    @SerializedName("created_on")
    var createdOn: String,
    @SerializedName("provider_id")
    var providerId: String,
    @SerializedName("notify_on")
    var notifyOn: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("expire_on")
    var expireOn: String,
    @SerializedName("cid")
    var cid: String,
    var isDeleted: Boolean
) : Parcelable {

    // List display state; not part of equality, copy or parceling
    var notificationType: NotificationTypeItem = NotificationTypeItem.NONE

    /**
     * Stays empty for regular items and is filled only by the header constructor.
     */
    var headerTitle: String = ""

    /**
     * Builds a header row: all nine strings are empty, isDeleted is false, and only headerTitle
     * carries content.
     */
    constructor(header: String) : this(
        "", "", "", "", "", "", "",
        "", "", false
    ) {
        headerTitle = header
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> =
            object : Parcelable.Creator<NotificationItem> {
                // Reads the nine strings in writeToParcel order, then isDeleted from an int where
                // any non-zero value means true. headerTitle and notificationType come back as
                // their defaults.
                override fun createFromParcel(source: Parcel): NotificationItem = NotificationItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<NotificationItem?> = arrayOfNulls(size)
            }
    }


    /**
     * Moves only this item's isDeleted flag onto the given item and returns that item. Every other
     * field comes from the argument.
     */
    fun updateAttributes(newNotification: NotificationItem): NotificationItem {
        newNotification.isDeleted = isDeleted
        return newNotification
    }

    /**
     * Copies server fields onto this item and returns this. It keeps this item's id, isDeleted and
     * display state.
     */
    fun updateOnlineAttributes(newNotification: NotificationItem): NotificationItem {
        title = newNotification.title
        cid = newNotification.cid
        expireOn = newNotification.expireOn
        createdBy = newNotification.createdBy
        message = newNotification.message
        notifyOn = newNotification.notifyOn
        providerId = newNotification.providerId
        createdOn = newNotification.createdOn
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An unparseable or missing expireOn falls back to a new Date() at each access, so such an
     * item reads as expiring now.
     */
    val expiryDateObj: Date
        get() {
            val expiryDate: Date? = getCalendarFromString(expireOn)
            return expiryDate ?: Date()
        }

    val notifyDateObj: Date
        get() {
            val notifyDate: Date? = getCalendarFromString(notifyOn)
            return notifyDate ?: Date()
        }

    /**
     * Returns null when time is null or when parse throws, because the exception is swallowed.
     */
    private fun getCalendarFromString(time: String?): Date? {
        var dateTime: Date? = null

        if (time != null) {
            val formatter = DateConstants.dateTimeFormat
            try {
                dateTime = formatter.parse(time)
            } catch (e: Exception) {
            }
        }
        return dateTime
    }

    /**
     * Reformats notifyOn from dateTimeFormat into dateTime12Format. Any Throwable, including the
     * !! on a null parse result, yields the raw notifyOn string instead.
     */
    val formattedNotifyOnDate: String
        get() = try {
            val date: Date = DateConstants.dateTimeFormat.parse(notifyOn)!!
            DateConstants.dateTime12Format.format(date)
        } catch (ex: Throwable) {
            notifyOn
        }

    /**
     * Uses the same parse and fallback as formattedNotifyOnDate, but outputs only the timeFormat
     * part.
     */
    val formattedNotifyOnTime: String
        get() = try {
            val date: Date = DateConstants.dateTimeFormat.parse(notifyOn)!!
            DateConstants.timeFormat.format(date)
        } catch (ex: Throwable) {
            notifyOn
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(createdOn)
        parcel.writeString(providerId)
        parcel.writeString(notifyOn)
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(createdBy)
        parcel.writeString(expireOn)
        parcel.writeString(cid)
        // Written as 1 or 0, which createFromParcel turns back into a boolean with readInt() != 0.
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

}
