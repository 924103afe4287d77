/*
 * Request with one key field, serialized by Gson as key and also passable through Android Parcels.
 */
package com.gartaria.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GospelDetailRequest(
	@SerializedName("key")
	var key: String = ""
	):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GospelDetailRequest> {
		override fun createFromParcel(parcel: Parcel): GospelDetailRequest {
			// Reads back the single string that writeToParcel wrote; the !! throws if that string
			// is null.
			return GospelDetailRequest(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<GospelDetailRequest?> {
			return arrayOfNulls(size)
		}
	}
}
