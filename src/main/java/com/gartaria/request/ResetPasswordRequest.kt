/*
 * Carries an email for a password reset, which Gson serializes under the key "username", and
 * implements Parcelable by writing and reading that one string so the object can pass through an
 * Android Parcel.
 */
package com.gartaria.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("username")
    var email: String

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the !! throws if the parcel holds a
     * null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPasswordRequest> = object : Parcelable.Creator<ResetPasswordRequest> {
            override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
                return ResetPasswordRequest(parcel)
            }

            override fun newArray(size: Int): Array<ResetPasswordRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
