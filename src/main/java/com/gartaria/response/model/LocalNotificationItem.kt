/*
 * Parcelable model of a locally scheduled notification, carrying an id, an optional video id, a
 * schedule date, a title, a description and a NotificationType. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, and the type travels as its enum name.
 * updateAttributes merges this item into another one.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable

data class LocalNotificationItem(
    var id: Int,
    var videoId: String?,
    var scheduleDate: String,
    var title: String,
    var description: String,
    var type: NotificationType = NotificationType.DEFAULT,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalNotificationItem> =
            object : Parcelable.Creator<LocalNotificationItem> {
                // Reads values in the order writeToParcel writes them. Only videoId may be null;
                // any other missing string throws at !!, and valueOf throws if the stored name is
                // not a NotificationType constant.
                override fun createFromParcel(source: android.os.Parcel): LocalNotificationItem =
                    LocalNotificationItem(
                        source.readInt(),
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        NotificationType.valueOf(source.readString()!!)
                    )

                override fun newArray(size: Int): Array<LocalNotificationItem?> = arrayOfNulls(size)
            }
    }

    /**
     * Copies every field except scheduleDate onto the argument, then mutates and returns that
     * object, so the target keeps its own schedule date.
     */
    fun updateAttributes(localNotification: LocalNotificationItem): LocalNotificationItem {
        localNotification.id = id
        localNotification.title = title
        localNotification.description = description
        localNotification.type = type
        localNotification.videoId = videoId
        return localNotification
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(videoId)
        parcel.writeString(scheduleDate)
        parcel.writeString(title)
        parcel.writeString(description)
        // Stored by constant name, so createFromParcel depends on that name still existing in
        // NotificationType.
        parcel.writeString(type.name)
    }
}
