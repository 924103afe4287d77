/*
 * Describes one queued sync request (video, session, user, request parameters, update time, kind
 * and priority) and lets it pass between Android components as a Parcelable. The secondary
 * constructor builds a new entry with id 0 and the current time. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class SyncTable(
    var id: Int,
    val videoId: String,
    val sessionToken: String?,
    var userId: String?,
    val userName: String?,
    var requestParam: String,
    val updatedAt: Long = Date().time,
    val type: Type, //Schedule series,occurence,watch,logout
    val priority: Priority
): Parcelable {
    constructor(videoId: String, sessionToken: String?,userId: String?, userName: String?,
                requestParam: String, type: Type,priority: Priority) : this(
        0,videoId,sessionToken,userId,userName,requestParam,Date().time,type,priority
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(videoId)
        parcel.writeString(sessionToken)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(requestParam)
        parcel.writeLong(updatedAt)
        // Enums are written by name, so a renamed Type or Priority constant makes valueOf throw on
        // read.
        parcel.writeString(type.name)
        parcel.writeString(priority.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyncTable> {
        override fun createFromParcel(parcel: Parcel): SyncTable {
            // The reads follow the write order. The !! calls throw if videoId, requestParam or an
            // enum name reads back as null.
            return SyncTable(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                Type.valueOf(parcel.readString()!!),
                Priority.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SyncTable?> {
            return arrayOfNulls(size)
        }
    }
}
