/*
 * Parcelable, mutable triple of day, hours and minutes, all held as strings so they can be written
 * into and rebuilt from a Parcel.
 */
package com.torsalix.model

import android.os.Parcel
import android.os.Parcelable

data class DayTimeModel(
    var day: String,
    var hours: String,
    var min: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; reading them in any other
     * order would swap the values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(hours)
        parcel.writeString(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Android's Parcelable machinery to find it when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<DayTimeModel> {
        override fun createFromParcel(parcel: Parcel): DayTimeModel {
            return DayTimeModel(parcel)
        }

        override fun newArray(size: Int): Array<DayTimeModel?> {
            return arrayOfNulls(size)
        }
    }

}
