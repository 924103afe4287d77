/*
 * Carries an email under the JSON key "email" and implements Parcelable: writeToParcel writes the
 * one string, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.gartaria.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyEmailRequest(
    @SerializedName("email")
    var email: String
) : Parcelable {
    /**
     * The !! throws on a null string; writeToParcel never writes one, because email is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    /**
     * No-argument constructor with an empty email.
     */
    constructor() : this("")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyEmailRequest> = object : Parcelable.Creator<VerifyEmailRequest> {
            override fun createFromParcel(parcel: Parcel): VerifyEmailRequest {
                return VerifyEmailRequest(parcel)
            }

            override fun newArray(size: Int): Array<VerifyEmailRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
